package com.quadetro.aris.server.dlcustom.schema.bo.current;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
* Record interface for 'SYMBOL' table.
*/
public interface ISymbolRec extends IRecord, IArisRecordExtension {
  
  /**
   * Table id 18 for SYMBOL. Every numeric field is an int except WIDTH, a short limited to -32768
   * through 32767, so a width of 33000 cast to short becomes -32536. ISNODE is a primitive
   * boolean. Other record interfaces point at symbols through a SYMBOLID IOID.
   */
  public final static int TABLE_ID = 18;

  /**
  * Getter for 'NAME' field.
  */
  public String getName();
  
  /**
  * Setter for 'NAME' field.
  */
  public void setName(String arg);
  
  /**
  * Getter for 'SYMBOLNUM' field.
  */
  public int getSymbolNum();
  
  /**
  * Setter for 'SYMBOLNUM' field.
  */
  public void setSymbolNum(int arg);
  
  /**
  * Getter for 'EDGECOLOR' field.
  */
  public int getEdgeColor();
  
  /**
  * Setter for 'EDGECOLOR' field.
  */
  public void setEdgeColor(int arg);
  
  /**
  * Getter for 'FILLCOLOR' field.
  */
  public int getFillColor();
  
  /**
  * Setter for 'FILLCOLOR' field.
  */
  public void setFillColor(int arg);
  
  /**
  * Getter for 'EDGESTYLE' field.
  */
  public int getEdgeStyle();
  
  /**
  * Setter for 'EDGESTYLE' field.
  */
  public void setEdgeStyle(int arg);
  
  /**
  * Getter for 'PRIORITY' field.
  */
  public int getPriority();
  
  /**
  * Setter for 'PRIORITY' field.
  */
  public void setPriority(int arg);
  
  /**
  * Getter for 'ROOTORDER' field.
  */
  public int getRootOrder();
  
  /**
  * Setter for 'ROOTORDER' field.
  */
  public void setRootOrder(int arg);
  
  /**
  * Getter for 'PRIOORDER' field.
  */
  public int getPrioOrder();
  
  /**
  * Setter for 'PRIOORDER' field.
  */
  public void setPrioOrder(int arg);
  
  /**
  * Getter for 'ISNODE' field.
  */
  public boolean isIsNode();
  
  /**
  * Setter for 'ISNODE' field.
  */
  public void setIsNode(boolean arg);
  
  /**
  * Getter for 'WIDTH' field.
  */
  public short getWidth();
  
  /**
  * Setter for 'WIDTH' field.
  */
  public void setWidth(short arg);

}
