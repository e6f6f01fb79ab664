package com.quadetro.aris.client.common.gui.panels.aris;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeNameInfoFactory;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogElementID;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.ListSelectionModel;

/*
 * Contains a Listbox and combo boxes to display and choose the attribute types allowed by the model items
 */

public class AChooseAttrTypesPanel
    extends ALabelPanel
    implements ItemListener
{
	private HashMap<Integer, String>				m_AttrToToolTip;

	/**
	 * Index of the method-order entry in the sort combo box; addSortComboBox must put METHODICALLY
	 * at this position.
	 */
	private final int					IDX_SORT_BY_METHOD			= 0;

	private AComboBox 					m_SortComboBox;

	private AAttributeGroupComboBox				m_GroupComboBox;

	private ATypeCheckListBox			m_AttributeList;

	private Collator					m_Collator;

	private IMethod						m_Method;

	private AListBoxItemFactory			m_factory;

	private AChooseAttrTypesPanelModel	m_model;

	private HashMap<Integer, String>				m_AttrToName;

	private HashMap<Integer, Set>			m_AttrToParents;

	private HashMap<Integer, String>				m_AttrGrpToName;

	/// contains for each attribute group the attribute types that belongs to
	/// this group
	private HashMap<Integer, Collection<Integer>>				m_AttrGroupTypeNumToAttrTypeNums;
	
	private static final String ATTRSLISTHEADER = "ID_CHOOSE_ATTRS_PANEL.AttrsListHeader.DBI"; 
	private static final String ATTRSFROMGROUP = "ID_CHOOSE_ATTRS_PANEL.AttrsFromGroup.DBI"; 
	private static final String SORTCRITERIA = "ID_CHOOSE_ATTRS_PANEL.SortCriteria.DBI"; 
	private static final String ALPHABETICALLY = "ID_CHOOSE_ATTRS_PANEL.Alphabetically.DBI"; 
	private static final String METHODICALLY = "ID_CHOOSE_ATTRS_PANEL.Methodically.DBI"; 
	private static final String ATTRROOTGROUP = "ID_CHOOSE_ATTRS_PANEL.AttrRootGroup.DBI"; 
	private static final String ALLATTRS = "ID_CHOOSE_ATTRS_PANEL.AllAttrs.DBI"; 

	public AChooseAttrTypesPanel(IClientContainer container, IResourceBundle bundle, Collator collator,
			IMethod method, Set<Integer> userDefinedAttrs)
	{
		super(bundle);

		// Both are used later without further checks, so null is rejected up front.
		if (collator == null || method == null)
			throw new IllegalArgumentException();
		
		m_Collator = collator;
		m_Method = method;

		m_factory = new AListBoxItemFactory(container, bundle.getLocale(), method);

		m_AttrToName = new HashMap<Integer, String>();
		m_AttrToParents = new HashMap<Integer, Set>();
		m_AttrToToolTip = new HashMap<Integer, String>();
		m_AttrGrpToName = new HashMap<Integer, String>();
		m_AttrGroupTypeNumToAttrTypeNums = new HashMap<Integer, Collection<Integer>>();

		// The maps filled here are handed to the model in setAttrTypeNums and must be complete by
		// then.
		initUserDefinedAttrItems(userDefinedAttrs);

		addChooseGroupComboBox();
		addAttrsList();
		addSortComboBox();
	}

	/**
	 * Handles all user defined attribute types and attribute groups and stores
	 * that information for later use. 
	 */
	private void initUserDefinedAttrItems(Set<Integer> attrsShownByDefault)
	{
		ATypeNameInfoFactory typeNameInfoFactory = new ATypeNameInfoFactory(m_Method, m_Method.getLocale());

		// User-defined types are split in two: base type 0 makes a group, recorded by name and
		// members; any other type becomes a listed attribute with name, tooltip and parents.
		for (Integer attrTypeNum : (Set<Integer>) (Set) m_Method.getAllowedAttrTypeNums())
		{
			if (m_Method.isUserDefinedAttrType(attrTypeNum))
			{
				// isAttributeGroup
				if (isAttributeGroup(attrTypeNum))
				{
					m_AttrGrpToName.put(attrTypeNum, m_Method.getAttrTypeName(attrTypeNum));
					initAttrTypeNumsOfGroup(attrTypeNum);
				}
				else
				{
					m_AttrToName.put(attrTypeNum, m_Method.getAttrTypeName(attrTypeNum));

					String tooltipText = AListBoxItemFactory.getToolTipText(
							typeNameInfoFactory.getTypeNameInfo(50, attrTypeNum.intValue()),
							attrTypeNum.intValue(),
							m_Method.getLocale());

					m_AttrToToolTip.put(attrTypeNum, tooltipText);

					m_AttrToParents.put(attrTypeNum, AArrayConverter.getSet(m_Method.getAllowedParents(attrTypeNum)));
				}
			}
		}
		
		// all attributes we need to show by default
		for (Integer attrTypeNum : attrsShownByDefault)
		{
			// Runs for every type in the set passed to the constructor, user defined or not, and
			// overwrites entries already made above. A null set throws here.
			m_AttrToName.put(attrTypeNum, m_Method.getAttrTypeName(attrTypeNum));

			String tooltipText = AListBoxItemFactory.getToolTipText(
					typeNameInfoFactory.getTypeNameInfo(50, attrTypeNum.intValue()),
					attrTypeNum.intValue(),
					m_Method.getLocale());

			m_AttrToToolTip.put(attrTypeNum, tooltipText);

			m_AttrToParents.put(attrTypeNum, AArrayConverter.getSet(m_Method.getAllowedParents(attrTypeNum)));
		}
 	}

	/**
	 * Checks whether the given attribute type is an attribute group, i.e.
	 * whether its attribute base type number is 0.
	 */
	private boolean isAttributeGroup(Integer attrTypeNum)
	{
		// If the method has no table entry, the error is logged and the type is treated as a plain
		// attribute.
		try
		{
			return (m_Method.getAttrTypeTblEntry(attrTypeNum.intValue()).AttrBaseTypeNum != 0) 
				   ? false : true;
		}
		catch (AMethodException e)
		{
			AClientDebug.println("Method error: try to get AttrTypeTbl for AttrTypeNum " + attrTypeNum.intValue());
		}

		return false;
	}

	/**
	 * Initializes the attribute group and all it's attribute types to store
	 * that information for later use like getting all attribute that belongs
	 * a certain attribute group.
	 */
	private void initAttrTypeNumsOfGroup(int attrGroupTypeNum)
	{
		// An attribute with several allowed parents lands in the set of each of those groups. All
		// allowed types are scanned once per group.
		Collection attrTypes = new HashSet();

		// For all attribute types in the method
		for (Integer attrTypeNum : (Set<Integer>) (Set) m_Method.getAllowedAttrTypeNums())
		{
			// Node: An attribute can have more than one parent.
			// If the parents set of an Attribute contains the attribute group we
			// have found one of its attributes.
			if (AArrayConverter.getSet(m_Method.getAllowedParents(attrTypeNum)).contains(attrGroupTypeNum))
			{
				attrTypes.add(AIntegerFactory.create(attrTypeNum));
			}
		}

		m_AttrGroupTypeNumToAttrTypeNums.put(attrGroupTypeNum, attrTypes);
	}

	/**
	 * Sets the number of visible rows of the attribute list.
	 * (see ATypeCheckListBox for details).
	 */
	public void setVisibleAttrsListRowCount(int numberOfRows)
	{
		m_AttributeList.setVisibleRowCount(numberOfRows);
	}

	public void setAttrTypeNums(AMethodItemInfo mItemInfo, int[] attrTypeNums)
	{
		// Throws on a null array. This must run before any method that uses m_model.
		List attributes = new ArrayList(attrTypeNums.length);

		// First add all attributes that are not user defined
		for (int i = attrTypeNums.length - 1; i >= 0; i--)
		{
			// Walked from the end, so the list holds these types in reverse input order.
			if (!m_Method.isUserDefinedAttrType(attrTypeNums[i]))
			{
				attributes.add(attrTypeNums[i]);
			}
		}

		// Then add all user defined attributes and the attributes shown by default.
		attributes.addAll(m_AttrToName.keySet());

            // Assigned before the group combo box is filled, so an item event raised while filling
            // already finds this model.
            m_model = new AChooseAttrTypesPanelModel(
                    m_Method,
                    mItemInfo,
                    m_factory,
                    AArrayConverter.convertIntegerCollection(attributes),
                    m_AttrToName,
                    m_AttrToParents,
                    m_AttrToToolTip,
                    m_AttrGroupTypeNumToAttrTypeNums);

		// Starts from the model's groups but drops the user-defined ones. Those are taken from
		// this panel's own map below, so each appears once and gets its name from m_AttrGrpToName.
		Collection collection = new ArrayList();
		collection.addAll(m_model.getAttributeGroups());
		
		// remove all user defined attr types from this collection
		for (Iterator it = collection.iterator(); it.hasNext();)
		{
			Integer attrTypeNum = (Integer) it.next();
			
			if (m_Method.isUserDefinedAttrType(attrTypeNum))
				it.remove();
		}	
		
		// add all user defined attribute groups to this list
		for (Iterator it = m_AttrGroupTypeNumToAttrTypeNums.keySet().iterator(); it.hasNext();)
		{
			Integer groupAttrTypeNum = (Integer) it.next();
			
			// only positive type numbers are taken
			if ((groupAttrTypeNum.intValue() > 0) && (m_Method.isUserDefinedAttrType(groupAttrTypeNum)))	
			{
			    // Negative numbers stay out because the combo box uses -1 and -2 for its root and
			    // all-attributes entries.
			    collection.add(groupAttrTypeNum);
			}
		}
		
		m_GroupComboBox.setAttributeGroups(collection, m_model.getMethodItemInfo(), m_AttrGrpToName);

		m_AttributeList.repaint();
	}

	public void changeMethod(IMethod method)
	{
		// Only the panel's reference changes. The list box factory and the group combo box keep
		// the method given at construction, and the stored maps are not rebuilt.
		m_Method = method;
	}

	/**
	 * setAttrTypeNums must have run first, otherwise m_model is null.
	 */
	public void checkTypes(int[] typeNums)
	{
		m_model.checkTypes(typeNums);
	}

	/**
	 * Set the attribute types that were not defined for a method
	 */
	public void setUndefinedTypes(int[] typeNums)
	{
		m_model.setUndefinedTypes(typeNums);
	}

	/**
	 * Returns all checked attribute types.
	 */
	public int[] getCheckedTypes()
	{
		return m_model.getCheckedTypes();
	}

	/**
	 * Returns all attribute types which are not checked.
	 */
	public int[] getUncheckedTypes()
	{
		return m_model.getUncheckedTypes();
	}

	@Override
	public void setEnabled(boolean enabled)
	{
		// Does nothing until both components exist; the sort combo box and the panel itself are
		// left unchanged.
		if (m_GroupComboBox != null && m_AttributeList != null)
		{
			m_GroupComboBox.setEnabled(enabled);
			m_AttributeList.setEnabled(enabled);
		}
	}

	public void enableTypes(int[] typeNums, boolean enable)
	{
		m_model.enableTypes(typeNums, enable);
	}

	public void itemStateChanged(ItemEvent e)
	{
		AGuiHelper.setWaitCursor(this, true);

		if (e.getSource() == m_GroupComboBox)
		{
			AAttributeGroupComboBox.AAttributeGroupItem item = (AAttributeGroupComboBox.AAttributeGroupItem) m_GroupComboBox
					.getSelectedItem();

			// The item is null when nothing is selected.
			if (item != null)
			{
				// The new items are sorted by the criterion currently chosen.
				m_AttributeList.setItems(m_model.getItemsOfGroup(item.getTypeNum()));
				sortAttributes();
			}
		}

		if (e.getSource() == m_SortComboBox)
			sortAttributes();

		AGuiHelper.setWaitCursor(this, false);
	}

	private void addAttrsList()
	{
		m_AttributeList = new ATypeCheckListBox(getBundle().getLocale());
		m_AttributeList.setName(ACommonDialogElementID.CHECKLISTBOX_ATTRIBUTE_ID.toString());
		m_AttributeList.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);

		AScrollPane scrollPane = new AScrollPane(m_AttributeList);
		scrollPane.setPreferredSize(new Dimension(350, 100));

		add(ATTRSLISTHEADER, ALabelPosition.ABOVE, scrollPane, AResizing.BOTH);
	}	

	private void addChooseGroupComboBox()
	{
		m_GroupComboBox = new AAttributeGroupComboBox(m_Method, getResourceString(ATTRROOTGROUP), getResourceString(ALLATTRS));
		m_GroupComboBox.setName(ACommonDialogElementID.COMBOBOX_GROUPS_ID.toString());
		m_GroupComboBox.addItemListener(this);
		
		add(ATTRSFROMGROUP, ALabelPosition.ABOVE, m_GroupComboBox, AResizing.HORIZONTAL);
	}

	private void addSortComboBox()
	{
		// Order matters: index IDX_SORT_BY_METHOD (0) must remain the method-order entry.
		String[] sortCriteria = new String[] { getResourceString(METHODICALLY), getResourceString(ALPHABETICALLY) };
		m_SortComboBox = new AComboBox(sortCriteria);
		m_SortComboBox.setName(ACommonDialogElementID.COMBOBOX_SORT_BY.toString());
		m_SortComboBox.addItemListener(this);
		add(SORTCRITERIA, ALabelPosition.LEFT, m_SortComboBox, AResizing.HORIZONTAL);
	}
	
	private void sortAttributes()
	{
		// Index 0 is the method order, see addSortComboBox; any other index sorts by the collator.
		if (m_SortComboBox.getSelectedIndex() == IDX_SORT_BY_METHOD)
			m_AttributeList.sort(new AAttributeMethodSortComparator(m_Method, m_model.getMethodItemInfo()));
		else
			m_AttributeList.sort(m_Collator);
	}

	public IHasReadOnlyState[] getReadOnlyComponents()
	{
		return new IHasReadOnlyState[] { m_AttributeList };
	}
}
