/*
 * Exposes the IDL constant IS_DATA_LAYER_EXCEPTION as value, fixed at 4.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

/**
 * Interface definition: IS_DATA_LAYER_EXCEPTION.
 * 
 */
public interface IS_DATA_LAYER_EXCEPTION
{
	int value = 4;
}
