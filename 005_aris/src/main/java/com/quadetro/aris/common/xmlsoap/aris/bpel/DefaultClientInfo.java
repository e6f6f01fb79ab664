/*
 * Immutable IClientInfo that returns the user name and time zone given at construction.
 */
package com.quadetro.aris.common.xmlsoap.aris.bpel;

import java.util.TimeZone;

public final class DefaultClientInfo implements IClientInfo {

    
    private final String userName;
    private final TimeZone timeZone;
    
    /**
     * Both values are stored as given, without a null check, and are never changed afterwards.
     */
    public DefaultClientInfo (String userName, TimeZone timeZone) {
        this.userName = userName;
        this.timeZone = timeZone;
    }
    
    public final String getUserName () {
        return this.userName;
    }

    public final TimeZone getTimeZone () {
        return this.timeZone;
    }

}
