// Stand-in for the maker's VIP service module (not in this tree). The service answers unpaid: the user may
// not sign in, unless a test's own call to setPaid says otherwise.
package app.base.common.presenter.vip;

public class VipPresenter {
    private static boolean paid;
    private final VipView view;

    public VipPresenter(VipView view) {
        this.view = view;
    }

    /** For tests only: whether the service answers that the user has paid for a 6/12 month membership. */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    /** Asks the service for today's sign-in; it is granted only to a paid member. */
    public void signIn() {
        view.onSignInResult(paid);
    }
}
