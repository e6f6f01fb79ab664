/*
 * Gives the designer a base for attribute definitions backed by a VAttrDefActionObject, with
 * subclasses storing typed values and converting them to and from editor values.
 * initFromActionObject resolves the owning AAttrDefObject from the parent ID and registers this
 * attribute with it, and updateIDs writes that ID back. getText renders the value, optionally
 * prefixed by the attribute type name, and keeps the last rendering until prepareChange drops it.
 * saveDone takes the attribute off its owner's deleted list and records that a save has happened.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.method.ADesignerMethod;
import com.quadetro.aris.client.components.info.attreditor.AAEHelper;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDef;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDefObject;
import com.quadetro.aris.client.components.info.attreditor.IAELanguage;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisobjects.IArisAttrDef;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.utils.misc.AUtilsHelper;

import java.util.Locale;
import java.util.Set;

public abstract class AAttrDef 
extends AArisObject 
implements IArisAttrDef, IDesignerAttrDef, IAEAttrDef {
	/**
	 * Owning definition object: resolved in initFromActionObject and written back by updateIDs;
	 * the code tolerates null in updateIDs, saveDone and checkpoint collection.
	 */
	AAttrDefObject m_parent;
	/**
	 * Only saveDone sets this to true, and nothing here resets it.
	 */
	private boolean m_hasBeenSavedSomeTimeAgo = false;
	
	public AAttrDef(VAttrDefActionObject ao, AAttrDefObject parent) {
		super(ao, parent);
	}

	public AAttrDef(VAttrDefActionObject ao, ADesignerContext context) {
		super(ao, context);
	}

	@Override
	protected void initFromActionObject(AModel model) {
		// The parent ID must be present, because the parent is looked up and then told about this
		// child through internalAddChild.
		VActionObjectId parentId = ((VAttrDefActionObject)getActionObject()).m_ParentID;
		ADebug.Assert(parentId != null);
		//Does not add parent -> just set pointer to parent
		m_parent = (AAttrDefObject)getAndPostCreate(parentId, model);
		m_parent.internalAddChild(this);
	}
	
	@Override
	public void updateIDs() {
		if (m_parent != null)
			((VAttrDefActionObject)getActionObject()).m_ParentID = m_parent.getID();
	}

	/**
	 * Created from the action object's LangId on the first call and reused afterwards.
	 */
	private AArisLanguage m_cachedLanguage = null;
	public AArisLanguage getLanguage() {
		if (m_cachedLanguage == null) {
			m_cachedLanguage = getContext().createLanguage(((VAttrDefActionObject)getActionObject()).m_LangId);
		}
		return m_cachedLanguage;
	}

	public AAttrDefObject getAttrDefObject() {
		return m_parent;
	}

	public int getAttrTypeNum() {
		return ((VAttrDefActionObject)getActionObject()).m_iAttrType;
	}

	public int getArisItemTypeNum() {
		return getAttrTypeNum();
	}

	@Override
	public int getTypeNum() {
		return getAttrTypeNum();
	}

	@Override
	public final String toString() {
		// Renders the value with a null locale and keeps only its plain text.
		return getStringValue(null).getPlainText();
	}

	public void setValueFrom(IArisAttrDef other) {
		// A class mismatch is only soft-asserted, so the cast below still requires other to be an
		// AAttrDef.
		ADebug.SoftAssert(getClass().equals(other.getClass()));
		setAttrValue(((AAttrDef)other).getAttrValue());
	}

	public IArisLanguage getIArisLanguage() {
		return getLanguage();
	}

	@Override
	public void prepareChange() {
		super.prepareChange();
		// Subclass setters call prepareChange before writing the field, so the next getText builds
		// fresh text instead of a stale cached rendering.
		m_textCache = null;
	}

	/**
	 * Holds one rendered text together with the four arguments that produced it; a call with any
	 * differing argument replaces it.
	 */
	private static class ATextCache {
		private final ADesignerMethod m_method;
		private final boolean m_bDisplayAsSymbol;
		private final boolean m_bDisplayWithName;
		private final Locale m_formatLocale;
		private final AStyledDocument m_cachedText;

		public ATextCache(ADesignerMethod method, boolean bDisplayAsSymbol, boolean bDisplayWithName, Locale formatLocale, AStyledDocument cachedText) {
			m_method = method;
			m_bDisplayAsSymbol = bDisplayAsSymbol;
			m_bDisplayWithName = bDisplayWithName;
			m_formatLocale = formatLocale;
			m_cachedText = cachedText;
		}

		/**
		 * Method and locale are compared null-safely, so two null locales count as the same.
		 */
		public boolean same(ADesignerMethod method, boolean bAsSymbol, boolean bDisplayWithName, Locale locale) {
			return AUtilsHelper.safeEquals(method, m_method)
					&& bAsSymbol == m_bDisplayAsSymbol && bDisplayWithName == m_bDisplayWithName
					&& AUtilsHelper.safeEquals(locale, m_formatLocale);
		}
	}

	private ATextCache m_textCache = null;
	/**
	 * For example, type name "Count" and value "42" give "Count: 42" with the name shown and not
	 * as symbol, "Count: " as symbol, and plain "42" without the name; an empty value not shown as
	 * symbol gives just "Count".
	 */
	public AStyledDocument getText(ADesignerMethod method, boolean bAsSymbol, boolean bDisplayWithName, Locale locale) {
		if (m_textCache != null && m_textCache.same(method, bAsSymbol, bDisplayWithName, locale)) {
			return m_textCache.m_cachedText;
		}

		AStyledDocument text = AStyledDocumentHelper.getEmptyDocument();
		if (!bAsSymbol) {
			text = getStringValue(locale);
		}
		if (bDisplayWithName) {
			try {
				String attrTypeName = method.getAttrTypeTblEntry(getAttrTypeNum()).AttrTypeName;
				// The colon separator is added only when something follows it or symbol mode is
				// on.
				if (!text.equals(AStyledDocumentHelper.getEmptyDocument()) || bAsSymbol) {
					attrTypeName += ": ";
				}
				text = AStyledDocumentHelper.prependPlainText(attrTypeName, text);
			} catch (AMethodException e) {
				ADebug.printStackTrace(e);
			}
		}
		// Failed name lookups are cached too, so repeated calls with the same arguments return the
		// same result until prepareChange.
		m_textCache = new ATextCache(method, bAsSymbol, bDisplayWithName, locale, text);
		return text;
	}

	public AStyledDocument getStringValue(Locale locale) {
		return AAEHelper.getStringValue(getIAEAttrDefObject(), getAttrTypeNum(), getAttrValue());
	}

	/**
	 * After saving, the attribute is no longer tracked among the
	 * deleted attribute definitions of its owner.
	 */
	@Override
	public void saveDone(boolean createCP) {
		super.saveDone(createCP);
		if (getAttrDefObject() != null)
			getAttrDefObject().removedFromDeletedAttrDefs(this);
		m_hasBeenSavedSomeTimeAgo = true;
	}
	
	@Override
	public void collectDependentObjectsForCheckpoint(Set<AArisObject> objs) {
		// The owner joins the checkpoint set, so a checkpoint of this attribute also covers its
		// container.
		super.collectDependentObjectsForCheckpoint(objs);							
		if (getAttrDefObject() != null)
			objs.add(getAttrDefObject());
	}
	
	/**
	 * Subclasses map between their action-object field and the editor value type.
	 */
	public abstract void setAttrValue(AAEAttrValue attrValue);
	public abstract AAEAttrValue getAttrValue();
	public IAEAttrDefObject getIAEAttrDefObject() {
		return getAttrDefObject();
	}

	public boolean isAttrTextDef() {
		return false;
	}

	public IAELanguage getIAELanguage() {
		return getLanguage();
	}

	public boolean hasBeenSavedSomeTimeAgo() {
		return m_hasBeenSavedSomeTimeAgo;
	}

}
