/*
 * Exposes the IDL constant IS_CORBA_EXCEPTION as value, fixed at 7.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

/**
 * Interface definition: IS_CORBA_EXCEPTION.
 * 
 */
public interface IS_CORBA_EXCEPTION
{
	int value = 7;
}
