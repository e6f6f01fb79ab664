/*
 * Caches, in static flags, which structure editor features the functionality plugins enable, so
 * callers can ask cheaply. All flags are false until initPluginHelper runs; the control component
 * calls it in initApp and then copies the layout override flag into the global method switch. The
 * property page flag decides whether the SmartDesign option page is added to the global options
 * dialog and whether its edits are applied.
 */
package com.quadetro.aris.client.components.structureeditor;

import com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;

public class ASEPluginHelper {

    /**
     * Each flag is a snapshot taken in initPluginHelper and stays unchanged until that method is
     * called again.
     */
    private static boolean browseButton;
    private static boolean langLabel;
    private static boolean abaStructures;
    private static boolean useMethodOverride;
    private static boolean useLayoutAlgoOverride;
    private static boolean smartDesignPropertyPage;


    public static boolean isBrowseButtonVisible() {
        return browseButton;
    }
    
    public static boolean isLangLabelVisible() {
        return langLabel;
    }
    
    public static boolean useMethodOverride() {
    	return useMethodOverride;
    }
    
    public static boolean isABAStructures() {
    	return abaStructures;
    }
    
    public static boolean useLayoutAlgoOverride() {
        return useLayoutAlgoOverride;
    }
    
    public static boolean isSmartDesignPropertyPageVisible() {
        return smartDesignPropertyPage;
    }
    
    /**
     * Asks the plugin helper once per feature; all six flags are overwritten on each call.
     */
    public static void initPluginHelper() {
        browseButton = AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.DIRECT_BROWSE_BUTTON);
        langLabel = AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.DIRECT_LANGUAGE_LABEL);
        abaStructures = AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.ABA_STRUCTURES);
        useMethodOverride = AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.METHOD_OVERRIDE_FOR_SMART_DESIGN);
        useLayoutAlgoOverride = AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.OVERRIDE_SMART_DESIGN_LAYOUT_ALGO);
        smartDesignPropertyPage = AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.PROPERTIES_SMARTDESIGN);

        
    }
}
