/*
 * Declares the remote operations of a connectivity component in the standard IDL-to-Java mapping,
 * where an Operations interface like this is implemented by both the client stub and the
 * server-side servant, and it inherits the shared operations of IArisComponentOperations. Every
 * operation except isAvailable takes a DatabaseInfo as its first argument. Results that do not fit
 * the return value come back through org.omg.CORBA holder arguments, whose value field the call
 * fills in. There are three error channels: the TCE operations throw TCEException, isAvailable
 * throws ServerException, and all the others throw WebConnectivityException.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHolder;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

public abstract interface IConnectivityOperations extends IArisComponentOperations
{
  /**
   * Takes the target object's VSOID and an array of transaction strings. The outcome comes back
   * two ways, as a boolean result and as WebConnectivityException on error, so callers must handle
   * both.
   */
  public abstract boolean deleteTransaction(DatabaseInfo databaseInfo, VSOID oid, String[] transactions)
    throws WebConnectivityException;
  
  /**
   * Passes three plain strings for the object named by oid. addTransaction below takes the same
   * three strings plus an int number.
   */
  public abstract boolean add(DatabaseInfo databaseInfo, VSOID oid, String value1, String value2, String value3)
    throws WebConnectivityException;
  
  public abstract boolean addTransaction(DatabaseInfo databaseInfo, VSOID oid, int number, String value1, String value2, String value3)
    throws WebConnectivityException;
  
  /**
   * Takes both the old and the new TCodeInfo, so the caller must supply the current entry as well
   * as its replacement.
   */
  public abstract boolean changeTransaction(DatabaseInfo databaseInfo, VSOID oid, TCodeInfo oldInfo, TCodeInfo newInfo)
    throws WebConnectivityException;
  
  /**
   * Has no return value and no arguments. A normal return is its only positive answer, and any
   * failure surfaces as ServerException.
   */
  public abstract void isAvailable()
    throws ServerException;
  
  public abstract String[] get(DatabaseInfo databaseInfo, VSOID oid)
    throws WebConnectivityException;
  
  /**
   * The boolean flag is passed through unchanged alongside the database and object id.
   */
  public abstract TCodeInfo[] getTransactions(DatabaseInfo databaseInfo, boolean flag, VSOID oid)
    throws WebConnectivityException;
  
  public abstract SolarInfo getSolarInfo(DatabaseInfo databaseInfo, VSOID oid)
    throws WebConnectivityException;
  
  /**
   * Besides the boolean return, the call can set params.value, which is how the IDL mapping
   * returns out and inout arguments. Callers pass a holder and read its value field after the
   * call. getSolarDocViewParam below follows the same pattern.
   */
  public abstract boolean getIMGParam(DatabaseInfo databaseInfo, VSOID oid, IMGParamsHolder params)
    throws WebConnectivityException;
  
  public abstract boolean getSolarDocViewParam(DatabaseInfo databaseInfo, VSOID oid, SolarDocViewParamsHolder params)
    throws WebConnectivityException;
  
  public abstract String getSapId(DatabaseInfo databaseInfo, VSOID oid)
    throws WebConnectivityException;
  
  /**
   * Returns an IProgressResultsFileTransfer reference rather than plain data. cleanUpSROPObjects
   * and replaceAndMoveImplServiceRequests return the same reference type.
   */
  public abstract IProgressResultsFileTransfer createOnlineGuide(DatabaseInfo databaseInfo, OnlineGuideOption option)
    throws WebConnectivityException;
  
  /**
   * Lookups in this group are keyed only by an int type or by a name string, not by an object id.
   */
  public abstract SAPFunction[] getSAPFunctions(DatabaseInfo databaseInfo, int type)
    throws WebConnectivityException;
  
  public abstract SAPFunction[] getSAPFunctionsByName(DatabaseInfo databaseInfo, String name)
    throws WebConnectivityException;
  
  /**
   * Like the other lookups taking oid plus two ints, it passes both ints through unchanged and
   * returns an array of result structs.
   */
  public abstract ProcessComponent[] getProcesses(DatabaseInfo databaseInfo, VSOID oid, int first, int second)
    throws WebConnectivityException;
  
  public abstract ProcessComponent[] getProcessComponents(DatabaseInfo databaseInfo, int type)
    throws WebConnectivityException;
  
  public abstract DeploymentUnit[] getDeploymentUnits(DatabaseInfo databaseInfo, VSOID oid, int first, int second)
    throws WebConnectivityException;
  
  public abstract ServiceInterface[] getServiceInterfaces(DatabaseInfo databaseInfo, VSOID oid, int first, int second)
    throws WebConnectivityException;
  
  public abstract SAPOperation[] getSAPOperations(DatabaseInfo databaseInfo, VSOID oid, int first, int second)
    throws WebConnectivityException;
  
  public abstract ProcessComponent[] searchServices(DatabaseInfo databaseInfo, String name, int type)
    throws WebConnectivityException;
  
  public abstract ServiceInterface[] getSortedServiceInterfaces(DatabaseInfo databaseInfo, VSOID oid, String name, int first, int second)
    throws WebConnectivityException;
  
  public abstract SAPOperation[] getSortedSAPOperations(DatabaseInfo databaseInfo, VSOID oid, String name, int first, int second)
    throws WebConnectivityException;
  
  public abstract ServiceInterface[] getSortedServiceInterfacesByOperation(DatabaseInfo databaseInfo, String name)
    throws WebConnectivityException;
  
  public abstract ServiceInterface[] getServiceInterfacesByModel(DatabaseInfo databaseInfo, VSOID oid, String name, int first, int second)
    throws WebConnectivityException;
  
  public abstract ServiceInterface[] getSortedServiceInterfacesByModel(DatabaseInfo databaseInfo, VSOID oid, String name, int first, int second)
    throws WebConnectivityException;
  
  public abstract SAPFunction[] getSAPFunctionsByProcess(DatabaseInfo databaseInfo, VSOID oid, int first, int second)
    throws WebConnectivityException;
  
  public abstract SAPBusinessObject[] getBusinessObjectByParent(DatabaseInfo databaseInfo, VSOID oid, int first, int second)
    throws WebConnectivityException;
  
  public abstract ProcessComponent[] getProcessComponentByBusinessObject(DatabaseInfo databaseInfo, VSOID oid, int first, int second)
    throws WebConnectivityException;
  
  public abstract SAPOperation[] getSAPOperationByBusinessObject(DatabaseInfo databaseInfo, VSOID oid, int first, int second)
    throws WebConnectivityException;
  
  public abstract SAPBusinessObject[] getBusinessObjectByName(DatabaseInfo databaseInfo, String name)
    throws WebConnectivityException;
  
  public abstract ProcessComponent[] getProcessComponentByBusinessObjectName(DatabaseInfo databaseInfo, String name)
    throws WebConnectivityException;
  
  public abstract SAPFunction[] getSAPFunctionsByBusinessObjectName(DatabaseInfo databaseInfo, String name)
    throws WebConnectivityException;
  
  public abstract SAPServiceRequest[] getServiceRequest(DatabaseInfo databaseInfo, VSOID oid, int first, int second)
    throws WebConnectivityException;
  
  public abstract SAPServiceRequest[] getServiceRequestsByName(DatabaseInfo databaseInfo, int type, String name)
    throws WebConnectivityException;
  
  /**
   * Returns nothing, so apart from WebConnectivityException the caller gets no result from it.
   */
  public abstract void cleanUpESRObjects(DatabaseInfo databaseInfo)
    throws WebConnectivityException;
  
  /**
   * Has two holder arguments, oids and result, which the call can fill in alongside the returned
   * progress reference. Callers must supply non-null holders to read them afterward.
   */
  public abstract IProgressResultsFileTransfer cleanUpSROPObjects(DatabaseInfo databaseInfo, VSOIDList_tHolder oids, BooleanHolder result)
    throws WebConnectivityException;
  
  /**
   * Takes a plain VSOID array in, unlike cleanUpSROPObjects, and reports back through the
   * BooleanHolder result as well as the returned reference.
   */
  public abstract IProgressResultsFileTransfer replaceAndMoveImplServiceRequests(DatabaseInfo databaseInfo, VSOID[] oids, boolean flag, int value, BooleanHolder result)
    throws WebConnectivityException;
  
  /**
   * Each operation from here to the end throws TCEException and takes a TCEOptions and a
   * StringHolder message. Through the message holder the server can pass back text beside the
   * normal result.
   */
  public abstract TCETestObject[] getTCETestObjectChildren(DatabaseInfo databaseInfo, TCETestObject testObject, TCEOptions options, StringHolder message)
    throws TCEException;
  
  public abstract TCETestObject createTCERoot(DatabaseInfo databaseInfo, TCETestObject testObject, VSOID oid, TCEOptions options, StringHolder message)
    throws TCEException;
  
  /**
   * Takes the new children's VSOIDs together with the parent TCETestObject, and returns the
   * children as an array.
   */
  public abstract TCETestObject[] createTCEChildren(DatabaseInfo databaseInfo, VSOID[] oids, TCETestObject parent, int value, String name, boolean flag, TCEOptions options, StringHolder message)
    throws TCEException;
  
  public abstract TCETestObject[] getTCERoots(DatabaseInfo databaseInfo, TCEOptions options, StringHolder message)
    throws TCEException;
  
  public abstract TCETestObject[] syncTCEProject(DatabaseInfo databaseInfo, TCETestObject testObject, TCEOptions options, boolean flag, StringHolder message)
    throws TCEException;
  
  /**
   * Takes the object to move, a target object and an int position, and returns a single
   * TCETestObject.
   */
  public abstract TCETestObject moveTCETestObject(DatabaseInfo databaseInfo, TCETestObject testObject, TCETestObject target, int position, TCEOptions options, StringHolder message)
    throws TCEException;
  
  /**
   * Returns nothing, so the caller learns of success only from the absence of TCEException and
   * from the message holder. renameTCETestObject below behaves the same way.
   */
  public abstract void deleteTCETestObject(DatabaseInfo databaseInfo, TCETestObject testObject, TCEOptions options, StringHolder message)
    throws TCEException;
  
  public abstract void renameTCETestObject(DatabaseInfo databaseInfo, TCETestObject testObject, String name, TCEOptions options, StringHolder message)
    throws TCEException;
}
