/*
 * Runs one model transformation as a background action and publishes its outcome on an
 * AMTExecutionProgress. run converts the client GUIDs, the transformation ID and the options to
 * server types. When no source models are given, it loads the source XML from the file transfer,
 * then calls ATransformationController. The optional XML result and data-mining log are written to
 * temp files and offered to the client as pull transfers. The finally block publishes one
 * VMTExecutionReturn built from the current result and then calls ending(), so each run leaves
 * messages and an error code on the progress.
 */
package com.quadetro.aris.server.tl.mtexecution;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID;
import com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptions;
import com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn;
import com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty;
import com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevel;
import com.quadetro.aris.cltech.common.core.mtexecution.VResultMessage;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.io.AFileHelper;
import com.quadetro.aris.common.mt.common.AMTTransformationID;
import com.quadetro.aris.common.mt.execution.AMTExecutionOptions;
import com.quadetro.aris.common.mt.execution.AMTSemCheckResult;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.mt.common.AMTCommonConvertor;
import com.quadetro.aris.cscommon.mt.execution.AMTExecutionConvertor;
import com.quadetro.aris.server.bl.logic.aris.AArisDbSession;
import com.quadetro.aris.server.bl.logic.aris.ABLManager;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.mtexecution.AMTExecutionResult;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationController;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTExecutionFailedException;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.AFileTransfer;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AMTExecutionAction extends AAction
{

	private static final long serialVersionUID = 1L;

	private VGUID[] m_SourceModelGuids;

	private long m_dbSessionIdSource;

	private long m_dbSessionIdTransformation;

	private VMTExecutionOptions m_executionOptions;

	private VMTTransformationID m_TransformationID;

	private boolean m_bShowDetailMessages;

	private VMTUserProperty[] m_aOptionalExecParams;

	private String m_sProfile;

	/**
	 * Client session that owns the result file transfers; they are registered with it for
	 * deactivation.
	 */
	private long m_lSessionId;

	/**
	 * Source XML upload; it is read and destroyed in run only when the source GUID array is empty,
	 * and the other AMTExecution callers pass null.
	 */
	private IFileTransferBI m_XMLSourceFileTransfer;

	public AMTExecutionAction(long dbSessionIdSource, long dbSessionIdTransfo, VGUID[] sourceModelGuids, VMTTransformationID transformationID,
			VMTExecutionOptions executionOptions, AMTExecutionProgress progress, boolean bShowDetailMessages, VMTUserProperty[] aOptionalExecParams,
			String sProfile, long lSessionId, IFileTransferBI xmlSourceFileTransfer)
	{
		super("mtexecution");
		m_dbSessionIdTransformation = dbSessionIdTransfo;
		m_XMLSourceFileTransfer = xmlSourceFileTransfer;
		m_TransformationID = transformationID;
		m_dbSessionIdSource = dbSessionIdSource;
		m_SourceModelGuids = sourceModelGuids;
		m_executionOptions = executionOptions;
		m_bShowDetailMessages = bShowDetailMessages;
		m_sProfile = sProfile;
		m_lSessionId = lSessionId;
		m_aOptionalExecParams = aOptionalExecParams;
		setProgress(progress);
	}

	public void run()
	{
		starting();
		// Placeholder outcome with error code -1 and a single "error" message, so the finally
		// block has something to publish if anything fails before the controller returns.
		AMTExecutionResult result = new AMTExecutionResult(-1, new String[0], new String[0], new String[] {"error"});
		try
		{
			IGUID[] sourceModelGuids = AConvertor.toAGUIDArray(m_SourceModelGuids, AServerRuntime.theInstance().getGUIDFactory());

			AMTTransformationID cxid = AMTCommonConvertor.fromCO(m_TransformationID, AServerRuntime.theInstance().getGUIDFactory());

			AMTExecutionOptions aeo = AMTExecutionConvertor.fromCO(m_executionOptions, AServerRuntime.theInstance().getGUIDFactory(), AServerRuntime
					.theInstance().getOIDFactory());
			aeo.setShowDetailedResultMessages(m_bShowDetailMessages);
			// The detail-message switch and the optional parameters come from the extended options
			// and are set on the converted options before the controller sees them.
			aeo.setOptionalExecParams(AMTExecutionConvertor.fromCO(m_aOptionalExecParams));

			// An empty GUID array means the source is the uploaded XML. If reading fails, the
			// action fails and the transfer is kept.
			if (sourceModelGuids.length == 0)
			{
				aeo.setSourceXmlByteArray(this.getSourceXmlByteArray());
				m_XMLSourceFileTransfer.destroy();
			}

			ATransformationController tc = new ATransformationController();
			result = tc.executeTranformation(sourceModelGuids, cxid, aeo, m_dbSessionIdSource, m_dbSessionIdTransformation, m_executionOptions.m_InitialValues,
					m_Progress);

			// The XML file is produced only when requested and when the controller returned an
			// archive; the data-mining log likewise needs detail messages switched on and a file
			// present.
			if (m_executionOptions.m_bWriteAsXmlFile && result.getByteArrayZipArchive() != null)
			{
				this.deliverXMLResultFile(result);
			}

			if (m_bShowDetailMessages && result.getDataMiningResultFile() != null)
			{
				this.deliverDataMiningFile(result);
			}
		} catch (AMTExecutionFailedException e)
		{
			// A controlled failure keeps the exception's error code but drops the messages, target
			// models and semantic check results. It is not passed to error(), so the client learns
			// of it only through the published return.
			result = new AMTExecutionResult(e.m_iErrorCode, new String[0], new String[0], new String[] {"error"}, new IGUID[0], new byte[0],
					new AMTSemCheckResult[0], null);
		} catch (OutOfMemoryError e)
		{
			// Looks up the message in the source session user's GUI locale and falls back to fixed
			// English text when the key yields nothing.
			String oomMsg = AServerExceptionFactory.getLocalizedMsg("GENERAL.OutOfMemory.STR", ((AArisDbSession) ADbSession
					.getDbSession(m_dbSessionIdSource)).getUserObjectManager().getGUILocale());
			if (oomMsg == null || oomMsg.length() == 0)
			{
				oomMsg = "Business-Server out of memory";
			}
			error(new AException(40009L, oomMsg, null));

		} catch (Exception e)
		{
			// Here result keeps its last value: the placeholder, or the controller's result if the
			// failure came while delivering files.
			error(new AException("Transformation error", e));
		} catch (Throwable e)
		{
			error(new AException("Transformation error: ", e));
		} finally
		{
			((AMTExecutionProgress) m_Progress).setResults(new VMTExecutionReturn[] { new VMTExecutionReturn(this.getVResultMessages(result),
					AConvertor.toVGUIDArray(result.getTargetModelGuids()), result.getErrorCode(), new byte[0]) });
			((AMTExecutionProgress) m_Progress).setSemCheckResults(AMTExecutionConvertor.toCO(result.getSemCheckResults()));
			// Results are set before ending(), so they are already on the progress when the action
			// is marked finished.
			ending();
		}
	}

	/**
	 * Flattens the messages into one array, info, then warnings, then errors, skipping nulls; the
	 * placeholder result yields the single entry ERROR "error".
	 */
	private VResultMessage[] getVResultMessages(AMTExecutionResult result)
	{
		String[] infoMessages = result.getInfoMessages();
		String[] warningMessages = result.getWarningMessages();
		String[] errorMessages = result.getErrorMessages();
		List<VResultMessage> messages = new ArrayList<VResultMessage>();
		for (String message : infoMessages)
		{
			if (message != null)
			{
				messages.add(new VResultMessage(VMessageLevel.INFO, message));
			}
		}
		for (String message : warningMessages)
		{
			if (message != null)
			{
				messages.add(new VResultMessage(VMessageLevel.WARNING, message));
			}
		}
		for (String message : errorMessages)
		{
			if (message != null)
			{
				messages.add(new VResultMessage(VMessageLevel.ERROR, message));
			}
		}
		return messages.toArray(new VResultMessage[messages.size()]);
	}

	/**
	 * Creates and sends the pulled data mining file to the client
	 * 
	 * @param result
	 * @throws IOException
	 * @throws ServerException
	 */
	private void deliverDataMiningFile(AMTExecutionResult result) throws IOException, ServerException
	{
		// The log is written to the temp dir as <nanos>datamining.log and exposed through
		// setFileTransfer.
		IFileTransferBI fTransfer = this.createPullFileTransfer("datamining.log", result.getDataMiningResultFile());
		((AMTExecutionProgress) m_Progress).setFileTransfer(fTransfer);
	}
	
	/**
	 * Creates and sends the pulled XML-File to the client
	 * 
	 * @param result
	 * @throws IOException
	 * @throws ServerException
	 */
	private void deliverXMLResultFile(AMTExecutionResult result) throws IOException, ServerException
	{
		IFileTransferBI fTransfer = this.createPullFileTransfer("result.xml", result.getByteArrayZipArchive());
		((AMTExecutionProgress) m_Progress).setXMLResultFileTransfer(fTransfer);
	}

	/**
	 * Creates a FileTransfer and writes the result-file
	 * 
	 * @param fileName
	 * @param fileByteArray
	 * @return the pull file transfer for the written file
	 * @throws IOException
	 */
	private IFileTransferBI createPullFileTransfer(String fileName, byte[] fileByteArray) throws IOException
	{
		// Prefixing System.nanoTime() varies the name between runs in the shared temp dir, with no
		// separator before the file name, e.g. <temp>/84213377result.xml.
		File f = new File(AServerPath.getTempDir() + File.separator + System.nanoTime() + fileName);

		FileOutputStream os = null;
		try
		{
			os = new FileOutputStream(f);
			os.write(fileByteArray);

		} catch (IOException err)
		{
			// A write failure is logged and rethrown to the caller.
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "", err);
			throw err;
		} finally
		{
			if (os != null)
			{
				os.close();
			}

		}

		String absFileName = f.getAbsolutePath();
		// The transfer is built on the file's directory: for "/srv/tmp/84213377result.xml" the
		// last separator gives "/srv/tmp"; if the separator sits at index 0 or is absent, the
		// parent or an empty string is used.
		int len = absFileName.lastIndexOf(File.separator);
		String serverDirectory = null;
		if (len > 0)
		{
			serverDirectory = absFileName.substring(0, len);
		} else
		{
			serverDirectory = null != f.getParent() ? f.getParent() : "";
		}

		IFileTransferBI fTransfer = AFileTransfer.CreateFileTransfer(m_sProfile, eTransferDirection.PULL, serverDirectory);
		try
		{
			// Ties the transfer's lifetime to the client session; a failure here is only logged,
			// and the transfer is still returned.
			ABLManager.theInstance().getSessionManager().getSession(m_lSessionId).addObjectDeactivator(new AObjectDeactivator((IAdapter) fTransfer));

		} catch (Exception e)
		{
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
		}
		fTransfer.SetFileName(f.getName());
		return fTransfer;
	}

	/**
	 * Reads the source XML file received through the source file transfer.
	 */
	private byte[] getSourceXmlByteArray()
	{
		try
		{
			// The path is the transfer's server directory plus its file name; an AException from
			// reading is wrapped in a RuntimeException, which run's Exception branch reports.
			return AFileHelper.getFileBytes(new File(m_XMLSourceFileTransfer.GetServerDirectory() + File.separator + m_XMLSourceFileTransfer.GetFileName())
					.getAbsolutePath());
		} catch (AException e)
		{
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
			throw new RuntimeException(e);
		}
	}
}
