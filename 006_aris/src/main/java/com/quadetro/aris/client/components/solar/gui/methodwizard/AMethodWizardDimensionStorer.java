package com.quadetro.aris.client.components.solar.gui.methodwizard;

// ###########################
// Just for ComboBoxSizes on all Wizard - Pages
// ###########################
public class AMethodWizardDimensionStorer {
    /**
     * Shared by all wizard pages and not final, so any assignment changes the width for every page
     * that reads it afterwards.
     */
    public static int CB_LENGTH = 160;
    
}
