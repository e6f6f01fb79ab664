package com.quadetro.dl;

/**
 * Interface for a record.
 */
public interface IRecord extends IDLAdaptable {
    
  /** Undefined state: Has never been used. */
  public static final int UNDEEFINED = 0;
    
  /** Unchanged Record State. */
  public static final int UNCHANGED_PERSISTENT = 1;

  /** Changed Record State. */
  public static final int CHANGED_PERSISTENT = 2;
  
  /** New Record State. */
  public static final int NEW = 3;

  /** Deleted Record State. */
  public static final int DELETE = 4;

  /**
   * Codes for the lockType argument of lock(int, int). NONE is zero, and each other type takes its
   * own bit: 1, 2 and 4.
   */
  public static final int LOCK_TYPE_NONE = 0;
  public static final int LOCK_TYPE_PD = 1;
  /**
   * UX and DX are 2 and 4, not 2 and 3. Code that counts upward from PD would land on 3, which no
   * constant uses.
   */
  public static final int LOCK_TYPE_UX = 2;
  public static final int LOCK_TYPE_DX = 4;

  /**
   * Codes for the lockDuration argument of lock(int, int). Both code sets start at zero and are
   * plain ints, so swapping the two arguments still compiles and is not caught.
   */
  public static final int LOCK_DURATION_BOUND = 0;
  /**
   * Value 1 here is not LOCK_TYPE_PD; the duration codes and the type codes overlap in number but
   * mean different things.
   */
  public static final int LOCK_DURATION_UNBOUND = 1;
    
    /** The id column number. */
  public static final int COL_ID = 1;  
     
      /**
       * Returns the table id
       */
    public int getTableID ();
    
    /**
     * Returns current record state
     * 
     * @return State of record
     */
    public int getState ();
    
    /**
     * Returns the complete DLOID of the record.
     */
    public IDLOID getDLOID ();
    
    /**
     * deletes the record.
     */
    public void delete();

    /**
     * Locks the record, if possible. Note: this might fail, since the lock might be already taken or maybe
     * this type of lock is not supported
     */
    public void lock(int lockType, int lockDuration);

  /**
   * Gets a dl oid column
   *
   * @param column the number of the column to get
   * @return value of the column
   * @throws DLGenericAccessException
   */
  public IDLOID getDLOID(int column) throws DLGenericAccessException;

  /**
   * Sets a dl oid column
   *
   * @param column the number of the column to set
   * @param value must be a DL oid
   * @throws DLGenericAccessException
   */
  public void setDLOID(int column, IDLOID value) throws DLGenericAccessException;

  /**
   * Gets an int column
   *
   * @param column the number of the column to get
   * @return value of the column
   * @throws DLGenericAccessException
   */
  public int getInt(int column) throws DLGenericAccessException;

  /**
   * Sets an int column
   *
   * @param column the number of the column to set
   * @param value column value
   * @throws DLGenericAccessException
   */
  public void setInt(int column, int value) throws DLGenericAccessException;
   
   /**
     * @param column the number of the column to get
     * @throws DLGenericAccessException
     */
    public short getShort(int column) throws DLGenericAccessException;
    
    /**
     * @param column the number of the column to set
     * @param value to put in the column
     * @throws DLGenericAccessException
     */
    public void setShort(int column, short value) throws DLGenericAccessException;

    /**
     * @param column the number of the column to get
     * @throws DLGenericAccessException
     */
    public double getDouble(int column) throws DLGenericAccessException;
    
    /**
     * @param column the number of the column to set
     * @param value to put in the column
     * @throws DLGenericAccessException
     */
    public void setDouble(int column, double value) throws DLGenericAccessException;

    /**
     * @param column the number of the column to get
     * @throws DLGenericAccessException
     */
    public boolean getBoolean(int column) throws DLGenericAccessException;
    
    /**
     * @param column the number of the column to set
     * @param value to put in the column
     * @throws DLGenericAccessException
     */
    public void setBoolean(int column, boolean value) throws DLGenericAccessException;

    /**
     * @param column the number of the column to get
     * @throws DLGenericAccessException
     */
    public String getString(int column) throws DLGenericAccessException;
    
    /**
     * @param column the number of the column to set
     * @param value to put in the column
     * @throws DLGenericAccessException
     */
    public void setString(int column, String value) throws DLGenericAccessException;

    /**
     * @return the custom record class or null
     */
    public ICustomRecordExtension getCustomRecord();
    
}
