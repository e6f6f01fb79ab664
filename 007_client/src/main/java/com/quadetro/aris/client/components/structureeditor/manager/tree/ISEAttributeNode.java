/*
 * Narrows a tree node's meta info to attribute meta info, whose type keys the owning object's
 * attribute map.
 */
package com.quadetro.aris.client.components.structureeditor.manager.tree;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEAttributeMetaInfo;

public interface ISEAttributeNode
	extends ISETreeNode
{
    public ISEAttributeMetaInfo getMetaInfo();
}
