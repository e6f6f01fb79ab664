/*
 * Runs generation of a transformation model as a background action and records the outcome on its
 * progress. run converts the stored client GUID to a server GUID and hands it, with the
 * transformation database session id and the progress, to ATransformationManager. It then copies
 * the success flag and the result messages onto the progress. The progress must be an
 * AMTGenerateProgress because run casts it. starting() opens every run, and ending() in finally
 * closes it whatever is thrown.
 */
package com.quadetro.aris.server.tl.mtadmin;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.mtadmin.VMessageLevel;
import com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.common.AMTGenerationResult;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.aris.AArisDbSession;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.mtexecution.manager.ATransformationManager;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.AServerRuntime;

import java.util.ArrayList;
import java.util.List;

public class AMTGenerateAction extends AAction {

	private static final long serialVersionUID = 1L;

	/**
	 * Client-side GUID of the transformation model; it is converted only when run executes.
	 */
	private VGUID m_TransformationModelGuid;

	/**
	 * Database session used for generation; it also supplies the GUI locale of the out-of-memory
	 * message.
	 */
	private long m_dbSessionIdTransformation;

	protected AMTGenerateAction(VGUID transformationModelGuid,
			VGUID[] sourceModelGuids,
			long dbSessionIdTransformation, AMTGenerateProgress progress) {
		super("mtrebuild");
		m_TransformationModelGuid = transformationModelGuid;
		m_dbSessionIdTransformation = dbSessionIdTransformation;
		// The progress is the only channel back to the caller; run casts it to
		// AMTGenerateProgress, so any other progress type fails there.
		setProgress(progress);
	}

	public void run() {
		starting();
		try {
			IGUID transModelGuid = toAGUID(m_TransformationModelGuid);
			AMTGenerationResult result = new ATransformationManager()
					.generateTransformation(transModelGuid, m_dbSessionIdTransformation, m_Progress);
			((AMTGenerateProgress)m_Progress).setSuccessful(result.isSuccessful());
			((AMTGenerateProgress)m_Progress).setResultMessages(getVResultMessages(result));

		} catch (OutOfMemoryError e) {
			// The message key is resolved in the session user's GUI locale, and the session must
			// be an AArisDbSession for the cast to hold.
			String oomMsg = AServerExceptionFactory.getLocalizedMsg("GENERAL.OutOfMemory.STR", ((AArisDbSession) ADbSession
					.getDbSession(m_dbSessionIdTransformation)).getUserObjectManager().getGUILocale());
			if (oomMsg == null || oomMsg.length() == 0) {
				oomMsg = "Business-Server out of memory";
			}
			error(new AException(40009L, oomMsg, null));
		} catch (Exception e) {
			((AMTGenerateProgress)m_Progress).setSuccessful(false);
			((AMTGenerateProgress)m_Progress).setResultMessages(new VResultMessage[]{});
			// Before reporting, this branch clears the flag and leaves an empty, non-null message
			// array.
			error(new AException("Transformation error", e));
		} catch (Throwable e) {
			((AMTGenerateProgress)m_Progress).setSuccessful(false);
			((AMTGenerateProgress)m_Progress).setResultMessages(new VResultMessage[]{});
			error(new AException("Transformation error: ", e));
		}
		finally {
			ending();
		}
	}

	
	private IGUID toAGUID(VGUID guid) throws AOIDCreationException {
		IGUID result = AConvertor.toAGUID(guid, AServerRuntime
				.theInstance().getGUIDFactory());
		return result;
	}
	
	/**
	 * Flattens the three lists into one array, info first, then warning, then error, skipping
	 * nulls; e.g. info {"a", null}, warning {}, error {"b"} gives [INFO a, ERROR b].
	 */
	private VResultMessage[] getVResultMessages(AMTGenerationResult result) {
		String[] infoMessages = result.getInfoMessages();
		String[] warningMessages = result.getWarningMessages();
		String[] errorMessages = result.getErrorMessages();

		List<VResultMessage> messages = new ArrayList<VResultMessage>();
		for (String message : infoMessages) {
			if (message != null)
				messages.add(new VResultMessage(VMessageLevel.INFO, message));
		}
		for (String message : warningMessages) {
			if (message != null)
				messages.add(new VResultMessage(VMessageLevel.WARNING, message));
		}
		for (String message : errorMessages) {
			if (message != null)
				messages.add(new VResultMessage(VMessageLevel.ERROR, message));
		}
		return messages.toArray(new VResultMessage[messages.size()]);
	}
}
