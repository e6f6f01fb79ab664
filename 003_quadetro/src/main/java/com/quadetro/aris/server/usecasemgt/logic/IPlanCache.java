/*
 * Stores and retrieves query plans keyed by plan identifier, and clears all entries.
 */
package com.quadetro.aris.server.usecasemgt.logic;

import com.quadetro.dl.IQueryPlan;

public interface IPlanCache
{
    void addPlan(IPlanID planID, IQueryPlan plan);

    IQueryPlan getPlan(IPlanID planID);

    void clear();
}
