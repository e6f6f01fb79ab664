/*
 * Runs a two-page wizard that picks the model a connectable definition is assigned to: whether a
 * new or an existing model is wanted, which model types, then a group or model in a browser tree.
 * The pages are built only inside run, so getModelNode, isNewModel, getSelModelTypes and getPage
 * need run to have been called first. Page order matters: the accessors cast index 0 to
 * AModelTypePage and index 1 to AModelGroupPage. Both pages reach the resource bundle, the model
 * type set, the client component and each other through this wizard.
 */
package com.quadetro.aris.client.components.info.gui.assignmentwizard;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableDef;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Set;

public class AAssignmentWizard
{
	private IResourceBundle m_Res;
	private final AConnectableDef m_def;
	private Set m_setModelTypes;
	private IWizardPage[] m_pages;
	private final IClientComponent m_clientComponent;

	public IResourceBundle getResource()
	{
		return m_Res;
	}

	public Set getModelTypes()
	{
		return m_setModelTypes;
	}

	public final INodeId getModelNode()
	{
		// Delegates to the second page, which returns null unless its current browser selection is
		// acceptable.
		return ((AModelGroupPage)m_pages[1]).getModelNode();
	}

	public final boolean isNewModel()
	{
		return ((AModelTypePage)m_pages[0]).isNewModel();
	}

	public final int[] getSelModelTypes()
	{
		return ((AModelTypePage)m_pages[0]).getSelModelTypes();
	}

	public AAssignmentWizard(IClientComponent clientComponent,
		IResourceBundle resource, Set setModelTypes, AConnectableDef def)
	{
		m_def = def;
		m_clientComponent = clientComponent;
		m_Res = resource;
		m_setModelTypes = setModelTypes;
	}

	public boolean run(Frame parentFrame)
	{
		// Builds fresh pages on every run; the type page must come first because the group page
		// reads its choices through index 0.
		m_pages = new IWizardPage[] {
			new AModelTypePage(m_def.getContext(), this, m_def.SWCIsOriginal()),
			new AModelGroupPage(m_def, this)
		};

		ADefaultWizardHandler wizardHandler = new ADefaultWizardHandler(
			getResource().getString("ASSIGNMENTWIZARD.Title.DBI"),
			"ID_Assignment_Wizard", (IPage[])m_pages, ""
		);

		AWizard wizard = new AWizard(parentFrame, wizardHandler);
		// Returns the result of the modal dialog, after which the accessors above read the pages'
		// final state.
		return wizard.startDialog();
	}

    public IWizardPage getPage(int page)
    {
		return m_pages[page];
    }

	public IClientComponent getClientComponent()
	{
		return m_clientComponent;
	}
}
