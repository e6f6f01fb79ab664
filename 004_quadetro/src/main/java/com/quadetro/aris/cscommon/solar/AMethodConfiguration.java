/*
 * Holds one named set of numeric type settings, most paired with a display string and some with a
 * GUID, as a Serializable bean with public fields and plain get/set methods. toString turns every
 * public field into "name=value" pairs joined by ';', and fromString parses such text back into
 * the same instance, using substrings of each field name to decide how to convert the value.
 * update copies another configuration's settings into this one but keeps this instance's name and
 * current flag. isIdentical and whatDiffers compare only the int fields, matched by name: the
 * first gives a yes/no answer that also requires equal names, and the second builds a list of
 * differences that ADiffFormatter turns into text using a resource bundle.
 */
package com.quadetro.aris.cscommon.solar;

import com.quadetro.utils.resource.IResourceBundle;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.StringTokenizer;


/**
 * Every public field is part of the text format and of the comparisons, because toString,
 * fromString, isIdentical and whatDiffers all walk getFields() by reflection. The reflective
 * methods depend on naming rules. m_sName and m_bIsCurrent are handled by name. Any other field
 * whose name contains "GUID" or "String" is read and written as a String. Every remaining public
 * field must be an int. A new public field that breaks these rules, such as a long, or a String
 * whose name has neither substring, makes fromString fail on valid text.
 */
public class AMethodConfiguration implements Serializable 
{
	
	/**
	 * Identifies the configuration. isIdentical requires equal names. fromString stores it in the
	 * exception it throws. update does not copy it. isIdentical and whatDiffers skip it when
	 * comparing fields, so a differing name never appears in the diff text.
	 */
	public String m_sName="";
	/**
	 * toString writes it as "true" or "false". fromString sets true only for the exact text
	 * "true", so any other value gives false. If the entry is missing, fv is null, fv.equals
	 * throws, and the parse is reported as corrupted. update does not copy this flag and neither
	 * comparison method looks at it.
	 */
	public boolean m_bIsCurrent;
	/**
	 * From here on each int type setting usually has a companion ...String field and often a
	 * ...GUID field. Only the int is compared by isIdentical and whatDiffers. The companions
	 * travel through toString, fromString and update but are ignored in comparisons.
	 */
	public int m_iProjectModelType;
	public String m_sProjectModelTypeString="";
	public String m_sProjectModelGUID="";
	public int m_iScenarioModelType;
        public String m_sScenarioModelTypeString="";
        public String m_sScenarioModelGUID="";
	public int m_iProcessModelType;
	public String m_sProcessModelTypeString="";
        public String m_sProcessModelGUID="";
	/**
	 * These four object types start at 22 and have getters but no setters. update never changes
	 * them, so they keep this instance's value. fromString can still overwrite them from text, and
	 * both comparison methods include them.
	 */
	public int m_iProjectObjType=22, m_iScenarioObjType=22, m_iProcessObjType=22, m_iProcessStepObjType=22;
	public int m_iProjectSymbolType;
	public String m_sProjectSymbolTypeString="";
	public String m_sProjectSymbolGUID="";
	
	/**
	 * The EPC and FAD variants are separate int fields, so each is serialized, copied and compared
	 * on its own.
	 */
	public int m_iScenarioSymbolTypeEPC;
	public String m_sScenarioSymbolTypeEPCString="";
        public String m_sScenarioSymbolEPCGUID="";
	public int m_iScenarioSymbolTypeFAD;
	public String m_sScenarioSymbolTypeFADString="";
        public String m_sScenarioSymbolFADGUID="";
                     
        /**
         * Two int fields share one declaration. Each is still its own public field to reflection,
         * with its own String and GUID companions below.
         */
        public int m_iProcessSymbolTypeEPC, m_iProcessSymbolTypeFAD;
        public String m_sProcessSymbolTypeEPCString="";
	public String m_sProcessSymbolEPCGUID="";
	public String m_sProcessSymbolFADGUID="";
	public String m_sProcessSymbolTypeFADString="";
        
	public int m_iProcessStepSymbolTypeEPC;
	public String m_sProcessStepSymbolEPCGUID="";
	public String m_sProcessStepSymbolTypeEPCString="";
        
	public int m_iProcessStepSymbolTypeFAD;
	public String m_sProcessStepSymbolFADGUID="";
	public String m_sProcessStepSymbolTypeFADString="";
        
	/**
	 * The model settings for FAD and SAD are the only settings here with GUID getters and setters
	 * but no getter for their ...String companion. update copies that companion by direct field
	 * access.
	 */
	public int m_iModelForFAD;
	public String m_sModelForFADString="";
        public String m_sModelForFADGUID="";
        
	public int m_iModelForSAD;
	public String m_sModelForSADString="";
	public String m_sModelForSADGUID="";
        
	/**
	 * Org unit settings come as an object type, a symbol type and a connection type. Each has a
	 * String companion, and only the symbol has a GUID.
	 */
	public int m_iOrgUnitObjType;
	public String m_sOrgUnitObjTypeString="";
	public int m_iOrgUnitSymbolType;
	public String m_sOrgUnitSymbolTypeString="";
	public String m_sOrgUnitSymbolGUID="";
        
	public int m_iOrgUnitCxnType;
	public String m_sOrgUnitCxnTypeString="";
        
	public int m_iPositionObjType;
	public String m_sPositionObjTypeString="";
	public int m_iPositionSymbolType;
	public String m_sPositionSymbolTypeString="";
	public String m_sPositionSymbolGUID="";
        
	public int m_iPositionCxnType;
	public String m_sPositionCxnTypeString="";
        
	public int m_iRolesObjType;
	public String m_sRolesObjTypeString="";
	public int  m_iRolesSymbolType;
	public String m_sRolesSymbolTypeString="";
	public String m_sRolesSymbolGUID="";
        
	public int m_iRolesCxnType;
	public String m_sRolesCxnTypeString="";
        
	public int m_iUserObjType;
	public String m_sUserObjTypeString="";
	public int m_iUserSymbolType;
	public String m_sUserSymbolTypeString="";
	public String m_sUserSymbolGUID="";
	public int m_iUserCxnType;
	public String m_sUserCxnTypeString="";
        
	public int m_iSelfUserObjType;
	public String m_sSelfUserObjTypeString="";
	public int m_iSelfUserSymbolType;
	public String m_sSelfUserSymbolTypeString="";
	public String m_sSelfUserSymbolGUID="";
	public int m_iSelfUserCxnType;
	public String m_sSelfUserCxnTypeString="";

        /**
         * Master data uses the same object/symbol/connection layout as the org unit, position,
         * role and user groups above.
         */
        public int m_iMasterDataObjType;
	public String m_sMasterDataObjTypeString="";
	public int m_iMasterDataSymbolType;
	public String m_sMasterDataSymbolTypeString="";
	public String m_sMasterDataSymbolGUID="";
	public int m_iMasterDataCxnType;
        public String m_sMasterDataCxnTypeString="";
        
        /**
         * A separate org unit setting set, named with a Download prefix. update copies it on its
         * own, apart from the plain org unit fields.
         */
        public int m_iDownloadOrgUnitObjType;
        public String m_sDownloadOrgUnitObjTypeString="";
        public int m_iDownloadOrgUnitSymbolType;
        public String m_sDownloadOrgUnitSymbolTypeString="";
        public String m_sDownloadOrgUnitSymbolGUID="";
        public int m_iDownloadOrgUnitCxnType;
        public String m_sDownloadOrgUnitCxnTypeString="";
       
        /**
         * Object types for FAD and SAD belong to the general document group. The project, test and
         * training document groups below repeat the same layout.
         */
        public int m_iGenDocObjFADType, m_iGenDocObjSADType;
        /**
         * Two String fields share one declaration. Both names contain "String", so fromString
         * assigns their text unchanged.
         */
        public String m_sGenDocObjFADTypeString="", m_sGenDocObjSADTypeString="";
	public int m_iGenDocModelType;
	public String m_sGenDocModelTypeString="";
	public String m_sGenDocModelGUID="";
	public int m_iGenDocSymbolType;
	public String m_sGenDocSymbolTypeString="";
	public String m_sGenDocSymbolGUID="";
	public int m_iGenDocCxnTypeToFunction;
	public String m_sGenDocCxnTypeToFunctionString="";
        public int m_iGenDocCxnTypeToMasterData;
        public String m_sGenDocCxnTypeToMasterDataString="";
        public int m_iGenDocCxnTypeToOrgUnit;
        public String m_sGenDocCxnTypeToOrgUnitString="";
        
        public int m_iProjDocObjFADType;
        /**
         * This name uses "Object" where the other groups use "Obj". It still contains "String", so
         * fromString treats it as text. update refers to it by this exact spelling.
         */
        public String m_sProjDocObjectFADTypeString="";
        public int m_iProjDocObjSADType;
        public String m_sProjDocObjectSADTypeString="";
	public int m_iProjDocModelType;
	public String m_sProjDocModelTypeString="";
	public String m_sProjDocModelGUID="";
	public int m_iProjDocSymbolType;
	public String m_sProjDocSymbolTypeString="";
	public String m_sProjDocSymbolGUID="";
	public int m_iProjDocCxnTypeToFunction;
	public String m_sProjDocCxnTypeToFunctionString="";
        public int m_iProjDocCxnTypeToMasterData;
        public String m_sProjDocCxnTypeToMasterDataString="";
        public int m_iProjDocCxnTypeToOrgUnit;
        public String m_sProjDocCxnTypeToOrgUnitString="";
        
        public int m_iTestDocObjFADType;
        public String m_sTestDocObjFADTypeString="";
        public int m_iTestDocObjSADType;
        public String m_sTestDocObjSADTypeString="";
	public int m_iTestDocModelType;
	public String m_sTestDocModelTypeString="";
	public String m_sTestDocModelGUID="";
	public int m_iTestDocSymbolType;
	public String m_sTestDocSymbolTypeString="";
	public String m_sTestDocSymbolGUID="";
	public int m_iTestDocCxnTypeToFunction;
	public String m_sTestDocCxnTypeToFunctionString="";
        public int m_iTestDocCxnTypeToMasterData;
        public String m_sTestDocCxnTypeToMasterDataString="";
        public int m_iTestDocCxnTypeToOrgUnit;        
        public String m_sTestDocCxnTypeToOrgUnitString="";
        /**
         * The test document group has a target object type on top of the fields shared with the
         * general and project document groups.
         */
        public int m_iTestDocTargetObjType;
        public String m_sTestDocTargetObjTypeString="";
        
        /**
         * The setters for both training object types store 27 whatever they are given. Until one
         * is called these fields stay 0, unless fromString sets them.
         */
        public int m_iTrainDocObjFADType;
        public String m_sTrainDocObjFADTypeString="";
        public int m_iTrainDocObjSADType;
        public String m_sTrainDocObjSADTypeString="";
	public int m_iTrainDocModelType;
	public String m_sTrainDocModelTypeString="";
	public String m_sTrainDocModelGUID="";
	public int m_iTrainDocSymbolType;
	public String m_sTrainDocSymbolTypeString="";
	public String m_sTrainDocSymbolGUID="";
	public int m_iTrainDocCxnTypeToFunction;
	public String m_sTrainDocCxnTypeToFunctionString="";
        public int m_iTrainDocCxnTypeToMasterData;
        public String m_sTrainDocCxnTypeToMasterDataString="";
        public int m_iTrainDocCxnTypeToOrgUnit;        
        public String m_sTrainDocCxnTypeToOrgUnitString="";
        public int m_iTrainDocTargetObjType;
        public String m_sTrainDocTargetObjTypeString="";

        /**
         * Both fields start with fixed values and have getters only. Like the object types above
         * they are not copied by update, but fromString and the comparisons still cover them.
         */
        public int m_iCoSysObjType = 6;
        public int m_iCoSysModelType = 38;
	public int m_iCoSysSymbolType;
	public String m_sCoSysSymbolTypeString="";
        public String m_sCoSysSymbolGUID="";
        /**
         * The name contains neither "GUID" nor "String", so fromString parses this target object
         * setting as an int.
         */
        public int m_iCoSysTargetObject;
        public String m_sCoSysTargetObjectString="";
        public int m_iCoSysCxnType;        
        public String m_sCoSysCxnTypeString="";
        
        /**
         * The object type is fixed at 64 with no setter, while the model, symbol and connection
         * types below can be set.
         */
        public int m_iSysInstObjType = 64;
        public int m_iSysInstModelType;
	public String m_sSysInstModelTypeString="";
	public int m_iSysInstSymbolType;
	public String m_sSysInstSymbolTypeString="";
        public String m_sSysInstSymbolGUID="";
        public int m_iSysInstCxnType;        
        public String m_sSysInstCxnTypeString="";
        
        /**
         * The transaction object type is fixed at 31 with no setter. Its symbol, model, connection
         * and target settings can be set.
         */
        public int m_iTxnObjType = 31;
        public int m_iTxnSymbolType;
	public String m_sTxnSymbolTypeString="";
        public String m_sTxnSymbolGUID="";
        public int m_iTxnModelType;
	public String m_sTxnModelTypeString="";
        public String m_sTxnModelGUID="";
        /**
         * Three connection ints share one declaration, each with its own setter and getter. The
         * matching three String companions follow on the next line.
         */
        public int m_iTxnCxnTypeToFunction, m_iTxnCxnTypeToMasterData, m_iTxnCxnTypeToOrgUnit;
        public String m_sTxnCxnTypeToFunctionString="", m_sTxnCxnTypeToMasterDataString="", m_sTxnCxnTypeToOrgUnitString="";
    	/**
    	 * The transaction target object is set and read through setTxnTargetObject and
    	 * getTxnTargetObject. update copies it with its String companion.
    	 */
    	public int m_iTxnTargetObject;
        public String m_sTxnTargetObjectString="";
                                
	/**
	 * Plain accessors with no checks. Any int or String, including null, is stored as given.
	 * update copies values through these methods, so a setter that changes its input also changes
	 * what update stores.
	 */
	public void setModelForFAD(int pi){m_iModelForFAD=pi;}	
	public int getModelForFAD(){return m_iModelForFAD;}	
	public String getModelForFADGUID() {return m_sModelForFADGUID;}
	public void setModelForFADGUID(String ps) {m_sModelForFADGUID = ps;}	
	public void setModelForSAD(int pi){m_iModelForSAD=pi;}	
	public int getModelForSAD(){return m_iModelForSAD;}	
	public void setModelForSADGUID(String ps) {m_sModelForSADGUID = ps;}
	public String getModelForSADGUID() {return m_sModelForSADGUID;}
	public void setTxnModelGUID(String ps) {m_sTxnModelGUID = ps;}
	public String getTxnModelGUID() {return m_sTxnModelGUID;}
        
	/**
	 * The GUID setters and getters up to the project model GUID only store and return the
	 * reference. They are the path update uses to copy each GUID.
	 */
	public void setCoSysSymbolGUID(String ps) {m_sCoSysSymbolGUID = ps;}
	public String getCoSysSymbolGUID() {return m_sCoSysSymbolGUID;}
	public void setSysInstSymbolGUID(String ps) {m_sSysInstSymbolGUID = ps;}
	public String getSysInstSymbolGUID() {return m_sSysInstSymbolGUID;}

	public void setTxnSymbolGUID(String ps) {m_sTxnSymbolGUID = ps;}
	public String getTxnSymbolGUID() {return m_sTxnSymbolGUID;}
	public void setGenDocSymbolGUID(String ps) {m_sGenDocSymbolGUID = ps;}
	public String getGenDocSymbolGUID() {return m_sGenDocSymbolGUID;}
	public void setProjDocSymbolGUID(String ps) {m_sProjDocSymbolGUID = ps;}
	public String getProjDocSymbolGUID() {return m_sProjDocSymbolGUID;}
	public void setTestDocSymbolGUID(String ps) {m_sTestDocSymbolGUID = ps;}
	public String getTestDocSymbolGUID() {return m_sTestDocSymbolGUID;}
	public void setTrainDocSymbolGUID(String ps) {m_sTrainDocSymbolGUID = ps;}
	public String getTrainDocSymbolGUID() {return m_sTrainDocSymbolGUID;}
	public void setGenDocModelGUID(String ps) {m_sGenDocModelGUID = ps;}
	public String getGenDocModelGUID() {return m_sGenDocModelGUID;}
	public void setProjDocModelGUID(String ps) {m_sProjDocModelGUID = ps;}
	public String getProjDocModelGUID() {return m_sProjDocModelGUID;}
	public void setTestDocModelGUID(String ps) {m_sTestDocModelGUID = ps;}
	public String getTestDocModelGUID() {return m_sTestDocModelGUID;}
	public void setTrainDocModelGUID(String ps) {m_sTrainDocModelGUID = ps;}
	public String getTrainDocModelGUID() {return m_sTrainDocModelGUID;}
	public void setDownloadOrgUnitSymbolGUID(String ps) {m_sDownloadOrgUnitSymbolGUID = ps;}
	public String getDownloadOrgUnitSymbolGUID() {return m_sDownloadOrgUnitSymbolGUID;}
	public void setMasterDataSymbolGUID(String ps) {m_sMasterDataSymbolGUID = ps;}
	public String getMasterDataSymbolGUID() {return m_sMasterDataSymbolGUID;}
        
        public void setOrgUnitSymbolGUID(String ps) {m_sOrgUnitSymbolGUID = ps;}
	public String getOrgUnitSymbolGUID() {return m_sOrgUnitSymbolGUID;}
        
	public void setPositionSymbolGUID(String ps) {m_sPositionSymbolGUID = ps;}
	public String getPositionSymbolGUID() {return m_sPositionSymbolGUID;}
        
	public void setRolesSymbolGUID(String ps) {m_sRolesSymbolGUID = ps;}
	public String getRolesSymbolGUID() {return m_sRolesSymbolGUID;}
        
	public void setUserSymbolGUID(String ps) {m_sUserSymbolGUID = ps;}
	public String getUserSymbolGUID() {return m_sUserSymbolGUID;}
        
	public void setSelfUserSymbolGUID(String ps) {m_sSelfUserSymbolGUID = ps;}
	public String getSelfUserSymbolGUID() {return m_sSelfUserSymbolGUID;}
        
	public void setProcessStepSymbolEPCGUID(String ps) {m_sProcessStepSymbolEPCGUID = ps;}
	public String getProcessStepSymbolEPCGUID() {return m_sProcessStepSymbolEPCGUID;}
        
        
	public void setProcessStepSymbolFADGUID(String ps) {m_sProcessStepSymbolFADGUID = ps;}
	public String getProcessStepSymbolFADGUID() {return m_sProcessStepSymbolFADGUID;}
        
	public void setProcessSymbolEPCGUID(String ps) {m_sProcessSymbolEPCGUID = ps;}
	public String getProcessSymbolEPCGUID() {return m_sProcessSymbolEPCGUID;}
        
	public void setProcessSymbolFADGUID(String ps) {m_sProcessSymbolFADGUID = ps;}
	public String getProcessSymbolFADGUID() {return m_sProcessSymbolFADGUID;}
        
	public void setScenarioSymbolEPCGUID(String ps) {m_sScenarioSymbolEPCGUID = ps;}
	public String getScenarioSymbolEPCGUID() {return m_sScenarioSymbolEPCGUID;}
        
	public void setScenarioSymbolFADGUID(String ps) {m_sScenarioSymbolFADGUID = ps;}
	public String getScenarioSymbolFADGUID() {return m_sScenarioSymbolFADGUID;}
        
	public void setProjectSymbolGUID(String ps) {m_sProjectSymbolGUID = ps;}
	public String getProjectSymbolGUID() {return m_sProjectSymbolGUID;}
        
	public void setProcessModelGUID(String ps) {m_sProcessModelGUID = ps;}
	public String getProcessModelGUID() {return m_sProcessModelGUID;}
        
	public void setScenarioModelGUID(String ps) {m_sScenarioModelGUID = ps;}
	public String getScenarioModelGUID() {return m_sScenarioModelGUID;}
        
	public void setProjectModelGUID(String ps) {m_sProjectModelGUID = ps;}
	public String getProjectModelGUID() {return m_sProjectModelGUID;}
        
        /**
         * The connection type for CoSys is the only CoSys setting besides the symbol type and
         * target object with both a setter and a getter.
         */
        public int getCoSysCxnType() {return m_iCoSysCxnType;}
	public void setCoSysCxnType(int pi) {m_iCoSysCxnType = pi ;}        
        
        /**
         * Getters for the object types of the four document groups, FAD and SAD for each. update
         * copies them through the matching setters below.
         */
        public int getGenDocObjFADType() {return m_iGenDocObjFADType;}
        public int getGenDocObjSADType() {return m_iGenDocObjSADType;}
        public int getProjDocObjFADType() {return m_iProjDocObjFADType;}
        public int getProjDocObjSADType() {return m_iProjDocObjSADType;}
        public int getTestDocObjFADType() {return m_iTestDocObjFADType;}    
        public int getTestDocObjSADType() {return m_iTestDocObjSADType;}    
        public int getTrainDocObjSADType() {return m_iTrainDocObjSADType;}    
	public int getTrainDocObjFADType() {return m_iTrainDocObjFADType;}
        public void setGenDocObjFADType(int pi) {m_iGenDocObjFADType = pi ;}
        public void setGenDocObjSADType(int pi) {m_iGenDocObjSADType = pi ;}
        public void setProjDocObjFADType(int pi) {m_iProjDocObjFADType = pi ;}
        public void setProjDocObjSADType(int pi) {m_iProjDocObjSADType = pi ;}
        public void setTestDocObjFADType(int pi) {m_iTestDocObjFADType = pi ;}    
        public void setTestDocObjSADType(int pi) {m_iTestDocObjSADType = pi ;}    
        // The argument is ignored; the training document object type is fixed
        public void setTrainDocObjFADType(int pi) {m_iTrainDocObjFADType = 27;}    
        /**
         * Like the FAD setter just above, this one also ignores its argument. update therefore
         * always leaves 27 here, and only fromString, which writes the field by reflection, can
         * store any other value.
         */
        public void setTrainDocObjSADType(int pi) {m_iTrainDocObjSADType = 27;}    
        
        /**
         * Model type getters for the four document groups. Each has a matching setter further
         * down.
         */
        public int getGenDocModelType() {return m_iGenDocModelType;}
        public int getProjDocModelType() {return m_iProjDocModelType;}
        public int getTestDocModelType() {return m_iTestDocModelType;}
	public int getTrainDocModelType() {return m_iTrainDocModelType;}
        
        public int getGenDocCxnTypeToFunction() {return m_iGenDocCxnTypeToFunction;}
        public int getProjDocCxnTypeToFunction() {return m_iProjDocCxnTypeToFunction;}
        public int getProjDocCxnTypeToMasterData() {return m_iProjDocCxnTypeToMasterData;}
        public int getProjDocCxnTypeToOrgUnit() {return m_iProjDocCxnTypeToOrgUnit;}
        public int getTestDocCxnTypeToFunction() {return m_iTestDocCxnTypeToFunction;}
	public int getTrainDocCxnTypeToMasterData() {return m_iTrainDocCxnTypeToMasterData;}
	public int getTrainDocCxnTypeToOrgUnit() {return m_iTrainDocCxnTypeToOrgUnit;}
        
        public int getGenDocCxnTypeToMasterData() {return m_iGenDocCxnTypeToMasterData;}
	public int getGenDocCxnTypeToOrgUnit() {return m_iGenDocCxnTypeToOrgUnit;}
        public int getTestDocCxnTypeToMasterData() {return m_iTestDocCxnTypeToMasterData;}
        public int getTestDocCxnTypeToOrgUnit() {return m_iTestDocCxnTypeToOrgUnit;}        
        public int getTrainDocCxnTypeToFunction() {return m_iTrainDocCxnTypeToFunction;}
        
        public int getGenDocSymbolType() {return m_iGenDocSymbolType;}
        public int getProjDocSymbolType() {return m_iProjDocSymbolType;}
        public int getTestDocSymbolType() {return m_iTestDocSymbolType;}
	public int getTrainDocSymbolType() {return m_iTrainDocSymbolType;}
        
	/**
	 * Setters for the document model, connection and symbol types. They store the value unchanged,
	 * unlike the fixed training object type setters above.
	 */
	public void setGenDocModelType(int pi) {m_iGenDocModelType = pi ;}
	public void setProjDocModelType(int pi) {m_iProjDocModelType = pi ;}
	public void setTestDocModelType(int pi) {m_iTestDocModelType = pi ;}
        public void setTrainDocModelType(int pi) {m_iTrainDocModelType = pi ;}
        
	public void setGenDocCxnTypeToFunction(int pi) {m_iGenDocCxnTypeToFunction = pi ;}
	public void setGenDocCxnTypeToMasterData(int pi) {m_iGenDocCxnTypeToMasterData = pi ;}
	public void setGenDocCxnTypeToOrgUnit(int pi) {m_iGenDocCxnTypeToOrgUnit = pi ;}
	public void setTestDocCxnTypeToFunction(int pi) {m_iTestDocCxnTypeToFunction = pi ;}
	public void setTestDocCxnTypeToMasterData(int pi) {m_iTestDocCxnTypeToMasterData = pi ;}
	public void setTestDocCxnTypeToOrgUnit(int pi) {m_iTestDocCxnTypeToOrgUnit = pi ;}
	public void setTrainDocCxnTypeToFunction(int pi) {m_iTrainDocCxnTypeToFunction = pi ;}
	public void setTrainDocCxnTypeToMasterData(int pi) {m_iTrainDocCxnTypeToMasterData = pi ;}
	public void setTrainDocCxnTypeToOrgUnit(int pi) {m_iTrainDocCxnTypeToOrgUnit = pi ;}
        
	public void setProjDocCxnTypeToFunction(int pi) {m_iProjDocCxnTypeToFunction = pi ;}
	public void setProjDocCxnTypeToMasterData(int pi) {m_iProjDocCxnTypeToMasterData = pi ;}
	public void setProjDocCxnTypeToOrgUnit(int pi) {m_iProjDocCxnTypeToOrgUnit = pi ;}
	public void setTrainDocSymbolType(int pi) {m_iTrainDocSymbolType = pi ;}
	public void setGenDocSymbolType(int pi) {m_iGenDocSymbolType = pi ;}
	public void setProjDocSymbolType(int pi) {m_iProjDocSymbolType = pi ;}
	public void setTestDocSymbolType(int pi) {m_iTestDocSymbolType = pi ;}
	/**
	 * The current flag has accessors but is left out of update, isIdentical and whatDiffers.
	 */
	public void setCurrent(boolean pb) {m_bIsCurrent = pb;}
	public boolean isCurrent() {return m_bIsCurrent;}
	/**
	 * Setters for the org unit, position, role, process, project, scenario and user type settings.
	 * The process step and process names put EPC/FAD before "SymbolType", while their getters
	 * below put it after.
	 */
	public void setDownloadOrgUnitObjType( int pi ) { m_iDownloadOrgUnitObjType = pi; }
	public void setDownloadOrgUnitSymbolType( int pi ) { m_iDownloadOrgUnitSymbolType = pi; }
	public void setMasterDataCxnType( int pi ) { m_iMasterDataCxnType = pi; }
	public void setMasterDataObjType( int pi ) { m_iMasterDataObjType = pi; }
	public void setMasterDataSymbolType( int pi ) { m_iMasterDataSymbolType = pi; }
	public void setOrgUnitCxnType( int pi ) { m_iOrgUnitCxnType = pi; }
	public void setOrgUnitObjType( int pi ) { m_iOrgUnitObjType = pi; }
	public void setOrgUnitSymbolType( int pi ) { m_iOrgUnitSymbolType = pi; }
	public void setPositionCxnType( int pi ) { m_iPositionCxnType = pi; }
	public void setPositionObjType( int pi ) { m_iPositionObjType = pi; }
	public void setPositionSymbolType( int pi ) { m_iPositionSymbolType = pi; }
	public void setProcessModelType( int pi) { m_iProcessModelType = pi; }
	public void setProcessStepEPCSymbolType( int pi) { m_iProcessStepSymbolTypeEPC = pi; }
	public void setProcessStepFADSymbolType( int pi) { m_iProcessStepSymbolTypeFAD = pi; }
	public void setProcessEPCSymbolType( int pi) { m_iProcessSymbolTypeEPC = pi; }
	public void setProcessFADSymbolType( int pi) { m_iProcessSymbolTypeFAD = pi; }
	public void setProjectModelType( int pi) { m_iProjectModelType = pi; }
	public void setProjectSymbolType( int pi) { m_iProjectSymbolType = pi; }
	public void setRolesCxnType( int pi) { m_iRolesCxnType = pi; }
	public void setRolesObjType( int pi) { m_iRolesObjType = pi; }
	public void setRolesSymbolType( int pi) { m_iRolesSymbolType = pi; }
	public void setScenarioModelType( int pi) { m_iScenarioModelType = pi; }
	public void setScenarioSymbolTypeEPC( int pi) { m_iScenarioSymbolTypeEPC = pi; }
	public void setScenarioSymbolTypeFAD( int pi) { m_iScenarioSymbolTypeFAD = pi; }
	public void setSelfUserCxnType( int pi) { m_iSelfUserCxnType = pi; }
	public void setSelfUserObjType( int pi) { m_iSelfUserObjType = pi; }
	public void setSelfUserSymbolType( int pi) { m_iSelfUserSymbolType = pi; }
	public void setUserCxnType( int pi) { m_iUserCxnType = pi; }
	public void setUserObjType( int pi) { m_iUserObjType = pi; }
	public void setDownloadOrgUnitCxnType(int pi){ m_iDownloadOrgUnitCxnType = pi; }		
	public void setUserSymbolType( int pi) { m_iUserSymbolType = pi; }
	/**
	 * Sets the name that isIdentical compares and that fromString reports when parsing fails.
	 */
	public void setName( String ps) { m_sName=ps;}
	public int getDownloadOrgUnitObjType(){return m_iDownloadOrgUnitObjType;}				
	public int getDownloadOrgUnitSymbolType(){return m_iDownloadOrgUnitSymbolType;}				
	public int getMasterDataCxnType( ){return m_iMasterDataCxnType;}				
	public int getMasterDataObjType( ){return m_iMasterDataObjType;}				
	public int getMasterDataSymbolType( ){return m_iMasterDataSymbolType;}				
	public int getOrgUnitCxnType( ){return m_iOrgUnitCxnType;}				
	public int getOrgUnitObjType( ){return m_iOrgUnitObjType;}				
	public int getOrgUnitSymbolType( ){return m_iOrgUnitSymbolType;}				
	public int getPositionCxnType( ){return m_iPositionCxnType;}				
	public int getPositionObjType( ){return m_iPositionObjType;}				
	public int getPositionSymbolType( ){return m_iPositionSymbolType;}				
	public int getProcessModelType( ){return m_iProcessModelType;}				
	/**
	 * The process, process step, project and scenario object types have getters only. They return
	 * the values fixed at 22 unless fromString has replaced them.
	 */
	public int getProcessObjType( ){return m_iProcessObjType;}				
	public int getProcessStepObjType( ){return m_iProcessStepObjType;}
	public int getProcessStepSymbolTypeEPC( ){return m_iProcessStepSymbolTypeEPC;}				
	public int getProcessStepSymbolTypeFAD( ){return m_iProcessStepSymbolTypeFAD;}		
	public int getProcessSymbolTypeEPC( ){return m_iProcessSymbolTypeEPC;}				
	public int getProcessSymbolTypeFAD( ){return m_iProcessSymbolTypeFAD;}		
	public int getProjectModelType( ){return m_iProjectModelType;}				
	public int getProjectObjType( ){return m_iProjectObjType;}				
	public int getProjectSymbolType( ){return m_iProjectSymbolType;}				
	public int getRolesCxnType( ){return m_iRolesCxnType;}				
	public int getRolesObjType( ){return m_iRolesObjType;}				
	public int getRolesSymbolType( ){return m_iRolesSymbolType;}				
	public int getScenarioModelType( ){return m_iScenarioModelType;}				
	public int getScenarioObjType( ){return m_iScenarioObjType;}				
	public int getScenarioSymbolTypeEPC( ){return m_iScenarioSymbolTypeEPC;}				
	public int getScenarioSymbolTypeFAD( ){return m_iScenarioSymbolTypeFAD;}			
	public int getSelfUserCxnType( ){return m_iSelfUserCxnType;}				
	public int getSelfUserObjType( ){return m_iSelfUserObjType;}				
	public int getSelfUserSymbolType( ){return m_iSelfUserSymbolType;}				
        
	public int getUserCxnType( ){return m_iUserCxnType;}				
	public int getUserObjType( ){return m_iUserObjType;}				
	public int getDownloadOrgUnitCxnType(){return m_iDownloadOrgUnitCxnType;}				
	public int getUserSymbolType( ){return m_iUserSymbolType;}				
	public String getName() {return m_sName;}
        
        /**
         * The CoSys object and model types are read-only, like the other fixed types. The symbol
         * type below has both accessors.
         */
        public int getCoSysObjType( ){return m_iCoSysObjType;}	
        public int getCoSysModelType( ){return m_iCoSysModelType;}				
        public int getCoSysSymbolType( ){return m_iCoSysSymbolType;}
	public void setCoSysSymbolType( int pi ){ m_iCoSysSymbolType = pi; }
        /**
         * Accessors for the SysInst settings. The object type has only a getter and keeps its
         * starting value of 64 unless fromString changes it.
         */
        public int getSysInstModelType( ){return m_iSysInstModelType;}				
        public int getSysInstSymbolType( ){return m_iSysInstSymbolType;}
	public int getSysInstCxnType( ){return m_iSysInstCxnType;}
	public int getSysInstObjType( ){return m_iSysInstObjType;}
	public void setSysInstModelType( int pi ){ m_iSysInstModelType = pi; }
	public void setSysInstSymbolType( int pi ){ m_iSysInstSymbolType = pi; }
	public void setSysInstCxnType( int pi ){ m_iSysInstCxnType = pi; }                        
        /**
         * Accessors for the transaction settings. The object type is read-only, while the symbol,
         * model and three connection types can be set.
         */
        public int getTxnObjType( ){return m_iTxnObjType;}				
        public int getTxnSymbolType( ){return m_iTxnSymbolType;}
        public int getTxnModelType( ){return m_iTxnModelType;}
	public void setTxnCxnTypeToFunction(int pi){m_iTxnCxnTypeToFunction = pi;}
	public void setTxnCxnTypeToMasterData(int pi){m_iTxnCxnTypeToMasterData = pi;}
	public void setTxnCxnTypeToOrgUnit(int pi){m_iTxnCxnTypeToOrgUnit = pi;}
	public void setTxnSymbolType(int pi){m_iTxnSymbolType = pi;}
	public void setTxnModelType(int pi){m_iTxnModelType = pi;}
        public int getTxnCxnTypeToFunction( ){return m_iTxnCxnTypeToFunction;}
	public int getTxnCxnTypeToMasterData( ){return m_iTxnCxnTypeToMasterData;}
	public int getTxnCxnTypeToOrgUnit( ){return m_iTxnCxnTypeToOrgUnit;}
	/**
	 * Target object accessors for the test and training documents and for CoSys and transactions.
	 * All are plain int fields.
	 */
	public void setTestDocTargetObjType( int pi ){ m_iTestDocTargetObjType = pi; }	
	public void setTrainDocTargetObjType( int pi ){ m_iTrainDocTargetObjType = pi; }	
	public int getTestDocTargetObjType( ){ return m_iTestDocTargetObjType; }	
	public int getTrainDocTargetObjType( ){ return m_iTrainDocTargetObjType; }	
	public void setCoSysTargetObject( int pi ){ m_iCoSysTargetObject = pi; }	
	public int getCoSysTargetObject( ){ return m_iCoSysTargetObject; }	
	public void setTxnTargetObject( int pi ){ m_iTxnTargetObject = pi; }	
	public int getTxnTargetObject( ){ return m_iTxnTargetObject; }	
                        
        /**
         * Copies bean's settings into this instance, mostly by calling this object's setter with
         * bean's getter and assigning the ...String companions directly. It does not touch m_sName
         * or m_bIsCurrent, nor the fixed types that have no setter, such as m_iProjectObjType,
         * m_iCoSysModelType or m_iTxnObjType. A null bean throws NullPointerException on the first
         * call. Because the training object type setters ignore their argument, those two fields
         * end up 27 after every update.
         */
        public void update(AMethodConfiguration bean)
        {
            // Model settings for FAD and SAD and the transaction model GUID are copied first.
            // Their order does not matter, because each assignment writes a different field.
            this.setModelForFAD(bean.getModelForFAD());
            this.setModelForSAD(bean.getModelForSAD());
            this.setModelForFADGUID(bean.getModelForFADGUID());
            this.setModelForSADGUID(bean.getModelForSADGUID());
            this.m_sModelForFADString = bean.m_sModelForFADString;
            this.m_sModelForSADString = bean.m_sModelForSADString;
            this.setTxnModelGUID(bean.getTxnModelGUID());
            this.m_sTxnModelTypeString = bean.m_sTxnModelTypeString;
            
            // Next come the GUIDs of the symbols and models, each followed by its type string. The
            // int type values for these groups are copied further down.
            this.setCoSysSymbolGUID(bean.getCoSysSymbolGUID());
            this.m_sCoSysSymbolTypeString = bean.m_sCoSysSymbolTypeString;
            this.setSysInstSymbolGUID(bean.getSysInstSymbolGUID());
            this.m_sSysInstSymbolTypeString = bean.m_sSysInstSymbolTypeString;
            this.setTxnSymbolGUID(bean.getTxnSymbolGUID());
            this.m_sTxnModelTypeString = bean.m_sTxnModelTypeString;
            this.setGenDocSymbolGUID(bean.getGenDocSymbolGUID());
            this.m_sGenDocSymbolTypeString = bean.m_sGenDocSymbolTypeString;
            this.setProjDocSymbolGUID(bean.getProjDocSymbolGUID());
            this.m_sProjDocSymbolTypeString = bean.m_sProjDocSymbolTypeString;
            this.setTestDocSymbolGUID(bean.getTestDocSymbolGUID());
            this.m_sTestDocSymbolTypeString = bean.m_sTestDocSymbolTypeString;
            this.setTrainDocSymbolGUID(bean.getTrainDocSymbolGUID());
            this.m_sTrainDocSymbolTypeString = bean.m_sTrainDocSymbolTypeString;
            this.setGenDocModelGUID(bean.getGenDocModelGUID());
            this.m_sGenDocModelTypeString = bean.m_sGenDocModelTypeString;
            this.setProjDocModelGUID(bean.getProjDocModelGUID());
            this.m_sProjDocModelTypeString = bean.m_sProjDocModelTypeString;
            this.setTestDocModelGUID(bean.getTestDocModelGUID());
            this.m_sTestDocModelTypeString = bean.m_sTestDocModelTypeString;
            this.setTrainDocModelGUID(bean.getTrainDocModelGUID());
            this.m_sTrainDocModelTypeString = bean.m_sTrainDocModelTypeString;
            this.setDownloadOrgUnitSymbolGUID(bean.getDownloadOrgUnitSymbolGUID());
            this.m_sDownloadOrgUnitSymbolTypeString = bean.m_sDownloadOrgUnitSymbolTypeString;
            this.setMasterDataSymbolGUID(bean.getMasterDataSymbolGUID());
            this.m_sMasterDataSymbolTypeString = bean.m_sMasterDataSymbolTypeString;
            // Download org unit and master data ints are copied here together with their strings,
            // ahead of the other groups.
            this.setDownloadOrgUnitObjType(bean.getDownloadOrgUnitObjType());
            this.m_sDownloadOrgUnitObjTypeString = bean.m_sDownloadOrgUnitObjTypeString;
            this.setDownloadOrgUnitSymbolType(bean.getDownloadOrgUnitSymbolType());
            this.m_sDownloadOrgUnitSymbolTypeString = bean.m_sDownloadOrgUnitSymbolTypeString;
            this.setMasterDataCxnType(bean.getMasterDataCxnType());
            this.m_sMasterDataCxnTypeString = bean.m_sMasterDataCxnTypeString;
            this.setMasterDataObjType(bean.getMasterDataObjType());
            this.m_sMasterDataObjTypeString = bean.m_sMasterDataObjTypeString;
            this.setMasterDataSymbolType(bean.getMasterDataSymbolType());
            this.m_sMasterDataSymbolTypeString = bean.m_sMasterDataSymbolTypeString;
            this.setProjectModelGUID(bean.getProjectModelGUID());
            this.m_sProjectModelTypeString = bean.m_sProjectModelTypeString;
            this.setProjectSymbolGUID(bean.getProjectSymbolGUID());
            this.m_sProjectSymbolTypeString = bean.m_sProjectSymbolTypeString;
            this.m_sProcessSymbolTypeFADString = bean.m_sProcessSymbolTypeFADString;
            this.setScenarioModelGUID(bean.getScenarioModelGUID());
            this.m_sScenarioModelTypeString = bean.m_sScenarioModelTypeString; 
            this.setScenarioSymbolEPCGUID(bean.getScenarioSymbolEPCGUID());
            this.m_sScenarioSymbolTypeEPCString = bean.m_sScenarioSymbolTypeEPCString;
            this.setScenarioSymbolFADGUID(bean.getScenarioSymbolFADGUID());
            this.m_sScenarioSymbolTypeFADString = bean.m_sScenarioSymbolTypeFADString;
            this.setProcessModelGUID(bean.getProcessModelGUID());
            this.m_sProcessModelTypeString = bean.m_sProcessModelTypeString;
            this.setProcessSymbolEPCGUID(bean.getProcessSymbolEPCGUID());
            this.m_sProcessSymbolTypeEPCString = bean.m_sProcessSymbolTypeEPCString;
            this.setProcessSymbolFADGUID(bean.getProcessSymbolFADGUID());
            this.m_sProcessSymbolTypeFADString = bean.m_sProcessSymbolTypeFADString;
            this.setProcessStepSymbolEPCGUID(bean.getProcessStepSymbolEPCGUID());
            this.m_sProcessStepSymbolTypeEPCString = bean.m_sProcessStepSymbolTypeEPCString;
            this.m_sProcessStepSymbolTypeFADString = bean.m_sProcessStepSymbolTypeFADString;
            this.setProcessStepSymbolFADGUID(bean.getProcessStepSymbolFADGUID());
            this.m_sProcessStepSymbolTypeEPCString = bean.m_sProcessStepSymbolTypeEPCString;
                        
            // Org unit, position, role and user strings are copied in one block. Their ints and
            // GUIDs follow through the setters.
            this.setOrgUnitSymbolGUID(bean.getOrgUnitSymbolGUID());
            this.m_sOrgUnitObjTypeString = bean.m_sOrgUnitObjTypeString;
            this.m_sOrgUnitSymbolTypeString = bean.m_sOrgUnitSymbolTypeString;
            this.m_sOrgUnitCxnTypeString = bean.m_sOrgUnitCxnTypeString;
            this.m_sPositionObjTypeString = bean.m_sPositionObjTypeString;
            this.m_sPositionSymbolTypeString = bean.m_sPositionSymbolTypeString;
            this.m_sPositionCxnTypeString = bean.m_sPositionCxnTypeString;
            this.m_sRolesObjTypeString = bean.m_sRolesObjTypeString;
            this.m_sRolesSymbolTypeString = bean.m_sRolesSymbolTypeString;
            this.m_sRolesCxnTypeString = bean.m_sRolesCxnTypeString;
            this.m_sUserObjTypeString = bean.m_sUserObjTypeString;
            this.m_sUserSymbolTypeString = bean.m_sUserSymbolTypeString;
            this.m_sUserCxnTypeString = bean.m_sUserCxnTypeString;
            this.setPositionSymbolGUID(bean.getPositionSymbolGUID());
            // From here the int type values of the org unit, position, process, project, role,
            // scenario and user groups are copied, with string companions reassigned alongside
            // some of them.
            this.setOrgUnitCxnType(bean.getOrgUnitCxnType());
            this.setRolesSymbolGUID(bean.getRolesSymbolGUID());
            this.setUserSymbolGUID(bean.getUserSymbolGUID());
            this.setSelfUserSymbolGUID(bean.getSelfUserSymbolGUID());
            this.setGenDocSymbolGUID(bean.getGenDocSymbolGUID());
            this.setOrgUnitObjType(bean.getOrgUnitObjType());
            this.setOrgUnitSymbolType(bean.getOrgUnitSymbolType());
            this.setPositionCxnType(bean.getPositionCxnType());
            this.setPositionObjType(bean.getPositionObjType());
            this.setPositionSymbolType(bean.getPositionSymbolType());
            this.setProcessModelType(bean.getProcessModelType());
            this.setProcessStepFADSymbolType(bean.getProcessStepSymbolTypeFAD());
            this.setProcessStepEPCSymbolType(bean.getProcessStepSymbolTypeEPC());
            this.setProcessEPCSymbolType(bean.getProcessSymbolTypeEPC());
            this.setProcessFADSymbolType(bean.getProcessSymbolTypeFAD());
            this.setProjectModelType(bean.getProjectModelType());
            this.setProjectSymbolType(bean.getProjectSymbolType());
            this.setRolesCxnType(bean.getRolesCxnType());
            this.setRolesObjType(bean.getRolesObjType());
            this.setRolesSymbolType(bean.getRolesSymbolType());
            this.m_sRolesSymbolTypeString  = bean.m_sRolesSymbolTypeString;
            this.setScenarioModelType(bean.getScenarioModelType());
            this.m_sScenarioModelTypeString  = bean.m_sScenarioModelTypeString;
            this.setScenarioSymbolTypeEPC(bean.getScenarioSymbolTypeEPC());
            this.m_sScenarioSymbolTypeEPCString  = bean.m_sScenarioSymbolTypeEPCString;
            this.setScenarioSymbolTypeFAD(bean.getScenarioSymbolTypeFAD());
            this.m_sScenarioSymbolTypeFADString  = bean.m_sScenarioSymbolTypeFADString;
            this.setSelfUserCxnType(bean.getSelfUserCxnType());
            this.m_sSelfUserCxnTypeString  = bean.m_sSelfUserCxnTypeString;
            this.setSelfUserObjType(bean.getSelfUserObjType());
            this.m_sSelfUserObjTypeString  = bean.m_sSelfUserObjTypeString;
            this.setSelfUserSymbolType(bean.getSelfUserSymbolType());
            this.m_sSelfUserSymbolTypeString  = bean.m_sSelfUserSymbolTypeString;
            this.setUserCxnType(bean.getUserCxnType());
            this.m_sUserCxnTypeString  = bean.m_sUserCxnTypeString;
            this.setUserObjType(bean.getUserObjType());
            this.m_sUserObjTypeString  = bean.m_sUserObjTypeString;
            this.setDownloadOrgUnitCxnType(bean.getDownloadOrgUnitCxnType());
            this.m_sDownloadOrgUnitCxnTypeString  = bean.m_sDownloadOrgUnitCxnTypeString;        
            this.setUserSymbolType(bean.getUserSymbolType());
            this.m_sUserSymbolTypeString  = bean.m_sUserSymbolTypeString;        
            // Then the model, symbol and connection types of each document group, each with its
            // string companion.
            this.setGenDocModelType(bean.getGenDocModelType());
            this.m_sGenDocModelTypeString  = bean.m_sGenDocModelTypeString;        
            this.setGenDocSymbolType(bean.getGenDocSymbolType());
            this.m_sGenDocSymbolTypeString  = bean.m_sGenDocSymbolTypeString;        
            this.setGenDocCxnTypeToFunction(bean.getGenDocCxnTypeToFunction());
            this.m_sGenDocCxnTypeToFunctionString  = bean.m_sGenDocCxnTypeToFunctionString;        
            this.setGenDocCxnTypeToMasterData(bean.getGenDocCxnTypeToMasterData());
            this.m_sGenDocCxnTypeToMasterDataString  = bean.m_sGenDocCxnTypeToMasterDataString;        
            this.setGenDocCxnTypeToOrgUnit(bean.getGenDocCxnTypeToOrgUnit());
            this.m_sGenDocCxnTypeToOrgUnitString  = bean.m_sGenDocCxnTypeToOrgUnitString;        
            this.setProjDocModelType(bean.getProjDocModelType());
            this.m_sProjDocModelTypeString  = bean.m_sProjDocModelTypeString;        
            this.setProjDocSymbolType(bean.getProjDocSymbolType());
            this.m_sProjDocSymbolTypeString  = bean.m_sProjDocSymbolTypeString;        
            this.setProjDocCxnTypeToFunction(bean.getProjDocCxnTypeToFunction());
            this.m_sProjDocCxnTypeToFunctionString  = bean.m_sProjDocCxnTypeToFunctionString;        
            this.setProjDocCxnTypeToMasterData(bean.getProjDocCxnTypeToMasterData());
            this.m_sProjDocCxnTypeToMasterDataString  = bean.m_sProjDocCxnTypeToMasterDataString;        
            this.setProjDocCxnTypeToOrgUnit(bean.getProjDocCxnTypeToOrgUnit());
            this.m_sProjDocCxnTypeToOrgUnitString  = bean.m_sProjDocCxnTypeToOrgUnitString;        
            this.setTestDocModelType(bean.getTestDocModelType());
            this.m_sTestDocModelTypeString  = bean.m_sTestDocModelTypeString;        
            this.setTestDocSymbolType(bean.getTestDocSymbolType());
            this.m_sTestDocSymbolTypeString  = bean.m_sTestDocSymbolTypeString;        
            this.setTestDocCxnTypeToFunction(bean.getTestDocCxnTypeToFunction());
            this.m_sTestDocCxnTypeToFunctionString  = bean.m_sTestDocCxnTypeToFunctionString;        
            this.setTestDocCxnTypeToMasterData(bean.getTestDocCxnTypeToMasterData());
            this.m_sTestDocCxnTypeToMasterDataString  = bean.m_sTestDocCxnTypeToMasterDataString;        
            this.setTestDocCxnTypeToOrgUnit(bean.getTestDocCxnTypeToOrgUnit());
            this.m_sTestDocCxnTypeToOrgUnitString  = bean.m_sTestDocCxnTypeToOrgUnitString;                    
            this.setTrainDocModelType(bean.getTrainDocModelType());
            this.m_sTrainDocModelTypeString  = bean.m_sTrainDocModelTypeString;        
            this.setTrainDocSymbolType(bean.getTrainDocSymbolType());
            this.m_sTrainDocSymbolTypeString  = bean.m_sTrainDocSymbolTypeString;        
            this.setTrainDocCxnTypeToFunction(bean.getTrainDocCxnTypeToFunction());
            this.m_sTrainDocCxnTypeToFunctionString  = bean.m_sTrainDocCxnTypeToFunctionString;        
            this.setTrainDocCxnTypeToMasterData(bean.getTrainDocCxnTypeToMasterData());
            this.m_sTrainDocCxnTypeToMasterDataString  = bean.m_sTrainDocCxnTypeToMasterDataString;        
            this.setTrainDocCxnTypeToOrgUnit(bean.getTrainDocCxnTypeToOrgUnit());
            this.m_sTrainDocCxnTypeToOrgUnitString  = bean.m_sTrainDocCxnTypeToOrgUnitString;                                
            this.setTestDocTargetObjType(bean.getTestDocTargetObjType());
            this.m_sTestDocTargetObjTypeString = bean.m_sTestDocTargetObjTypeString;
            this.setTrainDocTargetObjType(bean.getTrainDocTargetObjType());
            // The FAD and SAD object types of the document groups are copied here. For the
            // training group the setters store 27 rather than bean's value.
            this.setGenDocObjFADType(bean.getGenDocObjFADType());
            this.m_sGenDocObjFADTypeString = bean.m_sGenDocObjFADTypeString;
            this.setGenDocObjSADType(bean.getGenDocObjSADType());
            this.m_sGenDocObjSADTypeString = bean.m_sGenDocObjSADTypeString;
            this.setProjDocObjFADType(bean.getProjDocObjFADType());
            this.m_sProjDocObjectFADTypeString  = bean.m_sProjDocObjectFADTypeString;        
            this.setProjDocObjSADType(bean.getProjDocObjSADType());
            this.m_sProjDocObjectSADTypeString  = bean.m_sProjDocObjectSADTypeString;        
            this.setTestDocObjFADType(bean.getTestDocObjFADType());
            this.m_sTestDocObjFADTypeString  = bean.m_sTestDocObjFADTypeString;        
            this.setTestDocObjSADType(bean.getTestDocObjSADType());
            this.m_sTestDocObjSADTypeString  = bean.m_sTestDocObjSADTypeString;        
            this.setTrainDocObjFADType(bean.getTrainDocObjFADType());
            this.m_sTrainDocObjFADTypeString  = bean.m_sTrainDocObjFADTypeString;        
            this.setTrainDocObjSADType(bean.getTrainDocObjSADType());
            this.m_sTrainDocObjSADTypeString  = bean.m_sTrainDocObjSADTypeString;    
            this.m_sTrainDocTargetObjTypeString = bean.m_sTrainDocTargetObjTypeString;            
            // Last come the CoSys, SysInst and transaction settings. The CoSys object and model
            // types and the SysInst and transaction object types are not among them.
            this.setCoSysSymbolType(bean.getCoSysSymbolType());
            this.m_sCoSysSymbolTypeString = bean.m_sCoSysSymbolTypeString;
            this.setCoSysTargetObject(bean.getCoSysTargetObject());
            this.m_sCoSysTargetObjectString = bean.m_sCoSysTargetObjectString;
            this.setCoSysCxnType(bean.getCoSysCxnType());
            this.m_sCoSysCxnTypeString = bean.m_sCoSysCxnTypeString;
            this.setTxnTargetObject(bean.getTxnTargetObject());
            this.m_sTxnTargetObjectString = bean.m_sTxnTargetObjectString;
            this.setSysInstModelType(bean.getSysInstModelType());
            this.m_sSysInstModelTypeString = bean.m_sSysInstModelTypeString;
            this.setSysInstSymbolType(bean.getSysInstSymbolType());
            this.m_sSysInstSymbolTypeString = bean.m_sSysInstSymbolTypeString;
            this.setSysInstCxnType(bean.getSysInstCxnType());
            this.m_sSysInstCxnTypeString = bean.m_sSysInstCxnTypeString;
            this.setTxnModelType(bean.getTxnModelType());
            this.m_sTxnModelTypeString = bean.m_sTxnModelTypeString;
            this.setTxnCxnTypeToFunction(bean.getTxnCxnTypeToFunction());
            this.setTxnCxnTypeToMasterData(bean.getTxnCxnTypeToMasterData());
            this.setTxnCxnTypeToOrgUnit(bean.getTxnCxnTypeToOrgUnit());
            this.m_sTxnCxnTypeToFunctionString = bean.m_sTxnCxnTypeToFunctionString;
            this.m_sTxnCxnTypeToMasterDataString = bean.m_sTxnCxnTypeToMasterDataString;
            this.m_sTxnCxnTypeToOrgUnitString = bean.m_sTxnCxnTypeToOrgUnitString;
            this.setTxnSymbolType(bean.getTxnSymbolType());
            this.m_sTxnSymbolTypeString = bean.m_sTxnSymbolTypeString;            
        }
        	
    // Serializes all public fields as "name=value" pairs separated by ';'
    public String toString() {
        // Builds text of the form "m_sName=A;m_bIsCurrent=true;m_iProjectModelType=5", with one
        // pair per public field. Java does not guarantee any field order from getFields(), so the
        // pair order can vary. fromString reads the pairs into a map by name, so it does not
        // depend on that order.
        String ts = "";

        StringBuffer sb = new StringBuffer();
		try { 
			// getFields() returns only public fields, so private or protected state would not be
			// written.
			Field[] currentField = this.getClass().getFields();
			for (int i = 0; i < currentField.length; ++i) {
				String fi = (currentField[i]).getName();
				// The value text comes from each field's toString, so ints appear as decimal
				// numbers and the boolean as "true" or "false". A ';' inside a string value would
				// later be read by fromString as a pair separator.
				String fv = currentField[i].get(this).toString();
				sb.append(fi + "=" + fv + ";");
			}	
		} catch (java.lang.IllegalAccessException IllAccExc) {};	
        ts = sb.toString();
        // Every pair ends with ';', so cutting the last character removes the trailing separator
        // that the loop adds after the final pair.
        return ts.substring(0,ts.length()-1);
    }
    
	/**
	 * Parses text written by toString into this instance and returns this, so a call can be
	 * chained onto a new configuration. Fields are set while the loop runs, so if it stops part
	 * way, the fields handled before the failure keep their new values. Any parse problem raises
	 * ACorruptedMethodConfigurationException carrying the name read so far. A token count that
	 * fails the size check raises ATooManyAttributesException.
	 */
	public AMethodConfiguration fromString(String ps) 
	throws com.quadetro.aris.cscommon.solar.ACorruptedMethodConfigurationException, 
		   com.quadetro.aris.cscommon.solar.ATooManyAttributesException {
		// Stays empty until the m_sName entry has been processed. A failure on a field reached
		// earlier in the loop is therefore reported with an empty name.
		String failName = "";
		// Counts every token, including duplicates and names that match no field. It measures the
		// length of the input, not the number of distinct entries.
		int ic=0; 
		// StringTokenizer skips empty tokens, so ";;" or a trailing ';' adds no tokens and does
		// not change the count.
		StringTokenizer st = new StringTokenizer(ps, ";", false);
		// Maps each field name to its raw text. If a name appears twice, the later value replaces
		// the earlier one in the map, but both tokens still add to the count.
		HashMap ht = new HashMap ();
		try {
			while (st.hasMoreTokens()) {
				ic+=1;
				String t=st.nextToken();
				// Splits each token at its first '=', so "m_sName=a=b" gives the value "a=b". A
				// token with no '=' gives indexOf of -1, substring throws, and the catch below
				// reports the text as corrupted. For example, the value "a;b" written for m_sName
				// leaves the token "b" with no '='.
				ht.put (t.substring(0, t.indexOf("=")), t.substring(t.indexOf("=")+1, t.length()));
            }
			// Values are assigned by walking this class's public fields. Map entries whose names
			// match no field are ignored apart from the token count.
			Field[] currentField = this.getClass().getFields();
			int fields = currentField.length;
			for (int i=0; i<currentField.length; i++){
				String fi = (currentField[i]).getName();
				// A field with no entry in the text gets null here. For a String field that null
				// is stored as is. For an int or the boolean it causes an exception, and the whole
				// parse is reported as corrupted.
				String fv = (String)ht.get(fi);
				// The name is assigned before the size check, so failName already holds it if the
				// check throws. The braceless if/else that follows pairs correctly: the first else
				// belongs to the "true" test and the next else belongs to the m_bIsCurrent branch.
				// The later branches send names containing "GUID" or "String" to plain assignment,
				// and every other name to Integer.parseInt, which throws on text that is not a
				// number.
				if (fi.equals("m_sName")) {
					currentField[i].set(this, fv);
					failName = fv;
					// With F public fields, any count from 1 to F passes, as does exactly 2F-1.
					// Every other count above F throws. For a class with 10 public fields, counts
					// of 11 to 18 throw, 19 passes, and 20 or more throw. This check runs only
					// when the loop reaches m_sName.
					if (ic > fields && ic != (2*fields - 1)) {
						ATooManyAttributesException atmae = new ATooManyAttributesException();
						atmae.name = failName;
						throw atmae;
					}
				} else if (fi.equals("m_bIsCurrent")) 
					if (fv.equals("true")) currentField[i].setBoolean(this, true);
					else currentField[i].setBoolean(this, false);
				else if (fi.indexOf("GUID") == -1 && fi.indexOf("String") == -1)
					currentField[i].setInt(this, Integer.parseInt(fv));
				else 
					currentField[i].set(this, fv);

			}
		} catch (java.lang.IllegalAccessException IllAccExc) {} catch (Exception exc) {
			// Every other exception, including NumberFormatException from parseInt and
			// StringIndexOutOfBoundsException from a token without '=', is replaced by this one,
			// and the original exception is not attached to it.
			ACorruptedMethodConfigurationException amce = new ACorruptedMethodConfigurationException();
			amce.name = failName;
			throw amce;
		}
		// Returns the same instance, now holding the parsed values; no new object is created.
		return this;
	}
	
	/**
	 * Returns true only when both names are equal and every int field of this object matches the
	 * field with the same name in pb. GUIDs, display strings and the current flag are ignored. For
	 * two configurations named "A" that differ only in m_iUserCxnType, say 5 against 6, the result
	 * is false. A null pb throws NullPointerException on pb.getClass().
	 */
	public boolean isIdentical(AMethodConfiguration pb) {
		boolean result = true;
		boolean idfound = true;
		// Fields are matched by name, not by position, so the order of the two arrays does not
		// matter. Fields that exist only in pb are never looked at.
		Field[] thisFields = this.getClass().getFields();
		Field[] pbFields = pb.getClass().getFields();
		for (int ifield=0; ifield<thisFields.length; ifield++) {
			// only the int fields are compared
			if (thisFields[ifield].getName().equals("m_sName")  
				 || thisFields[ifield].getName().equals("m_bIsCurrent")
				 || thisFields[ifield].getName().indexOf("GUID") != -1
				 || thisFields[ifield].getName().indexOf("String") != -1) continue;
			// getInt throws IllegalArgumentException for a field that cannot be read as an int.
			// That exception is not caught here, which is why every non-int field must be filtered
			// out by the name test above.
			try {
				String thisFieldName = thisFields[ifield].getName();
				int thisFieldValue = thisFields[ifield].getInt(this);
				for (int j=0; j<pbFields.length; j++) {
					// Both halves of the condition are needed: the name match picks the
					// counterpart field, and the inequality marks a mismatch. Once idfound is
					// false it never becomes true again, so the outer loop can only confirm the
					// result.
					if (thisFieldName.equals(pbFields[j].getName()) && pbFields[j].getInt(pb) != (thisFieldValue)) {
						idfound = false;
						break;
					}
					// idfound is only set to false right before the break above, so this second
					// check never finds it false.
					if (idfound == false) break;
				}
			} catch (java.lang.IllegalAccessException IllAccExc) {
			}	
		}
		// The name comparison uses equals and is case-sensitive, so two configurations with equal
		// int settings but names "a" and "A" are not identical.
		result = ((this.getName().equals(pb.getName())) && idfound);
		return result;
	}
	
   /**
    * Lists the int fields whose values differ between this object and currentProfile. It returns
    * "" when none differ, and otherwise the text made by ADiffFormatter from the raw list, the
    * bundle and both configurations. Names, the current flag, GUIDs and display strings are never
    * reported. A null currentProfile throws NullPointerException on getClass.
    */
   public String whatDiffers(AMethodConfiguration currentProfile, 
           IResourceBundle currentBundle) 
   {
           String sDiffs="";
           StringBuffer sbDiffs = new StringBuffer();
           try
           {
                // The first array gives the fields to check and their values from this object. The
                // second is searched by name for the matching field in currentProfile.
                Field[] bean01Fields =this.getClass().getFields();
                Field[] bean02Fields =currentProfile.getClass().getFields();
                for (int ifield=0; ifield<bean01Fields.length; ifield++) {
                        // The same name filter as isIdentical, so both methods compare the same
                        // set of fields.
                        if (bean01Fields[ifield].getName().equals("m_sName")  
                             || bean01Fields[ifield].getName().equals("m_bIsCurrent")
                             || bean01Fields[ifield].getName().indexOf("GUID") != -1
                             || bean01Fields[ifield].getName().indexOf("String") != -1) 
                        {
                        	continue;
                        }
                    
                        String th01FieldName = bean01Fields[ifield].getName();
                        // getInt is called only after the name filter, because a String or boolean
                        // field would make it throw IllegalArgumentException, which this method
                        // does not catch.
                        int th01FieldValue = bean01Fields[ifield].getInt(this);
                        
                        for (int j=0; j<bean02Fields.length; j++)
                        {
                                // Only a field with the same name is compared. A field that exists
                                // on one side only produces no entry.
                                if (th01FieldName.equals(bean02Fields[j].getName())) {
                                        int th02FieldValue = bean02Fields[j].getInt(currentProfile);
                                        if (th02FieldValue != th01FieldValue)
                                        {
                                         	  	// Each difference is written as
                                         	  	// "thisName=thisValue#otherName=otherValue;". For
                                         	  	// example, 46 here and 47 in currentProfile for
                                         	  	// m_iUserObjType gives
                                         	  	// "m_iUserObjType=46#m_iUserObjType=47;". Both names
                                         	  	// are always equal, because the entry is written
                                         	  	// only after a name match.
                                         	  	sbDiffs.append(th01FieldName+"="+th01FieldValue+"#"+bean02Fields[j].getName()+"="+ th02FieldValue+";"); 
                                        }
                                        
                                }
                        }
                }
            }
			catch (java.lang.IllegalAccessException IllAccExc) {System.out.println(IllAccExc);}	
            // If an IllegalAccessException stops the loop, it is printed, and the differences
            // collected up to that point are still formatted below.
            sDiffs = sbDiffs.toString();
            // Removes the final ';' so that entries are separated by ';' only between them. Any
            // non-empty list ends with ';', so this never cuts into a value.
            if (sDiffs.length() > 0) sDiffs = sDiffs.substring(0,sDiffs.length()-1);
            // After trimming, a non-empty string still holds at least one full entry, so this test
            // separates "something differs" from "nothing differs".
            if (sDiffs.length() > 0) 
            {
                    // The raw list, the bundle and both configurations are passed on. Whatever
                    // formatDiffs returns becomes the result of this method.
                    ADiffFormatter adFormatter = new ADiffFormatter();
                    return 
                        adFormatter.formatDiffs(sDiffs, currentBundle, 
                                 currentProfile, this);
			}
                // Reached only when no int field differs, so callers can treat an empty result as
                // "no differences".
                return "";
    }
                
}
