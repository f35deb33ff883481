/*
 * Hosts the app's bottom-navigation shell and also runs a routed download and an in-app update.
 * onCreate builds the tabs, injects the route extras and, when the download flag is set, forwards
 * them to the download route; it then checks teenager mode and, if the session config asks for it,
 * shows an update dialog. Accepting that dialog downloads a file with DownloadUtils under a
 * progress dialog, then passes the file and handler to DecryptUtils. The handler's message codes
 * 10000 to 10003 show, update and close the decrypt dialog, and on success they open the decrypted
 * file. Both dialogs are created lazily and then reused.
 */
package com.we.weather.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenor.countdown_day.fragment.CountdownDayFragment;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.lj.module_teenager.dialog.TeenagerDlg;
import com.lj.module_teenager.manager.TeenagerManager;
import com.next.easynavigation.view.EasyNavigationBar;
import com.up.update.ProgressDialog;
import com.we.calendar.fragment.CalendarFragment;
import com.we.weather.databinding.ActivityMainBinding;
import com.we.weather.fragment.MineFragment;
import com.we.weather_forecast.fragment.ForecastFragment;
import com.yy.encryt_media.fragment.EncryptionHomeFragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.functions.Action1;

import app.ui.widget.LoadingDialog;
import app.link.media.ActivityStack;
import app.link.media.StringUtils;
import app.link.media.UserSession;
import app.media.download.DecryptUtils;
import app.media.download.DownloadProgress;
import app.media.download.DownloadUtils;
import archive.lib.core.exception.DecryptException;

@Route(path = "/app/main")
public class MainActivity extends BaseActivity {

    /**
     * Assigned in onCreate by setContentView; initTabs reads binding.navigationBar, so it must run
     * after that assignment.
     */
    public ActivityMainBinding binding;
    public List<Fragment> fragments = new ArrayList<>();
    public ProgressDialog decryptDialog;
    /**
     * Time in milliseconds of the back press that started the current exit window; the starting 0
     * makes the first press always show the toast, since any current time minus 0 exceeds 2000.
     */
    public long lastBackPressTime = 0;
    public ProgressDialog downloadDialog;

    //================== 路由传入的下载参数 ======================================
    @Autowired(name = "download_url")
    public String downloadUrl;
    @Autowired(name = "image_url")
    public String imageUrl;
    @Autowired(name = "download")
    public boolean download;
    @Autowired(name = "tailId")
    public long tailId;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity, so
     * handleMessage runs there and may touch the dialogs directly.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10000:
                    //去显示进度框
                    showDecryptDialog();
                    break;
                case 10001:
                    //更新UI
                    Bundle progressData = msg.getData();
                    if (decryptDialog != null && decryptDialog.isShowing()) {
                        // Progress arrives as a percent against a fixed total of 100, so PERCENT
                        // 42 shows 42 of 100; updates are dropped while the dialog is not showing.
                        decryptDialog.updateProgress(progressData.getInt("PERCENT"), 100L);
                    }
                    break;
                case 10002:
                    //解密完成，打开解密后的文件
                    dismissDecryptDialog();
                    // Clearing all four codes discards still-queued show or progress messages, so
                    // a late 10000 cannot reopen the dialog after decryption has finished.
                    handler.removeMessages(10000);
                    handler.removeMessages(10001);
                    handler.removeMessages(10002);
                    handler.removeMessages(10003);
                    Bundle resultData = msg.getData();
                    String path = resultData.getString("filePath");
                    // With no filePath, the dialog closes and nothing is opened.
                    if (path != null) {
                        File file = new File(path);
                        Runtime runtime = Runtime.getRuntime();
                        //执行命令，赋予文件可读权限
                        try {
                            // Recursively sets mode 755 on the decrypted file and on the myCache
                            // directory before opening; an IOException is only logged and
                            // openVideo is still called.
                            runtime.exec(new String[]{"chmod", "-R", "755", file.getPath()});
                            runtime.exec(new String[]{"chmod", "-R", "755", MainActivity.this.getCacheDir() + "/myCache"});
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        DownloadUtils.openVideo(file);
                    }
                    break;
                // The code for the other outcome: it does the same cleanup as 10002 but opens
                // nothing.
                case 10003:
                    dismissDecryptDialog();
                    handler.removeMessages(10000);
                    handler.removeMessages(10001);
                    handler.removeMessages(10002);
                    handler.removeMessages(10003);
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBar();
        binding = DataBindingUtil.setContentView(this, 2131492902);
        initTabs();
        // Injection must come before the download check below, because download, downloadUrl,
        // imageUrl and tailId are all injected here.
        ARouter.getInstance().inject(this);
        if (download) {
            // Forwards the three download extras to the download route; the download flag itself
            // is not passed on.
            ARouter.getInstance()
                    .build("/app/download")
                    .withString("download_url", downloadUrl)
                    .withString("image_url", imageUrl)
                    .withLong("tailId", tailId)
                    .navigation();
        }
        checkTeenagerStatus();
        // 有更新信息且需要弹窗时提示更新
        if (UserSession.getConfigResponse().getToolUpVo() != null && UserSession.getConfigResponse().getToolUpVo().getBackState() == 1) {

            // Runs only when the config has a ToolUpVo whose backState is 1.
            checkUpdate();
        }
    }

    public final void checkUpdate() {
        // The boolean argument is true only when forceState is 0. A click downloads the URL from
        // getFace and uses getFileKey as the name of the decrypted output.
        LoadingDialog dialog = new LoadingDialog(this,
                UserSession.getConfigResponse().getToolUpVo().getBackFace(),
                UserSession.getConfigResponse().getToolUpVo().getForceState() == 0,
                new LoadingDialog.Callback() {
                    @Override
                    public void onClicked() {
                        downloadFile(UserSession.getConfigResponse().getToolUpVo().getFace(), UserSession.getConfigResponse().getToolUpVo().getFileKey());
                    }
                });
        dialog.build();
        dialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of the back key is consumed; returning true stops the default back
        // handling from finishing this activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exitOnDoubleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 两秒内连续按两次返回键退出应用
    public final void exitOnDoubleBack() {
        long currentTime = System.currentTimeMillis();
        // Example: a press at 10000 ms stores 10000; a press at 11500 gives 1500, which is not
        // over 2000, so every activity finishes; a press at 12500 instead gives 2500 and starts a
        // new window. A gap of exactly 2000 also exits.
        if (currentTime - lastBackPressTime > 2000) {
            lastBackPressTime = currentTime;

            showToast("再点击一次退出应用程序");
        } else {
            ActivityStack.finishAll();
        }
    }

    public final void showDecryptDialog() {
        // Created once and reused; the decrypt dialog passes true and the download dialog passes
        // false.
        if (decryptDialog == null) {
            decryptDialog = new ProgressDialog(this, true);
        }
        decryptDialog.show();
    }

    public final void dismissDecryptDialog() {
        // Needed because a 10003 message can arrive before any 10000 has created the dialog.
        if (decryptDialog != null) {
            decryptDialog.dismiss();
        }
    }

    public final void showDownloadDialog() {
        if (downloadDialog == null) {
            downloadDialog = new ProgressDialog(this, false);
        }
        downloadDialog.show();
    }

    public final void dismissDownloadDialog() {
        if (downloadDialog != null) {
            downloadDialog.dismiss();
        }
    }

    public final void checkTeenagerStatus() {
        // An empty teenager password means the mode is off: the prompt then shows at most once per
        // formatted date; otherwise the teenager countdown starts.
        if (TextUtils.isEmpty(UserSession.getTeenagerPassword())) {
            // 判断当天是否已经弹出过弹窗，如果是则不再弹
            if (!StringUtils.formatDate(System.currentTimeMillis()).equals(UserSession.getTeenagerTime())) {
                // The date is saved before the dialog appears, so closing it without choosing
                // still counts as today's prompt.
                UserSession.setTeenagerTime(StringUtils.formatDate(System.currentTimeMillis()));
                new TeenagerDlg(this, () -> {
                    ARouter.getInstance()
                            .build("/teenager/teenager")
                            .navigation();
                }).show();
            }
        } else {
            TeenagerManager.getInstance().startTeenagerCutDown();
        }
    }

    public final void downloadFile(String url, String fileName) {
        //进度监听
        DownloadUtils.getInstance().addProgressListener(new Action1<DownloadProgress>() {
            @Override
            public void call(DownloadProgress progress) {
                if (downloadDialog != null && downloadDialog.isShowing() && progress.isValid()) {
                    downloadDialog.updateProgress(progress.getCurrent(), progress.getTotal());
                }
            }
        });
        //下载文件
        DownloadUtils.download(url).subscribe(new Subscriber<File>() {

            @Override
            public void onCompleted() {
                dismissDownloadDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissDownloadDialog();
            }

            @Override
            public void onStart() {
                // onStart shows the dialog before any emission; onCompleted and onError both close
                // it.
                showDownloadDialog();
            }

            @Override
            public void onNext(File file) {
                if (file != null) {
                    try {
                        // Decrypts into cacheDir/myCache under fileName and passes handler, whose
                        // 10000 to 10003 codes drive the decrypt dialog; any exception here is
                        // only logged.
                        DecryptUtils.decrypt(file,
                                MainActivity.this.getCacheDir().getAbsolutePath() + "/myCache",
                                fileName,
                                handler
                        );
                    } catch (DecryptException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Fragments, titles, normal icons and selected icons must stay the same length and order. The
     * private tab is inserted at index 2 in each list under the same isHasBaseEntrance check,
     * which gives 5 tabs when it is true and 4 when it is false.
     */
    public final void initTabs() {
        fragments.add(new ForecastFragment());
        fragments.add(new CalendarFragment());
        if (UserSession.getLoginResponse().getToolSwitchVo().isHasBaseEntrance()) {
            fragments.add(new EncryptionHomeFragment());
        }
        fragments.add(new CountdownDayFragment());
        fragments.add(new MineFragment());
        List<String> titles = new ArrayList<>();
        titles.add("天气预报");
        titles.add("日历");
        if (UserSession.getLoginResponse().getToolSwitchVo().isHasBaseEntrance()) {
            titles.add("私密基地");
        }
        titles.add("每日一句");
        titles.add("我的");
        String[] tabTitles = new String[titles.size()];
        for (int i = 0; i < titles.size(); i++) {
            tabTitles[i] = titles.get(i);
        }

        List<Integer> icons = new ArrayList<>();
        icons.add(2131623951);
        icons.add(2131623945);
        if (UserSession.getLoginResponse().getToolSwitchVo().isHasBaseEntrance()) {
            icons.add(2131623987);
        }
        icons.add(2131623947);
        icons.add(2131623949);
        int[] tabIcons = new int[icons.size()];
        for (int i = 0; i < icons.size(); i++) {
            tabIcons[i] = icons.get(i);
        }

        List<Integer> selected = new ArrayList<>();
        selected.add(2131623952);
        selected.add(2131623946);
        if (UserSession.getLoginResponse().getToolSwitchVo().isHasBaseEntrance()) {
            selected.add(2131623986);
        }
        selected.add(2131623948);
        selected.add(2131623950);
        int[] selectedIcons = new int[selected.size()];
        // Bounding by icons.size() works because icons and selected are built under the same
        // conditions and so always have equal sizes.
        for (int i = 0; i < icons.size(); i++) {
            selectedIcons[i] = selected.get(i);
        }
        // 底部导航栏
        EasyNavigationBar bar = binding.navigationBar;
        bar.titleItems(tabTitles);
        bar.normalIconItems(tabIcons);
        bar.selectIconItems(selectedIcons);
        // Fragment order must match tabTitles and the icon arrays, because the bar pairs them by
        // position.
        bar.fragmentList(fragments);
        bar.fragmentManager(getSupportFragmentManager());
        bar.iconSize(24.0F);
        bar.normalTextColor(Color.parseColor("#808080"));
        bar.selectTextColor(Color.parseColor("#333333"));
        bar.scaleType(ImageView.ScaleType.CENTER_CROP);
        bar.canScroll(false);
        bar.build();
    }
}
