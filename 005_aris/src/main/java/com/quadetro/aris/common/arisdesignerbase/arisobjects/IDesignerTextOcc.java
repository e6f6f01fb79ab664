package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import com.quadetro.aris.common.arisdesignerbase.drawing.ATextOccCache;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.designerbase.layout.ILayGfx;
import com.quadetro.aris.common.method.IMethod;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * Placed attribute text. getBoundingBox yields -1, -1, -1, -1 when the location cannot be
 * calculated. java.awt.Rectangle.isEmpty is true for that width of -1, so test for it before
 * drawing or hit testing. getText needs the IMethod to produce the text.
 */
public interface IDesignerTextOcc extends IDesignerHasUnion, IDesignerText, ILayGfx, IDesignerHighlighable {
  /**
   * Returns a rectangle which coordinates are valid coordinates of the drawing
   * area, expressed in inch/100. The rectangle will be -1, -1, -1, -1 if the
   * attributes location could not be calculated.
   */
  public abstract Rectangle getBoundingBox();

  /**
   * Returns the attribute value from the cache or special graphic cache if graphical format.
   */
  public abstract AStyledDocument getText(IDesignerLanguage language, IMethod method);

  /**
   * Indicates if the attribute is to be shown as a post it.
   *
   * @return <code>true</code> if it is to be shown as a post it, otherwise <code>false</code>.
   */
  public boolean displayAsPostIt();

  /**
   * Indicates if the attribute is a model attribute.
   *
   * @return <code>true</code> if the attribute is a model attribute, otherwise <code>false</code>.
   */
  public boolean displayModelAttribute();

  /** Return the position of the occurence in x direction. */
  public int getPositionX();

  /** Return the position of the occurence in y direction. */
  public int getPositionY();

  /**
   * Returns the size of the occurence.
   */
  public Dimension getDimension();

  /** Returns the icon of the attribute assigned to the designer occ. */
  public IDesignerAttrOcc.AIconImageContainer getIcon();

  /** Returns the original language. */
  public IDesignerLanguage getOriginalLanguage();

  /**
   * Returns the text OCC cache (see {@link ATextOccCache})
   */
  public abstract ATextOccCache getTextOccCache();

  /**
   * returns the IDesignerTextDef of this attribute occurence.
   */
  public IDesignerTextDef getDesignerTextDef();
}
