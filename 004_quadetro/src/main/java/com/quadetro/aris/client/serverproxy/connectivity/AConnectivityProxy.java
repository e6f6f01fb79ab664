/*
 * Forwards client connectivity requests to the server-side connectivity component, which is
 * fetched once in the constructor, and turns server failures into AProxyException with numeric
 * codes. Node-based methods turn the INodeId into a VSOID with createVSOIds, build a DatabaseInfo
 * with getDbInfo, then call m_server. The remaining query methods take a DatabaseInfo from the
 * caller and mostly pass IOID arguments through AConvertor.toVSOID. Results are returned as
 * received or copied into client types such as ATransactionInformation, ASolarInformation and
 * AIMGParam.
 */
package com.quadetro.aris.client.serverproxy.connectivity;

import com.quadetro.aris.client.framework.controller.ICommandController;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo;
import com.quadetro.aris.cltech.common.core.webconnectivity.DeploymentUnit;
import com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityBI;
import com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityHelper;
import com.quadetro.aris.cltech.common.core.webconnectivity.IMGParamsHolder;
import com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption;
import com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent;
import com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject;
import com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction;
import com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation;
import com.quadetro.aris.cltech.common.core.webconnectivity.SAPServiceRequest;
import com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface;
import com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder;
import com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo;
import com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo;
import com.quadetro.aris.cltech.common.core.webconnectivity.WebConnectivityException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.esrconnectivity.ESRReplaceSRMode;

public final class AConnectivityProxy implements IConnectivityProxy {
	/**
	 * Remote connectivity component narrowed in the constructor; every server call in this class
	 * goes through it.
	 */
	private IConnectivityBI				m_server;

	/**
	 * Supplies the connectivity component at construction and, in getDbInfo, the database session
	 * id for a node's database context.
	 */
	private IServerAccessHandler		m_serverAccessHandler	= null;
	private ICommandController			m_controller;

	/**
	 * Construction either yields a proxy with m_server set or throws IllegalStateException, so no
	 * method here meets an unset component.
	 */
	public AConnectivityProxy(IServerAccessHandler serverAccessHandler) {
		m_serverAccessHandler = serverAccessHandler;
		try {
			// If obtaining the component fails, construction fails with the server error as cause.
			m_server = IConnectivityHelper.narrow(m_serverAccessHandler.getBLComponent(AServerProxyType.CONNECTIVITY));
		} catch (ServerException e) {
			e.printStackTrace();
			throw new IllegalStateException("Connectivity component could not be obtained", e);
		}
	}

	/**
	 * Error codes: a null VSOID gives 5 with an empty message; a WebConnectivityException with
	 * error code 0 gives 4 with its m_sErrorMessage; any other server error code or other
	 * exception gives 2 with getMessage().
	 */
	public String[] get(INodeId id) throws AProxyException {
		try {
			// Wraps the single id in a one-element array and takes element 0, so the VSOID always
			// belongs to id.
			VSOID vsoidOfModel = createVSOIds(new INodeId[]{ id })[0];
			if (vsoidOfModel == null)
				throw new AProxyException(5L, "", null);
			return m_server.get(getDbInfo(id), vsoidOfModel);
		} catch (WebConnectivityException e) {
			if (e.m_lErrorCode == 0)
				throw new AProxyException(4L, e.m_sErrorMessage, e);
			throw new AProxyException(2L, e.getMessage(), e);
		} catch (AProxyException e) {
			throw e;
		} catch (Exception e) {
			throw new AProxyException(2L, e.getMessage(), e);
		}
	}
	
	/**
	 * Uses the same VSOID check and error mapping as get; only the server call differs.
	 */
	public String getSapId(INodeId id) throws AProxyException {
		try {
			VSOID vsoidOfModel = createVSOIds(new INodeId[]{ id })[0];
			if (vsoidOfModel == null)
				throw new AProxyException(5L, "", null);
			return m_server.getSapId(getDbInfo(id), vsoidOfModel);
		} catch (WebConnectivityException e) {
			if (e.m_lErrorCode == 0)
				throw new AProxyException(4L, e.m_sErrorMessage, e);
			throw new AProxyException(2L, e.getMessage(), e);
		} catch (AProxyException e) {
			throw e;
		} catch (Exception e) {
			throw new AProxyException(2L, e.getMessage(), e);
		}
	}

	/**
	 * Copies each server TCodeInfo into an ATransactionInformation in the same order, so three
	 * server entries give a three-element result.
	 */
	public ATransactionInformation[] getTransactions(boolean complete, INodeId id) throws AProxyException {
		try {
			VSOID vsoidOfModel = createVSOIds(new INodeId[]{ id })[0];
			TCodeInfo[] tCodes = new TCodeInfo[0];
			tCodes = m_server.getTransactions(getDbInfo(id), complete, vsoidOfModel);
			ATransactionInformation[] transactions = new ATransactionInformation[tCodes.length];
			for (int i = 0; i < tCodes.length; i++) {
				// Converts the server's numeric type to the client's transaction type before
				// building the entry.
				int type = ATransactionInformation.getTransactionTypeForServerType(tCodes[i].m_nType);
				transactions[i] = new ATransactionInformation(type, tCodes[i].m_sDescription, tCodes[i].m_sTcode, tCodes[i].m_sServer, tCodes[i].m_sParentIds, tCodes[i].m_sProjectId, tCodes[i].m_sLogicalComponent);
			}
			return transactions;
		} catch (WebConnectivityException e) {
			if (e.m_lErrorCode == 0)
				throw new AProxyException(4L, e.m_sErrorMessage, e);
			// Checked after code 0, so error code 1 maps to 6 and any other non-zero code falls
			// through to 2.
			if (e.m_lErrorCode == 1)
				throw new AProxyException(6L, e.getMessage(), e);
			throw new AProxyException(2L, e.getMessage(), e);
		} catch (BadOperationException e) {
			throw new AProxyException(7L, "", e);
		} catch (Exception e) {
			throw new AProxyException(2L, e.getMessage(), e);
		}
	}

	/**
	 * Builds an ASolarInformation from the server's SolarInfo, with server errors mapped as in
	 * get.
	 */
	public ASolarInformation getSolarInfoOfNode(INodeId id) throws AProxyException {
		try {
			VSOID vsoidOfModel = createVSOIds(new INodeId[]{ id })[0];
			SolarInfo solarInfo = m_server.getSolarInfo(getDbInfo(id), vsoidOfModel);
			// Server types 0, 1 and 2 are kept as they are; any other value, for example 3, leaves
			// type at -1.
			int type = -1;
			switch (solarInfo.m_nType) {
				case 0: {
					type = 0;
					break;
				}
				case 1: {
					type = 1;
					break;
				}
				case 2: {
					type = 2;
					break;
				}
			}
			// The transaction type goes through the same server-to-client conversion as in
			// getTransactions.
			int solarTransactionType = ATransactionInformation.getTransactionTypeForServerType(solarInfo.m_nTransactionType);
			return new ASolarInformation(type, solarTransactionType, solarInfo.m_sProjectId, solarInfo.m_sSapId, solarInfo.m_sLogicalComponent, solarInfo.m_sLogicalComponentOfParent);
		} catch (WebConnectivityException e) {
			if (e.m_lErrorCode == 0)
				throw new AProxyException(4L, e.m_sErrorMessage, e);
			throw new AProxyException(2L, e.getMessage(), e);
		} catch (Exception e) {
			throw new AProxyException(2L, e.getMessage(), e);
		}
	}

	/**
	 * The server fills the holder as an out-parameter; its server, transaction code and view
	 * fields are then copied into an AIMGParam.
	 */
	public AIMGParam loadIMGParam(INodeId id) throws AProxyException {
		try {
			IMGParamsHolder imgParamsHolder = new IMGParamsHolder();
			VSOID vsoidOfModel = createVSOIds(new INodeId[]{ id })[0];
			if (vsoidOfModel == null)
				throw new AProxyException(5L, "", null);
			// Result is delivered through imgParamsHolder; the return value of this call is not
			// used.
			m_server.getIMGParam(getDbInfo(id), vsoidOfModel, imgParamsHolder);
			return new AIMGParam(imgParamsHolder.value.sSAPServer, imgParamsHolder.value.sTCode, imgParamsHolder.value.sView);
		} catch (WebConnectivityException e) {
			if (e.m_lErrorCode == 0)
				throw new AProxyException(4L, e.m_sErrorMessage, e);
			throw new AProxyException(2L, e.getMessage(), e);
		} catch (AProxyException e) {
			throw e;
		} catch (Exception e) {
			throw new AProxyException(2L, e.getMessage(), e);
		}
	}

	/**
	 * Returns only the document id from the holder the server fills; the other holder contents are
	 * not read here.
	 */
	public String loadSolarDocParam(INodeId id) throws AProxyException {
		try {
			VSOID vsoidOfModel = createVSOIds(new INodeId[]{ id })[0];
			if (vsoidOfModel == null)
				throw new AProxyException(5L, "", null);
			SolarDocViewParamsHolder holder = new SolarDocViewParamsHolder();
			m_server.getSolarDocViewParam(getDbInfo(id), vsoidOfModel, holder);
			return holder.value.m_sDocId;
		} catch (WebConnectivityException e) {
			if (e.m_lErrorCode == 0)
				throw new AProxyException(4L, e.m_sErrorMessage, e);
			throw new AProxyException(2L, e.getMessage(), e);
		} catch (AProxyException e) {
			throw e;
		} catch (Exception e) {
			throw new AProxyException(2L, e.getMessage(), e);
		}
	}

	/**
	 * Asks the server to remove the given transaction codes from the node and returns its success
	 * flag.
	 */
	public boolean delete(INodeId id, String[] tcodes) throws AProxyException {
		try {
			VSOID vsoidOfModel = createVSOIds(new INodeId[]{ id })[0];
			if (vsoidOfModel == null)
				throw new AProxyException(5L, "", null);
			return m_server.deleteTransaction(getDbInfo(id), vsoidOfModel, tcodes);
		} catch (WebConnectivityException e) {
			// A null server message is replaced by an empty string for codes 3 and 2; the code-4
			// branch still passes the raw m_sErrorMessage.
			String sErrorMessage = (e.m_sErrorMessage == null) ? "" : e.m_sErrorMessage;
			// Server error codes 30442 and 30443 both map to code 3 and are tested before code 0.
			if (e.m_lErrorCode == 30442 || e.m_lErrorCode == 30443)
				throw new AProxyException(3L, sErrorMessage, e);
			if (e.m_lErrorCode == 0)
				throw new AProxyException(4L, e.m_sErrorMessage, e);
			throw new AProxyException(2L, sErrorMessage, e);
		} catch (AProxyException e) {
			throw e;
		} catch (Exception e) {
			throw new AProxyException(2L, e.getMessage(), e);
		}
	}

	/**
	 * Adds one transaction code with its server and description to the node; errors are mapped as
	 * in get.
	 */
	public boolean add(INodeId id, String server, String tcode, String description) throws AProxyException {
		try {
			VSOID vsoidOfModel = createVSOIds(new INodeId[]{ id })[0];
			if (vsoidOfModel == null)
				throw new AProxyException(5L, "", null);
			return m_server.add(getDbInfo(id), vsoidOfModel, server, tcode, description);
		} catch (WebConnectivityException e) {
			if (e.m_lErrorCode == 0)
				throw new AProxyException(4L, e.m_sErrorMessage, e);
			throw new AProxyException(2L, e.getMessage(), e);
		} catch (AProxyException e) {
			throw e;
		} catch (Exception e) {
			throw new AProxyException(2L, e.getMessage(), e);
		}
	}
	
	/**
	 * Same as add but also passes nType to the server exactly as given, without the type
	 * conversion used in changeTransaction.
	 */
	public boolean addTransaction(INodeId id, int nType, String server, String tcode, String description) throws AProxyException {
		try {
			VSOID vsoidOfModel = createVSOIds(new INodeId[]{ id })[0];
			if (vsoidOfModel == null)
				throw new AProxyException(5L, "", null);
			return m_server.addTransaction(getDbInfo(id), vsoidOfModel, nType, server, tcode, description);
		} catch (WebConnectivityException e) {
			if (e.m_lErrorCode == 0)
				throw new AProxyException(4L, e.m_sErrorMessage, e);
			throw new AProxyException(2L, e.getMessage(), e);
		} catch (AProxyException e) {
			throw e;
		} catch (Exception e) {
			throw new AProxyException(2L, e.getMessage(), e);
		}
	}

	/**
	 * Describes the old and the new entry in server form so the server can find the old one and
	 * replace it with the new one.
	 */
	public boolean changeTransaction(INodeId id, ATransactionInformation oldInformation, ATransactionInformation newInformation) throws AProxyException {
		try {
			VSOID vsoidOfModel = createVSOIds(new INodeId[]{ id })[0];
			if (vsoidOfModel == null)
				throw new AProxyException(5L, "", null);

			// Both TCodeInfo objects are filled field by field; the type is converted with
			// getServerTypeForTransactionType, while getTransactions uses
			// getTransactionTypeForServerType when reading.
			TCodeInfo oldLocalInfo = new TCodeInfo();
			TCodeInfo newLocalInfo = new TCodeInfo();
			oldLocalInfo.m_nType = ATransactionInformation.getServerTypeForTransactionType(oldInformation.getType());
			oldLocalInfo.m_sTcode = oldInformation.getTcode();
			oldLocalInfo.m_sDescription = oldInformation.getDescription();
			oldLocalInfo.m_sLogicalComponent = oldInformation.getLogicalComponent();
			oldLocalInfo.m_sParentIds = oldInformation.getParentIds();
			oldLocalInfo.m_sProjectId = oldInformation.getProjectId();
			oldLocalInfo.m_sServer = oldInformation.getServer();

			newLocalInfo.m_nType = ATransactionInformation.getServerTypeForTransactionType(newInformation.getType());
			newLocalInfo.m_sTcode = newInformation.getTcode();
			newLocalInfo.m_sDescription = newInformation.getDescription();
			newLocalInfo.m_sLogicalComponent = newInformation.getLogicalComponent();
			newLocalInfo.m_sParentIds = newInformation.getParentIds();
			newLocalInfo.m_sProjectId = newInformation.getProjectId();
			newLocalInfo.m_sServer = newInformation.getServer();

			return m_server.changeTransaction(getDbInfo(id), vsoidOfModel, oldLocalInfo, newLocalInfo);
		} catch (WebConnectivityException e) {
			if (e.m_lErrorCode == 0)
				throw new AProxyException(4L, e.m_sErrorMessage, e);
			throw new AProxyException(2L, e.getMessage(), e);
		} catch (AProxyException e) {
			throw e;
		} catch (Exception e) {
			throw new AProxyException(2L, e.getMessage(), e);
		}
	}

	/**
	 * Needs only the node's database, so no VSOID is built; only WebConnectivityException is
	 * caught, and other exceptions reach the caller unwrapped.
	 */
	public IProgressResultsFileTransferBI createOnlineGuide(OnlineGuideOption guideOption, INodeId databaseId) throws AProxyException {
		try {
			return m_server.createOnlineGuide(getDbInfo(databaseId), guideOption);
		} catch (WebConnectivityException e) {
			if (e.m_lErrorCode == 0)
				throw new AProxyException(4L, e.m_sErrorMessage, e);
			throw new AProxyException(2L, e.getMessage(), e);
		}
	}

	/**
	 * Matches the type used in the constructor to request the component from the access handler.
	 */
	public AServerProxyType getProxyType() {
		return AServerProxyType.CONNECTIVITY;
	}

	public void setController(ICommandController controller) {
		this.m_controller = controller;
	}

	/**
	 * Returns one VSOID per node id in input order; an empty input gives an empty array.
	 */
	private VSOID[] createVSOIds(INodeId[] nodeIds) {
		VSOID[] vsoids = new VSOID[nodeIds.length];
		for (int i = 0; i < nodeIds.length; i++)
			vsoids[i] = ANodeIdFactory.createVNodeId(nodeIds[i]).toVSOID();
		return vsoids;
	}

	/**
	 * Combines the database session id of the node's database context with the id of the current
	 * server session.
	 */
	private DatabaseInfo getDbInfo(INodeId databaseId) {
		// -1 is passed on when no session is available
		long sessionId = -1L;
		// Precondition: the node's server context must be an IServerAccessHandler, otherwise the
		// cast throws ClassCastException.
		ISessionBI session = ((IServerAccessHandler) databaseId.getServerContext()).getSession();
		if (session != null)
			try {
				sessionId = session.getSessionId();
			} catch (ServerException e) {
				// A failure to read the session id is only logged, so the call goes on with -1.
				ADebug.printStackTrace(e);
			}
		// The database session comes from the handler passed to the constructor, not from the
		// node's own server context.
		return new DatabaseInfo(m_serverAccessHandler.getDatabaseAccess(databaseId.getDatabaseContext()).getDBSessionId(), sessionId);
	}
	
	/**
	 * WebConnectivityException maps to code 7 and BadOperationException to code 2; other
	 * exceptions are not caught here.
	 */
	public SAPFunction[] getSAPFunctions(DatabaseInfo dbInfo, int langCode) throws AProxyException {
		try {
			return m_server.getSAPFunctions(dbInfo, langCode);
		}
		catch (WebConnectivityException e) {
			throw new AProxyException(7L, e.getMessage(), e);
		}
		catch (BadOperationException e2) {
			throw new AProxyException(2L, e2.getMessage(), e2);
		}
	}
	
	/**
	 * Codes are the reverse of getSAPFunctions: WebConnectivityException gives 2 and
	 * BadOperationException gives 7.
	 */
	public ProcessComponent[] getProcessComponents(DatabaseInfo dbInfo, int langCode) throws AProxyException {
		try {
			return m_server.getProcessComponents(dbInfo, langCode);
		}
		catch (WebConnectivityException e) {
			throw new AProxyException(2L, e.getMessage(), e);
		}
		catch (BadOperationException e2) {
			throw new AProxyException(7L, e2.getMessage(), e2);
		}
	}
	
	/**
	 * Converts the IOID argument to a VSOID for the server; codes as in getProcessComponents.
	 */
	public DeploymentUnit[] getDeploymentUnits(DatabaseInfo dbInfo, IOID FAOld, int Item, int langCode) throws AProxyException {
		try {
			return m_server.getDeploymentUnits(dbInfo, AConvertor.toVSOID(FAOld), Item, langCode);
		}
		catch (WebConnectivityException e) {
			throw new AProxyException(2L, e.getMessage(), e);
		}
		catch (BadOperationException e2) {
			throw new AProxyException(7L, e2.getMessage(), e2);
		}
	}
	
	/**
	 * Same conversion and code mapping as getDeploymentUnits, for service interfaces.
	 */
	public ServiceInterface[] getServiceInterfaces(DatabaseInfo dbInfo, IOID FAOld, int Item, int langCode) throws AProxyException {
		try {
			return m_server.getServiceInterfaces(dbInfo, AConvertor.toVSOID(FAOld), Item, langCode);
		}
		catch (WebConnectivityException e) {
			throw new AProxyException(2L, e.getMessage(), e);
		}
		catch (BadOperationException e2) {
			throw new AProxyException(7L, e2.getMessage(), e2);
		}
	}
	
	/**
	 * Same conversion and code mapping as getDeploymentUnits, for operations.
	 */
	public SAPOperation[] getSAPOperations(DatabaseInfo dbInfo, IOID FAOld, int Item, int langCode) throws AProxyException {
		try {
			return m_server.getSAPOperations(dbInfo, AConvertor.toVSOID(FAOld), Item, langCode);
		}
		catch (WebConnectivityException e) {
			throw new AProxyException(2L, e.getMessage(), e);
		}
		catch (BadOperationException e2) {
			throw new AProxyException(7L, e2.getMessage(), e2);
		}
	}
	
	/**
	 * Passes the name string through unchanged; codes as in getProcessComponents.
	 */
	public ProcessComponent[] searchServices(DatabaseInfo dbInfo, String FAOldName, int langCode) throws AProxyException {
		try {
			return m_server.searchServices(dbInfo, FAOldName, langCode);
		}
		catch (WebConnectivityException e) {
			throw new AProxyException(2L, e.getMessage(), e);
		}
		catch (BadOperationException e2) {
			throw new AProxyException(7L, e2.getMessage(), e2);
		}
	}
	
	/**
	 * Converts only the IOID; the string argument goes to the server as it is.
	 */
	public ServiceInterface[] getSortedServiceInterfaces(DatabaseInfo dbInfo, IOID FAOld, String MSOld, int Item, int langCode) throws AProxyException {
		try {
			return m_server.getSortedServiceInterfaces(dbInfo, AConvertor.toVSOID(FAOld), MSOld, Item, langCode);
		}
		catch (WebConnectivityException e) {
			throw new AProxyException(2L, e.getMessage(), e);
		}
		catch (BadOperationException e2) {
			throw new AProxyException(7L, e2.getMessage(), e2);
		}
	}
	
	/**
	 * Same argument handling and code mapping as getSortedServiceInterfaces, for operations.
	 */
	public SAPOperation[] getSortedSAPOperations(DatabaseInfo dbInfo, IOID FAOld, String MSOld, int Item, int langCode) throws AProxyException {
		try {
			return m_server.getSortedSAPOperations(dbInfo, AConvertor.toVSOID(FAOld), MSOld, Item, langCode);
		}
		catch (WebConnectivityException e) {
			throw new AProxyException(2L, e.getMessage(), e);
		}
		catch (BadOperationException e2) {
			throw new AProxyException(7L, e2.getMessage(), e2);
		}
	}
	
	/**
	 * Takes no id or language code; codes as in getProcessComponents.
	 */
	public ServiceInterface[] getSortedServiceInterfacesByOperation(DatabaseInfo dbInfo, String operation) throws AProxyException {
		try {
			return m_server.getSortedServiceInterfacesByOperation(dbInfo, operation);
		}
		catch (WebConnectivityException e) {
			throw new AProxyException(2L, e.getMessage(), e);
		}
		catch (BadOperationException e2) {
			throw new AProxyException(7L, e2.getMessage(), e2);
		}
	}
	
	/**
	 * Same argument handling as getSortedServiceInterfaces; WebConnectivityException gives 2 and
	 * BadOperationException gives 7.
	 */
	public ServiceInterface[] getServiceInterfacesByModel(DatabaseInfo dbInfo, IOID FAOld, String MSOld, int Item, int langCode) throws AProxyException {
		try {
			return m_server.getServiceInterfacesByModel(dbInfo, AConvertor.toVSOID(FAOld), MSOld, Item, langCode);
		}
		catch (WebConnectivityException e) {
			throw new AProxyException(2L, e.getMessage(), e);
		}
		catch (BadOperationException e2) {
			throw new AProxyException(7L, e2.getMessage(), e2);
		}
	}
	
	/**
	 * Codes here follow getSAPFunctions: WebConnectivityException gives 7 and
	 * BadOperationException gives 2.
	 */
	public ServiceInterface[] getSortedServiceInterfacesByModel(DatabaseInfo dbInfo, IOID FAOld, String MSOld, int Item, int langCode) throws AProxyException {
		try {
			return m_server.getSortedServiceInterfacesByModel(dbInfo, AConvertor.toVSOID(FAOld), MSOld, Item, langCode);
		}
		catch (WebConnectivityException e) {
			throw new AProxyException(7L, e.getMessage(), e);
		}
		catch (BadOperationException e2) {
			throw new AProxyException(2L, e2.getMessage(), e2);
		}
	}
	
	/**
	 * The IOID is converted with AConvertor.toVSOID; codes as in getSAPFunctions.
	 */
	public ProcessComponent[] getProcesses(DatabaseInfo dbInfo, IOID MSOld, int Item, int langCode) throws AProxyException {
		try {
			return m_server.getProcesses(dbInfo, AConvertor.toVSOID(MSOld), Item, langCode);
		}
		catch (WebConnectivityException e) {
			throw new AProxyException(7L, e.getMessage(), e);
		}
		catch (BadOperationException e2) {
			throw new AProxyException(2L, e2.getMessage(), e2);
		}
	}
	
	/**
	 * Passes the name through unchanged; WebConnectivityException gives 7 and
	 * BadOperationException gives 2.
	 */
	public SAPFunction[] getSAPFunctionsByName(DatabaseInfo dbInfo, String FAOldName) throws AProxyException {
		try {
			return m_server.getSAPFunctionsByName(dbInfo, FAOldName);
		}
		catch (WebConnectivityException e) {
			throw new AProxyException(7L, e.getMessage(), e);
		}
		catch (BadOperationException e2) {
			throw new AProxyException(2L, e2.getMessage(), e2);
		}
	}
	
	/**
	 * The VSOID is passed to the server directly, with no AConvertor step.
	 */
	public SAPFunction[] getSAPFunctionsByProcess(DatabaseInfo dbInfo, VSOID MSOld, int Item, int langCode) throws AProxyException {
		try {
			return m_server.getSAPFunctionsByProcess(dbInfo, MSOld, Item, langCode);
		}
		catch (WebConnectivityException e) {
			throw new AProxyException(7L, e.getMessage(), e);
		}
		catch (BadOperationException e2) {
			throw new AProxyException(2L, e2.getMessage(), e2);
		}
	}
	
	/**
	 * Converts the IOID, then maps errors as in getSAPFunctions.
	 */
	public SAPBusinessObject[] getBusinessObjectByParent(DatabaseInfo dbInfo, IOID FAOld, int Item, int langCode) throws AProxyException {
		try {
			return m_server.getBusinessObjectByParent(dbInfo, AConvertor.toVSOID(FAOld), Item, langCode);
		}
		catch (WebConnectivityException e) {
			throw new AProxyException(7L, e.getMessage(), e);
		}
		catch (BadOperationException e2) {
			throw new AProxyException(2L, e2.getMessage(), e2);
		}
	}
	
	/**
	 * Same argument handling and code mapping as getBusinessObjectByParent, for process
	 * components.
	 */
	public ProcessComponent[] getProcessComponentByBusinessObject(DatabaseInfo dbInfo, IOID FAOld, int Item, int langCode) throws AProxyException {
		try {
			return m_server.getProcessComponentByBusinessObject(dbInfo, AConvertor.toVSOID(FAOld), Item, langCode);
		}
		catch (WebConnectivityException e) {
			throw new AProxyException(7L, e.getMessage(), e);
		}
		catch (BadOperationException e2) {
			throw new AProxyException(2L, e2.getMessage(), e2);
		}
	}
	
	/**
	 * Same argument handling and code mapping as getBusinessObjectByParent, for operations.
	 */
	public SAPOperation[] getSAPOperationByBusinessObject(DatabaseInfo dbInfo, IOID FAOld, int Item, int langCode) throws AProxyException {
		try {
			return m_server.getSAPOperationByBusinessObject(dbInfo, AConvertor.toVSOID(FAOld), Item, langCode);
		}
		catch (WebConnectivityException e) {
			throw new AProxyException(7L, e.getMessage(), e);
		}
		catch (BadOperationException e2) {
			throw new AProxyException(2L, e2.getMessage(), e2);
		}
	}
	
	/**
	 * Lookup by name string; codes as in getSAPFunctions.
	 */
	public SAPBusinessObject[] getBusinessObjectByName(DatabaseInfo dbInfo, String FAOldName) throws AProxyException {
		try {
			return m_server.getBusinessObjectByName(dbInfo, FAOldName);
		}
		catch (WebConnectivityException e) {
			throw new AProxyException(7L, e.getMessage(), e);
		}
		catch (BadOperationException e2) {
			throw new AProxyException(2L, e2.getMessage(), e2);
		}
	}
	
	/**
	 * Lookup by name string; codes as in getSAPFunctions.
	 */
	public SAPFunction[] getSAPFunctionsByBusinessObjectName(DatabaseInfo dbInfo, String sFAOldName) throws AProxyException {
		try {
			return m_server.getSAPFunctionsByBusinessObjectName(dbInfo, sFAOldName);
		}
		catch (WebConnectivityException e) {
			throw new AProxyException(7L, e.getMessage(), e);
		}
		catch (BadOperationException e2) {
			throw new AProxyException(2L, e2.getMessage(), e2);
		}
	}
	
	/**
	 * Builds the DatabaseInfo from the node with getDbInfo; only WebConnectivityException is
	 * caught, and it becomes code 7.
	 */
	public void cleanUpESRObjects(INodeId databaseId) throws AProxyException {
		try {
			m_server.cleanUpESRObjects(getDbInfo(databaseId));
		}
		catch (WebConnectivityException e) {
			throw new AProxyException(7L, e.getMessage(), e);
		}
	}
	
	/**
	 * Both holders go to the server as they are, and the returned progress object is handed back
	 * to the caller.
	 */
	public IProgressResultsFileTransferBI cleanUpSROPObjects(INodeId databaseId, VSOIDList_tHolder oGlobalVSOIDList, BooleanHolder oCancelledHolder) throws AProxyException {
		try {
			return m_server.cleanUpSROPObjects(getDbInfo(databaseId), oGlobalVSOIDList, oCancelledHolder);
		}
		catch (WebConnectivityException e) {
			throw new AProxyException(7L, e.getMessage(), e);
		}
	}
	
	public IProgressResultsFileTransferBI replaceAndMoveImplServiceRequests(INodeId nodeId, VSOID[] a_actDBGlobalRepInitVSOIDList, boolean moveObjects, ESRReplaceSRMode eMode, BooleanHolder oCancelledHolder) throws AProxyException {
		try {
			// The ESRReplaceSRMode is turned into the server's query mode first; a null eMode
			// throws NullPointerException, which is not caught here.
			return m_server.replaceAndMoveImplServiceRequests(getDbInfo(nodeId), a_actDBGlobalRepInitVSOIDList, moveObjects, eMode.getQueryMode(), oCancelledHolder);
		}
		catch (WebConnectivityException e) {
			throw new AProxyException(7L, e.getMessage(), e);
		}
	}
	
	/**
	 * Only WebConnectivityException is caught, mapped to code 7.
	 */
	public ProcessComponent[] getProcessComponentByBusinessObjectName(DatabaseInfo dbInfo, String FAOldName) throws AProxyException {
		try {
			return m_server.getProcessComponentByBusinessObjectName(dbInfo, FAOldName);
		}
		catch (WebConnectivityException e) {
			throw new AProxyException(7L, e.getMessage(), e);
		}
	}
	
	/**
	 * Delegates to the server's getServiceRequest with the converted IOID; codes as in
	 * getSAPFunctions.
	 */
	public SAPServiceRequest[] getSAPServiceRequests(DatabaseInfo dbInfo, IOID FAOld, int Item, int langCode) throws AProxyException {
		try {
			return m_server.getServiceRequest(dbInfo, AConvertor.toVSOID(FAOld), Item, langCode);
		}
		catch (WebConnectivityException e) {
			throw new AProxyException(7L, e.getMessage(), e);
		}
		catch (BadOperationException e2) {
			throw new AProxyException(2L, e2.getMessage(), e2);
		}
	}
	
	public SAPServiceRequest[] getSAPServiceRequestsByName(DatabaseInfo dbInfo, int Item, String servReqName) throws AProxyException {
		try {
			// The server method takes Item before the name, the same order as this method's
			// parameters.
			return m_server.getServiceRequestsByName(dbInfo, Item, servReqName);
		}
		catch (WebConnectivityException e) {
			throw new AProxyException(7L, e.getMessage(), e);
		}
		catch (BadOperationException e2) {
			throw new AProxyException(2L, e2.getMessage(), e2);
		}
	}
}
