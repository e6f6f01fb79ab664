/*
 * Converts exInvalidPasswordHolder objects between this ejb package and the core adminagent
 * package, in both directions and for single objects, arrays and two-dimensional arrays. Each
 * direction builds a new holder and passes the wrapped value through exInvalidPasswordConvertor.
 * The array overloads loop over their input and call the single-object overload for each element.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

public class exInvalidPasswordHolderConvertor
{

    /**
     * Converts one ejb holder into a new core holder; a null holder gives null.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.exInvalidPasswordHolder convert(exInvalidPasswordHolder obj)
    {
        if(obj == null)
            return null;
        com.quadetro.aris.cltech.common.core.adminagent.exInvalidPasswordHolder answer = new com.quadetro.aris.cltech.common.core.adminagent.exInvalidPasswordHolder();
        // Only the wrapped value is carried over, and exInvalidPasswordConvertor decides how it is
        // converted, including a null value.
        answer.value = exInvalidPasswordConvertor.convert(obj.value);
        return answer;
    }

    public static exInvalidPasswordHolder convert(com.quadetro.aris.cltech.common.core.adminagent.exInvalidPasswordHolder obj)
    {
        if(obj == null)
            return null;
        exInvalidPasswordHolder answer = new exInvalidPasswordHolder();
        answer.value = exInvalidPasswordConvertor.convert(obj.value);
        return answer;
    }

    /**
     * The overload is picked by the array's element type, so an ejb array produces a core array.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.exInvalidPasswordHolder[] convert(exInvalidPasswordHolder objs[])
    {
        // A null array gives an empty array rather than null, so callers can loop over the result
        // without a null check.
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.adminagent.exInvalidPasswordHolder[0];
        // The result has the same length as the input, and a null element stays null because the
        // single-object overload returns null for it.
        com.quadetro.aris.cltech.common.core.adminagent.exInvalidPasswordHolder answer[] = new com.quadetro.aris.cltech.common.core.adminagent.exInvalidPasswordHolder[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.exInvalidPasswordHolder[][] convert(exInvalidPasswordHolder objs[][])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.adminagent.exInvalidPasswordHolder[0][];
        // The outer array is created with no rows; each row is filled by the one-dimensional
        // overload.
        com.quadetro.aris.cltech.common.core.adminagent.exInvalidPasswordHolder answer[][] = new com.quadetro.aris.cltech.common.core.adminagent.exInvalidPasswordHolder[objs.length][];
        // A null row becomes an empty row: {null, {h}} gives {{}, {h'}}.
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static exInvalidPasswordHolder[] convert(com.quadetro.aris.cltech.common.core.adminagent.exInvalidPasswordHolder objs[])
    {
        if(objs == null)
            return new exInvalidPasswordHolder[0];
        exInvalidPasswordHolder answer[] = new exInvalidPasswordHolder[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    /**
     * Core-to-ejb counterpart of the two-dimensional overload, with the same rules for null arrays
     * and rows.
     */
    public static exInvalidPasswordHolder[][] convert(com.quadetro.aris.cltech.common.core.adminagent.exInvalidPasswordHolder objs[][])
    {
        if(objs == null)
            return new exInvalidPasswordHolder[0][];
        exInvalidPasswordHolder answer[][] = new exInvalidPasswordHolder[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }
}
