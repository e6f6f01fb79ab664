package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * Graphic objects (simple figures (rectangle, rounded rectangle, roundbeam, bitmap, line, polyline, ellipse, arc, arc section, arc segment, polygon, point oriented text, axis text, freehand line 
 * and bspline).
 */
public interface IGfxObj extends IUnionMember {

   /**
    * Returns the graphic object type.
    */
   public int getTypeNum();

   /**
    * Returns the internal binary data object.
    */
   public ABLOB getBLOB();

   /**
    * Sets the internal binary data of this graphic object.
    */
   public void setBLOB(ABLOB blob) throws AAOMException;

   /**
    * Returns the position of this graphic object in 0.1 mm.
    */
   public APosition getPosition();

   /**
    * Sets the position of this graphic object in 0.1 mm.
    */
   public void setPosition(APosition position) throws AAOMException;

   /**
    * Returns the size of this graphic object in 0.1 mm.
    */
   public APosition getSize();

   /**
    * Sets the size of this graphic object in 0.1 mm.
    */
   public void setSize(APosition size) throws AAOMException;

   /**
    * Returns the pen of this graphic object.
    */
   public APen getPen();

   /**
    * Sets the pen of this graphic object.
    */
   public void setPen(APen pen) throws AAOMException;
}
