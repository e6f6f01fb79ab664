package com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.AMethodDefinition;

/**
 * Admits tree nodes by the type kind of the method's return type; a null method or return type
 * throws NullPointerException.
 */
public class AGroupTreeNodeFilter implements IDataTreeNodeFilter {

  public boolean isNodeAllowed(AMethodDefinition aNodeValue) {
    // only methods whose return type is of type kind 1 are allowed
    return aNodeValue.getReturnType().getTypeKind() == 1;
  }
}
