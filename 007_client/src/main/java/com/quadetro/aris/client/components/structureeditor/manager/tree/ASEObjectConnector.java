/*
 * Describes a flow connector: an object meta info plus the connection meta info to use by default,
 * tagged with an ID from ASETreeNodeIDFactory. ASETree keeps lists of these as its flow start and
 * end connectors.
 */
package com.quadetro.aris.client.components.structureeditor.manager.tree;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEConnectionMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectMetaInfo;

public class ASEObjectConnector
    implements ISEConnector
{
    ISEObjectMetaInfo     	m_metaInfo; 
    ISEConnectionMetaInfo 	m_defaultConnectionMetaInfo;
    final String          	m_id;

    public ASEObjectConnector( ISEConnectionMetaInfo connectionMetaInfo,
            ISEObjectMetaInfo metaInfo )
    {
        m_defaultConnectionMetaInfo = connectionMetaInfo;
        m_metaInfo = metaInfo;
        // Each connector draws the next counter value, so two connectors built from the same meta
        // info still get distinct IDs.
        m_id = ASETreeNodeIDFactory.getNewInternalID();
    }

    public String getID()
    {
        return m_id;
    }


    public ISEObjectMetaInfo getMetaInfo()
    {
        return m_metaInfo;
    }

    public ISEConnectionMetaInfo getDefaultConnectionMetaInfo()
    {
        return m_defaultConnectionMetaInfo;
    }

}
