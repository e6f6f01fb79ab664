/*
 * Builds one shared APathItem for each top-level main-menu entry. Each item takes its label and
 * mnemonic from the common resource bundle and is tagged with a main-menu action ID. The items are
 * made by the static initializers in declaration order, so the first createItem call loads the
 * bundle and each call takes the next counter value. All of this runs once, during class
 * initialization, and the constants are then shared by every caller.
 */
package com.quadetro.aris.client.common.gui;

import com.quadetro.aris.client.common.gui.testid.AMainMenuID;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.framework.testframework.ActionID;
import com.quadetro.utils.resource.IResourceBundle;

public class ATopLevelPathItems
{
    /**
     * Filled on first use and then reused, so the interface locale read at that moment holds for
     * every item.
     */
    private static IResourceBundle g_bundle;
    /**
     * Next sequence number handed to APathItem, advanced once for each created item.
     */
    private static int g_counter = 0;

    private static IResourceBundle getBundle()
    {
        // Not synchronized; it is reached from the static initializers below, which run once when
        // the class is initialized.
        if(g_bundle == null)
        {
            g_bundle = ACommonBundle.getBundle(ALocale.getInterfaceLocale(null));
        }
        return g_bundle;
    }
    
    private static String getName(String id_p)
    {
        return getBundle().getString(id_p);
    }
    
    private static char getMnemonic(String id_p)
    {
        return getBundle().getMnemonic(id_p);
    }
    
    private static APathItem createItem(String id_p, ActionID actionID_p)
    {
        APathItem pathItem_t;

        // The same key supplies both label and mnemonic; the post-increment gives the item the
        // current counter value before advancing it, so FILE gets 0, EDIT 1 and HELP, the
        // twenty-third item, 22.
        pathItem_t = new APathItem(getName(id_p), getMnemonic(id_p), g_counter++);
        // A null action ID leaves the item without one rather than calling setActionID.
        if (actionID_p != null)
            pathItem_t.setActionID(actionID_p);
        return pathItem_t;
    }

    /**
     * Declaration order fixes the numbering, so inserting or moving a constant shifts the number
     * of every item after it.
     */
    public static final APathItem FILE			= createItem("MAINWND.MAINMENU.FILE.MNU", AMainMenuID.FILE_ID);
    public static final APathItem EDIT 			= createItem("MAINWND.MAINMENU.EDIT.MNU", AMainMenuID.EDIT_ID);
    public static final APathItem VIEW  		= createItem("MAINWND.MAINMENU.VIEW.MNU", AMainMenuID.VIEW_ID);
    public static final APathItem INSERT 		= createItem("MAINWND.MAINMENU.INSERT.MNU", AMainMenuID.INSERT_ID);
    public static final APathItem FORMAT 		= createItem("MAINWND.MAINMENU.FORMAT.MNU", AMainMenuID.FORMAT_ID);
    public static final APathItem COMPARISON 	= createItem("MAINWND.MAINMENU.COMPARISON.MNU", AMainMenuID.COMPARISON_ID);
    public static final APathItem AUTOMATE 		= createItem("MAINWND.MAINMENU.AUTOMATE.MNU", AMainMenuID.AUTOMATE_ID);
    public static final APathItem ARRANGE 		= createItem("MAINWND.MAINMENU.ARRANGE.MNU", AMainMenuID.ARRANGE_ID);
    public static final APathItem HIDE_SHOW 	= createItem("MAINWND.MAINMENU.HIDE_SHOW.MNU", AMainMenuID.HIDE_SHOW_ID);
    public static final APathItem BRD_VOCABULARY= createItem("MAINWND.MAINMENU.BRD_VOCABULARY.MNU", AMainMenuID.BRD_VOCABULARY);
    public static final APathItem BRD_RULESHEET = createItem("MAINWND.MAINMENU.BRD_RULESHEET.MNU", AMainMenuID.BRD_RULESHEET_ID);
    public static final APathItem BRD_RULETEST  = createItem("MAINWND.MAINMENU.BRD_RULETEST.MNU", AMainMenuID.BRD_RULETEST_ID);
    public static final APathItem BRD_RULEFLOW  = createItem("MAINWND.MAINMENU.BRD_RULEFLOW.MNU", AMainMenuID.BRD_RULEFLOW_ID);
    public static final APathItem DEBUG      	= createItem("MAINWND.MAINMENU.DEBUG.MNU", AMainMenuID.DEBUG_ID);
    public static final APathItem SIMULATION_CONTROL = createItem("MAINWND.MAINMENU.SIMULATION_CONTROL.MNI", AMainMenuID.SIMULATION_CONTROL);
    public static final APathItem TRANSFORMATION = createItem("MAINWND.MAINMENU.TRANSFORMATION.MNU", AMainMenuID.TRANSFORMATION);
    public static final APathItem SAP			= createItem("MAINWND.MAINMENU.SAP.MNU", AMainMenuID.SAP_MAINMENU_ID);
    public static final APathItem SAPBI			= createItem("MAINWND.MAINMENU.SAP.BI.MNU", AMainMenuID.SAPBI_ID);
    public static final APathItem SAPTCE 		= createItem("MAINWND.MAINMENU.SAP.TCE.MNU", AMainMenuID.SAPTCE_ID);
    public static final APathItem SOA 			= createItem("MAINWND.MAINMENU.SOA.MNU", AMainMenuID.SOA_ID);
    public static final APathItem EVALUATE 		= createItem("MAINWND.MAINMENU.EVALUATE.MNU", AMainMenuID.EVALUATE_ID);
    public static final APathItem WINDOW 		= createItem("MAINWND.MAINMENU.WINDOW.MNU", AMainMenuID.WINDOW_ID);
    public static final APathItem HELP 			= createItem("MAINWND.MAINMENU.HELP.MNU", AMainMenuID.HELP_ID);
}
