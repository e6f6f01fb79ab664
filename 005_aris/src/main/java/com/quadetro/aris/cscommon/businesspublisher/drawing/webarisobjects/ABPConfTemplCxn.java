/*
 * Exposes a connection's template settings to the designer by delegating to the wrapped template
 * connection: mask, color, width, line style, arrows and attribute layout. Attribute ports and
 * styles are converted through the static helpers in ABPConfTemplSymbol, so connections and
 * symbols wrap them the same way. Each call to those two getters builds a new wrapper array.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfAttrPort;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfAttrStyle;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfTemplCxn;
import com.quadetro.aris.common.config.template.ITemplateCxn;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLoggerProvider;

/**
 * A {@link IDesignerConfTemplCxn} wrapping an {@link ITemplateCxn}.
 */
public final class ABPConfTemplCxn extends ABPArisObject implements IDesignerConfTemplCxn {

	/**
	 * This field is the only state, and every getter reads it again on each call.
	 */
	private final ITemplateCxn m_templateCxn;

	/**
	 * Allocates and initializes a new ABPConfTemplCxn.
	 * 
	 * @param templateCxn The wrapped CSCommon {@link ITemplateCxn}.
	 */
	public ABPConfTemplCxn(ITemplateCxn templateCxn) {
		// A null connection is reported through the logger's assureIf, because every getter
		// dereferences the field without checking it.
		ABPLoggerProvider.getLogger().assureIf(null, templateCxn != null, "Parameter templateCxn must not be null!");
		this.m_templateCxn = templateCxn;
	}

	@Override
	public final int getMask() {
		return this.m_templateCxn.getMask();
	}

	@Override
	public final int getCxnColor() {
		return this.m_templateCxn.getCxnColor();
	}

	@Override
	public final int getCxnWidth() {
		return this.m_templateCxn.getCxnWidth();
	}

	@Override
	public final int getCxnStyle() {
		return this.m_templateCxn.getCxnStyle();
	}

	@Override
	public final IDesignerConfAttrPort[] getlstAttrPort() {
		// Each call allocates a new array with one new ABPConfAttrPort per port, in the same
		// order. An empty port array gives an empty result, and the template's array must not be
		// null because the helper reads its length.
		return ABPConfTemplSymbol.toDesignerConfAttrPort(this.m_templateCxn.getAttrPorts());
	}

	@Override
	public final IDesignerConfAttrStyle[] getlstAttrStyle() {
		// Builds the styles with the same one-to-one conversion, producing a new ABPConfAttrStyle
		// wrapper for each style on every call.
		return ABPConfTemplSymbol.toDesignerConfAttrStyle(this.m_templateCxn.getAttrStyles());
	}

	@Override
	public final int getCxnSourceArrow() {
		// The designer's source and target arrow getters map to the template's getSourceArrow and
		// getTargetArrow.
		return this.m_templateCxn.getSourceArrow();
	}

	@Override
	public final int getCxnTargetArrow() {
		return this.m_templateCxn.getTargetArrow();
	}
}
