package com.obritec.beshkan.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's log, kept in memory: the Log screen shows it and exports it.
 */
public class Logger {
    private static StringBuffer buffer = new StringBuffer();

    /**
     * Starts the log afresh, dropping what it held.
     */
    public static void init() {
        // After this, getLog returns an empty string until the next info call.
        buffer = new StringBuffer();
    }

    public static String getLog() {
        return buffer.toString();
    }

    public static void info(String message) {
        // A new formatter per call; Locale.US keeps the digits ASCII whatever the device language.
        // Each entry is a timestamp, a space, the message, then a newline.
        buffer.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()))
                .append(' ').append(message).append('\n');
    }

    public static void logException(Exception e) {
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        // The trace spans several lines and already ends in a newline, so only its first line gets
        // a timestamp and a blank line follows.
        info(writer.toString());
    }
}
