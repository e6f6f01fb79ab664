/*
 * Exposes the IDL constant IS_USER_DEFINED_EXCEPTION as value, fixed at 5.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

/**
 * Interface definition: IS_USER_DEFINED_EXCEPTION.
 * 
 */
public interface IS_USER_DEFINED_EXCEPTION
{
	int value = 5;
}
