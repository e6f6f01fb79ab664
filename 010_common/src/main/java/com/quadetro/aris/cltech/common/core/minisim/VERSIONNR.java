package com.quadetro.aris.cltech.common.core.minisim;

/**
 * MINISIM component<br>
 */
public interface VERSIONNR {

	
    /** 
	 * Interface version number 
     */
	public final int value = 1;
}
