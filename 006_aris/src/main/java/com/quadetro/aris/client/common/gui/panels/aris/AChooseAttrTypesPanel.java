package com.quadetro.aris.client.common.gui.panels.aris;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeNameInfoFactory;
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
import java.util.Set;

import javax.swing.ListSelectionModel;

/**
 * a panel to choose one or more arbitrary attribute types. The panel
 * contains a combobox where you can choose from all the different
 * AttributeGroups defined in a method and a list to select the
 * attributes.
 * the AttrsList contains checkitems.
 */
public class AChooseAttrTypesPanel extends ALabelPanel implements ItemListener
{

	/**
	 * Must match the position of METHODICALLY in the items array built in addSortComboBox.
	 */
	private final int IDX_SORT_BY_METHOD = 0;
	private AComboBox m_SortComboBox;


	private AAttributeGroupComboBox m_GroupComboBox;

	private ATypeCheckListBox m_AttributeList;
	private Collator m_Collator;
	private IMethod m_Method;
	private AListBoxItemFactory m_factory;
	private AChooseAttrTypesPanelModel m_model;
	private HashMap<Integer, String> m_AttrToName;
	private HashMap<Integer, Set> m_AttrToParents;
	private HashMap<Integer, String> m_AttrGrpToName;
	private HashMap<Integer, Collection<Integer>> m_AttrGroupTypeNumToAttrTypeNums;
	private HashMap<Integer, String> m_AttrToToolTip;

	private static final String ATTRSLISTHEADER = "ID_CHOOSE_ATTRS_PANEL.AttrsListHeader.DBI";
	private static final String ATTRSFROMGROUP =  "ID_CHOOSE_ATTRS_PANEL.AttrsFromGroup.DBI"; 
	private static final String SORTCRITERIA = "ID_CHOOSE_ATTRS_PANEL.SortCriteria.DBI";
	private static final String ALPHABETICALLY = "ID_CHOOSE_ATTRS_PANEL.Alphabetically.DBI";
	private static final String METHODICALLY = "ID_CHOOSE_ATTRS_PANEL.Methodically.DBI";
	private static final String ATTRROOTGROUP = "ID_CHOOSE_ATTRS_PANEL.AttrRootGroup.DBI";
	private static final String ALLATTRS = "ID_CHOOSE_ATTRS_PANEL.AllAttrs.DBI";


	/**
	 * @param bundle resource bundle to retrieve the localized labes
	 * @param collator the collator used for the alphabetical sorting
	 * @param method an AttributeMethod to find the AttributeTypes
	 * @param userDefinedAttrs additional user defined AttributeTypeNums
	 */
	public AChooseAttrTypesPanel(
		IClientContainer clientContainer,
		IResourceBundle bundle,
		Collator collator,
		IMethod method,
		Set<Integer> userDefinedAttrs)
	{
		super(bundle);

		// Fails before any maps or controls are built.
		if (collator == null || method == null)
			throw new IllegalArgumentException();
		
		m_Collator = collator;
		m_Method = method;

		//first, create the item factory and the maps:
		m_factory = new AListBoxItemFactory(clientContainer, bundle.getLocale(), method);
		m_AttrToName = new HashMap<Integer, String>();
		m_AttrToParents = new HashMap<Integer, Set>();
		m_AttrToToolTip = new HashMap<Integer, String>();
		m_AttrGrpToName = new HashMap<Integer, String>();
		m_AttrGroupTypeNumToAttrTypeNums = new HashMap<Integer, Collection<Integer>>();
		
		// fills m_AttrToName, m_AttrToToolTip, m_AttrToParents and the user defined groups
		initUserDefinedAttrItems(userDefinedAttrs);
		
		//create combobox for attribute groups -----------------------------------
		addChooseGroupComboBox();
		
		//create the list for the all attributes --------------------------------------
		addAttrsList();
		
		//create the sort combo box: ----------------------------------
		addSortComboBox();
	}

    private void initUserDefinedAttrItems(Set<Integer> userDefinedAttrs) 
    {
    	ATypeNameInfoFactory factory = new ATypeNameInfoFactory(m_Method, m_Method.getLocale());
        
        for(Integer attrTypeNum : m_Method.getAllowedAttrTypeNums()) 
        {
        	// Only user defined types are collected here. An entry with attribute base type 0 is a
        	// group; any other entry is an attribute.
        	if (m_Method.isUserDefinedAttrType(attrTypeNum))
        	{
            	if (isAttributeGroup(attrTypeNum))
            	{
            		m_AttrGrpToName.put(attrTypeNum, m_Method.getAttrTypeName(attrTypeNum));
            		// Records every allowed attribute whose allowed parents contain this group.
            		initAttrTypeNumsOfGroup(attrTypeNum);
            	}
            	else
            	{
	        		m_AttrToName.put(attrTypeNum, m_Method.getAttrTypeName(attrTypeNum));
	        		
		            String sToolTipText = AListBoxItemFactory.getToolTipText(
		            		factory.getTypeNameInfo(50, attrTypeNum.intValue()),
		    				attrTypeNum.intValue(), m_Method.getLocale());
		            m_AttrToToolTip.put(attrTypeNum, sToolTipText);
		            
	        		Set<Integer> parents = AArrayConverter.getSet(m_Method.getAllowedParents(attrTypeNum));
	        		m_AttrToParents.put(attrTypeNum, parents);
            	}
        	}
        }
        
        // Every number passed in is added, whether or not the method flags it as user defined. It
        // overwrites any entry the first loop made for the same number.
        for (Integer attrTypeNum : userDefinedAttrs)
        {
    		m_AttrToName.put(attrTypeNum, m_Method.getAttrTypeName(attrTypeNum));
    		
            String sToolTipText = AListBoxItemFactory.getToolTipText(
            		factory.getTypeNameInfo(50, attrTypeNum.intValue()),
    				attrTypeNum.intValue(), m_Method.getLocale());
            m_AttrToToolTip.put(attrTypeNum, sToolTipText);
            
    		Set<Integer> parents = AArrayConverter.getSet(m_Method.getAllowedParents(attrTypeNum));
    		m_AttrToParents.put(attrTypeNum, parents);
        }
    }

	private boolean isAttributeGroup(Integer attrTypeNum)
	{
		boolean bRet = false;
		try 
		{
			// Base type 0 marks an attribute group. If the table lookup throws, the type is
			// treated as an ordinary attribute.
			if (m_Method.getAttrTypeTblEntry(attrTypeNum.intValue()).AttrBaseTypeNum == 0) 
			{
				bRet = true;
			}
		} 
		catch (AMethodException e) 
		{
			AClientDebug.println("Method error: try to get AttrTypeTbl for AttrTypeNum " + attrTypeNum.intValue());
		} 
		return bRet;
	}

	private void initAttrTypeNumsOfGroup(int attrGroupTypeNum)
	{
		// A HashSet, so an attribute listed more than once under the same group is kept once.
		Collection<Integer> attrTypeNums = new HashSet<Integer>();
		for (Integer attrTypeNum : m_Method.getAllowedAttrTypeNums())
		{
    		Set<Integer> parents = AArrayConverter.getSet(m_Method.getAllowedParents(attrTypeNum));
    		if (parents.contains(attrGroupTypeNum))
			{
				attrTypeNums.add(AIntegerFactory.create(attrTypeNum));
			}
		}
		m_AttrGroupTypeNumToAttrTypeNums.put(attrGroupTypeNum, attrTypeNums);
	}

    
	public void setVisibleAttrsListRowCount(int rows)
	{
		m_AttributeList.setVisibleRowCount(rows);
	}

	
	/**
	 * @param methodItemInfo
	 * @param typeNums
	 */
	public void setAttrTypeNums(AMethodItemInfo methodItemInfo, int typeNums[])
	{
		//set all standard type nums
		ArrayList attrTypeNumList = new ArrayList(typeNums.length);
		// Standard types only; user defined ones come from m_AttrToName in the next step. The list
		// is unordered for the model's purposes.
		for (int i = typeNums.length-1; i >= 0 ; i--)
		{
			if (!m_Method.isUserDefinedAttrType(typeNums[i]))
			{
				attrTypeNumList.add(Integer.valueOf(typeNums[i]));
			}
		}
		
		// A number that is both in typeNums and in m_AttrToName appears twice in this list.
		attrTypeNumList.addAll(m_AttrToName.keySet());
		//set the user attributes
		m_model = new AChooseAttrTypesPanelModel(m_Method, methodItemInfo, m_factory, AArrayConverter.convertIntegerCollection(attrTypeNumList), 
				m_AttrToName, m_AttrToParents, m_AttrToToolTip, m_AttrGroupTypeNumToAttrTypeNums);
		
		// The model's groups are copied into a list, so user defined groups can be removed without
		// touching the model.
		Collection<Integer> attrGrpCollection = new ArrayList<Integer>(); 
		attrGrpCollection.addAll(m_model.getAttributeGroups());
		
		Iterator<Integer> iter = attrGrpCollection.iterator();
		while (iter.hasNext()) 
		{
			Integer attrTypeNum = iter.next();
			if (m_Method.isUserDefinedAttrType(attrTypeNum))
			{
				iter.remove();
			}
		}
		
		//add the user defined attributeGroups:
		for (Integer attributeGroupTypeNum : m_AttrGroupTypeNumToAttrTypeNums.keySet())
                {

			// Only positive user defined group numbers are added back, from the groups collected
			// at construction. Internal negative group numbers are never offered in the combo box.
			if ((attributeGroupTypeNum.intValue() > 0) && m_Method.isUserDefinedAttrType(attributeGroupTypeNum))
			{
				attrGrpCollection.add(attributeGroupTypeNum);
			}
		}
		
		// The name map lets the combo box label user defined groups.
		m_GroupComboBox.setAttributeGroups(attrGrpCollection, m_model.getMethodItemInfo(),m_AttrGrpToName);
	}
	
	
	/**
	 * 
	 * @param m the new method for this list	
	 */
	public void changeMethod(IMethod m)
	{
		// Only this panel's reference changes. The current model and item factory keep the method
		// they were created with until a later setAttrTypeNums builds a new model.
		m_Method = m;
	}
	

	/**
	 * Checks the items of the given AttributeTypeNums in every attributegroup
	 * @param typeNums the types that must be checked
	 */
	public void checkTypes(int[] typeNums)
	{
		m_model.checkTypes(typeNums);
	}

	
	/**
	 * 
	 * @param typeNums the types that are not defined by another attribute dependency
	 * 		and will not be checked if they are enabled at all. If undefined you can 
	 * 		check them anyway, but if you disable one of these types it will be 
	 * 		unchecked.
	 */
	public void setUndefinedTypes(int[] typeNums)
	{
		m_model.setUndefinedTypes(typeNums);
	}

	
	/**
	 * Returns all the AttributeTypeNums, that are checked at the moment, in every
	 * attributegroup. (If a type is checked in two different attributegroups, it
	 * is only contained once in the returnarray)
	 *  
	 * @return the checked typeNums
	 */
	public int[] getCheckedTypes()
	{
		return m_model.getCheckedTypes();
	}
	
	
	/**
	 * Returns all the AttributeTypeNums, that are NOT checked at the moment, in every
	 * attributegroup. (If a type is checked in two different attributegroups, it
	 * is only contained once in the returnarray)
	 *  
	 * @return the unchecked typeNums
	 */
	public int[] getUncheckedTypes()
	{
		return m_model.getUncheckedTypes();
	}
	
	@Override
	public void setEnabled(boolean enabled)
	{
		// Skipped until both controls exist.
		if (m_GroupComboBox != null && m_AttributeList != null)
		{
			m_GroupComboBox.setEnabled(enabled);
			m_AttributeList.setEnabled(enabled);
		}

	}
	
	
	public void enableTypes(int[] typeNums, boolean enabled)
	{
		m_model.enableTypes(typeNums, enabled);
	}


	/**
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged(ItemEvent event)
	{
		// The wait cursor is reset at the end of this method.
		AGuiHelper.setWaitCursor(this, true);
		
		// was the group combo box changed?:
		if (event.getSource() == m_GroupComboBox)
		{
            AAttributeGroupComboBox.AAttributeGroupItem item = 
                (AAttributeGroupComboBox.AAttributeGroupItem) m_GroupComboBox.getSelectedItem();
            // No selection means the list is left unchanged.
            if (item != null)
            {
		        int attrGroupTypeNum = item.getTypeNum();
				//Retrieve checkboxes for regarding attributegroup from
				// model, which does lazy-initializing
				m_AttributeList.setItems(
					m_model.getItemsOfGroup(attrGroupTypeNum));
				sortAttributes();
            }
		}
		
		// was the sort combo box changed?:
		if (event.getSource() == m_SortComboBox)
			sortAttributes();
		
		AGuiHelper.setWaitCursor(this, false);
	}

	/**
	 * creates the list for the all attributes 
	 */
	private void addAttrsList()
	{
		//create the list:
		m_AttributeList = new ATypeCheckListBox( getBundle().getLocale() );
		// Selection is limited to one contiguous range of rows.
		m_AttributeList.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);

		// add scrollpane:
		AScrollPane scrollPane = new AScrollPane(m_AttributeList);
		scrollPane.setPreferredSize(new Dimension(350, 100));
		
		// add list:
		add( ATTRSLISTHEADER, ALabelPosition.ABOVE, scrollPane, AResizing.BOTH );
	}


	/**
	 * creates the combobox to select the attributegroup from the method 
	 */
	private void addChooseGroupComboBox()
	{
		m_GroupComboBox = 
			new AAttributeGroupComboBox(
				m_Method, getResourceString(ATTRROOTGROUP), getResourceString(ALLATTRS) );
		m_GroupComboBox.addItemListener(this);
		add( ATTRSFROMGROUP, ALabelPosition.ABOVE, m_GroupComboBox, AResizing.HORIZONTAL);
	}

	/**
	 * creates the combobox to select criteria by wich the attributes in the list must be sorted
	 */
	private void addSortComboBox()
	{
		// create combo:
		String items[] = 
			{getResourceString(METHODICALLY), getResourceString(ALPHABETICALLY)};
		m_SortComboBox = new AComboBox(items);
		m_SortComboBox.addItemListener(this);
		add( SORTCRITERIA, ALabelPosition.LEFT,
			m_SortComboBox, AResizing.HORIZONTAL );
	}

	/**
	 * sorts the attribute list by method order or alphabetically, depending on the sort combo box
	 */
	private void sortAttributes()
	{
		// Index 0 is METHODICALLY, so a new comparator is built each time from the current method
		// and item info.
		if (m_SortComboBox.getSelectedIndex() == IDX_SORT_BY_METHOD)
			m_AttributeList.sort(
				new AAttributeMethodSortComparator(m_Method, m_model.getMethodItemInfo()));
		else
			m_AttributeList.sort(m_Collator);
	}

	/**
	 * @see com.quadetro.framework.gui.IHasReadOnlyState#getReadOnlyComponents()
	 */
	@Override
	public IHasReadOnlyState[] getReadOnlyComponents()
	{
		// Only the attribute list is reported as read-only; the two combo boxes are not.
		return new IHasReadOnlyState[]
			{m_AttributeList};
	}
}
