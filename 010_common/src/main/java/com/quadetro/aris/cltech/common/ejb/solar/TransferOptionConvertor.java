package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class TransferOptionConvertor {
    
    public static com.quadetro.aris.cltech.common.core.solar.TransferOption convert (TransferOption value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(TransferOption.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.solar.TransferOption)convertor.convert(value);
        com.quadetro.aris.cltech.common.core.solar.TransferOption result = new com.quadetro.aris.cltech.common.core.solar.TransferOption();
        result.m_lOperationType= value.m_lOperationType;
        result.m_bToSolar= value.m_bToSolar;
        result.m_bRecursive= value.m_bRecursive;
        result.m_bTCodeScope= value.m_bTCodeScope;
        result.m_bStructureName= value.m_bStructureName;
        result.m_bStructureScope= value.m_bStructureScope;
        result.m_bTCodeAdd= value.m_bTCodeAdd;
        result.m_bTCodeDelete= value.m_bTCodeDelete;
        result.m_bStructureAdd= value.m_bStructureAdd;
        result.m_bStructureDelete= value.m_bStructureDelete;
        result.m_bOutscopeDeleted= value.m_bOutscopeDeleted;
        result.m_bRoleAdd= value.m_bRoleAdd;
        result.m_bRoleDelete= value.m_bRoleDelete;
        result.m_bRoleName= value.m_bRoleName;
        result.m_lRoleKinds= value.m_lRoleKinds;
        result.m_bTransferMasterData= value.m_bTransferMasterData;
        result.m_bTransferDocumentation= value.m_bTransferDocumentation;
        result.m_bTransferOrgUnits= value.m_bTransferOrgUnits;
        result.m_bCreateWebLink= value.m_bCreateWebLink;
        result.m_bDeleteWebLink= value.m_bDeleteWebLink;
        result.m_sWebLinkPrefix= value.m_sWebLinkPrefix;
        result.m_sWebLinkSuffix= value.m_sWebLinkSuffix;
        result.m_bDeleteMasterData= value.m_bDeleteMasterData;
        result.m_bDeleteDocumentation= value.m_bDeleteDocumentation;
        result.m_bDeleteOrgUnits= value.m_bDeleteOrgUnits;
        result.m_bDeleteSlave= value.m_bDeleteSlave;
        result.m_listDocumentTypes= value.m_listDocumentTypes;
        result.m_bKeywords= value.m_bKeywords;
        result.m_bUsePredefinedContext= value.m_bUsePredefinedContext;
        result.m_bUseSequence= value.m_bUseSequence;
        result.m_bShortcutAdd= value.m_bShortcutAdd;
        result.m_bShortcutDelete= value.m_bShortcutDelete;
        result.m_bUseConfiguration= value.m_bUseConfiguration;
        return result;
    }
    
    public static TransferOption convert (com.quadetro.aris.cltech.common.core.solar.TransferOption value) {
        if (value == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(TransferOption.class.getName());
        if (convertor != null) return (TransferOption)convertor.convert(value);
        TransferOption result = new TransferOption();
        result.m_lOperationType= value.m_lOperationType;
        result.m_bToSolar= value.m_bToSolar;
        result.m_bRecursive= value.m_bRecursive;
        result.m_bTCodeScope= value.m_bTCodeScope;
        result.m_bStructureName= value.m_bStructureName;
        result.m_bStructureScope= value.m_bStructureScope;
        result.m_bTCodeAdd= value.m_bTCodeAdd;
        result.m_bTCodeDelete= value.m_bTCodeDelete;
        result.m_bStructureAdd= value.m_bStructureAdd;
        result.m_bStructureDelete= value.m_bStructureDelete;
        result.m_bOutscopeDeleted= value.m_bOutscopeDeleted;
        result.m_bRoleAdd= value.m_bRoleAdd;
        result.m_bRoleDelete= value.m_bRoleDelete;
        result.m_bRoleName= value.m_bRoleName;
        result.m_lRoleKinds= value.m_lRoleKinds;
        result.m_bTransferMasterData= value.m_bTransferMasterData;
        result.m_bTransferDocumentation= value.m_bTransferDocumentation;
        result.m_bTransferOrgUnits= value.m_bTransferOrgUnits;
        result.m_bCreateWebLink= value.m_bCreateWebLink;
        result.m_bDeleteWebLink= value.m_bDeleteWebLink;
        result.m_sWebLinkPrefix= value.m_sWebLinkPrefix;
        result.m_sWebLinkSuffix= value.m_sWebLinkSuffix;
        result.m_bDeleteMasterData= value.m_bDeleteMasterData;
        result.m_bDeleteDocumentation= value.m_bDeleteDocumentation;
        result.m_bDeleteOrgUnits= value.m_bDeleteOrgUnits;
        result.m_bDeleteSlave= value.m_bDeleteSlave;
        result.m_listDocumentTypes= value.m_listDocumentTypes;
        result.m_bKeywords= value.m_bKeywords;
        result.m_bUsePredefinedContext= value.m_bUsePredefinedContext;
        result.m_bUseSequence= value.m_bUseSequence;
        result.m_bShortcutAdd= value.m_bShortcutAdd;
        result.m_bShortcutDelete= value.m_bShortcutDelete;
        result.m_bUseConfiguration= value.m_bUseConfiguration;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.solar.TransferOption[] convert (TransferOption[] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.solar.TransferOption[0];
        com.quadetro.aris.cltech.common.core.solar.TransferOption[] result = new com.quadetro.aris.cltech.common.core.solar.TransferOption[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.solar.TransferOption[][] convert (TransferOption[][] values) {
        if (values == null) return new com.quadetro.aris.cltech.common.core.solar.TransferOption[0][];
        com.quadetro.aris.cltech.common.core.solar.TransferOption[][] result = new com.quadetro.aris.cltech.common.core.solar.TransferOption[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static TransferOption[] convert (com.quadetro.aris.cltech.common.core.solar.TransferOption[] values) {
        if (values == null) return new TransferOption[0];
        TransferOption[] result = new TransferOption[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static TransferOption[][] convert (com.quadetro.aris.cltech.common.core.solar.TransferOption[][] values) {
        if (values == null) return new TransferOption[0][];
        TransferOption[][] result = new TransferOption[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
