/*
 * Builds a read-only, sortable Swing table with one row for every user group and user of the
 * database that holds a given group node, showing each row's explicit and absolute rights on that
 * node. The constructor first asks the server for everyone's rights in one bulk call through
 * getAccessRightsExt. If that call reports a BadOperationException, it falls back to one
 * getAccessRights call per entry. Each AGroupPrivsTableItem also receives the current user's
 * absolute rights on the node as its maximum. saveChanges passes the work on to every item, and
 * sortByColumn reorders the shared row list in place.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic;

import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IAccessRightAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IAccessRightsOnObject;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.client.serverproxy.admin.logic.accessrights.AAccessRightsOnObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.table.DefaultTableModel;

public class AGroupPrivsTableModel extends DefaultTableModel implements ISortableTableModel
{
	/**
	 * Static, so every new model overwrites the headers that all instances read through
	 * getColumnName.
	 */
	protected static String[] cNames;
	protected static final int NCOLS = 5;

	public static final int COLINDEX_NAME = 0;
	public static final int COLINDEX_TYPE = 1;
	public static final int COLINDEX_FULLNAME = 2;
	public static final int COLINDEX_EXPRIGHTS = 3;
	public static final int COLINDEX_ABSRIGHTS = 4;
	
	/**
	 * Row order here is display order: groups come first, then users, until sortByColumn reorders
	 * it.
	 */
	List<AGroupPrivsTableItem> m_list;
	INodeId m_groupId;
	IAccessRightAccessHandler m_arah;
	IUserAccessHandler m_urah;
	IResourceBundle m_bundle;

	public AGroupPrivsTableModel(IUser currentUser, INodeId groupId, 
			IAccessRightAccessHandler arah, IUserAccessHandler urah, IResourceBundle bundle)
	throws AAdminException
	{
		m_groupId = groupId;
		m_arah = arah;
		m_urah = urah;
		m_bundle = bundle;

		cNames = new String[NCOLS];
		cNames[COLINDEX_NAME] = m_bundle.getString("ID_ADMIN_GROUPPRIVS_COLHEADER_NAME.TBT");
		cNames[COLINDEX_TYPE] = m_bundle.getString("ID_ADMIN_GROUPPRIVS_COLHEADER_TYPE.TBT");
		cNames[COLINDEX_FULLNAME] = m_bundle.getString("ID_ADMIN_GROUPPRIVS_COLHEADER_FULLNAME.TBT");
		cNames[COLINDEX_EXPRIGHTS] = m_bundle.getString("ID_ADMIN_GROUPPRIVS_COLHEADER_EXPRIGHTS.TBT");
		cNames[COLINDEX_ABSRIGHTS] = m_bundle.getString("ID_ADMIN_GROUPPRIVS_COLHEADER_ABSRIGHTS.TBT");

		m_list = new ArrayList<AGroupPrivsTableItem>();

		IDatabaseContext dbcx = m_groupId.getDatabaseContext();

		IUserGroup[] groups = m_urah.getAllUserGroups(dbcx);
		IUser[] users = m_urah.getAllUsers(dbcx);

		// Groups are copied first and users after them, so index i here matches index i of the
		// holder array returned by the bulk query.
		IUserBase[] usersAndGroups = new IUserBase[groups.length + users.length];
		System.arraycopy(groups, 0, usersAndGroups, 0, groups.length);
		System.arraycopy(users, 0, usersAndGroups, groups.length, users.length);

		// A null result means the server rejected the bulk operation; an empty input yields an
		// empty array instead, which adds no rows.
		AAccessRightsHolder[] args = getAccessRightsExt(currentUser, m_arah, usersAndGroups);

		if (args != null)
		{
			for (int i = 0; i < usersAndGroups.length; i++)
			{
				AGroupPrivsTableItem it = new AGroupPrivsTableItem(currentUser, false, 
						usersAndGroups[i], m_arah, m_groupId, m_bundle, 
						args[i]);
				m_list.add(it);
			}

			// Returning here keeps the per-entry fallback below from adding every row a second
			// time.
			return;
		}

		for (IUserGroup group : groups)
		{
			AAccessRightsHolder arh = getAccessRights(currentUser, m_arah, group, m_groupId);

			AGroupPrivsTableItem it = new AGroupPrivsTableItem(currentUser, false, 
					group, m_arah, m_groupId, m_bundle, 
					arh);

			m_list.add(it);
		}

		// In the fallback path with server mode ESR, only groups are listed; the bulk path above
		// lists users in every mode.
		if (dbcx.getServerContext().getServerMode() != AServerMode.ESR)
		{

			for (IUser user : users)
			{
				AAccessRightsHolder arh = getAccessRights(currentUser, m_arah, user, m_groupId);

				AGroupPrivsTableItem it = new AGroupPrivsTableItem(currentUser, false, 
						user, m_arah, m_groupId, m_bundle, 
						arh);

				m_list.add(it);

			}
		}

	}

	/**
	 * Makes two queries: the rights of ub on groupId, then the current user's absolute rights on
	 * m_groupId as the maximum. A failed or empty answer is replaced by NONE/NONE.
	 */
	private AAccessRightsHolder getAccessRights(IUser currentUser, 
			IAccessRightAccessHandler arah, IUserBase ub, INodeId groupId)
	{
		AAccessRightsHolder ret = new AAccessRightsHolder();

		IAccessRightsOnObject[] entry = null;

		try
		{
			entry = arah.getAllAccessRightsOnObjects(ub, new INodeId[] { groupId });
		}
		catch (AAdminException e)
		{
			// Only logged; the finally block below then substitutes NONE/NONE for the missing
			// entry.
			ADebug.printStackTrace(e);
		}
		finally
		{
			if ((entry == null) || (entry.length == 0))
			{
				entry = new IAccessRightsOnObject[1];
				entry[0] = new AAccessRightsOnObject(AAccessRightsEnum.NONE, AAccessRightsEnum.NONE);
			}

			ret.m_expRights = entry[0].getExplicitRights();
			ret.m_absRights = entry[0].getAbsoluteRights();
		}

		entry = null;
		try
		{
			entry = m_arah.getAllAccessRightsOnObjects(currentUser, new INodeId[] { m_groupId });
		}
		catch (AAdminException e)
		{
			ADebug.printStackTrace(e);
			// The finally block still runs before this return, so on failure m_maxRights ends up
			// as NONE rather than unset.
			return ret;
		}
		finally
		{
			if ((entry == null) || (entry.length == 0))
			{
				entry = new IAccessRightsOnObject[1];
				entry[0] = new AAccessRightsOnObject(AAccessRightsEnum.NONE, AAccessRightsEnum.NONE);
			}

			ret.m_maxRights = entry[0].getAbsoluteRights();
		}

		return ret;
	}

	/**
	 * Fetches the rights of all entries of uba with one server call, matched by index.
	 * AAdminException yields NONE/NONE for everyone, and BadOperationException yields null so the
	 * caller switches to per-entry queries.
	 */
	private AAccessRightsHolder[] getAccessRightsExt(IUser currentUser, 
			IAccessRightAccessHandler arah1, IUserBase[] uba)
	{
		AAccessRightsHolder[] ret = new AAccessRightsHolder[uba.length];

		if (uba.length == 0) {return ret;}

		IAccessRightsOnObject[] entry = null;

		try
		{
			entry = arah1.getAllAccessRightsOnObjectsExt(uba, new INodeId[] { m_groupId });
		}
		catch (AAdminException e)
		{
			ADebug.printStackTrace(e);
		}
		catch (BadOperationException e) 
		{
			return null;
		}

		// A fresh array of nulls sized to ret lets the loop below fill every slot with NONE/NONE.
		if ((entry == null) || (entry.length == 0))
		{
			entry = new IAccessRightsOnObject[ret.length];
		}

		for (int i = 0; i < ret.length; i++)
		{
			if (entry[i] == null)
			{
				entry[i] = new AAccessRightsOnObject(AAccessRightsEnum.NONE, AAccessRightsEnum.NONE);
			}

			ret[i] = new AAccessRightsHolder();
			ret[i].m_expRights = entry[i].getExplicitRights();
			ret[i].m_absRights = entry[i].getAbsoluteRights();
		}

		entry = null;
		try
		{
			// The current user's rights do not depend on the row, so a single query supplies one
			// shared maximum for every holder.
			entry = m_arah.getAllAccessRightsOnObjects(currentUser, new INodeId[] { m_groupId });
		}
		catch (AAdminException e)
		{
			ADebug.printStackTrace(e);
		}

		if ((entry == null) || (entry.length == 0))
		{
			entry = new IAccessRightsOnObject[1];
		}

		if (entry[0] == null)
		{
			entry[0] = new AAccessRightsOnObject(AAccessRightsEnum.NONE, AAccessRightsEnum.NONE);
		}

		for (AAccessRightsHolder arh: ret)
		{
			arh.m_maxRights = entry[0].getAbsoluteRights();
		}

		return ret;
	}



	/**
	 * Saves items in list order and stops at the first AAdminException, so items before it stay
	 * saved and later ones are not attempted.
	 */
	public void saveChanges()
	throws AAdminException
	{
		for (AGroupPrivsTableItem ti : m_list)
		{
			ti.saveChange();
		}
	}


	public int getColumnCount()
	{
		return NCOLS;
	} 

	public int getRowCount()
	{ 
		if (m_list == null) return 0;

		return m_list.size();
	}

	/**
	 * Reads the static header array, so colIndex must be between 0 and NCOLS - 1.
	 */
	public String getColumnName(int colIndex)
	{ 
		return cNames[colIndex];
	}

	public Class getColumnClass(int colIndex)
	{
		// Column 0 reports the item class because getValueAt returns the item itself there, not a
		// string.
		if (colIndex == 0) return AGroupPrivsTableItem.class;
		else return String.class;
	}

	/**
	 * Any colIndex other than the five COLINDEX values reaches the IllegalStateException below.
	 */
	public Object getValueAt(int rowIndex, int colIndex)
	{ 
		AGroupPrivsTableItem ti = m_list.get(rowIndex);

		switch (colIndex)
		{
		case COLINDEX_NAME:
			return ti;
		case COLINDEX_TYPE:
			return ti.getType();
		case COLINDEX_FULLNAME:
			return ti.getFullName();
		case COLINDEX_EXPRIGHTS:
			return ti.getExpRightsString();
		case COLINDEX_ABSRIGHTS:
			return ti.getAbsRightsString();
		}

		throw new IllegalStateException("Invalid columnindex in table:" + colIndex);
	}

	/**
	 * Intentionally empty, since isCellEditable returns false for every cell.
	 */
	public void setValueAt(Object value, int rowIndex, int colIndex)
	{ 
	}

	public boolean isCellEditable(int rowIndex, int colIndex)
	{ 
		return false;
	}   


	/**
	 * Compares items by the value shown in one column, using String.compareTo on that value.
	 */
	private class AGroupPrivsTableItemComparator implements Comparator<AGroupPrivsTableItem>
	{
		private int m_column;
		private int m_order;

		private AGroupPrivsTableItemComparator(int column, int order)
		{
			m_column = column;
			m_order = order;
		}

		public int compare(AGroupPrivsTableItem ti0, AGroupPrivsTableItem ti1)
		{
			// swap the operands to reverse the order
			if (m_order == 1)
			{
				AGroupPrivsTableItem tiTemp = ti0;
				ti0 = ti1;
				ti1 = tiTemp;
			}
			switch(m_column)
			{
			case COLINDEX_NAME:
				// The name column sorts on getName, not on the item object that getValueAt shows
				// for it.
				return ti0.getName().compareTo(ti1.getName());
			case COLINDEX_TYPE:
				return ti0.getType().compareTo(ti1.getType());
			case COLINDEX_FULLNAME:
				return ti0.getFullName().compareTo(ti1.getFullName());
			case COLINDEX_EXPRIGHTS:
				return ti0.getExpRightsString().compareTo(ti1.getExpRightsString());
			case COLINDEX_ABSRIGHTS:
				return ti0.getAbsRightsString().compareTo(ti1.getAbsRightsString());
			// An unknown column treats all items as equal, so the sort leaves their order
			// unchanged.
			default:
				return 0;
			}
		}
	};

	public void sortByColumn(int column, int order)
	{
		// Collections.sort is stable, so rows with equal keys keep their previous relative order.
		Collections.sort(m_list, new AGroupPrivsTableItemComparator(column, order));
	}

	/**
	 * Returns 1 for each of the five defined columns and 0 for any other index.
	 */
	public int columnSortable(int column)
	{
		switch (column)
		{
		case COLINDEX_NAME:
		case COLINDEX_TYPE:
		case COLINDEX_FULLNAME:
		case COLINDEX_EXPRIGHTS:
		case COLINDEX_ABSRIGHTS:
			return 1;
		default:
			return 0;
		}
	}

}
