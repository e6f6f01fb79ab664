package com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.AMethodDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AOMType;

/**
 * ASelectDataFieldNodeFilter:
 * --------------------------
 * Diese Klass dient der Filterung von DatafieldModelNode-Objekten eines
 * Datafield-Models zwecks der Abbildungsbeschränkung zu angemessenen Zweigen
 * im Darstellungsbaum
 */
class ASelectDataFieldNodeFilter implements IDataTreeNodeFilter
{

  /**
   * Zulässig sind Methoden, deren Rückgabetyp kein Verweis ist.
   * Methoden, die einen Verweis liefern, sind nur zulässig, wenn
   * der Rückgabetyp kein Array ist.
   * @param method
   * @return
   */
  public boolean isNodeAllowed(AMethodDefinition method)
  {
    // Non-reference return types are always allowed. Reference types pass only when they are not
    // arrays. This is the reverse of AGroupTreeNodeFilter, which rejects all non-reference kinds.
    AOMType returnType = method.getReturnType();

    // Methoden die einen Basiswert (nicht Verweis, Typart 1) liefern an dieser Position
    // immer zulassen
    if (returnType.getTypeKind() != 1) {
      return true;
    }

    // - Arrays werden als Struktur nicht übernommen
    boolean isArray = returnType.isArray();
    
    return !isArray;
	}  
}
