/*
 * Converts exServerNotExistsHolder objects between this ejb package and the core adminagent
 * package, in both directions and for single objects, arrays and two-dimensional arrays. Each
 * direction creates a new holder and converts the wrapped exception with
 * exServerNotExistsConvertor. That converter uses a registered converter if one exists, or
 * otherwise creates a fresh exception with no message.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

public class exServerNotExistsHolderConvertor
{

    /**
     * A null holder gives null; otherwise a new core holder is returned.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.exServerNotExistsHolder convert(exServerNotExistsHolder obj)
    {
        if(obj == null)
            return null;
        com.quadetro.aris.cltech.common.core.adminagent.exServerNotExistsHolder answer = new com.quadetro.aris.cltech.common.core.adminagent.exServerNotExistsHolder();
        // A null value stays null, because exServerNotExistsConvertor returns null for null input.
        answer.value = exServerNotExistsConvertor.convert(obj.value);
        return answer;
    }

    public static exServerNotExistsHolder convert(com.quadetro.aris.cltech.common.core.adminagent.exServerNotExistsHolder obj)
    {
        if(obj == null)
            return null;
        exServerNotExistsHolder answer = new exServerNotExistsHolder();
        // Converts the wrapped exception in the core-to-ejb direction, with the same null
        // handling.
        answer.value = exServerNotExistsConvertor.convert(obj.value);
        return answer;
    }

    /**
     * A null array gives an empty array, and the result has the input's length. Null elements stay
     * null.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.exServerNotExistsHolder[] convert(exServerNotExistsHolder objs[])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.adminagent.exServerNotExistsHolder[0];
        com.quadetro.aris.cltech.common.core.adminagent.exServerNotExistsHolder answer[] = new com.quadetro.aris.cltech.common.core.adminagent.exServerNotExistsHolder[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.exServerNotExistsHolder[][] convert(exServerNotExistsHolder objs[][])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.adminagent.exServerNotExistsHolder[0][];
        // The outer array has no rows at first; each row is built by the one-dimensional overload,
        // so a null row becomes an empty row.
        com.quadetro.aris.cltech.common.core.adminagent.exServerNotExistsHolder answer[][] = new com.quadetro.aris.cltech.common.core.adminagent.exServerNotExistsHolder[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static exServerNotExistsHolder[] convert(com.quadetro.aris.cltech.common.core.adminagent.exServerNotExistsHolder objs[])
    {
        if(objs == null)
            return new exServerNotExistsHolder[0];
        exServerNotExistsHolder answer[] = new exServerNotExistsHolder[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    /**
     * Core-to-ejb two-dimensional overload: {null, {h}} gives {{}, {h'}}.
     */
    public static exServerNotExistsHolder[][] convert(com.quadetro.aris.cltech.common.core.adminagent.exServerNotExistsHolder objs[][])
    {
        if(objs == null)
            return new exServerNotExistsHolder[0][];
        exServerNotExistsHolder answer[][] = new exServerNotExistsHolder[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }
}
