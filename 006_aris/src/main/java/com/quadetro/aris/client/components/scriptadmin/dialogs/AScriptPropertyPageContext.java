/*
 * Property page for the script's context settings, whose panel type depends on the script's
 * component id. The page reaches the panel only through IContextPanel. It loads the buffered
 * script info on activate() and, unless read-only, writes it back on deactivate() before the base
 * class deactivates. The panel reports changes through notifyStateChanged(), which the constructor
 * registers.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.APropertyAndWizardPage;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.layout.ALayoutablePanel;

public class AScriptPropertyPageContext extends APropertyAndWizardPage implements IModifyScriptInfoData, IPageNotify {

	private AScriptInfo m_scriptInfoBuffered;
	private IClientContainer m_container;

	public AScriptPropertyPageContext(String sTitle, IClientContainer container, AScriptInfo scriptInfoBuffered) {
		super(sTitle, getContextPanel(container, scriptInfoBuffered));
		this.m_container = container;
		this.m_scriptInfoBuffered = scriptInfoBuffered;
		getPanel().setPageNotify(this);
	}
	
	// chooses the context panel by the script's component id
	private static ALayoutablePanel getContextPanel(IClientContainer container, AScriptInfo info) {
		// Static because it runs inside the super(...) call, before any field is set. Ids 1, 2 and
		// 10, and any unlisted id, get the plain context panel; 7 and 8 get the macro variant; 6
		// gets the PCA panel, which is built without the script info.
		if (info.getComponentID() == 1 
				|| info.getComponentID() == 2 
				|| info.getComponentID() == 10){
			return new AScriptPropertiesPanelContext(container, info, false);
		}else if (info.getComponentID() == 7 
				|| info.getComponentID() == 8){
			return new AScriptPropertiesPanelContextMacro(container, info, false);
		}else if (info.getComponentID() == 6) {
			return new AScriptPropertiesPanelContextPCA(container);
		} else {
			return new AScriptPropertiesPanelContext(container, info, false);
		}
	}
	
	private IContextPanel getPanel() {
		return (IContextPanel)getGuiPanel();
	}

	@Override
	public String getHelpId() {
		return AScriptAdminBundle.getBundle(m_container.getLocaleController().getInterfaceLocale())
				.getString("HID_REPORT_PROPERTIES_CONTEXT.HLP");//$NON-NLS-1$
	}

	@Override
	public boolean isDataChangedByUser() {
		return getPanel().isDataChangedByUser();
	}
	
	@Override
	public String getPageId() {
		return "ID_REPORT_PROPERTIES_CONTEXT";
	}

	@Override
	public void activate() {
		super.activate();
		getPanel().activate(m_scriptInfoBuffered);
	}
	
	public void deactivate() {
		// Transfers before super.deactivate(), whereas the content page calls the base first.
		if (!isReadOnly()) {
			getPanel().transferData(m_scriptInfoBuffered);
		}
		super.deactivate();
	}

	/**
	 * Writes the panel state into the caller's object; a read-only page leaves that object as it
	 * is.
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

	public void setReadOnly(boolean readOnly) {
		super.setReadOnly(readOnly);
		getPanel().setReadOnly(readOnly);
	}
}
