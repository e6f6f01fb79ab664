package com.quadetro.dl;

/**
 * Interface for functions to be applicable to a record in the extension schema.
 */
public interface IExtensionRecord {
    
  /**
   * Possible return values of getStatus below.
   */
  public static final int STATUS_UNDEFINED = 0;
  public static final int STATUS_DELETED = 1;
  
  public boolean isChangedField(int column);
  
  public boolean isDeleted();
 
  public long getLastResolve();
  
  public int getStatus();
  
}
