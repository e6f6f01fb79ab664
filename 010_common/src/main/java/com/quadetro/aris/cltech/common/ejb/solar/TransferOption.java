package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class TransferOption implements Serializable, ITLObject {
    static final long serialVersionUID = 809904486680751544L;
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
    
    public TransferOption () {
    }
    
    public TransferOption (int m_lOperationType, boolean m_bToSolar, boolean m_bRecursive, boolean m_bTCodeScope, boolean m_bStructureName, boolean m_bStructureScope, boolean m_bTCodeAdd, boolean m_bTCodeDelete, boolean m_bStructureAdd, boolean m_bStructureDelete, boolean m_bOutscopeDeleted, boolean m_bRoleAdd, boolean m_bRoleDelete, boolean m_bRoleName, int m_lRoleKinds, boolean m_bTransferMasterData, boolean m_bTransferDocumentation, boolean m_bTransferOrgUnits, boolean m_bCreateWebLink, boolean m_bDeleteWebLink, String m_sWebLinkPrefix, String m_sWebLinkSuffix, boolean m_bDeleteMasterData, boolean m_bDeleteDocumentation, boolean m_bDeleteOrgUnits, boolean m_bDeleteSlave, String[] m_listDocumentTypes, boolean m_bKeywords, boolean m_bUsePredefinedContext, boolean m_bUseSequence, boolean m_bShortcutAdd, boolean m_bShortcutDelete, boolean m_bUseConfiguration) {
        this.m_lOperationType = m_lOperationType;
        this.m_bToSolar = m_bToSolar;
        this.m_bRecursive = m_bRecursive;
        this.m_bTCodeScope = m_bTCodeScope;
        this.m_bStructureName = m_bStructureName;
        this.m_bStructureScope = m_bStructureScope;
        this.m_bTCodeAdd = m_bTCodeAdd;
        this.m_bTCodeDelete = m_bTCodeDelete;
        this.m_bStructureAdd = m_bStructureAdd;
        this.m_bStructureDelete = m_bStructureDelete;
        this.m_bOutscopeDeleted = m_bOutscopeDeleted;
        this.m_bRoleAdd = m_bRoleAdd;
        this.m_bRoleDelete = m_bRoleDelete;
        this.m_bRoleName = m_bRoleName;
        this.m_lRoleKinds = m_lRoleKinds;
        this.m_bTransferMasterData = m_bTransferMasterData;
        this.m_bTransferDocumentation = m_bTransferDocumentation;
        this.m_bTransferOrgUnits = m_bTransferOrgUnits;
        this.m_bCreateWebLink = m_bCreateWebLink;
        this.m_bDeleteWebLink = m_bDeleteWebLink;
        this.m_sWebLinkPrefix = m_sWebLinkPrefix;
        this.m_sWebLinkSuffix = m_sWebLinkSuffix;
        this.m_bDeleteMasterData = m_bDeleteMasterData;
        this.m_bDeleteDocumentation = m_bDeleteDocumentation;
        this.m_bDeleteOrgUnits = m_bDeleteOrgUnits;
        this.m_bDeleteSlave = m_bDeleteSlave;
        this.m_listDocumentTypes = m_listDocumentTypes;
        this.m_bKeywords = m_bKeywords;
        this.m_bUsePredefinedContext = m_bUsePredefinedContext;
        this.m_bUseSequence = m_bUseSequence;
        this.m_bShortcutAdd = m_bShortcutAdd;
        this.m_bShortcutDelete = m_bShortcutDelete;
        this.m_bUseConfiguration = m_bUseConfiguration;
    }
}
