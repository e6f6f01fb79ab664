package com.quadetro.aris.client.components.variants.gui.wizard.pages.panels;

import com.quadetro.aris.client.components.variants.gui.AVariantInput;
import com.quadetro.aris.client.components.variants.gui.wizard.IVariantWizardConstants;

/**
 * Panel für die Definition der Aktion für eine Objektvariante
 */
public class AChooseNewObjectVariantActionPanel extends AChooseActionPanel 
        implements IVariantWizardConstants {

    public AChooseNewObjectVariantActionPanel(AVariantInput uiDelegator) {
        super(uiDelegator);
    }

	
	/**
	 * Liefert das Präfix für den Resourcen-Key 
	 */
    protected String getResKeyPrefix() {
        // Every resource key of this panel starts with this prefix, so changing it means renaming
        // the matching bundle entries as well.
        return "ID_VARIANT_WIZARD.ChooseNewObjectVariantActionPanel";
    }

}
