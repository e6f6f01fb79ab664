/*
 * Holds the placement of an attribute that does not exist yet as one AAttributePlacementContent,
 * and exposes its port, offsets, size, alignment, symbol and name flags and font style sheet
 * through the selection interfaces. Getters and setters fetch the port or style content from the
 * current placement on each call. Setting the attribute type builds a new placement that takes
 * over the old port and style content, and then checks whether the method allows showing this
 * attribute as a symbol. A reference taken from getTheNewContent should be fetched again after
 * setAttributeTypeNum, since the field then points to a new object.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.attroccs.IPortPlacementData;
import com.quadetro.aris.client.common.gui.controls.aris.attroccs.IPortSelection;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributeAlignment;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributePlacementContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributePortContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributeStyleContent;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;

/**
 * class for port selection of a new not yet existing attribute
 */
class ANewAttributePlacementContent implements IPortSelection, IStyleSelection, IAttributeAccess,
		IPortPlacementData
{
	/**
	 * Required by the constructor; used only to check whether an attribute type may be shown as a
	 * symbol.
	 */
	private IMethod m_method = null;

	/**
	 * Stays true until setAttributeTypeNum runs the method check.
	 */
	private boolean m_bAttrAsSymbolAllowed = true;

	private AAttributePlacementContent m_theNewDefaultContent;

	/**
	 * A null method is refused with IllegalArgumentException, because the symbol check would need
	 * it later.
	 */
	public ANewAttributePlacementContent( IMethod method )
	{
		if (null == method)
			throw new IllegalArgumentException();

		m_method = method;

		m_theNewDefaultContent = new AAttributePlacementContent();
	}

	public AAttributePlacementContent getTheNewContent()
	{
		return m_theNewDefaultContent;
	}

	// short portID ...
	public int getPortState( short portID )
	{
		if (m_theNewDefaultContent.getAttributePortContent()
				.getPortIdentifier() == portID)
			return 1;
		return 0;
	}

	public void setPortIdentifier( short portID )
	{
		m_theNewDefaultContent.getAttributePortContent().setPortIdentifier(portID);
	}

	// integer propertyType ...
	public int getXOffset()
	{
		AAttributeStyleContent styleContent = m_theNewDefaultContent.getAttributeStyleContent();
		return styleContent.getXOffset();
	}

	public void setXOffset( int newXOffset )
	{
		AAttributeStyleContent styleContent = m_theNewDefaultContent.getAttributeStyleContent();
		styleContent.setXOffset(newXOffset);
	}

	public int getYOffset()
	{
		AAttributeStyleContent styleContent = m_theNewDefaultContent.getAttributeStyleContent();
		return styleContent.getYOffset();
	}

	public void setYOffset( int newYOffset )
	{
		AAttributeStyleContent styleContent = m_theNewDefaultContent.getAttributeStyleContent();
		styleContent.setYOffset(newYOffset);
	}

	public int getWidth()
	{
		AAttributeStyleContent styleContent = m_theNewDefaultContent.getAttributeStyleContent();
		return styleContent.getWidth();
	}

	public void setWidth( int newWidth )
	{
		AAttributeStyleContent styleContent = m_theNewDefaultContent.getAttributeStyleContent();
		styleContent.setWidth(newWidth);
	}

	public int getHeight()
	{
		AAttributeStyleContent styleContent = m_theNewDefaultContent.getAttributeStyleContent();
		return styleContent.getHeight();
	}

	public void setHeight( int newHeight )
	{
		AAttributeStyleContent styleContent = m_theNewDefaultContent.getAttributeStyleContent();
		styleContent.setHeight(newHeight);
	}

	// Alignment alignment
	public AAttributeAlignment getAlignment()
	{
		AAttributeStyleContent styleContent = m_theNewDefaultContent.getAttributeStyleContent();
		return styleContent.getAlignment();
	}

	public void setAlignment( AAttributeAlignment newAlignment )
	{
		AAttributeStyleContent styleContent = m_theNewDefaultContent.getAttributeStyleContent();
		styleContent.setAlignment(newAlignment);
	}

	public boolean isWithSymbolAllowed()
	{
		return m_bAttrAsSymbolAllowed;
	}

	/**
	 * Booleans are returned as 1 or 0 because the selection interface uses int states.
	 */
	public int getWithSymbol()
	{
		AAttributeStyleContent styleContent = m_theNewDefaultContent.getAttributeStyleContent();
		return styleContent.isWithSymbol() ? 1 : 0;
	}

	public void setWithSymbol( boolean bWithSymbol )
	{
		AAttributeStyleContent styleContent = m_theNewDefaultContent.getAttributeStyleContent();
		styleContent.setWithSymbol(bWithSymbol);
	}

	public int getWithAttrName()
	{
		AAttributeStyleContent styleContent = m_theNewDefaultContent.getAttributeStyleContent();
		return styleContent.isWithAttrName() ? 1 : 0;
	}

	public void setWithAttrName( boolean bWithAttrName )
	{
		AAttributeStyleContent styleContent = m_theNewDefaultContent.getAttributeStyleContent();
		styleContent.setWithAttrName(bWithAttrName);
	}

	public IGUID getFontStyleSheetGUID()
	{
		AAttributeStyleContent styleContent = m_theNewDefaultContent.getAttributeStyleContent();
		return styleContent.getFontStyleSheetGUID();
	}

	public void setFontStyleSheetGUID( IGUID fontStyleSheetGUID )
	{
		AAttributeStyleContent styleContent = m_theNewDefaultContent.getAttributeStyleContent();
		styleContent.setFontStyleSheetGUID(fontStyleSheetGUID);
	}

	public void setPreferFontStyleSheet( boolean bPreferFontStyleSheet )
	{
		AAttributeStyleContent styleContent = m_theNewDefaultContent.getAttributeStyleContent();
		styleContent.setPreferFontStyleSheet(bPreferFontStyleSheet);
	}

	public int isPreferFontStyleSheet()
	{
		AAttributeStyleContent styleContent = m_theNewDefaultContent.getAttributeStyleContent();
		return styleContent.isPreferFontStyleSheet() ? 1 : 0;
	}

	public int getAttributeTypeNum()
	{
		return m_theNewDefaultContent.getAttrTypeNum();
	}

	/**
	 * The type number is set through the constructor, so a new placement is built and the existing
	 * port and style content objects are handed to it.
	 */
	public void setAttributeTypeNum( int newAttributeTypeNum )
	{
		AAttributePortContent portContent = m_theNewDefaultContent.getAttributePortContent();
		AAttributeStyleContent styleContent = m_theNewDefaultContent.getAttributeStyleContent();

		m_theNewDefaultContent = new AAttributePlacementContent(newAttributeTypeNum, portContent,
				styleContent);
		// Runs after the replacement so that a forced setWithSymbol(false) reaches the style of
		// the new placement.
		setAttrAsSymbolAllowedFlag(newAttributeTypeNum);
	}

	private void setAttrAsSymbolAllowedFlag( int attrTypeNum )
	{
		m_bAttrAsSymbolAllowed = AMethodHelper.isAttrAsSymbolAllowed(attrTypeNum, m_method);
		if (false == m_bAttrAsSymbolAllowed)
		{
			m_theNewDefaultContent.getAttributeStyleContent().setWithSymbol(false);
		}
	}

	// our super interface ...
	public boolean isPortSelectable( short portNum )
	{
		return true;
	}

	/**
	 * Returns an empty array, not null.
	 */
	public String[] getNames()
	{
		return new String[] {};
	}
}
