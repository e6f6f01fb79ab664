package com.quadetro.aris.cltech.common.corba.minisim;

/**
 * Interface definition: VERSIONNR.
 */
public interface VERSIONNR
{
    /**
     * Constant VERSIONNR.
     */
    public static final int value = (int)1L;

}
