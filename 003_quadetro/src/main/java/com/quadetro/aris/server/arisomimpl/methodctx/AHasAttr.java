/*
 * Guards attribute access on a wrapped delegate for method-context code. Each createAttr checks
 * that the attribute type is allowed for this item kind and type and that its base type suits the
 * value. It also runs range or length checks where they exist, and throws AAOMMethodException(5L)
 * if any check fails. An accepted call translates the type number with getOriginalAttrTypeNum,
 * maps the language through correctLanguage and wraps the delegate's result with the context.
 * Overloads without a GUID look up the GUID of a user-defined attribute type, or pass null.
 * Subclasses supply the delegate and the item kind; the helper comes from the shared method
 * context.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.arisom.aris.IAttrBlobDef;
import com.quadetro.aris.server.arisom.aris.IAttrDateDef;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrDoubleAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrDoubleDef;
import com.quadetro.aris.server.arisom.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IAttrTimeDef;
import com.quadetro.aris.server.arisom.aris.IAttrTimePeriodDef;
import com.quadetro.aris.server.arisom.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AAOMMethodException;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;

import java.util.List;

abstract class AHasAttr extends AArisObject
		implements IHasAttr {

	AHasAttr(IArisObject object, AMethodContext context) {
		super(object, context);
	}

	public int getTypeNum() {
		return getMyDelegate().getTypeNum();
	}
	/**
	 * Gives the AttrTypeTbl row for the type; only its LanguageIndep field is read here.
	 */
	private AttrTypeTbl getATTbl(int attrTypeNum) {
		return getAttrMethodHelper().getATTbl(attrTypeNum);
	}

	/**
	 * Chooses the language delegate the attribute is stored under, based on LanguageIndep. With
	 * value 2, a language with locale ID 1031 maps to its language family's delegate, locale 0
	 * throws IllegalArgumentException, and a negative locale falls through to the given language.
	 */
	private ILanguage correctLanguage(int attrTypeNum, ILanguage langID) {
		switch (getATTbl(attrTypeNum).LanguageIndep) {
		// Value 0 requires a positive locale ID; zero or negative throws, otherwise the given
		// language is used.
		case 0:
			int id = langID.getLocaleID();
			if (id <= 0) {
				throw new IllegalArgumentException("wrong language");
			}
			break;
		// Value 1 ignores the argument and uses the context's independent language, so lang is not
		// read on this path.
		case 1:
			return ((ALanguage) getContext().getIndependantLanguage()).getMyDelegate();
			
		case 2:
			int localeID = langID.getLocaleID();
			if ( localeID>0 ) {
				return ((ALanguage) langID.getLanguageFamily()).getMyDelegate();
			}
			if (localeID==0) {
				throw new IllegalArgumentException("wrong language");
			}
			break;
		}
		// Reached for case 0, for a negative locale in case 2 and for any other LanguageIndep
		// value; lang must be an ALanguage wrapper.
		return ((ALanguage) langID).getMyDelegate();
	}

	/**
	 * The check uses this item's kind and type number, so the same attribute type can be allowed
	 * on one item and refused on another.
	 */
	private boolean isAttrAllowed(int attrTypeNum) {
		return getAttrMethodHelper().isAttrAllowed(getItemKind(), getTypeNum(), attrTypeNum);
	}
	
	private int getBaseType(int attrTypeNum) {		
		return getAttrMethodHelper().getBaseType(attrTypeNum);
	}

	private boolean isBaseTypeCorrect(int attrTypeNum, int baseType) {
		return getBaseType(attrTypeNum) == baseType;
	}

	public IAttrBlobDef createAttr(int attrTypeNum, ILanguage lang, ABLOB value) throws AAOMException {
		// The GUID is null unless attrTypeNum is a user-defined type whose GUID lookup succeeds;
		// each GUID-less overload below follows this pattern.
		return createAttr(attrTypeNum, getUserAttrGuid(attrTypeNum), lang, value);
	}

	public IAttrBlobDef createAttr(int attrTypeNum, IGUID guid, ILanguage lang, ABLOB value) throws AAOMException {
		// Either of the two base types the code treats as blob or OLE is accepted.
		boolean isBlobOrOLE = isBaseTypeCorrect(attrTypeNum, 19) || isBaseTypeCorrect(attrTypeNum, 18);
		if (!isAttrAllowed(attrTypeNum) || !isBlobOrOLE){
			//method security - prevent creation of unallowed attribute
			throw new AAOMMethodException(5L);
		}
		// Arguments are evaluated before the delegate call, so a language that correctLanguage
		// rejects throws IllegalArgumentException and no attribute is created.
		return (IAttrBlobDef) AContextHelper.createFilteredWrapper(getContext(), 
				getMyDelegate().createAttr(getAttrMethodHelper().getOriginalAttrTypeNum(attrTypeNum), 
						guid, correctLanguage(attrTypeNum, lang), value));		
	}

	public IAttrDateDef createAttr(int attrTypeNum, ILanguage lang, ADate value) throws AAOMException {
		return createAttr(attrTypeNum, getUserAttrGuid(attrTypeNum), lang, value);
	}

	public IAttrDateDef createAttr(int attrTypeNum, IGUID guid, ILanguage lang, ADate value) throws AAOMException {
		if (!isAttrAllowed(attrTypeNum) || !isBaseTypeCorrect(attrTypeNum, 9) ){
			//method security - prevent creation of unallowed attribute
			throw new AAOMMethodException(5L);
		}
		return (IAttrDateDef) AContextHelper.createFilteredWrapper(getContext(), 
				getMyDelegate().createAttr(getAttrMethodHelper().getOriginalAttrTypeNum(attrTypeNum), 
						guid, correctLanguage(attrTypeNum, lang), value));
	}

	public IAttrDoubleAndLongDef createAttr(int attrTypeNum, ILanguage lang, double value1, int value2) throws AAOMException {
		return createAttr(attrTypeNum, getUserAttrGuid(attrTypeNum), lang, value1, value2);
	}

	/**
	 * The checks run in a fixed order: permission and base type, then the excluded type number,
	 * then the value2 range check.
	 */
	public IAttrDoubleAndLongDef createAttr(int attrTypeNum, IGUID guid, ILanguage lang, double value1, int value2) throws AAOMException {
		boolean isDDA = isBaseTypeCorrect(attrTypeNum, 15) || isBaseTypeCorrect(attrTypeNum, 16);

		if (!isAttrAllowed(attrTypeNum) || !isDDA) {
			//method security - prevent creation of unallowed attribute
			throw new AAOMMethodException(5L);
		}

		// this attribute type is excluded
		if (attrTypeNum==389) {
			throw new AAOMMethodException(5L);
		}

		// The range check applies only to base type 15; for base type 16, value2 reaches the
		// delegate unchecked.
		if(getBaseType(attrTypeNum)==15) {
			// exclude values out of range
			if (!getAttrMethodHelper().isCombinedOk(attrTypeNum, value2))
				throw new AAOMMethodException(5L);			
		}

		return (IAttrDoubleAndLongDef) AContextHelper.createFilteredWrapper(getContext(), 
				getMyDelegate().createAttr(getAttrMethodHelper().getOriginalAttrTypeNum(attrTypeNum), 
						guid, correctLanguage(attrTypeNum, lang), value1, value2));
	}

	public IAttrGUIDAndLongDef createAttr(int attrTypeNum, ILanguage lang, IGUID guid, int value) throws AAOMException {
		return createAttr(attrTypeNum, getUserAttrGuid(attrTypeNum), lang, guid, value);
	}

	public IAttrGUIDAndLongDef createAttr(int attrTypeNum, IGUID guid, ILanguage lang, IGUID value1, int value2) throws AAOMException {
		if (!isAttrAllowed(attrTypeNum) || !isBaseTypeCorrect(attrTypeNum, 14)) {
			//method security - prevent creation of unallowed attribute
			throw new AAOMMethodException(5L);
		}
		return (IAttrGUIDAndLongDef) AContextHelper.createFilteredWrapper(getContext(), 
				getMyDelegate().createAttr(getAttrMethodHelper().getOriginalAttrTypeNum(attrTypeNum), 
						guid, correctLanguage(attrTypeNum, lang), value1, value2));
	}

	public IAttrTimePeriodDef createAttr(int attrTypeNum, ILanguage lang, APeriod value) throws AAOMException {
		return createAttr(attrTypeNum, getUserAttrGuid(attrTypeNum), lang, value);
	}

	public IAttrTimePeriodDef createAttr(int attrTypeNum, IGUID guid, ILanguage lang, APeriod value) throws AAOMException {
		if (!isAttrAllowed(attrTypeNum) || !isBaseTypeCorrect(attrTypeNum, 12)) {
			//method security - prevent creation of unallowed attribute
			throw new AAOMMethodException(5L);
		}
		return (IAttrTimePeriodDef) AContextHelper.createFilteredWrapper(getContext(), 
				getMyDelegate().createAttr(getAttrMethodHelper().getOriginalAttrTypeNum(attrTypeNum), 
						guid, correctLanguage(attrTypeNum, lang), value));
	}

	public IAttrTextDef createAttr(int attrTypeNum, ILanguage lang, String value) throws AAOMException {
		return createAttr(attrTypeNum, getUserAttrGuid(attrTypeNum), lang, value);
	}

	public IAttrTextDef createAttr(int attrTypeNum, IGUID guid, ILanguage lang, String value) throws AAOMException {
		// This check is shared with the styled-document overload, so both text forms obey the same
		// type and length rules.
		checkTextAttr(attrTypeNum, value);
		return (IAttrTextDef) AContextHelper.createFilteredWrapper(getContext(), 
				getMyDelegate().createAttr(getAttrMethodHelper().getOriginalAttrTypeNum(attrTypeNum), 
						guid, correctLanguage(attrTypeNum, lang), value));
	}

	private void checkTextAttr(int attrTypeNum, String value) throws AAOMMethodException {
		boolean isAllowed = isAttrAllowed(attrTypeNum) && (isBaseTypeCorrect(attrTypeNum, 1) || isBaseTypeCorrect(attrTypeNum, 4) || isBaseTypeCorrect(attrTypeNum, 13));
		if (!isAllowed){
			//method security - prevent creation of unallowed attribute
			throw new AAOMMethodException(5L);
		}

		// The length rule depends on the item kind as well as the attribute type, so the same text
		// can pass on one kind of item and fail on another.
		if (!getAttrMethodHelper().isTextLenOk(getItemKind(), attrTypeNum, value)) {
			throw new AAOMMethodException(5L);
		}
	}

	public IAttrTextDef createAttr(int attrTypeNum, ILanguage lang, AStyledDocument value) throws AAOMException {
		return createAttr(attrTypeNum, getUserAttrGuid(attrTypeNum), lang, value);
	}


	public IAttrTextDef createAttr(int attrTypeNum, IGUID guid, ILanguage lang, AStyledDocument value) throws AAOMException {
		// Only the document's plain text is length-checked, while the full styled document is
		// stored.
		checkTextAttr(attrTypeNum, value.getPlainText());
		return (IAttrTextDef) AContextHelper.createFilteredWrapper(getContext(), 
				getMyDelegate().createAttr(getAttrMethodHelper().getOriginalAttrTypeNum(attrTypeNum), 
						guid, correctLanguage(attrTypeNum, lang), value));
	}

	public IAttrTextAndLongDef createAttr(int attrTypeNum, ILanguage lang, String value, int maxlen) throws AAOMException {
		return createAttr(attrTypeNum, getUserAttrGuid(attrTypeNum), lang, value, maxlen);
	}

	public IAttrTextAndLongDef createAttr(int attrTypeNum, IGUID guid, ILanguage lang, String value, int maxlen) throws AAOMException {
		if ((!isAttrAllowed(attrTypeNum)) || (!isBaseTypeCorrect(attrTypeNum, 17))) {
			//method security - prevent creation of unallowed attribute
			throw new AAOMMethodException(5L);
		}
		
		// Unlike the plain text check, this check also receives the caller's maxlen, which is
		// stored with the value.
		if(!getAttrMethodHelper().isLongTextOk(attrTypeNum, maxlen, value)) {
			throw new AAOMMethodException(5L);
		}

		return (IAttrTextAndLongDef) AContextHelper.createFilteredWrapper(getContext(), 
				getMyDelegate().createAttr(getAttrMethodHelper().getOriginalAttrTypeNum(attrTypeNum), 
						guid, correctLanguage(attrTypeNum, lang), value, maxlen));
	}

	public IAttrTimeDef createAttr(int attrTypeNum, ILanguage lang, ATime value) throws AAOMException {
		return createAttr(attrTypeNum, getUserAttrGuid(attrTypeNum), lang, value);
	}

	public IAttrTimeDef createAttr(int attrTypeNum, IGUID guid, ILanguage lang, ATime value) throws AAOMException {
		if (!isAttrAllowed(attrTypeNum) || !isBaseTypeCorrect(attrTypeNum, 10)) {
			//method security - prevent creation of unallowed attribute
			throw new AAOMMethodException(5L);
		}
		return (IAttrTimeDef) AContextHelper.createFilteredWrapper(getContext(), 
				getMyDelegate().createAttr(getAttrMethodHelper().getOriginalAttrTypeNum(attrTypeNum), 
						guid, correctLanguage(attrTypeNum, lang), value));
	}

	public IAttrTimeStampDef createAttr(int attrTypeNum, ILanguage lang, ATimeStamp value) throws AAOMException {
		return createAttr(attrTypeNum, getUserAttrGuid(attrTypeNum), lang, value);
	}

	public IAttrTimeStampDef createAttr(int attrTypeNum, IGUID guid, ILanguage lang, ATimeStamp value) throws AAOMException {
		if (!isAttrAllowed(attrTypeNum) || !isBaseTypeCorrect(attrTypeNum, 11)) {
			//method security - prevent creation of unallowed attribute
			throw new AAOMMethodException(5L);
		}
		return (IAttrTimeStampDef) AContextHelper.createFilteredWrapper(getContext(), 
				getMyDelegate().createAttr(getAttrMethodHelper().getOriginalAttrTypeNum(attrTypeNum), 
						guid, correctLanguage(attrTypeNum, lang), value));
	}

	public IAttrDoubleDef createAttr(int attrTypeNum, ILanguage lang, double value) throws AAOMException {
		return createAttr(attrTypeNum, getUserAttrGuid(attrTypeNum), lang, value);
	}

	public IAttrDoubleDef createAttr(int attrTypeNum, IGUID guid, ILanguage lang, double value) throws AAOMException {
		// Two base types are accepted, and the value must also pass isDoubleOk before anything is
		// created.
		boolean isAllowed = isAttrAllowed(attrTypeNum) && (isBaseTypeCorrect(attrTypeNum, 7) || isBaseTypeCorrect(attrTypeNum, 8));

		if (!isAllowed){
			//method security - prevent creation of unallowed attribute
			throw new AAOMMethodException(5L);
		}
		// exclude values out of range
		if (!getAttrMethodHelper().isDoubleOk(attrTypeNum, value))
			throw new AAOMMethodException(5L);
		return (IAttrDoubleDef) AContextHelper.createFilteredWrapper(getContext(), 
				getMyDelegate().createAttr(getAttrMethodHelper().getOriginalAttrTypeNum(attrTypeNum), 
						guid, correctLanguage(attrTypeNum, lang), value));
	}

	public IAttrLongDef createAttr(int attrTypeNum, ILanguage lang, int value) throws AAOMException {
		return createAttr(attrTypeNum, getUserAttrGuid(attrTypeNum), lang, value);
	}

	public IAttrLongDef createAttr(int attrTypeNum, IGUID guid, ILanguage lang, int value) throws AAOMException {
		// Four base types share this overload, and the isIntOk range check runs on the caller's
		// value before any conversion.
		boolean isAllowed = isAttrAllowed(attrTypeNum) &&
		(isBaseTypeCorrect(attrTypeNum, 5) ||
				isBaseTypeCorrect(attrTypeNum, 6) ||
				isBaseTypeCorrect(attrTypeNum, 3) ||
				isBaseTypeCorrect(attrTypeNum, 2) );

		if (!isAllowed){
			//method security - prevent creation of unallowed attribute
			throw new AAOMMethodException(5L);
		}
		// exclude values out of range
		if (!getAttrMethodHelper().isIntOk(attrTypeNum, value))
			throw new AAOMMethodException(5L);
		
		
		// For base type 2 the stored value is 5 when the helper judges the input true and 4
		// otherwise, so the delegate never sees the caller's raw number.
		if (getBaseType(attrTypeNum) == 2) {
			// convert value to Yes/No.
			value = (getAttrMethodHelper().isTrueValue(attrTypeNum, value) ? 5 : 4);
		}
		return (IAttrLongDef) AContextHelper.createFilteredWrapper(getContext(), 
				getMyDelegate().createAttr(getAttrMethodHelper().getOriginalAttrTypeNum(attrTypeNum), 
						guid, correctLanguage(attrTypeNum, lang), value));
	}

	public IAttrDef[] getAttrs() {
		// Each delegate attribute is wrapped with the context before the list is copied into a new
		// array.
		List<IAttrDef> list = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getAttrs());
		return list.toArray(new IAttrDef[list.size()]);
	}

	public IAttrDef getAttr(int attrTypeNum, ILanguage lang) {
		IGUID userAttrGuid = getUserAttrGuid(attrTypeNum);
		// For a user-defined type, getAttrs is scanned for the first attribute whose type GUID
		// equals this GUID and whose language ID matches the corrected language. Attributes
		// without a type GUID are skipped, and null is returned if none matches.
		if (userAttrGuid != null) {
			IAttrDef[] attrDefs = getAttrs();
			ILanguage languageCorr = correctLanguage(attrTypeNum, lang);

			for (IAttrDef attr : attrDefs) {
				IGUID guid = attr.getTypeGUID();
				if (guid != null && guid.equals(userAttrGuid)) {
					if (attr.getLanguageID().equals(languageCorr.getID())) { 
						return attr;
					}
				}
			}
			return null;
		}
		// Without a GUID, the delegate is asked directly with the original type number and the
		// corrected language, and its result is wrapped.
		return (IAttrDef)AContextHelper.createFilteredWrapper(getContext(), 
				getMyDelegate().getAttr(getAttrMethodHelper().getOriginalAttrTypeNum(attrTypeNum), correctLanguage(attrTypeNum, lang)));
	}

	private IHasAttr getMyDelegate() {
		return (IHasAttr) getDelegate();
	}
	private AAttrMethodHelper getAttrMethodHelper() {
		// The helper is fetched from the context on every call; this object keeps no reference to
		// it.
		return getContext().getAttrMethHelper();
	}
	/**
	 * Returns null when the type is not user-defined or when the GUID lookup throws
	 * AMethodException; callers pass that null on as the GUID.
	 */
	private IGUID getUserAttrGuid(int attrTypeNum) {
		IGUID guid = null;
		if (getContext().getMethodInstance().getIAttributeMethod().isUserDefinedAttrType(attrTypeNum)) {
			try {
				guid = getContext().getMethodInstance().getIMiscMethod().getUserDefinedAttributeGUID(attrTypeNum);
			} catch (AMethodException e) {
				// unknown userdefined type
			}
		}
		return guid;
	}
	public IGUID getTypeGUID() throws AAOMException {
		return getMyDelegate().getTypeGUID();
	}
}
