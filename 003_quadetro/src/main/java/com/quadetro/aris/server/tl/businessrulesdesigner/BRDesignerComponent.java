package com.quadetro.aris.server.tl.businessrulesdesigner;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentBI;
import com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressBI;
import com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressFactory;
import com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions;
import com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.server.bl.logic.aris.AArisComponent;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.tl.businessrulesdesigner.report.BRDReportObject;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.report.execution.extensions.IReportExtension;

/**
 * Server component that starts vocabulary exports as background tasks and provides a report
 * extension.
 */
public class BRDesignerComponent extends AArisComponent
		implements
			IBRDesignerComponentBI,
			IHaveReportExtension
{

	public BRDesignerComponent(final String profile)
	{
		super(profile);

		// This runs on every construction and sets a property for the whole JVM, so each new
		// instance overwrites the value again.
		setCorticonHome();
	}

	/**
	 * interface name of the component
	 *
	 * @return the interface name will be returned
	 */
	public String getInterfaceName()
	{
		return "com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponent";
	}

	/**
	 * symbolic name of the component
	 *
	 * @return the symbolic name will be returned
	 */
	public String getSymbolicName()
	{
		return "BR_DESIGNER";
	}

	/**
	 * writes informations for the factory of the component
	 *
	 * @return empty array will be returned
	 */
	public AValueTypeInfo[] getValueTypes()
	{
		return new AValueTypeInfo[0];
	}

	/**
	 * gets the version number of the component
	 *
	 * @return 1 will be returned
	 */
	public int getVersionNr()
	{
		return 1;
	}

	/**
	 * starts the generation of a business vocabulary out of the latest models
	 * to be exported to a Corticon BusinessServer
	 *
	 * @param loginInfo
	 *            contains the DbSession, GUID and locale
	 * @param selectedItems
	 *            contains the SOIDs of the model which should be considered
	 * @param options
	 *            options of the export
	 * @return this methode returns an adapter for the resultProgress object
	 * @throws ServerException
	 *             as specified in the IBRDesignerComponentBI interface
	 */
	public IBRDesignerVocabularyExportResultProgressBI startVocabularyExport(
			final VLoginInfo loginInfo, final VSOID[] selectedItems,
			final VBRDesignerVocabularyExportOptions options)
			throws ServerException
	{
		/*
		 * delegation of this call to an method which additionally takes the
		 * locale the vocabulary is created in.
		 */
		return startVocabularyExport2(loginInfo, selectedItems, options, null);
	}

	/**
	 * <p>
	 * starts the generation of a business vocabulary out of the latest models
	 * to be exported to a Corticon BusinessServer (enhanced with
	 * vocabularyCreatedLocale)
	 * </p>
	 *
	 * @param loginInfo
	 *            contains the DbSession, GUID and locale
	 * @param selectedItems
	 *            contains the SOIDs of the model which should be considered
	 * @param options
	 *            options of the export
	 * @param vocabularyCreatedLocale
	 *            locale the vocabulary is created in, may be null
	 * @return this methode returns a proxy object of the ResultProgress object
	 *         to access the results of the export
	 * @throws ServerException
	 *             if an error occurs.
	 */
	public IBRDesignerVocabularyExportResultProgressBI startVocabularyExport2(
			final VLoginInfo loginInfo, final VSOID[] selectedItems,
			final VBRDesignerVocabularyExportOptions options,
			final String vocabularyCreatedLocale) throws ServerException
	{
		// The session is looked up from the id the client sent. An unknown id yields null and is
		// rejected with error 40605 before any task or proxy is built.
		final ADbSession dbSession = ADbSession.getDbSession(loginInfo.mDbSessionID);
		final ASession session;
		ABLServerTask task;

		if (null == dbSession)
		{
			throw AServerExceptionFactory.createServerException(
					"Invalid dbsession",
					40605);
		}

		/* create the Action with an instance of ResultProgress class */
		final BRDesignerVocabularyExportResultProgress resultProgress = new BRDesignerVocabularyExportResultProgress();
		// The action and the proxy share one resultProgress instance, so whatever the action
		// writes into it is what the client reads through the proxy.
		final BRDesignerVocabularyExportAction exportAction = new BRDesignerVocabularyExportAction(this,
				loginInfo.mDbSessionID, selectedItems, options,
				resultProgress, vocabularyCreatedLocale);

		/* return the proxy object of the ResultProgress */
		final IBRDesignerVocabularyExportResultProgressBI proxyResultProgress = IBRDesignerVocabularyExportResultProgressFactory
				.createAdapter(super.getProfile(), resultProgress);

		/*
		 * make sure the proxy object is deactivated together with the clients
		 * session, then start the export task.
		 */
		session = dbSession.getSession();
		task = new ABLServerTask(session, true);
		// The deactivator is registered before the task starts, so the proxy is already tied to
		// the session while the export runs.
		session.addObjectDeactivator(new AObjectDeactivator((IAdapter) proxyResultProgress));
		task.start(exportAction);

		// The call returns right after starting the task, and the caller follows progress and
		// result through the proxy.
		return proxyResultProgress;
	}

	/**
	 * gets the report extension of this component
	 *
	 * @return a BRDReportObject will be returned
	 */
	public IReportExtension getRootObject()
	{
		return new BRDReportObject();
	}

	/**
	 * gets the report object name of this component
	 *
	 * @return BRD_REPORT will be returned
	 */
	public String getRootObjectName()
	{
		return "BRD_REPORT";
	}

	/**
	 * Nothing to release here, because this component keeps no fields of its own.
	 */
	public void delete()
	{
		/* nothing to do here */
	}

	/**
	 * sets the system property CORTICON_HOME to the log directory of the
	 * server
	 *
	 * @see AServerPath#getLogDir()
	 */
	private void setCorticonHome()
	{
		// This is a JVM-wide system property, so any code in the same server process that reads it
		// sees the server log directory.
		System.setProperty("CORTICON_HOME", AServerPath.getLogDir());
	}
}
