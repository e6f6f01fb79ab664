/*
 * Wraps a styled-text attribute. getValue and setValue pass the whole AStyledDocument to
 * IAttrTextDef, whereas ArisAttrDefObject.createAttrTextDef stores only the plain text.
 */
package com.quadetro.aris.server.umlaris.arisom;

import com.quadetro.aris.common.arisobjects.IArisAttrDef;
import com.quadetro.aris.common.arisobjects.IArisAttrTextDef;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * Text attribute.
 * 
 */
public class ArisAttrTextDef extends ArisAttrDef implements IArisAttrTextDef {
	ArisAttrTextDef(IAttrTextDef ulAttrTextDef, ArisOmEnvironment context) {
		super(ulAttrTextDef, context);
	}

	final IAttrTextDef getAttrTextDef() {
		return (IAttrTextDef) getArisObject();
	}

	@Override
	public final void setValueFrom(IArisAttrDef aattribute) {
		// Any IArisAttrTextDef source is accepted through its interface; other kinds leave this
		// attribute unchanged.
		if (!(aattribute instanceof IArisAttrTextDef)) {
			return;
		}
		setValue(((IArisAttrTextDef) aattribute).getValue());
	}

	@Override
	public final AStyledDocument getValue() {
		return getAttrTextDef().getStyledText();
	}

	@Override
	public final void setValue(AStyledDocument value) {
		try {
			getAttrTextDef().setStyledText(value);
		} catch (AAOMException e) {
			handleAAOMException(e);
		}
	}

}
