/*
 * Stand-in for the ChartDirector charting library (Advanced Software Engineering; commercial, not
 * on Maven Central). Plain: a chart becomes an image of its size in its background colour with its
 * texts; data layers are kept for the legend but not drawn. Only the members the project calls.
 */
package ChartDirector;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

public class TextBox
{
    final int m_x;
    final int m_y;
    final String m_text;
    Font m_font;
    final double m_angle;
    int m_background = -1;
    int m_fontColor = 0;

    TextBox(int x, int y, String text, String font, double size, double angle)
    {
        m_x = x;
        m_y = y;
        m_text = text == null ? "" : text;
        m_font = new Font(font == null ? Font.SANS_SERIF : font, Font.PLAIN, (int) Math.round(size));
        m_angle = angle;
    }

    private Rectangle2D bounds()
    {
        FontRenderContext frc = new FontRenderContext(new AffineTransform(), true, true);
        Rectangle2D r = new Rectangle2D.Double();
        for (String line : m_text.split("\n", -1))
        {
            Rectangle2D l = m_font.getStringBounds(line, frc);
            r.setRect(0, 0, Math.max(r.getWidth(), l.getWidth()), r.getHeight() + l.getHeight());
        }
        return AffineTransform.getRotateInstance(Math.toRadians(-m_angle)).createTransformedShape(r).getBounds2D();
    }

    public int getWidth()
    {
        return (int) Math.ceil(bounds().getWidth());
    }

    public int getHeight()
    {
        return (int) Math.ceil(bounds().getHeight());
    }

    public void setBackground(int color)
    {
        m_background = color;
    }

    void draw(Graphics2D g)
    {
        if (m_background != -1)
        {
            g.setColor(Chart.toColor(m_background));
            g.fillRect(m_x, m_y, getWidth(), getHeight());
        }
        g.setColor(Chart.toColor(m_fontColor));
        g.setFont(m_font);
        AffineTransform saved = g.getTransform();
        g.rotate(Math.toRadians(-m_angle), m_x, m_y);
        int y = m_y + g.getFontMetrics().getAscent();
        for (String line : m_text.split("\n", -1))
        {
            g.drawString(line, m_x, y);
            y += g.getFontMetrics().getHeight();
        }
        g.setTransform(saved);
    }

    public void setFontStyle(String font)
    {
        m_font = new Font(font == null ? Font.SANS_SERIF : font, Font.PLAIN, m_font.getSize());
    }

    public void setFontSize(double size)
    {
        m_font = m_font.deriveFont((float) size);
    }

    public void setFontColor(int color)
    {
        m_fontColor = color;
    }
}
