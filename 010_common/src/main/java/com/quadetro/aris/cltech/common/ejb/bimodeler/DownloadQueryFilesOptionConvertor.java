package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * The convertor class between the core class DownloadQueryFilesOption and the cl class DownloadQueryFilesOption.
 */

public class DownloadQueryFilesOptionConvertor
{
	
	/**
	 * Convert from the cl class DownloadQueryFilesOption to the core class DownloadQueryFilesOption.
	 * 
	 * @param	clDownloadQueryFilesOption					the cl class DownloadQueryFilesOption instance
	 */
	public static com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOption convert(final DownloadQueryFilesOption clDownloadQueryFilesOption)
	{
		// The null check comes before the registry lookup, so a user-defined convertor never
		// receives null.
		if (clDownloadQueryFilesOption == null)
			return null;
		// The key is the cl class name in both directions. A convertor registered under it must
		// therefore accept both cl and core instances and return the other type.
		IConvertor userDefConvertor = ARegistry.getUserDefConvertor(DownloadQueryFilesOption.class.getName());
		// A registered convertor replaces the field copy completely. If it returns the wrong type,
		// the cast throws ClassCastException.
		if (userDefConvertor != null)
			return (com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOption)userDefConvertor.convert(clDownloadQueryFilesOption);
		// Field-by-field copy. A field added to either class must be added here and in the reverse
		// method, or it is silently dropped.
		final com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOption result = new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOption();
		
		result.m_bUseDMS = clDownloadQueryFilesOption.m_bUseDMS;
		// The path strings are shared, not duplicated; strings are immutable, so both sides stay
		// independent.
		result.m_dmsPath = clDownloadQueryFilesOption.m_dmsPath;
		result.m_systemPath = clDownloadQueryFilesOption.m_systemPath;
		return result;
	}

	/**
	 * Convert from the core class DownloadQueryFilesOption to the cl class DownloadQueryFilesOption.
	 * 
	 * @param    coreDownloadQueryFilesOption                  the core class DownloadQueryFilesOption instance.
	 */
	public static DownloadQueryFilesOption convert(final com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOption coreDownloadQueryFilesOption)
	{
		if (coreDownloadQueryFilesOption == null)
			return null;
		// Same registry key as the cl-to-core direction, so one registered convertor serves both
		// ways.
		IConvertor userDefConvertor = ARegistry.getUserDefConvertor(DownloadQueryFilesOption.class.getName());
		if (userDefConvertor != null)
			return (DownloadQueryFilesOption)userDefConvertor.convert(coreDownloadQueryFilesOption);

		final DownloadQueryFilesOption result = new DownloadQueryFilesOption();		
		
		result.m_bUseDMS = coreDownloadQueryFilesOption.m_bUseDMS;
		result.m_dmsPath = coreDownloadQueryFilesOption.m_dmsPath;
		result.m_systemPath = coreDownloadQueryFilesOption.m_systemPath;
		return result;
	}
	
	/**
	 * Convert from the cl class DownloadQueryFilesOption to the core class DownloadQueryFilesOption.
	 * 
	 * @param    clDownloadQueryFilesOption                 the cl class DownloadQueryFilesOption instances
	 */
	public static com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOption[] convert(final DownloadQueryFilesOption[] clDownloadQueryFilesOption)
	{
		// A null array yields an empty array, while a null element yields a null element.
		if (clDownloadQueryFilesOption == null)
			return new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOption[0];
		final com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOption coreDownloadQueryFilesOption[] = new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOption[clDownloadQueryFilesOption.length];
		// Each element goes through the single overload, so any user-defined convertor is
		// consulted once per non-null element.
		for (int i = 0; i < clDownloadQueryFilesOption.length; ++i)
			coreDownloadQueryFilesOption[i] = convert(clDownloadQueryFilesOption[i]);
		return coreDownloadQueryFilesOption;
	}
	
	/**
	 * Convert from the cl class DownloadQueryFilesOption to the core class DownloadQueryFilesOption.
	 * 
	 * @param    clDownloadQueryFilesOption                 the cl class DownloadQueryFilesOption instances
	 */
	public static com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOption[][] convert(final DownloadQueryFilesOption[][] clDownloadQueryFilesOption)
	{
		if (clDownloadQueryFilesOption == null)
			return new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOption[0][];
		final com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOption coreDownloadQueryFilesOption[][] = new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOption[clDownloadQueryFilesOption.length][];
		// Rows use the one-dimensional overload, so a null row becomes an empty row: {{o}, null}
		// gives {{o'}, {}}.
		for (int i = 0; i < clDownloadQueryFilesOption.length; ++i)
			coreDownloadQueryFilesOption[i] = convert(clDownloadQueryFilesOption[i]);
		return coreDownloadQueryFilesOption;
	}

	/**
	 * Convert from the core class DownloadQueryFilesOption to the cl class DownloadQueryFilesOption.
	 * 
	 * @param    coreDownloadQueryFilesOption                the core class DownloadQueryFilesOption instances
	 */
	public static DownloadQueryFilesOption[] convert(final com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOption[] coreDownloadQueryFilesOption)
	{
		// An empty array, never null, for a null input.
		if (coreDownloadQueryFilesOption == null)
			return new DownloadQueryFilesOption[0];
		final DownloadQueryFilesOption clDownloadQueryFilesOption[] = new DownloadQueryFilesOption[coreDownloadQueryFilesOption.length];
		for (int i = 0; i < coreDownloadQueryFilesOption.length; ++i)
			clDownloadQueryFilesOption[i] = convert(coreDownloadQueryFilesOption[i]);
		return clDownloadQueryFilesOption;
	}
	
	/**
	 * Convert from the core class DownloadQueryFilesOption to the cl class DownloadQueryFilesOption.
	 * 
	 * @param    coreDownloadQueryFilesOption                the core class DownloadQueryFilesOption instances
	 */
	public static DownloadQueryFilesOption[][] convert(final com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOption[][] coreDownloadQueryFilesOption)
	{
		if (coreDownloadQueryFilesOption == null)
			return new DownloadQueryFilesOption[0][];
		final DownloadQueryFilesOption clDownloadQueryFilesOption[][] = new DownloadQueryFilesOption[coreDownloadQueryFilesOption.length][];
		// A null row becomes an empty row, as in the cl-to-core direction.
		for (int i = 0; i < coreDownloadQueryFilesOption.length; ++i)
			clDownloadQueryFilesOption[i] = convert(coreDownloadQueryFilesOption[i]);
		return clDownloadQueryFilesOption;
	}	
}
