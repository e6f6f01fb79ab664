/*
 * Runs numbered object queries through the session's user object manager and turns each found
 * object's OID and type-1 text attribute into SAP connectivity value objects. Each public method
 * finds the manager through getUserObjectManager, opens a transaction, calls loadArisObjects with
 * a query number and typed parameters, reads the attributes, commits, and releases the transaction
 * in finally. Most results then pass through one of the private sort helpers, which reorder
 * entries by name using a name-to-object map. AUL exceptions are logged or ignored, and whatever
 * was gathered before the failure is returned. The business-object methods chain several such
 * transactions, feeding OIDs from one query into the next.
 */
package com.quadetro.aris.server.bl.logic.sapconnectivity.esr;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo;
import com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit;
import com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent;
import com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject;
import com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction;
import com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation;
import com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest;
import com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.solar.logic.AHelper;
import com.quadetro.aris.server.bl.logic.web.AWebDbSession;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUCParamString;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Has no fields and keeps no state between calls. Each call looks up the user object manager again
 * from the DatabaseInfo it is given, so one instance can serve calls against different sessions.
 */
public class ASAPServicesQueryExecutor {

	/**
	 * Runs query 13014 with the model type as its only parameter. Each type-1 text attribute of
	 * each found object becomes its own SAPFunction, so an object with two such attributes yields
	 * two entries and an object with none yields nothing. The result is sorted by functionName.
	 */
	public SAPFunction[] getSAPFunctions(DatabaseInfo dbInfo, int mdlType) {
		// -1 means no transaction is open yet. If createTransaction throws, txID stays -1 and the
		// finally block skips the release.
		long txID = -1;
		List functions = new LinkedList();
		try {
			// Every step resolves the manager again through getUserObjectManager. The txID
			// returned here has to be passed to the load, the commit and the release.
			txID = getUserObjectManager(dbInfo).createTransaction(1);
			IObjDef[] objDefs = getUserObjectManager(dbInfo).loadArisObjects(
					13014,
					new AUCParam[] { new AUCParamInt(mdlType) }, txID).getSearchedObjDefs();
			for (int i = 0; i < objDefs.length; i++) {
				IOID baseObjectOID = objDefs[i].getOID();
				IAttrDef[] attrDefs = objDefs[i].getAttrDefs();
				for (int a = 0; a < attrDefs.length; a++) {
					// Both tests are needed. The number selects attribute type 1, and the
					// instanceof check protects the cast to IAttrTextDef on the next line.
					if (attrDefs[a].getAttrTypeNum() == 1 && attrDefs[a] instanceof IAttrTextDef) {
						functions.add(new SAPFunction(AConvertor.toVSOID(baseObjectOID), ((IAttrTextDef)attrDefs[a]).getText()));
					}
				}
			}
			// Commit runs only after every attribute has been read. If the load or the loop
			// throws, commit is skipped and only the release in finally runs.
			getUserObjectManager(dbInfo).commitTransaction(txID);
		} catch (AULObjectNotInNetException aULObjectNotInNetException) {
			// The error is only logged. Other AULExceptions are swallowed by the empty catch
			// below, so in both cases the method goes on and returns the entries added before the
			// failure.
			ADebug.printStackTrace(aULObjectNotInNetException);
		} catch (AULException aULException) {
		} finally {
			// Release runs whether or not commit succeeded. An AULException from the release is
			// dropped, so it cannot replace the result being returned.
			if (txID != -1L)
				try {
					getUserObjectManager(dbInfo).releaseTransaction(txID);
				} catch (AULException aULException) {
				}
		}
		// Copies the raw list into a typed array in insertion order. An empty list gives a
		// zero-length array, which the sort helper returns unchanged.
		SAPFunction[] funcArr = new SAPFunction[functions.size()];
		Iterator it = functions.iterator();
		int index = 0;
		while (it.hasNext()) {
			funcArr[index] = (SAPFunction) it.next();
			index++;
		}
		return sortFunctions(funcArr);
	}

	/**
	 * Same flow as getSAPFunctions, but uses query 13024 with the name string as its only
	 * parameter. Matching on the name is done by the query, not by this code.
	 */
	public SAPFunction[] getSAPFunctionsByName(DatabaseInfo dbInfo, String name) {
		long txID = -1;
		List functions = new LinkedList();
		try {
			txID = getUserObjectManager(dbInfo).createTransaction(1);
			IObjDef[] objDefs = getUserObjectManager(dbInfo).loadArisObjects(
							13024,
							new AUCParam[] { new AUCParamString(name)}, txID).getSearchedObjDefs();
			for (int i = 0; i < objDefs.length; i++) {
				IOID baseObjectOID = objDefs[i].getOID();
				IAttrDef[] attrDefs = objDefs[i].getAttrDefs();
				for (int a = 0; a < attrDefs.length; a++) {
					if (attrDefs[a].getAttrTypeNum() == 1 && attrDefs[a] instanceof IAttrTextDef) {
						functions.add(new SAPFunction(AConvertor.toVSOID(baseObjectOID), ((IAttrTextDef)attrDefs[a]).getText()));
					}
				}
			}
			// Committed only after the full scan, as in getSAPFunctions. A failure during the loop
			// returns the partial list after the release.
			getUserObjectManager(dbInfo).commitTransaction(txID);
		} catch (AULObjectNotInNetException aULObjectNotInNetException) {
			ADebug.printStackTrace(aULObjectNotInNetException);
		} catch (AULException aULException) {
		} finally {
			if (txID != -1L)
				try {
					getUserObjectManager(dbInfo).releaseTransaction(txID);
				} catch (AULException aULException) {
				}
		}
		SAPFunction[] funcArr = new SAPFunction[functions.size()];
		Iterator it = functions.iterator();
		int index = 0;
		while (it.hasNext()) {
			funcArr[index] = (SAPFunction) it.next();
			index++;
		}
		// Entries that share a functionName collapse during sorting; see sortFunctions.
		return sortFunctions(funcArr);
	}

	/**
	 * Runs the same query 13014 with the model type as getSAPFunctions, but wraps each type-1 text
	 * attribute as a ProcessComponent and sorts by processName. One component is added per
	 * matching attribute, not per object.
	 */
	public ProcessComponent[] getProcessComponents(DatabaseInfo dbInfo, int mdlType) {
		long txID = -1;
		List functions = new LinkedList();
		try {
			txID = getUserObjectManager(dbInfo).createTransaction(1);
			IObjDef[] objDefs = getUserObjectManager(dbInfo).loadArisObjects(13014,
					new AUCParam[] { new AUCParamInt(mdlType) }, txID).getSearchedObjDefs();
			for (int i = 0; i < objDefs.length; i++) {
				IOID baseObjectOID = objDefs[i].getOID();
				IAttrDef[] attrDefs = objDefs[i].getAttrDefs();
				for (int a = 0; a < attrDefs.length; a++) {
					if (attrDefs[a].getAttrTypeNum() == 1 && attrDefs[a] instanceof IAttrTextDef) {
						functions.add(new ProcessComponent(AConvertor.toVSOID(baseObjectOID), ((IAttrTextDef)attrDefs[a]).getText()));
					}
				}
			}
			getUserObjectManager(dbInfo).commitTransaction(txID);
		} catch (AULObjectNotInNetException aULObjectNotInNetException) {
			ADebug.printStackTrace(aULObjectNotInNetException);
		} catch (AULException aULException) {
		} finally {
			if (txID != -1L)
				try {
					getUserObjectManager(dbInfo).releaseTransaction(txID);
				} catch (AULException aULException) {
				}
		}
		ProcessComponent[] compArr = new ProcessComponent[functions.size()];
		Iterator it = functions.iterator();
		int index = 0;
		while (it.hasNext()) {
			compArr[index] = (ProcessComponent) it.next();
			index++;
		}
		// sortProcesses reorders by processName. Components that share a name collapse there.
		return sortProcesses(compArr);
	}

	/**
	 * Sorts by processName in natural String order. The names go into a list, each name is mapped
	 * to its component, and the sorted names are looked up again. Example: [pc(Sales),
	 * pc(Billing)] gives names [Sales, Billing], sorted to [Billing, Sales], which map back to
	 * [pc(Billing), pc(Sales)]. If two components share a name, the map keeps the later one, which
	 * then fills both slots. compArr must hold no null entries, because their fields are read
	 * directly.
	 */
	private ProcessComponent[] sortProcesses(ProcessComponent[] compArr) {
		List names = new LinkedList();
		HashMap map = new HashMap();
		for (int i = 0; i < compArr.length; i++) {
			names.add(compArr[i].processName);
			map.put(compArr[i].processName, compArr[i]);
		}
		// Collections.sort uses String.compareTo, so the order is case-sensitive: "Zeta" sorts
		// before "alpha" because uppercase letters have lower code points. Names must be non-null
		// for the comparison.
		Collections.sort(names);
		ProcessComponent[] sortArr = new ProcessComponent[compArr.length];
		Iterator it = names.iterator();
		int index = 0;
		while (it.hasNext()) {
			sortArr[index] = (ProcessComponent) map.get(it.next());
			index++;
		}
		return sortArr;
	}

	/**
	 * Same name-keyed reordering as sortProcesses, keyed on functionName. Example with a
	 * duplicate: [f(A, Pay), f(B, Pay)] gives names [Pay, Pay] and a map holding only B, so the
	 * result is [B, B] and A is gone.
	 */
	private SAPFunction[] sortFunctions(SAPFunction[] compArr) {
		List funcNames = new LinkedList();
		HashMap map = new HashMap();
		for (int i = 0; i < compArr.length; i++) {
			funcNames.add(compArr[i].functionName);
			map.put(compArr[i].functionName, compArr[i]);
		}
		Collections.sort(funcNames);
		SAPFunction[] sortArr = new SAPFunction[compArr.length];
		Iterator it = funcNames.iterator();
		int index = 0;
		while (it.hasNext()) {
			sortArr[index] = (SAPFunction) map.get(it.next());
			index++;
		}
		return sortArr;
	}

	/**
	 * Unlike the other sort helpers, this one tolerates null entries. Nulls are skipped when names
	 * are collected, and the empty slots left at the end are stripped. Example: [X(b), null, Y(a)]
	 * gives names [a, b], then sortArr [Y, X, null], then the result [Y, X] of length 2.
	 */
	private ServiceInterface[] sortInterfaces(ServiceInterface[] compArr) {
		List interfaceNames = new LinkedList();
		HashMap map = new HashMap();
		for (int i = 0; i < compArr.length; i++) {
			if (compArr[i] != null) {
				interfaceNames.add(compArr[i].serviceInterfaceName);
				map.put(compArr[i].serviceInterfaceName, compArr[i]);
			}
		}
		Collections.sort(interfaceNames);
		// Sized to the input, so when nulls were skipped the tail stays null until the compaction
		// below removes it.
		ServiceInterface[] sortArr = new ServiceInterface[compArr.length];
		Iterator it = interfaceNames.iterator();
		int index = 0;
		while (it.hasNext()) {
			sortArr[index] = (ServiceInterface) map.get(it.next());
			index++;
		}
		// Compaction keeps only non-null slots, in their sorted order. With no duplicate names,
		// the output length equals the number of non-null inputs.
		List correctArr = new LinkedList();
		index = 0;
		for(int k=0; k<sortArr.length; k++)
		{
			if(sortArr[k] != null)
			{
				correctArr.add(sortArr[k]);
			}
		}
		ServiceInterface[] correctSortARr = new ServiceInterface[correctArr.size()];
		correctArr.toArray(correctSortARr);
		return correctSortARr;
	}
	/**
	 * Keyed on SAPOperationName. getSAPOperations and getSortedSAPOperations add an operation only
	 * when that name is set, which keeps null keys out of the String sort.
	 */
	private SAPOperation[] sortOperations(SAPOperation[] compArr) {
		List operationNames = new LinkedList();
		HashMap map = new HashMap();
		for (int i = 0; i < compArr.length; i++) {
			operationNames.add(compArr[i].SAPOperationName);
			map.put(compArr[i].SAPOperationName, compArr[i]);
		}
		Collections.sort(operationNames);
		SAPOperation[] sortArr = new SAPOperation[compArr.length];
		Iterator it = operationNames.iterator();
		int index = 0;
		while (it.hasNext()) {
			sortArr[index] = (SAPOperation) map.get(it.next());
			index++;
		}
		return sortArr;
	}
	/**
	 * Keyed on businessObjectName. getBusinessObjectByParent adds an entry only when that name is
	 * set.
	 */
	private SAPBusinessObject[] sortBusinessObjects(SAPBusinessObject[] compArr) {
		List objectNames = new LinkedList();
		HashMap map = new HashMap();
		for (int i = 0; i < compArr.length; i++) {
			objectNames.add(compArr[i].businessObjectName);
			map.put(compArr[i].businessObjectName, compArr[i]);
		}
		Collections.sort(objectNames);
		SAPBusinessObject[] sortArr = new SAPBusinessObject[compArr.length];
		Iterator it = objectNames.iterator();
		int index = 0;
		while (it.hasNext()) {
			sortArr[index] = (SAPBusinessObject) map.get(it.next());
			index++;
		}
		return sortArr;
	}
	/**
	 * Keyed on serviceRequestName. The same rules apply as in sortProcesses: there must be no null
	 * entries, and duplicate names collapse to the last entry.
	 */
	private SAPServiceRequest[] sortServiceRequest(SAPServiceRequest[] compArr) {
		List requestsNames = new LinkedList();
		HashMap map = new HashMap();
		for (int i = 0; i < compArr.length; i++) {
			requestsNames.add(compArr[i].serviceRequestName);
			map.put(compArr[i].serviceRequestName, compArr[i]);
		}
		Collections.sort(requestsNames);
		SAPServiceRequest[] sortArr = new SAPServiceRequest[compArr.length];
		Iterator it = requestsNames.iterator();
		int index = 0;
		while (it.hasNext()) {
			sortArr[index] = (SAPServiceRequest) map.get(it.next());
			index++;
		}
		return sortArr;
	}

	
	/**
	 * A non-negative m_DbSessionId selects a database session through ADbSession. Any negative
	 * value falls back to the web session registered under nSessionId. Example: m_DbSessionId 0
	 * uses database session 0, while -1 uses the web session. The manager is looked up on every
	 * call and not cached.
	 */
	private IUserObjectManager getUserObjectManager(DatabaseInfo dbInfo) {
		IUserObjectManager userObjectManager = null;
		if(dbInfo.m_DbSessionId  >= 0) userObjectManager = ((IArisDbSession)ADbSession.getDbSession(dbInfo.m_DbSessionId)).getUserObjectManager();
		else userObjectManager = ((AWebDbSession)AWebDbSession.getDbSession(dbInfo.nSessionId)).getUserObjectManager();
		return userObjectManager;
	}
	
	/**
	 * Runs query 13015 with two parameters, the system OID and the connection type. Unlike the
	 * other 13015 callers, it does not exclude the starting object, filters on no object type, and
	 * returns entries in query order without sorting.
	 */
	public DeploymentUnit[] getDeploymentUnits(DatabaseInfo dbInfo, VSOID systemId, int cxnTypeNum, int methodType)
	{
		long txID = -1;
		List model = new LinkedList();
		try
		{
			IOID systemOid = AHelper.createOid(systemId);
			txID = getUserObjectManager(dbInfo).createTransaction(1);
			IObjDef[] objDefs = getUserObjectManager(dbInfo).loadArisObjects(
					13015,
					new AUCParam[] { new AUCParamOID(systemOid), new AUCParamInt(cxnTypeNum) }, txID).getSearchedObjDefs();
			for ( int i=0 ; i<objDefs.length ; i++)
			{
				IOID baseObjectOID = objDefs[i].getOID();
				IAttrDef[] attrDefs = objDefs[i].getAttrDefs();
				for (int a = 0; a < attrDefs.length; a++) {
					if (attrDefs[a].getAttrTypeNum() == 1 && attrDefs[a] instanceof IAttrTextDef) {
						// One DeploymentUnit is added per type-1 text attribute, so an object with
						// several such attributes appears several times.
						model.add(new DeploymentUnit(AConvertor.toVSOID(baseObjectOID), ((IAttrTextDef)attrDefs[a]).getText()));
					}
				}
			}
			
			getUserObjectManager(dbInfo).commitTransaction(txID);
		}
		catch ( AULObjectNotInNetException aULObjectNotInNetException)
		{
			ADebug.printStackTrace(aULObjectNotInNetException);
		}
		catch ( AULException aULException)
		{
		}
		finally
		{
			if (txID != -1L)
				try
				{
					getUserObjectManager(dbInfo).releaseTransaction(txID);
				}
				catch (AULException aULException)
				{
				}
		}
		DeploymentUnit[] dUnit = new DeploymentUnit[model.size()];
		Iterator it = model.iterator();
		int index = 0;
		while ( it.hasNext() )
		{
			dUnit[index] = (DeploymentUnit) it.next();
			index++;
		}
		// Returned in the order the query produced the objects.
		return dUnit;
	}
	
	/**
	 * Runs query 13022 with the deployment unit OID, the connection type and the method type. If
	 * the query returns the starting object along with its neighbours, the OID comparison below
	 * leaves it out.
	 */
	public ServiceInterface[] getServiceInterfaces(DatabaseInfo dbInfo, VSOID deploymentUnitId, int cxnTypeNum, int methodType)
	{
		long txID = -1;
		List model = new LinkedList();
		try
		{
			IOID deploymentUnitOid = AHelper.createOid(deploymentUnitId);
			txID = getUserObjectManager(dbInfo).createTransaction(1);
			IObjDef[] objDefs = getUserObjectManager(dbInfo).loadArisObjects(
					13022,
					new AUCParam[] { new AUCParamOID(deploymentUnitOid), new AUCParamInt(cxnTypeNum),new AUCParamInt(methodType) }, txID).getSearchedObjDefs();
			for ( int i=0 ; i<objDefs.length ; i++)
			{
				IOID baseObjectOID = objDefs[i].getOID();
				// IOID.equals decides the exclusion. Every other object adds one ServiceInterface
				// per type-1 text attribute.
				if ( !baseObjectOID.equals(deploymentUnitOid) )
				{
					IAttrDef[] attrDefs = objDefs[i].getAttrDefs();
					for (int a = 0; a < attrDefs.length; a++) {
						if (attrDefs[a].getAttrTypeNum() == 1 && attrDefs[a] instanceof IAttrTextDef) {
							model.add(new ServiceInterface(AConvertor.toVSOID(baseObjectOID), ((IAttrTextDef)attrDefs[a]).getText()));
						}
					}
				}
			}
			
			getUserObjectManager(dbInfo).commitTransaction(txID);
		}
		catch ( AULObjectNotInNetException aULObjectNotInNetException)
		{
			ADebug.printStackTrace(aULObjectNotInNetException);
		}
		catch ( AULException aULException)
		{
		}
		finally
		{
			if (txID != -1L)
				try
				{
					getUserObjectManager(dbInfo).releaseTransaction(txID);
				}
				catch (AULException aULException)
				{
				}
		}
		ServiceInterface[] sItfUnit = new ServiceInterface[model.size()];
		Iterator it = model.iterator();
		int index = 0;
		while ( it.hasNext() )
		{
			sItfUnit[index] = (ServiceInterface) it.next();
			index++;
		}
		// sortInterfaces also drops any null slots. None occur here, because the array is filled
		// completely from the list.
		return sortInterfaces(sItfUnit);
	}
	/**
	 * Same query 13022 and the same exclusion of the start object as getServiceInterfaces, but
	 * produces SAPServiceRequest entries sorted by serviceRequestName. General AULExceptions are
	 * printed with printStackTrace here instead of being ignored.
	 */
	public SAPServiceRequest[] getSAPServiceRequest(DatabaseInfo dbInfo, VSOID deploymentUnitId,int cxnTypeNum, int methodType)
	{
		long txID = -1;
		List model = new LinkedList();
		try
		{
			IOID deploymentUnitOid = AHelper.createOid(deploymentUnitId);
			txID = getUserObjectManager(dbInfo).createTransaction(1);
			IObjDef[] objDefs = getUserObjectManager(dbInfo).loadArisObjects(
					13022,
					new AUCParam[] { new AUCParamOID(deploymentUnitOid), new AUCParamInt(cxnTypeNum),new AUCParamInt(methodType) }, txID).getSearchedObjDefs();
			// The enhanced for loop visits objects in query order, as the indexed loops elsewhere
			// do.
			for ( IObjDef obj : objDefs)
			{
				IOID baseObjectOID = obj.getOID();
				if ( !baseObjectOID.equals(deploymentUnitOid) )
				{
					IAttrDef[] attrDefs = obj.getAttrDefs();
					for (IAttrDef attr : attrDefs) {
						if (attr.getAttrTypeNum() == 1 && attr instanceof IAttrTextDef) {
							model.add(new SAPServiceRequest(AConvertor.toVSOID(baseObjectOID), ((IAttrTextDef)attr).getText()));
						}
					}
				}
			}
			
			getUserObjectManager(dbInfo).commitTransaction(txID);
		}
		catch ( AULObjectNotInNetException aULObjectNotInNetException)
		{
			ADebug.printStackTrace(aULObjectNotInNetException);
		}
		catch ( AULException aULException)
		{
			aULException.printStackTrace();
		}
		finally
		{
			if (txID != -1L)
				try
				{
					getUserObjectManager(dbInfo).releaseTransaction(txID);
				}
				catch (AULException aULException)
				{
				}
		}
		SAPServiceRequest[] sItfUnit = new SAPServiceRequest[model.size()];
		Iterator it = model.iterator();
		int index = 0;
		while ( it.hasNext() )
		{
			sItfUnit[index] = (SAPServiceRequest) it.next();
			index++;
		}
		return sortServiceRequest(sItfUnit);
	}
	/**
	 * A name search through query 13031 with the search string as its only parameter. There is no
	 * start object, so nothing is excluded, and each type-1 text attribute becomes one request.
	 */
	public SAPServiceRequest[] getSAPServiceRequestsByName(DatabaseInfo dbInfo, int cxnTypeNum, String searchString)
	{
		long txID = -1;
		List model = new LinkedList();
		try
		{
			txID = getUserObjectManager(dbInfo).createTransaction(1);
			IObjDef[] objDefs = getUserObjectManager(dbInfo).loadArisObjects(
					13031,
					new AUCParam[] { new AUCParamString(searchString)}, txID).getSearchedObjDefs();
			for ( IObjDef obj : objDefs)
			{
				IOID baseObjectOID = obj.getOID();
				IAttrDef[] attrDefs = obj.getAttrDefs();
				for (IAttrDef attr : attrDefs) {
					if (attr.getAttrTypeNum() == 1 && attr instanceof IAttrTextDef) {
						model.add(new SAPServiceRequest(AConvertor.toVSOID(baseObjectOID), ((IAttrTextDef)attr).getText()));
					}
				}
			}
			// A failure during the loop skips the commit, and the requests already collected are
			// still sorted and returned.
			getUserObjectManager(dbInfo).commitTransaction(txID);
		}
		catch ( AULObjectNotInNetException aULObjectNotInNetException)
		{
			ADebug.printStackTrace(aULObjectNotInNetException);
		}
		catch ( AULException aULException)
		{
			aULException.printStackTrace();
		}
		finally
		{
			if (txID != -1L)
				try
				{
					getUserObjectManager(dbInfo).releaseTransaction(txID);
				}
				catch (AULException aULException)
				{
				}
		}
		SAPServiceRequest[] sItfUnit = new SAPServiceRequest[model.size()];
		Iterator it = model.iterator();
		int index = 0;
		while ( it.hasNext() )
		{
			sItfUnit[index] = (SAPServiceRequest) it.next();
			index++;
		}
		return sortServiceRequest(sItfUnit);
	}
	/**
	 * Runs query 13015 with three parameters. For each object other than the start, attribute type
	 * 1 fills SAPOperationName and type 3387 fills technicalName. If an object has more than one
	 * attribute of the same type, the later one overwrites the earlier. Example: attributes {1:
	 * Create} with no 3387 give SAPOperation(Create, ""), while an object with only {3387: X} is
	 * dropped.
	 */
	public SAPOperation[] getSAPOperations(DatabaseInfo dbInfo, VSOID deploymentUnitId, int cxnTypeNum, int methodType)
	{
		long txID = -1;
		List model = new LinkedList();
		try
		{
			IOID systemOid = AHelper.createOid(deploymentUnitId);
			txID = getUserObjectManager(dbInfo).createTransaction(1);
			IObjDef[] objDefs = getUserObjectManager(dbInfo).loadArisObjects(
					13015,
					new AUCParam[] { new AUCParamOID(systemOid), new AUCParamInt(cxnTypeNum),new AUCParamInt(methodType) }, txID).getSearchedObjDefs();
			for ( int i=0 ; i<objDefs.length ; i++)
			{
				IOID baseObjectOID = objDefs[i].getOID();
				if ( !baseObjectOID.equals(systemOid) )
				{
					IAttrDef[] attrDefs = objDefs[i].getAttrDefs();
					// One SAPOperation is built per object, unlike the constructor-based methods,
					// which add one entry per matching attribute.
					SAPOperation so = new SAPOperation();
					so.oid = AConvertor.toVSOID(baseObjectOID);
					for (int a = 0; a < attrDefs.length; a++) {
						if (attrDefs[a].getAttrTypeNum() == 1 && attrDefs[a] instanceof IAttrTextDef) {
							so.SAPOperationName = ((IAttrTextDef)attrDefs[a]).getText();
						}else if (attrDefs[a].getAttrTypeNum() == 3387 && attrDefs[a] instanceof IAttrTextDef) {
							so.technicalName = ((IAttrTextDef)attrDefs[a]).getText();
						}
					}
					// Objects without a name are dropped. This keeps null keys out of
					// sortOperations.
					if ( so.SAPOperationName != null )
					{
						if ( so.technicalName == null )
						{
							// An empty string replaces a missing technical name, so consumers of
							// the result never see null there.
							so.technicalName = "";
						}
						model.add(so);
					}
				}
			}
			
			getUserObjectManager(dbInfo).commitTransaction(txID);
		}
		catch ( AULObjectNotInNetException aULObjectNotInNetException)
		{
			ADebug.printStackTrace(aULObjectNotInNetException);
		}
		catch ( AULException aULException)
		{
		}
		finally
		{
			if (txID != -1L)
				try
				{
					getUserObjectManager(dbInfo).releaseTransaction(txID);
				}
				catch (AULException aULException)
				{
				}
		}
		SAPOperation[] sOp = new SAPOperation[model.size()];
		Iterator it = model.iterator();
		int index = 0;
		while ( it.hasNext() )
		{
			sOp[index] = (SAPOperation) it.next();
			index++;
		}
		return sortOperations(sOp);
	}
	/**
	 * Runs query 13015 with three parameters and builds one ProcessComponent per object other than
	 * the start. The last type-1 text attribute becomes processName, and objects without one are
	 * dropped before sorting.
	 */
	public ProcessComponent[] getProcesses(DatabaseInfo dbInfo, VSOID systemId, int cxnTypeNum, int methodType)
	{
		long txID = -1;
		List model = new LinkedList();
		try
		{
			IOID systemOid = AHelper.createOid(systemId);
			txID = getUserObjectManager(dbInfo).createTransaction(1);
			IObjDef[] objDefs = getUserObjectManager(dbInfo).loadArisObjects(
					13015,
					new AUCParam[] { new AUCParamOID(systemOid), new AUCParamInt(cxnTypeNum),new AUCParamInt(methodType) }, txID).getSearchedObjDefs();
			for ( int i=0 ; i<objDefs.length ; i++)
			{
				IOID baseObjectOID = objDefs[i].getOID();
				if ( !baseObjectOID.equals(systemOid) )
				{
					IAttrDef[] attrDefs = objDefs[i].getAttrDefs();
					ProcessComponent pc = new ProcessComponent();
					pc.oid = AConvertor.toVSOID(baseObjectOID);
					for (int a = 0; a < attrDefs.length; a++) {
						if (attrDefs[a].getAttrTypeNum() == 1 && attrDefs[a] instanceof IAttrTextDef) {
							pc.processName = ((IAttrTextDef)attrDefs[a]).getText();
						}
					}
					// Skipping nameless components keeps null keys out of sortProcesses.
					if ( pc.processName != null )
					{
						model.add(pc);
					}
				}
			}
			
			getUserObjectManager(dbInfo).commitTransaction(txID);
		}
		catch ( AULObjectNotInNetException aULObjectNotInNetException)
		{
			ADebug.printStackTrace(aULObjectNotInNetException);
		}
		catch ( AULException aULException)
		{
		}
		finally
		{
			if (txID != -1L)
				try
				{
					getUserObjectManager(dbInfo).releaseTransaction(txID);
				}
				catch (AULException aULException)
				{
				}
		}
		ProcessComponent[] pc = new ProcessComponent[model.size()];
		Iterator it = model.iterator();
		int index = 0;
		while ( it.hasNext() )
		{
			pc[index] = (ProcessComponent) it.next();
			index++;
		}
		return sortProcesses(pc);
	}
	
	
	/**
	 * queryType selects which name queries run. Value 0 merges four queries (13019, 13023, 13018,
	 * 13030, in that order), values 1, 2, 3 and 6 each run one of them, and any other value
	 * searches nothing. Only found objects of type 333 become components. A component is added
	 * only if no earlier one has the same processName, so the first occurrence in query order
	 * wins.
	 */
	public ProcessComponent[] searchServices(DatabaseInfo dbInfo, String queryString, int queryType)
	{
		long txID = -1;
		IObjDef[] source = null;
		List model = new LinkedList();
		// Reset for each candidate component before the scan of the kept ones.
		boolean exists;
		try
		{
			txID = getUserObjectManager(dbInfo).createTransaction(1);
			switch(queryType)
			{
			case 0:
				IObjDef[] inter = getUserObjectManager(dbInfo).loadArisObjects(
						13019,
						new AUCParam[] { new AUCParamString(queryString)}, txID).getSearchedObjDefs();
				IObjDef[] operation = getUserObjectManager(dbInfo).loadArisObjects(
						13023,
						new AUCParam[] { new AUCParamString(queryString)}, txID).getSearchedObjDefs();
				IObjDef[] saps = getUserObjectManager(dbInfo).loadArisObjects(
						13018,
						new AUCParam[] { new AUCParamString(queryString)}, txID).getSearchedObjDefs();
				IObjDef[] process = getUserObjectManager(dbInfo).loadArisObjects(
						13030,
						new AUCParam[] { new AUCParamString(queryString)}, txID).getSearchedObjDefs();
				// Concatenates the four result arrays in query order. This order decides which
				// duplicate name survives the check further down.
				List pList = new LinkedList();
				
				for ( int i=0 ; i<inter.length ; i++)
				{
					pList.add(inter[i]);
				}
				for ( int i=0 ; i<operation.length ; i++)
				{
					pList.add(operation[i]);
				}
				for ( int i=0 ; i<saps.length ; i++)
				{
					pList.add(saps[i]);
				}
				for ( IObjDef obj : process )
				{
					pList.add(obj);
				}
				// The typed toArray yields an IObjDef array of exactly pList.size() elements.
				source = (IObjDef[]) pList.toArray(new IObjDef[pList.size()]);
				break;
			case 1:
				source = getUserObjectManager(dbInfo).loadArisObjects(
						13018,
						new AUCParam[] { new AUCParamString(queryString)}, txID).getSearchedObjDefs();
				break;
			case 2:
				source = getUserObjectManager(dbInfo).loadArisObjects(
						13023,
						new AUCParam[] { new AUCParamString(queryString)}, txID).getSearchedObjDefs();
				break;
			case 3:
				source = getUserObjectManager(dbInfo).loadArisObjects(
						13019,
						new AUCParam[] { new AUCParamString(queryString)}, txID).getSearchedObjDefs();
				break;
			case 6:
				source = getUserObjectManager(dbInfo).loadArisObjects(
						13030,
						new AUCParam[] { new AUCParamString(queryString)}, txID).getSearchedObjDefs();
				break;
			default:
				// Any other queryType, such as 4 or 5, gives an empty source. A transaction is
				// still opened, committed and released, and an empty array is returned.
				source = new IObjDef[0];
				break;
			}

			for ( int i=0 ; i<source.length ; i++)
			{
				// Objects of any other type returned by the queries are ignored.
				if ( source[i].getTypeNum() == 333 )
				{
					
					IOID baseObjectOID = source[i].getOID();
					IAttrDef[] attrDefs = source[i].getAttrDefs();
					for (int a = 0; a < attrDefs.length; a++) {
						if (attrDefs[a].getAttrTypeNum() == 1 && attrDefs[a] instanceof IAttrTextDef) {
							exists = false;
							// Built before the duplicate check, then discarded if an equal name is
							// already kept.
							ProcessComponent pc = new ProcessComponent(AConvertor.toVSOID(baseObjectOID), ((IAttrTextDef)attrDefs[a]).getText());
							Iterator it = model.iterator();
							while ( it.hasNext())
							{
								// The comparison is exact and case-sensitive, so "Order" and
								// "order" are both kept. Example: Billing with OID A from 13019
								// and Billing with OID B from 13018 leave only A. Each candidate
								// costs one comparison per component already kept.
								if ( pc.processName.equals(((ProcessComponent)it.next()).processName))
								{
									exists = true;
									break;
								}
							}
							if ( !exists )
							{
								model.add(pc);
							}
						}
					}
				}
			}
			getUserObjectManager(dbInfo).commitTransaction(txID);
		}
		catch ( AULObjectNotInNetException aULObjectNotInNetException)
		{
			ADebug.printStackTrace(aULObjectNotInNetException);
		}
		catch ( AULException aULException)
		{
			// Unlike several sibling methods, a general AULException is logged here rather than
			// ignored.
			ADebug.printStackTrace(aULException);
		}
		finally
		{
			if (txID != -1L)
				try
				{
					getUserObjectManager(dbInfo).releaseTransaction(txID);
				}
				catch (AULException aULException)
				{
				}
		}
		ProcessComponent [] pc = new ProcessComponent[model.size()];
		Iterator it = model.iterator();
		int index = 0;
		while ( it.hasNext() )
		{
			pc [index] = (ProcessComponent) it.next();
			index++;
		}
		// Names are already unique at this point, so sortProcesses cannot collapse entries here.
		return sortProcesses(pc);
	}
	
	/**
	 * Runs query 13020 with four parameters: the deployment unit OID, the query string, the
	 * connection type and the method type. No object-type filter is applied. The start object is
	 * excluded by OID, and one ServiceInterface is added per type-1 text attribute before sorting.
	 */
	public ServiceInterface[] getSortedServiceInterfaces(DatabaseInfo dbInfo, VSOID deploymentUnitId, String queryString,int cxnTypeNum, int methodType)
	{
		long txID = -1;
		List model = new LinkedList();
		try
		{
			IOID deploymentUnitOid = AHelper.createOid(deploymentUnitId);
			txID = getUserObjectManager(dbInfo).createTransaction(1);
			IObjDef[] objDefs = getUserObjectManager(dbInfo).loadArisObjects(
					13020,
					new AUCParam[] { new AUCParamOID(deploymentUnitOid), new AUCParamString(queryString), new AUCParamInt(cxnTypeNum),new AUCParamInt(methodType) }, txID).getSearchedObjDefs();
			for ( int i=0 ; i<objDefs.length ; i++)
			{
				IOID baseObjectOID = objDefs[i].getOID();
				if ( !baseObjectOID.equals(deploymentUnitOid) )
				{
					IAttrDef[] attrDefs = objDefs[i].getAttrDefs();
					for (int a = 0; a < attrDefs.length; a++) {
						if (attrDefs[a].getAttrTypeNum() == 1 && attrDefs[a] instanceof IAttrTextDef) {
							model.add(new ServiceInterface(AConvertor.toVSOID(baseObjectOID), ((IAttrTextDef)attrDefs[a]).getText()));
						}
					}
				}
			}
			
			getUserObjectManager(dbInfo).commitTransaction(txID);
		}
		catch ( AULObjectNotInNetException aULObjectNotInNetException)
		{
			ADebug.printStackTrace(aULObjectNotInNetException);
		}
		catch ( AULException aULException)
		{
			ADebug.printStackTrace(aULException);
		}
		finally
		{
			if (txID != -1L)
				try
				{
					getUserObjectManager(dbInfo).releaseTransaction(txID);
				}
				catch (AULException aULException)
				{
				}
		}
		ServiceInterface[] sItfUnit = new ServiceInterface[model.size()];
		Iterator it = model.iterator();
		int index = 0;
		while ( it.hasNext() )
		{
			sItfUnit[index] = (ServiceInterface) it.next();
			index++;
		}
		// sortInterfaces collapses entries with equal names to the last one.
		return sortInterfaces(sItfUnit);
	}
	
	/**
	 * Runs the same query 13020 with the same four parameters as getSortedServiceInterfaces, but
	 * keeps only objects of type 312. It then builds operations as getSAPOperations does: type 1
	 * gives the name, type 3387 the technical name, and entries without a name are dropped.
	 */
	public SAPOperation[] getSortedSAPOperations(DatabaseInfo dbInfo, VSOID deploymentUnitId, String queryString, int cxnTypeNum, int methodType)
	{
		long txID = -1;
		List model = new LinkedList();
		try
		{
			IOID deploymentUnitOid = AHelper.createOid(deploymentUnitId);
			txID = getUserObjectManager(dbInfo).createTransaction(1);
			IObjDef[] objDefs = getUserObjectManager(dbInfo).loadArisObjects(
					13020,
					new AUCParam[] { new AUCParamOID(deploymentUnitOid), new AUCParamString(queryString), new AUCParamInt(cxnTypeNum),new AUCParamInt(methodType) }, txID).getSearchedObjDefs();
			for ( int i=0 ; i<objDefs.length ; i++)
			{
				// The type filter comes before the OID exclusion. Objects of other types are
				// skipped without reading their attributes.
				if ( objDefs[i].getTypeNum() == 312 )
				{
					IOID baseObjectOID = objDefs[i].getOID();
					if ( !baseObjectOID.equals(deploymentUnitOid) )
					{
						IAttrDef[] attrDefs = objDefs[i].getAttrDefs();
						SAPOperation so = new SAPOperation();
						so.oid = AConvertor.toVSOID(baseObjectOID);
						for (int a = 0; a < attrDefs.length; a++) {
							if (attrDefs[a].getAttrTypeNum() == 1 && attrDefs[a] instanceof IAttrTextDef) {
								so.SAPOperationName = ((IAttrTextDef)attrDefs[a]).getText();
							}else if (attrDefs[a].getAttrTypeNum() == 3387 && attrDefs[a] instanceof IAttrTextDef) {
								so.technicalName = ((IAttrTextDef)attrDefs[a]).getText();
							}
						}
						if ( so.SAPOperationName != null )
						{
							if ( so.technicalName == null )
							{
								so.technicalName = "";
							}
							model.add(so);
						}
					}
				}
			}
			
			getUserObjectManager(dbInfo).commitTransaction(txID);
		}
		catch ( AULObjectNotInNetException aULObjectNotInNetException)
		{
			ADebug.printStackTrace(aULObjectNotInNetException);
		}
		catch ( AULException aULException)
		{
			ADebug.printStackTrace(aULException);
		}
		finally
		{
			if (txID != -1L)
				try
				{
					getUserObjectManager(dbInfo).releaseTransaction(txID);
				}
				catch (AULException aULException)
				{
				}
		}
		SAPOperation[] sOp = new SAPOperation[model.size()];
		Iterator it = model.iterator();
		int index = 0;
		while ( it.hasNext() )
		{
			sOp[index] = (SAPOperation) it.next();
			index++;
		}
		return sortOperations(sOp);
	}
	
	/**
	 * A string-only search through query 13021. Only objects of type 317 are kept, each adding one
	 * ServiceInterface per type-1 text attribute. There is no start object to exclude.
	 */
	public ServiceInterface[] getSortedServiceInterfacesByOperation(DatabaseInfo dbInfo, String queryString)
	{
		long txID = -1;
		List model = new LinkedList();
		try
		{
			txID = getUserObjectManager(dbInfo).createTransaction(1);
			IObjDef[] objDefs = getUserObjectManager(dbInfo).loadArisObjects(
					13021,
					new AUCParam[] { new AUCParamString(queryString)}, txID).getSearchedObjDefs();
			for ( int i=0 ; i<objDefs.length ; i++)
			{
				// All objects of other types returned by query 13021 are skipped.
				if ( objDefs[i].getTypeNum() == 317 )
				{
					IOID baseObjectOID = objDefs[i].getOID();
					IAttrDef[] attrDefs = objDefs[i].getAttrDefs();
					for (int a = 0; a < attrDefs.length; a++) {
						if (attrDefs[a].getAttrTypeNum() == 1 && attrDefs[a] instanceof IAttrTextDef) {
							model.add(new ServiceInterface(AConvertor.toVSOID(baseObjectOID), ((IAttrTextDef)attrDefs[a]).getText()));
						}
					}
				}
			}
			getUserObjectManager(dbInfo).commitTransaction(txID);
		}
		catch ( AULObjectNotInNetException aULObjectNotInNetException)
		{
			ADebug.printStackTrace(aULObjectNotInNetException);
		}
		catch ( AULException aULException)
		{
		}
		finally
		{
			if (txID != -1L)
				try
				{
					getUserObjectManager(dbInfo).releaseTransaction(txID);
				}
				catch (AULException aULException)
				{
				}
		}
		ServiceInterface[] sItfUnit = new ServiceInterface[model.size()];
		Iterator it = model.iterator();
		int index = 0;
		while ( it.hasNext() )
		{
			sItfUnit[index] = (ServiceInterface) it.next();
			index++;
		}
		return sortInterfaces(sItfUnit);
	}
	
	/**
	 * Runs query 13022 with the deployment unit OID, the connection type and the method type, the
	 * same call as getServiceInterfaces. The start object is excluded by OID.
	 */
	public ServiceInterface[] getServiceInterfacesByModel(DatabaseInfo dbInfo, VSOID deploymentUnitId, String queryString,int cxnTypeNum, int methodType)
	{
		long txID = -1;
		List model = new LinkedList();
		try
		{
			IOID deploymentUnitOid = AHelper.createOid(deploymentUnitId);
			txID = getUserObjectManager(dbInfo).createTransaction(1);
			IObjDef[] objDefs = getUserObjectManager(dbInfo).loadArisObjects(
					13022,
					new AUCParam[] { new AUCParamOID(deploymentUnitOid), new AUCParamInt(cxnTypeNum),new AUCParamInt(methodType) }, txID).getSearchedObjDefs();
			for ( int i=0 ; i<objDefs.length ; i++)
			{
				IOID baseObjectOID = objDefs[i].getOID();
				if ( !baseObjectOID.equals(deploymentUnitOid) )
				{
					IAttrDef[] attrDefs = objDefs[i].getAttrDefs();
					for (int a = 0; a < attrDefs.length; a++) {
						if (attrDefs[a].getAttrTypeNum() == 1 && attrDefs[a] instanceof IAttrTextDef) {
							model.add(new ServiceInterface(AConvertor.toVSOID(baseObjectOID), ((IAttrTextDef)attrDefs[a]).getText()));
						}
					}
				}
			}
			
			getUserObjectManager(dbInfo).commitTransaction(txID);
		}
		catch ( AULObjectNotInNetException aULObjectNotInNetException)
		{
			ADebug.printStackTrace(aULObjectNotInNetException);
		}
		catch ( AULException aULException)
		{
			ADebug.printStackTrace(aULException);
		}
		finally
		{
			if (txID != -1L)
				try
				{
					getUserObjectManager(dbInfo).releaseTransaction(txID);
				}
				catch (AULException aULException)
				{
				}
		}
		// The typed toArray replaces the manual copy loop used elsewhere, giving the same
		// insertion-ordered array to sortInterfaces.
		return sortInterfaces((ServiceInterface[])model.toArray(new ServiceInterface[model.size()]));
	}
	
	/**
	 * Searches by the query string alone through query 13023. The deployment unit OID never
	 * reaches the query and is used only to exclude that object from the results.
	 */
	public ServiceInterface[] getSortedServiceInterfacesByModel(DatabaseInfo dbInfo, VSOID deploymentUnitId, String queryString,int cxnTypeNum, int methodType)
	{
		long txID = -1;
		List model = new LinkedList();
		try
		{
			IOID deploymentUnitOid = AHelper.createOid(deploymentUnitId);
			txID = getUserObjectManager(dbInfo).createTransaction(1);
			IObjDef[] objDefs = getUserObjectManager(dbInfo).loadArisObjects(
					13023,
					new AUCParam[] { new AUCParamString(queryString)}, txID).getSearchedObjDefs();
			for ( int i=0 ; i<objDefs.length ; i++)
			{
				IOID baseObjectOID = objDefs[i].getOID();
				// If the string search happens to return the deployment unit itself, it is dropped
				// here.
				if ( !baseObjectOID.equals(deploymentUnitOid) )
				{
					IAttrDef[] attrDefs = objDefs[i].getAttrDefs();
					for (int a = 0; a < attrDefs.length; a++) {
						if (attrDefs[a].getAttrTypeNum() == 1 && attrDefs[a] instanceof IAttrTextDef) {
							model.add(new ServiceInterface(AConvertor.toVSOID(baseObjectOID), ((IAttrTextDef)attrDefs[a]).getText()));
						}
					}
				}
			}
			
			getUserObjectManager(dbInfo).commitTransaction(txID);
		}
		catch ( AULObjectNotInNetException aULObjectNotInNetException)
		{
			ADebug.printStackTrace(aULObjectNotInNetException);
		}
		catch ( AULException aULException)
		{
			ADebug.printStackTrace(aULException);
		}
		finally
		{
			if (txID != -1L)
				try
				{
					getUserObjectManager(dbInfo).releaseTransaction(txID);
				}
				catch (AULException aULException)
				{
				}
		}
		ServiceInterface[] sItfUnit = new ServiceInterface[model.size()];
		Iterator it = model.iterator();
		int index = 0;
		while ( it.hasNext() )
		{
			sItfUnit[index] = (ServiceInterface) it.next();
			index++;
		}
		return sortInterfaces(sItfUnit);
	}
	
	/**
	 * Functions linked to the given OID through query 13015, keeping type 323. An object is added
	 * only when a type-1 text attribute set its functionName.
	 */
	public SAPFunction[] getSAPFunctionsByProcess(DatabaseInfo dbInfo, VSOID deploymentUnitId, int cxnTypeNum, int methodType)
	{
		long txID = -1;
		List model = new LinkedList();
		try
		{
			IOID systemOid = AHelper.createOid(deploymentUnitId);
			txID = getUserObjectManager(dbInfo).createTransaction(1);
			IObjDef[] objDefs = getUserObjectManager(dbInfo).loadArisObjects(
					13015,
					new AUCParam[] { new AUCParamOID(systemOid), new AUCParamInt(cxnTypeNum),new AUCParamInt(methodType) }, txID).getSearchedObjDefs();
			for ( int i=0 ; i<objDefs.length ; i++)
			{
				// The type test comes first, so objects of other types never have their OID
				// compared or attributes read.
				if ( objDefs[i].getTypeNum() == 323 )
				{
					IOID baseObjectOID = objDefs[i].getOID();
					// The start object is excluded even when its type is 323.
					if ( !baseObjectOID.equals(systemOid) )
					{
						IAttrDef[] attrDefs = objDefs[i].getAttrDefs();
						SAPFunction sf = new SAPFunction();
						sf.oid = AConvertor.toVSOID(baseObjectOID);
						for (int a = 0; a < attrDefs.length; a++) {
							if (attrDefs[a].getAttrTypeNum() == 1 && attrDefs[a] instanceof IAttrTextDef) {
								sf.functionName = ((IAttrTextDef)attrDefs[a]).getText();
							}
						}
						if ( sf.functionName != null )
						{
							model.add(sf);
						}
					}
				}
			}
			
			getUserObjectManager(dbInfo).commitTransaction(txID);
		}
		catch ( AULObjectNotInNetException aULObjectNotInNetException)
		{
			ADebug.printStackTrace(aULObjectNotInNetException);
		}
		catch ( AULException aULException)
		{
			ADebug.printStackTrace(aULException);
		}
		finally
		{
			if (txID != -1L)
				try
				{
					getUserObjectManager(dbInfo).releaseTransaction(txID);
				}
				catch (AULException aULException)
				{
				}
		}
		SAPFunction[] sfArr = new SAPFunction[model.size()];
		Iterator it = model.iterator();
		int index = 0;
		while ( it.hasNext() )
		{
			sfArr[index] = (SAPFunction) it.next();
			index++;
		}
		return sortFunctions(sfArr);
	}
	
	/**
	 * Chains five transactions. Query 13025 finds objects by name and keeps the OIDs of type 150.
	 * Two 13028 lookups from those OIDs, one with 590 and 333 and one with 585 and 312, route
	 * neighbours into function OIDs (type 333) and operation OIDs (type 312). Query 13029 from the
	 * operation OIDs adds more type-333 OIDs. A final 13028 lookup from all function OIDs with 590
	 * and 323 yields the type-323 objects returned as SAPFunctions. Each stage commits on its own,
	 * and a failure in one stage leaves the later stages running on what was collected.
	 */
	public SAPFunction[] getSAPFunctionsByBusinessObjectName(DatabaseInfo dbInfo, String name)
	{
		long txID = -1;
		List objectOids = new LinkedList();
		List lUniOperationsOids = new LinkedList();
		// Function OIDs are kept in a HashSet, so an OID reached through several stages is passed
		// to the last query once, as far as IOID's equals and hashCode agree.
		Set lUniFunctionsOids = new HashSet();
		// Whether equal functions collapse here depends on SAPFunction's equals and hashCode.
		// Iteration order is arbitrary until the final sort.
		Set model = new HashSet();
		try
		{
			txID = getUserObjectManager(dbInfo).createTransaction(1);
			IObjDef[] objDefs = getUserObjectManager(dbInfo).loadArisObjects(
					13025,
					new AUCParam[] { new AUCParamString(name)}, txID).getSearchedObjDefs();
			for ( int i=0 ; i<objDefs.length ; i++)
			{
				if ( objDefs[i].getTypeNum() == 150 )
				{
					// Only these type-150 OIDs seed the later stages. Other objects found by the
					// name search are ignored.
					objectOids.add(objDefs[i].getOID());
				}
			}
			getUserObjectManager(dbInfo).commitTransaction(txID);
		}
		catch ( AULObjectNotInNetException aULObjectNotInNetException)
		{
			ADebug.printStackTrace(aULObjectNotInNetException);
		}
		catch ( AULException aULException)
		{
			ADebug.printStackTrace(aULException);
		}
		finally
		{
			if (txID != -1L)
				try
				{
					getUserObjectManager(dbInfo).releaseTransaction(txID);
				}
				catch (AULException aULException)
				{
				}
		}
		
		// If the name search failed or found nothing, this array is empty, and the later queries
		// still run with it.
		IOID[] arrIOID = new IOID[objectOids.size()];
		objectOids.toArray(arrIOID);
		try
		{
			// txID is reused for each stage. Each transaction is released in its own finally block
			// before the next one opens.
			txID = getUserObjectManager(dbInfo).createTransaction(1);
			IObjDef[] objDefs = getUserObjectManager(dbInfo).loadArisObjects(
					13028,
					new AUCParam[] { new AUCParamOIDArray(arrIOID), new AUCParamInt(590),new AUCParamInt(333)}, txID).getSearchedObjDefs();
			for ( int i=0 ; i<objDefs.length ; i++)
			{
				// Both type branches are checked in every 13028 stage, so whichever of the two
				// types a query returns is routed to the matching collection.
				if ( objDefs[i].getTypeNum() == 333 )
				{
					lUniFunctionsOids.add(objDefs[i].getOID());
				}
				else if ( objDefs[i].getTypeNum() == 312 )
				{
					lUniOperationsOids.add(objDefs[i].getOID());
				}
			}
			getUserObjectManager(dbInfo).commitTransaction(txID);
		}
		catch ( AULObjectNotInNetException aULObjectNotInNetException)
		{
			ADebug.printStackTrace(aULObjectNotInNetException);
		}
		catch ( AULException aULException)
		{
			ADebug.printStackTrace(aULException);
		}
		finally
		{
			if (txID != -1L)
				try
				{
					getUserObjectManager(dbInfo).releaseTransaction(txID);
				}
				catch (AULException aULException)
				{
				}
		}
		try
		{
			txID = getUserObjectManager(dbInfo).createTransaction(1);
			// Same source OIDs as the previous stage, but with parameters 585 and 312. Its results
			// are merged into the same two collections.
			IObjDef[] objDefs = getUserObjectManager(dbInfo).loadArisObjects(
					13028,
					new AUCParam[] { new AUCParamOIDArray(arrIOID), new AUCParamInt(585),new AUCParamInt(312)}, txID).getSearchedObjDefs();
			for ( int i=0 ; i<objDefs.length ; i++)
			{
				if ( objDefs[i].getTypeNum() == 333 )
				{
					lUniFunctionsOids.add(objDefs[i].getOID());
				}
				else if ( objDefs[i].getTypeNum() == 312 )
				{
					lUniOperationsOids.add(objDefs[i].getOID());
				}
			}
			getUserObjectManager(dbInfo).commitTransaction(txID);
		}
		catch ( AULObjectNotInNetException aULObjectNotInNetException)
		{
			ADebug.printStackTrace(aULObjectNotInNetException);
		}
		catch ( AULException aULException)
		{
			ADebug.printStackTrace(aULException);
		}
		finally
		{
			if (txID != -1L)
				try
				{
					getUserObjectManager(dbInfo).releaseTransaction(txID);
				}
				catch (AULException aULException)
				{
				}
		}
		// Operation OIDs come from both 13028 stages. The list can hold the same OID twice if both
		// stages returned it.
		IOID[] arrIOID2 = new IOID[lUniOperationsOids.size()];
		lUniOperationsOids.toArray(arrIOID2);
		try
		{
			txID = getUserObjectManager(dbInfo).createTransaction(1);
			// Query 13029 takes only the operation OIDs. Its type-333 results join the function
			// OIDs that were already found.
			IObjDef[] objDefs = getUserObjectManager(dbInfo).loadArisObjects(
					13029,
					new AUCParam[] { new AUCParamOIDArray(arrIOID2)}, txID).getSearchedObjDefs();
			for ( int i=0 ; i<objDefs.length ; i++)
			{
				if ( objDefs[i].getTypeNum() == 333 )
				{
					lUniFunctionsOids.add(objDefs[i].getOID());
				}
			}
			getUserObjectManager(dbInfo).commitTransaction(txID);
		}
		catch ( AULObjectNotInNetException aULObjectNotInNetException)
		{
			ADebug.printStackTrace(aULObjectNotInNetException);
		}
		catch ( AULException aULException)
		{
			ADebug.printStackTrace(aULException);
		}
		finally
		{
			if (txID != -1L)
				try
				{
					getUserObjectManager(dbInfo).releaseTransaction(txID);
				}
				catch (AULException aULException)
				{
				}
		}
		// Holds every distinct function OID found by the three earlier stages.
		IOID[] arrIOID3 = new IOID[lUniFunctionsOids.size()];
		lUniFunctionsOids.toArray(arrIOID3);
		try
		{
			txID = getUserObjectManager(dbInfo).createTransaction(1);
			IObjDef[] objDefs = getUserObjectManager(dbInfo).loadArisObjects(
					13028,
					new AUCParam[] { new AUCParamOIDArray(arrIOID3), new AUCParamInt(590),new AUCParamInt(323)}, txID).getSearchedObjDefs();
			for ( int i=0 ; i<objDefs.length ; i++)
			{
				if ( objDefs[i].getTypeNum() == 323 )
				{
					
					// Unlike getSAPFunctionsByProcess, the object is added even when no type-1
					// attribute set functionName.
					SAPFunction sf = new SAPFunction();
					IAttrDef[] attrDefs = objDefs[i].getAttrDefs();
					sf.oid = AConvertor.toVSOID(objDefs[i].getOID());
					for (int a = 0; a < attrDefs.length; a++) {
						if (attrDefs[a].getAttrTypeNum() == 1 && attrDefs[a] instanceof IAttrTextDef) {
							sf.functionName = ((IAttrTextDef)attrDefs[a]).getText();
						}
					}
					model.add(sf);
				}
			}
			getUserObjectManager(dbInfo).commitTransaction(txID);
		}
		catch ( AULObjectNotInNetException aULObjectNotInNetException)
		{
			ADebug.printStackTrace(aULObjectNotInNetException);
		}
		catch ( AULException aULException)
		{
			ADebug.printStackTrace(aULException);
		}
		finally
		{
			if (txID != -1L)
				try
				{
					getUserObjectManager(dbInfo).releaseTransaction(txID);
				}
				catch (AULException aULException)
				{
				}
		}
		// The set is turned into an array and sorted by functionName.
		return sortFunctions((SAPFunction[])model.toArray(new SAPFunction[model.size()]));
	}
	
	/**
	 * Starts like getSAPFunctionsByBusinessObjectName, using query 13025 and keeping type-150
	 * OIDs. Here, though, type-333 objects found in any later stage become ProcessComponents
	 * directly. Type-312 operation OIDs from the three 13028 stages feed a final 13029 query,
	 * whose type-333 results are added as well. Components are kept in a HashSet before the sort.
	 */
	public ProcessComponent[] getProcessComponentByBusinessObjectName(DatabaseInfo dbInfo, String name)
	{
		long txID = -1;
		List objectOids = new LinkedList();
		List lUniOperationsOids = new LinkedList();
		Set model = new HashSet();
		try
		{
			txID = getUserObjectManager(dbInfo).createTransaction(1);
			IObjDef[] objDefs = getUserObjectManager(dbInfo).loadArisObjects(
					13025,
					new AUCParam[] { new AUCParamString(name)}, txID).getSearchedObjDefs();
			for ( int i=0 ; i<objDefs.length ; i++)
			{
				if ( objDefs[i].getTypeNum() == 150 )
				{
					objectOids.add(objDefs[i].getOID());
				}
			}
			getUserObjectManager(dbInfo).commitTransaction(txID);
		}
		catch ( AULObjectNotInNetException aULObjectNotInNetException)
		{
			ADebug.printStackTrace(aULObjectNotInNetException);
		}
		catch ( AULException aULException)
		{
			ADebug.printStackTrace(aULException);
		}
		finally
		{
			if (txID != -1L)
				try
				{
					getUserObjectManager(dbInfo).releaseTransaction(txID);
				}
				catch (AULException aULException)
				{
				}
		}
		
		// Seeds all three 13028 stages below. If no type-150 object was found, the array is empty.
		IOID[] arrIOID = new IOID[objectOids.size()];
		objectOids.toArray(arrIOID);
		try
		{
			txID = getUserObjectManager(dbInfo).createTransaction(1);
			IObjDef[] objDefs = getUserObjectManager(dbInfo).loadArisObjects(
					13028,
					new AUCParam[] { new AUCParamOIDArray(arrIOID), new AUCParamInt(590),new AUCParamInt(333)}, txID).getSearchedObjDefs();
			for ( int i=0 ; i<objDefs.length ; i++)
			{
				if ( objDefs[i].getTypeNum() == 333 )
				{
					ProcessComponent pc = new ProcessComponent();
					IAttrDef[] attrDefs = objDefs[i].getAttrDefs();
					pc.oid = AConvertor.toVSOID(objDefs[i].getOID());
					
					for (int a = 0; a < attrDefs.length; a++) {
						if (attrDefs[a].getAttrTypeNum() == 1 && attrDefs[a] instanceof IAttrTextDef) {
							pc.processName = ((IAttrTextDef)attrDefs[a]).getText();
						}
					}
					// A component is added even without a type-1 name, so processName can stay
					// null.
					model.add(pc);
				}
				else if ( objDefs[i].getTypeNum() == 312 )
				{
					lUniOperationsOids.add(objDefs[i].getOID());
				}
			}
			getUserObjectManager(dbInfo).commitTransaction(txID);
		}
		catch ( AULObjectNotInNetException aULObjectNotInNetException)
		{
			ADebug.printStackTrace(aULObjectNotInNetException);
		}
		catch ( AULException aULException)
		{
			ADebug.printStackTrace(aULException);
		}
		finally
		{
			if (txID != -1L)
				try
				{
					getUserObjectManager(dbInfo).releaseTransaction(txID);
				}
				catch (AULException aULException)
				{
				}
		}
		// Runs 13028 from the business object OIDs with 590 and 333 and routes the results as the
		// previous stage does. Components go into the set, and operation OIDs are appended to the
		// list.
		try
		{
			txID = getUserObjectManager(dbInfo).createTransaction(1);
			IObjDef[] objDefs = getUserObjectManager(dbInfo).loadArisObjects(
					13028,
					new AUCParam[] { new AUCParamOIDArray(arrIOID), new AUCParamInt(590),new AUCParamInt(333)}, txID).getSearchedObjDefs();
			for ( int i=0 ; i<objDefs.length ; i++)
			{
				if ( objDefs[i].getTypeNum() == 333 )
				{
					ProcessComponent pc = new ProcessComponent();
					IAttrDef[] attrDefs = objDefs[i].getAttrDefs();
					pc.oid = AConvertor.toVSOID(objDefs[i].getOID());
					for (int a = 0; a < attrDefs.length; a++) {
						if (attrDefs[a].getAttrTypeNum() == 1 && attrDefs[a] instanceof IAttrTextDef) {
							pc.processName = ((IAttrTextDef)attrDefs[a]).getText();
						}
					}
					model.add(pc);
				}
				else if ( objDefs[i].getTypeNum() == 312 )
				{
					lUniOperationsOids.add(objDefs[i].getOID());
				}
			}
			getUserObjectManager(dbInfo).commitTransaction(txID);
		}
		catch ( AULObjectNotInNetException aULObjectNotInNetException)
		{
			ADebug.printStackTrace(aULObjectNotInNetException);
		}
		catch ( AULException aULException)
		{
			ADebug.printStackTrace(aULException);
		}
		finally
		{
			if (txID != -1L)
				try
				{
					getUserObjectManager(dbInfo).releaseTransaction(txID);
				}
				catch (AULException aULException)
				{
				}
		}
		// This stage passes 585 and 312 instead. Type-333 results become components, and type-312
		// results extend the operation list.
		try
		{
			txID = getUserObjectManager(dbInfo).createTransaction(1);
			IObjDef[] objDefs = getUserObjectManager(dbInfo).loadArisObjects(
					13028,
					new AUCParam[] { new AUCParamOIDArray(arrIOID), new AUCParamInt(585),new AUCParamInt(312)}, txID).getSearchedObjDefs();
			for ( int i=0 ; i<objDefs.length ; i++)
			{
				if ( objDefs[i].getTypeNum() == 333 )
				{
					ProcessComponent pc = new ProcessComponent();
					IAttrDef[] attrDefs = objDefs[i].getAttrDefs();
					pc.oid = AConvertor.toVSOID(objDefs[i].getOID());
					for (int a = 0; a < attrDefs.length; a++) {
						if (attrDefs[a].getAttrTypeNum() == 1 && attrDefs[a] instanceof IAttrTextDef) {
							pc.processName = ((IAttrTextDef)attrDefs[a]).getText();
						}
					}
					model.add(pc);
				}
				else if ( objDefs[i].getTypeNum() == 312 )
				{
					lUniOperationsOids.add(objDefs[i].getOID());
				}
			}
			getUserObjectManager(dbInfo).commitTransaction(txID);
		}
		catch ( AULObjectNotInNetException aULObjectNotInNetException)
		{
			ADebug.printStackTrace(aULObjectNotInNetException);
		}
		catch ( AULException aULException)
		{
			ADebug.printStackTrace(aULException);
		}
		finally
		{
			if (txID != -1L)
				try
				{
					getUserObjectManager(dbInfo).releaseTransaction(txID);
				}
				catch (AULException aULException)
				{
				}
		}
		// An operation OID appended by several stages appears in this array more than once,
		// because lUniOperationsOids is a list.
		IOID[] arrIOID2 = new IOID[lUniOperationsOids.size()];
		lUniOperationsOids.toArray(arrIOID2);
		try
		{
			txID = getUserObjectManager(dbInfo).createTransaction(1);
			// Type-333 objects reached through the operations are added to the same component set.
			IObjDef[] objDefs = getUserObjectManager(dbInfo).loadArisObjects(
					13029,
					new AUCParam[] { new AUCParamOIDArray(arrIOID2)}, txID).getSearchedObjDefs();
			for ( int i=0 ; i<objDefs.length ; i++)
			{
				if ( objDefs[i].getTypeNum() == 333 )
				{
					ProcessComponent pc = new ProcessComponent();
					IAttrDef[] attrDefs = objDefs[i].getAttrDefs();
					pc.oid = AConvertor.toVSOID(objDefs[i].getOID());
					for (int a = 0; a < attrDefs.length; a++) {
						if (attrDefs[a].getAttrTypeNum() == 1 && attrDefs[a] instanceof IAttrTextDef) {
							pc.processName = ((IAttrTextDef)attrDefs[a]).getText();
						}
					}
					model.add(pc);
				}
			}
			getUserObjectManager(dbInfo).commitTransaction(txID);
		}
		catch ( AULObjectNotInNetException aULObjectNotInNetException)
		{
			ADebug.printStackTrace(aULObjectNotInNetException);
		}
		catch ( AULException aULException)
		{
			ADebug.printStackTrace(aULException);
		}
		finally
		{
			if (txID != -1L)
				try
				{
					getUserObjectManager(dbInfo).releaseTransaction(txID);
				}
				catch (AULException aULException)
				{
				}
		}
		// Components that share a processName collapse to the last one in sortProcesses.
		return sortProcesses((ProcessComponent[]) model.toArray(new ProcessComponent[model.size()]));
	}
	
	/**
	 * Business objects of type 150 linked to the given OID through query 13015, excluding the
	 * starting object. An entry is added only with a type-1 text attribute, and the result is
	 * sorted by name.
	 */
	public SAPBusinessObject[] getBusinessObjectByParent(DatabaseInfo dbInfo, VSOID vsoid,int cxnTypeNum, int methodType)
	{
		long txID = -1;
		List model = new LinkedList();
		try
		{
			IOID systemOid = AHelper.createOid(vsoid);
			txID = getUserObjectManager(dbInfo).createTransaction(1);
			IObjDef[] objDefs = getUserObjectManager(dbInfo).loadArisObjects(
					13015,
					new AUCParam[] { new AUCParamOID(systemOid), new AUCParamInt(cxnTypeNum),new AUCParamInt(methodType) }, txID).getSearchedObjDefs();
			for ( int i=0 ; i<objDefs.length ; i++)
			{
				// Objects of other types, including the start object if it is returned, never
				// reach the attribute scan.
				if ( objDefs[i].getTypeNum() == 150 )
				{
					IOID baseObjectOID = objDefs[i].getOID();
					if ( !baseObjectOID.equals(systemOid) )
					{
						IAttrDef[] attrDefs = objDefs[i].getAttrDefs();
						SAPBusinessObject sbo = new SAPBusinessObject();
						sbo.oid = AConvertor.toVSOID(baseObjectOID);
						for (int a = 0; a < attrDefs.length; a++) {
							if (attrDefs[a].getAttrTypeNum() == 1 && attrDefs[a] instanceof IAttrTextDef) {
								sbo.businessObjectName = ((IAttrTextDef)attrDefs[a]).getText();
							}
						}
						// A business object found through several attributes keeps the text of the
						// last type-1 attribute it carries.
						if ( sbo.businessObjectName != null )
						{
							model.add(sbo);
						}
					}
				}
			}
			
			getUserObjectManager(dbInfo).commitTransaction(txID);
		}
		catch ( AULObjectNotInNetException aULObjectNotInNetException)
		{
			ADebug.printStackTrace(aULObjectNotInNetException);
		}
		catch ( AULException aULException)
		{
			ADebug.printStackTrace(aULException);
		}
		finally
		{
			if (txID != -1L)
				try
				{
					getUserObjectManager(dbInfo).releaseTransaction(txID);
				}
				catch (AULException aULException)
				{
				}
		}
		SAPBusinessObject[] sbo = new SAPBusinessObject[model.size()];
		Iterator it = model.iterator();
		int index = 0;
		while ( it.hasNext() )
		{
			sbo[index] = (SAPBusinessObject) it.next();
			index++;
		}
		return sortBusinessObjects(sbo);
	}
	
	/**
	 * Components linked through query 13015. No object-type filter is applied, and entries are
	 * added only when a name attribute was found.
	 */
	public ProcessComponent[] getProcessComponentByBusinessObject(DatabaseInfo dbInfo, VSOID deploymentUnitId, int cxnTypeNum, int methodType)
	{
		long txID = -1;
		List model = new LinkedList();
		try
		{
			IOID systemOid = AHelper.createOid(deploymentUnitId);
			txID = getUserObjectManager(dbInfo).createTransaction(1);
			IObjDef[] objDefs = getUserObjectManager(dbInfo).loadArisObjects(
					13015,
					new AUCParam[] { new AUCParamOID(systemOid), new AUCParamInt(cxnTypeNum),new AUCParamInt(methodType) }, txID).getSearchedObjDefs();
			for ( int i=0 ; i<objDefs.length ; i++)
			{
				IOID baseObjectOID = objDefs[i].getOID();
				// The start object is excluded by OID. Every other returned object is a candidate,
				// whatever its type.
				if ( !baseObjectOID.equals(systemOid) )
				{
					IAttrDef[] attrDefs = objDefs[i].getAttrDefs();
					ProcessComponent pc = new ProcessComponent();
					pc.oid = AConvertor.toVSOID(baseObjectOID);
					for (int a = 0; a < attrDefs.length; a++) {
						if (attrDefs[a].getAttrTypeNum() == 1 && attrDefs[a] instanceof IAttrTextDef) {
							pc.processName = ((IAttrTextDef)attrDefs[a]).getText();
						}
					}
					if ( pc.processName != null )
					{
						model.add(pc);
					}
				}
			}
			
			getUserObjectManager(dbInfo).commitTransaction(txID);
		}
		catch ( AULObjectNotInNetException aULObjectNotInNetException)
		{
			ADebug.printStackTrace(aULObjectNotInNetException);
		}
		catch ( AULException aULException)
		{
			ADebug.printStackTrace(aULException);
		}
		finally
		{
			if (txID != -1L)
				try
				{
					getUserObjectManager(dbInfo).releaseTransaction(txID);
				}
				catch (AULException aULException)
				{
				}
		}
		ProcessComponent[] pc = new ProcessComponent[model.size()];
		Iterator it = model.iterator();
		int index = 0;
		while ( it.hasNext() )
		{
			pc[index] = (ProcessComponent) it.next();
			index++;
		}
		return sortProcesses(pc);
	}
	
	/**
	 * Builds operations as getSAPOperations does, except that an entry is added even without a
	 * type-1 name, so SAPOperationName may be null. A missing technicalName still becomes "". The
	 * result is returned in query order without sorting.
	 */
	public SAPOperation[] getSAPOperationByBusinessObject(DatabaseInfo dbInfo, VSOID deploymentUnitId, int cxnTypeNum, int methodType)
	{
		long txID = -1;
		List model = new LinkedList();
		try
		{
			IOID systemOid = AHelper.createOid(deploymentUnitId);
			txID = getUserObjectManager(dbInfo).createTransaction(1);
			IObjDef[] objDefs = getUserObjectManager(dbInfo).loadArisObjects(
					13015,
					new AUCParam[] { new AUCParamOID(systemOid), new AUCParamInt(cxnTypeNum),new AUCParamInt(methodType) }, txID).getSearchedObjDefs();
			for ( int i=0 ; i<objDefs.length ; i++)
			{
				IOID baseObjectOID = objDefs[i].getOID();
				if ( !baseObjectOID.equals(systemOid) )
				{
					IAttrDef[] attrDefs = objDefs[i].getAttrDefs();
					// The variable is named pc but holds an SAPOperation, one per non-start
					// object.
					SAPOperation pc = new SAPOperation();
					pc.oid = AConvertor.toVSOID(baseObjectOID);
					for (int a = 0; a < attrDefs.length; a++) {
						if (attrDefs[a].getAttrTypeNum() == 1 && attrDefs[a] instanceof IAttrTextDef) {
							pc.SAPOperationName = ((IAttrTextDef)attrDefs[a]).getText();
						}
						else if ( attrDefs[a].getAttrTypeNum() == 3387 && attrDefs[a] instanceof IAttrTextDef) {
							pc.technicalName = ((IAttrTextDef)attrDefs[a]).getText();
						}
					}
					if ( pc.technicalName == null )
					{
						pc.technicalName = "";
					}
					model.add(pc);
				}
			}
			
			getUserObjectManager(dbInfo).commitTransaction(txID);
		}
		catch ( AULObjectNotInNetException aULObjectNotInNetException)
		{
			ADebug.printStackTrace(aULObjectNotInNetException);
		}
		catch ( AULException aULException)
		{
			ADebug.printStackTrace(aULException);
		}
		finally
		{
			if (txID != -1L)
				try
				{
					getUserObjectManager(dbInfo).releaseTransaction(txID);
				}
				catch (AULException aULException)
				{
				}
		}
		
		// Not passed through sortOperations, so callers see the order produced by query 13015.
		return (SAPOperation[]) model.toArray(new SAPOperation[model.size()]);
	}
	
	/**
	 * Runs query 13025 by name, without the type-150 filter the other 13025 callers apply. Every
	 * found object adds one SAPBusinessObject per type-1 text attribute. General AULExceptions are
	 * ignored silently.
	 */
	public SAPBusinessObject[] getBusinessObjectByName(DatabaseInfo dbInfo, String name)
	{
		long txID = -1;
		List model = new LinkedList();
		try
		{
			txID = getUserObjectManager(dbInfo).createTransaction(1);
			IObjDef[] objDefs = getUserObjectManager(dbInfo).loadArisObjects(
					13025,
					new AUCParam[] { new AUCParamString(name)}, txID).getSearchedObjDefs();
			for ( int i=0 ; i<objDefs.length ; i++)
			{
				IOID baseObjectOID = objDefs[i].getOID();
				IAttrDef[] attrDefs = objDefs[i].getAttrDefs();
				for (int a = 0; a < attrDefs.length; a++) {
					if (attrDefs[a].getAttrTypeNum() == 1 && attrDefs[a] instanceof IAttrTextDef) {
						model.add(new SAPBusinessObject(AConvertor.toVSOID(baseObjectOID), ((IAttrTextDef)attrDefs[a]).getText()));
					}
				}
			}
			getUserObjectManager(dbInfo).commitTransaction(txID);
		}
		catch ( AULObjectNotInNetException aULObjectNotInNetException)
		{
			ADebug.printStackTrace(aULObjectNotInNetException);
		}
		catch ( AULException aULException)
		{
		}
		finally
		{
			if (txID != -1L)
				try
				{
					getUserObjectManager(dbInfo).releaseTransaction(txID);
				}
				catch (AULException aULException)
				{
				}
		}
		SAPBusinessObject[] sArr = new SAPBusinessObject[model.size()];
		// toArray into an array of exactly model.size() fills it in list order, matching the
		// manual copy loops used elsewhere.
		model.toArray(sArr);
		// sortBusinessObjects collapses entries with equal names to the last one.
		return sortBusinessObjects(sArr);
	}
}
