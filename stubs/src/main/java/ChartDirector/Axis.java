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
}
