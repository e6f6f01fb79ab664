package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlGeometry;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAmfSerializer;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Geometry backed by an ARIS metafile. Drawing, sizing and writing all delegate to that metafile.
 */
public class UmlAmfGeometry implements UmlGeometry
{
    private AArisMetafile m_aArisMetafile = null;

    /**
     * Constructor
     */
    public UmlAmfGeometry(InputStream is)
    {
        try
        {
            // If reading the stream throws, the error is logged and rethrown as an unchecked exception,
            // so no instance with a null metafile is created.
            m_aArisMetafile = new AArisMetafile(is);
        }
        catch (Exception e)
        {
            ADebug.println("AArisMetafile toString() failed: " + e.getMessage());
            throw new RuntimeException(e);
        }
    }

    /**
     * Constructor
     */
    public UmlAmfGeometry(AArisMetafile aArisMetafile)
    {
        m_aArisMetafile = aArisMetafile;
    }

    public void draw(AGraphics graphics, int x, int y, int width, int height)
    {
        m_aArisMetafile.drawTo(graphics, new Rectangle(x, y, width, height), false, false, null, null, 0.0);
    }

    public void draw(Graphics2D graphics, int x, int y, int width, int height)
    {
        // The Graphics2D variant renders an icon image scaled to the requested width and height,
        // then draws it unscaled at x, y.
        Image image = m_aArisMetafile.getIcon(new Dimension(width, height), false, false, null, null);
        graphics.drawImage(image, x, y, null);
    }

    @Override
    public void writeTo(OutputStream outputStream)
    {
        try
        {
            // Save failures are logged and rethrown as unchecked exceptions, so callers can tell
            // when the geometry was not written.
            AAmfSerializer.save(outputStream, true, m_aArisMetafile);
        }
        catch (Exception e)
        {
            ADebug.println("UmlAmfGeometry toString() failed: " + e.getMessage());
            throw new RuntimeException(e);
        }
    }

    @Override
    public Dimension getSize()
    {
        return m_aArisMetafile.getSize(false);
    }

}
