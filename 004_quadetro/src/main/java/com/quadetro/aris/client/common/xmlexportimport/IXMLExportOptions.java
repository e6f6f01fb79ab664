package com.quadetro.aris.client.common.xmlexportimport;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.datatypes.IOID;

/**
 * Data container needed for the export operation
 */
public interface IXMLExportOptions extends IXMLCommonExportOptions, IUserSettings {
    /** Returns the languages to be exported */
    IOID[] getExportLanguages();

    /** Sets the languages to be exported */
    void setExportLanguages(IOID[] oids);

    /** Returns the items to be exported */
    INodeId[] getExportItems();

    /** Sets the items to be exported */
    void setExportItems(INodeId[] aItems);
}
