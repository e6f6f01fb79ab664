package com.quadetro.aris.server.bl.logic.bo.rules;

import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;

/**
 * this represents one Attribute of an ObjDef or CxnDef
 */
public interface IBOAttrDef {
  /**
   * @return ItemKind
   */
  int getItemKind();
  
  /**
   * @return the Attr Type Number
   */
  int getAttrTypeNum();
  
  /**
   * @return the int value
   */
  int getInt();
  /**
   * @return the double value
   */
  double getDouble();
  /**
   * @return the text value
   */
  String getText();
  /**
   * @return the time value
   */
  ATime getTime();
  

  /**
   * @return the timestamp value
   */
  ATimeStamp getTimeStamp();
  /**
   * @return the date value
   */
  ADate getDate();
  /**
   * @return the unit value
   */
  int getUnit();
  /**
   * @return the period value
   */
  APeriod getPeriod();
}
