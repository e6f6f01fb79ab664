/*
 * Holds an integer version constant as a static interface field.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public interface VERSIONNR {
    public static final int value = (int)1L;
}
