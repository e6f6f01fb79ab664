package com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.AMethodDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AOMType;

/**
 * Allows only methods returning an interface reference (type kind 1), including arrays, except
 * RDOM.IStyledValue compared case-insensitively. All other type kinds are rejected.
 */
public class AGroupTreeNodeFilter implements IDataTreeNodeFilter {

  public boolean isNodeAllowed(AMethodDefinition method)
  {
    // - Rückgabetyp bestimmen
    AOMType returnType = method.getReturnType();

    // - im Fall der Rückgabe eines Verweis (Typart 1)
    if (returnType.getTypeKind() == 1) {
      // ... RDOM.IStyledValue ausschließen
      return (returnType.getValueType().equalsIgnoreCase("RDOM.IStyledValue")==false);
    }

    // alles andere ist unerwünscht
    return false;
  }
}
