package com.quadetro.aris.client.components.variants.gui.wizard.pages.panels;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.components.merge.gui.dialog.AVariantPage;
import com.quadetro.aris.client.components.variants.gui.AVariantInput;
import com.quadetro.aris.client.components.variants.gui.identification.AVariantDialogElementID;
import com.quadetro.aris.client.components.variants.gui.identification.AVariantDialogID;
import com.quadetro.aris.client.components.variants.gui.wizard.IVariantWizardConstants;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.util.Map;

/**
 * Panel für die Auswahl der Modelle, für die Varianten angelegt werden sollen
 */
public class AChooseNewModelVariantElementsPanel extends AChooseElementsPanel 
        implements IVariantWizardConstants {

    // Auswahl eines Objekts
    private AButton m_chooseExistingButton;

    //Weiterverwendung vorhandener Elemente (Objekte und/oder Modelle)
    private ACheckBox m_useExistingChkBox;
    
    // Zwischenspeicher für Ergebnis der Variant-Page, Vorbelegung für Wiederverwendung der Objekte/Modelle
    private Map m_variantPageResult;


    /**
     * Erzeugt einen neuen Panel zur Auswahl der Modelle, für die jeweils genau eine Variante
     * angelegt werden soll.
     * 
     * @param uiDelegator
     */
    public AChooseNewModelVariantElementsPanel(AVariantInput uiDelegator) {
        super(uiDelegator);
        // This needs the check box and button created by addAdditionalElements during super().
        // Give neither field an initializer, because it would run after super() and reset it to
        // null.
        initAdditionalElements();
    }
    
    /**
     * Action-Handling des Panels 
     */
    public void actionPerformed(ActionEvent event) {
        if (event.getSource()==m_useExistingChkBox) {
            // The choose button is usable only while reuse is checked. Unchecking disables it but
            // keeps any result already stored.
            m_chooseExistingButton.setEnabled(m_useExistingChkBox.isSelected());
        } else if (event.getSource()==m_chooseExistingButton) {
            IResourceBundle bundle = getVariantInput().getBundle();
			AVariantPage variantPage = new AVariantPage(bundle, 
                    bundle.getString("ID_MERGE_VARIANT_PAGE.DBT"), 
                    getVariantInput().getUseVariantModel(), 
                    getVariantInput().getMethod(), 
                    getVariantInput().getSelectedNode().getServerContext(),
                    getVariantInput().getSelectedNode().getDatabaseContext());
            AActionDialog actionDialog = createDialog(variantPage, "ID_MERGE_VARIANT_PAGE.DBT");
            // The result is taken only when the dialog is confirmed. Cancelling keeps the result
            // from an earlier confirmed run.
            if (actionDialog.startDialog(AVariantDialogID.VARIANT_SELECT_OBJECTS.toString())) {
                m_variantPageResult = variantPage.getResult();
            }
        }
        
     	//um das Wizard-Verhalten als default anzunehmen, muss der Parent wieder aufgerufen werden
    	super.actionPerformed(event);
    }
    
	/**
	 * Übernimmt alle gescreenten Daten in das Model.
	 */
	public void setDataToModel() {
		// The inherited data is written first, then the OID map is set for the same variant model.
		super.setDataToModel();
		// The map is passed only while reuse is checked. If the box is checked but the dialog was
		// never confirmed, null is passed.
		getVariantInput().getVariantModel().setOIDMap(m_useExistingChkBox.isSelected() ? m_variantPageResult : null);
	}    

    /**
     * Liefert das Präfix für den Resourcen-Key
     */
    protected String getResKeyPrefix() {
        return "ID_VARIANT_WIZARD.ChooseNewModelVariantElementsPanel";
    }

    /**
     * Erzeugt einen neuen Dialog.
     */
    private AActionDialog createDialog(ADefaultPage page, String resKey) {
    	String dialogTitle = getVariantInput().getBundle().getString(resKey);
        // This handler differs from the default only in using the registry for dialog
        // configuration and letting the dialog be resized.
        ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(dialogTitle, resKey, page) {
            
    		public IConfigAccess getDialogConfigAccess() {
    		    return ARegistry.getInstance();
    		}

    		public boolean isResizeable(){
				return true;
			}
        };
        // The wizard's parent frame owns the dialog.
        return new AActionDialog(getVariantInput().getParentFrame(), handler);
    }
    
    
	/**
	 * Ergänzt das Panel um weitere Layoutelemente.
	 */
	protected void addAdditionalElements(){
        //Auswahl der bisherigen Objekte
        m_useExistingChkBox = addCheckBox("UseExisting", this);
        // Component names come from the element IDs so these controls can be found by name. Keep
        // them unchanged.
        m_useExistingChkBox.setName(AVariantDialogElementID.CHECKBOX_REUSE_OBJECTS_ID.toString());
        
        // Button mit dem man den Objektdialog startet
        m_chooseExistingButton = new AButton(getString("ChooseExisting"));
        m_chooseExistingButton.setMnemonic(getMnemonic("ChooseExisting"));
        m_chooseExistingButton.setName(AVariantDialogElementID.BUTTON_CHOOSE_EXISTING_OBJECTS_ID.toString()); 
        // Clicks are handled in this panel's actionPerformed, which also forwards them to the
        // parent panel.
        m_chooseExistingButton.addActionListener(this);
        add(new ARow(m_chooseExistingButton));
	}

	/**
	 * initialisiert die Panelattribute 
	 */
    private void initAdditionalElements(){
        // The panel starts with reuse off, so the choose button is disabled to match.
        m_useExistingChkBox.setSelected(false);
        // der Dialog mit dem man eine Objektliste auswählen kann, darf erst aktiv sein, 
        // wenn die Checkbox CHECKBOX_REUSE_OBJECTS_ID selektiert ist
        m_chooseExistingButton.setEnabled(false);
    }
}
