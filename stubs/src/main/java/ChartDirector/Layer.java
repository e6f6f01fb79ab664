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
}
