/*
 * Builds the data providers behind the changelist selection dialog, one per source: a connected
 * database, a database file read on the client, a database on a server named by string, and the
 * revisions of a single model. Each provider pairs a filter with getChangelists, which fetches the
 * list under the filter's current settings. The database and server providers turn their filter
 * into a VArchivingSequenceFilter. When that object is null, they fall back to a default filter
 * built from a latest changelist number. The file provider instead tests its in-memory entries
 * against the filter itself. Errors are printed and yield an empty or partial list, except in the
 * model provider, which then returns null.
 */
package com.quadetro.aris.client.serverproxy.versioning.data;

import com.quadetro.aris.client.common.gui.controls.filter.AListFilter;
import com.quadetro.aris.client.common.gui.controls.filter.filterparts.AListFilterPartChangelistNumber;
import com.quadetro.aris.client.common.gui.controls.filter.filterparts.AListFilterPartDate;
import com.quadetro.aris.client.common.gui.controls.filter.filterparts.AListFilterPartUser;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IBaseFilter;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IFilterPart;
import com.quadetro.aris.client.common.gui.dialogs.aris.ASelectChangelistDialog;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxyArchitect;
import com.quadetro.aris.client.serverproxy.versioning.AVersioningException;
import com.quadetro.aris.client.serverproxy.versioning.IVersioningProxy;
import com.quadetro.aris.client.serverproxy.versioning.data.implementation.ADefaultChangelist;
import com.quadetro.aris.client.serverproxy.versioning.data.implementation.AVersioningProxyOptions;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevision;
import com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo;
import com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo;
import com.quadetro.aris.common.adb.AArisDatabaseFileInfo;
import com.quadetro.aris.common.adb.AChangelistInfo;
import com.quadetro.aris.common.datatypes.ATimeStamp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class AChangelistDataProviderFactory {
	public static ASelectChangelistDialog.IChangelistDataProvider getDatabaseChangelistDataProvider(Locale locale, IDatabaseContext db) {
		return new ADatabaseChangelistDataProvider(locale, db);
	}

	public static ASelectChangelistDialog.IChangelistDataProvider getClientChangelistDataProvider(Locale locale, AArisDatabaseFileInfo info) {
		return new ASAXClientChangelistDataProvider(locale, info);
	}

	/**
	 * The factory takes the number before the name, while the constructor takes the name first.
	 * The number is only used to build the default filter when the dialog's filter yields no
	 * filter object.
	 */
	public static ASelectChangelistDialog.IChangelistDataProvider getServerChangelistDataProvider(Locale locale, IServerContext ctx, int asn, String dbName) {
		return new AServerChangelistDataProvider(locale, ctx, dbName, asn);
	}

	public static ASelectChangelistDialog.IChangelistDataProvider getModelChangelistDataProvider(Locale locale, INodeId model) {
		return new ADatabaseChangelistModelDataProvider(locale, model);
	}

	/**
	 * Rejects a null context with IllegalArgumentException. The assert checks the proxy type only
	 * when assertions are enabled; otherwise a proxy of another type fails at the cast with
	 * ClassCastException.
	 */
	protected static IVersioningProxy getArchiveProxy(IServerContext ctx) {
		if (ctx == null) {
			throw new IllegalArgumentException();
		}

		IServerProxy proxy = ctx.getProxy(AServerProxyType.VERSIONING);

		assert proxy != null && proxy instanceof IVersioningProxy;

		return (IVersioningProxy) ctx.getProxy(AServerProxyType.VERSIONING);
	}

	/**
	 * Serves changelists of a live database context, so the list reflects the server's current
	 * state each time getChangelists is called.
	 */
	private static class ADatabaseChangelistDataProvider implements ASelectChangelistDialog.IChangelistDataProvider {
		private AServerChangelistFilter m_filter;

		private IDatabaseContext m_database;

		private ADatabaseChangelistDataProvider(Locale locale, IDatabaseContext db) {
			m_filter = new AServerChangelistFilter(locale);
			m_database = db;
		}

		public List<IChangelist> getChangelists() {
			return getChangelistsFromDatabase(m_database, m_filter.getExternalFilterObject());
		}

		public IBaseFilter getFilter() {
			return m_filter;
		}

		/**
		 * Returns an empty list if the database is not connected. The list is only replaced after
		 * a successful query, so any exception also leaves it empty.
		 */
		private static List<IChangelist> getChangelistsFromDatabase(IDatabaseContext db, VArchivingSequenceFilter filter) {
			List<IChangelist> changelists = new ArrayList<>();
			IVersioningProxy versionigProxy = AServerProxyFactory.getVersioningProxy(db.getServerContext());

			try {
				if (db.isConnected()) {
					if (filter != null) {
						changelists = versionigProxy.getChangelistInfo(filter, db);
					} else {
						// Without a user filter, the latest changelist number is asked for first
						// so that the default filter can be anchored on it.
						int latestASN = versionigProxy.getLatestASN(db);
						VArchivingSequenceFilter defaultAsnFilter = AVersioningProxyOptions.getDefaultChanglistFilter(latestASN);

						changelists = versionigProxy.getChangelistInfo(defaultAsnFilter, db);
					}
				}
			} catch (Exception e) {
				AClientDebug.printStackTrace(e);
			}

			return changelists;
		}
	}

	/**
	 * Narrows the database changelists to those in which the given model has a revision, and
	 * returns the model's revision entries in their place.
	 */
	private static class ADatabaseChangelistModelDataProvider extends ADatabaseChangelistDataProvider implements ASelectChangelistDialog.IChangelistDataProvider {
		private INodeId m_model;

		private ADatabaseChangelistModelDataProvider(Locale locale, INodeId model) {
			// Passing the model's database context lets the inherited getChangelists run the
			// normal database query, which this class then narrows.
			super(locale, model.getDatabaseContext());
			m_model = model;
		}

		@Override
		public List<IChangelist> getChangelists() {
			List<IChangelist> unfilteredChangelists = super.getChangelists();
			// A set makes the membership test fast and collapses duplicate numbers.
			Set<Integer> changelists = new HashSet<>();

			for (IChangelist changelist : unfilteredChangelists) {
				changelists.add(changelist.getChangelistNumber());
			}

			return getRevisionChangelists(changelists);
		}

		/**
		 * Keeps each revision of the model whose changelist number is in the set. For example,
		 * with numbers {5, 7} and revisions in changelists 3, 5 and 7, the revisions for 5 and 7
		 * are returned, in the order the proxy gave them.
		 */
		private List<IChangelist> getRevisionChangelists(Set<Integer> changelistsNumbers) {
			if (m_model != null) {
				IVersioningProxy versionigProxy = AChangelistDataProviderFactory.getArchiveProxy(m_model.getServerContext());
				List<IChangelist> fittingRevision = new ArrayList<>();

				try {
					List<IRevision> revisions = versionigProxy.getRevisionInfos(m_model);

					for (IRevision revision : revisions) {
						if (changelistsNumbers.contains(revision.getChangelistNumber())) {
							fittingRevision.add(revision);
						}
					}

					return fittingRevision;
				} catch (AVersioningException e) {
					AClientDebug.printStackTrace(e);
				}
			}

			// Reached when no model is set or the revision query throws AVersioningException;
			// callers get null here rather than an empty list.
			return null;
		}
	}

	/**
	 * Lists the changelists stored in a database file, filtering on the client since no server
	 * query is involved.
	 */
	private static class ASAXClientChangelistDataProvider implements ASelectChangelistDialog.IChangelistDataProvider {
		private AListFilter<IChangelist> m_filter;
		private final AArisDatabaseFileInfo m_inputFile;

		private ASAXClientChangelistDataProvider(Locale locale, AArisDatabaseFileInfo inputFile) {
			assert inputFile != null && locale != null;

			m_inputFile = inputFile;

			AListFilterPartUser user = new AListFilterPartUser(locale);
			AListFilterPartDate date = new AListFilterPartDate(locale);
			AListFilterPartChangelistNumber changelist = new AListFilterPartChangelistNumber(locale);

			List<IFilterPart<IChangelist>> filterList = new ArrayList<>();

			filterList.add(user);
			filterList.add(date);
			filterList.add(changelist);

			List<String> expressions = new ArrayList<>();

			// The single expression "&&" is passed with the three filter parts to build the list
			// filter.
			expressions.add("&&");

			m_filter = new AListFilter<>(filterList, expressions);
		}

		public List<IChangelist> getChangelists() {
			// A limit of -1 means no limit; any other value caps how many entries are kept when no
			// filter expression is set.
			boolean getAll = AVersioningProxyOptions.getChangelistLimit() == -1;

			if (m_filter != null) {
				boolean filterIsSet = m_filter.isExpressionSet();
				List<AChangelistInfo> infos = m_inputFile.getChangelists();
				List<IChangelist> changelists = new ArrayList<>(infos.size());

				for (AChangelistInfo changelist : infos) {
					ADefaultChangelist cl = new ADefaultChangelist(changelist.getASN(), new ATimeStamp(changelist.getSubmitDate().getTime()), changelist.getUser(),
							changelist.getDescription());

					// When a filter expression is set, every fitting entry is kept and the limit
					// is not applied.
					if (filterIsSet) {
						if (m_filter.fit(cl)) {
							changelists.add(cl);
						}
					} else {
						if (getAll) {
							changelists.add(cl);
						} else {
							// Keeps a sliding window over the end of the file's list: with a limit
							// of 2 and entries a, b, c, d, the result is [c, d].
							changelists.add(cl);

							if (changelists.size() > AVersioningProxyOptions.getChangelistLimit()) {
								changelists.remove(0);
							}
						}
					}
				}

				return changelists;
			} else {
				return Collections.<IChangelist>emptyList();
			}
		}

		public IBaseFilter getFilter() {
			return m_filter;
		}
	}

	/**
	 * Reads changelists of a database by name through the admin proxy's database management
	 * handler, so no open database context is needed.
	 */
	private static class AServerChangelistDataProvider implements ASelectChangelistDialog.IChangelistDataProvider {
		private AServerChangelistFilter m_filter;
		private String m_dbName;
		private IServerContext m_serverContext;
		private int m_lastAsn;

		private AServerChangelistDataProvider(Locale locale, IServerContext serverContext, String dbName, int lastAsn) {
			m_filter = new AServerChangelistFilter(locale);
			m_dbName = dbName;
			m_serverContext = serverContext;
			m_lastAsn = lastAsn;
		}

		@Override
		public List<IChangelist> getChangelists() {
			return getChangelistsFromServer(m_filter.getExternalFilterObject());
		}

		@Override
		public IBaseFilter getFilter() {
			return m_filter;
		}

		/**
		 * Results come page by page from an iterator. Pages added before an exception remain in
		 * the returned list, so a failure part-way returns a partial list.
		 */
		private List<IChangelist> getChangelistsFromServer(VArchivingSequenceFilter filter) {
			List<IChangelist> changelists = new ArrayList<>();
			IAdminProxyArchitect adminProxy = AServerProxyFactory.getAdminProxyArchitect(m_serverContext);
			IASNDescIteratorBI iterator = null;

			try {
				DbInfo dbInfo = new DbInfo(m_dbName, "aris");

				if (filter != null) {
					iterator = adminProxy.getDbManagementAccessHandler().getArchivingSequenceDescriptions(dbInfo, filter);
				} else {
					iterator = adminProxy.getDbManagementAccessHandler().getArchivingSequenceDescriptions(dbInfo,
							AVersioningProxyOptions.getDefaultChanglistFilter(m_lastAsn));
				}

				VArchivingSequenceInfo[] changelistInfos = null;

				// fetch result pages until the iterator returns an empty one
				do {
					changelistInfos = iterator.GetNextResult();
					changelists.addAll(AProxyHelper.createChangelistList(changelistInfos));

				} while (changelistInfos != null && changelistInfos.length != 0);

			} catch (Exception e) {
				AClientDebug.printStackTrace(e);
			} finally {
				// Runs in finally so the iterator is destroyed whether paging ends normally or
				// throws; it stays null if the request itself failed.
				if (iterator != null) {
					iterator.destroy();
				}
			}

			return changelists;
		}
	}
}
