/*
 * Combines the progress behaviour inherited from ADefaultProgress with action-result bookkeeping.
 * Every result method here passes its call straight to one private AActionResult. Duration,
 * success flag, short message, message list and filter therefore all live in that delegate. This
 * class adds no rules of its own about them, so the delegate decides how messages are stored,
 * filtered and ordered.
 */
package com.quadetro.aris.common;

import com.quadetro.aris.common.cl.framework.result.AActionResult;
import com.quadetro.aris.common.cl.framework.result.AMessage;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.cl.framework.result.IFilter;

import java.util.Comparator;
import java.util.List;

/**
 * Work with progress object and results.
 */
public class ADefaultProgressWithResult extends ADefaultProgress implements IWritableProgressWithResult
{
	/**
	 * Created with the object and never reassigned in this class, so every result call reaches the
	 * same instance for the object's whole life.
	 */
	private AActionResult m_ResultDelegate = new AActionResult();

	// implements interface(s) ============================================================================================

	public void setDuration(long lDurationMillis)
	{
		// The duration is in milliseconds and is handed over unchanged.
		m_ResultDelegate.setDuration(lDurationMillis);
	}

	public long getDuration()
	{
		return m_ResultDelegate.getDuration();
	}

	public void setSuccess(boolean is)
	{
		m_ResultDelegate.setSuccess(is);
	}

	public boolean isSuccessful()
	{
		return m_ResultDelegate.isSuccessful();
	}

	public String getShortMessage()
	{
		return m_ResultDelegate.getShortMessage();
	}

	public void setShortMessage(String newShortMessage)
	{
		m_ResultDelegate.setShortMessage(newShortMessage);
	}

	public List<AMessage> getResultMsgs()
	{
		return m_ResultDelegate.getResultMsgs();
	}

	/**
	 * Ordering is done by the delegate with the caller's comparator.
	 */
	public List<AMessage> getResultMessages(Comparator<AMessage> comparator)
	{
		return m_ResultDelegate.getResultMessages(comparator);
	}

	/**
	 * The varargs levels are passed on as an array; the delegate decides which messages match.
	 */
	public List<AMessage> getResultMsgs(AMsgLevel... levels)
	{
		return m_ResultDelegate.getResultMsgs(levels);
	}

	public void addMsg(AMessage message)
	{
		m_ResultDelegate.addMsg(message);
	}

	public void addMsg(AMsgLevel lev, String msg, long id)
	{
		m_ResultDelegate.addMsg(lev, msg, id);
	}

	@Override
	public void addMsg(AMsgLevel lev, String msg)
	{
		m_ResultDelegate.addMsg(lev, msg);
	}

	public void addMsgs(List<AMessage> msgs)
	{
		m_ResultDelegate.addMsgs(msgs);
  }

	/**
	 * The level argument is passed on together with the list; how it is applied to the messages is
	 * up to AActionResult.
	 */
	public void addMsgs(AMsgLevel level, List<AMessage> msgs)
  {
    m_ResultDelegate.addMsgs(level, msgs);
  }

	public void addMsg(AMsgLevel lev, String msg, String detail)
	{
		m_ResultDelegate.addMsg(lev, msg, detail);
	}

	public void addMsg(AMsgLevel lev, String msg, long id, String detail)
	{
		m_ResultDelegate.addMsg(lev, msg, id, detail);
	}

	public void clearResultMessages()
	{
		m_ResultDelegate.clearResultMessages();
	}

	public void setFilter(IFilter<AMessage> filter)
	{
		// The filter is stored in the delegate, which applies it to the messages it handles.
		m_ResultDelegate.setFilter(filter);
	}
}
