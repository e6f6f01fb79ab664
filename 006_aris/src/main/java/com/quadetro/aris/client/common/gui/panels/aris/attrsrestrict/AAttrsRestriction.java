package com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict;

/**
 * Diese Klasse kapselt alle Einschränkungen, die ein Nutzer auf der Grundlage von Attributbedingungen vorgenommen hat.
 */
public class AAttrsRestriction implements IAttrsRestriction {
	/**
	 * Defaults are: And-combined, conditions as an empty array rather than null, and no text
	 * options until one is set.
	 */
	public IAttrCond[] getAttrsConditions() {
		return m_AttrCond;
	}

	public ITextAttrsOptions getTextAttrsOptions() {
		return m_TextAttrsOptions;
	}
    
	public boolean isAndCombined() {
		return m_bIsAndCombined;
	}

	/**
	 * @param attrCond die Attributbedingungen.
	 */
	public void setAttrsConditions(IAttrCond[] attrCond) {
		// Keeps the given array reference as passed in.
		m_AttrCond = attrCond;
	}

	/**
	 * @param bIsAndCombined gibt an, ob die Attributbedingungen Und-kombiniert sind.
	 */
	public void setIsAndCombined(boolean bIsAndCombined) {
		m_bIsAndCombined = bIsAndCombined;
	}

	/**
	 * @param options Optionen für Zeichenketteneigenschaften
	 */
	public void setTextAttrsOptions(ITextAttrsOptions options) {
		m_TextAttrsOptions = options;
	}

	private boolean m_bIsAndCombined = true;
	private ITextAttrsOptions m_TextAttrsOptions;
	private IAttrCond[] m_AttrCond = new IAttrCond[0];


}
