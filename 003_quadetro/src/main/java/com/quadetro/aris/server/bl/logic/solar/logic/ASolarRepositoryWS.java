/*
 * Reads a business process repository through solution manager SOAP web services and turns the
 * responses into entries for enterprise areas, scenario roots, solution children, repository nodes
 * and transactions. Each read first checks the URL flag set by logon, builds a request from the
 * first character of the logon language and a product context made from the caller's
 * system-landscape entries, and calls an Axis port that carries the logon credentials. Product,
 * release and logical-component tables are loaded once per logon and used to resolve each process
 * step's logical component. While walking responses, connections between consecutive elements are
 * recorded per root GUID and later returned by getRepositoryCxns. Every failure goes through
 * handleException, which either throws or only logs, in which case the read returns an empty list;
 * setState and logon must come before any read, and logon or logoff discards all cached data.
 */
package com.quadetro.aris.server.bl.logic.solar.logic;

import com.quadetro.aris.cltech.common.core.solar.ConflictLine;
import com.quadetro.aris.cltech.common.core.solar.HandshakeValue;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.solar.ADocType;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.EnumTransactionType;
import com.quadetro.aris.server.bl.logic.solar.IRepository;
import com.quadetro.aris.server.bl.logic.solar.ITransaction;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarCxn;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.sap.www.solutionmanager.BprRequests.CategoryType;
import com.sap.www.solutionmanager.BprRequests.Depth;
import com.sap.www.solutionmanager.BprRequests.ElementID;
import com.sap.www.solutionmanager.BprRequests.GetBprElementContent;
import com.sap.www.solutionmanager.BprRequests.GetBprElements;
import com.sap.www.solutionmanager.BprRequests.GetLogicalComponents;
import com.sap.www.solutionmanager.BprRequests.GetProducts;
import com.sap.www.solutionmanager.BprRequests.ProductContext;
import com.sap.www.solutionmanager.BprRequests.ProductReleaseValue;
import com.sap.www.solutionmanager.BprRequests.RootElement;
import com.sap.www.solutionmanager.GetBprElementContent.Applications;
import com.sap.www.solutionmanager.GetBprElementContent.BusinessProcess;
import com.sap.www.solutionmanager.GetBprElementContent.Content;
import com.sap.www.solutionmanager.GetBprElementContent.MainInstanceValue;
import com.sap.www.solutionmanager.GetBprElementContent.ProcessStep;
import com.sap.www.solutionmanager.GetBprElementContent.Transaction;
import com.sap.www.solutionmanager.GetBprElementContentDefinition.GetBprElementContentBindingStub;
import com.sap.www.solutionmanager.GetBprElementContentDefinition.GetBprElementContentLocator;
import com.sap.www.solutionmanager.GetBprElementContentDefinition.GetBprElementContentPortType;
import com.sap.www.solutionmanager.GetBprElements.AvailableChild;
import com.sap.www.solutionmanager.GetBprElements.BusinessProcessFolder;
import com.sap.www.solutionmanager.GetBprElements.BusinessProcessRef;
import com.sap.www.solutionmanager.GetBprElements.Folder;
import com.sap.www.solutionmanager.GetBprElements.FreeElement;
import com.sap.www.solutionmanager.GetBprElements.Line;
import com.sap.www.solutionmanager.GetBprElements.ProcessStepRef;
import com.sap.www.solutionmanager.GetBprElements.ProductStartReleaseValue;
import com.sap.www.solutionmanager.GetBprElements.ReferencedObjects;
import com.sap.www.solutionmanager.GetBprElements.SAPBusinessProcessRepositoryData;
import com.sap.www.solutionmanager.GetBprElements.Scenario;
import com.sap.www.solutionmanager.GetBprElements.Title;
import com.sap.www.solutionmanager.GetBprElementsDefinition.GetBprElementsBindingStub;
import com.sap.www.solutionmanager.GetBprElementsDefinition.GetBprElementsPortType;
import com.sap.www.solutionmanager.GetBprElementsDefinition.GetBprElementsServiceLocator;
import com.sap.www.solutionmanager.GetLogicalComponents.LogicalComponent;
import com.sap.www.solutionmanager.GetLogicalComponentsDefinition.GetLogicalComponentsBindingStub;
import com.sap.www.solutionmanager.GetLogicalComponentsDefinition.GetLogicalComponentsPortType;
import com.sap.www.solutionmanager.GetLogicalComponentsDefinition.GetLogicalComponentsServiceLocator;
import com.sap.www.solutionmanager.GetProducts.Product;
import com.sap.www.solutionmanager.GetProducts.ProductRelease;
import com.sap.www.solutionmanager.GetProductsDefinition.GetProductsBindingStub;
import com.sap.www.solutionmanager.GetProductsDefinition.GetProductsPortType;
import com.sap.www.solutionmanager.GetProductsDefinition.GetProductsServiceLocator;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.axis.AxisFault;
import org.apache.axis.message.MessageElement;
import org.apache.axis.types.Language;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Implements IRepository by reading only: the read methods send web service requests, while many
 * write and project operations of the interface return null, an empty list, false or nothing
 * without any request. Cached tables and recorded connections live in instance fields, so one
 * instance serves one logon at a time.
 */
public class ASolarRepositoryWS implements IRepository {

  /**
   * Set at the end of logon even when the URL does not parse, which lets isUrlUsable and
   * handleException quote the URL in their errors; supplies user, password, language and service
   * URL for every request, and is null again after logoff.
   */
  private AR3CxnData m_logonData;

  /**
   * Asked for the project's system landscape when getLogicalComponentOf cannot find a logical
   * component in the caller's context; assigned only by the constructor.
   */
  private IRepository m_alternativeRepositoryImpl;

  /**
   * Injected through setState; supplies the exception factory, the current project, a repository
   * for landscape repair and the target of every log message, so it must be set before any call
   * that can fail or log.
   */
  private com.quadetro.aris.server.bl.logic.solar.AState m_state;

  /**
   * Receives the last context passed to convertColContextToProductReleases; it is the caller's own
   * collection, and reset clears it before dropping the reference.
   */
  private Collection m_bufferedContext;

  /**
   * Root GUID mapped to the list of ASolarCxn recorded while walking responses; created by
   * resetAndInitCxns, so it is null until the first logon or logoff.
   */
  private Map m_mapCxns;

  /**
   * True only after a logon whose service URL parsed; isUrlUsable throws while it is false.
   */
  private boolean m_connectable;

  /**
   * Parsed service endpoint handed to every port locator.
   */
  private java.net.URL m_urlConnectionUrl;

  /**
   * Products from the last GetProducts call; together with m_logicalComponents, a non-null value
   * means the product tables are loaded and readProductsAndLogicalComponents returns at once.
   */
  private Product[] m_currentProducts;

  /**
   * Logical components from the service, or an empty array when that call returned no response
   * object.
   */
  private LogicalComponent[] m_logicalComponents;

  /**
   * The four maps below are filled together from one GetProducts response by
   * readProductsAndLogicalComponents and emptied by reset.
   */
  private Map m_productRelease2productName; // map between ID of product
  // release and product name

  private Map m_productId2productName; // map between ID of product and product
  // name

  private Map m_productRelease2productId; // map between ID of product release
  // and the product id

  private Map m_productRelease2productReleaseName; // map between ID of product
  // release and product
  // release name
  private Map m_firstReleaseOfProductId; // map between first (! newest)
  // Product Release and ProductID, to get the
  // name for the newest (actual) product
  // release

  private Collection m_cachedEnterpriseAreas;

  /**
   * After loading holds the ID of each product's release at index 0; getNewestProductContext
   * replaces it with the landscape entries it builds from those IDs.
   */
  private Collection m_newestReleases;

  /**
   * System landscape fetched lazily from the alternative repository and kept until reset; null
   * forces a new fetch.
   */
  private Collection m_colSystemLandscape;

  /**
   * Root element ID requested at depth 1 to list enterprise areas.
   */
  private static final String ENTERPRISEAREAS_ROOTS = "CL_SA_LIBRARY_ROOT";

  /**
   * Root element ID requested at depth 1 to list scenario roots.
   */
  private static final String SCENARIO_ROOTS = "CL_SA_SCENARIO_FOLDER";

  /**
   * Type string of an available child that getSolutionChildren treats as a scenario group.
   */
  private static final String SCENARIO_FOLDER = "sm:Folder";

  /**
   * Child type marking a folder of business processes in getRepository, and the qualified element
   * name whose start tags AProcessResponseHandler counts.
   */
  private static final String SCENARIO_PROCESS = "sm:BusinessProcess";

  /**
   * Type string of an available child that getSolutionChildren treats as a single scenario.
   */
  private static final String SCENARIO = "sm:Scenario";

  /**
   * Qualified element name recorded by AProcessResponseHandler for each process step reference.
   */
  private static final String PROCESS_STEP_REF = "sm:ProcessStep-ref";

  /**
   * The handler stores these constant instances themselves, so getOrderOf can compare the recorded
   * names by reference with ==.
   */
  private static final String FREE_ELEMENT = "sm:FreeElement";

  /**
   * Package-private; stores only the fallback repository used for the system landscape, so
   * setState and logon must follow before any read.
   */
  ASolarRepositoryWS(IRepository alternativeRepositoryImpl) {
    m_alternativeRepositoryImpl = alternativeRepositoryImpl;
  }

  /**
   * Assumes, that there is a valid product context. If not, this call will
   * run into an exception.
   * 
   * returns the transactions and logical cmps of a process step. only supports
   * one application exactly in process steps and business processes (!).
   * 
   * @throws ASolarException
   */
  public Collection getBPRTransactions(String entryId, String projectId,
      Collection context) throws ASolarException {
    // Throws the bad-URL fatal exception before any request when logon found no usable URL.
    isUrlUsable();
    Collection colResult = new HashSet();
    String tmpACLLogCmp;
    MessageElement[] messageElementArr;
    ProductContext productContext;
    Language messageLanguage;
    GetBprElementContent getBprElementContent;
    ProductReleaseValue[] productReleaseValueArr;
    ElementID[] elementIDArr;
    CategoryType[] categoryTypeArr;
    GetBprElementContentPortType getBprElementContentPortType;
    Content content;
    ProcessStep[] processStepArr;
    BusinessProcess[] businessProcess;
    String xmlElementName = "GetBprElementContent";
    String contextId = entryId;
    Exception exception = null;
    try {
      // Only the first character of the logon language is sent; an empty language string makes
      // substring throw, which the RuntimeException handler below catches.
      messageLanguage = new Language(m_logonData.m_sLanguage
          .substring(0, 1));
      // Also stores the context in m_bufferedContext as a side effect.
      productReleaseValueArr = convertColContextToProductReleases(context);
      messageElementArr = new MessageElement[0];
      productContext = new ProductContext(productReleaseValueArr,
          messageElementArr);
      // does not matter ...
      String name = ""; // name of the root element
      String url = ""; // url of the root element
      String commentOfChangeorder = ""; // changeorder comment
      boolean includeStartProduct = true; // includeStartProduct
      boolean includeProjectRoots = true; // includeProjectRoots
      // Asks for the content of exactly one element, entryId, restricted to the Applications
      // category.
      elementIDArr = new ElementID[1];
      elementIDArr[0] = new ElementID(entryId);
      categoryTypeArr = new CategoryType[1];
      categoryTypeArr[0] = CategoryType.Applications;
      getBprElementContent = new GetBprElementContent(messageLanguage,
          productContext, elementIDArr, categoryTypeArr, messageElementArr);
      // Each call creates a fresh port bound to the logon URL and sets user and password on its
      // Axis binding stub; the cast relies on the locator returning that stub type.
      getBprElementContentPortType = new GetBprElementContentLocator()
          .getGetBprElementContentPortType(m_urlConnectionUrl);
      ((GetBprElementContentBindingStub)getBprElementContentPortType)
          .setUsername(m_logonData.m_sUser);
      ((GetBprElementContentBindingStub)getBprElementContentPortType)
          .setPassword(m_logonData.m_sPassword);
      content = getBprElementContentPortType
          .getBprElementContent(getBprElementContent);
      // The content holds process steps or business processes; process steps win when both are
      // present, because the business-process branch is only reached through else.
      processStepArr = content.getProcessStep();
      businessProcess = content.getBusinessProcess();
      if (processStepArr != null) { // it is a process step
        for (int i = 0; i < processStepArr.length; i++) {
          Applications[] applications = processStepArr[i]
              .getApplications();
          if (applications != null) {
            // Only an Applications list with exactly one entry is read; lists with none or several
            // are skipped without a message.
            if (applications.length == 1) { // in any case
              Transaction[] transactionArr = applications[0]
                  .getTransaction();
              if (transactionArr != null) {
                for (int j = 0; j < transactionArr.length; j++) {
                  MainInstanceValue mainInstanceValue = transactionArr[j]
                      .getMainInstanceValue();
                  // Product, title and technical name are read again through the indexed getter of
                  // the same transaction; a missing value element throws NullPointerException,
                  // which the RuntimeException handler below receives.
                  String productId = applications[0].getTransaction(j)
                      .getProductValue().get_value();
                  String title = applications[0].getTransaction(j)
                      .getTitle().get_value();
                  String actualTransactionName = applications[0]
                      .getTransaction(j).getTechnicalName().get_value();
                  // Resolving may load the product and logical-component tables on first use; a
                  // null result means no logical component matches this product and main instance,
                  // and the transaction is only logged as a warning.
                  tmpACLLogCmp = getLogicalComponentOf(context, productId,
                      mainInstanceValue.get_value());
                  if (tmpACLLogCmp == null) {
                    AHelper.logMessageWithName(
                        "ID_LOG_WARNING_CANNOT_RESOLVE_LOG_COMP.WRG",
                        title, m_state);
                  }
                  else {
                    // Both include flags are always true here; the result is a HashSet, so
                    // duplicates are dropped according to ATransaction's equals.
                    colResult.add(new ATransaction(title,
                        actualTransactionName,
                        EnumTransactionType.SAP_TRANSACTION,
                        includeStartProduct,
                        includeProjectRoots, tmpACLLogCmp));
                  }
                }
              }
            }
          }
        }

      }
      else if (businessProcess != null) { // it is a business process
        // Same extraction as for process steps, applied to each business process of the content.
        for (int j = 0; j < businessProcess.length; j++) {
          Applications[] applications = businessProcess[j]
              .getApplications();
          if (applications != null) {
            if (applications.length == 1) { // in any case
              Transaction[] transactionArr = applications[0]
                  .getTransaction();
              if (transactionArr != null) {
                for (int i = 0; i < transactionArr.length; i++) {
                  MainInstanceValue mainInstanceValue = transactionArr[i]
                      .getMainInstanceValue();
                  String productId = applications[0].getTransaction(i)
                      .getProductValue().get_value();
                  String title = applications[0].getTransaction(i)
                      .getTitle().get_value();
                  String actualTransactionName = applications[0]
                      .getTransaction(i).getTechnicalName().get_value();
                  tmpACLLogCmp = getLogicalComponentOf(context, productId,
                      mainInstanceValue.get_value());
                  if (tmpACLLogCmp == null) {
                    AHelper.logMessageWithName(
                        "ID_LOG_WARNING_CANNOT_RESOLVE_LOG_COMP.WRG",
                        title, m_state);
                  }
                  else {
                    colResult.add(new ATransaction(title,
                        actualTransactionName,
                        EnumTransactionType.SAP_TRANSACTION,
                        includeStartProduct,
                        includeProjectRoots, tmpACLLogCmp));
                  }
                }
              }
            }
          }
        }
      }
    }
    catch (javax.xml.rpc.ServiceException e) {
      exception = e;
    }
    catch (java.rmi.RemoteException e) {
      // An AxisFault is a RemoteException and lands here; failures are collected so that one path
      // builds the context text for handleException.
      exception = e;
    }
    catch (RuntimeException e) {
      exception = e;
    }
    if (exception != null) {
      // Builds text of the form GetBprElementContent (Context='BPRTransactions' ID='entryId'
      // message='text') for the log and the error report.
      StringBuffer sbContext = new StringBuffer(xmlElementName);
      sbContext.append(" (Context='BPRTransactions'").append(" ID='")
          .append(contextId).append("'").append(" message='").append(
              exception.getMessage()).append("')");
      // handleException either throws or only logs; when it only logs, control falls through to
      // the empty list below.
      handleException(exception, sbContext.toString());
    }
    else {
      return colResult;
    }
    // Reached only when handleException logged without throwing; the returned list is immutable.
    return Collections.EMPTY_LIST;
  }

  /**
   * The write operations from here to changeNode make no service call: each returns null or
   * returns without effect, whatever its arguments.
   */
  public String addDocumentation(java.lang.String s, ADocumentation doc,
      java.lang.String s1) throws ASolarException {
    return null;
  }

  public String addTransaction(java.lang.String s, java.lang.String s1,
      java.lang.String s2, EnumTransactionType en, java.lang.String s3,
      boolean b, boolean b1, java.lang.String s4) throws ASolarException {
    return null;
  }

  public void deleteNode(java.lang.String s) throws ASolarException {
    return;
  }

  public void changeTransaction(java.lang.String s, java.lang.String s1,
      ITransaction transaction, boolean newBookmarkFlag,
      boolean usedBookmarkFlag) throws ASolarException {
    return;
  }

  public void deleteTransaction(java.lang.String sProject,
      ITransaction transaction) throws ASolarException {
    return;
  }

  public void deleteDocumentation(java.lang.String s, java.lang.String lang)
      throws ASolarException {
    return;
  }

  public void changeDocumentation(java.lang.String s,
      ADocumentation doc, java.lang.String s1) throws ASolarException {
    return;
  }

  public String addNode(java.lang.String s, java.lang.String s1,
      java.lang.String s2, java.util.Collection cln, java.lang.String s3,
      String url, boolean b, String userGuid, String userLabel)
      throws ASolarException {
    return null;
  }

  public void moveNode(java.lang.String s, java.lang.String s1)
      throws ASolarException {
  }

  public void changeNode(String nodeId, java.lang.String nodeText,
      java.lang.String projectNodeType, java.lang.String url,
      boolean bUseServiceForUrl) throws ASolarException {
  }

  /**
   * Returns null for any arguments without contacting the service, as getDocumentations does too.
   */
  public Collection getChildren(java.lang.String s, java.lang.String language,
      boolean recursive) throws ASolarException {
    return null;
  }

  public Collection getDocumentations(java.lang.String s,
      java.lang.String sProjectId, boolean flag) throws ASolarException {
    return null;
  }

  /**
   * Returns the shared immutable empty list for any input; getMasterData and getShortcuts behave
   * the same.
   */
  public Collection getOrgUnits(String entryId, String sLanguage)
      throws ASolarException {
    return Collections.EMPTY_LIST;
  }

  public Collection getMasterData(String entryId, String sLanguage)
      throws ASolarException {
    return Collections.EMPTY_LIST;
  }

  public boolean supportsShortcuts() throws ASolarException {
    return false;
  }

  public Collection getShortcuts(String sArgProjectId, String sLanguage)
      throws ASolarException {
    return Collections.EMPTY_LIST;
  }

  /**
   * The project, shortcut and conflict operations from here to getProjectCxns make no request;
   * they return null, nothing, or false in the case of proofContext.
   */
  public AProjectNodeEntry getProjectInfo(String string)
      throws ASolarException {
    return null;
  }

  public AProjectNodeEntry getShortcutNode(String sShortcutId, String sLang)
      throws ASolarException {
    return null;
  }

  public String addShortcut(String sTargetId, String sArgShortcutId,
      boolean bArgUseService) throws ASolarException {
    return null;
  }

  public void changeShortcut(String string, boolean bUseService)
      throws ASolarException {
  }

  public String addEnd2EndTestNode(java.lang.String s,
      java.lang.String sParentProjectId, java.lang.String string1,
      boolean group, java.lang.String arisDocId) throws ASolarException {
    return null;
  }

  public Collection getComponents(java.lang.String s1)
      throws ASolarException {
    return null;
  }

  public ConflictLine[] getConflicts(java.lang.String s, boolean b,
      ConflictLine[] linearr, int i) throws ASolarException {
    return null;
  }

  public HandshakeValue doHandshake() throws ASolarException {
    return null;
  }

  public boolean proofContext(
      com.quadetro.aris.cltech.common.core.solar.LogicalComponent[] logcompArr,
      java.lang.String s1,
      java.lang.String s2,
      com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder logcompListOfList)
      throws ASolarException {
    return false;
  }

  public Collection getProjectCxns(java.lang.String s1)
      throws ASolarException {
    return null;
  }

  /**
   * Gets alll implicitly and explicitly defined cxns.
   * 
   * @return a collection of elements of type ASolarCxn.
   */
  public Collection getRepositoryCxns(String entryGuid)
      throws ASolarException {
    // Returns the stored list itself for this root GUID, filled by getRepository and
    // getSolutionChildren since the last reset, or null when nothing was recorded for it.
    return getAndReleaseCxns(entryGuid);
  }

  /**
   * Gets all enterprise areas.
   * 
   * @arg entryGuid is ignored here.
   */
  public Collection getEnterpriseAreas(String entryGuid)
      throws ASolarException {
    // The URL check comes before the cache, and a successful result is returned as the same list
    // instance until logon or logoff, where reset also empties that instance for any caller still
    // holding it.
    isUrlUsable();
    // Lookup in Cache first
    if (m_cachedEnterpriseAreas != null) {
      return m_cachedEnterpriseAreas;
    }
    List colResult = new java.util.ArrayList();
    MessageElement[] messageElementArr;
    ProductContext productContext;
    Language messageLanguage;
    Depth depth;
    GetBprElements getBprElements;
    RootElement[] rootElementArr;
    RootElement rootElement;
    GetBprElementsPortType _call;
    Folder[] folderArr;
    AvailableChild[] availableChildArr;
    GetBprElementsServiceLocator getBprElementsServiceLocator;
    ProductReleaseValue[] productReleaseValueArr;
    Exception exception = null;
    try {
      messageLanguage = new Language(m_logonData.m_sLanguage.substring(0,
          1));
      // An empty product context: enterprise areas are requested without releases, unlike the
      // other reads, which pass the caller's context.
      productReleaseValueArr = new ProductReleaseValue[0];
      messageElementArr = new MessageElement[0];
      productContext = new ProductContext(productReleaseValueArr,
          messageElementArr);
      rootElement = new RootElement(ENTERPRISEAREAS_ROOTS);
      rootElementArr = new RootElement[1];
      rootElementArr[0] = rootElement;
      depth = new Depth("1");
      getBprElements = new GetBprElements(messageLanguage, productContext,
          rootElementArr, depth, messageElementArr);
      getBprElementsServiceLocator = new GetBprElementsServiceLocator();
      _call = getBprElementsServiceLocator
          .getGetBprElementsPortType(m_urlConnectionUrl);
      ((GetBprElementsBindingStub)_call).setUsername(m_logonData.m_sUser);
      ((GetBprElementsBindingStub)_call).setPassword(m_logonData.m_sPassword);
      SAPBusinessProcessRepositoryData bprData = _call
          .getBprElements(getBprElements);
      folderArr = bprData.getFolder();
      if (folderArr != null) {
        for (int i = 0; i < folderArr.length; i++) {
          // Each available child of each returned folder becomes one enterprise area with its ID
          // and title value; folders without children add nothing.
          availableChildArr = folderArr[i].getAvailableChild();
          if (availableChildArr != null) {
            for (int j = 0; j < availableChildArr.length; j++) {
              AvailableChild availableChild = availableChildArr[j];
              String id = availableChild.getID();
              String name = availableChild.getTitle().get_value();
              colResult.add(new AEnterpriseAreaEntry(id, name));
            }
          }
        }
      }
    }
    catch (javax.xml.rpc.ServiceException e) {
      exception = e;
    }
    catch (java.rmi.RemoteException e) {
      exception = e;
    }
    catch (RuntimeException e) {
      exception = e;
    }
    if (exception != null) {
      StringBuffer sbContext = new StringBuffer("GetBprElements");
      sbContext.append(" (Context='EnterpriseAreas'");
      sbContext.append(" message='").append(exception.getMessage())
          .append("')");
      handleException(exception, sbContext.toString());
    }
    else {
      // Only a successful call fills the cache; after a handled failure the next call asks the
      // service again.
      m_cachedEnterpriseAreas = colResult;
      return colResult;
    }
    return Collections.EMPTY_LIST;
  }

  public AProjectNodeEntry getProjectNode(java.lang.String s,
      java.lang.String sLanguage) throws ASolarException {
    return null;
  }

  public AProjectNodeEntry getProjectNodeInfo(java.lang.String s,
      java.lang.String sLanguage) throws ASolarException {
    return null;
  }

  public Collection getProjectPermissions(java.lang.String s)
      throws ASolarException {
    return null;
  }

  public Collection getProjectParents(java.lang.String string,
      java.lang.String string1) throws ASolarException {
    return null;
  }

  public String getInternalLanguageKey(java.lang.String s)
      throws ASolarException {
    return null;
  }

  public java.lang.String getProjectRootNode(java.lang.String s)
      throws ASolarException {
    return null;
  }

  public Collection getProjects() throws ASolarException {
    return null;
  }

  public Collection getRepository(java.lang.String projectId,
      com.quadetro.aris.server.bl.logic.solar.EnumSapType type,
      java.lang.String entryGuid, Collection context)
      throws ASolarException {
    // Builds entries from three parts of one depth-2 response for entryGuid: child business
    // processes of process folders, the ordered contents of each business process, and the steps
    // of referenced business processes; each part links consecutive entries through addToCxns
    // under entryGuid, and these connections accumulate until the next reset.
    isUrlUsable();
    List colResult = new java.util.ArrayList();
    MessageElement[] messageElementArr;
    ProductContext productContext;
    Language messageLanguage;
    Depth depth;
    String tmpChildType;
    GetBprElements getBprElements;
    RootElement[] rootElementArr;
    RootElement rootElement;
    GetBprElementsPortType _call;
    Folder[] folderArr;
    com.sap.www.solutionmanager.GetBprElements.BusinessProcess[] businessProcessArr;
    BusinessProcessRef[] businessProcessRefArr;
    ReferencedObjects tmpReferencedObjects;
    ProductReleaseValue[] productReleaseValueArr;
    Exception exception = null;

    try {
      messageLanguage = new Language(m_logonData.m_sLanguage.substring(0,
          1));
      // The caller's system-landscape entries become the release list that limits the response.
      productReleaseValueArr = convertColContextToProductReleases(context);
      messageElementArr = new MessageElement[0];
      productContext = new ProductContext(productReleaseValueArr,
          messageElementArr);
      rootElement = new RootElement(entryGuid);
      rootElementArr = new RootElement[1];
      rootElementArr[0] = rootElement;
      depth = new Depth("2");
      getBprElements = new GetBprElements(messageLanguage, productContext,
          rootElementArr, depth, messageElementArr);
      // The locator stays in a local variable because getOrderOf below re-parses the envelope of
      // its last response.
      GetBprElementsServiceLocator getBprElementsServiceLocator = new GetBprElementsServiceLocator();
      _call = getBprElementsServiceLocator
          .getGetBprElementsPortType(m_urlConnectionUrl);
      ((GetBprElementsBindingStub)_call).setUsername(m_logonData.m_sUser);
      ((GetBprElementsBindingStub)_call).setPassword(m_logonData.m_sPassword);
      SAPBusinessProcessRepositoryData bprData = _call
          .getBprElements(getBprElements);
      folderArr = bprData.getFolder();
      businessProcessArr = bprData.getBusinessProcess();
      tmpReferencedObjects = bprData.getReferencedObjects();
      businessProcessRefArr = bprData.getBusinessProcessRef();
      if ((folderArr != null)) {
        // search root element (expect one...)
        for (int k = 0; k < folderArr.length; k++) {          
          // search children for root element
          Folder[] folderElementArr = folderArr[k]
              .getFolder();
          if (folderElementArr != null) {
            for (int m = 0; m < folderElementArr.length; m++) {
              // Only subfolders whose child type is a business process folder contribute; their
              // children become entries with empty reference, product name and product ID.
              tmpChildType = folderElementArr[m].getChildType();
              if ((tmpChildType != null)
                  && (tmpChildType.equals(SCENARIO_PROCESS))) {
                AvailableChild[] children = folderElementArr[m]
                    .getAvailableChild();
                if (children != null) {
                  String previousId = null;

                  // previousId carries the ID of the last added entry, so children A, B and C give
                  // predecessors null, A and B and the connections A to B and B to C.
                  for (int i = 0; i < children.length; i++) {

                    // nodes
                    String title = "";                    
                    String id = children[i]
                        .getID();
                    // values which we are never gonna use for "folder"
                    // elements
                    String referenceId = "";
                    String productName = "";
                    String productId = "";

                    if ((children[i].getTitle() != null)) {
                      title = children[i].getTitle()
                          .get_value();
                    }
                    
                    colResult.add(new ARepositoryEntry(title, id,
                        referenceId, productName, productId, previousId));
                    if ((previousId != null)) {                      
                      addToCxns(entryGuid, previousId, id);
                    }
                    previousId = id;
                  }
                }
              }
            }
          }
        }
      }
      if (businessProcessArr != null) {
        for (int k = 0; k < businessProcessArr.length; k++) {
          ProcessStepRef[] refObjects = businessProcessArr[k]
              .getProcessStepRef();
          FreeElement[] freeElementObj_2 = businessProcessArr[k]
              .getFreeElement();
          Line[] graphicLines = businessProcessArr[k].getLine();
          // A missing title or title value yields an empty process name, used only in the warning
          // that getOrderOf may log.
          String bprName = businessProcessArr[k].getTitle() != null ? businessProcessArr[k]
              .getTitle().get_value()
              : "";
          if (bprName == null)
            bprName = "";

          // getOrderOf receives the index k and takes the k-th sm:BusinessProcess start tag of the
          // whole envelope as businessProcessArr[k]; it returns step references and free elements
          // merged, possibly reordered by the graphic lines.
          Object oResult[];
          // the raw SOAP envelope gives the original order of the elements
          oResult = getOrderOf(m_state, bprName, k, refObjects,
              freeElementObj_2, graphicLines, getBprElementsServiceLocator
                  .getCall().getResponseMessage().getSOAPEnvelope()
                  .toString());

          String previousId = null;

          for (int m = 0; m < oResult.length; m++) {
            ProcessStepRef refObj = null;
            FreeElement freeObj = null;

            // Anything that is not a ProcessStepRef is cast to FreeElement, since getOrderOf
            // returns only these two types.
            if (oResult[m] instanceof ProcessStepRef) {
              refObj = (ProcessStepRef)oResult[m];
            }
            else {
              freeObj = (FreeElement)oResult[m];
            }

            if (refObj != null) {
              String tmpName = "";
              String id = refObj.getID();
              String referenceId = refObj.getReferenceID();
              // Starts as an empty string, not null, so a step reference whose reference ID
              // matches no referenced process step is still added, with an empty logical component
              // and product ID.
              String tmpACLLogCmp = "";
              String tmpProductId = "";
              if (refObj.getTitle() != null) {
                tmpName = refObj.getTitle().get_value();
              }
              // resolve the log cmp
              com.sap.www.solutionmanager.GetBprElements.ProcessStep[] processStepArr = tmpReferencedObjects
                  .getProcessStep();
              if (processStepArr != null) {
                for (int i = 0; i < processStepArr.length; i++) {
                  if (processStepArr[i].getID().equals(
                      referenceId)) {
                    // log cmp gefunden
                    ProductStartReleaseValue productStartReleaseValue = processStepArr[i]
                        .getProductStartReleaseValue();
                    com.sap.www.solutionmanager.GetBprElements.MainInstanceValue mainInstanceValue = processStepArr[i]
                        .getMainInstanceValue();
                    // The start release ID maps to its product ID through the loaded tables; an
                    // unknown release gives null, which then matches no logical component.
                    tmpProductId = (String) getProductReleaseToProductIdMap()
                        .get(productStartReleaseValue.get_value());
                    tmpACLLogCmp = getLogicalComponentOf(context,
                        tmpProductId, mainInstanceValue
                            .getReferenceID());
                    break;
                  }
                }
              }
              // A null result skips the entry and leaves previousId unchanged, so the chain links
              // the neighbours directly: for A, an unresolved B, and C, the connection is A to C.
              if (tmpACLLogCmp == null) {
                AHelper.logMessageWithName(
                    "ID_LOG_WARNING_CANNOT_RESOLVE_LOG_COMP.WRG", tmpName,
                    m_state);
              }
              else {

                colResult.add(new ARepositoryEntry(tmpName, id,
                    referenceId, tmpACLLogCmp, tmpProductId,
                    previousId));

                // In fast-track mode a non-empty reference ID replaces the element ID in the
                // chain: steps S1 and S2 referring to P1 and P2 give the connection P1 to P2
                // instead of S1 to S2, and the next entry's predecessor is P2.
                if (com.quadetro.aris.server.bl.logic.solar.AState
                    .isFastTrackMode()
                    && referenceId.length() > 0) {
                  if ((previousId != null)) {                    
                    addToCxns(entryGuid, previousId, referenceId);
                  }
                  previousId = referenceId;
                }
                else {
                  if ((previousId != null)) {                    
                    addToCxns(entryGuid, previousId, id);
                  }
                  previousId = id;
                }
              }
            }
            else if (freeObj != null) {
              // Free elements always chain by their own ID, also in fast-track mode, and carry no
              // product data.
              String id = freeObj.getID();
              String tmpName = "";
              if (freeObj.getTitle() != null) {
                tmpName = freeObj.getTitle().get_value();
              }
              colResult.add(new ARepositoryEntry(tmpName, id,
                  previousId));
              if ((previousId != null)) {                
                addToCxns(entryGuid, previousId, id);
              }
              previousId = id;
            }
          }
        }
      }
      // Runs only when the response has business process references and referenced objects; each
      // referenced business process starts a fresh chain, and its steps are resolved and linked as
      // above.
      if (businessProcessRefArr != null && tmpReferencedObjects != null) {
        com.sap.www.solutionmanager.GetBprElements.BusinessProcess[] businessProcesses = tmpReferencedObjects
            .getBusinessProcess();
        com.sap.www.solutionmanager.GetBprElements.ProcessStep[] procsteps = tmpReferencedObjects
            .getProcessStep();
        for (int i = 0; i < businessProcesses.length; i++) {
          ProcessStepRef[] refObjects = businessProcesses[i]
              .getProcessStepRef();
          if (refObjects != null) {
            String previousId = null;
            for (int j = 0; j < refObjects.length; j++) {
              // Each step reference is expected to carry a title; a missing one throws and ends
              // the whole call through the handlers below.
              String tmpName = refObjects[j].getTitle().get_value();
              String id = refObjects[j].getID();
              String referenceId = refObjects[j].getReferenceID();
              String tmpACLLogCmp = "";
              String tmpProductId = "";
              // resolve the log cmp
              if (procsteps != null) {
                for (int k = 0; k < procsteps.length; k++) {
                  if (procsteps[k].getID().equals(referenceId)) {
                    // log cmp gefunden
                    ProductStartReleaseValue productStartReleaseValue = procsteps[k]
                        .getProductStartReleaseValue();
                    com.sap.www.solutionmanager.GetBprElements.MainInstanceValue mainInstanceValue = procsteps[k]
                        .getMainInstanceValue();
                    tmpProductId = (String) getProductReleaseToProductIdMap()
                        .get(productStartReleaseValue.get_value());
                    tmpACLLogCmp = getLogicalComponentOf(context, tmpProductId,
                        mainInstanceValue.getReferenceID());
                    break;
                  }
                }
              }
              if (tmpACLLogCmp == null) {
                AHelper.logMessageWithName(
                    "ID_LOG_WARNING_CANNOT_RESOLVE_LOG_COMP.WRG", tmpName,
                    m_state);
              }
              else {
                colResult.add(new ARepositoryEntry(tmpName, id,
                    referenceId, tmpACLLogCmp, tmpProductId,
                    previousId));
                if (com.quadetro.aris.server.bl.logic.solar.AState
                    .isFastTrackMode()
                    && referenceId.length() > 0) {
                  if ((previousId != null)) {                    
                    addToCxns(entryGuid, previousId, referenceId);
                  }
                  previousId = referenceId;
                }
                else {
                  if ((previousId != null)) {                    
                    addToCxns(entryGuid, previousId, id);
                  }
                  previousId = id;
                }
              }
            }
          }
        }
      }
    }
    catch (javax.xml.rpc.ServiceException e) {
      exception = e;
    }
    catch (java.rmi.RemoteException e) {
      exception = e;
    }
    catch (Exception e) {
      exception = e;
    }
    if (exception != null) {
      StringBuffer sbContext = new StringBuffer("GetBprElements");
      // The context names the root GUID of the request, for example GetBprElements
      // (Context='Repository' ID='guid' message='text').
      sbContext.append(" (Context='Repository' ID='");
      sbContext.append(entryGuid).append("'");
      sbContext.append(" message='").append(exception.getMessage())
          .append("')");
      handleException(exception, sbContext.toString());
    }
    else {
      return colResult;
    }
    return Collections.EMPTY_LIST;
  }

  /**
   * Runs getRepository before getBPRTransactions, so the connections for entryGuid are recorded
   * first; index 0 holds repository entries and index 1 transactions, and each callee repeats the
   * URL check and sends its own request.
   */
  public Collection[] getRepositoryCildrenAndTransaction(String projectId,
      EnumSapType type, String entryGuid, Collection context)
      throws ASolarException {
    isUrlUsable();
    Collection[] returnCollection = new Collection[2];
    returnCollection[0] = getRepository(projectId, type, entryGuid, context);
    returnCollection[1] = getBPRTransactions(entryGuid, projectId, context);

    return returnCollection;

  }

  public Collection getScenarioRoots(Collection context)
      throws ASolarException {
    isUrlUsable();
    List resultCollection = new java.util.ArrayList();
    MessageElement[] messageElementArr;
    ProductContext productContext;
    Language messageLanguage;
    Depth depth;
    GetBprElements getBprElements;
    RootElement[] rootElementArr;
    RootElement rootElement;
    GetBprElementsPortType _call;
    Folder[] folderArr;
    AvailableChild[] availableChildArr;
    GetBprElementsServiceLocator getBprElementsServiceLocator;
    ProductReleaseValue[] productReleaseValueArr;
    Exception exception = null;
    try {
      messageLanguage = new Language(m_logonData.m_sLanguage.substring(0,
          1));
      // Unlike getEnterpriseAreas, the scenario roots are limited by the caller's product context.
      productReleaseValueArr = convertColContextToProductReleases(context);
      messageElementArr = new MessageElement[0];
      productContext = new ProductContext(productReleaseValueArr,
          messageElementArr);
      rootElement = new RootElement(SCENARIO_ROOTS);
      rootElementArr = new RootElement[1];
      rootElementArr[0] = rootElement;
      depth = new Depth("1");
      getBprElements = new GetBprElements(messageLanguage, productContext,
          rootElementArr, depth, messageElementArr);
      getBprElementsServiceLocator = new GetBprElementsServiceLocator();
      _call = getBprElementsServiceLocator
          .getGetBprElementsPortType(m_urlConnectionUrl);
      ((GetBprElementsBindingStub)_call).setUsername(m_logonData.m_sUser);
      ((GetBprElementsBindingStub)_call).setPassword(m_logonData.m_sPassword);
      SAPBusinessProcessRepositoryData bprData = _call
          .getBprElements(getBprElements);
      folderArr = bprData.getFolder();
      if (folderArr != null) {
        for (int i = 0; i < folderArr.length; i++) {
          availableChildArr = folderArr[i].getAvailableChild();
          if (availableChildArr != null) {
            for (int j = 0; j < availableChildArr.length; j++) {
              // fill in values
              Title tmpTitle;
              String scenarioName;
              String lang;
              String id;
              tmpTitle = availableChildArr[j].getTitle();
              // Children whose title has no language, or an empty one, are skipped; otherwise the
              // first character of the title's language becomes the entry's language.
              if ((tmpTitle.getLanguage() != null)
                  && (tmpTitle.getLanguage().toString().length() >= 1)) {
                // should always be of length 1!
                lang = tmpTitle.getLanguage().toString().substring(0,
                    1);
                scenarioName = tmpTitle.get_value();
                id = availableChildArr[j].getID();
                resultCollection.add(new APoolSolutionEntry(lang,
                    scenarioName, id));
              }
            }
          }
        }
      }
    }
    catch (javax.xml.rpc.ServiceException e) {
      exception = e;
    }
    catch (java.rmi.RemoteException e) {
      exception = e;
    }
    catch (RuntimeException e) {
      exception = e;
    }
    if (exception != null) {
      StringBuffer sbContext = new StringBuffer("GetBprElements");
      sbContext.append(" (Context='ScenarioRoots' ");
      sbContext.append(" message='").append(exception.getMessage())
          .append("')");
      handleException(exception, sbContext.toString());
    }
    else {
      return resultCollection;
    }
    return Collections.EMPTY_LIST;
  }

  public Collection getSolutionChildren(java.lang.String entryGuid,
      Collection context) throws ASolarException {
    isUrlUsable();
    List resultCollection = new java.util.ArrayList();
    MessageElement[] messageElementArr;
    ProductContext productContext;
    Language messageLanguage;
    Depth depthForRootElem;
    GetBprElements getBprElements;
    RootElement[] rootElementArr;
    RootElement rootElement;
    GetBprElementsPortType _call;
    AvailableChild[] availableChildArr;
    GetBprElementsServiceLocator getBprElementsServiceLocator;
    ProductReleaseValue[] productReleaseValueArr;
    Exception exception = null;
    // Holds the root ID or IDs quoted in the error context; it is overwritten before each later
    // request is sent, so a failure names the roots of the most recently built request.
    String tmpRootElementId = entryGuid;

    try {
      messageLanguage = new Language(m_logonData.m_sLanguage.substring(0,
          1));
      productReleaseValueArr = convertColContextToProductReleases(context);
      messageElementArr = new MessageElement[0];
      productContext = new ProductContext(productReleaseValueArr,
          messageElementArr);
      rootElement = new RootElement(entryGuid);
      rootElementArr = new RootElement[1];
      rootElementArr[0] = rootElement;
      // The same depth-2 value is reused for the per-scenario business process request further
      // down.
      depthForRootElem = new Depth("2");
      getBprElements = new GetBprElements(messageLanguage, productContext,
          rootElementArr, depthForRootElem, messageElementArr);
      getBprElementsServiceLocator = new GetBprElementsServiceLocator();
      _call = getBprElementsServiceLocator
          .getGetBprElementsPortType(m_urlConnectionUrl);
      ((GetBprElementsBindingStub)_call).setUsername(m_logonData.m_sUser);
      ((GetBprElementsBindingStub)_call).setPassword(m_logonData.m_sPassword);
      SAPBusinessProcessRepositoryData bprData = _call
          .getBprElements(getBprElements);
      Folder[] folderArray = null;
      folderArray = bprData.getFolder();
      Scenario[] scenarioArray = bprData.getScenario();
      BusinessProcessRef[] businessProcessRefArr = bprData
          .getBusinessProcessRef();
      ReferencedObjects referencedObjects = bprData.getReferencedObjects();
      if (folderArray != null) {
        for (int i = 0; i < folderArray.length; i++) {
          Folder[] _folderArray = folderArray[i].getFolder();
          Scenario[] _scenarioArray = folderArray[i].getScenario();

          // A top folder with at least two subfolders is read as the solution layout, using only
          // the second subfolder; otherwise its direct scenarios are read, and a folder with
          // neither contributes nothing.
          if (_folderArray != null && _folderArray.length >= 2) {
            // the second folder(_folderArray[1]) children is the folder
            // containing all solutions
            availableChildArr = _folderArray[1].getAvailableChild();
            if (availableChildArr != null) {
              // save ids of solutions here for request to get areaids
              Collection roots = new ArrayList();
              // save availablechild with ids, necessary, because the ids
              // of solution and scenario must be the same and after first
              // request to get the areaids of solution, availablechild
              // isnt't needed anymore, but the datas are necessary for
              // second requests for the scenarios
              Collection areaIDsWithName = new ArrayList();
              AvailableChild area_root = null;

              for (int j = 0; j < availableChildArr.length; j++) {

                Title tmpTitle;
                String scenarioName;
                String lang;
                String id;
                tmpTitle = availableChildArr[j].getTitle();
                if ((tmpTitle.getLanguage() != null)
                    && (tmpTitle.getLanguage().toString().length() >= 1)) {
                  // should always be of length 1!
                  lang = tmpTitle.getLanguage().toString().substring(
                      0, 1);
                  scenarioName = tmpTitle.get_value();
                  id = availableChildArr[j].getID();

                  // Only children typed as a single scenario or as a scenario folder become
                  // entries; a folder-typed child is marked as a group and gets no second request.
                  if ((availableChildArr[j].getType() != null)
                      && (availableChildArr[j].getType().equals(
                          SCENARIO) || availableChildArr[j]
                          .getType().equals(SCENARIO_FOLDER))) {

                    // This set is shared with the entry, so release names added to it after the
                    // second request appear in the entry kept in areaIDsWithName.
                    Collection startReleases = new HashSet();

                    boolean scenarioIsGroup = true;

                    if (availableChildArr[j].getType().equals(
                        SCENARIO)) {
                      scenarioIsGroup = false;
                    }

                    APoolScenarioEntry scenario = new APoolScenarioEntry(
                        lang, scenarioName, id, scenarioIsGroup,
                        startReleases);
                    areaIDsWithName.add(scenario);
                    if (!scenarioIsGroup) {
                      // it is the later solution folder, not scenario
                      // group, link of solution and scenario are the
                      // same
                      roots.add(scenario.getAreaID());
                    }
                  }
                }
              }
              // new Collection with the solution and scenario(Solution
              // folder is not necessary, because the ids of solutions)
              // for the request getBprElements
              Collection scenariosWithAreaIDs = new ArrayList();

              // now the sideeffect from above, searching the areaids

              StringBuffer parameterForLogNavigation = new StringBuffer();

              // The area IDs of all non-group entries become the roots of one depth-1 request;
              // their IDs, joined by a comma and space, replace the ID in the error context.
              RootElement[] scenarioRoot = new RootElement[roots.size()];

              Iterator roots_In = roots.iterator();
              int x = 0;
              while (roots_In.hasNext()) {
                String string_ForRoots = (String)roots_In.next();
                scenarioRoot[x] = new RootElement(string_ForRoots);
                parameterForLogNavigation.append(string_ForRoots);
                if (roots_In.hasNext()) {
                  parameterForLogNavigation.append(", ");
                }
                x++;
              }
              tmpRootElementId = parameterForLogNavigation.toString();

              GetBprElements bprElements = new GetBprElements(
                  messageLanguage, productContext, scenarioRoot,
                  new Depth("1"),
                  new MessageElement[0]);

              // Only the scenarios of that response are read; the request reuses the same port and
              // credentials.
              Scenario[] solutionsWithFolder = _call.getBprElements(
                  bprElements).getScenario();

              if (solutionsWithFolder != null) {
                for (int x2 = 0; x2 < solutionsWithFolder.length; x2++) {

                  ProductStartReleaseValue[] releases = solutionsWithFolder[x2]
                      .getProductStartReleaseValue();
                  Collection rel = new HashSet();

                  if (releases != null) {
                    for (int y = 0; y < releases.length; y++) {
                      // Release IDs are turned into release names through the loaded tables; an
                      // unknown ID adds null to the set.
                      rel
                          .add(getProductReleaseToProductReleaseNameMap()
                              .get(releases[y].get_value()));
                    }
                  }

                  Iterator j2 = areaIDsWithName.iterator();

                  while (j2.hasNext()) {

                    APoolScenarioEntry ob = (APoolScenarioEntry)j2
                        .next();

                    // A returned scenario fills the release set of the first collected entry with
                    // the same area ID, in place.
                    if (ob.getAreaID().equals(
                        solutionsWithFolder[x2].getID())) {
                      ob.getStartReleases().addAll(rel);
                      String solutionBuilderID = solutionsWithFolder[x2]
                          .getSolutionBuilderID();

                      APoolScenarioEntry apoolscenarioWithAreaID = new APoolScenarioEntry(
                          ob.getLang(), ob.getName(), ob
                              .getAreaID(), solutionBuilderID,
                          ob.isGroup(), ob.getStartReleases());

                      scenariosWithAreaIDs.add(apoolscenarioWithAreaID);
                      break;
                    }
                  }
                }
              }

              // now at last adding data to collections with right
              // parameter

              Iterator iter2 = areaIDsWithName.iterator();
              // Every entry from the first pass is returned, groups included, in the order the
              // service listed them, now carrying the release names filled in above.
              while (iter2.hasNext()) {
                APoolScenarioEntry id = (APoolScenarioEntry)iter2
                    .next();
                resultCollection.add(id);
              }
            }
          }
          else if (_scenarioArray != null) {
            // Scenarios directly under a top folder become non-group entries; their language comes
            // from the first character of the logon language rather than from the title.
            for (int j3 = 0; j3 < _scenarioArray.length; j3++) {
              Collection startReleases = new HashSet();

              ProductStartReleaseValue[] releases = _scenarioArray[j3]
                  .getProductStartReleaseValue();

              boolean scenarioIsGroup = false;
              // An empty logon language makes substring throw here, which the RuntimeException
              // handler below receives.
              String lang = m_logonData.m_sLanguage.substring(0, 1);
              String scenarioName = _scenarioArray[j3].getTitle()
                  .get_value();
              String id = _scenarioArray[j3].getID();
              String solutionBuilderID = _scenarioArray[j3]
                  .getSolutionBuilderID();
              if (releases != null) {
                for (int y = 0; y < releases.length; y++) {
                  startReleases
                      .add(getProductReleaseToProductReleaseNameMap()
                          .get(releases[y].get_value()));
                }
              }

              APoolScenarioEntry scenario = new APoolScenarioEntry(
                  lang, scenarioName, id, solutionBuilderID,
                  scenarioIsGroup, startReleases);

              resultCollection.add(scenario);
            }
          }
        }
      }
      // For a top-level scenario with a business process folder, the folder's children become
      // placeholder entries keyed by child ID, then one depth-2 request for all children returns
      // business process references that are emitted in order and chained.
      if (scenarioArray != null) {
        for (int i = 0; i < scenarioArray.length; i++) {
          BusinessProcessFolder bprFolder = scenarioArray[i]
              .getBusinessProcessFolder();
          if (bprFolder != null) {
            AvailableChild[] children = bprFolder.getAvailableChild();
            if (children != null) {
              Map processes = new HashMap();
              StringBuffer parameterForLogNavigation = new StringBuffer();
              RootElement[] scenarioRoot = new RootElement[children.length];
              for (int k = 0; k < children.length; k++) {
                String title = children[k].getTitle().get_value();
                String id = "";
                String referenceId = "";
                String productName = "";
                String productId = "";
                scenarioRoot[k] = new RootElement(children[k]
                    .getID());                
                parameterForLogNavigation.append(children[k].getID());
                // IDs are joined with a semicolon here, so children X and Y give X;Y in the error
                // context.
                if ((k + 1) < children.length) {                  
                  parameterForLogNavigation.append(";");
                }
                // The placeholder keeps only the title; the other four values are empty strings.
                processes.put(children[k].getID(), new ARepositoryEntry(
                    title, id, referenceId, productName, productId));
              }
              tmpRootElementId = parameterForLogNavigation.toString();
              GetBprElements bprElements = new GetBprElements(
                  messageLanguage, productContext, scenarioRoot,
                  depthForRootElem,
                  messageElementArr);
              BusinessProcessRef refs[] = _call.getBprElements(
                  bprElements).getBusinessProcessRef();
              if (refs != null) {
                String previousId = null;
                String id = null;
                for (int m = 0; m < refs.length; m++) {                  
                  id = refs[m].getID();
                  // Each returned reference ID is expected to be one of the requested child IDs,
                  // since its placeholder supplies the name.
                  ARepositoryEntry repEntry = (ARepositoryEntry)processes
                      .get(id);
                  String referenceId = refs[m].getReferenceID();
                  // The new entry takes the reference ID as its ID and always chains by that ID,
                  // regardless of fast-track mode.
                  resultCollection.add(new ARepositoryEntry(repEntry
                      .getName(), referenceId, repEntry
                      .getRepositoryId(), repEntry
                      .getProductName(), repEntry.getProductId(),
                      previousId));

                  if ((previousId != null)) {                    
                    addToCxns(entryGuid, previousId, referenceId);
                  }
                  previousId = referenceId;
                }
              }
            }
          }
        }
      }

      // Same walk as the referenced-business-process part of getRepository, writing into this
      // method's result and recording under the same entryGuid.
      if (businessProcessRefArr != null && referencedObjects != null) {
        com.sap.www.solutionmanager.GetBprElements.BusinessProcess[] businessProcesses = referencedObjects
            .getBusinessProcess();
        com.sap.www.solutionmanager.GetBprElements.ProcessStep[] procsteps = referencedObjects
            .getProcessStep();
        for (int i = 0; i < businessProcesses.length; i++) {
          ProcessStepRef[] refObjects = businessProcesses[i]
              .getProcessStepRef();
          if (refObjects != null) {
            String previousId = null;
            for (int j = 0; j < refObjects.length; j++) {
              String tmpName = refObjects[j].getTitle().get_value();
              String id = refObjects[j].getID();
              String referenceId = refObjects[j].getReferenceID();
              String tmpACLLogCmp = "";
              String tmpProductId = "";
              // resolve the log cmp
              if (procsteps != null) {
                for (int k = 0; k < procsteps.length; k++) {
                  if (procsteps[k].getID().equals(referenceId)) {
                    // log cmp gefunden
                    ProductStartReleaseValue productStartReleaseValue = procsteps[k]
                        .getProductStartReleaseValue();
                    com.sap.www.solutionmanager.GetBprElements.MainInstanceValue mainInstanceValue = procsteps[k]
                        .getMainInstanceValue();
                    tmpProductId = (String) getProductReleaseToProductIdMap()
                        .get(productStartReleaseValue.get_value());
                    tmpACLLogCmp = getLogicalComponentOf(context, tmpProductId,
                        mainInstanceValue.getReferenceID());
                    break;
                  }
                }
              }
              if (tmpACLLogCmp == null) {
                AHelper.logMessageWithName(
                    "ID_LOG_WARNING_CANNOT_RESOLVE_LOG_COMP.WRG", tmpName,
                    m_state);
              }
              else {
                resultCollection.add(new ARepositoryEntry(tmpName, id,
                    referenceId, tmpACLLogCmp, tmpProductId,
                    previousId));
                if (com.quadetro.aris.server.bl.logic.solar.AState
                    .isFastTrackMode()
                    && referenceId.length() > 0) {
                  if ((previousId != null)) {                    
                    addToCxns(entryGuid, previousId, referenceId);
                  }
                  previousId = referenceId;
                }
                else {
                  if ((previousId != null)) {                    
                    addToCxns(entryGuid, previousId, id);
                  }
                  previousId = id;
                }
              }
            }
          }
        }
      }
    }
    catch (javax.xml.rpc.ServiceException e) {
      exception = e;
    }
    catch (java.rmi.RemoteException e) {
      exception = e;
    }
    catch (RuntimeException e) {
      exception = e;
    }
    if (exception != null) {
      StringBuffer sbContext = new StringBuffer("GetBprElements");
      sbContext.append(" (Context='SolutionChildren' ID='");
      sbContext.append(tmpRootElementId).append("'");
      sbContext.append(" message='").append(exception.getMessage())
          .append("')");
      handleException(exception, sbContext.toString());
    }
    else {
      return resultCollection;
    }
    return Collections.EMPTY_LIST;
  }

  /**
   * Returns null for any GUID; getLogicalComponentOf asks the alternative repository for the
   * landscape instead.
   */
  public Collection getSystemLandscape(String entryGuid)
      throws ASolarException {
    return null;
  }

  public Collection getTransactions(String s, String s1)
      throws ASolarException {
    return null;
  }

  public void logoff() throws ASolarException {
    // Drops logon data, URL and all caches through reset; afterwards m_logonData is null.
    reset();
    return;
  }

  /**
   * Starts from a clean state, so tables, enterprise areas and connections from an earlier logon
   * are never reused; a malformed URL does not throw here, it leaves the flag false so the next
   * read fails in isUrlUsable.
   */
  public void logon(AR3CxnData logonData) throws ASolarException {
    reset();
    try {
      m_urlConnectionUrl = new java.net.URL(logonData.m_sWebServiceUrl);
      setUrlUsable(true);
    }
    catch (java.net.MalformedURLException exc) {
      setUrlUsable(false);
    }
    // Stored in both outcomes, which keeps the URL available for the bad-URL message.
    m_logonData = logonData;
  }

  /**
   * reads the products and the logical components. if the provider of the
   * implementation of this method cannot be succeded, this method will run into
   * an exception. the exception will tell, what the plugin cannot do or cannot
   * provide.
   * 
   * @throws ASolarException
   */
  private void readProductsAndLogicalComponents() throws ASolarException {
    // The URL check runs even when the tables are already cached.
    isUrlUsable();
    // Loads once per logon: both arrays non-null means loaded, and a failed load leaves
    // m_logicalComponents unset, so the next caller tries again.
    if ((m_currentProducts != null) && (m_logicalComponents != null)) {
      return;
    }
    MessageElement messageElementArr[];
    Language messageLanguage;
    GetProducts getProducts;
    GetProductsPortType _callForProducts;
    GetProductsServiceLocator getProductsServiceLocator;
    GetLogicalComponents getLogicalComponents;
    GetLogicalComponentsPortType _callForLogicalComponents;
    GetLogicalComponentsServiceLocator getLogicalComponentsServiceLocator;
    ProductRelease[] productReleaseArr;
    Exception exception = null;
    try {
      // Unlike the repository requests, the full logon language string is sent here.
      messageLanguage = new Language(m_logonData.m_sLanguage);
      messageElementArr = new MessageElement[0];
      getProducts = new GetProducts(messageLanguage, messageElementArr);
      getProductsServiceLocator = new GetProductsServiceLocator();
      _callForProducts = getProductsServiceLocator
          .getGetProductsPortType(m_urlConnectionUrl);
      ((GetProductsBindingStub)_callForProducts).setUsername(m_logonData.m_sUser);
      ((GetProductsBindingStub)_callForProducts)
          .setPassword(m_logonData.m_sPassword);
      m_currentProducts = _callForProducts.getProducts(getProducts)
          .getProduct();
      // Existing maps are cleared rather than replaced, so the four maps hold only data from this
      // response.
      if (m_productRelease2productName == null) {
        m_productRelease2productName = new java.util.HashMap();
      }
      else {
        m_productRelease2productName.clear();
      }
      if (m_productId2productName == null) {
        m_productId2productName = new java.util.HashMap();
      }
      else {
        m_productId2productName.clear();
      }
      if (m_productRelease2productId == null) {
        m_productRelease2productId = new java.util.HashMap();
      }
      else {
        m_productRelease2productId.clear();
      }
      if (m_productRelease2productReleaseName == null) {
        m_productRelease2productReleaseName = new java.util.HashMap();
      }
      else {
        m_productRelease2productReleaseName.clear();
      }
      // These two are created when missing but not cleared here; reset empties them.
      if (m_firstReleaseOfProductId == null) {
        m_firstReleaseOfProductId = new java.util.HashMap();
      }
      if (m_newestReleases == null) {
        m_newestReleases = new java.util.ArrayList();
      }
      for (int i = 0; i < m_currentProducts.length; i++) {
        String prodName = m_currentProducts[i].getTitle().get_value();
        productReleaseArr = m_currentProducts[i].getProductRelease();
        // Every release fills the three release maps; a product P titled N with releases R1 and R2
        // maps both to N and to P, and only R1, at index 0, is stored as P's first release and in
        // the newest list.
        for (int j = 0; j < productReleaseArr.length; j++) {
          if (j == 0) { // could also be more than one product release
            // per product. just take the first (newest!)
            m_firstReleaseOfProductId.put(m_currentProducts[i].getID(),
                productReleaseArr[j].getID());
            m_newestReleases.add(productReleaseArr[j].getID());
          }
          m_productRelease2productName.put(productReleaseArr[j].getID(),
              prodName);
          m_productRelease2productId.put(productReleaseArr[j].getID(),
              m_currentProducts[i].getID());
          m_productRelease2productReleaseName.put(productReleaseArr[j]
              .getID(), productReleaseArr[j].getTitle().get_value());
        }
        m_productId2productName.put(m_currentProducts[i].getID(), prodName);
      }
      getLogicalComponents = new GetLogicalComponents(messageLanguage,
          messageElementArr);
      getLogicalComponentsServiceLocator = new GetLogicalComponentsServiceLocator();
      _callForLogicalComponents = getLogicalComponentsServiceLocator
          .getGetLogicalComponentsPortType(m_urlConnectionUrl);
      ((GetLogicalComponentsBindingStub)_callForLogicalComponents)
          .setUsername(m_logonData.m_sUser);
      ((GetLogicalComponentsBindingStub)_callForLogicalComponents)
          .setPassword(m_logonData.m_sPassword);
      // A null response from the logical-component call leaves an empty array, so lookups then
      // find nothing instead of failing.
      if (_callForLogicalComponents
          .getLogicalComponents(getLogicalComponents) != null) {
        m_logicalComponents = _callForLogicalComponents
            .getLogicalComponents(getLogicalComponents)
            .getLogicalComponent();
      }
      else {
        m_logicalComponents = new LogicalComponent[0];
      }
    }
    catch (javax.xml.rpc.ServiceException e) {
      exception = e;
    }
    catch (java.rmi.RemoteException e) {
      exception = e;
    }
    catch (RuntimeException e) {
      exception = e;
    }
    if (exception != null) {
      StringBuffer sbContext = new StringBuffer(
          "GetLogicalComponents (Context='ProductsAndLogicalComponents'");
      sbContext.append(" message='").append(exception.getMessage())
          .append("')");
      handleException(exception, sbContext.toString());
      // Even when handleException only logs, the load ends with a fatal call-failed exception, so
      // the map getters and getLogicalComponentOf never continue after a failed load.
      throw m_state.getExceptionFactory().createFatalException(
          SolarError.ERROR_WEBSERVICES_SOLAR_CALL_FAILED, "", null,
          sbContext.toString());
    }
  }

  /**
   * Returns a map between the product release ids and the product ids.
   * 
   * @return A map between the product release ids and the product ids.
   * @throws ASolarException
   *             Any exception.
   */
  private Map getProductReleaseToProductIdMap() throws ASolarException {
    // Returns the live map, not a copy; it is cleared on the next reload or reset.
    readProductsAndLogicalComponents();
    return m_productRelease2productId;
  }

  /**
   * Returns a map between the product ids and the product names.
   * 
   * @return A map between the product ids and the product names.
   * @throws ASolarException
   *             Any exception.
   */
  private Map getProductIdToProductNameMap() throws ASolarException {
    // Loads the tables first if needed and returns the live product-name map.
    readProductsAndLogicalComponents();
    return m_productId2productName;
  }

  /**
   * Returns the ID of the logical component given by its product, main
   * instance and a context.
   * 
   * Cares about the rare cases where the context does not match and nevertheless
   * proof that the logcmp exists.
   * 
   * @param context
   *            Any product context.
   * @param productID
   *            The ID of a product.
   * @param mainInterfaceFromLogCmp
   *            The main instance from the logical component.
   * @return The ID of the found logical component.
   * @throws ASolarException
   *             Any exception.
   */
  private String getLogicalComponentOf(Collection context, String productID,
      String mainInterfaceFromLogCmp) throws ASolarException {
    readProductsAndLogicalComponents();
    // Takes the first logical component whose product ID and instance both match; a null productID
    // matches none, so the method returns null.
    for (int i = 0; i < m_logicalComponents.length; i++) {
      if (m_logicalComponents[i].getProductID().equals(productID)) {
        if (m_logicalComponents[i].getInstance().equals(
            mainInterfaceFromLogCmp)) {
          String logcmp = m_logicalComponents[i].getID();
          // !!! the product version perhaps does not match!
          // the logcmp is returned anyway, because it exists.
          Iterator iter = context.iterator();
          ASystemLandscapeEntry oEntry;
          while (iter.hasNext()) {
            oEntry = (ASystemLandscapeEntry)iter.next();
            if (logcmp.equals(oEntry.getLogCmp())) {
              oEntry = null;
              return logcmp;
            }
            oEntry = null;
          }
          // Search in SystemLandscape
          if (m_colSystemLandscape == null) {
            // The landscape is fetched only when the context holds no entry with this ID and is
            // kept until reset; whichever list contains the ID, or neither, the same ID is
            // returned.
            m_colSystemLandscape = m_alternativeRepositoryImpl
                .getSystemLandscape(m_state.getProject());
          }
          iter = m_colSystemLandscape.iterator();
          while (iter.hasNext()) {
            oEntry = (ASystemLandscapeEntry)iter.next();
            if (logcmp.equals(oEntry.getLogCmp())) {
              oEntry = null;
              return logcmp;
            }
            oEntry = null;
          }
          return logcmp;
        }
      }
    }
    return null;
  }

  /**
   * Gets the mapping between the id of the product release and the name of the
   * product release.
   * 
   * @return Map
   * @throws ASolarException
   */
  private Map getProductReleaseToProductReleaseNameMap()
      throws ASolarException {
    // Used by getSolutionChildren to turn start release IDs into release names.
    readProductsAndLogicalComponents();
    return m_productRelease2productReleaseName;
  }

  /**
   * Performs the logic to return the newest (actual) product context.
   */
  public Collection getNewestProductContext() throws ASolarException {
    // Needs the tables loaded, since it reads m_newestReleases and the release maps directly.
    readProductsAndLogicalComponents();
    Collection colLogicalComponents = new ArrayList(m_newestReleases.size());
    Iterator iter = m_newestReleases.iterator();
    String prodReleaseID;
    String prodID;
    String prodName;
    String prodVersionStem;
    ASystemLandscapeEntry entry;
    while (iter.hasNext()) {
      prodReleaseID = (String)iter.next();
      prodID = (String)m_productRelease2productId.get(prodReleaseID);
      prodName = (String)m_productRelease2productName.get(prodReleaseID);
      prodVersionStem = "";
      // One entry per logical component of the release's product: product P with newest release R
      // and logical components L1 and L2 yields entries for L1 and L2, each with P's name, R, and
      // R's release name or an empty string.
      for (int i = 0; i < m_logicalComponents.length; i++) {
        if (m_logicalComponents[i].getProductID().equals(prodID)) {
          String prodLogCmpID = m_logicalComponents[i].getID();
          entry = new ASystemLandscapeEntry(prodLogCmpID, prodName,
              prodReleaseID);
          String prodVersionName = (String)m_productRelease2productReleaseName
              .get(prodReleaseID);
          if (prodVersionName == null) {
            prodVersionName = "";
          }
          entry.setProductVersionName(prodVersionName);
          colLogicalComponents.add(entry);
        }
      }
    }
    // The list of release IDs is emptied and replaced by the entries just built, and that same
    // collection is returned to the caller.
    m_newestReleases.clear();
    m_newestReleases = colLogicalComponents;
    return m_newestReleases;
  }

  /**
   * Clears each cache before dropping it, which also empties collections a caller still holds,
   * such as a returned enterprise-area list or a context passed in earlier; m_state and
   * m_alternativeRepositoryImpl are kept.
   */
  private void reset() {
    setUrlUsable(false);
    resetAndInitCxns();
    m_currentProducts = null;
    m_logicalComponents = null;
    if (m_colSystemLandscape != null) {
      m_colSystemLandscape.clear();
    }
    if (m_bufferedContext != null) {
      m_bufferedContext.clear();
    }
    if (m_productRelease2productName != null) {
      m_productRelease2productName.clear();
    }
    if (m_productId2productName != null) {
      m_productId2productName.clear();
    }
    if (m_productRelease2productId != null) {
      m_productRelease2productId.clear();
    }
    if (m_productRelease2productReleaseName != null) {
      m_productRelease2productReleaseName.clear();
    }
    if (m_firstReleaseOfProductId != null) {
      m_firstReleaseOfProductId.clear();
    }
    if (m_cachedEnterpriseAreas != null) {
      m_cachedEnterpriseAreas.clear();
    }
    if (m_newestReleases != null) {
      m_newestReleases.clear();
    }
    m_bufferedContext = null;
    m_colSystemLandscape = null;
    m_productRelease2productName = null;
    m_productId2productName = null;
    m_productRelease2productId = null;
    m_logonData = null;
    m_urlConnectionUrl = null;
    m_cachedEnterpriseAreas = null;
    m_productRelease2productReleaseName = null;
    m_firstReleaseOfProductId = null;
    m_newestReleases = null;
  }

  /**
   * Appends a connection from idstart to idend to the list kept for entryGuid, creating the list
   * on first use; repeated calls keep adding with no duplicate check, and a logon or logoff must
   * have created the map first.
   */
  private void addToCxns(String entryGuid, String idstart, String idend) {
    Collection colCxns = (Collection)m_mapCxns.get(entryGuid);
    if (colCxns == null) {
      colCxns = new ArrayList();
      m_mapCxns.put(entryGuid, colCxns);
    }
    ASolarCxn cxnObj = new ASolarCxn(idstart, idend);
    colCxns.add(cxnObj);
  }

  /**
   * Returns the stored list itself or null; the map entry stays in place.
   */
  private Collection getAndReleaseCxns(String entryGuid) {
    return (Collection)m_mapCxns.get(entryGuid);
  }

  /**
   * Empties each stored list before discarding the map, so lists returned earlier by
   * getRepositoryCxns become empty too, then installs a fresh map.
   */
  private void resetAndInitCxns() {
    Collection colCxns;
    if (m_mapCxns != null) {
      Iterator iter = m_mapCxns.keySet().iterator();
      while (iter.hasNext()) {
        colCxns = (Collection)m_mapCxns.get(iter.next());
        colCxns.clear();
        colCxns = null;
      }
      m_mapCxns.clear();
    }
    m_mapCxns = new HashMap();
  }

  /**
   * Buffers the given context and converts its product versions into product
   * release values.
   * 
   * @param context
   *            A collection of ASystemLandscapeEntry.
   * @return the distinct product releases of the context.
   */
  private ProductReleaseValue[] convertColContextToProductReleases(
      Collection context) {
    // Duplicate product versions collapse in a HashSet, so entries with versions R1, R1 and R2
    // give two release values, in the set's unspecified iteration order.
    Collection productVersions = new java.util.HashSet();
    Iterator ctxArr = context.iterator();

    m_bufferedContext = context;
    ASystemLandscapeEntry entry;
    while (ctxArr.hasNext()) {
      entry = (ASystemLandscapeEntry)ctxArr.next();
      // !!!! careful! SAP definition: ProductVersion means Product Release
      productVersions.add(entry.getProductVersion());
    }
    Object[] productReleases = productVersions.toArray();
    ProductReleaseValue[] productReleaseValueArr = new ProductReleaseValue[productReleases.length];
    for (int i = 0; i < productReleases.length; i++) {
      productReleaseValueArr[i] = new ProductReleaseValue(productReleases[i]
          .toString());
    }
    return productReleaseValueArr;
  }

  /**
   * Builds a context from the logical components.
   * 
   * Takes the product of that logical component and the first available
   * version.
   * 
   * @param logicalComponentIDs
   *            A set (!) of logical components identified by its ID.
   * @throws ASolarException
   *             Any exception.
   */
  public Collection buildContextFrom(String[] logicalComponentIDs)
      throws ASolarException {
    // Loads the tables first, since the lookups below read the logical components and release
    // maps.
    readProductsAndLogicalComponents();
    // take name and id of product release from first version of particular
    // product
    
    Collection colCtx = new java.util.HashSet();    
    for (int i = 0; i < logicalComponentIDs.length; i++) {
      String prodName;
      String prodID;
      String prodVersionStem;
      String prodVersionName;
      String ctxProdVersion;
      ASystemLandscapeEntry entry;
      // Only the first logical component with a matching ID is used; IDs that match none are
      // skipped, so the result may be smaller than the input.
      for (int j = 0; j < m_logicalComponents.length; j++) {
        prodName = "";
        prodID = "";
        prodVersionStem = "";
        if (m_logicalComponents[j].getID().equals(logicalComponentIDs[i])) {
          // The product name is null when the product ID is missing from the name map.
          prodName = (String)getProductIdToProductNameMap().get(
              m_logicalComponents[j].getProductID());
          // prodID receives the logical component's own ID, which becomes the entry's first
          // constructor argument; ctxProdVersion is the release at index 0 of the component's
          // product.
          prodID = m_logicalComponents[j].getID();
          ctxProdVersion = (String)m_firstReleaseOfProductId
              .get(m_logicalComponents[j].getProductID());
          entry = new ASystemLandscapeEntry(prodID, prodName, ctxProdVersion);
          entry = checkAndRepairInvalidEntry(entry);
          // The release name is looked up for ctxProdVersion, the release chosen before
          // checkAndRepairInvalidEntry ran, with an empty string when unknown.
          prodVersionName = (String)m_productRelease2productReleaseName
              .get(ctxProdVersion);
          if (prodVersionName == null) {
            prodVersionName = "";
          }
          entry.setProductVersionName(prodVersionName);
          // The result is a HashSet, so entries equal under ASystemLandscapeEntry's equals are
          // kept once.
          colCtx.add(entry);
          break;
        }
      }
    }

    return colCtx;
  }

  /**
   * Checks the given Entry for validness.
   * 
   * If the entry shall be invalid, the entry will be corrected with the system
   * landscape of the customer repository.
   * 
   * @param aEntry
   *            The entry to check.
   * @return An ASystemLandscapeEntry, valid or invalid.
   */
  private ASystemLandscapeEntry checkAndRepairInvalidEntry(
      ASystemLandscapeEntry aEntry) throws ASolarException {
    ASystemLandscapeEntry returnValue = aEntry;
    if (returnValue.getProduct() == null) {
      // this means that there is no product in the given context
      // in this case try to resolve series product version by logical
      // component id
      Iterator iter = m_state.getRepository().getSystemLandscape(
          m_state.getProject()).iterator();
      ASystemLandscapeEntry normalEntry = null;
      while (iter.hasNext()) {
        normalEntry = (ASystemLandscapeEntry)iter.next();
        // The first landscape entry with the same logical component supplies product and version;
        // with no match the entry is returned unchanged, still without a product.
        if (normalEntry.getLogCmp().equals(returnValue.getLogCmp())) {
          // found entry
          returnValue = new ASystemLandscapeEntry(normalEntry.getLogCmp(),
              normalEntry.getProduct(),
              normalEntry.getProductVersion());
          break;
        }
      }
    }
    return returnValue;
  }

  private boolean isUrlUsable() throws ASolarException {
    // After a logon whose URL could not be parsed, throws the bad-URL fatal exception with that
    // URL as detail.
    if (!m_connectable) {
      throw m_state.getExceptionFactory().createFatalException(
          SolarError.ERROR_WEBSERVICES_BAD_URL, "", null,
          m_logonData.m_sWebServiceUrl);
    }
    else {
      // Returns true whenever it returns at all; callers use it only for the throw.
      return m_connectable;
    }
  }

  private void setUrlUsable(boolean urlUsable) {
    // Written only by logon and reset.
    m_connectable = urlUsable;
  }

  /**
   * handles all kinds of exceptions.
   * 
   * this involves: - making internal logs to aris broadcast logs. - throwing
   * corresponding solar exceptions.
   */
  private void handleException(Exception passedException, String context)
      throws ASolarException {
    // Analyse the exception:
    ASolarException solarException = null;
    if (passedException instanceof AxisFault) {
      AxisFault axisFault = ((AxisFault)passedException);
      // Connection refused and unknown host, in either the java.net or the java.rmi exception
      // type, map to the bad-URL fatal error.
      if (axisFault.getCause() instanceof java.net.ConnectException) {
        solarException = m_state.getExceptionFactory().createFatalException(
            SolarError.ERROR_WEBSERVICES_BAD_URL, "", null,
            m_logonData.m_sWebServiceUrl);
      }
      else if (axisFault.getCause() instanceof java.rmi.ConnectException) {
        solarException = m_state.getExceptionFactory().createFatalException(
            SolarError.ERROR_WEBSERVICES_BAD_URL, "", null,
            m_logonData.m_sWebServiceUrl);
      }
      else if (axisFault.getCause() instanceof java.net.UnknownHostException) {
        solarException = m_state.getExceptionFactory().createFatalException(
            SolarError.ERROR_WEBSERVICES_BAD_URL, "", null,
            m_logonData.m_sWebServiceUrl);
      }
      else if (axisFault.getCause() instanceof java.rmi.UnknownHostException) {
        solarException = m_state.getExceptionFactory().createFatalException(
            SolarError.ERROR_WEBSERVICES_BAD_URL, "", null,
            m_logonData.m_sWebServiceUrl);
      }
      else if (passedException.getMessage().startsWith("(404)")) {
        solarException = m_state.getExceptionFactory().createFatalException(
            SolarError.ERROR_WEBSERVICES_BAD_URL, "", null,
            m_logonData.m_sWebServiceUrl);
      }
      else if (passedException.getMessage().startsWith("(400)")) {
        solarException = m_state.getExceptionFactory().createFatalException(
            SolarError.ERROR_WEBSERVICES_BAD_URL, "", null,
            m_logonData.m_sWebServiceUrl);
      }
      else if (passedException.getMessage().startsWith("(401)")) {
        // A 401 status logs an authentication failure with the context text, then fails the call.
        AHelper.logMessageWithName(
            "ID_LOG_ERROR_SOLAR_WS_AUTHENTIFICATION_FAILED.ERR", context,
            m_state);
        solarException = m_state.getExceptionFactory()
            .createFatalException(
                SolarError.ERROR_WEBSERVICES_SOLAR_CALL_FAILED, "", null,
                context);
      }
      else if (passedException.getMessage().indexOf(
          "Root Element incompatible to specified productcontext.") != -1) {
        AHelper.logMessageWithName(
            "ID_LOG_ERROR_SOLAR_WS_BAD_PRODUCT_CONTEXT.ERR", context, m_state);
      }
      else {
        // Any other AxisFault is only logged, again leaving the caller to return an empty list.
        AHelper.logMessageWithName("ID_LOG_ERROR_SOLAR_WS_CALL.ERR", context,
            m_state);
      }
    }
    else if (passedException instanceof ASolarException) {
      // An ASolarException passes through unchanged.
      solarException = (ASolarException)passedException;
    }
    else {
      // Any other exception, such as a ServiceException or a RuntimeException, is only logged and
      // swallowed.
      AHelper.logMessageWithName("ID_LOG_ERROR_SOLAR_WS_CALL.ERR", context,
          m_state);
    }
    if (solarException != null) {
      throw solarException;
    }
  }

  /**
   * Records in document order which of the two element kinds occurred in one business process of
   * the response, so the interleaving lost by the typed arrays can be recovered.
   */
  private static class AProcessResponseHandler extends DefaultHandler {

    /**
     * Filled with the shared constants themselves, which lets getOrderOf compare the recorded
     * names with ==.
     */
    private List m_listElementSequence = new ArrayList();

    // the business process whose elements are recorded, counted from 0 in the response
    private final int m_processIndex;

    /**
     * Count of sm:BusinessProcess start tags seen so far minus one, so the first process gets
     * index 0.
     */
    private int m_processCount;

    public AProcessResponseHandler(int processIndex) {
      m_processIndex = processIndex;
    }

    public void startDocument() throws SAXException {
      // Reset per parse, so the counter and the sequence always describe the current document
      // only.
      m_listElementSequence.clear();
      m_processCount = -1;
    }

    public void startElement(String namespaceURI, String localName,
        String fullName, Attributes attributes) throws SAXException {
      // Matches the qualified name with its sm prefix; the factory in getOrderOf is not set
      // namespace-aware, so the response must use exactly that prefix.
      if (fullName.equals(SCENARIO_PROCESS)) {
        m_processCount++;
      }
      else if (m_processCount != m_processIndex) {
        // an element of another business process
      }
      else if (fullName.equals(PROCESS_STEP_REF)) {
        m_listElementSequence.add(PROCESS_STEP_REF);
      }
      else if (fullName.equals(FREE_ELEMENT)) {
        m_listElementSequence.add(FREE_ELEMENT);
      }
    }

    /**
     * Returns the live list, which the next startDocument clears.
     */
    public List getSequenceOfElements() {
      return m_listElementSequence;
    }
  }

  /**
   * Returns the step references and free elements of one business process, ordered first by their
   * positions in the raw envelope and then, when the graphic lines form clean chains, by those
   * lines.
   */
  private static Object[] getOrderOf(com.quadetro.aris.server.bl.logic.solar.AState state,
      String processName, int processIndex, ProcessStepRef[] processStepRefs,
      FreeElement[] freeElements, Line[] graphicLines, String strResponse) {

    // Step-reference IDs and free-element IDs go into separate maps; line endpoints are looked up
    // in the step-reference map first.
    Map storedIDs = new HashMap();

    Map storedObjs = new HashMap();

    List internObjectList = new ArrayList();

    List consecutiveObjects = new ArrayList();

    // orderedList starts as an alias of internObjectList, so the fallback below and the final
    // clear() calls act on that same list.
    List orderedList = internObjectList;

    AProcessResponseHandler processResponseHandler = new AProcessResponseHandler(processIndex);

    ByteArrayInputStream baIn = null;
    
    try {
      SAXParserFactory factory = SAXParserFactory.newInstance();
      // a SOAP envelope never contains a DTD
      factory.setFeature(
          "http://apache.org/xml/features/disallow-doctype-decl", true);
      SAXParser parser = factory.newSAXParser();
      // getBytes uses the platform default charset to turn the envelope text back into bytes for
      // the parser.
      baIn = new ByteArrayInputStream(strResponse.getBytes());
      parser.parse(new InputSource(baIn), processResponseHandler);

      Iterator names = processResponseHandler.getSequenceOfElements()
          .iterator();
      int index_ProcessStepRef = 0;
      int index_FreeElement = 0;

      while (names.hasNext()) {
        String elementName = (String)names.next();
        // The n-th recorded step-reference name takes processStepRefs[n] and the n-th free-element
        // name takes freeElements[n]; recorded names ref, free, ref give refs[0], free[0],
        // refs[1], and elements not named in the sequence are left out.
        if (elementName == PROCESS_STEP_REF) {
          orderedList.add(processStepRefs[index_ProcessStepRef]);
          storedIDs.put(processStepRefs[index_ProcessStepRef].getID(),
              processStepRefs[index_ProcessStepRef]);
          index_ProcessStepRef++;
        }
        else if (elementName == FREE_ELEMENT) {
          orderedList.add(freeElements[index_FreeElement]);
          storedObjs.put(freeElements[index_FreeElement].getID(),
              freeElements[index_FreeElement]);
          index_FreeElement++;
        }
      }
    }
    catch (Exception e) {
      // Any failure, including a parse error, a null array or more names than array entries, falls
      // back to all step references followed by all free elements.
      storedIDs.clear();
      storedObjs.clear();
      orderedList.clear();

      if (processStepRefs != null) {
        for (int i = 0; i < processStepRefs.length; i++) {
          orderedList.add(processStepRefs[i]);
          storedIDs.put(processStepRefs[i].getID(), processStepRefs[i]);
        }
      }

      if (freeElements != null) {
        for (int i = 0; i < freeElements.length; i++) {
          orderedList.add(freeElements[i]);
          storedObjs.put(freeElements[i].getID(), freeElements[i]);
        }
      }
    }
    finally {
      if (baIn != null) {
        try {
          // Failure to close the stream is only logged and does not change the result.
          baIn.close();
        }
        catch (Exception ex) {
          com.quadetro.aris.server.bl.logic.solar.logic.exceptions.AExceptionLogger
              .getInstance().logException(ex);
        }
      }
      baIn = null;
    }

    if (graphicLines != null) {
      // Reorganize the list by using lines
      List graphicalObjects = new ArrayList(orderedList);
      boolean bError = false;
      IdentityHashMap linesOK = new IdentityHashMap();
      int residx;
      // Each object not yet placed starts a chain: walk backwards along lines ending at it to the
      // chain's first element, then forwards along lines starting at it, and append the chain; for
      // order A, F, B with lines B to A and A to F, the chain from A is B, A, F, which is the
      // result.
      loop: for (residx = 0; residx < graphicalObjects.size(); residx++) {
        if (!linesOK.containsKey(graphicalObjects.get(residx))) {
          IdentityHashMap branched = new IdentityHashMap();
          List consequtiv = new ArrayList();
          Object referenceObj = graphicalObjects.get(residx);
          consequtiv.add(referenceObj);
          branched.put(referenceObj, null);

          while (true) {
            // BACKWARDS
            boolean bFound = false;
            // At each backward step only the first line in array order that ends at the current
            // object is followed.
            for (int lineIdx = 0; lineIdx < graphicLines.length; lineIdx++) {
              Object source = storedIDs.containsKey(graphicLines[lineIdx]
                  .getSource()) ? storedIDs.get(graphicLines[lineIdx]
                  .getSource()) : storedObjs.get(graphicLines[lineIdx]
                  .getSource());
              Object target = storedIDs.containsKey(graphicLines[lineIdx]
                  .getTarget()) ? storedIDs.get(graphicLines[lineIdx]
                  .getTarget()) : storedObjs.get(graphicLines[lineIdx]
                  .getTarget());
              if (referenceObj == target) {
                bFound = true;
                referenceObj = source;
                // Meeting an element twice within one chain means a cycle, and the whole
                // line-based order is abandoned.
                if (branched.containsKey(referenceObj)) {
                  bError = true;
                  break loop; // There are cyclic references, this
                  // graphic is garbage!
                }
                else {
                  branched.put(referenceObj, null);
                }
                consequtiv.add(0, referenceObj);
                break;
              }
            }
            if (!bFound)
              break;
          }

          // FORWARDS
          referenceObj = graphicalObjects.get(residx);
          // Forwards from the starting object, following the first line in array order that starts
          // at the current object; further branches are not followed in this chain.
          boolean bFound;
          do {
            bFound = false;
            for (int lineIdx = 0; lineIdx < graphicLines.length; lineIdx++) {
              Object source = storedIDs.containsKey(graphicLines[lineIdx]
                  .getSource()) ? storedIDs.get(graphicLines[lineIdx]
                  .getSource()) : storedObjs.get(graphicLines[lineIdx]
                  .getSource());
              Object target = storedIDs.containsKey(graphicLines[lineIdx]
                  .getTarget()) ? storedIDs.get(graphicLines[lineIdx]
                  .getTarget()) : storedObjs.get(graphicLines[lineIdx]
                  .getTarget());
              if (referenceObj == source) {
                bFound = true;
                referenceObj = target;
                if (branched.containsKey(referenceObj)) {
                  bError = true;
                  break loop; // There are cyclic references, this
                  // graphic is garbage!
                }
                else {
                  branched.put(referenceObj, null);
                }
                consequtiv.add(referenceObj);
                break;
              }
            }
          } while (bFound);
          // An element already placed by an earlier chain is also an error: with lines A to B and
          // A to C, the chain from A takes A and B, and the later chain from C walks back to A,
          // which is already placed.
          Iterator consIter = consequtiv.iterator();
          while (consIter.hasNext()) {
            Object consIterObj = consIter.next();
            if (linesOK.containsKey(consIterObj)) {
              bError = true;
              break loop; // This graphic is garbage!
            }
            else {
              linesOK.put(consIterObj, null);
            }
          }
          consecutiveObjects.addAll(consequtiv);
          consequtiv = null;
          consIter = null;
        }
      }

      // On any error the envelope order is kept; the warning is logged only in fast-track mode.
      if (bError) {
        if (AState.isFastTrackMode()) {
          AHelper.logMessageWithName(
              "ID_LOG_WARNING_LINES_OF_GRAPHIC_INCONSISTENT.WRG", processName,
              state);
        }
        orderedList = internObjectList;
      }
      else {
        // Chains appear in the envelope order of the object each one started from, and an object
        // no line touches forms a chain of its own.
        orderedList = consecutiveObjects;
      }

      graphicalObjects = null;

      linesOK = null;
    }

    // The array is taken before the lists are cleared, so the result does not depend on them.
    Object[] orderArray = orderedList.toArray(new Object[0]);

    storedIDs.clear();

    storedObjs.clear();

    internObjectList.clear();

    consecutiveObjects.clear();

    orderedList.clear();

    return orderArray;

  }

  public void setState(
      com.quadetro.aris.server.bl.logic.solar.AState state) {
    // Must be called before any method that can log or fail, since those go through m_state.
    m_state = state;
  }

  /**
   * Returns null for any arguments; the remaining methods below also make no request and return
   * null or nothing.
   */
  public String addUrlToProjectDocumentation(java.lang.String string,
      java.lang.String string1, java.lang.String string2)
      throws ASolarException {
    return null;
  }

  public AProjectStatusAndKeyWordEntry getProjectStatusAndKeyWords(
      java.lang.String string, java.lang.String string1)
      throws ASolarException {
    return null;
  }

  public void setSequenceNumber(String entryGuid, int sequenceNumber)
      throws ASolarException {
  }

  public Collection<ADocType> getDocumentationTypes(java.lang.String s)
      throws ASolarException {
    return null;
  }

  public void addKeyword(String s1, String s2, String s3)
      throws ASolarException {
  }

  public void deleteKeyword(String s1, String s2, String s3)
      throws ASolarException {
  }

  public Collection<ARole> getRoles(String nodeId, String language)
      throws ASolarException {
    return null;
  }

  public Collection<ARole> getAllRoles(String s1, String s2)
      throws ASolarException {
    return null;
  }

  public void addRole(String particiantID, ARole role)
      throws ASolarException {
  }

  public void deleteRole(String particiantID, ARole role)
      throws ASolarException {
  }
}
