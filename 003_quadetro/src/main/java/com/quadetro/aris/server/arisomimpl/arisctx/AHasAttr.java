/*
 * Wraps an attribute-holding object from a delegate model and routes attribute creation and lookup
 * through the delegate. Each createAttr overload unwraps the language to its own delegate and
 * creates the attribute on the delegate object. It then wraps the result with
 * AContextHelper.createFilteredWrapper for this context and calls handleTouch on the wrapper. Text
 * attributes of type 1 or 1000 first pass through calcUniqueNameText, which may change or reject
 * the text. createDefaultAttrs writes bookkeeping attributes and an auto-ID prefix through the
 * same object as seen by the direct context.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.method.IAttributeMethod;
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
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

abstract class AHasAttr extends AArisObject implements IHasAttr {
	AHasAttr(IArisObject delegate, AArisContext ctx) {
		super(delegate, ctx);
	}

	@Override
	public Object getExtension(String extName) {
		// A new ANameProvider is created on every call for "Name"; every other extension name goes
		// to the superclass.
		if ("Name".equals(extName)) {
			return new ANameProvider(this);
		}
		return super.getExtension(extName);
	}

	/**
	 * @see com.quadetro.aris.server.arisom.aris.IHasAttr#getTypeNum()
	 */
	public int getTypeNum() {
		// Type number and type GUID come straight from the delegate, unwrapped.
		return getMyDelegate().getTypeNum();
	}

	/**
	 * @see com.quadetro.aris.server.arisom.aris.IHasAttr#getTypeGUID()
	 */
	public IGUID getTypeGUID() throws AAOMException {
		return getMyDelegate().getTypeGUID();
	}

	/**
	 * @see com.quadetro.aris.server.arisom.aris.IHasAttr#createAttr(int,
	 *      ILanguage, ABLOB)
	 */
	public IAttrBlobDef createAttr(int typeNum, ILanguage lang, ABLOB defVal)
			throws AAOMException {
		// The language must be an ALanguage so its delegate can be passed on, and the wrapper must
		// be an AAttrDef. A wrong type in either place fails with a ClassCastException.
		// handleTouch runs only after the delegate has created the attribute, and only on the
		// wrapper.
		IAttrBlobDef result = (IAttrBlobDef) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createAttr(typeNum,
				((ALanguage) lang).getMyDelegate(), defVal));

		((AAttrDef) result).handleTouch();

		return result;
	}

	/**
	 * @see com.quadetro.aris.server.arisom.aris.IHasAttr#createAttr(int,
	 *      IGUID, ILanguage, ABLOB)
	 */
	public IAttrBlobDef createAttr(int typeNum, IGUID guid, ILanguage lang,
			ABLOB blob) throws AAOMException {
		// Same sequence as the overload above, with a caller-chosen GUID passed through to the
		// delegate.
		IAttrBlobDef result = (IAttrBlobDef) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createAttr(typeNum,
				guid, ((ALanguage) lang).getMyDelegate(), blob));

		((AAttrDef) result).handleTouch();

		return result;
	}

	/**
	 * @see com.quadetro.aris.server.arisom.aris.IHasAttr#createAttr(int,
	 *      ILanguage, ADate)
	 */
	public IAttrDateDef createAttr(int typeNum, ILanguage lang, ADate defVal)
			throws AAOMException {
		IAttrDateDef result = (IAttrDateDef) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createAttr(typeNum,
				((ALanguage) lang).getMyDelegate(), defVal));

		((AAttrDef) result).handleTouch();

		return result;
	}

	/**
	 * @see com.quadetro.aris.server.arisom.aris.IHasAttr#createAttr(int,
	 *      IGUID, ILanguage, ADate)
	 */
	public IAttrDateDef createAttr(int typeNum, IGUID guid, ILanguage lang,
			ADate date) throws AAOMException {
		IAttrDateDef result = (IAttrDateDef) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createAttr(typeNum,
				guid, ((ALanguage) lang).getMyDelegate(), date));

		((AAttrDef) result).handleTouch();

		return result;
	}

	/**
	 * @see com.quadetro.aris.server.arisom.aris.IHasAttr#createAttr(int,
	 *      ILanguage, double, int)
	 */
	public IAttrDoubleAndLongDef createAttr(int typeNum, ILanguage lang,
			double doubleDefVal, int longDefVal) throws AAOMException {
		// Double-and-long attributes get no name check; both default values go to the delegate as
		// given.
		IAttrDoubleAndLongDef result = (IAttrDoubleAndLongDef) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate()
				.createAttr(typeNum, ((ALanguage) lang).getMyDelegate(),
						doubleDefVal, longDefVal));

		((AAttrDef) result).handleTouch();

		return result;
	}

	/**
	 * @see com.quadetro.aris.server.arisom.aris.IHasAttr#createAttr(int,
	 *      IGUID, ILanguage, double, int)
	 */
	public IAttrDoubleAndLongDef createAttr(int typeNum, IGUID guid,
			ILanguage lang, double doubleDefVal, int longDefVal)
			throws AAOMException {
		IAttrDoubleAndLongDef result = (IAttrDoubleAndLongDef) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate()
				.createAttr(typeNum, guid, ((ALanguage) lang).getMyDelegate(),
						doubleDefVal, longDefVal));

		((AAttrDef) result).handleTouch();

		return result;
	}

	/**
	 * @see com.quadetro.aris.server.arisom.aris.IHasAttr#createAttr(int,
	 *      ILanguage, IGUID, int)
	 */
	public IAttrGUIDAndLongDef createAttr(int typeNum, ILanguage lang,
			IGUID otherGuid, int longDefVal) throws AAOMException {
		// The second GUID is passed to the delegate unchanged, unlike the language, which is
		// unwrapped.
		IAttrGUIDAndLongDef result = (IAttrGUIDAndLongDef) AContextHelper
				.createFilteredWrapper(getContext(), getMyDelegate().createAttr(typeNum,
						((ALanguage) lang).getMyDelegate(), otherGuid,
						longDefVal));

		((AAttrDef) result).handleTouch();

		return result;
	}

	/**
	 * @see com.quadetro.aris.server.arisom.aris.IHasAttr#createAttr(int, IGUID,
	 *      ILanguage, IGUID, int)
	 */
	public IAttrGUIDAndLongDef createAttr(int typeNum, IGUID guid,
			ILanguage lang, IGUID otherGuid, int longDefVal)
			throws AAOMException {
		IAttrGUIDAndLongDef result = (IAttrGUIDAndLongDef) AContextHelper
				.createFilteredWrapper(getContext(), getMyDelegate().createAttr(typeNum,
						guid, ((ALanguage) lang).getMyDelegate(), otherGuid,
						longDefVal));

		((AAttrDef) result).handleTouch();

		return result;
	}

	/**
	 * @see com.quadetro.aris.server.arisom.aris.IHasAttr#createAttr(int,
	 *      ILanguage, APeriod)
	 */
	public IAttrTimePeriodDef createAttr(int typeNum, ILanguage lang,
			APeriod period) throws AAOMException {
		// Period, time, time-stamp, double and long overloads all follow the same unwrap, create,
		// wrap and touch sequence.
		IAttrTimePeriodDef result = (IAttrTimePeriodDef) AContextHelper.createFilteredWrapper(getContext(),
				getMyDelegate().createAttr(typeNum,
						((ALanguage) lang).getMyDelegate(), period));

		((AAttrDef) result).handleTouch();

		return result;
	}

	/**
	 * @see com.quadetro.aris.server.arisom.aris.IHasAttr#createAttr(int, IGUID,
	 *      ILanguage, APeriod)
	 */
	public IAttrTimePeriodDef createAttr(int typeNum, IGUID guid,
			ILanguage lang, APeriod period) throws AAOMException {
		IAttrTimePeriodDef result = (IAttrTimePeriodDef) AContextHelper.createFilteredWrapper(getContext(),
				getMyDelegate().createAttr(typeNum, guid,
						((ALanguage) lang).getMyDelegate(), period));

		((AAttrDef) result).handleTouch();

		return result;
	}

	/**
	 * @see com.quadetro.aris.server.arisom.aris.IHasAttr#createAttr(int,
	 *      ILanguage, String)
	 */
	public IAttrTextDef createAttr(int typeNum, ILanguage lang, String defVal)
			throws AAOMException {
		// Reassigns defVal so that the delegate receives the possibly made-unique name rather than
		// the caller's text.
		defVal = calcUniqueNameText(typeNum, lang, defVal);

		IAttrTextDef result = (IAttrTextDef) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createAttr(typeNum,
				((ALanguage) lang).getMyDelegate(), defVal));

		((AAttrDef) result).handleTouch();

		return result;
	}

	// type 1 is the language dependent name, type 1000 the language independent one
	private String calcUniqueNameText(int typeNum, ILanguage lang, String text) throws AAOMException {
		// The language-dependent path applies only when this object implements INameCheck. A new
		// ANameHelper is built on every call from the context's attribute method helper, and it
		// gets the language because uniqueness is judged per language.
		if ((this instanceof INameCheck) && (typeNum == 1)) {
			ANameHelper nameHelper = new ANameHelper(getContext().getAttrMethHelper(), (INameCheck) this, lang);
			return nameHelper.calcUniqueName(text);
		}
		else if ((this instanceof INameIndepCheck)  && (typeNum == 1000)) {
			// Text that ANameIndepHelper rejects throws AAOMException with code 6 before any
			// uniqueness work or attribute creation takes place.
			if (!ANameIndepHelper.isValidName(text)) {
				throw new AAOMException(6L);
			}
			// This helper takes no language, matching the language-independent type 1000.
			ANameIndepHelper nameIndepHelper = new ANameIndepHelper(getContext().getAttrMethHelper(), (INameIndepCheck) this);
			return nameIndepHelper.calcUniqueName(text);
		}
		else {
			// Any other type number, or an object without the matching check interface, keeps the
			// text exactly as given.
			return text;
		}
	}

	/**
	 * @see com.quadetro.aris.server.arisom.aris.IHasAttr#createAttr(int, IGUID,
	 *      ILanguage, String)
	 */
	public IAttrTextDef createAttr(int typeNum, IGUID guid, ILanguage lang,
			String defVal) throws AAOMException {
		defVal = calcUniqueNameText(typeNum, lang, defVal);

		IAttrTextDef result = (IAttrTextDef) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createAttr(typeNum,
				guid, ((ALanguage) lang).getMyDelegate(), defVal));

		((AAttrDef) result).handleTouch();

		return result;
	}

	/**
	 * @see com.quadetro.aris.server.arisom.aris.IHasAttr#createAttr(int,
	 *      ILanguage, AStyledDocument)
	 */
	public IAttrTextDef createAttr(int typeNum, ILanguage lang,
			AStyledDocument defVal) throws AAOMException {
		// The name check works on the plain text only. The caller's styled document is replaced by
		// plain text only when the unique name differs, so formatting survives when no change is
		// needed. When it does differ, the caller's own document object is modified.
		String plainText = defVal.getPlainText();
		
		String uniqueName = calcUniqueNameText(typeNum, lang, plainText);

		if (!uniqueName.equals(plainText)) {
			defVal.replaceByPlainText(uniqueName);
		}		
		
		IAttrTextDef result = (IAttrTextDef) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createAttr(typeNum,
				((ALanguage) lang).getMyDelegate(), defVal));

		((AAttrDef) result).handleTouch();

		return result;
	}

	/**
	 * @see com.quadetro.aris.server.arisom.aris.IHasAttr#createAttr(int, IGUID,
	 *      ILanguage, AStyledDocument)
	 */
	public IAttrTextDef createAttr(int typeNum, IGUID guid, ILanguage lang,
			AStyledDocument defVal) throws AAOMException {
		// Same styled-text handling as the overload above, with a caller-chosen GUID.
		String plainText = defVal.getPlainText();
		
		String uniqueName = calcUniqueNameText(typeNum, lang, plainText);

		if (!uniqueName.equals(plainText)) {
			defVal.replaceByPlainText(uniqueName);
		}		
		
		IAttrTextDef result = (IAttrTextDef) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createAttr(typeNum,
				guid, ((ALanguage) lang).getMyDelegate(), defVal));

		((AAttrDef) result).handleTouch();

		return result;
	}

	/**
	 * @see com.quadetro.aris.server.arisom.aris.IHasAttr#createAttr(int,
	 *      ILanguage, String, int)
	 */
	public IAttrTextAndLongDef createAttr(int typeNum, ILanguage lang,
			String defVal, int longDefVal) throws AAOMException {
		// Text-and-long attributes skip calcUniqueNameText even for type 1 or 1000, so their text
		// reaches the delegate unchanged.
		IAttrTextAndLongDef result = (IAttrTextAndLongDef) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate()
				.createAttr(typeNum, ((ALanguage) lang).getMyDelegate(),
						defVal, longDefVal));

		((AAttrDef) result).handleTouch();

		return result;
	}

	/**
	 * @see com.quadetro.aris.server.arisom.aris.IHasAttr#createAttr(int, IGUID,
	 *      ILanguage, String, int)
	 */
	public IAttrTextAndLongDef createAttr(int typeNum, IGUID guid,
			ILanguage lang, String defVal, int longDefVal)
			throws AAOMException {
		IAttrTextAndLongDef result = (IAttrTextAndLongDef) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate()
				.createAttr(typeNum, guid, ((ALanguage) lang).getMyDelegate(),
						defVal, longDefVal));

		((AAttrDef) result).handleTouch();

		return result;
	}

	/**
	 * @see com.quadetro.aris.server.arisom.aris.IHasAttr#createAttr(int,
	 *      ILanguage, ATime)
	 */
	public IAttrTimeDef createAttr(int typeNum, ILanguage lang, ATime defVal)
			throws AAOMException {
		IAttrTimeDef result = (IAttrTimeDef) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createAttr(typeNum,
				((ALanguage) lang).getMyDelegate(), defVal));

		((AAttrDef) result).handleTouch();

		return result;
	}

	/**
	 * @see com.quadetro.aris.server.arisom.aris.IHasAttr#createAttr(int, IGUID,
	 *      ILanguage, ATime)
	 */
	public IAttrTimeDef createAttr(int typeNum, IGUID guid, ILanguage lang,
			ATime time) throws AAOMException {
		IAttrTimeDef result = (IAttrTimeDef) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createAttr(typeNum,
				guid, ((ALanguage) lang).getMyDelegate(), time));

		((AAttrDef) result).handleTouch();

		return result;
	}

	/**
	 * @see com.quadetro.aris.server.arisom.aris.IHasAttr#createAttr(int,
	 *      ILanguage, ATimeStamp)
	 */
	public IAttrTimeStampDef createAttr(int typeNum, ILanguage lang,
			ATimeStamp defVal) throws AAOMException {
		IAttrTimeStampDef result = (IAttrTimeStampDef) AContextHelper.createFilteredWrapper(getContext(),
				getMyDelegate().createAttr(typeNum,
						((ALanguage) lang).getMyDelegate(), defVal));

		((AAttrDef) result).handleTouch();

		return result;
	}

	/**
	 * @see com.quadetro.aris.server.arisom.aris.IHasAttr#createAttr(int, IGUID,
	 *      ILanguage, ATimeStamp)
	 */
	public IAttrTimeStampDef createAttr(int typeNum, IGUID guid,
			ILanguage lang, ATimeStamp defVal) throws AAOMException {
		IAttrTimeStampDef result = (IAttrTimeStampDef) AContextHelper.createFilteredWrapper(getContext(),
				getMyDelegate().createAttr(typeNum, guid,
						((ALanguage) lang).getMyDelegate(), defVal));

		((AAttrDef) result).handleTouch();

		return result;
	}

	/**
	 * @see com.quadetro.aris.server.arisom.aris.IHasAttr#createAttr(int,
	 *      ILanguage, double)
	 */
	public IAttrDoubleDef createAttr(int typeNum, ILanguage lang,
			double defVal) throws AAOMException {
		IAttrDoubleDef result = (IAttrDoubleDef) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createAttr(typeNum,
				((ALanguage) lang).getMyDelegate(), defVal));

		((AAttrDef) result).handleTouch();

		return result;
	}

	/**
	 * @see com.quadetro.aris.server.arisom.aris.IHasAttr#createAttr(int, IGUID,
	 *      ILanguage, double)
	 */
	public IAttrDoubleDef createAttr(int typeNum, IGUID guid,
			ILanguage lang, double defVal) throws AAOMException {
		IAttrDoubleDef result = (IAttrDoubleDef) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createAttr(typeNum,
				guid, ((ALanguage) lang).getMyDelegate(), defVal));

		((AAttrDef) result).handleTouch();

		return result;
	}

	/**
	 * @see com.quadetro.aris.server.arisom.aris.IHasAttr#createAttr(int,
	 *      ILanguage, int)
	 */
	public IAttrLongDef createAttr(int typeNum, ILanguage lang, int defVal)
			throws AAOMException {
		IAttrLongDef result = (IAttrLongDef) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createAttr(typeNum,
				((ALanguage) lang).getMyDelegate(), defVal));

		((AAttrDef) result).handleTouch();

		return result;
	}

	/**
	 * @see com.quadetro.aris.server.arisom.aris.IHasAttr#createAttr(int, IGUID,
	 *      ILanguage, int)
	 */
	public IAttrLongDef createAttr(int typeNum, IGUID guid, ILanguage lang,
			int defVal) throws AAOMException {
		IAttrLongDef result = (IAttrLongDef) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createAttr(typeNum,
				guid, ((ALanguage) lang).getMyDelegate(), defVal));

		((AAttrDef) result).handleTouch();

		return result;
	}

	/**
	 * @see com.quadetro.aris.server.arisom.aris.IHasAttr#getAttrs()
	 */
	public IAttrDef[] getAttrs() {
		// The delegate's attributes are wrapped as a list and copied into a new array of exactly
		// that size.
		List attributes = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getAttrs());

		return (IAttrDef[]) attributes.toArray(new IAttrDef[attributes.size()]);
	}

	void createDefaultAttrs() {
		// Default attributes are written on the object found under this ID in the direct context
		// rather than through this wrapper, so the wrapper's own createAttr steps do not run for
		// them.
		IHasAttr directObj = (IHasAttr) getContext().getDirectCtx().lookupObject(getID());

		IAttributeMethod attrMethod = getContext().getFullMethodInstance().getIAttributeMethod();

		// Each default type is added only if the attribute method allows it for this item kind and
		// type number. Types 1009 and 1290 receive the login user name; 1008 and 1175 receive the
		// current GMT time stamp.
		boolean addLastModifiedAttr = attrMethod.isAllowedAttr(getItemKind(), getTypeNum(), 1009);
		boolean addLastModifierNameOnDemandAttr = attrMethod.isAllowedAttr(getItemKind(), getTypeNum(), 1290);
		boolean addCreationTimeAttr = attrMethod.isAllowedAttr(getItemKind(), getTypeNum(), 1008);
		boolean addFullyQualifiedIDAttr = attrMethod.isAllowedAttr(getItemKind(), getTypeNum(), 1175);

		// One try covers all four creations. The first AAOMException skips the remaining ones, and
		// it is logged instead of thrown, so the caller never sees the failure.
		try {
			if (addLastModifiedAttr) {
				directObj.createAttr(1009, getContext()
						.getIndependentLanguage(), getContext().getLoginUserName());
			}

			if (addLastModifierNameOnDemandAttr) {
				directObj.createAttr(1290, getContext().getIndependentLanguage(),
						getContext().getLoginUserName());
			}

			if (addCreationTimeAttr) {
				directObj.createAttr(1008, getContext()
						.getIndependentLanguage(), AArisContext
						.getTimeStampAsGMT());
			}

			if (addFullyQualifiedIDAttr) {
				directObj.createAttr(1175, getContext()
						.getIndependentLanguage(),
						AArisContext.getTimeStampAsGMT());
			}
		} catch (AAOMException ex) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ex);
		}

		// The prefix attribute 55 is only considered when auto IDs are enabled for the context. It
		// has its own try, so it is still attempted after a failure in the block above.
		if (getContext().isAutoIDEnabled()) {
			boolean addPrefixAttr = attrMethod.isAllowedAttr(getItemKind(), getTypeNum(), 55);

			if (addPrefixAttr) {
				try {
					// A new prefix is drawn only once the attribute is known to be allowed, so no
					// prefix is used up for object types that cannot hold one.
					String prefix = getContext().getNewAutoPrefix();
					directObj.createAttr(55, getContext()
							.getIndependentLanguage(), prefix);
				} catch (AAOMException ex) {
					Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ex);
				}
			}
		}
	}

	/**
	 * @see com.quadetro.aris.server.arisom.aris.IHasAttr#getAttr(int,
	 *      ILanguage)
	 */
	public IAttrDef getAttr(int typeNum, ILanguage lang) {
		// The lookup is by type number and the unwrapped language. The found attribute is wrapped
		// for this context like the created ones.
		return (IAttrDef) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getAttr(typeNum,
				((ALanguage) lang).getMyDelegate()));
	}

	/**
	 * Assumes the delegate given to the constructor implements IHasAttr; every delegating method
	 * above goes through this cast.
	 */
	private IHasAttr getMyDelegate() {
		return (IHasAttr) getDelegate();
	}
}
