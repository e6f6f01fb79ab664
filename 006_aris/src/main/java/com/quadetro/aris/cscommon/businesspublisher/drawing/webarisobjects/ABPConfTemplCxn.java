/*
 * Describes a connection template: its mask, line colour, width and style, the two arrow kinds,
 * and the attribute ports and styles placed on the connection. It works either as a live view of
 * an ITemplateCxn or as a copy taken by init from another IDesignerConfTemplCxn. Each getter
 * chooses between the two by whether m_templateCxn is null. In copy mode, init replaces each
 * nested port and style with the object the factory returns, so the stored arrays hold factory
 * objects. In live mode, the port and style arrays are rebuilt through ABPConfTemplSymbol's static
 * helpers on every call.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfAttrPort;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfAttrStyle;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfTemplCxn;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObject;
import com.quadetro.aris.common.config.template.ITemplateCxn;

import java.io.IOException;
import java.io.ObjectInputStream;

public final class ABPConfTemplCxn extends ABPArisObject implements IDesignerConfTemplCxn
{
    private int m_iMask;
    private int m_iCxnColor;
    private int m_iCxnWidth;
    private int m_iCxnStyle;
    private int m_sourceArrow;
    private int m_targetArrow;
    private IDesignerConfAttrPort[] m_IDesignerConfAttrPort;
    private IDesignerConfAttrStyle[] m_IDesignerConfAttrStyle;
    private final transient ITemplateCxn m_templateCxn;
    
    public ABPConfTemplCxn(ITemplateCxn templateCxn)
    {
        ADebug.Assert(templateCxn != null, "Parameter templateCxn must not be null!");
        m_templateCxn = templateCxn;
    }
    ABPConfTemplCxn()
    {
        m_templateCxn = null;
    }

    private transient boolean m_deserialized = false;
    @Override
    public final void dispose()
    {
        if(!isObjectValid())
            return;

        super.dispose();
        
        m_IDesignerConfAttrPort = null;
        m_IDesignerConfAttrStyle = null;
    }
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException 
    {
        in.defaultReadObject();
        m_deserialized = true;
    }
    public final boolean isDeserialized() { return m_deserialized; }
    
    @Override
    protected void init(IDesignerObject obj, ABPArisObjectFactory factory) 
    {
        IDesignerConfTemplCxn cc = (IDesignerConfTemplCxn) obj;
        m_iMask        = cc.getMask();
        m_iCxnColor    = cc.getCxnColor();
        m_iCxnWidth    = cc.getCxnWidth();
        m_iCxnStyle    = cc.getCxnStyle();
        m_sourceArrow  = cc.getCxnSourceArrow();
        m_targetArrow  = cc.getCxnTargetArrow();
        
        // The nested lists use the same factory passed to init, after the scalar fields are set.
        copyDesignerConfAttrPort(cc, factory);
        copyDesignerConfAttrStyle(cc, factory);
    }
    private void copyDesignerConfAttrPort(IDesignerConfTemplCxn cc, ABPArisObjectFactory factory)
    {
        IDesignerConfAttrPort[] attrPort = cc.getlstAttrPort();
        // Sized to the source list so index i holds the factory result for source element i,
        // keeping order. An empty source gives an empty array; a null list throws
        // NullPointerException at attrPort.length.
        m_IDesignerConfAttrPort = new IDesignerConfAttrPort[attrPort.length];
        
        for(int i = 0; i < attrPort.length; i++)
        {
            // The cast requires the factory to return an IDesignerConfAttrPort for a port element;
            // otherwise a ClassCastException is thrown.
            m_IDesignerConfAttrPort[i] = (IDesignerConfAttrPort)factory.getOrCreateArisObject(attrPort[i]);
        }        
    }
    private void copyDesignerConfAttrStyle(IDesignerConfTemplCxn cc, ABPArisObjectFactory factory)
    {
        IDesignerConfAttrStyle[] attrStyle = cc.getlstAttrStyle();
        m_IDesignerConfAttrStyle = new IDesignerConfAttrStyle[attrStyle.length];
        
        for(int i = 0; i < attrStyle.length; i++)
        {
            m_IDesignerConfAttrStyle[i] = (IDesignerConfAttrStyle)factory.getOrCreateArisObject(attrStyle[i]);
        }        
    }
    
    public final int getMask()                { return m_templateCxn != null ? m_templateCxn.getMask() : m_iMask; }
    public final int getCxnColor()            { return m_templateCxn != null ? m_templateCxn.getCxnColor() : m_iCxnColor; }
    public final int getCxnWidth()            { return m_templateCxn != null ? m_templateCxn.getCxnWidth() : m_iCxnWidth; }
    public final int getCxnStyle()            { return m_templateCxn != null ? m_templateCxn.getCxnStyle() : m_iCxnStyle; }
    /**
     * The live template names these getSourceArrow and getTargetArrow; they map onto the
     * designer's getCxnSourceArrow and getCxnTargetArrow.
     */
    public final int getCxnSourceArrow()      { return m_templateCxn != null ? m_templateCxn.getSourceArrow() : m_sourceArrow; }
    public final int getCxnTargetArrow()      { return m_templateCxn != null ? m_templateCxn.getTargetArrow() : m_targetArrow; }
    /**
     * In live mode, each call allocates a new array of new ABPConfAttrPort wrappers, so two calls
     * never return the same array. In copy mode, the stored array itself is returned, so a caller
     * writing into it changes this object's state.
     */
    public final IDesignerConfAttrPort[]   getlstAttrPort()  { return m_templateCxn != null ? ABPConfTemplSymbol.toDesignerConfAttrPort(m_templateCxn.getAttrPorts()): m_IDesignerConfAttrPort; }
    public final IDesignerConfAttrStyle[] getlstAttrStyle() { return m_templateCxn != null ? ABPConfTemplSymbol.toDesignerConfAttrStyle(m_templateCxn.getAttrStyles()): m_IDesignerConfAttrStyle; }
}
