package com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel;

import java.util.List;

/**
 * Represents a comment the user assigned to a sticky. A comment may have
 * replies.
 */
public interface IASWhiteBoardComment
{

	/**
	 * Get the comment's text.
	 * 
	 * @return
	 */
	public String getText();

	/**
	 * Get all replies to this comment.
	 * 
	 * @return
	 */
	public List<IASWhiteBoardComment> getReplies();

}
