/*
 * Centered dialog that shows the app's version. initContent inflates dialog_about_us through data
 * binding, makes its root the dialog content and fills in the version line.
 */
package com.we.weather.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.miriria.base_self_innovate.dialog.BaseCenterDialog;
import com.we.weather.R;
import com.we.weather.databinding.DialogAboutUsBinding;

import app.base.common.util.AppInfoUtils;

/**
 * 关于我们弹窗，展示应用版本号。
 */
public class AboutUsDialog extends BaseCenterDialog {

    private DialogAboutUsBinding binding;

    public AboutUsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initContent() {
        // There is no parent and no attach here; the view is attached only by setContentView on
        // the next line.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_about_us, null, false);
        setContentView(binding.getRoot());
        // For a version name of 2.1.0 the text reads "当前版本 V 2.1.0".
        binding.versionText.setText("当前版本 V " + AppInfoUtils.getVersionName(getContext()));
    }
}
