// Stand-in for the maker's teenager module event (not in this tree): posted on the EventBus when teenager
// mode is switched on or off.
package app.teenager.base.event;

public class TeenagerEvent {
    public final boolean opened;

    public TeenagerEvent(boolean opened) {
        this.opened = opened;
    }
}
