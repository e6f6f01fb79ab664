package com.quadetro.aris.cltech.common.ejb.bimodeler;

/**
 * The convertor class between the core class DownloadQueryFilesOptionHolder and the cl class DownloadQueryFilesOptionHolder.
 */

public class DownloadQueryFilesOptionHolderConvertor
{
	
	/**
	 * Convert from the cl class DownloadQueryFilesOptionHolder to the core class DownloadQueryFilesOptionHolder.
	 * 
	 * @param	clDownloadQueryFilesOptionHolder					the cl class DownloadQueryFilesOptionHolder instance
	 */
	public static com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionHolder convert(final DownloadQueryFilesOptionHolder clDownloadQueryFilesOptionHolder)
	{
		// A null holder maps to null, unlike the array overloads, which return empty arrays.
		if (clDownloadQueryFilesOptionHolder == null)
			return null;
		// The holder itself never consults the user-defined registry. Only its value does, inside
		// DownloadQueryFilesOptionConvertor.
		final com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionHolder coreDownloadQueryFilesOptionHolder = new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionHolder();
		// A null value stays null, because the value convertor returns null for null input.
		coreDownloadQueryFilesOptionHolder.value = DownloadQueryFilesOptionConvertor.convert(clDownloadQueryFilesOptionHolder.value);
		return coreDownloadQueryFilesOptionHolder;
	}

	/**
	 * Convert from the core class DownloadQueryFilesOptionHolder to the cl class DownloadQueryFilesOptionHolder.
	 * 
	 * @param    coreDownloadQueryFilesOptionHolder                  the core class DownloadQueryFilesOptionHolder instance.
	 */
	public static DownloadQueryFilesOptionHolder convert(final com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionHolder coreDownloadQueryFilesOptionHolder)
	{
		// Same rules as the cl-to-core direction: a null holder gives null, and a null value gives
		// a holder with a null value.
		if (coreDownloadQueryFilesOptionHolder == null)
			return null;
		final DownloadQueryFilesOptionHolder clDownloadQueryFilesOptionHolder = new DownloadQueryFilesOptionHolder();		
		clDownloadQueryFilesOptionHolder.value = DownloadQueryFilesOptionConvertor.convert(coreDownloadQueryFilesOptionHolder.value);
		return clDownloadQueryFilesOptionHolder;
	}
	
	/**
	 * Convert from the cl class DownloadQueryFilesOptionHolder to the core class DownloadQueryFilesOptionHolder.
	 * 
	 * @param    coreDownloadQueryFilesOptionHolder                 the cl class DownloadQueryFilesOptionHolder instances
	 */
	public static com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionHolder[] convert(final DownloadQueryFilesOptionHolder[] coreDownloadQueryFilesOptionHolder)
	{
		// A null array becomes an empty array, so callers can loop over the result without a
		// check.
		if (coreDownloadQueryFilesOptionHolder == null)
			return new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionHolder[0];
		final com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionHolder clDownloadQueryFilesOptionHolder[] = new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionHolder[coreDownloadQueryFilesOptionHolder.length];
		// The elements are cl instances, so each call picks the cl-to-core single overload. Length
		// and order are kept, and a null element stays null.
		for (int i = 0; i < coreDownloadQueryFilesOptionHolder.length; ++i)
			clDownloadQueryFilesOptionHolder[i] = convert(coreDownloadQueryFilesOptionHolder[i]);
		return clDownloadQueryFilesOptionHolder;
	}
	
	/**
	 * Convert from the cl class DownloadQueryFilesOptionHolder to the core class DownloadQueryFilesOptionHolder.
	 * 
	 * @param    coreDownloadQueryFilesOptionHolder                 the cl class DownloadQueryFilesOptionHolder instances
	 */
	public static com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionHolder[][] convert(final DownloadQueryFilesOptionHolder[][] coreDownloadQueryFilesOptionHolder)
	{
		if (coreDownloadQueryFilesOptionHolder == null)
			return new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionHolder[0][];
		final com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionHolder clDownloadQueryFilesOptionHolder[][] = new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionHolder[coreDownloadQueryFilesOptionHolder.length][];
		// Rows use the one-dimensional overload, so a null row becomes an empty row: {{h}, null}
		// gives {{h'}, {}}.
		for (int i = 0; i < coreDownloadQueryFilesOptionHolder.length; ++i)
			clDownloadQueryFilesOptionHolder[i] = convert(coreDownloadQueryFilesOptionHolder[i]);
		return clDownloadQueryFilesOptionHolder;
	}

	/**
	 * Convert from the core class DownloadQueryFilesOptionHolder to the cl class DownloadQueryFilesOptionHolder.
	 * 
	 * @param    coreDownloadQueryFilesOptionHolder                the core class DownloadQueryFilesOptionHolder instances
	 */
	public static DownloadQueryFilesOptionHolder[] convert(final com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionHolder[] coreDownloadQueryFilesOptionHolder)
	{
		// An empty array, never null, for a null input.
		if (coreDownloadQueryFilesOptionHolder == null)
			return new DownloadQueryFilesOptionHolder[0];
		final DownloadQueryFilesOptionHolder clDownloadQueryFilesOptionHolder[] = new DownloadQueryFilesOptionHolder[coreDownloadQueryFilesOptionHolder.length];
		for (int i = 0; i < coreDownloadQueryFilesOptionHolder.length; ++i)
			clDownloadQueryFilesOptionHolder[i] = convert(coreDownloadQueryFilesOptionHolder[i]);
		return clDownloadQueryFilesOptionHolder;
	}
	
	/**
	 * Convert from the core class DownloadQueryFilesOptionHolder to the cl class DownloadQueryFilesOptionHolder.
	 * 
	 * @param    coreDownloadQueryFilesOptionHolder                the core class DownloadQueryFilesOptionHolder instances
	 */
	public static DownloadQueryFilesOptionHolder[][] convert(final com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionHolder[][] coreDownloadQueryFilesOptionHolder)
	{
		if (coreDownloadQueryFilesOptionHolder == null)
			return new DownloadQueryFilesOptionHolder[0][];
		final DownloadQueryFilesOptionHolder clDownloadQueryFilesOptionHolder[][] = new DownloadQueryFilesOptionHolder[coreDownloadQueryFilesOptionHolder.length][];
		// A null row becomes an empty row, as in the cl-to-core direction.
		for (int i = 0; i < coreDownloadQueryFilesOptionHolder.length; ++i)
			clDownloadQueryFilesOptionHolder[i] = convert(coreDownloadQueryFilesOptionHolder[i]);
		return clDownloadQueryFilesOptionHolder;
	}	
}
