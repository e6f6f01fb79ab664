/*
 * Two integer action codes, 0 for sheet deleted and 1 for sheet created.
 */
package com.quadetro.aris.common.bo;

public abstract interface IBOActionConstants
{
    public static final int BO_ACTION_SHEET_DELETED = 0;
    public static final int BO_ACTION_SHEET_CREATED = 1;
}
