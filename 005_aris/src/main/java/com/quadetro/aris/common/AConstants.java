/*
 * Holds global string keys and two flags computed once during class initialization from system
 * properties. Because the static fields initialize in declaration order, RUNNING_UNDER_WINDOWS is
 * read from os.name first. IS_3D_EFFECT_ENABLED is then read from the "3dsymbols" property, and
 * that same step also writes the value into AToolkit.IS_3D_EFFECT_ENABLED.
 */
package com.quadetro.aris.common;

import com.quadetro.framework.graphics.implementation.AToolkit;

/**
 * The class stores some global constants
 *
 */
public class AConstants
{
	public static final String IDS_STR								= "QuadeTro";
	public static final String ARIS_STR								= "ARIS71";
	public static final String SITE_STR								= "Site";
	public static final String ARISSERVERDISPATCHER_STR				= "ArisServerDispatcher";
	public static final String ARISLICENSESERVICE_STR				= "LicenseService";
	public static final String ARISPROPERTYSERVICE_STR				= "PropertyService";
	public static final String ARISREPORTSERVICE_STR 				= "ReportService";
	public static final String ARISSCRIPTSERVICE_STR 				= "ScriptService";
	public static final String ARISCONFIGSERVICE_STR  				= "ConfigService";
	public static final String ARISTRANSFORMATIONSERVICE_STR 		= "TransformationService";
	public static final String ARISSERVER_STR                 		= "ArisServer";
	public static final String BLMANAGER_STR 						= "ABLManager";
    public static final String REPORTADAPTER_STR                     = "ReportAdapter";
    public static final String IREPORTCLIENTFACTORY_STR             = "IReportClientFactory";
    public static final String CONVERTER_ADAPTER_CONTEXT_STR        = "ConverterAdapter";
    public static final String CONVERTER_ADAPTER_STR                = "IAFactory";


	/**
	 * Page to be displayed as home page in ARIS Web GUI
	 */
	public static final String HTML_START_PAGE = "aris_database.html";

	/**
	 * Shows whether the software runs on a Windows OS. Initialized during class initialization.
	 */
	public static final boolean RUNNING_UNDER_WINDOWS = runningUnderWindows();

	/**
	 * Fixed when the class initializes; AToolkit's flag is set from here at the same moment, not
	 * when isSymbolEffectActivated is called.
	 */
	public static final boolean IS_3D_EFFECT_ENABLED = initThreeDEffectConstant();

	private static boolean runningUnderWindows()
	{
		String os = System.getProperty("os.name");
		// A missing or empty os.name counts as not Windows.
		if (os == null || os.length() == 0)
		{
			return false;
		}
		else
		{
			// Case-insensitive prefix test, e.g. "Windows Server" lowercases to "windows server"
			// and yields true.
			return os.toLowerCase().startsWith("windows");
		}
	}

	private static boolean initThreeDEffectConstant()
	{
		boolean result = false;
		// Any exception while reading the property, such as a SecurityException, leaves result
		// false.
		try
		{
			// Only the text "true" in any letter case enables the effect; an absent property gives
			// null, which equalsIgnoreCase rejects.
			result = "true".equalsIgnoreCase(System.getProperty("3dsymbols"));
		}
		catch (Exception ex)
		{
		}
		// The assignment expression stores the value in AToolkit's shared flag and also returns it
		// as this constant's value.
		return AToolkit.IS_3D_EFFECT_ENABLED = result;
	}

	/**
	 * Tells whether the UML designer is available; currently always enabled.
	 */
	public static boolean umlDesignerEnabled()
	{
		return true;
	}

	public static boolean isSymbolEffectActivated()
	{
		// Later changes to the system property have no effect here.
		return IS_3D_EFFECT_ENABLED;
	}
}
