/*
 * Shared base for the creators that list attribute types or attribute groups for method extension.
 * getMethodTypeNums takes the method's allowed attribute type numbers and keeps those the
 * subclass's isAttributeTypeAllowed accepts. It then removes the config method's user attributes.
 * Each remaining number becomes an AAttributeMethExtensionInfo carrying the shared attribute path
 * cache. The table-entry, API-name and type-name helpers fall back to null or "" when there is no
 * method.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator;

import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtInput;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtensionInfo;
import com.quadetro.aris.common.method.IMethodDefinitions;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.utils.container.AArrayConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class AAttributeBaseMethExtensionInfoCreator extends AMethExtensionInfoCreator implements
		IMethodDefinitions {

	/**
	 * One cache instance is handed to every info this creator builds, so paths are computed from
	 * shared parent data.
	 */
	private AAttributePathCache m_attrGroupPathCache;

	public AAttributeBaseMethExtensionInfoCreator(IMethExtInput methExtInput, AAttributePathCache attrGroupPathCache) {
		super(methExtInput);
		m_attrGroupPathCache = attrGroupPathCache;
	}

	/**
	 * Subclass filter applied to each of the method's allowed attribute type numbers.
	 */
	abstract boolean isAttributeTypeAllowed(int attrTypeNum);

	protected AAttributePathCache getAttrPathCache() {
		return m_attrGroupPathCache;
	}

	public IMethExtensionInfo createItem(int typeNum) {
		// Builds the attribute-specific info so it can later produce group paths from the cache.
		return new AAttributeMethExtensionInfo(
                getMethExtInput(),
                getItemKindNum(),
                typeNum,
                getName(typeNum),
                getOriginalName(typeNum),
                getAPIName(typeNum),
                getTypeName(typeNum),
                getAttrPathCache());
	}

	protected int[] getMethodTypeNums() {
		if (null == getMethod()) {
			// Without a method nothing can be listed, so the result is an empty array.
			return new int[0];
		}
		Collection<Integer> typeNums = getAllowedAttrTypes();
		// Subtracts the user-defined attributes from a freshly built list, so the method's own set
		// is not touched.
		typeNums.removeAll(getUserAttributes());
		return AArrayConverter.convertIntegerCollection(typeNums);
	}

	protected Collection getUserAttributes() {
		return AArrayConverter.convertIntArray(getConfigMethod().getUserAttributes());
	}

	/**
	 * Liefert die Liste aller über die abstrakte Methode
	 * <code>isAttributeTypeAllowed(int)</code> erlaubten Attributtypen der
	 * Methode zurück.
	 *
	 * @return Liste aller für die Konfiguration erlaubten Attributtypen.
	 */
	protected ArrayList getAllowedAttrTypes() {
		// Walks every allowed type number and keeps it only when isAttributeTypeAllowed accepts
		// it. The order follows the set's iterator.
		Set<Integer> allAttrTypeSet = getMethod().getAllowedAttrTypeNums();
		ArrayList<Integer> allowedAttrTypeList = new ArrayList<Integer>();
		Iterator it = allAttrTypeSet.iterator();
		while (it.hasNext()) {
			Integer typeNum = (Integer) it.next();
			if (isAttributeTypeAllowed(typeNum.intValue())) {
				allowedAttrTypeList.add(typeNum);
			}
		}
		return allowedAttrTypeList;
	}

	protected String getConfiguredName(int typeNum) {
		return getMethod().getAttrTypeName(typeNum);
	}

	protected String getTypeName(int typeNum) {
		// Returns "" instead of calling through when there is no method.
		return (getMethod() == null) ? "" : getMethod().getOriginalAttrTypeName(typeNum);
	}

	protected String getAPIName(int typeNum) {
		AttrTypeTbl attrTypeTblEntry = getAttrTypeTblEntry(typeNum);
		// A missing table entry, either from no method or a failed lookup, gives an empty API
		// name.
		if (null == attrTypeTblEntry) {
			return "";
		}
		return attrTypeTblEntry.a_APIName;
	}

	protected AttrTypeTbl getAttrTypeTblEntry(int typeNum) {
		if (null == getMethod()) {
			return null;
		}
		AttrTypeTbl attrTypeTblEntry = null;
		try {
			attrTypeTblEntry = getMethod().getAttrTypeTblEntry(typeNum);
		} catch (AMethodException e) {
			// The exception is printed and swallowed, so callers see null.
			e.printStackTrace();
		}
		return attrTypeTblEntry;
	}

    protected short getItemKindNum() {
        // Kind number 2 is stamped on every attribute info this creator makes.
        return 2;
    }

}
