package com.quadetro.aris.client.components.variants.gui.wizard.pages.panels;

import com.quadetro.aris.client.components.variants.gui.AVariantInput;
import com.quadetro.aris.client.components.variants.gui.wizard.IVariantWizardConstants;

/**
 * Panel für die Definition der Aktion für eine Modellvariante
 */
public class AChooseNewModelVariantActionPanel extends AChooseActionPanel
        implements IVariantWizardConstants {
    
    public AChooseNewModelVariantActionPanel(AVariantInput uiDelegator) {
        super(uiDelegator);
    }

   
    /**
     * Liefert das Präfix für den Resourcen-Key
     */
    protected String getResKeyPrefix() {
        // Every resource key of this panel starts with this prefix, so changing it means renaming
        // the matching bundle entries as well.
        return "ID_VARIANT_WIZARD.ChooseNewModelVariantActionPanel";
    }
}
