/*
 * Extends the base options with six XML export settings, each loaded from the registry's
 * XML_EXPORT section when an instance is built and written back there by
 * writeUserSettingsToRegistry. These field initializers run after the base class reads the
 * show-result flag and before either constructor body. As a result, the no-argument constructor
 * yields the stored user choices, while the full constructor replaces them with explicit values.
 * Getters and setters only read and assign the fields; the registry is touched again only when
 * writeUserSettingsToRegistry is called.
 */
package com.quadetro.aris.client.common.xmlexportimport;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;

public class AXMLCommonExportOptions extends AXMLBaseOptions implements IXMLCommonExportOptions {
    // simple export
    private boolean m_bSimpleExport = getBooleanValue(AUserPropertyType.XMLEXPORT_SIMPLE_EXPORT,
                                                      false);
    // hierarchy depth
    private short m_shHierarchyDepth = getShortValue(AUserPropertyType.XMLEXPORT_HIERARCHY_DEPTH,
                                                     1);
    //export users and usergroups
    private boolean m_bExportUsersAndUsergroups = getBooleanValue(AUserPropertyType.XMLEXPORT_EXPORT_USERS,
                                                                  false);
    // export depth
    private short m_shRelationDepth = getShortValue(AUserPropertyType.XMLEXPORT_RELATION_DEPTH,
                                                    1);
    // complete groups path
    private boolean m_bExportCompleteGroupPaths = getBooleanValue(AUserPropertyType.XMLEXPORT_EXPORT_GROUPPATHS,
                                                                  false);
    // zip
    private boolean m_bZipExport = getBooleanValue(AUserPropertyType.XMLEXPORT_ZIP_EXPORTFILE,
                                                   true);

    /**
     * Keeps the registry-loaded values. When nothing is stored, it falls back to simple export
     * off, both depths 1, users and group paths off, and zipping on.
     */
    public AXMLCommonExportOptions() {
        super();
    }

    /**
     * Every field is first read from the registry by its initializer and then overwritten here, so
     * stored values have no effect on this instance; for example, a stored hierarchy depth of 3 is
     * replaced by the shHierarchyDepth argument.
     */
    public AXMLCommonExportOptions(boolean bSimpleExport, short shHierarchyDepth, boolean bExportUsersAndUsergroups, short shRelationDepth, boolean bExportCompleteGroupPaths, boolean bZipExport,
                                   boolean bShowResult) {
        super(bShowResult);
        initialize(bSimpleExport, shHierarchyDepth, bExportUsersAndUsergroups, shRelationDepth, bExportCompleteGroupPaths, bZipExport);
    }

    /**
     * Fixed section used by every inherited accessor. It is also called from the base field
     * initializer before this class's fields are set, which a constant return tolerates.
     */
    @Override
    protected AUserSectionType getUserSectionType() {
        return AUserSectionType.XML_EXPORT;
    }

    @Override
    protected AUserPropertyType getShowResultSection() {
        return AUserPropertyType.XMLEXPORT_SHOW_EXPORTRESULT;
    }

    private void initialize(boolean bSimpleExport, short shHierarchyDepth, boolean bExportUsersAndUsergroups, short shRelationDepth, boolean bExportCompleteGroupPaths, boolean bZipExport) {
        m_bSimpleExport = bSimpleExport;
        m_shHierarchyDepth = shHierarchyDepth;
        m_bExportUsersAndUsergroups = bExportUsersAndUsergroups;
        m_shRelationDepth = shRelationDepth;
        m_bExportCompleteGroupPaths = bExportCompleteGroupPaths;
        m_bZipExport = bZipExport;
    }

    public boolean isSimpleExport() {
        return m_bSimpleExport;
    }

    public short getHierarchyDepth() {
        return m_shHierarchyDepth;
    }

    /**
     * Overloaded by arity: this form reads the flag, and the one-argument form sets it.
     */
    public boolean exportUsersAndUsergroups() {
        return m_bExportUsersAndUsergroups;
    }

    public short getRelationDepth() {
        return m_shRelationDepth;
    }

    public boolean exportCompleteGroupPaths() {
        return m_bExportCompleteGroupPaths;
    }

    public boolean zipExport() {
        return m_bZipExport;
    }

    public void setSimpleExport(boolean bSimpleExport) {
        m_bSimpleExport = bSimpleExport;
    }

    public void setHierarchyDepth(short shHierarchyDepth) {
        m_shHierarchyDepth = shHierarchyDepth;
    }

    public void exportUsersAndUsergroups(boolean bExportUsersAndUsergroups) {
        m_bExportUsersAndUsergroups = bExportUsersAndUsergroups;
    }

    public void setRelationDepth(short shRelationDepth) {
        m_shRelationDepth = shRelationDepth;
    }

    public void exportCompleteGroupPaths(boolean bExportCompleteGroupPaths) {
        m_bExportCompleteGroupPaths = bExportCompleteGroupPaths;
    }

    public void zipExport(boolean bZipExport) {
        m_bZipExport = bZipExport;
    }

    /**
     * Calls the base version and writes the six export settings under XML_EXPORT. Both depths
     * are stored with setIntProperty and read back as shorts by the field initializers.
     */
    @Override
    public void writeUserSettingsToRegistry() {
        // Writes the show-result flag under XML_EXPORT with XMLEXPORT_SHOW_EXPORTRESULT, through
        // the two overrides above, before the export settings.
        super.writeUserSettingsToRegistry();
        // Each property written here is the one its field initializer reads, so a new no-argument
        // instance picks up these values.
        ARegistry.getInstance().setBooleanProperty(AUserSectionType.XML_EXPORT, AUserPropertyType.XMLEXPORT_ZIP_EXPORTFILE,
                                    zipExport());
        ARegistry.getInstance().setBooleanProperty(AUserSectionType.XML_EXPORT, AUserPropertyType.XMLEXPORT_SIMPLE_EXPORT,
                                    isSimpleExport());
        ARegistry.getInstance().setIntProperty(AUserSectionType.XML_EXPORT, AUserPropertyType.XMLEXPORT_HIERARCHY_DEPTH,
                                    getHierarchyDepth());
        ARegistry.getInstance().setBooleanProperty(AUserSectionType.XML_EXPORT, AUserPropertyType.XMLEXPORT_EXPORT_USERS,
                                    exportUsersAndUsergroups());
        ARegistry.getInstance().setIntProperty(AUserSectionType.XML_EXPORT, AUserPropertyType.XMLEXPORT_RELATION_DEPTH,
                                    getRelationDepth());
        ARegistry.getInstance().setBooleanProperty(AUserSectionType.XML_EXPORT, AUserPropertyType.XMLEXPORT_EXPORT_GROUPPATHS,
                                    exportCompleteGroupPaths());
    }

}
