/*
 * Declares the integer progress-state constant 0 as the field value.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public interface PROGRESS_STATE_RUNNING
{

    public static final int value = 0;
}
