package com.quadetro.aris.client.serverproxy.connectivity;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo;
import com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption;
import com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent;
import com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject;
import com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction;
import com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation;
import com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.esrconnectivity.ESRReplaceSRMode;

/**
 * Every method declares AProxyException for failures. Node-based calls take an INodeId, while the
 * ESR search calls take a DatabaseInfo directly. The transaction type passed to addTransaction
 * uses the ATransactionInformation constants. The paged calls take first and last row numbers
 * through nFirst and nLast.
 */
public interface IConnectivityProxy extends IServerProxy {
	
	/**
	 * This method can be used for executing a util or management request
	 * 
	 * @param node
	 * @throws AProxyException 
	 */
	public String[] get(INodeId node) throws AProxyException;
	
	
	/**
	 * This method can be used for get all in SAP configured transactions for a specified node
	 * 
	 * @param bVisualView
	 * @param node - SAP node to use
	 * @return all existing transactions as ATransactionInformation objects
	 * @throws AProxyException may contain database server errors
	 */
	public ATransactionInformation[] getTransactions(boolean bVisualView, INodeId node) throws AProxyException;


	/**
	 * returns an ASolarInformation instance containing the values for the selected node
	 * 
	 * @param node - SAP node to extract the information from
	 * @return The ASolarInformation for the selected node
	 * @throws AProxyException containing the server error message
	 */
	public ASolarInformation getSolarInfoOfNode(INodeId node) throws AProxyException;
	
	/**
	 * returns the SAP Id value for the specified node
	 * 
	 * @param node - node to use for SAP Id detection
	 * @return the detected SAP Id
	 * @throws AProxyException
	 */
	public String getSapId(INodeId node) throws AProxyException;

	/**
	 * This method will be invoked to load the parameters for the IMG (implementation guide) inside ABAP.<br/>
	 * The AIMGParam instance contains the server, the transaction code and the view of the IMG.
	 * 
	 * @param node - SAP node to use
	 * @return the AIMGParam
	 * @throws AProxyException may contain database server errors
	 */
	public AIMGParam loadIMGParam(INodeId node) throws AProxyException;

	/**
	 * This method will be invoked to load all parameters for solution documentation.<br/>
	 * The returned String contains the complete URL for opening the node as a solution document.
	 * 
	 * @param node - the current start node
	 * @return URL to be opened in solution manager environment
	 * @throws AProxyException may contain database server errors
	 */
	public String loadSolarDocParam(INodeId node) throws AProxyException;
	
	/**
	 * This method will be invoked to delete a specified node and return a boolean flag.
	 * 
	 * @param node - the current start node
	 * @param attrId of the node to delete
	 * @return true if deleting was successful otherwise false
	 * @throws AProxyException may contain database server errors
	 */
	public boolean delete(INodeId node, String[] attrId) throws AProxyException;
	
	/**
	 * This method will be invoked to create a new entry for the given node.
	 * 
	 * @param node - the current start node
	 * @param sMthdId
	 * @param sSapId - String sap id
	 * @param sComponent - String component
	 * @return true if creating was successful otherwise false
	 * @throws AProxyException may contain database server errors
	 */
	public boolean add(INodeId node, String sMthdId, String sSapId, String sComponent) throws AProxyException;

	/**
	 * This method will be invoked to create a new transaction.
	 * 
	 * @param node - the current start node
	 * @param nTransactionType - defines which type of transaction will be used, one of<br/>
	 *         ATransactionInformation.SAP_TRANSACTION<br/>
	 *         ATransactionInformation.WEB_ADDRESS_OR_FILE<br/>
	 *         ATransactionInformation.PROGRAM<br/>
	 *         ATransactionInformation.PREDEFINED_URL<br/>
	 *         ATransactionInformation.PEOPLE_CENTRIC_CRM_APPLICATION<br/>
	 *         ATransactionInformation.WEB_DYNPRO_APPLICATION<br/>
	 *         ATransactionInformation.JAVA_WEB_DYNPRO_APPLICATION<br/>
	 *         ATransactionInformation.BSP_APPLICATION<br/> 
	 *         ATransactionInformation.LONG_WEB_ADDRESS_OR_FILE<br/> 
	 * @param sName Name of the new transaction
	 * @param sTCode transaction code
	 * @param sParent
	 * @return true if creating was successful otherwise false
	 * @throws AProxyException may contain database server errors
	 */
	public boolean addTransaction(INodeId node, int nTransactionType, String sName,  String sTCode, String sParent) throws AProxyException;
	
	
	/**
	 * This method will be invoked to change the properties of a given transaction.
	 * 
	 * @param node -node identifier to use
	 * @param from - ATransactionInformation object with existing properties
	 * @param to - modified ATransactionInformation object
	 * @return true if update was successful, false otherwise 
	 * @throws AProxyException
	 */
	public boolean changeTransaction(INodeId node, ATransactionInformation from, ATransactionInformation to) throws AProxyException;
	
	/**
	 * This method will be invoked to create an online guide.
	 * 
	 * @param option the indications for the online guide creator
	 * @param nodeId identify the caller 
	 * @return the progress information associated with the transfer of the results
	 * @exception AProxyException stating that guide generation failed
	 */
	public IProgressResultsFileTransferBI createOnlineGuide(OnlineGuideOption option, INodeId nodeId) throws AProxyException ;
	
	
	/**
	 * Retrieves a list of process components defined in the database of the selected node. 
	 * 
	 * @param databaseInfo 
	 * @param sortType how the list is sorted
	 * @return a list of process components
	 * @throws AProxyException
	 */
	public ProcessComponent[] getProcessComponents(DatabaseInfo databaseInfo, int sortType) throws AProxyException;
	
	/**
	 * Retrieves a list of service interfaces assigned to the specified process component. 
	 * 
	 * @param databaseInfo
	 * @param pc_OID the OID of the process component to search for the interfaces for
	 * @param nFirst first row to be returned 
	 * @param nLast  last row to be returned
	 * @return a List of ServiceInterfaces
	 * @throws AProxyException
	 */
	public ServiceInterface[] getServiceInterfaces(DatabaseInfo databaseInfo, IOID pc_OID, int nFirst, int nLast) throws AProxyException;
	
	/**
	 * Retrieves a list of SAP operations assigned to the specified process component. 
	 * @param databaseInfo
	 * @param pc_OID the OID of the process component to search for the operations for
	 * @param nFirst first row to be returned 
	 * @param nLast  last row to be returned
	 * @return a List of SapOperations
	 * @throws AProxyException
	 */
	public SAPOperation[] getSAPOperations(DatabaseInfo databaseInfo, IOID pc_OID, int nFirst, int nLast) throws AProxyException;
	
	
	/**
	 * Searches for a process component
	 * @param databaseInfo
	 * @param pc_CName the symbolic name of the process component
	 * @param nCount maximum number of rows to be returned
	 * @return a List of ProcessComponents
	 * @throws AProxyException
	 */
	public ProcessComponent[] searchServices(DatabaseInfo databaseInfo, String pc_CName, int nCount) throws AProxyException;
	
	
	/**
	 * Retrieve a list of service interfaces assigned to the specified process component. 
	 * The list result is sorted according to the provided parameter.
	 * 
	 * @param databaseInfo 
	 * @param pc_OID the OID of the process component to search for the interfaces for
	 * @param orderBy the criteria the result should be sorted after
	 * @param nFirst first row to be returned 
	 * @param nLast last row to be returned 
	 * @return a List of ServiceInterfaces
	 * @throws AProxyException
	 */
	public ServiceInterface[] getSortedServiceInterfaces(DatabaseInfo databaseInfo, IOID pc_OID, String orderBy, int nFirst, int nLast) throws AProxyException;
	
	/**
	 * Retrieve a list of SAP operations assigned to the specified process component. 
	 * The list result is sorted according to the provided parameter.
	 * 
	 * @param databaseInfo 
	 * @param pc_OID the OID of the process component to search for the operations for
	 * @param orderBy the criteria the result should be sorted after
	 * @param nFirst first row to be returned 
	 * @param nLast  last row to be returned 
	 * @return a List of SapOperations
	 * @throws AProxyException
	 */
	public SAPOperation[] getSortedSAPOperations(DatabaseInfo databaseInfo, IOID pc_OID, String orderBy, int nFirst, int nLast) throws AProxyException;
	
	/**
	 * Retrieves a sorted list of service interfaces for the given operation name.
	 * 
	 * @param databaseInfo
	 * @param operationName
	 * @return a List of ServiceInterfaces
	 * @exception AProxyException - if any error occurs
	 */
	public ServiceInterface[] getSortedServiceInterfacesByOperation(DatabaseInfo databaseInfo, String operationName) throws AProxyException;
	

	
	
	/**
	 * Retrieves a list of service interfaces with operations by given model Id.
	 * Optionaly will be filtered by given filterstring.
	 * 
	 * @param databaseInfo
	 * @param model_OID the model id for retrieving service interfaces
	 * @param filter the string to filter
	 * @param nFirst first row to be returned 
	 * @param nLast  last row to be returned 
	 * @return a List of ServiceInterfaces
	 * @exception AProxyException - if any error occurs
	 */	
	public ServiceInterface[] getServiceInterfacesByModel(DatabaseInfo databaseInfo, IOID model_OID,
			String filter, int nFirst, int nLast) throws AProxyException;
	
	
	/**
	 * Retrieves a sorted list of service interfaces with operations by given model Id.
	 * Optionaly will be filtered by given filterstring.
	 * 
	 * @param databaseInfo
	 * @param model_OID the model id for retrieving service interfaces
	 * @param filter the string to filter
	 * @param nFirst first row to be returned 
	 * @param nLast  last row to be returned 
	 * @return a List of ServiceInterfaces
	 * @exception AProxyException - if any error occurs
	 */	
	public ServiceInterface[] getSortedServiceInterfacesByModel(DatabaseInfo databaseInfo, IOID model_OID,
			String filter, int nFirst, int nLast) throws AProxyException;
	
	/**
	 * Retrieves a List of Sap Functions in database.
	 * 
	 * @param databaseInfo
	 * @param sortType
	 * @return a List of SapFunctions
	 * @exception AProxyException - if any error occurs
	 * 
	 */	
	public SAPFunction [] getSAPFunctions(DatabaseInfo databaseInfo, int sortType) throws AProxyException;
	

	/**
	 * Retrieves a List of processes for the given function.
	 * 
	 * @param databaseInfo
	 * @param function_OID
	 * @param nFirst 
	 * @param nLast 
	 * @return a List of processes
	 * @exception AProxyException - if any error occurs
	 * 
	 */	
	public ProcessComponent[] getProcesses(DatabaseInfo databaseInfo, IOID function_OID, int nFirst, int nLast) throws AProxyException;

	/**
	 * Retrieves a List of Sap Functions by given search pattern.
	 * 
	 * @param databaseInfo
	 * @param sNamePattern search pattern to search Sap Functions
	 * @return a List of SapFunctions
	 * @exception AProxyException - if any error occurs
	 * 
	 */	
	public SAPFunction[] getSAPFunctionsByName(DatabaseInfo databaseInfo,
			String sNamePattern) throws AProxyException;
	

	/**
	 * Retrieves a List of Sap Functions for the given process.
	 * 
	 * @param databaseInfo
	 * @param process_OID
	 * @param nFirst 
	 * @param nLast 
	 * @return a List of SapFunctions
	 * @exception AProxyException - if any error occurs
	 * 
	 */	
	public SAPFunction[] getSAPFunctionsByProcess(DatabaseInfo databaseInfo,
			VSOID process_OID, int nFirst, int nLast) throws AProxyException;
	


	/**
	 * Retrieves a List of business objects assigned to the given parent.
	 * 
	 * @param databaseInfo
	 * @param parentOID
	 * @param nFirst 
	 * @param nLast 
	 * @return a List of business objects
	 * @exception AProxyException - if any error occurs
	 * 
	 */	
	public SAPBusinessObject[] getBusinessObjectByParent(
			DatabaseInfo databaseInfo, IOID parentOID, int nFirst, int nLast) throws AProxyException;
	

	/**
	 * Retrieves a List of operations for the given business object.
	 * 
	 * @param databaseInfo
	 * @param businessObject_OID
	 * @param nFirst 
	 * @param nLast 
	 * @return a List of operations
	 * @exception AProxyException - if any error occurs
	 * 
	 */	
	public SAPOperation[] getSAPOperationByBusinessObject(
			DatabaseInfo databaseInfo, IOID businessObject_OID, int nFirst, int nLast)
			throws AProxyException;
	

	/**
	 * Retrieves a List of business objects corresponding to the given name pattern.
	 * 
	 * @param databaseInfo 
	 * @param boNamePattern the pattern to search business objects
	 * @return a List of business objects
	 * @exception AProxyException - if any error occurs
	 * 
	 */
	public SAPBusinessObject[] getBusinessObjectByName(
			DatabaseInfo databaseInfo, String boNamePattern) throws AProxyException;

	
	/**
	 * Clean up of the ESR objects assigned to the given node. 
	 * 
	 * @param node
	 * @exception AProxyException - if any error occurs
	 */
	public void cleanUpESRObjects(INodeId node) throws AProxyException;

	
	
	/**
	 * Clean up of the SROP objects not used by the given node. 
	 * 
	 * @param node
	 * @param removingObjectFlag
	 * @param errorFlag
	 * @return progress information
	 * @exception AProxyException - if any error occurs
	 */
	public IProgressResultsFileTransferBI cleanUpSROPObjects(INodeId node, VSOIDList_tHolder removingObjectFlag, BooleanHolder errorFlag) throws AProxyException;
	

	/**
	 * Replace and Move of service requests which are planned to be implemented. 
	 * 
	 * @param node
	 * @param serviceRequestIDs
	 * @param isMove
	 * @param replaceSRMode
	 * @param errorFlag
	 * @return progress information
	 * @exception AProxyException - if any error occurs
	 */
	public IProgressResultsFileTransferBI replaceAndMoveImplServiceRequests(INodeId node, VSOID[] serviceRequestIDs, boolean isMove, 
				ESRReplaceSRMode replaceSRMode, BooleanHolder errorFlag) throws AProxyException;

	
}
