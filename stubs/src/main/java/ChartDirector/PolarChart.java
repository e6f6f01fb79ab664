/*
 * Stand-in for the ChartDirector charting library (Advanced Software Engineering; commercial, not
 * on Maven Central). Plain: a chart becomes an image of its size in its background colour with its
 * texts; data layers are kept for the legend but not drawn. Only the members the project calls.
 */
package ChartDirector;

public class PolarChart extends BaseChart
{
    private final AngularAxis m_angularAxis = new AngularAxis();

    public PolarChart(int width, int height)
    {
        this(width, height, 0xFFFFFF, -1, 0);
    }

    public PolarChart(int width, int height, int bgColor, int edgeColor, int raisedEffect)
    {
        super(width, height, bgColor);
    }

    public void setPlotArea(int x, int y, int radius)
    {
    }

    public void setGridStyle(boolean polygonGrid)
    {
    }

    public AngularAxis angularAxis()
    {
        return m_angularAxis;
    }

    public AreaLayer addAreaLayer(double[] data, int color, String name)
    {
        AreaLayer layer = add(new AreaLayer());
        layer.addDataSet(data, color, name);
        return layer;
    }

    public LineLayer addLineLayer(double[] data, int color, String name)
    {
        LineLayer layer = add(new LineLayer());
        layer.addDataSet(data, color, name);
        return layer;
    }

    public AreaLayer addSplineAreaLayer(double[] data, int color, String name)
    {
        return addAreaLayer(data, color, name);
    }

    int m_plotAreaBackground = -1;
    int m_plotAreaBorder = -1;

    public void setPlotArea(int x, int y, int radius, int bgColor)
    {
        setPlotArea(x, y, radius, bgColor, -1);
    }

    public void setPlotArea(int x, int y, int radius, int bgColor, int edgeColor)
    {
        setPlotArea(x, y, radius);
        m_plotAreaBackground = bgColor;
        m_plotAreaBorder = edgeColor;
    }

    public AreaLayer addAreaLayer(double[] data)
    {
        return addAreaLayer(data, -1, null);
    }

    public AreaLayer addAreaLayer(double[] data, int color)
    {
        return addAreaLayer(data, color, null);
    }
}
