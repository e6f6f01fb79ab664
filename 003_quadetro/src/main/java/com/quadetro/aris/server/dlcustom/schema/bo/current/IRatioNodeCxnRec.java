package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
* Record interface for 'RATIONODECXN' table.
*/
public interface IRatioNodeCxnRec extends IRecord, IArisRecordExtension {
  
  /**
   * Table id 81. ORDERNUM is a short but CURRENTINDEX is an int. A value of 40000 cast into
   * ORDERNUM reads back as -25536, while CURRENTINDEX keeps 40000.
   */
  public final static int TABLE_ID = 81;

  /**
  * Getter for 'PREDID' field.
  */
  public IOID getPredID();
  
  /**
  * Setter for 'PREDID' field.
  */
  public void setPredID(IOID arg);
  
  /**
  * Getter for 'SUCCID' field.
  */
  public IOID getSuccID();
  
  /**
  * Setter for 'SUCCID' field.
  */
  public void setSuccID(IOID arg);
  
  /**
  * Getter for 'ORDERNUM' field.
  */
  public short getOrderNum();
  
  /**
  * Setter for 'ORDERNUM' field.
  */
  public void setOrderNum(short arg);
  
  /**
  * Getter for 'CURRENTINDEX' field.
  */
  public int getCurrentIndex();
  
  /**
  * Setter for 'CURRENTINDEX' field.
  */
  public void setCurrentIndex(int arg);

}
