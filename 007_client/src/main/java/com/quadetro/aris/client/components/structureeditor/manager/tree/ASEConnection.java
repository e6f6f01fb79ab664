/*
 * Pairs a connection meta info with a direction flag for the link between a child and its parent;
 * ASEObjectNode keeps one of these per child as its connection to the parent.
 */
package com.quadetro.aris.client.components.structureeditor.manager.tree;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEConnectionMetaInfo;

public class ASEConnection implements ISEConnection
{
	ISEConnectionMetaInfo	m_connectionMetaInfo;

	boolean					m_fromChildToParent;
	
	public ASEConnection(ISEConnectionMetaInfo connectionMetaInfo, 
                         boolean fromChildToParent)
    {
        m_connectionMetaInfo = connectionMetaInfo;
        m_fromChildToParent = fromChildToParent;
    }
	
	public ISEConnectionMetaInfo getConnectionMetaInfo()
	{
		return m_connectionMetaInfo;
	}

	/**
	 * Returns the flag exactly as passed to the constructor under the name fromChildToParent.
	 */
	public boolean getDirection()
	{
		return m_fromChildToParent;
	}
   
}
