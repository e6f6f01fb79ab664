package com.quadetro.dl.logic.base.util;

/**
 * Call ignore to mark a parameter as used on purpose. The int overload avoids boxing.
 */
public
class AIgnoreParam
{
	/**
	 * Implementation with nothing to do, hence it is for
	 * completely ignoring of the parameter.
	 */
	public static final void ignore(Object dummy)
	{
	}
	
	/**
	 * Implementation with nothing to do, hence it is for
	 * completely ignoring of the parameter.
	 */
	public static final void ignore(int dummy)
	{
	}
}
