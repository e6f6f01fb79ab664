/*
 * Short profile ids: three positive values and CO_ID at -1.
 */
package com.quadetro.aris.common;

public interface IOEMProfileID
{
    public final static short STD_ID = 1;
    public final static short ORA_ID = 2;
    public final static short ESR_ID = 3;
    public final static short CO_ID = -1;
}
