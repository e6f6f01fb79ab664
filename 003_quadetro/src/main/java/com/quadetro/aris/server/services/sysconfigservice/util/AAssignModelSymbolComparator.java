package com.quadetro.aris.server.services.sysconfigservice.util;

import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAssignModelToSymbol;

import java.util.Comparator;

/**
 * Orders AAssignModelToSymbol entries by their natural order (AAssignModelToSymbol.compareTo), which AHelper needs to merge
 * sorted filter lists.
 */
final class AAssignModelSymbolComparator implements Comparator<Object>
{
    public int compare(Object o1, Object o2)
    {
        return ((AAssignModelToSymbol) o1).compareTo(o2);
    }
}
