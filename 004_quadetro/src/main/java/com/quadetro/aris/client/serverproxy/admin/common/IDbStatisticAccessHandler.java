/*
 * Returns the statistics of one database context as value pairs and declares no checked exception.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

public interface IDbStatisticAccessHandler {

    public abstract IValuePair[] getStatistic(IDatabaseContext dbCtx);
}
