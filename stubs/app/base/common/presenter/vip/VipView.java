// Stand-in for the maker's VIP service module (not in this tree): what the VIP presenter reports to its screen.
package app.base.common.presenter.vip;

public interface VipView {
    void onSignInResult(boolean success);
}
