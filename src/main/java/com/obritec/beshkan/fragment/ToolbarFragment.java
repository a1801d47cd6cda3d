package com.obritec.beshkan.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.obritec.beshkan.R;

/**
 * Base of every screen MainActivity shows: toolbar is the activity's toolbar and menu the drawer's
 * menu, both set once the view exists.
 */
public abstract class ToolbarFragment extends Fragment {
    protected Toolbar toolbar;
    protected Menu menu;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both lookups go through the activity, so toolbar and menu stay null until this method
        // runs; subclasses must not use them earlier.
        toolbar = requireActivity().findViewById(R.id.toolbar);
        menu = ((NavigationView) requireActivity().findViewById(R.id.nav_view)).getMenu();
        // Runs after both fields are set, because checkStatus implementations use them.
        refreshStatus();
    }

    /**
     * Clears what the last screen put on the toolbar, then lets this one set its own.
     */
    public void refreshStatus() {
        toolbar.getMenu().clear();
        // Without this, the previous screen's handler would receive taps on items this screen
        // adds.
        toolbar.setOnMenuItemClickListener(null);
        checkStatus();
    }

    /**
     * Called on every refresh with an emptied toolbar menu and no click listener.
     */
    public abstract void checkStatus();
}
