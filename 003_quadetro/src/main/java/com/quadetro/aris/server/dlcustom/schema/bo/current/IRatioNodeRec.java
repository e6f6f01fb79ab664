package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
* Record interface for 'RATIONODE' table.
*/
public interface IRatioNodeRec extends IRecord, IArisRecordExtension {
  
  /**
   * Table id 6 for RATIONODE. INormalRatioNodeRec (78) and ISimpleRatioNodeRec (79) extend this
   * interface and redeclare TABLE_ID, so the id depends on the qualifying type:
   * INormalRatioNodeRec.TABLE_ID is 78, IRatioNodeRec.TABLE_ID is 6. TYPEVALUE and CALCACCURACY
   * are shorts, while RANGEINDEXFROM and RANGEINDEXTO are ints.
   */
  public final static int TABLE_ID = 6;

  /**
  * Getter for 'SHEETID' field.
  */
  public IOID getSheetID();
  
  /**
  * Setter for 'SHEETID' field.
  */
  public void setSheetID(IOID arg);
  
  /**
  * Getter for 'STRINGVALUE' field.
  */
  public String getStringValue();
  
  /**
  * Setter for 'STRINGVALUE' field.
  */
  public void setStringValue(String arg);
  
  /**
  * Getter for 'TYPEVALUE' field.
  */
  public short getTypeValue();
  
  /**
  * Setter for 'TYPEVALUE' field.
  */
  public void setTypeValue(short arg);
  
  /**
  * Getter for 'OPCODE' field.
  */
  public int getOpCode();
  
  /**
  * Setter for 'OPCODE' field.
  */
  public void setOpCode(int arg);
  
  /**
  * Getter for 'CALCACCURACY' field.
  */
  public short getCalcAccuracy();
  
  /**
  * Setter for 'CALCACCURACY' field.
  */
  public void setCalcAccuracy(short arg);
  
  /**
  * Getter for 'RANGEINDEXFROM' field.
  */
  public int getRangeIndexFrom();
  
  /**
  * Setter for 'RANGEINDEXFROM' field.
  */
  public void setRangeIndexFrom(int arg);
  
  /**
  * Getter for 'RANGEINDEXTO' field.
  */
  public int getRangeIndexTo();
  
  /**
  * Setter for 'RANGEINDEXTO' field.
  */
  public void setRangeIndexTo(int arg);
  
  /**
  * Getter for 'OUTOFSYNC' field.
  */
  public boolean isIsOutOfSync();
  
  /**
  * Setter for 'OUTOFSYNC' field.
  */
  public void setIsOutOfSync(boolean arg);
  
  /**
  * Getter for 'SAVEPOINT' field.
  */
  public boolean isIsSavePoint();
  
  /**
  * Setter for 'SAVEPOINT' field.
  */
  public void setIsSavePoint(boolean arg);

}
