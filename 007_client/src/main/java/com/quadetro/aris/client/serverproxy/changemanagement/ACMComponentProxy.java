/*
 * Client proxy for the server's change management component. Each public call resolves the
 * database session id for the given node, calls the remote interface and wraps the returned
 * VCMAttrDef arrays into a proposal, history or change management model. The models also need
 * per-node ACMInformation (status strings, responsible users, permission, language id).
 * getClientInformation fetches it once through initClient and caches it until logout. Failures
 * from the server calls go through transformException, which logs them and rethrows them as
 * ACMException or ACMNetException carrying a resource key.
 */
package com.quadetro.aris.client.serverproxy.changemanagement;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder;
import com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementBI;
import com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementHelper;
import com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;

import java.util.HashMap;
import java.util.Locale;

public class ACMComponentProxy implements IServerProxy, IChangeManagementProxy, IHasDebugId
{
	private IServerAccessHandler m_serverAccessHandler;
	/**
	 * Stays null if narrowing fails in the constructor. Later calls then throw
	 * NullPointerException, which transformException reports as ACMNetException with
	 * ID_ERROR_UNKNOWN.STR.
	 */
	private IChangeManagementBI m_ChangeManagementServer;
	// remember changemanagement information for all used databasenodes
	private HashMap<INodeId, ACMInformation> databaseToInfoMap;

	public ACMComponentProxy(IServerAccessHandler a_ServerAccessHandler)
	{
		m_serverAccessHandler = a_ServerAccessHandler;
		databaseToInfoMap = new HashMap<INodeId, ACMInformation>();

		try
		{
			// try to narrow
			m_ChangeManagementServer = IChangeManagementHelper.narrow(a_ServerAccessHandler.getBLComponent(AServerProxyType.CHANGEMANAGEMENT));
		}
		catch (ServerException e)
		{
			logException(e);
		}
	}

	@Override
	public ACMProposalModel getProposalModel(INodeId nodeId) throws AException
	{
		try
		{
			return getProposalModel(m_ChangeManagementServer.getProposal(getDbSessionId(nodeId), ANodeIdFactory.createVNodeId(nodeId)), nodeId);
		}
		catch (Exception exception)
		{
			transformException(exception);
		}
		// Never reached: transformException always throws, but its void signature makes the
		// compiler require a return here and in the other getters.
		return null;
	}

	@Override
	public ACMProposalModel getProposalModelForModel(IDatabaseContext dbNode, String modelName) throws AException
	{
		VNodeIdHolder modelIdHolder = new VNodeIdHolder();
		try
		{
			// The call returns the attributes and writes a node id into modelIdHolder. That id is
			// turned into a model node id within dbNode and becomes the node of the returned
			// proposal.
			VCMAttrDef[] modelAttrs = m_ChangeManagementServer.getModelProposal(getDbSessionId(dbNode), modelName, modelIdHolder);
			// 10005: class id of a model
			INodeId nodeId = ANodeIdFactory.createNodeId(modelIdHolder.value, ANodeKind.getFromClassIDConstant(10005), dbNode);
			return getProposalModel(modelAttrs, nodeId);
		}
		catch (Exception exception)
		{
			transformException(exception);
		}
		return null;
	}

	public ACMProposalModel getProposalModelForObjDef(IDatabaseContext dbNode, String objDefType) throws AException
	{
		VNodeIdHolder modelIdHolder = new VNodeIdHolder();
		try
		{
			// Same flow as getProposalModelForModel, except that the holder's id becomes an object
			// definition node id.
			VCMAttrDef[] modelAttrs = m_ChangeManagementServer.getObjDefProposal(getDbSessionId(dbNode), objDefType, modelIdHolder);
			// 10009: class id of an object definition
			INodeId nodeId = ANodeIdFactory.createNodeId(modelIdHolder.value, ANodeKind.getFromClassIDConstant(10009), dbNode);
			return getProposalModel(modelAttrs, nodeId);
		}
		catch (Exception exception)
		{
			transformException(exception);
		}
		return null;
	}

	@Override
	public void setProposalModel(ACMProposalModel model) throws AException
	{
		try
		{
			// transform the ACM Attributes to VC Attributes and send them to
			// the server
			VCMAttrDef[] allattributes;
			// The proposal attributes are converted back to server attribute definitions and
			// written under the model's parent id, using the session of the model's database.
			allattributes = AServerToClientAdapter.transformServer(model.getProposalAttrs());
			m_ChangeManagementServer.setProposal(getDbSessionId(model), model.getParentId().getId(), allattributes);
		}
		catch (Exception exception)
		{
			transformException(exception);
		}
	}

	@Override
	public ACMChangeManagementModel getChangeManagementModel(INodeId nodeId) throws AException
	{
		try
		{
			VCMAttrDef[] attrs = m_ChangeManagementServer.getChangeManagementAttributes(getDbSessionId(nodeId), ANodeIdFactory.createVNodeId(nodeId));

			return getChangeManagementModel(attrs, nodeId);
		}
		catch (Exception exception)
		{
			transformException(exception);
		}
		return null;
	}

	@Override
	public void setChangeManagementModel(ACMChangeManagementModel model) throws AException
	{
		try
		{
			VCMAttrDef[] allattributes = AServerToClientAdapter.transformServer(model.getAttributes());
			boolean isDone = model.getDone();
			// The done flag travels alongside the attributes. The target is getParentId().getId(),
			// the VNodeId that the model built from its node id.
			m_ChangeManagementServer.setChangeManagementAttributes(getDbSessionId(model), model.getParentId().getId(), allattributes, isDone);
		}
		catch (Exception exception)
		{
			transformException(exception);
		}
	}

	@Override
	public ACMHistoryModel getHistoryModel(INodeId nodeId) throws AException
	{
		try
		{
			return getHistoryModel(m_ChangeManagementServer.getHistoryAttribute(getDbSessionId(nodeId), ANodeIdFactory.createVNodeId(nodeId)), nodeId);
		}
		catch (Exception exception)
		{
			transformException(exception);
		}
		return null;
	}

	@Override
	public boolean hasChangeManagementPermission(INodeId nodeId) throws AException
	{
		try
		{
			return getClientInformation(nodeId).hasChangeManagementPermission();
		}
		catch (IllegalStateException exception)
		{
			// getClientInformationFromServer wraps every failure in IllegalStateException, so
			// catching that type is enough here. transformException then maps it through its
			// generic branch to ID_ERROR_UNKNOWN.STR.
			transformException(exception);
		}
		return false;
	}

	@Override
	public AItemModel getItemModel(INodeId nodeId, Locale locale, int changeManagementItem, int changeManagementItemArea) throws AException
	{
		// Starts empty only so the variable is definitely assigned. Because transformException
		// always throws, the model below is built only after a successful read.
		VCMItem[] allitems = new VCMItem[0];
		try
		{
			// check the request type
			int nItemType;

			// cm item
			if (changeManagementItemArea == 3)
			{
				// Area 3 maps item 0 to type 3 and any other item to 4; any other area maps item 0
				// to 1 and the rest to 2. Example: area 3 with item 7 requests type 4, and area 1
				// with item 0 requests type 1.
				nItemType = (changeManagementItem == 0) ? 3 : 4;
			}
			else
			// std item
			{
				nItemType = (changeManagementItem == 0) ? 1 : 2;
			}

			// read the items from the server
			allitems = m_ChangeManagementServer.getItems(getDbSessionId(nodeId), nItemType);
		}
		catch (Exception e)
		{
			transformException(e);
		}
		// wrap the items in a model
		return new AItemModel(allitems, nodeId.getDatabaseContext(), locale);
	}

	/**
	 * Shared model builder: it converts the raw attributes, takes the cached client information
	 * for the node and creates a new ALanguageInformation on every call.
	 */
	private ACMProposalModel getProposalModel(VCMAttrDef[] attributes, INodeId nodeId)
	{
		ACMAttr[] attrs = AServerToClientAdapter.transform(attributes);
		ACMInformation clientInformation = getClientInformation(nodeId);
		ALanguageInformation languageInformation = new ALanguageInformation(nodeId, m_serverAccessHandler);

		return new ACMProposalModel(attrs, languageInformation, nodeId, clientInformation.getLanguageIndependantId());
	}

	private ACMHistoryModel getHistoryModel(VCMAttrDef[] attributes, INodeId nodeId)
	{
		ACMAttr[] attrs = AServerToClientAdapter.transform(attributes);
		ACMInformation clientInformation = getClientInformation(nodeId);
		ALanguageInformation languageInformation = new ALanguageInformation(nodeId, m_serverAccessHandler);

		// Unlike the other two builders, the history model receives the node as an AID built from
		// its VNodeId rather than as the INodeId.
		return new ACMHistoryModel(attrs, languageInformation, new AID(ANodeIdFactory.createVNodeId(nodeId)), clientInformation.getLanguageIndependantId());
	}

	private ACMChangeManagementModel getChangeManagementModel(VCMAttrDef[] attributes, INodeId nodeId)
	{
		ACMAttr[] attrs = AServerToClientAdapter.transform(attributes);
		ACMInformation clientInformation = getClientInformation(nodeId);
		ALanguageInformation languageInformation = new ALanguageInformation(nodeId, m_serverAccessHandler);

		return new ACMChangeManagementModel(attrs, languageInformation, nodeId, clientInformation.getLanguageIndependantId(), clientInformation);
	}

	/**
	 * Session lookup chain: model to node, node to database context, context to the handler's
	 * database access, which supplies the session id passed to every server call.
	 */
	private long getDbSessionId(ICMModel model)
	{
		return getDbSessionId(model.getNodeId());
	}

	private long getDbSessionId(INodeId nodeId)
	{
		return getDbSessionId(nodeId.getDatabaseContext());
	}

	private long getDbSessionId(IDatabaseContext databaseContext)
	{
		return m_serverAccessHandler.getDatabaseAccess(databaseContext).getDBSessionId();
	}

	@Override
	public void logout(INodeId nodeId)
	{
		// Clears only the entry cached under this exact node id; the next lookup for that node
		// calls initClient again.
		databaseToInfoMap.remove(nodeId);
	}

	private ACMInformation getClientInformation(INodeId nodeId)
	{
		// If getClientInformationFromServer throws, nothing is put into the map, so a later call
		// tries the server again.
		ACMInformation cmInformation = databaseToInfoMap.get(nodeId);
		// no cmInfo found for database
		if (cmInformation == null)
		{
			// get new from server
			cmInformation = getClientInformationFromServer(nodeId);
			// put it in map
			databaseToInfoMap.put(nodeId, cmInformation);
		}
		return cmInformation;
	}

	private ACMInformation getClientInformationFromServer(INodeId nodeId)
	{
		try
		{
			// determine strings needes for selection box for relevance and
			// status
			VStatusInfoListHolder allStatus = new VStatusInfoListHolder(new VCMStatusInfo[0]);
			VValueListHolder allResponsible = new VValueListHolder(new String[0]);
			VNodeIdHolder changeManagementLanguage = new VNodeIdHolder();
			BooleanHolder hasChangeManagementPermission = new BooleanHolder(true);
			m_ChangeManagementServer.initClient(getDbSessionId(nodeId), allStatus, allResponsible, hasChangeManagementPermission, changeManagementLanguage);

			return new ACMInformation(allStatus.value, allResponsible.value, hasChangeManagementPermission.getValue(), new AID(changeManagementLanguage.value));
		}
		catch (Exception exception)
		{
			logException(exception);
			// Rethrown unchecked so it can pass through getClientInformation and the builders,
			// which declare no checked exceptions. It ends up being logged twice, here and again
			// in transformException.
			throw new IllegalStateException(exception);
		}
	}

	@Override
	public AServerProxyType getProxyType()
	{
		return AServerProxyType.CHANGEMANAGEMENT;
	}

	@Override
	public String getDebugId()
	{
		// Returned through IHasDebugId; logException passes this proxy to AClientDebug.println.
		return "ChangeManagement Proxy";
	}

	/**
	 * Rethrows the exception and catches it again to dispatch on its runtime type. The first
	 * matching clause wins, so reordering the clauses changes which key an exception gets.
	 * Example: a TransientException becomes ACMNetException with ID_ERROR_CORBA_TRANSIENT.STR, and
	 * a ServerChangemanagementException becomes ACMException with its m_sErrorMessage. The method
	 * never returns normally.
	 */
	private void transformException(Exception e) throws AException
	{
		try
		{
			logException(e);
			throw e;
		}
		catch (ServerChangemanagementException e1)
		{
			throw new ACMException(e1.m_sErrorMessage, e1);

		}
		catch (TransientException e1)
		{
			throw new ACMNetException("ID_ERROR_CORBA_TRANSIENT.STR", e1);

		}
		catch (BadOperationException e1)
		{
			throw new ACMNetException("ID_ERROR_CORBA_BAD_OPERATION.STR", e1);
		}
		catch (CommException e1)
		{
			throw new ACMNetException("ID_ERROR_CORBA_COMM_FAILURE.STR", e1);
		}
		catch (ObjectNotExistException e1)
		{
			throw new ACMNetException("ID_ERROR_CORBA_OBJECT_NOT_EXIST.STR", e1);
		}
		catch (UnknownException e1)
		{
			throw new ACMNetException("ID_ERROR_CORBA_UNKNOWN.STR", e1);
		}
		catch (RemoteException e1)
		{
			throw new ACMNetException("ID_ERROR_CORBA_GENERAL.STR", e1);
		}
		catch (Exception e1)
		{
			throw new ACMNetException("ID_ERROR_UNKNOWN.STR", e1);
		}

	}

	/**
	 * Uses the same dispatch as transformException but only prints a message. The final Exception
	 * clause matches whatever the earlier ones miss, so the rethrow never escapes this method.
	 */
	private void logException(Exception exception)
	{
		try
		{
			throw exception;
		}
		catch (ServerChangemanagementException e1)
		{
			AClientDebug.println(this, e1.m_sErrorMessage);
		}
		catch (TransientException e1)
		{
			AClientDebug.println(this, "CORBA transient exception");
		}
		catch (BadOperationException e1)
		{
			AClientDebug.println(this, "CORBA bad operation exception");
		}
		catch (CommException e1)
		{
			AClientDebug.println(this, "CORBA communication failure exception");
		}
		catch (ObjectNotExistException e1)
		{
			AClientDebug.println(this, "CORBA object not exists exception");
		}
		catch (UnknownException e1)
		{
			AClientDebug.println(this, "CORBA unknown exception");
		}
		catch (RemoteException e1)
		{
			AClientDebug.println(this, "CORBA system exception");
		}
		catch (Exception e1)
		{
			AClientDebug.println(this, "CORBA general exception");
		}
	}
}
