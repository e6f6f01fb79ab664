/*
 * Exposes a single interface constant, value, set to 1.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

public interface VERSIONNR
{
	int value = 1;
}
