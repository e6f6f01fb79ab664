/*
 * Turns a set of attribute holders into the set of IAttrDefObjects or IAttrDefs they refer to,
 * choosing by the holder's interface type. For objects, an INewAttributeHolder yields its object
 * directly, and an IModifyAttributeHolder yields the object of its IAttrDef. For defs, only
 * IModifyAttributeHolder contributes. Holders of other types give null and are dropped, and
 * results go into a HashSet, so duplicates collapse.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.valueholder;

import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 *	Helper class to get the IAttrDefObject or IAttrDef from an AttributeHolder
 *  Generally the AttributeHolder has a reference to the AttrDef-Object.
 */
public class AAttributeHolderConvertor {

	/**
	 * An AULException from an IAttrDef's getAttrDefObject aborts the whole call, and no partial
	 * set is returned.
	 */
	public static Set getAttrDefObjects(Set attributeHolders)
			throws AULException, AULObjectNotInNetException {

		HashSet result = new HashSet();
		for (Iterator iter = attributeHolders.iterator(); iter.hasNext();) {
			IAttributeHolder holder = (IAttributeHolder) iter.next();
			IAttrDefObject ado = getAttrDefObjectFromAttrHolder(holder);

			if (null != ado) {
				result.add(ado);
			}
		}
		return result;
	}

	public static Set getAttrDefs(Set attributeHolders) {

		HashSet result = new HashSet();
		for (Iterator iter = attributeHolders.iterator(); iter.hasNext();) {
			IAttributeHolder holder = (IAttributeHolder) iter.next();
			IAttrDef attrDef = getAttrDefFromAttrHolder(holder);

			if (null != attrDef) {
				result.add(attrDef);
			}
		}
		return result;
	}

	private static IAttrDef getAttrDefFromAttrHolder(IAttributeHolder attrHolder) {
		// A null element in the input set throws IllegalArgumentException instead of being
		// skipped.
		if (null == attrHolder) {
			throw new IllegalArgumentException();
		}

		if (attrHolder instanceof IModifyAttributeHolder) {
			return ((IModifyAttributeHolder) attrHolder).getAttrDef();
		} else {
			return null;
		}
	}

	private static IAttrDefObject getAttrDefObjectFromAttrHolder(IAttributeHolder attrHolder)
			throws AULException, AULObjectNotInNetException {
		if (null == attrHolder) {
			throw new IllegalArgumentException();
		}

		// INewAttributeHolder is tested first, so a holder implementing both interfaces is
		// resolved through its own object rather than its IAttrDef.
		if (attrHolder instanceof INewAttributeHolder) {
			return ((INewAttributeHolder) attrHolder).getAttrDefObject();
		} else if (attrHolder instanceof IModifyAttributeHolder) {
			return ((IModifyAttributeHolder) attrHolder).getAttrDef()
					.getAttrDefObject();
		} else {
			return null;
		}
	}
}
