/*
 * Stand-in for the ChartDirector charting library (Advanced Software Engineering; commercial, not
 * on Maven Central). Plain: a chart becomes an image of its size in its background colour with its
 * texts; data layers are kept for the legend but not drawn. Only the members the project calls.
 */
package ChartDirector;

import java.awt.Color;

public class Chart
{
    /** Half transparent colours for data series (alpha 0x80 in the inverted alpha byte). */
    public static final int[] transparentPalette = palette();

    private static int[] palette()
    {
        int[] colors = new int[32];
        for (int i = 0; i < colors.length; i++)
            colors[i] = 0x80000000 | (Color.HSBtoRGB((i * 7 % colors.length) / (float) colors.length, 0.7f, 0.9f) & 0xFFFFFF);
        return colors;
    }

    /** ChartDirector colours are 0xAARRGGBB with the alpha inverted: 0 is opaque. */
    public static int CColor(Color color)
    {
        return ((255 - color.getAlpha()) << 24) | (color.getRGB() & 0xFFFFFF);
    }

    /** The library's own registration code; the stand-in draws the same either way. */
    public static void setLicenseCode(String code)
    {
    }

    static Color toColor(int chartColor)
    {
        return new Color((chartColor >> 16) & 0xFF, (chartColor >> 8) & 0xFF, chartColor & 0xFF,
            255 - ((chartColor >>> 24) & 0xFF));
    }
}
