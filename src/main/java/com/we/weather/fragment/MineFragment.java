/*
 * The "mine" tab. It inflates its layout through data binding and installs a MenuClickHandler, so
 * the binding sends taps on the menu rows to handleClick, which opens routes or dialogs. onResume
 * refreshes the nickname, avatar, VIP texts and how visible the VIP and sign-in controls are. As
 * the sign-in and VIP view, it updates the sign-in label on a result. On logout success it clears
 * saved keys, the session, private-space rows and files and the local tables, then opens login.
 * onCreateView must run before onResume and before the presenters' callbacks, because they all
 * write to binding.
 */
package com.we.weather.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.miriria.base_self_innovate.model.LoginResponse;
import com.we.weather.R;
import com.we.weather.databinding.FragmentMineBinding;
import com.we.weather.dialog.CancellationDlg;
import com.we.weather.dialog.ContactUsDialog;
import com.yy.encryt_media.dbentity.PhotoListItemEntity;
import com.yy.encryt_media.dbentity.PrivateSpaceEntity;
import com.yy.encryt_media.greendaodb.PhotoListItemEntityDao;
import com.yy.encryt_media.greendaodb.PrivateSpaceEntityDao;

import java.io.File;

import org.greenrobot.greendao.query.QueryBuilder;

import app.media.storage.util.DaoManager;
import app.link.media.FileUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import app.dayword.db.DatabaseHolder;
import app.base.common.presenter.vip.VipPresenter;
import app.base.common.presenter.vip.VipView;
import app.base.common.presenter.signin.SignInPresenter;
import app.base.common.presenter.signin.SignInView;
import app.link.media.ActivityStack;
import app.link.media.LinkJumpUtils;
import app.link.media.PrefsHelper;
import app.link.media.ToastUtils;
import app.link.media.UserSession;

/**
 * 「我的」Tab 页面。
 * 展示用户信息、VIP 状态、签到与各功能入口。
 */
public class MineFragment extends Fragment implements SignInView, VipView {

    /**
     * Set in onCreateView. Every method that touches views relies on it being there.
     */
    private FragmentMineBinding binding;

    private SignInPresenter signInPresenter;
    private VipPresenter vipPresenter;
    /**
     * The top of the activity parent chain. It is used as the context for the dialogs this page
     * opens.
     */
    private Activity hostActivity;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hostActivity = getActivity();
        // For an activity with no parent the loop never runs, and hostActivity stays as
        // getActivity().
        while (null != hostActivity.getParent()) {
            hostActivity = hostActivity.getParent();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_mine, container, false);
        // The presenter is set before the root is returned, so the binding's first pass connects
        // all nine click targets.
        binding.setPresenter(new MenuClickHandler());
        // This must follow the inflate, because refreshSignInState writes straight into
        // binding.signInText.
        initPresenters();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
        // Hidden when the user is not VIP and the VIP entrance switch is off, or when a teenager
        // password is set. A VIP user with no teenager password sees it; a non-VIP user with the
        // switch off does not.
        binding.vipContainer.setVisibility(
                (!UserSession.isVip() && !UserSession.getLoginResponse().getToolSwitchVo().isHasVipEntrance()) || !TextUtils.isEmpty(UserSession.getTeenagerPassword())
                        ? View.GONE : View.VISIBLE);
        // Uses the same rule as vipContainer, so the sign-in button shows and hides together with
        // the VIP section.
        binding.signInText.setVisibility(
                (!UserSession.isVip() && !UserSession.getLoginResponse().getToolSwitchVo().isHasVipEntrance()) || !TextUtils.isEmpty(UserSession.getTeenagerPassword())
                        ? View.GONE : View.VISIBLE);
        // A vip value of 0 gives "开通会员" and "立即开通". Any other value gives "已是会员" and "续费会员".
        binding.vipTitleText.setText(UserSession.getLoginResponse().getUserVo().getVip() == 0 ? "开通会员" : "已是会员");
        binding.vipActivationText.setText(UserSession.getLoginResponse().getUserVo().getVip() == 0 ? "立即开通" : "续费会员");
    }

    private void initPresenters() {
        signInPresenter = new SignInPresenter(this);
        vipPresenter = new VipPresenter(this);
        refreshSignInState();
    }

    /**
     * Messages from the presenters are ignored on this page.
     */
    @Override
    public void showMessage(String message) {
    }

    @Override
    public void onSignInResult(boolean success) {
        if (success) {
            ToastUtils.show(getContext(), "今日签到成功");
            // The sign-in is recorded locally first, so refreshSignInState then shows "已签到" and
            // disables the button.
            UserSession.recordPhoneBillSign();
            refreshSignInState();
        } else {
            ToastUtils.show(getContext(), "你暂无签到资格，请先开通6/12个月会员");
        }
    }

    private void refreshSignInState() {
        binding.signInText.setText(UserSession.isPhoneBillSigned() ? "已签到" : "话费签到");
        // Once signed, the button is disabled so it cannot be tapped again while that flag holds.
        binding.signInText.setEnabled(!UserSession.isPhoneBillSigned());
    }

    private void logout() {
        // Full account wipe. It opens login, removes the saved phone-bill, media-count and
        // password keys, resets the session and clears private space. It then rebuilds the local
        // tables and finally finishes every activity in ActivityStack.
        ARouter.getInstance().build("/app/login").navigation();
        PrefsHelper.getInstance().removeKey(UserSession.phoneBillKey);
        PrefsHelper.getInstance().removeKey(UserSession.mediaCountKey);
        PrefsHelper.getInstance().removeKey(PrefsHelper.PrefKey.USERPWDKEY);
        UserSession.setLoginResponse(new LoginResponse());
        clearPrivateSpace();
        // This runs after clearPrivateSpace, so the private-space rows are deleted before the
        // tables are rebuilt.
        DatabaseHolder.getInstance().rebuildTables();
        ActivityStack.finishAll();
    }

    private void navigateToLogin() {
        // Used by the logout row. It only resets the login response, and keeps saved keys and
        // private-space data, unlike logout.
        ARouter.getInstance().build("/app/login").navigation();
        UserSession.setLoginResponse( new LoginResponse());
        ActivityStack.finishAll();
    }

    @Override
    public void onLogoutSuccess() {
        // The wipe runs before the toast, and the toast uses this fragment's context.
        logout();
        ToastUtils.show(getContext(), "注销成功");
    }

    private void clearPrivateSpace() {
        PrivateSpaceEntityDao privateSpaceDao = DaoManager.getInstance().getDaoSession().getPrivateSpaceEntityDao();
        // For each private-space record, its photo rows are deleted by PseId, then the record
        // itself, then its file at filesDir/.private_space/<fileName>. Example: a record with
        // fileName "a.jpg" removes filesDir/.private_space/a.jpg.
        for (PrivateSpaceEntity entity : privateSpaceDao.queryBuilder().list()) {
            QueryBuilder<PhotoListItemEntity> photoQuery = DaoManager.getInstance().getDaoSession().getPhotoListItemEntityDao().queryBuilder();
            photoQuery.where(PhotoListItemEntityDao.Properties.PseId.eq(entity.getPseId()));
            // This deletes the rows in SQL without evicting cached entities. The detachAll after
            // the loop clears the DAO's cache.
            photoQuery.buildDelete().executeDeleteWithoutDetachingEntities();
            privateSpaceDao.delete(entity);
            File file = new File(getContext().getFilesDir(), ".private_space");
            File target = new File(file, entity.getFileName());
            new FileUtils().deleteFile(target.getAbsolutePath());
        }
        privateSpaceDao.detachAll();
    }

    private void refreshUserInfo() {
        // A bundled image, cropped to a circle, loaded through Glide and tied to this fragment's
        // lifecycle.
        Glide.with(this)
                .load(R.mipmap.user)
                .circleCrop()
                .into(binding.avatarImage);
        binding.nicknameText.setText("用户：" + UserSession.getUserId());
    }

    /**
     * An inner class, so it can reach the fragment's presenters, hostActivity and navigation
     * helpers. The binding calls handleClick for its nine click targets.
     */
    public class MenuClickHandler {
        private void onCancellationConfirmed() {
            // Runs after CancellationDlg has been dismissed, when the user confirms.
            signInPresenter.cancelAccount();
        }

        public void handleClick(View view) {
            // Each case matches one of the views the binding wires up. Any other id is ignored.
            switch (view.getId()) {
                case R.id.logoutRow:
                    navigateToLogin();
                    break;
                case R.id.vipActivationText:
                    // 跳转到 VIP 中心
                    ARouter.getInstance()
                            .build("/vip/vip")
                            .navigation();
                    break;
                case R.id.feedbackRow:
                    ARouter.getInstance()
                            .build("/app/feedback_activity")
                            .navigation();
                    break;
                case R.id.moreRow:
                    ARouter.getInstance()
                            .build("/app/arouter_more")
                            .navigation();
                    break;
                case R.id.contactUsRow:
                    // The dialogs are built on hostActivity, not on the fragment's own context.
                    new ContactUsDialog(hostActivity).show();
                    break;
                case R.id.userAgreementRow:
                    // Both article entries use the same route and differ only in the jumpType
                    // code.
                    ARouter.getInstance()
                            .build("/app/article")
                            .withInt("jumpType", LinkJumpUtils.JumpType.USER_PACT.getCode())
                            .navigation();
                    break;
                case R.id.privacyRow:
                    ARouter.getInstance()
                            .build("/app/article")
                            .withInt("jumpType", LinkJumpUtils.JumpType.PRO_PACT.getCode())
                            .navigation();
                    break;
                case R.id.cancellationRow:
                    new CancellationDlg(hostActivity, this::onCancellationConfirmed)
                            .show();
                    break;
                case R.id.signInText:
                    // Sign-in taps go to vipPresenter, not to signInPresenter.
                    vipPresenter.signIn();
                    break;
                default:
                    break;
            }
        }
    }
}
