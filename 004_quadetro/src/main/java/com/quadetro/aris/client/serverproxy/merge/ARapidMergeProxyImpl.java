/*
 * Runs a merge on the server through the business-logic component of the base proxy. startMerge
 * chooses between two paths. A single-server merge sends the merge items straight to the server. A
 * server-to-server merge first exports the source to an XML file through the source server's
 * export proxy. It then calls startMergeFromXMLFile on the target server's merge proxy, which
 * uploads that file through a file transfer object and starts the merge from it. On either path,
 * isMergeAdvanced selects the extended or the plain server call. The server's progress result is
 * passed to createResult together with a log file helper built from the protocol options.
 */
package com.quadetro.aris.client.serverproxy.merge;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.merge.common.AMergeResult;
import com.quadetro.aris.client.serverproxy.merge.common.IMergeResult;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLExportProxy;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLExportResult;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultBI;
import com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo;
import com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions;
import com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo;
import com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.cscommon.filetransfer.AFTP;

import java.io.File;
import java.util.Locale;

/**
 * Implementation of a proxy for the rapid merge.
 */
public class ARapidMergeProxyImpl extends ACopyBaseProxyImpl implements IRapidMergeProxy {

	public ARapidMergeProxyImpl(IServerAccessHandler p_serverAccessHandler) {
		super(p_serverAccessHandler);
	}

	/*
	 * @see com.quadetro.aris.client.serverproxy.merge.IRapidMergeProxy#startMerge( AMergeModel, Locale, IProgress )
	 */
	public IMergeResult startMerge(final AMergeModel p_model, final Locale p_guiLocale, final IProgress p_progress) throws AMergeException {
		// The serverToServer flag of the model alone picks the path.
		if (false == p_model.isServerToServerMerge()) {
			return startOneServerMerge(p_guiLocale, p_model, p_progress);
		} else {
			// serverToServer Merge
			return serverToServerMerge(p_model, p_guiLocale, p_progress);
		}
	}

	private IMergeResult startOneServerMerge(final Locale p_guiLocale, final AMergeModel p_model, final IProgress p_progress) throws AMergeException {
		// Merge info and merge items are built outside the try blocks below, so anything they
		// throw is not rewrapped as AMergeException there.
		VMergeInfo sMergeInfo = AClientToServerAdapter.createMergeInfoFromModel(getServerAccessHandler(), p_guiLocale, p_model);
		VSOID[] sMergeItems = null;
		sMergeItems = AMergeHelper.getMergeItemsAndLanguages(p_model.getSource(), p_model.getMergeLanguages());
		boolean bLogFileOverwrite = p_model.getOptions().isOverwriteExistingProtocol();
		// Appending is always on; only overwrite comes from the options.
		boolean bLogFileAppend = true;
		ALogfileHelper logFileHelper = new ALogfileHelper(bLogFileOverwrite, bLogFileAppend, p_model.getOptions().getProtocolFile());
		IMergeProgressResultBI mergeProgResultBI = null;
		if (p_model.isMergeAdvanced()) {
			// Same text as IMergeTextID.START_ADVANCED_MERGE, and the plain branch's text matches
			// START_MERGE.
			String sHintTextID = "ID_MERGE_START_ADVANCED_MERGE_ACTION_PROGRESS_BAR.PGR";
			VExtendedGroupInfo sGroupInfo = null;
			try {
				showProgressAction(p_progress, sHintTextID);
				sGroupInfo = AClientToServerAdapter.createExtendedGroupInfo(p_model);
				mergeProgResultBI = getBLComponent().startExtendedMerge(getSessionId(), sMergeItems, sMergeInfo, sGroupInfo);
			} catch (WinMergeException fileErr) {
				throw new AMergeException(2L, "", fileErr);
			} catch (Exception e) {
				throw new AMergeException(2L, "", e);
			}
		} else {
			String sHintTextID = "ID_MERGE_START_MERGE_ACTION_PROGRESS_BAR.PGR";
			try {
				showProgressAction(p_progress, sHintTextID);
				mergeProgResultBI = getBLComponent().startMerge(getSessionId(), sMergeItems, sMergeInfo);
			} catch (WinMergeException fileErr) {
				throw new AMergeException(2L, "", fileErr);
			} catch (Exception e) {
				throw new AMergeException(2L, "", e);
			}
		}
		// Reached only when the server call returned without throwing.
		return createResult(mergeProgResultBI, p_progress, p_model.getSourceDatabaseContext(), p_model.getTargetDatabaseContext(), logFileHelper);
	}

	private IMergeResult serverToServerMerge(AMergeModel p_model, Locale p_guiLocale, IProgress p_progress) throws AMergeException {
		// start an xml export on the source server
		IXMLExportProxy xmlExportProxy = ARapidMergeHelper.getXMLExportProxy(p_model.getSource()[0]);
		// Each early exit returns an empty AMergeResult instead of throwing, so export problems
		// show up as an empty result.
		if (null == xmlExportProxy) {
			return new AMergeResult();
		}
		String xmlFileName = ARapidMergeHelper.getXMLFileName();
		if (null == xmlFileName || 0 == xmlFileName.length()) {
			return new AMergeResult();
		}
		IXMLExportResult exportResult = xmlExportProxy.startExport(ARapidMergeHelper.getXMLExportOptions(p_model, xmlFileName), p_progress);
		if (null == exportResult || false == exportResult.isSuccessFull()) {
			return new AMergeResult();
		}
		// now start the import on target server
		return getMergeProxy(p_model.getTarget()).startMergeFromXMLFile(xmlFileName, p_model, p_guiLocale, p_progress);
	}

	/**
	 * The target node's server context selects the proxy, so the XML import runs against the
	 * target server even when this proxy belongs to the source server.
	 */
	private IMergeProxy getMergeProxy(INodeId p_id) {
		return AServerProxyFactory.getMergeProxy(p_id.getServerContext());
	}

	/*
	 * @see com.quadetro.aris.client.serverproxy.merge.IRapidMergeProxy#startMergeFromXMLFile(String, AMergeModel, Locale,
	 *      IProgress)
	 */
	public IMergeResult startMergeFromXMLFile(String p_sImportFileName, AMergeModel p_model, Locale p_guiLocale, IProgress p_progress)
			throws AMergeException {
		// The upload comes first. On failure this method returns null, unlike the empty
		// AMergeResult returned by serverToServerMerge.
		IFileTransferBI fileTransferBI = copyXMLFileToServer(p_sImportFileName, p_progress);
		if (null == fileTransferBI) {
			return null;
		}
		IMergeProgressResultBI mergeProgressResultBI = null;
		VMergeImportOptions sImportOptions = AClientToServerAdapter.createMergeImportOptions(getServerAccessHandler(), p_guiLocale, p_model);
		boolean bLogFileOverwrite = p_model.getOptions().isOverwriteExistingProtocol();
		boolean bLogFileAppend = true;
		ALogfileHelper logFileHelper = new ALogfileHelper(bLogFileOverwrite, bLogFileAppend, p_model.getOptions().getProtocolFile());
		try {
			if (p_model.isMergeAdvanced()) {
				showProgressAction(p_progress, IMergeTextID.START_ADVANCED_MERGE);
				VExtendedGroupInfo sGroupInfo = AClientToServerAdapter.createExtendedGroupInfo(p_model);
				mergeProgressResultBI = getBLComponent().startExtendedMergeFromXMLFile(getSessionId(), sImportOptions, sGroupInfo, fileTransferBI);
			} else {
				showProgressAction(p_progress, IMergeTextID.START_MERGE);
				mergeProgressResultBI = getBLComponent().startMergeFromXMLFile(getSessionId(), sImportOptions, fileTransferBI);
			}

			// The finally block destroys the transfer object after the merge call, whether or not
			// it succeeded.
			return createResult(mergeProgressResultBI, p_progress, p_model.getSourceDatabaseContext(), p_model.getTargetDatabaseContext(), logFileHelper);
		} catch (WinMergeException fileErr) {
			throw new AMergeException(2L, "", fileErr);
		} catch (Exception e) {
			throw new AMergeException(2L, "", e);
		} finally {
			fileTransferBI.destroy();
		}
	}

	private IFileTransferBI copyXMLFileToServer(String p_sImportFileName, IProgress p_progress) {
		// The copy progress text is shown before the transfer is prepared.
		showProgressAction(p_progress, IMergeTextID.SRV2SRV_COPY2SRV);
		// prepareImport may give null; copyFile then fails inside its catch, and the null check
		// below skips destroy.
		IFileTransferBI fileTransferBI = prepareImport();
		File file = new File(p_sImportFileName);
		if (false == copyFile(fileTransferBI, file, p_progress)) {
			if (null != fileTransferBI) {
				fileTransferBI.destroy();
			}
			return null;
		}
		return fileTransferBI;
	}

	/**
	 * Any exception is printed and turned into null, so the caller sees no exception.
	 */
	private IFileTransferBI prepareImport() {
		try {
			return getBLComponent().prepareMergeFromXMLFile(getSessionId());
		} catch (Exception e) {
			ADebug.printStackTrace(e);
			return null;
		}
	}

	/**
	 * Returns true only when AFTP was built and putFile completed without an exception.
	 */
	private static boolean copyFile(IFileTransferBI p_fileTransferBI, File p_file, IProgress p_progress) {
		try {
			AFTP aftp = new AFTP(p_fileTransferBI, p_progress);
			aftp.putFile(p_file);
		} catch (Exception e) {
			ADebug.printStackTrace(e);
			return false;
		}
		return true;
	}
}
