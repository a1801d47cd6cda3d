/*
 * Builds the home screen: one button that turns the VPN service on or off, and several buttons
 * that open dialogs for donations, ad-based rewards, rating and a mail request to support.
 * onCreateView wires every listener once per view. Before wiring the reward dialog, it overlays
 * the singleton AdConfig with values saved in shared preferences, so the ad branches read the
 * merged config. The dialogs share isMarketInstalled to choose between opening the store's comment
 * page and showing a toast. checkStatus, which overrides a ToolbarFragment method, marks the home
 * menu item, sets the toolbar title and relabels the activate button from the service's current
 * state.
 */
package com.obritec.beshkan.fragment;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import com.adivery.sdk.Adivery;

import com.obritec.beshkan.AdConfig;
import com.obritec.beshkan.Daedalus;
import com.obritec.beshkan.R;
import com.obritec.beshkan.activity.MainActivity;
import com.obritec.beshkan.service.DaedalusVpnService;

/**
 * Uses the menu and toolbar fields inherited from ToolbarFragment, and touches them only in
 * checkStatus.
 */
public class HomeFragment extends ToolbarFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        ((MainActivity) requireActivity()).menuVisibilityManager();

        final Button buttonActivate = view.findViewById(R.id.button_activate);
        // The branch is chosen at click time from the service's static state. A running service is
        // stopped through Daedalus with the application context; otherwise MainActivity is started
        // again with a launch extra instead of starting the service from here.
        buttonActivate.setOnClickListener(v -> {
            if (DaedalusVpnService.isActivated()) {
                Daedalus.deactivateService(this.getActivity().getApplicationContext());
            } else {
                // The extra's value 1 must match what MainActivity reads to start the service.
                startActivity(new Intent(getActivity(), MainActivity.class)
                        .putExtra(MainActivity.LAUNCH_ACTION, 1));
            }
        });

        final ImageButton buttonDonate = view.findViewById(R.id.button_donate);
        buttonDonate.setOnClickListener(v -> new AlertDialog.Builder(getActivity())
                .setTitle("حمایت از زیرساخت بشکن")
                .setMessage("بشکن بصورت کاملا مستقل و رایگان خدمات خود را به کاربران عرضه میکند ، با این حال میتوانید با پرداخت مبلغی اندک ما را در مسیر ادامه توسعه و پشتیبانی از این محصول یاری کنید")
                .setPositiveButton("حامی بشکن میشوم❤️😍🙏🏻", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        // The store's comment page opens only if the store package is found on the
                        // device; otherwise a long toast is shown and nothing is launched.
                        if (isMarketInstalled()) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("myket://comment?id=com.obritec.beshkan"));
                            startActivity(intent);
                        } else {
                            Toast.makeText(getActivity(), "برنامه مایکت نصب نیست و یا شناسایی نمیشود!", Toast.LENGTH_LONG).show();
                        }
                    }
                })
                .setNegativeButton("حمایت از کودکان مبتلا به سرطان❤️", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        // The negative button opens an external web page in whichever app handles
                        // ACTION_VIEW for it.
                        Uri uri = Uri.parse("https://mahak-charity.org/online-payment/");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show());

        // The same AdConfig instance is captured by the reward dialog's listener below, so changes
        // made to it after this point are seen at click time.
        final AdConfig adConfig = AdConfig.getInstance();
        // SplashFragment saves the fetched config under AdConfigPrefs; a key not saved keeps
        // AdConfig's value.
        SharedPreferences adConfigPrefs = requireContext().getSharedPreferences("AdConfigPrefs", Context.MODE_PRIVATE);
        // Each getString falls back to the current AdConfig value. For example, a saved type of
        // "1" replaces the default, while an install with nothing saved keeps AdConfig's own
        // values.
        adConfig.setGlobalAdType(adConfigPrefs.getString("type", adConfig.getGlobalAdType()));
        adConfig.setAdiveryRewardedOn(adConfigPrefs.getString("adiveryRewarded1Status", adConfig.getAdiveryRewardedOn()));
        adConfig.setAdiveryRewardedKey1(adConfigPrefs.getString("adiveryRewarded1Key", adConfig.getAdiveryRewardedKey1()));

        // A rewarded ad is preloaded with the second key only when the ad type is "0" or "1" and
        // that key is non-null; type "-1" or any other value skips the preload.
        if ((adConfig.getGlobalAdType().equals("0") || adConfig.getGlobalAdType().equals("1")) && adConfig.getAdiveryRewardedKey2() != null) {
            Adivery.prepareRewardedAd(requireActivity(), adConfig.getAdiveryRewardedKey2());
        }

        final Button buttonDntPanel = view.findViewById(R.id.dntPanelBtn);
        buttonDntPanel
                .setOnClickListener(v -> new AlertDialog.Builder(getActivity())
                        .setTitle("حمایت از زیرساخت بشکن")
                        .setMessage("با مشاهده یک تبلیغ تا انتهای میتوانید یک اتصال نامحدود یک روزه از ما به رایگان دریافت کنید تا در صورت رضایت نسخه کامل را تهیه کنید! بشکن بصورت کاملا مستقل و رایگان خدمات خود را به کاربران عرضه میکند ، با این حال میتوانید با پرداخت مبلغی اندک ما را در مسیر ادامه توسعه و پشتیبانی از این محصول یاری کنید \n\n\n توجه: نسخه کامل بشکن در حال ساخت میباشد و در حال حاضر خرید نسخه کامل مقدور نیست و میتوانید بطور رایگان (مشاهده تبلیغ) از اتصال ویژه تا اطلاع ثانویه بهره مند شوید.")
                        .setPositiveButton("حمایت رایگان(ثبت نظر)", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                if (isMarketInstalled()) {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse("myket://comment?id=com.obritec.beshkan"));
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(getActivity(), "برنامه مایکت نصب نیست و یا شناسایی نمیشود!", Toast.LENGTH_LONG).show();
                                }
                            }
                        })
                        .setNeutralButton("مشاهده تبلیغ و دریافت اتصال❤️🚀", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // For type "-1" no ad is involved: a toast asks for a comment and
                                // the store's comment page opens, or, without the store, a toast
                                // says it is needed.
                                if (adConfig.getGlobalAdType().equals("-1")) {
                                    if (isMarketInstalled()) {
                                        Toast.makeText(getActivity(), "برای حمایت از ما کافیه برامون یک نظر ثبت کنی!", Toast.LENGTH_LONG).show();
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse("myket://comment?id=com.obritec.beshkan"));
                                        startActivity(intent);
                                    } else {
                                        Toast.makeText(getActivity(), "برای ادامه نیاز است تا Myket بر روی دستگاه تان نصب باشد...", Toast.LENGTH_LONG).show();
                                    }
                                } else if ((adConfig.getGlobalAdType().equals("0") || adConfig.getGlobalAdType().equals("1")) && adConfig.getAdiveryRewardedOn().equals("1")) {
                                    // For type "0" or "1" with rewarded status "1", an ad already
                                    // loaded under the first key is shown. If it is not loaded
                                    // yet, this tap only starts loading it, and a later tap can
                                    // show it. Any other combination of type and status does
                                    // nothing.
                                    if (Adivery.isLoaded(adConfig.getAdiveryRewardedKey1())) {
                                        Adivery.showAd(adConfig.getAdiveryRewardedKey1());
                                    } else {
                                        Adivery.prepareRewardedAd(requireActivity(), adConfig.getAdiveryRewardedKey1());
                                    }
                                }
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show());

        final ImageButton buttonRate = view.findViewById(R.id.button_rate);
        // Uses the same store check as the other dialogs; the negative button has no listener, so
        // it only closes the dialog.
        buttonRate.setOnClickListener(v -> new AlertDialog.Builder(getActivity())
                .setTitle("ثبت یک نظر برای بشکن")
                .setMessage("در صورتی که خدمات بشکن رضایت شما را جلب کرده است ، خوشحال میشویم با ثبت یک نظر نظرات و پیشنهادات سازنده خود را برای ما ارسال کنید.")
                .setPositiveButton("ثبت نظر برای بشکن⭐⭐⭐⭐⭐", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        if (isMarketInstalled()) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("myket://comment?id=com.obritec.beshkan"));
                            startActivity(intent);
                        } else {
                            Toast.makeText(getActivity(), "برنامه مایکت نصب نیست و یا شناسایی نمیشود!", Toast.LENGTH_LONG).show();
                        }
                    }
                })
                .setNegativeButton("نه!", null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show());

        // The mail intent is built once per view creation and captured by the click listener
        // below. ACTION_SENDTO with a mailto URI limits the handlers to email apps, and the
        // subject and body come prefilled.
        Intent mail = new Intent(Intent.ACTION_SENDTO);
        mail.putExtra(Intent.EXTRA_SUBJECT, "درخواست آزادسازی وبسایت جدید در بشکن");
        mail.putExtra(Intent.EXTRA_TEXT, "لیست آدرس و یا نام وبسایت های مسدود شده را اینجا وارد کنید:");
        mail.setData(Uri.parse("mailto:support@mail.example"));
        mail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        final Button buttonEmail = view.findViewById(R.id.button_mail);
        buttonEmail.setOnClickListener(v -> {
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
            alertDialog.setTitle("آزادسازی وبسایت جدید");
            alertDialog.setMessage("در صورتی که موفق به بازکردن وبسایت مورد نظر خود توسط بشکن نشده اید ، براحتی میتوانید آدرس و یا نشانی وبسایت مد نظر خود را از طریق ایمیل برای پشتیبانی بشکن ارسال کنید تا عملیات آزادسازی وبسایت برای شما صورت پذیرد");
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "انصراف",
                    (dialog, which) -> dialog.dismiss());
            // The neutral button only closes the dialog; the mail app opens only from the positive
            // button, and a device without one gets a toast.
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "ارسال درخواست آزادسازی",
                    (dialog, which) -> {
                        // ActivityNotFoundException is thrown when no app on the device handles
                        // the mailto intent, and it is turned into a toast instead of a crash.
                        try {
                            startActivity(mail);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getActivity(), "برنامه ایمیل نصب نیست و یا شناسایی نمیشود!", Toast.LENGTH_LONG).show();
                        }
                    });
            alertDialog.show();
        });


        return view;
    }

    /**
     * Checks for the store by asking PackageManager for its package info with no flags; a
     * NameNotFoundException means the package is not visible, and false is returned.
     * requireActivity throws if the fragment is not attached, so this is called only from click
     * handlers.
     */
    private boolean isMarketInstalled() {
        final PackageManager packageManager = requireActivity().getPackageManager();
        try {
            packageManager.getPackageInfo("ir.mservices.market", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

    }

    @Override
    public void checkStatus() {
        // Assumes the inherited menu and toolbar fields are already set when this runs.
        menu.findItem(R.id.nav_home).setChecked(true);
        toolbar.setTitle(R.string.action_home);
        updateUserInterface();
    }

    private void updateUserInterface() {
        // getView() is null before onCreateView and after the view is destroyed, so this must run
        // only while the view exists. The label reflects the service state at the moment of the
        // call and changes again only when checkStatus runs.
        Button buttonActivate = getView().findViewById(R.id.button_activate);
        if (DaedalusVpnService.isActivated()) {
            buttonActivate.setText(R.string.button_text_deactivate);
        } else {
            buttonActivate.setText(R.string.button_text_activate);
        }
    }


}
