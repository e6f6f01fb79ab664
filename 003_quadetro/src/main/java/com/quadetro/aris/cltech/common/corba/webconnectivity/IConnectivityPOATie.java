/*
 * Tie servant for IConnectivity that hands each operation to an IConnectivityOperations delegate,
 * with the same arguments in the same order, and returns the delegate's result untouched. Nothing
 * is caught, so a WebConnectivityException, TCEException or ServerException from the delegate
 * reaches the caller exactly as thrown. The delegate and an optional POA are set by a constructor.
 * The delegate can be swapped through _delegate(...), after which every forwarded call goes to the
 * new object. Holder arguments are the caller's own objects, so whatever the delegate stores in
 * them is what the caller reads back.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;

import org.omg.PortableServer.POA;

public class IConnectivityPOATie extends IConnectivityPOA
{

  // Konstruktoren
  public IConnectivityPOATie(IConnectivityOperations delegate) 
  {
    // With no POA given, _ob_poa_ stays null and _default_POA falls back to the inherited one.
    this._ob_delegate_ = delegate;
  }

  public IConnectivityPOATie(IConnectivityOperations delegate, POA poa) 
  {
    this._ob_delegate_ = delegate;
    // A non-null poa passed here is what _default_POA returns instead of the inherited default.
    this._ob_poa_ = poa;
  }

  public IConnectivityOperations _delegate() 
  {
    // Returns the current delegate; if it is null, every forwarded call below throws
    // NullPointerException.
    return this._ob_delegate_;
  }

  public void _delegate(IConnectivityOperations delegate) 
  {
    // The new delegate is used from the next forwarded call on; a call already under way finishes
    // on the object it had read.
    this._ob_delegate_ = delegate;
  }

  public POA _default_POA() 
  {
    // The null check chooses between the POA from the two-argument constructor and the Servant
    // default.
    if (this._ob_poa_ != null)
      return this._ob_poa_;
    else
      return super._default_POA();
  }

  // Implementierungen der IDL-Typen
  public boolean deleteTransaction(DatabaseInfo databaseInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID vsoid, String[] deleteList) 
    throws WebConnectivityException
  {
    // deleteList is handed over as the same array, so any change the delegate makes to its
    // elements is visible to the caller.
    return _ob_delegate_.deleteTransaction(databaseInfo, vsoid, deleteList);
  }

  public boolean add(DatabaseInfo databaseInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID vsoid, java.lang.String objectType, java.lang.String elementAttrGuid, java.lang.String triggerGuid) 
    throws WebConnectivityException
  {
    // The boolean comes straight from the delegate; the tie gives true or false no meaning of its
    // own.
    return _ob_delegate_.add(databaseInfo, vsoid, objectType, elementAttrGuid, triggerGuid);
  }

  public boolean addTransaction(DatabaseInfo databaseInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID vsoid, int insertIndex, java.lang.String objectType, java.lang.String elementAttrGuid, java.lang.String triggerGuid) 
    throws WebConnectivityException
  {
    // insertIndex is not checked here, so negative or oversized values reach the delegate as they
    // are.
    return _ob_delegate_.addTransaction(databaseInfo, vsoid, insertIndex, objectType, elementAttrGuid, triggerGuid);
  }

  public boolean changeTransaction(DatabaseInfo databaseInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID vsoid, TCodeInfo oldTCodeInfo, TCodeInfo newTCodeInfo) 
    throws WebConnectivityException
  {
    // Old info goes first, then new; the tie neither compares nor swaps them.
    return _ob_delegate_.changeTransaction(databaseInfo, vsoid, oldTCodeInfo, newTCodeInfo);
  }

  public void isAvailable() 
    throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    // No return value: the caller sees either a normal return or the delegate's ServerException.
    _ob_delegate_.isAvailable();
  }

  public String[] get(DatabaseInfo databaseInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID vsoid) 
    throws WebConnectivityException
  {
    // The returned array is the delegate's own reference, neither copied nor filtered, and an
    // empty or null result passes as is.
    return _ob_delegate_.get(databaseInfo, vsoid);
  }

  public TCodeInfo[] getTransactions(DatabaseInfo databaseInfo, boolean solarVSOList, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID parentVsoid) 
    throws WebConnectivityException
  {
    // solarVSOList and parentVsoid travel together; the tie enforces no rule linking them.
    return _ob_delegate_.getTransactions(databaseInfo, solarVSOList, parentVsoid);
  }

  public SolarInfo getSolarInfo(DatabaseInfo databaseInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID vsoid) 
    throws WebConnectivityException
  {
    // The delegate's SolarInfo is returned as is, null included.
    return _ob_delegate_.getSolarInfo(databaseInfo, vsoid);
  }

  public boolean getIMGParam(DatabaseInfo databaseInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID guid, IMGParamsHolder imgParamsInfo) 
    throws WebConnectivityException
  {
    // imgParamsInfo is the caller's holder, so both the boolean result and whatever the delegate
    // puts in its value field come back.
    return _ob_delegate_.getIMGParam(databaseInfo, guid, imgParamsInfo);
  }

  public boolean getSolarDocViewParam(DatabaseInfo databaseInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID guid, SolarDocViewParamsHolder solarDocViewParamsInfo) 
    throws WebConnectivityException
  {
    // solarDocViewParamsInfo works the same way: the delegate fills the caller's holder and also
    // returns a boolean.
    return _ob_delegate_.getSolarDocViewParam(databaseInfo, guid, solarDocViewParamsInfo);
  }

  public String getSapId(DatabaseInfo databaseInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID vsoid) 
    throws WebConnectivityException
  {
    // The delegate's string is passed back unchanged.
    return _ob_delegate_.getSapId(databaseInfo, vsoid);
  }

  public IProgressResultsFileTransfer createOnlineGuide(DatabaseInfo databaseInfo, OnlineGuideOption onlineGuideOption) 
    throws WebConnectivityException
  {
    // The transfer object the delegate creates is returned by reference; the tie keeps no copy of
    // it.
    return _ob_delegate_.createOnlineGuide(databaseInfo, onlineGuideOption);
  }

  public SAPFunction[] getSAPFunctions(DatabaseInfo webConnectivityInfo, int lastSync) 
    throws WebConnectivityException
  {
    // lastSync is forwarded as a plain int, with no zero or range check here.
    return _ob_delegate_.getSAPFunctions(webConnectivityInfo, lastSync);
  }

  public SAPFunction[] getSAPFunctionsByName(DatabaseInfo webConnectivityInfo, String functionName) 
    throws WebConnectivityException
  {
    // functionName is not checked, so null or empty text reaches the delegate unchanged.
    return _ob_delegate_.getSAPFunctionsByName(webConnectivityInfo, functionName);
  }

  public ProcessComponent[] getProcesses(DatabaseInfo webConnectivityInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID ownerId, int interfaceId, int serviceTypeId) 
    throws WebConnectivityException
  {
    // The three query arguments keep their order: owner id, then interfaceId, then serviceTypeId.
    return _ob_delegate_.getProcesses(webConnectivityInfo, ownerId, interfaceId, serviceTypeId);
  }

  public ProcessComponent[] getProcessComponents(DatabaseInfo webConnectivityInfo, int lastSync) 
    throws WebConnectivityException
  {
    // lastSync is passed through as is, as in getSAPFunctions.
    return _ob_delegate_.getProcessComponents(webConnectivityInfo, lastSync);
  }

  public DeploymentUnit[] getDeploymentUnits(DatabaseInfo webConnectivityInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID ownerId, int interfaceId, int serviceTypeId) 
    throws WebConnectivityException
  {
    // Uses the same argument order as getProcesses; only the element type of the result differs.
    return _ob_delegate_.getDeploymentUnits(webConnectivityInfo, ownerId, interfaceId, serviceTypeId);
  }

  public ServiceInterface[] getServiceInterfaces(DatabaseInfo webConnectivityInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID ownerId, int interfaceId, int serviceTypeId) 
    throws WebConnectivityException
  {
    // Owner id, interfaceId and serviceTypeId are forwarded in the same order as in getProcesses.
    return _ob_delegate_.getServiceInterfaces(webConnectivityInfo, ownerId, interfaceId, serviceTypeId);
  }

  public SAPOperation[] getSAPOperations(DatabaseInfo webConnectivityInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID ownerId, int interfaceId, int serviceTypeId) 
    throws WebConnectivityException
  {
    // Same argument order again, returning SAPOperation elements.
    return _ob_delegate_.getSAPOperations(webConnectivityInfo, ownerId, interfaceId, serviceTypeId);
  }

  public ProcessComponent[] searchServices(DatabaseInfo webConnectivityInfo, String filterString, int interfaceId) 
    throws WebConnectivityException
  {
    // filterString is neither parsed nor trimmed here.
    return _ob_delegate_.searchServices(webConnectivityInfo, filterString, interfaceId);
  }

  public ServiceInterface[] getSortedServiceInterfaces(DatabaseInfo webConnectivityInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID groupId, String sortBy, int interfaceId, int serviceTypeId) 
    throws WebConnectivityException
  {
    // sortBy is forwarded as text; the tie checks it against no list of allowed values.
    return _ob_delegate_.getSortedServiceInterfaces(webConnectivityInfo, groupId, sortBy, interfaceId, serviceTypeId);
  }

  public SAPOperation[] getSortedSAPOperations(DatabaseInfo webConnectivityInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID groupId, String sortBy, int interfaceId, int serviceTypeId) 
    throws WebConnectivityException
  {
    // Any ordering of the result comes from the delegate, since the tie does no sorting.
    return _ob_delegate_.getSortedSAPOperations(webConnectivityInfo, groupId, sortBy, interfaceId, serviceTypeId);
  }

  public ServiceInterface[] getSortedServiceInterfacesByOperation(DatabaseInfo webConnectivityInfo, String operationName) 
    throws WebConnectivityException
  {
    // operationName goes through unchanged, null or empty included.
    return _ob_delegate_.getSortedServiceInterfacesByOperation(webConnectivityInfo, operationName);
  }

  public ServiceInterface[] getServiceInterfacesByModel(DatabaseInfo webConnectivityInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID ownerId, String objectName, int interfaceId, int serviceTypeId) 
    throws WebConnectivityException
  {
    // objectName sits between ownerId and interfaceId, unlike in getServiceInterfaces.
    return _ob_delegate_.getServiceInterfacesByModel(webConnectivityInfo, ownerId, objectName, interfaceId, serviceTypeId);
  }

  public ServiceInterface[] getSortedServiceInterfacesByModel(DatabaseInfo webConnectivityInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID ownerId, String objectName, int interfaceId, int serviceTypeId) 
    throws WebConnectivityException
  {
    // Takes the same arguments as getServiceInterfacesByModel; any sort order is the delegate's.
    return _ob_delegate_.getSortedServiceInterfacesByModel(webConnectivityInfo, ownerId, objectName, interfaceId, serviceTypeId);
  }

  public SAPFunction[] getSAPFunctionsByProcess(DatabaseInfo webConnectivityInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID groupId, int serviceTypeId, int interfaceId) 
    throws WebConnectivityException
  {
    // Here serviceTypeId comes before interfaceId, the reverse of getProcesses, and the tie keeps
    // that order.
    return _ob_delegate_.getSAPFunctionsByProcess(webConnectivityInfo, groupId, serviceTypeId, interfaceId);
  }

  public SAPBusinessObject[] getBusinessObjectByParent(DatabaseInfo webConnectivityInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID ownerId, int includeCustomer, int directSubItems) 
    throws WebConnectivityException
  {
    // includeCustomer and directSubItems stay ints, with no conversion or range check.
    return _ob_delegate_.getBusinessObjectByParent(webConnectivityInfo, ownerId, includeCustomer, directSubItems);
  }

  public ProcessComponent[] getProcessComponentByBusinessObject(DatabaseInfo webConnectivityInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID ownerId, int includeCustomer, int interfaceId) 
    throws WebConnectivityException
  {
    // includeCustomer comes before interfaceId; both reach the delegate as given.
    return _ob_delegate_.getProcessComponentByBusinessObject(webConnectivityInfo, ownerId, includeCustomer, interfaceId);
  }

  public SAPOperation[] getSAPOperationByBusinessObject(DatabaseInfo webConnectivityInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID ownerId, int includeCustomer, int interfaceId) 
    throws WebConnectivityException
  {
    // Same argument order as getProcessComponentByBusinessObject, returning SAPOperation elements.
    return _ob_delegate_.getSAPOperationByBusinessObject(webConnectivityInfo, ownerId, includeCustomer, interfaceId);
  }

  public SAPBusinessObject[] getBusinessObjectByName(DatabaseInfo webConnectivityInfo, String groupTitle) 
    throws WebConnectivityException
  {
    // groupTitle is passed as is; the tie does no matching of its own.
    return _ob_delegate_.getBusinessObjectByName(webConnectivityInfo, groupTitle);
  }

  public ProcessComponent[] getProcessComponentByBusinessObjectName(DatabaseInfo webConnectivityInfo, String groupTitle) 
    throws WebConnectivityException
  {
    // The groupTitle lookup is forwarded without change.
    return _ob_delegate_.getProcessComponentByBusinessObjectName(webConnectivityInfo, groupTitle);
  }

  public SAPFunction[] getSAPFunctionsByBusinessObjectName(DatabaseInfo webConnectivityInfo, String groupTitle) 
    throws WebConnectivityException
  {
    // The delegate's array is returned by reference.
    return _ob_delegate_.getSAPFunctionsByBusinessObjectName(webConnectivityInfo, groupTitle);
  }

  public SAPServiceRequest[] getServiceRequest(DatabaseInfo webConnectivityInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID vsoid, int filter, int filterDiff) 
    throws WebConnectivityException
  {
    // filter and filterDiff stay separate ints; the tie does not combine them.
    return _ob_delegate_.getServiceRequest(webConnectivityInfo, vsoid, filter, filterDiff);
  }

  public SAPServiceRequest[] getServiceRequestsByName(DatabaseInfo webConnectivityInfo, int interfaceId, String groupTitle) 
    throws WebConnectivityException
  {
    // interfaceId comes before groupTitle here, unlike the name lookups above, which take no
    // interfaceId.
    return _ob_delegate_.getServiceRequestsByName(webConnectivityInfo, interfaceId, groupTitle);
  }

  public void cleanUpESRObjects(DatabaseInfo webConnectivityInfo) 
    throws WebConnectivityException
  {
    // No return value: the outcome is a normal return or a WebConnectivityException.
    _ob_delegate_.cleanUpESRObjects(webConnectivityInfo);
  }

  public IProgressResultsFileTransfer cleanUpSROPObjects(DatabaseInfo webConnectivityInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHolder vsoids, org.omg.CORBA.BooleanHolder cleanUpFailed) 
    throws WebConnectivityException
  {
    // There are two holders: the delegate may write into vsoids and cleanUpFailed, and the caller
    // reads both along with the returned transfer object.
    return _ob_delegate_.cleanUpSROPObjects(webConnectivityInfo, vsoids, cleanUpFailed);
  }

  public IProgressResultsFileTransfer replaceAndMoveImplServiceRequests(DatabaseInfo webConnectivityInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] serviceInterfaceVSOIDs, boolean onlyUnmoved, int guideId, org.omg.CORBA.BooleanHolder conversionFailed) 
    throws WebConnectivityException
  {
    // serviceInterfaceVSOIDs is the caller's array and is not copied; conversionFailed is a holder
    // the caller reads after the call.
    return _ob_delegate_.replaceAndMoveImplServiceRequests(webConnectivityInfo, serviceInterfaceVSOIDs, onlyUnmoved, guideId, conversionFailed);
  }

  public TCETestObject[] getTCETestObjectChildren(DatabaseInfo connectionInfo, TCETestObject parent, TCEOptions options, org.omg.CORBA.StringHolder sessionKey) 
    throws TCEException
  {
    // Every TCE call takes a sessionKey holder; what the delegate stores there is visible to the
    // caller, who can pass the same holder into the next TCE call.
    return _ob_delegate_.getTCETestObjectChildren(connectionInfo, parent, options, sessionKey);
  }

  public TCETestObject createTCERoot(DatabaseInfo connectionInfo, TCETestObject testObject, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID vsoid, TCEOptions options, org.omg.CORBA.StringHolder sessionKey) 
    throws TCEException
  {
    // testObject and vsoid are both forwarded; the tie prefers neither one.
    return _ob_delegate_.createTCERoot(connectionInfo, testObject, vsoid, options, sessionKey);
  }

  public TCETestObject[] createTCEChildren(DatabaseInfo connectionInfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] vsoids, TCETestObject parent, int insertionIndex, String projectName, boolean syncTestObjects, TCEOptions options, org.omg.CORBA.StringHolder sessionKey) 
    throws TCEException
  {
    // insertionIndex and syncTestObjects are passed unchecked, and vsoids is the caller's array.
    return _ob_delegate_.createTCEChildren(connectionInfo, vsoids, parent, insertionIndex, projectName, syncTestObjects, options, sessionKey);
  }

  public TCETestObject[] getTCERoots(DatabaseInfo connectionInfo, TCEOptions options, org.omg.CORBA.StringHolder sessionKey) 
    throws TCEException
  {
    // Only the options and the session holder are needed besides the connection info.
    return _ob_delegate_.getTCERoots(connectionInfo, options, sessionKey);
  }

  public TCETestObject[] syncTCEProject(DatabaseInfo connectionInfo, TCETestObject testObject, TCEOptions options, boolean recursive, org.omg.CORBA.StringHolder sessionKey) 
    throws TCEException
  {
    // recursive comes after options and before sessionKey in this signature.
    return _ob_delegate_.syncTCEProject(connectionInfo, testObject, options, recursive, sessionKey);
  }

  public TCETestObject moveTCETestObject(DatabaseInfo connectionInfo, TCETestObject testObject, TCETestObject destinationParent, int insertionIndex, TCEOptions options, org.omg.CORBA.StringHolder sessionKey) 
    throws TCEException
  {
    // destinationParent and insertionIndex reach the delegate together, without validation here.
    return _ob_delegate_.moveTCETestObject(connectionInfo, testObject, destinationParent, insertionIndex, options, sessionKey);
  }

  public void deleteTCETestObject(DatabaseInfo connectionInfo, TCETestObject testObject, TCEOptions options, org.omg.CORBA.StringHolder sessionKey) 
    throws TCEException
  {
    // No return value, so a failure shows only as a TCEException.
    _ob_delegate_.deleteTCETestObject(connectionInfo, testObject, options, sessionKey);
  }

  public void renameTCETestObject(DatabaseInfo connectionInfo, TCETestObject testObject, String newName, TCEOptions options, org.omg.CORBA.StringHolder sessionKey) 
    throws TCEException
  {
    // newName is not checked, so empty or null names reach the delegate.
    _ob_delegate_.renameTCETestObject(connectionInfo, testObject, newName, options, sessionKey);
  }

  public int getVersionNr() 
  {
    // This is the only forwarded operation with no throws clause; an unchecked exception from the
    // delegate still propagates.
    return _ob_delegate_.getVersionNr();
  }

 /**
  * Target of every forwarded call, set by either constructor or the setter.
  */
 private IConnectivityOperations _ob_delegate_;
  /**
   * Stays null unless the two-argument constructor set it; only _default_POA reads it.
   */
  private POA _ob_poa_;

} // Klasse IConnectivityPOATie
