/*
 * Converts holders of agent client info between the core and CORBA forms, in both directions, for
 * single holders and for one- and two-dimensional arrays of them. Each conversion builds a new
 * holder of the target type and converts its value through VAgentClientInfoConvertor, so a new
 * struct is created rather than the old one reused. Arrays are handled by calling the next lower
 * overload element by element.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class VAgentClientInfoHolderConvertor
{
    public static VAgentClientInfoHolder convert(com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfoHolder pojo)
    {
        // A null holder converts to null, while a holder whose value is null converts to a new
        // holder with a null value.
        if (pojo == null) return null;
        VAgentClientInfoHolder corba = new VAgentClientInfoHolder();
        corba.value = VAgentClientInfoConvertor.convert(pojo.value);
        return corba;
    }
    
    public static com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfoHolder convert(VAgentClientInfoHolder corba)
    {
        if (corba == null) return null;
        com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfoHolder pojo = new com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfoHolder();
        pojo.value = VAgentClientInfoConvertor.convert(corba.value);
        return pojo;
    }

    public static VAgentClientInfoHolder[] convert(com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfoHolder[] pojos)
    {
        // A null array yields a zero-length array, never null; null holders inside it stay null.
        if (pojos == null) return new VAgentClientInfoHolder[0];
        VAgentClientInfoHolder[] result = new VAgentClientInfoHolder[pojos.length];
        for (int i = 0; i < pojos.length; ++i)
        {
            result[i] = convert(pojos[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfoHolder[] convert(VAgentClientInfoHolder[] corbas)
    {
        if (corbas == null) return new com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfoHolder[0];
        com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfoHolder[] result = new com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfoHolder[corbas.length];
        for (int i = 0; i < corbas.length; ++i)
        {
            result[i] = convert(corbas[i]);
        }
        return result;
    }
    
    public static VAgentClientInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfoHolder[][] pojos)
    {
        // A null outer array yields a zero-length array, and a null inner row turns into an empty
        // row through the one-dimensional overload.
        if (pojos == null) return new VAgentClientInfoHolder[0][0];
        VAgentClientInfoHolder[][] result = new VAgentClientInfoHolder[pojos.length][];
        for (int i = 0; i < pojos.length; ++i)
        {
            result[i] = convert(pojos[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfoHolder[][] convert(VAgentClientInfoHolder[][] corbas)
    {
        if (corbas == null) return new com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfoHolder[0][0];
        com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfoHolder[][] result = new com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfoHolder[corbas.length][];
        for (int i = 0; i < corbas.length; ++i)
        {
            result[i] = convert(corbas[i]);
        }
        return result;
    }
    
}
