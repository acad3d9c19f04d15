/*
 * Declares the app_set_id feature constant and a one-element array holding it.
 */
package app.setid;

import com.google.android.gms.common.Feature;

public abstract class AppSetIds {
    public static final Feature appSetIdField = new Feature("app_set_id");
    public static final Feature[] appSetIdFields = {appSetIdField};
}
