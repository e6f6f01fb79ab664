/*
 * Holds a search restriction as plain settings: an AND-combination flag that starts true, a
 * condition array that starts empty, and text options that stay null until set. The setters store
 * the references as given.
 */
package com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict;

public class AAttrsRestriction implements IAttrsRestriction
{
	private boolean m_bIsAndCombined = true;
	private ITextAttrsOptions m_TextAttrsOptions;
	private IAttrCond[] m_AttrCond = new IAttrCond[]{};

	public IAttrCond[] getAttrsConditions() {
		return m_AttrCond;
	}

	public ITextAttrsOptions getTextAttrsOptions() {
		return m_TextAttrsOptions;
	}

	public boolean isAndCombined() {
		return m_bIsAndCombined;
	}

	public void setAttrsConditions( IAttrCond[] attrsConditions ) {
		m_AttrCond = attrsConditions;
	}

	public void setIsAndCombined( boolean bIsAndCombined ) {
		m_bIsAndCombined = bIsAndCombined;
	}

	public void setTextAttrsOptions( ITextAttrsOptions textAttrOptions ) {
		m_TextAttrsOptions = textAttrOptions;
	}
}
