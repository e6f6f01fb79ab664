package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * The "long" value is a Java int, so it is limited to 32 bits.
 */
public interface IAttrLongDef extends IAttrDef {

   /**
    * Returns the long value.
    */
   public int getValue();

   /**
    * Sets the long value.
    */
   public void setValue(int value) throws AAOMException;
}
