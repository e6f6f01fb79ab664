/*
 * Builds the filter wizard page for attributes of relation types: the left list shows the filter's
 * relation types and the right panel offers their user-defined attribute types. The constructor
 * sets the attribute map and the helper before createPanels builds both panels. The inner list
 * panel enables an information button only while exactly one relation type is selected.
 * getCxnTypeName and getCxnBaseTypeNum read that single selection; the helper gets this panel as
 * its ICxnSelectionInfo to ask for them.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.components.configuration.gui.common.controls.AInformationButton;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ACxnHelper;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ADataSourcePanel;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ICxnSelectionInfo;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.serverproxy.configuration.common.AItemAttributes;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AAttributeContent;
import com.quadetro.aris.client.serverproxy.configuration.filter.IFilterMetaInformation;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Panel to handle the relation type attribute occurrences for the filter wizard
 *
 */
public class ACxnTypeAttributePanel extends AAttributePanel implements ICxnSelectionInfo
{
	private ACxnListPanel m_cxnListPanel;
	private ACxnHelper m_cxnHelper;


	/**
	 * Create the panel.
	 * @param input The common parameters.
	 * @param headline The headline to display.
	 */
	public ACxnTypeAttributePanel( AFilterInput input, String headline )
	{
		super( input );
		// The inherited attribute map is filled here, before createPanels, so the panels built
		// there can use it.
		m_itemAttributesMap = input.getFilterInformation().getCxnDefAttributesMap();
		m_cxnHelper = new ACxnHelper( input, input.getFilterInformation(), this );
		
		// createDataSourcePanel builds the list only while this field is null, so it must be null
		// before createPanels runs.
		m_cxnListPanel = null;
		
		createPanels( headline );
	}

	protected ADataSourcePanel createDataSourcePanel()
	{
		// Created once; later calls return the same list panel, so getSingleSelectedItem reads the
		// list that is shown on the page.
		if( null == m_cxnListPanel )
		{
			m_cxnListPanel = new ACxnListPanel( getBundle(), "ID_FILTER_WIZARD.CxnAttributePage.CxnTypes.DBI" );
			
			m_cxnListPanel.setCanDeselectAll( false );
		}
		
		return m_cxnListPanel;
	}
	
	protected ALabelPanel createPanelForUserInput()
	{
		IFilterMetaInformation info = m_input.getFilterInformation();
		IMethod method = info.getMethod();
		
		AItemAttributes attributes = info.getCxnDefAttributes();
		int[] cxnTypeNums = attributes.getTypeNums();
		Set attrTypeNums = new HashSet();
		
		// Walks every relation type's attributes. It keeps the attribute type number of each entry
		// whose type number the method reports as user-defined. The set drops duplicates shared by
		// several relation types, so the loop order does not matter.
		for( int i = cxnTypeNums.length-1; i >= 0; --i )
		{
			Iterator iter = attributes.getItemAttributeMap().getAttributes( cxnTypeNums[i] ).iterator();
			while( iter.hasNext() )
			{
				AAttributeContent attrContent = (AAttributeContent) iter.next();
				int typeNum = attrContent.getTypeNum();
				if( method.isUserDefinedAttrType( typeNum ) )
				{
					attrTypeNums.add( attrContent.getAttrTypeNum() );
				}
			}
		}
		
		return new AUpdateableAttributePanel( m_input, attrTypeNums );
	}
	
	protected int getItemKind()
	{
		return 10008;
	}
	
	protected Collection getAttrTypeNumsForSelection( int[] cxnTypeNums )
	{
		return getFilterMetaInformation().getAllowedCxnTypeAttributes( cxnTypeNums, -1 );
	}
	
	protected AListBoxItemType[] getAllItems()
	{
		return getFactory().createCxnListBoxItemTypes( getFilterMetaInformation().getCxnTypes() );
	}	
	
	/**
	 * @return The selected item of the list to obtain the attribute types names for.
	 */
	private AListBoxItemType getSingleSelectedItem()
	{
		AListBoxItemType ret = null;
		
		AListBoxItem[] selectedItems = m_cxnListPanel.getTypeList().getSelectedItems();
		// None or several selected items give null, so the two public getters report no single
		// type.
		if( 1 == selectedItems.length )
		{
			// The cast goes through Object; at run time the selected item must be an
			// AListBoxItemType or a ClassCastException follows.
			ret = (AListBoxItemType) (Object) selectedItems[0];
		}
		
		return ret;
	}
	
	public String getCxnTypeName()
	{
		String ret = null;
		AListBoxItemType item = getSingleSelectedItem();
		if( null != item )
		{
			ret = item.toString();
		}
		return ret;
	}
	
	public int getCxnBaseTypeNum()
	{
		// -1 stands for "no single relation type selected", for example when two types are
		// selected.
		int ret = -1;
		AListBoxItemType item = getSingleSelectedItem();
		if( null != item )
		{
			ret = item.getTypeNum();
		}
		return ret;
	}
	
	private class ACxnListPanel extends AMethodListBoxLeftPanel implements ListSelectionListener
	{
		private AInformationButton m_button;
		
		/**
		 * Create a new list panel.
		 * @param bundle The resource bundle.
		 * @param labelID the resource ID for the list label
		 */
		ACxnListPanel( IResourceBundle bundle, String labelID )
		{
			super( bundle, labelID );
			
			m_button = new AInformationButton( bundle.getString( "ID_FILTER_WIZARD.CxnAttributePage.Information.BTN" ), m_cxnHelper );
			m_button.setMnemonic( bundle.getMnemonic( "ID_FILTER_WIZARD.CxnAttributePage.Information.BTN" ) );
			add( m_button, AResizing.NONE );
			
			// The list panel registers itself as listener, so the button state follows every
			// change of the selection.
			getTypeList().addListSelectionListener( this );
		}
		
		public void valueChanged(ListSelectionEvent e) 
		{
			// Events sent while the selection is still being adjusted are ignored; only the final
			// selection updates the button.
			if( ! e.getValueIsAdjusting() )
			{
				int[] selectedCxnTypes = getTypeList().getSelectedTypes();
				
				// Enabled only for exactly one selected type and a button that is not read-only.
				// Two selected types, or a read-only button, leave it disabled.
				boolean enable = ((1 == selectedCxnTypes.length) && (! m_button.isReadOnly()));
				m_button.setEnabled( enable );
			}
		}
	}
}
