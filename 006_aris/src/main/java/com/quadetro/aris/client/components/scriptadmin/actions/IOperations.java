/*
 * Numeric operation ids, numbered 1 to 11 without gaps, with ID_FIRST and ID_LAST bounding the
 * permitted range.
 */
package com.quadetro.aris.client.components.scriptadmin.actions;

/**
 * Interface constants
 * 
 */
public interface IOperations
{

    public static final int OP_NEW_CATEGORY = 1;
    public static final int OP_NEW_SCRIPT = 2;
    public static final int OP_NEW_PCA_SCRIPT = 3;
    public static final int OP_IMPORT_SCRIPT = 4;
    public static final int OP_EXPORT_SCRIPT = 5;
    public static final int OP_EDIT_SCRIPT = 6;


    // Constants for first and last permitted value 
    public static final int ID_FIRST = 1; // first index

    //covered by uniform op action
    public static final int OP_EDIT_SCRIPT_PROPERTIES = 7;
    /**
     * AScriptAdminOperation uses this id for both NEW_LAYOUT and NEW_WP_LAYOUT.
     */
    public static final int OP_NEW_WP_LAYOUT = 8;

    public static final int OP_ADD_COMMONFILE = 9;
    public static final int OP_IMPORT_REPORTTEMPLATE = 10;
    public static final int OP_EDIT_SCRIPT_AS_CODE = 11;

    /**
     * Defined through the highest id; a new id above 11 needs this updated to stay within the
     * range.
     */
    public static final int ID_LAST = OP_EDIT_SCRIPT_AS_CODE;

}
