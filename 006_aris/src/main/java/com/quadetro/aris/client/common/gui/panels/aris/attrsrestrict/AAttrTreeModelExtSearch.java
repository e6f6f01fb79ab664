/*
 * Computes the attribute type numbers allowed for one or more object types by intersecting the
 * sets the attribute method returns for each type. With several types, the result for modelOCC
 * 10005 or 10009 is cached in static fields shared by every instance. That cache is dropped
 * whenever the method's filter GUID changes. removeSpecialAttr strips a fixed list of type
 * numbers, and getAllowedAttrTypes returns the last computed set.
 */
package com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict;

import com.quadetro.aris.client.common.gui.panels.aris.attrs.AAttrTreeModel;
import com.quadetro.aris.common.IClassIDConstants;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AConfigMethod;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class AAttrTreeModelExtSearch extends AAttrTreeModel implements IClassIDConstants {

	public AAttrTreeModelExtSearch(IAttributeMethod method, int classID, int[] availableAttrTypes) {
		super(method, classID, availableAttrTypes);
	}

	/**
	 * Entfernt aus set1 alle Elemente, die nicht in set2 vorkommen, sofern set2 nicht leer ist.
	 */
	protected void intersect(Set set1, Set set2) {
		// An empty or null set2 leaves set1 untouched rather than emptying it. For example,
		// {1,2,3} with {} stays {1,2,3}, while {1,2,3} with {2,4} becomes {2}.
		if (set1!=null && set2!=null && set2.size()>0)
			set1.retainAll(set2);
	}
	
	/**
	 * Entfernt einige Sonderattribute aus der Menge.
	 */
	protected void removeSpecialAttr(Set allowedAttrTypes) {
		allowedAttrTypes.remove(1);
		allowedAttrTypes.remove(1175);
		allowedAttrTypes.remove(389);
		allowedAttrTypes.remove(1110);
		allowedAttrTypes.remove(1111);
		allowedAttrTypes.remove(1112);
		allowedAttrTypes.remove(1141);
		allowedAttrTypes.remove(1107);
	}
	
	public Set getAllowedAttrTypes() {
		return m_setAllowedAttrTypes;
	}
		
   	protected void computeIntersection(IAttributeMethod method, int modelOCC, int[] objectTypeNums) {
		// The array must hold at least one type. A single type takes the method's set directly and
		// never reads or fills the cache.
		if (objectTypeNums.length <= 1) {
			m_setAllowedAttrTypes = method.getAllowedAttrTypeNums(modelOCC, objectTypeNums[0], true, true);
		}
		else {
			// get GUID 
			IGUID filterGUID = ((AConfigMethod) method).getFilterObject().getFilterList().getFilterGUID();
			// A different filter GUID clears both caches, so an intersection computed under one
			// filter is never reused under another.
			if (m_currentMethodGUID==null || !m_currentMethodGUID.equals(filterGUID.toExtendedString())) {
				m_currentMethodGUID= filterGUID.toExtendedString();
				m_setAllowedAttrTypesObjectsAll =  null;
				m_setAllowedAttrTypesModelsAll =null;
			}
			// A cache hit assigns the cached set object itself, so later changes to
			// m_setAllowedAttrTypes also change the cache.
			if (modelOCC==10005 && m_setAllowedAttrTypesModelsAll!=null)
				m_setAllowedAttrTypes = m_setAllowedAttrTypesModelsAll;
			else if (modelOCC==10009 && m_setAllowedAttrTypesObjectsAll!=null)
				m_setAllowedAttrTypes = m_setAllowedAttrTypesObjectsAll;
			else {
				// Schnittmengen aller übergebenen objectTypeNums 
				m_setAllowedAttrTypes = method.getAllowedAttrTypeNums(modelOCC, objectTypeNums[0], true, true);

				for (int i=1; i<objectTypeNums.length; ++i)
					intersect(m_setAllowedAttrTypes, method.getAllowedAttrTypeNums(modelOCC, objectTypeNums[i], true, true));
				
				// The cache gets its own copy, so the freshly computed set and the cached one are
				// separate objects until the next hit.
				if (modelOCC==10005 && m_setAllowedAttrTypesModelsAll==null){
					m_setAllowedAttrTypesModelsAll = new HashSet(m_setAllowedAttrTypes.size());
					for (Iterator iter = m_setAllowedAttrTypes.iterator(); iter.hasNext();) {
						Integer attrTypeObj = (Integer) iter.next();
						m_setAllowedAttrTypesModelsAll.add(attrTypeObj);
					}
				}
				else if (modelOCC==10009 && m_setAllowedAttrTypesObjectsAll==null){
					m_setAllowedAttrTypesObjectsAll = new HashSet(m_setAllowedAttrTypes.size());
					for (Iterator iter = m_setAllowedAttrTypes.iterator(); iter.hasNext();) {
						Integer attrTypeObj = (Integer) iter.next();
						m_setAllowedAttrTypesObjectsAll.add(attrTypeObj);
					}
				}
			}
        }
    }
	
	/**
	 * These fields are static, so the caches and the GUID are shared across all instances in the
	 * JVM.
	 */
	private static Set m_setAllowedAttrTypesObjectsAll;
	private static Set m_setAllowedAttrTypesModelsAll;
	private static String m_currentMethodGUID;
	

 }
