package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * Pairs a stored GUID with an int value, read and set separately; the "long" part is a 32-bit int.
 */
public interface IAttrGUIDAndLongDef extends IAttrDef {

   /**
    * Returns a GUID value.
    */
   public IGUID getGUID();

   /**
    * Sets a GUID value.
    */
   public void setGUID(IGUID guid) throws AAOMException;

   /**
    * Returns a long value.
    */
   public int getValue();

   /**
    * Sets a long value.
    */
   public void setValue(int value) throws AAOMException;
}
