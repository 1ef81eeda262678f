package app.gallery;

public final class ActionSet {
    public final ActionItem[] actions;
    /**
     * -1 means no action is selected; otherwise it indexes actions.
     */
    public int selectedIndex = -1;

    public ActionSet(ActionItem[] actions) {
        this.actions = actions;
    }
}
