/*
 * Declares access-right operations that read, set and add rights on arrays of node ids, with one
 * AAccessRightsEnum value per node, for a user, several users or a database context. Results come
 * back either as bare rights or as IAccessRightsOnObject entries that pair explicit and absolute
 * rights.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

public interface IAccessRightAccessHandler {

	public abstract AAccessRightsEnum[] getAccessRightsOnObjects(
			IUserBase user, INodeId arisNiIds[]) throws AAdminException;
 
	public abstract void setAccessRightsOnObjects(IUserBase user,
			INodeId arisNiIds[], AAccessRightsEnum arightsenum[], boolean bl) throws AAdminException;

	/**
	 * Same parameters as setAccessRightsOnObjects, but it returns a boolean result instead of
	 * nothing.
	 */
	public abstract boolean setAccessRightsOnObjectsExt(IUserBase user,
			INodeId arisNiIds[], AAccessRightsEnum arightsenum[], boolean bl) throws AAdminException;

	/**
	 * Unlike the set methods, this takes one right that covers all the given nodes.
	 */
	public abstract void addAccessRightsOnObjects(IUserBase user,
			INodeId arisNiIds[], AAccessRightsEnum arightsenum, boolean bl) throws AAdminException;

	public abstract IAccessRightsOnObject[] getAllAccessRightsOnObjects(
			IUserBase user, INodeId arisNiIds[]) throws AAdminException;

	/**
	 * Takes an array of users where the plain variant takes a single user.
	 */
	public abstract IAccessRightsOnObject[] getAllAccessRightsOnObjectsExt(
			IUserBase users[], INodeId arisNiIds[]) throws AAdminException;

	/**
	 * Looks up rights by database context rather than by user.
	 */
	public abstract IAccessRightsOnObject[] getAllAccessRightsOnObjects(
			IDatabaseContext icontext, INodeId arisNiIds[]) throws AAdminException;

	public abstract IAccessRightsOnObject[] getResponsibiltyOnObjects(
			IUserBase user, INodeId arisNiIds[]) throws AAdminException;
 
	public abstract boolean hasBusinessPublisherAccessRights(
			INodeId arisNiIds[]);
}
