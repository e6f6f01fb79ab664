/*
 * Converts brush, pen and font structs to and from the framework graphics objects used for
 * drawing. Brushes pass through an ABrush and the converters of the same-named class in
 * com.quadetro.aris.common.graphics, colors pass through toJavaColor and toArisColor on
 * AGraphicsBrush, and font heights through the size conversions on AGraphicsFont.
 */
package com.quadetro.aris.cscommon.ariscommon;

import com.quadetro.aris.cltech.common.core.ariscommon.VBrush;
import com.quadetro.aris.cltech.common.core.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.core.ariscommon.VPen;
import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;

public class AGraphicsConvertor
{
    /**
     * No instances; every member is static.
     */
    private AGraphicsConvertor()
    {
    }

    /**
     * Unlike AConvertor.toABrush, m_bValid is not read, so an invalid struct still yields a brush
     * built from its fields.
     */
    public static AGraphicsBrush toAGraphicsBrush(VBrush input)
    {
        ABrush input_brush = new ABrush(input.m_lBrushType, input.m_lColor, input.m_lColor2);
        return com.quadetro.aris.common.graphics.AGraphicsConvertor.ABrush2AGraphicsBrush(input_brush);

    }

    /**
     * A null brush becomes a VBrush with m_bValid false and zero fields.
     */
    public static VBrush toVBrush(AGraphicsBrush input)
    {
        if (input == null)
        {
            return new VBrush(false, 0, 0, 0);
        }
        ABrush b = com.quadetro.aris.common.graphics.AGraphicsConvertor.AGraphicsBrush2ABrush(input);

        return new VBrush(true, b.getBrushType(), b.getColor(), b.getColor2());
    }

    /**
     * The AGraphicsPen constructor takes the style before the width, the reverse of the struct
     * field order.
     */
    public static AGraphicsPen toAGraphicsPen(VPen input)
    {
        return new AGraphicsPen(input.m_lStyle, input.m_lWidth,
                                toJavaColor(input.m_lColor));
    }

    /**
     * The resulting pen is always marked valid.
     */
    public static VPen toVPen(AGraphicsPen input)
    {
        VPen pen = new VPen(true, input.getWidth(), input.getStyle(),toArisColor(input.getColor()));
        return pen;
    }

    /**
     * A missing color falls back to black. Italic is stored as 0xFF while underline and strike-out
     * use 0x01, the width is always 0, and the rotation angle is truncated to int for the
     * orientation; output precision, clip precision and quality are fixed constants.
     */
    public static VLogFont toLogFont(AGraphicsFont input)
    {
        Color in_color = input.getColor();
        if (in_color == null)
        {
            in_color = Color.black;
        }
        int color = toArisColor(in_color);

        byte italic = (byte) ((input.isItalic()) ? 0xFF : 0x00);
        byte underline = (byte) ((input.isUnderline()) ? 0x01 : 0x00);
        byte strikeout = (byte) ((input.isStrikeOut()) ? 0x01 : 0x00);
        // The character set is narrowed to byte; toAGraphicsFont restores values above 127.
        byte charset = (byte) input.getCharSet();

        int dbHeight = AGraphicsFont.logicalToDBFontSize(
                               input.getHeight());

        return new VLogFont(dbHeight, 0, input.getEscapement(),
                            (int) input.getRotationAngle(),
                            input.getWeight(), italic,
                            underline, strikeout,
                            charset, (byte) 3, (byte) 2,
                            (byte) 1, input.getPitchandfamily(),
                            color,
                            input.getFontname());

    }

    public static AGraphicsFont toAGraphicsFont(VLogFont input)
    {
        // Byte is signed in Java, so adding 256 to a negative value restores the unsigned
        // character set. Example: 200 is stored as -56 and comes back as 200.
        int charSet = input.m_byCharSet;
        if (input.m_byCharSet < 0)
        {
            charSet = input.m_byCharSet + 256;
        }

        // java height is based on logical inches!
        int fontheight = AGraphicsFont.dbToLogicalFontSize( input.m_lHeight);
        // Only height, escapement, weight, the three style flags, pitch and family, character set,
        // face name and color are used; any non-zero flag byte counts as set, so the 0xFF italic
        // value reads back as italic.
        AGraphicsFont font = new AGraphicsFont(fontheight,
                                               input.m_lEscapement,input.m_lWeight,
                                               input.m_byItalic != 0,input.m_byUnderline != 0,
                                               input.m_byStrikeOut != 0,
                                               input.m_byPitchAndFam,
                                               charSet,
                                               input.m_sFaceName,
                                               toJavaColor(input.m_lColor));
        return font;

    }

    public static Color toJavaColor(int reversedRGBColor)
    {
        return AGraphicsBrush.toJavaColor(reversedRGBColor);
    }

    public static int toArisColor(Color col)
    {
        return AGraphicsBrush.toArisColor(col);
    }

}
