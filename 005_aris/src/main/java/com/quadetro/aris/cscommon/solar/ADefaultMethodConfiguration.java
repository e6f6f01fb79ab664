/*
 * Builds the one default method configuration. The constructor fills the inherited model, object,
 * symbol and connection type fields with fixed numeric codes and asks an AMethodManager for the
 * scenario, process and process-step symbol types. initStrings then turns those codes into display
 * names through the held IMethod. setMethod swaps the IMethod and re-resolves the names without
 * touching the codes. transformUserDefined works on any configuration passed in, replacing a model
 * or symbol type with the number the held IMethod gives for that configuration's stored GUID
 * string. Callers reach the object only through getInstance, so every user shares these fields and
 * the one IMethod.
 */
package com.quadetro.aris.cscommon.solar;

import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;

/**
 * Writes the inherited fields of AMethodConfiguration directly; its own fields are only the
 * singleton reference, the options and the method.
 */
public class ADefaultMethodConfiguration extends AMethodConfiguration {


/**
 * Created on the first getInstance call and never reset, so the options and method passed first
 * are the ones the constructor uses.
 */
private static ADefaultMethodConfiguration m_instance;

  /**
   * Kept only to hand to the AMethodManager in the constructor; nothing else here reads it.
   */
  private ASolarOptions m_options;
  /**
   * Source of every name lookup in initStrings and every GUID lookup in transformUserDefined;
   * replaced by setMethod.
   */
  private IMethod m_method;


  /**
   * Private, so getInstance is the only way to create one. Order matters here: the numeric codes
   * must be set before the manager lookups and before initStrings, because both read them.
   */
  private ADefaultMethodConfiguration(ASolarOptions _options, IMethod _method) {
    m_options = _options;
    m_method = _method;
    
    
    // Scenario and process share one model type code, and all four object types share one code, so
    // the names resolved for them come out equal too.
    m_iProjectModelType = 12;
    m_iScenarioModelType = 13;
    m_iProcessModelType = 13;

    m_iProjectObjType = 22;
    m_iScenarioObjType = 22;
    m_iProcessObjType = 22;
    m_iProcessStepObjType = 22;

    // Each EPC/FAD pair is filled by the same manager call with the same argument, so both members
    // of a pair start with one value; transformUserDefined can later give them different values
    // when separate GUIDs are stored. The scenario symbols are looked up with the project model
    // type, the process symbols with the scenario model type and the process-step symbols with the
    // process model type.
    AMethodManager manager = new AMethodManager(m_options, m_method);
    m_iScenarioSymbolTypeEPC = manager.getSymbolForScenario(m_iProjectModelType);
    m_iScenarioSymbolTypeFAD = manager.getSymbolForScenario(m_iProjectModelType);
    m_iProcessSymbolTypeEPC = manager.getSymbolForProcess(m_iScenarioModelType);
    m_iProcessSymbolTypeFAD = manager.getSymbolForProcess(m_iScenarioModelType);
    m_iProcessStepSymbolTypeEPC = manager.getSymbolForProcessStep(m_iProcessModelType);
    m_iProcessStepSymbolTypeFAD = manager.getSymbolForProcessStep(m_iProcessModelType);

    // Fixed model type codes for the FAD and SAD models; transformUserDefined may replace them
    // from their GUIDs.
    m_iModelForFAD = 14;
    m_iModelForSAD = 204;
    
    // Each group below is an object type, its symbol and the connection type used with it. Some
    // groups share a connection code: org units and roles both use 218, and positions and users
    // both use 65.
    m_iOrgUnitObjType = 44;
    m_iOrgUnitSymbolType =   4;
    m_iOrgUnitCxnType = 218;

    m_iPositionObjType = 45;
    m_iPositionSymbolType =   143;
    m_iPositionCxnType = 65;

    m_iRolesObjType = 78;
    m_iRolesSymbolType =   145;
    m_iRolesCxnType = 218;

    m_iUserObjType = 46;
    m_iUserSymbolType =   2;
    m_iUserCxnType = 65;

    m_iMasterDataObjType = 17;
    m_iMasterDataSymbolType = 5;
    m_iMasterDataCxnType = 49;

    m_iDownloadOrgUnitObjType = 13;
    m_iDownloadOrgUnitSymbolType =   97;
    m_iDownloadOrgUnitCxnType = 166;

    // The four document groups use the same object and connection codes and differ only in their
    // symbol: general documents use 891, and project, test and training documents all use 892.
    m_iGenDocObjFADType = 27;
    m_iGenDocObjSADType = 27;
    m_iGenDocSymbolType = 891;
    m_iGenDocCxnTypeToFunction = 247;
    m_iGenDocCxnTypeToMasterData =   671;
    m_iGenDocCxnTypeToOrgUnit =   671;

    m_iProjDocObjFADType = 27;
    m_iProjDocObjSADType = 27;
    m_iProjDocSymbolType = 892;
    m_iProjDocCxnTypeToFunction = 247;
    m_iProjDocCxnTypeToMasterData =   671;
    m_iProjDocCxnTypeToOrgUnit =   671;

    m_iTestDocObjFADType = 27;
    m_iTestDocObjSADType = 27;
    m_iTestDocSymbolType = 892;
    m_iTestDocCxnTypeToFunction = 247;
    m_iTestDocCxnTypeToMasterData =   671;
    m_iTestDocCxnTypeToOrgUnit =   671;

    m_iTrainDocObjFADType = 27;
    m_iTrainDocObjSADType = 27;
    m_iTrainDocSymbolType = 892;
    m_iTrainDocCxnTypeToFunction = 247;
    m_iTrainDocCxnTypeToMasterData =   671;
    m_iTrainDocCxnTypeToOrgUnit =   671;

    // Sys-inst gets no connection code here, and its name strings cover only the symbol.
    m_iCoSysObjType = 6;
    m_iCoSysSymbolType = 33;
    m_iCoSysCxnType = 221;

    m_iSysInstObjType = 64;
    m_iSysInstSymbolType = 107;

    m_iTxnObjType = 31;
    m_iTxnSymbolType = 39;
    m_iTxnCxnTypeToFunction = 73;
    m_iTxnCxnTypeToMasterData =   670;
    m_iTxnCxnTypeToOrgUnit =   670;


    // Must run last, after every code above is set, because it reads all of them to look up names.
    initStrings();
  }


  /**
   * Synchronized so two threads cannot each build an instance. The arguments only matter on the
   * first call; later calls return the existing instance and ignore them, so use setMethod to
   * switch the method.
   */
  public static synchronized ADefaultMethodConfiguration getInstance(ASolarOptions _options, IMethod _method) {
    if ( m_instance == null ) {
      m_instance = new ADefaultMethodConfiguration(_options, _method);
    }
    return m_instance;
  }


  /**
   * Only the name strings are refreshed. The numeric codes, including the symbol types taken from
   * AMethodManager, stay as they are.
   */
  public void setMethod(IMethod _method) {
    m_method = _method;
    initStrings();
  }


  /**
   * Fills each name field from the numeric code of the same group. Model codes go through
   * getModelTypeName, object codes through getObjTypeName, symbol codes through getSymbolName and
   * connection codes through getCxnBaseTypeActiveName.
   */
  private void initStrings() {
    // One try block covers every lookup, so the first exception ends the whole pass without any
    // report. Fields before it hold new names, and fields after it keep what they held before, for
    // example the names from the previous method after setMethod.
    try{
      m_sProjectModelTypeString = m_method.getModelTypeName(m_iProjectModelType);
      m_sScenarioModelTypeString = m_method.getModelTypeName(m_iScenarioModelType);
      m_sProcessModelTypeString = m_method.getModelTypeName(m_iProcessModelType);
      
      m_sProjectSymbolTypeString = m_method.getSymbolName(m_iProjectSymbolType);
      m_sScenarioSymbolTypeEPCString = m_method.getSymbolName(m_iScenarioSymbolTypeEPC);
      m_sScenarioSymbolTypeFADString = m_method.getSymbolName(m_iScenarioSymbolTypeFAD);
      m_sProcessSymbolTypeEPCString = m_method.getSymbolName(m_iProcessSymbolTypeEPC);
      m_sProcessSymbolTypeFADString = m_method.getSymbolName(m_iProcessSymbolTypeFAD);
      m_sProcessStepSymbolTypeEPCString = m_method.getSymbolName(m_iProcessStepSymbolTypeEPC);
      m_sProcessStepSymbolTypeFADString = m_method.getSymbolName(m_iProcessStepSymbolTypeFAD);

      m_sModelForFADString = m_method.getModelTypeName(m_iModelForFAD);
      m_sModelForSADString = m_method.getModelTypeName(m_iModelForSAD);

      m_sMasterDataObjTypeString = m_method.getObjTypeName(m_iMasterDataObjType);
      m_sMasterDataSymbolTypeString = m_method.getSymbolName(m_iMasterDataSymbolType);
      m_sMasterDataCxnTypeString = m_method.getCxnBaseTypeActiveName(m_iMasterDataCxnType);

      m_sDownloadOrgUnitObjTypeString = m_method.getObjTypeName(m_iDownloadOrgUnitObjType);
      m_sDownloadOrgUnitSymbolTypeString = m_method.getSymbolName(m_iDownloadOrgUnitSymbolType);
      m_sDownloadOrgUnitCxnTypeString = m_method.getCxnBaseTypeActiveName(m_iDownloadOrgUnitCxnType);

      m_sOrgUnitObjTypeString = m_method.getObjTypeName(m_iOrgUnitObjType);
      m_sOrgUnitSymbolTypeString = m_method.getSymbolName(m_iOrgUnitSymbolType);
      m_sOrgUnitCxnTypeString = m_method.getCxnBaseTypeActiveName(m_iOrgUnitCxnType);


      m_sPositionObjTypeString = m_method.getObjTypeName(m_iPositionObjType);
      m_sPositionSymbolTypeString = m_method.getSymbolName(m_iPositionSymbolType);
      m_sPositionCxnTypeString = m_method.getCxnBaseTypeActiveName(m_iPositionCxnType);

      m_sRolesObjTypeString = m_method.getObjTypeName(m_iRolesObjType);
      m_sRolesSymbolTypeString = m_method.getSymbolName(m_iRolesSymbolType);
      m_sRolesCxnTypeString = m_method.getCxnBaseTypeActiveName(m_iRolesCxnType);

      m_sUserObjTypeString = m_method.getObjTypeName(m_iUserObjType);
      m_sUserSymbolTypeString = m_method.getSymbolName(m_iUserSymbolType);
      m_sUserCxnTypeString = m_method.getCxnBaseTypeActiveName(m_iUserCxnType);

      m_sGenDocObjFADTypeString = m_method.getObjTypeName(m_iGenDocObjFADType);
      m_sGenDocObjSADTypeString = m_method.getObjTypeName(m_iGenDocObjSADType);
      m_sGenDocSymbolTypeString = m_method.getSymbolName(m_iGenDocSymbolType);
      m_sGenDocCxnTypeToFunctionString = m_method.getCxnBaseTypeActiveName(m_iGenDocCxnTypeToFunction);
      m_sGenDocCxnTypeToMasterDataString = m_method.getCxnBaseTypeActiveName(m_iGenDocCxnTypeToMasterData);
      m_sGenDocCxnTypeToOrgUnitString = m_method.getCxnBaseTypeActiveName(m_iGenDocCxnTypeToOrgUnit);

      m_sProjDocObjectFADTypeString = m_method.getObjTypeName(m_iProjDocObjFADType);
      m_sProjDocObjectSADTypeString = m_method.getObjTypeName(m_iProjDocObjSADType);
      m_sProjDocSymbolTypeString = m_method.getSymbolName(m_iProjDocSymbolType);
      m_sProjDocCxnTypeToFunctionString = m_method.getCxnBaseTypeActiveName(m_iProjDocCxnTypeToFunction);
      m_sProjDocCxnTypeToMasterDataString = m_method.getCxnBaseTypeActiveName(m_iProjDocCxnTypeToMasterData);
      m_sProjDocCxnTypeToOrgUnitString = m_method.getCxnBaseTypeActiveName(m_iProjDocCxnTypeToOrgUnit);

      m_sTestDocObjFADTypeString = m_method.getObjTypeName(m_iTestDocObjFADType);
      m_sTestDocObjSADTypeString = m_method.getObjTypeName(m_iTestDocObjSADType);
      m_sTestDocSymbolTypeString = m_method.getSymbolName(m_iTestDocSymbolType);
      m_sTestDocCxnTypeToFunctionString = m_method.getCxnBaseTypeActiveName(m_iTestDocCxnTypeToFunction);
      m_sTestDocCxnTypeToMasterDataString = m_method.getCxnBaseTypeActiveName(m_iTestDocCxnTypeToMasterData);
      m_sTestDocCxnTypeToOrgUnitString = m_method.getCxnBaseTypeActiveName(m_iTestDocCxnTypeToOrgUnit);

      m_sTrainDocObjFADTypeString = m_method.getObjTypeName(m_iTrainDocObjFADType);
      m_sTrainDocObjSADTypeString = m_method.getObjTypeName(m_iTrainDocObjSADType);
      m_sTrainDocSymbolTypeString = m_method.getSymbolName(m_iTrainDocSymbolType);
      m_sTrainDocCxnTypeToFunctionString = m_method.getCxnBaseTypeActiveName(m_iTrainDocCxnTypeToFunction);
      m_sTrainDocCxnTypeToMasterDataString = m_method.getCxnBaseTypeActiveName(m_iTrainDocCxnTypeToMasterData);
      m_sTrainDocCxnTypeToOrgUnitString = m_method.getCxnBaseTypeActiveName(m_iTrainDocCxnTypeToOrgUnit);

      // For co-sys, sys-inst and transactions only symbol and connection names are resolved, not
      // object type names.
      m_sCoSysSymbolTypeString = m_method.getSymbolName(m_iCoSysSymbolType);
      m_sCoSysCxnTypeString = m_method.getCxnBaseTypeActiveName(m_iCoSysCxnType);

      m_sSysInstSymbolTypeString = m_method.getSymbolName(m_iSysInstSymbolType);

      m_sTxnSymbolTypeString = m_method.getSymbolName(m_iTxnSymbolType);
      m_sTxnCxnTypeToFunctionString = m_method.getCxnBaseTypeActiveName(m_iTxnCxnTypeToFunction);
      m_sTxnCxnTypeToMasterDataString = m_method.getCxnBaseTypeActiveName(m_iTxnCxnTypeToMasterData);
      m_sTxnCxnTypeToOrgUnitString = m_method.getCxnBaseTypeActiveName(m_iTxnCxnTypeToOrgUnit);
    } catch (Exception e) {}

  }


  // Resolves each type from its user-defined GUID; an empty GUID keeps the current type.
  public void transformUserDefined(AMethodConfiguration config) {
    // Each block below follows one pattern. An empty GUID string writes the current type back
    // through its setter; otherwise the string becomes an IGUID, and the held method's
    // user-defined number replaces the type. An AMethodException is caught per block, so a GUID
    // the method cannot resolve leaves just that one type unchanged and the next block still runs.
    // Each GUID getter must return non-null, because length() is called on it.
    AArisGUIDFactory guidFactory = new AArisGUIDFactory();
    IGUID guid;

    // For example, with an empty project model GUID the project model type keeps its code, such as
    // 12 when config was filled by this class's constructor.
    if ( config.getProjectModelGUID().length() == 0 ) {
      config.setProjectModelType(config.getProjectModelType());
    } else {
      guid = guidFactory.createGUID(config.getProjectModelGUID());
      try {
        // Model entries resolve through getUserDefinedModelTypeNum; the symbol entries further
        // down use getUserDefinedSymbolNum.
        config.setProjectModelType(m_method.getUserDefinedModelTypeNum(guid));
      }catch (AMethodException e) {}
    }

    if ( config.getScenarioModelGUID().length() == 0 ) {
      config.setScenarioModelType(config.getScenarioModelType());
    } else {
      guid = guidFactory.createGUID(config.getScenarioModelGUID());
      try {
        config.setScenarioModelType(m_method.getUserDefinedModelTypeNum(guid));
      }catch (AMethodException e) {}
    }

    // The scenario EPC and FAD symbols each have their own GUID, so this is where a pair that the
    // constructor set equal can diverge.
    if ( config.getScenarioSymbolEPCGUID().length() == 0 ) {
      config.setScenarioSymbolTypeEPC(config.getScenarioSymbolTypeEPC());
    } else {
      guid = guidFactory.createGUID(config.getScenarioSymbolEPCGUID());
      try {
        config.setScenarioSymbolTypeEPC(m_method.getUserDefinedSymbolNum(guid));
      }catch (AMethodException e) {}
    }
    if ( config.getScenarioSymbolFADGUID().length() == 0 ) {
      config.setScenarioSymbolTypeFAD(config.getScenarioSymbolTypeFAD());
    } else {
      guid = guidFactory.createGUID(config.getScenarioSymbolFADGUID());
      try {
        config.setScenarioSymbolTypeFAD(m_method.getUserDefinedSymbolNum(guid));
      }catch (AMethodException e) {}
    }
    

    if ( config.getProcessModelGUID().length() == 0 ) {
      config.setProcessModelType(config.getProcessModelType());
    } else {
      guid = guidFactory.createGUID(config.getProcessModelGUID());
      try {
        config.setProcessModelType(m_method.getUserDefinedModelTypeNum(guid));
      }catch (AMethodException e) {}
    }

    if ( config.getProcessSymbolEPCGUID().length() == 0 ) {
      config.setProcessEPCSymbolType(config.getProcessSymbolTypeEPC());
    } else {
      guid = guidFactory.createGUID(config.getProcessSymbolEPCGUID());
      try {
        config.setProcessEPCSymbolType(m_method.getUserDefinedSymbolNum(guid));
      }catch (AMethodException e) {}
    }
    if ( config.getProcessSymbolFADGUID().length() == 0 ) {
      config.setProcessFADSymbolType(config.getProcessSymbolTypeFAD());
    } else {
      guid = guidFactory.createGUID(config.getProcessSymbolFADGUID());
      try {
        config.setProcessFADSymbolType(m_method.getUserDefinedSymbolNum(guid));
      }catch (AMethodException e) {}
    }

    if ( config.getProcessStepSymbolEPCGUID().length() == 0 ) {
      config.setProcessStepEPCSymbolType(config.getProcessStepSymbolTypeEPC());
    } else {
      guid = guidFactory.createGUID(config.getProcessStepSymbolEPCGUID());
      try {
        config.setProcessStepEPCSymbolType(m_method.getUserDefinedSymbolNum(guid));
      }catch (AMethodException e) {}
    }
    if ( config.getProcessStepSymbolFADGUID().length() == 0 ) {
      config.setProcessStepFADSymbolType(config.getProcessStepSymbolTypeFAD());
    } else {
      guid = guidFactory.createGUID(config.getProcessStepSymbolFADGUID());
      try {
        config.setProcessStepFADSymbolType(m_method.getUserDefinedSymbolNum(guid));
      }catch (AMethodException e) {}
    }

    if ( config.getModelForFADGUID().length() == 0 ) {
      config.setModelForFAD(config.getModelForFAD());
    } else {
      guid = guidFactory.createGUID(config.getModelForFADGUID());
      try {
        config.setModelForFAD(m_method.getUserDefinedModelTypeNum(guid));
      }catch (AMethodException e) {}
    }
    if ( config.getModelForSADGUID().length() == 0 ) {
      config.setModelForSAD(config.getModelForSAD());
    } else {
      guid = guidFactory.createGUID(config.getModelForSADGUID());
      try {
        config.setModelForSAD(m_method.getUserDefinedModelTypeNum(guid));
      }catch (AMethodException e) {}
    }


    // This method resolves only model and symbol types; the config's object and connection types
    // are left as they are.
    config.setMasterDataSymbolGUID(config.getMasterDataSymbolGUID());
    if ( config.getMasterDataSymbolGUID().length() == 0 ) {
      config.setMasterDataSymbolType(config.getMasterDataSymbolType());
    } else {
      guid = guidFactory.createGUID(config.getMasterDataSymbolGUID());
      try {
        config.setMasterDataSymbolType(m_method.getUserDefinedSymbolNum(guid));
      }catch (AMethodException e) {}
    }

    
    config.setDownloadOrgUnitSymbolGUID(config.getDownloadOrgUnitSymbolGUID());
    if ( config.getDownloadOrgUnitSymbolGUID().length() == 0 ) {
      config.setDownloadOrgUnitSymbolType(config.getDownloadOrgUnitSymbolType());
    } else {
      guid = guidFactory.createGUID(config.getDownloadOrgUnitSymbolGUID());
      try {
        config.setDownloadOrgUnitSymbolType(m_method.getUserDefinedSymbolNum(guid));
      }catch (AMethodException e) {}
    }
    

    config.setOrgUnitSymbolGUID(config.getOrgUnitSymbolGUID());
    if ( config.getOrgUnitSymbolGUID().length() == 0 ) {
      config.setOrgUnitSymbolType(config.getOrgUnitSymbolType());
    } else {
      guid = guidFactory.createGUID(config.getOrgUnitSymbolGUID());
      try {
        config.setOrgUnitSymbolType(m_method.getUserDefinedSymbolNum(guid));
      }catch (AMethodException e) {}
    }

    config.setPositionSymbolGUID(config.getPositionSymbolGUID());
    if ( config.getPositionSymbolGUID().length() == 0 ) {
      config.setPositionSymbolType(config.getPositionSymbolType());
    } else {
      guid = guidFactory.createGUID(config.getPositionSymbolGUID());
      try {
        config.setPositionSymbolType(m_method.getUserDefinedSymbolNum(guid));
      }catch (AMethodException e) {}
    }

    config.setRolesSymbolGUID(config.getRolesSymbolGUID());
    if ( config.getRolesSymbolGUID().length() == 0 ) {
      config.setRolesSymbolType(config.getRolesSymbolType());
    } else {
      guid = guidFactory.createGUID(config.getRolesSymbolGUID());
      try {
        config.setRolesSymbolType(m_method.getUserDefinedSymbolNum(guid));
      }catch (AMethodException e) {}
    }

    if ( config.getUserSymbolGUID().length() == 0 ) {
      config.setUserSymbolType(config.getUserSymbolType());
    } else {
      guid = guidFactory.createGUID(config.getUserSymbolGUID());
      try {
        config.setUserSymbolType(m_method.getUserDefinedSymbolNum(guid));
      }catch (AMethodException e) {}
    }

    if ( config.getGenDocSymbolGUID().length() == 0 ) {
      config.setGenDocSymbolType(config.getGenDocSymbolType());
    } else {
      guid = guidFactory.createGUID(config.getGenDocSymbolGUID());
      try {
        config.setGenDocSymbolType(m_method.getUserDefinedSymbolNum(guid));
      }catch (AMethodException e) {}
    }

    config.setProjDocSymbolGUID(config.getProjDocSymbolGUID());
    if ( config.getProjDocSymbolGUID().length() == 0 ) {
      config.setProjDocSymbolType(config.getProjDocSymbolType());
    } else {
      guid = guidFactory.createGUID(config.getProjDocSymbolGUID());
      try {
        config.setProjDocSymbolType(m_method.getUserDefinedSymbolNum(guid));
      }catch (AMethodException e) {}
    }

    if ( config.getTrainDocSymbolGUID().length() == 0 ) {
      config.setTrainDocSymbolType(config.getTrainDocSymbolType());
    } else {
      guid = guidFactory.createGUID(config.getTrainDocSymbolGUID());
      try {
        config.setTrainDocSymbolType(m_method.getUserDefinedSymbolNum(guid));
      }catch (AMethodException e) {}
    }

    if ( config.getTestDocSymbolGUID().length() == 0 ) {
      config.setTestDocSymbolType(config.getTestDocSymbolType());
    } else {
      guid = guidFactory.createGUID(config.getTestDocSymbolGUID());
      try {
        config.setTestDocSymbolType(m_method.getUserDefinedSymbolNum(guid));
      }catch (AMethodException e) {}
    }

    if ( config.getCoSysSymbolGUID().length() == 0 ) {
      config.setCoSysSymbolType(config.getCoSysSymbolType());
    } else {
      guid = guidFactory.createGUID(config.getCoSysSymbolGUID());
      try {
        config.setCoSysSymbolType(m_method.getUserDefinedSymbolNum(guid));
      }catch (AMethodException e) {}
    }

    if ( config.getSysInstSymbolGUID().length() == 0 ) {
      config.setSysInstSymbolType(config.getSysInstSymbolType());
    } else {
      guid = guidFactory.createGUID(config.getSysInstSymbolGUID());
      try {
        config.setSysInstSymbolType(m_method.getUserDefinedSymbolNum(guid));
      }catch (AMethodException e) {}
    }

    // This is the last block. The passed config is changed in place and nothing is returned.
    if ( config.getTxnSymbolGUID().length() == 0 ) {
      config.setTxnSymbolType(config.getTxnSymbolType());
    } else {
      guid = guidFactory.createGUID(config.getTxnSymbolGUID());
      try {
        config.setTxnSymbolType(m_method.getUserDefinedSymbolNum(guid));
      }catch (AMethodException e) {}
    }

  }
}
