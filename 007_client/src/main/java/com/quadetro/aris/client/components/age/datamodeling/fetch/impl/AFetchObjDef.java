/*
 * Wraps one object definition for chained lookups of its connection definitions, the models it is
 * assigned to and its type, all answered through the designer. The typed cxns and firstCxn both
 * build on the untyped cxns and filter it by comparing each connection's type with the requested
 * types. A null definition makes an empty fetch: lists come back empty, firstCxn gives an empty
 * connection fetch, and type is -1.
 */
package com.quadetro.aris.client.components.age.datamodeling.fetch.impl;

import com.quadetro.aris.client.components.age.datamodeling.fetch.IFetcher;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AFetchObjDef implements IFetcher.IFetchObjDef {

    private final IDesigner m_designer;
    private final IObjDef m_objDef;

    /**
     * Constructor.
     * 
     * @param p_designer The designer. 
     * @param p_def The obj definition (might be null for an empty fetch).
     */
    public AFetchObjDef(IDesigner p_designer, IObjDef p_def) {
        super();
        m_designer = p_designer;
        m_objDef = p_def;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.components.age.datamodeling.fetch.IFetcher.IFetchObjDef#cxns(com.quadetro.aris
     * .client.components.age.datamodeling.fetch.IFetcher.AFetchCxnDirection)
     */
    @Override
    public List<IFetcher.IFetchCxnDef> cxns(IFetcher.AFetchCxnDirection p_direction) {
        // An empty fetch answers without touching the designer and returns an immutable empty
        // list.
        if (m_objDef == null) {
            return Collections.emptyList();
        }

        switch (p_direction) {
            case INCOMING:
                // AFetchConvertor wraps each definition in a new AFetchCxnDef and returns an empty
                // list when the designer gives a null or empty array.
                return AFetchConvertor.toFetchCxnDefs(m_designer, m_designer.getIncomingCxns(m_objDef));
            case OUTGOING:
                return AFetchConvertor.toFetchCxnDefs(m_designer, m_designer.getOutgoingCxns(m_objDef));
            default:
                return Collections.emptyList();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.components.age.datamodeling.fetch.IFetcher.IFetchObjDef#cxns(com.quadetro.aris
     * .client.components.age.datamodeling.fetch.IFetcher.AFetchCxnDirection, java.lang.Integer[])
     */
    @Override
    public List<IFetcher.IFetchCxnDef> cxns(IFetcher.AFetchCxnDirection p_direction, Integer... p_types) {
        // Unlike the untyped call, this always returns a new mutable list, which is empty when
        // nothing matches or when no types are given.
        List<IFetcher.IFetchCxnDef> l_result = new ArrayList<IFetcher.IFetchCxnDef>();
        for (IFetcher.IFetchCxnDef l_fetch : cxns(p_direction)) {
            // The int type is boxed to Integer, so contains compares by value: asking for types 3
            // and 5 keeps a connection of type 5 and drops one of type 4.
            if (Arrays.asList(p_types).contains(l_fetch.type())) {
                l_result.add(l_fetch);
            }
        }
        return l_result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.components.age.datamodeling.fetch.IFetcher.IFetchObjDef#firstCxn(com.quadetro.aris
     * .client.components.age.datamodeling.fetch.IFetcher.AFetchCxnDirection, java.lang.Integer[])
     */
    @Override
    public IFetcher.IFetchCxnDef firstCxn(IFetcher.AFetchCxnDirection p_direction, Integer... p_types) {
        // Walks the connections in the order the designer returns them and stops at the first one
        // whose type is among the requested types.
        for (IFetcher.IFetchCxnDef l_fetch : cxns(p_direction)) {
            if (Arrays.asList(p_types).contains(l_fetch.type())) {
                return l_fetch;
            }
        }

        // And the default (an empty fetch).
        return new AFetchCxnDef(m_designer, null);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.components.age.datamodeling.fetch.IFetcher.IFetchObjDef#type()
     */
    @Override
    public int type() {
        return (m_objDef == null) ? -1 : m_objDef.getType();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.components.age.datamodeling.fetch.IFetcher.IFetchObjDef#macroObjDef()
     */
    @Override
    public IObjDef macroObjDef() {
        return m_objDef;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.components.age.datamodeling.fetch.IFetcher.IFetchObjDef#assignments()
     */
    @Override
    public List<IFetcher.IFetchModel> assignments() {
        if (m_objDef == null)
            return Collections.emptyList();

        // Each assigned model is wrapped in an AFetchModel, and a null or empty array from the
        // designer gives an empty list.
        return AFetchConvertor.toFetchModels(m_designer, m_designer.getAssignedModels(m_objDef));
    }

}
