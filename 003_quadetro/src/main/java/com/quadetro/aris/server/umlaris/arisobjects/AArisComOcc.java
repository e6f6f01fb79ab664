/*
 * Adapts a wrapped IComOcc to IArisComOcc. Bounds are read from and written to the occurrence's
 * position and size, while data, link and metafile content come from its IComDef definition, which
 * is fetched anew on each call. getMetafile uncompresses the metafile blob and parses it as an
 * enhanced metafile, whereas getMetafileData returns the stored bytes unchanged. Failures print a
 * stack trace and give an empty, zero or null result instead of an exception.
 */
package com.quadetro.aris.server.umlaris.arisobjects;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.arisobjects.IArisComOcc;
import com.quadetro.aris.common.arisobjects.IArisModel;
import com.quadetro.aris.common.arisobjects.IArisUnion;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IComDef;
import com.quadetro.aris.server.ul.aris.IComOcc;
import com.quadetro.aris.server.ul.aris.IUnion;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhMetafile;
import com.quadetro.framework.graphics.publicinterface.metafiles.AMetafileFormatException;
import com.quadetro.utils.compress.AByteArrayCompress;

import java.awt.Rectangle;
import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Wrapperklasse fuer eine ComOcc.
 */
public class AArisComOcc extends AArisModelElement implements IArisComOcc
{
    /**
     * Erzeugt ein AArisComOcc-Objekt
     * 
     * @param aArisObject  ein ARIS-Objekt
     * @param aArisEnvironment  ein ArisEnvironment
     */
    public AArisComOcc(IArisObject aArisObject, AArisEnvironment aArisEnvironment)
    {
        super(aArisObject, aArisEnvironment);
    }

    /** {@inheritDoc} */
    /*
     * @see com.quadetro.aris.common.arisobjects.IArisComOcc#getBounds()
     */
    public Rectangle getBounds()
    {
        try
        {
            // The size is held in an APosition whose x is the width and y the height; a failed
            // read returns an empty rectangle at the origin.
            APosition pos = ((IComOcc)getArisObject()).getPosition();
            APosition diamension = ((IComOcc)getArisObject()).getSize();
            return new Rectangle(pos.getX(), pos.getY(), diamension.getX(), diamension.getY());
        }
        catch (AULException e)
        {
            e.printStackTrace();
        }

        return new Rectangle(0, 0, 0, 0);

    }

    /** {@inheritDoc} */
    /*
     * @see com.quadetro.aris.common.arisobjects.IArisComOcc#getMetafile()
     */
    public AMetafile getMetafile()
    {
        try
        {
            ABLOB blob = ((IComDef)((IComOcc)getArisObject()).getDefinition()).getMetafileBlob();
            // The blob bytes are uncompressed before parsing as an enhanced metafile; a read,
            // format or I/O failure gives null.
            ByteArrayInputStream stream = new ByteArrayInputStream(AByteArrayCompress.uncompress(blob.getBytes()));

            return new AEnhMetafile(stream);
        }
        catch (AException e)
        {
            e.printStackTrace();
        }
        catch (AMetafileFormatException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        
        return null;
    }

    /** {@inheritDoc} */
    /*
     * @see com.quadetro.aris.common.arisobjects.IArisComOcc#setBounds(java.awt.Rectangle)
     */
    public void setBounds(Rectangle bounds)
    {
        try
        {
            ((IComOcc)getArisObject()).setPosition(new APosition((int)bounds.getX(), (int)bounds.getY()));
            ((IComOcc)getArisObject()).setSize(new APosition((int)bounds.getWidth(), (int)bounds.getHeight()));
        }
        catch (AULException e)
        {
            e.printStackTrace();
        }

    }
    
    public IArisModel getIArisModel()
    {
        try
        {
            // Wraps the model that contains this occurrence; null when reading it fails.
            return new AArisModel(((IComOcc)getArisObject()).getModel(), getArisEnvironment());
        }
        catch (AULException e)
        {
            e.printStackTrace();
        }
        return null;

    }

    /** {@inheritDoc} */
    /*
     * @see com.quadetro.aris.common.arisobjects.IArisComOcc#getData()
     */
    public byte[] getData()
    {
        try
        {
            // The definition's data blob as bytes; an empty array on failure.
            return ((IComDef)((IComOcc)getArisObject()).getDefinition()).getBlob().getBytes();
        }
        catch (AULException e)
        {
            e.printStackTrace();
        }

        return new byte[0];

    }

    /** {@inheritDoc} */
    /*
     * @see com.quadetro.aris.common.arisobjects.IArisComOcc#getLink()
     */
    public String getLink()
    {
        try
        {
            return ((IComDef)((IComOcc)getArisObject()).getDefinition()).getLink();
        }
        catch (AULException e)
        {
            e.printStackTrace();
        }

        return null;

    }

    /** {@inheritDoc} */
    /*
     * @see com.quadetro.aris.common.arisobjects.IArisComOcc#getMetafileData()
     */
    public byte[] getMetafileData()
    {
        try
        {
            // Unlike getMetafile, returns the stored bytes without uncompressing or parsing them.
            return ((IComDef)((IComOcc)getArisObject()).getDefinition()).getMetafileBlob().getBytes();
        }
        catch (AULException e)
        {
            e.printStackTrace();
        }

        return new byte[0];
    }

    public boolean isInUnion()
    {
        try
        {
            // Membership depends only on whether a parent union exists; a failed read counts as
            // not in a union.
            return ((IComOcc)getArisObject()).getParentUnion() != null;
        }
        catch (AULException e)
        {
            e.printStackTrace();
        }

        return false;

    }

    public IArisUnion getIArisUnion()
    {
        try
        {
            // Null both when there is no parent union and when reading fails.
            IUnion union = ((IComOcc)getArisObject()).getParentUnion();
            if (union != null)
                return new AArisUnion(union, getArisEnvironment());
        }
        catch (AULException e)
        {
            e.printStackTrace();
        }

        return null;
    }

    public void setDataAndMetafile(byte[] bytes, byte[] mfBytes)
    {
        try
        {
            ((IComDef)((IComOcc)getArisObject()).getDefinition()).setMetafileBlob(new ABLOB(mfBytes));
            ((IComDef)((IComOcc)getArisObject()).getDefinition()).setBlob(new ABLOB(bytes));
        }
        catch (AULException e)
        {
            e.printStackTrace();
        }

    }

}
