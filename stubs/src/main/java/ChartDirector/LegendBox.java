/*
 * Stand-in for the ChartDirector charting library (Advanced Software Engineering; commercial, not
 * on Maven Central). Plain: a chart becomes an image of its size in its background colour with its
 * texts; data layers are kept for the legend but not drawn. Only the members the project calls.
 */
package ChartDirector;

import java.util.List;

public class LegendBox extends TextBox
{
    LegendBox(int x, int y, List<String> names, String font, double size)
    {
        super(x, y, String.join("\n", names), font, size, 0);
    }

    /** Each entry has a colour key of the text height in front of its name. */
    @Override
    public int getWidth()
    {
        return m_text.length() == 0 ? 0 : super.getWidth() + super.getHeight() / Math.max(1, m_text.split("\n").length) + 8;
    }

    boolean m_reverse;

    public void setReverse(boolean reverse)
    {
        m_reverse = reverse;
    }
}
