package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

/**
 * Referenziert einen Typ "myobject As excontext"
 */
public class TypeInfoNode extends ArisVBTree
{
  private boolean bHasNew = false;
  
  /**
   * Konstruktor
   */
  public TypeInfoNode()
  {
    super();
  }

  // ----------------------------------------------------------------------
  // Overrides
  // ----------------------------------------------------------------------
  public int getTreeNodeType()
  {
    // Fixed code that identifies a type reference node.
    return 23;
  }

  /**
   * Der instantiierte Typ wurde mit einem New erzeugt.
   */
  public void setHasNew()
  {
    // Set once a New is seen; nothing here clears it again.
    bHasNew = true;
  }

  /**
   * Siehe "setHasNew"
   */
  public boolean hasNew()
  {
    return bHasNew;
  }

  /*
   * {@see ArisVBTree#getText}
   */
  public String getText()
  {
    // Decorated for display, for example TYPEINFO 'excontext'. Use getTypeName to get the bare
    // type name.
    String nodeText = super.getText();
    nodeText = "TYPEINFO '" + nodeText + "'";
    return nodeText;
  }
  
  public String getTypeName()
  {
    String nodeText = super.getText();
    return nodeText;
  }
}
