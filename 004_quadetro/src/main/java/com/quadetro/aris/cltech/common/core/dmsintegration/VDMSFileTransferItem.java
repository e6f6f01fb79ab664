/*
 * Pairs an IFileTransferBI with the VDMSFileItem it concerns. readFromDMS returns this pair, so a
 * caller gets the transfer object and the item description in one value.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDMSFileTransferItem implements Serializable, ICLObject {
    static final long serialVersionUID = 5590203553261514250L;
    public IFileTransferBI m_fileTransfer;
    public VDMSFileItem m_vdmsFileItem;

    public VDMSFileTransferItem() {
    }

    public VDMSFileTransferItem(IFileTransferBI m_fileTransfer, VDMSFileItem m_vdmsFileItem) {
        this.m_fileTransfer = m_fileTransfer;
        this.m_vdmsFileItem = m_vdmsFileItem;
    }

    public String _getCLID() {
        return "IDL:dmsintegration/VDMSFileTransferItem:1.0";
    }
}
