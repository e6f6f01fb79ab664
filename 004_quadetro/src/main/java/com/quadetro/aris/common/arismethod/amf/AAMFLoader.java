/*
 * Resolves a resource name against a symbol factory class that is looked up by name at run time.
 * If that class cannot be found, it logs the error and returns null.
 */
package com.quadetro.aris.common.arismethod.amf;

import com.quadetro.aris.common.ICommonLogger;

import java.net.URL;


public final class AAMFLoader
{
	public static URL getResource(String resName)
	{
		try
		{
			Class cls = Class.forName("com.quadetro.arismethod.content.symbols.ASymbolFactory");
			return cls.getResource(resName);
		}
		catch (ClassNotFoundException ex)
		{
			ICommonLogger.Logger.severe(ex, "could not find class ASybmolFactory");
		}
		return null;
	}
}
