/*
 * Keeps the checkable list items for the attribute types a method item may carry, and answers
 * which types belong to an attribute group and which are checked. The constructor copies the
 * caller's name, parent and tool-tip maps, and it prefilters each given group's members down to
 * those the method allows for the item's class and type number. getAttributeItem builds items
 * lazily through the factory and caches them per type number. As a result, checkTypes,
 * setUndefinedTypes and enableTypes act on the same objects that getItemsOfGroup hands out, and
 * getTypes reads their state back. A group with no precomputed member set is resolved from the
 * attribute parents on first request and then cached.
 */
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

class AChooseAttrTypesPanelModel {
	/*--  Member  ------------------------------------------------------------------*/
	private IMethod m_method;
	private AMethodItemInfo m_methodItemInfo;
	private int[] m_AttrTypeNums;
	private HashMap<Integer, Collection<Integer>> m_AttrGroupTypeNumToAttrTypeNums; //key: AttrGroupTypeNum, value: Set<AttrTypeNum>
	/**
	 * Cache of list items by attribute type number. Only getAttributeItem fills it, and getTypes
	 * reads nothing else, so a type that was never requested is missing from both the checked and
	 * the unchecked results.
	 */
	private HashMap<Integer, ACheckableItemType> m_AttrToItem;
	private HashMap<Integer, String> m_AttrToName;
	/**
	 * Parent group numbers for user-defined attribute types. initAttributeMap uses this map
	 * instead of asking the method for those types.
	 */
	private HashMap<Integer, Set> m_attrToParents;
	private HashMap<Integer, String> m_AttrToToolTip;
	private AListBoxItemFactory m_factory;
	
	/*--  Constructors  ------------------------------------------------------------*/
	/**
	 * ! constructor
	 */
	public AChooseAttrTypesPanelModel(IMethod _method, AMethodItemInfo _methodItemInfo, 
						  AListBoxItemFactory _factory, int[] attrTypeNums, HashMap<Integer, String> _AttrToName, 
						  HashMap<Integer, Set> _attrToParents, HashMap<Integer, String> _AttrToToolTip, 
						  HashMap<Integer, Collection<Integer>> _groupToNames) {
		super();
		
		m_method = _method;
		m_methodItemInfo = _methodItemInfo;
		m_AttrTypeNums = attrTypeNums;
		
		// m_method must already be assigned at this point, because getAllowedAttrsToGroup calls it
		// for every member of every group.
		m_AttrGroupTypeNumToAttrTypeNums = new HashMap<Integer, Collection<Integer>>();
		// The keys are copied into an array before looping. Each group's collection is replaced by
		// a new HashSet that holds only the allowed members.
		Integer[] keys = new Integer[_groupToNames.keySet().size()];
		_groupToNames.keySet().toArray(keys);
		for (int i = 0; i < keys.length; i++) {
			// group -2 stands for all attribute types and is resolved on demand
			if (keys[i].intValue() != -2)
				m_AttrGroupTypeNumToAttrTypeNums.put(keys[i], getAllowedAttrsToGroup(_methodItemInfo, _groupToNames.get(keys[i])));
		}
		m_AttrToName = new HashMap<Integer, String>();
		keys = new Integer[_AttrToName.keySet().size()];
		_AttrToName.keySet().toArray(keys);
		for (int i = 0; i < keys.length; i++) {
			String value = _AttrToName.get(keys[i]);
			// The entries go into a new map, so later changes to the caller's map do not reach
			// this model. The value objects themselves are still shared.
			Integer key = new Integer(keys[i].intValue());
			m_AttrToName.put(key, value);
		}
		m_attrToParents = new HashMap<Integer, Set>();
		keys = new Integer[_attrToParents.keySet().size()];
		_attrToParents.keySet().toArray(keys);
		for (int i = 0; i < keys.length; i++) {
			Set value = _attrToParents.get(keys[i]);
			Integer key = new Integer(keys[i].intValue());
			m_attrToParents.put(key, value);
		}
		m_AttrToToolTip = new HashMap<Integer, String>();
		keys = new Integer[_AttrToToolTip.keySet().size()];
		_AttrToToolTip.keySet().toArray(keys);
		for (int i = 0; i < keys.length; i++) {
			String value = _AttrToToolTip.get(keys[i]);
			Integer key = new Integer(keys[i].intValue());
			m_AttrToToolTip.put(key, value);
		}
		m_AttrToItem = new HashMap<Integer, ACheckableItemType>();
		
		m_factory = _factory;
	}
	
	/*--  Implementation  ----------------------------------------------------------*/
	private Collection<Integer> getAllowedAttrsToGroup(AMethodItemInfo info, Collection<Integer> allAttrs) {
		// Duplicate numbers collapse in the HashSet, and an empty input gives an empty set.
		Collection<Integer> res = new HashSet<Integer>();
		Iterator iter = allAttrs.iterator();
		while (iter.hasNext()) {
			Integer attr = (Integer) iter.next();
			if (m_method.isAllowedAttr(info.getClassID(), info.getTypeNum(), attr.intValue()))
				res.add(attr);
		}
		return res;
	}
	
	/**
	 * ! select attributes with typenumbers
	 */
	public void checkTypes(int[] typeNums) {
		// Items are created on demand, so checking a type also adds it to the cache. If a type
		// cannot be built, the method throws, but earlier entries of the array stay checked.
		int i = 0;
		for(; i < typeNums.length; i++) {
			ACheckableItemType item = getAttributeItem(typeNums[i]);
			if(item == null)
				throw new IllegalArgumentException();
			item.setChecked(true);
		}
	}
	
	/**
	 * ! set attributes with typenums to "undefined"
	 */	
	public void setUndefinedTypes(int[] typeNums) {
		int i = 0;
		for(; i < typeNums.length; i++) {
			ACheckableItemType item = getAttributeItem(typeNums[i]);
			if(item == null)
				throw new IllegalArgumentException();
			item.setUndefined(true);
		}
	}
	
	/**
	 * ! return all checked attribute-typenumbers
	 */	
	public int[] getCheckedTypes() {
		return getTypes(true);
	}
	
	/**
	 * ! return all unchecked attribute-typenumbers
	 */	
	public int[] getUncheckedTypes() {
		return getTypes(false);
	}
		
	public void enableTypes(int[] typeNums, boolean onOff) {
		for(int i = 0; i < typeNums.length; i++) {
			ACheckableItemType item = getAttributeItem(typeNums[i]);
			if(item == null)
				throw new IllegalArgumentException();
			item.setEnabled(onOff);
		}
	}
	
	/**
	 * ! return all AttrTypenumbers that are AttrGroups for the given MethodItem
	 */
	Collection getAttributeGroups() {
		// Asks the method for this item's allowed attribute type numbers with both flags true. It
		// then keeps only those whose table entry has base type 0.
		Collection attrGroups =	m_method.getAllowedAttrTypeNums(m_methodItemInfo.getClassID(), m_methodItemInfo.getTypeNum(), true, true);
		Collection groups = new HashSet();
		Iterator iter = attrGroups.iterator();
		while(iter.hasNext()) {
			Integer attrTypeNum = (Integer)iter.next();
			if(isAttributeGroup(attrTypeNum))
				groups.add(attrTypeNum);			
		}
		return groups;
	}
	
	/**
	 * ! @return info of the method
	 */
	AMethodItemInfo getMethodItemInfo() {
		return m_methodItemInfo;
	}
	
	/**
	 * ! returns all items that belong to the AttributeGroup with the given AttrGroupTypeNum
	 */
	ACheckableItemType[] getItemsOfGroup(int attrGroupTypeNum) {
		// Members that are themselves groups are skipped, so nested groups do not appear as items.
		// count sizes the result array to the members that remain.
		Collection attrTypeNums = getAttrTypeNumsOfGroup(attrGroupTypeNum);
		Collection sortedAttrTypeNums = new HashSet();
		int count = 0;
		
		Iterator iter = attrTypeNums.iterator();
		while(iter.hasNext()) {
			Integer typeNum = (Integer)iter.next();
			if(isAttributeGroup(typeNum))
				continue;
			count++;
			sortedAttrTypeNums.add(getAttributeItem(typeNum.intValue()));
		}
		ACheckableItemType[] items = new ACheckableItemType[count];
		sortedAttrTypeNums.toArray(items);
		return items;		
	}
	
	private boolean isAttributeGroup(Integer typeNum) {
		try {
			// attribute groups have no base type
			return m_method.getAttrTypeTblEntry(typeNum.intValue()).AttrBaseTypeNum == 0;
		} catch (AMethodException e) {
			AClientDebug.println("Method error: try to get AttrTypeTbl for AttrTypeNum " + typeNum.intValue());
			return false;
		}		
	}
	
	/**
	 * ! Create an item for the attribute with the given attrTypeNum. If an item
	 * ! for the given attribute already exists, it is returned.
	 */
	private ACheckableItemType getAttributeItem(int attrTypeNum) {
		// The factory is called with a one-element set, and only its first item is used.
		Integer key = AIntegerFactory.create(attrTypeNum);
		ACheckableItemType item = m_AttrToItem.get(key);
		if(item == null) {
			int[] attrNums = {attrTypeNum};
			ACheckableItemType[] items = m_factory.createAttrCheckableItemTypes(AArrayConverter.getSet(attrNums));
				// If the factory returns null, nothing is cached and null is returned. The public
				// setters turn that null into an IllegalArgumentException.
				if(items != null) {
					item = items[0];
					// Names and tool tips supplied by the caller override whatever the factory
					// set. The int is boxed, so it matches the Integer keys.
					if(m_AttrToName.containsKey(attrTypeNum))
						item.setText(m_AttrToName.get(attrTypeNum));	
					
					if(m_AttrToToolTip.containsKey(attrTypeNum))
						item.setToolTipText(m_AttrToToolTip.get(attrTypeNum));
					m_AttrToItem.put(key, item);				
				
			}
			
		}
		return item;
	}
	
	/**
	 * ! return all attr-typenumbers of the given attr-group typenumbers
	 */
	private Collection getAttrTypeNumsOfGroup(int attrGroupTypeNum) {
		// -2 selects all attribute types
		if(attrGroupTypeNum == -2) {
			HashSet types = new HashSet();
			for (int i = 0; i < m_AttrTypeNums.length; i++) {
				types.add(AIntegerFactory.create(m_AttrTypeNums[i]));
			}
			return types;
		}
		Integer key = AIntegerFactory.create(attrGroupTypeNum);
		Collection value = (Collection) m_AttrGroupTypeNumToAttrTypeNums.get(key);
		// Groups that the constructor did not precompute, such as -1, are built once by
		// initAttributeMap and cached. Callers receive that cached set itself.
		if(value == null) {
			value = initAttributeMap(key);
			m_AttrGroupTypeNumToAttrTypeNums.put(key, value);
		}
		return value;
	}
	
	
	private Collection initAttributeMap(Integer attrGroupTypeNum) {
		Collection types = new HashSet();
		for (int i = 0; i < m_AttrTypeNums.length; i++) {
			Set parentSet;
			// A user-defined type with no entry in the parent map is skipped entirely, so it joins
			// no group, not even -1. Other types take their allowed parents from the method.
			if (m_method.isUserDefinedAttrType(m_AttrTypeNums[i])) {
				if (!m_attrToParents.containsKey(new Integer(m_AttrTypeNums[i])))
					continue;
				parentSet = m_attrToParents.get(new Integer(m_AttrTypeNums[i]));
			} else {
				int[] allowedParents = m_method.getAllowedParents(m_AttrTypeNums[i]);
				parentSet = AArrayConverter.getSet(allowedParents);
			}
			if (belongsToAttrGroup(attrGroupTypeNum, parentSet)) {
				types.add(m_AttrTypeNums[i]);
			}
		}
		return types;
	}
	
	/**
	 * ! return true if AttributeTypeNum belongs to one or more AttributeGroupTypeNum that
	 * ! are part of the AttributeGroupTypeNums Set (parents)
	 */
	private boolean belongsToAttrGroup(Integer key, Set parents) {
		// Examples: parents {5, 7} put a type in groups 5 and 7; parents {0} put it in groups 0
		// and -1; an empty parent set puts it only in -1.
		return parents.contains(key) || isInMainGroup(key, parents);
	}	
	
	// group -1 takes attributes without parent or with parent 0
	private boolean isInMainGroup(Integer value, Set parents) {
		return ( value.intValue() == -1
				 	&& ( parents.contains(new Integer(0)) || parents.isEmpty() ) );
	}
	
	
	/**
	 * ! return all attribute-typenumbers that are assigned to the given MethodItem
	 * @param checked boolean if we want all "checked" types or not
	 */
	private int[] getTypes(boolean checked) {
		ArrayList selected = new ArrayList(); 
		Iterator iter = m_AttrToItem.values().iterator();
		while(iter.hasNext()) {
			ACheckableItemType item = (ACheckableItemType) iter.next();
			// Undefined items are left out of both lists, so a type marked by setUndefinedTypes
			// appears in neither getCheckedTypes nor getUncheckedTypes.
			if(!item.isUndefined() && item.isChecked() == checked) 
				selected.add(AIntegerFactory.create(item.getTypeNum()));
		}		
		return AArrayConverter.convertIntegerCollection(selected);
	}
}
