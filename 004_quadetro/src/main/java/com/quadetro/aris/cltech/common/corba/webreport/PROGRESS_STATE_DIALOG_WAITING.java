/*
 * Declares the integer progress-state constant 1 as the field value.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public interface PROGRESS_STATE_DIALOG_WAITING
{

    public static final int value = 1;
}
