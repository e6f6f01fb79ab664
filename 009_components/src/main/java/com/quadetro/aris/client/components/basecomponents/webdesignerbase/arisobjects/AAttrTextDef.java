/*
 * Exposes a styled-text attribute whose value is stored on a VAttrTextDefActionObject as
 * m_sTextValue, in AStyledDocument's binary format. Reads decode that string once and keep the
 * AStyledDocument in m_cachedStyledText. Writes fit the document to the attribute, encode it back
 * into the field and drop the cache. refreshFromActionObject drops the cache too, so the next read
 * decodes whatever the action object now holds.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTextValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrTextDef;
import com.quadetro.aris.common.arisobjects.AAttrDefHelper;
import com.quadetro.aris.common.arisobjects.IArisAttrTextDef;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

public class AAttrTextDef extends AAttrDef implements IArisAttrTextDef, IDesignerAttrTextDef {
	/**
	 * Null means not yet decoded. getStyledText fills it, and setValue and refreshFromActionObject
	 * reset it to null.
	 */
	private AStyledDocument m_cachedStyledText = null;

	public AAttrTextDef(VAttrTextDefActionObject actionObject, AAttrDefObject attrDefObject) {
		super(actionObject, attrDefObject);

	}

	public AAttrTextDef(VAttrTextDefActionObject actionObject, ADesignerContext context) {
		super(actionObject, context);
	}

	@Override
	public AStyledDocument getValue() {
		return getStyledText();
	}

	public AStyledDocument getStyledText() {
		if (m_cachedStyledText == null)
			m_cachedStyledText = AStyledDocument.fromBinaryFormat(((VAttrTextDefActionObject) getActionObject()).m_sTextValue);

		return m_cachedStyledText;
	}

	@Override
	public AAEAttrValue getAttrValue() {
		return new AAEAttrTextValue(getStyledText());
	}

	@Override
	public void setAttrValue(AAEAttrValue value) {
		setValue(((AAEAttrTextValue) value).getValue());
	}

	/**
	 * The fitted doc2 is stored, not doc, so a later getValue can return something other than the
	 * caller's document. Clearing the cache instead of keeping doc2 makes the next read decode the
	 * stored binary form.
	 */
	public void setValue(final AStyledDocument doc) {
		final AStyledDocument doc2 = AAttrDefHelper.fitTextAttribute(doc, getAttrDefObject().getItemKindNum(),
				getAttrTypeNum(), getContext().getIAttributeMethod());

		prepareChange();
		((VAttrTextDefActionObject) getActionObject()).m_sTextValue = doc2.toBinaryFormat();
		m_cachedStyledText = null;
	}

	@Override
	public boolean isAttrTextDef() {
		return true;
	}

	@Override
	public void setDesignerValue(AStyledDocument value) {
		setValue(value);
	}

	@Override
	public AStyledDocument getDesignerValue() {
		return getValue();
	}

	@Override
	public void refreshFromActionObject(VActionObject actionObject) {
		super.refreshFromActionObject(actionObject);
		m_cachedStyledText = null;
	}
}
