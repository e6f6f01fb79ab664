package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.attroccs.IPortPlacementData;
import com.quadetro.aris.client.common.gui.controls.aris.attroccs.IPortSelection;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributeAlignment;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributePlacementContent;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;

/**
 * Adapter for the port selection for a new
 * IAttribute placement.
 * 
 */
class ANewAttributePlacementContent implements
	IPortSelection,
	IStyleSelection,
	IAttributeAccess,
	IPortPlacementData 
{

	/**
	 * Used by setAttrAsSymbolAllowedFlag to look up the attribute type.
	 */
	private IMethod m_method = null;

	/**
	 * Indicates if an IAttribute symbol is
	 * allowed.
	 * True if the IAttribute symbol is allowed,
	 * false if NOT.
	 */
	private boolean m_bAttrAsSymbolAllowed = true;

	/**
	 * The new content.
	 */
	private AAttributePlacementContent m_theNewDefaultContent;
	
	public ANewAttributePlacementContent(IMethod method) {
		// A null method is rejected here because every later type change needs it.
		if (null == method)
			throw new IllegalArgumentException();
		m_method = method;

		// Starts as a default placement; the attribute type is set later through
		// setAttributeTypeNum.
		m_theNewDefaultContent =
			new AAttributePlacementContent();
	}

	/**
	 * setAttributeTypeNum replaces this object, so fetch it again after changing the type.
	 */
	public AAttributePlacementContent getTheNewContent() {
		return m_theNewDefaultContent;
	}

	/**
	 * @return Returns 1 if the passed port identifier
	 * 		is the selected one, otherwise 0.
	 */
	public int getPortState(short portIdentifier) {
		// Only 1 or 0 is returned, never 2, since this adapter holds a single placement.
		if (m_theNewDefaultContent.getAttributePortContent().
				getPortIdentifier() == portIdentifier)
			return 1;

		return 0;
	}

	/**
	 * Selects/sets the passed port identifier.
	 */
	public void setPortIdentifier(short portIdentifier) {
				m_theNewDefaultContent.getAttributePortContent().
						setPortIdentifier(portIdentifier);
	}

	/**
	 * @return Returns the offset in x direction.
	 */
	public int getXOffset() {
		return m_theNewDefaultContent.getAttributeStyleContent().
			getXOffset();
	}
	/**
	 * Sets the offset in x direction.
	 */
	public void setXOffset(int xOffset) {
		m_theNewDefaultContent.getAttributeStyleContent().
			setXOffset(xOffset);
		return;
	}

	public int getYOffset() {
		return m_theNewDefaultContent.getAttributeStyleContent().
			getYOffset();
	}
	public void setYOffset(int yOffset) {
		m_theNewDefaultContent.getAttributeStyleContent().
			setYOffset(yOffset);
		return;
	}
	
	public int getWidth() {
		return m_theNewDefaultContent.getAttributeStyleContent().
			getWidth();
	}
	public void setWidth(int width) {
		m_theNewDefaultContent.getAttributeStyleContent().
			setWidth(width);
	}
	
	public int getHeight() {
		return m_theNewDefaultContent.getAttributeStyleContent().
			getHeight();
	}
	public void setHeight(int height) {
		m_theNewDefaultContent.getAttributeStyleContent().
			setHeight(height);
	}
	public AAttributeAlignment getAlignment() {
		return m_theNewDefaultContent.getAttributeStyleContent().
			getAlignment();
	}
	public void setAlignment(AAttributeAlignment alignment) {
		m_theNewDefaultContent.getAttributeStyleContent().
			setAlignment(alignment);
	}

	/**
	 * @return Returns true if a IAttribute
	 * 		can be shown as a symbol.
	 */
	public boolean isWithSymbolAllowed() {
		return m_bAttrAsSymbolAllowed;
	}
	/**
	 * @return Returns 1 if a IAttribute
	 * 		has to be shown as a symbol, otherwise 0.
	 */
	public int getWithSymbol() {
		return (m_theNewDefaultContent.getAttributeStyleContent().isWithSymbol() ?
			1 :
			0);
	}
	/**
	 * Sets the flag if a IAttribute
	 * has to be shown as a symbol or not.
	 */
	public void setWithSymbol(boolean withSymbol) {
		m_theNewDefaultContent.getAttributeStyleContent().
			setWithSymbol(withSymbol);
	}
	public int getWithAttrName() {
		return (m_theNewDefaultContent.getAttributeStyleContent().isWithAttrName() ?
			1 :
			0);
	}
	/**
	 * Sets the flag if a IAttribute
	 * has to show its name or not.
	 */
	public void setWithAttrName(boolean withAttrName) {
		m_theNewDefaultContent.getAttributeStyleContent().
			setWithAttrName(withAttrName);
	}

	public IGUID getFontStyleSheetGUID() {
		return m_theNewDefaultContent.getAttributeStyleContent().
			getFontStyleSheetGUID();
	}
	public void setFontStyleSheetGUID(IGUID guid) {
		m_theNewDefaultContent.getAttributeStyleContent().
			setFontStyleSheetGUID(guid);
	}

	public void setPreferFontStyleSheet(boolean isPreferFontStyleSheet) {
		m_theNewDefaultContent.getAttributeStyleContent().
			setPreferFontStyleSheet(isPreferFontStyleSheet);
	}
	public int isPreferFontStyleSheet() {
		return m_theNewDefaultContent.getAttributeStyleContent().
			isPreferFontStyleSheet() ? 1 : 0;
	}

	public int getAttributeTypeNum() {
		return m_theNewDefaultContent.getAttrTypeNum();
	}

	public void setAttributeTypeNum(int attrTypeNum) {
		
		// Rebuilt because the type number is passed to the constructor. Port content, style
		// content and the deletion flag are carried over from the previous object.
		m_theNewDefaultContent =
				new AAttributePlacementContent(
					attrTypeNum,
					m_theNewDefaultContent.getAttributePortContent(),
					m_theNewDefaultContent.getAttributeStyleContent(), 
					m_theNewDefaultContent.canBeDeletedIfDefault());

		// Must run after the rebuild so that clearing withSymbol affects the current style
		// content.
		setAttrAsSymbolAllowedFlag(attrTypeNum);
	}

	/**
	 * Sets the flag which indicates if
	 * a IAttribute symbol is allowed or not.
	 * @parameter attrTypeNum The IAttrTYpeNum of the Attribute
	 * 		to consider.
	 */
	private void setAttrAsSymbolAllowedFlag(int attrTypeNum) {
		m_bAttrAsSymbolAllowed =
			AMethodHelper.isAttrAsSymbolAllowed(
				attrTypeNum, m_method);
		
		// Forces symbol display off when the type disallows it. When allowed, the previous choice
		// is kept.
		if (false == m_bAttrAsSymbolAllowed) {
			m_theNewDefaultContent.getAttributeStyleContent().setWithSymbol(false);
		}

		return;
	}
	
	//**********************************************************

	public String[] getNames() {
		// Always an empty array.
		return new String[0];
	}

	/**
	 * Every port can be selected.
	 */
	public boolean isPortSelectable(short portId) {
		return true;
	}

}
