/*
 * Checks the SAP components and function modules a client reports against a built-in table of
 * supported SAP environments, and records the outcome as numeric state codes in a HandshakeResult.
 * doHandshake first reads the reported ST and ST-ICO entries, then looks for the first table entry
 * whose ST and ST-ICO releases match them. For a matching entry it compares release, level and
 * highest support package field by field, then calls checkSapFunctions and checkSapModules to
 * decide the overall result. With no match, only the function modules are checked, against the
 * last table entry's list. All tables are built once in the static initializer and shared by every
 * call.
 */
package com.quadetro.aris.server.bl.logic.solar.logic;

import com.quadetro.aris.cltech.common.core.solar.HandshakeResult;
import com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfo;
import com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfo;
import com.quadetro.aris.cltech.common.core.solar.HandshakeValue;

import java.util.Comparator;
import java.util.HashMap;
import java.util.TreeSet;

/**
 * Has only static members, so every call works on the same tables built in the static block below.
 */
public class AHandshakeHelper {
   /**
    * Filled in the static block; order matters, because doHandshake takes the first entry that
    * matches and the last entry supplies LATEST_RELEASED_SAP_FUNCTIONS.
    */
   static final HandshakeValue[] SUPPORTED_SAP_ENVIRONMENTS;
   /**
    * Function module list used when no environment matches; taken from the last supported
    * environment.
    */
   static final HandshakeSapFunctionModuleInfo[] LATEST_RELEASED_SAP_FUNCTIONS;
   /**
    * Same text as the literal doHandshake matches on, so this constant and that literal must
    * change together.
    */
   static final String SAP_COMPONENT_ST = "ST";
   static final String SAP_COMPONENT_ST_ICO = "ST-ICO";
   static final String SAP_TRANSPORT_PREFIX = "SOL";
   /**
    * Position in this array sets the ranking in compareTransportRequests: a request with a prefix
    * at a higher index sorts after one at a lower index.
    */
   static final String[] SAP_TRANSPORT_PREFIXES = new String[]{"SOL"};
   static final String LAST_SAP_TRANSPORT_SUFFIX = "K900618";
   /**
    * One shared, stateless instance that orders the TreeSet in checkSapModules.
    */
   private static final AHandshakeHelper.HandshakeSapSoftwareCompInfoComparator SOFTWARE_COMP_COMPARATOR = new AHandshakeHelper.HandshakeSapSoftwareCompInfoComparator();

   static {
      // Five slots, one per assignment below; adding an environment means growing this size as
      // well as assigning the new slot.
      SUPPORTED_SAP_ENVIRONMENTS = new HandshakeValue[5];
      // Each array is one supported component set. Only the ST and ST-ICO entries decide which
      // environment matches, but every entry must be installed exactly for checkSapModules to
      // pass. The order of entries inside an array affects neither check.
      HandshakeSapSoftwareCompInfo[] environment0 = new HandshakeSapSoftwareCompInfo[]{new HandshakeSapSoftwareCompInfo("SAP_BASIS", "620", "0048", "SAPKB62048", "SAP Basiskomponente"), new HandshakeSapSoftwareCompInfo("SAP_ABA", "620", "0048", "SAPKA62048", "Anwendungsübergreifende Komponente"), new HandshakeSapSoftwareCompInfo("BBPCRM", "310", "0010", "SAPKU31010", "BBPCRM"), new HandshakeSapSoftwareCompInfo("PI_BASIS", "2004_1_620", "0007", "SAPKIPYI57", "Basis Plug-In (PI_BASIS) 2004_1_620"), new HandshakeSapSoftwareCompInfo("ST", "310", "0019", "SAPKITL289", "SAP Solution Manager Tool"), new HandshakeSapSoftwareCompInfo("ST-ICO", "130", "0000", "", "SAP Solution Manager Implementation Cont"), new HandshakeSapSoftwareCompInfo("ST-PI", "003C_620", "0002", "SAPKITLPR2", "SAP Solution Tools Plug-In"), new HandshakeSapSoftwareCompInfo("ST-SER", "311", "0009", "SAPKITLO59", "SAP Solution Manager Service Tools"), new HandshakeSapSoftwareCompInfo("ST-SUP", "310", "0007", "SAPKITLC17", "SAP Solution Manager Support Desk")};
      HandshakeSapSoftwareCompInfo[] environment1 = new HandshakeSapSoftwareCompInfo[]{new HandshakeSapSoftwareCompInfo("SAP_BASIS", "620", "0049", "SAPKB62049", "SAP Basiskomponente"), new HandshakeSapSoftwareCompInfo("SAP_ABA", "620", "0049", "SAPKA62049", "Anwendungsübergreifende Komponente"), new HandshakeSapSoftwareCompInfo("BBPCRM", "310", "0010", "SAPKU31010", "BBPCRM"), new HandshakeSapSoftwareCompInfo("PI_BASIS", "2004_1_620", "0008", "SAPKIPYI58", "Basis Plug-In (PI_BASIS) 2004_1_620"), new HandshakeSapSoftwareCompInfo("ST", "310", "0021", "SAPKITL291", "SAP Solution Manager Tool"), new HandshakeSapSoftwareCompInfo("ST-ICO", "140", "0000", "", "SAP Solution Manager Implementation Cont"), new HandshakeSapSoftwareCompInfo("ST-PI", "003C_620", "0002", "SAPKITLPR2", "SAP Solution Tools Plug-In"), new HandshakeSapSoftwareCompInfo("ST-SER", "320", "0005", "SAPKITLO75", "SAP Solution Manager Service Tools"), new HandshakeSapSoftwareCompInfo("ST-SUP", "310", "0008", "SAPKITLC18", "SAP Solution Manager Support Desk")};
      HandshakeSapSoftwareCompInfo[] environment2 = new HandshakeSapSoftwareCompInfo[]{new HandshakeSapSoftwareCompInfo("SAP_BASIS", "620", "0054", "SAPKB62054", "SAP Basiskomponente"), new HandshakeSapSoftwareCompInfo("SAP_ABA", "620", "0054", "SAPKA62054", "Anwendungsübergreifende Komponente"), new HandshakeSapSoftwareCompInfo("BBPCRM", "310", "0011", "SAPKU31011", "BBPCRM"), new HandshakeSapSoftwareCompInfo("PI_BASIS", "2004_1_620", "0010", "SAPKIPYI5A", "Basis Plug-In (PI_BASIS) 2004_1_620"), new HandshakeSapSoftwareCompInfo("ST-PI", "2005_1_620", "0002", "SAPKITLQG2", "SAP Solution Tools Plug-In"), new HandshakeSapSoftwareCompInfo("CPROJECTS", "310_620", "0008", "SAPK-31208INCPROJECT", "SAP cProject Suite 3.10 (620 basierend)"), new HandshakeSapSoftwareCompInfo("ST", "320", "0009", "SAPKITL319", "SAP Solution Manager Tool"), new HandshakeSapSoftwareCompInfo("ST-A/PI", "01E_CRM315", "0000", "", "Application Servicetools BBPCRM 31/35"), new HandshakeSapSoftwareCompInfo("ST-ICO", "140", "0001", "SAPK-14001INSTPL", "SAP Solution Manager Implementation Cont"), new HandshakeSapSoftwareCompInfo("ST-SER", "320", "0007", "SAPKITLO77", "SAP Solution Manager Service Tools"), new HandshakeSapSoftwareCompInfo("ST-SUP", "320", "0009", "SAPKITLC49", "SAP Solution Manager Support Desk"), new HandshakeSapSoftwareCompInfo("TMWFLOW", "320", "0009", "SAPK-32009INTMWFLOW", "SAP Solution Manager Change Management")};
      HandshakeSapSoftwareCompInfo[] environment3 = new HandshakeSapSoftwareCompInfo[]{new HandshakeSapSoftwareCompInfo("SAP_BASIS", "620", "0059", "SAPKB62059", "SAP Basiskomponente"), new HandshakeSapSoftwareCompInfo("SAP_ABA", "620", "0059", "SAPKA62059", "Anwendungsübergreifende Komponente"), new HandshakeSapSoftwareCompInfo("BBPCRM", "310", "0010", "SAPKU31010", "BBPCRM"), new HandshakeSapSoftwareCompInfo("PI_BASIS", "2004_1_620", "0007", "SAPKIPYI57", "Basis Plug-In (PI_BASIS) 2004_1_620"), new HandshakeSapSoftwareCompInfo("ST-PI", "2005_1_620", "0003", "SAPKITLQG3", "SAP Solution Tools Plug-In"), new HandshakeSapSoftwareCompInfo("CPROJECTS", "310_620", "0004", "SAPK-31204INCPROJECT", "SAP cProject Suite 3.10 (620 basierend)"), new HandshakeSapSoftwareCompInfo("ST", "320", "0013", "SAPKITL323", "SAP Solution Manager Tool"), new HandshakeSapSoftwareCompInfo("ST-A/PI", "01F_CRM315", "0000", "", "Application Servicetools BBPCRM 31/35"), new HandshakeSapSoftwareCompInfo("ST-ICO", "150_620", "0004", "SAPK-15064INSTPL", "SAP Solution Manager Implementation Content"), new HandshakeSapSoftwareCompInfo("ST-SER", "620_2005_2", "0003", "SAPKITLOB3", "SAP Solution Manager Service Tools"), new HandshakeSapSoftwareCompInfo("ST-SUP", "320", "0008", "SAPKITLC48", "SAP Solution Manager Support Desk"), new HandshakeSapSoftwareCompInfo("TMWFLOW", "320", "0008", "SAPK-32008INTMWFLOW", "SAP Solution Manager Change Management")};
      HandshakeSapSoftwareCompInfo[] environment4 = new HandshakeSapSoftwareCompInfo[]{new HandshakeSapSoftwareCompInfo("ST", "400", "0019", "SAPKITL429", "SAP Solution Manager Tool"), new HandshakeSapSoftwareCompInfo("ST-ICO", "150_700", "0019", "SAPK-1507JINSTPL", "SAP Solution Manager Implementation Content"), new HandshakeSapSoftwareCompInfo("SAP_BASIS", "701", "0003", "SAPKB70103", "SAP Basiskomponente"), new HandshakeSapSoftwareCompInfo("SAP_ABA", "701", "0003", "SAPKA70103", "Cross Application Component"), new HandshakeSapSoftwareCompInfo("ST-PI", "2008_1_700", "0000", "", "SAP Solution Tools Plug-In"), new HandshakeSapSoftwareCompInfo("PI_BASIS", "701", "0003", "SAPK-70103INPIBASIS", "Basis Plug-In"), new HandshakeSapSoftwareCompInfo("SAP_BW", "701", "0003", "SAPKW70103", "SAP Business Warehouse"), new HandshakeSapSoftwareCompInfo("SAP_AP", "700", "0014", "SAPKNA7014", "SAP Application Platform"), new HandshakeSapSoftwareCompInfo("BBPCRM", "500", "0013", "SAPKU50013", "BBPCRM"), new HandshakeSapSoftwareCompInfo("CPRXRPM", "400", "0014", "SAPK-40014INCPRXRPM", "SAP xRPM/cProjects/cFolders 4.00 (ABAP)"), new HandshakeSapSoftwareCompInfo("ST-A/PI", "01L_CRM570", "0000", "", "Application Servicetools for CRM 500 51"), new HandshakeSapSoftwareCompInfo("ST-SER", "701_2008_2", "0002", "SAPKITLOQ2", "SAP Solution Manager Service Tools")};
      // One function module list shared by all environments; every entry carries the same
      // transport request text, and checkSapFunctions reads the first entry's request as the
      // expected one.
      HandshakeSapFunctionModuleInfo[] functionModules = new HandshakeSapFunctionModuleInfo[]{new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_BPR_EXTRACT_ARIS", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_BPR_EXTRACT_ARIS_TRA", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_BPR_MATCH_CHECK", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_BUSAREA_GET_ALL", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_CHILDREN_EDGES_GET", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_CHILDREN_GET_ARIS", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_DEFAULT_MAPPING_GET", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_DOCUMENTS_GET", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_DOCUMENTS_GET_EX", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_DOCUMENT_ADD", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_DOCUMENT_CHANGE", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_DOCUMENT_DELETE", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_DOCUMENT_DOWNLOAD", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_DOCUMENT_OPEN", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_DOCUMENT_TYPES_GET", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_H_COMPS_PER_PRODUCT", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_H_REFTREE_ITEMS", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_H_REFTREE_NODE", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_H_SASAP_HIERARCHY_READ", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_H_STARTREL_OF_NODE", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_KEYWORD_ADD", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_KEYWORD_DELETE", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_LANGU_CONVERSN_INPUT", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_LANGU_CONVERSN_OUTPUT", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_NODE_ADD", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_NODE_ADD_310", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_NODE_ADD_EX", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_NODE_CHANGE", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_NODE_COPY", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_NODE_DELETE", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_NODE_MOVE", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_NODE_READ", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_PROJECTS_GET", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_PROJECT_NODE_GET", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_PROJECT_PERMISSION_GET", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_PROJ_NODE_READ", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_READ_INSTALLED_COMPS", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_ROLES_GET", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_ROLES_GET_BY_TYPE", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_ROLE_ADD", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_ROLE_DELETE", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_SCENGROUP_GET_CHILDREN", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_SELECT_NODE", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_SHORTCUTS_ACTIVE_CHECK", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_SHORTCUT_ADD", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_SHORTCUT_CHANGE", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_SHORTCUT_DELETE", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_SHORTCUT_READ", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_SHORTCUT_RESOLVE", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_SOLUTIONS_GET", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_SOLUTION_NODE_CHECK", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_STARTREL_CHECKS", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_SYSLAND_GET", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_TRANSACTIONS_GET", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_TRANSACTION_ADD", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_TRANSACTION_CALL", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_TRANSACTION_CALL_EX", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_TRANSACTION_CHANGE", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_TRANSACTION_DELETE", "SOLK900618"), new HandshakeSapFunctionModuleInfo(true, "Z_SOLAR_XXX", "SOLK900618")};
      // All five environments receive the same functionModules array, so the function check asks
      // for the same module names whichever environment matches.
      SUPPORTED_SAP_ENVIRONMENTS[0] = new HandshakeValue(environment0, functionModules);
      SUPPORTED_SAP_ENVIRONMENTS[1] = new HandshakeValue(environment1, functionModules);
      SUPPORTED_SAP_ENVIRONMENTS[2] = new HandshakeValue(environment2, functionModules);
      SUPPORTED_SAP_ENVIRONMENTS[3] = new HandshakeValue(environment3, functionModules);
      SUPPORTED_SAP_ENVIRONMENTS[4] = new HandshakeValue(environment4, functionModules);
      // Read from the last slot, so it depends on all five assignments above having run first.
      LATEST_RELEASED_SAP_FUNCTIONS = SUPPORTED_SAP_ENVIRONMENTS[SUPPORTED_SAP_ENVIRONMENTS.length - 1].m_sapFunctionModules;
   }

   /**
    * Compares the reported system with the table and returns a filled HandshakeResult; m_lResult
    * ends as 0 for a full match, 1 when functions pass but components differ, 2 when no
    * environment matches but functions pass, and -1 when the function check fails.
    */
   public static HandshakeResult doHandshake(HandshakeValue handShake) {
      // Any state field not set below keeps the value given here, which is what early returns hand
      // back.
      HandshakeResult result = new HandshakeResult(-1, -1, 1, -1, -1, -1, 1, -1, -1, -1, -1, -1, -1);
      // Empty defaults keep every later compareToIgnoreCase and trim call working on non-null
      // strings.
      String solManRelease = "";
      String solManLevel = "";
      String solManHighestPackage = "";
      String icoRelease = "";
      String icoLevel = "";
      String icoHighestPackage = "";
      String expectedSolManRelease = "";
      String expectedSolManLevel = "";
      String expectedSolManHighestPackage = "";
      String expectedIcoRelease = "";
      String expectedIcoLevel = "";
      String expectedIcoHighestPackage = "";

      int i;
      // Scans all reported components; if ST or ST-ICO appears more than once, the last occurrence
      // supplies the values.
      for(i = 0; i < handShake.m_sapSoftwareComps.length; ++i) {
         if (handShake.m_sapSoftwareComps[i].m_sName.equals("ST")) {
            result.m_lSolManAvailableState = 0;
            solManRelease = handShake.m_sapSoftwareComps[i].m_sRelease;
            solManLevel = handShake.m_sapSoftwareComps[i].m_sLevel;
            solManHighestPackage = handShake.m_sapSoftwareComps[i].m_sHighestSupportPackage;
         } else if (handShake.m_sapSoftwareComps[i].m_sName.equals("ST-ICO")) {
            result.m_lIcoAvailableState = 0;
            icoRelease = handShake.m_sapSoftwareComps[i].m_sRelease;
            icoLevel = handShake.m_sapSoftwareComps[i].m_sLevel;
            icoHighestPackage = handShake.m_sapSoftwareComps[i].m_sHighestSupportPackage;
         }
      }

      // Matching continues only when both ST and ST-ICO were reported and their availability
      // states were set to 0; otherwise the result returns with m_lResult as constructed.
      if (result.m_lSolManAvailableState != 0 || result.m_lIcoAvailableState != 0) {
         return result;
      } else {
         int candidateEnvironment = -1;
         int matchingEnvironment = -1;
         boolean found = false;
         int compareResult = -1;

         // find the first supported environment whose ST and ST-ICO releases match the installed ones
         for(i = 0; i < SUPPORTED_SAP_ENVIRONMENTS.length; ++i) {
            // Reset per environment so values from an earlier, partial match are not carried over.
            candidateEnvironment = -1;
            boolean solManFound = false;
            boolean icoFound = false;

            for(int j = 0; j < SUPPORTED_SAP_ENVIRONMENTS[i].m_sapSoftwareComps.length; ++j) {
               // A table entry matches on name and exact release only, so differing levels or
               // support packages do not block a match; they show up later in the compare states.
               // For example, a reported ST release 320 matches any entry whose ST release is 320.
               if (SUPPORTED_SAP_ENVIRONMENTS[i].m_sapSoftwareComps[j].m_sName.equals("ST") && SUPPORTED_SAP_ENVIRONMENTS[i].m_sapSoftwareComps[j].m_sRelease.equals(solManRelease) && (candidateEnvironment == -1 || candidateEnvironment == i)) {
                  solManFound = true;
                  expectedSolManRelease = SUPPORTED_SAP_ENVIRONMENTS[i].m_sapSoftwareComps[j].m_sRelease;
                  expectedSolManLevel = SUPPORTED_SAP_ENVIRONMENTS[i].m_sapSoftwareComps[j].m_sLevel;
                  expectedSolManHighestPackage = SUPPORTED_SAP_ENVIRONMENTS[i].m_sapSoftwareComps[j].m_sHighestSupportPackage;
                  candidateEnvironment = i;
               } else if (SUPPORTED_SAP_ENVIRONMENTS[i].m_sapSoftwareComps[j].m_sName.equals("ST-ICO") && SUPPORTED_SAP_ENVIRONMENTS[i].m_sapSoftwareComps[j].m_sRelease.equals(icoRelease) && (candidateEnvironment == -1 || candidateEnvironment == i)) {
                  icoFound = true;
                  expectedIcoRelease = SUPPORTED_SAP_ENVIRONMENTS[i].m_sapSoftwareComps[j].m_sRelease;
                  expectedIcoLevel = SUPPORTED_SAP_ENVIRONMENTS[i].m_sapSoftwareComps[j].m_sLevel;
                  expectedIcoHighestPackage = SUPPORTED_SAP_ENVIRONMENTS[i].m_sapSoftwareComps[j].m_sHighestSupportPackage;
                  candidateEnvironment = i;
               }

               // Checked after every component, so the loop stops as soon as one environment has
               // both ST and ST-ICO releases matching; the found flag then ends the outer loop, so
               // the first matching entry in table order wins.
               if (solManFound && icoFound) {
                  matchingEnvironment = i;
                  result.m_lMatchingEnvironment = matchingEnvironment;
                  found = true;
                  break;
               }
            }

            if (found) {
               break;
            }
         }

         // Without a match, the installed functions are checked against the latest list only:
         // m_lResult becomes 2 if they pass and -1 if not, while the component compare states keep
         // their constructed values.
         if (matchingEnvironment == -1) {
            if (checkSapFunctions(result, handShake.m_sapFunctionModules, LATEST_RELEASED_SAP_FUNCTIONS)) {
               result.m_lResult = 2;
            } else {
               result.m_lResult = -1;
            }

            return result;
         } else {
            // Each compare state is coded 0 for equal, 1 when the installed value sorts before the
            // expected one, and 2 when it sorts after, using case-insensitive lexical order.
            // Because a match needs identical releases, this release comparison yields 0 for every
            // match in the shown table.
            compareResult = solManRelease.compareToIgnoreCase(expectedSolManRelease);
            if (compareResult == 0) {
               result.m_lSolManVersionCompareState = 0;
            } else if (compareResult < 0) {
               result.m_lSolManVersionCompareState = 1;
            } else if (compareResult > 0) {
               result.m_lSolManVersionCompareState = 2;
            }

            // The blank check runs after the comparison so that it overrides it: if either side is
            // empty or only whitespace, the state becomes -1, even when both are blank and compare
            // equal.
            if (solManRelease.trim().length() == 0 || expectedSolManRelease.trim().length() == 0) {
               result.m_lSolManVersionCompareState = -1;
            }

            // Levels are compared as text, which orders zero-padded numbers correctly: installed
            // "0019" against expected "0021" differs first at '1' versus '2', giving a negative
            // result and state 1.
            compareResult = solManLevel.compareToIgnoreCase(expectedSolManLevel);
            if (compareResult == 0) {
               result.m_lSolManCompLevelCompareState = 0;
            } else if (compareResult < 0) {
               result.m_lSolManCompLevelCompareState = 1;
            } else if (compareResult > 0) {
               result.m_lSolManCompLevelCompareState = 2;
            }

            if (solManLevel.trim().length() == 0 || expectedSolManLevel.trim().length() == 0) {
               result.m_lSolManCompLevelCompareState = -1;
            }

            // Package names are compared as whole strings, for example installed "SAPKITL289"
            // against expected "SAPKITL291" gives state 1.
            compareResult = solManHighestPackage.compareToIgnoreCase(expectedSolManHighestPackage);
            if (compareResult == 0) {
               result.m_lSolManHighPackageCompareState = 0;
            } else if (compareResult < 0) {
               result.m_lSolManHighPackageCompareState = 1;
            } else if (compareResult > 0) {
               result.m_lSolManHighPackageCompareState = 2;
            }

            if (solManHighestPackage.trim().length() == 0 || expectedSolManHighestPackage.trim().length() == 0) {
               result.m_lSolManHighPackageCompareState = -1;
            }

            // The same three-way coding and blank override are applied to the ST-ICO release,
            // level and highest package below.
            compareResult = icoRelease.compareToIgnoreCase(expectedIcoRelease);
            if (compareResult == 0) {
               result.m_lIcoVersionCompareState = 0;
            } else if (compareResult < 0) {
               result.m_lIcoVersionCompareState = 1;
            } else if (compareResult > 0) {
               result.m_lIcoVersionCompareState = 2;
            }

            if (icoRelease.trim().length() == 0 || expectedIcoRelease.trim().length() == 0) {
               result.m_lIcoVersionCompareState = -1;
            }

            compareResult = icoLevel.compareToIgnoreCase(expectedIcoLevel);
            if (compareResult == 0) {
               result.m_lIcoCompLevelCompareState = 0;
            } else if (compareResult < 0) {
               result.m_lIcoCompLevelCompareState = 1;
            } else if (compareResult > 0) {
               result.m_lIcoCompLevelCompareState = 2;
            }

            if (icoLevel.trim().length() == 0 || expectedIcoLevel.trim().length() == 0) {
               result.m_lIcoCompLevelCompareState = -1;
            }

            compareResult = icoHighestPackage.compareToIgnoreCase(expectedIcoHighestPackage);
            if (compareResult == 0) {
               result.m_lIcoHighPackageCompareState = 0;
            } else if (compareResult < 0) {
               result.m_lIcoHighPackageCompareState = 1;
            } else if (compareResult > 0) {
               result.m_lIcoHighPackageCompareState = 2;
            }

            if (icoHighestPackage.trim().length() == 0 || expectedIcoHighestPackage.trim().length() == 0) {
               result.m_lIcoHighPackageCompareState = -1;
            }

            // Both checks run before either result is tested; checkSapFunctions writes its own
            // states into result even when the component check decides the outcome.
            boolean functionsOk = checkSapFunctions(result, handShake.m_sapFunctionModules, SUPPORTED_SAP_ENVIRONMENTS[matchingEnvironment].m_sapFunctionModules);
            boolean modulesOk = checkSapModules(handShake.m_sapSoftwareComps, SUPPORTED_SAP_ENVIRONMENTS[matchingEnvironment].m_sapSoftwareComps);
            // A function failure takes precedence and gives -1; otherwise a missing or differing
            // component gives 1, and only when both pass is the result 0.
            if (!functionsOk) {
               result.m_lResult = -1;
               return result;
            } else {
               if (!modulesOk) {
                  result.m_lResult = 1;
               } else {
                  result.m_lResult = 0;
               }

               return result;
            }
         }
      }
   }

   /**
    * Returns true when every required component has an installed entry with the same name,
    * release, level and highest support package; extra installed components are ignored, and an
    * empty required list gives true.
    */
   private static boolean checkSapModules(HandshakeSapSoftwareCompInfo[] installedComps, HandshakeSapSoftwareCompInfo[] requiredComps) {
      // Ordering and equality in this set come from the comparator's concatenated key, not from
      // equals, so two entries with equal keys count as the same component.
      TreeSet missing = new TreeSet(SOFTWARE_COMP_COMPARATOR);

      int i;
      for(i = 0; i < requiredComps.length; ++i) {
         missing.add(requiredComps[i]);
      }

      // Removal succeeds only on an exact key match, so an installed ST with a different level
      // leaves the required ST in the set and makes the check fail.
      for(i = 0; i < installedComps.length; ++i) {
         missing.remove(installedComps[i]);
      }

      return missing.size() > 0 ? false : true;
   }

   /**
    * Checks that all installed functions share one transport request and that every required name
    * is installed, setting the matching state fields; on success it also compares the installed
    * request with the expected one.
    */
   private static boolean checkSapFunctions(HandshakeResult result, HandshakeSapFunctionModuleInfo[] installedFunctions, HandshakeSapFunctionModuleInfo[] requiredFunctions) {
      // Used as a set of installed names: values are null and duplicate names collapse into one
      // key.
      HashMap installedNames = new HashMap();
      String requiredRequest = "";
      // The expected request comes from the first required entry only; with an empty required list
      // it stays empty, which later sets the request compare state to -1.
      if (requiredFunctions.length > 0) {
         requiredRequest = requiredFunctions[0].m_sSapTransportRequest;
      }

      int index;
      for(int i = 0; i < installedFunctions.length; ++i) {
         installedNames.put(installedFunctions[i].m_sNameOfSapFunctionModule, null);
      }

      String installedRequest = "";

      // all installed functions must come from the same transport request
      for(index = 0; index < installedFunctions.length; ++index) {
         // The first entry fixes the reference request. Any later entry with a different request
         // sets the same-request state to 1 and returns false before the name check, so the exists
         // state is not touched. An empty installed list leaves installedRequest empty.
         if (index == 0) {
            installedRequest = installedFunctions[index].m_sSapTransportRequest;
         } else if (!installedRequest.equals(installedFunctions[index].m_sSapTransportRequest)) {
            result.m_lAllSapFunctionWithSameSapTransportRequest = 1;
            return false;
         }
      }

      // The first required name that is not installed sets the exists state to 1 and returns
      // false; the request compare state is not touched on this path.
      for(index = 0; index < requiredFunctions.length; ++index) {
         if (!installedNames.containsKey(requiredFunctions[index].m_sNameOfSapFunctionModule)) {
            result.m_lAllSapFunctionsExistState = 1;
            return false;
         }
      }

      // Reached only when both checks above pass, so both states are set to 0 together here.
      result.m_lAllSapFunctionWithSameSapTransportRequest = 0;
      result.m_lAllSapFunctionsExistState = 0;
      result.m_lSapRequestCompareState = 1;
      // index is reused for the comparison result: positive gives state 2 (installed request sorts
      // later), negative gives 1, zero gives 0.
      index = compareTransportRequests(installedRequest, requiredRequest);
      if (index > 0) {
         result.m_lSapRequestCompareState = 2;
      } else if (index < 0) {
         result.m_lSapRequestCompareState = 1;
      } else {
         result.m_lSapRequestCompareState = 0;
      }

      // As with the component fields, a blank request on either side overrides the comparison with
      // -1.
      if (installedRequest.trim().length() == 0 || requiredRequest.trim().length() == 0) {
         result.m_lSapRequestCompareState = -1;
      }

      return true;
   }

   // orders transport requests first by their known prefix, then lexically
   private static int compareTransportRequests(String request, String otherRequest) {
      // Each index holds the position of the last matching prefix in SAP_TRANSPORT_PREFIXES, or -1
      // for none; with the single prefix "SOL", "SOLK900618" gets 0.
      int prefixIndex = -1;
      int otherPrefixIndex = -1;

      for(int i = 0; i < SAP_TRANSPORT_PREFIXES.length; ++i) {
         if (request.startsWith(SAP_TRANSPORT_PREFIXES[i])) {
            prefixIndex = i;
         }

         if (otherRequest.startsWith(SAP_TRANSPORT_PREFIXES[i])) {
            otherPrefixIndex = i;
         }
      }

      // Requests with the same prefix, or both without a known prefix, are compared as text
      // ignoring case, so "SOLK900618" and "solk900618" give 0.
      if (prefixIndex == otherPrefixIndex) {
         return request.compareToIgnoreCase(otherRequest);
      } else if (prefixIndex == -1) {
         return 1;
      } else if (otherPrefixIndex == -1) {
         return -1;
      } else if (prefixIndex != -1 && otherPrefixIndex != -1) {
         if (prefixIndex > otherPrefixIndex) {
            return 1;
         } else {
            return otherPrefixIndex > prefixIndex ? -1 : 0;
         }
      } else {
         throw new IllegalStateException();
      }
   }

   /**
    * Orders components by one text key built from name, release, level and highest support
    * package; the description plays no part, so entries differing only in description count as
    * equal.
    */
   private static class HandshakeSapSoftwareCompInfoComparator implements Comparator {
      private HandshakeSapSoftwareCompInfoComparator() {
      }

      public int compare(Object first, Object second) {
         // Any argument that is not a HandshakeSapSoftwareCompInfo makes the method return -1
         // without building keys.
         if (first instanceof HandshakeSapSoftwareCompInfo && second instanceof HandshakeSapSoftwareCompInfo) {
            HandshakeSapSoftwareCompInfo info = (HandshakeSapSoftwareCompInfo)first;
            HandshakeSapSoftwareCompInfo otherInfo = (HandshakeSapSoftwareCompInfo)second;
            // The four fields are joined without separators and trimmed, and compareTo is
            // case-sensitive, unlike the case-insensitive comparisons in doHandshake.
            StringBuffer buffer = new StringBuffer();
            buffer.append(info.m_sName).append(info.m_sRelease).append(info.m_sLevel).append(info.m_sHighestSupportPackage);
            String key = buffer.toString().trim();
            // The buffer is cleared and reused so the second key does not start with the first
            // key's text.
            buffer.delete(0, buffer.length());
            buffer.append(otherInfo.m_sName).append(otherInfo.m_sRelease).append(otherInfo.m_sLevel).append(otherInfo.m_sHighestSupportPackage);
            String otherKey = buffer.toString().trim();
            return key.compareTo(otherKey);
         } else {
            return -1;
         }
      }

   }
}
