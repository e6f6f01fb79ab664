package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class ADialogElement implements Serializable, ITLObject {
    static final long serialVersionUID = -1632535027082087900L;
    public ARectangle m_rect;
    public String m_sDialogElement;
    public int m_nDefaultDialogElement;
    public int m_nStyle;
    public int m_nStyleEx;
    public int m_nID;
    public int m_nDlgControlId;
    public String m_sTitle;
    public String m_sIdentifier;
    public String[] m_lstValues;
    public ADialogElement[] m_lstButtons;
    public int m_nDlgVarVT;
    
    public ADialogElement () {
    }
    
    public ADialogElement (ARectangle m_rect, String m_sDialogElement, int m_nDefaultDialogElement, int m_nStyle, int m_nStyleEx, int m_nID, int m_nDlgControlId, String m_sTitle, String m_sIdentifier, String[] m_lstValues, ADialogElement[] m_lstButtons, int m_nDlgVarVT) {
        this.m_rect = m_rect;
        this.m_sDialogElement = m_sDialogElement;
        this.m_nDefaultDialogElement = m_nDefaultDialogElement;
        this.m_nStyle = m_nStyle;
        this.m_nStyleEx = m_nStyleEx;
        this.m_nID = m_nID;
        this.m_nDlgControlId = m_nDlgControlId;
        this.m_sTitle = m_sTitle;
        this.m_sIdentifier = m_sIdentifier;
        this.m_lstValues = m_lstValues;
        this.m_lstButtons = m_lstButtons;
        this.m_nDlgVarVT = m_nDlgVarVT;
    }
}
