package com.quadetro.aris.cltech.common.ejb.businessrulesdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBRDesignerVocabularyExportResult implements Serializable, ITLObject {
    static final long serialVersionUID = -8626573059968845376L;
    public int mResultID;
    public int mDuration;
    public VMessage[] mMessages;
    public VItemKindCounter[] mExportedItems;
    public VItemKindCounter[] mNotExportedItems;
    
    public VBRDesignerVocabularyExportResult () {
    }
    
    public VBRDesignerVocabularyExportResult (int mResultID, int mDuration, VMessage[] mMessages, VItemKindCounter[] mExportedItems, VItemKindCounter[] mNotExportedItems) {
        this.mResultID = mResultID;
        this.mDuration = mDuration;
        this.mMessages = mMessages;
        this.mExportedItems = mExportedItems;
        this.mNotExportedItems = mNotExportedItems;
    }
}
