/*
 * Converts VSimulateResult holders in both directions between this package and the core
 * georchestration package, for single holders, arrays and two-dimensional arrays. A single holder
 * is rebuilt as a new holder, and its wrapped value goes through VSimulateResultConvertor. Array
 * overloads call the single-holder overload for each element, and two-dimensional overloads call
 * the array overload for each row. A null holder gives null, while a null array gives an empty
 * array.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

public class VSimulateResultHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateResultHolder convert(VSimulateResultHolder oldObj)
    {
        if (oldObj == null)
            return null;

        com.quadetro.aris.cltech.common.core.georchestration.VSimulateResultHolder newObj = new com.quadetro.aris.cltech.common.core.georchestration.VSimulateResultHolder();
        // Because the value goes through VSimulateResultConvertor, any user-defined convertor
        // registered there also applies here, and a null value stays null inside a new holder.
        newObj.value  = VSimulateResultConvertor.convert(oldObj.value);
        return newObj;
    }

    public static VSimulateResultHolder convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateResultHolder newObj)
    {
        if (newObj == null)
            return null;

        VSimulateResultHolder oldObj = new VSimulateResultHolder();
        // Only the holder is created here, and the wrapped value is converted by the same path as
        // the other direction.
        oldObj.value  = VSimulateResultConvertor.convert(newObj.value);
        return oldObj;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateResultHolder[] convert(VSimulateResultHolder oldObj[]) 
    {
        if (oldObj == null)
            return new com.quadetro.aris.cltech.common.core.georchestration.VSimulateResultHolder[0];

        com.quadetro.aris.cltech.common.core.georchestration.VSimulateResultHolder ret[] = new com.quadetro.aris.cltech.common.core.georchestration.VSimulateResultHolder[oldObj.length];
        for (int i=0; i<oldObj.length; i++) 
        {
            ret[i] = convert(oldObj[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateResultHolder[][] convert(VSimulateResultHolder oldObj[][]) 
    {
        if (oldObj == null)
            return new com.quadetro.aris.cltech.common.core.georchestration.VSimulateResultHolder[0][];

        com.quadetro.aris.cltech.common.core.georchestration.VSimulateResultHolder ret[][] = new com.quadetro.aris.cltech.common.core.georchestration.VSimulateResultHolder[oldObj.length][];
        for (int i=0; i<oldObj.length; i++) 
        {
            ret[i] = convert(oldObj[i]);
        }
        return ret;
    }

    public static VSimulateResultHolder[] convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateResultHolder newObj[])
    {
        if (newObj == null)
            return new VSimulateResultHolder[0];

        VSimulateResultHolder ret[] = new VSimulateResultHolder[newObj.length];
        for (int i=0; i<newObj.length; i++) 
        {
            ret[i] = convert(newObj[i]);
        }
        return ret;
    }

    public static VSimulateResultHolder[][] convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateResultHolder newObj[][])
    {
        if (newObj == null)
            return new VSimulateResultHolder[0][];

        VSimulateResultHolder ret[][] = new VSimulateResultHolder[newObj.length][];
        for (int i=0; i<newObj.length; i++) 
        {
            ret[i] = convert(newObj[i]);
        }
        return ret;
    }

}
