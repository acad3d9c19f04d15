/*
 * Single-method contract that returns an AppSetIdClientInfo from its implementer.
 */
package app.setid;

import com.google.android.gms.appset.AppSetIdClientInfo;

public interface ClientInfoProvider {
    public AppSetIdClientInfo getInfo();
}
