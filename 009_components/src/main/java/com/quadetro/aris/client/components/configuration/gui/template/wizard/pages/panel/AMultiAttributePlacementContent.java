/*
 * Treats several attribute placements as one selection so a single set of style and port controls
 * can edit them. Each setter writes the same value into every placement. Each getter compares
 * every placement with the first and returns the shared value, or a marker when they differ:
 * NO_ALIGN for alignment, 2 for the boolean flags, null for the style sheet GUID, -1 for width and
 * height. The symbol flag is worked out once in the constructor from the method and the placement
 * types.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.attroccs.IPortPlacementData;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.AAttributesPortAndStylesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributeAlignment;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributePlacementContent;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;

class AMultiAttributePlacementContent extends AAttributeContent implements IStyleSelection, IPortPlacementData {
	/**
	 * True only if every placement's attribute type may be shown as a symbol. It is computed once
	 * when the object is built.
	 */
	private boolean m_bAttrAsSymbolAllowed = false;

	public AMultiAttributePlacementContent(int[] cxnTypeNums,
			int[] attrTypeNums, IMethod method,
			AAttributesPortAndStylesMap sourceMap) {
		super(cxnTypeNums, attrTypeNums, method, sourceMap);

		setAttrAsSymbolAllowedFlag(method);
	}

	private void setAttrAsSymbolAllowedFlag(IMethod method) {
		// Starts true and is ANDed across placements. Once it turns false the helper is no longer
		// called. For example, allowed, not allowed, allowed gives false after the second type,
		// and the third is never queried. With no placements it stays true.
		m_bAttrAsSymbolAllowed = true;
		for (int index = 0; index < getAttrPlacements().length; index++) {
			int attrType = getAttrPlacements()[index].getAttrTypeNum();
			if (m_bAttrAsSymbolAllowed)
				m_bAttrAsSymbolAllowed = AMethodHelper.isAttrAsSymbolAllowed(
						attrType, method);
		}
	}

	public AAttributeAlignment getAlignment() {
		// testState runs first, and the code then reads placement 0 directly, so it relies on at
		// least one placement being present.
		testState();

		AAttributeAlignment alignment = getAttrPlacements()[0]
				.getAttributeStyleContent().getAlignment();

		for (int index = 1; index < getAttrPlacements().length; index++) {
			// Any placement whose alignment does not compare equal to the first one makes the
			// whole selection report NO_ALIGN.
			if (0 != alignment.compareTo((getAttrPlacements()[index])
					.getAttributeStyleContent().getAlignment()))
				return AAttributeAlignment.NO_ALIGN;
		}

		return alignment;
	}

	public void setAlignment(AAttributeAlignment alignment) {
		for (int index = 0; index < getAttrPlacements().length; index++) {
			getAttrPlacements()[index].getAttributeStyleContent().setAlignment(
					alignment);
		}

	}

	public boolean isWithSymbolAllowed() {
		return m_bAttrAsSymbolAllowed;
	}

	public int getWithSymbol() {
		testState();

		// Three-way result: 1 when all placements show the symbol, 0 when none do, and 2 when they
		// are mixed. For example, true, false, true returns 2 as soon as the second placement is
		// checked.
		boolean withSymbol = getAttrPlacements()[0]
				.getAttributeStyleContent().isWithSymbol();
		for (int index = 1; index < getAttrPlacements().length; index++) {
			if (withSymbol != (getAttrPlacements()[index])
					.getAttributeStyleContent().isWithSymbol())
				return 2;
		}
		return withSymbol ? 1
				: 0;
	}

	public void setWithSymbol(boolean withSymbol) {
		for (int index = 0; index < getAttrPlacements().length; index++) {
			getAttrPlacements()[index].getAttributeStyleContent().setWithSymbol(
					withSymbol);
		}
	}

	public int getWithAttrName() {
		testState();

		boolean withAttrName = getAttrPlacements()[0]
				.getAttributeStyleContent().isWithAttrName();
		for (int index = 1; index < getAttrPlacements().length; index++) {
			if (withAttrName != (getAttrPlacements()[index])
					.getAttributeStyleContent().isWithAttrName())
				return 2;
		}
		return withAttrName ? 1
				: 0;
	}

	public void setWithAttrName(boolean withAttrName) {
		for (int index = 0; index < getAttrPlacements().length; index++) {
			getAttrPlacements()[index].getAttributeStyleContent().setWithAttrName(
					withAttrName);
		}
	}

	public IGUID getFontStyleSheetGUID() {
		testState();

		IGUID fontStyleSheetGUID = getAttrPlacements()[0]
				.getAttributeStyleContent().getFontStyleSheetGUID();
		for (int index = 1; index < getAttrPlacements().length; index++) {
			// If any GUID differs from the first, null is returned, meaning no common style sheet.
			// The first GUID must not be null, since compareTo is called on it.
			if (0 != fontStyleSheetGUID.compareTo((getAttrPlacements()[index])
					.getAttributeStyleContent().getFontStyleSheetGUID()))
				return null;
		}

		return fontStyleSheetGUID;
	}

	public void setFontStyleSheetGUID(IGUID id) {
		for (int index = 0; index < getAttrPlacements().length; index++) {
			getAttrPlacements()[index].getAttributeStyleContent()
					.setFontStyleSheetGUID(id);
		}
	}

	public void setPreferFontStyleSheet(boolean preferFontStyle) {
		// Empty selection means nothing to write. The for-each loop below would do nothing in that
		// case too.
		if (getAttrPlacements().length == 0)
			return;

		for (AAttributePlacementContent content : getAttrPlacements()) {
			content.getAttributeStyleContent().setPreferFontStyleSheet(
					preferFontStyle);
		}

	}

	public int isPreferFontStyleSheet() {
		testState();

		boolean isPrefer = getAttrPlacements()[0].getAttributeStyleContent()
				.isPreferFontStyleSheet();
		for (int index = 1; index < getAttrPlacements().length; index++) {
			if (isPrefer != (getAttrPlacements()[index])
					.getAttributeStyleContent().isPreferFontStyleSheet())
				return 2;
		}
		return isPrefer ? 1
				: 0;
	}

	public void setPortIdentifier(short portIdentifier) {
		// Unlike the other setters, this one calls testState before writing the port identifier
		// into every placement.
		testState();

		for (int index = 0; index < getAttrPlacements().length; index++) {
			getAttrPlacements()[index].getAttributePortContent().setPortIdentifier(
					portIdentifier);
		}
	}

	public String[] getNames() {

		// Always returns an empty array, whatever placements are held.
		return new String[0];
	}

	public int getXOffset() {
		// Returns 0 for an empty selection and also when any offset differs from the first. Only
		// if all match is the shared offset returned.
		int offset = 0;
		if (getAttrPlacements().length == 0)
			return offset;

		for (int index = 1; index < getAttrPlacements().length; index++) {
			if (getAttrPlacements()[index].getAttributeStyleContent()
					.getXOffset() != getAttrPlacements()[0]
					.getAttributeStyleContent().getXOffset()) {
				return offset;
			}
		}

		return getAttrPlacements()[0].getAttributeStyleContent().getXOffset();
	}

	public void setXOffset(int offset) {
		if (getAttrPlacements().length == 0)
			return;

		for (AAttributePlacementContent content : getAttrPlacements()) {
			content.getAttributeStyleContent().setXOffset(offset);
		}

	}

	public int getYOffset() {
		int offset = 0;
		if (getAttrPlacements().length == 0)
			return offset;

		for (int index = 1; index < getAttrPlacements().length; index++) {
			if (getAttrPlacements()[index].getAttributeStyleContent()
					.getYOffset() != getAttrPlacements()[0]
					.getAttributeStyleContent().getYOffset()) {
				return offset;
			}
		}

		return getAttrPlacements()[0].getAttributeStyleContent().getYOffset();
	}

	public void setYOffset(int offset) {
		if (getAttrPlacements().length == 0)
			return;

		for (AAttributePlacementContent content : getAttrPlacements()) {
			content.getAttributeStyleContent().setYOffset(offset);
		}
	}

	public int getWidth() {
		// An empty selection gives 0 here, while differing widths give -1 below.
		int width = 0;
		if (getAttrPlacements().length == 0)
			return width;

		// -1 signals differing widths
		for (int index = 1; index < getAttrPlacements().length; index++) {
			if (getAttrPlacements()[index].getAttributeStyleContent().getWidth() != getAttrPlacements()[0]
					.getAttributeStyleContent().getWidth()) {
				return -1;
			}
		}

		return getAttrPlacements()[0].getAttributeStyleContent().getWidth();
	}

	public void setWidth(int width) {
		if (getAttrPlacements().length == 0)
			return;

		for (AAttributePlacementContent content : getAttrPlacements()) {
			content.getAttributeStyleContent().setWidth(width);
		}

	}

	public int getHeight() {
		int height = 0;
		if (getAttrPlacements().length == 0)
			return height;

		// -1 signals differing heights
		for (int index = 1; index < getAttrPlacements().length; index++) {
			if (getAttrPlacements()[index].getAttributeStyleContent()
					.getHeight() != getAttrPlacements()[0]
					.getAttributeStyleContent().getHeight()) {
				return -1;
			}
		}

		return getAttrPlacements()[0].getAttributeStyleContent().getHeight();
	}

	public void setHeight(int height) {
		if (getAttrPlacements().length == 0)
			return;

		for (AAttributePlacementContent content : getAttrPlacements()) {
			content.getAttributeStyleContent().setHeight(height);
		}

	}
}
