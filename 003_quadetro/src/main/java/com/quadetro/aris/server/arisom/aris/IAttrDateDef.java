package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * Non-multilingual attribute (AT_DAT).
 */
public interface IAttrDateDef extends IAttrDef {

   /**
    * Gets the date as ADate object stored in this attribute.
    */
   public ADate getDate();

   /**
    * Sets the given date in this attribute. The language object must be an MT_DATE attribute type.
    */
   public void setDate(ADate date) throws AAOMException;
   
}
