/*
 * Exposes a project and repository tree held on an SAP system to the server logic through JCo
 * remote function calls. Nearly every public method follows one path: createFunction looks up the
 * function template, import parameters and tables are filled, execute runs the call over the
 * connection inherited from ASapConnection, and export parameters or tables are copied into entry
 * objects. Failures are caught per method and passed to createSolarException, which turns ABAP
 * exception keys, internal exceptions and JCo error groups into an ASolarException. The methods
 * share m_state, which must be set through setState before any method that reads it. They also
 * share m_cache, which keeps the system landscape table used to build context tables until the
 * next logon or logoff.
 */
package com.quadetro.aris.server.bl.logic.solar.logic;

import com.quadetro.aris.cltech.common.core.solar.ConflictLine;
import com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfo;
import com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfo;
import com.quadetro.aris.cltech.common.core.solar.HandshakeValue;
import com.quadetro.aris.cltech.common.core.solar.LogicalComponent;
import com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.solar.ADocType;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumProjectPermission;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.EnumTransactionType;
import com.quadetro.aris.server.bl.logic.solar.IProjectTransaction;
import com.quadetro.aris.server.bl.logic.solar.IRepository;
import com.quadetro.aris.server.bl.logic.solar.ITransaction;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarCxn;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarExceptionFactory;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.IDescribingAlternativeMessage;
import com.sap.mw.jco.IFunctionTemplate;
import com.sap.mw.jco.IMetaData;
import com.sap.mw.jco.JCO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stateful IRepository implementation over ASapConnection. One instance holds one connection, one
 * AState and one landscape cache, so calls from different sessions must not share an instance.
 * Booleans are passed to the remote functions as "X" for true and a single blank for false, and
 * returned flags are read the same way.
 */
final class ASolarRepository extends ASapConnection implements IRepository {
   /**
    * The TYPE_ constants are the I_TCODE_TYPE codes, and the URL_TYPE_ constants are the
    * I_URL_TYPE codes. addTransaction writes them and getTransactions decodes them, but both
    * methods use string literals, so changing a constant here does not change either method.
    */
   public static final String TYPE_SAP_TRANSACTION = "BMTA";
   public static final String TYPE_PROGRAM = "BMRE";
   public static final String TYPE_URL = "BMSO";
   public static final String URL_TYPE_WEB_ADDRESS_OR_FILE = "URL";
   public static final String URL_TYPE_PREDEFINED_URL_FROM_DIRECTORY = "STANDARD_SAP_URL";
   public static final String URL_TYPE_PEOPLE_CENTRIC_CRM_APPLICATION = "CRM_BSP_FRAME";
   public static final String URL_TYPE_WEB_DYNPRO_APPLICATION = "WDY_APPLICATION";
   public static final String URL_TYPE_JAVA_WEB_DYPRO_APPLICATION = "WDY_JAVA_SOLMAN";
   public static final String URL_TYPE_BSP_APPLICATION = "BSP_APPLICATION";
   public static final String URL_TYPE_LONG_URL = "LONG_URL";
   /**
    * Bit values for the node-type mask of internalGetChildren. Callers pass plain numbers, not
    * these constants: 9 is 1|8 (project nodes plus shortcuts), and getChildren builds 1 or 9 from
    * its rootScope flag.
    */
   private static final int TYPE_PROJECTNODE = 1;
   private static final int TYPE_MASTERDATANODE = 2;
   private static final int TYPE_ORGUNITNODE = 4;
   private static final int TYPE_SHORTCUTNODE = 8;
   /**
    * Session state injected by setState. It supplies the SAP and GUI language, the current
    * project, options, lock checking and the exception factory. Only createSolarException
    * tolerates a null value.
    */
   private AState m_state;
   /**
    * The only key used here is "FILTER_CONTEXT", which holds the ETAB_SYSGROUP table returned by
    * Z_SOLAR_SYSLAND_GET. The key does not include a project id, so whichever project first fills
    * it stays in use until logon or logoff clears the map.
    */
   private Map<String, Object> m_cache = new HashMap<>();

   /**
    * Creates a transaction entry below the node projectId with Z_SOLAR_TRANSACTION_ADD and returns
    * the new node id from E_NODE_ID. The name is sent only for the URL-like types. Plain SAP
    * transactions and programs are identified by tCode alone, with a blank name.
    */
   public String addTransaction(String projectId,
      String name,
      String tCode,
      EnumTransactionType transactionType,
      String logicalComponent,
      boolean inScope,
      boolean isDefault,
      String language) throws ASolarException {
      // Starts with the general add error. It is switched to the incompatible-component error just
      // before the method throws because of E_RFC_FAILURE, so the catch block reports that case
      // specifically. Every other failure keeps the general error.
      SolarError solarError = SolarError.ERROR_SOLARCALL_Z_SOLAR_TRANSACTION_ADD;

      try {
         JCO.Function function = this.createFunction("Z_SOLAR_TRANSACTION_ADD");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(projectId, "I_PARENT_ID");
         importParameterList.setValue(tCode, "I_TCODE");
         importParameterList.setValue(language, "I_LANGUAGE");
         importParameterList.setValue(logicalComponent, "I_COMPONENT");
         importParameterList.setValue(inScope ? "X" : " ", "I_IN_SCOPE");
         importParameterList.setValue(isDefault ? "X" : " ", "I_IS_DEFAULT");
         // Every supported type maps to an I_TCODE_TYPE and I_URL_TYPE pair: SAP_TRANSACTION to
         // BMTA with no URL type, PROGRAM to BMRE, and every web or URL kind to BMSO with its own
         // URL type code. getTransactions reverses this same mapping, so a new type must be added
         // in both places.
         if (transactionType == EnumTransactionType.SAP_TRANSACTION) {
            importParameterList.setValue("", "I_TCODE_NAME");
            importParameterList.setValue("BMTA", "I_TCODE_TYPE");
            importParameterList.setValue("", "I_URL_TYPE");
         } else if (transactionType == EnumTransactionType.PROGRAM) {
            importParameterList.setValue("", "I_TCODE_NAME");
            importParameterList.setValue("BMRE", "I_TCODE_TYPE");
            importParameterList.setValue("", "I_URL_TYPE");
         } else if (transactionType == EnumTransactionType.PEOPLE_CENTRIC_CRM_APPLICATION) {
            importParameterList.setValue(name, "I_TCODE_NAME");
            importParameterList.setValue("BMSO", "I_TCODE_TYPE");
            importParameterList.setValue("CRM_BSP_FRAME", "I_URL_TYPE");
         } else if (transactionType == EnumTransactionType.PREDEFINED_URL_FROM_DIRECTORY) {
            importParameterList.setValue(name, "I_TCODE_NAME");
            importParameterList.setValue("BMSO", "I_TCODE_TYPE");
            importParameterList.setValue("STANDARD_SAP_URL", "I_URL_TYPE");
         } else if (transactionType == EnumTransactionType.WEB_ADDRESS_OR_FILE) {
            importParameterList.setValue(name, "I_TCODE_NAME");
            importParameterList.setValue("BMSO", "I_TCODE_TYPE");
            importParameterList.setValue("URL", "I_URL_TYPE");
         } else if (transactionType == EnumTransactionType.WEB_DYNPRO_APPLICATION) {
            importParameterList.setValue(name, "I_TCODE_NAME");
            importParameterList.setValue("BMSO", "I_TCODE_TYPE");
            importParameterList.setValue("WDY_APPLICATION", "I_URL_TYPE");
         } else if (transactionType == EnumTransactionType.JAVA_WEB_DYNPRO_APPLICATION) {
            importParameterList.setValue(name, "I_TCODE_NAME");
            importParameterList.setValue("BMSO", "I_TCODE_TYPE");
            importParameterList.setValue("WDY_JAVA_SOLMAN", "I_URL_TYPE");
         } else if (transactionType == EnumTransactionType.BSP_APPLICATION) {
            importParameterList.setValue(name, "I_TCODE_NAME");
            importParameterList.setValue("BMSO", "I_TCODE_TYPE");
            importParameterList.setValue("BSP_APPLICATION", "I_URL_TYPE");
         } else {
            // Any other type, such as UNKNOWN_TYPE, raises IllegalStateException before a remote
            // call is made. The catch below wraps it as the general add error.
            if (transactionType != EnumTransactionType.LONG_WEB_ADDRESS_OR_FILE) {
               throw new IllegalStateException("unsupported transaction type: should be handled by AARISAssignmentNode");
            }

            importParameterList.setValue(name, "I_TCODE_NAME");
            importParameterList.setValue("BMSO", "I_TCODE_TYPE");
            importParameterList.setValue("LONG_URL", "I_URL_TYPE");
         }

         this.execute(function);
         JCO.ParameterList exportParameterList = function.getExportParameterList();
         String rfcFailure = exportParameterList.getString("E_RFC_FAILURE");
         String nodeId = exportParameterList.getString("E_NODE_ID");
         // A failure text made only of blanks counts as success after trim. Any other text becomes
         // the message of the thrown exception, which createSolarException then uses as the error
         // text.
         if (rfcFailure.trim().length() > 0) {
            solarError = SolarError.ERROR_SOLARCALL_Z_SOLAR_TRANSACTION_ADD_INCOMPATIBLE_COMPONENT;
            throw new Exception(rfcFailure);
         } else {
            return nodeId;
         }
      } catch (Exception e) {
         throw createSolarException(solarError, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Changes a transaction below nodeId. It first resolves the server-side id of the matching
    * transaction through getTransactionIdByProfile, which costs two extra remote calls, and then
    * sends the new values with Z_SOLAR_TRANSACTION_CHANGE. Only the name, tCode, component and
    * flags are sent; the transaction type of newTransaction is not passed on.
    */
   public void changeTransaction(String language, String nodeId, ITransaction newTransaction, boolean inScope, boolean isDefault) throws ASolarException {
      SolarError solarError = SolarError.ERROR_SOLARCALL_Z_SOLAR_TRANSACTION_CHANGE;

      try {
         String transactionIdByProfile = this.getTransactionIdByProfile(nodeId, newTransaction);
         JCO.Function function = this.createFunction("Z_SOLAR_TRANSACTION_CHANGE");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(nodeId, "I_PARENT_ID");
         importParameterList.setValue(transactionIdByProfile, "I_NODE_ID");
         importParameterList.setValue(language, "I_LANGUAGE");
         importParameterList.setValue(newTransaction.getLogicalComponent(), "I_COMPONENT");
         importParameterList.setValue(newTransaction.getName(), "I_TCODE_NAME");
         importParameterList.setValue(newTransaction.getTCode(), "I_TCODE");
         importParameterList.setValue(inScope ? "X" : " ", "I_IN_SCOPE");
         importParameterList.setValue(isDefault ? "X" : " ", "I_IS_DEFAULT");
         this.execute(function);
         JCO.ParameterList exportParameterList = function.getExportParameterList();
         String rfcFailure = exportParameterList.getString("E_RFC_FAILURE");
         if (rfcFailure.trim().length() > 0) {
            solarError = SolarError.ERROR_SOLARCALL_Z_SOLAR_TRANSACTION_CHANGE_INCOMPATIBLE_COMPONENT;
            throw new Exception(rfcFailure);
         }
      } catch (Exception e) {
         // JCo error keys refine the reported error. RFC_ERROR_SYSTEM_FAILURE maps to the
         // no-default error and WRONG_SCOPE to the wrong-scope error. Any other key keeps whatever
         // solarError already holds, which may be the incompatible-component error set in the try
         // block.
         if (e instanceof JCO.Exception) {
            JCO.Exception jCoException = (JCO.Exception)e;
            if (jCoException.getKey().equals("RFC_ERROR_SYSTEM_FAILURE")) {
               solarError = SolarError.ERROR_SOLARCALL_Z_SOLAR_TRANSACTION_CHANGE_NO_DEFAULT;
            } else if (jCoException.getKey().equals("WRONG_SCOPE")) {
               solarError = SolarError.ERROR_SOLARCALL_Z_SOLAR_TRANSACTION_CHANGE_WRONG_SCOPE;
            }
         }

         // When no transaction on the node equals newTransaction, the method returns quietly and
         // nothing is changed.
         if (!(e instanceof ANoSuchTransactionException)) {
            throw createSolarException(solarError, e.getMessage(), e, this.m_state);
         }
      }

   }

   /**
    * Deletes the transaction below nodeId that equals the given one. The node's transactions are
    * looked up first, as in changeTransaction. A transaction that is not found is ignored. Every
    * other failure, including failures of the lookup, is reported as the delete error.
    */
   public void deleteTransaction(String nodeId, ITransaction transaction) throws ASolarException {
      try {
         String transactionIdByProfile = this.getTransactionIdByProfile(nodeId, transaction);
         JCO.Function function = this.createFunction("Z_SOLAR_TRANSACTION_DELETE");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(nodeId, "I_PARENT_ID");
         importParameterList.setValue(transactionIdByProfile, "I_NODE_ID");
         this.execute(function);
      } catch (Exception e) {
         if (!(e instanceof ANoSuchTransactionException)) {
            throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_TRANSACTION_DELETE, e.getMessage(), e, this.m_state);
         }
      }

   }

   /**
    * Finds the server-side node id of a transaction. Z_SOLAR_PROJ_NODE_READ is called with a blank
    * language only to learn the project language. getTransactions then lists the node's
    * transactions in that language, and the first one whose equals matches the given transaction
    * returns getProjectId, which getTransactions filled from the NODE_ID column.
    */
   private String getTransactionIdByProfile(String nodeId, ITransaction transaction) throws ASolarException, ANoSuchTransactionException {
      try {
         JCO.Function function = this.createFunction("Z_SOLAR_PROJ_NODE_READ");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(nodeId, "I_NODE");
         importParameterList.setValue("", "I_LANGUAGE");
         this.execute(function);
         JCO.ParameterList exportParameterList = function.getExportParameterList();
         String projectLang = exportParameterList.getString("E_PROJECT_LANGUAGE");
         Collection transactions = this.getTransactions(nodeId, projectLang);
         Iterator iterator = transactions.iterator();

         while(iterator.hasNext()) {
            IProjectTransaction nextTx = (IProjectTransaction)iterator.next();
            if (nextTx.equals(transaction)) {
               return nextTx.getProjectId();
            }
         }
      } catch (Exception e) {
         // Failures of either remote call, including an ASolarException from getTransactions, are
         // rewrapped with the delete error even when the caller is changeTransaction.
         throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_TRANSACTION_DELETE, e.getMessage(), e, this.m_state);
      }

      // This is thrown after the try block so that it reaches callers unwrapped. changeTransaction
      // and deleteTransaction recognise it by type and treat it as "nothing to do".
      throw new ANoSuchTransactionException();
   }

   /**
    * Reads the project's system landscape in one call. Three lookup maps are built first: role to
    * server description, product to product text, and product plus version to version text. Each
    * ETAB_SYSGROUP row is then grouped into an ASystemLandscapeEntry and adds one instance to it.
    * The method also raises the conflicts flag in the state when either conflict table has rows.
    */
   public Collection getSystemLandscape(String projectId) throws ASolarException {
      try {
         JCO.Function function = this.createFunction("Z_SOLAR_SYSLAND_GET");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(projectId, "I_PROJECT");
         this.execute(function);
         List landscapeEntries = new ArrayList();
         JCO.ParameterList tableParameterList = function.getTableParameterList();
         JCO.Table systemGroups = tableParameterList.getTable("ETAB_SYSGROUP");
         JCO.Table servers = tableParameterList.getTable("ETAB_INSTANCES");
         JCO.Table productNames = tableParameterList.getTable("ETAB_PROD_TEXT");
         JCO.Table versionNames = tableParameterList.getTable("ETAB_VERSIONS");
         JCO.Table productConflicts = tableParameterList.getTable("ETAB_PROD_CONFLICTS");
         JCO.Table versionConflicts = tableParameterList.getTable("ETAB_VERS_CONFLICTS");
         // When any of the four main tables is missing, the result is an empty list, but the
         // conflict check below still runs.
         if (systemGroups != null && servers != null && productNames != null && versionNames != null) {
            Map serverNames = new HashMap();
            Map productIds2ProductNames = new HashMap();
            Map productVersionsNames = new HashMap();

            // A JCo table is read through a row cursor that starts on the first row. Every loop
            // here therefore reads the current row and calls nextRow exactly once per pass;
            // skipping that call would read the same row again.
            for(int i = 0; i < servers.getNumRows(); ++i) {
               String serverId = servers.getString("ROLE");
               String serverName = servers.getString("DESCR");
               serverNames.put(serverId.trim(), serverName.trim());
               servers.nextRow();
            }

            for(int i = 0; i < productNames.getNumRows(); ++i) {
               String productId = productNames.getString("PRODUCT");
               String productName = productNames.getString("PRODUCTTXT");
               productIds2ProductNames.put(productId.trim(), productName);
               productNames.nextRow();
            }

            for(int i = 0; i < versionNames.getNumRows(); ++i) {
               String productId = versionNames.getString("PRODUCT");
               String productVersionId = versionNames.getString("PRODVERS");
               String productVersionName = versionNames.getString("VERSTXT");
               // The version key is the trimmed product id joined to the trimmed version id. For
               // example, "P1 " and "V2" give "P1V2". The lookup in the grouping loop must build
               // the key the same way.
               productVersionsNames.put(productId.trim() + productVersionId.trim(), productVersionName);
               versionNames.nextRow();
            }

            for(int i = 0; i < systemGroups.getNumRows(); ++i) {
               String productVersionId = systemGroups.getString("PRODUCTVERSION");
               String productId = systemGroups.getString("PRODUCT");
               String logicalComponent = systemGroups.getString("LOGCMP");
               String serverId = systemGroups.getString("ROLE");
               String systemName = systemGroups.getString("SYSTEMNAME");
               String clientName = systemGroups.getString("MANDT");
               String sapLogicalSystemName = systemGroups.getString("LOGSYS");
               ASystemLandscapeEntry landscapeEntry = new ASystemLandscapeEntry(logicalComponent, productId, productVersionId);
               int landscapeIndex;
               // The list is searched linearly with indexOf, so grouping relies on
               // ASystemLandscapeEntry.equals. Only the first row of a group creates the entry and
               // sets its product and version names; later rows reuse it. For example, three rows
               // with the same component, product and version but different ROLE values give one
               // entry with three instances.
               if ((landscapeIndex = landscapeEntries.indexOf(landscapeEntry)) == -1) {
                  landscapeEntry.setProductName((String)productIds2ProductNames.get(productId.trim()));
                  landscapeEntry.setProductVersionName((String)productVersionsNames.get(productId.trim() + productVersionId.trim()));
                  landscapeEntries.add(landscapeEntry);
                  landscapeIndex = landscapeEntries.size() - 1;
               }

               // The server name is looked up with the trimmed role and is null when
               // ETAB_INSTANCES has no row for it. The instance keeps the untrimmed role id.
               String serverName = (String)serverNames.get(serverId.trim());
               ((ASystemLandscapeEntry)landscapeEntries.get(landscapeIndex)).addInstance(serverId, serverName, systemName, clientName, sapLogicalSystemName);
               systemGroups.nextRow();
            }
         }

         // The flag is only ever set to true here. A landscape without conflicts does not clear a
         // flag raised by an earlier call.
         if (productConflicts != null && productConflicts.getNumRows() > 0 || versionConflicts != null && versionConflicts.getNumRows() > 0) {
            this.m_state.setConflictsAvailable(true);
         }

         return landscapeEntries;
      } catch (Exception e) {
         throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_SYSLAND_GET, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Reads the default mapping of logical components for a project. When one component was
    * changed, its value, its 1-based row number and all current lines are sent in IE_MAPPING.
    * Otherwise only the project id is sent. Each returned row becomes a ConflictLine with its
    * selectable alternatives.
    */
   public ConflictLine[] getConflicts(String projectId, boolean bOnlyOneLogicalComponentChanged, ConflictLine[] changedLines, int rowNumberForLogicalCompomponentChange) throws ASolarException {
      try {
         JCO.Function function = this.createFunction("Z_SOLAR_DEFAULT_MAPPING_GET");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(projectId, "I_PROJECT");
         int i;
         if (bOnlyOneLogicalComponentChanged) {
            importParameterList.setValue(changedLines[rowNumberForLogicalCompomponentChange].component.sLogicalComponent, "I_COMPONENT");
            // Converts the zero-based array index to the 1-based row number the function expects.
            // For example, index 0 is sent as row 1.
            importParameterList.setValue(rowNumberForLogicalCompomponentChange + 1, "I_CHANGED_ROW");
            JCO.Table table = function.getImportParameterList().getTable("IE_MAPPING");
            i = 1;

            for(ConflictLine line : changedLines) {
               table.appendRow();
               // SC_PRODUCT is sent as "product name [main instance name]", the same form the
               // parser below splits again. For example, product "ERP" on instance "PRD" gives
               // "ERP [PRD]".
               StringBuffer buff = new StringBuffer(line.component.sProductName);
               buff.append(" [").append(line.sMainInstanceName).append("]");
               table.setValue(buff.toString(), "SC_PRODUCT");
               table.setValue(line.component.sProductId, "SC_PROD_ID");
               table.setValue(line.sMainInstanceId, "SC_INSTANCE");
               // Unselected lines send blank PR_ fields. possibleAlternatives must be non-null on
               // every line, because its length drives both flags.
               table.setValue(line.bSelected ? line.component.sLogicalComponent : "", "PR_LOG_COMP");
               table.setValue(line.bSelected ? line.component.sProductId : "", "PR_PRODUCT_ID");
               table.setValue(line.bSelected ? line.component.sProductVersionId : "", "PR_VERSID");
               table.setValue(line.possibleAlternatives.length > 0 ? "X" : " ", "MULTIPLE_COMPS_IN_LS");
               table.setValue(line.possibleAlternatives.length > 0 ? "X" : " ", "FIELD_EDITABLE");
               table.nextRow();
               ++i;
            }
         }

         this.execute(function);
         JCO.Table resultTable = function.getExportParameterList().getTable("IE_MAPPING");
         List resultList = new ArrayList();

         for(i = 0; i < resultTable.getNumRows(); ++i) {
            String productName = resultTable.getString("SC_PRODUCT");
            String productId = resultTable.getString("SC_PROD_ID");
            String mainInstanceId = resultTable.getString("SC_INSTANCE");
            String logicalComponent = resultTable.getString("PR_LOG_COMP");
            String productVersionName = resultTable.getString("PR_VERSION");
            String productVersionId = resultTable.getString("PR_VERSID");
            String sEditable = resultTable.getString("FIELD_EDITABLE");
            int iVersionOrder = resultTable.getInt("SC_VERS_ORDER");
            ConflictLine line = new ConflictLine();
            line.component = new LogicalComponent("", "", "", "", "", iVersionOrder);
            line.possibleAlternatives = null;
            // A row counts as selected when its logical component is not blank after trim. Only
            // selected rows keep their version id and name.
            if (logicalComponent.trim().length() > 0) {
               line.bSelected = true;
            } else {
               line.bSelected = false;
            }

            // the product column has the form "product name [main instance name]"
            int startIndex = productName.indexOf("[");
            int endIndex = productName.lastIndexOf("]");
            boolean bSepFound = startIndex != -1 && endIndex != -1;
            line.sMainInstanceId = mainInstanceId;
            // Example: for "ERP [PRD]", startIndex is 4 and endIndex is 8, so the instance name is
            // "PRD" and the product name is "ERP" after trim. When either bracket is missing, both
            // names become empty strings.
            line.sMainInstanceName = bSepFound ? productName.substring(startIndex + 1, endIndex) : "";
            line.component.sProductName = bSepFound ? productName.substring(0, startIndex).trim() : "";
            line.component.sProductId = productId;
            line.component.sLogicalComponent = logicalComponent;
            line.component.sProductVersionId = line.bSelected ? productVersionId : "";
            line.component.sProductVersionName = line.bSelected ? productVersionName : "";
            // ALTERNATIVES is a table nested in the current result row. A row with alternatives is
            // always selectable. A row without alternatives is selectable only when FIELD_EDITABLE
            // is "X", ignoring case.
            JCO.Table secondTable = resultTable.getTable("ALTERNATIVES");
            if (secondTable.getNumRows() > 0) {
               line.bSelectable = true;
            } else {
               line.bSelectable = sEditable.equalsIgnoreCase("X");
            }

            line.possibleAlternatives = new LogicalComponent[secondTable.getNumRows()];

            // Each alternative row becomes a LogicalComponent carrying its own version order
            // number and all of its id and text fields.
            for(int j = 0; j < secondTable.getNumRows(); ++j) {
               line.possibleAlternatives[j] = new LogicalComponent("", "", "", "", "", secondTable.getInt("PRODVERS_ORDERNUM"));
               line.possibleAlternatives[j].sLogicalComponent = secondTable.getString("LOGCOMP");
               line.possibleAlternatives[j].sProductId = secondTable.getString("PRODUCT_ID");
               line.possibleAlternatives[j].sProductName = secondTable.getString("PRODUCT_TXT");
               line.possibleAlternatives[j].sProductVersionId = secondTable.getString("PRODUCTVERSION_ID");
               line.possibleAlternatives[j].sProductVersionName = secondTable.getString("PRODUCTVERSION_TXT");
               secondTable.nextRow();
            }

            resultList.add(line);
            resultTable.nextRow();
         }

         ConflictLine[] resultLineArray = ((ConflictLine[])resultList.toArray(new ConflictLine[0]));
         return resultLineArray;
      } catch (Exception e) {
         throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_DEFAULT_MAPPING_GET, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Asks the server whether a business process fits the project's context. A non-empty
    * performedChanges list is first turned into landscape entries, and the cached landscape rows
    * for those components are copied into ITAB_SYSGROUP. It returns true with an empty 0x0 holder
    * when the context matches. Otherwise it returns false and fills the holder with one array per
    * distinct set of missing components.
    */
   public boolean proofContext(LogicalComponent[] performedChanges, String projectId, String businessProcessId, LogicalComponentListOfListHolder relevantChange) throws ASolarException {
      String checkedBusinessProcessId = this.getFastTrackCheckedId(businessProcessId);
      SolarError solarError = SolarError.ERROR_SOLARCALL_Z_SOLAR_BPR_MATCH_CHECK;

      try {
         // Each pair names a column of the cached landscape table (first part) and the target
         // column in the context table (second part). Here the names are identical; addNode maps
         // them to different names.
         APair[] tableFields = new APair[]{new APair("GROUPNAME", "GROUPNAME"), new APair("GROUP_TYPE", "GROUP_TYPE"), new APair("ROLE", "ROLE"), new APair("LOGCMP", "LOGCMP"), new APair("PRODUCTVERSION", "PRODUCTVERSION"), new APair("INSTANCE", "INSTANCE"), new APair("PRODUCT", "PRODUCT")};
         JCO.Function function = this.createFunction("Z_SOLAR_BPR_MATCH_CHECK");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(projectId, "I_PROJECT_ID");
         importParameterList.setValue(checkedBusinessProcessId, "I_AREA_ID");
         if (performedChanges.length > 0) {
            Collection changes = new ArrayList();

            for(LogicalComponent comp : performedChanges) {
               changes.add(new ASystemLandscapeEntry(comp.sLogicalComponent, comp.sProductId, comp.sProductVersionId));
            }

            JCO.Table syslandContext = function.getTableParameterList().getTable("ITAB_SYSGROUP");
            // This overload passes projectId explicitly, but it only matters when the cache is
            // empty. A cached landscape is reused regardless of project.
            this.filterSyslandAndFillTableWithContext(projectId, changes, syslandContext, tableFields);
         }

         this.execute(function);
         JCO.ParameterList exportParameterList = function.getExportParameterList();
         String isNotFitting = exportParameterList.getString("E_CONTEXT_NOT_MATCHING");
         boolean bFitting = true;
         // Only an "X" after trim marks a mismatch. Any other value, including blank, leaves
         // bFitting true and yields an empty holder.
         if (isNotFitting.trim().equals("X")) {
            bFitting = false;
            JCO.Table alternatives = function.getExportParameterList().getTable("IE_MISSING_COMPS");
            List alternativesList = new ArrayList();

            for(int i = 0; i < alternatives.getNumRows(); ++i) {
               // For each IE_MISSING_COMPS row, the nested table in field 0 of the current row is
               // read. Each of its rows gives one string "LOGCOMP (version text)", which goes into
               // a set, so repeated components collapse.
               JCO.Table oneMissingProductVersionSetTable = alternatives.getTable(0);
               Set oneMissingProductVersionSet = new HashSet();
               StringBuffer missingProductVersion = new StringBuffer();

               for(int j = 0; j < oneMissingProductVersionSetTable.getNumRows(); ++j) {
                  missingProductVersion.append(oneMissingProductVersionSetTable.getString("LOGCOMP"));
                  if (oneMissingProductVersionSetTable.getString("PRODUCTVERSION_TXT") != null) {
                     missingProductVersion.append(" (").append(oneMissingProductVersionSetTable.getString("PRODUCTVERSION_TXT").trim()).append(")");
                  }

                  // The buffer is reused: it is emptied after each row so that the next component
                  // string does not carry the previous one.
                  oneMissingProductVersionSet.add(missingProductVersion.toString());
                  missingProductVersion.delete(0, missingProductVersion.length());
                  oneMissingProductVersionSetTable.nextRow();
               }

               alternatives.nextRow();
               // Sets are compared for equality by checking containsAll in both directions. For
               // example, {A, B} and {B, A} match, so that set is kept only once. Order of first
               // appearance decides the position in the result.
               boolean isAlreadyPresent = false;

               for(Object alreadyPresent : alternativesList) {
                  Set alreadyInAlternatives = (Set)alreadyPresent;
                  if (alreadyInAlternatives.containsAll(oneMissingProductVersionSet) && oneMissingProductVersionSet.containsAll(alreadyInAlternatives)) {
                     isAlreadyPresent = true;
                  }
               }

               if (!isAlreadyPresent) {
                  alternativesList.add(oneMissingProductVersionSet);
               }
            }

            // Each set becomes one inner array. Every string is wrapped in a LogicalComponent
            // whose only field filled is sLogicalComponent, and it holds the combined "component
            // (version)" text. The order within an inner array follows HashSet iteration, not
            // server order.
            relevantChange.value = new LogicalComponent[alternativesList.size()][];

            for(int i = 0; i < alternativesList.size(); ++i) {
               Set alternativeSet = (Set)alternativesList.get(i);
               relevantChange.value[i] = new LogicalComponent[alternativeSet.size()];
               int j = 0;

               for(Object logComp : alternativeSet) {
                  String sLogComp = (String)logComp;
                  relevantChange.value[i][j] = new LogicalComponent("", "", "", "", "", 0);
                  relevantChange.value[i][j].sLogicalComponent = sLogComp;
                  ++j;
               }
            }
         } else {
            relevantChange.value = new LogicalComponent[0][0];
         }

         return bFitting;
      } catch (Exception e) {
         // Known ABAP keys pick a specific error: invalid area, obsolete area, or no physical
         // objects. Any other failure keeps the general match-check error.
         if (e instanceof JCO.AbapException) {
            JCO.AbapException jCoAbapException = (JCO.AbapException)e;
            if (jCoAbapException.getKey().equals("INVALID_AREA_ID")) {
               solarError = SolarError.ERROR_Z_SOLAR_BPR_MATCH_CHECK_INVALID_AREA_ID;
            } else if (jCoAbapException.getKey().equals("OBSOLETE_AREA_ID")) {
               solarError = SolarError.ERROR_Z_SOLAR_BPR_MATCH_CHECK_OBSOLETE_AREA_ID;
            } else if (jCoAbapException.getKey().equals("NO_PHYSICAL_OBJECTS")) {
               solarError = SolarError.ERROR_Z_SOLAR_BPR_MATCH_CHECK_NO_PHYSICAL_OBJECTS;
            }
         }

         throw createSolarException(solarError, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Lists all enterprise areas in the given language as AEnterpriseAreaEntry objects of AREA_ID
    * and NAME. The result is an empty list when the function returns no table.
    */
   public Collection getEnterpriseAreas(String validLanguage) throws ASolarException {
      try {
         JCO.Function function = this.createFunction("Z_SOLAR_BUSAREA_GET_ALL");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(validLanguage, "I_LANGUAGE");
         this.execute(function);
         Collection businessAreas = new ArrayList();
         JCO.ParameterList tableParameterList = function.getTableParameterList();
         JCO.Table enterpriseAreas = tableParameterList.getTable("ETAB_BUSAREAS");
         if (enterpriseAreas != null) {
            for(int i = 0; i < enterpriseAreas.getNumRows(); ++i) {
               String solutionId = enterpriseAreas.getString("AREA_ID");
               String solutionName = enterpriseAreas.getString("NAME");
               businessAreas.add(new AEnterpriseAreaEntry(solutionId, solutionName));
               enterpriseAreas.nextRow();
            }
         }

         return businessAreas;
      } catch (Exception e) {
         throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_BUSAREA_GET_ALL, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Renames a node and sets its scope. An empty name is rejected with a localized message before
    * any remote call. That IllegalArgumentException is caught below and reported as the general
    * node-change error. setTestNodeLockParam may switch off the server's lock test first.
    */
   public void changeNode(String nodeId, String language, String name, String changedBy, boolean inScope) throws ASolarException {
      try {
         if (name.length() == 0) {
            throw new IllegalArgumentException(AHelper.getResourceString("ID_ERROR_NAME_MUST_BE_MAINTAINED.ERR", this.m_state.getLocaleGUI()));
         } else {
            JCO.Function function = this.createFunction("Z_SOLAR_NODE_CHANGE");
            JCO.ParameterList importParameterList = function.getImportParameterList();
            importParameterList.setValue(nodeId, "I_NODE_ID");
            importParameterList.setValue(language, "I_LANGUAGE");
            importParameterList.setValue(name, "I_NODE_TEXT");
            importParameterList.setValue(inScope ? "X" : " ", "I_IN_SCOPE");
            this.setTestNodeLockParam(importParameterList);
            this.execute(function);
         }
      } catch (Exception e) {
         // NOT_ALLOWED_TO_CHANGE_SCOPE and NODE_LOCKED get their own errors. Every other failure,
         // including the empty-name check, becomes the general node-change error.
         if (e instanceof JCO.AbapException && ((JCO.AbapException)e).getKey().equals("NOT_ALLOWED_TO_CHANGE_SCOPE")) {
            throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_CHANGE_SCOPE, e.getMessage(), e, this.m_state);
         } else if (e instanceof JCO.AbapException && ((JCO.AbapException)e).getKey().equals("NODE_LOCKED")) {
            throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_NODE_LOCKED, e.getMessage(), e, this.m_state);
         } else {
            throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_NODE_CHANGE, e.getMessage(), e, this.m_state);
         }
      }
   }

   /**
    * Deletes a node. When the state synchronises shortcuts, the shortcut delete function is called
    * and the lock-test parameter is applied; otherwise the plain node delete is called without it.
    * A non-blank E_SYSTEM_MESSAGE is treated as failure and becomes the error text.
    */
   public void deleteNode(String nodeId) throws ASolarException {
      try {
         JCO.Function function = this.createFunction(this.m_state.isSynchShortcuts() ? "Z_SOLAR_SHORTCUT_DELETE" : "Z_SOLAR_NODE_DELETE");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(nodeId, "I_NODE_ID");
         if (this.m_state.isSynchShortcuts()) {
            this.setTestNodeLockParam(importParameterList);
         }

         this.execute(function);
         String systemMessage = function.getExportParameterList().getString("E_SYSTEM_MESSAGE");
         if (systemMessage.trim().length() != 0) {
            throw new Exception(systemMessage);
         }
      } catch (Exception e) {
         if (e instanceof JCO.AbapException && ((JCO.AbapException)e).getKey().equals("NODE_LOCKED")) {
            throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_NODE_LOCKED, e.getMessage(), e, this.m_state);
         } else {
            throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_NODE_DELETE, e.getMessage(), e, this.m_state);
         }
      }
   }

   /**
    * Moves a node below newParentId with Z_SOLAR_NODE_MOVE. A non-blank system message or an ABAP
    * exception fails the call, and NODE_LOCKED is reported separately from other move errors.
    */
   public void moveNode(String nodeId, String newParentId) throws ASolarException {
      try {
         JCO.Function function = this.createFunction("Z_SOLAR_NODE_MOVE");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(nodeId, "I_SOURCE_NODE_ID");
         importParameterList.setValue(newParentId, "I_TARGET_NODE_ID");
         this.setTestNodeLockParam(importParameterList);
         this.execute(function);
         String systemMessage = function.getExportParameterList().getString("E_SYSTEM_MESSAGE");
         if (systemMessage.trim().length() != 0) {
            throw new Exception(systemMessage);
         }
      } catch (Exception e) {
         if (e instanceof JCO.AbapException && ((JCO.AbapException)e).getKey().equals("NODE_LOCKED")) {
            throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_NODE_LOCKED, e.getMessage(), e, this.m_state);
         } else {
            throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_NODE_MOVE, e.getMessage(), e, this.m_state);
         }
      }
   }

   /**
    * Lists repository items of an enterprise area from Z_SOLAR_BPR_EXTRACT_ARIS_TRA. I_PROJECT_ID
    * is set only when the function's metadata declares it, which costs one more template lookup.
    * ITAB_SYSGROUP is filled from the cached landscape, restricted to changedComps, before
    * execution. Each item becomes an ARepositoryEntry.
    */
   public Collection getRepository(String projectId, EnumSapType sapType, String enterpriseAreaId, Collection changedComps) throws ASolarException {
      try {
         APair[] tableFields = new APair[]{new APair("GROUPNAME", "GROUPNAME"), new APair("GROUP_TYPE", "GROUP_TYPE"), new APair("ROLE", "ROLE"), new APair("LOGCMP", "LOGCMP"), new APair("PRODUCTVERSION", "PRODUCTVERSION"), new APair("INSTANCE", "INSTANCE"), new APair("PRODUCT", "PRODUCT")};
         JCO.Function function = this.createFunction("Z_SOLAR_BPR_EXTRACT_ARIS_TRA");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(enterpriseAreaId, "I_AREA_ID");
         if (this.supportsImportParameters("Z_SOLAR_BPR_EXTRACT_ARIS_TRA", new String[]{"I_PROJECT_ID"})) {
            importParameterList.setValue(projectId, "I_PROJECT_ID");
         }

         JCO.Table syslandContext = function.getTableParameterList().getTable("ITAB_SYSGROUP");
         this.filterSyslandAndFillTableWithContext(changedComps, syslandContext, tableFields);
         this.execute(function);
         Collection repositoryItems = new ArrayList();
         JCO.ParameterList tableParameterList = function.getTableParameterList();
         JCO.Table sapRepositoryItems = tableParameterList.getTable("ETAB_BPR_ITEMS");
         JCO.Table startrels = tableParameterList.getTable("ETAB_STARTREL");
         if (sapRepositoryItems != null) {
            for(int i = 0; i < sapRepositoryItems.getNumRows(); ++i) {
               // For REPOSITORY_PROCESS, rows of any other CLASSNAME are skipped. Both branches
               // advance the cursor, so the counter i still counts every row.
               if (sapType == EnumSapType.REPOSITORY_PROCESS && !sapRepositoryItems.getString("CLASSNAME").equals("CL_SA_BUSINESS_PROCESS")) {
                  sapRepositoryItems.nextRow();
               } else {
                  String guid = sapRepositoryItems.getString("GUID");
                  String referenceGuid = sapRepositoryItems.getString("REF_GUID");
                  String name = sapRepositoryItems.getString("TEXT");
                  String releases = sapRepositoryItems.getString("PRODUCT_TEXT");
                  if (sapType.equals(EnumSapType.REPOSITORY_PROCESS)) {
                     // getStartReleases reads to the end of the table, so the cursor is reset to
                     // the first row before each item. Otherwise the second item would see no
                     // rows.
                     startrels.firstRow();
                     Set releaseSet = this.getStartReleases(guid, startrels);
                     StringBuffer releasesText = new StringBuffer();
                     Iterator it = releaseSet.iterator();

                     // The release set is joined with "; " in HashSet order. For example, {"R1",
                     // "R2"} gives "R1; R2", and an empty set gives "". For any other sapType,
                     // PRODUCT_TEXT is kept unchanged.
                     while(it.hasNext()) {
                        releasesText.append(it.next());
                        if (it.hasNext()) {
                           releasesText.append("; ");
                        }
                     }

                     releases = releasesText.toString();
                  }

                  // The value stored as the folder URL comes from the PRODUCT column.
                  String folderUrl = sapRepositoryItems.getString("PRODUCT");
                  repositoryItems.add(new ARepositoryEntry(name, guid, referenceGuid, releases, folderUrl));
                  sapRepositoryItems.nextRow();
               }
            }
         }

         return repositoryItems;
      } catch (Exception e) {
         throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_BPR_EXTRACT_ARIS, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Performs the same extract as getRepository in a single remote call, and also reads
    * ETAB_TRANSACTIONS. It returns a two-element array: index 0 holds the repository entries and
    * index 1 the transactions. Transactions go into a HashSet, so entries that ATransaction.equals
    * treats as equal are kept once. Every transaction is typed as a SAP transaction and marked in
    * scope.
    */
   public Collection[] getRepositoryCildrenAndTransaction(String projectId, EnumSapType sapType, String enterpriseAreaId, Collection changedComps) throws ASolarException {
      try {
         APair[] tableFields = new APair[]{new APair("GROUPNAME", "GROUPNAME"), new APair("GROUP_TYPE", "GROUP_TYPE"), new APair("ROLE", "ROLE"), new APair("LOGCMP", "LOGCMP"), new APair("PRODUCTVERSION", "PRODUCTVERSION"), new APair("INSTANCE", "INSTANCE"), new APair("PRODUCT", "PRODUCT")};
         JCO.Function function = this.createFunction("Z_SOLAR_BPR_EXTRACT_ARIS_TRA");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(enterpriseAreaId, "I_AREA_ID");
         if (this.supportsImportParameters("Z_SOLAR_BPR_EXTRACT_ARIS_TRA", new String[]{"I_PROJECT_ID"})) {
            importParameterList.setValue(projectId, "I_PROJECT_ID");
         }

         JCO.Table syslandContext = function.getTableParameterList().getTable("ITAB_SYSGROUP");
         this.filterSyslandAndFillTableWithContext(changedComps, syslandContext, tableFields);
         this.execute(function);
         Collection repositoryItems = new ArrayList();
         JCO.ParameterList tableParameterList = function.getTableParameterList();
         JCO.Table sapRepositoryItems = tableParameterList.getTable("ETAB_BPR_ITEMS");
         JCO.Table startrels = tableParameterList.getTable("ETAB_STARTREL");
         if (sapRepositoryItems != null) {
            for(int i = 0; i < sapRepositoryItems.getNumRows(); ++i) {
               if (sapType == EnumSapType.REPOSITORY_PROCESS && !sapRepositoryItems.getString("CLASSNAME").equals("CL_SA_BUSINESS_PROCESS")) {
                  sapRepositoryItems.nextRow();
               } else {
                  String guid = sapRepositoryItems.getString("GUID");
                  String referenceGuid = sapRepositoryItems.getString("REF_GUID");
                  String name = sapRepositoryItems.getString("TEXT");
                  String releases = sapRepositoryItems.getString("PRODUCT_TEXT");
                  if (sapType.equals(EnumSapType.REPOSITORY_PROCESS)) {
                     startrels.firstRow();
                     Set releaseSet = this.getStartReleases(guid, startrels);
                     StringBuffer releasesText = new StringBuffer();
                     Iterator it = releaseSet.iterator();

                     while(it.hasNext()) {
                        releasesText.append(it.next());
                        if (it.hasNext()) {
                           releasesText.append("; ");
                        }
                     }

                     releases = releasesText.toString();
                  }

                  String folderUrl = sapRepositoryItems.getString("PRODUCT");
                  repositoryItems.add(new ARepositoryEntry(name, guid, referenceGuid, releases, folderUrl));
                  sapRepositoryItems.nextRow();
               }
            }
         }

         Collection transactions = new HashSet();
         JCO.Table sapTransactions = function.getTableParameterList().getTable("ETAB_TRANSACTIONS");
         if (sapTransactions != null) {
            for(int i = 0; i < sapTransactions.getNumRows(); ++i) {
               String id = sapTransactions.getString("ID");
               String name = sapTransactions.getString("NAME");
               // A transaction without a name is listed under its id, so the result never holds a
               // blank name.
               if (name.equals("")) {
                  name = id;
               }

               String component = sapTransactions.getString("COMPONENT");
               boolean bInScope = true;
               boolean bStandard = sapTransactions.getString("IS_DEFAULT").equals("X");
               transactions.add(new ATransaction(name, id, EnumTransactionType.SAP_TRANSACTION, bInScope, bStandard, component));
               sapTransactions.nextRow();
            }
         }

         Collection[] children = new Collection[]{repositoryItems, transactions};
         return children;
      } catch (Exception e) {
         throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_BPR_EXTRACT_ARIS, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Adds a node under parentId with Z_SOLAR_NODE_ADD_EX and returns E_HIERARCHY_ID. A null
    * parentId means the first child of the project root. The method then returns null when the
    * root has no children. Area id and reference GUID are first passed through
    * getFastTrackCheckedId. When the server reports missing components, the call fails with one
    * alternative message per missing set.
    */
   public String addNode(String projectId, String parentId, String enterpriseAreaId, Collection enterpriseAreaContext, String name, String referenceGuid, boolean bInScope, String logicalComponent, String properRowLanguage) throws ASolarException {
      String checkedEnterpriseAreaId = this.getFastTrackCheckedId(enterpriseAreaId);
      String checkedReferenceGuid = this.getFastTrackCheckedId(referenceGuid);
      // Maps landscape columns to the IE_CONTEXT columns, whose names differ: LOGCMP to LOGCOMP,
      // PRODUCT to PRODUCT_ID and PRODUCTVERSION to PRODUCTVERSION_ID.
      APair[] tableFields = new APair[]{new APair("LOGCMP", "LOGCOMP"), new APair("PRODUCT", "PRODUCT_ID"), new APair("PRODUCTVERSION", "PRODUCTVERSION_ID")};
      SolarError solarError = SolarError.ERROR_SOLARCALL_Z_SOLAR_NODE_ADD;

      try {
         if (name.length() == 0) {
            throw new IllegalArgumentException(AHelper.getResourceString("ID_ERROR_NAME_MUST_BE_MAINTAINED.ERR", this.m_state.getLocaleGUI()));
         } else {
            JCO.Function function = this.createFunction("Z_SOLAR_NODE_ADD_EX");
            if (parentId == null) {
               // The root lookup uses mask 1 (project nodes only). The first returned row's
               // REFTREE_ID becomes the parent.
               JCO.Table[] results = this.internalGetChildren(this.internalGetProjectRootNode(projectId), properRowLanguage, 1);
               if (results[0].getNumRows() == 0) {
                  return null;
               }

               parentId = results[0].getString("REFTREE_ID");
            }

            JCO.ParameterList importParameterList = function.getImportParameterList();
            importParameterList.setValue(parentId, "I_PARENT_ID");
            importParameterList.setValue(properRowLanguage, "I_LANGUAGE");
            importParameterList.setValue(logicalComponent, "I_COMPONENT");
            importParameterList.setValue(name, "I_NAME");
            importParameterList.setValue(bInScope ? "X" : " ", "I_SCOPE");
            // Area and reference GUID are sent only when at least one is non-blank. The context
            // table is filled only if, in addition, enterpriseAreaContext is non-empty and the
            // state reports conflicts. Inside this branch enterpriseAreaContext must not be null.
            if (checkedEnterpriseAreaId != null && checkedEnterpriseAreaId.trim().length() > 0 || checkedReferenceGuid != null && checkedReferenceGuid.trim().length() > 0) {
               importParameterList.setValue(checkedEnterpriseAreaId, "I_AREA_ID");
               importParameterList.setValue(checkedReferenceGuid, "I_REF_GUID");
               if (!enterpriseAreaContext.isEmpty() && this.m_state.hasConflicts()) {
                  JCO.Table syslandContext = function.getImportParameterList().getTable("IE_CONTEXT");
                  this.filterSyslandAndFillTableWithContext(enterpriseAreaContext, syslandContext, tableFields);
               }
            }

            this.setTestNodeLockParam(importParameterList);
            this.execute(function);
            JCO.ParameterList exportParameterList = function.getExportParameterList();
            String hierarchyId = exportParameterList.getString("E_HIERARCHY_ID");
            String missingCompsFound = function.getExportParameterList().getString("E_MISSING_COMPS");
            if (missingCompsFound.equalsIgnoreCase("X")) {
               List alternativesMsgs = new ArrayList();
               JCO.Table supposedlyMissingComps = function.getExportParameterList().getTable("IE_MISSING_COMPS");

               for(int i = 0; i < supposedlyMissingComps.getNumRows(); ++i) {
                  // Each IE_MISSING_COMPS row holds a nested table in field 0. Each nested row
                  // becomes "LOGCOMP (version text)", with the text part only when the version
                  // text is not null.
                  JCO.Table oneMissingProductVersionsTable = supposedlyMissingComps.getTable(0);
                  Collection missingCompsWithProductNamesAndVersions = new ArrayList();

                  for(int j = 0; j < oneMissingProductVersionsTable.getNumRows(); ++j) {
                     StringBuffer logCompWithOneProductNameAndVersion = new StringBuffer(oneMissingProductVersionsTable.getString("LOGCOMP"));
                     if (oneMissingProductVersionsTable.getString("PRODUCTVERSION_TXT") != null) {
                        logCompWithOneProductNameAndVersion.append(" (").append(oneMissingProductVersionsTable.getString("PRODUCTVERSION_TXT").trim()).append(")");
                     }

                     missingCompsWithProductNamesAndVersions.add(logCompWithOneProductNameAndVersion.toString());
                     oneMissingProductVersionsTable.nextRow();
                  }

                  alternativesMsgs.add(new ADescribingAlternativeMessage("MISSING_COMPS", missingCompsWithProductNamesAndVersions));
                  supposedlyMissingComps.nextRow();
               }

               // AInternalException is caught just below. It is not an ABAP exception, so
               // solarError stays general, but createSolarException uses this exception's own
               // error id and its alternative messages whenever the state is set.
               throw new AInternalException(SolarError.ERROR_Z_SOLAR_NODE_ADD_MISSING_COMPS, "", alternativesMsgs);
            } else {
               return hierarchyId;
            }
         }
      } catch (Exception e) {
         // Known ABAP keys map to specific add errors. Unlike most methods here, any other ABAP
         // key maps to the inconsistent-node error rather than keeping the default.
         if (e instanceof JCO.AbapException) {
            JCO.AbapException jCoAbapException = (JCO.AbapException)e;
            if (jCoAbapException.getKey().equals("NO_SUCH_LOG_OBJ")) {
               solarError = SolarError.ERROR_Z_SOLAR_NODE_ADD_NO_SUCH_LOG_OBJ;
            } else if (jCoAbapException.getKey().equals("LOG_OBJ_OBSOLETE")) {
               solarError = SolarError.ERROR_Z_SOLAR_NODE_ADD_LOG_OBJ_OBSOLETE;
            } else if (jCoAbapException.getKey().equals("NO_PHYS_OBJS")) {
               solarError = SolarError.ERROR_Z_SOLAR_NODE_ADD_NO_PHYS_OBJS;
            } else if (jCoAbapException.getKey().equals("BAD_COMPONENT")) {
               solarError = SolarError.ERROR_Z_SOLAR_NODE_ADD_BAD_COMPONENT;
            } else if (jCoAbapException.getKey().equals("NODE_LOCKED")) {
               solarError = SolarError.ERROR_SOLARCALL_Z_SOLAR_NODE_LOCKED;
            } else {
               solarError = SolarError.ERROR_Z_SOLAR_NODE_ADD_INCONSISTENT_NODE;
            }
         }

         throw createSolarException(solarError, e.getMessage(), e, this.m_state);
      }
   }

   // 32-character ids ending in "FFFF" whose first 28 characters are a known bad SAP guid are reduced to those 28 characters
   private String getFastTrackCheckedId(String id) {
      if (id != null && id.length() == 32) {
         String fastTrackCheckedId = id.substring(0, 28).toUpperCase();
         String strEnd = id.substring(28, 32).toUpperCase();
         if (strEnd.equals("FFFF") && AFastTrackHelper.BAD_SAP_GUIDS_TO_CORRECT_GUID.containsKey(fastTrackCheckedId)) {
            id = fastTrackCheckedId;
         }

         return id;
      } else {
         return id;
      }
   }

   /**
    * Copies the referenced repository item, including its documents, below parentId with
    * Z_SOLAR_NODE_COPY and returns E_HIERARCHY_ID. A null parentId means the first child of the
    * project root, and null is returned when there is none. The copy fails with an alternatives
    * list when components are missing or not found. After that, a non-blank system message also
    * fails it.
    */
   public String addEnd2EndTestNode(String projectId, String parentId, String refGuid, boolean inScope, String properRowLanguage) throws ASolarException {
      SolarError solarError = SolarError.ERROR_SOLARCALL_Z_SOLAR_NODE_COPY;

      try {
         JCO.Function node_copy = this.createFunction("Z_SOLAR_NODE_COPY");
         if (parentId == null) {
            JCO.Table[] results = this.internalGetChildren(this.internalGetProjectRootNode(projectId), properRowLanguage, 1);
            if (results[0].getNumRows() == 0) {
               return null;
            }

            parentId = results[0].getString("REFTREE_ID");
         }

         JCO.ParameterList importParameterList = node_copy.getImportParameterList();
         importParameterList.setValue(parentId, "I_PARENT_ID");
         importParameterList.setValue(properRowLanguage, "I_LANGUAGE");
         importParameterList.setValue(refGuid, "I_COPIED_ITEM_ID");
         importParameterList.setValue(inScope ? "X" : " ", "I_SCOPE");
         importParameterList.setValue("X", "I_HANDLE_DOCUMENTS");
         this.setTestNodeLockParam(importParameterList);
         this.execute(node_copy);
         JCO.ParameterList exportParameterList = node_copy.getExportParameterList();
         String hierarchyId = exportParameterList.getString("E_HIERARCHY_ID");
         String sapBCompsMissing = exportParameterList.getString("E_COMPS_MISSING");
         String sapBCompsNotFound = exportParameterList.getString("E_COMPS_NOT_FOUND");
         // Both flags share one message built from IE_BAD_COMPS. When both are set, the
         // missing-components error is thrown, because that check comes first.
         if (sapBCompsMissing.equalsIgnoreCase("X") || sapBCompsNotFound.equalsIgnoreCase("X")) {
            List alternativesMsgs = new ArrayList();
            JCO.Table missingCompsTable = node_copy.getExportParameterList().getTable("IE_BAD_COMPS");
            Collection missingComps = new ArrayList();

            for(int j = 0; j < missingCompsTable.getNumRows(); ++j) {
               StringBuffer logCompWithOneProductNameAndVersion = new StringBuffer(missingCompsTable.getString("LOGCOMP"));
               if (missingCompsTable.getString("PRODUCTVERSION_TXT") != null) {
                  logCompWithOneProductNameAndVersion.append(" (").append(missingCompsTable.getString("PRODUCTVERSION_TXT").trim()).append(")");
               }

               missingComps.add(logCompWithOneProductNameAndVersion.toString());
               missingCompsTable.nextRow();
            }

            alternativesMsgs.add(new ADescribingAlternativeMessage("MISSING_COMPS", missingComps));
            if (sapBCompsMissing.equalsIgnoreCase("X")) {
               throw new AInternalException(SolarError.ERROR_Z_SOLAR_NODE_COPY_MISSING_COMPS, "", alternativesMsgs);
            }

            if (sapBCompsNotFound.equalsIgnoreCase("X")) {
               throw new AInternalException(SolarError.ERROR_Z_SOLAR_NODE_COPY_COMPS_NOT_FOUND, "", alternativesMsgs);
            }
         }

         String systemMessage = node_copy.getExportParameterList().getString("E_SYSTEM_MESSAGE");
         if (systemMessage.trim().length() != 0) {
            throw new Exception(systemMessage);
         } else {
            return hierarchyId;
         }
      } catch (Exception e) {
         if (e instanceof JCO.AbapException) {
            JCO.AbapException jCoAbapException = (JCO.AbapException)e;
            if (jCoAbapException.getKey().equals("NO_SUCH_SOURCE")) {
               solarError = SolarError.ERROR_Z_SOLAR_NODE_COPY_NO_SUCH_SOURCE;
            } else if (jCoAbapException.getKey().equals("NO_SUCH_TARGET")) {
               solarError = SolarError.ERROR_Z_SOLAR_NODE_COPY_NO_SUCH_TARGET;
            } else if (jCoAbapException.getKey().equals("INCOMPATIBLE_NODES")) {
               solarError = SolarError.ERROR_Z_SOLAR_NODE_COPY_INCOMPATIBLE_NODES;
            } else if (jCoAbapException.getKey().equals("UNSUPPORTED_NODE_TYPE")) {
               solarError = SolarError.ERROR_Z_SOLAR_NODE_COPY_UNSUPPORTED_NODE_TYPE;
            } else if (jCoAbapException.getKey().equals("PROTECTION_DETECTED")) {
               solarError = SolarError.ERROR_Z_SOLAR_NODE_COPY_PROTECTION_DETECTED;
            } else if (jCoAbapException.getKey().equals("NODE_LOCKED")) {
               solarError = SolarError.ERROR_SOLARCALL_Z_SOLAR_NODE_LOCKED;
            }
         }

         throw createSolarException(solarError, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Uses the state's current project for the landscape read. That project only matters when the
    * cache is empty.
    */
   private void filterSyslandAndFillTableWithContext(Collection comps, JCO.Table syslandContext, APair... tableFields) throws ASolarException {
      this.filterSyslandAndFillTableWithContext(this.m_state.getProject(), comps, syslandContext, tableFields);
   }

   /**
    * Fills syslandContext from the landscape table of the first project read since the last logon
    * or logoff, loading it once through Z_SOLAR_SYSLAND_GET. A landscape row is copied only if its
    * LOGCMP equals getLogCmp of some entry in comps, and only for the first row of each component.
    * For example, rows A, A, B with comps {A} copy just the first A row. comps must hold only
    * ASystemLandscapeEntry objects because of the typed toArray.
    */
   private void filterSyslandAndFillTableWithContext(String currentProjectId, Collection comps, JCO.Table syslandContext, APair... tableFields) throws ASolarException {
      // the system landscape table is cached until the next logon or logoff
      JCO.Table allSyslandProducts;
      if (this.m_cache.containsKey("FILTER_CONTEXT")) {
         allSyslandProducts = (JCO.Table)this.m_cache.get("FILTER_CONTEXT");
         // The cached table's cursor was left at the end by the previous use, so it is rewound
         // before scanning.
         allSyslandProducts.firstRow();
      } else {
         JCO.Function function_ = this.createFunction("Z_SOLAR_SYSLAND_GET");
         JCO.ParameterList importParameterList = function_.getImportParameterList();
         importParameterList.setValue(currentProjectId, "I_PROJECT");
         this.execute(function_);
         allSyslandProducts = function_.getTableParameterList().getTable("ETAB_SYSGROUP");
         this.m_cache.put("FILTER_CONTEXT", allSyslandProducts);
      }

      Map handledComps = new HashMap();
      ASystemLandscapeEntry[] returnedComps = ((ASystemLandscapeEntry[])comps.toArray(new ASystemLandscapeEntry[0]));
      int allSyslandProductsRowCount = allSyslandProducts.getNumRows();

      for(int i = 0; i < allSyslandProductsRowCount; ++i) {
         String currentProduct = allSyslandProducts.getString("LOGCMP");
         boolean shouldCopy = false;

         for(int j = 0; j < comps.size(); ++j) {
            if (returnedComps[j].getLogCmp().equals(currentProduct)) {
               // handledComps serves as a set of components already copied; its values are always
               // null.
               shouldCopy = !handledComps.containsKey(currentProduct);
               handledComps.put(currentProduct, null);
               break;
            }
         }

         if (shouldCopy) {
            syslandContext.appendRow();

            // Each pair copies one column from the landscape row (first part) into the named
            // context column (second part), so the set of columns is chosen by the caller.
            for(APair field : tableFields) {
               syslandContext.setValue(allSyslandProducts.getString(field.getFirstPart().toString()), field.getSecondPart().toString());
            }

            syslandContext.nextRow();
         }

         allSyslandProducts.nextRow();
      }

   }

   /**
    * Lists the transactions of a node in the given language and decodes TYPE and URL_TYPE back
    * into EnumTransactionType, mirroring addTransaction. An unrecognised TYPE, or BMSO with an
    * unrecognised URL type, stays UNKNOWN_TYPE. NODE_ID is stored through setProjectId, and
    * getTransactionIdByProfile depends on that value. Failures are reported with the node-add
    * error.
    */
   public Collection getTransactions(String nodeId, String projectLanguage) throws ASolarException {
      try {
         JCO.Function function = this.createFunction("Z_SOLAR_TRANSACTIONS_GET");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(nodeId, "I_NODE");
         importParameterList.setValue(projectLanguage, "I_LANGUAGE");
         this.execute(function);
         Collection transactions = new ArrayList();
         JCO.ParameterList tableParameterList = function.getTableParameterList();
         JCO.Table sapTransactions = tableParameterList.getTable("ETAB_TRANSACTIONS");
         if (sapTransactions != null) {
            for(int i = 0; i < sapTransactions.getNumRows(); ++i) {
               EnumTransactionType transactionType = EnumTransactionType.UNKNOWN_TYPE;
               String tCode = sapTransactions.getString("TCODE");
               String type = sapTransactions.getString("TYPE");
               String urlTyp = sapTransactions.getString("URL_TYPE");
               String name = sapTransactions.getString("NAME");
               if (name.equals("")) {
                  name = tCode;
               }

               if (type.equals("BMTA")) {
                  transactionType = EnumTransactionType.SAP_TRANSACTION;
               } else if (type.equals("BMRE")) {
                  transactionType = EnumTransactionType.PROGRAM;
               } else if (type.equals("BMSO")) {
                  if (urlTyp.equals("URL")) {
                     transactionType = EnumTransactionType.WEB_ADDRESS_OR_FILE;
                  } else if (urlTyp.equals("STANDARD_SAP_URL")) {
                     transactionType = EnumTransactionType.PREDEFINED_URL_FROM_DIRECTORY;
                  } else if (urlTyp.equals("CRM_BSP_FRAME")) {
                     transactionType = EnumTransactionType.PEOPLE_CENTRIC_CRM_APPLICATION;
                  } else if (urlTyp.equals("WDY_APPLICATION")) {
                     transactionType = EnumTransactionType.WEB_DYNPRO_APPLICATION;
                  } else if (urlTyp.equals("WDY_JAVA_SOLMAN")) {
                     transactionType = EnumTransactionType.JAVA_WEB_DYNPRO_APPLICATION;
                  } else if (urlTyp.equals("BSP_APPLICATION")) {
                     transactionType = EnumTransactionType.BSP_APPLICATION;
                  } else if (urlTyp.equals("LONG_URL")) {
                     transactionType = EnumTransactionType.LONG_WEB_ADDRESS_OR_FILE;
                  }
               }

               String component = sapTransactions.getString("COMPONENT");
               // IN_SCOPE and STANDARD count as true only when they are exactly "X".
               boolean bInScope = sapTransactions.getString("IN_SCOPE").equals("X");
               boolean bStandard = sapTransactions.getString("STANDARD").equals("X");
               String projectTCodeId = sapTransactions.getString("NODE_ID");
               ATransaction newTransaction = new ATransaction(name, tCode, transactionType, bInScope, bStandard, component);
               newTransaction.setProjectId(projectTCodeId);
               transactions.add(newTransaction);
               sapTransactions.nextRow();
            }
         }

         return transactions;
      } catch (Exception e) {
         throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_NODE_ADD, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Same extract call and context filtering as getRepository, but only ETAB_TRANSACTIONS is read.
    * The transactions are collected into a HashSet, typed as SAP transactions, marked in scope,
    * and named by their id when NAME is blank.
    */
   public Collection getBPRTransactions(String enterpriseAreaId, String projectId, Collection changedComps) throws ASolarException {
      try {
         APair[] tableFields = new APair[]{new APair("GROUPNAME", "GROUPNAME"), new APair("GROUP_TYPE", "GROUP_TYPE"), new APair("ROLE", "ROLE"), new APair("LOGCMP", "LOGCMP"), new APair("PRODUCTVERSION", "PRODUCTVERSION"), new APair("INSTANCE", "INSTANCE"), new APair("PRODUCT", "PRODUCT")};
         JCO.Function function = this.createFunction("Z_SOLAR_BPR_EXTRACT_ARIS_TRA");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(enterpriseAreaId, "I_AREA_ID");
         if (this.supportsImportParameters("Z_SOLAR_BPR_EXTRACT_ARIS_TRA", new String[]{"I_PROJECT_ID"})) {
            importParameterList.setValue(projectId, "I_PROJECT_ID");
         }

         JCO.Table syslandContext = function.getTableParameterList().getTable("ITAB_SYSGROUP");
         this.filterSyslandAndFillTableWithContext(changedComps, syslandContext, tableFields);
         this.execute(function);
         Collection transactions = new HashSet();
         JCO.ParameterList tableParameterList = function.getTableParameterList();
         JCO.Table sapTransactions = tableParameterList.getTable("ETAB_TRANSACTIONS");
         if (sapTransactions != null) {
            for(int i = 0; i < sapTransactions.getNumRows(); ++i) {
               String id = sapTransactions.getString("ID");
               String name = sapTransactions.getString("NAME");
               if (name.equals("")) {
                  name = id;
               }

               String component = sapTransactions.getString("COMPONENT");
               boolean bInScope = true;
               boolean bStandard = sapTransactions.getString("IS_DEFAULT").equals("X");
               transactions.add(new ATransaction(name, id, EnumTransactionType.SAP_TRANSACTION, bInScope, bStandard, component));
               sapTransactions.nextRow();
            }
         }

         return transactions;
      } catch (Exception e) {
         throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_XXX_BPR_EXTRACT_ARIS, e.getMessage(), e, this.m_state);
      }
   }

   public Collection getProjectCxns(String projectId) throws ASolarException {
      return this.internalGetProjectCxns(projectId);
   }

   /**
    * Builds the connections among a node's children. Edges come from Z_SOLAR_CHILDREN_EDGES_GET,
    * including shortcuts, and rows with a blank source or target are dropped. When no edge
    * remains, the children are chained in the order the children read returns them.
    */
   private Collection internalGetProjectCxns(String nodeId) throws ASolarException {
      SolarError solarError = SolarError.ERROR_SOLARCALL_Z_SOLAR_CHILDREN_EDGES_GET;

      try {
         Collection cxnList = new ArrayList();
         JCO.Function function = this.createFunction("Z_SOLAR_CHILDREN_EDGES_GET");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(nodeId, "I_PARENT_STRUCTURE_ID");
         importParameterList.setValue("X", "I_GET_SHORTCUTS");
         this.execute(function);
         JCO.ParameterList tableParameterList = function.getTableParameterList();
         JCO.Table cxns = tableParameterList.getTable("ETAB_EDGES");
         if (cxns != null) {
            for(int i = 0; i < cxns.getNumRows(); ++i) {
               String sourceId = (String)cxns.getValue("SOURCE_ID");
               String targetId = (String)cxns.getValue("TARGET_ID");
               if (targetId.length() > 0 && sourceId.length() > 0) {
                  cxnList.add(new ASolarCxn(sourceId, targetId));
               }

               cxns.nextRow();
            }
         }

         // without edges the children are chained in their returned order
         if (cxnList.isEmpty()) {
            // Mask 9 reads project nodes and shortcuts. A child's id is REFTREE_ID when present,
            // otherwise NODE_ID. When the first child's NODE_TYPE starts with "RH", that child's
            // own children are chained instead. If it has none, the loop below finds no second row
            // and no edge is added.
            JCO.Table children = this.internalGetChildren(nodeId, this.m_state.getSAPLanguage(), 9)[0];
            if (children.getNumRows() > 0) {
               String sourceId = children.getString("REFTREE_ID").length() > 0 ? children.getString("REFTREE_ID") : children.getString("NODE_ID");
               if (children.getString("NODE_TYPE").startsWith("RH")) {
                  children = this.internalGetChildren(sourceId, this.m_state.getSAPLanguage(), 9)[0];
                  if (children.getNumRows() > 0) {
                     sourceId = children.getString("REFTREE_ID").length() > 0 ? children.getString("REFTREE_ID") : children.getString("NODE_ID");
                  }
               }

               // nextRow moves to the second row before the first pass, so the first row is only a
               // source. For example, children C1, C2, C3 give C1 to C2 and then C2 to C3, and a
               // single child gives no edge.
               while(children.nextRow()) {
                  String targetId = children.getString("REFTREE_ID").length() > 0 ? children.getString("REFTREE_ID") : children.getString("NODE_ID");
                  cxnList.add(new ASolarCxn(sourceId, targetId));
                  sourceId = targetId;
               }
            }
         }

         return cxnList;
      } catch (Exception e) {
         throw createSolarException(solarError, e.getMessage(), e, this.m_state);
      }
   }

   public Collection getRepositoryCxns(String projectId) {
      return null;
   }

   /**
    * Lists every project as an AProjectEntry built from the ETAB_PROJECTS rows. When the table has
    * no CLASS column, entries are built from title and id only, without class or language.
    */
   public Collection getProjects() throws ASolarException {
      try {
         JCO.Function function = this.createFunction("Z_SOLAR_PROJECTS_GET");
         this.execute(function);
         JCO.ParameterList tableParameterList = function.getTableParameterList();
         JCO.Table projectTable = tableParameterList.getTable("ETAB_PROJECTS");
         boolean bHasClassField = projectTable.hasField("CLASS");
         List projects = new ArrayList(projectTable.getNumRows());

         for(int i = 0; i < projectTable.getNumRows(); ++i) {
            AProjectEntry entry;
            if (bHasClassField) {
               entry = new AProjectEntry(projectTable.getString("TITLE"), projectTable.getString("PROJECT_ID"), projectTable.getString("CLASS"), projectTable.getString("LANGU"));
            } else {
               entry = new AProjectEntry(projectTable.getString("TITLE"), projectTable.getString("PROJECT_ID"));
            }

            projects.add(entry);
            projectTable.nextRow();
         }

         return projects;
      } catch (Exception e) {
         throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_PROJECTS_GET, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Returns the LOGCMP values of ETAB_SYSLAND in row order, untrimmed, with repeats kept. This
    * uses the same function as getSystemLandscape, but a different result table.
    */
   public Collection getComponents(String projectId) throws ASolarException {
      try {
         JCO.Function function = this.createFunction("Z_SOLAR_SYSLAND_GET");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(projectId, "I_PROJECT");
         this.execute(function);
         JCO.ParameterList tableParameterList = function.getTableParameterList();
         JCO.Table sysLandTable = tableParameterList.getTable("ETAB_SYSLAND");
         List components = new ArrayList();

         for(int i = 0; i < sysLandTable.getNumRows(); ++i) {
            String logComp = sysLandTable.getString("LOGCMP");
            components.add(logComp);
            sysLandTable.nextRow();
         }

         return components;
      } catch (Exception e) {
         throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_SYSLAND_GET, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Lists all solution areas as APoolSolutionEntry objects of language, name and area id. The
    * conxs argument is not read.
    */
   public Collection getScenarioRoots(Collection conxs) throws ASolarException {
      try {
         JCO.Function function = this.createFunction("Z_SOLAR_SOLUTIONS_GET");
         this.execute(function);
         JCO.ParameterList tableParameterList = function.getTableParameterList();
         JCO.Table solutions = tableParameterList.getTable("ETAB_SOLAREAS");
         List result = new ArrayList();

         for(int i = 0; i < solutions.getNumRows(); ++i) {
            result.add(new APoolSolutionEntry(solutions.getString("LANGU"), solutions.getString("NAME"), solutions.getString("AREA_ID")));
            solutions.nextRow();
         }

         return result;
      } catch (Exception e) {
         throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_SOLUTIONS_GET, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Lists the scenario groups below a solution area. Each row gives an APoolScenarioEntry whose
    * solution flag is true when TYPE is "SABSG" and whose releases are the start releases of that
    * area id. The do/while is guarded by the row count, because it reads the current row before
    * calling nextRow.
    */
   public Collection getSolutionChildren(String solutionId, Collection conxs) throws ASolarException {
      try {
         JCO.Function function = this.createFunction("Z_SOLAR_SCENGROUP_GET_CHILDREN");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(solutionId, "I_AREA_ID");
         this.execute(function);
         JCO.ParameterList tableParameterList = function.getTableParameterList();
         JCO.Table solutions = tableParameterList.getTable("ETAB_SCENARIO_GROUPS");
         JCO.Table startrels = tableParameterList.getTable("ETAB_STARTREL");
         List result = new ArrayList();
         if (solutions.getNumRows() > 0) {
            do {
               String name = solutions.getString("NAME");
               String areaId = solutions.getString("AREA_ID");
               String language = solutions.getString("LANGU");
               boolean isSolution = solutions.getString("TYPE").equals("SABSG");
               // Rewinds the release table for every group, because getStartReleases leaves its
               // cursor on the last row.
               startrels.firstRow();
               Set releases = this.getStartReleases(areaId, startrels);
               result.add(new APoolScenarioEntry(language, name, areaId, isSolution, releases));
            } while(solutions.nextRow());
         }

         return result;
      } catch (Exception e) {
         throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_SCENGROUP_GET_CHILDREN, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Collects the distinct REL_FROM_T values of all rows whose AREA_ID equals areaId, scanning
    * from the current cursor to the end. Callers must call firstRow beforehand. An empty table
    * yields an empty set.
    */
   private Set getStartReleases(String areaId, JCO.Table startrels) {
      Set releaseSet = new HashSet();
      if (startrels.getNumRows() > 0) {
         do {
            String startRel = startrels.getString("REL_FROM_T");
            String someAreaId = startrels.getString("AREA_ID");
            if (areaId.equals(someAreaId) && !releaseSet.contains(someAreaId)) {
               releaseSet.add(startRel);
            }
         } while(startrels.nextRow());
      }

      return releaseSet;
   }

   /**
    * Reads one project node with Z_SOLAR_NODE_READ and combines it with getSolutionNodeInfo, which
    * may make a second remote call. The area id is blanked when the server reports that the id is
    * not unique. The solution check's source id replaces the node's own when the solution id or
    * source id is non-blank. The method returns null only when there is no export list.
    */
   public AProjectNodeEntry getProjectNode(String nodeId, String properRowLanguage) throws ASolarException {
      SolarError solarError = SolarError.ERROR_SOLARCALL_Z_SOLAR_NODE_READ;

      try {
         JCO.Function function = this.createFunction("Z_SOLAR_NODE_READ");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(nodeId, "I_NODE");
         importParameterList.setValue(properRowLanguage, "I_LANGUAGE");
         this.execute(function);
         AProjectNodeEntry node = null;
         JCO.ParameterList exportParameterList = function.getExportParameterList();
         if (exportParameterList != null) {
            boolean idNotUnique = exportParameterList.getString("E_ID_NOT_UNIQUE").equalsIgnoreCase("X");
            String name = exportParameterList.getString("E_NODE_TEXT");
            String type = exportParameterList.getString("E_TREE_TYPE");
            String projectId = exportParameterList.getString("E_PROJECT_ID");
            String nodeType = exportParameterList.getString("E_NODE_TYPE");
            String logicalComponent = exportParameterList.getString("E_COMPONENT");
            boolean bInScope = exportParameterList.getString("E_IN_SCOPE").equals("X");
            String projectCategory = exportParameterList.getString("E_PROJECT_CLASS");
            String enterpriseAreaId = idNotUnique ? "" : exportParameterList.getString("E_AREA_ID");
            String referenceGuid = exportParameterList.getString("E_FOREIGN_ID");
            String sourceId = exportParameterList.getString("E_SOURCE_ID");
            ASolutionEntry solEntry = this.getSolutionNodeInfo(projectCategory, nodeType, nodeId, properRowLanguage);
            if (solEntry.m_sSolutionId.length() > 0 || solEntry.m_sSourceId.length() > 0) {
               sourceId = solEntry.m_sSourceId;
            }

            node = new AProjectNodeEntry(name, type, projectId, nodeType, logicalComponent, bInScope, projectCategory, enterpriseAreaId, referenceGuid, nodeId, "", sourceId, solEntry.m_bIsSolutionNode, solEntry.m_bCheckedOut, solEntry.m_sNodeId, solEntry.m_bHasSolutionParent);
         }

         return node;
      } catch (Exception e) {
         if (e instanceof JCO.AbapException && ((JCO.AbapException)e).getKey().equals("NO_VALID_NODE")) {
            solarError = SolarError.ERROR_Z_SOLAR_NODE_READ_NO_VALID_NODE;
         }

         throw createSolarException(solarError, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Runs the solution check only for project class "MAINT" and node types not starting with
    * "RHI". Otherwise it returns an entry with blank ids and false flags, so getProjectNode keeps
    * its own source id. Both solution flags need E_IS_SOLUTION_CHILD set to "X", and comparing
    * E_SOLUTION_ID with the zero-filled literal decides which of the two flags is set, so they are
    * never both true.
    */
   private ASolutionEntry getSolutionNodeInfo(String projectCategory, String nodeType, String nodeId, String properRowLanguage) throws ASolarException {
      ASolutionEntry entry = new ASolutionEntry();
      if (projectCategory.equals("MAINT") && !nodeType.startsWith("RHI")) {
         SolarError solarError = SolarError.ERROR_SOLARCALL_Z_SOLAR_SOLUTION_NODE_CHECK;

         try {
            JCO.Function solutionCheckFunction = this.createFunction("Z_SOLAR_SOLUTION_NODE_CHECK");
            JCO.ParameterList importParameterList = solutionCheckFunction.getImportParameterList();
            importParameterList.setValue(nodeId, "I_NODE");
            importParameterList.setValue(properRowLanguage, "I_LANGUAGE");
            this.execute(solutionCheckFunction);
            JCO.ParameterList exportParameterList = solutionCheckFunction.getExportParameterList();
            if (exportParameterList != null) {
               entry.m_sSolutionId = exportParameterList.getString("E_SOLUTION_ID");
               entry.m_bIsSolutionNode = exportParameterList.getString("E_IS_SOLUTION_CHILD").equalsIgnoreCase("X") && !entry.m_sSolutionId.equals("000000000000000");
               entry.m_bHasSolutionParent = exportParameterList.getString("E_IS_SOLUTION_CHILD").equalsIgnoreCase("X") && entry.m_sSolutionId.equals("000000000000000");
               entry.m_bCheckedOut = exportParameterList.getString("E_CHECKED_OUT").equals("X");
               entry.m_sNodeId = exportParameterList.getString("E_NODE_ID");
               entry.m_sSourceId = exportParameterList.getString("E_SOURCE_ID");
            }
         } catch (Exception e) {
            if (e instanceof JCO.AbapException && ((JCO.AbapException)e).getKey().equals("NO_VALID_NODE")) {
               solarError = SolarError.ERROR_Z_SOLAR_NODE_READ_NO_VALID_NODE;
            }

            throw createSolarException(solarError, e.getMessage(), e, this.m_state);
         }
      }

      return entry;
   }

   /**
    * Reads project-level data for a node: project id, class, title, language and node type. The
    * other fields of the returned entry are blank or fixed defaults. The method returns null when
    * there is no export list, and NO_VALID_NODE maps to its own error.
    */
   public AProjectNodeEntry getProjectNodeInfo(String nodeId, String properRowLanguage) throws ASolarException {
      SolarError solarError = SolarError.ERROR_SOLARCALL_Z_SOLAR_PROJ_NODE_READ;

      try {
         JCO.Function function = this.createFunction("Z_SOLAR_PROJ_NODE_READ");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(nodeId, "I_NODE");
         importParameterList.setValue(properRowLanguage, "I_LANGUAGE");
         this.execute(function);
         AProjectNodeEntry nodeInfo = null;
         JCO.ParameterList exportParameterList = function.getExportParameterList();
         if (exportParameterList != null) {
            String projectId = exportParameterList.getString("E_PROJECT_ID");
            String projectCategory = exportParameterList.getString("E_PROJECT_CLASS");
            String name = exportParameterList.getString("E_PROJECT_TITLE");
            String projectLanguage = exportParameterList.getString("E_PROJECT_LANGUAGE");
            String nodeType = exportParameterList.getString("E_NODE_TYPE");
            nodeInfo = new AProjectNodeEntry(name, "", projectId, nodeType, "", true, projectCategory, "", "", nodeId, projectLanguage, "", false, false, "", false);
         }

         return nodeInfo;
      } catch (Exception e) {
         if (e instanceof JCO.AbapException && ((JCO.AbapException)e).getKey().equals("NO_VALID_NODE")) {
            solarError = SolarError.ERROR_Z_SOLAR_PROJ_NODE_READ_NO_VALID_NODE;
         }

         throw createSolarException(solarError, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Returns the permissions that the server marks as available ("X", ignoring case), each
    * converted through EnumProjectPermission.getPermissionByKey. The argument is sent as
    * I_PROJECT_ID.
    */
   public Collection getProjectPermissions(String _projectName) throws ASolarException {
      Collection projectPermissions = new ArrayList();

      try {
         JCO.Function function = this.createFunction("Z_SOLAR_PROJECT_PERMISSION_GET");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(_projectName, "I_PROJECT_ID");
         this.execute(function);
         JCO.Table PTABPermissions = function.getTableParameterList().getTable("E_PERMISSIONS");

         for(int i = 0; i < PTABPermissions.getNumRows(); ++i) {
            String permission = PTABPermissions.getString("PERMISSION");
            String available = PTABPermissions.getString("AVAILABLE");
            if (available.equalsIgnoreCase("X")) {
               projectPermissions.add(EnumProjectPermission.getPermissionByKey(permission));
            }

            PTABPermissions.nextRow();
         }

         return projectPermissions;
      } catch (Exception e) {
         throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_PROJECT_PERMISSION_GET, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Returns the project's class, language and root node id in an otherwise empty entry. It uses
    * the same function as internalGetProjectRootNode, which reads only the root node id.
    */
   public AProjectNodeEntry getProjectInfo(String projectId) throws ASolarException {
      try {
         JCO.Function function = this.createFunction("Z_SOLAR_PROJECT_NODE_GET");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(projectId, "I_PROJECT_ID");
         this.execute(function);
         JCO.ParameterList exportParameterList = function.getExportParameterList();
         String projectCategory = exportParameterList.getString("E_PROJECT_CLASS");
         String projectLangauge = exportParameterList.getString("E_PROJECT_LANGUAGE");
         String projectNodeid = exportParameterList.getString("E_PROJECT_NODE");
         return new AProjectNodeEntry("", "", projectId, "", "", true, projectCategory, "", "", projectNodeid, projectLangauge, "", false, false, "", false);
      } catch (Exception e) {
         throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_PROJECT_NODE_GET, e.getMessage(), e, this.m_state);
      }
   }

   public String getProjectRootNode(String projectId) throws ASolarException {
      return this.internalGetProjectRootNode(projectId);
   }

   private String internalGetProjectRootNode(String projectId) throws ASolarException {
      try {
         JCO.Function function = this.createFunction("Z_SOLAR_PROJECT_NODE_GET");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(projectId, "I_PROJECT_ID");
         this.execute(function);
         return function.getExportParameterList().getString("E_PROJECT_NODE");
      } catch (Exception e) {
         throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_PROJECT_NODE_GET, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Lists the ids of a node's children with mask 1, or 9 when rootScope is set. Shortcut rows
    * contribute their NODE_ID and all other rows their REFTREE_ID, the same id choice
    * getChildren's callers can use with getShortcutNode or getProjectNode.
    */
   public Collection getChildren(String nodeId, String properRowLanguage, boolean rootScope) throws ASolarException {
      JCO.Table[] children = this.internalGetChildren(nodeId, properRowLanguage, 1 | (rootScope ? 8 : 0));
      Collection childNodeIds = new ArrayList();

      for(int i = 0; i < children[0].getNumRows(); ++i) {
         if (AProjectNodeEntry.isShortcut(children[0].getString("NODE_TYPE"))) {
            childNodeIds.add(children[0].getString("NODE_ID"));
         } else {
            childNodeIds.add(children[0].getString("REFTREE_ID"));
         }

         children[0].nextRow();
      }

      return childNodeIds;
   }

   /**
    * Reports whether the server has shortcuts switched on; this is true only when E_AVAILABLE is
    * exactly "X".
    */
   public boolean supportsShortcuts() throws ASolarException {
      try {
         JCO.Function function = this.createFunction("Z_SOLAR_SHORTCUTS_ACTIVE_CHECK");
         this.execute(function);
         return function.getExportParameterList().getString("E_AVAILABLE").equals("X");
      } catch (Exception e) {
         throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_SHORTCUTS_ACTIVE_CHECK, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Makes no remote call and returns an empty list when the state says shortcuts are unsupported.
    * Otherwise it lists shortcut NODE_IDs using mask 8.
    */
   public Collection getShortcuts(String nodeId, String properRowLanguage) throws ASolarException {
      Collection shortcutIds = new ArrayList();
      if (this.m_state.supportsShortcuts()) {
         JCO.Table[] shortcuts = this.internalGetChildren(nodeId, properRowLanguage, 8);

         for(int i = 0; i < shortcuts[0].getNumRows(); ++i) {
            shortcutIds.add(shortcuts[0].getString("NODE_ID"));
            shortcuts[0].nextRow();
         }
      }

      return shortcutIds;
   }

   /**
    * Reads a shortcut and returns it as a project node entry of type "SAS". The source project id
    * goes into the argument position that getProjectNode fills with the reference GUID, and the
    * row language is kept as the project language.
    */
   public AProjectNodeEntry getShortcutNode(String nodeId, String properRowLanguage) throws ASolarException {
      SolarError solarError = SolarError.ERROR_SOLARCALL_Z_SOLAR_SHORTCUT_READ;

      try {
         JCO.Function function = this.createFunction("Z_SOLAR_SHORTCUT_READ");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(nodeId, "I_NODE_ID");
         importParameterList.setValue(properRowLanguage, "I_LANGUAGE");
         this.execute(function);
         AProjectNodeEntry entry = null;
         JCO.ParameterList exportParameterList = function.getExportParameterList();
         if (exportParameterList != null) {
            String name = exportParameterList.getString("E_NODE_TEXT");
            String projectId = exportParameterList.getString("E_PROJECT_ID");
            String sourceProjectId = exportParameterList.getString("E_SOURCE_PROEJCT_ID");
            String sourceId = exportParameterList.getString("E_SOURCE_ID");
            boolean inScope = exportParameterList.getString("E_IN_SCOPE").equals("X");
            entry = new AProjectNodeEntry(name, "", projectId, "SAS", "", inScope, "", "", sourceProjectId, nodeId, properRowLanguage, sourceId, false, false, "", false);
         }

         return entry;
      } catch (Exception e) {
         if (e instanceof JCO.AbapException && ((JCO.AbapException)e).getKey().equals("NO_VALID_NODE")) {
            solarError = SolarError.ERROR_Z_SOLAR_PROJ_NODE_READ_NO_VALID_NODE;
         }

         throw createSolarException(solarError, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Creates a shortcut to nodeId below parentId in the state's SAP language and returns
    * E_HIERARCHY_ID. A non-blank system message fails the call. INVALID_SOURCE_NODE and
    * NODE_LOCKED map to their own errors.
    */
   public String addShortcut(String parentId, String nodeId, boolean inScope) throws ASolarException {
      SolarError solarError = SolarError.ERROR_SOLARCALL_Z_SOLAR_SHORTCUTS_ADD;

      try {
         JCO.Function function = this.createFunction("Z_SOLAR_SHORTCUT_ADD");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(this.m_state.getSAPLanguage(), "I_LANGUAGE");
         importParameterList.setValue(parentId, "I_PARENT_ID");
         importParameterList.setValue(nodeId, "I_SOURCE_ID");
         importParameterList.setValue(inScope ? "X" : " ", "I_SCOPE");
         this.setTestNodeLockParam(importParameterList);
         this.execute(function);
         JCO.ParameterList exportParameterList = function.getExportParameterList();
         String hierarchyId = exportParameterList.getString("E_HIERARCHY_ID");
         String systemMessage = function.getExportParameterList().getString("E_SYSTEM_MESSAGE");
         if (systemMessage.trim().length() != 0) {
            throw new Exception(systemMessage);
         } else {
            return hierarchyId;
         }
      } catch (Exception e) {
         if (e instanceof JCO.AbapException) {
            JCO.AbapException jCoAbapException = (JCO.AbapException)e;
            if (jCoAbapException.getKey().equals("INVALID_SOURCE_NODE")) {
               solarError = SolarError.ERROR_SOLARCALL_Z_SOLAR_SHORTCUTS_ADD_INVALID_NODE;
            } else if (jCoAbapException.getKey().equals("NODE_LOCKED")) {
               solarError = SolarError.ERROR_SOLARCALL_Z_SOLAR_NODE_LOCKED;
            }
         }

         throw createSolarException(solarError, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Changes only the scope of a shortcut. INVALID_SOURCE_NODE maps to the same error as the
    * default, so only NODE_LOCKED is reported differently.
    */
   public void changeShortcut(String nodeId, boolean inScope) throws ASolarException {
      SolarError solarError = SolarError.ERROR_SOLARCALL_Z_SOLAR_SHORTCUTS_CHANGE;

      try {
         JCO.Function function = this.createFunction("Z_SOLAR_SHORTCUT_CHANGE");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(this.m_state.getSAPLanguage(), "I_LANGUAGE");
         importParameterList.setValue(nodeId, "I_NODE_ID");
         importParameterList.setValue(inScope ? "X" : " ", "I_NEW_SCOPE");
         this.setTestNodeLockParam(importParameterList);
         this.execute(function);
      } catch (Exception e) {
         if (e instanceof JCO.AbapException) {
            JCO.AbapException jCoAbapException = (JCO.AbapException)e;
            if (jCoAbapException.getKey().equals("INVALID_SOURCE_NODE")) {
               solarError = SolarError.ERROR_SOLARCALL_Z_SOLAR_SHORTCUTS_CHANGE;
            } else if (jCoAbapException.getKey().equals("NODE_LOCKED")) {
               solarError = SolarError.ERROR_SOLARCALL_Z_SOLAR_NODE_LOCKED;
            }
         }

         throw createSolarException(solarError, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Mask 4 reads only organisational units, and each result is the row's REFTREE_ID.
    * getMasterData below does the same with mask 2.
    */
   public Collection getOrgUnits(String nodeId, String properRowLanguage) throws ASolarException {
      JCO.Table[] ous = this.internalGetChildren(nodeId, properRowLanguage, 4);
      Collection ouIds = new ArrayList();

      for(int i = 0; i < ous[0].getNumRows(); ++i) {
         ouIds.add(ous[0].getString("REFTREE_ID"));
         ous[0].nextRow();
      }

      return ouIds;
   }

   public Collection getMasterData(String nodeId, String properRowLanguage) throws ASolarException {
      JCO.Table[] mds = this.internalGetChildren(nodeId, properRowLanguage, 2);
      Collection mdIds = new ArrayList();

      for(int i = 0; i < mds[0].getNumRows(); ++i) {
         mdIds.add(mds[0].getString("REFTREE_ID"));
         mds[0].nextRow();
      }

      return mdIds;
   }

   // nodeType is a bit mask of TYPE_PROJECTNODE, TYPE_MASTERDATANODE, TYPE_ORGUNITNODE and TYPE_SHORTCUTNODE
   private JCO.Table[] internalGetChildren(String nodeId, String properRowLanguage, int nodeType) throws ASolarException {
      try {
         // Each scope flag is "X" when its bit is set. For example, mask 9 sets scenarios,
         // processes, process steps, solutions and shortcuts, and leaves org units and master data
         // blank. The result holds ETAB_NODES at index 0 and ETAB_TEXTS at index 1; callers in
         // this class read only index 0.
         JCO.Function solutionCheckFunction = this.createFunction("Z_SOLAR_CHILDREN_GET_ARIS");
         JCO.ParameterList importParameterList = solutionCheckFunction.getImportParameterList();
         importParameterList.setValue(nodeId, "I_NODE");
         importParameterList.setValue(properRowLanguage, "I_LANGUAGE");
         importParameterList.setValue((nodeType & 4) > 0 ? "X" : " ", "I_GET_ORGUNITS");
         importParameterList.setValue((nodeType & 2) > 0 ? "X" : " ", "I_GET_MASTERDATA");
         importParameterList.setValue((nodeType & 1) > 0 ? "X" : " ", "I_GET_SCENARIOS");
         importParameterList.setValue((nodeType & 1) > 0 ? "X" : " ", "I_GET_PROCESSES");
         importParameterList.setValue((nodeType & 1) > 0 ? "X" : " ", "I_GET_PROCESSSTEPS");
         importParameterList.setValue((nodeType & 8) > 0 ? "X" : " ", "I_GET_SHORTCUTS");
         importParameterList.setValue((nodeType & 1) > 0 ? "X" : " ", "I_GET_SOLUTIONS");
         this.execute(solutionCheckFunction);
         JCO.Table[] results = new JCO.Table[2];
         results[0] = solutionCheckFunction.getTableParameterList().getTable("ETAB_NODES");
         results[1] = solutionCheckFunction.getTableParameterList().getTable("ETAB_TEXTS");
         return results;
      } catch (Exception e) {
         throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_CHILDREN_GET_ARIS, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Builds a new JCo repository on the current connection for every call and looks up the
    * template under the upper-cased name. A missing template raises AInternalException. With a
    * state set, createSolarException reports that as the missing-package error, not as the
    * create-function error named in this catch.
    */
   private JCO.Function createFunction(String functionName) throws ASolarException {
      try {
         JCO.Repository repository = new JCO.Repository("AWE", this.getConnection());
         IFunctionTemplate functiontemplate = repository.getFunctionTemplate(functionName.toUpperCase());
         if (functiontemplate == null) {
            StringBuffer msg = new StringBuffer();
            msg.append("Function '").append(functionName).append("' not found on SAP-Server");
            throw new AInternalException(SolarError.ERROR_SOLARCALL_NO_ARIS_PACKAGE_ON_SERVER, msg.toString());
         } else {
            return functiontemplate.getFunction();
         }
      } catch (Exception e) {
         throw createSolarException(SolarError.ERROR_SOLARCALL_CREATE_FUNCTION, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Returns true only when the function exists and its import metadata has every listed field. An
    * empty name array gives true, and an unknown function gives false rather than an error.
    */
   private boolean supportsImportParameters(String functionName, String[] importParameterFieldNames) throws ASolarException {
      try {
         JCO.Repository repository = new JCO.Repository("AWE", this.getConnection());
         IFunctionTemplate functiontemplate = repository.getFunctionTemplate(functionName.toUpperCase());
         if (functiontemplate == null) {
            return false;
         } else {
            IMetaData importParameterMetaData = functiontemplate.getImportParameterList();

            for(int i = 0; i < importParameterFieldNames.length; ++i) {
               if (!importParameterMetaData.hasField(importParameterFieldNames[i])) {
                  return false;
               }
            }

            return true;
         }
      } catch (Exception e) {
         throw createSolarException(SolarError.ERROR_SOLARCALL_CREATE_FUNCTION, e.getMessage(), e, this.m_state);
      }
   }

   public static void main(String[] args) {
      try {
         JCO.Client client = JCO.createClient("100", "<user>", "<password>", "de", "/H/203.0.113.10/H/203.0.113.20/S/3299/H/sapserver.example", "TSL", "PUBLIC");
         client.connect();
         client.disconnect();
      } catch (Exception e) {
         ASolarDebug.println(e.getMessage());
      }

   }

   /**
    * Every remote call in this class goes through here. Failures reach the caller's catch block,
    * which picks the reported error.
    */
   private void execute(JCO.Function function) throws ASolarException {
      this.getConnection().execute(function);
   }

   public String addDocumentation(String nodeId, ADocumentation documentation, String properRowLanguage) {
      return null;
   }

   /**
    * Updates a document's name and URI below nodeId, always with status "RELEASED".
    */
   public void changeDocumentation(String nodeId, ADocumentation documentation, String properRowLanguage) throws ASolarException {
      try {
         JCO.Function function = this.createFunction("Z_SOLAR_DOCUMENT_CHANGE");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(nodeId, "I_PARENT_ID");
         importParameterList.setValue(documentation.getId(), "I_OBJID");
         importParameterList.setValue(documentation.getName(), "I_NAME");
         importParameterList.setValue(documentation.getURL(), "I_URI");
         importParameterList.setValue("RELEASED", "I_STATUS");
         this.execute(function);
      } catch (Exception e) {
         throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_DOCUMENT_CHANGE, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Converts an external language code to the server's internal key through
    * Z_SOLAR_LANGU_CONVERSN_INPUT.
    */
   public String getInternalLanguageKey(String givenLang) throws ASolarException {
      try {
         JCO.Function function = this.createFunction("Z_SOLAR_LANGU_CONVERSN_INPUT");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(givenLang, "I_LANGU_EXT");
         this.execute(function);
         return function.getExportParameterList().getString("E_LANGU_INT");
      } catch (Exception e) {
         throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_LANGU_CONVERSN_INPUT, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Deletes the document objectId from nodeId. A non-blank system message fails the call with the
    * delete error.
    */
   public void deleteDocumentation(String nodeId, String objectId) throws ASolarException {
      try {
         JCO.Function function = this.createFunction("Z_SOLAR_DOCUMENT_DELETE");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(nodeId, "I_NODE_ID");
         importParameterList.setValue(objectId, "I_OBJID");
         this.execute(function);
         String systemMessage = function.getExportParameterList().getString("E_SYSTEM_MESSAGE");
         if (systemMessage.trim().length() != 0) {
            throw new Exception(systemMessage);
         }
      } catch (Exception e) {
         throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_DOCUMENT_DELETE, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Lists a node's documents, with the language upper-cased. This method has no try block, so
    * failures are not converted by createSolarException here; the ASolarException from
    * createFunction passes through unchanged.
    */
   public Collection getDocumentations(String nodeId, String properRowLanguage, boolean allDocumentTypes) throws ASolarException {
      JCO.Function function = this.createFunction("Z_SOLAR_DOCUMENTS_GET_EX");
      JCO.ParameterList importParameterList = function.getImportParameterList();
      importParameterList.setValue(nodeId, "I_NODE");
      importParameterList.setValue(properRowLanguage.toUpperCase(), "I_LANGUAGE");
      this.execute(function);
      return this.getDocuments(function.getExportParameterList(), nodeId, allDocumentTypes);
   }

   /**
    * Turns each ET_PROJ_DOC row into an ADocumentation. Unless allDocumentTypes is set, a row is
    * kept only when its document type is allowed for the state's transfer option. A blank NOTETYPE
    * falls back to SOLAR_DOCUTYPE, the URL is kept only when IS_URL is "X", and DOC_TYPE must be
    * non-empty because its first character is read.
    */
   private Collection getDocuments(JCO.ParameterList documentListes, String parentId, boolean allDocumentTypes) {
      Collection documentations = new ArrayList();
      if (documentListes != null) {
         JCO.Table documents = documentListes.getTable("ET_PROJ_DOC");
         if (documents.getNumRows() > 0) {
            do {
               String creatByUser = documents.getString("CREAT_BY");
               String creatByTime = documents.getString("CREAT_TIME");
               String changeByUser = documents.getString("LAST_CHANGED_BY");
               String changeByTime = documents.getString("LAST_CHANGE_TIME");
               String originLanguage = documents.getString("ORIGIN_LANGUAGE");
               String name = documents.getString("NAME");
               String techName = documents.getString("TECNAME");
               String type = documents.getString("NOTETYPE_DESCR");
               String statusText = documents.getString("STATUS_DESCR");
               String author = documents.getString("AUTOR");
               String priorityText = documents.getString("PRIO_DESCR");
               String objectId = documents.getString("OBJID");
               // The object id is PHIO_ID followed directly by PHIO_CLASS, with no separator.
               String phInfoObjectId = documents.getString("PHIO_ID") + documents.getString("PHIO_CLASS");
               String priorityKey = documents.getString("PRIO");
               String documentType = documents.getString("NOTETYPE");
               if (documentType.length() == 0) {
                  documentType = documents.getString("SOLAR_DOCUTYPE");
               }

               String statusKey = documents.getString("STATUS");
               String url = documents.getString("URL");
               boolean isURL = documents.getString("IS_URL").equals("X");
               boolean isForBlueprint = documents.getString("BLUEPR_RELEVANT").equals("X");
               char docType = documents.getString("DOC_TYPE").charAt(0);
               if (allDocumentTypes || ADocType.isAllowedDocType(documentType, this.m_state.getOptions().getTransferOption())) {
                  documentations.add(new ADocumentation(name, techName, type, statusText, docType, isForBlueprint, author, priorityText, objectId, creatByUser, creatByTime, changeByUser, changeByTime, originLanguage, phInfoObjectId, parentId, priorityKey, documentType, statusKey, isURL ? url : ""));
               }
            } while(documents.nextRow());
         }
      }

      return documentations;
   }

   public Collection buildContextFrom(String[] sapBComponents) {
      return Collections.EMPTY_LIST;
   }

   public Collection getNewestProductContext() {
      return Collections.EMPTY_LIST;
   }

   /**
    * Must be called before any method that reads m_state, including the lock-parameter helper.
    */
   public void setState(AState state) {
      this.m_state = state;
   }

   /**
    * Reads the installed software components and function modules into a HandshakeValue. Each
    * array is sized from its table's row count and filled in row order, with every text trimmed. A
    * module counts as active when ACTIVE is "x" in either case.
    */
   public HandshakeValue doHandshake() throws ASolarException {
      try {
         HandshakeValue handshake = new HandshakeValue();
         JCO.Function comps = this.createFunction("Z_SOLAR_READ_INSTALLED_COMPS");
         this.execute(comps);
         JCO.Table components = comps.getTableParameterList().getTable("COMPONENTS");
         JCO.Table funcs = comps.getTableParameterList().getTable("FUNCTIONS");

         handshake.m_sapSoftwareComps = new HandshakeSapSoftwareCompInfo[components.getNumRows()];

         for(int i = 0; i < components.getNumRows(); ++i) {
            String comp = components.getString("COMPONENT");
            comp = comp.trim();
            String rel = components.getString("COMP_RELEASE");
            rel = rel.trim();
            String level = components.getString("COMP_LEVEL");
            level = level.trim();
            String highlev = components.getString("HIGH_PACKAGE");
            highlev = highlev.trim();
            String desc = components.getString("DESC_TEXT");
            desc = desc.trim();
            HandshakeSapSoftwareCompInfo comp_ = new HandshakeSapSoftwareCompInfo(comp, rel, level, highlev, desc);
            handshake.m_sapSoftwareComps[i] = comp_;
            components.nextRow();
         }

         handshake.m_sapFunctionModules = new HandshakeSapFunctionModuleInfo[funcs.getNumRows()];

         for(int i = 0; i < funcs.getNumRows(); ++i) {
            String active = funcs.getString("ACTIVE");
            active = active.trim();
            String name = funcs.getString("FUNCNAME");
            name = name.trim();
            String corrNum = funcs.getString("KORRNUM");
            corrNum = corrNum.trim();
            boolean isActive = false;
            if (active.equalsIgnoreCase("x")) {
               isActive = true;
            }

            HandshakeSapFunctionModuleInfo func_ = new HandshakeSapFunctionModuleInfo(isActive, name, corrNum);
            handshake.m_sapFunctionModules[i] = func_;
            funcs.nextRow();
         }

         return handshake;
      } catch (Exception e) {
         throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_READ_INSTALLED_COMPS, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Adds a URL document to the project node with status "RELEASED". It returns the new OBJID only
    * when the function reports exactly one document, and null for any other count.
    */
   public String addUrlToProjectDocumentation(String projectId, String name, String url) throws ASolarException {
      try {
         JCO.Function addDocFunction = this.createFunction("Z_SOLAR_DOCUMENT_ADD");
         JCO.ParameterList importParameterList = addDocFunction.getImportParameterList();
         importParameterList.setValue(projectId, "I_PARENT_ID");
         importParameterList.setValue(name, "I_NAME");
         importParameterList.setValue(url, "I_URI");
         importParameterList.setValue("RELEASED", "I_STATUS");
         this.execute(addDocFunction);
         JCO.Table newlyAddedDocuments = addDocFunction.getExportParameterList().getTable("ET_PROJ_DOC");
         return newlyAddedDocuments.getNumRows() != 1 ? null : newlyAddedDocuments.getString("OBJID");
      } catch (Exception e) {
         throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_DOCUMENT_ADD, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Reads the project status structure and the keyword list for a node in one call. It returns
    * null when the status structure is absent. Otherwise keywords are kept in table order.
    */
   public AProjectStatusAndKeyWordEntry getProjectStatusAndKeyWords(String nodeId, String properRowLanguage) throws ASolarException {
      SolarError solarError = SolarError.ERROR_SOLARCALL_Z_SOLAR_PROJ_NODE_READ;

      try {
         JCO.Function pojectNodeRead = this.createFunction("Z_SOLAR_PROJ_NODE_READ");
         JCO.ParameterList importParameterList = pojectNodeRead.getImportParameterList();
         importParameterList.setValue(nodeId, "I_NODE");
         importParameterList.setValue(properRowLanguage, "I_LANGUAGE");
         importParameterList.setValue("X", "I_GET_STATUS");
         importParameterList.setValue("X", "I_GET_KEYWORDS");
         this.execute(pojectNodeRead);
         AProjectStatusAndKeyWordEntry statusAndKeywords = null;
         JCO.ParameterList exportParameterList = pojectNodeRead.getExportParameterList();
         JCO.Structure projectStatus = exportParameterList.getStructure("E_PROJECT_STATUS");
         JCO.Table projectKeywords = pojectNodeRead.getTableParameterList().getTable("ETAB_KEYWORDS");
         if (projectStatus != null) {
            String projectStatusText = projectStatus.getString("STATUS_TEXT");
            String projectStatusKey = projectStatus.getString("STATUS_KEY");
            List keywords = new LinkedList();

            for(int i = 0; i < projectKeywords.getNumRows(); ++i) {
               String projectKeyword = projectKeywords.getString("KEYWORD");
               keywords.add(projectKeyword);
               projectKeywords.nextRow();
            }

            statusAndKeywords = new AProjectStatusAndKeyWordEntry(projectStatusKey, projectStatusText, keywords);
         }

         return statusAndKeywords;
      } catch (Exception e) {
         if (e instanceof JCO.AbapException && ((JCO.AbapException)e).getKey().equals("NO_VALID_NODE")) {
            solarError = SolarError.ERROR_Z_SOLAR_PROJ_NODE_READ_NO_VALID_NODE;
         }

         throw createSolarException(solarError, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Returns the TREE_ID of each parent row in the order the server lists them, or an empty list
    * when the table is absent.
    */
   public Collection getProjectParents(String nodeId, String properRowLanguage) throws ASolarException {
      SolarError solarError = SolarError.ERROR_SOLARCALL_Z_SOLAR_PROJ_NODE_READ;

      try {
         JCO.Function pojectNodeRead = this.createFunction("Z_SOLAR_PROJ_NODE_READ");
         JCO.ParameterList importParameterList = pojectNodeRead.getImportParameterList();
         importParameterList.setValue(nodeId, "I_NODE");
         importParameterList.setValue(properRowLanguage, "I_LANGUAGE");
         importParameterList.setValue("X", "I_GET_PARENTS");
         this.execute(pojectNodeRead);
         JCO.Table projectParents = pojectNodeRead.getTableParameterList().getTable("ETAB_PARENTS");
         Collection parentsList = new ArrayList();
         if (projectParents != null) {
            for(int i = 0; i < projectParents.getNumRows(); ++i) {
               String parentNode = projectParents.getString("TREE_ID");
               parentsList.add(parentNode);
               projectParents.nextRow();
            }
         }

         return parentsList;
      } catch (Exception e) {
         if (e instanceof JCO.AbapException && ((JCO.AbapException)e).getKey().equals("NO_VALID_NODE")) {
            solarError = SolarError.ERROR_Z_SOLAR_PROJ_NODE_READ_NO_VALID_NODE;
         }

         throw createSolarException(solarError, e.getMessage(), e, this.m_state);
      }
   }

   @Override
   public void logoff() {
      // The cache is cleared after the connection closes, so a later logon reads a fresh
      // landscape.
      super.logoff();
      this.m_cache.clear();
   }

   @Override
   public void logon(AR3CxnData logonData) throws ASolarException {
      // The cache is cleared after logon, so a landscape cached on an earlier connection is not
      // reused.
      super.logon(logonData);
      this.m_cache.clear();
   }

   /**
    * Lists the roles assigned to a node. The language argument is not sent; the state's SAP
    * language is used instead. Type texts from ETAB_ROLE_TEXT are looked up by ROLE_TYPE. Roles
    * whose type is not allowed by the transfer options are dropped, and the long description is
    * preferred over the short one when it is non-empty.
    */
   public Collection<ARole> getRoles(String nodeId, String language) throws ASolarException {
      SolarError solarError = SolarError.ERROR_SOLARCALL_Z_SOLAR_ROLES_GET;

      try {
         JCO.Function function = this.createFunction("Z_SOLAR_ROLES_GET");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(this.m_state.getSAPLanguage(), "I_LANGUAGE");
         importParameterList.setValue(nodeId, "I_NODE");
         this.execute(function);
         JCO.Table roleTypes = function.getTableParameterList().getTable("ETAB_ROLE_TEXT");
         JCO.Table sapRoles = function.getTableParameterList().getTable("ETAB_ROLES");
         Map types = new HashMap();
         int i;
         if (roleTypes != null) {
            for(i = 0; i < roleTypes.getNumRows(); ++i) {
               String type = roleTypes.getString("OTYPE");
               String text = roleTypes.getString("OTEXT");
               types.put(type, text);
               roleTypes.nextRow();
            }
         }

         Collection roles = new ArrayList();
         if (sapRoles != null) {
            for(i = 0; i < sapRoles.getNumRows(); ++i) {
               if (ARole.isAllowedRoleType(sapRoles.getString("ROLE_TYPE"), this.m_state.getTransferOptions())) {
                  roles.add(new ARole(sapRoles.getString("ROLE_ID"), sapRoles.getString("ROLE_TYPE"), (String)types.get(sapRoles.getString("ROLE_TYPE")), sapRoles.getString("ROLE_LONG_DESC").length() > 0 ? sapRoles.getString("ROLE_LONG_DESC") : sapRoles.getString("ROLE_DESC"), AARISHelper.getOrigin(this.m_state)));
               }

               sapRoles.nextRow();
            }
         }

         return roles;
      } catch (Exception e) {
         throw createSolarException(solarError, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Collects roles of every supported role type with one remote call per type. Any failure,
    * including an ASolarException from a single type, is rewrapped with the roles-by-type error,
    * and roles already collected are discarded.
    */
   public Collection<ARole> getAllRoles(String nodeId, String language) throws ASolarException {
      SolarError solarError = SolarError.ERROR_SOLARCALL_Z_SOLAR_ROLES_GET_BY_TYPE;
      Collection roles = new ArrayList();

      try {
         for(int i = 0; i < ARole.getSupportedRoleTypes().length; ++i) {
            roles.addAll(this.getAllRolesByType(language, ARole.getSupportedRoleTypes()[i]));
         }

         return roles;
      } catch (Exception e) {
         throw createSolarException(solarError, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Lists all roles of one type without filtering by transfer options. INVALID_ROLE_TYPE is only
    * logged and yields an empty list for that type. Every other exception is rethrown for
    * getAllRoles to wrap.
    */
   private Collection<ARole> getAllRolesByType(String language, String roleType) throws Exception {
      Collection roles = new ArrayList();

      try {
         JCO.Function function = this.createFunction("Z_SOLAR_ROLES_GET_BY_TYPE");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(language, "I_LANGUAGE");
         importParameterList.setValue(roleType, "I_ROLE_TYPE");
         this.execute(function);
         JCO.Table roleTypes = function.getTableParameterList().getTable("ETAB_ROLE_TEXT");
         JCO.Table sapRoles = function.getTableParameterList().getTable("ETAB_ROLES");
         Map types = new HashMap();
         int i;
         if (roleTypes != null) {
            for(i = 0; i < roleTypes.getNumRows(); ++i) {
               String type = roleTypes.getString("OTYPE");
               String text = roleTypes.getString("OTEXT");
               types.put(type, text);
               roleTypes.nextRow();
            }
         }

         if (sapRoles != null) {
            for(i = 0; i < sapRoles.getNumRows(); ++i) {
               roles.add(new ARole(sapRoles.getString("ROLE_ID"), sapRoles.getString("ROLE_TYPE"), (String)types.get(sapRoles.getString("ROLE_TYPE")), sapRoles.getString("ROLE_LONG_DESC").length() > 0 ? sapRoles.getString("ROLE_LONG_DESC") : sapRoles.getString("ROLE_DESC"), AARISHelper.getOrigin(this.m_state)));
               sapRoles.nextRow();
            }
         }
      } catch (Exception e) {
         if (e instanceof JCO.AbapException && ((JCO.AbapException)e).getKey().equals("INVALID_ROLE_TYPE")) {
            AHelper.logMessageWithName("ID_LOG_ADVICE_INVALID_ROLETYPE.INF", ARole.getRoleNameByType(roleType, this.m_state), this.m_state);
         } else {
            throw e;
         }
      }

      return roles;
   }

   /**
    * Assigns a role to a node. INVALID_ROLE is reported with the role's name as the error text;
    * any other failure uses the exception message.
    */
   public void addRole(String nodeId, ARole role) throws ASolarException {
      SolarError solarError = SolarError.ERROR_SOLARCALL_Z_SOLAR_ROLE_ADD;

      try {
         JCO.Function function = this.createFunction("Z_SOLAR_ROLE_ADD");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(this.m_state.getSAPLanguage(), "I_LANGUAGE");
         importParameterList.setValue(nodeId, "I_NODE");
         importParameterList.setValue(role.getType(), "I_ROLE_TYPE");
         importParameterList.setValue(role.getId(), "I_ROLE_ID");
         this.execute(function);
         String systemMessage = function.getExportParameterList().getString("E_SYSTEM_MESSAGE");
         if (systemMessage.trim().length() != 0) {
            throw new Exception(systemMessage);
         }
      } catch (Exception e) {
         if (e instanceof JCO.AbapException && ((JCO.AbapException)e).getKey().equals("INVALID_ROLE")) {
            throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_INVALID_ROLE, role.getName(), e, this.m_state);
         }

         throw createSolarException(solarError, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Removes a role from a node. A non-blank system message or any exception is reported as the
    * role-delete error.
    */
   public void deleteRole(String nodeId, ARole role) throws ASolarException {
      SolarError solarError = SolarError.ERROR_SOLARCALL_Z_SOLAR_ROLE_DELETE;

      try {
         JCO.Function function = this.createFunction("Z_SOLAR_ROLE_DELETE");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(this.m_state.getSAPLanguage(), "I_LANGUAGE");
         importParameterList.setValue(nodeId, "I_NODE");
         importParameterList.setValue(role.getType(), "I_ROLE_TYPE");
         importParameterList.setValue(role.getId(), "I_ROLE_ID");
         this.execute(function);
         String systemMessage = function.getExportParameterList().getString("E_SYSTEM_MESSAGE");
         if (systemMessage.trim().length() != 0) {
            throw new Exception(systemMessage);
         }
      } catch (Exception e) {
         throw createSolarException(solarError, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Reorders a node among its siblings by reusing Z_SOLAR_NODE_MOVE with a blank target, the new
    * position and I_USE_SAME_PARENT set. NODE_LOCKED is reported separately from other failures.
    */
   public void setSequenceNumber(String nodeId, int iSequenceNumber) throws ASolarException {
      try {
         JCO.Function node_move = this.createFunction("Z_SOLAR_NODE_MOVE");
         JCO.ParameterList importParameterList = node_move.getImportParameterList();
         importParameterList.setValue(nodeId, "I_SOURCE_NODE_ID");
         importParameterList.setValue("", "I_TARGET_NODE_ID");
         importParameterList.setValue(iSequenceNumber, "I_NEW_POS");
         importParameterList.setValue("X", "I_USE_SAME_PARENT");
         this.setTestNodeLockParam(importParameterList);
         this.execute(node_move);
         JCO.ParameterList exportParameterList = node_move.getExportParameterList();
         String systemMessage = exportParameterList.getString("E_SYSTEM_MESSAGE");
         if (systemMessage.trim().length() != 0) {
            throw new Exception(systemMessage);
         }
      } catch (Exception e) {
         if (e instanceof JCO.AbapException && ((JCO.Exception)e).getKey().equals("NODE_LOCKED")) {
            throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_NODE_LOCKED, e.getMessage(), e, this.m_state);
         } else {
            throw createSolarException(SolarError.ERROR_SOLARCALL_Z_TPLA_NODE_MOVE, e.getMessage(), e, this.m_state);
         }
      }
   }

   /**
    * Lists the document types with their texts in the given language as ADocType objects, or an
    * empty list when the table is absent.
    */
   public Collection<ADocType> getDocumentationTypes(String language) throws ASolarException {
      SolarError solarError = SolarError.ERROR_SOLARCALL_Z_SOLAR_DOCUMENT_TYPES_GET;

      try {
         JCO.Function function = this.createFunction("Z_SOLAR_DOCUMENT_TYPES_GET");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(language, "I_LANGUAGE");
         this.execute(function);
         JCO.Table docTypeList = function.getTableParameterList().getTable("ETAB_DOC_TYPES");
         Collection docTypes = new ArrayList();
         if (docTypeList != null) {
            for(int i = 0; i < docTypeList.getNumRows(); ++i) {
               docTypes.add(new ADocType(docTypeList.getString("NOTETYPE"), docTypeList.getString("TEXT")));
               docTypeList.nextRow();
            }
         }

         return docTypes;
      } catch (Exception e) {
         throw createSolarException(solarError, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Removes a keyword from the project. A non-blank E_RFC_FAILURE fails the call, and
    * NO_SUCH_KEYWORD is reported with the keyword as the error text.
    */
   public void deleteKeyword(String projectId, String keyword, String language) throws ASolarException {
      SolarError solarError = SolarError.ERROR_SOLARCALL_Z_SOLAR_KEYWORD_DELETE;

      try {
         JCO.Function function = this.createFunction("Z_SOLAR_KEYWORD_DELETE");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(projectId, "I_PARENT_ID");
         importParameterList.setValue(keyword, "I_KEYWORD_ID");
         importParameterList.setValue(language, "I_LANGUAGE");
         this.execute(function);
         String systemMessage = function.getExportParameterList().getString("E_RFC_FAILURE");
         if (systemMessage.trim().length() != 0) {
            throw new Exception(systemMessage);
         }
      } catch (Exception e) {
         if (e instanceof JCO.AbapException && ((JCO.AbapException)e).getKey().equals("NO_SUCH_KEYWORD")) {
            throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_INVALID_KEYWORD, keyword, e, this.m_state);
         }

         throw createSolarException(solarError, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Adds a keyword to the project, with the same failure handling as deleteKeyword.
    */
   public void addKeyword(String projectId, String keyword, String language) throws ASolarException {
      SolarError solarError = SolarError.ERROR_SOLARCALL_Z_SOLAR_KEYWORD_ADD;

      try {
         JCO.Function function = this.createFunction("Z_SOLAR_KEYWORD_ADD");
         JCO.ParameterList importParameterList = function.getImportParameterList();
         importParameterList.setValue(projectId, "I_PARENT_ID");
         importParameterList.setValue(keyword, "I_KEYWORD_ID");
         importParameterList.setValue(language, "I_LANGUAGE");
         this.execute(function);
         String systemMessage = function.getExportParameterList().getString("E_RFC_FAILURE");
         if (systemMessage.trim().length() != 0) {
            throw new Exception(systemMessage);
         }
      } catch (Exception e) {
         if (e instanceof JCO.AbapException && ((JCO.AbapException)e).getKey().equals("NO_SUCH_KEYWORD")) {
            throw createSolarException(SolarError.ERROR_SOLARCALL_Z_SOLAR_INVALID_KEYWORD, keyword, e, this.m_state);
         }

         throw createSolarException(solarError, e.getMessage(), e, this.m_state);
      }
   }

   /**
    * Chooses the exception in a fixed order. With a state set, an AInternalException supplies its
    * own error id and, when present, its alternative messages. A JCo exception of group 127
    * becomes the server-package error keyed by its JCo key. In every other case, including a null
    * state, messageId and text go through a factory without state. The nested exception is kept as
    * the cause only on the last two paths.
    */
   private static ASolarException createSolarException(SolarError messageId, String text, Exception nested, AState state) {
         if (state != null) {
            if (nested instanceof ASolarRepository.AInternalException) {
               ASolarRepository.AInternalException ex = (ASolarRepository.AInternalException)nested;
               if (ex.hasAlternatives()) {
                  return state.getExceptionFactory().createException(ex.m_nId, null, text, true, ex.m_colAlternatives);
               }

               return state.getExceptionFactory().createException(ex.m_nId, null, text);
            }

            if (nested instanceof JCO.Exception) {
               JCO.Exception ex = (JCO.Exception)nested;
               // group 127 is reported as an incompatible ARIS package on the server
               if (ex.getGroup() == 127) {
                  ASolarException e = state.getExceptionFactory().createException(
                     SolarError.ERROR_SOLARCALL_INCOMPATIBLE_ARIS_PACKAGE_ON_SERVER, 
                     null, 
                     ex.getKey());
                  e.initCause(nested);
                  return e;
               }
            }
         }
         ASolarException e = new ASolarExceptionFactory(null).createException(messageId, null, text);
         if (nested != null) {
            e.initCause(nested);
         }
         return e;
      }

   /**
    * Sends a blank I_TEST_NODE_LOCK only when the state does not check structure locks and the
    * function declares that field. Otherwise the parameter keeps the function's default.
    */
   private void setTestNodeLockParam(JCO.ParameterList pl) {
      if (!m_state.checkStructureLock() && pl.hasField("I_TEST_NODE_LOCK")) {
         pl.setValue(" ", "I_TEST_NODE_LOCK");
      }
   }

   /**
    * Marker thrown by getTransactionIdByProfile when no transaction matches. The change and delete
    * methods check for it by type and then do nothing.
    */
   private static class ANoSuchTransactionException extends Exception {
   }

   /**
    * Carries a SolarError and an optional collection of alternative messages for
    * createSolarException. The two-argument constructor uses an empty list, so hasAlternatives is
    * false.
    */
   private static class AInternalException extends Exception {
      SolarError m_nId;
      Collection<? extends IDescribingAlternativeMessage> m_colAlternatives;

      public AInternalException(SolarError nId, String text) {
         this(nId, text, Collections.emptyList());
      }

      public AInternalException(
         SolarError nId, String text, Collection<? extends IDescribingAlternativeMessage> colAlternatives) {
         super(text);
         this.m_nId = nId;
         this.m_colAlternatives = colAlternatives;
      }

      public boolean hasAlternatives() {
         return !this.m_colAlternatives.isEmpty();
      }
   }

   /**
    * Result of getSolutionNodeInfo. Its defaults (blank ids and false flags) are what callers
    * receive for nodes that skip the solution check.
    */
   private class ASolutionEntry {
      boolean m_bCheckedOut = false;
      boolean m_bIsSolutionNode = false;
      boolean m_bHasSolutionParent = false;
      String m_sSourceId = "";
      String m_sNodeId = "";
      String m_sSolutionId = "";

      ASolutionEntry() {
      }
   }

   /**
    * A fixed message key paired with a list of text alternatives, such as "MISSING_COMPS" with the
    * "component (version)" strings built in addNode and addEnd2EndTestNode.
    */
   private static class ADescribingAlternativeMessage implements IDescribingAlternativeMessage {
      private String m_sMessage;
      private Collection<String> m_colAlternatives;

      public ADescribingAlternativeMessage(String message, Collection<String> colAlternatives) {
         this.m_sMessage = message;
         this.m_colAlternatives = colAlternatives;
      }

      public Collection<String> getAlternatives() {
         return this.m_colAlternatives;
      }

      public String getMessage() {
         return this.m_sMessage;
      }
   }
}
