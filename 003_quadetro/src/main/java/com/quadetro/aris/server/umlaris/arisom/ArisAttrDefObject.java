/*
 * Base for items that carry attributes. It wraps an IHasAttr so attributes can be read, created
 * and deleted by type number and language. Each underlying IAttrDef is turned into its wrapper
 * through ArisItemFactory. The language arguments are cast to ArisLanguage to reach the underlying
 * ILanguage, so any other IArisLanguage implementation causes a ClassCastException. Create
 * failures go to handleAAOMException and the method returns null. The typed getters return the
 * caller's default when the attribute is missing or is of another kind.
 */
package com.quadetro.aris.server.umlaris.arisom;

import com.quadetro.aris.common.arisobjects.IArisAttrDef;
import com.quadetro.aris.common.arisobjects.IArisAttrDefObject;
import com.quadetro.aris.common.arisobjects.IArisAttrGuidDef;
import com.quadetro.aris.common.arisobjects.IArisAttrLongDef;
import com.quadetro.aris.common.arisobjects.IArisAttrTextDef;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;

import java.util.ArrayList;

/**
 * Super class for all of the items that hold attributes.
 * 
 */
public abstract class ArisAttrDefObject extends ArisItem implements IArisAttrDefObject {
	ArisAttrDefObject(IHasAttr ulAttr, ArisOmEnvironment context){
		super(ulAttr, context);
	}

	final IHasAttr getHasAttr(){
		return (IHasAttr) getArisObject();
	}
	
	@Override
	public final int getItemTypeNum() {
		return getHasAttr().getTypeNum();
	}

	/**
	 * NONAPI: do not call directly
	 */
	@Override
	public final IArisAttrDef getIArisAttrDef(int attrTypeNum, IArisLanguage ilanguage) {
		IAttrDef attrDef = getHasAttr().getAttr(attrTypeNum, ((ArisLanguage) ilanguage).getLanguage());
		// When no attribute exists for this type and language, the method returns null instead of
		// a wrapper.
		if (attrDef == null) {
			return null;
		}
		return (IArisAttrDef) ArisItemFactory.create(attrDef, getEnvironment());
	}

	/**
	 * NONAPI: do not call directly
	 */
	@Override
	public final IArisAttrDef createAttrLongDef(int attrTypeNum, int value, IArisLanguage ilanguage) {
		try {
			ILanguage language = ((ArisLanguage)ilanguage).getLanguage();
			IAttrDef ulAttr = getHasAttr().createAttr(attrTypeNum, language, value);
			return (IArisAttrDef)ArisItemFactory.create(ulAttr, getEnvironment());
		} catch (AAOMException e) {
			handleAAOMException(e);
		}
		return null;
	}

	/**
	 * NONAPI: do not call directly
	 */
	@Override
	public final IArisAttrDef createAttrTextDef(int attrTypeNum, AStyledDocument value, IArisLanguage ilanguage) {
		try{
			ILanguage language = ((ArisLanguage) ilanguage).getLanguage();
			// Only the document's plain text is passed on, so its styling is not stored by this
			// call.
			IAttrDef ulAttr = getHasAttr().createAttr(attrTypeNum, language, value.getPlainText());
			return (IArisAttrDef)ArisItemFactory.create(ulAttr, getEnvironment());
		} catch (AAOMException e) {
			handleAAOMException(e);
		}
		return null;
	}

	/**
	 * NONAPI: do not call directly
	 */
	public final void deleteIArisAttrDef(IArisAttrDef aattrdef) {
		// Deletion is delegated to the attribute wrapper itself; this item's IHasAttr is not
		// consulted.
		aattrdef.delete();
	}

	/**
	 * NONAPI: do not call directly
	 */
	@Override
	public final String getStringAttrValue(int attrTypeNum, IArisLanguage ilanguage, String defaultValue) {
		IArisAttrDef attrDef = getIArisAttrDef(attrTypeNum, ilanguage);
		// instanceof is also false for null, so a missing attribute and an attribute of another
		// kind both return defaultValue. For example, a long attribute stored under this type
		// number yields defaultValue.
		if (!(attrDef instanceof IArisAttrTextDef))
			return defaultValue;
		else {
			String result = ((IArisAttrTextDef) attrDef).getValue().getPlainText();
			// An empty string is returned as it is; only null is replaced by the default.
			if (result == null) {
				result = defaultValue;
			}
			return result;
		}
	}

	/**
	 * NONAPI: do not call directly
	 */
	@Override
	public final int getIntAttrValue(int attrTypeNum, IArisLanguage ilanguage, int defaultValue) {
		IArisAttrDef attrDef = getIArisAttrDef(attrTypeNum, ilanguage);
		// A missing attribute or a non-long attribute both give defaultValue, for the same reason
		// as in getStringAttrValue.
		if (!(attrDef instanceof IArisAttrLongDef)) {
			return defaultValue;
		}
		return ((IArisAttrLongDef) attrDef).getValue();
	}

	/**
	 * NONAPI: do not call directly
	 */
	@Override
	public final IArisAttrDef[] getAllIArisAttrDefs() {
		IAttrDef[] attrDefs = getHasAttr().getAttrs();
		// Null and empty both produce a new empty array, so callers never receive null.
		if (attrDefs == null || attrDefs.length == 0) {
			return new IArisAttrDef[0];
		}
		ArrayList attrDefList = new ArrayList();
		for (int i = 0; i < attrDefs.length; i++) {
			attrDefList.add( (IArisAttrDef) ArisItemFactory.create(attrDefs[i], getEnvironment()));
		}

		return (IArisAttrDef[]) attrDefList.toArray(new IArisAttrDef[attrDefList.size()]);
	}	

	public IArisAttrGuidDef createAttrGuidDef(int attrTypeNum, IGUID value, IArisLanguage ilanguage){
		try {
			ILanguage language = ((ArisLanguage)ilanguage).getLanguage();
			// This method returns the narrower IArisAttrGuidDef, so the factory result is cast to
			// that type.
			IAttrDef ulAttr = getHasAttr().createAttr(attrTypeNum, language, value, 0);
			return (IArisAttrGuidDef)ArisItemFactory.create(ulAttr, getEnvironment());
		} catch (AAOMException e) {
			handleAAOMException(e);
		}
		return null;
	}
}
