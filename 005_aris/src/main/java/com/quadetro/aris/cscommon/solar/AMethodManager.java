/*
 * Maps named categories (TCode, documentation, activity, master data, org unit, system, role) onto
 * fixed numeric object, symbol, connection, model, lane and attribute type ids, and tests given
 * ids against them. Most getters return constants. The project, scenario and process model getters
 * instead read the AMethodOption taken from the ASolarOptions passed in, and the lane-model and
 * lane-text questions go to the IMethod passed in. Most is... tests pass both the given id and the
 * reference id through AMethodHelper.getOrgItemTypeNum before comparing. Several symbol choices
 * switch on whether the model type maps to 12 there.
 */
package com.quadetro.aris.cscommon.solar;

import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.logic.AMethodHelper;

import java.util.HashSet;
import java.util.Set;

public class AMethodManager {
   /**
    * Shared with the ASolarOptions it came from, not copied, so setters called later on that
    * AMethodOption change what getModelForProject, getModelForScenario and getModelForProcess
    * return. It is null when the constructor got null options.
    */
   private final AMethodOption m_options;
   private final IMethod m_method;
   /**
    * Filled once in the constructor with 17 and 14; the initial capacities only size the tables.
    * This set and the five below are handed out by reference from the getObjectTypesFor...
    * methods.
    */
   private final Set<Integer> m_setObjectTypesForMasterData = new HashSet(2);
   private final Set<Integer> m_setObjectTypesForDocuments = new HashSet(1);
   private final Set<Integer> m_setObjectTypesForOrgUnits = new HashSet(1);
   private final Set<Integer> m_setObjectTypesForSystems = new HashSet(1);
   private final Set<Integer> m_setObjectTypesForSystemInstances = new HashSet(1);
   private final Set<Integer> m_setObjectTypesForTCodes = new HashSet(1);

   /**
    * options may be null, but then the project, scenario and process model getters and
    * isProcessModelLaneEPC throw NullPointerException because they dereference m_options. method
    * is used by isLaneModel and hasLaneDefaultText.
    */
   public AMethodManager(ASolarOptions options, IMethod method) {
      this.m_options = options == null?null:options.getMethodOption();
      this.m_method = method;
      // Each set gets the same id its single-value getter returns: master data's 17 (plus 14),
      // documents 27, org units 13, systems 6, system instances 64, TCodes 31. Changing a getter's
      // constant without changing this list lets the two disagree.
      this.m_setObjectTypesForMasterData.add(Integer.valueOf(17));
      this.m_setObjectTypesForMasterData.add(Integer.valueOf(14));
      this.m_setObjectTypesForDocuments.add(Integer.valueOf(27));
      this.m_setObjectTypesForOrgUnits.add(Integer.valueOf(13));
      this.m_setObjectTypesForSystems.add(Integer.valueOf(6));
      this.m_setObjectTypesForSystemInstances.add(Integer.valueOf(64));
      this.m_setObjectTypesForTCodes.add(Integer.valueOf(31));
   }

   public int getObjTypeForTCode() {
      return 31;
   }

   /**
    * The model type argument is ignored; all four documentation kinds share object type 27 through
    * getObjTypeForDocumentation.
    */
   public int getObjTypeForGeneralDocumentation(int iModelType) {
      return this.getObjTypeForDocumentation();
   }

   public int getObjTypeForProjectDocumentation(int iModelType) {
      return this.getObjTypeForDocumentation();
   }

   public int getObjTypeForTestDocumentation(int iModelType) {
      return this.getObjTypeForDocumentation();
   }

   public int getObjTypeForTrainDocumentation(int iModelType) {
      return this.getObjTypeForDocumentation();
   }

   public int getObjTypeForDocumentation() {
      return 27;
   }

   public int getObjTypeForActivity() {
      return 22;
   }

   public int getObjTypeForMasterData() {
      return 17;
   }

   public int getObjTypeForOrgUnit() {
      return 13;
   }

   public int getObjTypeForSystem() {
      return 6;
   }

   public int getObjTypeForSystemInstance() {
      return 64;
   }

   /**
    * Returns the same value as getObjTypeForJobRole, so isObjDefRole treats a plain role and a job
    * role alike.
    */
   public int getObjTypeForRole() {
      return 78;
   }

   public int getObjTypeForOrgUnitRole() {
      return 44;
   }

   public int getObjTypeForPositionRole() {
      return 45;
   }

   public int getObjTypeForJobRole() {
      return 78;
   }

   public int getObjTypeForUserRole() {
      return 46;
   }

   /**
    * Each of these four builds a new one-element set per call from the matching role getter, so
    * callers may change the result freely; e.g. getObjTypesForOrgUnit gives {44}.
    */
   public Set<Integer> getObjTypesForOrgUnit() {
      Set set = new HashSet();
      set.add(new Integer(this.getObjTypeForOrgUnitRole()));
      return set;
   }

   public Set<Integer> getObjTypesForPosition() {
      Set set = new HashSet();
      set.add(new Integer(this.getObjTypeForPositionRole()));
      return set;
   }

   public Set<Integer> getObjTypesForRole() {
      Set set = new HashSet();
      set.add(new Integer(this.getObjTypeForJobRole()));
      return set;
   }

   public Set<Integer> getObjTypesForUser() {
      Set set = new HashSet();
      set.add(new Integer(this.getObjTypeForUserRole()));
      return set;
   }

   /**
    * A fresh seven-element set on every call, holding the org unit (44), position (45), job (78)
    * and user (46) role ids plus 43, 12 and 128.
    */
   public Set<Integer> getObjectTypesForUserRoles() {
      Set set = new HashSet();
      set.add(new Integer(43));
      set.add(new Integer(44));
      set.add(new Integer(12));
      set.add(new Integer(128));
      set.add(new Integer(45));
      set.add(new Integer(78));
      set.add(new Integer(46));
      return set;
   }

   /**
    * Returns the field itself, not a copy, so anything a caller adds or removes stays for all
    * later callers of this instance. The same holds for the five getters below.
    */
   public Set<Integer> getObjectTypesForMasterData() {
      return this.m_setObjectTypesForMasterData;
   }

   public Set<Integer> getObjectTypesForOrgUnits() {
      return this.m_setObjectTypesForOrgUnits;
   }

   public Set<Integer> getObjectTypesForSystems() {
      return this.m_setObjectTypesForSystems;
   }

   public Set<Integer> getObjectTypesForSystemInstances() {
      return this.m_setObjectTypesForSystemInstances;
   }

   public Set<Integer> getObjectTypesForTCodes() {
      return this.m_setObjectTypesForTCodes;
   }

   public Set<Integer> getObjectTypesForDocuments() {
      return this.m_setObjectTypesForDocuments;
   }

   public int getSymbolForTCode() {
      return 39;
   }

   /**
    * Project, test and training documentation share 892; only general documentation has its own
    * symbol.
    */
   public int getSymbolForGeneralDocumentation() {
      return 891;
   }

   public int getSymbolForProjectDocumentation() {
      return 892;
   }

   public int getSymbolForTestDocumentation() {
      return 892;
   }

   public int getSymbolForTrainingDocumentation() {
      return 892;
   }

   /**
    * These four, and getSymbolDefaultForFastTrack, delegate to getDefaultSymbolForActivity and so
    * vary only with whether the model type maps to 12.
    */
   public int getSymbolForProject(int iModelType) {
      return this.getDefaultSymbolForActivity(iModelType);
   }

   public int getSymbolForScenario(int iModelType) {
      return this.getDefaultSymbolForActivity(iModelType);
   }

   public int getSymbolForProcess(int iModelType) {
      return this.getDefaultSymbolForActivity(iModelType);
   }

   public int getSymbolForProcessStep(int iModelType) {
      return this.getDefaultSymbolForActivity(iModelType);
   }

   public int getDefaultSymbolForFADFunction() {
      return 829;
   }

   /**
    * Picks by the model type after AMethodHelper.getOrgItemTypeNum: 12 gives 1063, and anything
    * else gives 829, the same value getDefaultSymbolForFADFunction returns.
    */
   public int getDefaultSymbolForActivity(int iModelType) {
      return AMethodHelper.getOrgItemTypeNum(iModelType) == 12?1063:829;
   }

   public int getSymbolDefaultForFastTrack(int iModelType) {
      return this.getDefaultSymbolForActivity(iModelType);
   }

   /**
    * Uses the same switch as getDefaultSymbolForActivity, with 1064 or 978; both values are among
    * those isActivitySymbolIgnorable accepts.
    */
   public int getSlaveSymbolForActivity(int iModelType) {
      return AMethodHelper.getOrgItemTypeNum(iModelType) == 12?1064:978;
   }

   public int getSymbolForFreeElement(int iModelType) {
      return AMethodHelper.getOrgItemTypeNum(iModelType) == 12?141:335;
   }

   public int getSymbolForMasterData() {
      return 5;
   }

   public int getSymbolForScenarioVariant() {
      return 1118;
   }

   public int getSymbolForProcessVariant() {
      return 1120;
   }

   public int getSymbolForOrgUnit() {
      return 97;
   }

   public int getSymbolForSystem() {
      return 33;
   }

   public int getSymbolForSystemInstance() {
      return 107;
   }

   public int getSymbolForRole() {
      return 145;
   }

   public int getSymbolForOrgUnitRole() {
      return 4;
   }

   public int getSymbolForPositionRole() {
      return 143;
   }

   public int getSymbolForJobRole() {
      return 145;
   }

   /**
    * A mapped model type of 12 gives 1267, anything else 1266; isShortcutSymbol accepts exactly
    * these two.
    */
   public int getSymbolForShortcut(int iModelType) {
      return AMethodHelper.getOrgItemTypeNum(iModelType) == 12?1267:1266;
   }

   public int getSymbolForUserRole() {
      return 2;
   }

   /**
    * The raw iObjType is compared directly, not through getOrgItemTypeNum. An activity object (22,
    * from getObjTypeForActivity) gives 73 and any other type gives 670. The documentation variants
    * below follow the same rule with 247 and 671.
    */
   public int getCxnForTCode(int iObjType) {
      return iObjType == this.getObjTypeForActivity()?73:670;
   }

   public int getCxnForGeneralDocumentation(int iObjType) {
      return iObjType == this.getObjTypeForActivity()?247:671;
   }

   public int getCxnForProjectDocumentation(int iObjType) {
      return iObjType == this.getObjTypeForActivity()?247:671;
   }

   public int getCxnForTestDocumentation(int iObjType) {
      return iObjType == this.getObjTypeForActivity()?247:671;
   }

   public int getCxnForTrainingDocumentation(int iObjType) {
      return iObjType == this.getObjTypeForActivity()?247:671;
   }

   public int getCxnForActivity() {
      return 118;
   }

   public int getCxnForMasterData() {
      return 49;
   }

   public int getCxnForOrgUnit() {
      return 166;
   }

   public int getCxnForSystem() {
      return 221;
   }

   public int getCxnForRole() {
      return 218;
   }

   public int getCxnForOrgUnitRole() {
      return 218;
   }

   public int getCxnForPositionRole() {
      return 65;
   }

   public int getCxnForJobRole() {
      return 218;
   }

   public int getCxnForUserRole() {
      return 65;
   }

   /**
    * Reads the shared option object on each call, so it reflects later setProjectModelType calls;
    * it needs non-null options at construction.
    */
   public int getModelForProject() {
      return this.m_options.getProjectModelType();
   }

   public int getModelForScenario() {
      return this.m_options.getScenarioModelType();
   }

   public int getModelForProcess() {
      return this.m_options.getProcessModelType();
   }

   public int getModelForSAD() {
      return 204;
   }

   public int getModelForFAD() {
      return 14;
   }

   public int getModelForSystemLandscape() {
      return 38;
   }

   public int getModelForProjectRole() {
      return 14;
   }

   public int getModelForPoolRole() {
      return 218;
   }

   /**
    * 9999 is also what both content-cross lane getters return, and isLaneDefault compares against
    * it.
    */
   public int getLaneDefault() {
      return 9999;
   }

   public int getLaneHeaderCrossForScenarios() {
      return 29;
   }

   public int getLaneHeaderCrossForSteps() {
      return 29;
   }

   public int getLaneMainForScenarios() {
      return 28;
   }

   public int getLaneMainForSteps() {
      return 28;
   }

   public int getLaneContentCrossForScenarios() {
      return this.getLaneDefault();
   }

   public int getLaneContentCrossForSteps() {
      return this.getLaneDefault();
   }

   public int getLaneHeaderCrossForProjectRole() {
      return 134;
   }

   public int getLaneMainForProjectRole() {
      return 115;
   }

   /**
    * Applies the same test as isModelLaneEPC to the process model type from the options, which
    * must be non-null.
    */
   public boolean isProcessModelLaneEPC() {
      return AMethodHelper.getOrgItemTypeNum(this.getModelForProcess()) == 134 || AMethodHelper.getOrgItemTypeNum(this.getModelForProcess()) == 140;
   }

   /**
    * Both the given symbol and the reference symbol are mapped through
    * AMethodHelper.getOrgItemTypeNum before comparing, so any id that maps to the same number as
    * the reference matches.
    */
   public boolean isTransactionSymbol(int iSymType) {
      return AMethodHelper.getOrgItemTypeNum(iSymType) == AMethodHelper.getOrgItemTypeNum(this.getSymbolForTCode());
   }

   public boolean isGeneralDocumentationSymbol(int iSymType) {
      return AMethodHelper.getOrgItemTypeNum(iSymType) == AMethodHelper.getOrgItemTypeNum(this.getSymbolForGeneralDocumentation());
   }

   public boolean isProjectDocumentationSymbol(int iSymType) {
      return AMethodHelper.getOrgItemTypeNum(iSymType) == AMethodHelper.getOrgItemTypeNum(this.getSymbolForGeneralDocumentation());
   }

   public boolean isTestDocumentationSymbol(int iSymType) {
      return AMethodHelper.getOrgItemTypeNum(iSymType) == AMethodHelper.getOrgItemTypeNum(this.getSymbolForGeneralDocumentation());
   }

   public boolean isTrainingDocumentationSymbol(int iSymType) {
      return AMethodHelper.getOrgItemTypeNum(iSymType) == AMethodHelper.getOrgItemTypeNum(this.getSymbolForGeneralDocumentation());
   }

   /**
    * True when the mapped symbol is 94, 978 or 1064; the latter two are the slave activity symbols
    * from getSlaveSymbolForActivity.
    */
   public boolean isActivitySymbolIgnorable(int iSymType) {
      return AMethodHelper.getOrgItemTypeNum(iSymType) == 94 || AMethodHelper.getOrgItemTypeNum(iSymType) == 978 || AMethodHelper.getOrgItemTypeNum(iSymType) == 1064;
   }

   public boolean isShortcutSymbol(int iSymbolType) {
      return AMethodHelper.getOrgItemTypeNum(iSymbolType) == 1267 || AMethodHelper.getOrgItemTypeNum(iSymbolType) == 1266;
   }

   public boolean isModelLaneEPC(int iModelType) {
      return AMethodHelper.getOrgItemTypeNum(iModelType) == 134 || AMethodHelper.getOrgItemTypeNum(iModelType) == 140;
   }

   public boolean isModelFAD(int iModelType) {
      return AMethodHelper.getOrgItemTypeNum(iModelType) == 14;
   }

   /**
    * Static, so it needs no instance. It is true for mapped model types 13, 134, 140 and 12, which
    * include the lane-EPC types 134 and 140.
    */
   public static boolean isLinkedStructureModel(int iModelType) {
      return AMethodHelper.getOrgItemTypeNum(iModelType) == 13 || AMethodHelper.getOrgItemTypeNum(iModelType) == 134 || AMethodHelper.getOrgItemTypeNum(iModelType) == 140 || AMethodHelper.getOrgItemTypeNum(iModelType) == 12;
   }

   /**
    * 13 is also one of the linked structure types, and it is VERTICAL in getModelOrientation.
    */
   public static int getFastTrackModelType() {
      return 13;
   }

   public boolean isObjDefTCode(int iObjDefType) {
      return AMethodHelper.getOrgItemTypeNum(iObjDefType) == AMethodHelper.getOrgItemTypeNum(this.getObjTypeForTCode());
   }

   public boolean isObjDefTSystemInstance(int iObjDefType) {
      return AMethodHelper.getOrgItemTypeNum(iObjDefType) == AMethodHelper.getOrgItemTypeNum(this.getObjTypeForSystemInstance());
   }

   public boolean isObjDefDocumentation(int iObjDefType) {
      return AMethodHelper.getOrgItemTypeNum(iObjDefType) == AMethodHelper.getOrgItemTypeNum(this.getObjTypeForDocumentation());
   }

   public boolean isObjDefActivity(int iObjDefType) {
      return AMethodHelper.getOrgItemTypeNum(iObjDefType) == AMethodHelper.getOrgItemTypeNum(this.getObjTypeForActivity());
   }

   public boolean isObjDefSystem(int iObjDefType) {
      return AMethodHelper.getOrgItemTypeNum(iObjDefType) == AMethodHelper.getOrgItemTypeNum(this.getObjTypeForSystem());
   }

   /**
    * The listed role ids are compared with their own getters, e.g. 45 against
    * getObjTypeForPositionRole, and every other id is compared with getObjTypeForRole (78). The
    * branch choice uses the raw value, while the comparison uses the mapped one.
    */
   public boolean isObjDefRole(int iObjDefType) {
      if(iObjDefType == 78) {
         return AMethodHelper.getOrgItemTypeNum(iObjDefType) == AMethodHelper.getOrgItemTypeNum(this.getObjTypeForRole());
      } else if(iObjDefType == 44) {
         return AMethodHelper.getOrgItemTypeNum(iObjDefType) == AMethodHelper.getOrgItemTypeNum(this.getObjTypeForOrgUnitRole());
      } else if(iObjDefType == 45) {
         return AMethodHelper.getOrgItemTypeNum(iObjDefType) == AMethodHelper.getOrgItemTypeNum(this.getObjTypeForPositionRole());
      } else if(iObjDefType == 46) {
         return AMethodHelper.getOrgItemTypeNum(iObjDefType) == AMethodHelper.getOrgItemTypeNum(this.getObjTypeForUserRole());
      } else {
         return AMethodHelper.getOrgItemTypeNum(iObjDefType) == AMethodHelper.getOrgItemTypeNum(this.getObjTypeForRole());
      }
   }

   public boolean isCxnActivity(int iCxnType) {
      return AMethodHelper.getOrgItemTypeNum(iCxnType) == AMethodHelper.getOrgItemTypeNum(this.getCxnForActivity());
   }

   public boolean isLaneHeaderMainForSteps(int iLaneType) {
      return AMethodHelper.getOrgItemTypeNum(iLaneType) == AMethodHelper.getOrgItemTypeNum(this.getLaneMainForSteps());
   }

   public boolean isLaneHeaderCrossForSteps(int iLaneType) {
      return AMethodHelper.getOrgItemTypeNum(iLaneType) == AMethodHelper.getOrgItemTypeNum(this.getLaneHeaderCrossForSteps());
   }

   public boolean isLaneDefault(int iLaneType) {
      return AMethodHelper.getOrgItemTypeNum(iLaneType) == AMethodHelper.getOrgItemTypeNum(this.getLaneDefault());
   }

   /**
    * Delegates to the IMethod, so it throws NullPointerException if the constructor got a null
    * method.
    */
   public boolean isLaneModel(int iModelType) {
      return this.m_method.isLaneModel(iModelType);
   }

   /**
    * Looks up the lane type's table entry and compares its LaneDefaultText with sText. An
    * AMethodException from the lookup yields false instead of propagating. sText must be non-null
    * because equals is called on it.
    */
   public boolean hasLaneDefaultText(String sText, int iLaneType) {
      try {
         return sText.equals(this.m_method.getLaneTypeTblEntry(iLaneType).LaneDefaultText);
      } catch (AMethodException e) {
         return false;
      }
   }

   public int getAttrProjectType() {
      return 3415;
   }

   public int getAttrSourceId() {
      return 3416;
   }

   public int getAttrKeyWord() {
      return 3414;
   }

   public int getAttrRoleType() {
      return 3433;
   }

   public int getAttrSolutionId() {
      return 3502;
   }

   /**
    * Static. Mapped 12 and 140 give HORIZONTAL, 13, 134 and 218 give VERTICAL, and everything else
    * gives Z_ORIENTED; e.g. 218, the value getModelForPoolRole returns, gives VERTICAL. It does
    * not call AModelOrientation.getModelOrientation, which has its own case list.
    */
   public static AModelOrientation getModelOrientation(int iModelType) {
      switch(AMethodHelper.getOrgItemTypeNum(iModelType)) {
      case 12:
      case 140:
         return AModelOrientation.HORIZONTAL;
      case 13:
      case 134:
      case 218:
         return AModelOrientation.VERTICAL;
      default:
         return AModelOrientation.Z_ORIENTED;
      }
   }

   public String getCurrentConfiguration() {
      return "";
   }

   /**
    * Compares the raw value without getOrgItemTypeNum, so only 218, the value getModelForPoolRole
    * returns, gives true.
    */
   public static boolean mustConsiderAllLanes(int typePool) {
      return typePool == 218;
   }
}
