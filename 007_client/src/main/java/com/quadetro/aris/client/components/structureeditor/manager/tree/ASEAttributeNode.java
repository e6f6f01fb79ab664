/*
 * Represents one attribute value of an object node in the structure tree, reusing the base node's
 * parent, meta info, value and column fields. The constructor fills those fields directly, and the
 * owning object node later files the attribute under its meta info type.
 */
package com.quadetro.aris.client.components.structureeditor.manager.tree;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEAttributeMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnMetaInfo;

import java.util.Locale;

public class ASEAttributeNode
    extends ASEBaseTreeNode
    implements ISEAttributeNode
{
    public ASEAttributeNode( ISEObjectNode parent, ISEAttributeMetaInfo metaInfo,
        ISEColumnMetaInfo columnInfo, String value )
    {
        m_parent = parent;
        m_metaInfo = metaInfo;
        m_value = value;
        m_columnInfo = columnInfo;
    }

    public ISEAttributeMetaInfo getMetaInfo()
    {
        // The cast holds because the constructor stores an ISEAttributeMetaInfo in the base meta
        // info field.
        return (ISEAttributeMetaInfo) super.getMetaInfo();
    }

	public String getValue(Locale locale) 
	{
		return null;
	}

	public Locale getCurrentLanguage() 
	{
		return null;
	}

}
