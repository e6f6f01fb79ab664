/*
 * Wraps an object that carries attributes and exposes its attribute definitions to the designer as
 * typed IDesignerAttrDef wrappers. Reads go through getHasAttr, are filtered by languageMatches in
 * the list form, and each raw IAttrDef is turned into a wrapper by the static createAttribute type
 * switch. Creation instead starts from the method's attribute type table: createDesignerAttrDef
 * picks an initial value by base type number, creates the raw attribute and wraps it directly.
 * Every IDesignerLanguage passed in is cast to ADrawableLanguage, so callers must hand in that
 * type.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDefObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IAttributeMethod;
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
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.IHasGUID;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.common.IServerLogger;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.arismethod.content.schema.AttrRangeTbl;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class ADrawableAttrDefObject extends ADrawable implements IDesignerAttrDefObject
{

	/**
	 * Method instance used for the attribute type table, range table and language dependency
	 * lookups; its IAttributeMethod is handed on to createAttribute.
	 */
	private final IMethodInstance m_method;

	protected ADrawableAttrDefObject(IHasAttr hasAttr, IMethodInstance method)
	{
		super(hasAttr);
		m_method = method;
	}

	protected IMethodInstance getMethod()
	{
		return m_method;
	}

	/**
	 * If the object has no attribute of this type in this language, createAttribute receives null
	 * and returns null without an assertion, so callers get null for a missing attribute.
	 */
	public IDesignerAttrDef getDesignerAttrDef(int attrTypeNum, IDesignerLanguage lang)
	{

		IAttrDef attr = getHasAttr().getAttr(attrTypeNum, ((ADrawableLanguage) lang).getLanguage());
		return createAttribute(attr, m_method.getIAttributeMethod());
	}


	/**
	 * Walks every attribute of the object in getAttrs order, whatever its language, and keeps only
	 * those languageMatches accepts; an attribute of a type createAttribute does not know is added
	 * as a null element.
	 */
	public IDesignerAttrDef[] getDesignerAttrDefs(IDesignerLanguage lang)
	{
		IAttrDef[] attrDefs = getHasAttr().getAttrs();
		List list = new ArrayList();

		for (int i = 0; i < attrDefs.length; i++)
		{
			IAttrDef iAttrDef = attrDefs[i];

			if (languageMatches(lang, iAttrDef.getLanguage(), iAttrDef.getTypeNum()))
				list.add(createAttribute(iAttrDef, m_method.getIAttributeMethod()));
		}

		return (IDesignerAttrDef[]) list.toArray(new IDesignerAttrDef[list.size()]);
	}

	/**
	 * An exact locale match always wins; otherwise the attribute type's language dependency code
	 * from the misc method decides, and a failed lookup is logged and counts as no match.
	 */
	private boolean languageMatches(IDesignerLanguage desLang, ILanguage attrDefLang, int attrTypeNum)
	{
		ADrawableLanguage drawableLanguage = (ADrawableLanguage) desLang;
		if (attrDefLang.getLocaleID() == drawableLanguage.getLanguage().getLocaleID())
		{
			// if attrDefLang matches the desLang, return true regardless of wether attr is language dependant or not.
			return true;
		}

		// check attr type's language dependency
		try
		{
			int languageDependency = m_method.getIMiscMethod().getLanguageDependency(attrTypeNum);
			switch (languageDependency)
			{
				case 1:
					// if attr is not language dependant, return true to display non language dependant attributes
					return true;

				// Example: the designer language has locale A in family F; an attribute in locale
				// B whose family is F matches, and one stored in locale F with no family also
				// matches. The designer language must have a family here, since it is dereferenced
				// without a null check.
				case 2:
					// without a language family, the attribute language itself is compared with the family of desLang
					if (attrDefLang.getLanguageFamily() == null)
						return attrDefLang.getLocaleID() == drawableLanguage.getLanguage().getLanguageFamily().getLocaleID();

					if(attrDefLang.getLanguageFamily().getLocaleID() == drawableLanguage.getLanguage().getLanguageFamily().getLocaleID())
							return true;
							
					return false;

				// Any dependency code other than 1 or 2 hides the attribute unless the locales
				// matched above.
				default:
					return false;
			}
		}
		catch (AMethodException e)
		{
			IServerLogger.Logger.severe(e, null);
		}
		return false;
	}

	/**
	 * Tests interfaces in a fixed order and the first match wins, so reordering the branches
	 * changes the wrapper for a definition that implements several of these interfaces. Only the
	 * double wrapper uses attrMethod. A null attrDef falls through every branch and returns null
	 * quietly, because the soft assertion holds; an unrecognised non-null type trips the assertion
	 * and also returns null.
	 */
	public static IDesignerAttrDef createAttribute(IAttrDef attrDef, IAttributeMethod attrMethod)
	{

		if (attrDef instanceof IAttrBlobDef)
		{
			return new ADrawableAttrBlobDef((IAttrBlobDef) attrDef);
		}
		else if (attrDef instanceof IAttrLongDef)
		{
			return new ADrawableAttrLongDef((IAttrLongDef) attrDef);
		}
		else if (attrDef instanceof IAttrDoubleAndLongDef)
		{
			return new ADrawableAttrDoubleAndLongDef((IAttrDoubleAndLongDef) attrDef);
		}
		else if (attrDef instanceof IAttrGUIDAndLongDef)
		{
			return new ADrawableAttrGUIDAndLongDef((IAttrGUIDAndLongDef) attrDef);
		}
		else if (attrDef instanceof IAttrTextDef)
		{
			return new ADrawableAttrTextDef((IAttrTextDef) attrDef);
		}
		else if (attrDef instanceof IAttrDateDef)
		{
			return new ADrawableAttrDateDef((IAttrDateDef) attrDef);
		}
		else if (attrDef instanceof IAttrTimeDef)
		{
			return new ADrawableAttrTimeDef((IAttrTimeDef) attrDef);
		}
		else if (attrDef instanceof IAttrTimeStampDef)
		{
			return new ADrawableAttrTimestampDef((IAttrTimeStampDef) attrDef);
		}
		else if (attrDef instanceof IAttrTimePeriodDef)
		{
			return new ADrawableAttrPeriodDef((IAttrTimePeriodDef) attrDef);
		}
		else if (attrDef instanceof IAttrTextAndLongDef)
		{
			return new ADrawableAttrLongAndTextDef((IAttrTextAndLongDef) attrDef);
		}
		else if (attrDef instanceof IAttrDoubleDef)
		{
			return new ADrawableAttrDoubleDef((IAttrDoubleDef)attrDef, attrMethod);
		}

		ADebug.SoftAssert(attrDef == null, "unknown attrDef type: " + attrDef);

		return null;
	}


	private ILanguage getILanguage(IDesignerLanguage lang)
	{
		return ((ADrawableLanguage) lang).getLanguage();
	}

	/**
	 * Creates a new attribute of the given type and language on the object and returns its
	 * wrapper, with the initial value chosen by the base type number from the method's attribute
	 * type table. An unknown base type soft-asserts and returns null; any exception, including a
	 * failed lookup or a language that is not an ADrawableLanguage, is logged and also yields
	 * null, so callers must check for null.
	 */
	public IDesignerAttrDef createDesignerAttrDef(int attrTypeNum, IDesignerLanguage lang)
	{
		try
		{
			IDesignerAttrDef attributeDartsObject = null;
			IAttributeMethod attributeMethod = m_method.getIAttributeMethod();
			AttrTypeTbl attrTypeTblEntry = attributeMethod.getAttrTypeTblEntry(attrTypeNum);
			switch (attrTypeTblEntry.AttrBaseTypeNum)
			{

				case 1:
				case 4:
				case 13:
					attributeDartsObject = new ADrawableAttrTextDef(getHasAttr().createAttr(attrTypeNum, getILanguage(lang), ""));
					break;
				case 2:
					attributeDartsObject =
								new ADrawableAttrLongDef(getHasAttr().createAttr(attrTypeNum, getILanguage(lang), 4));
					break;
				case 3:
					// set the initial value to the first allowed value type
					Set allowedAttrValueTypeNums = attributeMethod.getAllowedAttrValueTypeNums(attrTypeNum);
					// Falls back to 0 when no value types are allowed; otherwise the chosen value
					// depends on the set's iteration order.
					int value = 0;
					if (!allowedAttrValueTypeNums.isEmpty())
						value = ((Integer) allowedAttrValueTypeNums.iterator().next()).intValue();

					attributeDartsObject = new ADrawableAttrLongDef(getHasAttr().createAttr(attrTypeNum, getILanguage(lang), value));
					break;
				case 5:
					attributeDartsObject = new ADrawableAttrLongDef(getHasAttr().createAttr(attrTypeNum, getILanguage(lang), 0));
					break;

				case 6:
					// Without a range table entry the attribute starts at 0 and stays unbounded.
					// With one, for example initial 5 and bounds 1..10, it starts at 5 and a later
					// setDesignerValue(20) on this wrapper stores 10. The bounds live only in this
					// wrapper object, so wrappers later built by createAttribute for the same
					// attribute do not clamp.
					AttrRangeTbl attrRangeIniInfo = attributeMethod.getAttrRangeTblEntry(attrTypeNum);
					int initialValue = (attrRangeIniInfo != null) ? attrRangeIniInfo.Initial : 0;
					ADrawableAttrLongDef longAttrDef =
								new ADrawableAttrLongDef(getHasAttr().createAttr(attrTypeNum, getILanguage(lang), initialValue));
					// set min/max restrictions
					if (attrRangeIniInfo != null)
					{
						longAttrDef.setMinValue(attrRangeIniInfo.LowerBound);
						longAttrDef.setMaxValue(attrRangeIniInfo.UpperBound);
					}

					attributeDartsObject = longAttrDef;

					break;
				// Base types 7 and 8 are created the same way here; they differ in the
				// ADrawableAttrDoubleDef constructor, which loads range bounds only for base type
				// 8.
				case 7:
					attributeDartsObject = new ADrawableAttrDoubleDef(getHasAttr().createAttr(attrTypeNum, getILanguage(lang), 
								(double) AMethodHelper.getInitialValueForIntOrDoubleAttr(attributeMethod, attrTypeNum)),
											attributeMethod);

					break;
				case 8:
					attributeDartsObject = new ADrawableAttrDoubleDef(getHasAttr().createAttr(attrTypeNum, getILanguage(lang), 
							(double) AMethodHelper.getInitialValueForIntOrDoubleAttr(attributeMethod, attrTypeNum)),
								attributeMethod);

					break;
				// Date attributes start at the current time, while the time, timestamp and period
				// cases below start at zero.
				case 9:
					attributeDartsObject =
								new ADrawableAttrDateDef(getHasAttr().createAttr(attrTypeNum, getILanguage(lang), new ADate(System
											.currentTimeMillis())));
					break;
				case 10:
					attributeDartsObject =
								new ADrawableAttrTimeDef(getHasAttr().createAttr(attrTypeNum, getILanguage(lang), new ATime(0L)));
					break;
				case 11:
					attributeDartsObject =
								new ADrawableAttrTimestampDef(getHasAttr().createAttr(attrTypeNum, getILanguage(lang), new ATimeStamp(0L)));
					break;
				case 12:
					attributeDartsObject =
								new ADrawableAttrPeriodDef(getHasAttr().createAttr(attrTypeNum, getILanguage(lang), new APeriod(0L)));
					break;
				case 14:
					attributeDartsObject =
								new ADrawableAttrGUIDAndLongDef(getHasAttr().createAttr(attrTypeNum, getILanguage(lang), (IGUID) null, 0));
					break;
				case 17:
					attributeDartsObject = new ADrawableAttrLongAndTextDef(getHasAttr().createAttr(attrTypeNum, getILanguage(lang), "", 0));
					break;
				case 15:
				case 16:
					attributeDartsObject =
								new ADrawableAttrDoubleAndLongDef(getHasAttr().createAttr(attrTypeNum, getILanguage(lang),
											attrTypeTblEntry.DefAttrTypeValueNum, 0));
					break;
				// Both blob base types start with an empty byte array rather than null.
				case 18:
				case 19:
					attributeDartsObject = new ADrawableAttrBlobDef(getHasAttr().createAttr(attrTypeNum, getILanguage(lang), new ABLOB(
								new byte[0])));
					break;
				default:
					ADebug.SoftAssert(false, "Unknown attribute base type: " + attrTypeTblEntry.AttrBaseTypeNum);
					break;
			}
			return attributeDartsObject;
		}
		catch (Exception e)
		{
			IServerLogger.Logger.severe(e, null);
			return null; // log error, but don't create attributes!
		}
	}

	/**
	 * A missing attribute is a silent no-op and a delete failure is only logged, so the caller
	 * cannot tell either case from success.
	 */
	public void deleteDesignerAttrDef(int attributeTypeNum, IDesignerLanguage lang)
	{
		IAttrDef attrDef = getHasAttr().getAttr(attributeTypeNum, ((ADrawableLanguage) lang).getLanguage());
		try
		{
			if (attrDef != null)
				attrDef.delete();
		}
		catch (AAOMException e)
		{
			IServerLogger.Logger.severe(e, null);
		}
	}

	/**
	 * The cast holds because the constructor accepts only an IHasAttr.
	 */
	protected IHasAttr getHasAttr()
	{
		return (IHasAttr) getArisObject();
	}


	public IGUID getGUID()
	{
		// objects without a GUID return null
		if (getArisObject() instanceof IHasGUID)
		{
			return ((IHasGUID) getArisObject()).getGUID();
		}
		return null;
	}

	public IDesignerLanguage getDesignerOriginalLanguage()
	{
		// Only defs have an orignal language (no occurences)
		IArisObject object = getArisObject();
		return object instanceof IDefinition ? ADrawableAttrOcc.getOriginalLanguage((IDefinition) object) : null;
	}
}
