package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * Multilingual/non-multilingual attribute (AT_TME).
 */
public interface IAttrTimeStampDef extends IAttrDef {

   /**
    * Returns the time stamp as ATimeStamp object stored in this attribute.
    */
   public ATimeStamp getTimeStamp();

   /**
    * Sets the given time stamp in this attribute. The language object must be an MT_TIMESTAMP attribute type.
    */
   public void setTimeStamp(ATimeStamp timeStamp) throws AAOMException;
}
