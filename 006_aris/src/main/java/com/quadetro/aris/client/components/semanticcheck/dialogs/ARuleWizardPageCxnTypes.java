/*
 * Builds the wizard page where a rule's connection type is picked. The base page supplies the
 * locale combo, name and description, and this page appends a single-selection list of connection
 * types plus an info button. activate selects the list item matching the type already stored in
 * the rule, and deactivate writes the name, description and chosen type back through transferData.
 * The page counts as valid only with a non-blank name and a selected type. The info button is
 * enabled only while the list holds a selection, which the info handler relies on.
 */
package com.quadetro.aris.client.components.semanticcheck.dialogs;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.common.gui.dialogs.aris.AConnectionInfoDialog;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageConnector;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARuleAttr;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A-PAGE implementation (rule wizard page which depicts the connection types).
 * This page requires the rule wizard content record.
 */
public class ARuleWizardPageCxnTypes extends ARuleWizardPageDefault implements IRuleWizardPage
{
	/**
	 * Single-selection list of connection type items; its selection is what transferData stores
	 * and what isInValidState requires.
	 */
	protected ASelectListBox    m_typesList;
	/**
	 * Opens the info pane for the selected type; its enabled state follows the list selection.
	 */
	protected AButton    m_infoButton;
	protected AConnectionInfoDialog m_infoDialog;
	/**
	 * Kept, together with m_method, for the info pane that the button handler opens after
	 * construction.
	 */
	protected IClientContainer m_container;
	protected IMethod m_method;
	
	/**
	 * ARuleWizardPageCxnTypes constructor
	 * @param bundle the resource bundle
	 * @param wizard the rule creation/editing wizard
	 */
    public ARuleWizardPageCxnTypes(IResourceBundle bundle, IRuleWizard wizard,IMethod method,
                               Locale curLocale,
                               Locale[] languages,                               
                               IPageConnector connector,
                               IClientContainer container,
                               String serverName)
	{
    	// The base constructor runs first, so m_newPanel already exists and m_curLocale may
    	// already have been replaced by the locale selected in the combo.
    	super("ID_EDITRULE_CHOOSE_CXN_TYPE.DBI",bundle,wizard,curLocale,languages,connector, container,serverName);
    	m_container = container;
    	m_method = method;
    	
		m_typesList = new ASelectListBox (curLocale);
		m_typesList.setSelectionMode (ListSelectionModel.SINGLE_SELECTION);
		AScrollPane scrollPane = new AScrollPane(m_typesList);
		scrollPane.setVerticalScrollBarPolicy (JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		scrollPane.setPreferredSize (new Dimension (200, 120));
		m_newPanel.add ("ID_EDITRULE_CXN_TYPE.DBI", ALabelPosition.LEFT, scrollPane, AResizing.BOTH);
		
		// Fills the list from the factory for the given method, then sorts it for curLocale.
		AListBoxItemFactory factory = new AListBoxItemFactory (container, curLocale,method);
        AListBoxItemType[] cxnTypes = factory.createCxnListBoxItemTypes ();
        m_typesList.setItems (cxnTypes);
        m_typesList.sort (curLocale);

		//infoButton
		m_infoButton = new AButton (m_bundle.getString ("ID_EDITRULE_CXN_INFO.BTN"));
		// Starts disabled because nothing is selected yet; the selection listener turns it on.
		m_infoButton.setEnabled (false);
		ARow buttonRow = new ARow ();
		buttonRow.add (2,m_infoButton,AResizing.NONE);
		//add button panel to new panel
		m_newPanel.add (buttonRow);
		
        // add event listeners
        m_typesList.addListSelectionListener (new ListSelectionListener()
            {
            public void valueChanged (ListSelectionEvent e)
                {
                // Keeps the button enabled exactly while an item is selected, so the info handler
                // always finds an element at index 0. Unlike the base text listener, this listener
                // does not check m_bInitializing.
                m_infoButton.setEnabled(!m_typesList.isSelectionEmpty ());
		        m_isDataChangedByUser = true;
                // Lets the wizard re-run isInValidState, whose result depends on the selection.
                ARuleWizardPageCxnTypes.this.fireStateHasChanged();
                }
            });
        //add event listener for infoButton
        m_infoButton.addActionListener (new ActionListener()
            {
        	public void actionPerformed(java.awt.event.ActionEvent e)
            	{
        		// Under single selection mode, index 0 is the only selected item.
        		int typeNum = ((AListBoxItemType)(m_typesList.getSelectedItems()[0])).getTypeNum();
        		
            	// Uses the page's current locale, which the locale combo may have changed since
            	// construction.
            	AConnectionInfoDialog.showPane(m_container, m_curLocale, m_method, typeNum);
            }
        });
        
	}

    /**
     * @see com.quadetro.aris.client.components.semanticcheck.dialogs.ARuleWizardPageDefault#transferData()
     */
    public void transferData()
	{
		// The base data goes first, so name and description are stored under m_curLocale.
		super.transferData();

		// Without a selected type the rule keeps the type it already has.
		if (m_typesList.isSelectionEmpty ())
			return;
		// The rule is cast to ARuleAttr, so this page stores the type as the attribute rule's
		// parameter type.
		int typeNum = ((AListBoxItemType)(m_typesList.getSelectedItems()[0])).getTypeNum();
		((ARuleAttr)m_info.getRule()).setParameterType(typeNum);

	}

	/**
	 * @see com.quadetro.aris.client.components.semanticcheck.dialogs.ARuleWizardPageDefault#isInValidState()
	 */
	public boolean isInValidState ()
	{
		// Needs both a non-blank name from the base check and a selected type.
		return super.isInValidState () && !m_typesList.isSelectionEmpty ();
	}

	/**
	 * returns the item type
	 * @return the connection item type
	 */
    private int getItemType ()
        {
		// get connection type
		return ((ARuleAttr)m_info.getRule ()).getParameterType();
		}
	
	/**
	 * returns the item type
	 * @return the list box item type
	 */
	private AListBoxItem getListBoxItemType ()
		{
		// Searches the list in order for the item whose type number equals the one stored in the
		// rule. It returns null when none matches, for example when the stored type is not among
		// the factory's items.
		int type = getItemType ();
		
		AListBoxItem[] items = m_typesList.getItems ();
	    for (int is = 0; is < items.length; ++is)
    	    {
        	AListBoxItem item = items[is];
			if (((AListBoxItemType)item).getTypeNum () == type)
			    {
				return item;
            	}
        	}
		
		return null;
		}

	/**
	 * @see com.quadetro.aris.client.components.semanticcheck.dialogs.ARuleWizardPageDefault#setReadOnly(boolean)
	 */
	public void setReadOnly (boolean readonly)
		{
		super.setReadOnly (readonly);
		m_typesList.setReadOnly (readonly);
		}
		
	/**
	 * @see com.quadetro.aris.client.components.semanticcheck.dialogs.ARuleWizardPageDefault#activate()
	 */
	public void activate ()
	{
		super.activate ();

		// Restores the rule's stored type as the selection each time the page is shown, so a value
		// saved on deactivate reappears.
		m_typesList.setSelectedItems (new AListBoxItem[] { getListBoxItemType () });
		m_typesList.ensureSelectionIsVisible ();
	}

	/**
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#deactivate()
	 */
	public void deactivate()
	{
		// Calls the overridden transferData, so leaving the page stores name, description and type
		// together.
		super.deactivate();
		
		// deactivating a page means that we are going to navigate to a different one
		// so the data is transferred here as well
		transferData ();
	}

	/**
	 * @see com.quadetro.aris.client.components.semanticcheck.dialogs.ARuleWizardPageDefault#getHelpId()
	 */
	public String getHelpId()
	{ 
		return m_bundle.getString ("HID_RULEWIZARD_CXNTYPES.HLP");
	}

}
