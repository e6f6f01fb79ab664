/*
 * Creates embedded-object elements for the UML runtime model and reads and writes their data on
 * the wrapped ARIS com occurrence. Creation takes two steps. setComObjectData parks payload bytes,
 * metafile bytes and a link string in fields. The next createElementBase hands them to
 * UmlArisComOcc.create and then clears them, so each set call feeds one create. Every load and
 * store method casts the element to UmlArisComOcc and goes through getArisComOcc(). Brush and pen
 * are not kept: they load as null and their stores do nothing.
 */
package com.quadetro.aris.common.umlaris.presentation.graphicelements;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlComObjectElementBaseFactory;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisComOcc;
import com.quadetro.aris.common.umlaris.presentation.core.UmlArisDiagramElementFactory;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

import java.awt.Rectangle;

/**
 * ARIS-specific implementation of the UmlComObjectElementBase interface. Takes care of creating graphicelement-objects.
 */
public class UmlArisComObjectElementFactory extends UmlArisDiagramElementFactory implements UmlComObjectElementBaseFactory
{
    /**
     * temporary storage of data to be used for next createElement call
     */
    private byte[] m_data;

    /**
     * temporary storage of data to be used for next createElement call
     */
    private byte[] m_metafile;

    /**
     * temporary storage of link text to be used for next createElement call
     */
    private String m_strLink;

    /**
     * Public Constructor
     *
     * @param p_umlArisEnvironment the environment that wraps everything
     */
    public UmlArisComObjectElementFactory(UmlRuntimeEnvironmentImpl p_umlArisEnvironment)
    {
        super(p_umlArisEnvironment);
        // The pending data starts out cleared, so a createElementBase with no prior
        // setComObjectData passes three nulls to create.
        resetNewElementData();
    }
    
    /**
     * resets the data used for next createElement()-call.
     */
    private void resetNewElementData()
    {
        // Nulling all three fields after each create means a later create with no new
        // setComObjectData gets nulls rather than the previous element's data.
        m_data = null;
        m_metafile = null;
        m_strLink = null;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlComObjectElementBaseFactory#setComObjectData(byte[], byte[], java.lang.String)
     */
    public void setComObjectData(byte[] p_data, byte[] p_metafile, String p_strLink)
    {
        // The arrays are kept by reference, not copied. Changes the caller makes to them before
        // the next createElementBase are therefore seen by that create.
        m_data = p_data;
        m_metafile = p_metafile;
        m_strLink = p_strLink;
    }

    /* (non-Javadoc)
    * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlElementBaseFactory#createElementBase()
    */
    public UmlElementBase createElementBase()
    {
        // The model comes from getUmlArisModel(). The pending payload, metafile and link are
        // handed over as they are, including any nulls.
        UmlElementBase baseObject = UmlArisComOcc.create(getUmlArisModel(), m_data, m_metafile, m_strLink);
        // The reset runs only after create returns. If create throws, the pending data stays in
        // place for the next call.
        resetNewElementData();
        return baseObject;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlComObjectElementBaseFactory#loadMetafile(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase)
     */
    public AMetafile loadMetafile(UmlElementBase p_baseObject)
    {
        // Each accessor casts without a check, so an element that is not a UmlArisComOcc throws
        // ClassCastException. This method returns the metafile as an AMetafile object, whereas
        // loadMetafileData below returns bytes.
        return ((UmlArisComOcc)p_baseObject).getArisComOcc().getMetafile();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlComObjectElementBaseFactory#loadLink(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase)
     */
    public String loadLink(UmlElementBase p_baseObject)
    {
        return ((UmlArisComOcc)p_baseObject).getArisComOcc().getLink();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlComObjectElementBaseFactory#loadData(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase)
     */
    public byte[] loadData(UmlElementBase p_baseObject)
    {
        // Returns the payload bytes. storeDataAndMetafile writes the payload and the metafile
        // bytes together in one call on the same occurrence.
        return ((UmlArisComOcc)p_baseObject).getArisComOcc().getData();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlComObjectElementBaseFactory#loadMetafileData(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase)
     */
    public byte[] loadMetafileData(UmlElementBase p_baseObject)
    {
        // Returns the metafile as raw bytes, read from the same occurrence as loadMetafile.
        return ((UmlArisComOcc)p_baseObject).getArisComOcc().getMetafileData();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlComObjectElementBaseFactory#storeDataAndMetafile(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase, byte[], byte[])
     */
    public void storeDataAndMetafile(UmlElementBase p_baseObject, byte[] p_data, byte[] p_metafile)
    {
        ((UmlArisComOcc)p_baseObject).getArisComOcc().setDataAndMetafile(p_data, p_metafile);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlElementBaseFactory#loadBounds(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase)
     */
    public Rectangle loadBounds(UmlElementBase p_baseObject)
    {
        // Bounds are read from the ARIS com occurrence without conversion. storeBounds writes them
        // back there.
        return ((UmlArisComOcc)p_baseObject).getArisComOcc().getBounds();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlElementBaseFactory#storeBounds(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase, java.awt.Rectangle)
     */
    public void storeBounds(UmlElementBase p_baseObject, Rectangle p_rect)
    {
        ((UmlArisComOcc)p_baseObject).getArisComOcc().setBounds(p_rect);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlElementBaseFactory#loadBrush(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase)
     */
    public AGraphicsBrush loadBrush(UmlElementBase p_baseObject)
    {
        // This element kind keeps no brush: loading yields null and storeBrush ignores its
        // argument.
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlElementBaseFactory#storeBrush(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase, com.quadetro.framework.graphics.implementation.AGraphicsBrush)
     */
    public void storeBrush(UmlElementBase p_baseObject, AGraphicsBrush p_brush)
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlElementBaseFactory#loadPen(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase)
     */
    public AGraphicsPen loadPen(UmlElementBase p_baseObject)
    {
        // The pen is handled like the brush: it loads as null and storePen ignores its argument.
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlElementBaseFactory#storePen(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase, com.quadetro.framework.graphics.implementation.AGraphicsPen)
     */
    public void storePen(UmlElementBase p_baseObject, AGraphicsPen p_pen)
    {
    }
}
