package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class SModelOptions implements Serializable, ITLObject {
    static final long serialVersionUID = 2875113619741339882L;
    public boolean m_bModelVariants;
    public boolean m_bObjectsInModels;
    public boolean m_bCxnsInModel;
    public boolean m_bExtCxnsInModel;
    
    public SModelOptions () {
    }
    
    public SModelOptions (boolean m_bModelVariants, boolean m_bObjectsInModels, boolean m_bCxnsInModel, boolean m_bExtCxnsInModel) {
        this.m_bModelVariants = m_bModelVariants;
        this.m_bObjectsInModels = m_bObjectsInModels;
        this.m_bCxnsInModel = m_bCxnsInModel;
        this.m_bExtCxnsInModel = m_bExtCxnsInModel;
    }
}
