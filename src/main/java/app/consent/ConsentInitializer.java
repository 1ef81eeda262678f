package app.consent;

/**
 * Holds the controller for the consent initialization callback.
 */
public final class ConsentInitializer implements z6.d_2 {
    public final ConsentController controller;

    public ConsentInitializer(ConsentController controller) {
        this.controller = controller;
    }
}
