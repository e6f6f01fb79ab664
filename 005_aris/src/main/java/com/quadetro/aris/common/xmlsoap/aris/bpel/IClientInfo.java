/*
 * User name and time zone of the client, as returned by the environment's getClientInfo.
 */
package com.quadetro.aris.common.xmlsoap.aris.bpel;

import java.util.TimeZone;

public interface IClientInfo {

    public String getUserName ();
    public TimeZone getTimeZone ();
}
