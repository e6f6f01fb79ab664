/*
 * Exposes the IDL constant IS_JAVA_EXCEPTION as value, fixed at 6.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

/**
 * Interface definition: IS_JAVA_EXCEPTION.
 * 
 */
public interface IS_JAVA_EXCEPTION
{
	int value = 6;
}
