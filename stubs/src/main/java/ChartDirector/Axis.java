/*
 * Stand-in for the ChartDirector charting library (Advanced Software Engineering; commercial, not
 * on Maven Central). Plain: a chart becomes an image of its size in its background colour with its
 * texts; data layers are kept for the legend but not drawn. Only the members the project calls.
 */
package ChartDirector;

public class Axis
{
    String[] m_labels = new String[0];

    public void setLabels(String[] labels)
    {
        m_labels = labels;
    }

    public TextBox setLabelStyle(String font, double size)
    {
        return new TextBox(0, 0, "", font, size, 0);
    }

    public TextBox setLabelStyle(String font, double size, int color, double angle)
    {
        return new TextBox(0, 0, "", font, size, angle);
    }

    String m_title = "";
    String m_labelFormat = "";
    int m_margin;
    int m_margin2;

    public TextBox setLabelStyle(String font)
    {
        return setLabelStyle(font, 8);
    }

    public TextBox setLabelStyle(String font, double size, int color)
    {
        return setLabelStyle(font, size, color, 0);
    }

    public TextBox setTitle(String text)
    {
        return setTitle(text, null, 8, 0);
    }

    public TextBox setTitle(String text, String font)
    {
        return setTitle(text, font, 8, 0);
    }

    public TextBox setTitle(String text, String font, double size)
    {
        return setTitle(text, font, size, 0);
    }

    public TextBox setTitle(String text, String font, double size, int color)
    {
        m_title = text == null ? "" : text;
        TextBox box = new TextBox(0, 0, m_title, font, size, 0);
        box.setFontColor(color);
        return box;
    }

    public void setMargin(int margin)
    {
        setMargin(margin, margin);
    }

    public void setMargin(int topLeft, int bottomRight)
    {
        m_margin = topLeft;
        m_margin2 = bottomRight;
    }

    public void setLabelFormat(String format)
    {
        m_labelFormat = format;
    }
}
