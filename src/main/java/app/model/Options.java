package app.model;

import holders.KindHolder;

public final class Options {

    public static final int NONE_FLAG = 0;

    public final SessionTarget target;

    static {
        // Runs once, when Options is first initialized; the KindHolder built here is not kept.
        new KindHolder(29);
    }

    /**
     * @param target the initial value of this.target
     */
    public Options(final SessionTarget target) {
        this.target = target;
    }
}
