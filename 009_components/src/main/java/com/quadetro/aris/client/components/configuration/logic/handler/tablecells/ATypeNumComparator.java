/*
 * Orders two Integer type numbers ascending; any other argument raises IllegalArgumentException.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.tablecells;

import java.util.Comparator;

/**
 * Comparator
 */
public class ATypeNumComparator implements Comparator
{

    /**
     * Konstruktor
     */
    public ATypeNumComparator()
    {
    }

    /**
     * Vergleichsmethode
     */
    public int compare(Object o1, Object o2)
    {
        // The sign of the difference gives the order; for example, 3 and 7 give -4, so 3 sorts
        // first.
        if (o1 instanceof Integer && o2 instanceof Integer)
            return ((Integer) o1).intValue() - ((Integer) o2).intValue();
            
        throw new IllegalArgumentException(); 
    }

}
