package com.quadetro.aris.cltech.common.corba.webexplorer;

/**
 * Version number constant of the webexplorer interface.
 */
public interface VERSIONNR
{
    /**
     * Definition for constant value
     */ 
    public final static int value = 1;

}
