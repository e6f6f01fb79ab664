/*
 * Serves change-management requests: proposals, change-management and history attributes, item
 * lists and the client's starting state. Most operations come in two forms: one takes a session
 * id, resolves the user object manager and delegates, and the other takes that manager directly.
 * Each builds a business-layer reader or writer with the attribute type numbers of its use case,
 * calls execute and converts the result with AClientDataAdapter. An ACMException is converted by
 * ACMServerExceptionFactory, keeping its own code. Any other exception is wrapped with an
 * operation-specific error code and the user's GUI locale.
 */
package com.quadetro.aris.server.tl.changemanagement;

import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder;
import com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementBI;
import com.quadetro.aris.cltech.common.core.webchangemanagement.ServerChangemanagementException;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.common.AExecuterWithDbSession;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.bl.logic.web.AWebDbSession;
import com.quadetro.aris.server.bl.logic.webchangemanagement.ACMAttributeReader;
import com.quadetro.aris.server.bl.logic.webchangemanagement.ACMChangeManagementWriter;
import com.quadetro.aris.server.bl.logic.webchangemanagement.ACMException;
import com.quadetro.aris.server.bl.logic.webchangemanagement.ACMGuidProposalReader;
import com.quadetro.aris.server.bl.logic.webchangemanagement.ACMHelper;
import com.quadetro.aris.server.bl.logic.webchangemanagement.ACMInitReader;
import com.quadetro.aris.server.bl.logic.webchangemanagement.ACMProposalWriter;
import com.quadetro.aris.server.bl.logic.webchangemanagement.AItemReader;
import com.quadetro.aris.server.bl.logic.webchangemanagement.ARegisterCMUseCases;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.tl.changemanagement.scriptinterface.AChangeManagementScriptInterface;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.arismethod.content.api.IAttrTypeTblNum;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.report.execution.extensions.IReportExtension;

import java.util.Locale;

/**
 * Implementation of IChangeManagementBI.
 */
public class AChangeManagementComponent extends AArisWebComponent implements IChangeManagementBI, IAttrTypeTblNum, IHaveReportExtension {
	/**
	 * These selectors are read by getAttrTypeNums. As final int fields set from constants, they
	 * are constant expressions, so they can serve as switch case labels even though they are not
	 * static.
	 */
	private final int UC_PROPOSAL_READ = 1;
	private final int UC_PROPOSAL_WRITE = 2;
	private final int UC_CHANGE_MANAGEMENT_READ = 3;
	private final int UC_HISTORY_READ = 4;
	private final int UC_CHANGE_MANAGEMENT_WRITE = 5;
	
	public int getVersionNr() {
		return 1;
	}

	/**
	 * Use cases are registered once per component instance, before any of its operations can run.
	 */
	public AChangeManagementComponent(String name) {
		super(name);
		
		// register ChangeManagement specific use cases
		ARegisterCMUseCases ue = new  ARegisterCMUseCases();
        ue.register();
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementBI#getInterfaceName()
	 */
	@Override
	public String getInterfaceName() {
		return "com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagement";
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.web.AArisWebComponent#getSymbolicName()
	 */
	@Override
	public String getSymbolicName() {
		return "WEBCHANGEMANAGEMENT";
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.report.execution.extensions.IHaveReportExtension#getRootObject()
	 */
	@Override
	public IReportExtension getRootObject() {
		// Script interface for this change management interface.
		return new AChangeManagementScriptInterface(this);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.report.execution.extensions.IHaveReportExtension#getRootObjectName()
	 */
	@Override
	public String getRootObjectName() {
		 // Script functionality is available with the following root object name.
		return "CHANGEMANAGEMENT";
	}
	
	public void delete() {
		// Empty method.
	}

	/**
	 * Lists the value types this interface exchanges as CORBA repository ids of the form
	 * IDL:module/Type:version, with seven entries in all.
	 */
	@Override
	public AValueTypeInfo[] getValueTypes() {
		return (new AValueTypeInfo[] {
				new AValueTypeInfo("IDL:webactionobject/VNodeId:1.0"),
				new AValueTypeInfo("IDL:webchangemanagement/VCMAttrDef:1.0"),
				new AValueTypeInfo("IDL:webchangemanagement/VCMAttrTextDef:1.0"),
				new AValueTypeInfo("IDL:webchangemanagement/VCMInt:1.0"),
				new AValueTypeInfo("IDL:webchangemanagement/VCMDate:1.0"),
				new AValueTypeInfo("IDL:webchangemanagement/VCMItem:1.0"),
				new AValueTypeInfo("IDL:webchangemanagement/VCMStatusInfo:1.0")
		});
	}

	/**
	 * Reads a node's proposal attributes with the UC_PROPOSAL_READ set, and errors use the
	 * manager's GUI locale. The session-id overload below does the same after resolving the
	 * manager and the locale from the session.
	 */
	public VCMAttrDef[] getProposal(IUserObjectManager uom, VNodeId nodeId) throws ServerChangemanagementException {
		ACMAttributeReader reader;
		reader = new ACMAttributeReader(uom, ABLHelper.createOID(nodeId), getAttrTypeNums(UC_PROPOSAL_READ));
		return getProposal(reader, uom.getGUILocale());
	}
	
	public VCMAttrDef[] getProposal(long sessionId, VNodeId nodeId) throws ServerChangemanagementException {
		ACMAttributeReader reader;
		reader = new ACMAttributeReader(getUOM(sessionId), ABLHelper.createOID(nodeId), getAttrTypeNums(UC_PROPOSAL_READ));
		return getProposal(reader, getGUILocale(sessionId));
	}
	
	/**
	 * Both public getProposal overloads end here and share error code 1016. The result is
	 * converted with the reader's method locale; the GUI locale serves only for error messages.
	 */
	private VCMAttrDef[] getProposal(ACMAttributeReader reader, Locale locale) throws ServerChangemanagementException{
		try{
			reader.execute();
			return AClientDataAdapter.transform(reader.getResult(), reader.getMethodLocale());			
		}
		catch (ACMException e) {
			throw ACMServerExceptionFactory.create(e);
		}
		catch (Exception e) {
			throw ACMServerExceptionFactory.create(1016, e, locale);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementBI#getModelProposal(long, java.lang.String, com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder)
	 */
	@Override
	public VCMAttrDef[] getModelProposal(long sessionId, String modelGUID, VNodeIdHolder modelId)
		throws ServerChangemanagementException {
		// Passes UC_PROPOSAL_READ, whose value 1 makes getGUIDProposal treat the request as a
		// model proposal.
		return getGUIDProposal(sessionId, modelGUID, UC_PROPOSAL_READ, modelId);
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementBI#getObjDefProposal(long, java.lang.String, com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder)
	 */
	@Override
	public VCMAttrDef[] getObjDefProposal(long sessionId, String objDefGUID, VNodeIdHolder objDefId)
		throws ServerChangemanagementException {
		// Passes UC_PROPOSAL_WRITE (2) only as the use-case selector, and getGUIDProposal still
		// reads the UC_PROPOSAL_READ attribute set. Any value other than 1 is handled as an object
		// definition.
		return getGUIDProposal(sessionId, objDefGUID, UC_PROPOSAL_WRITE, objDefId);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementBI#setProposal(long, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId, com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[])
	 */
	@Override
	public void setProposal(long sessionId, VNodeId nodeId, VCMAttrDef[] attrs) throws ServerChangemanagementException {
		// The error locale later comes from the resolved user object manager, not from a separate
		// session lookup.
		setProposal(getUOM(sessionId), nodeId, attrs);
	}
	
	public void setProposal(IUserObjectManager user, VNodeId nodeId, VCMAttrDef[] attrs) throws ServerChangemanagementException {
		try {
			// The conversion of attrs and the writer are built inside the try, so a failing
			// conversion is also reported with error 1017.
			ACMProposalWriter proposalWriter = new ACMProposalWriter(user, ABLHelper.createOID(nodeId), getAttrTypeNums(UC_PROPOSAL_WRITE), AClientDataAdapter.transform(attrs));
			proposalWriter.execute();
		} catch (ACMException e) {
			throw ACMServerExceptionFactory.create(e);
		}catch (Exception e) {
			throw ACMServerExceptionFactory.create(1017, e, user.getGUILocale());
		}
	}

	/**
	 * Get proposals regarding GUID filter.
	 * @param sessionId
	 * @param guid
	 * @param useCase	1 for a model proposal, otherwise an object definition proposal
	 * @param targetObjectId	receives the id of the found object
	 * @return
	 * @throws ServerChangemanagementException
	 */
	private VCMAttrDef[] getGUIDProposal(long sessionId, String guid, int useCase, VNodeIdHolder targetObjectId) throws ServerChangemanagementException{
		try {
			// The attribute set is always the proposal-read set; useCase only goes to the reader
			// and picks the error code.
			ACMGuidProposalReader proposalReader = new ACMGuidProposalReader(getUOM(sessionId), guid, getAttrTypeNums(UC_PROPOSAL_READ), useCase);
			proposalReader.execute();
			// targetObjectId is filled only after execute succeeds, and on any exception it keeps
			// its previous value.
			targetObjectId.value = ABLHelper.createNodeId(proposalReader.getOID());
			return AClientDataAdapter.transform(proposalReader.getResult(), proposalReader.getMethodLocale());
		} catch (ACMException e) {
			throw ACMServerExceptionFactory.create(e);
		}catch (Exception e) {
			// Example: getModelProposal passes 1 and a failure gives 1018; getObjDefProposal
			// passes 2 and a failure gives 1019.
			int errorCode = (useCase == 1) ? 1018 : 1019;
			throw ACMServerExceptionFactory.create(errorCode, e, getGUILocale(sessionId));
		}
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementBI#getChangeManagementAttributes(long, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId)
	 */
	@Override
	public VCMAttrDef[] getChangeManagementAttributes(long sessionId, VNodeId nodeId) throws ServerChangemanagementException {
		return getChangeManagementAttributes(getUOM(sessionId), ABLHelper.createOID(nodeId));
	}
	
	public VCMAttrDef[] getChangeManagementAttributes(IUserObjectManager user, IOID id) throws ServerChangemanagementException {
		try {
			ACMAttributeReader attributesReader;
			// Uses the change-management read set plus an extra true flag that the history reader
			// does not pass. Unexpected failures map to 1020.
			attributesReader = new ACMAttributeReader(user, id, getAttrTypeNums(UC_CHANGE_MANAGEMENT_READ), true);
			attributesReader.execute();
			return AClientDataAdapter.transform(attributesReader.getResult(), attributesReader.getMethodLocale());
		} catch (ACMException e) {
			throw ACMServerExceptionFactory.create(e);
		}catch (Exception e) {
			throw ACMServerExceptionFactory.create(1020, e, user.getGUILocale());
		}
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementBI#initClient(long, com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder, com.quadetro.aris.cltech.common.core.webchangemanagement.VValueListHolder, com.quadetro.aris.cltech.common.core.BooleanHolder, com.quadetro.aris.cltech.common.core.webactionobject.VNodeIdHolder)
	 */
	@Override
	public void initClient(long sessionId, VStatusInfoListHolder statusHolder, VValueListHolder userHolder, BooleanHolder changeManagementPermission, VNodeIdHolder changeManagementInfoId)
		throws ServerChangemanagementException {
		try {
			ACMInitReader initReader = new ACMInitReader(getUOM(sessionId));
			initReader.execute();
			// The holders are assigned one after another, so an exception in a later step leaves
			// the earlier holders already set. Unexpected failures map to 1021.
			statusHolder.value = AClientDataAdapter.getStatusInfos(initReader.getStatusInfo());
			userHolder.value = initReader.getUserNames();
			changeManagementPermission.value = initReader.hasChangeManagementPermission();
			changeManagementInfoId.value = ABLHelper.createNodeId(initReader.getLanguageIndpendantId());
		} catch (ACMException e) {
			throw ACMServerExceptionFactory.create(e);
		}catch (Exception e) {
			throw ACMServerExceptionFactory.create(1021, e, getGUILocale(sessionId));
		}
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementBI#getHistoryAttribute(long, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId)
	 */
	@Override
	public VCMAttrDef[] getHistoryAttribute(long sessionId, VNodeId nodeId) throws ServerChangemanagementException {
		return getHistoryAttribute(getUOM(sessionId), ABLHelper.createOID(nodeId));
	}
	
	public VCMAttrDef[] getHistoryAttribute(IUserObjectManager user, IOID oid) throws ServerChangemanagementException {
		try {
			ACMAttributeReader historyReader;
			// Reads only the history set; unexpected failures map to 1022.
			historyReader = new ACMAttributeReader(user, oid, getAttrTypeNums(UC_HISTORY_READ));
			historyReader.execute();
			return AClientDataAdapter.transform(historyReader.getResult(), historyReader.getMethodLocale());
		} catch (ACMException e) {
			throw ACMServerExceptionFactory.create(e);
		}catch (Exception e) {
			throw ACMServerExceptionFactory.create(1022, e, user.getGUILocale());
		}
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementBI#setChangeManagementAttributes(long, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId, com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[], boolean)
	 */
	@Override
	public void setChangeManagementAttributes(long sessionId, VNodeId nodeId, VCMAttrDef[] attrs, boolean checkPermission) throws ServerChangemanagementException {
		setChangeManagementAttributes(getUOM(sessionId), ABLHelper.createOID(nodeId), attrs, checkPermission);
	}
	
	public void setChangeManagementAttributes(IUserObjectManager user, IOID oid, VCMAttrDef[] attrs, boolean checkPermission) throws ServerChangemanagementException {
		// The conversion of attrs and the writer constructor run outside any try. Their exceptions
		// reach the caller unwrapped, and only failures inside execute are mapped, with 1039 for
		// non-ACM ones.
		ACMChangeManagementWriter writer = new ACMChangeManagementWriter(user, oid, getAttrTypeNums(UC_CHANGE_MANAGEMENT_WRITE), AClientDataAdapter.transform(attrs), checkPermission);
		setChangeManagementAttributes(writer, user.getGUILocale());
	}
	
	private void setChangeManagementAttributes(ACMChangeManagementWriter writer, Locale guiLocale) throws ServerChangemanagementException {
		try {
			writer.execute();
		} catch (ACMException e) {
			throw ACMServerExceptionFactory.create(e);
		}catch (Exception e) {
			throw ACMServerExceptionFactory.create(1039, e, guiLocale);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementBI#getItems(long, int)
	 */
	@Override
	public VCMItem[] getItems(long sessionId, int modelType) throws ServerChangemanagementException {
		return getItems(getUOM(sessionId), modelType);
	}
	
	public VCMItem[] getItems(IUserObjectManager user, int modelType) throws ServerChangemanagementException {
		try {
			// The item reader takes the model type instead of an attribute set; unexpected
			// failures map to 1023.
			AItemReader itemReader = new AItemReader(user, modelType);
			itemReader.execute();
			return AClientDataAdapter.transform(itemReader.getResultItems());
		} catch (ACMException e) {
			throw ACMServerExceptionFactory.create(e);
		}catch (Exception e) {
			throw ACMServerExceptionFactory.create(1023, e, user.getGUILocale());
		}
	}
	
	/**
	 * Returns a GUILocale.
	 * @param sessionId
	 * @return
	 */
	private Locale getGUILocale(long sessionId) {
		// Casts the session found for the id to AWebDbSession, so the id must belong to such a
		// session or a ClassCastException follows.
		AWebDbSession session = (AWebDbSession) AWebDbSession.getDbSession(sessionId);
        return session.getSession().getLocale();
	}
	
	/**
	 * Returns the attribute type nums regarding the use cases within this change management interface.
	 * @param useCase
	 * @return
	 */
	private int[] getAttrTypeNums(int useCase){
		// Returns a new array on every call. The change-management write set is the read set with
		// its trailing 1 replaced by the history number 1472. An unknown use case prints a message
		// and yields null.
		switch(useCase) {
		case UC_PROPOSAL_READ:
			return new int[]{1427, 1};
		case UC_PROPOSAL_WRITE:
			return new int[]{1427, 1422, 1428};
		case UC_CHANGE_MANAGEMENT_READ:
			return new int[]{1427, 1422, 1423,
					1424, 1425, 1426, 1429, 1};
		case UC_HISTORY_READ:
			return new int[]{1472, 1};
		case UC_CHANGE_MANAGEMENT_WRITE:
			return new int[]{1427, 1422, 1423,
					1424, 1425, 1426, 1429, 1472};
		default:
			ACMHelper.println("Unknown use case");
		}
		return null;
	}
	
	/**
	 * Returns the user object manager.
	 * @param sessionId
	 * @return
	 */
	private static IUserObjectManager getUOM(long sessionId){
		// Static, because the manager is found from the session id alone and needs no component
		// state.
		return AExecuterWithDbSession.getUOMFromDbSessionID(sessionId);
	}
}
