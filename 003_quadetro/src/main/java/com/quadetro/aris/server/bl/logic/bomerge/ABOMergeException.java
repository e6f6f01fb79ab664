package com.quadetro.aris.server.bl.logic.bomerge;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.dl.DLException;

/**
 * Adds no state. Each constructor passes its arguments unchanged to the matching ABOException
 * constructor, so merge failures can be caught apart from other ABOException cases.
 */
public class ABOMergeException extends ABOException
{
	/**
	 * 
	 * @param errorCode
	 * @param inner
	 */
	public ABOMergeException(long errorCode, AException inner)
	{
		super(errorCode, inner);
	}

	/**
	 * 
	 * @param errorCode
	 * @param inner
	 */
	public ABOMergeException(long errorCode, Exception inner)
	{
		super(errorCode, inner);
	}

	/**
	 * 
	 * @param inner
	 */
	public ABOMergeException(AException inner)
	{
		super(inner);
	}

	/**
	 * 
	 * @param inner
	 */
	public ABOMergeException(DLException inner)
	{
		super(inner);
	}

	/**
	 * 
	 * @param appErrCode
	 * @param inner
	 * @param message
	 */
	public ABOMergeException(long appErrCode, AException inner, String message)
	{
		super(appErrCode, inner, message);
	}

	/**
	 * 
	 * @param appErrCode
	 * @param inner
	 * @param message
	 */
	public ABOMergeException(long appErrCode, Exception inner, String message)
	{
		super(appErrCode, inner, message);
	}

	/**
	 * 
	 * @param errorCode
	 * @param message
	 */
	public ABOMergeException(long errorCode, String message)
	{
		super(errorCode, message);
	}

	/**
	 * 
	 * @param errorCode
	 * @param msg
	 */
	public ABOMergeException(long errorCode, String[] msg)
	{
		super(errorCode, msg);
	}
}
