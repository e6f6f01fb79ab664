/*
 * Implements the CORBA admin user operations by passing each call to the business delegate held by
 * AServant, logging entry and exit around it. Core-layer ServerExceptions are converted to the
 * CORBA ServerException type so the skeleton can send them back as exception replies.
 */
package com.quadetro.aris.cltech.common.corba.adminuseradministration;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/** Mapping of IAdminUserAdministration */
public class IAdminUserAdministrationServant extends AServant implements IAdminUserAdministrationOperations
{
	public IAdminUserAdministrationServant(IDelegate delegate)
	{
		super(delegate);
	}

	public void ChangeAdminUserPassword(long sessionID, String oldPassword, String newPassword) throws ServerException
	{

		// The handle from _entering is passed to _exiting in the finally block, whether the
		// delegate returns or throws.
		ILogInfo logInfo = _entering("ChangeAdminUserPassword");

		try
		{
			_delegate().ChangeAdminUserPassword(sessionID, oldPassword, newPassword);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex)
		{
			// Turns the core-layer exception into the CORBA-layer ServerException this method
			// declares.
			throw ServerExceptionConvertor.convert(ex);
		}
        finally
        {
            _exiting(logInfo);
        }
	}

	public boolean TestAdminUserPassword(long sessionID, String oldPassword, String newPassword) throws ServerException
	{
		ILogInfo logInfo = _entering("TestAdminUserPassword");

		try
		{
			return _delegate().TestAdminUserPassword(sessionID, oldPassword, newPassword);
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
        finally
        {
            _exiting(logInfo);
        }
	}

	public String _getInterface()
	{
		return "com.quadetro.aris.cltech.common.corba.adminuseradministration.IAdminUserAdministration";
	}


	private IAdminUserAdministrationBI _delegate()
	{
		// The cast requires the constructor's delegate to implement IAdminUserAdministrationBI, or
		// each call throws ClassCastException.
		return (IAdminUserAdministrationBI) _getDelegate();
	}
}
