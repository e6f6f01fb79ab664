/*
 * Implements getVersionNr by asking the IArisComponentBI delegate kept by AServant, logging entry
 * and exit through _entering and _exiting.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/** Mapping for IArisComponent */
public class IArisComponentServant extends AServant implements IArisComponentOperations
{
	public IArisComponentServant(IDelegate delegate)
	{
		super(delegate);
	}

	public int getVersionNr()
	{
		ILogInfo logInfo = _entering("getVersionNr");

		try
		{
			return _delegate().getVersionNr();
		}
        finally
        {
            // Runs on both return and exception, so each _entering has a matching _exiting.
            _exiting(logInfo);
        }
	}

	public String _getInterface()
	{
		return "com.quadetro.aris.cltech.common.corba.aris.IArisComponent";
	}

	private IArisComponentBI _delegate()
	{
		return (IArisComponentBI) _getDelegate();
	}
}
