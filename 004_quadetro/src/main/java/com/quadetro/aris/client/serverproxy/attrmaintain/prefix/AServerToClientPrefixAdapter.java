/*
 * Converts the server's SPrefixInfo array into client IPrefixInfo objects element by element,
 * keeping their order. Each server OID is mapped to a client OID through the runtime's OID
 * factory, and the name and default flag are copied.
 */
package com.quadetro.aris.client.serverproxy.attrmaintain.prefix;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfo;
import com.quadetro.aris.common.attrmaintain.APrefixInfo;
import com.quadetro.aris.common.attrmaintain.IPrefixInfo;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

class AServerToClientPrefixAdapter
{
    public static IPrefixInfo[] getPrefixInfos(SPrefixInfo[] ar)
    {
        // A null input array throws here, and the catch in APrefixAccessHandler then turns that
        // into a null result.
        IPrefixInfo[] newAr = new IPrefixInfo[ar.length];
        for(int i=0;i<ar.length; ++i)
        {
            newAr[i] = getPrefixInfo(ar[i]);
        }
        
        return newAr;
    }
    
    private static IPrefixInfo getPrefixInfo(SPrefixInfo info)
    {
        return new APrefixInfo(AConvertor.toAOID(info.m_oidPrefix, AClientRuntime.theInstance().getOIDFactory() ),
                info.m_sPrefixName, info.m_bIsDefaultPrefix);
    }
}
