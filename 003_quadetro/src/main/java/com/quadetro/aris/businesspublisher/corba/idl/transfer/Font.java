/*
 * Carries one font description as a plain CORBA struct with public fields. FontHelper reads and
 * writes these fields to a stream and builds the matching type code, and FontHolder wraps an
 * instance for parameter passing. Each int field travels as an IDL long, each short as an IDL
 * short, and faceName as a wide string.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class Font implements org.omg.CORBA.portable.IDLEntity {
    private static final String _ob_id = "IDL:transfer/Font:1.0";

    public String faceName;
    public int height;
    public int width;
    public int escapement;
    public int orientation;
    public int weight;
    public int color;
    public short italic;
    public short underline;
    public short strikeOut;
    public short charSet;
    public short outPrec;
    public short clipPrec;
    public short quality;
    public short pitchAndFam;

    /**
     * Leaves faceName null and every number zero; FontHelper.read builds a Font this way and then
     * fills each field in turn.
     */
    public Font() {}

    public Font(
        String faceName,
        int height,
        int width,
        int escapement,
        int orientation,
        int weight,
        int color,
        short italic,
        short underline,
        short strikeOut,
        short charSet,
        short outPrec,
        short clipPrec,
        short quality,
        short pitchAndFam) {
        this.faceName = faceName;
        this.height = height;
        this.width = width;
        this.escapement = escapement;
        this.orientation = orientation;
        this.weight = weight;
        this.color = color;
        this.italic = italic;
        this.underline = underline;
        this.strikeOut = strikeOut;
        this.charSet = charSet;
        this.outPrec = outPrec;
        this.clipPrec = clipPrec;
        this.quality = quality;
        this.pitchAndFam = pitchAndFam;
    }
}
