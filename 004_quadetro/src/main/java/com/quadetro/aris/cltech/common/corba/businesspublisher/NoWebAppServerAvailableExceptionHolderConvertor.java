/*
 * Converts holders of the no-web-app-server exception between the corba package and the core
 * package, in both directions. Each single-holder overload builds a fresh holder and passes the
 * wrapped exception to NoWebAppServerAvailableExceptionConvertor. The array overloads call the
 * single-holder overload for each element, and the two-dimensional overloads call the
 * one-dimensional ones for each row. A null holder stays null, but a null array comes back as an
 * empty array.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

// IDL: exception NoWebAppServerAvailableException
public class NoWebAppServerAvailableExceptionHolderConvertor
{

	/**
	 * Returns null for a null holder rather than an empty one, so callers can still tell an absent
	 * holder from a present one.
	 */
	public static com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableExceptionHolder
		convert(final NoWebAppServerAvailableExceptionHolder p)
	{	
		if (p == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableExceptionHolder res 
			= new com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableExceptionHolder();
		// The wrapped exception is converted, not copied by reference, because the corba and core
		// holders hold different exception types.
		res.value = NoWebAppServerAvailableExceptionConvertor.convert(p.value);
		return res;
	}

	public static NoWebAppServerAvailableExceptionHolder
		convert(final com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableExceptionHolder p)
	{	
		if (p == null) {
			return null;
		}
		NoWebAppServerAvailableExceptionHolder res = new NoWebAppServerAvailableExceptionHolder();
		res.value = NoWebAppServerAvailableExceptionConvertor.convert(p.value);
		return res;
	}

    // Array conversion methods

	public static com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableExceptionHolder[] convert(
		        final NoWebAppServerAvailableExceptionHolder[] p
		)
	{
		// A null array becomes a zero-length array, so callers can loop over the result without a
		// null check.
		if (p == null) {
		    return new com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableExceptionHolder[0];
		}
		com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableExceptionHolder[] res = 
				new com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableExceptionHolder[p.length];
		for (int i = 0; i < p.length; i++)
		{
			// Null elements come back from the single-holder overload as null, so a source of {h,
			// null} gives {converted h, null} of the same length.
			res[i] = convert(p[i]);
		}
		return res;
	}
	
	public static com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableExceptionHolder[][] convert(
		        final NoWebAppServerAvailableExceptionHolder[][] p
		)
	{
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row
		// rather than staying null.
		if (p == null) {
			return new com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableExceptionHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableExceptionHolder[][] res = 
			new com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableExceptionHolder[p.length][];
		for (int i = 0; i < p.length; i++)
		{
			res[i] = convert(p[i]);
		}
		return res;
	}

	
	public static NoWebAppServerAvailableExceptionHolder[] convert(
			final com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableExceptionHolder[] p
		)
	{
		// Mirrors the corba-to-core array overload: null gives length 0, and every element is
		// converted one by one.
		if (p == null) {
			return new NoWebAppServerAvailableExceptionHolder[0];
		}
		NoWebAppServerAvailableExceptionHolder[] res = new NoWebAppServerAvailableExceptionHolder[p.length];
		for (int i = 0; i < p.length; i++)
		{
			res[i] = convert(p[i]);
		}
		return res;
	}
	
	public static NoWebAppServerAvailableExceptionHolder[][] convert(
			final com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableExceptionHolder[][] p
		)
	{
		// A source such as {null, {h}} becomes {{}, {converted h}}.
		if (p == null) {
			return new NoWebAppServerAvailableExceptionHolder[0][];
		}
		NoWebAppServerAvailableExceptionHolder[][] res = 
			new NoWebAppServerAvailableExceptionHolder[p.length][];
		for (int i = 0; i < p.length; i++)
		{
			res[i] = convert(p[i]);
		}
		return res;
	}

		
}
