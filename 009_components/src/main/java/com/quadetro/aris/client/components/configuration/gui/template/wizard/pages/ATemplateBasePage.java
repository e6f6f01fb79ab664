/*
 * Common base for the template wizard pages. It holds the template input and the selected node ids
 * and resolves each page title from the input's bundle. Subclasses get the bundle and the shared
 * template meta information through it, reading them in activate and writing them in deactivate.
 * Every page asks for the LARGE dialog size.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages;

import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateMetaInformation;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

public abstract class ATemplateBasePage extends ADefaultWizardPage {

	private ATemplateInput m_Input;

	/**
	 * Protected, so subclasses can read it directly, as the name page does, besides reading it
	 * through getSeletcedNodes.
	 */
	protected INodeId[] m_NodeIds;

	public ATemplateBasePage(String titleKey, ATemplateInput input,
			INodeId[] nodeIds) {
		// input must not be null, because its bundle resolves the title key before the field is
		// even assigned.
		super(input.getBundle().getString(titleKey));
		m_Input = input;
		m_NodeIds = nodeIds;
	}

	public ATemplateInput getTemplateInput() {
		return m_Input;
	}

	public IResourceBundle getBundle() {
		return m_Input.getBundle();
	}

	public ITemplateMetaInformation getTemplateMetaInformation() {
		// Nothing is cached here, so each call asks the input again and all pages share whatever
		// meta information it returns.
		return m_Input.getTemplateInformation();

	}

	/*
	 * (non-Javadoc)
	 * @seecom.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#getPreferredSize
	 * ()
	 */
	public ADialogPageSize getPreferredSize() {
		return ADialogPageSize.LARGE;
	}

	protected INodeId[] getSeletcedNodes() {
		return m_NodeIds;
	}

}
