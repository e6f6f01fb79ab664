/*
 * Entry point that hands out an IConverterSessionBI for a user array and a Locale, on top of the
 * IArisWebComponentBI contract.
 */
package com.quadetro.aris.cltech.common.core.convertercomponent;

import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;

public interface  IConvCmpBI extends IArisWebComponentBI
{
	public IConverterSessionBI getConverterSession(final java.lang.String user[], final Locale locale)
		throws ConvCmpException;
}
