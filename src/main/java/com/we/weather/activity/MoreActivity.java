/*
 * Settings-style screen that links to agreement pages, to the permission screen and to the
 * teenager-mode switch. The teenager state is read from UserSession at creation and then kept
 * current through TeenagerEvent on EventBus, which is registered in initTeenagerState and
 * unregistered in onDestroy. teenagerOpened decides which teenager route the button opens.
 */
package com.we.weather.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.we.weather.R;
import com.we.weather.databinding.ActivityMoreBinding;
import com.yy.permission_module.activity.PermissionsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.link.media.LinkJumpUtils;
import app.link.media.UserSession;
import com.alibaba.android.arouter.launcher.ARouter;
import app.teenager.base.event.TeenagerEvent;

@Route(path = "/app/arouter_more")
public class MoreActivity extends BaseActivity {


    /**
     * Mirrors the label: true shows 退出 and makes the teenager button open the close route; false
     * shows 未开启 and opens the setup route.
     */
    public boolean teenagerOpened;
    public ActivityMoreBinding binding;

    @Subscribe
    public void OnTeenagerOperate(TeenagerEvent event) {
        if (event.opened) {
            teenagerOpened = true;
            binding.nameText.setText("退出");
            binding.avatarImage.setImageResource(2131231068);
        } else {
            teenagerOpened = false;
            binding.nameText.setText("未开启");
            binding.avatarImage.setImageResource(2131623938);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideStatusBar();
        binding = DataBindingUtil.setContentView(this, 2131492903);
        // The layout calls ClickListener.onClick through data binding; without this presenter, no
        // button on the screen reacts.
        binding.setPresenter(new ClickListener());
        initTeenagerState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initTeenagerState; EventBus rejects a second register of
        // the same subscriber, so initTeenagerState must run only once per instance.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 未开启青少年模式显示“未开启”，已开启显示“退出”。
     */
    public final void initTeenagerState() {
        EventBus.getDefault().register(this);
        if (TextUtils.isEmpty(UserSession.getTeenagerPassword())) {
            teenagerOpened = false;
            binding.nameText.setText("未开启");
            binding.avatarImage.setImageResource(2131623938);
        } else {
            teenagerOpened = true;
            binding.nameText.setText("退出");
            binding.avatarImage.setImageResource(2131231068);
        }
    }

    public class ClickListener {

        public void onClick(View view) {
            switch (view.getId()) {
                // The three numeric ids open the same article route and differ only in jumpType,
                // which TextActivity maps to a title and a URL.
                case R.id.back:
                    MoreActivity.this.finish();
                    break;
                case 2131297134:
                    ARouter.getInstance()
                            .build("/app/article")
                            .withInt("jumpType", LinkJumpUtils.JumpType.USER_INFO_MANIFEST.getCode())
                            .navigation();
                    break;
                case 2131296937:
                    ARouter.getInstance()
                            .build("/app/article")
                            .withInt("jumpType", LinkJumpUtils.JumpType.THREED_SDK_MANIFEST.getCode())
                            .navigation();
                    break;
                case R.id.permission:
                    PermissionsActivity.start(MoreActivity.this);
                    break;
                case 2131296434:
                    ARouter.getInstance()
                            .build("/app/article")
                            .withInt("jumpType", LinkJumpUtils.JumpType.CHILD_PACT.getCode())
                            .navigation();
                    break;
                case R.id.teenager:
                    if (teenagerOpened) {
                        ARouter.getInstance()
                                .build("/teenager/closeteenager")
                                .navigation();
                    } else {
                        ARouter.getInstance()
                                .build("/teenager/teenager")
                                .navigation();
                    }
                    break;
            }
        }
    }
}
