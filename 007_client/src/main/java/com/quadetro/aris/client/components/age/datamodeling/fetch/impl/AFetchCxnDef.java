/*
 * Wraps one connection definition for chained lookups of its source, its target and its type
 * through the designer. A null definition makes an empty fetch: target and source then return
 * empty object-definition fetches and type returns -1, so a chain can go on without null checks.
 */
package com.quadetro.aris.client.components.age.datamodeling.fetch.impl;

import com.quadetro.aris.client.components.age.datamodeling.fetch.IFetcher;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;

public class AFetchCxnDef implements IFetcher.IFetchCxnDef {

    private final IDesigner m_designer;
    private final ICxnDef m_cxnDef;

    
    /**
     * Constructor.
     * @param p_designer The designer. 
     * @param p_def The connection definition (might be null for an empty fetch).
     */
    public AFetchCxnDef(IDesigner p_designer, ICxnDef p_def) {
        super();
        m_designer = p_designer;
        m_cxnDef = p_def;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.components.age.datamodeling.fetch.IFetcher.IFetchCxnDef#target()
     */
    @Override
    public IFetcher.IFetchObjDef target() {
        // The designer is only asked when a definition is present, and its result is cast to
        // IObjDef; an empty fetch yields another empty fetch.
        IObjDef l_target = (m_cxnDef != null) ? (IObjDef) m_designer.getTarget(m_cxnDef) : null;
        return new AFetchObjDef(m_designer, l_target);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.components.age.datamodeling.fetch.IFetcher.IFetchCxnDef#source()
     */
    @Override
    public IFetcher.IFetchObjDef source() {
        IObjDef l_source = (m_cxnDef != null) ? (IObjDef) m_designer.getSource(m_cxnDef) : null;
        return new AFetchObjDef(m_designer, l_source);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.components.age.datamodeling.fetch.IFetcher.IFetchCxnDef#type()
     */
    @Override
    public int type() {
        // -1 marks an empty fetch, so callers comparing types get -1 instead of an exception.
        return (m_cxnDef == null) ? -1 : m_cxnDef.getType();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.components.age.datamodeling.fetch.IFetcher.IFetchCxnDef#macroCxnDef()
     */
    @Override
    public ICxnDef macroCxnDef() {
        return m_cxnDef;
    }

}
