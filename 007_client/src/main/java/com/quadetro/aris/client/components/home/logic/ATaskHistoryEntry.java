/*
 * Holds one task history entry: a task assignment on a named server with its name, priority, role,
 * due and assigned dates, status and started flag. An entry is built either by parsing a
 * '|'-separated line of nine quoted fields or from a node id and plain values. toString writes
 * those nine fields in the same order and with the same date pattern that the text constructor
 * reads. Equality and hash code depend only on the server context and task GUID, so two entries
 * for the same task on the same server count as one.
 */
package com.quadetro.aris.client.components.home.logic;

import com.quadetro.aris.client.components.home.common.AHomeComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AGlobalObjectId;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.utils.text.ATextHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class ATaskHistoryEntry
{
	private final IServerContext m_serverContext;
	private final INodeId m_nodeId;
	private final IGUID m_taskId;
	private final String m_taskName;
	private final String m_taskPriority;
	private final String m_role;
	private final Calendar m_dueDate;
	private final Calendar m_assignedDate;
	private final String m_status;
	private final Boolean m_isStarted;

	private static final AArisGUIDFactory FACTORY = new AArisGUIDFactory();
	/**
	 * Shared by parsing and toString so both use one pattern: two-digit day, abbreviated month
	 * name, four-digit year and 24-hour time to the second.
	 */
	private static final SimpleDateFormat g_formatter = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");

	/**
	 * Create from String
	 *
	 * @param component
	 * @param text
	 */
	public ATaskHistoryEntry( final AHomeComponent component, final String text)
	{
		// Null or empty text is rejected before splitting; the text must also hold at least nine
		// '|'-separated fields, or indexing values throws ArrayIndexOutOfBoundsException.
		if (text==null || text.equals(""))
		{
			throw new IllegalArgumentException("Illegal argument exception");
		}

		String[] values = ATextHelper.splitByChar(text, '|');

		String server_name = AHomeStringHelper.unQuoteString(values[0]);
		String taskID = AHomeStringHelper.unQuoteString(values[1]);
		String taskName = AHomeStringHelper.unQuoteString(values[2]);
		String prio = AHomeStringHelper.unQuoteString(values[3]);
		String role = AHomeStringHelper.unQuoteString(values[4]);
		String dueDate = AHomeStringHelper.unQuoteString(values[5]);
		String assignedDate = AHomeStringHelper.unQuoteString(values[6]);
		String status = AHomeStringHelper.unQuoteString(values[7]);
		String isStarted = AHomeStringHelper.unQuoteString(values[8]);

		// The server name from the first field is resolved through the component's container, and
		// the resulting context is also built into the node id below.
		m_serverContext = component.getContainer().getServerAccessController().getServerContext(server_name);

		m_taskId = FACTORY.createGUID(taskID);
		m_nodeId = new ANodeId(new AGlobalObjectId(m_taskId), ANodeKind.AGE_TA_TASKASSIGNMENT, ANodeIdFactory.NULL_DATABASE, m_serverContext);
		m_taskName = taskName;
		m_taskPriority = prio;
		m_role = role;
		// Text that does not match the formatter leaves a null calendar here, which toString later
		// writes back as an empty field.
		m_dueDate = getCalendar(dueDate);
		m_assignedDate = getCalendar(assignedDate);
		m_status = status;
		// Boolean.valueOf gives TRUE only for "true" in any letter case; any other text, including
		// an empty field, gives FALSE.
		m_isStarted = Boolean.valueOf(isStarted);

	}

	/**
	 * Create from entity
	 *
	 * @param nodeId
	 * @param taskName
	 * @param prio
	 * @param role
	 * @param dueDate
	 * @param startDate
	 * @param status
	 * @param isStarted
	 */
	public ATaskHistoryEntry( final INodeId nodeId, final String taskName, final String prio, final String role, final Calendar dueDate,
		final Calendar startDate, final String status, final Boolean isStarted)
	{
		m_nodeId = nodeId;
		m_serverContext = nodeId.getServerContext();
		// The node id's object id must be an AGlobalObjectId, or this cast throws
		// ClassCastException; its GUID becomes the task id that equals compares.
		AGlobalObjectId objectId = (AGlobalObjectId) nodeId.getObjectId();
		m_taskId = objectId.getGUID();
		m_taskName = taskName;
		m_taskPriority = prio;
		m_role = role;
		m_dueDate = dueDate;
		m_assignedDate = startDate;
		m_status = status;
		m_isStarted = isStarted;

	}

	/**
	 * Returns a calendar in the default time zone, or null after printing the stack trace when the
	 * text does not match the pattern.
	 */
	private Calendar getCalendar( final String date) {

		Calendar cal = null;
		try
		{
			Date InnerDate = g_formatter.parse(date);

			cal = Calendar.getInstance();
			cal.setTime(InnerDate);
		}
		catch (ParseException e)
		{
			e.printStackTrace();
		}

		return cal;
	}

	public IServerContext getServerContext()
	{
		return m_serverContext;
	}

	public IGUID getTaskId()
	{
		return m_taskId;
	}

	public String getTaskName()
	{
		return m_taskName;
	}

	public Calendar getDueDate()
	{
		return m_dueDate;
	}

	public Calendar getAssignedDate()
	{
		return m_assignedDate;
	}

	public Boolean getStarted()
	{
		return m_isStarted;
	}

	public String getRole()
	{
		return m_role;
	}

	public String getStatus()
	{
		return m_status;
	}

	public String getTaskPriority()
	{
		return m_taskPriority;
	}

	@Override
	public boolean equals( final Object o)
	{
		if (this==o)
		{
			return true;
		}
		if (o==null || getClass()!=o.getClass())
		{
			return false;
		}

		ATaskHistoryEntry entry = (ATaskHistoryEntry) o;

		// Name, dates, status and started flag are ignored, so an entry with changed values still
		// equals its older copy.
		if (m_serverContext!=null ? !m_serverContext.equals(entry.m_serverContext) : entry.m_serverContext!=null)
		{
			return false;
		}
		if (m_taskId!=null ? !m_taskId.equals(entry.m_taskId) : entry.m_taskId!=null)
		{
			return false;
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		int result = m_serverContext!=null ? m_serverContext.hashCode() : 0;
		// Uses the same two fields as equals, with a null field counting as 0; for example, a null
		// context and a task hash of 7 give 31*0+7 = 7.
		result = 31 * result + (m_taskId!=null ? m_taskId.hashCode() : 0);
		return result;
	}

	@Override
	public String toString()
	{
		StringBuffer buf = new StringBuffer();

		addToBuf(buf, getServerContext().getServerName());
		addToBuf(buf, getTaskId().toExtendedString());
		addToBuf(buf, getTaskName());
		addToBuf(buf, getTaskPriority());
		addToBuf(buf, getRole());
		addToBuf(buf, getDueDate()!=null ? g_formatter.format(getDueDate().getTime()) : "");
		addToBuf(buf, getAssignedDate()!=null ? g_formatter.format(getAssignedDate().getTime()) : "");
		addToBuf(buf, getStatus());
		addToBuf(buf, getStarted().toString());

		return buf.toString();
	}

	private void addToBuf( final StringBuffer buf, final String value)
	{
		// Every value, the last one included, is quoted and followed by '|', so nine values give
		// nine separators.
		buf.append(AHomeStringHelper.quoteString(value));
		buf.append('|');
	}

	public INodeId getNodeId()
	{
		return m_nodeId;
	}
}
