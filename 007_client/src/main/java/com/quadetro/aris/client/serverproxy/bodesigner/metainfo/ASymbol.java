/*
 * Wraps one VSymbolInfo record, reading most attributes straight from it but converting its two
 * packed colours to java.awt.Color and its user type ids to INodeIds once, at construction.
 * Equality and hashing use the symbol id, while the natural order uses the symbol name, so two
 * symbols with the same name but different ids compare as 0 yet are not equal. A symbol counts as
 * an edge whenever it is not a node. It has a box if it is a node or has at least one visible KPI
 * definition. The enabled flag is local state that starts as true.
 */
package com.quadetro.aris.client.serverproxy.bodesigner.metainfo;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

import java.awt.Color;

public class ASymbol implements Comparable
{
    private VSymbolInfo m_symbolInfo;

    private Color m_LineColor;
    private Color m_FillColor;
    private AKPIDef[] m_KPIDefs;
    
    private final INodeId[] m_userTypes;

    private boolean m_bEnabled;

    public ASymbol(IDatabaseContext dbContext, VSymbolInfo info, AKPIDef[] kpiDefs)
    {
        m_bEnabled = true;
        m_symbolInfo = info;

        // Color(int) reads bits 16-23 as red, 8-15 as green and 0-7 as blue, and makes the colour
        // fully opaque.
        m_LineColor = new Color(info.m_LineColor);
        m_FillColor = new Color(info.m_FillColor);
        m_KPIDefs = kpiDefs;
        
        // createUserTypes reads through getInfo(), so m_symbolInfo must be assigned before this
        // call.
        m_userTypes = createUserTypes(dbContext);
    }
    
    /**
     * Converts each VNodeId into an INodeId of kind BO_USER_TYPE in the given database context,
     * keeping the array order; an empty id array gives an empty result.
     */
    private INodeId[] createUserTypes(IDatabaseContext dbContext)
    {
        VNodeId[] userTypeIDs = getInfo().m_UserTypes;
        INodeId[] result = new INodeId[userTypeIDs.length];
        for (int i=0; i<result.length;++i)
        {
            result[i] = ANodeIdFactory.createNodeId(userTypeIDs[i], ANodeKind.BO_USER_TYPE, dbContext);
        }
        
        return result;
    }

    private VSymbolInfo getInfo()
    {
        return m_symbolInfo;
    }

    public int getSymbolNum()
    {
        return getInfo().m_SymbolNum;
    }

    public String getSymbolName()
    {
        return getInfo().m_SymbolName;
    }

    public int getLineStyle()
    {
        return getInfo().m_EdgeStyle;
    }

    public boolean isOrthogonal()
    {
        return getInfo().m_orthognal;
    }

    public short getLineWidth()
    {
        return getInfo().m_LineWidth;
    }

    public Color getLineColor()
    {
        return m_LineColor;
    }

    public Color getFillColor()
    {
        return m_FillColor;
    }
    
    public INodeId[] getUserTypes()
    {
        return m_userTypes;
    }

    public AKPIDef[] getKPIDefs()
    {
        return m_KPIDefs;
    }

    public boolean isEnabled()
    {
        return m_bEnabled;
    }

    public void setEnabled(boolean b)
    {
        m_bEnabled = b;
    }

    /**
     * Returns the same field as getPrioOrder.
     */
    public int getPriority()
    {
        return getInfo().m_PrioOrder;
    }

    public int getPrioOrder()
    {
        return getInfo().m_PrioOrder;
    }

    public int getRootOrder()
    {
        return getInfo().m_RootOrder;
    }

    public boolean isNode()
    {
        return getInfo().m_isNode;
    }

    public boolean hasVisibleKPIs()
    {
        // Returns at the first visible definition and false for an empty array; the array given to
        // the constructor must not be null, since its length is read here.
        AKPIDef[] kpiDefs = getKPIDefs();
        for (int i = 0; i < kpiDefs.length; i++)
        {
            if (kpiDefs[i].isVisible())
            {
                return true;
            }
        }

        return false;
    }

    public boolean isEdge()
    {
        return !isNode();
    }

    public boolean hasBox()
    {
        // True for every node, but for an edge only when it has a visible KPI.
        return isNode() || hasVisibleKPIs();
    }

    // #######################################################
    // Comparable
    // #######################################################
    public int compareTo(Object obj)
    {
        // An argument that is not an ASymbol throws ClassCastException, and names are compared
        // case-sensitively by String.compareTo.
        ASymbol s = (ASymbol) obj;
        return getSymbolName().compareTo(s.getSymbolName());
    }

    // #######################################################
    // Object
    // #######################################################
    public boolean equals(Object obj)
    {
        if (!(obj instanceof ASymbol))
        {
            return false;
        }
        // Only the symbol id decides equality; name, colours and the enabled flag are ignored,
        // matching hashCode.
        return m_symbolInfo.m_SymbolId.equals(((ASymbol) obj).m_symbolInfo.m_SymbolId);
    }

    public int hashCode()
    {
        return m_symbolInfo.m_SymbolId.hashCode();
    }

}
