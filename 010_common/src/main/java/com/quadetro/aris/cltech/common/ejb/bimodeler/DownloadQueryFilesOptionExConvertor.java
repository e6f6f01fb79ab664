package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * The convertor class between the core class DownloadQueryFilesOptionEx and the cl class DownloadQueryFilesOptionEx.
 */

public class DownloadQueryFilesOptionExConvertor
{
	
	/**
	 * Convert from the cl class DownloadQueryFilesOptionEx to the core class DownloadQueryFilesOptionEx.
	 * 
	 * @param	clDownloadQueryFilesOptionEx					the cl class DownloadQueryFilesOptionEx instance
	 */
	public static com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionEx convert(final DownloadQueryFilesOptionEx clDownloadQueryFilesOptionEx)
	{
		// The null check comes before the registry lookup, so a user-defined convertor never
		// receives null.
		if (clDownloadQueryFilesOptionEx == null)
			return null;
		// The key is this class's own name, separate from the one used for
		// DownloadQueryFilesOption. It is the same key for both directions, so a registered
		// convertor must handle cl and core input alike.
		IConvertor userDefConvertor = ARegistry.getUserDefConvertor(DownloadQueryFilesOptionEx.class.getName());
		// A registered convertor replaces the whole field copy below. A result of the wrong type
		// throws ClassCastException at the cast.
		if (userDefConvertor != null)
			return (com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionEx)userDefConvertor.convert(clDownloadQueryFilesOptionEx);
		// All four fields are copied, including m_serverPath. A field added to either class must
		// be added here and in the reverse method, or it is lost.
		final com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionEx result = new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionEx();
		
		result.m_bUseDMS = clDownloadQueryFilesOptionEx.m_bUseDMS;
		result.m_dmsPath = clDownloadQueryFilesOptionEx.m_dmsPath;
		result.m_systemPath = clDownloadQueryFilesOptionEx.m_systemPath;
		// The strings are shared, not duplicated, which is enough because strings are immutable.
		result.m_serverPath = clDownloadQueryFilesOptionEx.m_serverPath;				
		return result;
	}

	/**
	 * Convert from the core class DownloadQueryFilesOptionEx to the cl class DownloadQueryFilesOptionEx.
	 * 
	 * @param    coreDownloadQueryFilesOptionEx                  the core class DownloadQueryFilesOptionEx instance.
	 */
	public static DownloadQueryFilesOptionEx convert(final com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionEx coreDownloadQueryFilesOptionEx)
	{
		if (coreDownloadQueryFilesOptionEx == null)
			return null;
		// Same key as the cl-to-core direction, so one registered convertor serves both ways.
		IConvertor userDefConvertor = ARegistry.getUserDefConvertor(DownloadQueryFilesOptionEx.class.getName());
		if (userDefConvertor != null)
			return (DownloadQueryFilesOptionEx)userDefConvertor.convert(coreDownloadQueryFilesOptionEx);

		// Mirror of the cl-to-core copy. Keep the two field lists in step.
		final DownloadQueryFilesOptionEx result = new DownloadQueryFilesOptionEx();		
		
		result.m_bUseDMS = coreDownloadQueryFilesOptionEx.m_bUseDMS;
		result.m_dmsPath = coreDownloadQueryFilesOptionEx.m_dmsPath;
		result.m_systemPath = coreDownloadQueryFilesOptionEx.m_systemPath;
		result.m_serverPath = coreDownloadQueryFilesOptionEx.m_serverPath;
		
		return result;
	}
	
	/**
	 * Convert from the cl class DownloadQueryFilesOptionEx to the core class DownloadQueryFilesOptionEx.
	 * 
	 * @param    clDownloadQueryFilesOptionEx                 the cl class DownloadQueryFilesOptionEx instances
	 */
	public static com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionEx[] convert(final DownloadQueryFilesOptionEx[] clDownloadQueryFilesOptionEx)
	{
		// A null array yields an empty array, while a null element yields a null element.
		if (clDownloadQueryFilesOptionEx == null)
			return new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionEx[0];
		final com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionEx coreDownloadQueryFilesOptionEx[] = new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionEx[clDownloadQueryFilesOptionEx.length];
		// Each element goes through the single overload, so any user-defined convertor is
		// consulted once per non-null element.
		for (int i = 0; i < clDownloadQueryFilesOptionEx.length; ++i)
			coreDownloadQueryFilesOptionEx[i] = convert(clDownloadQueryFilesOptionEx[i]);
		return coreDownloadQueryFilesOptionEx;
	}
	
	/**
	 * Convert from the cl class DownloadQueryFilesOptionEx to the core class DownloadQueryFilesOptionEx.
	 * 
	 * @param    clDownloadQueryFilesOptionEx                 the cl class DownloadQueryFilesOptionEx instances
	 */
	public static com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionEx[][] convert(final DownloadQueryFilesOptionEx[][] clDownloadQueryFilesOptionEx)
	{
		if (clDownloadQueryFilesOptionEx == null)
			return new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionEx[0][];
		final com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionEx coreDownloadQueryFilesOptionEx[][] = new com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionEx[clDownloadQueryFilesOptionEx.length][];
		// Rows use the one-dimensional overload, so a null row becomes an empty row: {{o}, null}
		// gives {{o'}, {}}.
		for (int i = 0; i < clDownloadQueryFilesOptionEx.length; ++i)
			coreDownloadQueryFilesOptionEx[i] = convert(clDownloadQueryFilesOptionEx[i]);
		return coreDownloadQueryFilesOptionEx;
	}

	/**
	 * Convert from the core class DownloadQueryFilesOptionEx to the cl class DownloadQueryFilesOptionEx.
	 * 
	 * @param    coreDownloadQueryFilesOptionEx                the core class DownloadQueryFilesOptionEx instances
	 */
	public static DownloadQueryFilesOptionEx[] convert(final com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionEx[] coreDownloadQueryFilesOptionEx)
	{
		// An empty array, never null, for a null input.
		if (coreDownloadQueryFilesOptionEx == null)
			return new DownloadQueryFilesOptionEx[0];
		final DownloadQueryFilesOptionEx clDownloadQueryFilesOptionEx[] = new DownloadQueryFilesOptionEx[coreDownloadQueryFilesOptionEx.length];
		for (int i = 0; i < coreDownloadQueryFilesOptionEx.length; ++i)
			clDownloadQueryFilesOptionEx[i] = convert(coreDownloadQueryFilesOptionEx[i]);
		return clDownloadQueryFilesOptionEx;
	}
	
	/**
	 * Convert from the core class DownloadQueryFilesOptionEx to the cl class DownloadQueryFilesOptionEx.
	 * 
	 * @param    coreDownloadQueryFilesOptionEx                the core class DownloadQueryFilesOptionEx instances
	 */
	public static DownloadQueryFilesOptionEx[][] convert(final com.quadetro.aris.cltech.common.core.bimodeler.DownloadQueryFilesOptionEx[][] coreDownloadQueryFilesOptionEx)
	{
		if (coreDownloadQueryFilesOptionEx == null)
			return new DownloadQueryFilesOptionEx[0][];
		final DownloadQueryFilesOptionEx clDownloadQueryFilesOptionEx[][] = new DownloadQueryFilesOptionEx[coreDownloadQueryFilesOptionEx.length][];
		for (int i = 0; i < coreDownloadQueryFilesOptionEx.length; ++i)
			clDownloadQueryFilesOptionEx[i] = convert(coreDownloadQueryFilesOptionEx[i]);
		return clDownloadQueryFilesOptionEx;
	}	
}
