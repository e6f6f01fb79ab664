/*
 * Provides the abstract base for wizard pages that pick an object type. It adds a sorted
 * single-selection list of object definition types below the shared name and description fields.
 * The selected type number is stored in a different rule property depending on the wizard's rule
 * kind identifier, and getItemType reads it back from the matching property so that activate can
 * reselect it. Leaving the page through deactivate stores everything via transferData, and the
 * page is valid only with a non-blank name and a selected type.
 */
package com.quadetro.aris.client.components.semanticcheck.dialogs;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageConnector;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARuleAssign;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARuleAttr;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARuleExistence;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.util.Locale;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A-PAGE implementation (rule wizard page which depicts the object types).
 * This page requires the rule wizard content record.
 */
public abstract class ARuleWizardPageObjTypes extends ARuleWizardPageDefault implements IRuleWizardPage
{
	/**
	 * Holds the object types from the factory; single selection means at most one type is stored.
	 */
	protected ASelectListBox    m_typesList;
	
	/**
	 * ARuleWizardPageObjTypes constructor
	 * @param bundle the resource bundle
	 * @param wizard the rule creation/editing wizard
	 */
    public ARuleWizardPageObjTypes (IResourceBundle bundle,
                               IRuleWizard wizard,
							   IMethod method,
                               Locale curLocale,
                               Locale[] languages,                               
                               IPageConnector connector,
                               IClientContainer container,
                               String serverName)
	{
    	// The base constructor runs first, so m_newPanel and the locale combo exist before the
    	// list is added.
    	super("ID_EDITRULE_CHOOSE_OBJ_TYPE.DBI", bundle, wizard, curLocale, languages, connector, container,serverName);

		m_typesList = new ASelectListBox (curLocale);
		m_typesList.setSelectionMode (ListSelectionModel.SINGLE_SELECTION);
		AScrollPane scrollPane = new AScrollPane(m_typesList);
		scrollPane.setVerticalScrollBarPolicy (JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		scrollPane.setPreferredSize (new Dimension (200, 120));
		m_newPanel.add ("ID_EDITRULE_OBJ_TYPE.DBI", ALabelPosition.LEFT, scrollPane, AResizing.BOTH);
		
		// The items come from the factory for the given method and are sorted for curLocale.
		AListBoxItemFactory factory = new AListBoxItemFactory (container, curLocale,method);
        AListBoxItemType[] objDefTypes = factory.createObjDefListBoxItemTypes ();
        m_typesList.setItems (objDefTypes);
        m_typesList.sort (curLocale);

        // add event listeners
        m_typesList.addListSelectionListener (new ListSelectionListener()
            {
            public void valueChanged (ListSelectionEvent e)
                {
		        // Any selection change marks the page as changed and lets the wizard re-run
		        // isInValidState.
		        m_isDataChangedByUser = true;
                ARuleWizardPageObjTypes.this.fireStateHasChanged();
                }
            }
        );

	}

    /**
     * @see com.quadetro.aris.client.components.semanticcheck.dialogs.ARuleWizardPageDefault#transferData()
     */
    public void transferData()
	{
		// Stores name and description first, under m_curLocale.
		super.transferData();

		// Without a selected type, only the base data is stored.
		if (m_typesList.isSelectionEmpty ())
		{
			return;
		}
		// Under single selection mode, index 0 is the only selected item.
		int typeNum = ((AListBoxItemType)(m_typesList.getSelectedItems()[0])).getTypeNum();

		// Chooses the target property by rule kind: the three attribute kinds use the parameter
		// type, EXISTENCE uses the object type and ASSIGN uses the source object type. Any other
		// identifier leaves the rule's type untouched. Example: kind ASSIGN with selected type 22
		// calls setParameterSourceObjectType(22).
		String ruleKindIdentifier = m_info.getRuleKindIdentifier();
		if ("CXNATTR".equals(ruleKindIdentifier) ||
			"OBJATTR".equals(ruleKindIdentifier) ||
			"MODATTR".equals(ruleKindIdentifier))
		{
			((ARuleAttr) m_info.getRule()).setParameterType(typeNum);
		}
		else if ("EXISTENCE".equals(ruleKindIdentifier))
		{
			((ARuleExistence) m_info.getRule()).setParameterObjectType(typeNum);
		}
		else if ("ASSIGN".equals(ruleKindIdentifier))
		{
			((ARuleAssign) m_info.getRule()).setParameterSourceObjectType(typeNum);
		}
	}

	/**
	 * @see com.quadetro.aris.client.components.semanticcheck.dialogs.ARuleWizardPageDefault#isInValidState()
	 */
	public boolean isInValidState ()
	{
		return super.isInValidState () && !m_typesList.isSelectionEmpty ();
	}

	/**
	 * returns the item type
	 * @return the object item type
	 */
    private int getItemType ()
        {
		// get object type
		if ("EXISTENCE".equals(m_info.getRuleKindIdentifier()))
		{
			// Reads from the same property that transferData writes for this kind, so the 22
			// stored for an ASSIGN rule comes back and activate reselects that item.
			return ((ARuleExistence)m_info.getRule ()).getParameterObjectType();			
		}
		else if ("ASSIGN".equals(m_info.getRuleKindIdentifier()))
		{
			return ((ARuleAssign)m_info.getRule ()).getParameterSourceObjectType();			
		}
		else
		{
			// Every kind other than EXISTENCE and ASSIGN, not only the three attribute kinds, is
			// read through ARuleAttr.
			return ((ARuleAttr)m_info.getRule ()).getParameterType();
		}
		}
	
	/**
	 * returns the item type
	 * @return the list box item type
	 */
	private AListBoxItem getListBoxItemType ()
		{
		// Scans the list for the item with the stored type number and returns null when none
		// matches.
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
        
		// Selects the item for the type stored in the rule each time the page is shown.
		m_typesList.setSelectedItems (new AListBoxItem[] { getListBoxItemType () });
		m_typesList.ensureSelectionIsVisible ();
		}

	/**
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#deactivate()
	 */
	public void deactivate()
	{
		// The overridden transferData runs after the base deactivation, saving texts and type
		// before another page is shown.
		super.deactivate();

        // deactivating a page means that we are going to navigate to a different one
		// so the data is transferred here as well
		transferData();
	}

}
