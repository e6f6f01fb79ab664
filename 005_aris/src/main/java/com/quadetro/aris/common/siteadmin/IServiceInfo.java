/*
 * Read-only view of one service: its name, host, lifecycle state and detail pairs.
 */
package com.quadetro.aris.common.siteadmin;

import com.quadetro.aris.common.datatypes.APair;

public interface IServiceInfo
{
    String getName();

    AServiceState getState();

    String getHost();

    APair[] getDetailedInfo();
}
