/*
 * Wraps one connection occurrence for chained lookups of its definition, its source and target
 * object occurrences, and its type through the designer. Source and target are resolved inside the
 * model that owns the occurrence, and that model is looked up first on each call. A null
 * occurrence makes an empty fetch whose steps all return empty fetches and whose type is -1.
 */
package com.quadetro.aris.client.components.age.datamodeling.fetch.impl;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.fetch.IFetcher;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;

public class AFetchCxnOcc implements IFetcher.IFetchCxnOcc {

    private final IDesigner m_designer;
    private final ICxnOcc m_cxnOcc;

    
    
    /**
     * Constructor.
     * @param p_designer The designer. 
     * @param p_occ The occurrence instance of this fetch (might be null for an empty fetch).
     */
    public AFetchCxnOcc(IDesigner p_designer, ICxnOcc p_occ) {
        super();
        m_designer = p_designer;
        m_cxnOcc = p_occ;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.components.age.datamodeling.fetch.IFetcher.IFetchCxnOcc#definition()
     */
    @Override
    public IFetcher.IFetchCxnDef definition() throws AMacroException {
        // Nothing is cached, so each call goes back to the designer for the definition.
        ICxnDef l_definition = (m_cxnOcc != null) ? (ICxnDef) m_designer.getDefinition(m_cxnOcc) : null;
        return new AFetchCxnDef(m_designer, l_definition);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.components.age.datamodeling.fetch.IFetcher.IFetchCxnOcc#target()
     */
    @Override
    public IFetcher.IFetchObjOcc target() throws AMacroException {
        IObjOcc l_target = null;
        if (m_cxnOcc != null) {
            // The designer's source and target lookups for occurrences take the owning model, so
            // the model is looked up before the endpoint is requested.
            IModel l_model = m_designer.getModel(m_cxnOcc);
            l_target = (IObjOcc) m_designer.getTarget(l_model, m_cxnOcc);
        }
        return new AFetchObjOcc(m_designer, l_target);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.components.age.datamodeling.fetch.IFetcher.IFetchCxnOcc#source()
     */
    @Override
    public IFetcher.IFetchObjOcc source() throws AMacroException {
        IObjOcc l_source = null;
        if (m_cxnOcc != null) {
            IModel l_model = m_designer.getModel(m_cxnOcc);
            l_source = (IObjOcc) m_designer.getSource(l_model, m_cxnOcc);
        }
        return new AFetchObjOcc(m_designer, l_source);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.components.age.datamodeling.fetch.IFetcher.IFetchCxnOcc#type()
     */
    @Override
    public int type() throws AMacroException {
        // Goes through a new definition fetch each time, so an empty occurrence gives -1 and a
        // present one costs a designer lookup of its definition.
        return definition().type();
    }

    @Override
    public ICxnOcc macroCxnOcc() {
        return m_cxnOcc;
    }

}
