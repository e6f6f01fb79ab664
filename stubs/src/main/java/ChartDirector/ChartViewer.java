/*
 * Stand-in for the ChartDirector charting library (Advanced Software Engineering; commercial, not
 * on Maven Central). Plain: a chart becomes an image of its size in its background colour with its
 * texts; data layers are kept for the legend but not drawn. Only the members the project calls.
 */
package ChartDirector;

import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/** A Swing component that shows a chart image. */
public class ChartViewer extends JLabel
{
    private Image m_image;
    private String m_imageMap = "";

    public ChartViewer()
    {
        super();
    }

    public void setImage(Image image)
    {
        m_image = image;
        setIcon(image == null ? null : new ImageIcon(image));
    }

    public Image getImage()
    {
        return m_image;
    }

    public void setImageMap(String imageMap)
    {
        m_imageMap = imageMap;
    }
}
