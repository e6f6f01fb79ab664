package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * Holds a double and an int, each with its own getter and setter; the "long" part is a Java int.
 */
public interface IAttrDoubleAndLongDef extends IAttrDef {

   /**
    * Returns the double value.
    */
   public double getDouble();

   /**
    * Sets the double value.
    */
   public void setDouble(double dbl) throws AAOMException;

   /**
    * Returns the long value.
    */
   public int getValue();

   /**
    * Sets the long value.
    */
   public void setValue(int value) throws AAOMException;
}
