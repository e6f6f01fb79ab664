/*
 * Adds progress and result dialogs around the versioning proxy calls; overloads without a Frame,
 * or given a null one, use the client component's parent frame.
 */
package com.quadetro.aris.client.serverproxy.versioning;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevision;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevisionItem;
import com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorBI;

import java.awt.Frame;
import java.util.List;

public interface IVersioningProxyVisualisator 
{
	public abstract List<IRevision> getRevisionInfos(final INodeId id)
			throws AVersioningException;

	/**
	 * Only model and model shortcut ids are accepted; any other id, or null, raises
	 * IllegalArgumentException.
	 */
	public abstract List<IRevision> getRevisionInfos(final INodeId id,
			Frame parent) throws AVersioningException;

	/**
	 * Returns at once: the submit runs on its own thread and reports success, errors and the log
	 * file through dialogs.
	 */
	public abstract void archiveItems(List<INodeId> objects, String description,
			boolean connectionHandling, boolean assignmentHandling,
			int assignmentDepth, boolean includeSubGroups);

	public abstract void archiveItems(List<INodeId> objects, String description,
			boolean connectionHandling, boolean assignmentHandling,
			int assignmentDepth, boolean includeSubGroups, Frame frame);
	
	public abstract List<IRevisionItem> getArchivedItems(int asn, IDatabaseContext context)
			throws AVersioningException;
	
	/**
	 * Blocks behind a progress dialog until the server call ends; a failure is rethrown as
	 * AVersioningException.
	 */
	public abstract List<IRevisionItem> getArchivedItems(int asn, IDatabaseContext context, Frame parent)
			throws AVersioningException;
	
	public abstract IRevisionEntryIteratorBI getArchivedItemsIterator(int asn, IDatabaseContext context, Frame parent)
			throws AVersioningException;
}
