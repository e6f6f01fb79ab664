/*
 * Converts exServerNotExists exceptions between this ejb package and the core adminagent package,
 * in both directions and for single objects, arrays and two-dimensional arrays. A single object is
 * handed to a converter registered in ARegistry under the ejb class name if one exists. Otherwise
 * a new instance with no message is returned. The array overloads call the single-object overload
 * for each element.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class exServerNotExistsConvertor
{

    public static com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists convert(exServerNotExists obj)
    {
        if(obj == null)
            return null;
        // The lookup key is the ejb class name in both directions, so one registered converter
        // must handle conversion either way.
        IConvertor conv = ARegistry.getUserDefConvertor(exServerNotExists.class.getName());
        // The registered converter's result is cast to the core type, so a converter that returns
        // any other type causes a ClassCastException here.
        if(conv != null)
            return (com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists)conv.convert(obj);
        else
            return new com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists();
    }

    public static exServerNotExists convert(com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists obj)
    {
        if(obj == null)
            return null;
        // Uses the same key as the opposite direction; here the result is cast to the ejb type.
        IConvertor conv = ARegistry.getUserDefConvertor(exServerNotExists.class.getName());
        if(conv != null)
            return (exServerNotExists)conv.convert(obj);
        else
            return new exServerNotExists();
    }

    /**
     * A null array gives an empty array rather than null. A null element stays null because the
     * single-object overload returns null for it.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists[] convert(exServerNotExists objs[])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists[0];
        com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists answer[] = new com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists[][] convert(exServerNotExists objs[][])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists[0][];
        // Each row goes through the one-dimensional overload, so a null row becomes an empty row
        // rather than null.
        com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists answer[][] = new com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static exServerNotExists[] convert(com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists objs[])
    {
        if(objs == null)
            return new exServerNotExists[0];
        exServerNotExists answer[] = new exServerNotExists[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    /**
     * Core-to-ejb two-dimensional overload: {null, {e}} gives {{}, {e'}}.
     */
    public static exServerNotExists[][] convert(com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists objs[][])
    {
        if(objs == null)
            return new exServerNotExists[0][];
        exServerNotExists answer[][] = new exServerNotExists[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }
}
