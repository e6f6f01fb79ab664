/*
 * Holds the conflict switches for an XML import: source-wins flags for models, object definitions,
 * connection definitions, users and user groups, plus attribute and user-relation mixing and two
 * group-matching options. Every field is initialised from the user's XML_IMPORT registry section,
 * with true passed as the default. Both constructors therefore start from the stored values. The
 * seven-argument constructor then overwrites seven of them and leaves the group-path and GUID
 * switches at their stored values. writeUserSettingsToRegistry persists the current values under
 * the same keys, so a later instance reads them back.
 */
package com.quadetro.aris.client.common.xmlexportimport;

import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLImportConflictOptions;

/**
 * Package-private, so only code in this package constructs it; callers elsewhere see it only
 * through IXMLImportConflictOptions.
 */
class AXMLImportConflictOptions implements IXMLImportConflictOptions
{
    /**
     * Despite the Merge in its name, this field backs isMixAttributes and setMixAttributes and is
     * stored under XMLIMPORT_MIX_ATTRIBUTES.
     */
    private boolean m_bMergeAttributes = AXMLRegistryHelper.getBooleanValue(
        AUserSectionType.XML_IMPORT,
        AUserPropertyType.XMLIMPORT_MIX_ATTRIBUTES, true);
    private boolean m_bMixUserRelations = AXMLRegistryHelper
        .getBooleanValue(
            AUserSectionType.XML_IMPORT,
            AUserPropertyType.XMLIMPORT_MERGE_MIX_USER_RELATIONS, true);
    private boolean m_bModelSourceWins = AXMLRegistryHelper
        .getBooleanValue(
            AUserSectionType.XML_IMPORT,
            AUserPropertyType.XMLIMPORT_MERGE_MODEL_SOURCE_WINS, true);
    private boolean m_bObjDefSourceWins = AXMLRegistryHelper
        .getBooleanValue(
            AUserSectionType.XML_IMPORT,
            AUserPropertyType.XMLIMPORT_MERGE_OBJDEF_SOURCE_WINS, true);
    private boolean m_bCxnDefSourceWins = AXMLRegistryHelper
        .getBooleanValue(
            AUserSectionType.XML_IMPORT,
            AUserPropertyType.XMLIMPORT_MERGE_CXNDEF_SOURCE_WINS, true);
    private boolean m_bUserGroupSourceWins = AXMLRegistryHelper
        .getBooleanValue(
            AUserSectionType.XML_IMPORT,
            AUserPropertyType.XMLIMPORT_MERGE_USERGROUP_SOURCE_WINS,
            true);
    private boolean m_bUserSourceWins = AXMLRegistryHelper.getBooleanValue(
        AUserSectionType.XML_IMPORT,
        AUserPropertyType.XMLIMPORT_MERGE_USER_SOURCE_WINS, true);
    /**
     * These two switches have setters but no constructor parameter, and
     * writeUserSettingsToRegistry does not persist them, so changing them affects only this
     * instance.
     */
    private boolean m_bAlwaysConsiderGroupPath = AXMLRegistryHelper
        .getBooleanValue(
            AUserSectionType.XML_IMPORT,
            AUserPropertyType.XMLIMPORT_CONSIDER_GROUPPATH, true);
    private boolean m_bResolveGroupByGUID = AXMLRegistryHelper
        .getBooleanValue(
            AUserSectionType.XML_IMPORT,
            AUserPropertyType.XMLIMPORT_RESOLVE_GROUPBYGUID, true);

    /**
     * Creates options initialized from the user registry.
     */
    public AXMLImportConflictOptions()
    {
        // Only the field initializers run here, so every option equals its stored registry value,
        // or true where the helper falls back to the default passed.
        super();
    }

    /**
     * Creates options with the given conflict settings.
     * 
     * @param modelSourceWins
     * @param objDefSourceWins
     * @param userSourceWins
     * @param userGroupSourceWins
     * @param mixAttributes
     * @param mixUserRelations
     * @param cxnDefSourceWins
     */
    public AXMLImportConflictOptions(boolean modelSourceWins,
            boolean objDefSourceWins, boolean userSourceWins,
            boolean userGroupSourceWins, boolean mixAttributes,
            boolean mixUserRelations, boolean cxnDefSourceWins)
    {
        // The field initializers have already read the registry when this body runs; the setters
        // below replace seven of those values, and the last two fields keep what was read.
        super();
        setMixAttributes(mixAttributes);
        setMixUserRelations(mixUserRelations);
        setModelSourceWins(modelSourceWins);
        setObjDefSourceWins(objDefSourceWins);
        setCxnDefSourceWins(cxnDefSourceWins);
        setUserGroupSourceWins(userGroupSourceWins);
        setUserSourceWins(userSourceWins);
    }

    public boolean isMixAttributes()
    {
        return m_bMergeAttributes;
    }

    public boolean isMixUserRelations()
    {
        return m_bMixUserRelations;
    }

    public boolean isModelSourceWins()
    {
        return m_bModelSourceWins;
    }

    public boolean isObjDefSourceWins()
    {
        return m_bObjDefSourceWins;
    }

    public boolean isCxnDefSourceWins()
    {
        return m_bCxnDefSourceWins;
    }

    public boolean isUserGroupSourceWins()
    {
        return m_bUserGroupSourceWins;
    }

    public boolean isUserSourceWins()
    {
        return m_bUserSourceWins;
    }

    public boolean isAlwaysConsiderGroupPath()
    {
        return m_bAlwaysConsiderGroupPath;
    }

    public boolean isResolveGroupByGUID()
    {
        return m_bResolveGroupByGUID;
    }

    /**
     * Each setter's parameter has the same name as the field, so the assignment must go through
     * this; without it the parameter would be assigned to itself and the field would stay
     * unchanged.
     */
    public void setMixAttributes(boolean m_bMergeAttributes)
    {
        this.m_bMergeAttributes = m_bMergeAttributes;
    }

    public void setMixUserRelations(boolean m_bMixUserRelations)
    {
        this.m_bMixUserRelations = m_bMixUserRelations;
    }

    public void setModelSourceWins(boolean m_bModelSourceWins)
    {
        this.m_bModelSourceWins = m_bModelSourceWins;
    }

    public void setObjDefSourceWins(boolean m_bObjDefSourceWins)
    {
        this.m_bObjDefSourceWins = m_bObjDefSourceWins;
    }

    public void setCxnDefSourceWins(boolean m_bCxnDefSourceWins)
    {
        this.m_bCxnDefSourceWins = m_bCxnDefSourceWins;
    }

    public void setUserGroupSourceWins(boolean m_bUserGroupSourceWins)
    {
        this.m_bUserGroupSourceWins = m_bUserGroupSourceWins;
    }

    public void setUserSourceWins(boolean m_bUserSourceWins)
    {
        this.m_bUserSourceWins = m_bUserSourceWins;
    }

    public void setAlwaysConsiderGroupPath(boolean m_bAlwaysConsiderGroupPath)
    {
        this.m_bAlwaysConsiderGroupPath = m_bAlwaysConsiderGroupPath;
    }

    /**
     * The parameter name mentions group path, but it sets the GUID resolution switch, not
     * m_bAlwaysConsiderGroupPath.
     */
    public void setResolveGroupByGUID(boolean resolveGroupPath)
    {
        this.m_bResolveGroupByGUID = resolveGroupPath;
    }

    /**
     * Writes the five source-wins flags and the two mixing flags to the XML_IMPORT section under
     * the keys the field initializers read; the group-path and GUID options are not written.
     */
    public void writeUserSettingsToRegistry()
    {
        AXMLRegistryHelper.setBooleanValue(AUserSectionType.XML_IMPORT,
            AUserPropertyType.XMLIMPORT_MERGE_MODEL_SOURCE_WINS,
            isModelSourceWins());
        AXMLRegistryHelper.setBooleanValue(AUserSectionType.XML_IMPORT,
            AUserPropertyType.XMLIMPORT_MERGE_OBJDEF_SOURCE_WINS,
            isObjDefSourceWins());
        AXMLRegistryHelper.setBooleanValue(AUserSectionType.XML_IMPORT,
            AUserPropertyType.XMLIMPORT_MERGE_CXNDEF_SOURCE_WINS,
            isCxnDefSourceWins());
        AXMLRegistryHelper.setBooleanValue(AUserSectionType.XML_IMPORT,
            AUserPropertyType.XMLIMPORT_MERGE_USER_SOURCE_WINS,
            isUserSourceWins());
        AXMLRegistryHelper.setBooleanValue(AUserSectionType.XML_IMPORT,
            AUserPropertyType.XMLIMPORT_MERGE_USERGROUP_SOURCE_WINS,
            isUserGroupSourceWins());

        AXMLRegistryHelper.setBooleanValue(AUserSectionType.XML_IMPORT,
            AUserPropertyType.XMLIMPORT_MIX_ATTRIBUTES, isMixAttributes());
        AXMLRegistryHelper
            .setBooleanValue(
                AUserSectionType.XML_IMPORT,
                AUserPropertyType.XMLIMPORT_MERGE_MIX_USER_RELATIONS,
                isMixUserRelations());
        AXMLRegistryHelper.setBooleanValue(AUserSectionType.XML_IMPORT,
            AUserPropertyType.XMLIMPORT_MERGE_CXNDEF_SOURCE_WINS,
            isCxnDefSourceWins());
    }

}
