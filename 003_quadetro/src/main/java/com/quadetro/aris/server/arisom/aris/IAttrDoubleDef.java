package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * Attribute that holds one double; the double overload of createAttr creates it.
 */
public interface IAttrDoubleDef extends IAttrDef {

   /**
    * Returns the double value.
    */
   public double getValue();

   /**
    * Sets the double value.
    */
   public void setValue(double value) throws AAOMException;
}
