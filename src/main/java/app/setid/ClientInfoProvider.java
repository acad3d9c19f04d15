package app.setid;

import clientinfo.ClientInfo;

/**
 * Supplies the client info object; each call returns whatever the implementation gives.
 */
public interface ClientInfoProvider {
    public ClientInfo getInfo();
}
