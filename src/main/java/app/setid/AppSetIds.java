package app.setid;

import tag.Tag;

public abstract class AppSetIds {
    public static final Tag appSetIdField = new Tag("app_set_id");
    /**
     * Holds just the single tag above; keep both in step.
     */
    public static final Tag[] appSetIdFields = {appSetIdField};
}
