package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * Transfer Option Ex (global)
 * 
 * 
 */
public class TransferOptionEx implements Serializable, ITLObject {
    /**
     * Changing this value makes streams written with the old value fail to deserialize. Fields
     * added later keep compatibility and read as false, 0 or null from older streams.
     */
    static final long serialVersionUID = 3849955721770655259L;

    // operationType
    public int m_lOperationType;
    // from/to
    /**
     * true: transfer to Solman, false transfer from Solman.
     */
    public boolean m_bToSolar;
    // recursive
    /**
     * recursive
     */
    public boolean m_bRecursive;

    // tcode / structure
    /**
     * update scope of T-Code
     */
    public boolean m_bTCodeScope;
    /**
     * update the structure name
     */
    public boolean m_bStructureName;
    /**
     * update scope of structure
     */
    public boolean m_bStructureScope;

    // import node
    /**
     * add non-existing T-Code nodes
     */
    public boolean m_bTCodeAdd;
    /**
     * delete inexistent T-Code nodes
     */
    public boolean m_bTCodeDelete;
    /**
     * add structure elements not existing so far
     */
    public boolean m_bStructureAdd;
    /**
     * delete structure elements not existing in ERP
     */
    public boolean m_bStructureDelete;
    /**
     * delete structure elements out of scope of current assignment
     */
    public boolean m_bOutscopeDeleted;

    // roles
    /**
     * add users not yet in ERP process roles
     */
    public boolean m_bRoleAdd;
    /**
     * delete users no longer in ERP process roles
     */
    public boolean m_bRoleDelete;
    /**
     * update inexistent role names
     */
    public boolean m_bRoleName;
    /**
     * Stored and copied as a plain int, with no range check in this class or its convertor.
     */
    public int m_lRoleKinds;

    // content
    /**
     * transfer master data
     */
    public boolean m_bTransferMasterData;
    /**
     * transfer documents
     */
    public boolean m_bTransferDocumentation;
    /**
     * transfer organizational units
     */
    public boolean m_bTransferOrgUnits;

    // detailed
    // master data
    /**
     * create webLink
     */
    public boolean m_bCreateWebLink;
    /**
     * delete webLink
     */
    public boolean m_bDeleteWebLink;
    /**
     * Prefix and suffix may be null; the constructor and the convertor store them unchanged.
     */
    public String m_sWebLinkPrefix;
    public String m_sWebLinkSuffix;
    /**
     * delete attributes only in solman
     */
    public boolean m_bDeleteMasterData;

    // documentation
    public boolean m_bDeleteDocumentation;
    public boolean m_bDeleteOrgUnits;
    public boolean m_bDeleteSlave;


    /**
     * list of document types which should be transferred
     */
    public String[] m_listDocumentTypes;

    /**
     * transfer keywords
     */
    public boolean m_bKeywords;

    /**
     * uses the predefined test context
     */
    public boolean m_bUsePredefinedContext;
    /**
     * use sequence
     */
    public boolean m_bUseSequence;
    /**
     * transfer shortcuts A->ERP
     */
    public boolean m_bShortcutAdd;
    /**
     * delete shortcuts ERP->A
     */
    public boolean m_bShortcutDelete;

    /**
     * use Configuration
     */
    public boolean m_bUseConfiguration;

    /**
     * When true, web link symbols are placed on the same level.
     */
    public boolean m_bUseSameWeblinkLevel;

    /**
     *  Use general documentation tab for web links.
     */
    public boolean m_bUseGeneralDocTabForWeblinks;

    /**
     * Leaves every flag false, both ints 0, and the strings and document type array null.
     * TransferOptionExConvertor relies on this constructor and then sets each field itself.
     */
    public TransferOptionEx() {
    }

    // transfer options
    public TransferOptionEx(int operationType, boolean toSolar, boolean recursive,
            boolean tcodeScope, boolean structureName, boolean structureScope,
            boolean tcodeAdd, boolean tcodeDelete, boolean structureAdd,
            boolean structureDelete, boolean outscopeDeleted,
            boolean roleAdd, boolean roleDelete, boolean roleName, int roleKind,
            boolean transferMasterData, boolean transferDocumentation,
            boolean transferOrgUnits, boolean createWebLink,
            boolean deleteWebLink, String webLinkPrefix, String webLinkSuffix,
            boolean deleteMasterData, boolean deleteDocumentation,
            boolean deleteOrgUnits, boolean deleteSlave,
            String[] docTypes,boolean bKeywords,
            boolean bUsePredefinedContext, boolean bUseSequence, boolean bShortcutAdd,
            boolean bShortcutDelete, boolean bUseConfiguration, boolean bUseSameWeblinkLevel, boolean bUseGeneralDocTabForWeblinks) {
        // The arguments are positional and most are booleans, so swapping two of them still
        // compiles and silently sets the wrong option. Keep the argument order matched to the
        // field assignments below.
        this.m_lOperationType = operationType;
        this.m_bToSolar = toSolar;
        this.m_bRecursive = recursive;
        this.m_bTCodeScope = tcodeScope;
        this.m_bStructureName = structureName;
        this.m_bStructureScope = structureScope;
        this.m_bTCodeAdd = tcodeAdd;
        this.m_bTCodeDelete = tcodeDelete;
        this.m_bStructureAdd = structureAdd;
        this.m_bStructureDelete = structureDelete;
        this.m_bOutscopeDeleted = outscopeDeleted;
        this.m_bRoleAdd = roleAdd;
        this.m_bRoleDelete = roleDelete;
        this.m_bRoleName = roleName;
        this.m_lRoleKinds = roleKind;
        this.m_bTransferMasterData = transferMasterData;
        this.m_bTransferDocumentation = transferDocumentation;
        this.m_bTransferOrgUnits = transferOrgUnits;
        this.m_bCreateWebLink = createWebLink;
        this.m_bDeleteWebLink = deleteWebLink;
        this.m_sWebLinkPrefix = webLinkPrefix;
        this.m_sWebLinkSuffix = webLinkSuffix;
        this.m_bDeleteMasterData = deleteMasterData;
        this.m_bDeleteDocumentation = deleteDocumentation;
        this.m_bDeleteOrgUnits = deleteOrgUnits;
        this.m_bDeleteSlave = deleteSlave;
        // Stores the caller's array reference, not a copy, so later changes to that array show up
        // in this object.
        this.m_listDocumentTypes = docTypes;
        this.m_bKeywords = bKeywords;
        this.m_bUsePredefinedContext = bUsePredefinedContext;
        this.m_bUseSequence = bUseSequence;
        this.m_bShortcutAdd = bShortcutAdd;
        this.m_bShortcutDelete = bShortcutDelete;
        this.m_bUseConfiguration = bUseConfiguration;
        this.m_bUseSameWeblinkLevel = bUseSameWeblinkLevel;
        this.m_bUseGeneralDocTabForWeblinks = bUseGeneralDocTabForWeblinks;
    }
}
