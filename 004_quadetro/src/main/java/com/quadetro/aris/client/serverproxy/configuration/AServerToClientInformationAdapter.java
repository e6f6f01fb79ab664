/*
 * Converts server config info records into client information objects, producing one object per
 * record in the same order.
 */
package com.quadetro.aris.client.serverproxy.configuration;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

/**
 * Adapter that convert between the version holder of a configuration element and it's information object.
 * 
 */
public class AServerToClientInformationAdapter
{
    /**
     * Each AInformation takes the record's name, description and type, plus its GUID converted
     * with the client runtime's GUID factory. An empty input gives an empty array, while a null
     * input or a record with a null m_Info fails with NullPointerException. The AInformation array
     * is returned as IInformation[] through array covariance.
     */
    public static IInformation[] getInformation(VConfigInfo[] versionHolder)
    {
        int last = versionHolder.length;
        AInformation[] returnValue = new AInformation[last];
        IGUIDFactory guidFactory = AClientRuntime.theInstance().getGUIDFactory();
        for(int i = 0; i < last; ++i)
        {
            returnValue[i] =
                new AInformation(
                    versionHolder[i].m_Info.m_sName,
                    versionHolder[i].m_Info.m_sDesc,
                    AConvertor.toAGUID(versionHolder[i].m_Guid, guidFactory),
                    versionHolder[i].m_shType);
        }
        return returnValue;
    }
}
