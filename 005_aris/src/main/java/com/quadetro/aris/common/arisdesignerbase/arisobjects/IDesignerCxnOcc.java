package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import com.quadetro.aris.common.arisdesignerbase.drawing.ACxnOccMetafileCache;
import com.quadetro.aris.common.designerbase.layout.ILayGraphEdge;
import com.quadetro.aris.common.graphics.edgemanager.ICxn;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Point;
import java.io.Serializable;

/**
 * Connection occurrence. It narrows both ends from IDesignerConnectableOcc to IDesignerObjOcc. It
 * also serves as an edge for the edge manager (ICxn) and for the layout graph (ILayGraphEdge), so
 * point and arrow changes affect both. isVisible and getIsVisible both report visibility. moveAll
 * shifts the source and target points along with the inner points.
 */
public interface IDesignerCxnOcc extends IDesignerCxnOccBase, ICxn, ILayGraphEdge {
  /** Returns the source object */
  public IDesignerObjOcc getDesignerSource();

  /** Returns the target object */
  public IDesignerObjOcc getDesignerTarget();

  /** T if the object is visible */
  public boolean isVisible();

  /**
   * Returns a list containing all attribute types which should be added to the connection line along with the value
   * of the corresponding attribute of the connection.
   */
  public AttrLongValue[] getValuesOfAttrLongs();

  /** Special cache containing the connection's rendered metafile */
  public ACxnOccMetafileCache getWmfCache();

  /** T if the object is visible */
  public boolean getIsVisible();

  /** Returns connection start point as Point */
  public Point getSourcePoint();

  /** Sets new start point of connection */
  public void setSourcePoint(Point srcPoint);

  /** Returns connection end point as Point */
  public Point getTargetPoint();

  /** Sets new end point of connection */
  public void setTargetPoint(Point tgtPoint);

  /** Move all relevant points (incl. source and target) */
  public void moveAll(int deltaX, int deltaY);

  /** Returns connection start arrow (BaseConstants.ARROW_*) */
  public int getSourceArrow();

  /** Returns connection end arrow (BaseConstants.ARROW_*) */
  public int getTargetArrow();

  /** Sets connection start arrow (BaseConstants.ARROW_*) */
  public void setSourceArrow(int sourceArrow);

  /** Sets connection end arrow (BaseConstants.ARROW_*) */
  public void setTargetArrow(int targetArrow);
  
  /** returns a pen with all actual design properties set */
  public AGraphicsPen getDrawPen();
  
  /** Struct for a value of an attribute type. */
  public static class AttrLongValue implements Serializable {
    /**
     * Attribute type number of this pair.
     */
    public final int m_attrTypeNum;
    /**
     * Value of that attribute type, held as an int.
     */
    public final int m_attrValue;

    /**
     * Both fields are final, so a pair cannot change after construction. That makes it safe to
     * share the array returned by getValuesOfAttrLongs.
     */
    public AttrLongValue(int attrTypeNum, int attrValue) {
      m_attrTypeNum = attrTypeNum;
      m_attrValue = attrValue;
    }
  }

}
