/*
 * Publishes the int 2 as VERSIONNR.value.
 */
package com.quadetro.aris.cltech.common.core.xmlmodelimportexport;

public interface VERSIONNR
{
	/**
	 * Implicitly public, static and final.
	 */
	int value = 2;
}
