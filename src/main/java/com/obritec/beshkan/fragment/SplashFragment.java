/*
 * Runs the app's first screen. On creation it shows a preparation dialog for about 1.5 seconds,
 * and its signup button posts the app's package name to a configuration server. The button checks
 * connectivity first and arms a 10-second timer on timeoutHandler that shows a no-internet sheet
 * unless a reply arrives first. A successful JSON reply is copied field by field into the
 * AdConfigPrefs SharedPreferences, and the activity then switches to HomeFragment. Failures close
 * loadingDialog and, depending on the case, show a bottom sheet whose buttons lead to a new
 * request or to the system wireless settings.
 */
package com.obritec.beshkan.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obritec.beshkan.R;
import com.obritec.beshkan.activity.GlobalDialog;
import com.obritec.beshkan.activity.GlobalLoadingDialog;
import com.obritec.beshkan.activity.MainActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashFragment extends ToolbarFragment {
    private Handler handler;
    private String responseId;

    // ساخت یک LoadingDialog
    private GlobalLoadingDialog loadingDialog;
    /**
     * Shown once when the view is created and dismissed from a background thread after 1.5 s. It
     * is separate from loadingDialog, which covers each server request.
     */
    private GlobalLoadingDialog preloadingDialog;
    /**
     * In milliseconds. Both the signup button and retryRequest delay their no-internet fallback by
     * this amount.
     */
    private static final int SERVER_TIMEOUT = 10000; // 10 ثانیه

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment, normally
     * the main thread, so its delayed runnables run there. onFailure, onResponse and onDestroyView
     * each clear all its pending runnables with removeCallbacksAndMessages(null).
     */
    private Handler timeoutHandler = new Handler();
    /**
     * Written by onResponse on the OkHttp callback thread and read by the timeout runnable on the
     * main thread. Nothing in this class sets it back to false, so after one reply a later signup
     * timeout runnable does nothing.
     */
    private boolean serverResponseReceived = false;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_splash, container, false);
        ((MainActivity) requireActivity()).menuVisibilityManager();
        loadingDialog = new GlobalLoadingDialog(getContext());
        preloadingDialog = new GlobalLoadingDialog(getContext());
        // Posting to the main looper defers show() until after onCreateView has returned, instead
        // of running it inline.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                preloadingDialog.show("در حال آماده سازی بشکن بر اساس نوع شبکه اینترنت و اپراتور سرویس دهنده اینترنت شما ، شکیبایی کنید...");
            }
        });
        // The dismissal runs on a plain thread after a 1500 ms sleep. If the sleep is interrupted,
        // the dialog stays open and only the stack trace is printed.
        Thread preloadingThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1500);
                    preloadingDialog.dismiss();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        preloadingThread.start();
        Button signupButton = view.findViewById(R.id.signup_button);
        signupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown before the connectivity check. The offline branch closes it again at once
                // and shows the sheet instead.
                loadingDialog.show("در حال اتصال به سرور...");

                if (!isNetworkAvailable()) {
                    loadingDialog.dismiss();
                    showNoInternetDialog();
                } else {
                    // Armed before the request is sent. If serverResponseReceived is still false
                    // after 10 000 ms, this closes the loading dialog and shows the sheet.
                    // onResponse and onFailure both remove it from timeoutHandler when they run
                    // first.
                    timeoutHandler.postDelayed(() -> {
                        if (!serverResponseReceived) {
                            loadingDialog.dismiss();
                            showNoInternetDialog();
                        }
                    }, SERVER_TIMEOUT);

                    // ارسال درخواست به سرور
                    sendRequestToServer();
                }
            }
        });
        return view;
    }
    /**
     * Returns true only when the ConnectivityManager exists and reports an active, connected
     * network. A missing service or no active network both give false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        }
        return false;
    }
    /**
     * Sends a new request and then checks connectivity. When offline it shows the sheet at once;
     * otherwise it queues a 10-second runnable that shows the sheet without consulting
     * serverResponseReceived. That runnable is dropped only if onResponse or onFailure clears
     * timeoutHandler before it fires. Unlike the signup button, this path does not show
     * loadingDialog.
     */
    private void retryRequest() {
        // ارسال مجدد درخواست به سرور
        sendRequestToServer();

        if (!isNetworkAvailable()) {
            showNoInternetDialog();
        } else {
            timeoutHandler.postDelayed(() -> {
                showNoInternetDialog();
            }, SERVER_TIMEOUT);
        }
    }
    private void showNoInternetDialog() {
        // getView() is dereferenced, so this needs the fragment's view to exist. The first button
        // rechecks connectivity and either reopens this sheet or calls retryRequest. The second
        // opens the system wireless settings.
        GlobalDialog.showBottomSheetDialog(getView().getContext(), "عدم برقراری ارتباط", "اتصال اینترنتی وجود ندارد و یا تنظیمات شبکه شما اشتباه است ، لطفا اتصال اینترنت خود را بررسی کرده و دوباره تلاش کنید...", "تلاش مجدد", "بررسی تنظیمات اینترنت", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isNetworkAvailable()) {
                    showNoInternetDialog();
                } else {
                    retryRequest();
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSettingScreen(getView().getContext().getApplicationContext(), Settings.ACTION_WIRELESS_SETTINGS);
            }
        });
    }
    /**
     * Starts the settings screen for the given Intent action. FLAG_ACTIVITY_NEW_TASK is needed
     * because the caller passes an application context rather than an activity. Any exception,
     * such as no activity handling the action, is logged and swallowed.
     */
    protected static void showSettingScreen(Context context, String action) {
        try {
            Intent intent = new Intent(action);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception ignored) {
            Log.d("eSets", "showSettingScreen: ");
        }
    }
    /**
     * Posts a JSON object through OkHttp without blocking. It holds the Base64-encoded package
     * name under reg and a fixed platform string under plt. The callbacks run on an OkHttp worker
     * thread, so every dialog or fragment step is posted to the main looper.
     */
    private void sendRequestToServer() {
        String packageName = getActivity().getPackageName().trim();
        // The application context outlives this fragment, so a reply that comes after the user
        // has left is still saved.
        Context context = requireContext().getApplicationContext();
        JSONObject jsonObject = new JSONObject();
        // Base64.DEFAULT ends its output with a newline, which trim removes. For example, a name
        // of "a" encodes to "YQ==\n" and is sent as "YQ==".
        String encodedString = Base64.encodeToString(packageName.getBytes(), Base64.DEFAULT).trim();
        try {
            jsonObject.put("reg", encodedString);
            jsonObject.put("plt", "myket");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // A new client is built for each request with OkHttp's default timeouts. Those timeouts
        // are what raise the SocketTimeoutException that onFailure treats specially.
        OkHttpClient client = new OkHttpClient();
        RequestBody body = RequestBody.create(jsonObject.toString(), JSON);
        Request request = new Request.Builder()
                // The system property beshkan.config.url points the request at another server.
                .url(System.getProperty("beshkan.config.url", "https://config-server.example/primary/multibshkconfs.php"))
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                e.printStackTrace();
                // Drops the pending 10-second runnable. The failure is then handled by the branch
                // below instead.
                timeoutHandler.removeCallbacksAndMessages(null);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss(); // Hide the loading dialog
                        // A timed-out request fails only after the 10 s timeout has shown the
                        // sheet; other failures, such as a refused connection, show it here.
                        if (!(e instanceof SocketTimeoutException) && isAdded()) {
                            showNoInternetDialog();
                        }
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                // Set before the status check, so any HTTP reply, even an error status, counts as
                // received for the signup timeout.
                serverResponseReceived = true; // تنظیم متغیر به true

                timeoutHandler.removeCallbacksAndMessages(null);
                if (response.isSuccessful()) {
                    // string() reads the whole body and closes it, so the body can be consumed
                    // only once on this path.
                    String responseData = response.body().string();
                    Log.d("Response", responseData); // لاگ کردن پاسخ سرور

                    try {
                        // getString and getInt throw JSONException when a key is missing. So one
                        // absent field skips every write below and leads to the error sheet, and
                        // nothing partial is saved.
                        JSONObject responseJson = new JSONObject(responseData);
                        String type = responseJson.getString("type");
                        String appkey = responseJson.getString("appkey");
                        String rewarded1status = responseJson.getString("rewarded1status");
                        String rewarded1key = responseJson.getString("rewarded1key");
                        String native1status = responseJson.getString("native1status");
                        String native1key = responseJson.getString("native1key");
                        String native2status = responseJson.getString("native2status");
                        String native2key = responseJson.getString("native2key");
                        String adivery_appkey = responseJson.getString("adivery_appkey");
                        String adivery_rewarded1status = responseJson.getString("adivery_rewarded1status");
                        String adivery_rewarded1key = responseJson.getString("adivery_rewarded1key");
                        String adivery_native1status = responseJson.getString("adivery_native1status");
                        String adivery_native1key = responseJson.getString("adivery_native1key");
                        String adivery_native2status = responseJson.getString("adivery_native2status");
                        String adivery_native2key = responseJson.getString("adivery_native2key");
                        String customimagebanner1pic = responseJson.getString("customimagebanner1pic");
                        String customimagebanner1target = responseJson.getString("customimagebanner1target");

                        String customimagebanner2pic = responseJson.getString("customimagebanner2pic");
                        String customimagebanner2target = responseJson.getString("customimagebanner2target");
                        String customimagebanner2text = responseJson.getString("customimagebanner2text");
                        String customimagebanner2label = responseJson.getString("customimagebanner2label");
                        // getInt also accepts numeric strings and truncates decimals, so "2" gives
                        // 2 and 2.7 gives 2. A non-numeric value throws.
                        int customimagebanner2position = responseJson.getInt("customimagebanner2position");

                        String customimagebanner3pic = responseJson.getString("customimagebanner3pic");
                        String customimagebanner3target = responseJson.getString("customimagebanner3target");
                        String customimagebanner3text = responseJson.getString("customimagebanner3text");
                        String customimagebanner3label = responseJson.getString("customimagebanner3label");
                        int customimagebanner3position = responseJson.getInt("customimagebanner3position");

                        // Save the data in SharedPreferences
                        SharedPreferences sharedPreferences = context.getSharedPreferences("AdConfigPrefs", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("type", type);
                        editor.putString("appKey", appkey);

                        editor.putString("rewarded1Status", rewarded1status);
                        editor.putString("rewarded1Key", rewarded1key);

                        editor.putString("native1Status", native1status);
                        editor.putString("native1Key", native1key);

                        editor.putString("native2Status", native2status);
                        editor.putString("native2Key", native2key);

                        editor.putString("adiveryAppKey", adivery_appkey);

                        editor.putString("adiveryRewarded1Status", adivery_rewarded1status);
                        editor.putString("adiveryRewarded1Key", adivery_rewarded1key);

                        editor.putString("adiveryNative1Status", adivery_native1status);
                        editor.putString("adiveryNative1Key", adivery_native1key);

                        editor.putString("adiveryNative2Status", adivery_native2status);
                        editor.putString("adiveryNative2Key", adivery_native2key);


                        editor.putString("customImageBanner1Pic", customimagebanner1pic);
                        editor.putString("customImageBanner1Target", customimagebanner1target);


                        editor.putString("customImageBanner2Pic", customimagebanner2pic);
                        editor.putString("customImageBanner2Target", customimagebanner2target);
                        editor.putString("customImageBanner2Text", customimagebanner2text);
                        editor.putString("customImageBanner2Label", customimagebanner2label);
                        editor.putInt("customImageBanner2Position", customimagebanner2position);

                        editor.putString("customImageBanner3Pic", customimagebanner3pic);
                        editor.putString("customImageBanner3Target", customimagebanner3target);
                        editor.putString("customImageBanner3Text", customimagebanner3text);
                        editor.putString("customImageBanner3Label", customimagebanner3label);
                        editor.putInt("customImageBanner3Position", customimagebanner3position);

                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background. HomeFragment, shown right after, already sees the new
                        // values.
                        editor.apply();

                        // A fragment the user has already left switches to nothing.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // Dismissed before the isAdded check, so the dialog closes even
                                // when the fragment has already been detached.
                                loadingDialog.dismiss();
                                if (isAdded()) {
                                    ((MainActivity) requireActivity()).switchFragment(HomeFragment.class);
                                }
                            }
                        });
                    } catch (JSONException e) {
                        // Reached for a missing key or a body that is not a JSON object. The UI
                        // work is posted to the main thread like the other branches.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                                // After this check, getContext() below is non-null, because an
                                // added fragment has a host.
                                if (!isAdded()) {
                                    return;
                                }
                                GlobalDialog.showBottomSheetDialog(SplashFragment.this.getContext(),
                                        "خطای داخلی -418",
                                        "خطا در پردازش داده JSON دریافتی از سرور بشکن",
                                        "اوکی!",
                                        null,
                                        v -> {
                                            // Do nothing for OK button
                                        },
                                        null
                                );
                            }
                        });
                        e.printStackTrace();


                    }
                } else {
                    // Closed explicitly because the body is never read on this branch.
                    response.close();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss(); // Hide the loading dialog
                            // The helper only dismisses the loading dialog again, so a non-success
                            // status shows no message to the user.
                            onResponseHandler("خطا در دریافت دیتای سرور بشکن");
                        }
                    });
                }
            }

            // The message argument is not displayed. The method posts one more dismissal of
            // loadingDialog to the main looper.
            private void onResponseHandler(String message) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss(); // Hide the loading dialog
                    }
                });
            }
        });

    }
    /**
     * Closes the loading dialog and drops a pending timeout when the view goes away, so neither
     * shows after the fragment leaves.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        timeoutHandler.removeCallbacksAndMessages(null);
        loadingDialog.dismiss();
    }
    @Override
    public void checkStatus() {
        // Delegates to updateUserInterface, which has no statements in this fragment.
        updateUserInterface();
    }

    private void updateUserInterface() {

    }
}
