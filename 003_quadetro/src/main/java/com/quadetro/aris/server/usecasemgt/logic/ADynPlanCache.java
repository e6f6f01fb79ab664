/*
 * Implements `IPlanCache` with an `ALRUCache` created with the argument 50, where the static plan
 * cache passes 150; plans are stored and fetched under their `IPlanID` key.
 */
package com.quadetro.aris.server.usecasemgt.logic;

import com.quadetro.dl.IQueryPlan;
import com.quadetro.utils.container.ALRUCache;

public final class ADynPlanCache implements IPlanCache
{
    private ALRUCache m_Cache;

    public ADynPlanCache()
    {
        m_Cache = new ALRUCache(50);
    }

    public void addPlan(IPlanID planID, IQueryPlan plan)
    {
        m_Cache.put(planID, plan);
    }

    public IQueryPlan getPlan(IPlanID planID)
    {
        // The cast relies on `addPlan` being the only way entries are added.
        return (IQueryPlan) m_Cache.get(planID);
    }

    public void clear()
    {
        m_Cache.clear();
    }
}
