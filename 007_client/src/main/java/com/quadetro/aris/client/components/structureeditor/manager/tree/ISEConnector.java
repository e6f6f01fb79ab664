/*
 * Read view of a flow connector: its ID, the object meta info it refers to, and the connection
 * meta info used by default.
 */
package com.quadetro.aris.client.components.structureeditor.manager.tree;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEConnectionMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectMetaInfo;

public interface ISEConnector
{
    public String getID();

    public ISEObjectMetaInfo getMetaInfo();
    
    public ISEConnectionMetaInfo getDefaultConnectionMetaInfo();
}
