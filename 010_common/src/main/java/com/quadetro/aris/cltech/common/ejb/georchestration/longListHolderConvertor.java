/*
 * Converts longListHolder objects in both directions between this package and the core
 * georchestration package, for single holders, arrays and two-dimensional arrays. A single holder
 * is rebuilt as a new holder that points at the same int array. Array overloads call the
 * single-holder overload for each element, and two-dimensional overloads call the array overload
 * for each row. A null holder gives null, while a null array gives an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

public class longListHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.georchestration.longListHolder convert(longListHolder oldObj)
    {
        if (oldObj == null)
            return null;

        com.quadetro.aris.cltech.common.core.georchestration.longListHolder newObj = new com.quadetro.aris.cltech.common.core.georchestration.longListHolder();
        // The array reference is assigned, not copied, so both holders share one int array, and a
        // change to an element through one holder shows through the other.
        newObj.value  = oldObj.value;
        return newObj;
    }

    public static longListHolder convert(com.quadetro.aris.cltech.common.core.georchestration.longListHolder newObj)
    {
        if (newObj == null)
            return null;

        longListHolder oldObj = new longListHolder();
        // As in the other direction, the new holder shares the source's int array.
        oldObj.value  = newObj.value;
        return oldObj;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.longListHolder[] convert(longListHolder oldObj[]) 
    {
        if (oldObj == null)
            return new com.quadetro.aris.cltech.common.core.georchestration.longListHolder[0];

        com.quadetro.aris.cltech.common.core.georchestration.longListHolder ret[] = new com.quadetro.aris.cltech.common.core.georchestration.longListHolder[oldObj.length];
        for (int i=0; i<oldObj.length; i++) 
        {
            ret[i] = convert(oldObj[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.longListHolder[][] convert(longListHolder oldObj[][]) 
    {
        if (oldObj == null)
            return new com.quadetro.aris.cltech.common.core.georchestration.longListHolder[0][];

        com.quadetro.aris.cltech.common.core.georchestration.longListHolder ret[][] = new com.quadetro.aris.cltech.common.core.georchestration.longListHolder[oldObj.length][];
        for (int i=0; i<oldObj.length; i++) 
        {
            ret[i] = convert(oldObj[i]);
        }
        return ret;
    }

    public static longListHolder[] convert(com.quadetro.aris.cltech.common.core.georchestration.longListHolder newObj[])
    {
        if (newObj == null)
            return new longListHolder[0];

        longListHolder ret[] = new longListHolder[newObj.length];
        for (int i=0; i<newObj.length; i++) 
        {
            ret[i] = convert(newObj[i]);
        }
        return ret;
    }

    public static longListHolder[][] convert(com.quadetro.aris.cltech.common.core.georchestration.longListHolder newObj[][])
    {
        if (newObj == null)
            return new longListHolder[0][];

        longListHolder ret[][] = new longListHolder[newObj.length][];
        for (int i=0; i<newObj.length; i++) 
        {
            ret[i] = convert(newObj[i]);
        }
        return ret;
    }

}
