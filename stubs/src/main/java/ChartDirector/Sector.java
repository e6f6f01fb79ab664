/*
 * Stand-in for the ChartDirector charting library (Advanced Software Engineering; commercial, not
 * on Maven Central). Plain: a chart becomes an image of its size in its background colour with its
 * texts; data layers are kept for the legend but not drawn. Only the members the project calls.
 */
package ChartDirector;

public class Sector
{
    boolean m_explode;
    int m_color = -1;

    public void setExplode()
    {
        m_explode = true;
    }

    public void setColor(int color)
    {
        m_color = color;
    }
}
