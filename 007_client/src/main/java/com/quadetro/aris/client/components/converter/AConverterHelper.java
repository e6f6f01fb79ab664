package com.quadetro.aris.client.components.converter;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.dialogs.AServerActionProgressDialog;
import com.quadetro.aris.client.common.gui.dialogs.IProgressDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.converter.dma.AConverterFTP;
import com.quadetro.aris.client.components.converter.dma.AEvaluationCommonHelper;
import com.quadetro.aris.client.components.converter.dma.IConverterBackup;
import com.quadetro.aris.client.components.converter.dma.IConverterProgress;
import com.quadetro.aris.client.components.converter.dma.IEvaluationInfo;
import com.quadetro.aris.client.components.converter.dma.IFileBackup;
import com.quadetro.aris.client.components.converter.dma.IFileTransferWrapper;
import com.quadetro.aris.client.components.converter.dma.IProfileEvaluationInfo;
import com.quadetro.aris.client.components.converter.dma.IRestoreConfig;
import com.quadetro.aris.client.components.converter.dma.IScriptInfo;
import com.quadetro.aris.client.components.converter.dma.ISourceServerAccessor;
import com.quadetro.aris.client.components.converter.dma.ITargetServerAccessor;
import com.quadetro.aris.client.components.converter.gui.IConverterActionInput;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Image;
import java.awt.Window;
import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;

/**
 * Internal class to execute the data transfer from the source to the target ARIS server.
 */
public class AConverterHelper {

	/* Stores the path to the temporary directory. */
	private static String g_strTempPath;
	/** Infos of already processed evaluations. */
	private static AProcessedEvalInfos g_processedEvals = new AProcessedEvalInfos();

	/**
	 * Starts the data transfer from one ARIS Server to another.
	 * 
	 * @param p_input
	 *            the input data model
	 */
	public static void convert(final IConverterActionInput p_input) {

		// Runs the whole transfer on a separate thread so convert returns at once. The wizard
		// window stays disabled meanwhile and is re-enabled in the finally block, even if the
		// transfer throws.
		Thread converterThread = new Thread() {
			@Override
			public void run() {
				// initialize progress dialog;
				final Window attachedWindow = p_input.getWizardHandler().getDialogWindow();
				IProgressDialog progressDialog = createProgressDialog(p_input);
				progressDialog.show();
				progressDialog.starting();

				attachedWindow.setEnabled(false);

				try {
					// The processed-evaluation set is static, so it is emptied at the start of
					// each run. Without this, evaluations copied in an earlier run would be
					// skipped.
					g_processedEvals.cleanup();

					// do data transfer
					doConversion(p_input, progressDialog);
				} finally {
					attachedWindow.setEnabled(true);
					// Runs after doConversion has already closed the wizard dialog in its own
					// finally block.
					p_input.getDataModel().cleanup();
				}
			}
		};

		converterThread.start();
	}

	/**
	 * Do the data transfer.
	 * 
	 * @param p_input
	 *            the input data model with all necessary informations
	 * @param p_progressDialog
	 *            the progress dialog
	 * @return <code>true</code> if the data transfer was successful,
	 *         <code>false</code> otherwise
	 */
	private static boolean doConversion(IConverterActionInput p_input, IProgressDialog p_progressDialog) {

		final Window attachedWindow = p_input.getWizardHandler().getDialogWindow();

		try {
			// Order matters. The configuration is restored first because its IRestoreConfig is
			// passed to every database restore, and evaluations are copied last. Any failure stops
			// all later steps.
			IConverterDataModel inputModel = p_input.getDataModel();

			// get the accessors of the servers
			ISourceServerAccessor sourceServerAccessor = inputModel.getSourceServerAccessor(inputModel
					.getSourceServerName());
			ITargetServerAccessor targetServerAccessor = inputModel.getTargetServerAccessor(inputModel
					.getTargetServerName());

			// transfer the configuration data
			IRestoreConfig restoreConfig = transferConfigurationData(p_input, sourceServerAccessor,
					targetServerAccessor, p_progressDialog);
			

			// transfer the DB's
			copyDatabases(p_input, sourceServerAccessor, targetServerAccessor, restoreConfig, p_progressDialog);

			// transfer the evaluations (profiles, rule kinds, scripts)
			copyEvaluations(p_input, sourceServerAccessor, targetServerAccessor, p_progressDialog);

			// ending() is called on every path before a message box appears. The finally block
			// then removes the temp dir and closes the wizard dialog, whether or not the transfer
			// succeeded.
			p_progressDialog.ending();
			AMessageDialog.showInformationDialogComponent(p_input.getWizardHandler().getDialogWindow(),
					p_input.getString("INFO.MESSAGE.BOX.CONVERT_FINISHED.STR")); //$NON-NLS-1$
			return true;
		} catch (AConvAPIException e) {
			p_progressDialog.ending();

			// The AConvAPIException message already holds the localized text of the failed step.
			// The cause's message, if there is one, is appended on its own line.
			String strMessage = e.getMessage();
			Throwable exception = e.getCause();
			if ((exception != null) && (exception.getMessage() != null)) {
				strMessage += "\n" + exception.getMessage();
			}
			AMessageDialog.showErrorDialogComponent(attachedWindow, strMessage);
			return false;
		} catch (Exception e) {
			p_progressDialog.ending();
			// Other exceptions, such as a download failure that was not wrapped, show only their
			// own message, which may be null.
			AMessageDialog.showErrorDialogComponent(attachedWindow, e.getMessage());
			return false;
		} finally {
			// remove the database dump
			clearTempDir(true);

			// close dialog
			p_input.getWizardHandler().closeDialogByOk();
		}
	}

	/**
	 * Transfers the configuration data.
	 * <p>
	 * Creates a database dump of the configuration database of the source
	 * server and restore it at the target server.
	 * 
	 * @param p_inputPageInput
	 *            the input data model
	 * @param p_sourceAccessor
	 *            the accessor of the source server
	 * @param p_targetAccessor
	 *            the accessor of the target server
	 * @param p_progressDialog
	 *            the progress dialog to show the progress
	 * @return the configuration data to restore the database of the target
	 *         server
	 * @throws AConvAPIException
	 *             if something went wrong
	 */
	private static IRestoreConfig transferConfigurationData(IConverterActionInput p_inputPageInput,
			ISourceServerAccessor p_sourceAccessor, ITargetServerAccessor p_targetAccessor,
			IProgressDialog p_progressDialog) throws AConvAPIException {

		// if no configuration data is set, nothing has to be done
		if (0 != p_inputPageInput.getDataModel().getConfigSettings()) {

			// Runs only when getConfigSettings is nonzero, and the same value is passed to
			// restoreConfigDb. When it is zero the method returns null, and the databases are
			// restored without a configuration.
			logInfo("Converting configuration");
			setProgressText(p_progressDialog, p_inputPageInput.getString("CONVERSION.STATUS.OUTPUT.CONFIGDB.START.PGR"));

			// backup source config database
			IConverterBackup backupOfDb;
			try {
				// do backup of database
				logInfo("\tBackup of source configuration.");
				backupOfDb = p_sourceAccessor.backupConfigDb();
				doProgress(backupOfDb);
			} catch (Exception e) {
				throw createAPIException(p_inputPageInput.getString("CONVERSION.STATUS.ERROR.BACKUP.CONFIG.ERR"), e);
			}

			// Download and restore share one catch, so a download failure is reported with the
			// restore error text.
			try {
				setProgressText(p_progressDialog, p_inputPageInput
						.getString("CONVERSION.STATUS.OUTPUT.CONFIGDB.BACKUPED.INF"));
				// get database dump
				File file = getFile(backupOfDb);

				// Restore target config database
				setProgressText(p_progressDialog, p_inputPageInput
						.getString("CONVERSION.STATUS.OUTPUT.CONFIGDB.RESTORED.PGR"));
				logInfo("\tRestore configuration.");
				IRestoreConfig restoreConfig = p_targetAccessor.restoreConfigDb(file, p_inputPageInput.getDataModel()
						.getConfigSettings());
				doProgress(restoreConfig);

				setProgressText(p_progressDialog, p_inputPageInput.getString("CONVERSION.STATUS.OUTPUT.CONFIGDB.END.INF"));

				// return config data to restore the target DB
				return restoreConfig;
			} catch (Exception e) {
				throw createAPIException(p_inputPageInput.getString("CONVERSION.STATUS.ERROR.RESTORE.CONFIG.ERR"), e);
			}
		}
		return null;
	}

	/**
	 * Transfers the data of a database.
	 * <p>
	 * Creates a database dump of the database of the source server and restore
	 * it at the target server.<br>
	 * If the configuration database is transferred as well, it has to be
	 * transferred first. The {@link IRestoreConfig} contains necessary data to
	 * restore the database at the target server. If the configuration database
	 * isn't transferred at the moment, you can use <code>null</code>.
	 * 
	 * @param p_inputPageInput
	 *            the input data model
	 * @param p_sourceAccessor
	 *            the server accessor of the source server
	 * @param p_targetAccessor
	 *            the server accessor of the target server
	 * @param p_restoreConfig
	 *            the configuration data to restore the database at the
	 *            database, if the configuration is transferred at the moment
	 * @param p_progressDialog
	 *            The progress dialog
	 * @throws Exception
	 *             if something went wrong
	 */
	private static void copyDatabases(IConverterActionInput p_inputPageInput, ISourceServerAccessor p_sourceAccessor,
			ITargetServerAccessor p_targetAccessor, IRestoreConfig p_restoreConfig, IProgressDialog p_progressDialog)
			throws Exception {
		
		Collection<String> databases = p_inputPageInput.getDataModel().getSourceDatabases();
		
		// A null or empty selection skips the whole step, including the progress text.
		if ((null == databases) || (0 == databases.size())) {
			return;
		}
		
		setProgressText(p_progressDialog, p_inputPageInput.getString("CONVERSION.STATUS.OUTPUT.START.CONVERSION.PGR"));
		
		IConverterBackup backupOfDb;
		String[] arrTargetDatabases;
		// The target names are read once before the loop, and each name used in this run is added to them.
		arrTargetDatabases = p_targetAccessor.getDatabases();
		
		// Each database is dumped, downloaded, restored and then removed from the temp dir before
		// the next one, so at most one dump is held on disk at a time. The first clear also
		// removes the configuration dump left by transferConfigurationData.
		for (String database : databases) {
	
			logInfo("Converting database: " + database);
			setProgressText(p_progressDialog, p_inputPageInput.getString("CONVERTER.API.DMA.STORE.DB.PGR"), database);
			
			// create database dump
			try {
				// do backup of database
				logInfo("\tCreating backup of database: " + database);
				backupOfDb = p_sourceAccessor.backupDb(database);
				doProgress(backupOfDb);
			} catch (Exception e) {
				throw createAPIException(p_inputPageInput.getBundle(), "CONVERSION.STATUS.ERROR.BACKUP.DB.ERR",
						database, e);
			}
	
			// restore target database
			File file = getFile(backupOfDb);
			// The download just above runs outside any try block, so its failure reaches
			// doConversion unwrapped. From here on, progress text and error messages use the
			// possibly renamed target name.
			String strTargetDb = createUniqueDatabaseName(arrTargetDatabases, database, p_inputPageInput.getBundle());
			arrTargetDatabases = Arrays.copyOf(arrTargetDatabases, arrTargetDatabases.length + 1);
			arrTargetDatabases[arrTargetDatabases.length - 1] = strTargetDb;
			setProgressText(p_progressDialog, p_inputPageInput.getString("CONVERTER.API.DMA.RESTORE.DB.PGR"),
					strTargetDb);
			try {
				logInfo("\tRestoring database as: " + strTargetDb);
				// p_restoreConfig is null when the configuration was not transferred.
				IConverterProgress restoreProgress = p_targetAccessor.restoreDb(file, strTargetDb, p_restoreConfig);
				doProgress(restoreProgress);
			} catch (Exception e) {
				throw createAPIException(p_inputPageInput.getBundle(), "CONVERSION.STATUS.ERROR.RESTORE.DB.ERR",
						strTargetDb, e);
			}
			
			// clear temp dir to save disk space
			clearTempDir(false);
		}
	}

	/**
	 * Transfers the evaluations (profiles, rule kinds and scripts)
	 * depending on the user selection.
	 * 
	 * @param p_inputPageInput
	 *            the input data model
	 * @param p_sourceAccessor
	 *            the server accessor of the source server
	 * @param p_targetAccessor
	 *            the server accessor of the target server
	 * @param p_progressDialog
	 *            The progress dialog
	 * @throws Exception
	 *             if something went wrong
	 */
	private static void copyEvaluations(IConverterActionInput p_inputPageInput, ISourceServerAccessor p_sourceAccessor,
			ITargetServerAccessor p_targetAccessor, IProgressDialog p_progressDialog) throws Exception {
		// get all transferable evaluations, depending on user selection
		Map<Integer, Collection<IEvaluationInfo>> evaluationInfos = AEvaluationCommonHelper
				.getEvaluationInfosToTransferMapping(p_inputPageInput.getDataModel());

		// A null or empty mapping means nothing was selected, so the dependent-script pass below
		// is skipped too.
		if ((null == evaluationInfos) || (0 == evaluationInfos.size())) {
			return;
		}
		
		// Holds the import infos of the scripts copied below. After the loop they are filtered by
		// the user selection and copied in one more pass. That pass skips scripts already copied,
		// and the import infos it returns are not followed, so only one level of imports is
		// handled.
		Collection<IEvaluationInfo> scriptContainers = new HashSet<IEvaluationInfo>();
		
		// get all data for the conversion
		for (Map.Entry<Integer, Collection<IEvaluationInfo>> evaluationMappingEntry : evaluationInfos.entrySet()) {
			// The map key selects the transfer kind, as the case comments label it. Keys not
			// listed here are ignored.
			switch (evaluationMappingEntry.getKey().intValue()) {
			case 0:
			case 1:
			case 2:
			case 6:
			case 7:
			case 8:
			case 11:
				// script
				Collection<IEvaluationInfo> containersOfScripts = copyScripts(p_inputPageInput, evaluationMappingEntry
						.getValue(), p_sourceAccessor, p_targetAccessor, p_progressDialog);
				// Import infos of all copied scripts are gathered across every script key before
				// the dependent pass runs.
				scriptContainers.addAll(containersOfScripts);
				break;
			case 30:
				// rule kind
				copyRuleKinds(p_inputPageInput, evaluationMappingEntry.getValue(), p_sourceAccessor, p_targetAccessor,
						p_progressDialog);
				break;
			case 31:
				// profile
				copyProfiles(p_inputPageInput, evaluationMappingEntry.getValue(), p_sourceAccessor, p_targetAccessor,
						p_progressDialog);
				break;
			default:
				break;
			}
		}
		
		// copy the scripts needed by the copied scripts, as far as the user selection allows it
		copyScripts(p_inputPageInput, AEvaluationCommonHelper.getAllowedEvalInfos(p_inputPageInput
					.getDataModel(), scriptContainers), p_sourceAccessor,
				p_targetAccessor, p_progressDialog);
	}

	/**
	 * Transfers the scripts.
	 * <p>
	 * Scripts which were already transferred are skipped. The import infos of
	 * the transferred scripts are collected and returned.
	 * 
	 * @param p_inputPageInput
	 *            the input data model
	 * @param p_scriptEvalInfos
	 *            the collection of infos of scripts to transfer
	 * @param p_sourceAccessor
	 *            the server accessor of the source server
	 * @param p_targetAccessor
	 *            the server accessor of the target server
	 * @param p_progressDialog
	 *            The progress dialog
	 * @return A collection of the import infos of the transferred scripts.<br>
	 *         Is empty, if there are none.
	 * @throws Exception
	 *             if something went wrong
	 */
	private static Collection<IEvaluationInfo> copyScripts(IConverterActionInput p_inputPageInput,
			Collection<IEvaluationInfo> p_scriptEvalInfos, ISourceServerAccessor p_sourceAccessor,
			ITargetServerAccessor p_targetAccessor, IProgressDialog p_progressDialog) throws Exception {

		// contains the import infos of the transferred scripts
		Collection<IEvaluationInfo> necessaryFilesForScript = new HashSet<IEvaluationInfo>();
		// Always returns a set, never null, so callers can addAll it directly.
		if ((null == p_scriptEvalInfos) || (0 == p_scriptEvalInfos.size())) {
			return necessaryFilesForScript;
		}

		setProgressText(p_progressDialog, p_inputPageInput.getString("CONVERSION.STATUS.OUTPUT.SCRIPT.START.PGR"));

		// Entries that aren't IScriptInfo, or that were already copied in this run, are skipped
		// without any progress text.
		for (IEvaluationInfo evaluationInfo : p_scriptEvalInfos) {

			// copy only scripts, which weren't already converted
			if ((evaluationInfo instanceof IScriptInfo) && !g_processedEvals.isEvalProcessed(evaluationInfo)) {
				// necessary files for the transfer of the script
				IScriptInfo scriptEvaluation = (IScriptInfo) evaluationInfo;
				// Import infos are collected before the transfer. A failed transfer throws, and
				// the collected infos are then discarded with it.
				necessaryFilesForScript.addAll(Arrays.asList(scriptEvaluation.getImportInfos()));

				String strName = scriptEvaluation.getName();
				logInfo("Converting script: " + strName);
				// create backup
				setProgressText(p_progressDialog, p_inputPageInput.getString("CONVERTER.API.DMA.STORE.SCRIPT.PGR"),
						strName);
				IFileBackup fileBackup;
				try {
					logInfo("\tCreating backup of script: " + strName);
					fileBackup = p_sourceAccessor.backupScript(scriptEvaluation);
					doProgress(fileBackup);
				} catch (Exception e) {
					throw createAPIException(p_inputPageInput.getBundle(), "CONVERSION.STATUS.ERROR.BACKUP.SCRIPTFILE.ERR", strName, e);
				}

				// restore script at the target server
				setProgressText(p_progressDialog, p_inputPageInput.getString("CONVERTER.API.DMA.RESTORE.SCRIPT.PGR"),
						strName);
				try {
					logInfo("\tRestoring script as: " + strName);
					// The script content is passed in memory through getFileContent and does not
					// go through the temp dir.
					IConverterProgress restoreProgress = p_targetAccessor.restoreScript(fileBackup.getFileContent(),
							scriptEvaluation);
					// The script is marked processed only after a successful restore.
					doProgress(restoreProgress);
					// mark evaluation as restored
					g_processedEvals.addProcessedEval(scriptEvaluation);
				} catch (Exception e) {
					throw createAPIException(p_inputPageInput.getBundle(), "CONVERSION.STATUS.ERROR.RESTORE.SCRIPTFILE.ERR", strName, e);
				}
			}
		}
		return necessaryFilesForScript;
	}

	/**
	 * Transfers rule kinds.
	 * 
	 * @param p_inputPageInput
	 *            the input data model
	 * @param p_ruleKindEvaluations
	 *            a collection of rule kind infos
	 * @param p_sourceAccessor
	 *            the server accessor of the source server
	 * @param p_targetAccessor
	 *            the server accessor of the target server
	 * @param p_progressDialog
	 *            The progress dialog
	 * @throws Exception
	 *             if something went wrong
	 */
	private static void copyRuleKinds(IConverterActionInput p_inputPageInput,
			Collection<IEvaluationInfo> p_ruleKindEvaluations, ISourceServerAccessor p_sourceAccessor,
			ITargetServerAccessor p_targetAccessor, IProgressDialog p_progressDialog) throws Exception {
		if ((null == p_ruleKindEvaluations) || (0 == p_ruleKindEvaluations.size())) {
			return;
		}

		setProgressText(p_progressDialog, p_inputPageInput.getString("CONVERSION.STATUS.OUTPUT.RULEKIND.START.PGR"));

		for (IEvaluationInfo evaluationInfo : p_ruleKindEvaluations) {

			// copy only rule kinds, which weren't already transferred
			if (!g_processedEvals.isEvalProcessed(evaluationInfo)) {
				// The processed check also covers rule kinds already copied for a profile. Each
				// rule kind is therefore transferred at most once per run, whichever map key is
				// handled first.
				IFileBackup fileBackup;
				String strName = evaluationInfo.getName();
				logInfo("Converting rule kind: " + strName);

				setProgressText(p_progressDialog, p_inputPageInput.getString("CONVERTER.API.DMA.STORE.RULEKIND.PGR"),
						strName);
				try {
					// do backup of rule kind
					logInfo("\tCreating backup of rule kind: " + strName);
					fileBackup = p_sourceAccessor.backupRuleType(evaluationInfo);
					doProgress(fileBackup);
				} catch (Exception e) {
					throw createAPIException(p_inputPageInput.getBundle(), "CONVERSION.STATUS.ERROR.BACKUP.RULEKIND.ERR",
							strName, e);
				}

				setProgressText(p_progressDialog, p_inputPageInput.getString("CONVERTER.API.DMA.RESTORE.RULEKIND.PGR"),
						strName);
				try {
					logInfo("\tRestoring rule kind as: " + strName);
					IConverterProgress restoreProgress = p_targetAccessor.restoreRuleType(fileBackup.getFileContent(),
							evaluationInfo);
					doProgress(restoreProgress);

					// mark evaluation as restored
					g_processedEvals.addProcessedEval(evaluationInfo);
				} catch (Exception e) {
					throw createAPIException(p_inputPageInput.getBundle(),
							"CONVERSION.STATUS.ERROR.RESTORE.RULEKIND.ERR", strName, e);
				}
			}
		}
	}

	/**
	 * Transfers profiles.
	 * <p>
	 * The rule kinds of the profiles are transferred first, depending on the
	 * user selection.
	 * 
	 * @param p_inputPageInput
	 *            the input data model
	 * @param p_profileEvaluations
	 *            a collection of profile infos
	 * @param p_sourceAccessor
	 *            the server accessor of the source server
	 * @param p_targetAccessor
	 *            the server accessor of the target server
	 * @param p_progressDialog
	 *            The progress dialog
	 * @throws Exception
	 *             if something went wrong
	 */
	private static void copyProfiles(IConverterActionInput p_inputPageInput,
			Collection<IEvaluationInfo> p_profileEvaluations, ISourceServerAccessor p_sourceAccessor,
			ITargetServerAccessor p_targetAccessor, IProgressDialog p_progressDialog) throws Exception {
		if ((null == p_profileEvaluations) || (0 == p_profileEvaluations.size())) {
			return;
		}

		// first transfer the rule kinds, which aren't already converted
		Collection<IEvaluationInfo> ruleKindsFromProfiles = getRuleKindsFromProfilesToTransfer(p_inputPageInput
				.getDataModel(), p_profileEvaluations);

		// do the conversion of the rule kinds
		copyRuleKinds(p_inputPageInput, ruleKindsFromProfiles, p_sourceAccessor, p_targetAccessor, p_progressDialog);

		// All selected rule kinds of the profiles are copied before any profile. A failure there
		// stops the method before any profile is transferred.
		setProgressText(p_progressDialog, p_inputPageInput.getString("CONVERSION.STATUS.OUTPUT.PROFILE.START.PGR"));

		for (IEvaluationInfo evaluationInfo : p_profileEvaluations) {

			// do only conversion of profiles, which aren't already converted
			if (!g_processedEvals.isEvalProcessed(evaluationInfo)) {
				IFileBackup fileBackup;
				String strName = evaluationInfo.getName();
				logInfo("Converting profile: " + strName);

				setProgressText(p_progressDialog, p_inputPageInput.getString("CONVERTER.API.DMA.STORE.PROFILE.PGR"),
						strName);
				try {
					// do backup of profile
					logInfo("\tCreating backup of profile: " + strName);
					fileBackup = p_sourceAccessor.backupProfileType(evaluationInfo);
					doProgress(fileBackup);
				} catch (Exception e) {
					throw createAPIException(p_inputPageInput.getBundle(), "CONVERSION.STATUS.ERROR.BACKUP.PROFILE.ERR",
							strName, e);
				}

				setProgressText(p_progressDialog, p_inputPageInput.getString("CONVERTER.API.DMA.RESTORE.PROFILE.PGR"),
						strName);
				try {
					logInfo("\tRestoring profile as: " + strName);
					IConverterProgress restoreProgress = p_targetAccessor.restoreProfileType(
							fileBackup.getFileContent(), evaluationInfo);
					doProgress(restoreProgress);
					// profile restored -> mark evaluation
					g_processedEvals.addProcessedEval(evaluationInfo);
				} catch (Exception e) {
					throw createAPIException(p_inputPageInput.getBundle(), "CONVERSION.STATUS.ERROR.RESTORE.PROFILE.ERR",
							strName, e);
				}
			}
		}
	}

	/**
	 * Returns a collection of rule kind infos, which belongs to the given
	 * profiles and needs to be converted. <br>
	 * This is depending on the user selection.
	 * 
	 * @param p_inputModel The input model.
	 * @param p_profileEvalInfos A collection of profiles infos, which is used to determine which rule kinds needs to be converted.
	 * 
	 * @return a collection of rule kind infos, which belongs to the given
	 * profiles and needs to be converted
	 * 
	 * @see AEvaluationCommonHelper#getAllowedEvalInfos(IConverterDataModel, Collection)
	 */
	private static Collection<IEvaluationInfo> getRuleKindsFromProfilesToTransfer(IConverterDataModel p_inputModel,
			Collection<IEvaluationInfo> p_profileEvalInfos) {

		// collects all rule kinds, which need to be converted
		Collection<IEvaluationInfo> ruleKindEvalInfos = new HashSet<IEvaluationInfo>();

		// add the allowed rule kinds of each profile
		for (IEvaluationInfo profileEvalInfo : p_profileEvalInfos) {
			// Entries that aren't IProfileEvaluationInfo contribute nothing. The rule kinds of all
			// profiles are merged into one set, so a rule kind shared by several profiles appears
			// once, as far as IEvaluationInfo equality allows.
			if (profileEvalInfo instanceof IProfileEvaluationInfo) {
				IProfileEvaluationInfo profileInfo = (IProfileEvaluationInfo) profileEvalInfo;
				// only the rule kinds, which fit to the user selection
				Collection<IEvaluationInfo> allowedRuleKinds = AEvaluationCommonHelper.getAllowedEvalInfos(
						p_inputModel, Arrays.asList(profileInfo.getRuleKinds()));
				ruleKindEvalInfos.addAll(allowedRuleKinds);
			}
		}
		return ruleKindEvalInfos;
	}

	/**
	 * Creates a progress dialog for the conversion.
	 * 
	 * @param p_inputModel
	 *            the model with the data for the conversion
	 * @return the progress dialog
	 */
	private static IProgressDialog createProgressDialog(IActionInput p_inputModel) {
		// create progress dialog
		AServerActionProgressDialog progressDialog = new AServerActionProgressDialog(p_inputModel, p_inputModel
				.getString("CONVERSION.STATUS.TITLE.PGR"), p_inputModel //$NON-NLS-1$
				.getString("CONVERSION.PROGRESS.START.MESSAGE.PGR"), null); //$NON-NLS-1$
		// The cancel button is hidden, so a started conversion can't be cancelled from this
		// dialog.
		progressDialog.showCancelButton(false);
		Image applicationLogo = p_inputModel.getClientComponent().getContainer().getGuiPatternController()
				.getApplicationLogo();
		// The logo is optional; without it no icon is set.
		if (null != applicationLogo) {
			progressDialog.setIcon(applicationLogo);
		}
		return progressDialog;
	}

	/**
	 * Downloads a file from the given source file transfer object.
	 * 
	 * @param p_backup
	 *            the source file transfer
	 * @return the downloaded file
	 * @throws Exception
	 *             if something went wrong
	 */
	private static File getFile(IConverterBackup p_backup) throws Exception {
		// get database dump
		IFileTransferWrapper fileTransfer = p_backup.getFileTransfer();
		AConverterFTP cftp = new AConverterFTP(fileTransfer);
		// The file is named as the server reports it and is placed in the temp dir shared by this
		// run.
		File dbFile = new File(getTempPath() + File.separator + fileTransfer.getFileName());
		cftp.getFile(dbFile);
		return dbFile;
	}

	/**
	 * Formats the passed string with the specified parameter and sets this
	 * text as actual text in the given progress dialog.
	 * 
	 * @param p_progressDialog
	 *            the dialog
	 * @param p_strText
	 *            the text to set
	 * @param p_strParam
	 *            the parameter for the text
	 */
	private static void setProgressText(IProgressDialog p_progressDialog, String p_strText, String p_strParam) {
		setProgressText(p_progressDialog, ATextHelper.FormatString(p_strText, p_strParam));
	}

	/**
	 * Sets the passed string as actual text in the given progress dialog.
	 * 
	 * @param p_progressDialog
	 *            the dialog
	 * @param p_strText
	 *            the text to set
	 */
	private static void setProgressText(IProgressDialog p_progressDialog, String p_strText) {
		p_progressDialog.pending((byte) 50, p_strText);
	}

	/**
	 * Waits until the progress performs an action is finished.
	 * 
	 * @param p_fileTransferProgress
	 *            the progress to do
	 * @throws Exception
	 *             if the action wasn't successful
	 */
	private static void doProgress(IConverterProgress p_fileTransferProgress) throws Exception {
		// wait until the progress is finished or interrupted
		while (!p_fileTransferProgress.isInterrupted() && !p_fileTransferProgress.hasFinished()) {
			// Polls every 500 ms until the progress reports finished or interrupted. An
			// interruption of the sleep itself is swallowed, and the loop simply continues.
			try {
				Thread.sleep(500);
			} catch (Exception e) {
				// ignore
			}
		}

		// Whether the loop ended by finishing or by interruption, only isSuccessful decides the
		// outcome. On failure the progress's own message becomes the exception message.
		if (!p_fileTransferProgress.isSuccessful()) {
			throw new Exception(p_fileTransferProgress.getExceptionMessage());
		}
	}

	/**
	 * Returns the temporary path.
	 * 
	 * @return the temporary path
	 */
	private static String getTempPath() {
		// Created on first use as a subdirectory of the client temp dir, named by the current time
		// in milliseconds. It is kept for all later downloads until clearTempDir(true) resets it,
		// and the next call after a reset creates a new directory.
		if (null == g_strTempPath) {
			String strTempDir = AClientPath.getTempDir();
			String strTarget = strTempDir + "/" + Long.toString(System.currentTimeMillis());
			AClientPath.makeDirs(strTarget);
			g_strTempPath = strTarget;
		}

		return g_strTempPath;
	}

	/**
	 * Removes all files in the temporary directory.
	 * 
	 * @param removeTempDir
	 *            if <code>true</code>, also the directory will be removed,
	 *            otherwise only the contents of the directory will be removed.
	 */
	private static void clearTempDir(boolean removeTempDir) {
		// getTempPath creates the directory if nothing was downloaded yet, so the final cleanup
		// can create and then remove an empty directory.
		String strTempDir = getTempPath();
		File tmpDir = new File(strTempDir);
		if (tmpDir.exists()) {

			// delete files
			File[] fileList = new File(strTempDir).listFiles();
			for (File f : fileList) {
				f.delete();
			}
			// Resetting the path gives a later conversion a new timestamped directory instead of
			// the removed one.
			if (removeTempDir) {
				tmpDir.delete();
				g_strTempPath = null;
			}
		}
	}

	/**
	 * Creates a unique database name. <br>
	 * (Makes it unique for the target server, which has the other identifiers
	 * for databases.)
	 * 
	 * @param p_arrTargetDatabases
	 *            identifiers of databases, which are stored at the target
	 *            server.
	 * @param p_strDbName
	 *            the database name, for which a unique name is created, if it
	 *            already exists.
	 * @param sourceBundle 
	 *            resource bundle for the error message
	 * 
	 * @return the unique database name
	 * @throws AConvAPIException 
	 *             if the name couldn't be created
	 */
	private static String createUniqueDatabaseName(String[] p_arrTargetDatabases, String p_strDbName, 
			IResourceBundle sourceBundle) throws AConvAPIException {
		// Appends a counter to a name that already exists on the target, compared without regard
		// to case. After each change the whole target list is scanned again, until one full pass
		// finds no match. Example: with target names "Demo" and "demo (1)", "Demo" becomes "Demo
		// (1)", then "Demo (2)", and the next pass accepts it. An empty target list leaves the
		// name unchanged.
		int i = 1;
		String strNewDatabaseName = p_strDbName;

		try {
			boolean bResult = false;
			
			while (bResult == false) {
				bResult = true;
				for (String strId : p_arrTargetDatabases) {
					if ((strId.toUpperCase()).equals(strNewDatabaseName.toUpperCase())) {
						bResult = false;
						// Only a colliding name too long for the plain suffix " (i)" is cut. The
						// suffix "... (i)" replaces its tail, so the result is exactly 255 characters.
						// Example: for i = 1 the suffix has 7 characters, so the first 248
						// characters are kept. A long name that doesn't collide is returned as it
						// is.
						if (p_strDbName.length() + (" (" + i + ")").length() > 255) {

							// manipulate the name
							String strNewEnd = "... (" + i + ")";
							strNewDatabaseName = p_strDbName.substring(0, 255 - strNewEnd.length());
							strNewDatabaseName = strNewDatabaseName + strNewEnd;
						} else {
							strNewDatabaseName = p_strDbName + " (" + i + ")";
						}
						i++;
					}
				}
			}
		} catch (Exception e) {
			// Any failure in the scan, such as a null target list or a null entry, becomes an
			// AConvAPIException with a fixed message.
			throw createAPIException(sourceBundle.getString("CONVERTER.API.UNKNOWN.EXCEPTION.DMA.UNIQUE.DBNAME.STR"), e); //$NON-NLS-1$
		}

		return strNewDatabaseName;
	}

	/**
	 * Creates an {@link AConvAPIException} instance and adds the message of p_exception to the message as additional info.
	 * 
	 * @param p_resourceBundle Resource bundle to get the string
	 * @param p_key Key of the string to add its value to the error message
	 * @param p_strParam Parameter to replace in the string
	 * @param p_exception Exception to add its error message.
	 * @return the {@link AConvAPIException}
	 */
	private static AConvAPIException createAPIException(IResourceBundle p_resourceBundle, String p_key, String p_strParam, Exception p_exception) {
		// p_strParam is filled into the localized text before the cause is attached.
		return createAPIException(ATextHelper.FormatString(p_resourceBundle.getString(p_key), p_strParam), p_exception);
	}
	
	/**
	 * Creates an {@link AConvAPIException} instance and adds the message of p_exception to the message as additional info.
	 * 
	 * @param p_strMsg a localized message
	 * @param p_exception Exception to add its error message.
	 * @return the {@link AConvAPIException}
	 */
	private static AConvAPIException createAPIException(String p_strMsg, Exception p_exception) {
		// With a null cause nothing is printed or logged. A null cause message is replaced by a
		// fallback text only in the log line.
		if(null != p_exception) {
			ADebug.printStackTrace(p_exception);
			logInfo("\tAn error occured: " + p_strMsg + ", Exception message: " + (p_exception.getMessage() != null ? p_exception.getMessage() : "Unknown error occured."));
		}
		return new AConvAPIException(p_strMsg, p_exception);
	}

	/**
	 * Logs an info for the conversion process.
	 * 
	 * @param p_strInfo The message to log.
	 */
	private static void logInfo(String p_strInfo) {
		IClientLogger.Logger.info(p_strInfo);
	}
	
	/**
	 * Internal class, to remember whether an evaluation was already processed. If so the evaluation doesn't have to be processed anymore.
	 */
	private static class AProcessedEvalInfos {

		/** Collected infos of evaluations, which are already processed */
		private final Collection<IEvaluationInfo> m_processedEvalInfos;

		/**
		 * Standard constructor.
		 */
		public AProcessedEvalInfos() {
			// Membership relies on equals and hashCode of the IEvaluationInfo implementations,
			// which decide when two infos count as the same evaluation.
			m_processedEvalInfos = new HashSet<IEvaluationInfo>();
		}

		/**
		 * Returns whether an evaluation info has already been processed.
		 * 
		 * @param p_evalInfo The evaluation info.
		 * @return <code>true</code> if the evaluation was already processed, otherwise <code>false</code>.
		 */
		public boolean isEvalProcessed(IEvaluationInfo p_evalInfo) {
			// check if it was already processed
			return m_processedEvalInfos.contains(p_evalInfo);
		}

		/**
		 * Adds an evaluation to the processed list.
		 * 
		 * @param p_evalInfo The info of the processed evaluation.
		 */
		public void addProcessedEval(IEvaluationInfo p_evalInfo) {
			// add evaluation to the list
			m_processedEvalInfos.add(p_evalInfo);
		}
		
		/**
		 * Cleans up the data in this object.
		 */
		public void cleanup() {
			m_processedEvalInfos.clear();
		}
	}
}
