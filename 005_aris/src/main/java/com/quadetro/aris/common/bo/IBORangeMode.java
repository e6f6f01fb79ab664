/*
 * Three range mode codes, numbered 1 to 3; no mode uses 0.
 */
package com.quadetro.aris.common.bo;

public abstract interface IBORangeMode
{
    public static final int FULL_MODE = 1;
    public static final int VALUE_MODE = 2;
    public static final int NAME_MODE = 3;
}
