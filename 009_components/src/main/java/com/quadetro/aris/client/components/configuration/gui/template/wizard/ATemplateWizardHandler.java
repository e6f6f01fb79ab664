package com.quadetro.aris.client.components.configuration.gui.template.wizard;

import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.ACxnTypeAttributesPage;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.ACxnTypePage;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.ACxnTypePropertiesPage;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.AModelPropertiesPage;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.ASymbolAttributesPage;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.ASymbolPage;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.ASymbolPropertiesPage;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.ATemplateNamePage;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateMetaInformation;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.util.ArrayList;
import java.util.List;

/**
 * Common base class of the different Wizard implementations, New-Template and Edit-Template.
 */
abstract class ATemplateWizardHandler
        extends ADefaultWizardHandler
{
	/**
	 * Null until createPages runs, and null again after destroy.
	 */
	private ATemplateNamePage m_namePage;
	private ATemplateInput m_input;
	/**
	 * The same array instance is handed to every page; it is not copied.
	 */
	private final INodeId[] m_nodeIds;

	/**
	 * Constructor.
	 * @param input The template input.
	 * @param title The Wizard title.
	 * @param context The help context.
	 * @param helpFileName The help file name.
	 * @param allNodeIDs The node IDs of all involved method elements.
	 */
	public ATemplateWizardHandler(ATemplateInput input, String title, String context, String helpFileName, INodeId[] allNodeIDs)
	{
		super(title, context, helpFileName);
		m_input = input;
		m_nodeIds = allNodeIDs;
	}

	/**
	 * Get the title ID of the initial page ('Templatename' page).
	 * @return The title ID of the initial page.
	 */
    protected abstract String getStartPageTitleID();

	 /**
    * Get the Help ID of the initial page ('Templatename' page).
    * @return The Help ID of the initial page.
    */
   protected abstract String getStartPageHelpID();

    /**
	 * @see com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler#isJumpingMode()
	 */
	public boolean isJumpingMode()
	{
		return false;
	}

	/**
	 * @see com.quadetro.framework.gui.dialog.handler.IWizardHandler#isResizeable()
	 */
	public boolean isResizeable()
	{
		return true;
	}
	
   /**
    * @return  The template specific meta information.
    */
	public final ITemplateMetaInformation getTemplateInformation()
	{
		return m_input.getTemplateInformation();
	}

	/**
	 * @see com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler#
	 * 			canGotoNextPage(com.quadetro.framework.gui.dialog.pages.IPage)
	 */
	public boolean canGotoNextPage(IPage currentPage)
	{
		// Compared by reference, which works because m_namePage is the same instance stored in
		// m_Pages. If the name page's confirmation returns false, the wizard stays on that page.
		if (currentPage == m_namePage && !m_namePage.showMethodChangedConfirmation())
			return false;

		return super.canGotoNextPage(currentPage);
	}

	/**
	 * @see IWizardHandler#canFinish(IPage)
	 */
	public boolean canFinish(IPage currentPage)
	{
		// -1: no model background color specified
		return !getTemplateInformation().getSymbolPropertiesMap().isEmtpy()  ||
		       !getTemplateInformation().getSymbolAttrMapWithAddedDefaultAttr().isEmtpy()  ||
		       !getTemplateInformation().getCxnPropertiesMap().isEmtpy()  ||
		       !getTemplateInformation().getCxnAttrMap().isEmtpy()     ||
		       getTemplateInformation().getModelBGColor() != -1;
	}

	/**
	 * @see com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler#destroy()
	 */
	public final void destroy()
	{
		// Assumes createPages has run. A second destroy call fails on the next line, because
		// m_namePage is set to null here.
		m_input.getTemplateInformation().releaseMethods();
		m_namePage.destroy();
		m_namePage = null;
	}

	/**
	 * Get the Wizard input.
	 * @return The Wizard input.
	 */
	protected final ATemplateInput getTemplateInput()
	{
		return m_input;
	}

	/**
	 * Create all pages of the current Wizard implementation.
	 * To be called in the constructor of the concrete class.
	 */
	protected final void createPages()
	{
		// Pages are shown in the order they are added, starting with the name page.
		List pages = new ArrayList();

		// Kept in a field because canGotoNextPage and destroy need this exact instance.
		m_namePage = new ATemplateNamePage(getTemplateInput(), getStartPageTitleID(), getStartPageHelpID(),
				getTemplateInput().getString("ID_NEWTEMPLATE_WIZARD.TemplateNamePage.Request.DBI"), m_nodeIds);
		pages.add(m_namePage);

		// Unlike the other pages, this one receives the resource key itself, not the result of
		// getString.
		ASymbolPage symPage =
			new ASymbolPage(getTemplateInput(), "ID_NEWTEMPLATE_WIZARD.SymbolPage.Request.DBI", m_nodeIds);
		pages.add(symPage);

		ASymbolPropertiesPage symPropPage =
		  new ASymbolPropertiesPage(getTemplateInput(),
				  getTemplateInput().getString("ID_NEWTEMPLATE_WIZARD.SymbolPropertiesPage.Request.DBI"), m_nodeIds);
		pages.add(symPropPage);

		ASymbolAttributesPage symAttrPage =
		  new ASymbolAttributesPage(getTemplateInput(),
				  getTemplateInput().getString("ID_NEWTEMPLATE_WIZARD.SymbolAttributesPage.Request.DBI"), m_nodeIds);
		pages.add(symAttrPage);		
		
		ACxnTypePage cxnTypePage =
			new ACxnTypePage(getTemplateInput(), getTemplateInput().getString("ID_NEWTEMPLATE_WIZARD.CxnTypePage.Request.DBI"), m_nodeIds);
		pages.add(cxnTypePage);

		ACxnTypePropertiesPage cxnPropPage =
		    new ACxnTypePropertiesPage(getTemplateInput(),
		    		getTemplateInput().getString("ID_NEWTEMPLATE_WIZARD.CxnPropertiesPage.Request.DBI"), m_nodeIds);
		pages.add(cxnPropPage);

		ACxnTypeAttributesPage cxnAttrPage =
			new ACxnTypeAttributesPage(getTemplateInput(),
					getTemplateInput().getString("ID_NEWTEMPLATE_WIZARD.CxnTypeAttributesPage.Request.DBI"), m_nodeIds);
		pages.add(cxnAttrPage);

		AModelPropertiesPage modelPropPage =
		  new AModelPropertiesPage(getTemplateInput(),
				  getTemplateInput().getString("ID_MODELPROPERTIESPANEL.Request.DBI"), m_nodeIds);
		pages.add(modelPropPage);
		
		// Fills the inherited m_Pages. Because the array is sized to the list, toArray writes into
		// it and does not allocate a new one.
		m_Pages = new ADefaultPage[pages.size()];
		pages.toArray(m_Pages);
	}
}
