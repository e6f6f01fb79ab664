package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACxn;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFilter;

import java.util.TreeSet;

/**
 * Completes a read or imported filter: every connection base type that one of its connections uses
 * is added to the filter's connection definitions, so the filter allows the definitions of all
 * connections it allows in models.
 */
public final class AMatrixFilterEnricher
{
    private static final AMatrixFilterEnricher g_Instance = new AMatrixFilterEnricher();

    private AMatrixFilterEnricher()
    {
    }

    public static AMatrixFilterEnricher getInstance()
    {
        return g_Instance;
    }

    /**
     * @param filter  the filter to complete; it is not changed
     * @param version version of the file the filter came from, may be null
     * @return a copy of the filter with the completed connection definitions, or null for null
     */
    public AFilter getEnrichedFilter(AFilter filter, String version)
    {
        if (filter == null)
            return null;
        AFilter result = new AFilter(filter);
        if (filter.m_lstCxns == null || filter.m_lstCxns.length == 0)
            return result;

        TreeSet<Integer> cxnDefs = new TreeSet<Integer>();
        if (filter.m_lstCxnDefs != null)
        {
            for (int i = 0; i < filter.m_lstCxnDefs.length; i++)
                cxnDefs.add(filter.m_lstCxnDefs[i]);
        }
        int nBefore = cxnDefs.size();
        for (ACxn cxn : filter.m_lstCxns)
            cxnDefs.add(cxn.m_nCxnBaseType);
        if (cxnDefs.size() == nBefore)
            return result;

        result.m_lstCxnDefs = new int[cxnDefs.size()];
        int n = 0;
        for (Integer cxnDef : cxnDefs)
            result.m_lstCxnDefs[n++] = cxnDef.intValue();
        return result;
    }
}
