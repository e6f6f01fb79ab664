/*
 * Holds how one attribute is drawn: font style sheet GUID, icon and name flags, alignment,
 * offsets, size and a font style sheet preference. The static create methods convert VAttrStyle
 * records, turning the raw font style sheet GUID into an IGUID through the server runtime's GUID
 * factory; the int and short constructors hold the same state.
 */
package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.cltech.server.core.sysconfig.VAttrStyle;
import com.quadetro.aris.common.config.template.IAttrStyle;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AServerRuntime;

final class AAttrStyle implements IAttrStyle {

    private int m_nAttrType;
    private IGUID m_FontGuid;
    private boolean m_bAsIcon;
    private boolean m_bWithName;
    private boolean m_bPreferFSS;
    private int m_nAlign;
    private int m_nXOffset;
    private int m_nYOffset;
    private int m_nHeight;
    private int m_nWidth;

    /**
     * Width precedes height in the parameters although the fields declare height first, and
     * bPreferFSS comes last; callers must follow this order.
     */
    AAttrStyle( int nAttrType, IGUID fontGuid, boolean bAsIcon, boolean bWithName,
            int nAlign, int nXOffset, int nYOffset, int nWidth, int nHeight, boolean bPreferFSS ) {
        m_nAttrType = nAttrType;
        m_FontGuid = fontGuid;
        m_bAsIcon = bAsIcon;
        m_bWithName = bWithName;
        m_nAlign = nAlign;
        m_nXOffset = nXOffset;
        m_nYOffset = nYOffset;
        m_nWidth = nWidth;
        m_nHeight = nHeight;
        m_bPreferFSS = bPreferFSS;
    }

    /**
     * Widens the short attribute type to int and delegates, so both constructors produce identical
     * state.
     */
    AAttrStyle( short shAttrType, IGUID fontGuid, boolean bAsIcon, boolean bWithName,
            int nAlign, int nXOffset, int nYOffset, int nWidth, int nHeight, boolean bPreferFSS ) {
        this( (int) shAttrType, fontGuid, bAsIcon, bWithName,
                nAlign, nXOffset, nYOffset, nWidth, nHeight, bPreferFSS );
    }

    public IGUID getFontGuid() {

        return m_FontGuid;
    }

    public int getAttrType() {

        return m_nAttrType;
    }

    public boolean getAsIcon() {

        return m_bAsIcon;
    }

    public boolean getWithName() {

        return m_bWithName;
    }

    public int getAlign() {

        return m_nAlign;
    }

    public int getXOffset() {

        return m_nXOffset;
    }

    public int getYOffset() {

        return m_nYOffset;
    }

    public int getWidth() {

        return m_nWidth;
    }

    public int getHeight() {

        return m_nHeight;
    }

    /**
     * Returns the last constructor flag, bPreferFSS.
     */
    public boolean getPreferFontStyleSheet() {

        return m_bPreferFSS;
    }

    /**
     * Converts element by element into an equally long array in the same order; a null array fails
     * on arr.length.
     */
    public static IAttrStyle[] create( VAttrStyle[] arr ) {

        IAttrStyle[] arrRes = new IAttrStyle[arr.length];

        for ( int i = 0; i < arr.length; i++ )
            arrRes[i] = AAttrStyle.create( arr[i] );

        return arrRes;
    }

    public static IAttrStyle create( VAttrStyle rAttrStyle ) {

        // Each call builds a fresh IGUID from the record's font style sheet GUID through the
        // shared AServerRuntime factory.
        IGUID fontGuid = AServerRuntime.theInstance()
                .getGUIDFactory().createGUID( rAttrStyle.m_FontStyleSheetGuid );
        // Arguments follow the constructor order, so m_lWidth is passed before m_lHeight.
        return new AAttrStyle( rAttrStyle.m_shAttrType, fontGuid,
                rAttrStyle.m_bAsIcon, rAttrStyle.m_bWithName, rAttrStyle.m_lAlign, rAttrStyle.m_lXOffset, rAttrStyle.m_lYOffset,
                rAttrStyle.m_lWidth, rAttrStyle.m_lHeight, rAttrStyle.m_bPreferFontStyleSheet );
    }
}
