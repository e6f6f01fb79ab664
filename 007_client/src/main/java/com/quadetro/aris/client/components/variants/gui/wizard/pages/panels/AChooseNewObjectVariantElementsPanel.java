package com.quadetro.aris.client.components.variants.gui.wizard.pages.panels;

import com.quadetro.aris.client.components.variants.gui.AVariantInput;
import com.quadetro.aris.client.components.variants.gui.wizard.IVariantWizardConstants;

/**
 * Panel für die Auswahl der Objekte, für die Varianten angelegt werden sollen
 */
public class AChooseNewObjectVariantElementsPanel extends AChooseElementsPanel 
        implements IVariantWizardConstants {

	/**
	 * Erzeugt einen neuen Panel zur Auswahl der Objekte, für die jeweils genau eine Variante
	 * angelegt werden soll.
	 * 
	 * @param uiDelegator 
	 */
    public AChooseNewObjectVariantElementsPanel(AVariantInput uiDelegator) {
        super(uiDelegator);
    }
    
    /**
     * Liefert das Präfix für den Resourcen-Key
     */
    protected String getResKeyPrefix() {
        // Every resource key of this panel starts with this prefix. Unlike the model variant
        // panel, this one adds no reuse controls.
        return "ID_VARIANT_WIZARD.ChooseNewObjectVariantElementsPanel";
    }

}
