package com.quadetro.aris.client.components.search.logic;

import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.IAttrsRestriction;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.serverproxy.search.ISearchProxy;
import com.quadetro.aris.client.serverproxy.search.container.AExtendedSearchInfo;
import com.quadetro.aris.client.serverproxy.search.container.AObjDefSearchInfo;
import com.quadetro.aris.client.serverproxy.search.container.AObjDefSearchResult;
import com.quadetro.aris.client.serverproxy.search.container.AQuerySearchInfoEx;
import com.quadetro.aris.client.serverproxy.search.container.ASearchOptionsExt;
import com.quadetro.aris.client.serverproxy.search.container.ASearchResult;
import com.quadetro.aris.client.serverproxy.search.container.ASimpleSearchInfo;

/**
 * This class starts the ASearcherThread and passes its result or error on to
 * the caller, checking in a given time interval (100 msec) whether it is done
 */
public class ASearchSupervisorThread extends Thread implements IResultSetter {
	/**
	 * Polling interval in milliseconds between checks of the stop flag.
	 */
	private static final int SLEEP_TIME = 100;

	private ASearcherThread m_SearcherThread;

	private boolean m_bIsStopped;

	private IResultSetter m_Caller;

	private boolean m_bSearchStarted;

	/**
	 * common initialization of all constructors
	 * 
	 * @param caller
	 *            the caller
	 */
	private ASearchSupervisorThread(final IResultSetter caller) {
		// All public constructors pass through here, so a null caller is always rejected before
		// the searcher thread is created.
		super();

		if (caller == null) {
			throw new IllegalArgumentException();
		}

		m_Caller = caller;
		m_bIsStopped = false;
		m_bSearchStarted = false;
	}

	/**
	 * constructor
	 * 
	 * @param caller
	 *            the caller
	 * @param search
	 *            the Search Proxy to retrieve the search result
	 * @param info
	 *            the input for the search
	 * @param bIsOriginalSearch
	 *            flag, true - if the original search should be executed
	 */
	public ASearchSupervisorThread(final IResultSetter caller,
			final ISearchProxy search,
			final AQuerySearchInfoEx info[],
			final boolean bIsOriginalSearch) {
		this(caller);
		// The supervisor passes itself as the searcher's result setter, so results come back
		// through setResult and setError here.
		m_SearcherThread = new ASearcherThread(this, search, info,
				bIsOriginalSearch);
	}

	/**
	 * constructor
	 * 
	 * @param caller
	 *            the caller
	 * @param search
	 *            the Search Proxy to retrieve the search result
	 * @param info
	 *            the input for the search
	 */
	public ASearchSupervisorThread(final IResultSetter caller,
			final ISearchProxy search, final AQuerySearchInfoEx info[]) {
		this(caller);
		m_SearcherThread = new ASearcherThread(this, search, info);
	}

	/**
	 * constructor
	 * 
	 * @param caller
	 *            the caller
	 * @param search
	 *            the Search Proxy to retrieve the search result
	 * @param searchInfo
	 *            the searchInfo (INPUT)
	 * @param searchOptions
	 *            the search options (INPUT)
	 * @param attrsRestriction
	 *            the attrsRestriction (INPUT)
	 * @param xProviderServers
	 *            the xprovider servers (INPUT)
	 */
	public ASearchSupervisorThread(final IResultSetter caller,
			final ISearchProxy search,
			final AExtendedSearchInfo searchInfo,
			final ASearchOptionsExt searchOptions,
			final IAttrsRestriction attrsRestriction,
			final int[] xProviderServers) {
		this(caller);

		// Unlike the query-array constructors, the info-based ones reject a null proxy, info or
		// options.
		if (search == null || searchInfo == null || searchOptions == null) {
			throw new IllegalArgumentException();
		}
		m_SearcherThread = new ASearcherThread(this, search, searchInfo,
				searchOptions, attrsRestriction, xProviderServers);

	}

	/**
	 * constructor
	 * 
	 * @param caller
	 *            the caller
	 * @param search
	 *            the Search Proxy to retrieve the search result
	 * @param searchInfo
	 *            the searchInfo (INPUT)
	 * @param searchOptions
	 *            the search options (INPUT)
	 */
	public ASearchSupervisorThread(final IResultSetter caller,
			final ISearchProxy search, final AObjDefSearchInfo searchInfo,
			final ASearchOptionsExt searchOptions) {
		this(caller);

		if (search == null || searchInfo == null || searchOptions == null) {
			throw new IllegalArgumentException();
		}
		m_SearcherThread = new ASearcherThread(this, search, searchInfo,
				searchOptions, new int[0]);

	}

	/**
	 * constructor
	 * 
	 * @param caller
	 *            the caller
	 * @param search
	 *            the Search Proxy to retrieve the search result
	 * @param searchInfo
	 *            the searchInfo (INPUT)
	 * @param searchOptions
	 *            the search options (INPUT)
	 */
	public ASearchSupervisorThread(final IResultSetter caller,
			final ISearchProxy search, final ASimpleSearchInfo searchInfo,
			final ASearchOptionsExt searchOptions) {
		this(caller);

		if (search == null || searchInfo == null || searchOptions == null) {
			throw new IllegalArgumentException();
		}
		m_SearcherThread = new ASearcherThread(this, search, searchInfo,
				searchOptions, new int[0]);
	}

	/**
	 * starts the supervisor thread. If m_bIsStopped is true run() stops
	 * 
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {

		// The loop runs until setError, setResult or an interrupt sets the stop flag. It checks
		// the flag again after each sleep.
		while (!m_bIsStopped) {
			try {
				startSearch();
				sleep(SLEEP_TIME);
			} catch (InterruptedException e) {
				// An interrupt ends supervision only; it does not stop the searcher thread.
				m_bIsStopped = true;
			}
		}
	}

	/**
	 * Error notification handling
	 * 
	 * @param sErrorMessage
	 *            The message describe the error
	 */
	public synchronized void setError(final String sErrorMessage) {
		// The caller is notified before the flag is set, and both steps happen under the same lock
		// as startSearch.
		m_Caller.setError(sErrorMessage);
		m_bIsStopped = true;
	}

	/**
	 * Result notation from the search operation. The caller is notified
	 * that the result is ready and set.
	 * 
	 * @param result
	 *            The result of the search action
	 */
	public synchronized void setResult(final AObjDefSearchResult result) {
		m_Caller.setResult(result);
		m_bIsStopped = true;
	}

	/**
	 * Result notation from the search operation. The caller is notified
	 * that the result is ready and set.
	 * 
	 * @param result
	 *            The result of the search action
	 */
	public synchronized void setResult(final ASearchResult result) {
		m_Caller.setResult(result);
		m_bIsStopped = true;
	}

	/**
	 * returns the component container
	 * 
	 * @return IClientContainer - the container
	 */
	public IClientContainer getContainer() {
		return m_Caller.getContainer();
	}

	/**
	 * starts the search thread
	 */
	private synchronized void startSearch() {
		// The guard is needed because run calls this on every loop pass, and Thread.start throws
		// IllegalThreadStateException on a second call.
		if (!m_bSearchStarted) {
			m_SearcherThread.start();
			m_bSearchStarted = true;
		}
	}
}
