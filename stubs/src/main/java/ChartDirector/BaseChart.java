/*
 * Stand-in for the ChartDirector charting library (Advanced Software Engineering; commercial, not
 * on Maven Central). Plain: a chart becomes an image of its size in its background colour with its
 * texts; data layers are kept for the legend but not drawn. Only the members the project calls.
 */
package ChartDirector;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

public class BaseChart
{
    final int m_width;
    final int m_height;
    int m_background;
    final List<TextBox> m_texts = new ArrayList<TextBox>();
    final List<Layer> m_layers = new ArrayList<Layer>();
    LegendBox m_legend;
    int m_legendX;
    int m_legendY;
    String m_legendFont;
    double m_legendSize;

    BaseChart(int width, int height, int background)
    {
        m_width = width;
        m_height = height;
        m_background = background;
    }

    public void setBackground(int color)
    {
        m_background = color;
    }

    public TextBox addTitle(String text, String font, double size)
    {
        TextBox box = new TextBox(0, 0, text, font, size, 0);
        m_texts.add(new TextBox(Math.max(0, (m_width - box.getWidth()) / 2), 0, text, font, size, 0));
        return m_texts.get(m_texts.size() - 1);
    }

    public TextBox addText(int x, int y, String text, String font, double size)
    {
        return addText(x, y, text, font, size, 0, 0, 0);
    }

    public TextBox addText(int x, int y, String text, String font, double size, int color, int alignment, double angle)
    {
        TextBox box = new TextBox(x, y, text, font, size, angle);
        m_texts.add(box);
        return box;
    }

    public LegendBox addLegend(int x, int y, boolean vertical, String font, double size)
    {
        m_legendX = x;
        m_legendY = y;
        m_legendFont = font;
        m_legendSize = size;
        m_legend = legend();
        return m_legend;
    }

    private LegendBox legend()
    {
        List<String> names = new ArrayList<String>();
        for (Layer layer : m_layers)
            for (String name : layer.m_names)
                if (name != null && name.length() > 0)
                    names.add(name);
        return new LegendBox(m_legendX, m_legendY, names, m_legendFont, m_legendSize);
    }

    public LegendBox getLegend()
    {
        if (m_legend != null)
            m_legend = legend();
        return m_legend;
    }

    public Image makeImage()
    {
        BufferedImage image = new BufferedImage(Math.max(1, m_width), Math.max(1, m_height), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Chart.toColor(m_background));
        g.fillRect(0, 0, m_width, m_height);
        for (TextBox text : m_texts)
            text.draw(g);
        if (getLegend() != null)
            getLegend().draw(g);
        g.dispose();
        return image;
    }

    /** Writes the chart image to the file, in the format its extension names (png, jpg, gif, bmp). */
    public boolean makeChart(String fileName)
    {
        String ext = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase();
        BufferedImage image = (BufferedImage) makeImage();
        if (!ext.equals("png") && !ext.equals("gif"))
        {
            BufferedImage rgb = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
            rgb.createGraphics().drawImage(image, 0, 0, null);
            image = rgb;
        }
        try
        {
            return javax.imageio.ImageIO.write(image, ext.equals("jpg") ? "jpeg" : ext, new java.io.File(fileName));
        }
        catch (java.io.IOException e)
        {
            return false;
        }
    }

    /** The stand-in draws no data, so it has no clickable areas. */
    public String getHTMLImageMap(String url, String queryFormat, String extraAttr)
    {
        return "";
    }

    <T extends Layer> T add(T layer)
    {
        m_layers.add(layer);
        return layer;
    }

    char m_thousandSeparator = '~';
    char m_decimalPoint = '.';
    char m_negativeSign = '-';

    public void setNumberFormat(char thousandSeparator, char decimalPoint, char negativeSign)
    {
        m_thousandSeparator = thousandSeparator;
        m_decimalPoint = decimalPoint;
        m_negativeSign = negativeSign;
    }

    public TextBox addTitle(String text)
    {
        return addTitle(text, null, 12);
    }

    public LegendBox addLegend(int x, int y, boolean vertical)
    {
        return addLegend(x, y, vertical, null, 8);
    }
}
