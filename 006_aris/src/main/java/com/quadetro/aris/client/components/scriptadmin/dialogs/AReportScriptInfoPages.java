/*
 * Builds the wizard page sequence for report script properties and serves as the page connector
 * those pages call back. The general, context, output and report-designer layout pages are always
 * created, and a leading new-script page is added when page 0 is needed. Without page 0, the
 * context item kinds are taken from the existing script, and component id 2 leaves the layout page
 * out. Only the output page can finish the wizard.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

class AReportScriptInfoPages extends AScriptInfoPages implements IReportPageConnector {

	private AScriptPropertiesWizardPageGeneral m_pageGeneral;
	private AScriptPropertiesWizardPageReportContext m_pageContext;
	private AScriptPropertiesWizardPageOutput m_pageOutput;
	private AReportDesignerLayoutPage m_pageReportDesignerLayout;
	
	private INodeId[] m_selNodes;

	public AReportScriptInfoPages(IAssistantData assistantDataRead, IClientComponent parentComponent, INodeId[] selNodes) {
		super(assistantDataRead);
		m_pageGeneral = new AScriptPropertiesWizardPageGeneral(parentComponent.getContainer(), m_assistantDataRead.getInterfaceLocale(), this, selNodes);
		m_pageContext = new AScriptPropertiesWizardPageReportContext(parentComponent.getContainer(), this);
		m_pageOutput = new AScriptPropertiesWizardPageOutput(parentComponent.getContainer(), m_assistantDataRead.getInterfaceLocale(), this, selNodes);
		m_pageReportDesignerLayout = new AReportDesignerLayoutPage(parentComponent.getContainer(), m_assistantDataRead.getInterfaceLocale(), this);
		
		m_selNodes = selNodes;
		
		if (assistantDataRead.isPage0Needed()) {
			m_pages = new IWizardPage[] {
				new AScriptPropertiesWizardPageNew(parentComponent, m_assistantDataRead.getInterfaceLocale(), assistantDataRead.getPage0DataWrite(), assistantDataRead.getComponentID(), m_assistantDataRead.getServerContext()),
				m_pageGeneral,
				m_pageContext,
				m_pageOutput,
				m_pageReportDesignerLayout
			};			
		}
		else {
			// Seeds the context item kinds from the edited script, because no new-script page
			// exists here to supply them.
			setContextItemKinds(m_assistantDataRead.getScriptInfo().getItemKinds());
			if (assistantDataRead.getComponentID() == 2) {
				m_pages = new IWizardPage[] {
					// no page 0,
					m_pageGeneral,
					m_pageContext,
					m_pageOutput,
				};
			} else {
				m_pages = new IWizardPage[] {
					// no page 0,
					m_pageGeneral,
					m_pageContext,
					m_pageOutput,
					m_pageReportDesignerLayout
				};
			}
		}
	}

	public int getComponentID() {
		return m_assistantDataRead.getScriptInfo().getComponentID();
	}

	@Override
	public boolean isChanged() {
		return
		 m_pageGeneral.isDataChangedByUser() ||
		 m_pageContext.isDataChangedByUser() ||
		 m_pageOutput.isDataChangedByUser() ||
		 m_pageReportDesignerLayout.isDataChangedByUser();
	}

	@Override
	protected boolean canFinish(IPage page) {
		if (page == m_pageOutput) {
			return m_pageOutput.canFinish();
		}
		return false;
	}

	/**
	 * Returns the node array passed to the constructor, not a copy.
	 */
	public INodeId[] getSeletcedNodes() {
		return m_selNodes;
	}
}
