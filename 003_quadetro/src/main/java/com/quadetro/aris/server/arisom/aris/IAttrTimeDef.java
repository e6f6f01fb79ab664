package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * Multilingual/non-multilingual attribute (AT_TIM).
 */
public interface IAttrTimeDef extends IAttrDef {

   /**
    * Returns the time as ATime object stored in this attribute.
    */
   public ATime getTime();

   /**
    * Sets the given time in this attribute. The language object must be a MT_TIME attribute type.
    */
   public void setTime(ATime time) throws AAOMException;

}
