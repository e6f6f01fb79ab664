/*
 * Edits the context settings of a report script's properties inside a wizard, keeping a context
 * panel in step with the script info held by the page connector. The constructor builds the panel
 * from the connector's page-0 script info and registers this page as the panel's notifier, so
 * panel changes reach the wizard through notifyStateChanged. Each activation reloads the panel
 * from that script info, and each deactivation writes the panel's data back and passes the
 * selected item kinds to the connector. Validity, change tracking and item kinds are all read from
 * the panel.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

public class AScriptPropertiesWizardPageReportContext extends ADefaultWizardPage implements IProvideItemKinds,
		IPageNotify {

	protected AScriptPropertiesPanelContext m_labelPanel;
	/**
	 * Both constructors run through the protected one, which always replaces this default; the
	 * public constructor passes NORM.
	 */
	protected ADialogPageSize m_PageSize = ADialogPageSize.LARGE;
	protected IReportPageConnector m_IPageConnector;
	protected IResourceBundle m_resource;

	public AScriptPropertiesWizardPageReportContext(IClientContainer container, IReportPageConnector iPageConnector) {
		this(ADialogPageSize.NORM, container, iPageConnector);
	}

	protected AScriptPropertiesWizardPageReportContext(ADialogPageSize aPageSize, IClientContainer container,
			IReportPageConnector iPageConnector) {
		super(AScriptAdminBundle
				.getBundle((container).getLocaleController().getInterfaceLocale())
				.getString("ID_SCRIPTPROPERTIESWIZARD_CONTEXT.DBI"));//$NON-NLS-1$
		m_resource = AScriptAdminBundle.getBundle((container).getLocaleController()
				.getInterfaceLocale());

		m_PageSize = aPageSize;
		m_IPageConnector = iPageConnector;

		// The connector's page-0 data must already carry script info here, because the panel is
		// built from it.
		AScriptInfo scrInf = m_IPageConnector.getPage0Data().getScriptInfo();
		m_labelPanel = new AScriptPropertiesPanelContext(container, scrInf, isReadOnly());

		m_labelPanel.setPageNotify(this);
	}

	public void notifyStateChanged() {
		fireStateHasChanged();
	}

	@Override
	public APanel getGuiPanel() {
		return m_labelPanel;
	}

	@Override
	public void activate() {
		super.activate();

		// Reloads the panel on every activation instead of relying on the copy taken in the
		// constructor, then fires a state change so listeners read the page's state again.
		m_labelPanel.activate(m_IPageConnector.getPage0Data().getScriptInfo());
		fireStateHasChanged();
	}

	@Override
	public void deactivate() {
		super.deactivate();
		// Writes the panel's edits into the shared script info first, then hands the panel's
		// selected item kinds to the connector.
		m_labelPanel.transferData(m_IPageConnector.getPage0Data().getScriptInfo());
		m_IPageConnector.setContextItemKinds(m_labelPanel.getSelectedItemKinds());
	}

	public int[] getSelectedItemKinds() {
		return m_labelPanel.getSelectedItemKinds();
	}

	public boolean isDataChangedByUser() {
		return m_labelPanel.isDataChangedByUser();
	}

	public ADialogPageSize getPreferredSize() {
		return m_PageSize;
	}

	public boolean isInValidState() {
		return m_labelPanel.isInValidState();
	}

	public String getHelpId() {
		return m_resource.getString("HID_SCRIPTPROPERTIESWIZARD_CONTEXT_REPORT.HLP");//$NON-NLS-1$
	}
}
