package com.quadetro.aris.server.tl.merge.actions;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aris.AFileTransferHelper;
import com.quadetro.aris.server.bl.logic.aris.ASessionInfo;
import com.quadetro.aris.server.bl.logic.merge.merge.AAlgorithmExecuter;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ADataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IOptions;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ISourceReaderFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetReaderFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetWriterFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AServerExceptionLogger;
import com.quadetro.aris.server.bl.logic.merge.properties.AMergeBundle;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.tl.merge.AMergeProgressResult;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Action for merge work.
 * 
 */

public abstract class ABaseAction extends AAction {
	/** the selected items */
	private final IOID[] m_selItems;

	private Locale m_GUILocale;
	private IOptions m_options;
	private ASessionInfo m_sessionInfo;
	private IState m_State;

	public ABaseAction(Locale Locale, IOptions mergeOptions, ASessionInfo sessionInfo, IOID[] selItems) {
		super("merge work");
		// The constructor calls getActionNameResourceID() before subclass fields are assigned, so
		// every implementation must return a constant and never read instance state.
		setDescription(getBundle(Locale).getString(getActionNameResourceID()));
		m_GUILocale = Locale;
		m_options = mergeOptions;
		m_sessionInfo = sessionInfo;
		m_selItems = selItems;
	}

	/**
	 * This key serves as the resource ID for the action description and as the name handed to
	 * AAlgorithmExecuter.
	 */
	abstract String getActionNameResourceID();

	@Override
	public void run() {
		// This is set only after doCopy returns. If getState or createWorkingSet throws, it stays
		// null and no log file is transmitted.
		IState stateInternal = null;
		try {
			IState state = doCopy();
			stateInternal = state;
		} finally {
			if (null != stateInternal) {
				transmitLogfile(stateInternal.getLogfile().getLogfileName());
			}
		}	
	}
	
	/**
	 * The state and working set are built outside the try, so their failures propagate. Failures
	 * in factory creation or execution are recorded in the progress result instead, and the state
	 * is still returned so run can transmit its log file.
	 */
	public IState doCopy() {
		IState state = getState();
		IWorkingSet workingSet = createWorkingSet(getSelectedItems());
		try {
			IDataAccessFactory dataAccessFactory = createDataAccessFactory();
			IAlgorithmFactory algorithmFactory = createAlgorithmFactory(dataAccessFactory, state);
			AAlgorithmExecuter executer = new AAlgorithmExecuter(getActionNameResourceID());
			executer.execute(state, workingSet, algorithmFactory, getProgressResult());
		} catch (Exception e) {
			// Some exception occurred in the merge action.
			// - set the error in the progress result.
			// - log it.
			getProgressResult().setSuccessful(false);
			getProgressResult().setErrorCode(-1); // We do not have any symbolic identifier for this exception
			AServerExceptionLogger.log(e);
		}
		return state;
	}

	/**
	 * This goes through the overridable getState(), so a subclass that replaces the state also
	 * supplies its exception factory.
	 */
	protected AExceptionFactory getExceptionFactory() {
		return getState().getExceptionFactory();
	}
	
	/**
	 * Override to return the appropriated algorithm factory.
	 * 
	 * @param dataAccessFactory
	 *            the data access factory
	 * @param state
	 *            the state
	 * @return the algorithm factory
	 */
	abstract IAlgorithmFactory createAlgorithmFactory(IDataAccessFactory dataAccessFactory, IState state) throws AException;

	/**
	 * Override to create the source reader factory.
	 * 
	 * @return the source reader factory
	 */
	abstract ISourceReaderFactory createSourceReaderFactory() throws AException;

	/**
	 * Override to create the target reader factory.
	 * 
	 * @return the target reader factory
	 */
	abstract ITargetReaderFactory createTargetReaderFactory() throws AException;

	/**
	 * Override to create the target writer factory.
	 * 
	 * @return the target writer factory
	 */
	abstract ITargetWriterFactory createTargetWriterFactory() throws AException;

	/**
	 * Creates the working set.
	 * 
	 * @param selItems
	 *            the selected items
	 * @return the working set
	 */
	protected abstract IWorkingSet createWorkingSet(IOID[] selItems);

	/**
	 * Order matters. Creating the source reader factory publishes the source database information
	 * that subclass target reader and writer factories read afterwards.
	 */
	private IDataAccessFactory createDataAccessFactory() throws AException {
		ISourceReaderFactory sourceReaderFactory = createSourceReaderFactory();
		ITargetReaderFactory targetReaderFactory = createTargetReaderFactory();
		ITargetWriterFactory targetWriterFactory = createTargetWriterFactory();
		return new ADataAccessFactory(sourceReaderFactory, targetReaderFactory, targetWriterFactory);
	}

	/**
	 * Gets the state.
	 * 
	 * @return Returns the state.
	 */
	protected IState getState() {
		// The state is created lazily once and reused for the rest of the action. Subclasses that
		// override getState never touch this field.
		if (m_State == null) {
			m_State = new AState(m_GUILocale, m_options, m_sessionInfo.getProgressResult());
		}
		return m_State;
	}

	public AMergeProgressResult getProgressResult() {
		// The cast requires the session info to hold an AMergeProgressResult, as
		// ACopyHelper.createSessionInfo provides. Any other type throws ClassCastException.
		return (AMergeProgressResult) m_sessionInfo.getProgressResult();
	}

	/**
	 * Gets the session info. for transfer the log-file.
	 * 
	 * @return Returns the session info.
	 */
	protected ASessionInfo getSessionInfo() {
		return m_sessionInfo;
	}

	
	

	/**
	 * Starts the file transfer of the log file from server to client.
	 * 
	 * @param logfileName
	 *            the log file name
	 */
	private void transmitLogfile(String logfileName) {
		AFileTransferHelper.createProgressResultFileTransfer(logfileName, m_sessionInfo);
	}

	private final static IResourceBundle getBundle(Locale GUIlocale) {
		return AMergeBundle.getBundle(GUIlocale);
	}

	protected IOID[] getSelectedItems() {
		return m_selItems;
	}

	protected Locale getGUILocale() {
		return m_GUILocale;
	}

	protected IOptions getOptions() {
		return m_options;
	}
}
