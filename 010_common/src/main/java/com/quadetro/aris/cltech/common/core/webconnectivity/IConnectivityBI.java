/*
 * Declares the remote operations of a connectivity component on top of IArisComponentBI. Every
 * operation except isAvailable takes a DatabaseInfo first, naming the database to work on, and
 * many address items by VSOID. Lookup and link methods fail with WebConnectivityException, while
 * the TCE test-object methods throw TCEException, so callers need separate catch blocks for the
 * two groups. Three methods return an IProgressResultsFileTransferBI handle instead of a direct
 * result. Holder parameters such as StringHolder or BooleanHolder give the implementation a slot
 * to pass extra values back to the caller.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;

public interface IConnectivityBI extends IArisComponentBI {

	/**
	 * Only this method throws ServerException, and it returns nothing, so it can report a problem
	 * only by throwing.
	 */
	public void isAvailable()
            throws ServerException;

    public boolean add(DatabaseInfo dbInfo, VSOID vsobInstGuid, String value1, String value2, String value3)
            throws WebConnectivityException;

    public SolarInfo getSolarInfo(DatabaseInfo dbInfo, VSOID vsobInstGuid)
            throws WebConnectivityException;

    public String getSapId(DatabaseInfo dbInfo, VSOID vsobInstGuid)
            throws WebConnectivityException;

    /**
     * Besides the boolean result, the passed holder gives the implementation a place to return the
     * parameters through its value field.
     */
    public boolean getSolarDocViewParam(DatabaseInfo dbInfo, VSOID object, SolarDocViewParamsHolder solarDocViewParamsHolder)
            throws WebConnectivityException;

    public boolean getIMGParam(DatabaseInfo dbInfo, VSOID modelInstGuid, IMGParamsHolder param)
            throws WebConnectivityException;

    public String[] get(DatabaseInfo dbInfo, VSOID object)
            throws WebConnectivityException;

    public boolean deleteTransaction(DatabaseInfo dbInfo, VSOID guid, String tcodeList[])
            throws WebConnectivityException;

    public boolean addTransaction(DatabaseInfo dbinfo, VSOID objectID, int transactionType, String equal_any_Str, String equalnotanymore_str, String equalnotanymore_str2)
            throws WebConnectivityException;

    public boolean changeTransaction(DatabaseInfo dbinfo, VSOID objectID, TCodeInfo tcodeInfo_1, TCodeInfo tcodeInfo_2)
            throws WebConnectivityException;

    public TCodeInfo[] getTransactions(DatabaseInfo dbInfo, boolean takeOnlyTransaction, VSOID object)
            throws WebConnectivityException;

    public com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI createOnlineGuide(DatabaseInfo dbInfo, OnlineGuideOption onlineGuideOptionDetails)
            throws WebConnectivityException;

    public SAPFunction[] getSAPFunctions(DatabaseInfo dbInfo, int objectNumber)
            throws WebConnectivityException;

    public SAPFunction[] getSAPFunctionsByName(DatabaseInfo dbInfo, String objectNames)
            throws WebConnectivityException;

    /**
     * Paged lookup: the caller supplies a page size and a start row, and every paged method in
     * this interface takes pageSize before the start row.
     */
    public ProcessComponent[] getProcesses(DatabaseInfo dbInfo, VSOID obj, int pageSize, int startrow)
            throws WebConnectivityException;

    public ProcessComponent[] getProcessComponents(DatabaseInfo dbInfo, int objectNumber) throws WebConnectivityException;
    
    public DeploymentUnit[] getDeploymentUnits(DatabaseInfo dbInfo, VSOID obj, int pageSize, int startrow)
    		throws WebConnectivityException;
    
    public ServiceInterface[] getServiceInterfaces(DatabaseInfo dbInfo, VSOID obj, int pageSize, int startrow)
    		throws WebConnectivityException;

    public SAPOperation [] getSAPOperations (DatabaseInfo dbInfo, VSOID object, int pageSize, int startrow) throws WebConnectivityException;
    
    public ProcessComponent[] searchServices(DatabaseInfo dbInfo, String	 searchText, int  objectNumber) throws WebConnectivityException ;
    /**
     * colName is a plain String column name placed before the paging pair, so a misspelled name is
     * not caught at compile time.
     */
    public ServiceInterface[] getSortedServiceInterfaces (DatabaseInfo dbInfo, VSOID modelInstGuid, String colName, int pageSize, int startRow) throws WebConnectivityException;
    public SAPOperation[] getSortedSAPOperations (DatabaseInfo dbInfo, VSOID objectID, String colName, int pageSize, int startRow) throws WebConnectivityException;
    /**
     * Unlike the other sorted lookups, this one takes no column name or paging arguments and picks
     * the operation by a String id.
     */
    public ServiceInterface[] getSortedServiceInterfacesByOperation (DatabaseInfo dbInfo, String opId ) throws WebConnectivityException;
    public ServiceInterface[] getServiceInterfacesByModel (DatabaseInfo dbInfo, VSOID modelGUID, String colName, int pageSize, int startRow ) throws WebConnectivityException;
    public ServiceInterface[] getSortedServiceInterfacesByModel (DatabaseInfo dbInfo, VSOID modelGUID, String colName, int pageSize, int startRow ) throws WebConnectivityException;
    public SAPFunction[] getSAPFunctionsByProcess(DatabaseInfo dbInfo, VSOID obj, int pageSize, int startRow) 			throws WebConnectivityException;
	public SAPBusinessObject[] getBusinessObjectByParent(DatabaseInfo dbInfo, VSOID obj, int pageSize, int startRow)throws WebConnectivityException;
	public ProcessComponent[] getProcessComponentByBusinessObject(DatabaseInfo dbInfo, VSOID obj, int pageSize, int startRow)  throws WebConnectivityException;
	public SAPOperation[] getSAPOperationByBusinessObject(DatabaseInfo dbInfo, VSOID obj, int pageSize, int startRow)throws WebConnectivityException;
	public SAPBusinessObject [] getBusinessObjectByName(DatabaseInfo dbInfo, String bName) throws WebConnectivityException;
	public ProcessComponent[] getProcessComponentByBusinessObjectName(DatabaseInfo dbInfo, String bName)throws WebConnectivityException;
	public SAPFunction[] getSAPFunctionsByBusinessObjectName(DatabaseInfo dbInfo, String bName)throws WebConnectivityException;	
	public SAPServiceRequest[] getServiceRequest(DatabaseInfo dbInfo, VSOID modelGUID , int  pageSize , int startRow) throws WebConnectivityException;
	public SAPServiceRequest[] getServiceRequestsByName(DatabaseInfo dbInfo, int objectNumber , String name )throws WebConnectivityException;
	public void cleanUpESRObjects (DatabaseInfo dbInfo) throws WebConnectivityException;
	/**
	 * srOpList and considerCustRepl are holders, so the implementation can hand back an id list
	 * and a flag alongside the returned progress handle.
	 */
	public IProgressResultsFileTransferBI cleanUpSROPObjects (DatabaseInfo dbInfo, VSOIDList_tHolder srOpList, BooleanHolder considerCustRepl ) throws WebConnectivityException;
	/**
	 * allowRepl and syncType are plain inputs, while transleExpChg is a BooleanHolder the
	 * implementation can set for the caller.
	 */
	public IProgressResultsFileTransferBI replaceAndMoveImplServiceRequests (DatabaseInfo dbInfo, VSOID[] objList, boolean allowRepl , int syncType, BooleanHolder transleExpChg ) throws WebConnectivityException;
	/**
	 * Each remaining TCE method takes a TCEOptions and a StringHolder whose value can carry XML or
	 * message text back to the caller.
	 */
	public TCETestObject[] getTCETestObjectChildren(DatabaseInfo dbInfo, TCETestObject parentTestObject, TCEOptions conversionRules, StringHolder xmlPart) throws TCEException;
	public TCETestObject createTCERoot(DatabaseInfo dbInfo, TCETestObject vsID, VSOID firstOID, TCEOptions conversionRules, StringHolder xmlPart) throws TCEException;
	/**
	 * Takes the parent context both as a TCETestObject and as an XML String, and sends its XML
	 * output through the resultXMLPart holder rather than the return value.
	 */
	public TCETestObject[] createTCEChildren(DatabaseInfo dbInfo, VSOID[] parentOIDs, TCETestObject newRoot, int level, String xmlParentRoot, boolean recrusive, TCEOptions conversionRules, StringHolder resultXMLPart) throws TCEException;
	public TCETestObject[] getTCERoots(DatabaseInfo dbInfo, TCEOptions conversionRules, StringHolder xmlRoots) throws TCEException;
	public TCETestObject[] syncTCEProject(DatabaseInfo dbInfo, TCETestObject parentTestObjects, TCEOptions conversionRules, boolean recursive, StringHolder resultMessage) throws TCEException;
	public void deleteTCETestObject(DatabaseInfo dbInfo, TCETestObject deletedTestObjects, TCEOptions options, StringHolder xmlMessage)  throws TCEException; 
	public TCETestObject moveTCETestObject(DatabaseInfo dbInfo, TCETestObject movedTestObject, TCETestObject newParentTestObject, int position, TCEOptions conversionRules, StringHolder errorXML) throws TCEException;
	public void renameTCETestObject(DatabaseInfo dbInfo, TCETestObject renamedTestObject, String newName, TCEOptions conversionRules, StringHolder errorXML) throws TCEException;
	
}
