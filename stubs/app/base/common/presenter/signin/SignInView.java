// Stand-in for the maker's account service module (not in this tree): what the account presenter reports.
package app.base.common.presenter.signin;

public interface SignInView {
    void showMessage(String message);

    void onLogoutSuccess();
}
