/*
 * Gives an object a set of typed attribute definitions held in one relation, m_Attrs, which the
 * constructor builds. Each createAttr overload makes a record of one attribute record type (101 to
 * 111) and stamps it through initAttr with this object's ID, the language and the type number. It
 * then writes the value and an optional type GUID, and wraps and registers the record through
 * createArisObject. getRelation routes each of those record types to m_Attrs, and getAttrs and
 * getAttr read back through the same relation's load.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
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
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrBlobDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDateDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDoubleAndLongDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDoubleDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrGUIDAndLongDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrLongDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrPeriodDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextAndLongDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTimeDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTimeStampDefRec;
import com.quadetro.dl.IRecord;

import java.util.List;

class AHasAttr extends AArisObject implements IHasAttr
{
	/**
	 * The relation is bound to this object here, before any create or lookup call can reach it;
	 * every attribute method below dereferences m_Attrs.
	 */
	AHasAttr(IRecord data, ADirectContext ctx)
	{
		super(data, ctx);
		m_Attrs = new ARelationHasAttrAttrDefs(this);
	}
	
	/**
	 * Maps a record type to the relation that holds it. The eleven numbers are the record types
	 * passed to createAttrRec below, for example 109 for text-and-long and 111 for blobs, so each
	 * created attribute resolves to m_Attrs; any other type falls through to the superclass.
	 */
	ARelation getRelation(int type, int relIndex)
	{
		// 101..111 are the attribute definition record types
		switch (type)
		{
		case 101:
		case 102:
		case 103:
		case 104:
		case 105:
		case 106:
		case 107:
		case 108:
		case 109:
		case 110:
		case 111:
			return m_Attrs;
		default:
			break;
		}
		return super.getRelation(type, relIndex);
	}
	
	/**
	 * Appends the attribute relation to the superclass's list, so attributes are counted among the
	 * relations that depend on this object on delete.
	 */
	List<ARelation> getDeleteDependentRelations()
	{
		List<ARelation> list = super.getDeleteDependentRelations();
		list.add(m_Attrs);
		return list;
	}

	List<ARelation> getAllRelations()
	{
		List<ARelation> list = super.getDeleteDependentRelations();
		list.add(m_Attrs);
		return list;
	}

	/**
	 * Base value 0; a subclass with its own typed record, such as ALane, overrides it with the
	 * record's type number.
	 */
	public int getTypeNum()
	{
		return 0;
	}
	
	/**
	 * Precondition: this object's record must be an IAttrDefRec, otherwise the cast throws
	 * ClassCastException.
	 */
	public IGUID getTypeGUID() throws AAOMException
	{
		IAttrDefRec data = (IAttrDefRec)getData();
		return data.getTypeGUID();
	}

	/**
	 * Loads the relation's current contents on each call and copies them into a new array; an
	 * empty relation yields a zero-length array.
	 */
	public IAttrDef[] getAttrs()
	{
		List<IAttrDef> attrDefs = m_Attrs.load();
		return attrDefs.toArray(new IAttrDef[attrDefs.size()]);
	}

	/**
	 * Linear scan of getAttrs that returns the first definition matching both type number and
	 * language ID, or null if none matches; lang.getID() runs only after a type number matches,
	 * because of the short-circuit and.
	 */
	public IAttrDef getAttr(int typeNum, ILanguage lang)
	{
		for (IAttrDef attrDef : getAttrs())
			if (attrDef.getTypeNum() == typeNum
				&& attrDef.getLanguageID().equals(lang.getID()))
				return attrDef;
		
		return null;
	}

	/**
	 * Links the record to its owner by writing this object's ID as the parent item ID, plus the
	 * language ID and attribute type number; the cast assumes every record type passed in has
	 * IAttrDefRec fields.
	 */
	private void initAttr(IRecord rec, int typeNum, ILanguage lang)
	{
		IAttrDefRec data = (IAttrDefRec)rec;
		data.setParentItemID(getID());
		data.setLanguageID(lang.getID());
		data.setAttrTypeNum(typeNum);
	}
	
	/**
	 * Creates the record in the current transaction from getTA, using the given record type and
	 * the Swcv of this object's ID, then stamps it through initAttr.
	 */
	private IRecord createAttrRec(int typeNum, ILanguage lang, int attrType)
	{
		IRecord rec = getObjectProvider().createRecord(getTA(), attrType, getID().getSwcv());
		initAttr(rec, typeNum, lang);
		return rec;
	}
	
	/**
	 * Turns a filled record into a live object through the context, marks it modified and adds its
	 * ID to m_Attrs; that last step is what makes it visible to a later getAttrs or getAttr.
	 */
	private AArisObject createArisObject(IRecord rec)
	{
		AArisObject attrObj = (AArisObject)getContext().createOrAddObj(rec);
		attrObj.addModifiedObject();
		m_Attrs.addObj(attrObj.getID());
		return attrObj;
	}
	
	/**
	 * Each overload without a typeGUID delegates with null, so setTypeGUID is called with null.
	 */
	public IAttrBlobDef createAttr(int typeNum, ILanguage lang, ABLOB value)
	{
		return createAttr(typeNum, null, lang, value);
	}

	public IAttrBlobDef createAttr(int typeNum, IGUID typeGUID, ILanguage lang, ABLOB value)
	{
		// Record type 111; the value and type GUID are written to the record before
		// createArisObject wraps and registers it.
		IAttrBlobDefRec rec = (IAttrBlobDefRec) createAttrRec(typeNum, lang, 111);
		rec.setBlobValue(value);
		rec.setTypeGUID(typeGUID);
		return (IAttrBlobDef) createArisObject(rec);
	}
	
	public IAttrDateDef createAttr(int typeNum, ILanguage lang, ADate value)
	{
		return createAttr(typeNum, null, lang, value);
	}

	public IAttrDateDef createAttr(int typeNum, IGUID typeGUID, ILanguage lang, ADate value)
	{
		// Record type 102; the generic record is cast to the date record to set the value.
		IAttrDateDefRec rec = (IAttrDateDefRec) createAttrRec(typeNum, lang, 102);
		rec.setDateValue(value);
		rec.setTypeGUID(typeGUID);
		return (IAttrDateDef) createArisObject(rec);
	}

	public IAttrDoubleAndLongDef createAttr(int typeNum, ILanguage lang,
			double value, int longValue)
	{
		return createAttr(typeNum, null, lang, value, longValue);
	}

	public IAttrDoubleAndLongDef createAttr(int typeNum, IGUID typeGUID, ILanguage lang, double doubleValue, int longValue)
	{
		// Record type 108 keeps both a double and an int in one record.
		IAttrDoubleAndLongDefRec rec = (IAttrDoubleAndLongDefRec) createAttrRec(typeNum, lang, 108);
		rec.setDoubleValue(doubleValue);
		rec.setLongValue(longValue);
		rec.setTypeGUID(typeGUID);
		return (IAttrDoubleAndLongDef) createArisObject(rec);
	}

	public IAttrGUIDAndLongDef createAttr(int typeNum, ILanguage lang,
			IGUID guidValue, int longValue)
	{
		return createAttr(typeNum, null, lang, guidValue, longValue);
	}

	public IAttrGUIDAndLongDef createAttr(int typeNum, IGUID typeGUID, ILanguage lang, IGUID guidValue, int longValue)
	{
		// Record type 110 pairs a GUID value with an int.
		IAttrGUIDAndLongDefRec rec = (IAttrGUIDAndLongDefRec) createAttrRec(typeNum, lang, 110);
		rec.setGUIDValue(guidValue);
		rec.setLongValue(longValue);
		rec.setTypeGUID(typeGUID);
		return (IAttrGUIDAndLongDef) createArisObject(rec);
	}

	public IAttrTimePeriodDef createAttr(int typeNum, ILanguage lang,
			APeriod value)
	{
		return createAttr(typeNum, null, lang, value);
	}

	public IAttrTimePeriodDef createAttr(int typeNum, IGUID typeGUID, ILanguage lang, APeriod value)
	{
		// Record type 105; a period record backs the IAttrTimePeriodDef returned.
		IAttrPeriodDefRec rec = (IAttrPeriodDefRec) createAttrRec(typeNum, lang, 105);
		rec.setPeriodValue(value);
		rec.setTypeGUID(typeGUID);
		return (IAttrTimePeriodDef) createArisObject(rec);
	}

	public IAttrTextDef createAttr(int typeNum, ILanguage lang, String value)
	{
		return createAttr(typeNum, null, lang, value);
	}

	public IAttrTextDef createAttr(int typeNum, IGUID typeGUID, ILanguage lang, String value)
	{
		// Record type 101, with the plain string stored through setTextValue.
		IAttrTextDefRec rec = (IAttrTextDefRec) createAttrRec(typeNum, lang, 101);
		rec.setTextValue(value);
		rec.setTypeGUID(typeGUID);
		return (IAttrTextDef) createArisObject(rec);
	}

	public IAttrTextDef createAttr(int typeNum, ILanguage lang, AStyledDocument value) throws AAOMException
	{
		return createAttr(typeNum, null, lang, value);
	}

	public IAttrTextDef createAttr(int typeNum, IGUID typeGUID, ILanguage lang, AStyledDocument value) throws AAOMException
	{
		// Same record type 101 as the String overload, but the value goes in through
		// setStyledTextValue, and this overload declares AAOMException.
		IAttrTextDefRec rec = (IAttrTextDefRec) createAttrRec(typeNum, lang, 101);
		rec.setStyledTextValue(value);
		rec.setTypeGUID(typeGUID);
		return (IAttrTextDef) createArisObject(rec);
	}

	public IAttrTextAndLongDef createAttr(int typeNum, ILanguage lang,
			String text, int longValue)
	{
		return createAttr(typeNum, null, lang, text, longValue);
	}

	public IAttrTextAndLongDef createAttr(int typeNum, IGUID typeGUID, ILanguage lang, String text, int longValue)
	{
		// Record type 109; the plain text is wrapped in a new AStyledDocument and stored through
		// the styled-text setter rather than as raw text.
		IAttrTextAndLongDefRec rec = (IAttrTextAndLongDefRec) createAttrRec(typeNum, lang, 109);
		rec.setStyledTextValue(new AStyledDocument(text));
		rec.setLongValue(longValue);
		rec.setTypeGUID(typeGUID);
		return (IAttrTextAndLongDef) createArisObject(rec);
	}

	public IAttrTimeDef createAttr(int typeNum, ILanguage lang, ATime value)
	{
		return createAttr(typeNum, null, lang, value);
	}

	public IAttrTimeDef createAttr(int typeNum, IGUID typeGUID, ILanguage lang, ATime value)
	{
		// Record type 103 for a time value.
		IAttrTimeDefRec rec = (IAttrTimeDefRec) createAttrRec(typeNum, lang, 103);
		rec.setTimeValue(value);
		rec.setTypeGUID(typeGUID);
		return (IAttrTimeDef) createArisObject(rec);
	}

	public IAttrTimeStampDef createAttr(int typeNum, ILanguage lang,
			ATimeStamp value)
	{
		return createAttr(typeNum, null, lang, value);
	}

	public IAttrTimeStampDef createAttr(int typeNum, IGUID typeGUID, ILanguage lang,
			ATimeStamp value)
	{
		// Record type 104 for a time stamp value.
		IAttrTimeStampDefRec rec = (IAttrTimeStampDefRec) createAttrRec(typeNum, lang, 104);
		rec.setTimeStampValue(value);
		rec.setTypeGUID(typeGUID);
		return (IAttrTimeStampDef) createArisObject(rec);
	}

	public IAttrDoubleDef createAttr(int typeNum, ILanguage lang, double value)
	{
		return createAttr(typeNum, null, lang, value);
	}

	public IAttrDoubleDef createAttr(int typeNum, IGUID typeGUID, ILanguage lang, double value)
	{
		// Record type 107 for a single double.
		IAttrDoubleDefRec rec = (IAttrDoubleDefRec) createAttrRec(typeNum, lang, 107);
		rec.setDoubleValue(value);
		rec.setTypeGUID(typeGUID);
		return (IAttrDoubleDef) createArisObject(rec);
	}

	public IAttrLongDef createAttr(int typeNum, ILanguage lang, int longValue)
	{
		return createAttr(typeNum, null, lang, longValue);
	}

	public IAttrLongDef createAttr(int typeNum, IGUID typeGUID, ILanguage lang, int longValue)
	{
		// Record type 106; the int is stored through setLongValue.
		IAttrLongDefRec rec = (IAttrLongDefRec) createAttrRec(typeNum, lang, 106);
		rec.setLongValue(longValue);
		rec.setTypeGUID(typeGUID);
		return (IAttrLongDef) createArisObject(rec);
	}

	/**
	 * Single relation holding the IDs of this object's attribute records of types 101 to 111.
	 */
	private ARelation m_Attrs;
}
