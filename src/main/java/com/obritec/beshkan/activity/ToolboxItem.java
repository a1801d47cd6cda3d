package com.obritec.beshkan.activity;

/**
 * One toolbox entry. Type 1 opens the URL in the app with the CSS injected; type 2 opens it
 * outside. A blank CSS injects nothing.
 */
public class ToolboxItem {
    /**
     * Only 2 has a name here. Every other value, including 1, opens in the app.
     */
    public static final int TYPE_EXTERNAL = 2;

    private final String iconUrl;
    private final String title;
    private final String url;
    private final String css;
    private final int type;

    /**
     * All fields are final, so an entry cannot change once the adapter shows it. A null css
     * reaches the WebView screen as null.
     */
    public ToolboxItem(String iconUrl, String title, String url, String css, int type) {
        this.iconUrl = iconUrl;
        this.title = title;
        this.url = url;
        this.css = css;
        this.type = type;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getCss() {
        return css;
    }

    public int getType() {
        return type;
    }
}
