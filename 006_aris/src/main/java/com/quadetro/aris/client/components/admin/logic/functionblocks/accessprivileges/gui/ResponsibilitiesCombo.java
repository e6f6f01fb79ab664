package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.gui;

import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;

class ResponsibilitiesCombo extends AComboBox
{
	ABOUserResponsibilitiesPanel m_panel;
	IResourceBundle m_resourceBundle;
	boolean m_disabled;
	
	/**
	 * These items are static, and initCombo replaces them each time a combo is constructed.
	 */
	static ComboItem itemNone;
	static ComboItem itemResponsible;
	static ComboItem maxChoosableItem;
	
	/**
	 * Holds only the two fixed items, keyed by their right.
	 */
	private HashMap<AAccessRightsEnum, ComboItem> m_comboItems = new HashMap<AAccessRightsEnum, ComboItem>();

	ResponsibilitiesCombo(ABOUserResponsibilitiesPanel parent,	IResourceBundle resBundle, boolean isReadOnly)
	{
		
		m_panel = parent;
		m_resourceBundle = resBundle;
		m_disabled=isReadOnly;
		
		initCombo();
		
		m_comboItems.put(itemNone.getAr(), itemNone);
		m_comboItems.put(itemResponsible.getAr(), itemResponsible);
	}

	/**
	 * Completely updates the content of the comboBox:
	 * Fills in rightsets while checking which of them cannot be selected.
	 * 
	 * @param explicit current explicit rights
	 * @param absolute max selectable rights
	 * @param specific selectable rights
	 */
	public void update(AAccessRightsEnum explicit, AAccessRightsEnum absolute, AAccessRightsEnum specific)
	{
		//at first update the comboBox with the newly loaded specific rights
		fillCombo(specific);

		// allowed rights: at first instantiate a new Item with currently allowed privileges
		maxChoosableItem = new ComboItem (absolute);

		// With no supported rights the combo is disabled and cleared. The panel flag is raised
		// first so ComboListener ignores the resulting event.
		if( specific.equals( AAccessRightsEnum.NONE ))
		{
			//if no spec privs then just disable combobox
			this.setEnabled(false);
		
			// set selection to 'no sel':
			//the resulting callback will be ignored
			
			// -> we set a hack -> see explanation in 'init()' function
			m_panel.hack_NonUserSelection=true;
			
			//second set selection to 'no sel':
			setSelectedItem(null);
			return;
		}
		else
		{
			//otherwise enable combo (it might have been disabled before)
			if( !isEnabled() && !m_disabled )
				this.setEnabled(true);
		}
		
		//current rights: if there is already something set: 
		if(explicit!=null && explicit.hasOtherLowerRights( specific) )
		{
			//not selectable: do nothing, just deselect
			// -> see explanation in 'init()' function
			m_panel.hack_NonUserSelection=true;
			
			//second set selection to 'no sel':
			setSelectedItem(null);
			return;
		}
		else if(explicit!=null)
		{
			//since it's allowed to select only the current override the selection
			setSelectedRight(explicit);
		}
	}

	public AAccessRightsEnum getSelectedRight()
	{
		// Returns null while nothing is selected.
		final ComboItem selectedItem = (ComboItem) this.getSelectedItem();
		if(selectedItem != null)
			return selectedItem.getAr();
		
		return null;
	}

	void initCombo()
	{
		//prepare the rightset (what the admin has possibility to sell to the user/group):
		itemNone = new ComboItem( AAccessRightsEnum.BO_NONE_RESPONSIBLE, 
				this.m_resourceBundle.getString("ID_ADMIN_ACCPRIVS_PRIVCOMBO_NORESPONSIBILITY.LBI"));
		itemResponsible = new ComboItem( AAccessRightsEnum.BO_RESPONSIBLE, 
				this.m_resourceBundle.getString("ID_ADMIN_ACCPRIVS_PRIVCOMBO_BO_RESPONSIBLE.LBI"));
		
		maxChoosableItem = itemResponsible;
		
		fillCombo(itemResponsible.getAr());
	}
	
	void fillCombo(AAccessRightsEnum whichRights)
	{
		Vector<ComboItem> combodata = new Vector<ComboItem>();
		
		// An item is offered only when its right has no other lower rights than whichRights.
		if( !itemNone.getAr().hasOtherLowerRights(whichRights) )
			combodata.add(itemNone);

		if( !itemResponsible.getAr().hasOtherLowerRights(whichRights) )
			combodata.add(itemResponsible);

		// Replacing the model drops any previous selection; update therefore sets the selection
		// again afterwards.
		setModel( new DefaultComboBoxModel<ComboItem>(combodata) );
	}
	
	/**
	 * Only call it when you know that the selected item exists in the comboBox
	 * @param whichRights
	 */
	void setSelectedRight(AAccessRightsEnum whichRights)
	{
		// Only the two responsibility rights map to items; any other right leaves the selection
		// unchanged.
		if ( whichRights.equals(AAccessRightsEnum.BO_NONE_RESPONSIBLE) )
			setSelectedItem(itemNone);
		else if ( whichRights.equals(AAccessRightsEnum.BO_RESPONSIBLE) )
			setSelectedItem(itemResponsible);
	}
	
	public HashMap getComboItems()
	{
		return m_comboItems;
	}
	
	static class ComboItem
	{
		AAccessRightsEnum ar;
		String name;
		
		public ComboItem(AAccessRightsEnum ar, String name)
		{
			this.ar = ar;
			this.name = name;
			
		}

		public ComboItem(AAccessRightsEnum ar)
		{
			this.ar = ar;
			this.name = null;
		}

		/**
		 * Equality uses only the right and ignores the name, so an item built from a right matches
		 * the listed item with that right.
		 */
		public boolean equals( Object other )
		{
			if( this == other )
				return true;
			
			if( !(other instanceof ComboItem) )
				return false;
			
			ComboItem cother = (ComboItem)other;
			
			return (ar != null ? ar.equals( cother.ar ) : cother.ar == null);
		}
		
		public AAccessRightsEnum getAr()
		{
			return ar;
		}
		
		public String getName()
		{
			return name;
		}
		
		/**
		 * The combo renders this text; items built with the one-argument constructor have a null
		 * name.
		 */
		public String toString()
		{
			return name;
		}
	}
}
