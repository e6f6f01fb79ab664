package com.quadetro.aris.client.common.xmlexportimport;

/**
 * Export switches without the item and language lists. AXMLCommonExportOptions loads each switch
 * from the user registry.
 */
public interface IXMLCommonExportOptions extends IXMLFile, IXMLResult {

    /** Returns whether a simple export is to be done or not */
    boolean isSimpleExport();

    /** Sets whether a simple export is to be done or not */
    void setSimpleExport(boolean bSimpleExport);

    /** Returns the depth of the hierarchical models to be exported */
    short getHierarchyDepth();

    /** Sets the depth of the hierarchical models to be exported */
    void setHierarchyDepth(short shDepth);

    /** Returns whether users and groups are to be exported */
    boolean exportUsersAndUsergroups();

    /** Sets whether users and groups are to be exported */
    void exportUsersAndUsergroups(boolean bExport);

    /** Returns the relation depth of objects being exported */
    short getRelationDepth();

    /** Sets the relation depth of objects being exported */
    void setRelationDepth(short shDepth);

    /** Returns whether the complete group path is to be exported or not */
    boolean exportCompleteGroupPaths();

    /** Sets whether the complete group path is to be exported or not */
    void exportCompleteGroupPaths(boolean bExport);

    /** Returns whether the XML file is to be packed */
    boolean zipExport();

    /** Sets whether the XML file is to be packed */
    void zipExport(boolean bExport);

}
