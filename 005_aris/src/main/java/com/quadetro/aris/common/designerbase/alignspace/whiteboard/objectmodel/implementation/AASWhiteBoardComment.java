/*
 * Holds one comment's text plus its replies, which are comments too, so calling addReply on each
 * parent builds a thread as a tree.
 */
package com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.implementation;

import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteBoardComment;

import java.util.ArrayList;
import java.util.List;

public class AASWhiteBoardComment implements IASWhiteBoardComment
{
	private String m_text;
	private List<IASWhiteBoardComment> m_replies;

	public AASWhiteBoardComment(String text)
	{
		this.m_text = text;
		m_replies = new ArrayList<IASWhiteBoardComment>();
	}

	@Override
	public String getText()
	{
		return m_text;
	}

	@Override
	public List<IASWhiteBoardComment> getReplies()
	{
		return m_replies;
	}

	public void addReply(IASWhiteBoardComment reply)
	{
		m_replies.add(reply);
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (!(o instanceof AASWhiteBoardComment))
			return false;

		AASWhiteBoardComment that = (AASWhiteBoardComment) o;

		// List equality goes element by element, so two comments match only if their whole reply
		// trees match, in the same order.
		if (m_replies != null ? !m_replies.equals(that.m_replies) : that.m_replies != null)
			return false;
		if (m_text != null ? !m_text.equals(that.m_text) : that.m_text != null)
			return false;

		return true;
	}

	@Override
	public int hashCode()
	{
		int result = (m_text != null ? m_text.hashCode() : 0);
		// Null text with no replies gives 31 * 0 + 1 = 1, because an empty list hashes to 1;
		// adding replies later changes the hash.
		result = 31 * result + (m_replies != null ? m_replies.hashCode() : 0);
		return result;
	}
}
