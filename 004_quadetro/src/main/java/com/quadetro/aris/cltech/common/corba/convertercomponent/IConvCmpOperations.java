/*
 * Declares the IConvCmp operation that opens a converter session for the given arisPaths and
 * Locale, reporting failure as ConvCmpException.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

import com.quadetro.aris.cltech.common.corba.web.IArisWebComponentOperations;

/**
 * Interface definition: IConvCmp.
 * 
 */
public interface IConvCmpOperations extends IArisWebComponentOperations
{
	IConverterSession getConverterSession( String[] arisPaths, Locale loc ) throws ConvCmpException;
}
