/*
 * Orders lanes ascending by end border. All callers share one instance, created lazily.
 * getInstance is synchronized, so concurrent first calls still create only one instance.
 */
package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import java.util.Comparator;

public class ALaneComparator implements Comparator
{
    private static ALaneComparator g_Instance = null;

    private ALaneComparator()
    {
        super();
    }

    public synchronized static ALaneComparator getInstance()
    {
        if (g_Instance == null)
        {
            g_Instance = new ALaneComparator();
        }
        return g_Instance;
    }

    public int compare(Object o1, Object o2)
    {
        if (o1 instanceof IDesignerLane && o2 instanceof IDesignerLane)
        {           
            // Subtracts end borders, so ends of 300 and 200 give 100 and the first lane sorts
            // after the second.
            return ((IDesignerLane)o1).getEndBorder() - ((IDesignerLane)o2).getEndBorder();
        }
        // Arguments that are not lanes compare as equal.
        return 0;
    }
}
