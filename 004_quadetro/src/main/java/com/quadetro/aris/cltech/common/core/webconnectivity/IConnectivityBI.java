package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;

/**
 * Connectivity operations on a database session. Every method except isAvailable declares
 * WebConnectivityException. Most calls take the database info first and the target oid second. For
 * the paged methods below, startIndex is the number of items skipped and maxCount the most
 * returned. For example, startIndex 20 with maxCount 10 asks for the 21st to 30th item.
 */
public interface IConnectivityBI extends IArisComponentBI {

    /**
     * Transaction codes are passed as an array here. add takes them as a single String named
     * tcodeList, so the two forms are not interchangeable.
     */
    boolean deleteTransaction(DatabaseInfo databaseInfo, VSOID oid, String[] tcodes) throws WebConnectivityException;

    /**
     * Three String parameters follow the oid in a fixed order: code list, system, interface name.
     * A swapped pair still compiles, so callers must keep this order.
     */
    boolean add(DatabaseInfo databaseInfo, VSOID oid, String tcodeList, String sap_system, String interfaceName)
        throws WebConnectivityException;

    /**
     * iType is a plain int, so the signature ties it to no set of type codes. By its name, the
     * last parameter carries the parameter data as text that is already Base64 encoded, not raw
     * bytes. sName and sConfiguration are adjacent Strings and can be swapped without a compile
     * error.
     */
    boolean addTransaction(DatabaseInfo databaseInfo, VSOID oid, int iType, String sName, String sConfiguration,
        String sParameterDataBase64Coded) throws WebConnectivityException;

    /**
     * Old and new values share the type TCodeInfo. Passing them in the wrong order compiles and
     * reverses the intended change.
     */
    boolean changeTransaction(DatabaseInfo databaseInfo, VSOID oid, TCodeInfo oldTCode, TCodeInfo newTCode)
        throws WebConnectivityException;

    /**
     * Reports nothing through a return value; the only signal is the declared ServerException.
     * That type differs from the exception declared by every other method here, so handlers
     * written only for WebConnectivityException may not cover it.
     */
    void isAvailable() throws ServerException;

    String[] get(DatabaseInfo databaseInfo, VSOID oid) throws WebConnectivityException;

    /**
     * The boolean filter comes before the oid here. That makes the argument order differ from get
     * and getSolarInfo.
     */
    TCodeInfo[] getTransactions(DatabaseInfo databaseInfo, boolean bOnlyTransactions, VSOID oid)
        throws WebConnectivityException;

    /**
     * Returns a single SolarInfo for the oid, unlike the list-returning lookups.
     */
    SolarInfo getSolarInfo(DatabaseInfo databaseInfo, VSOID oid) throws WebConnectivityException;

    /**
     * IMGParams travel through the holder argument, because the return value is only a boolean.
     * The caller supplies the holder and reads its value field afterwards.
     */
    boolean getIMGParam(DatabaseInfo databaseInfo, VSOID oid, IMGParamsHolder imgParamsHolder)
        throws WebConnectivityException;

    /**
     * Same holder pattern as getIMGParam: the parameters come back in the holder, not in the
     * boolean return value. The oid parameter is named oidGuid here but has the same VSOID type.
     */
    boolean getSolarDocViewParam(DatabaseInfo databaseInfo, VSOID oidGuid, SolarDocViewParamsHolder solarDocViewParams)
        throws WebConnectivityException;

    /**
     * Returns the id as a String for one oid. The database info parameter is named dbInfo from
     * here on but has the same type as databaseInfo above.
     */
    String getSapId(DatabaseInfo dbInfo, VSOID oid) throws WebConnectivityException;

    /**
     * Returns a progress and file-transfer handle rather than the guide itself. cleanUpSROPObjects
     * and replaceAndMoveImplServiceRequests share this return type.
     */
    IProgressResultsFileTransferBI createOnlineGuide(DatabaseInfo dbInfo, OnlineGuideOption options)
        throws WebConnectivityException;

    /**
     * Gets a list of SAP functions
     * 
     * @param dbInfo Database information
     * @param NameFilter Filter for the functions to return
     * @return List of functions
     * @throws WebConnectivityException Is thrown if something goes wrong
     */
    SAPFunction[] getSAPFunctions(DatabaseInfo dbInfo, int NameFilter) throws WebConnectivityException;

    /**
     * Gets a list of SAP functions by name
     * 
     * @param dbInfo Database information
     * @param nameFilter Filter for the names of the functions to return
     * @return List of functions
     * @throws WebConnectivityException Is thrown if something goes wrong
     */
    SAPFunction[] getSAPFunctionsByName(DatabaseInfo dbInfo, String nameFilter) throws WebConnectivityException;

    /**
     * Gets a list of processes
     * 
     * @param dbInfo Database information
     * @param model_oid Identifier of the model
     * @param startIndex The skipped items at the beginning of the list
     * @param maxCount The counting of items to return
     * @return List of processes
     * @throws WebConnectivityException Is thrown if something goes wrong
     */
    ProcessComponent[] getProcesses(DatabaseInfo dbInfo, VSOID model_oid, int startIndex, int maxCount)
        throws WebConnectivityException;

    /**
     * Gets a list of processcomponents.
     * 
     * @param dbInfo Database information
     * @param maxReturn The counting of items to return
     * @return List of processes
     * @throws WebConnectivityException Is thrown if something goes wrong
     */
    ProcessComponent[] getProcessComponents(DatabaseInfo dbInfo, int maxReturn) throws WebConnectivityException;

    /**
     * Gets a list of deploymentunits
     * 
     * @param model_oid Identifier of the model
     * @param startIndex The skipped items at the beginning of the list
     * @param maxCount The counting of items to return
     * @param dbInfo Database information
     * @return List of deploymentunits
     * @throws WebConnectivityException Is thrown if something goes wrong
     */
    DeploymentUnit[] getDeploymentUnits(DatabaseInfo dbInfo, VSOID model_oid, int startIndex, int maxCount)
        throws WebConnectivityException;

    /**
     * Gets a list of serviceinterfaces
     * 
     * @param dbInfo Database information
     * @param DeploymentUnit oid of deploymentunit
     * @param startIndex The skipped items at the beginning of the list
     * @param maxCount The counting of items to return
     * @return List of serviceinterfaces
     * @throws WebConnectivityException Is thrown if something goes wrong
     */
    ServiceInterface[] getServiceInterfaces(DatabaseInfo dbInfo, VSOID DeploymentUnit, int startIndex, int maxCount)
        throws WebConnectivityException;

    /**
     * Gets a list of operations
     * 
     * @param databaseInfo Database information
     * @param SI oid of serviceinterface
     * @param startIndex The skipped items at the beginning of the list
     * @param maxCount The counting of items to return
     * @return List of operations
     * @throws WebConnectivityException Is thrown if something goes wrong
     */

    SAPOperation[] getSAPOperations(DatabaseInfo databaseInfo, VSOID SI, int startIndex, int maxCount)
        throws WebConnectivityException;

    /**
     * Gets a list of processcomponents by name
     * 
     * @param databaseInfo Database information
     * @param SearchText filter search string
     * @param maxcount The counting of items to return
     * @return List of processcomponents
     * @throws WebConnectivityException Is thrown if something goes wrong
     */
    ProcessComponent[] searchServices(DatabaseInfo databaseInfo, String SearchText, int maxcount)
        throws WebConnectivityException;

    /**
     * Gets a list of serviceinterfaces sorted
     * 
     * @param dbInfo Database information
     * @param DeploymentUnit oid of Deploymentunit
     * @param strSortColumn List of SAP properties for sorting e.g "SortColumn=GUIDToStrSAPUAInterfaceName,descending"
     * @param startIndex The skipped items at the beginning of the list
     * @param maxCount The counting of items to return
     * @return List of serviceinterfaces
     * @throws WebConnectivityException Is thrown if something goes wrong
     */
    ServiceInterface[] getSortedServiceInterfaces(DatabaseInfo dbInfo, VSOID DeploymentUnit, String strSortColumn,
                                                  int startIndex, int maxCount)
                                                      throws WebConnectivityException;

    /**
     * Gets a list of operations sorted
     * 
     * @param dbInfo Database information
     * @param SI oid of serviceinterface
     * @param strSortColumn List of SAP properties for sorting e.g "SortColumn=GUIDToStrSAPUAInterfaceName,descending"
     * @param startIndex The skipped items at the beginning of the list
     * @param maxCount The counting of items to return
     * @return List of operations
     * @throws WebConnectivityException Is thrown if something goes wrong
     */
    SAPOperation[] getSortedSAPOperations(DatabaseInfo dbInfo, VSOID SI, String strSortColumn, int startIndex,
                                          int maxCount)
                                              throws WebConnectivityException;

    /**
     * Gets a list of serviceinterfaces sorted by functionname
     * 
     * @param dbInfo Database information
     * @param functionName functionname
     * @return List of serviceinterfaces
     * @throws WebConnectivityException Is thrown if something goes wrong
     */
    ServiceInterface[] getSortedServiceInterfacesByOperation(DatabaseInfo dbInfo, String functionName)
        throws WebConnectivityException;

    /**
     * Gets a list of serviceinterfaces
     * 
     * @param dbInfo Database information
     * @param oid_model oid of model
     * @param strNameFilter Filterstrings e.g. "sap;XRW;XSA" to get SIs with names "sap*" "*XRW*" "*XSA*"
     * @param startIndex The skipped items at the beginning of the list
     * @param maxCount The counting of items to return
     * @return List of serviceinterfaces
     * @throws WebConnectivityException Is thrown if something goes wrong
     */
    ServiceInterface[] getServiceInterfacesByModel(DatabaseInfo dbInfo, VSOID oid_model, String strNameFilter,
                                                   int startIndex, int maxCount)
                                                       throws WebConnectivityException;

    /**
     * Gets a list of sorted serviceinterfaces
     * 
     * @param dbInfo Database information
     * @param oid_model oid of model
     * @param strNameFilter Filterstrings e.g. "sap;XRW;XSA" to get SIs with names "sap*" "*XRW*" "*XSA*"
     * @param startIndex The skipped items at the beginning of the list
     * @param maxCount The counting of items to return
     * @return List of serviceinterfaces
     * @throws WebConnectivityException Is thrown if something goes wrong
     */
    ServiceInterface[] getSortedServiceInterfacesByModel(DatabaseInfo dbInfo, VSOID oid_model, String strNameFilter,
                                                         int startIndex, int maxCount)
                                                             throws WebConnectivityException;

    /**
     * Gets a list of SAPFunctions per SAPProcess
     * 
     * @param dbInfo Database information
     * @param oidProcess oid of process
     * @param startIndex The skipped items at the beginning of the list
     * @param maxCount The counting of items to return
     * @return List of functions
     * @throws WebConnectivityException Is thrown if something goes wrong
     */
    SAPFunction[] getSAPFunctionsByProcess(DatabaseInfo dbInfo, VSOID oidProcess, int startIndex, int maxCount)
        throws WebConnectivityException;

    /**
     * Gets a list of SAPBusinessObjects
     * 
     * @param dbInfo Database information
     * @param oidProcess oid of process
     * @param startIndex The skipped items at the beginning of the list
     * @param maxCount The counting of items to return
     * @return List of SAPBusinessObjects
     * @throws WebConnectivityException Is thrown if something goes wrong
     */
    SAPBusinessObject[] getBusinessObjectByParent(DatabaseInfo dbInfo, VSOID oidProcess, int startIndex, int maxCount)
        throws WebConnectivityException;

    /**
     * Gets a list of ProcessComponents per SAPBusinessObjects
     * 
     * @param dbInfo Database information
     * @param oidBusinessObject oid of businessobject
     * @param startIndex The skipped items at the beginning of the list
     * @param maxCount The counting of items to return
     * @return List of ProcessComponents
     * @throws WebConnectivityException Is thrown if something goes wrong
     */
    ProcessComponent[] getProcessComponentByBusinessObject(DatabaseInfo dbInfo, VSOID oidBusinessObject,
                                                           int startIndex, int maxCount)
                                                               throws WebConnectivityException;

    /**
     * Gets a list of operations per SAPBusinessObjects
     * 
     * @param dbInfo Database information
     * @param oidBusinessObject oid of businessobject
     * @param startIndex The skipped items at the beginning of the list
     * @param maxCount The counting of items to return
     * @return List of operations
     * @throws WebConnectivityException Is thrown if something goes wrong
     */
    SAPOperation[] getSAPOperationByBusinessObject(DatabaseInfo dbInfo, VSOID oidBusinessObject, int startIndex,
                                                   int maxCount)
                                                       throws WebConnectivityException;

    /**
     * Gets a list of businessobjects
     * 
     * @param dbInfo Database information
     * @param strNameFilter Filterstrings e.g. "sap;XRW;XSA" to get SIs with names "sap*" "*XRW*" "*XSA*"
     * @return List of SAPBusinessObjects
     * @throws WebConnectivityException Is thrown if something goes wrong
     */
    SAPBusinessObject[] getBusinessObjectByName(DatabaseInfo dbInfo, String strNameFilter)
        throws WebConnectivityException;

    /**
     * Gets a list of processcomponents
     * 
     * @param dbInfo Database information
     * @param strNameFilter Filterstrings e.g. "sap;XRW;XSA" to get SIs with names "sap*" "*XRW*" "*XSA*"
     * @return List of processcomponents
     * @throws WebConnectivityException Is thrown if something goes wrong
     */
    ProcessComponent[] getProcessComponentByBusinessObjectName(DatabaseInfo dbInfo, String strNameFilter)
        throws WebConnectivityException;

    /**
     * Gets a list of functions per businessobject
     * 
     * @param dbInfo Database information
     * @param strNameFilter Filterstrings e.g. "sap;XRW;XSA" to get SIs with names "sap*" "*XRW*" "*XSA*"
     * @return List of functions
     * @throws WebConnectivityException Is thrown if something goes wrong
     */
    SAPFunction[] getSAPFunctionsByBusinessObjectName(DatabaseInfo dbInfo, String strNameFilter)
        throws WebConnectivityException;

    /**
     * Gets a list of servicerequests
     * 
     * @param dbInfo Database information
     * @param ProcessComponent oid of processcomponent
     * @param startIndex The skipped items at the beginning of the list
     * @param maxCount The counting of items to return
     * @return List of servicerequests
     * @throws WebConnectivityException Is thrown if something goes wrong
     */
    SAPServiceRequest[] getServiceRequest(DatabaseInfo dbInfo, VSOID ProcessComponent, int startIndex, int maxCount)
        throws WebConnectivityException;

    /**
     * Gets a list of servicerequests
     * 
     * @param dbInfo Database information
     * @param Entry_Type Type of servicerequest
     * @param Search_Text Filter text (e.g. "SearchText=Master")
     * @return List of servicerequests
     * @throws WebConnectivityException Is thrown if something goes wrong
     */
    SAPServiceRequest[] getServiceRequestsByName(DatabaseInfo dbInfo, int Entry_Type, String Search_Text)
        throws WebConnectivityException;

    /**
     * Removes the ServiceInterfaces and EndPointReferences from all Implementation ServiceRequests in the current database connection
     * 
     * @param dbInfo Database information
     * @throws WebConnectivityException If something unexpected happened
     */
    void cleanUpESRObjects(DatabaseInfo dbInfo) throws WebConnectivityException;

    /**
     * Cleans all empty serviceReusableOperations and/or serviceReusableOperationProfiles (check groups) from the given models.
     * 
     * @param dbInfo Database information (contains a session id)
     * @param modelList Target models
     * @param checkGroups If true check and remove also empty groups
     * @return IProgressResultsFileTransferBI .
     * @throws WebConnectivityException If something unexpected happened
     */
    IProgressResultsFileTransferBI cleanUpSROPObjects(DatabaseInfo dbInfo, VSOIDList_tHolder modelList,
                                                      BooleanHolder checkGroups)
                                                          throws WebConnectivityException;

    /**
     *  Goes recursively through a list of models and moves implementation service requests to a specified model based on the 
     *  following steps:
     *          i.- The type mapping model is determined by connecting the implementation service requests output reference 
     *                 with a Communication node to the "Service Interface" symbol. 
     *         ii.-		The target model is determined by the service provider of the type mapping model.
     *        iii.-	If a target model has been determined the implementation service request will be moved to. 
     *        	    Either selecting an existing target model if the value of the parameter bKeepExisting is "true" or, if
     *                to a newly created model if the value of the parameter bKeepExisting is "false".  
     * 
     * @param dbInfo        Database information
     * @param aModel        List of vsodids to process
     * @param bKeepExisting  Implementation service requests are moved to an existing model (or a newly created model if the
     *                       value of this parameter is "false") which has the same service provider as the type mapping
     *                       model which implementation service request refers to.
     * @param mode           Mode
     * @param pbStopped      Set to "true" if the process was stopped
     * @return IProgressResultsFileTransferBI .
     * @throws WebConnectivityException If something unexpected happened
     */
    IProgressResultsFileTransferBI replaceAndMoveImplServiceRequests(DatabaseInfo dbInfo, VSOID[] aModel,
                                                                     boolean bKeepExisting, int mode,
                                                                     BooleanHolder pbStopped)
                                                                         throws WebConnectivityException;
}
