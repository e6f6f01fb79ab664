package com.quadetro.aris.common;

/**
 * This interface holds the permission constants of ARIS Server.<br>
 *
 */

public interface IPermissionConstants
{
    /** entry access level: no permission*/
    public static final int NO_PERMISSION_RECORD_AVAILABLE = - 1;

    /** Administration attribute value for no permission.
     * @deprecated  will not be used in the server anymore;
     * access of anonymous login on server side is intercepted by 'hasAccess()' method
     */
    public static final int NO_PERMISSION =             0;
    /** Administration attribute value for read permission. */
    public static final int READ_PERMISSION =           (1 << 0);
    /**
     * Administration attribute value for write permission.
     * Attention: Only Write without Read is not supported
     */
    public static final int WRITE_PERMISSION =          (1 << 1);
    /**
     * Administration attribute value for delete permission.
     * Attention: Only delete without Read is not supported.
     */
    public static final int DELETE_PERMISSION =         (1 << 2);
    /** Administration attribute value that the object is visible in the ViewNavigator. */
    public static final int BO_VIEW_VISIBLE =           (1 << 3);
    /** Administration attribute value that the object is responsible. */
    public static final int BO_RESPONSIBLE =            (1 << 4);
    /** Administration attribute value that the object is visible in the ProcessNavigator. */
    public static final int BO_COCKPIT_VISISBLE =       (1 << 5);
    /** Administration attribute value that the object is explicitly not responsible.
     *  This means the responsibility can be deleted.
     *  Only for 'transport'.
     *  If responsible or not responsible is not specified then nothing will be changed.
     */
    public static final int BO_NOTRESPONSIBLE =         (1 << 6);

    /** User is allowed to submit/return a model. */
    public static final int   SUBMIT_PERMISSION =       (1 << 7);

    /**
     * Administration attribute value for read and write permission.
     * Attention: Only Write without Read is not supported
     */
    public static final int READ_WRITE_PERMISSION = READ_PERMISSION | WRITE_PERMISSION;

    /**
     * Administration attribute value for read, write and delete permission.
     * Attention: Only Write without Read is not supported, also not Delete
     */
    public static final int READ_WRITE_DELETE_PERMISSION = READ_PERMISSION | WRITE_PERMISSION | DELETE_PERMISSION;

    /**
     * Administration attribute value which has all permissions
     *  conditions: Delete >= Write >= Read
     *  same value as READ_WRITE_DELETE_PERMISSION
     */
    public static final int FULL_PERMISSION = READ_PERMISSION | WRITE_PERMISSION | DELETE_PERMISSION;

     /** Combined right for Read and Submit */
    public static final int READ_SUBMIT = READ_PERMISSION | SUBMIT_PERMISSION;

    /** Combined right for Read, Submit and Write */
    public static final int READ_SUBMIT_WRITE = READ_PERMISSION | SUBMIT_PERMISSION | WRITE_PERMISSION;

    /** Combined right for Read, Submit, Write and Delete */
    public static final int READ_SUBMIT_WRITE_DELETE = READ_PERMISSION | SUBMIT_PERMISSION | WRITE_PERMISSION | DELETE_PERMISSION;

}
