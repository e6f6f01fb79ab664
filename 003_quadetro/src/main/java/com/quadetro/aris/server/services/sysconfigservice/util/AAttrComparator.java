package com.quadetro.aris.server.services.sysconfigservice.util;

import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttr;

import java.util.Comparator;

/**
 * Orders AAttr entries by their natural order (AAttr.compareTo), which AHelper needs to merge
 * sorted filter lists.
 */
final class AAttrComparator implements Comparator<Object>
{
    public int compare(Object o1, Object o2)
    {
        return ((AAttr) o1).compareTo(o2);
    }
}
