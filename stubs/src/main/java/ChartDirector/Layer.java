/*
 * Stand-in for the ChartDirector charting library (Advanced Software Engineering; commercial, not
 * on Maven Central). Plain: a chart becomes an image of its size in its background colour with its
 * texts; data layers are kept for the legend but not drawn. Only the members the project calls.
 */
package ChartDirector;

import java.util.ArrayList;
import java.util.List;

public class Layer
{
    final List<String> m_names = new ArrayList<String>();
    final List<double[]> m_data = new ArrayList<double[]>();
    int m_depth;

    public void set3D(int depth)
    {
        m_depth = depth;
    }

    public void addDataSet(double[] data, int color, String name)
    {
        m_data.add(data);
        m_names.add(name);
    }

    TextBox m_dataLabelStyle;

    public void addDataSet(double[] data)
    {
        addDataSet(data, -1, null);
    }

    public TextBox setDataLabelStyle()
    {
        return setDataLabelStyle(null, 8, 0, 0);
    }

    public TextBox setDataLabelStyle(String font)
    {
        return setDataLabelStyle(font, 8, 0, 0);
    }

    public TextBox setDataLabelStyle(String font, double size)
    {
        return setDataLabelStyle(font, size, 0, 0);
    }

    public TextBox setDataLabelStyle(String font, double size, int color)
    {
        return setDataLabelStyle(font, size, color, 0);
    }

    /** Data labels are kept; the stand-in draws no data, so they are not drawn either. */
    public TextBox setDataLabelStyle(String font, double size, int color, double angle)
    {
        m_dataLabelStyle = new TextBox(0, 0, "", font, size, angle);
        m_dataLabelStyle.setFontColor(color);
        return m_dataLabelStyle;
    }
}
