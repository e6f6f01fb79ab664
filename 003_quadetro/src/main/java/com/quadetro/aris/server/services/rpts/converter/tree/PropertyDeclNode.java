/*
 * Property-declaration node that only reports node-type code 25.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

/**
 * Property-Deklaration
 */
public class PropertyDeclNode extends ArisVBTree
{
  public int getTreeNodeType()
  {
    return 25;
  }
}
