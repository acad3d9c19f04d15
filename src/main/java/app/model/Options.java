package app.model;

import common.TypedAction;

public final class Options {

    // ── CONST BLOCK ───────────────────────────────────────────
    public static final int NONE_FLAG = 0;

    // [PUBLIC BLOCK]
    public final SessionTarget target;

    static {
        // Runs once, when Options is first initialized; the TypedAction built here is not kept.
        new TypedAction(29);
    }

    // ── CONSTRUCTOR BLOCK ─────────────────────────
    /**
     * @param target this.target 초기값
     */
    public Options(final SessionTarget target) {
        this.target = target;
    }
}
