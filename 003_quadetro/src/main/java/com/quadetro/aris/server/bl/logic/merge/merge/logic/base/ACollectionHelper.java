/*
 * Converts between IOID collections and arrays. A null collection becomes an empty array, and an
 * array becomes a HashSet.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class ACollectionHelper
{

    public static IOID[] toOIDArray(Collection<IOID> a_col)
    {
        if (a_col == null)
        {
            return new IOID[0];
        }
        return a_col.toArray(new IOID[a_col.size()]);
    }

    public static Set<IOID> toOIDSet(IOID a_oids[])
    {
        // Expects a non-null array. Duplicate OIDs, judged by equals, collapse into one entry.
        return new HashSet<IOID>(Arrays.asList(a_oids));
    }

    public ACollectionHelper()
    {
    }
}
