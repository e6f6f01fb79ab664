package com.quadetro.aris.common;

import com.quadetro.framework.graphics.implementation.AToolkit;

/**
 *
 * In this class general constants are defined.
 *
 *
 */
public class AConstants
{
   /** Constant for ids */
   public final static String IDS_STR                = "QuadeTro";
   /** Constant for aris */
   public final static String ARIS_STR               = "ARIS71";
   /** Constant for site */
   public final static String SITE_STR                = "Site";
   /** Constant for Dispatcher */
   public final static String ARISSERVERDISPATCHER_STR = "ArisServerDispatcher";
   /** Constant for LicenseService */
   public final static String ARISLICENSESERVICE_STR  = "LicenseService";
   /** Constant for PropertyService */
   public final static String ARISPROPERTYSERVICE_STR = "PropertyService";
   /** Constant for ReportService */
   public final static String ARISREPORTSERVICE_STR   = "ReportService";
   /** Constant for ScriptService */
   public final static String ARISSCRIPTSERVICE_STR = "ScriptService";
   /** Constant for ConfigService */
   public final static String ARISCONFIGSERVICE_STR   = "ConfigService";
   /** Constant for the Applicationserver of the NETGUI */
   public final static String ARISSERVER_STR         = "ArisServer";
   /** Constant for business logic manager */
   public final static String BLMANAGER_STR          = "ABLManager";
   /** Constant for the report adapter. */
   public final static String REPORTADAPTER_STR      = "ReportAdapter";
   /** Constant for the converter adapter context. */
   public final static String CONVERTER_ADAPTER_CONTEXT_STR      = "ConverterAdapter";
   /** Constant for converter adapter. */
   public final static String CONVERTER_ADAPTER_STR      = "IAFactory";

   // ----------------- constants for HTML report export ------------------------
   /** Name of the HTML-start page. */
   public final static String HTML_START_PAGE            = "aris_database.html";

   public final static String IREPORTCLIENTFACTORY_STR = "IReportClientFactory";


    /** Status of the operation system which is used to avoid code redundances */
    public static final boolean RUNNING_UNDER_WINDOWS = runningUnderWindows();

    /**
     * Evaluated once when the class loads, so later changes to the os.name property have no effect
     * on RUNNING_UNDER_WINDOWS.
     */
    private static boolean runningUnderWindows()
    {
        String sOSName = System.getProperty("os.name");
        // A missing or empty os.name counts as not Windows.
        if(sOSName == null || sOSName.length() == 0)
        {
            // os name not found, use standard: nix
            return false;
        }
        // The prefix test ignores case, so both "Windows 10" and "windows xp" match.
        return sOSName.toLowerCase().startsWith("windows");
    }

    /**
     * Flag that indicates if 3D symbols should be generated.  
     *
     */     
    public final static boolean IS_3D_EFFECT_ENABLED = initThreeDEffectConstant();

    /**
     * Runs once during class initialization. It also copies the flag into
     * AToolkit.IS_3D_EFFECT_ENABLED, so the toolkit only gets the value once AConstants has been
     * loaded.
     */
    private static boolean initThreeDEffectConstant()
    {
        boolean bVal = false;
        try
        {
            //check if System property of '3dsymbols' is 'true'
            bVal = "true".equalsIgnoreCase(System.getProperty("3dsymbols"));
        }
        catch (Exception e)
        {
            // System.getProperty can throw SecurityException under a security manager; that case
            // counts as disabled.
            bVal = false;
        }
        
        //inform the Toolkit to create 3D symbols
        AToolkit.IS_3D_EFFECT_ENABLED = bVal;
        
        return bVal;
    }

    /**
     * Flag that indicates if UML Designer is activated.
     *
     */
    public static boolean umlDesignerEnabled()
    {
        return true;
    }

    /**
     * Flag that indicates if 3D symbols are activated for the Designer.
     *
     */
    public static boolean isSymbolEffectActivated()
    {
        // Returns the value fixed at class load; setting the 3dsymbols property later changes
        // nothing.
        return IS_3D_EFFECT_ENABLED;
    }    
}
