/*
 * Constant interface whose value field holds the short result code 0.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

public interface RESULT_ERROR
{
    public static final short value = 0;
}
