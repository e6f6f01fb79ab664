/*
 * Converts exServiceNotExistsHolder objects between this ejb package and the core adminagent
 * package, in both directions and for single objects, arrays and two-dimensional arrays. Each
 * direction creates a new holder and converts the wrapped exception with
 * exServiceNotExistsConvertor. That converter uses a registered converter if one exists, or
 * otherwise creates a fresh exception with no message.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

public class exServiceNotExistsHolderConvertor
{

    /**
     * A null holder gives null; otherwise a new core holder is returned.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExistsHolder convert(exServiceNotExistsHolder obj)
    {
        if(obj == null)
            return null;
        com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExistsHolder answer = new com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExistsHolder();
        // A null value stays null, because exServiceNotExistsConvertor returns null for null
        // input.
        answer.value = exServiceNotExistsConvertor.convert(obj.value);
        return answer;
    }

    public static exServiceNotExistsHolder convert(com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExistsHolder obj)
    {
        if(obj == null)
            return null;
        exServiceNotExistsHolder answer = new exServiceNotExistsHolder();
        // Converts the wrapped exception in the core-to-ejb direction, with the same null
        // handling.
        answer.value = exServiceNotExistsConvertor.convert(obj.value);
        return answer;
    }

    /**
     * A null array gives an empty array, and the result has the input's length. Null elements stay
     * null.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExistsHolder[] convert(exServiceNotExistsHolder objs[])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExistsHolder[0];
        com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExistsHolder answer[] = new com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExistsHolder[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExistsHolder[][] convert(exServiceNotExistsHolder objs[][])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExistsHolder[0][];
        // The outer array has no rows at first; each row is built by the one-dimensional overload,
        // so a null row becomes an empty row.
        com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExistsHolder answer[][] = new com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExistsHolder[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static exServiceNotExistsHolder[] convert(com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExistsHolder objs[])
    {
        if(objs == null)
            return new exServiceNotExistsHolder[0];
        exServiceNotExistsHolder answer[] = new exServiceNotExistsHolder[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    /**
     * Core-to-ejb two-dimensional overload: {null, {h}} gives {{}, {h'}}.
     */
    public static exServiceNotExistsHolder[][] convert(com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExistsHolder objs[][])
    {
        if(objs == null)
            return new exServiceNotExistsHolder[0][];
        exServiceNotExistsHolder answer[][] = new exServiceNotExistsHolder[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }
}
