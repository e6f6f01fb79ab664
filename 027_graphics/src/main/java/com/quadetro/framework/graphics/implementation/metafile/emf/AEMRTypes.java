/*
 * Maps EMF record-type numbers to the AEMRecords classes that represent each record. Each int
 * constant holds the type ID carried in a record's header. m_EnhMetaRecords is filled once by
 * getEnhMetaRecords during class initialization and is indexed by those same IDs, so a type read
 * from a stream selects its class with a single array access. The EMR_ constants repeat a few of
 * those IDs under a second name. Any slot the builder does not assign stays null, so a caller must
 * check the looked-up entry before using it.
 */
package com.quadetro.framework.graphics.implementation.metafile.emf;

/**
 * Contains definition of constant values for the different EMF record types.
 */
public class AEMRTypes
{
    // Definition aller Records als fortlaufende Int-Liste. Jeder Record besitzt einen eindeutigen
    // Integer-Identifizierer in der Datei, der in der Kopfzeile jedes Records definiert ist.
    // Z. B. EMR_CREATEPEN ist ein EnhMetaRecord mit dem ID 38

    public static final int SETGDICONTEXT    = -1;
    /**
     * Record IDs start at 1, so index 0 of the class table is never assigned and holds null.
     * SETGDICONTEXT above is -1, which lies outside the table, so using it as an index into
     * m_EnhMetaRecords throws ArrayIndexOutOfBoundsException rather than returning null.
     */
    public static final int HEADER           =  1;
    /**
     * From here to ABORTPATH the values run without gaps from 1 to 68. Each value is also the
     * array index getEnhMetaRecords uses for its class, so changing a number here moves that class
     * to a different slot in the table.
     */
    public static final int POLYBEZIER       =  2;
    public static final int POLYGON          =  3;
    public static final int POLYLINE         =  4;
    public static final int POLYBEZIERTO     =  5;
    public static final int POLYLINETO       =  6;
    public static final int POLYPOLYLINE     =  7;
    public static final int POLYPOLYGON      =  8;
    public static final int SETWINDOWEXTEX   =  9;
    public static final int SETWINDOWORGEX   = 10;
    public static final int SETVIEWPORTEXTEX = 11;
    public static final int SETVIEWPORTORGEX = 12;
    public static final int SETBRUSHORGEX    = 13;
    public static final int EOF              = 14;
    public static final int SETPIXELV        = 15;
    public static final int SETMAPPERFLAGS   = 16;
    public static final int SETMAPMODE       = 17;
    public static final int SETBKMODE        = 18;
    public static final int SETPOLYFILLMODE  = 19;
    public static final int SETROP2          = 20;
    public static final int SETSTRETCHBLTMODE= 21;
    public static final int SETTEXTALIGN     = 22;
    public static final int SETCOLORADJUSTMENT = 23;
    public static final int SETTEXTCOLOR     = 24;
    public static final int SETBKCOLOR       = 25;
    public static final int OFFSETCLIPRGN    = 26;
    public static final int MOVETOEX         = 27;
    public static final int SETMETARGN       = 28;
    public static final int EXCLUDECLIPRECT  = 29;
    public static final int INTERSECTCLIPRECT= 30;
    public static final int SCALEVIEWPORTEXTEX=31;
    public static final int SCALEWINDOWEXTEX = 32;
    public static final int SAVEDC           = 33;
    public static final int RESTOREDC        = 34;
    public static final int SETWORLDTRANSFORM= 35;
    public static final int MODIFYWORLDTRANSFORM = 36;
    public static final int SELECTOBJECT     = 37;
    public static final int CREATEPEN        = 38;
    public static final int CREATEBRUSHINDIRECT=39;
    public static final int DELETEOBJECT     = 40;
    public static final int ANGLEARC         = 41;
    public static final int ELLIPSE          = 42;
    public static final int RECTANGLE        = 43;
    public static final int ROUNDRECT        = 44;
    public static final int ARC              = 45;
    public static final int CHORD            = 46;
    public static final int PIE              = 47;
    public static final int SELECTPALETTE    = 48;
    public static final int CREATEPALETTE    = 49;
    public static final int SETPALETTEENTRIES= 50;
    public static final int RESIZEPALETTE    = 51;
    public static final int REALIZEPALETTE   = 52;
    public static final int EXTFLOODFILL     = 53;
    public static final int LINETO           = 54;
    public static final int ARCTO            = 55;
    public static final int POLYDRAW         = 56;
    public static final int SETARCDIRECTION  = 57;
    public static final int SETMITERLIMIT    = 58;
    public static final int BEGINPATH        = 59;
    public static final int ENDPATH          = 60;
    public static final int CLOSEFIGURE      = 61;
    public static final int FILLPATH         = 62;
    public static final int STROKEANDFILLPATH= 63;
    public static final int STROKEPATH       = 64;
    public static final int FLATTENPATH      = 65;
    public static final int WIDENPATH        = 66;
    public static final int SELECTCLIPPATH   = 67;
    public static final int ABORTPATH        = 68;

    /**
     * ID 69 is skipped between ABORTPATH and GDICOMMENT, so slot 69 of the table is never assigned
     * and a record of type 69 looks up null.
     */
    public static final int GDICOMMENT       = 70;

    public static final int FILLRGN          = 71;
    public static final int FRAMERGN         = 72;
    public static final int INVERTRGN        = 73;
    public static final int PAINTRGN         = 74;
    public static final int EXTSELECTCLIPRGN = 75;
    public static final int BITBLT           = 76;
    public static final int STRETCHBLT       = 77;
    public static final int MASKBLT          = 78;
    public static final int PLGBLT           = 79;
    public static final int SETDIBITSTODEVICE= 80;
    public static final int STRETCHDIBITS    = 81;
    public static final int EXTCREATEFONTINDIRECTW = 82;
    public static final int EXTTEXTOUTA      = 83;
    public static final int EXTTEXTOUTW      = 84;
    public static final int POLYBEZIER16     = 85;
    public static final int POLYGON16        = 86;
    public static final int POLYLINE16       = 87;
    public static final int POLYBEZIERTO16   = 88;
    public static final int POLYLINETO16     = 89;
    public static final int POLYPOLYLINE16   = 90;
    public static final int POLYPOLYGON16    = 91;
    public static final int POLYDRAW16       = 92;
    public static final int CREATEMONOBRUSH  = 93;
    public static final int CREATEDIBPATTERNBRUSHPT=94;
    public static final int EXTCREATEPEN     = 95;
    public static final int POLYTEXTOUTA     = 96;
    public static final int POLYTEXTOUTW     = 97;
    public static final int SETICMMODE       = 98;
    public static final int CREATECOLORSPACE = 99;
    public static final int SETCOLORSPACE    =100;
    public static final int DELETECOLORSPACE =101;
    public static final int GLSRECORD        =102;
    public static final int GLSBOUNDEDRECORD =103;
    public static final int PIXELFORMAT      =104;
    /**
     * IDs from DRAWESCAPE (105) through SETTEXTJUSTIFICATION (120) are defined, but
     * getEnhMetaRecords assigns no class for them. Their table slots are within range yet stay
     * null, so a lookup succeeds without an exception and yields null.
     */
    public static final int DRAWESCAPE       =105;
    public static final int EXTESCAPE        =106;
    public static final int STARTDOC         =107;
    public static final int SMALLTEXTOUT     =108;
    public static final int FORCEUFIMAPPING  =109;
    public static final int NAMEDESCAPE      =110;
    public static final int COLORCORRECTPALETTE=111;
    public static final int SETICMPROFILEA   =112;
    public static final int SETICMPROFILEW   =113;
    public static final int ALPHABLEND       =114;
    public static final int ALPHADIBBLEND    =115;
    public static final int TRANSPARENTBLT   =116;
    public static final int TRANSPARENTDIB   =117;
    public static final int GRADIENTFILL     =118;
    public static final int SETLINKEDUFIS    =119;
    /**
     * 120 is the highest ID declared. COUNT_EMR_TYPES must stay one larger than it so that index
     * 120 fits in the table; adding a higher ID requires raising that count too.
     */
    public static final int SETTEXTJUSTIFICATION=120;

    // The names the reader uses for the records it reads field by field.
    public static final int EMR_POLYPOLYLINE = POLYPOLYLINE, EMR_POLYPOLYGON = POLYPOLYGON, EMR_POLYDRAW = POLYDRAW;
    /**
     * Each EMR_ name holds the same value as its plain counterpart; for example, EMR_POLYPOLYGON16
     * and POLYPOLYGON16 both equal 91, so comparisons may use either name. A single switch cannot
     * list both names of a pair as case labels, because Java rejects duplicate case constants.
     */
    public static final int EMR_POLYPOLYLINE16 = POLYPOLYLINE16, EMR_POLYPOLYGON16 = POLYPOLYGON16, EMR_POLYDRAW16 = POLYDRAW16;
    public static final int EMR_EXTTEXTOUTA = EXTTEXTOUTA, EMR_EXTTEXTOUTW = EXTTEXTOUTW;


    /**
     * Length of the lookup table: one more than the highest ID, 120, so valid indices are 0
     * through 120. A type of 121 or above taken from a file throws ArrayIndexOutOfBoundsException
     * on lookup, so the ID has to be range-checked before indexing.
     */
    private static final int COUNT_EMR_TYPES = 121;
    /**
     * Built by a static method call during class initialization. COUNT_EMR_TYPES is a compile-time
     * constant, so its value is available here regardless of declaration order. The class literals
     * used by the builder do not initialize the AEMRecords classes themselves. final fixes only
     * the array reference, not its elements.
     */
    public static final Class [] m_EnhMetaRecords = getEnhMetaRecords();

    /**
     * Erzeugt die Array von Klassen fuer die verschiedenen Enhanced Meta Records.
     * @return Ein Array von Klassen fuer die ENHMETARECORDS, indiziert nach Record-Typ.
     */
    private static final Class[] getEnhMetaRecords()
    {
        // A new Class array starts with every slot null. Only the assignments below fill slots,
        // and they are keyed by the constants so each class lands at its record's ID; for example,
        // result[RECTANGLE] puts AEMRecords.RECTANGLE.class at index 43.
        Class [] result = new Class[COUNT_EMR_TYPES];
        // The assignments follow ascending ID order, which keeps gaps easy to spot. Order has no
        // effect on the result, because each line writes a distinct slot and none overwrites
        // another.
        result[HEADER]            = AEMRecords.HEADER.class;
        result[POLYBEZIER]        = AEMRecords.POLYBEZIER.class;
        result[POLYGON]           = AEMRecords.POLYGON.class;
        result[POLYLINE]          = AEMRecords.POLYLINE.class;
        result[POLYBEZIERTO]      = AEMRecords.POLYBEZIERTO.class;
        result[POLYLINETO]        = AEMRecords.POLYLINETO.class;
        result[POLYPOLYLINE]      = AEMRecords.POLYPOLYLINE.class;
        result[POLYPOLYGON]       = AEMRecords.POLYPOLYGON.class;
        result[SETWINDOWEXTEX]    = AEMRecords.SETWINDOWEXTEX.class;
        result[SETWINDOWORGEX]    = AEMRecords.SETWINDOWORGEX.class;
        result[SETVIEWPORTEXTEX]  = AEMRecords.SETVIEWPORTEXTEX.class;
        result[SETVIEWPORTORGEX]  = AEMRecords.SETVIEWPORTORGEX.class;
        result[SETBRUSHORGEX]     = AEMRecords.SETBRUSHORGEX.class;
        result[EOF]               = AEMRecords.EOF.class;
        result[SETPIXELV]         = AEMRecords.SETPIXELV.class;
        result[SETMAPPERFLAGS]    = AEMRecords.SETMAPPERFLAGS.class;
        result[SETMAPMODE]        = AEMRecords.SETMAPMODE.class;
        result[SETBKMODE]         = AEMRecords.SETBKMODE.class;
        result[SETPOLYFILLMODE]   = AEMRecords.SETPOLYFILLMODE.class;
        result[SETROP2]           = AEMRecords.SETROP2.class;
        result[SETSTRETCHBLTMODE] = AEMRecords.SETSTRETCHBLTMODE.class;
        result[SETTEXTALIGN]      = AEMRecords.SETTEXTALIGN.class;
        result[SETCOLORADJUSTMENT]= AEMRecords.SETCOLORADJUSTMENT.class;
        result[SETTEXTCOLOR]      = AEMRecords.SETTEXTCOLOR.class;
        result[SETBKCOLOR]        = AEMRecords.SETBKCOLOR.class;
        result[OFFSETCLIPRGN]     = AEMRecords.OFFSETCLIPRGN.class;
        result[MOVETOEX]          = AEMRecords.MOVETOEX.class;
        result[SETMETARGN]        = AEMRecords.SETMETARGN.class;
        result[EXCLUDECLIPRECT]   = AEMRecords.EXCLUDECLIPRECT.class;
        result[INTERSECTCLIPRECT] = AEMRecords.INTERSECTCLIPRECT.class;
        result[SCALEVIEWPORTEXTEX]= AEMRecords.SCALEVIEWPORTEXTEX.class;
        result[SCALEWINDOWEXTEX]  = AEMRecords.SCALEWINDOWEXTEX.class;
        result[SAVEDC]            = AEMRecords.SAVEDC.class;
        result[RESTOREDC]         = AEMRecords.RESTOREDC.class;
        result[SETWORLDTRANSFORM] = AEMRecords.SETWORLDTRANSFORM.class;
        result[MODIFYWORLDTRANSFORM]= AEMRecords.MODIFYWORLDTRANSFORM.class;
        result[SELECTOBJECT]      = AEMRecords.SELECTOBJECT.class;
        result[CREATEPEN]         = AEMRecords.CREATEPEN.class;
        result[CREATEBRUSHINDIRECT]=AEMRecords.CREATEBRUSHINDIRECT.class;
        result[DELETEOBJECT]      = AEMRecords.DELETEOBJECT.class;
        result[ANGLEARC]          = AEMRecords.ANGLEARC.class;
        result[ELLIPSE]           = AEMRecords.ELLIPSE.class;
        result[RECTANGLE]         = AEMRecords.RECTANGLE.class;
        result[ROUNDRECT]         = AEMRecords.ROUNDRECT.class;
        result[ARC]               = AEMRecords.ARC.class;
        result[CHORD]             = AEMRecords.CHORD.class;
        result[PIE]               = AEMRecords.PIE.class;
        result[SELECTPALETTE]     = AEMRecords.SELECTPALETTE.class;
        result[CREATEPALETTE]     = AEMRecords.CREATEPALETTE.class;
        result[SETPALETTEENTRIES] = AEMRecords.SETPALETTEENTRIES.class;
        result[RESIZEPALETTE]     = AEMRecords.RESIZEPALETTE.class;
        result[REALIZEPALETTE]    = AEMRecords.REALIZEPALETTE.class;
        result[EXTFLOODFILL]      = AEMRecords.EXTFLOODFILL.class;
        result[LINETO]            = AEMRecords.LINETO.class;
        result[ARCTO]             = AEMRecords.ARCTO.class;
        // The alias EMR_POLYDRAW names this same slot, 56, as do the other EMR_ aliases for their
        // plain names, so the table needs no separate entries for them.
        result[POLYDRAW]          = AEMRecords.POLYDRAW.class;
        result[SETARCDIRECTION]   = AEMRecords.SETARCDIRECTION.class;
        result[SETMITERLIMIT]     = AEMRecords.SETMITERLIMIT.class;
        result[BEGINPATH]         = AEMRecords.BEGINPATH.class;
        result[ENDPATH]           = AEMRecords.ENDPATH.class;
        result[CLOSEFIGURE]       = AEMRecords.CLOSEFIGURE.class;
        result[FILLPATH]          = AEMRecords.FILLPATH.class;
        result[STROKEANDFILLPATH] = AEMRecords.STROKEANDFILLPATH.class;
        result[STROKEPATH]        = AEMRecords.STROKEPATH.class;
        result[FLATTENPATH]       = AEMRecords.FLATTENPATH.class;
        result[WIDENPATH]         = AEMRecords.WIDENPATH.class;
        result[SELECTCLIPPATH]    = AEMRecords.SELECTCLIPPATH.class;
        result[ABORTPATH]         = AEMRecords.ABORTPATH.class;
        result[GDICOMMENT]        = AEMRecords.GDICOMMENT.class;
        result[FILLRGN]           = AEMRecords.FILLRGN.class;
        result[FRAMERGN]          = AEMRecords.FRAMERGN.class;
        result[INVERTRGN]         = AEMRecords.INVERTRGN.class;
        result[PAINTRGN]          = AEMRecords.PAINTRGN.class;
        result[EXTSELECTCLIPRGN]  = AEMRecords.EXTSELECTCLIPRGN.class;
        result[BITBLT]            = AEMRecords.BITBLT.class;
        result[STRETCHBLT]        = AEMRecords.STRETCHBLT.class;
        result[MASKBLT]           = AEMRecords.MASKBLT.class;
        result[PLGBLT]            = AEMRecords.PLGBLT.class;
        result[SETDIBITSTODEVICE] = AEMRecords.SETDIBITSTODEVICE.class;
        result[STRETCHDIBITS]     = AEMRecords.STRETCHDIBITS.class;
        result[EXTCREATEFONTINDIRECTW]=AEMRecords.EXTCREATEFONTINDIRECTW.class;
        result[EXTTEXTOUTA]       = AEMRecords.EXTTEXTOUTA.class;
        result[EXTTEXTOUTW]       = AEMRecords.EXTTEXTOUTW.class;
        result[POLYBEZIER16]      = AEMRecords.POLYBEZIER16.class;
        result[POLYGON16]         = AEMRecords.POLYGON16.class;
        result[POLYLINE16]        = AEMRecords.POLYLINE16.class;
        result[POLYBEZIERTO16]    = AEMRecords.POLYBEZIERTO16.class;
        result[POLYLINETO16]      = AEMRecords.POLYLINETO16.class;
        result[POLYPOLYLINE16]    = AEMRecords.POLYPOLYLINE16.class;
        result[POLYPOLYGON16]     = AEMRecords.POLYPOLYGON16.class;
        result[POLYDRAW16]        = AEMRecords.POLYDRAW16.class;
        result[CREATEMONOBRUSH]   = AEMRecords.CREATEMONOBRUSH.class;
        result[CREATEDIBPATTERNBRUSHPT]=AEMRecords.CREATEDIBPATTERNBRUSHPT.class;
        result[EXTCREATEPEN]      = AEMRecords.EXTCREATEPEN.class;
        result[POLYTEXTOUTA]      = AEMRecords.POLYTEXTOUTA.class;
        result[POLYTEXTOUTW]      = AEMRecords.POLYTEXTOUTW.class;
        result[SETICMMODE]        = AEMRecords.SETICMMODE.class;
        result[CREATECOLORSPACE]  = AEMRecords.CREATECOLORSPACE.class;
        result[SETCOLORSPACE]     = AEMRecords.SETCOLORSPACE.class;
        result[DELETECOLORSPACE]  = AEMRecords.DELETECOLORSPACE.class;
        result[GLSRECORD]         = AEMRecords.GLSRECORD.class;
        result[GLSBOUNDEDRECORD]  = AEMRecords.GLSBOUNDEDRECORD.class;
        // After this assignment the table holds classes for IDs 1 to 68 and 70 to 104. Indices 0,
        // 69 and 105 to 120 remain null.
        result[PIXELFORMAT]       = AEMRecords.PIXELFORMAT.class;
        // The array is returned as is and becomes m_EnhMetaRecords; nothing else in this class
        // writes to it afterward.
        return result;
    }
}
