package com.quadetro.aris.cltech.common.core.modelgeneration;

/**
 * MODELGENERATION component<br>
 */
public interface VERSIONNR {

	
    /** 
	 * Interface version number 
     */
	public final int value = 1;
}
