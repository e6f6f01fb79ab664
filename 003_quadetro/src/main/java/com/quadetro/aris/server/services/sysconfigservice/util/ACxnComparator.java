package com.quadetro.aris.server.services.sysconfigservice.util;

import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACxn;

import java.util.Comparator;

/**
 * Orders ACxn entries by their natural order (ACxn.compareTo), which AHelper needs to merge
 * sorted filter lists.
 */
final class ACxnComparator implements Comparator<Object>
{
    public int compare(Object o1, Object o2)
    {
        return ((ACxn) o1).compareTo(o2);
    }
}
