package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * All coordinates are in 0.1 mm units, so a size of 250 x 100 is 25 mm by 10 mm.
 */
public interface IComObjOcc extends IOcc, IUnionMember {

   /**
    * Returns the position of this COM object occurrence in 0.1 mm.
    */
   public APosition getPosition();

   /**
    * Sets the position of this COM object occurrence in 0.1 mm.
    */
   public void setPosition(APosition position) throws AAOMException;

   /**
    * Returns the size of this COM object occurrence in 0.1 mm.
    */
   public APosition getSize();

   /**
    * Sets the size of this COM object occurrence in 0.1 mm.
    */
   public void setSize(APosition size) throws AAOMException;
}
