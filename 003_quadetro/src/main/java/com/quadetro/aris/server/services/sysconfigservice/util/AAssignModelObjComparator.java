package com.quadetro.aris.server.services.sysconfigservice.util;

import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAssignment;

import java.util.Comparator;

/**
 * Orders AAssignment entries by their natural order (AAssignment.compareTo), which AHelper needs to merge
 * sorted filter lists.
 */
final class AAssignModelObjComparator implements Comparator<Object>
{
    public int compare(Object o1, Object o2)
    {
        return ((AAssignment) o1).compareTo(o2);
    }
}
