/*
 * Adds the items and language OIDs to export on top of the common export options, stored as the
 * array references passed in. The no-argument constructor leaves both arrays null until the
 * setters run, as AXMLExportOptionHelper does. The full constructor assigns them after all
 * registry-backed flags have been overwritten by its arguments.
 */
package com.quadetro.aris.client.common.xmlexportimport;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.datatypes.IOID;

public class AXMLExportOptions extends AXMLCommonExportOptions implements IXMLExportOptions {
    private INodeId[] m_ExportItems;
    private IOID[] m_ExportLanguages;

    public AXMLExportOptions() {
        super();
    }

    public AXMLExportOptions(INodeId[] items, IOID[] exportLanguages, boolean bSimpleExport, short shHierarchyDepth, boolean bExportUsersAndUsergroups, short shRelationDepth, boolean bExportCompleteGroupPaths, boolean bZipExport,
                             boolean bShowResult) {
        super(bSimpleExport, shHierarchyDepth, bExportUsersAndUsergroups, shRelationDepth, bExportCompleteGroupPaths, bZipExport, bShowResult);
        initialize(exportLanguages, items);
    }

    public INodeId[] getExportItems() {
        return m_ExportItems;
    }

    public IOID[] getExportLanguages() {
        return m_ExportLanguages;
    }

    public void setExportLanguages(IOID[] languages) {
        m_ExportLanguages = languages;
    }

    public void setExportItems(INodeId[] items) {
        m_ExportItems = items;
    }

    /**
     * Assigns the references without copying, so later changes to the caller's arrays show through
     * the getters.
     */
    private void initialize(IOID[] exportLanguages, INodeId[] items) {
        m_ExportLanguages = exportLanguages;
        m_ExportItems = items;
    }

}
