/*
 * Describes a parent-child link through its connection meta info and a boolean direction flag.
 */
package com.quadetro.aris.client.components.structureeditor.manager.tree;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEConnectionMetaInfo;

public interface ISEConnection
{
    public ISEConnectionMetaInfo getConnectionMetaInfo();
    
    public boolean getDirection();
}
