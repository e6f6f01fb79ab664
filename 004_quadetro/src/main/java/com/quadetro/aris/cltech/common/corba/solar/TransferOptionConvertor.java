/*
 * Copies TransferOption between the CORBA struct in this package and the core.solar struct, in
 * both directions and for single values and one- and two-dimensional arrays. The argument's static
 * type chooses the direction, and the array overloads loop over the single-value ones. A null
 * struct converts to null, and a null array of either rank converts to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class TransferOptionConvertor
{
    /**
     * Builds a fresh core struct and copies the fields one by one. A field added to both types
     * needs a line here and in the reverse overload, or after conversion it keeps its default of
     * 0, false or null.
     */
    public static com.quadetro.aris.cltech.common.core.solar.TransferOption convert(TransferOption value)
    {
        if (value == null)
            return null;

        com.quadetro.aris.cltech.common.core.solar.TransferOption vo = new com.quadetro.aris.cltech.common.core.solar.TransferOption();
        vo.m_lOperationType = value.m_lOperationType;
        vo.m_bToSolar = value.m_bToSolar;
        vo.m_bRecursive = value.m_bRecursive;
        vo.m_bTCodeScope = value.m_bTCodeScope;
        vo.m_bStructureName = value.m_bStructureName;
        vo.m_bStructureScope = value.m_bStructureScope;
        vo.m_bTCodeAdd = value.m_bTCodeAdd;
        vo.m_bTCodeDelete = value.m_bTCodeDelete;
        vo.m_bStructureAdd = value.m_bStructureAdd;
        vo.m_bStructureDelete = value.m_bStructureDelete;
        vo.m_bOutscopeDeleted = value.m_bOutscopeDeleted;
        vo.m_bRoleAdd = value.m_bRoleAdd;
        vo.m_bRoleDelete = value.m_bRoleDelete;
        vo.m_bRoleName = value.m_bRoleName;
        // m_lRoleKinds is copied unchanged as an int, with no range check.
        vo.m_lRoleKinds = value.m_lRoleKinds;
        vo.m_bTransferMasterData = value.m_bTransferMasterData;
        vo.m_bTransferDocumentation = value.m_bTransferDocumentation;
        vo.m_bTransferOrgUnits = value.m_bTransferOrgUnits;
        vo.m_bCreateWebLink = value.m_bCreateWebLink;
        vo.m_bDeleteWebLink = value.m_bDeleteWebLink;
        // Strings are assigned by reference; String is immutable, so the shared objects cannot
        // change later.
        vo.m_sWebLinkPrefix = value.m_sWebLinkPrefix;
        vo.m_sWebLinkSuffix = value.m_sWebLinkSuffix;
        vo.m_bDeleteMasterData = value.m_bDeleteMasterData;
        vo.m_bDeleteDocumentation = value.m_bDeleteDocumentation;
        vo.m_bDeleteOrgUnits = value.m_bDeleteOrgUnits;
        vo.m_bDeleteSlave = value.m_bDeleteSlave;
        // The document type array is not duplicated: both structs end up pointing at one String[],
        // so writing an element through either shows in the other.
        vo.m_listDocumentTypes = value.m_listDocumentTypes;
        vo.m_bKeywords = value.m_bKeywords;
        vo.m_bUsePredefinedContext = value.m_bUsePredefinedContext;
        vo.m_bUseSequence = value.m_bUseSequence;
        vo.m_bShortcutAdd = value.m_bShortcutAdd;
        vo.m_bShortcutDelete = value.m_bShortcutDelete;
        vo.m_bUseConfiguration = value.m_bUseConfiguration;
        return vo;
    }

    /**
     * Mirror of the method above, going from the core struct back to the CORBA struct with the
     * same field list; the two lists have to stay in step.
     */
    public static TransferOption convert(com.quadetro.aris.cltech.common.core.solar.TransferOption value)
    {
        if (value == null)
            return null;

        TransferOption vo = new TransferOption();
        vo.m_lOperationType = value.m_lOperationType;
        vo.m_bToSolar = value.m_bToSolar;
        vo.m_bRecursive = value.m_bRecursive;
        vo.m_bTCodeScope = value.m_bTCodeScope;
        vo.m_bStructureName = value.m_bStructureName;
        vo.m_bStructureScope = value.m_bStructureScope;
        vo.m_bTCodeAdd = value.m_bTCodeAdd;
        vo.m_bTCodeDelete = value.m_bTCodeDelete;
        vo.m_bStructureAdd = value.m_bStructureAdd;
        vo.m_bStructureDelete = value.m_bStructureDelete;
        vo.m_bOutscopeDeleted = value.m_bOutscopeDeleted;
        vo.m_bRoleAdd = value.m_bRoleAdd;
        vo.m_bRoleDelete = value.m_bRoleDelete;
        vo.m_bRoleName = value.m_bRoleName;
        vo.m_lRoleKinds = value.m_lRoleKinds;
        vo.m_bTransferMasterData = value.m_bTransferMasterData;
        vo.m_bTransferDocumentation = value.m_bTransferDocumentation;
        vo.m_bTransferOrgUnits = value.m_bTransferOrgUnits;
        vo.m_bCreateWebLink = value.m_bCreateWebLink;
        vo.m_bDeleteWebLink = value.m_bDeleteWebLink;
        vo.m_sWebLinkPrefix = value.m_sWebLinkPrefix;
        vo.m_sWebLinkSuffix = value.m_sWebLinkSuffix;
        vo.m_bDeleteMasterData = value.m_bDeleteMasterData;
        vo.m_bDeleteDocumentation = value.m_bDeleteDocumentation;
        vo.m_bDeleteOrgUnits = value.m_bDeleteOrgUnits;
        vo.m_bDeleteSlave = value.m_bDeleteSlave;
        // Shares the String[] with the source, as in the other direction.
        vo.m_listDocumentTypes = value.m_listDocumentTypes;
        vo.m_bKeywords = value.m_bKeywords;
        vo.m_bUsePredefinedContext = value.m_bUsePredefinedContext;
        vo.m_bUseSequence = value.m_bUseSequence;
        vo.m_bShortcutAdd = value.m_bShortcutAdd;
        vo.m_bShortcutDelete = value.m_bShortcutDelete;
        vo.m_bUseConfiguration = value.m_bUseConfiguration;
        return vo;
    }

    public static com.quadetro.aris.cltech.common.core.solar.TransferOption[] convert(TransferOption[] value)
    {
        // Null becomes an empty array, not null, so the result can be iterated directly; a null
        // element inside the input converts to a null element.
        if (value == null)
            return new com.quadetro.aris.cltech.common.core.solar.TransferOption[0];

        com.quadetro.aris.cltech.common.core.solar.TransferOption[] vo = new com.quadetro.aris.cltech.common.core.solar.TransferOption[value.length];
        for (int i = 0; i < value.length; i++)
        {
            vo[i] = convert(value[i]);
        }
        return vo;
    }

    public static com.quadetro.aris.cltech.common.core.solar.TransferOption[][] convert(TransferOption[][] value)
    {
        if (value == null)
            return new com.quadetro.aris.cltech.common.core.solar.TransferOption[0][];

        // The outer array is sized to the input, and each row goes through the one-dimensional
        // overload, so a null row becomes an empty row, e.g. {null, {t}} gives {{}, {t'}}.
        com.quadetro.aris.cltech.common.core.solar.TransferOption[][] vo = new com.quadetro.aris.cltech.common.core.solar.TransferOption[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            vo[i] = convert(value[i]);
        }
        return vo;
    }

    public static TransferOption[] convert(com.quadetro.aris.cltech.common.core.solar.TransferOption[] value)
    {
        // Same null handling as the reverse overload: an empty array rather than null.
        if (value == null)
            return new TransferOption[0];

        TransferOption[] vo = new TransferOption[value.length];
        for (int i = 0; i < value.length; i++)
        {
            vo[i] = convert(value[i]);
        }
        return vo;
    }

    public static TransferOption[][] convert(com.quadetro.aris.cltech.common.core.solar.TransferOption[][] value)
    {
        if (value == null)
            return new TransferOption[0][];

        // Rows are converted independently, so jagged lengths are kept: {{a, b}, {c}} stays two
        // rows of lengths 2 and 1.
        TransferOption[][] vo = new TransferOption[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            vo[i] = convert(value[i]);
        }
        return vo;
    }

}
