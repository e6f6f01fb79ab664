/*
 * Builds the top-level path items as constants, reading each name and mnemonic from the common
 * bundle for the interface locale. createItem assigns positions from a static counter in
 * declaration order, so FILE gets 0, EDIT gets 1, and HELP, the twentieth, gets 19. g_counter must
 * stay declared above the constants: its initializer runs in textual order, and constants placed
 * before it would have their count reset to 0.
 */
package com.quadetro.aris.client.common.gui;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.framework.testframework.ActionID;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * This class contains all path items which are used to
 * add a top level menu entry. 
 */

public class ATopLevelPathItems
{
    /**
     * Loaded lazily on the first getBundle call, which happens while the first constant, FILE, is
     * being initialized.
     */
    private static IResourceBundle g_bundle;
    private static int g_counter = 0;
    
    // Top level entries
    
    public static final APathItem FILE = createItem("MAINWND.MAINMENU.FILE.MNU", null);
    public static final APathItem EDIT = createItem("MAINWND.MAINMENU.EDIT.MNU", null);
    public static final APathItem VIEW = createItem("MAINWND.MAINMENU.VIEW.MNU", null);
    public static final APathItem INSERT = createItem("MAINWND.MAINMENU.INSERT.MNU", null);
    public static final APathItem FORMAT = createItem("MAINWND.MAINMENU.FORMAT.MNU", null);
    public static final APathItem COMPARISON = createItem("MAINWND.MAINMENU.COMPARISON.MNU", null);
    public static final APathItem ARRANGE = createItem("MAINWND.MAINMENU.ARRANGE.MNU", null);
    public static final APathItem HIDE_SHOW = createItem("MAINWND.MAINMENU.HIDE_SHOW.MNU", null);
    public static final APathItem BRD_VOCABULARY = createItem("MAINWND.MAINMENU.BRD_VOCABULARY.MNU", null);
    public static final APathItem BRD_RULESHEET = createItem("MAINWND.MAINMENU.BRD_RULESHEET.MNU", null);
    public static final APathItem BRD_RULETEST = createItem("MAINWND.MAINMENU.BRD_RULETEST.MNU", null);
    public static final APathItem BRD_RULEFLOW = createItem("MAINWND.MAINMENU.BRD_RULEFLOW.MNU", null);
    public static final APathItem DEBUG = createItem("MAINWND.MAINMENU.DEBUG.MNU", null);
    public static final APathItem SIMULATION_CONTROL = createItem("MAINWND.MAINMENU.SIMULATION_CONTROL.MNI", null);
    public static final APathItem SAP = createItem("MAINWND.MAINMENU.SAP.MNU", null);
    public static final APathItem SAPBI = createItem("MAINWND.MAINMENU.SAP.BI.MNU", null);
    public static final APathItem SOA = createItem("MAINWND.MAINMENU.SOA.MNU", null);
    public static final APathItem EVALUATE = createItem("MAINWND.MAINMENU.EVALUATE.MNU", null);
    public static final APathItem WINDOW = createItem("MAINWND.MAINMENU.WINDOW.MNU", null);
    public static final APathItem HELP = createItem("MAINWND.MAINMENU.HELP.MNU", null);    
    

    private static IResourceBundle getBundle()
    {
        if (g_bundle == null)
        {
            g_bundle = ACommonBundle.getBundle(ALocale.getInterfaceLocale(null));
        }
        return g_bundle;
    }

    private static String getName(String key)
    {
        return getBundle().getString(key);
    }

    private static char getMnemonic(String key)
    {
        return getBundle().getMnemonic(key);
    }

    private static APathItem createItem(String key, ActionID actionID)
    {
    	// The post-increment hands out the current count and then advances it, so reordering the
    	// constants changes every position after the moved one.
    	APathItem item = new APathItem(getName(key), getMnemonic(key), g_counter++);
        // Every constant here passes null, so none of them gets an ActionID.
        if (actionID != null)
        {
            item.setActionID(actionID);
        }
        return item;
    }

}
