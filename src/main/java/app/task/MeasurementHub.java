/*
 * Bundles an eligibility checker, a service and a logger built elsewhere, and offers static guards
 * that throw IllegalStateException when a component is null. The constructor does not check its
 * arguments, so callers use the guards before relying on a component.
 */
package app.task;

/**
 * Stand-in for the measurement SDK's central object: it holds the eligibility check, the service
 * and the logger, and checks each is set up before use.
 */
public final class MeasurementHub {
    public final EligibilityChecker eligibility;
    public final MeasurementService service;
    public final MeasurementLogger logger;

    public MeasurementHub(EligibilityChecker eligibility, MeasurementService service, MeasurementLogger logger) {
        this.eligibility = eligibility;
        this.service = service;
        this.logger = logger;
    }

    public static void requireChecker(EligibilityChecker checker) {
        require(checker);
    }

    public static void requireService(MeasurementService service) {
        require(service);
    }

    public static void requireLogger(MeasurementLogger logger) {
        require(logger);
    }

    /**
     * All three guards share this check and message, so the exception does not say which component
     * was missing.
     */
    private static void require(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
