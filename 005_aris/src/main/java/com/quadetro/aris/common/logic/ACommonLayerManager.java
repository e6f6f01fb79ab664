/*
 * Hands out one shared instance, created on first request, plus static factories that build a new
 * AConfigManager on each call, from either a path string or a File.
 */
package com.quadetro.aris.common.logic;

import com.quadetro.aris.common.cfg.AConfigManager;
import com.quadetro.aris.common.cfg.IConfigManager;

import java.io.File;

public class ACommonLayerManager
{
	private static ACommonLayerManager g_ACommonLayerMgrInstance = null;

	/**
	 * Private constructor, so theInstance is the only way to obtain an instance of this class.
	 */
	private ACommonLayerManager()
	{
	}

	public static ACommonLayerManager theInstance()
	{
		if (g_ACommonLayerMgrInstance == null)
		{
			g_ACommonLayerMgrInstance = new ACommonLayerManager();
		}
		return g_ACommonLayerMgrInstance;
	}

	public static IConfigManager getConfigManager(String configFilePath)
	{
		return new AConfigManager(configFilePath);
	}

	public static IConfigManager getConfigManager(File configFile)
	{
		return new AConfigManager(configFile);
	}
}
