package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Wizard page which holds the controls for the page layout settings.
 * 
 */
public class AReportDesignerLayoutPage extends
		ADefaultWizardPage {

	// variables

	/**
	 * The page size, <em>NORMAL</em> by default
	 */
	protected ADialogPageSize m_PageSize = ADialogPageSize.NORM;

	protected IResourceBundle m_bundle;

	/**
	 * IReportPageConnector the PageConnector 
	 * 
	 */
	private IReportPageConnector m_IPageConnector;
	
	/**
	 * The panel with the GUI elements which represents the page layout.
	 */
    private AScriptPropertiesPanelLayout m_guipanel;

	/* Constructor */

	/**
	 * Creates a wizard page which is displayed in <em>NORMAL</em> mode.
	 */
	public AReportDesignerLayoutPage(IClientContainer container, Locale locale, IReportPageConnector pageConnectorInterface) 
	{
		// The public form always uses the NORM page size and the script admin bundle for the given
		// locale.
		this(container, ADialogPageSize.NORM, AScriptAdminBundle.getBundle(locale), pageConnectorInterface);
	}

	/**
	 * Creates a wizard page.
	 * 
	 * @param pageSize
	 *            the <em>ADialogPageSize</em> of the page
	 */
	private AReportDesignerLayoutPage(IClientContainer container, ADialogPageSize pageSize, IResourceBundle bundle, IReportPageConnector pageConnectorInterface) 
	{
		// Aufruf zum Superkonstruktor
		super(bundle.getString("ID_WIZ_REPORT_PAGE_LAYOUT.DBT"));
		// Setzen der UIDaten
		m_PageSize = pageSize;
		
		// The connector must be set before the panel is built, because the panel takes its page
		// attributes from the connector's page 0 data.
		m_IPageConnector = pageConnectorInterface;
		m_bundle = bundle;
		
        // Display layout settings GUI panel
        m_guipanel = new AScriptPropertiesPanelLayout(container, m_IPageConnector.getPage0Data().getPageAttributes());
		setPanel(m_guipanel);
	}


	public String getHelpId() 
	{
		// The help ID is looked up in the page's bundle.
		return m_bundle.getString("HID_WIZ_REPORT_PAGE_LAYOUT.HLP");
	}

	@Override
	public boolean isInValidState() 
	{
	  // The panel is assigned in the constructor, so this is true for every constructed page.
	  // Field values are not checked.
	  return m_guipanel != null;
	}

	@Override
	public void activate() {
		// Loads the current script info and page attributes into the panel each time the page is
		// shown.
		super.activate();
		
        // set GUI elements for input finctionality
        m_guipanel.activate(m_IPageConnector.getPage0Data().getScriptInfo(), m_IPageConnector.getPage0Data().getPageAttributes());               
	}

	@Override
	public void deactivate() {
		// Writes the panel values back on leaving, so they are kept when the user moves between
		// pages.
		super.deactivate();
		// transfers all entered values
		m_guipanel.transferData(m_IPageConnector.getPage0Data().getScriptInfo(), m_IPageConnector.getPage0Data().getPageAttributes());
	}

	/**
	 * Returns false if no value in the page is changed by user input.
	 */
	public boolean isDataChangedByUser()
	{
	  // check for changes
	  return m_guipanel.isChanged();
	}
}
