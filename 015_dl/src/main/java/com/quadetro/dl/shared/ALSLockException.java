package com.quadetro.dl.shared;

import com.quadetro.dl.IDLOID;

import java.util.List;

/**
 * Reports a lock conflict: the holding user and machine, the object's OID, and its parent table
 * ids.
 */
public class ALSLockException extends Exception
{
	private final String user;
	private final String appServerMachine;
	private final IDLOID oid;
	private final List<Integer> parentTableIds;
	
	private static final long serialVersionUID = 7190680611808004545L;

	/**
	 * Creates a lock exception giving informations about who locks the transferred new locks
	 * @param user contains user name
	 * @param appServerMachine contains machine name
	 * @param oid contains objectId
	 * @param parentTableIds contains the parent table ids
	 */
	public ALSLockException(String user, String appServerMachine, IDLOID oid, List<Integer> parentTableIds)
	{
		// No message is set; handlers read the conflict through the getters.
		super();
		this.user = user;
		this.appServerMachine = appServerMachine;
		this.oid = oid;
		// The list is stored as given, not copied, so later changes by the caller show through
		// getParentTableIds.
		this.parentTableIds = parentTableIds;
	}
	
	/**
	 * Creates a lock exception giving informations about who locks the transferred new locks,
	 * and containing an explanation toward the exception itself
	 * @param user contains user name
	 * @param appServerMachine contains machine name
	 * @param oid contains OID
	 * @param parentTableIds contains the parent table ids
	 * @param e contains the exception that caused me
	 */
	public ALSLockException(String user, String appServerMachine, IDLOID oid, List<Integer> parentTableIds, Exception e)
	{
		// The message becomes e.toString() when e is not null.
		super(e);
		this.user = user;
		this.appServerMachine = appServerMachine;
		this.oid = oid;
		this.parentTableIds = parentTableIds;
	}

	public String getUser()
	{
		return user;
	}

	public String getAppServerMachine()
	{
		return appServerMachine;
	}

	public IDLOID getOID()
	{
		return oid;
	}
	
	/**
	 * Returns the same list instance the exception holds.
	 */
	public List<Integer> getParentTableIds()
	{
		return parentTableIds;
	}

}
