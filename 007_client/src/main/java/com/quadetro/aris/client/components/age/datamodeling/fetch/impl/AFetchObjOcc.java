/*
 * Wraps one object occurrence for chained lookups of its definition, its connection occurrences
 * and its type through the designer. Connections are looked up inside the model that owns the
 * occurrence, and the typed cxns and firstCxn filter the untyped result by each connection's type.
 * Each connection's type is found through its definition, so filtering asks the designer for one
 * definition per connection. A null occurrence makes an empty fetch: lists are empty, firstCxn
 * returns an empty connection fetch, and type is -1 through an empty definition fetch.
 */
package com.quadetro.aris.client.components.age.datamodeling.fetch.impl;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.fetch.IFetcher;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AFetchObjOcc implements IFetcher.IFetchObjOcc {

    private final IDesigner m_designer;
    private final IObjOcc m_objOcc;

    /**
     * Constructor.
     * @param p_designer The designer. 
     * @param p_occ The occurrence instance of this fetch (might be null for an empty fetch).
     */
    public AFetchObjOcc(IDesigner p_designer, IObjOcc p_occ) {
        super();
        m_designer = p_designer;
        m_objOcc = p_occ;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.components.age.datamodeling.fetch.IFetcher.IFetchObjOcc#definition()
     */
    @Override
    public IFetcher.IFetchObjDef definition() throws AMacroException {
        IObjDef l_definition = (m_objOcc != null) ? (IObjDef) m_designer.getDefinition(m_objOcc) : null;
        return new AFetchObjDef(m_designer, l_definition);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.components.age.datamodeling.fetch.IFetcher.IFetchObjOcc#cxns(com.quadetro.aris
     * .client.components.age.datamodeling.fetch.IFetcher.AFetchCxnDirection)
     */
    @Override
    public List<IFetcher.IFetchCxnOcc> cxns(IFetcher.AFetchCxnDirection p_direction) throws AMacroException {
        // Returning before the model lookup means the designer is never asked about a missing
        // occurrence.
        if (m_objOcc == null) {
            return Collections.emptyList();
        }

        // The owning model is looked up once per call and passed to the incoming or outgoing
        // lookup, since both take it.
        IModel l_model = m_designer.getModel(m_objOcc);
        // A null direction throws NullPointerException here, because switching on an enum
        // dereferences it; the default branch returns an empty list for any constant not handled
        // above.
        switch (p_direction) {
            case INCOMING:
                // AFetchConvertor casts each element to ICxnOcc and wraps it, and a null or empty
                // array gives an empty list.
                return AFetchConvertor.toFetchCxnOccs(m_designer, m_designer.getIncomingCxns(l_model, m_objOcc));
            case OUTGOING:
                return AFetchConvertor.toFetchCxnOccs(m_designer, m_designer.getOutgoingCxns(l_model, m_objOcc));
            default:
                return Collections.emptyList();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.components.age.datamodeling.fetch.IFetcher.IFetchObjOcc#cxns(com.quadetro.aris
     * .client.components.age.datamodeling.fetch.IFetcher.AFetchCxnDirection, java.lang.Integer[])
     */
    @Override
    public List<IFetcher.IFetchCxnOcc> cxns(IFetcher.AFetchCxnDirection p_direction, Integer... p_types)
            throws AMacroException {
        List<IFetcher.IFetchCxnOcc> l_result = new ArrayList<IFetcher.IFetchCxnOcc>();
        for (IFetcher.IFetchCxnOcc l_fetch : cxns(p_direction)) {
            // l_fetch.type() resolves the connection's definition through the designer, so
            // filtering three connections for type 7 asks for three definitions.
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
     * com.quadetro.aris.client.components.age.datamodeling.fetch.IFetcher.IFetchObjOcc#firstCxn(com.quadetro.aris
     * .client.components.age.datamodeling.fetch.IFetcher.AFetchCxnDirection, java.lang.Integer[])
     */
    @Override
    public IFetcher.IFetchCxnOcc firstCxn(IFetcher.AFetchCxnDirection p_direction, Integer... p_types)
            throws AMacroException {
        // Stops at the first match in the designer's order, so later connections are never typed;
        // with no match, or with no types given, an empty connection fetch is returned.
        for (IFetcher.IFetchCxnOcc l_fetch : cxns(p_direction)) {
            if (Arrays.asList(p_types).contains(l_fetch.type())) {
                return l_fetch;
            }
        }

        // And the default (an empty fetch).
        return new AFetchCxnOcc(m_designer, null);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.components.age.datamodeling.fetch.IFetcher.IFetchObjOcc#type()
     */
    @Override
    public int type() throws AMacroException {
        return definition().type();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.components.age.datamodeling.fetch.IFetcher.IFetchObjOcc#macroObjOcc()
     */
    @Override
    public IObjOcc macroObjOcc() {
        return m_objOcc;
    }

}
