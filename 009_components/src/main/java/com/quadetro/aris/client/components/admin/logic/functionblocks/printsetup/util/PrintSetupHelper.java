/*
 * Static helpers for print setup: the global model options, the admin resource bundle for a
 * locale, and a default page format cached per client container and built from the global options'
 * orientation and page settings.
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

	public static AModelOption getSetupCfgData(IClientContainer container)
	{
		AModelOption.ensureLoaded();
		//immer nur die globalen Optionen verwenden!
		return AModelOption.getOptions();
	}

	public static IResourceBundle getAdminBundle(Locale locale)
	{
		// Stays null when loading the admin bundle for the locale throws; the error is only
		// logged.
		IResourceBundle bundle = null;
		try
		{
			bundle = AAdminBundle.getBundle(locale).getBundle();
		}
		catch (Exception e)
		{
			ADebug.println("Kein Admin-Bundle f\u00FCr die Locale vorhanden!");
			ADebug.printStackTrace(e);
		}
		return bundle;

	}

	/**
	 * Default page formats keyed by client container, each filled on first request and reused
	 * afterwards.
	 */
	private static final HashMap defaultPageFormats = new HashMap();

	public static APageFormat getDefaulfPageFormat(IClientContainer container)
	{
		APageFormat format = (APageFormat) defaultPageFormats.get(container);
		// The first call for a container builds the format from the printer job using the global
		// orientation and page options; later calls return the cached object.
		if (format == null)
		{
			AModelOption opttion = PrintSetupHelper.getSetupCfgData(container);
			format =
				container.getPrintController().getPrinterJob().getAPageFormat(
					opttion.getPrintOrientationLandscape(),
					opttion.getPageOptions());
			defaultPageFormats.put(container, format);
		}
		return format;
	}
}
