/*
 * Declares the write-only setters a report caller uses to configure a synchronization: SAP logon
 * fields, project and model-type choices, and add, delete and scope flags for structures,
 * transaction codes, roles, master data, documentation, org units and web links. The interface has
 * no getters, so callers obtain an instance from ISolarReport.createOptions, fill it and pass it
 * back to synchronize. ASolarReportOptions implements every method by routing the value into its
 * connection record or inherited option objects.
 */
package com.quadetro.aris.server.bl.logic.solar.report;

public interface ISolarOptions
{

  void setSAPLogonUser(String _sUser);

  void setSAPLogonPassword(String _sPw);

  void setSAPLogonLanguage(String _sLanguage);

  void setSAPLogonClient(String _sClient);

  /**
   * In ASolarReportOptions this and setSAPLogonGroup write the same server field and differ only
   * in the origin they record, so the last call wins.
   */
  void setSAPLogonAppServer(String _sAppServer);

  void setSAPLogonSystemNumber(String _sSystemNr);

  void setSAPLogonRouterString(String _sRouterString);

  void setSAPLogonMSHost(String _sMShost);

  void setSAPLogonR3Name(String _sSystemName);

  void setSAPLogonGroup(String _sGroup);

  void setProjectId(String _sProjectID);

  void setRecursive(boolean _bRecursive);

  void setSapModelTypeProject(int _nModelType);

  void setSapModelTypeScenario(int _nModelType);

  void setSapModelTypeProcess(int _nModelType);

  void setTemplateGuid(String _sTemplateGuid);

  void setRelayoutFad(boolean _bRelayoutFad);

  /**
   * The implementation maps true to operation type 2 and false to 1.
   */
  void setProjectDownload(boolean _bDownloadProject);

  /**
   * The implementation stores the inverse as its toSolar flag.
   */
  void setSynchToARIS(boolean _bSynchronizeToARIS);

  void setUseConfiguration(boolean _bUse);

  void setAddStructure(boolean _bAddStructure);

  void setDeleteStructure(boolean _bDeleteStructure);

  void setScopeStructure(boolean _bScope);

  void setRenameStructure(boolean _bRenameStructure);

  void setStructureKeywords(boolean _bTransferKeyword);

  void setStructureSequence(boolean _bUseSequence);

  void setAddStructureShortcuts(boolean _bAddShortcuts);

  void setAddTCode(boolean _bAddTCode);

  void setDeleteTCode(boolean _bDeleteTCode);

  void setScopeTCode(boolean _bScopeTCode);

  void setTransferMasterData(boolean _bAddMasterData);

  void setTransferDocumentation(boolean _bAddDocumentation);

  void setTransferOrgUnits(boolean _bAddOrgUnits);

  void setDeleteMasterData(boolean _bDelMasterData);

  void setDeleteDocumentation(boolean _bDelDocumentation);

  void setDeleteOrgUnits(boolean _bDelOrgUnits);

  void setSynchPoolRole(boolean _bSynchPool);

  void setAddProjectRole(boolean _bAddProjectRole);

  void setDeleteProjectRole(boolean _bDeleteProjectRole);

  void setRoleTypes(int _nRoleType);

  void setDeleteStructureShortcut(boolean _bDeleteShortcut);

  /**
   * Counts as a scope option: the implementation's consistency check rejects it for template
   * projects.
   */
  void setOutscopeDeleted(boolean _bEvaluateOutscope);

  void setDeleteShortcutAndSlaveWithMaster(boolean _bDeleteSlave);

  void setDeleteWebLink(boolean _bDeleteWebLink);

  void setTransferWebLink(boolean _bAddWebLink);

  /**
   * Must be non-empty when web links are transferred or deleted toward Solar, and must stay empty
   * when synchronizing to ARIS.
   */
  void setWebLinkPrefix(String _sWebLinkPrefix);

  void setWebLinkSuffix(String _sWeblinkSuffix);

  void setConsideredDocumentTypes(String[] _docTypes);

}
