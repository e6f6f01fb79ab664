/*
 * Adapts a symbol's template settings to the designer interface. Colors, brush, border and mask
 * are forwarded unchanged, while the effect flag and the size are derived from the wrapped values.
 * This class also holds the two package-level converters that turn template attribute port and
 * style arrays into designer wrappers, and ABPConfTemplCxn uses them too. Nothing is cached, so
 * every getter reads the wrapped symbol again.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfAttrPort;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfAttrStyle;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfTemplSymbol;
import com.quadetro.aris.common.config.template.ATemplateHelper;
import com.quadetro.aris.common.config.template.IAttrPort;
import com.quadetro.aris.common.config.template.IAttrStyle;
import com.quadetro.aris.common.config.template.ITemplateSymbol;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLoggerProvider;

import java.awt.Dimension;

public final class ABPConfTemplSymbol extends ABPArisObject implements IDesignerConfTemplSymbol {

	private final ITemplateSymbol m_templateSymbol;

	/**
	 * Allocates and initializes a new ABPConfTemplSymbol.
	 * 
	 * @param templateSymbol The wrapped CSCommon {@link ITemplateSymbol}.
	 */
	public ABPConfTemplSymbol(ITemplateSymbol templateSymbol) {
		// A null symbol is reported through the logger's assureIf, because every getter
		// dereferences the field without checking it.
		ABPLoggerProvider.getLogger().assureIf(
				null,
				templateSymbol != null,
				"Parameter templateSymbol must not be null!");
		this.m_templateSymbol = templateSymbol;
	}

	@Override
	public final int getMask() {
		return this.m_templateSymbol.getMask();
	}

	@Override
	public final int getColor() {
		return this.m_templateSymbol.getColor();
	}

	@Override
	public final int getColor2() {
		return this.m_templateSymbol.getColor2();
	}

	@Override
	public final int getBrushType() {
		return this.m_templateSymbol.getBrushType();
	}

	@Override
	public final boolean isShaded() {
		// The wrapped getter is named isbShade; here it is exposed as isShaded.
		return this.m_templateSymbol.isbShade();
	}

	@Override
	public final boolean hasSymbolEffect() {
		// The effect flag is not stored on its own. It is derived from the same mask that getMask
		// returns, so the two cannot disagree.
		return ATemplateHelper.hasSymbolEffect(this.m_templateSymbol.getMask());
	}

	@Override
	public final Dimension getSize() {
		// Builds a new Dimension on each call from the separate X and Y sizes. For example, sizeX
		// 100 and sizeY 50 give a 100x50 Dimension, and a caller changing it does not affect the
		// template.
		return new Dimension(this.m_templateSymbol.getSizeX(), this.m_templateSymbol.getSizeY());
	}

	@Override
	public final int getBorderColor() {
		return this.m_templateSymbol.getBorderColor();
	}

	@Override
	public final int getBorderWidth() {
		return this.m_templateSymbol.getBorderWidth();
	}

	@Override
	public final int getBorderStyle() {
		return this.m_templateSymbol.getBorderStyle();
	}

	@Override
	public final IDesignerConfAttrPort[] getlstAttrPort() {
		return toDesignerConfAttrPort(this.m_templateSymbol.getAttrPorts());
	}

	@Override
	public final IDesignerConfAttrStyle[] getlstAttrStyle() {
		return toDesignerConfAttrStyle(this.m_templateSymbol.getAttrStyles());
	}

	/**
	 * Wraps each port in a new ABPConfAttrPort at the same index, so three ports give three
	 * wrappers in the same order. A zero-length input gives an empty array, a null input throws
	 * NullPointerException at the length read, and each element must be non-null to meet the
	 * wrapper's precondition.
	 */
	static IDesignerConfAttrPort[] toDesignerConfAttrPort(IAttrPort[] attrPorts) {
		IDesignerConfAttrPort[] designerConfAttrPorts = new IDesignerConfAttrPort[attrPorts.length];
		for (int i = 0, length = designerConfAttrPorts.length; i < length; i++) {
			designerConfAttrPorts[i] = new ABPConfAttrPort(attrPorts[i]);
		}
		return designerConfAttrPorts;
	}

	/**
	 * Does the same one-to-one conversion for styles, creating ABPConfAttrStyle wrappers with the
	 * same ordering and null rules.
	 */
	static IDesignerConfAttrStyle[] toDesignerConfAttrStyle(IAttrStyle[] attrStyles) {
		IDesignerConfAttrStyle[] designerConfAttrStyle = new IDesignerConfAttrStyle[attrStyles.length];
		for (int i = 0, length = designerConfAttrStyle.length; i < length; i++) {
			designerConfAttrStyle[i] = new ABPConfAttrStyle(attrStyles[i]);
		}
		return designerConfAttrStyle;
	}
}
