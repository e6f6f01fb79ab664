/*
 * Constant interface whose value field holds the short result code -1.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

public interface RESULT_USERABORT
{
    public static final short value = -1;
}
