/*
 * Stand-in for the ChartDirector charting library (Advanced Software Engineering; commercial, not
 * on Maven Central). Plain: a chart becomes an image of its size in its background colour with its
 * texts; data layers are kept for the legend but not drawn. Only the members the project calls.
 */
package ChartDirector;

public class PieChart extends BaseChart
{
    public PieChart(int width, int height)
    {
        this(width, height, 0xFFFFFF, -1, 0);
    }

    public PieChart(int width, int height, int bgColor, int edgeColor, int raisedEffect)
    {
        super(width, height, bgColor);
    }

    /** The sectors are the legend entries, named by their labels. */
    public void setData(double[] data, String[] labels)
    {
        Layer sectors = add(new Layer());
        for (int i = 0; i < data.length; i++)
            sectors.addDataSet(new double[] {data[i]}, 0, labels != null && i < labels.length ? labels[i] : null);
    }

    public void set3D(int depth, double angle)
    {
    }

    public void setPieSize(int x, int y, int r)
    {
    }

    public void setLabelLayout(int layoutMethod)
    {
    }

    public void setLabelFormat(String format)
    {
    }

    public TextBox setLabelStyle(String font, double size)
    {
        return new TextBox(0, 0, "", font, size, 0);
    }

    private final java.util.Map<Integer, Sector> m_sectors = new java.util.HashMap<Integer, Sector>();

    public TextBox setLabelStyle(String font)
    {
        return setLabelStyle(font, 8);
    }

    public TextBox setLabelStyle(String font, double size, int color)
    {
        TextBox box = setLabelStyle(font, size);
        box.setFontColor(color);
        return box;
    }

    public void set3D(int depth)
    {
        set3D(depth, -1);
    }

    public Sector sector(int sectorNo)
    {
        Sector sector = m_sectors.get(sectorNo);
        if (sector == null)
        {
            sector = new Sector();
            m_sectors.put(sectorNo, sector);
        }
        return sector;
    }
}
