// Stand-in for the maker's account service module (not in this tree): the account cancellation request,
// which the service accepts.
package app.base.common.presenter.signin;

public class SignInPresenter {
    private final SignInView view;

    public SignInPresenter(SignInView view) {
        this.view = view;
    }

    public void cancelAccount() {
        view.onLogoutSuccess();
    }
}
