/*
 * Builds an information panel for a user-defined type. The constructor hands the superclass the
 * resource bundle, the type's information map and a locale from the IGetLanguage plugin, then
 * calls createPanel. createPanel fills a new label panel in this order: an optional request text,
 * a read-only field with the type name, the superclass fields, and a read-only GUID field when the
 * GUID differs from the factory's NULL GUID. Subclasses supply the resource IDs for the request
 * text and the name label.
 */
package com.quadetro.aris.client.components.configuration.gui;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.panels.AInformationPanel;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogElementID;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.aris.client.components.plugins.IGetLanguage;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;

import java.util.Locale;

public abstract class AUserTypeNameInfoPanel extends AInformationPanel {

    private ATextField originalNameField;
    private final AUserTypeInput m_userTypeInput;

	public AUserTypeNameInfoPanel(AUserTypeInput userTypeInput) {
		// The locale comes from a static helper because no instance method may run before super
		// returns.
		super(userTypeInput.getResourceAccessHandler().getBundle(), userTypeInput.getUserTypeInfo().getUserTypeInformationMap(), getLocaleForMEEditingExt(userTypeInput));
		m_userTypeInput = userTypeInput;
		// createPanel runs inside the constructor, so m_userTypeInput must already be assigned,
		// since fillPanel reads it.
		createPanel();
	}

	private static Locale getLocaleForMEEditingExt(AUserTypeInput userTypeInput) {
		IGetLanguage iGetLanguage = AClientRuntime.theInstance().getPluginManager().getPlugin(IGetLanguage.class);
		return iGetLanguage.getLocaleForMEEditingExt(userTypeInput);
	}

	@Override
	public ALabelPanel createPanel() {
		ALabelPanel panel = new ALabelPanel(m_userTypeInput.getBundle());
		fillPanel(panel);
		addPanel(panel);
		fillGap();		
		// Returns the panel itself, not the local ALabelPanel that was added to it.
		return this;
	}

	@Override
	public void fillPanel(ALabelPanel panel) {
		
		// A null request ID from the subclass leaves out the request text entirely.
		if (getRequestResourceID() != null)
		{
			String sRequest;
			sRequest = m_userTypeInput.getBundle().getString(getRequestResourceID());
			AInfoPane infoPane = new AInfoPane(sRequest);
			panel.add(infoPane, AResizing.HORIZONTAL);
		}
		
        originalNameField = new ATextField(m_userTypeInput.getUserTypeName());
        originalNameField.setEditable(false);
        // The field is named with ORIGINAL_NAME_ID so it can be found by that name.
        originalNameField.setName(ACommonDialogElementID.ORIGINAL_NAME_ID.toString());
        
		panel.add(getOriginalNameResourceID(), ALabelPosition.LEFT, originalNameField, AResizing.HORIZONTAL);
			
		ATextField userTypeTextField = new ATextField(m_userTypeInput.getUserTypeName());		
				
		// Superclass fields follow the name field, and the GUID row is added after them.
		super.fillPanel(panel);

		addGUIDField(panel);
		
		panel.fillGap();
	}
	
    /**
     * Add a (uneditable) textfield to show the GUID for the current object.
     */
    private void addGUIDField(ALabelPanel panel) {
    	if (mustShowGUIDField()) {
            ATextField guidField = new ATextField(getGUID().toString());
            guidField.setName(AConfigurationDialogElementID.TEXTFIELD_GUID.toString());
            guidField.setEditable(false);
            panel.add("ID_FILTERINFORMATIONPANEL.GUIDLABEL.DBI", ALabelPosition.LEFT, guidField,
                      AResizing.HORIZONTAL);
        }
    }

    private IGUID getGUID() {
        return m_userTypeInput.getUserTypeInfo().getGUID();
    }
    
    /**
     * Decides if a field for the GUID is shown in the dialog.
     * 
     *  @return true if the GUID should be shown, false otherwise.
     */
    private boolean mustShowGUIDField() {
        // A type whose GUID equals the factory's NULL GUID gets no GUID row.
        return !AClientRuntime.theInstance().getGUIDFactory().getNULLGUID().equals(getGUID());
    }
    
	@Override
	public IHasReadOnlyState[] getReadOnlyComponents() {
        return super.getReadOnlyComponents();
	}
	
	/**
	 * Resource key for the label to the left of the read-only name field.
	 */
	protected abstract String getOriginalNameResourceID();
	
	/**
	 * Resource key for the text shown above the fields; null omits it.
	 */
	protected abstract String getRequestResourceID();
	
	protected boolean hasDescription() {
		return false;
	}

}
