/*
 * Declares the server-side versioning operations a client calls for a database: reading the latest
 * archiving sequence number, revision and changelist details and archived items, and submitting
 * items to the archive. The dialog-showing wrapper in this package drives these calls. It reads
 * the latest ASN first, checks its cache, then asks hasRevisions before fetching revision infos on
 * a worker thread.
 */
package com.quadetro.aris.client.serverproxy.versioning;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevision;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevisionItem;
import com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorBI;
import com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultBI;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.List;

public interface IVersioningProxy extends IServerProxy {

	public IChangelist getChangelistInfo(int m_latestASN,
			IDatabaseContext databaseContext)
			throws AVersioningException;

	public List<IChangelist> getChangelistInfo(VArchivingSequenceFilter vArchivingSequenceFilter,
			IDatabaseContext databaseContext)
	throws AVersioningException;

	/**
	 * The wrapper compares this number with its cache to decide whether revision infos can be
	 * returned without a progress dialog.
	 */
	public int getLatestASN(IDatabaseContext databaseContext)
			throws AVersioningException;

	public List<IRevision> getRevisionInfos(INodeId id)
			throws AVersioningException;

	public List<IRevisionItem> getArchivedItems(int asn, IDatabaseContext context)
			throws AVersioningException;
	
	public IRevisionEntryIteratorBI getArchivedItemsIterator(int asn, IDatabaseContext context)
			throws AVersioningException;
	
	/**
	 * The wrapper casts the returned result to IProgressBI to poll progress. It then reads the
	 * result's file transfer, success flag and new ASN, and treats a new ASN of -1 as failure.
	 */
	public IVersioningProgressResultBI archiveItems(List<INodeId> objects,
			String description, boolean connectionHandling,
			boolean assignmentHandling, int assignmentDepth,
			boolean includeSubGroups)
	throws AVersioningException;

	public boolean hasRevisions (INodeId id)
	throws AVersioningException;

	public void reorganizeCache();

	public void clearCache();

	public void clearCache(IDatabaseContext context);
		
	public IVersioningProxyVisualisator getProxyVisualisator(IResourceBundle bundle, IClientComponent component);
}
