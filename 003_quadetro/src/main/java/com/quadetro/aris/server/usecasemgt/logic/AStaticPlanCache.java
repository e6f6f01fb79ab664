/*
 * Implements `IPlanCache` with an `ALRUCache` created with the argument 150, held through the raw
 * `Map` interface; entries are plans keyed by `IPlanID`.
 */
package com.quadetro.aris.server.usecasemgt.logic;

import com.quadetro.dl.IQueryPlan;
import com.quadetro.utils.container.ALRUCache;

import java.util.Map;

public final class AStaticPlanCache implements IPlanCache
{
    private Map m_Cache;

    public AStaticPlanCache()
    {
        m_Cache = new ALRUCache(150);
    }

    public void addPlan(IPlanID planID, IQueryPlan plan)
    {
        m_Cache.put(planID, plan);
    }

    public IQueryPlan getPlan(IPlanID planID)
    {
        // The cast holds because entries come only through `addPlan`.
        return (IQueryPlan) m_Cache.get(planID);
    }

    public void clear()
    {
        m_Cache.clear();
    }
}
