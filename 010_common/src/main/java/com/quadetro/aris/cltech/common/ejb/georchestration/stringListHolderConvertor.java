/*
 * Converts stringListHolder objects in both directions between this package and the core
 * georchestration package, for single holders, arrays and two-dimensional arrays. A single holder
 * is rebuilt as a new holder that points at the same String array. Array overloads call the
 * single-holder overload for each element, and two-dimensional overloads call the array overload
 * for each row. A null holder gives null, while a null array gives an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

public class stringListHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.georchestration.stringListHolder convert(stringListHolder oldObj)
    {
        if (oldObj == null)
            return null;

        com.quadetro.aris.cltech.common.core.georchestration.stringListHolder newObj = new com.quadetro.aris.cltech.common.core.georchestration.stringListHolder();
        // The String array is shared, not copied, so storing a new element through either holder
        // changes what the other one sees.
        newObj.value  = oldObj.value;
        return newObj;
    }

    public static stringListHolder convert(com.quadetro.aris.cltech.common.core.georchestration.stringListHolder newObj)
    {
        if (newObj == null)
            return null;

        stringListHolder oldObj = new stringListHolder();
        // The holder is new, but its array is the same one the source holds.
        oldObj.value  = newObj.value;
        return oldObj;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.stringListHolder[] convert(stringListHolder oldObj[]) 
    {
        // A null input array gives an empty array, while a null element stays null.
        if (oldObj == null)
            return new com.quadetro.aris.cltech.common.core.georchestration.stringListHolder[0];

        com.quadetro.aris.cltech.common.core.georchestration.stringListHolder ret[] = new com.quadetro.aris.cltech.common.core.georchestration.stringListHolder[oldObj.length];
        for (int i=0; i<oldObj.length; i++) 
        {
            ret[i] = convert(oldObj[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.stringListHolder[][] convert(stringListHolder oldObj[][]) 
    {
        // A null row is turned into an empty row by the array overload, for example [[h], null]
        // becomes [[h'], []].
        if (oldObj == null)
            return new com.quadetro.aris.cltech.common.core.georchestration.stringListHolder[0][];

        com.quadetro.aris.cltech.common.core.georchestration.stringListHolder ret[][] = new com.quadetro.aris.cltech.common.core.georchestration.stringListHolder[oldObj.length][];
        for (int i=0; i<oldObj.length; i++) 
        {
            ret[i] = convert(oldObj[i]);
        }
        return ret;
    }

    public static stringListHolder[] convert(com.quadetro.aris.cltech.common.core.georchestration.stringListHolder newObj[])
    {
        // The result keeps the input's length and order, and each slot holds a new holder or null.
        if (newObj == null)
            return new stringListHolder[0];

        stringListHolder ret[] = new stringListHolder[newObj.length];
        for (int i=0; i<newObj.length; i++) 
        {
            ret[i] = convert(newObj[i]);
        }
        return ret;
    }

    public static stringListHolder[][] convert(com.quadetro.aris.cltech.common.core.georchestration.stringListHolder newObj[][])
    {
        // Rows are converted one at a time, so null rows come back as empty arrays.
        if (newObj == null)
            return new stringListHolder[0][];

        stringListHolder ret[][] = new stringListHolder[newObj.length][];
        for (int i=0; i<newObj.length; i++) 
        {
            ret[i] = convert(newObj[i]);
        }
        return ret;
    }

}
