package com.quadetro.aris.common.graphics;

import com.quadetro.aris.common.ADebug;
import com.quadetro.graphlayout.ALayoutParams;

/**
 * All fields are final and set once by the constructor. The single-bit flags 1 to 32 and the
 * two-bit display-type field (bits 6 and 7, mask 192) can be combined in m_Flags without
 * overlapping. DISPLAY_TYPE_NAME is the value where that field is zero.
 */
public class AGraphicOptions
{
	/**
	 * Konstante fuer Ausgabe des Hintergrunds
	 */
	public static final int	PRINTBACKGROUND			= 1;

	/**
	 * Konstante fuer Ausblenden nicht konfigurierter Occs
	 */
	public static final int	HIDENONCONFIGURED	    = 2;
	
	/**
	 * Konstante fuer Transparenten Background
	 */
	public static final int	TRANSPARENT			    = 4;
	
	/**
	 * Konstante fuer Schwarz-Weiss Ausgabe
	 */
	public static final int	BLACKWHITE			    = 8;
	
	/**
	 * Konstante fuer Fortlaufende Texte: outer shape fuer Zeilenumbrueche.
	 */
	public static final int	OUTER_SHAPE_FOR_LINE_BREAKS	= 16;

	/**
	 * Konstante for drawing navigation markers
	 */
	public static final int	SHOW_NAVIGATION_MARKS	= 32;
	
	/**
	 * Konstante for drawing name of technical type value, this is the default value
	 */
	public static final int	DISPLAY_TYPE_NAME	= 0;

	/**
	 * Konstante for drawing symbol of technical type value
	 */
	public static final int	DISPLAY_TYPE_SYMBOL	= 1 << 6;

	/**
	 * Konstante for drawing the name of technical type value and also additionally the symbol of technical type value
	 */
	public static final int	DISPLAY_TYPE_NAME_AND_SYMBOL	= 2 << 6;

	/**
	 * Konstante for drawing the symbol of technical type value and also additionally the name of technical type value
     */
	public static final int	DISPLAY_TYPE_SYMBOL_AND_NAME	= 3 << 6;

	/**
	 * Bitmask for display options of technical type attribute values
     */
	public static final int	DISPLAY_TYPE_MASK	= 3 << 6;

    /**
     * Konstante for a predefined parameter
     */
    public static final int	PREDEFINED_PARAM	= 0;

	/**
	 * Konstante for drawing to the MaxSize
	 */
	public static final int	MAXSIZE	= 0;

	static
	{
		ADebug.Assert(true);
	}

	/**
	 * Render mode control flags.
	 */
	public final int        m_Flags;

    /**
     * Im Falle von OUTER_SHAPE_FOR_LINE_BREAKS: Textrand.
     */
    public final int        m_cutTextBorder;

    /**
     * Im Falle von OUTER_SHAPE_FOR_LINE_BREAKS: maximale Breite und Hoehe.
     */
    public final int        m_maxWidth;
    public final int        m_maxHeight;

    /**
     * Im Falle von OUTER_SHAPE_FOR_LINE_BREAKS: Ueberlappung in X- und Y-Richtung.
     */
    public final int        m_overlapX;
    public final int        m_overlapY;

    /**
     * Im Falle von OUTER_SHAPE_FOR_LINE_BREAKS: Skalierungsfaktor in Prozent.
     */
    public final int        m_zoomFactorInPercent;

    public final ALayoutParams[]    m_layoutParams;

	/**
	 * Leaves all line-break values at 0 and the zoom factor at 100 percent.
	 */
	public AGraphicOptions(int flags, ALayoutParams[] layoutParams)
	{
	    this(flags, 0, 0, 0, 0, 0, 100, layoutParams);
    }

    /**
     * Creates graphic options.
     *
     * @param flags render mode control flags
     * @param cutTextBorder textual border distance
     * @param maxWidth maximum box width
     * @param maxHeight maximum box height
     * @param overlapX horizontal overlap
     * @param overlapY vertical overlap
     * @param zoomFactorInPercent zoom factor in percent
     * @param layoutParams parameters for the layouters
     */
	public AGraphicOptions(
	        int flags,
            int cutTextBorder,
            int maxWidth, int maxHeight,
            int overlapX, int overlapY,
            int zoomFactorInPercent,
            ALayoutParams[] layoutParams
            )
	{
		m_Flags = flags;
        m_cutTextBorder = cutTextBorder;
		m_maxHeight = maxHeight;
        m_maxWidth = maxWidth;
        m_overlapX = overlapX;
        m_overlapY = overlapY;
        m_zoomFactorInPercent = zoomFactorInPercent;
        // The array is stored by reference, not copied, so later changes by the caller show
        // through here.
        m_layoutParams = layoutParams;
	}
	
	/**
	 * Returns the layout parameters for a specific algorithm
     * (or the default layout parameters for 0).
     *
	 * @param algoClassID The algorithm class ID or 0
	 * @return The layout parameters (may be <code>null</code>)
	 */
	public ALayoutParams getLayoutParams(int algoClassID)
	{
        // ID 0 takes the first entry as the default without checking its m_algoClassID. A null or
        // empty array gives null.
        if (algoClassID == 0)
            return m_layoutParams != null && m_layoutParams.length != 0
                ? m_layoutParams[0] : null;

		if (m_layoutParams == null)
			return null;

		for (int i = 0; i < m_layoutParams.length; i++)
		{
			// Entries must be non-null. With duplicate IDs the first match wins.
			if (m_layoutParams[i].m_algoClassID == algoClassID)
				return m_layoutParams[i];
		}
		// An unknown ID gets fresh parameters that are not stored back, so each such call returns
		// a new instance.
		return new ALayoutParams(algoClassID);
	}
}
