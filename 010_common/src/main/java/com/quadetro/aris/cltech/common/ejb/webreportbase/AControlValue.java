package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class AControlValue implements Serializable, ITLObject {
    static final long serialVersionUID = 5421908653498354708L;
    public long m_nIDControl;
    public int m_nUsedFields;
    public int m_hwndItem;
    public boolean m_bEnabled;
    public boolean m_bHasFocus;
    public boolean m_bVisible;
    public String m_sValue;
    public String[] m_lstValues;
    public byte[] m_aImageData;
    
    public AControlValue () {
    }
    
    public AControlValue (long m_nIDControl, int m_nUsedFields, int m_hwndItem, boolean m_bEnabled, boolean m_bHasFocus, boolean m_bVisible, String m_sValue, String[] m_lstValues, byte[] m_aImageData) {
        this.m_nIDControl = m_nIDControl;
        this.m_nUsedFields = m_nUsedFields;
        this.m_hwndItem = m_hwndItem;
        this.m_bEnabled = m_bEnabled;
        this.m_bHasFocus = m_bHasFocus;
        this.m_bVisible = m_bVisible;
        this.m_sValue = m_sValue;
        this.m_lstValues = m_lstValues;
        this.m_aImageData = m_aImageData;
    }
}
