/*
 * Process-wide static map from session id to a list of version-info entries. Every method is
 * synchronized on the class, so all callers share one lock. add appends entries, set and reset
 * replace a session's list, list hands out copies, and remove and clear drop entries.
 */
package com.quadetro.aris.server.bl.logic.swcversion;

import com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class ASwcVersionRegistry
{
	/**
	 * Lists stored by reset are the caller's own collection objects, kept by reference rather than
	 * copied.
	 */
	private static Map<Long, Collection<VSwcVersionInfo>> g_VersionEntries = new HashMap<Long, Collection<VSwcVersionInfo>>();

	
	public static synchronized void add( long sessionId, VSwcVersionInfo sc )
	{
		// Null entries are skipped, so they never reach the stored list.
		if (sc == null)
		{
			return;
		}
		Collection<VSwcVersionInfo> col = g_VersionEntries.get(sessionId);
		// A missing or empty list is replaced with a fresh ArrayList before the entry is appended.
		if ((col == null) || col.isEmpty())
		{
			col = new ArrayList<VSwcVersionInfo>();
			g_VersionEntries.put(sessionId, col);
		}
		col.add(sc);
	}
	
    public static synchronized void add( long sessionId, VSwcVersionInfo[] a )
	{
		// A null or empty array leaves the registry unchanged.
		if ((a == null) || (a.length == 0))
		{
			return;
		}
		for (int nVersion=0; nVersion<a.length; nVersion++)
		{
			add(sessionId, a[nVersion]);
		}
	}
	
	public static synchronized Collection<VSwcVersionInfo> set( long sessionId, VSwcVersionInfo sc )
	{
		Collection<VSwcVersionInfo> colReturn = new ArrayList<VSwcVersionInfo>();
		colReturn.add(sc);
		return set(sessionId, colReturn);
	}
	
	public static synchronized Collection<VSwcVersionInfo> set( long sessionId, Collection<VSwcVersionInfo> col )
	{
		// The previous contents are taken as a copy, or an empty set, before the replacement, so
		// the caller gets the old state.
		Collection<VSwcVersionInfo> colOld = list(sessionId);
		reset(sessionId, col);
		return colOld;
	}
	
	public static synchronized void reset( long sessionId, Collection<VSwcVersionInfo> col )
	{
		// Setting a null or empty collection removes the session instead of storing an empty
		// entry.
		if ((col == null) || col.isEmpty())
		{
			remove(sessionId);
		}
		else
		{
			g_VersionEntries.put(sessionId, col);
		}
	}
	
	/**
	 * Never returns null. Unknown sessions give the immutable Collections.emptySet; otherwise a
	 * copy of the stored collection is returned.
	 */
	public static synchronized Collection<VSwcVersionInfo> list( long sessionId )
	{
		Collection<VSwcVersionInfo> col = g_VersionEntries.get(sessionId);
		if (col == null)
		{
			return Collections.emptySet();
		}
		return new ArrayList<VSwcVersionInfo>(col);
	}
	
	public static synchronized void remove( long sessionId )
	{
		g_VersionEntries.remove(sessionId);
	}
	
	public static synchronized void clear()
	{
		g_VersionEntries.clear();
	}
}
