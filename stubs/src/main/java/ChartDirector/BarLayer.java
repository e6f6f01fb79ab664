/*
 * Stand-in for the ChartDirector charting library (Advanced Software Engineering; commercial, not
 * on Maven Central). Plain: a chart becomes an image of its size in its background colour with its
 * texts; data layers are kept for the legend but not drawn. Only the members the project calls.
 */
package ChartDirector;

public class BarLayer extends Layer
{

    TextBox m_aggregateLabelStyle;

    public TextBox setAggregateLabelStyle()
    {
        return setAggregateLabelStyle(null, 8, 0, 0);
    }

    public TextBox setAggregateLabelStyle(String font)
    {
        return setAggregateLabelStyle(font, 8, 0, 0);
    }

    public TextBox setAggregateLabelStyle(String font, double size)
    {
        return setAggregateLabelStyle(font, size, 0, 0);
    }

    public TextBox setAggregateLabelStyle(String font, double size, int color)
    {
        return setAggregateLabelStyle(font, size, color, 0);
    }

    public TextBox setAggregateLabelStyle(String font, double size, int color, double angle)
    {
        m_aggregateLabelStyle = new TextBox(0, 0, "", font, size, angle);
        m_aggregateLabelStyle.setFontColor(color);
        return m_aggregateLabelStyle;
    }
}
