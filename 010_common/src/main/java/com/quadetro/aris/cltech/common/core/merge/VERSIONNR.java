package com.quadetro.aris.cltech.common.core.merge;

/**
 * MERGE component<br>
 */
public interface VERSIONNR {

	
    /** 
	 * Interface version number 
     */
	public final int value = 2;
}
