package com.quadetro.aris.client.common.gui.panels.aris;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.ACheckableItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Model class for AChooseAttrTypesPanel which lazy initializes the ItemsOfGroup
 * and is a mediator between listbox of the panel and the attributegroups.
 */
class AChooseAttrTypesPanelModel
{
	private IMethod m_method;
	private AMethodItemInfo m_methodItemInfo;
	private int[] m_AttrTypeNums;
	private HashMap<Integer, Collection<Integer>> m_AttrGroupTypeNumToAttrTypeNums;
	private HashMap<Integer, ACheckableItemType> m_AttrToItem;
	private HashMap<Integer, String> m_AttrToName;
	private HashMap<Integer, Set> m_attrToParents;
	private HashMap<Integer, String> m_AttrToToolTip;
	private AListBoxItemFactory m_factory;


	/**
	 * Creates a model
	 * 
	 * @param method the method that is to view
	 * @param methodItemInfo information (classID, typeNum) of the modelitem which 
	 * 					has the attributes to change the filter 
	 * @param attrTypeNums the available attributeTypes shown in this model
	 * @param attrToName maps attributenums to names
	 * @param attrToParents maps attributetypenums to parents
	 */
	public AChooseAttrTypesPanelModel(IMethod method,
			AMethodItemInfo methodItemInfo, AListBoxItemFactory factory, 
			int[] attrTypeNums, 
			HashMap<Integer, String> attrToName,
            HashMap<Integer, Set> attrToParents,
            HashMap<Integer, String> attrToToolTip,
			HashMap<Integer, Collection<Integer>> attrGroupToAttrTypeNums)
	{
		m_method = method;
		m_methodItemInfo = methodItemInfo;
		m_AttrTypeNums = attrTypeNums;
		m_AttrGroupTypeNumToAttrTypeNums = new HashMap<Integer, Collection<Integer>>();
		for (Integer attrGroup : attrGroupToAttrTypeNums.keySet())
		{
			// The root group is left out because getAttrTypeNumsOfGroup builds it from
			// m_AttrTypeNums on every call.
			if (attrGroup.intValue() != -2)  // -2 is for intern used root group
			{
				Collection<Integer> attrValues = attrGroupToAttrTypeNums.get(attrGroup);
				m_AttrGroupTypeNumToAttrTypeNums.put(attrGroup, attrValues);
			}
		}
        
		// The maps are new, but their values (the parent sets and group collections) are the same
		// objects the panel holds.
		m_AttrToName = new HashMap<Integer, String> ();
		for (Integer attr : attrToName.keySet()) 
		{
            String name = attrToName.get(attr);
			m_AttrToName.put(attr, name);
        }

		m_attrToParents = new HashMap<Integer, Set>();
		for (Integer attr : attrToParents.keySet()) 
		{
            Set parents = attrToParents.get(attr);
			m_attrToParents.put(attr, parents);
        }
		
		m_AttrToToolTip = new HashMap<Integer, String> ();
		for (Integer attr : attrToToolTip.keySet()) 
		{
            String toolTip = attrToToolTip.get(attr);
			m_AttrToToolTip.put(attr, toolTip);
        }

		m_AttrToItem = new HashMap<Integer, ACheckableItemType>();
		m_factory = factory;
		
	}

	/**
	 * Checks the items of the given AttributeTypeNums in every attributegroup
	 * @param typeNums the types that must be checked
	 */
	public void checkTypes(int[] typeNums)
	{
		// Throws on the first unknown type; items handled before it stay checked. Items are
		// created lazily here if needed.
		for (int i = 0; i < typeNums.length; i++)
		{
			ACheckableItemType item = getAttributeItem(typeNums[i]);
			if (item == null)
				throw new IllegalArgumentException();
		
			item.setChecked(true);
		}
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
		for (int i = 0; i < typeNums.length; i++)
		{
			ACheckableItemType item = getAttributeItem(typeNums[i]);
			if (item == null)
				throw new IllegalArgumentException();
		
			item.setUndefined(true);
		}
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
		return getTypes(true);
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
		return getTypes(false);
	}
	
	
	public void enableTypes(int[] typeNums, boolean enabled)
	{
		for (int i = 0; i < typeNums.length; i++)
		{
			ACheckableItemType item = getAttributeItem(typeNums[i]);
			if (item == null)
				throw new IllegalArgumentException();
		
			item.setEnabled(enabled);
		}
	}
	
	/**
	 * Get all allowed attributegroups from given modelitem on method
	 */
	Collection getAttributeGroups()
	{
		// Returns a fresh HashSet holding only attribute groups, in no defined order.
		Collection attrTypeNums = m_method.getAllowedAttrTypeNums(
			m_methodItemInfo.getClassID(), m_methodItemInfo.getTypeNum(), true, true);
			
			
            Collection<Integer> filteredAttrTypeNums = new HashSet<Integer>();
            
            // filter all non attributegroups
            for (Iterator it = attrTypeNums.iterator(); it.hasNext();)
            {
                Integer attr = (Integer)it.next();
                if ( isAttributeGroup(attr) )
                {
                    filteredAttrTypeNums.add(attr);
                }
            }                
		return filteredAttrTypeNums;
	}

	AMethodItemInfo getMethodItemInfo()
	{
		return m_methodItemInfo;
	}

	/**
	 * Returns all attributes that belongs to the attributegroup with the given
	 * TypeNum
	 * 
	 * @param groupTypeNum the TypeNum of the group which attributes are needed
	 * 
	 * @return the attributes as items
	 */
	ACheckableItemType[] getItemsOfGroup(int groupTypeNum)
	{
		// Nested groups are skipped, so only plain attributes become items. The result comes from
		// a HashSet and has no order; the panel sorts it afterwards.
		Collection attributes = getAttrTypeNumsOfGroup(groupTypeNum);
		
		Set items = new HashSet();
		int length = 0;
		for (Iterator it = attributes.iterator(); it.hasNext();)
		{
			Integer attrNum = (Integer)it.next();
			if (!isAttributeGroup(attrNum))
			{
				length++;
				ACheckableItemType item = getAttributeItem(attrNum.intValue());
				items.add(item);
			}	
		}
		
		ACheckableItemType[] itemArray = new ACheckableItemType[length];
		items.toArray(itemArray);
		return itemArray;
	}
	
	private boolean isAttributeGroup(Integer attrTypeNum)
	{
		boolean bRet = false;
		try 
		{
			if (m_method.getAttrTypeTblEntry(attrTypeNum.intValue()).AttrBaseTypeNum == 0) 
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

	
	/**
	 * There is one cached item per type number, shared by every group. Checking a type in one
	 * group therefore shows in all groups, and getTypes reports it once.
	 */
	private ACheckableItemType getAttributeItem(int attrTypeNum)
	{
		ACheckableItemType item = null;
		
		Integer iNum = AIntegerFactory.create(attrTypeNum);
		item = m_AttrToItem.get(iNum);
		if (item == null)
		{
			ACheckableItemType[] createdItems = m_factory.createAttrCheckableItemTypes(
				AArrayConverter.getSet(new int[] {attrTypeNum}));
			
			if (createdItems == null)
				return null;
			
			item = createdItems[0];

			//set the name and tooltip if known:
			if (m_AttrToName.containsKey(attrTypeNum)) 
			{
				String name = m_AttrToName.get(attrTypeNum);
				item.setText(name);
			}
			
			if (m_AttrToToolTip.containsKey(attrTypeNum)) 
			{
				String sToolTipText = m_AttrToToolTip.get(attrTypeNum);
				item.setToolTipText(sToolTipText);
			}
			
			m_AttrToItem.put(iNum, item);
		}
		
		return item;
	}
	
	private Collection getAttrTypeNumsOfGroup(int attrGroupTypeNum)
	{
		Collection<Integer> selectionList;
		
		// The root group holds every available type and is not cached.
		if(attrGroupTypeNum == -2)  // -2 is for intern used root group
		{
			selectionList = new HashSet<Integer>();
			for (int i=0; i < m_AttrTypeNums.length; i++)
			{
					selectionList.add(AIntegerFactory.create(m_AttrTypeNums[i]));
			}
		}
		else
		{	
			Integer attrGroupNum = AIntegerFactory.create(attrGroupTypeNum);
			selectionList = (Collection)m_AttrGroupTypeNumToAttrTypeNums.get(attrGroupNum);
			if (selectionList == null)
			{
				// Built on first request and cached, so later calls return the same collection.
				selectionList = initAttributeMap(attrGroupNum);
				m_AttrGroupTypeNumToAttrTypeNums.put(attrGroupNum, selectionList);
			}
		}
		
		return selectionList;
	}

	private Collection initAttributeMap(Integer attrGroupNum)
	{
		Collection<Integer> selectionList = new HashSet<Integer>();
		for (int i=0; i < m_AttrTypeNums.length; i++)
		{
			if (!m_method.isUserDefinedAttrType(m_AttrTypeNums[i]))
			{
				Set parents = AArrayConverter.getSet(
					m_method.getAllowedParents(m_AttrTypeNums[i]));
	
					// Group -1 collects standard attributes that have no parents or have parent 0.
					if (attrGroupNum.intValue() == -1 && parents.isEmpty())
						selectionList.add(AIntegerFactory.create(m_AttrTypeNums[i]));
					if (parents.contains(attrGroupNum) || 
						(attrGroupNum.intValue() == -1 && parents.contains(new Integer(0))))
						selectionList.add(AIntegerFactory.create(m_AttrTypeNums[i]));
			}
			else if (m_attrToParents.containsKey(m_AttrTypeNums[i]))
			{

				Set parents = (Set) m_attrToParents.get(m_AttrTypeNums[i]);
				if (parents.contains(attrGroupNum))
					selectionList.add(m_AttrTypeNums[i]);
				if (attrGroupNum.intValue() == -1 && parents.isEmpty())
					selectionList.add(m_AttrTypeNums[i]);
			}
		}
		return selectionList;
	}


	/**
	 * 
	 * @param isChecked determines whether the returning array contains
	 * 	{@link ACheckableItemType#isChecked()} or not
	 * @return an array of the AttributeTypeNums, where every fits the
	 * 	parameter isChecked 
	 */
	private int[] getTypes(boolean isChecked)
	{
		// Only items already created through getAttributeItem are reported. A type never shown,
		// checked or enabled appears in neither result. Undefined items are excluded from both
		// results.
		ArrayList types = new ArrayList();
		Collection items = m_AttrToItem.values();
		for (Iterator it = items.iterator(); it.hasNext();)
		{
			ACheckableItemType item = (ACheckableItemType)it.next();
			if (!item.isUndefined())
			{
				if (item.isChecked() == isChecked)
				{
					types.add(AIntegerFactory.create(item.getTypeNum()));
				}
			}
		}
		
		return AArrayConverter.convertIntegerCollection(types);
	}

}
