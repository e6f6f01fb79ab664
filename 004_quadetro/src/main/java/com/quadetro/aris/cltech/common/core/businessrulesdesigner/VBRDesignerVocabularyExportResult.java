/*
 * Bundles the outcome of a vocabulary export: a result id, a duration, the messages produced, and
 * per-kind counts of items exported and not exported.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBRDesignerVocabularyExportResult
    implements Serializable, ICLObject
{

    public VBRDesignerVocabularyExportResult()
    {
    }

    /**
     * All five values are stored as passed; the three arrays are kept by reference and may be
     * null, since nothing checks them.
     */
    public VBRDesignerVocabularyExportResult(int _mResultID, int _mDuration, VMessage _mMessages[], 
            VItemKindCounter _mExportedItems[], VItemKindCounter _mNotExportedItems[])
    {
        mResultID = _mResultID;
        mDuration = _mDuration;
        mMessages = _mMessages;
        mExportedItems = _mExportedItems;
        mNotExportedItems = _mNotExportedItems;
    }

    public String _getCLID()
    {
        return "IDL:businessrulesdesigner/VBRDesignerVocabularyExportResult:1.0";
    }

    public int mResultID;
    public int mDuration;
    public VMessage mMessages[];
    public VItemKindCounter mExportedItems[];
    public VItemKindCounter mNotExportedItems[];
    static final long serialVersionUID = -3987382353273828044L;
}
