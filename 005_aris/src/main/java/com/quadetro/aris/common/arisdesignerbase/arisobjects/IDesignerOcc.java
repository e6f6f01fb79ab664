package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import java.awt.Dimension;

/**
 * Occurrence that carries attribute occurrences. createAttrOcc takes height, fontSize and x as
 * short, so these must fit in -32768..32767.
 */
public interface IDesignerOcc extends IDesignerHasUnion {
  /**
   * Gets all attributes (placed and not placed attributes).
   * Attribute nodes for attribute types and body attribute nodes as well as multiple symbol nodes are hidden in the tree.
   */
  public IDesignerAttrOcc[] getDesignerAttrOccs();

  /** Creates a new AttrOcc */
  public IDesignerAttrOcc createAttrOcc(int attrTypeNum, short height, short fontSize, int fontStyle, short x, IDesignerFontStyleSheet fss, int color, int intFlag, Dimension modelSize);

  /** Deletes the inner attribute occurence. */
  public void deleteDrawableAttrOcc(IDesignerAttrOcc drawableAttrOcc);

  /** Returns item kind for using with DesignerDefinitionTree interface. */
  public int getDesignerDefItemKind();

  /** Returns item type for using with DesignerDefinitionTree interface. */
  public int getDesignerDefItemType();
}
