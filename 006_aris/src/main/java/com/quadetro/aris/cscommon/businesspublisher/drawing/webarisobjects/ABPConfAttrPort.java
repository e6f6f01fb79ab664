/*
 * Represents one attribute port of a template, either as a live view of an IAttrPort or as values
 * copied from another IDesignerConfAttrPort. When built from an IAttrPort, each getter reads
 * through to it. When built with the package-private constructor, init copies the port, attribute
 * type and order number into fields, and the getters return those. The wrapped port is transient,
 * so after Java deserialization it is null and the copied fields answer.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfAttrPort;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObject;
import com.quadetro.aris.common.config.template.IAttrPort;

import java.io.IOException;
import java.io.ObjectInputStream;

public final class ABPConfAttrPort extends ABPArisObject implements IDesignerConfAttrPort
{
    private short m_sPort;
    private int m_iAttrType;
    private int m_orderNum;
    private final transient IAttrPort m_attrPort;
    
    public ABPConfAttrPort(IAttrPort attrPort)
    {
        ADebug.Assert(attrPort != null, "Parameter attrPort must not be null!");
        m_attrPort = attrPort;
    }
    ABPConfAttrPort()
    {
        m_attrPort = null;
    }
    
    private transient boolean m_deserialized = false;
    @Override
    public final void dispose()
    {
        if(!isObjectValid())
            return;

        super.dispose();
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
        // Throws ClassCastException unless obj is an IDesignerConfAttrPort; the copied values only
        // take effect while m_attrPort is null.
        IDesignerConfAttrPort ca = (IDesignerConfAttrPort) obj;
        m_sPort     = ca.getPort();
        m_iAttrType = ca.getAttrType();
        m_orderNum  = ca.getOrderNum();
    }
    
    public final short  getPort() { return m_attrPort != null ? m_attrPort.getPort() : m_sPort; }
    public final int getAttrType() { return m_attrPort != null ? m_attrPort.getAttrType() : m_iAttrType; }
    public final int getOrderNum() { return m_attrPort != null ? m_attrPort.getOrderNum() : m_orderNum; }
}
