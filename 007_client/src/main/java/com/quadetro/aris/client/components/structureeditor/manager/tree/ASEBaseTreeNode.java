/*
 * Holds the state shared by object and attribute nodes: parent, meta info, displayed value and
 * column. Subclass constructors write the package-private fields directly, and the package-private
 * setters keep changes to parent, meta info and value inside the tree package.
 */
package com.quadetro.aris.client.components.structureeditor.manager.tree;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISENodeMetaInfo;

abstract class ASEBaseTreeNode 
	implements ISETreeNode
{
    ISETreeNode   	 	m_parent;
    ISENodeMetaInfo  	m_metaInfo;
    String	 	 	 	m_value;
    ISEColumnMetaInfo 	m_columnInfo;

    public ISETreeNode getParent()
    {
        return m_parent;
    }
    
    void setParent( ISETreeNode parent )
    {
        m_parent = parent;
    }

    public ISENodeMetaInfo getMetaInfo()
    {
        return m_metaInfo;
    }

    void setMetaInfo( ISENodeMetaInfo metaInfo )
    {
        m_metaInfo = metaInfo;
    }
    
    public String getValue()
    {
        return m_value;
    }
    
    /**
     * ASEObjectNode overrides this to write into its definition, so ASETree.renameNode changes
     * m_value only for nodes that keep this version, such as attribute nodes.
     */
    void setValue( String value )
    {
        m_value = value;
    }

    public ISEColumnMetaInfo getColumnInfo() {
        return m_columnInfo;
    }
}
