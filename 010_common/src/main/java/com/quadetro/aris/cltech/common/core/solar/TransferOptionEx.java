/*
 * Serializable bundle of thirty-five public settings that OptionEx carries as its transfer part:
 * an int operation type, direction and recursion flags, add and delete switches for transaction
 * codes, structures, roles and shortcuts, transfer and delete switches for master data,
 * documentation and org units, web-link prefix and suffix strings, a document-type list and
 * further behaviour flags. It holds no logic, so whichever code reads it gives the values their
 * meaning. _getCLID returns a fixed type identifier for the framework.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TransferOptionEx implements Serializable, ICLObject {
    /**
     * Because the UID is fixed, data serialized before a field was added still deserializes, and
     * the new field just takes its default of false, 0 or null.
     */
    static final long serialVersionUID = 3245007266094575093L;

    /**
     * Plain int; this class neither limits nor checks its range.
     */
    public int m_lOperationType;

    public boolean m_bToSolar;

    public boolean m_bRecursive;

    public boolean m_bTCodeScope;

    public boolean m_bStructureName;

    public boolean m_bStructureScope;

    /**
     * From here the add and delete flags come in pairs for each item kind: transaction codes, then
     * structures, then roles below.
     */
    public boolean m_bTCodeAdd;

    public boolean m_bTCodeDelete;

    public boolean m_bStructureAdd;

    public boolean m_bStructureDelete;

    public boolean m_bOutscopeDeleted;

    public boolean m_bRoleAdd;

    public boolean m_bRoleDelete;

    public boolean m_bRoleName;

    /**
     * The second int field, also unchecked here, placed among the role flags.
     */
    public int m_lRoleKinds;

    public boolean m_bTransferMasterData;

    public boolean m_bTransferDocumentation;

    public boolean m_bTransferOrgUnits;

    public boolean m_bCreateWebLink;

    public boolean m_bDeleteWebLink;

    /**
     * Either web-link string may be null, which is the case after the no-argument constructor.
     */
    public String m_sWebLinkPrefix;

    public String m_sWebLinkSuffix;

    /**
     * These three delete switches mirror the three transfer switches above for master data,
     * documentation and org units.
     */
    public boolean m_bDeleteMasterData;

    public boolean m_bDeleteDocumentation;

    public boolean m_bDeleteOrgUnits;

    public boolean m_bDeleteSlave;

    /**
     * Stored by reference: the constructor keeps the caller's array, so later changes to that
     * array show through this object.
     */
    public String[] m_listDocumentTypes;

    public boolean m_bKeywords;

    public boolean m_bUsePredefinedContext;

    public boolean m_bUseSequence;

    public boolean m_bShortcutAdd;

    public boolean m_bShortcutDelete;

    public boolean m_bUseConfiguration;

    public boolean m_bUseSameWeblinkLevel;

    public boolean m_bUseGeneralDocTabForWeblinks;

    /**
     * Leaves all thirty booleans false, both ints 0, and the two strings and the array null.
     */
    public TransferOptionEx() {
    }

    /**
     * Assigns each argument to the field of the same name in declaration order; since thirty
     * booleans sit side by side, two swapped flags still compile, so call sites must follow this
     * order exactly.
     */
    public TransferOptionEx(int lOperationType, boolean bToSolar,
                            boolean bRecursive, boolean bTCodeScope,
                            boolean bStructureName, boolean bStructureScope,
                            boolean bTCodeAdd, boolean bTCodeDelete,
                            boolean bStructureAdd, boolean bStructureDelete,
                            boolean bOutscopeDeleted, boolean bRoleAdd,
                            boolean bRoleDelete, boolean bRoleName,
                            int lRoleKinds, boolean bTransferMasterData,
                            boolean bTransferDocumentation,
                            boolean bTransferOrgUnits, boolean bCreateWebLink,
                            boolean bDeleteWebLink, String sWebLinkPrefix,
                            String sWebLinkSuffix, boolean bDeleteMasterData,
                            boolean bDeleteDocumentation,
                            boolean bDeleteOrgUnits, boolean bDeleteSlave,
                            String[] listDocumentTypes, boolean bKeywords,
                            boolean bUsePredefinedContext, boolean bUseSequence,
                            boolean bShortcutAdd, boolean bShortcutDelete,
                            boolean bUseConfiguration,
                            boolean bUseSameWeblinkLevel,
                            boolean bUseGeneralDocTabForWeblinks) {
        this.m_lOperationType = lOperationType;
        this.m_bToSolar = bToSolar;
        this.m_bRecursive = bRecursive;
        this.m_bTCodeScope = bTCodeScope;
        this.m_bStructureName = bStructureName;
        this.m_bStructureScope = bStructureScope;
        this.m_bTCodeAdd = bTCodeAdd;
        this.m_bTCodeDelete = bTCodeDelete;
        this.m_bStructureAdd = bStructureAdd;
        this.m_bStructureDelete = bStructureDelete;
        this.m_bOutscopeDeleted = bOutscopeDeleted;
        this.m_bRoleAdd = bRoleAdd;
        this.m_bRoleDelete = bRoleDelete;
        this.m_bRoleName = bRoleName;
        this.m_lRoleKinds = lRoleKinds;
        this.m_bTransferMasterData = bTransferMasterData;
        this.m_bTransferDocumentation = bTransferDocumentation;
        this.m_bTransferOrgUnits = bTransferOrgUnits;
        this.m_bCreateWebLink = bCreateWebLink;
        this.m_bDeleteWebLink = bDeleteWebLink;
        this.m_sWebLinkPrefix = sWebLinkPrefix;
        this.m_sWebLinkSuffix = sWebLinkSuffix;
        this.m_bDeleteMasterData = bDeleteMasterData;
        this.m_bDeleteDocumentation = bDeleteDocumentation;
        this.m_bDeleteOrgUnits = bDeleteOrgUnits;
        this.m_bDeleteSlave = bDeleteSlave;
        this.m_listDocumentTypes = listDocumentTypes;
        this.m_bKeywords = bKeywords;
        this.m_bUsePredefinedContext = bUsePredefinedContext;
        this.m_bUseSequence = bUseSequence;
        this.m_bShortcutAdd = bShortcutAdd;
        this.m_bShortcutDelete = bShortcutDelete;
        this.m_bUseConfiguration = bUseConfiguration;
        this.m_bUseSameWeblinkLevel = bUseSameWeblinkLevel;
        this.m_bUseGeneralDocTabForWeblinks = bUseGeneralDocTabForWeblinks;
    }

    /**
     * Returns the fixed type identifier the framework uses for this class.
     */
    public String _getCLID() {
        return "IDL:solar/TransferOptionEx:1.0";
    }

}
