/*
 * Common read view of object and attribute nodes: parent, meta info, the displayed value, the
 * value for a given locale, the locale the displayed value came from, and the column the node is
 * shown in.
 */
package com.quadetro.aris.client.components.structureeditor.manager.tree;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISENodeMetaInfo;

import java.util.Locale;

public interface ISETreeNode
{
    public ISETreeNode getParent();

    public ISENodeMetaInfo getMetaInfo();
    
    public String getValue();
    
    public String getValue(Locale locale);
    
    public Locale getCurrentLanguage();
    
    public ISEColumnMetaInfo getColumnInfo();
    
}
