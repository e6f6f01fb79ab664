package com.quadetro.aris.cltech.common.ejb.bimodeler;

/**
 * The convertor class between the core class DownloadQueryFilesOptionExHolder and the cl class DownloadQueryFilesOptionExHolder.
 */

public class DownloadQueryFilesOptionExHolderConvertor
{
	
	/**
	 * Convert from the cl class DownloadQueryFilesOptionExHolder to the core class DownloadQueryFilesOptionExHolder.
	 * 
	 * @param	clDownloadQueryFilesOptionExHolder					the cl class DownloadQueryFilesOptionExHolder instance
	 */
	public static com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionExHolder convert(final DownloadQueryFilesOptionExHolder clDownloadQueryFilesOptionExHolder)
	{
		// A null holder maps to null, unlike the array overloads, which return empty arrays.
		if (clDownloadQueryFilesOptionExHolder == null)
			return null;
		// The holder itself never consults the user-defined registry. Only its value does, inside
		// DownloadQueryFilesOptionExConvertor.
		final com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionExHolder coreDownloadQueryFilesOptionExHolder = new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionExHolder();
		// A null value stays null, because the value convertor returns null for null input.
		coreDownloadQueryFilesOptionExHolder.value = DownloadQueryFilesOptionExConvertor.convert(clDownloadQueryFilesOptionExHolder.value);
		return coreDownloadQueryFilesOptionExHolder;
	}

	/**
	 * Convert from the core class DownloadQueryFilesOptionExHolder to the cl class DownloadQueryFilesOptionExHolder.
	 * 
	 * @param    coreDownloadQueryFilesOptionExHolder                  the core class DownloadQueryFilesOptionExHolder instance.
	 */
	public static DownloadQueryFilesOptionExHolder convert(final com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionExHolder coreDownloadQueryFilesOptionExHolder)
	{
		// Same rules as the cl-to-core direction: a null holder gives null, and a null value gives
		// a holder with a null value.
		if (coreDownloadQueryFilesOptionExHolder == null)
			return null;
		final DownloadQueryFilesOptionExHolder clDownloadQueryFilesOptionExHolder = new DownloadQueryFilesOptionExHolder();		
		// The result holds a new converted option, or whatever a registered user-defined convertor
		// returns for it.
		clDownloadQueryFilesOptionExHolder.value = DownloadQueryFilesOptionExConvertor.convert(coreDownloadQueryFilesOptionExHolder.value);
		return clDownloadQueryFilesOptionExHolder;
	}
	
	/**
	 * Convert from the cl class DownloadQueryFilesOptionExHolder to the core class DownloadQueryFilesOptionExHolder.
	 * 
	 * @param    coreDownloadQueryFilesOptionExHolder                 the cl class DownloadQueryFilesOptionExHolder instances
	 */
	public static com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionExHolder[] convert(final DownloadQueryFilesOptionExHolder[] coreDownloadQueryFilesOptionExHolder)
	{
		// A null array becomes an empty array, so callers can loop over the result without a
		// check.
		if (coreDownloadQueryFilesOptionExHolder == null)
			return new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionExHolder[0];
		final com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionExHolder clDownloadQueryFilesOptionExHolder[] = new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionExHolder[coreDownloadQueryFilesOptionExHolder.length];
		// The elements are cl instances, so each call picks the cl-to-core single overload. Length
		// and order are kept, and a null element stays null.
		for (int i = 0; i < coreDownloadQueryFilesOptionExHolder.length; ++i)
			clDownloadQueryFilesOptionExHolder[i] = convert(coreDownloadQueryFilesOptionExHolder[i]);
		return clDownloadQueryFilesOptionExHolder;
	}
	
	/**
	 * Convert from the cl class DownloadQueryFilesOptionExHolder to the core class DownloadQueryFilesOptionExHolder.
	 * 
	 * @param    coreDownloadQueryFilesOptionExHolder                 the cl class DownloadQueryFilesOptionExHolder instances
	 */
	public static com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionExHolder[][] convert(final DownloadQueryFilesOptionExHolder[][] coreDownloadQueryFilesOptionExHolder)
	{
		if (coreDownloadQueryFilesOptionExHolder == null)
			return new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionExHolder[0][];
		final com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionExHolder clDownloadQueryFilesOptionExHolder[][] = new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionExHolder[coreDownloadQueryFilesOptionExHolder.length][];
		// Rows use the one-dimensional overload, so a null row becomes an empty row: {{h}, null}
		// gives {{h'}, {}}.
		for (int i = 0; i < coreDownloadQueryFilesOptionExHolder.length; ++i)
			clDownloadQueryFilesOptionExHolder[i] = convert(coreDownloadQueryFilesOptionExHolder[i]);
		return clDownloadQueryFilesOptionExHolder;
	}

	/**
	 * Convert from the core class DownloadQueryFilesOptionExHolder to the cl class DownloadQueryFilesOptionExHolder.
	 * 
	 * @param    coreDownloadQueryFilesOptionExHolder                the core class DownloadQueryFilesOptionExHolder instances
	 */
	public static DownloadQueryFilesOptionExHolder[] convert(final com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionExHolder[] coreDownloadQueryFilesOptionExHolder)
	{
		// An empty array, never null, for a null input.
		if (coreDownloadQueryFilesOptionExHolder == null)
			return new DownloadQueryFilesOptionExHolder[0];
		final DownloadQueryFilesOptionExHolder clDownloadQueryFilesOptionExHolder[] = new DownloadQueryFilesOptionExHolder[coreDownloadQueryFilesOptionExHolder.length];
		for (int i = 0; i < coreDownloadQueryFilesOptionExHolder.length; ++i)
			clDownloadQueryFilesOptionExHolder[i] = convert(coreDownloadQueryFilesOptionExHolder[i]);
		return clDownloadQueryFilesOptionExHolder;
	}
	
	/**
	 * Convert from the core class DownloadQueryFilesOptionExHolder to the cl class DownloadQueryFilesOptionExHolder.
	 * 
	 * @param    coreDownloadQueryFilesOptionExHolder                the core class DownloadQueryFilesOptionExHolder instances
	 */
	public static DownloadQueryFilesOptionExHolder[][] convert(final com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionExHolder[][] coreDownloadQueryFilesOptionExHolder)
	{
		if (coreDownloadQueryFilesOptionExHolder == null)
			return new DownloadQueryFilesOptionExHolder[0][];
		final DownloadQueryFilesOptionExHolder clDownloadQueryFilesOptionExHolder[][] = new DownloadQueryFilesOptionExHolder[coreDownloadQueryFilesOptionExHolder.length][];
		// A null row becomes an empty row, as in the cl-to-core direction.
		for (int i = 0; i < coreDownloadQueryFilesOptionExHolder.length; ++i)
			clDownloadQueryFilesOptionExHolder[i] = convert(coreDownloadQueryFilesOptionExHolder[i]);
		return clDownloadQueryFilesOptionExHolder;
	}	
}
