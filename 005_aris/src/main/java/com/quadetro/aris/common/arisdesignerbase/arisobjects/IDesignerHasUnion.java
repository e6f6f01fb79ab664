package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import com.quadetro.aris.common.designerbase.layout.ILayGraphElement;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;

import java.awt.Color;
import java.awt.Rectangle;

/**
 * Base of everything placed in a model: objects, connections, texts, graphics and unions.
 * getDesignerUnion may return null, so check memberOfUnion or test for null first. move shifts
 * only this occurrence's own box. Its union and embedding stay where they are. The info tip is
 * cached, and setInfoTip also updates the stored tip length.
 */
public interface IDesignerHasUnion extends IDesignerHasOID, ILayGraphElement, IDesignerArisPresentation {
  /** Returns the OCC's model */
  public IDesignerModel getDesignerModel();

  /** Returns the zorder */
  public int getZOrder();

  /** Returns the full bounding box */
  public Rectangle getFullBoundingBox();

  /** Returns the bounding box */
  public Rectangle getBoundingBox();

  /** Returns union that contains this OCC or null */
  public IDesignerUnion getDesignerUnion();

  /** Returns T if this OCC represents an object, returns F otherwise */
  public boolean isObjOcc();

  /** Returns T if this OCC belongs to a union, otherwise F */
  public boolean memberOfUnion();

  /** Returns T if this OCC represents a connection, otherwise F */
  public boolean isCxnOcc();

  /** Returns T if this is a text OCC */
  public boolean isTextOcc();

  /** Sets the boundingBox */
  public void setBoundingBox(Rectangle bouningBox);

  /** Moves bounding box pos of this occ without moving union or embedding (needed for lane resize, section constraints) */
  public void move(int xshift, int yshift);

  /**
   * Returns the occurence's tooltip or null.
   * The tooltip will be cached like the size objects. If no Tooltip is received from server a GOOD string length will
   * be set otherwise it will change to another tooltip later, if necessary.
   */
  public String getInfoTip();

  /** Sets the string in infoTip and the length in infoTipLenght */
  public void setInfoTip(String infotip);

  /** Returns the color of the tooltip text (which depends on the AGraphicsPen of the current object occurrence) */
  public Color getInfoTipColor();

  /** Sets the Color of the tooltip text. */
  public void setInfoTipColor(Color col);

  /**
   * Returns the tooltip icon.
   */
  public AArisMetafile getInfoTipIcon();
  
  /** Sets the ToolTip metafile. */
  public void setInfoTipIcon(AArisMetafile icon);
}
