/*
 * Exposes model transformation to clients as a server component. Each execute method builds a
 * fresh AMTExecutionProgress and wraps it in a client-facing adapter registered with the source
 * session, so the adapter is deactivated with that session. It then starts an AMTExecutionAction
 * on an ABLServerTask and returns the adapter at once, while the action reports through the shared
 * progress. The variants differ in where options and the transformation come from: base options,
 * extended options, a full transformation ID, or an XML source uploaded through the directory that
 * prepareXMLFileTransfer creates. The info lookups delegate to ATransformationManager and convert
 * its results for the client.
 */
package com.quadetro.aris.server.tl.mtexecution;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo;
import com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionBI;
import com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressFactory;
import com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions;
import com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt;
import com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo;
import com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.mt.common.AMTCommonConvertor;
import com.quadetro.aris.server.bl.logic.aris.AArisComponent;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.merge.ARegisterMergeUseCase;
import com.quadetro.aris.server.bl.logic.mtexecution.manager.ATransformationManager;
import com.quadetro.aris.server.common.AFileTransfer;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;

import java.io.File;
import java.util.UUID;

public class AMTExecution extends AArisComponent implements IMTExecutionBI
{
	private static final long serialVersionUID = 1L;

	public AMTExecution(String s)
	{
		super(s);
		// a run that creates a new version of the merged model archives it through the versioning, which reads through the
		// merge's readers, whose plans the merge registers
		ARegisterMergeUseCase.register();
	}

	public String getInterfaceName()
	{
		return "com.quadetro.aris.cltech.common.core.mtexecution.IMTExecution";
	}

	public String getSymbolicName()
	{
		return "MTEXECUTION";
	}

	public AValueTypeInfo[] getValueTypes()
	{
		return new AValueTypeInfo[0];
	}

	public int getVersionNr()
	{
		return 1;
	}

	/**
	 * Runs with base options only, with no detail messages and an empty optional parameter array;
	 * the transformation is identified by its model GUID alone, with an empty string for the other
	 * part of the ID.
	 */
	public IResultProgressBI executeTransformation(long dbSessionIdSource, 
			long dbSessionIdTransfo, VMTExecutionOptions executionOptions, VGUID[] sourceModelGuids, VGUID transfoModelGuid)
	{
		AMTExecutionProgress progress = new AMTExecutionProgress();

		ASession session = ADbSession.getDbSession(dbSessionIdSource).getSession();
		// The adapter and the action share one progress object, so whatever the action writes is
		// what the client reads through the returned adapter.
		IResultProgressBI result = IResultProgressFactory.createAdapter(this.getProfile(), progress, true);
		// Registering the adapter ties its lifetime to the source session.
		session.addObjectDeactivator(new AObjectDeactivator((IAdapter) result));
		
		AMTExecutionAction mmteAction = new AMTExecutionAction(dbSessionIdSource,
				dbSessionIdTransfo,	sourceModelGuids, new VMTTransformationID("", transfoModelGuid), executionOptions,
				progress, false, new VMTUserProperty[0], this.getProfile(), session.getSessionId(), null);

		ABLServerTask task = new ABLServerTask(session, true);
		// Starting the task hands run() to it; this method returns without waiting for the
		// transformation to finish.
		task.start(mmteAction);
		return result;
	}

	/**
	 * Returns an empty array without any lookup.
	 */
	public VMTInfo[] getAvailableTransformations(long dbSessionId)
	{
		return new VMTInfo[0];
	}

	public IResultProgressBI rebuildTransformationRules(VGUID transformationModelGuid,
			VGUID[] sourceModelGuids, long dbSessionId)
	{
		AMTExecutionProgress progress = new AMTExecutionProgress();

		IResultProgressBI result = IResultProgressFactory.createAdapter(this.getProfile(), progress, true);
		ADbSession.getDbSession(dbSessionId).getSession().addObjectDeactivator(new AObjectDeactivator((IAdapter) result));
		
		return result;
	}

	/**
	 * Works like executeTransformation but reads the base options, the detail-message switch and
	 * the optional parameters from extOptions, whose fields are accessed directly.
	 */
	public IResultProgressBI executeTransformationV2(long dbSessionIdSource, long dbSessionIdTransformation, VMTExecutionOptionsExt extOptions, VGUID[] sourceModelGuids,
			VGUID transformationModelGuid) throws ServerException
	{
		AMTExecutionProgress progress = new AMTExecutionProgress();

		ASession session = ADbSession.getDbSession(dbSessionIdSource).getSession();

		IResultProgressBI result = IResultProgressFactory.createAdapter(this.getProfile(), progress, true);
		session.addObjectDeactivator(new AObjectDeactivator((IAdapter) result));
		
		AMTExecutionAction mmteAction = new AMTExecutionAction(dbSessionIdSource,
				dbSessionIdTransformation, sourceModelGuids, new VMTTransformationID("", transformationModelGuid), extOptions.m_BaseExecutionOptions, progress,
				extOptions.m_bShowDetailMessages, extOptions.m_OptionalExecParams, this.getProfile(), session.getSessionId(), null);
		ABLServerTask task = new ABLServerTask(session, true);
		task.start(mmteAction);
		return result;
	}

	/**
	 * Identifies the transformation by a full VMTTransformationID and passes -1 in place of a
	 * transformation database session id. The action is built before the adapter here; neither
	 * step depends on the other.
	 */
	public IResultProgressBI executeTransformationWithId(long dbSessionIdSource, VMTExecutionOptionsExt extOptions, VGUID[] sourceModelGuids,
			VMTTransformationID transformationID) throws ServerException
	{
		AMTExecutionProgress progress = new AMTExecutionProgress();

		ASession session = ADbSession.getDbSession(dbSessionIdSource).getSession();
		
		AMTExecutionAction mmteAction = new AMTExecutionAction(dbSessionIdSource,
				-1, sourceModelGuids, transformationID, extOptions.m_BaseExecutionOptions, progress, extOptions.m_bShowDetailMessages,
				extOptions.m_OptionalExecParams, this.getProfile(), session.getSessionId(), null);

		IResultProgressBI result = IResultProgressFactory.createAdapter(this.getProfile(), progress, true);
		session.addObjectDeactivator(new AObjectDeactivator((IAdapter) result));
		
		ABLServerTask task = new ABLServerTask(session, true);
		task.start(mmteAction);
		return result;
	}
	
	/**
	 * Passes -1 as the session id, while getReleasedTransformationsIncludingKeyCheck passes the
	 * caller's session; both convert the manager's infos to client objects.
	 */
	public VMTTransformationInfo[] getReleasedTransformations(String transformationCategory) throws ServerException {
		return AMTCommonConvertor.toCO(new ATransformationManager().getReleasedTransformationInfos(transformationCategory, -1));
	}

	/**
	 * Converts the client GUID with the runtime's GUID factory before the lookup in the given
	 * session.
	 */
	public VMTTransformationInfo getTransformation(long dbSessionId, VGUID transfoGuid) throws ServerException {
		return AMTCommonConvertor.toCO(new ATransformationManager()
				.getTransformationInfo(AConvertor.toAGUID(transfoGuid, AServerRuntime.theInstance().getGUIDFactory()), dbSessionId));
	}

	/**
	 * Creates a directory under the server temp dir, named after the current time in milliseconds
	 * and a random UUID (for example <temp>/<millis>_<uuid>). It returns a PULL transfer on that directory, registered for
	 * deactivation with the given session.
	 */
	public IFileTransferBI prepareXMLFileTransfer(long dbSessionId) throws ServerException {
		
		String tempDir = AServerPath.getTempDir() + File.separator + System.currentTimeMillis() + "_" + UUID.randomUUID();
		File f = new File(tempDir);
		if(!f.exists())
			f.mkdirs();
		// The client fills this directory through the returned transfer and then passes the
		// transfer to executeTransformationWithSourceXML, whose action reads GetServerDirectory
		// plus GetFileName from it.
		IFileTransferBI result = AFileTransfer.CreateFileTransfer(this.getProfile(), eTransferDirection.PULL, tempDir, true);
		ADbSession.getDbSession(dbSessionId).getSession().addObjectDeactivator(new AObjectDeactivator((IAdapter)result));
		return result;
	}

	/**
	 * Passes an empty GUID array, which is what makes the action read its source from
	 * sourceFileTransfer, so the transfer must already hold the uploaded file.
	 */
	public IResultProgressBI executeTransformationWithSourceXML(long dbSessionIdSource, long dbSessionIdTransformation,
			VMTExecutionOptionsExt extOptions, IFileTransferBI sourceFileTransfer, VMTTransformationID transformationID)
			throws ServerException{
		
		AMTExecutionProgress progress = new AMTExecutionProgress();

		ASession session = ADbSession.getDbSession(dbSessionIdSource).getSession();
		
		AMTExecutionAction mmteAction = new AMTExecutionAction(dbSessionIdSource,
				dbSessionIdTransformation, new VGUID[0], transformationID, extOptions.m_BaseExecutionOptions, progress, extOptions.m_bShowDetailMessages,
				extOptions.m_OptionalExecParams, this.getProfile(), session.getSessionId(), sourceFileTransfer);

		IResultProgressBI result = IResultProgressFactory.createAdapter(this.getProfile(), progress, true);
		session.addObjectDeactivator(new AObjectDeactivator((IAdapter) result));
		
		ABLServerTask task = new ABLServerTask(session, true);
		task.start(mmteAction);
		return result;
	}
	
	public VMTTransformationInfo[] getReleasedTransformationsIncludingKeyCheck(String category, long dbSessionId) throws ServerException {
		return AMTCommonConvertor.toCO(new ATransformationManager().getReleasedTransformationInfos(category, dbSessionId));
	}
}
