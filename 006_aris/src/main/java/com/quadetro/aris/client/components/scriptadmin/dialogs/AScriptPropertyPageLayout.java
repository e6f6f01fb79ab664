/*
 * Property page for layout settings that works in one of two modes, chosen by whether report page
 * attributes were given. With attributes, the panel is built from them, and activate() and
 * deactivate() read and write both the script info and the attributes. Without them, only the
 * buffered script info is used. Edits reach the buffered info on deactivate() unless the page is
 * read-only.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.APropertyAndWizardPage;
import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.reportdesigner.common.settings.AReportPageAttributes;

public class AScriptPropertyPageLayout extends APropertyAndWizardPage implements IModifyScriptInfoData{

	
	private AScriptInfo m_scriptInfoBuffered;
	private IClientContainer m_container;
	private AReportPageAttributes m_pageAttributes;
	
	public AScriptPropertyPageLayout(String sTitle, IClientContainer container, AScriptInfo scriptInfoBuffered, AReportPageAttributes pageAttributes) {
		// The choice made here must match m_pageAttributes, since activate() and deactivate()
		// branch on the same null test.
		super(sTitle, pageAttributes == null ? new AScriptPropertiesPanelLayout(container, scriptInfoBuffered) : new AScriptPropertiesPanelLayout(container, pageAttributes));
		this.m_container = container;
		this.m_scriptInfoBuffered = scriptInfoBuffered;
		this.m_pageAttributes = pageAttributes;		
	}

	private AScriptPropertiesPanelLayout getPanel() {
		return (AScriptPropertiesPanelLayout)getGuiPanel();
	}
	
	public String getHelpId() {
		return AScriptAdminBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()).getString("HID_REPORT_PROPERTIES_LAYOUT.HLP");//$NON-NLS-1$
	}

	@Override
	public boolean isDataChangedByUser() {
		return getPanel().isDataChangedByUser();
	}
	
	@Override
	public String getPageId() {
		return "ID_REPORT_PROPERTIES_LAYOUT";
	}

	@Override
	public void activate() {
		super.activate();
		if( m_pageAttributes != null ) {
			getPanel().activate(m_scriptInfoBuffered, m_pageAttributes);
		}else {
			getPanel().activate(m_scriptInfoBuffered);
		}
	}
	
	@Override
	public void deactivate() {
		super.deactivate();
		if (!isReadOnly()) {
			if( m_pageAttributes != null ) {
				getPanel().transferData(m_scriptInfoBuffered, m_pageAttributes);
			}else {
				getPanel().transferData(m_scriptInfoBuffered);
			}
		}
	}

	/**
	 * Writes only the script info, even in attribute mode; a read-only page leaves the caller's
	 * object as it is.
	 */
	public void getModifiedData(AScriptInfo scriptInfoModified) {
		if (!isReadOnly()) {
			getPanel().transferData(scriptInfoModified);
		}
	}
	
	/**
	 * Unlike the one-argument form, this writes the script info and the attributes without
	 * checking read-only.
	 */
	public void getModifiedData(AScriptInfo scriptInfo, AReportPageAttributes attributes) {
		getPanel().transferData(scriptInfo, attributes);
	}

	public boolean isInValidState() {
		return getPanel().isInValidState();
	}

	/**
	 * Is called when the state of the page has changed; passes the change
	 * on to the page's state listeners.
	 */
	public void notifyStateChanged() {
		fireStateHasChanged();
	}

	public void setReadOnly(boolean readOnly) {
		super.setReadOnly(readOnly);
		getPanel().setReadOnly(readOnly);
	}
}
