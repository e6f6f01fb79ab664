package com.quadetro.dl.mapimpl.db2;

/**
 * Each *_KEY is a property name and the matching *_VALUE is the default tablespace name for it.
 * ADB2Launcher falls back to JDBC_DRIVER_CLASS_NAME when its properties have no "driver" key.
 */
public interface IDB2Constants {
    /**
     * JDBC driver class needed to create a database connection.
     */         
    public static final String JDBC_DRIVER_CLASS_NAME        = "com.ibm.db2.jcc.DB2Driver";

    /**
     * name of the tablespace to use for data objects
     */
    public static final String DATA_TABLESPACE_KEY       = "tablespace.data";
    /**
     * default value for the name of the tablespace for data objects
     * @see #DATA_TABLESPACE_KEY
     */
    public static final String DATA_TABLESPACE_VALUE     = "ARISDATA";
    
    /**
     * name of the tablespace to use for index objects
     */
    public static final String INDEX_TABLESPACE_KEY      = "tablespace.index";
    /**
     * default value for the name of the tablespace for index objects
     * @see #INDEX_TABLESPACE_KEY
     */
    public static final String INDEX_TABLESPACE_VALUE    = "ARISINDEX";
    
    /**
     * name of the tablespace to use for lob objects
     */
    public static final String LOB_TABLESPACE_KEY      = "tablespace.lob";
    /**
     * default value for the name of the tablespace for lob objects
     * @see #LOB_TABLESPACE_KEY
     */
    public static final String LOB_TABLESPACE_VALUE    = "ARISLOB";
    
}
