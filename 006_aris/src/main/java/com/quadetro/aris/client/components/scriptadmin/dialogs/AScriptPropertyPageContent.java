/*
 * Property page that shows the macro-content panel for a buffered script info and relays between
 * that panel, the dialog and an output-format provider. The constructor registers the page as the
 * panel's state listener and output-format listener. activate() loads the buffered info into the
 * panel, deactivate() writes edits back unless the page is read-only, and getModifiedData() copies
 * the same edits into a caller's object. Output-format queries and updates go straight to the
 * provider given at construction.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.APropertyAndWizardPage;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;

public class AScriptPropertyPageContent extends APropertyAndWizardPage implements IModifyScriptInfoData, IPageNotify, IOutputFormatInfo{

	private AScriptInfo m_scriptInfoBuffered;
	private IClientContainer m_container;
	private IOutputFormatInfo m_outFormatInfoProvider;

	public AScriptPropertyPageContent(String sTitle, IClientContainer container, AScriptInfo scriptInfoBuffered, IOutputFormatInfo outFormatInfoProvider) {
		// The panel receives null as its second argument; its data arrives later through
		// activate().
		super(sTitle, new AScriptPropertiesPanelMacroContent(container, null));
		this.m_container = container;
		this.m_scriptInfoBuffered = scriptInfoBuffered;
		this.m_outFormatInfoProvider = outFormatInfoProvider;
		getPanel().setPageNotify(this);
		getPanel().setOutputInfoNotify(this);
	}
	
	private AScriptPropertiesPanelMacroContent getPanel() {
		return (AScriptPropertiesPanelMacroContent)getGuiPanel();
	}

	/** 
	 * Passes the allowed output formats on to the output format provider.
	 */
	@Override
	public void setAvailableOutputFormats(int[] aAvailableOutFormat) {
		m_outFormatInfoProvider.setAvailableOutputFormats(aAvailableOutFormat);
		
	}

	/**
	 * Returns the allowed output formats of the output format provider.
	 */
	@Override
	public int[] getAvailableOutputFormats() {
		return m_outFormatInfoProvider.getAvailableOutputFormats();
	}

	@Override
	public String getHelpId() {
		return AScriptAdminBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()).getString("HID_REPORT_PROPERTIES_MACROCONTENT.HLP");//$NON-NLS-1$
	}

	public void setReadOnly(boolean readOnly) {
		super.setReadOnly(readOnly);
		getPanel().setReadOnly(readOnly);
	}

	@Override
	public boolean isDataChangedByUser() {
		return getPanel().isDataChangedByUser();
	}
	
	@Override
	public String getPageId() {
		return "ID_REPORT_PROPERTIES_MACROCONTENT";
	}

	public void activate() {
		super.activate();
		getPanel().activate(m_scriptInfoBuffered);
		// Notifies after loading, so the dialog re-checks isInValidState() against the loaded
		// data.
		fireStateHasChanged();
	}
	
	public void deactivate() {
		super.deactivate();
		if (!isReadOnly()) {
			// A read-only page leaves the buffered info untouched.
			getPanel().transferData(m_scriptInfoBuffered);
		}
	}

	/**
	 * Same transfer as deactivate(), but into the caller's object; the buffered copy is not
	 * changed here.
	 */
	public void getModifiedData(AScriptInfo scriptInfoModified) {
		if (!isReadOnly()) {
			getPanel().transferData(scriptInfoModified);
		}
	}

	public boolean isInValidState() {
		return getPanel().isInValidState();
	}

	/**
	 * Is called when the state of the panel has changed; passes the change
	 * on to the page's state listeners.
	 */
	public void notifyStateChanged() {
		fireStateHasChanged();
	}
}
