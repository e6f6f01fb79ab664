package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VDMSFileTransferItem implements Serializable, ITLObject {
    static final long serialVersionUID = -2644056619017812721L;
    public StubHolder m_fileTransfer;
    public VDMSFileItem m_vdmsFileItem;
    
    public VDMSFileTransferItem () {
    }
    
    public VDMSFileTransferItem (StubHolder m_fileTransfer, VDMSFileItem m_vdmsFileItem) {
        this.m_fileTransfer = m_fileTransfer;
        this.m_vdmsFileItem = m_vdmsFileItem;
    }
}
