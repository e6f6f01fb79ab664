package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Plain serializable font description. All fields are public, unchecked and mutable, and their
 * names and types make up the serialized form.
 */
public class VLogFont implements Serializable, ICLObject
{
    /**
     * Keep this value unchanged, or streams written with it no longer deserialize into this class.
     */
    static final long serialVersionUID = -8334477258434087851L;

    public String _getCLID()
    {
        // Fixed identifier string, independent of the Java class name, so renaming the class does
        // not change it.
        return "IDL:ariscommon/VLogFont:1.0";
    }

    /**
     * Leaves every number zero and the face name null.
     */
    public VLogFont()
    	{
    }

    /**
     * Stores each argument as given, with no range check. Byte fields are signed, so passing
     * (byte) 255 stores -1.
     */
    public VLogFont(
        		int m_lHeight,
        		int m_lWidth,
        		int m_lEscapement,
        		int m_lOrientation,
        		int m_lWeight,
        		byte m_byItalic,
        		byte m_byUnderline,
        		byte m_byStrikeOut,
        		byte m_byCharSet,
        		byte m_byOutPrec,
        		byte m_byClipPrec,
        		byte m_byQuality,
        		byte m_byPitchAndFam,
        		int m_lColor,
        		String m_sFaceName )
    {
        this.m_lHeight = m_lHeight;
        this.m_lWidth = m_lWidth;
        this.m_lEscapement = m_lEscapement;
        this.m_lOrientation = m_lOrientation;
        this.m_lWeight = m_lWeight;
        this.m_byItalic = m_byItalic;
        this.m_byUnderline = m_byUnderline;
        this.m_byStrikeOut = m_byStrikeOut;
        this.m_byCharSet = m_byCharSet;
        this.m_byOutPrec = m_byOutPrec;
        this.m_byClipPrec = m_byClipPrec;
        this.m_byQuality = m_byQuality;
        this.m_byPitchAndFam = m_byPitchAndFam;
        this.m_lColor = m_lColor;
        this.m_sFaceName = m_sFaceName;
    }

    /**
            * Eigenschaftswert Height dieser Struktur.
            */
    public int	m_lHeight;
    /**
                * Eigenschaftswert Width dieser Struktur.
                */
    public int	m_lWidth;
    /**
                * Eigenschaftswert Escapement dieser Struktur.
                */
    public int	m_lEscapement;
    /**
                * Eigenschaftswert Orientation dieser Struktur.
                */
    public int	m_lOrientation;
    /**
                * Eigenschaftswert Weight dieser Struktur.
                */
    public int	m_lWeight;
    /**
            * Eigenschaftswert Italic dieser Struktur.
            */
    public byte	m_byItalic;
    /**
                    * Eigenschaftswert Underline dieser Struktur.
                    */
    public byte	m_byUnderline;
    /**
                    * Eigenschaftswert StrikeOut dieser Struktur.
                    */
    public byte	m_byStrikeOut;
    /**
                    * Eigenschaftswert CharSet dieser Struktur.
                    */
    public byte	m_byCharSet;
    /**
                    * Eigenschaftswert OutPrec dieser Struktur.
                    */
    public byte	m_byOutPrec;
    /**
                    * Eigenschaftswert ClipPrec dieser Struktur.
                    */
    public byte	m_byClipPrec;
    /**
                    * Eigenschaftswert Quality dieser Struktur.
                    */
    public byte	m_byQuality;
    /**
                    * Eigenschaftswert PitchAndFam dieser Struktur.
                    */
    public byte	m_byPitchAndFam;
    /**
                    * Eigenschaftswert Color dieser Struktur.
                    */
    public int	m_lColor;
    /**
                * Eigenschaftswert FaceName dieser Struktur.
                */
    public String	m_sFaceName;

}
