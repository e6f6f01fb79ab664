/*
 * Static helpers for print setup. They give access to the loaded model options and to the admin
 * resource bundle for a locale. They also supply a default page format that is computed once per
 * client container and cached in a static map.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.printsetup.util;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.admin.properties.AAdminBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.printing.APageFormat;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;
import java.util.Locale;

public abstract class PrintSetupHelper
{	
	/**
	 * The container is not used. ensureLoaded runs before getOptions so the options are loaded on
	 * first use.
	 */
	public static AModelOption getSetupCfgData(IClientContainer container)
	{
		AModelOption.ensureLoaded();
		return AModelOption.getOptions();
	}
	
	/**
	 * Returns null when no bundle can be loaded for the locale, after logging; callers must check.
	 */
	public static IResourceBundle getAdminBundle(Locale locale)
	{
		IResourceBundle adminBundle = null;
		try { adminBundle = 
			AAdminBundle.getBundle(locale).getBundle();
		} catch (Exception e)
		{
			ADebug.println("Kein Admin-Bundle für die Locale vorhanden!");
			ADebug.printStackTrace(e);
		}
		return adminBundle;
	}
	
	/**
	 * The first call for a container asks its printer job for a format from the orientation and
	 * page options in the model options. Later calls return the cached instance even if those
	 * options have changed since.
	 */
	public static APageFormat getDefaulfPageFormat(IClientContainer container)
	{
		APageFormat defaultFormat =
			(APageFormat) defaultPageFormats.get(container);
		if(defaultFormat == null)
		{
			AModelOption modelOpt = getSetupCfgData(container);
			defaultFormat =
				container.getPrintController().getPrinterJob().getAPageFormat(
					modelOpt.getPrintOrientationLandscape(), modelOpt.getPageOptions());
			defaultPageFormats.put(container, defaultFormat);
		}
		return defaultFormat;
	}
	
	/**
	 * Maps each client container to its cached default APageFormat.
	 */
	private static final HashMap defaultPageFormats = new HashMap();
}
