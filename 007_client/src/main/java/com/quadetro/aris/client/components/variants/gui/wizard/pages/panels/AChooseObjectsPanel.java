package com.quadetro.aris.client.components.variants.gui.wizard.pages.panels;

import com.quadetro.aris.client.common.gui.controls.aris.explorer.ADefaultBrowserControlHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.variants.gui.AVariantInput;

import javax.swing.Icon;

/**
 * Panel für die Auswahl der Objekte
 */

public class AChooseObjectsPanel extends AChooseTypesPanel {
	
	private AObjectBrowserControlHandler m_BrowserControlHandler;
	
	/**
	 * Standard-Konstruktor
	 * 
	 * @param	uiDelegator	Input
	 */
    public AChooseObjectsPanel(AVariantInput uiDelegator){
        super(uiDelegator);
    }
    
	protected ADefaultBrowserControlHandler getBrowserControlHandler() {
		// The handler is created once and reused. actionPerformed reads the selected node IDs from
		// the same instance the browser dialog just used, so a fresh handler here would return
		// nothing selected.
		if (m_BrowserControlHandler == null){
            m_BrowserControlHandler = new AObjectBrowserControlHandler(
                    getString("BrowseObject", ".DBT"), 
                    getString("ChooseObject", ".DBI"), 
                    getMnemonic("ChooseObject", ".DBI"),
                    getInput().getSelectedNode(),
                    getHelpId("BrowseObject"),
                    getInput().getIClientContainer()
                    );
		}
		return m_BrowserControlHandler;
	}

   /**
	 * Liefert das Präfix für den Resourcen-Key
	 * 
	 * @return	Präfix
	 */
    protected String getResKeyPrefix(){
        return "ID_VARIANT_WIZARD.ChooseObjectsPanel";
    }
    
    /**
     * Liefert das Icon des Objekts zurück.
     * 
     * @return ein Icon für Objekte
     */
    protected Icon getIcon() {
    	// Every entry in the type list shows this same icon.
    	return AIconType.OBJECT.getIcon();
    }

}
