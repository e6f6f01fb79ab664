package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * Multilingual/non-multilingual attribute (AT_TPER).
 */
public interface IAttrTimePeriodDef extends IAttrDef {

   /**
    * Returns the time period as APeriod object stored in this attribute.
    */
   public APeriod getTimePeriod();
   
   /**
    * Sets the given time period in this attribute. The language object must be an MT_ATTR_TPERIOD attribute
    * type.
    */
   public void setTimePeriod(APeriod timePeriod) throws AAOMException;
}
