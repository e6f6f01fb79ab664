package com.quadetro.aris.client.common.xmlexportimport;

/**
 * AXMLBaseOptions loads this flag from the registry, defaulting to true.
 */
public interface IXMLResult {
    /** Returns whether the result of the import or export is to be shown or not */
    boolean getShowResult();

    /** Sets whether the result of the import or export is to be shown or not */
    void setShowResult(boolean bShow);
}
