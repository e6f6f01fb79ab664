package com.quadetro.aris.client.serverproxy.configuration.font;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.serverproxy.configuration.common.AItemWithGUID;
import com.quadetro.aris.cltech.common.core.configcommon.VConfigInfo;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

/**
 * Converts server objects into client objects.
 * 
 * 
 */
public class AServerToClientFontInformationAdapter
{
    /**
     * Returns the {@link AItemWithGUID} related to a font.
     * 
     * @param vConfigInfos
     *            The nativ objects on server side.
     * @return The converted objects with GUID and name to display.
     */
    public static AItemWithGUID [] getFontGUIDInfo(
            VConfigInfo [] vConfigInfos )
    {
        IGUIDFactory factory = AClientRuntime.theInstance().getGUIDFactory();
        // There is one item per server entry, in the same order, and an empty input gives an empty
        // array.
        AItemWithGUID [] items = new AItemWithGUID[vConfigInfos.length];
        for (int count = 0; count < vConfigInfos.length; count++)
        {
            // Only the GUID and the unformatted name are kept from each server entry.
            items[count] = new AItemWithGUID( AConvertor.toAGUID(
                    vConfigInfos[count].m_Guid, factory ),
                    (vConfigInfos[count].m_Info).m_sName );
        }
        return items;
    }
}
