/*
 * Wraps a connection definition with a direction flag, so that callers can fetch the definition at
 * the other end without checking orientation themselves. The stored designer resolves that end on
 * each call.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;

public class ICxnDefWrapperImpl implements ICxnDefWrapper
{
    private final IDesigner m_designer;
    private final ICxnDef m_theCxnDef;
    private final boolean m_bIsFromSourceToTarget;
    
    public ICxnDefWrapperImpl (IDesigner designer, ICxnDef theCxnDef, boolean bIsFromSourceToTarget)
    {
        m_designer = designer;
        m_theCxnDef = theCxnDef;
        m_bIsFromSourceToTarget = bIsFromSourceToTarget;
    } 
    
    public ICxnDef getCxnDef ()
    {
        return m_theCxnDef;
    }
    
    /**
     * True treats the wrapped side as the source and returns the target; false returns the source.
     * Designer exceptions propagate.
     */
    public IConnectableDef getConnectionPartner () throws AMacroException
    {
        return m_bIsFromSourceToTarget ? 
                            m_designer.getTarget(m_theCxnDef) : m_designer.getSource(m_theCxnDef);
    }
    
    public boolean isFromSourceToTarget ()
    {
        return m_bIsFromSourceToTarget;
    }
}
