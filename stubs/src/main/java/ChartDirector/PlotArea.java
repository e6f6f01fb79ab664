/*
 * Stand-in for the ChartDirector charting library (Advanced Software Engineering; commercial, not
 * on Maven Central). Plain: a chart becomes an image of its size in its background colour with its
 * texts; data layers are kept for the legend but not drawn. Only the members the project calls.
 */
package ChartDirector;

public class PlotArea
{
    int m_background = -1;
    int m_background2 = -1;
    int m_edgeColor = -1;
    int m_hGridColor = -1;
    int m_vGridColor = -1;

    public void setBackground(int color)
    {
        setBackground(color, -1, -1);
    }

    public void setBackground(int color, int altBgColor, int edgeColor)
    {
        m_background = color;
        m_background2 = altBgColor;
        m_edgeColor = edgeColor;
    }

    public void setGridColor(int hGridColor, int vGridColor)
    {
        m_hGridColor = hGridColor;
        m_vGridColor = vGridColor;
    }
}
