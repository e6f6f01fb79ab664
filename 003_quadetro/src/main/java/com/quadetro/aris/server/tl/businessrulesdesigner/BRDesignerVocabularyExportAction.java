package com.quadetro.aris.server.tl.businessrulesdesigner;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions;
import com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResult;
import com.quadetro.aris.cltech.common.core.businessrulesdesigner.VItemKindCounter;
import com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.ariscommon.IOIDFactory;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.BRDesignerVocabularyExportFile;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.BRDesignerVocabularyExportManager;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.message.VocabularyExportMessage;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.AFileTransfer;
import com.quadetro.aris.server.common.AServerRuntime;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * implements an Action for an asynchronous bidirektional Bean, createing a
 * runtime Business Vocabulary of the Corticon enterprise BusinessServer from
 * some models of the ARIS database
 *
 */
class BRDesignerVocabularyExportAction extends AAction
{
	private BRDesignerComponent			mComponent;

	private long						mDbSessionID;

	private String						mVocabularyCreatedLocale;

	private VSOID[]						mSelectedItems;

	private BRDesignerVocabularyExportResultProgress mResultProgress;

	/**
	 * Business Rules Designer Vocabulary Export Action Constructor
	 *
	 * @param component
	 *            BRDesigner Component
	 * @param dbSessionID
	 *            ARIS database session id
	 * @param selectedItems
	 *            selected models to export
	 * @param options
	 *            settings for export
	 * @param resultProgress
	 *            progress for export
	 * @param vocabularyCreatedLocale
	 *            locale the vocabulary is created in
	 */
	public BRDesignerVocabularyExportAction(final BRDesignerComponent component,
			final long dbSessionID, final VSOID[] selectedItems,
			final VBRDesignerVocabularyExportOptions options,
			final BRDesignerVocabularyExportResultProgress resultProgress,
			final String vocabularyCreatedLocale)
	{
		// Name given to the action base class.
		super("Vocabulary Export of the Business Rules Designer");

		/* initialize local variables */
		this.mComponent = component;
		this.mDbSessionID = dbSessionID;
		this.mSelectedItems = selectedItems;
		this.mResultProgress = resultProgress;
		this.mVocabularyCreatedLocale = vocabularyCreatedLocale;

		/*
		 * just to make sure the progress gets dropped somewhere. not needed,
		 * but good practice
		 */
		new IWritableProgress()
		{
			/**
			 * @see com.quadetro.aris.common.IWritableProgress#starting()
			 */
			public void starting()
			{
				/* in here we should - but no parameter for this given */
			}

			/**
			 * @see com.quadetro.aris.common.IWritableProgress#pending(byte,
			 *      java.lang.String)
			 */
			public boolean pending(final byte status, final String msg)
			{
				return BRDesignerVocabularyExportAction.this.pending(status,
						msg);
			}

			/**
			 * @see com.quadetro.aris.common.IWritableProgress#ending()
			 */
			public void ending()
			{
				/* in here we should - but no parameter for this given */
			}

			/**
			 * @see com.quadetro.aris.common.IWritableProgress#addMsg(com.quadetro.aris.common.cl.framework.result.AMsgLevel,
			 *      java.lang.String)
			 */
			public void addMsg(final AMsgLevel severity, final String msg)
			{
				BRDesignerVocabularyExportAction.this.addMsg(severity, msg);
			}

			/**
			 * @see com.quadetro.aris.common.IWritableProgress#error(com.quadetro.aris.common.AException)
			 */
			public void error(final AException e)
			{
				BRDesignerVocabularyExportAction.this.error(e);
			}
		};

		/* ...and this is the one who really counts */
		setProgress(this.mResultProgress);
	}

	/**
	 * @see com.quadetro.aris.server.common.AAction#run()
	 */
	public void run()
	{
		// Taken before starting() so that mDuration covers setup, export and session close. For
		// example, a start of 1000 ms and an end of 3500 ms give 2500 ms.
		long startTime = System.currentTimeMillis();
		starting();

		boolean exportSuccess = false;
		BRDesignerVocabularyExportManager exportManager = new BRDesignerVocabularyExportManager(
				this.mDbSessionID, this.mVocabularyCreatedLocale);
		BRDesignerVocabularyExportFile tempFile = null;
		// Starts out empty so the finally block always has a result with a non-null message array
		// to publish, even when setup throws.
		VBRDesignerVocabularyExportResult exportResult = new VBRDesignerVocabularyExportResult(
				0,
				0, new VMessage[0], new VItemKindCounter[0],
				new VItemKindCounter[0]);

		try
		{

			// The exporter runs only when a temp file exists and the environment was created.
			// Otherwise exportSuccess stays false and no file transfer is set.
			if (null != (tempFile = exportManager.createVocabularyExportTempFile())
					&& exportManager.isEnvironmentCreatedSuccessfully())
			{

				exportSuccess = exportManager.createVocabularyExporter(
						exportManager.getEnvironment()).doExport(
						exportManager, getOIDSet(this.mSelectedItems),
						tempFile.getPath(), this.mVocabularyCreatedLocale);
			}

			if (exportSuccess)
			{

				// tempFile is non-null here, because exportSuccess can only become true inside the
				// branch that checked it.
				File file = tempFile.getFile();
				String filePathName = file.getAbsolutePath();
				String filePath;
				int sepIndex = filePathName.lastIndexOf(File.separator);

				// Directory part of the absolute path, so /x/y/voc.tmp gives /x/y. An index of 0
				// (as in /voc.tmp) or -1 falls back to getParent(), then to an empty string.
				if (sepIndex > 0)
				{

					filePath = filePathName.substring(0, sepIndex);
				} else
				{

					if (null != file.getParent())
					{

						filePath = file.getParent();
					} else
					{

						filePath = "";
					}
				}

				// PULL transfer, so the client fetches the file from filePath under the file name
				// set next.
				IFileTransferBI fileTransferBI = AFileTransfer.CreateFileTransfer(
						this.mComponent.getProfile(), eTransferDirection.PULL,
						filePath);
				fileTransferBI.SetFileName(file.getName());

				this.mResultProgress.setFileTransfer(fileTransferBI);

				/* everything seems fine */
				exportResult.mResultID = 0;
			}
		} catch (OutOfMemoryError outOfMemory)
		{

			exportResult.mResultID = 0;
			// The message is localized for the environment's user interface locale. A null or
			// empty text falls back to the fixed text below.
			String singleMessage = AServerExceptionFactory.getLocalizedMsg(
					"GENERAL.OutOfMemory.STR",
					exportManager.getEnvironment().getUserInterfaceLocale());

			if (null == singleMessage
					|| singleMessage.length() == 0)
			{
				singleMessage = "Business-Server out of memory";
			}

			this.error(new AException(40009L,
					singleMessage, null));
		} catch (Throwable thr)
		{

			exportResult.mResultID = 0;
			// Any other failure is reported through the progress and not rethrown, so the finally
			// block still publishes a result.
			this.error(new AException("Business Rules Designer - Vocabulary Export error", thr));

		} finally
		{

			/* copy messages to the exportResult */
			copyMessagesToResult(exportManager, exportResult);

			// Runs after the messages have been copied out of the manager and before the result is
			// published.
			exportManager.closeSession();
			// The cast to int holds durations up to about 24.8 days in milliseconds.
			exportResult.mDuration = (int) (System.currentTimeMillis() - startTime);

			// The result is set last, just before ending(), so duration and messages are already
			// filled in when it becomes visible.
			this.mResultProgress.setResult(exportResult);

			ending();
		}
	}

	/**
	 * creates a HashSet with contains all selected item OIDs
	 *
	 * @param selectedItems
	 *            are the SOIDs of all items
	 * @return OID's of selected items
	 */
	private HashSet<IOID> getOIDSet(final VSOID[] selectedItems)
	{

		// Duplicate SOIDs collapse into one OID, and an empty array gives an empty set.
		HashSet<IOID> oidSet = new HashSet<>();
		IOIDFactory oidFactory = AServerRuntime.theInstance().getOIDFactory();

		VSOID vsoid;
		for (int i = 0; i < selectedItems.length; i++)
		{

			vsoid = selectedItems[i];
			oidSet.add(AConvertor.toAOID(vsoid, oidFactory));
		}
		return oidSet;
	}

	/**
	 * copies the messages to the result object
	 *
	 * @param exportManager
	 *            BRDesignerVocabularyExportManager
	 * @param result
	 *            includes the selected result as well as error information and
	 *            statistics
	 */
	private void copyMessagesToResult(
			final BRDesignerVocabularyExportManager exportManager,
			final VBRDesignerVocabularyExportResult result)
	{

		List<VocabularyExportMessage> messages = exportManager.getMessageContainer().getMessages();
		VocabularyExportMessage message;
		int i = 0;

		// With no messages the result keeps the empty array it was created with, so mMessages is
		// never null.
		if (!messages.isEmpty())
		{
			/* create an array */
			result.mMessages = new VMessage[messages.size()];

			Iterator<VocabularyExportMessage> iter = messages.iterator();

			while (iter.hasNext())
			{

				message = iter.next();
				// Messages keep the list's order, because index i follows the iteration order.
				result.mMessages[i] = new VMessage(
						message.getMessageType().getLevel(),
						message.getMessage(), message.isHidden());
				i++;
			}
		}
	}
}
