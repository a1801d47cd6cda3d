/*
 * Builds a three-column grid of web game shortcuts and shows it in a RecyclerView. onCreateView
 * fills a list with fixed entries, splices in up to two promotional banners read from the
 * "AdConfigPrefs" preferences, and hands the finished list to a GameAdapter. Grid position 0 spans
 * the full row, so whichever item ends up at index 0 is shown wide. The second banner is only
 * considered after the first has been added, and its position is checked against the list that
 * already holds the first. checkStatus goes through updateUserInterface, which reads views from
 * the inflated layout, so it needs onCreateView to have returned first.
 */
package com.obritec.beshkan.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.beshkan.R;
import com.obritec.beshkan.activity.GameAdapter;
import com.obritec.beshkan.activity.GameItem;
import com.obritec.beshkan.activity.MainActivity;
import com.obritec.beshkan.service.DaedalusVpnService;

import java.util.ArrayList;
import java.util.List;

public class GameListFragment extends ToolbarFragment {

    private RecyclerView recyclerView;
    /**
     * Built over gameItemList at the end of onCreateView, so it sees the list with any banners
     * already inserted.
     */
    private GameAdapter gameAdapter;
    /**
     * Recreated on every onCreateView call, so a rebuilt view starts from the fixed entries again
     * and banners are not inserted a second time.
     */
    private List<GameItem> gameItemList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework adds it to
        // the container; attaching here as well would add it twice.
        View view = inflater.inflate(R.layout.fragment_game_list, container, false);

        // requireActivity throws IllegalStateException if the fragment is not attached, and the
        // cast throws ClassCastException if the host is any activity other than MainActivity.
        MainActivity activity = (MainActivity) requireActivity();

        // Runs before the grid is set up, so the host's menu changes are applied even though the
        // game list is built afterwards.
        activity.menuVisibilityManager();

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // The span count of 3 must match the 3 returned for position 0 below, or the first item
        // would not fill exactly one row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        // The first item spans the whole row, the rest are laid out three per row
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With the 53 fixed entries and no banners, the first item takes a whole row and
                // the other 52 fill 17 full rows of three plus a final row holding one item.
                return position == 0 ? 3 : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);

        // The order of the add calls below is the display order, apart from the shift caused by
        // any banner inserted before an entry.
        gameItemList = new ArrayList<>();

        // Each fixed entry passes false and a null label, while banners pass true and their stored
        // label. That flag and label are the only fields that tell the two kinds apart in the
        // adapter.
        gameItemList.add(new GameItem("فرار دایره", "https://assets.example/menu/shortcut_icon/Game/Circle-Rush.webp", "https://inventory.bazili.io/circle-rush/", false ,null));
        gameItemList.add(new GameItem("رالی", "https://assets.example/menu/shortcut_icon/Game/rally.webp", "https://cdn-factory.marketjs.com/en/rally-champion/index.html", false ,null));
        gameItemList.add(new GameItem("شیرجه", "https://assets.example/menu/shortcut_icon/Game/shirje.webp", "https://showcase.codethislab.com/games/cliff_diving/", false ,null));
        gameItemList.add(new GameItem("معدنچی", "https://assets.example/menu/shortcut_icon/Game/gold-miner.webp", "https://inventory.bazili.io/gold-miner-tom/", false ,null));
        gameItemList.add(new GameItem("توپ جادویی", "https://assets.example/menu/shortcut_icon/Game/shards.webp", "https://inventory.bazili.io/shards/", false ,null));
        gameItemList.add(new GameItem("لیوان خوشحال", "https://assets.example/menu/shortcut_icon/Game/happy_glass.png", "https://www.yof.com/partner/games/xsj/Happy-Glass-2/", false ,null));
        gameItemList.add(new GameItem("پیانو", "https://assets.example/menu/shortcut_icon/Game/Piano.webp", "https://inventory.bazili.io/piano-steps/", false ,null));
        gameItemList.add(new GameItem("سودوکو", "https://assets.example/menu/shortcut_icon/Game/2048.webp", "https://inventory.bazili.io/2048/", false ,null));
        gameItemList.add(new GameItem("رنگ آمیزی", "https://assets.example/menu/shortcut_icon/Game/painting__game.webp", "https://inventory.bazili.io/mandala-coloring-book/", false ,null));
        gameItemList.add(new GameItem("توپ نئونی", "https://assets.example/menu/shortcut_icon/Game/neon-ball-3d.png", "https://freehtml5games.org/games/neon-ball-3d/index.html", false ,null));
        gameItemList.add(new GameItem("میمون", "https://assets.example/menu/shortcut_icon/Game/stick-monkey.png", "https://freehtml5games.org/games/stick-monkey/index.html", false ,null));
        gameItemList.add(new GameItem("لبخند ها", "https://assets.example/menu/shortcut_icon/Game/smiles.png", "https://freehtml5games.org/games/smiles/index.html", false ,null));
        gameItemList.add(new GameItem("دونده احمق", "https://assets.example/menu/shortcut_icon/Game/crazy-runner.png", "https://freehtml5games.org/games/crazy-runner/index.html", false ,null));
        gameItemList.add(new GameItem("نبرد وایکها", "https://assets.example/menu/shortcut_icon/Game/clash-of-vikings.png", "https://freehtml5games.org/games/clash-of-vikings/index.html", false ,null));
        gameItemList.add(new GameItem("ماشین سریع", "https://assets.example/menu/shortcut_icon/Game/car-rush.png", "https://freehtml5games.org/games/car-rush/index.html", false ,null));
        gameItemList.add(new GameItem("دونده اهرام", "https://assets.example/menu/shortcut_icon/Game/tomb-runner.png", "https://freehtml5games.org/games/tomb-runner/index.html", false ,null));
        gameItemList.add(new GameItem("پو نیو", "https://assets.example/menu/shortcut_icon/Game/pou.webp", "https://html5.gamedistribution.com/rvvASMiM/d1362abc246f43bdb5c26643aec2b61b/index.html", false ,null));
        gameItemList.add(new GameItem("گوگی", "https://assets.example/menu/shortcut_icon/Game/gogi.png", "https://freehtml5games.org/games/gogi-2/index.html", false ,null));
        gameItemList.add(new GameItem("کشتن دزد دریایی", "https://assets.example/menu/shortcut_icon/Game/pirates-slay.png", "https://freehtml5games.org/games/pirates-slay/index.html", false ,null));
        gameItemList.add(new GameItem("شکستن اجر", "https://assets.example/menu/shortcut_icon/Game/brick-out.png", "https://freehtml5games.org/games/brick-out/index.html", false ,null));
        gameItemList.add(new GameItem("سقوط شش ضلعی", "https://assets.example/menu/shortcut_icon/Game/hexagon-fall.png", "https://freehtml5games.org/games/hexagon-fall/index.html", false ,null));
        gameItemList.add(new GameItem("مدافع تانک", "https://assets.example/menu/shortcut_icon/Game/tank-defender.png", "https://freehtml5games.org/games/tank-defender/index.html", false ,null));
        gameItemList.add(new GameItem("نینجا", "https://assets.example/menu/shortcut_icon/Game/ninja-action.png", "https://freehtml5games.org/games/ninja-action/index.html", false ,null));
        gameItemList.add(new GameItem("مسابقه شنا", "https://assets.example/menu/shortcut_icon/Game/swimming.webp", "https://freehtml5games.org/games/ninja-action/index.html", false ,null));
        gameItemList.add(new GameItem("کوسه چاق", "https://assets.example/menu/shortcut_icon/Game/fat-shark.webp", "https://showcase.codethislab.com/games/fat_shark_c2", false ,null));
        gameItemList.add(new GameItem("مسابقه دو", "https://assets.example/menu/shortcut_icon/Game/metres.webp", "https://showcase.codethislab.com/games/100metres", false ,null));
        gameItemList.add(new GameItem("سنگ کاغد", "https://assets.example/menu/shortcut_icon/Game/paper.webp", "https://showcase.codethislab.com/games/rock_paper_scissor", false ,null));
        gameItemList.add(new GameItem("شطرنج", "https://assets.example/menu/shortcut_icon/Game/master-chess.webp", "https://showcase.codethislab.com/games/master_chess", false ,null));
        gameItemList.add(new GameItem("جورچین", "https://assets.example/menu/shortcut_icon/Game/jewels-blitz.webp", "https://html5.gamedistribution.com/9227816b3df6466fbbd44f4a95f66637/", false ,null));
        gameItemList.add(new GameItem("بازی کلمات", "https://assets.example/menu/shortcut_icon/Game/free_words.webp", "https://showcase.codethislab.com/games/free_words", false ,null));
        gameItemList.add(new GameItem("مسابقات درگ", "https://assets.example/menu/shortcut_icon/Game/streetrace-fury.webp", "https://inventory.bazili.io/streetrace-fury", false ,null));
        gameItemList.add(new GameItem("کامیون مسابقه ای", "https://assets.example/menu/shortcut_icon/Game/racing-truck.webp", "https://inventory.bazili.io/racing-monster-trucks/", false ,null));
        gameItemList.add(new GameItem("خروج از پارکینگ", "https://assets.example/menu/shortcut_icon/Game/parking_out.webp", "https://showcase.codethislab.com/games/parking_block", false ,null));
        gameItemList.add(new GameItem("پارکینگ", "https://assets.example/menu/shortcut_icon/Game/parking.webp", "https://inventory.bazili.io/parking-passion", false ,null));
        gameItemList.add(new GameItem("رالی", "https://assets.example/menu/shortcut_icon/Game/rally.webp", "https://cdn-factory.marketjs.com/en/rally-champion/index.html", false ,null));
        gameItemList.add(new GameItem("ماشین سریع", "https://assets.example/menu/shortcut_icon/Game/car-rush.png", "https://freehtml5games.org/games/car-rush/index.html", false ,null));
        gameItemList.add(new GameItem("جک دونده", "https://assets.example/menu/shortcut_icon/Game/running-jack.webp", "https://inventory.bazili.io/running-jack", false ,null));
        gameItemList.add(new GameItem("موش فراری", "https://assets.example/menu/shortcut_icon/Game/pacrat.webp", "https://showcase.codethislab.com/games/pacrat", false ,null));
        gameItemList.add(new GameItem("دزدان دریایی", "https://assets.example/menu/shortcut_icon/Game/pirates.webp", "https://inventory.bazili.io/pirates-of-islets", false ,null));
        gameItemList.add(new GameItem("جعبه بی قرار", "https://assets.example/menu/shortcut_icon/Game/jumping_box.webp", "https://html5.gamedistribution.com/0bfd9c8c442b402286ba15837d2daa35/", false ,null));
        gameItemList.add(new GameItem("خرگوش دونده", "https://assets.example/menu/shortcut_icon/Game/hop-dont-stop.webp", "https://inventory.bazili.io/hop-dont-stop", false ,null));
        gameItemList.add(new GameItem("سنگ های حبابی", "https://assets.example/menu/shortcut_icon/Game/Bubble-Gems.webp", "https://inventory.bazili.io/bubble-gems", false ,null));
        gameItemList.add(new GameItem("سودوکو", "https://assets.example/menu/shortcut_icon/Game/sudoku.webp", "https://inventory.bazili.io/sudoku-classic", false ,null));
        gameItemList.add(new GameItem("پازل", "https://assets.example/menu/shortcut_icon/Game/jigsaw-puzzle.webp", "https://inventory.bazili.io/jigsaw-puzzle-classic", false ,null));
        gameItemList.add(new GameItem("پازل رنگی", "https://assets.example/menu/shortcut_icon/Game/colorpop.webp", "https://inventory.bazili.io/colorpop", false ,null));
        gameItemList.add(new GameItem("پین رو بکش", "https://assets.example/menu/shortcut_icon/Game/pull_the_pin.webp", "https://download-cdn21.vigoo.com/pullthepin-download/index.html", false ,null));
        gameItemList.add(new GameItem("باز کردن قفل", "https://assets.example/menu/shortcut_icon/Game/pick-lock.webp", "https://inventory.bazili.io/pick-a-lock", false ,null));
        gameItemList.add(new GameItem("بولینگ", "https://assets.example/menu/shortcut_icon/Game/bowling.webp", "https://inventory.bazili.io/classic-bowling", false ,null));
        gameItemList.add(new GameItem("سر های فوتبالی", "https://assets.example/menu/shortcut_icon/Game/soccer_heads.webp", "https://inventory.bazili.io/soccer-heads", false ,null));
        gameItemList.add(new GameItem("ضربه آزاد", "https://assets.example/menu/shortcut_icon/Game/soccertastic.webp", "https://inventory.bazili.io/soccertastic", false ,null));
        gameItemList.add(new GameItem("بیلیارد", "https://assets.example/menu/shortcut_icon/Game/BilliardBlitz%20.webp", "https://inventory.bazili.io/billiard-blitz-challenge", false ,null));
        gameItemList.add(new GameItem("دارت", "https://assets.example/menu/shortcut_icon/Game/Dart.webp", "https://showcase.codethislab.com/games/arcade_darts", false ,null));
        gameItemList.add(new GameItem("تیراندازی", "https://assets.example/menu/shortcut_icon/Game/shooting.webp", "https://showcase.codethislab.com/games/skeet_challenge", false ,null));


        // Missing keys fall back to null strings and position -1, and either fallback means no
        // placement.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("AdConfigPrefs", Context.MODE_PRIVATE);

        // Only Pic, Target and Text decide whether this banner is shown. Label is read but never
        // checked.
        String customImageBanner2Pic = sharedPreferences.getString("customImageBanner2Pic", null);
        String customImageBanner2Target = sharedPreferences.getString("customImageBanner2Target", null);
        String customImageBanner2Text = sharedPreferences.getString("customImageBanner2Text", null);
        String customImageBanner2Label = sharedPreferences.getString("customImageBanner2Label", null); // Get customImageBanner2Label
        // getInt throws ClassCastException if this key was stored with a non-int type.
        int customImageBanner2Position = sharedPreferences.getInt("customImageBanner2Position", -1);

        String customImageBanner3Pic = sharedPreferences.getString("customImageBanner3Pic", null);
        String customImageBanner3Target = sharedPreferences.getString("customImageBanner3Target", null);
        String customImageBanner3Text = sharedPreferences.getString("customImageBanner3Text", null);
        String customImageBanner3Label = sharedPreferences.getString("customImageBanner3Label", null); // Get customImageBanner3Label
        // The second banner reads the same five fields as the first, with keys that differ only in
        // the number.
        int customImageBanner3Position = sharedPreferences.getInt("customImageBanner3Position", -1);

        // Add first banner if it exists
        if (customImageBanner2Pic != null && !customImageBanner2Pic.isEmpty() &&
                customImageBanner2Target != null && !customImageBanner2Target.isEmpty() &&
                customImageBanner2Text != null && !customImageBanner2Text.isEmpty()) {
            // The label goes to GameItem as stored, so it can be null or empty even when the
            // banner is shown.
            GameItem customBanner2 = new GameItem(customImageBanner2Text, customImageBanner2Pic, customImageBanner2Target, true, customImageBanner2Label); // Pass customImageBanner2Label to GameItem
            // With the 53 fixed entries, a position of 5 inserts the banner at index 5 and pushes
            // the old item 5 to index 6. A position of 53 or -1 fails this check, and the banner
            // is appended at index 53.
            if (customImageBanner2Position >= 0 && customImageBanner2Position < gameItemList.size()) {
                gameItemList.add(customImageBanner2Position, customBanner2);
            } else {
                // An out-of-range or missing position still shows the banner, just at the end of
                // the list.
                gameItemList.add(customBanner2);
            }

            // Add second banner if it exists
            if (customImageBanner3Pic != null && !customImageBanner3Pic.isEmpty() &&
                    customImageBanner3Target != null && !customImageBanner3Target.isEmpty() &&
                    customImageBanner3Text != null && !customImageBanner3Text.isEmpty()) {
                GameItem customBanner3 = new GameItem(customImageBanner3Text, customImageBanner3Pic, customImageBanner3Target, true, customImageBanner3Label); // Pass customImageBanner3Label to GameItem
                // The upper bound uses the size after the first banner was added. With the 53
                // fixed entries plus one banner, that size is 54, so positions 0 to 53 are
                // accepted here. A position equal to the first banner's stored position is
                // appended instead.
                if (customImageBanner3Position >= 0 && customImageBanner3Position < gameItemList.size() &&
                        customImageBanner3Position != customImageBanner2Position) { // Prevent overlap
                    // Inserting here shifts everything at or after this index. If the first banner
                    // went to index 10 and this one to index 4, the first banner ends up at index
                    // 11.
                    gameItemList.add(customImageBanner3Position, customBanner3);
                } else {
                    // Reached for a missing, out-of-range or clashing position, so this banner is
                    // placed after every other item.
                    gameItemList.add(customBanner3);
                }
            }
        }

        // The adapter receives this same list instance, with no copy made here, so changing
        // gameItemList later would need the adapter to be told.
        gameAdapter = new GameAdapter(getContext(), gameItemList);
        // Sets the adapter on the local RecyclerView found in the inflated layout.
        recyclerView.setAdapter(gameAdapter);

        return view;

    }

    @Override
    public void checkStatus() {
        // Overrides the ToolbarFragment hook so that a status check refreshes this screen.
        updateUserInterface();
    }

    private void updateUserInterface() {
        // The assignments require button_activate to be an ImageView and fragment_main to be a
        // PercentRelativeLayout in the inflated layout.
        ImageView activateButton = getView().findViewById(R.id.button_activate);
        PercentRelativeLayout mainLayout = getView().findViewById(R.id.fragment_main);
        // Makes the static isActivated call on DaedalusVpnService after both views have been
        // looked up.
        DaedalusVpnService.isActivated();
    }
}
