/*
 * Adapts a designer lane to the ITimeLane interface. Border, orientation and type queries go
 * straight to the wrapped IDesignerLane, while the model type, lane-model flag, method and
 * language come from the lane's model. Attribute access follows one pattern: each typed getter or
 * setter asks a private lookup for the attribute definition of the given type number in the
 * model's current language, and the lookup casts it to the expected definition interface, first
 * creating it if asked. Getters return null for a missing definition unless createNew is true, and
 * setters always pass true. Composite values are built from, or split into, the definition's
 * separate parts.
 */
package com.quadetro.aris.common.designerbase.attributemodeler;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrBlobDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDateDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDoubleAndLongDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDoubleDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrGUIDAndLongDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrLongAndTextDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrLongDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrPeriodDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrTextDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrTimeDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrTimestampDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLane;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.ADoubleAndLong;
import com.quadetro.aris.common.datatypes.AGUIDAndLong;
import com.quadetro.aris.common.datatypes.ALongAndText;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.method.IMethod;

class ATimeLane implements ITimeLane {

	/**
	 * Every call on this object ends on this lane. It is set once in the constructor and never
	 * checked for null, so a null lane fails on the first method call rather than at construction.
	 */
	private final IDesignerLane m_designerLane;

	public ATimeLane(IDesignerLane designerLane) {
		this.m_designerLane = designerLane;
	}

	@Override
	public int getTypeNum() {
		return this.m_designerLane.getTypeNum();
	}

	@Override
	public int getStartBorder() {
		return this.m_designerLane.getStartBorder();
	}

	@Override
	public int getEndBorder() {
		return this.m_designerLane.getEndBorder();
	}

	@Override
	public void setEndBorder(int borderATN) {
		this.m_designerLane.setEndBorder(borderATN);
	}

	@Override
	public void setStartBorder(int borderATN) {
		this.m_designerLane.setStartBorder(borderATN);
	}

	@Override
	public boolean isVertical() {
		return this.m_designerLane.isVertical();
	}

	/**
	 * This and the next two queries go through getModel(), so they describe the model holding the
	 * lane, not the lane itself.
	 */
	@Override
	public int getModelTypeNum() {
		return this.m_designerLane.getModel().getTypeNum();
	}

	@Override
	public boolean isLaneModel() {
		return this.m_designerLane.getModel().isLaneModel();
	}

	@Override
	public IMethod getIMethod() {
		return this.m_designerLane.getModel().getIMethod();
	}

	@Override
	public String getTextAttr(int attrTypeNum, boolean createNew) {
		// Only the plain text of the stored styled document is returned, so any styling is lost on
		// read.
		IDesignerAttrTextDef def = getTextAttrDef(attrTypeNum, createNew);
		return def != null ? def.getDesignerValue().getPlainText() : null;
	}

	@Override
	public Double getDoubleAttr(int attrTypeNum, boolean createNew) {
		IDesignerAttrDoubleDef def = getDoubleAttrDef(attrTypeNum, createNew);
		return def != null ? def.getDesignerValue() : null;
	}

	@Override
	public ADate getDateAttr(int attrTypeNum, boolean createNew) {
		IDesignerAttrDateDef def = getDateAttrDef(attrTypeNum, createNew);
		return def != null ? def.getDesigerValue() : null;
	}

	@Override
	public ABLOB getBlobAttr(int attrTypeNum, boolean createNew) {
		IDesignerAttrBlobDef def = getBlobAttrDef(attrTypeNum, createNew);
		return def != null ? def.getDesignerValue() : null;
	}

	@Override
	public ADoubleAndLong getDoubleAndLongAttr(int attrTypeNum, boolean createNew) {
		IDesignerAttrDoubleAndLongDef def = getDoubleAndLongAttrDef(attrTypeNum, createNew);
		// A new ADoubleAndLong is built from the two stored parts on each call. Changing the
		// returned object does not write back; use setDoubleAndLongAttr for that.
		return def != null ? new ADoubleAndLong(def.getDesignerValueDouble(), def.getDesignerValueLong()) : null;
	}

	@Override
	public ALongAndText getLongAndTextAttr(int attrTypeNum, boolean createNew) {
		IDesignerAttrLongAndTextDef def = getLongAndTextAttrDef(attrTypeNum, createNew);
		// Built the same way from the long part and the value part, so the returned object is a
		// fresh snapshot.
		return def != null ? new ALongAndText(def.getDesignerValueLong(), def.getDesignerValue()) : null;
	}

	@Override
	public AGUIDAndLong getGUIDAndLongAttr(int attrTypeNum, boolean createNew) {
		IDesignerAttrGUIDAndLongDef def = getGuidAndLongAttrDef(attrTypeNum, createNew);
		return def != null ? new AGUIDAndLong(def.getDesignerValueGUID(), def.getDesignerValueLong()) : null;
	}

	@Override
	public Integer getLongAttr(int attrTypeNum, boolean createNew) {
		IDesignerAttrLongDef def = getLongAttrDef(attrTypeNum, createNew);
		// The long definition's value comes back as an Integer, matching the return type declared
		// for this getter.
		return def != null ? def.getDesignerValue() : null;
	}

	@Override
	public APeriod getPeriodAttr(int attrTypeNum, boolean createNew) {
		IDesignerAttrPeriodDef def = getPeriodAttrDef(attrTypeNum, createNew);
		return def != null ? def.getDesigerValue() : null;
	}

	@Override
	public ATime getTimeAttr(int attrTypeNum, boolean createNew) {
		IDesignerAttrTimeDef def = getTimeAttrDef(attrTypeNum, createNew);
		return def != null ? def.getDesignerValue() : null;
	}

	@Override
	public ATimeStamp getTimeStampAttr(int attrTypeNum, boolean createNew) {
		IDesignerAttrTimestampDef def = getTimeStampAttrDef(attrTypeNum, createNew);
		return def != null ? def.getDesignerValue() : null;
	}

	@Override
	public void setTextAttr(int attrTypeNum, String value) {
		// Setters pass createNew as true, so a missing attribute is created before the value is
		// written. The plain String is wrapped in a new AStyledDocument, which the getter later
		// reads back through getPlainText().
		getTextAttrDef(attrTypeNum, true).setDesignerValue(new AStyledDocument(value));
	}

	@Override
	public void setDoubleAttr(int attrTypeNum, Double value) {
		getDoubleAttrDef(attrTypeNum, true).setDesignerValue(value);
	}

	@Override
	public void setDateAttr(int attrTypeNum, ADate value) {
		getDateAttrDef(attrTypeNum, true).setDesigerValue(value);
	}

	@Override
	public void setBlobAttr(int attrTypeNum, ABLOB value) {
		getBlobAttrDef(attrTypeNum, true).setDesignerValue(value);
	}

	@Override
	public void setDoubleAndLongAttr(int attrTypeNum, ADoubleAndLong value) {
		// The definition is created before the value is read. A null value therefore throws
		// NullPointerException after the attribute already exists, leaving it with whatever value
		// creation gave it.
		IDesignerAttrDoubleAndLongDef def = getDoubleAndLongAttrDef(attrTypeNum, true);
		// The double and the long are written by two separate calls in this order.
		def.setDesignerValueDouble(value.getDouble());
		def.setDesignerValueLong(value.getLong());
	}

	@Override
	public void setGUIDAndLongAttr(int attrTypeNum, AGUIDAndLong value) {
		IDesignerAttrGUIDAndLongDef def = getGuidAndLongAttrDef(attrTypeNum, true);
		// The GUID and the long go into one call, with the GUID first.
		def.setDesignerValueTextAndLong(value.getGuidValue(), value.getLongValue());
	}

	@Override
	public void setLongAndTextAttr(int attrTypeNum, ALongAndText value) {
		IDesignerAttrLongAndTextDef def = getLongAndTextAttrDef(attrTypeNum, true);
		// The text goes in first and the long second, in the reverse order of the ALongAndText
		// constructor used by the getter.
		def.setDesignerValueTextAndLong(value.getTextValue(), value.getLongValue());
	}

	@Override
	public void setTimeAttr(int attrTypeNum, ATime value) {
		getTimeAttrDef(attrTypeNum, true).setDesignerValue(value);
	}

	@Override
	public void setPeriodAttr(int attrTypeNum, APeriod value) {
		getPeriodAttrDef(attrTypeNum, true).setDesigerValue(value);
	}

	@Override
	public void setLongAttr(int attrTypeNum, Integer value) {
		getLongAttrDef(attrTypeNum, true).setDesignerValue(value);
	}

	@Override
	public void setTimeStampAttr(int attrTypeNum, ATimeStamp value) {
		getTimeStampAttrDef(attrTypeNum, true).setDesignerValue(value);
	}

	/**
	 * The lookup is keyed by type number and by the model's current language, so the same type
	 * number can resolve to different definitions in different languages.
	 */
	private IDesignerAttrTextDef getTextAttrDef(int attrTypeNum, boolean createNew) {
		// The cast assumes the definition stored under this type number is a text definition. A
		// definition of another kind makes it throw ClassCastException, while a null result passes
		// through the cast unchanged.
		IDesignerAttrTextDef def = (IDesignerAttrTextDef) this.m_designerLane.getDesignerAttrDef(attrTypeNum, getLanguage());

		// When creation is requested, the lookup recurses once with createNew false. This allows
		// at most one creation attempt: if creation produces no definition, null is returned
		// instead of looping. Setters call the definition's methods on this result directly, so
		// they rely on creation succeeding.
		if (def == null && createNew) {
			createTextAttr(attrTypeNum);
			def = getTextAttrDef(attrTypeNum, false);
		}
		return def;
	}

	private IDesignerAttrDoubleDef getDoubleAttrDef(int attrTypeNum, boolean createNew) {
		IDesignerAttrDoubleDef def = (IDesignerAttrDoubleDef) this.m_designerLane.getDesignerAttrDef(attrTypeNum, getLanguage());

		if (def == null && createNew) {
			createDoubleAttr(attrTypeNum);
			def = getDoubleAttrDef(attrTypeNum, false);
		}
		return def;
	}

	private IDesignerAttrDateDef getDateAttrDef(int attrTypeNum, boolean createNew) {
		IDesignerAttrDateDef def = (IDesignerAttrDateDef) this.m_designerLane.getDesignerAttrDef(attrTypeNum, getLanguage());

		if (def == null && createNew) {
			createDateAttr(attrTypeNum);
			def = getDateAttrDef(attrTypeNum, false);
		}
		return def;
	}

	private IDesignerAttrBlobDef getBlobAttrDef(int attrTypeNum, boolean createNew) {
		IDesignerAttrBlobDef def = (IDesignerAttrBlobDef) this.m_designerLane.getDesignerAttrDef(attrTypeNum, getLanguage());

		if (def == null && createNew) {
			createBlobAttr(attrTypeNum);
			def = getBlobAttrDef(attrTypeNum, false);
		}
		return def;
	}

	private IDesignerAttrDoubleAndLongDef getDoubleAndLongAttrDef(int attrTypeNum, boolean createNew) {
		// Same lookup-then-create pattern as the text lookup; each typed lookup differs only in
		// the cast and in which create method it calls.
		IDesignerAttrDoubleAndLongDef def = (IDesignerAttrDoubleAndLongDef) this.m_designerLane.getDesignerAttrDef(attrTypeNum, getLanguage());

		if (def == null && createNew) {
			createDoubleAndLongAttr(attrTypeNum);
			def = getDoubleAndLongAttrDef(attrTypeNum, false);
		}
		return def;
	}

	private IDesignerAttrGUIDAndLongDef getGuidAndLongAttrDef(int attrTypeNum, boolean createNew) {
		IDesignerAttrGUIDAndLongDef def = (IDesignerAttrGUIDAndLongDef) this.m_designerLane.getDesignerAttrDef(attrTypeNum, getLanguage());

		if (def == null && createNew) {
			createGUIDAndLongAttr(attrTypeNum);
			def = getGuidAndLongAttrDef(attrTypeNum, false);
		}
		return def;
	}

	private IDesignerAttrLongAndTextDef getLongAndTextAttrDef(int attrTypeNum, boolean createNew) {
		IDesignerAttrLongAndTextDef def = (IDesignerAttrLongAndTextDef) this.m_designerLane.getDesignerAttrDef(attrTypeNum, getLanguage());

		if (def == null && createNew) {
			createLongAndTextAttr(attrTypeNum);
			def = getLongAndTextAttrDef(attrTypeNum, false);
		}
		return def;
	}

	private IDesignerAttrLongDef getLongAttrDef(int attrTypeNum, boolean createNew) {
		IDesignerAttrLongDef def = (IDesignerAttrLongDef) this.m_designerLane.getDesignerAttrDef(attrTypeNum, getLanguage());

		if (def == null && createNew) {
			createLongAttr(attrTypeNum);
			def = getLongAttrDef(attrTypeNum, false);
		}
		return def;
	}

	private IDesignerAttrPeriodDef getPeriodAttrDef(int attrTypeNum, boolean createNew) {
		IDesignerAttrPeriodDef def = (IDesignerAttrPeriodDef) this.m_designerLane.getDesignerAttrDef(attrTypeNum, getLanguage());

		if (def == null && createNew) {
			createPeriodAttr(attrTypeNum);
			def = getPeriodAttrDef(attrTypeNum, false);
		}
		return def;
	}

	private IDesignerAttrTimeDef getTimeAttrDef(int attrTypeNum, boolean createNew) {
		IDesignerAttrTimeDef def = (IDesignerAttrTimeDef) this.m_designerLane.getDesignerAttrDef(attrTypeNum, getLanguage());

		if (def == null && createNew) {
			createTimeAttr(attrTypeNum);
			def = getTimeAttrDef(attrTypeNum, false);
		}
		return def;
	}

	/**
	 * As in the other lookups, a definition of a different kind under this type number causes a
	 * ClassCastException here.
	 */
	private IDesignerAttrTimestampDef getTimeStampAttrDef(int attrTypeNum, boolean createNew) {
		IDesignerAttrTimestampDef def = (IDesignerAttrTimestampDef) this.m_designerLane.getDesignerAttrDef(attrTypeNum, getLanguage());

		if (def == null && createNew) {
			createTimeStampAttr(attrTypeNum);
			def = getTimeStampAttrDef(attrTypeNum, false);
		}

		return def;
	}

	/**
	 * Every typed create method, this one included, passes only the type number to createAttr. The
	 * value kind named by each method is not passed on to the lane.
	 */
	@Override
	public void createBlobAttr(int attrTypeNum) {
		createAttr(attrTypeNum);
	}

	@Override
	public void createDateAttr(int attrTypeNum) {
		createAttr(attrTypeNum);
	}

	@Override
	public void createDoubleAndLongAttr(int attrTypeNum) {
		createAttr(attrTypeNum);
	}

	@Override
	public void createDoubleAttr(int attrTypeNum) {
		createAttr(attrTypeNum);
	}

	@Override
	public void createGUIDAndLongAttr(int attrTypeNum) {
		createAttr(attrTypeNum);
	}

	@Override
	public void createLongAndTextAttr(int attrTypeNum) {
		createAttr(attrTypeNum);
	}

	@Override
	public void createLongAttr(int attrTypeNum) {
		createAttr(attrTypeNum);
	}

	@Override
	public void createPeriodAttr(int attrTypeNum) {
		createAttr(attrTypeNum);
	}

	@Override
	public void createTextAttr(int attrTypeNum) {
		createAttr(attrTypeNum);
	}

	@Override
	public void createTimeAttr(int attrTypeNum) {
		createAttr(attrTypeNum);
	}

	@Override
	public void createTimeStampAttr(int attrTypeNum) {
		createAttr(attrTypeNum);
	}

	@Override
	public void deleteDesignerAttrDef(int attrTypeNum) {
		// Deletion is limited to the model's current language, matching the language used by
		// lookup and creation.
		this.m_designerLane.deleteDesignerAttrDef(attrTypeNum, getLanguage());
	}

	private IDesignerLanguage getLanguage() {
		// The language is fetched from the model on each call, not cached. Reads, writes, creation
		// and deletion therefore follow the model's language at the time of the call.
		return this.m_designerLane.getModel().getDesignerLanguage();
	}

	private void createAttr(int attrTypeNum) {
		// Creation is delegated to the lane in the current language. The typed lookups then read
		// back the new definition with a second lookup, since this call's result is not used.
		this.m_designerLane.createDesignerAttrDef(attrTypeNum, getLanguage());
	}

}
