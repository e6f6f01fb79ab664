/*
 * Declares the operations a CORBA webconnectivity component offers, in addition to those inherited
 * from IArisComponentOperations. These cover reading, adding, changing and deleting entries tied
 * to a VSOID, listing and searching several kinds of SAP-related records, building an online
 * guide, and cleaning up objects. Every method other than isAvailable takes a DatabaseInfo first
 * and reports failure with WebConnectivityException. Parameters of Holder types follow the CORBA
 * convention of carrying values back to the caller, and three methods return an
 * IProgressResultsFileTransfer instead of a direct result.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHolder;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;

import org.omg.CORBA.BooleanHolder;

public abstract interface IConnectivityOperations extends IArisComponentOperations
{
  public abstract boolean deleteTransaction(DatabaseInfo paramDatabaseInfo, VSOID paramVSOID, String[] paramArrayOfString)
    throws WebConnectivityException;
  
  public abstract boolean add(DatabaseInfo paramDatabaseInfo, VSOID paramVSOID, String paramString1, String paramString2, String paramString3)
    throws WebConnectivityException;
  
  public abstract boolean addTransaction(DatabaseInfo paramDatabaseInfo, VSOID paramVSOID, int paramInt, String paramString1, String paramString2, String paramString3)
    throws WebConnectivityException;
  
  public abstract boolean changeTransaction(DatabaseInfo paramDatabaseInfo, VSOID paramVSOID, TCodeInfo paramTCodeInfo1, TCodeInfo paramTCodeInfo2)
    throws WebConnectivityException;
  
  /**
   * Returns nothing, so a caller learns availability only from whether a ServerException is
   * thrown.
   */
  public abstract void isAvailable()
    throws ServerException;
  
  public abstract String[] get(DatabaseInfo paramDatabaseInfo, VSOID paramVSOID)
    throws WebConnectivityException;
  
  /**
   * Here the boolean argument sits between DatabaseInfo and VSOID, unlike the other methods that
   * take a VSOID.
   */
  public abstract TCodeInfo[] getTransactions(DatabaseInfo paramDatabaseInfo, boolean paramBoolean, VSOID paramVSOID)
    throws WebConnectivityException;
  
  public abstract SolarInfo getSolarInfo(DatabaseInfo paramDatabaseInfo, VSOID paramVSOID)
    throws WebConnectivityException;
  
  /**
   * The IMGParamsHolder lets an IMGParams come back to the caller in addition to the boolean
   * result.
   */
  public abstract boolean getIMGParam(DatabaseInfo paramDatabaseInfo, VSOID paramVSOID, IMGParamsHolder paramIMGParamsHolder)
    throws WebConnectivityException;
  
  /**
   * Follows the same pattern, with a SolarDocViewParamsHolder as the out value.
   */
  public abstract boolean getSolarDocViewParam(DatabaseInfo paramDatabaseInfo, VSOID paramVSOID, SolarDocViewParamsHolder paramSolarDocViewParamsHolder)
    throws WebConnectivityException;
  
  public abstract String getSapId(DatabaseInfo paramDatabaseInfo, VSOID paramVSOID)
    throws WebConnectivityException;
  
  /**
   * Returns a progress and file-transfer object rather than the guide itself.
   */
  public abstract IProgressResultsFileTransfer createOnlineGuide(DatabaseInfo paramDatabaseInfo, OnlineGuideOption paramOnlineGuideOption)
    throws WebConnectivityException;
  
  public abstract SAPFunction[] getSAPFunctions(DatabaseInfo paramDatabaseInfo, int paramInt)
    throws WebConnectivityException;
  
  public abstract SAPFunction[] getSAPFunctionsByName(DatabaseInfo paramDatabaseInfo, String paramString)
    throws WebConnectivityException;
  
  /**
   * Two int arguments follow the VSOID, a shape shared by several queries below. The
   * implementation defines what the ints mean.
   */
  public abstract ProcessComponent[] getProcesses(DatabaseInfo paramDatabaseInfo, VSOID paramVSOID, int paramInt1, int paramInt2)
    throws WebConnectivityException;
  
  public abstract ProcessComponent[] getProcessComponents(DatabaseInfo paramDatabaseInfo, int paramInt)
    throws WebConnectivityException;
  
  public abstract DeploymentUnit[] getDeploymentUnits(DatabaseInfo paramDatabaseInfo, VSOID paramVSOID, int paramInt1, int paramInt2)
    throws WebConnectivityException;
  
  public abstract ServiceInterface[] getServiceInterfaces(DatabaseInfo paramDatabaseInfo, VSOID paramVSOID, int paramInt1, int paramInt2)
    throws WebConnectivityException;
  
  public abstract SAPOperation[] getSAPOperations(DatabaseInfo paramDatabaseInfo, VSOID paramVSOID, int paramInt1, int paramInt2)
    throws WebConnectivityException;
  
  public abstract ProcessComponent[] searchServices(DatabaseInfo paramDatabaseInfo, String paramString, int paramInt)
    throws WebConnectivityException;
  
  /**
   * The Sorted variants add a String argument before the two ints.
   */
  public abstract ServiceInterface[] getSortedServiceInterfaces(DatabaseInfo paramDatabaseInfo, VSOID paramVSOID, String paramString, int paramInt1, int paramInt2)
    throws WebConnectivityException;
  
  public abstract SAPOperation[] getSortedSAPOperations(DatabaseInfo paramDatabaseInfo, VSOID paramVSOID, String paramString, int paramInt1, int paramInt2)
    throws WebConnectivityException;
  
  public abstract ServiceInterface[] getSortedServiceInterfacesByOperation(DatabaseInfo paramDatabaseInfo, String paramString)
    throws WebConnectivityException;
  
  public abstract ServiceInterface[] getServiceInterfacesByModel(DatabaseInfo paramDatabaseInfo, VSOID paramVSOID, String paramString, int paramInt1, int paramInt2)
    throws WebConnectivityException;
  
  public abstract ServiceInterface[] getSortedServiceInterfacesByModel(DatabaseInfo paramDatabaseInfo, VSOID paramVSOID, String paramString, int paramInt1, int paramInt2)
    throws WebConnectivityException;
  
  public abstract SAPFunction[] getSAPFunctionsByProcess(DatabaseInfo paramDatabaseInfo, VSOID paramVSOID, int paramInt1, int paramInt2)
    throws WebConnectivityException;
  
  public abstract SAPBusinessObject[] getBusinessObjectByParent(DatabaseInfo paramDatabaseInfo, VSOID paramVSOID, int paramInt1, int paramInt2)
    throws WebConnectivityException;
  
  public abstract ProcessComponent[] getProcessComponentByBusinessObject(DatabaseInfo paramDatabaseInfo, VSOID paramVSOID, int paramInt1, int paramInt2)
    throws WebConnectivityException;
  
  public abstract SAPOperation[] getSAPOperationByBusinessObject(DatabaseInfo paramDatabaseInfo, VSOID paramVSOID, int paramInt1, int paramInt2)
    throws WebConnectivityException;
  
  public abstract SAPBusinessObject[] getBusinessObjectByName(DatabaseInfo paramDatabaseInfo, String paramString)
    throws WebConnectivityException;
  
  public abstract ProcessComponent[] getProcessComponentByBusinessObjectName(DatabaseInfo paramDatabaseInfo, String paramString)
    throws WebConnectivityException;
  
  public abstract SAPFunction[] getSAPFunctionsByBusinessObjectName(DatabaseInfo paramDatabaseInfo, String paramString)
    throws WebConnectivityException;
  
  public abstract SAPServiceRequest[] getServiceRequest(DatabaseInfo paramDatabaseInfo, VSOID paramVSOID, int paramInt1, int paramInt2)
    throws WebConnectivityException;
  
  public abstract SAPServiceRequest[] getServiceRequestsByName(DatabaseInfo paramDatabaseInfo, int paramInt, String paramString)
    throws WebConnectivityException;
  
  /**
   * Returns nothing, so success shows only as the absence of a WebConnectivityException.
   */
  public abstract void cleanUpESRObjects(DatabaseInfo paramDatabaseInfo)
    throws WebConnectivityException;
  
  /**
   * The VSOIDList_tHolder and BooleanHolder are CORBA holders, so the implementation can hand
   * values back through them as well as through the returned transfer object.
   */
  public abstract IProgressResultsFileTransfer cleanUpSROPObjects(DatabaseInfo paramDatabaseInfo, VSOIDList_tHolder paramVSOIDList_tHolder, BooleanHolder paramBooleanHolder)
    throws WebConnectivityException;
  
  /**
   * Takes an array of VSOIDs rather than a single one, and the BooleanHolder again lets a flag
   * come back to the caller.
   */
  public abstract IProgressResultsFileTransfer replaceAndMoveImplServiceRequests(DatabaseInfo paramDatabaseInfo, VSOID[] paramArrayOfVSOID, boolean paramBoolean, int paramInt, BooleanHolder paramBooleanHolder)
    throws WebConnectivityException;
}
