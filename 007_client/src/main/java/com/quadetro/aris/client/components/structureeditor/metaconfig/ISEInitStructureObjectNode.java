/*
 * Describes one object node of a smart design's initial structure. It holds the node's object meta
 * info, its connection to the parent, its child nodes, and attribute entries that pair attribute
 * meta info with a type number. Children and attributes can each be marked allowed or not, and
 * children can be read either with or without that mark applied.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig;

import com.quadetro.aris.common.datatypes.APair;

public interface ISEInitStructureObjectNode{

    public void addChild(ISEInitStructureObjectNode child);
    
    public void addAttr(ISEAttributeMetaInfo attrMI, int typeNum);
    
    public ISEInitStructureObjectNode[] getChilds();
    
    /**
     * Child could be displayed, however, it does not correspond to the standard's definition
     * @return
     */
    public ISEInitStructureObjectNode[] getChildsIgnoreAllowProperty();
    
    public ISEConnectionMetaInfo getConnectionToParent();
    
    public ISEObjectMetaInfo getObjectMetaInfo();
    
    public void setChildAllowed(ISEInitStructureObjectNode childNode, boolean allowed);
    
    public void setAttributeAllowed(APair <ISEAttributeMetaInfo, Integer> attrMI, boolean allowed);
    
    public APair <ISEAttributeMetaInfo, Integer>[] getAttr();
    
}
