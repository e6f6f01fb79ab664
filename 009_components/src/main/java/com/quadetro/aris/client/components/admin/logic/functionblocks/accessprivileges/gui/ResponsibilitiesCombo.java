package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.gui;

import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;

/**
 * Combo-Box standardmäßig in den BO tree tables verwendet um Responsibilities zu vergeben.
 */
class ResponsibilitiesCombo extends AComboBox
{

	ABOUserResponsibilitiesPanel m_panel;
	IResourceBundle m_resourceBundle;
	boolean m_disabled;

	/**
	 * These items are static. Each new combo and each update replaces them for all combos, and the
	 * labels come from the latest bundle.
	 */
	static ComboItem itemNone, itemResponsible;

	static ComboItem maxChoosableItem;

	private HashMap<AAccessRightsEnum, ComboItem> m_comboItems;

	ResponsibilitiesCombo(ABOUserResponsibilitiesPanel panel,
			IResourceBundle bundle, boolean disabled)
	{
		m_comboItems = new HashMap<AAccessRightsEnum, ComboItem>();
		m_panel = panel;
		m_resourceBundle = bundle;
		m_disabled = disabled;

		initCombo();
		// Must run after initCombo, which creates the items.
		m_comboItems.put(itemNone.getAr(), itemNone);
		m_comboItems.put(itemResponsible.getAr(), itemResponsible);
	}

	/**
	 * Parameter current: Das Rechtebitmuster, das für die Combobox gedacht ist, parameter
	 * max: wird in maxChoosableItem gespeichert. Parameter allowed ist: Enumwert dessen
	 * Permission bits überhaupt erlaubte bits enthalten.
	 */
	public void update(AAccessRightsEnum current, AAccessRightsEnum max, AAccessRightsEnum allowed)
	{
		fillCombo(allowed);

		// This is stored here, but it is not read anywhere in this class.
		maxChoosableItem = new ComboItem(max);

		// If allowed is NONE, the combo is disabled and left with no selection.
		if ((allowed.equals(AAccessRightsEnum.NONE)))
		{
			setEnabled(false);
			setSelectedItem(null);
			return;
		} else
		{
			// A combo created as disabled is never enabled again.
			if (!isEnabled() && !m_disabled)
				setEnabled(true);
		}

		// A null current skips the range check; setSelectedRight then clears the selection.
		if (
		current != null &&
		// null means a inconsistent point of view on the particular restricting
		// permission flag.
				current.hasOtherLowerRights(allowed))
		{
			// curren liegt außerhalb von allowed => ersetze current durch leeres Element
			setSelectedItem(null);
			return;
		}
		// Rights other than the two BO values leave the current selection as it is.
		setSelectedRight(current);
	}

	public AAccessRightsEnum getSelectedRight()
	{
		ComboItem item = (ComboItem) getSelectedItem();
		// Returns null when nothing is selected, for example when allowed is NONE or current lies
		// outside allowed.
		if (item != null)
			return item.getAr();
		else
		{
			return null;
		}
	}

	void initCombo()
	{
		itemNone = new ComboItem(AAccessRightsEnum.BO_NONE_RESPONSIBLE, m_resourceBundle
				.getString("ID_ADMIN_ACCPRIVS_PRIVCOMBO_NORESPONSIBILITY.LBI"));
		itemResponsible = new ComboItem(AAccessRightsEnum.BO_RESPONSIBLE, m_resourceBundle
				.getString("ID_ADMIN_ACCPRIVS_PRIVCOMBO_BO_RESPONSIBLE.LBI"));
		maxChoosableItem = itemResponsible;
		fillCombo(itemResponsible.getAr());
	}

	void fillCombo(AAccessRightsEnum maxAllowedFlag)
	{
		Vector<ComboItem> v = new Vector<ComboItem>();
		// An item is offered only if its right has no lower rights beyond maxAllowedFlag.
		if (!itemNone.getAr().hasOtherLowerRights(maxAllowedFlag)) // none
			v.add(itemNone);
		if (!itemResponsible.getAr().hasOtherLowerRights(maxAllowedFlag)) // responsible
			v.add(itemResponsible);
		// The new model drops the old selection and selects its first item, if there is one.
		setModel(new DefaultComboBoxModel(v));
	}

	void setSelectedRight(AAccessRightsEnum ar)
	{
		if (ar == null)
			setSelectedItem(null);
		else if (ar.equals(AAccessRightsEnum.BO_NONE_RESPONSIBLE))
			setSelectedItem(itemNone);
		else if (ar.equals(AAccessRightsEnum.BO_RESPONSIBLE))
			setSelectedItem(itemResponsible);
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

		/**
		 * The name stays null here, so toString returns null.
		 */
		public ComboItem(AAccessRightsEnum ar)
		{
			this.ar = ar;
		}

		/*
		 * items match if their rights match, the name is ignored
		 */
		public boolean equals(Object obj)
		{
			if (this == obj)
				return true;
			if (!(obj instanceof ComboItem))
				return false;

			ComboItem comboItem = (ComboItem) obj;

			return ar != null ? ar.equals(comboItem.ar) : comboItem.ar == null;
		}

		public AAccessRightsEnum getAr()
		{
			return ar;
		}

		public String getName()
		{
			return name;
		}

		public String toString()
		{
			return name;
		}
	}

	public HashMap getComboItems()
	{
		return m_comboItems;
	}

}
