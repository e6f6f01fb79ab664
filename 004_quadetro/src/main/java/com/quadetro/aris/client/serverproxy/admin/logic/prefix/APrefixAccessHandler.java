/*
 * Serves the prefix administration calls for a database context. Most calls go to the prefix cache
 * that the proxy returns for that context, and that cache talks to the server and reloads its
 * prefix list after it makes changes. removePrefixes is handled here instead: it sends one batch
 * removal to the server, then refreshes the cache of the first prefix's context. The auto-id flag
 * is read and written through the same cache.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.prefix;

import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IPrefix;
import com.quadetro.aris.client.serverproxy.admin.common.IPrefixAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IPrefixInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminAccessHandlerBaseArchitect;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminProxyArchitect;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class APrefixAccessHandler extends AAdminAccessHandlerBaseArchitect implements
		IPrefixAccessHandler {
	public APrefixAccessHandler(AAdminProxyArchitect adminProxy) {
		super(adminProxy);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IPrefixAccessHandler#createPrefix(com.quadetro.aris.client.framework.serveraccess.IDatabaseContext,
	 *      com.quadetro.aris.client.serverproxy.admin.common.IPrefixInfo)
	 */
	public IPrefix createPrefix(IDatabaseContext dbCtx, IPrefixInfo prefixInfo) throws AAdminException {
		APrefixCache cache = getCache(dbCtx);
		// The cache creates the prefix on the server, reloads its list, and returns a handle built
		// from the server's reply.
		return cache.createPrefix(prefixInfo);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IPrefixAccessHandler#getPrefixes(com.quadetro.aris.client.framework.serveraccess.IDatabaseContext)
	 */
	public IPrefix[] getPrefixes(IDatabaseContext dbCtx) throws AAdminException {
		APrefixCache cache = getCache(dbCtx);
		return cache.getPrefixes();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IPrefixAccessHandler#removePrefixes(com.quadetro.aris.client.serverproxy.admin.common.IPrefix[])
	 */
	public void removePrefixes(IPrefix[] prefix) throws AAdminException {
		// A null or empty array returns without any server call or cache refresh.
		if (prefix == null || prefix.length == 0) {
			return;
		}
		if (prefix != null && prefix.length != 0) {
			// The ids keep the order of the given prefixes.
			VNodeId[] rm_ids = new VNodeId[prefix.length];
			for (int i = 0; i < prefix.length; i++) {
				rm_ids[i] = toVNodeId(prefix[i].getId());
			}
			try {
				// The whole batch uses the session of the first prefix's context, so every prefix
				// passed in must belong to that context.
				m_proxyArchitect.getWebAdmin().removeObject(getDbSessionID(prefix[0].getDbContext()), rm_ids);
			} catch (ServerException e) {
				throw new AAdminException(e);
			}
			// This runs only if the removal succeeded, so the cached list drops the removed
			// prefixes. refresh swallows any reload error.
			getCache(prefix[0].getDbContext()).refresh();
		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IPrefixAccessHandler#renamePrefix(com.quadetro.aris.client.serverproxy.admin.common.IPrefix,
	 *      java.lang.String)
	 */
	public void renamePrefix(IPrefix prefix, String newName) throws AAdminException {
		// The prefix's own context picks the cache. The cache sends the new name with the prefix's
		// current default flag, then reloads.
		getCache(prefix.getDbContext()).renamePrefix(prefix, newName);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IPrefixAccessHandler#setDefaultPrefix(com.quadetro.aris.client.serverproxy.admin.common.IPrefix)
	 */
	public void setDefaultPrefix(IPrefix prefix) throws AAdminException {
		// The cache returns at once if this prefix is already the default.
		getCache(prefix.getDbContext()).setDefaultPrefix(prefix);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IPrefixAccessHandler#getUserIdentifier(com.quadetro.aris.client.serverproxy.admin.common.IUserBase)
	 */
	public IPrefix[] getUserIdentifier(IUserBase userBase) throws AAdminException {
		// Each server id is matched against the cache's loaded prefixes, and an id that is not
		// found gives a null entry.
		return getCache(userBase.getDbContext()).getUserIdentifier(userBase);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IPrefixAccessHandler#setUserIdentifier(com.quadetro.aris.client.serverproxy.admin.common.IUserBase,
	 *      com.quadetro.aris.client.serverproxy.admin.common.IPrefix[])
	 */
	public void setUserIdentifier(IUserBase userBase, IPrefix[] prefixes) throws AAdminException {
		// In the cache, a null array is sent as an empty list.
		getCache(userBase.getDbContext()).setUserIdentifier(userBase, prefixes);
	}

	/**
	 * Cache eines Datenbankkontextes holen.
	 *
	 * @param dbCtx -
	 *            Datenbankkontext
	 * @return konkrete Cache - da ja auch der Casten wegfällt
	 */
	private APrefixCache getCache(IDatabaseContext dbCtx) {
		// Passes this handler along, so the cache uses its web admin and session ids.
		return m_proxy.getPrefixCache(dbCtx, this);
	}

	public boolean getAutoId(IDatabaseContext dbCtx) throws AAdminException {
		// This asks the server on every call; the value is not kept.
		return m_proxy.getPrefixCache(dbCtx, this).getAutoId();
	}

	public void setAutoId(IDatabaseContext dbCtx, boolean autoId) throws AAdminException {
		// Writes straight to the server and does not reload the prefix list.
		m_proxy.getPrefixCache(dbCtx, this).setAutoId(autoId);
	}
}
