/*
 * Resolves resource names relative to the package of a single loader instance, created once during
 * static initialisation.
 */
package com.quadetro.aris.common.arismethod.emf;

import java.net.URL;

public final class AEMFLoader
{
	private static AEMFLoader loader = null;

	static
	{
		try
		{
			loader = new AEMFLoader();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}


	public static URL getResource(String resName)
	{
		return loader.getClass().getResource(resName);
	}
}
