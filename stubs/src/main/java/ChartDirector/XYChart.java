/*
 * Stand-in for the ChartDirector charting library (Advanced Software Engineering; commercial, not
 * on Maven Central). Plain: a chart becomes an image of its size in its background colour with its
 * texts; data layers are kept for the legend but not drawn. Only the members the project calls.
 */
package ChartDirector;

public class XYChart extends BaseChart
{
    private final Axis m_xAxis = new Axis();

    public XYChart(int width, int height)
    {
        this(width, height, 0xFFFFFF, -1, 0);
    }

    public XYChart(int width, int height, int bgColor, int edgeColor, int raisedEffect)
    {
        super(width, height, bgColor);
    }

    public PlotArea setPlotArea(int x, int y, int width, int height, int bgColor)
    {
        PlotArea plotArea = setPlotArea(x, y, width, height);
        plotArea.setBackground(bgColor);
        return plotArea;
    }

    public Axis xAxis()
    {
        return m_xAxis;
    }

    public BarLayer addBarLayer2(int dataCombineMethod)
    {
        return add(new BarLayer());
    }

    public AreaLayer addAreaLayer()
    {
        return add(new AreaLayer());
    }

    public AreaLayer addAreaLayer(double[] data, int color, String name)
    {
        AreaLayer layer = addAreaLayer();
        layer.addDataSet(data, color, name);
        return layer;
    }

    public LineLayer addLineLayer()
    {
        return add(new LineLayer());
    }

    public SplineLayer addSplineLayer()
    {
        return add(new SplineLayer());
    }

    private final Axis m_yAxis = new Axis();
    private final PlotArea m_plotArea = new PlotArea();

    public Axis yAxis()
    {
        return m_yAxis;
    }

    public PlotArea setPlotArea(int x, int y, int width, int height)
    {
        return m_plotArea;
    }

    public BarLayer addBarLayer(double[] data)
    {
        return addBarLayer(data, -1);
    }

    public BarLayer addBarLayer(double[] data, int color)
    {
        BarLayer layer = add(new BarLayer());
        layer.addDataSet(data, color, null);
        return layer;
    }

    public LineLayer addLineLayer(double[] data)
    {
        return addLineLayer(data, -1);
    }

    public LineLayer addLineLayer(double[] data, int color)
    {
        LineLayer layer = addLineLayer();
        layer.addDataSet(data, color, null);
        return layer;
    }

    public LineLayer addLineLayer2()
    {
        return addLineLayer();
    }
}
