package com.quadetro.aris.cltech.common.corba.xmlimport;

/**
 * Interface definition :VERSIONNR
 */
public interface VERSIONNR
{
	// Constants
	public static final int value = 2;
}
