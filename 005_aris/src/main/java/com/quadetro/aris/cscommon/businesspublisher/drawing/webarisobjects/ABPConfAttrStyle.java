/*
 * Adapts one attribute-style entry of a template to the designer-side interface. Every getter
 * reads the wrapped style on each call and returns its value unchanged; nothing is cached.
 * Instances are created by ABPConfTemplSymbol.toDesignerConfAttrStyle for both symbols and
 * connections.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfAttrStyle;
import com.quadetro.aris.common.config.template.IAttrStyle;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLoggerProvider;

/**
 * A {@link IDesignerConfAttrStyle} wrapping an {@link IAttrStyle}.
 */
public final class ABPConfAttrStyle extends ABPArisObject implements IDesignerConfAttrStyle {

	/**
	 * This field is the only state, and every getter below dereferences it.
	 */
	private final IAttrStyle m_attrStyle;

	/**
	 * Allocates and initializes a new ABPConfAttrStyle.
	 * 
	 * @param attrStyle The wrapped CSCommon {@link IAttrStyle}.
	 */
	public ABPConfAttrStyle(IAttrStyle attrStyle) {
		// A null style is reported through the logger's assureIf before being stored, because none
		// of the getters checks for null.
		ABPLoggerProvider.getLogger().assureIf(null, attrStyle != null, "Parameter attrStyle must not be null!");
		this.m_attrStyle = attrStyle;
	}

	@Override
	public final int getAttrType() {
		return this.m_attrStyle.getAttrType();
	}

	@Override
	public final IGUID getFontStyleSheetGuid() {
		// This is the only getter whose name differs from its source: the designer's font style
		// sheet GUID is the template's font GUID.
		return this.m_attrStyle.getFontGuid();
	}

	@Override
	public final int getAlign() {
		return this.m_attrStyle.getAlign();
	}

	@Override
	public final boolean getAsIcon() {
		return this.m_attrStyle.getAsIcon();
	}

	@Override
	public final int getHeight() {
		return this.m_attrStyle.getHeight();
	}

	@Override
	public final boolean getPreferFontStyleSheet() {
		return this.m_attrStyle.getPreferFontStyleSheet();
	}

	@Override
	public final int getWidth() {
		return this.m_attrStyle.getWidth();
	}

	@Override
	public final boolean getWithName() {
		return this.m_attrStyle.getWithName();
	}

	@Override
	public final int getXOffset() {
		return this.m_attrStyle.getXOffset();
	}

	@Override
	public final int getYOffset() {
		return this.m_attrStyle.getYOffset();
	}
}
