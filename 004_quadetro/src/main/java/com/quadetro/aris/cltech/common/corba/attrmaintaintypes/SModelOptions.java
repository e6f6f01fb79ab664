/*
 * CORBA struct value holding four model flags, marshalled by SModelOptionsHelper in declaration
 * order.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

import org.omg.CORBA.portable.IDLEntity;

public final class SModelOptions implements IDLEntity {

    /**
     * Matches the repository id returned by SModelOptionsHelper.id().
     */
    private static final String _ob_id = "IDL:attrmaintaintypes/SModelOptions:1.0";

    public boolean m_bModelVariants; // perform attr. assignment on Modelvariants too
    /**
     * Like the first flag, these three stay false when the no-argument constructor is used.
     */
    public boolean m_bObjectsInModels;
    public boolean m_bCxnsInModel;
    public boolean m_bExtCxnsInModel;

    public SModelOptions() {
    }

    public SModelOptions(boolean m_bModelVariants, boolean m_bObjectsInModels, boolean m_bCxnsInModel, boolean m_bExtCxnsInModel) {
        this.m_bModelVariants = m_bModelVariants;
        this.m_bObjectsInModels = m_bObjectsInModels;
        this.m_bCxnsInModel = m_bCxnsInModel;
        this.m_bExtCxnsInModel = m_bExtCxnsInModel;
    }
}
