/*
 * Shows a horizontal strip of tool shortcuts. Each ToolboxItem is built from an icon URL, a title,
 * a target URL, a CSS string and a number, and ToolboxAdapter renders the list. The list is
 * rebuilt on every onCreateView, so entries are not kept across view recreation.
 */
package com.obritec.beshkan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.beshkan.R;
import com.obritec.beshkan.activity.MainActivity;
import com.obritec.beshkan.activity.ToolboxAdapter;
import com.obritec.beshkan.activity.ToolboxItem;
import com.obritec.beshkan.service.DaedalusVpnService;

import java.util.ArrayList;
import java.util.List;

public class ToolBoxFragment extends ToolbarFragment {
    /**
     * A stylesheet of display:none rules for headers, breadcrumbs, sidebars, ratings, banners and
     * footers, plus width overrides that let the main column fill the screen. It is passed as the
     * CSS argument to the entries from the site whose selectors it names.
     */
    private final String markazeshCSS = ".site-header {display: none !important;}.top-breadcrumb {display: none !important;}.col-md-3 {display: none !important;}.related-tools {display: none !important;}.mt-5 {display: none !important;}.page-description-section {display: none !important;}.rating-vote {display: none !important;}.site-footer {display: none !important;}.col-md-8 {flex: unset !important;max-width: unset !important;}.container {max-width: unset !important;}.khed_banner {display: none !important;}#khedmatazma-banner {display: none !important;}";
    private List<ToolboxItem> toolboxItemList;
    private ToolboxAdapter toolboxAdapter;
    private RecyclerView horizontalRecyclerView;
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_toolbox, container, false);
        ((MainActivity) requireActivity()).menuVisibilityManager();
        horizontalRecyclerView = view.findViewById(R.id.horizontal_recycler_view);
        // Horizontal and not reversed, so items appear in the order they are added below.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        horizontalRecyclerView.setLayoutManager(linearLayoutManager);
        toolboxItemList = new ArrayList<>();
        // The final argument is 1 or 2. The two entries with 2, and the map and text entries, pass
        // a single space in place of the stylesheet.
        toolboxItemList.add(new ToolboxItem("https://img.icons8.com/?size=48&id=Yo9kOcztQ9xn&format=png", "محاسبه سود بانکی", "https://markazesh.com/financial/bank-profits/", markazeshCSS, 1));
        toolboxItemList.add(new ToolboxItem("https://img.icons8.com/?size=48&id=RNsqmCP8joVQ&format=png", "ماشین حساب مهندسی", "https://markazesh.com/calculation/calculator/", markazeshCSS, 1));
        toolboxItemList.add(new ToolboxItem("https://img.icons8.com/?size=48&id=q9aLgEmMmKja&format=png", "نقشه طرح ترافیک", "https://www.google.com/maps/d/u/0/embed?mid=1Y4YNk1sORkdC6KeW_pXAehco9OY&hl=en_US&ll=35.7008712453631%2C51.431808449999984&z=12", " ", 1));
        toolboxItemList.add(new ToolboxItem("https://img.icons8.com/?size=48&id=fpByCFfjiXOp&format=png", "دانلودر", "https://cafebazaar.ir/app/app.rbmain.downloader", " ", 2));
        toolboxItemList.add(new ToolboxItem("https://img.icons8.com/?size=48&id=yJZESKJccXYS&format=png", "گام‌به‌گام تحصیلی", "https://cafebazaar.ir/developer/396359857430", " ", 2));
        toolboxItemList.add(new ToolboxItem("https://img.icons8.com/?size=48&id=C4pa0buRwPXv&format=png", "وزن ایده‌آل", "https://markazesh.com/health/ideal-weight/", markazeshCSS, 1));
        toolboxItemList.add(new ToolboxItem("https://img.icons8.com/?size=48&id=lqTKRzFebUxy&format=png", "قرآن کریم", "https://tanzil.net/", " ", 1));
        toolboxItemList.add(new ToolboxItem("https://img.icons8.com/?size=48&id=CWZOl3WNER6r&format=png", "تبدیل فرکانس", "https://markazesh.com/conversion/frequency-converter/", markazeshCSS, 1));
        toolboxItemList.add(new ToolboxItem("https://img.icons8.com/?size=48&id=UVQTFk728g0D&format=png", "تبدیل مبنا", "https://markazesh.com/calculation/base-converter/", markazeshCSS, 1));
        // The adapter receives the same list instance, so changes to toolboxItemList need a notify
        // call on toolboxAdapter to appear.
        toolboxAdapter = new ToolboxAdapter(getContext(), toolboxItemList);
        horizontalRecyclerView.setAdapter(toolboxAdapter);
        return view;
    }
    @Override
    public void checkStatus() {
        updateUserInterface();
    }
    /**
     * getView() is dereferenced, so calling checkStatus before onCreateView or after onDestroyView
     * throws NullPointerException.
     */
    private void updateUserInterface() {
        ImageView buttonActivate = getView().findViewById(R.id.button_activate);
        PercentRelativeLayout fragmentMain = getView().findViewById(R.id.fragment_main);
        DaedalusVpnService.isActivated();
    }
}
