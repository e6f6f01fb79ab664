/*
 * Converts exWrongServiceType exceptions between this ejb package and the core adminagent package,
 * in both directions and for single objects, arrays and two-dimensional arrays. A single object is
 * handed to a converter registered in ARegistry under the ejb class name if one exists. Otherwise
 * a new instance with no message is returned. The array overloads call the single-object overload
 * for each element.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class exWrongServiceTypeConvertor
{

    public static com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType convert(exWrongServiceType obj)
    {
        if(obj == null)
            return null;
        // The lookup key is the ejb class name in both directions, so one registered converter
        // must handle conversion either way.
        IConvertor conv = ARegistry.getUserDefConvertor(exWrongServiceType.class.getName());
        // The registered converter's result is cast to the core type, so a converter that returns
        // any other type causes a ClassCastException here.
        if(conv != null)
            return (com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType)conv.convert(obj);
        else
            return new com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType();
    }

    public static exWrongServiceType convert(com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType obj)
    {
        if(obj == null)
            return null;
        // Uses the same key as the opposite direction; here the result is cast to the ejb type.
        IConvertor conv = ARegistry.getUserDefConvertor(exWrongServiceType.class.getName());
        if(conv != null)
            return (exWrongServiceType)conv.convert(obj);
        else
            return new exWrongServiceType();
    }

    /**
     * A null array gives an empty array rather than null. A null element stays null because the
     * single-object overload returns null for it.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType[] convert(exWrongServiceType objs[])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType[0];
        com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType answer[] = new com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType[][] convert(exWrongServiceType objs[][])
    {
        if(objs == null)
            return new com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType[0][];
        // Each row goes through the one-dimensional overload, so a null row becomes an empty row
        // rather than null.
        com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType answer[][] = new com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    public static exWrongServiceType[] convert(com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType objs[])
    {
        if(objs == null)
            return new exWrongServiceType[0];
        exWrongServiceType answer[] = new exWrongServiceType[objs.length];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }

    /**
     * Core-to-ejb two-dimensional overload: {null, {e}} gives {{}, {e'}}.
     */
    public static exWrongServiceType[][] convert(com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType objs[][])
    {
        if(objs == null)
            return new exWrongServiceType[0][];
        exWrongServiceType answer[][] = new exWrongServiceType[objs.length][];
        for(int i = 0; i < objs.length; i++)
            answer[i] = convert(objs[i]);

        return answer;
    }
}
