/*
 * Read view of an object node: children grouped by column, attributes by type, the shared
 * definition with its names and write access, and, through IConnectable, the connection to its
 * parent. Edits go through ASETree rather than this interface.
 */
package com.quadetro.aris.client.components.structureeditor.manager.tree;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEAttributeMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectMetaInfo;

import java.util.List;

public interface ISEObjectNode
	extends ISETreeNode, IConnectable
{
    public String getId();
    
    public ISEObjectNode[] getChildren( ISEColumnMetaInfo columnInfo ); 

    public ISEAttributeNode[] getAttributes();
    
    public ISEAttributeNode getAttribute(ISEAttributeMetaInfo attributeInfo);
    
    public ISEObjectMetaInfo getMetaInfo();
        

    /**
     * Returns null, not -1, when the node is not a child in its column.
     */
    public Integer getChildPosition(ISEObjectNode childNode);
    
	public ISEObjectNode[] getAllChildren();
	
	public List<ISEObjectNode[]> getAllChildrenAsStructure();

    public ISEObjectDefinition getDefinition();
    
    public boolean hasWriteAccess();
}
