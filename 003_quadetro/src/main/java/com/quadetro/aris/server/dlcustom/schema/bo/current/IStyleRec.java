package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
* Record interface for 'STYLE' table.
*/
public interface IStyleRec extends IRecord, IArisRecordExtension {
  
  /**
   * Table id 10 for STYLE. COLOR and BACKGROUNDCOLOR are ints, while ORIENTATION is a short.
   * Narrowing an int orientation of 70000 to short stores 4464.
   */
  public final static int TABLE_ID = 10;

  /**
  * Getter for 'COLOR' field.
  */
  public int getColor();
  
  /**
  * Setter for 'COLOR' field.
  */
  public void setColor(int arg);
  
  /**
  * Getter for 'BACKGROUNDCOLOR' field.
  */
  public int getBackgroundColor();
  
  /**
  * Setter for 'BACKGROUNDCOLOR' field.
  */
  public void setBackgroundColor(int arg);
  
  /**
  * Getter for 'ORIENTATION' field.
  */
  public short getOrientation();
  
  /**
  * Setter for 'ORIENTATION' field.
  */
  public void setOrientation(short arg);
  
  /**
  * Getter for 'FONT' field.
  */
  public ALogfont getFont();
  
  /**
  * Setter for 'FONT' field.
  */
  public void setFont(ALogfont arg);

}
