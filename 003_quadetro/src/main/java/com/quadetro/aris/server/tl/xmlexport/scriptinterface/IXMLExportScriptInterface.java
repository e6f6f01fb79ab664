package com.quadetro.aris.server.tl.xmlexport.scriptinterface;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;

/**
 * Script entry points. Options must be created by one of the createDefault methods, because the
 * export casts them to its own implementation. The locale ids choose which database languages are
 * exported.
 */
public interface IXMLExportScriptInterface {

	/**
	 * Start the XML-Export with the given {@link IXMLExportOptionsWrapper}
	 * properties file
	 * 
	 * @param aXMLExportProperties
	 * @return {@link IXMLExportResultWrapper}
	 */
	IXMLExportResultWrapper startExport(IXMLExportOptionsWrapper aXMLExportProperties);

	/**
	 * creates an {@link IXMLExportOptionsWrapper} for the given objects
	 * 
	 * @param objects
	 * @return {@link IXMLExportOptionsWrapper}
	 */
	IXMLExportOptionsWrapper createDefaultXMLExportOptions(IArisObject objects[], int aEnabledLocales[]);

	/**
	 * creates an {@link IXMLExportOptionsWrapper} for the given object And only
	 * for the given object
	 * 
	 * @param object
	 * @return {@link IXMLExportOptionsWrapper}
	 */
	IXMLExportOptionsWrapper createDefaultXMLExportOptions(IArisObject object, int[] aEnabledLocales);

	/**
	 * Start the XML-Export with the given {@link IXMLExportOptionsWrapper}
	 * properties file
	 * 
	 * @param aXMLExportProperties
	 * @return {@link IXMLExportResultWrapper2}
	 */
	IXMLExportResultWrapper2 startExport2(IXMLExportOptionsWrapper aXMLExportProperties);

	/**
	 * creates an {@link IXMLExportOptionsWrapper} for the given Rootobject
	 * 
	 * @param objects
	 * @return {@link IXMLExportOptionsWrapper}
	 */
	IXMLExportOptionsWrapper createDefaultXMLExportRootOptions(IGroup objects, int[] aEnabledLocales);
}
