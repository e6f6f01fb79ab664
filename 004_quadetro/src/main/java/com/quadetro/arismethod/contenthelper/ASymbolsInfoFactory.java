/*
 * Loads and caches one ISymbolsInfo per OEM name by reflection, wrapping any ClassNotFound,
 * IllegalAccess or Instantiation failure in IllegalArgumentException; failed names are not cached,
 * so they are retried on each call.
 */
package com.quadetro.arismethod.contenthelper;

import java.util.HashMap;
import java.util.Map;

public final class ASymbolsInfoFactory
{
	private static Map<String, ISymbolsInfo> g_OEM2SymbolInfos = new HashMap<String, ISymbolsInfo>();

	public static ISymbolsInfo getSymbolsInfo(String sOEMName)
	{
		if (g_OEM2SymbolInfos.containsKey(sOEMName))
			return g_OEM2SymbolInfos.get(sOEMName);

		ISymbolsInfo symbolsInfo = null;
		try
		{
			// Name x loads com.quadetro.arismethod.contenthelper.x.ASymbolsInfo through its
			// no-argument constructor.
			symbolsInfo = (ISymbolsInfo) Class.forName("com.quadetro.arismethod.contenthelper." + sOEMName + ".ASymbolsInfo").newInstance();
			g_OEM2SymbolInfos.put(sOEMName, symbolsInfo);
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalArgumentException(e);
		}
		catch (IllegalAccessException e)
		{
			throw new IllegalArgumentException(e);
		}
		catch (InstantiationException e)
		{
			throw new IllegalArgumentException(e);
		}

		return symbolsInfo;
	}
}
