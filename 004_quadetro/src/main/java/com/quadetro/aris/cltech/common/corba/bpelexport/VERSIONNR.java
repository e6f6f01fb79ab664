package com.quadetro.aris.cltech.common.corba.bpelexport;

/**
 * Interface definition: VERSIONNR
 */
public interface VERSIONNR
{
    /**
     * Definition for constant VERSIONNR
     */
    public static final int value = 1;

}
