/*
 * Holds the fifteen physical columns that together store one font-valued field, one per font
 * attribute from height to face name, and dispatches visitors to the font-specific visit method.
 * The map only carries column references; building SQL and reading or writing values is left to
 * the visitors that call its getters.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.metadata.mapping.IVPVisitor;
import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.vschema.IFieldMetadata;

/**
 * Special column map that consists of a number of columns.
 */
public class AFontColumnMap extends AARISExtensionColumnMap {

	/**
	 * Each column is final and set once by the constructor, so the map's column references cannot
	 * change after creation.
	 */
	private final APColumn	m_PColumnHeight;
	private final APColumn	m_PColumnWidth;
	private final APColumn	m_PColumnEscapement;
	private final APColumn	m_PColumnOrientation;
	private final APColumn	m_PColumnWeight;
	private final APColumn	m_PColumnItalic;
	private final APColumn	m_PColumnUnderline;
	private final APColumn	m_PColumnStrikeOut;
	private final APColumn	m_PColumnCharSet;
	private final APColumn	m_PColumnOutPrec;
	private final APColumn	m_PColumnClipPrec;
	private final APColumn	m_PColumnQuality;
	private final APColumn	m_PColumnPitchAndFam;
	private final APColumn	m_PColumnColor;
	private final APColumn	m_PColumnFaceName;

	/**
	 * Creates new column map.
	 */
	public AFontColumnMap(IFieldMetadata vColumn, APColumn pColumnHeight, APColumn pColumnWidth, APColumn pColumnEscapement,
			APColumn pColumnOrientation, APColumn pColumnWeight, APColumn pColumnItalic, APColumn pColumnUnderline,
			APColumn pColumnStrikeOut, APColumn pColumnCharSet, APColumn pColumnOutPrec, APColumn pColumnClipPrec,
			APColumn pColumnQuality, APColumn pColumnPitchAndFam, APColumn pColumnColor, APColumn pColumnFaceName) {
		// All fifteen parameters share the type APColumn, so a swapped argument compiles silently;
		// the assignments must follow the parameter list exactly. Arguments are stored as given,
		// with no null checks.
		super(vColumn);
		m_PColumnHeight = pColumnHeight;
		m_PColumnWidth = pColumnWidth;
		m_PColumnEscapement = pColumnEscapement;
		m_PColumnOrientation = pColumnOrientation;
		m_PColumnWeight = pColumnWeight;
		m_PColumnItalic = pColumnItalic;
		m_PColumnUnderline = pColumnUnderline;
		m_PColumnStrikeOut = pColumnStrikeOut;
		m_PColumnCharSet = pColumnCharSet;
		m_PColumnOutPrec = pColumnOutPrec;
		m_PColumnClipPrec = pColumnClipPrec;
		m_PColumnQuality = pColumnQuality;
		m_PColumnPitchAndFam = pColumnPitchAndFam;
		m_PColumnColor = pColumnColor;
		m_PColumnFaceName = pColumnFaceName;
	}

	/**
	 * The passed visitor is first turned into the extension visitor by getARISExtensionVisitor,
	 * and visitFontColumnMap then receives this map.
	 */
	public void accept(IVPVisitor visitor) {
		getARISExtensionVisitor(visitor).visitFontColumnMap(this);
	}

	/**
	 * Each getter returns the column passed at the matching constructor position, the same
	 * instance on every call.
	 */
	public APColumn getPColumnHeight() {
		return m_PColumnHeight;
	}

	public APColumn getPColumnWidth() {
		return m_PColumnWidth;
	}

	public APColumn getPColumnEscapement() {
		return m_PColumnEscapement;
	}

	public APColumn getPColumnOrientation() {
		return m_PColumnOrientation;
	}

	public APColumn getPColumnWeight() {
		return m_PColumnWeight;
	}

	public APColumn getPColumnItalic() {
		return m_PColumnItalic;
	}

	public APColumn getPColumnUnderline() {
		return m_PColumnUnderline;
	}

	public APColumn getPColumnStrikeOut() {
		return m_PColumnStrikeOut;
	}

	public APColumn getPColumnCharSet() {
		return m_PColumnCharSet;
	}

	public APColumn getPColumnOutPrec() {
		return m_PColumnOutPrec;
	}

	public APColumn getPColumnClipPrec() {
		return m_PColumnClipPrec;
	}

	public APColumn getPColumnQuality() {
		return m_PColumnQuality;
	}

	public APColumn getPColumnPitchAndFam() {
		return m_PColumnPitchAndFam;
	}

	public APColumn getPColumnColor() {
		return m_PColumnColor;
	}

	/**
	 * The face-name column is the last constructor argument.
	 */
	public APColumn getPColumnFaceName() {
		return m_PColumnFaceName;
	}

}
