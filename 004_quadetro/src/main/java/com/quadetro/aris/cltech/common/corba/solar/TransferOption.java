/*
 * Plain data structure for the IDL struct solar/TransferOption, with public boolean flags, two
 * ints, two strings and a string array that callers set directly before it is passed over CORBA.
 * Its only methods are constructors; TransferOptionConvertor copies it to and from the core.solar
 * counterpart field by field.
 */
package com.quadetro.aris.cltech.common.corba.solar;

/**
 * IDLEntity is a marker interface that also makes the class Serializable.
 */
public final class TransferOption
        implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Repository id in the same IDL:module/name:version form that StringListHelper uses.
     */
    private static final String _ob_id = "IDL:solar/TransferOption:1.0";

    /**
     * Fields are public and not validated, so any combination of int and boolean values is
     * accepted.
     */
    public int m_lOperationType;
    public boolean m_bToSolar;
    public boolean m_bRecursive;
    public boolean m_bTCodeScope;
    public boolean m_bStructureName;
    public boolean m_bStructureScope;
    public boolean m_bTCodeAdd;
    public boolean m_bTCodeDelete;
    public boolean m_bStructureAdd;
    public boolean m_bStructureDelete;
    public boolean m_bOutscopeDeleted;
    public boolean m_bRoleAdd;
    public boolean m_bRoleDelete;
    public boolean m_bRoleName;
    public int m_lRoleKinds;
    public boolean m_bTransferMasterData;
    public boolean m_bTransferDocumentation;
    public boolean m_bTransferOrgUnits;
    public boolean m_bCreateWebLink;
    public boolean m_bDeleteWebLink;
    /**
     * The two strings may be left null; nothing here checks them.
     */
    public String m_sWebLinkPrefix;
    public String m_sWebLinkSuffix;
    public boolean m_bDeleteMasterData;
    public boolean m_bDeleteDocumentation;
    public boolean m_bDeleteOrgUnits;
    public boolean m_bDeleteSlave;
    public String[] m_listDocumentTypes;
    public boolean m_bKeywords;
    public boolean m_bUsePredefinedContext;
    public boolean m_bUseSequence;
    public boolean m_bShortcutAdd;
    public boolean m_bShortcutDelete;
    public boolean m_bUseConfiguration;

    /**
     * Leaves every int at 0, every boolean false and the strings and the array null, so a caller
     * can fill fields one by one afterwards.
     */
    public TransferOption()
    {
    }

    /**
     * Parameters follow the field declaration order, and the first one, named value, sets
     * m_lOperationType. Swapping two adjacent boolean arguments still compiles, so call sites have
     * to match this order exactly.
     */
    public TransferOption(int value, boolean __m_bToSolar, boolean __m_bRecursive, boolean __m_bTCodeScope, boolean __m_bStructureName, boolean __m_bStructureScope, boolean __m_bTCodeAdd, boolean __m_bTCodeDelete, boolean __m_bStructureAdd, boolean __m_bStructureDelete, boolean __m_bOutscopeDeleted, boolean __m_bRoleAdd, boolean __m_bRoleDelete, boolean __m_bRoleName, int __m_lRoleKinds, boolean __m_bTransferMasterData, boolean __m_bTransferDocumentation, boolean __m_bTransferOrgUnits, boolean __m_bCreateWebLink, boolean __m_bDeleteWebLink, String __m_sWebLinkPrefix, String __m_sWebLinkSuffix, boolean __m_bDeleteMasterData, boolean __m_bDeleteDocumentation, boolean __m_bDeleteOrgUnits, boolean __m_bDeleteSlave, String[] __m_listDocumentTypes, boolean __m_bKeywords, boolean __m_bUsePredefinedContext, boolean __m_bUseSequence, boolean __m_bShortcutAdd, boolean __m_bShortcutDelete, boolean __m_bUseConfiguration)
    {
        m_lOperationType = value;
        m_bToSolar = __m_bToSolar;
        m_bRecursive = __m_bRecursive;
        m_bTCodeScope = __m_bTCodeScope;
        m_bStructureName = __m_bStructureName;
        m_bStructureScope = __m_bStructureScope;
        m_bTCodeAdd = __m_bTCodeAdd;
        m_bTCodeDelete = __m_bTCodeDelete;
        m_bStructureAdd = __m_bStructureAdd;
        m_bStructureDelete = __m_bStructureDelete;
        m_bOutscopeDeleted = __m_bOutscopeDeleted;
        m_bRoleAdd = __m_bRoleAdd;
        m_bRoleDelete = __m_bRoleDelete;
        m_bRoleName = __m_bRoleName;
        m_lRoleKinds = __m_lRoleKinds;
        m_bTransferMasterData = __m_bTransferMasterData;
        m_bTransferDocumentation = __m_bTransferDocumentation;
        m_bTransferOrgUnits = __m_bTransferOrgUnits;
        m_bCreateWebLink = __m_bCreateWebLink;
        m_bDeleteWebLink = __m_bDeleteWebLink;
        m_sWebLinkPrefix = __m_sWebLinkPrefix;
        m_sWebLinkSuffix = __m_sWebLinkSuffix;
        m_bDeleteMasterData = __m_bDeleteMasterData;
        m_bDeleteDocumentation = __m_bDeleteDocumentation;
        m_bDeleteOrgUnits = __m_bDeleteOrgUnits;
        m_bDeleteSlave = __m_bDeleteSlave;
        // Stores the reference it is given, so the caller and this struct share the same array.
        m_listDocumentTypes = __m_listDocumentTypes;
        m_bKeywords = __m_bKeywords;
        m_bUsePredefinedContext = __m_bUsePredefinedContext;
        m_bUseSequence = __m_bUseSequence;
        m_bShortcutAdd = __m_bShortcutAdd;
        m_bShortcutDelete = __m_bShortcutDelete;
        m_bUseConfiguration = __m_bUseConfiguration;
    }
}
