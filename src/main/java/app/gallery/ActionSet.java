package app.gallery;

public final class ActionSet {
    public final CollageCell[] actions;
    /**
     * -1 means no action is selected; otherwise it indexes actions.
     */
    public int selectedIndex = -1;

    public ActionSet(CollageCell[] actions) {
        this.actions = actions;
    }
}
