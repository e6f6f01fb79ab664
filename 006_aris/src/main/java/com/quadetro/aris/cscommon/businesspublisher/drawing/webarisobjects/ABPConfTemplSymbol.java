/*
 * Describes a symbol template: its mask, two fill colours, brush type, shading, size, border
 * colour, width and style, plus its attribute ports and styles. Each getter reads through to a
 * live ITemplateSymbol when one was given to the public constructor. Otherwise it returns fields
 * that init copied from another IDesignerConfTemplSymbol, with nested ports and styles converted
 * through the factory. The two static helpers turn template port and style arrays into designer
 * objects by wrapping each element. ABPConfTemplCxn also uses them for its live mode.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfAttrPort;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfAttrStyle;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfTemplSymbol;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObject;
import com.quadetro.aris.common.config.template.IAttrPort;
import com.quadetro.aris.common.config.template.IAttrStyle;
import com.quadetro.aris.common.config.template.ITemplateSymbol;

import java.awt.Dimension;
import java.io.IOException;
import java.io.ObjectInputStream;

public final class ABPConfTemplSymbol extends ABPArisObject implements IDesignerConfTemplSymbol
{
    private int m_iMask;
    private int        m_iColor;
    private int        m_iColor2;
    private int        m_brushType;
    private boolean        m_bIsShaded;
    /**
     * In copy mode, this keeps the Dimension reference returned by the source, and getSize hands
     * out that same object. Live mode builds a new Dimension on each call, so resizing the
     * returned value changes stored state only in copy mode.
     */
    private java.awt.Dimension m_Size;
    private int        m_iBorderColor;
    private int        m_iBorderWidth;
    private int        m_iBorderStyle;
    private IDesignerConfAttrPort[] m_lstAttrPort;
    private IDesignerConfAttrStyle[] m_lstAttrStyle;
    private final transient ITemplateSymbol m_templateSymbol;
    
    public ABPConfTemplSymbol(ITemplateSymbol templateSymbol)
    {
        ADebug.Assert(templateSymbol != null, "Parameter templateSymbol must not be null!");
        m_templateSymbol = templateSymbol;
    }
    ABPConfTemplSymbol()
    {
        m_templateSymbol = null;
    }
    
    private transient boolean m_deserialized = false;
    @Override
    public final void dispose()
    {
        if(!isObjectValid())
            return;

        super.dispose();

        // Only the reference fields are cleared; the primitive colours, mask and border values
        // stay in place.
        m_Size                  = null;
        m_lstAttrPort           = null;
        m_lstAttrStyle          = null;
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
        IDesignerConfTemplSymbol ts = (IDesignerConfTemplSymbol) obj;
        m_iMask        = ts.getMask();
        m_iColor       = ts.getColor();
        m_iColor2      = ts.getColor2();
        m_brushType    = ts.getBrushType();
        m_bIsShaded    = ts.isShaded();
        m_Size         = ts.getSize();
        m_iBorderColor = ts.getBorderColor();
        m_iBorderWidth = ts.getBorderWidth();
        m_iBorderStyle = ts.getBorderStyle();
        
        // Scalars are copied first, then the nested lists; each nested element goes through the
        // factory rather than being referenced directly.
        copylstAttrPort(ts, factory);   
        copylstAttrStyle(ts, factory);
    }
    private void copylstAttrPort(IDesignerConfTemplSymbol ts, ABPArisObjectFactory factory)
    {
        IDesignerConfAttrPort[] attrPort = ts.getlstAttrPort();
        // Index i of the result matches index i of the source; an empty source list yields an
        // empty array, and a null list throws NullPointerException.
        m_lstAttrPort = new IDesignerConfAttrPort[attrPort.length];
        
        for(int i = 0; i < attrPort.length; i++)
        {
            m_lstAttrPort[i] = (IDesignerConfAttrPort)factory.getOrCreateArisObject(attrPort[i]);
        }        
    }
    private void copylstAttrStyle(IDesignerConfTemplSymbol ts, ABPArisObjectFactory factory)
    {
        IDesignerConfAttrStyle[] attrStyle = ts.getlstAttrStyle();
        m_lstAttrStyle = new IDesignerConfAttrStyle[attrStyle.length];
        
        for(int i = 0; i < attrStyle.length; i++)
        {
            m_lstAttrStyle[i] = (IDesignerConfAttrStyle)factory.getOrCreateArisObject(attrStyle[i]);
        }        
    }
    
    public final int getMask()          { return m_templateSymbol != null ? m_templateSymbol.getMask() : m_iMask; }
    public final int getColor()           { return m_templateSymbol != null ? m_templateSymbol.getColor() : m_iColor; }
    public final int getColor2()          { return m_templateSymbol != null ? m_templateSymbol.getColor2() : m_iColor2; }
    public final int getBrushType()       { return m_templateSymbol != null ? m_templateSymbol.getBrushType() : m_brushType; }
    public final boolean isShaded()           { return m_templateSymbol != null ? m_templateSymbol.isbShade() : m_bIsShaded; }
    /**
     * Example: a template with sizeX 120 and sizeY 80 yields new Dimension(120, 80), a fresh
     * object on every call.
     */
    public final java.awt.Dimension getSize()   { return m_templateSymbol != null ? new Dimension(m_templateSymbol.getSizeX(), m_templateSymbol.getSizeY()) : m_Size; }
    public final int getBorderColor()     { return m_templateSymbol != null ? m_templateSymbol.getBorderColor() : m_iBorderColor; }
    public final int getBorderWidth()     { return m_templateSymbol != null ? m_templateSymbol.getBorderWidth() : m_iBorderWidth; }
    public final int getBorderStyle()     { return m_templateSymbol != null ? m_templateSymbol.getBorderStyle() : m_iBorderStyle; }
    public final IDesignerConfAttrPort[]  getlstAttrPort()  { return m_templateSymbol != null ? toDesignerConfAttrPort(m_templateSymbol.getAttrPorts()): m_lstAttrPort; }
    public final IDesignerConfAttrStyle[] getlstAttrStyle() { return m_templateSymbol != null ? toDesignerConfAttrStyle(m_templateSymbol.getAttrStyles()): m_lstAttrStyle; }
    
    /**
     * Wraps each template port in a new ABPConfAttrPort, so the result reads through to the given
     * ports; ports {p0, p1} become {wrapper(p0), wrapper(p1)}. A null array throws
     * NullPointerException, and a null element reaches the ABPConfAttrPort constructor's
     * assertion.
     */
    static IDesignerConfAttrPort[] toDesignerConfAttrPort(IAttrPort[] attrPorts)
    {
        IDesignerConfAttrPort[] result = new IDesignerConfAttrPort[attrPorts.length];
        int n = result.length;
        for (int i = 0; i < n; ++i)
            result[i] = new ABPConfAttrPort(attrPorts[i]);
        return result;
    }
    /**
     * Works the same way for styles: one new ABPConfAttrStyle per element, with the same order and
     * length as the input.
     */
    static IDesignerConfAttrStyle[] toDesignerConfAttrStyle(IAttrStyle[] attrStyles)
    {
        IDesignerConfAttrStyle[] result = new IDesignerConfAttrStyle[attrStyles.length];
        int n = result.length;
        for (int i = 0; i < n; ++i)
            result[i] = new ABPConfAttrStyle(attrStyles[i]);
        return result;
    }
}
