/*
 * Wraps a com object occurrence (IComObjOcc) together with its definition (IComObjDef). Position
 * and size come from the occurrence, while the data BLOB, the link and the metafile come from the
 * definition. The definition is fetched again on each call. getMetafile uncompresses the stored
 * metafile bytes and parses them as an enhanced metafile, whereas getMetafileData returns the
 * bytes as stored.
 */
package com.quadetro.aris.server.umlaris.arisom;

import com.quadetro.aris.common.arisobjects.IArisComOcc;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.arisom.aris.IComObjDef;
import com.quadetro.aris.server.arisom.aris.IComObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhMetafile;
import com.quadetro.framework.graphics.publicinterface.metafiles.AMetafileFormatException;
import com.quadetro.utils.compress.AByteArrayCompress;

import java.awt.Rectangle;
import java.io.ByteArrayInputStream;
import java.io.IOException;

public class ArisComOcc extends ArisModelElement implements IArisComOcc
{

    public ArisComOcc(IComObjOcc comObjOcc, ArisOmEnvironment environment)
    {
        super(comObjOcc, environment);
    }

    private IComObjOcc getComObjOcc()
    {
        return (IComObjOcc) getArisObject();
    }

    private IComObjDef getComObjDef()
    {
        // Resolves the definition through the occurrence on every call; nothing is cached.
        return (IComObjDef) getComObjOcc().getDefinition();
    }

    @Override
    public int getItemTypeNum()
    {
        // Returns the constant 0 whatever the wrapped object is.
        return 0;
    }

    /**
     * Answers the ComObjOcc's bounds
     */
    public Rectangle getBounds()
    {
        APosition pos = getComObjOcc().getPosition();
        APosition size = getComObjOcc().getSize();
        // Size is held as an APosition whose x is the width and y the height; position (10,20)
        // with size (100,50) gives Rectangle(10,20,100,50).
        return new Rectangle(pos.getX(), pos.getY(), size.getX(), size.getY());
    }

    public byte[] getData()
    {
        return getComObjDef().getBLOB().getBytes();
    }

    public String getLink()
    {
        return getComObjDef().getLink();
    }

    /**
     * Return the metafile.
     */
    public AMetafile getMetafile()
    {
        ABLOB blob = getComObjDef().getMetafile();
        try
        {
            // Stored bytes are uncompressed with AByteArrayCompress before parsing. A format or
            // I/O error is printed and null is returned.
            return new AEnhMetafile(new ByteArrayInputStream(AByteArrayCompress.uncompress(blob.getBytes())));
        }
        catch (AMetafileFormatException e)
        {
            e.printStackTrace();
        }
        catch (IOException e2)
        {
            e2.printStackTrace();
        }
        return null;
    }

    public byte[] getMetafileData()
    {
        // Same BLOB as getMetafile but without uncompressing, so callers get the stored form.
        return getComObjDef().getMetafile().getBytes();
    }

    /**
     * Set the bounds of this com obj occ in model coords (units).
     */
    public void setBounds(Rectangle newBounds)
    {
        try
        {
            // Position is written before size; if the position write throws, the size is not
            // written and the exception goes to handleAAOMException.
            getComObjOcc().setPosition(new APosition((int) newBounds.getX(), (int) newBounds.getY()));
            getComObjOcc().setSize(new APosition((int) newBounds.getWidth(), (int) newBounds.getHeight()));
        }
        catch (AAOMException ex)
        {
            handleAAOMException(ex);
        }
    }

    public void setDataAndMetafile(byte[] data, byte[] metafile)
    {
        IComObjDef comObjDef = getComObjDef();
        // Both byte arrays are wrapped as given, with no compression here, and the metafile is set
        // before the data.
        comObjDef.setMetafile(new ABLOB(metafile));
        comObjDef.setBLOB(new ABLOB(data));
    }

}
