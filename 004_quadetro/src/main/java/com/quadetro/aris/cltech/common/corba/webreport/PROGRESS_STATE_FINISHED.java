/*
 * Declares the integer progress-state constant 2 as the field value.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public interface PROGRESS_STATE_FINISHED
{

    public static final int value = 2;
}
