/*
 * Node for a user-defined type declaration, reporting code 17.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

/**
 * Benutzer-Typdeklaration
 */
public class TypeDeclNode extends ArisVBTree
{
  public int getTreeNodeType()
  {
    return 17;
  }
}
