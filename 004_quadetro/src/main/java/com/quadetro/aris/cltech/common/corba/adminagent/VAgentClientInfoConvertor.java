/*
 * Translates agent client info between the core object and this CORBA struct in both directions,
 * for single objects and for one- and two-dimensional arrays. Each array overload allocates a
 * result of the same length and fills it by calling the next lower overload for each element. The
 * nested client info is always handed to VClientInfoConvertor, and the password string is copied
 * by reference.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoConvertor;

public class VAgentClientInfoConvertor
{
    public static VAgentClientInfo convert(com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfo pojo)
    {
        // A null input gives null, so null entries inside an array stay null in the converted
        // array.
        if (pojo == null) return null;
        VAgentClientInfo corba = new VAgentClientInfo();
        corba.m_ClientInfo = VClientInfoConvertor.convert(pojo.m_ClientInfo);
        corba.Password = pojo.Password;
        return corba;
    }
    
    public static com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfo convert(VAgentClientInfo corba)
    {
        if (corba == null) return null;
        com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfo pojo = new com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfo();
        pojo.m_ClientInfo = VClientInfoConvertor.convert(corba.m_ClientInfo);
        pojo.Password = corba.Password;
        return pojo;
    }

    public static VAgentClientInfo[] convert(com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfo[] pojos)
    {
        // A null array gives an empty array rather than null, so callers can loop over the result
        // without a null check.
        if (pojos == null) return new VAgentClientInfo[0];
        VAgentClientInfo[] result = new VAgentClientInfo[pojos.length];
        for (int i = 0; i < pojos.length; ++i)
        {
            result[i] = convert(pojos[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfo[] convert(VAgentClientInfo[] corbas)
    {
        if (corbas == null) return new com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfo[0];
        com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfo[] result = new com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfo[corbas.length];
        for (int i = 0; i < corbas.length; ++i)
        {
            result[i] = convert(corbas[i]);
        }
        return result;
    }
    
    public static VAgentClientInfo[][] convert(com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfo[][] pojos)
    {
        // A null outer array gives a zero-length array. A null inner row is passed to the
        // one-dimensional overload and so comes back as an empty row, e.g. {null, {a}} becomes
        // {{}, {a'}}.
        if (pojos == null) return new VAgentClientInfo[0][0];
        VAgentClientInfo[][] result = new VAgentClientInfo[pojos.length][];
        for (int i = 0; i < pojos.length; ++i)
        {
            result[i] = convert(pojos[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfo[][] convert(VAgentClientInfo[][] corbas)
    {
        if (corbas == null) return new com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfo[0][0];
        com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfo[][] result = new com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfo[corbas.length][];
        for (int i = 0; i < corbas.length; ++i)
        {
            result[i] = convert(corbas[i]);
        }
        return result;
    }
    
}
