/*
 * Checks an account's password against a database. testPwd connects, loads the account's user
 * records into m_oRecordMap through a use case, hands the first user found to checkUserPassword,
 * and disconnects in every case.
 */
package com.quadetro.aris.server.bl.admin.logic.jaas;

import com.quadetro.aris.server.plugins.authentication.IUserAuthentication;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamString;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;

import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.spi.LoginModule;

/**
 * JAAS Login module that checks that a user can login into the given BO.
 *
 */
public class ABOLoginModule extends ALoginModuleBase implements LoginModule
{
	public ABOLoginModule()
	{
		super(4, "bo");
	}

	@Override
	protected boolean testPwd(String strDbName, String strAccount, String strPwd) throws IUserAuthentication.exUserNotFound
	{
		try
		{
			connectDb(strDbName);
			return checkUserPassword(getUserRecord(strAccount), strPwd);
		}
		catch (DLException e)
		{
			// Error code 23 gives false without logging; other codes are logged at SEVERE and also
			// give false.
			switch ((int) e.getErrorCode())
			{
			case 23:
				return false;
			default:
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e); //$NON-NLS-1$ //$NON-NLS-2$
				return false;
			}
		}
		finally
		{
			disconnectDb();
		}
	}

	@Override
	public IRecord getUserRecord(String strAccount) throws DLException
	{
		AUCParam[] params = new AUCParam[] {
			new AUCParamString(strAccount)
		};

		// Replaces the record map on each call; only the account name is passed to the use case.
		m_oRecordMap  = AUseCaseManager.theInstance().getExecutor()
				.executeUseCase(10002, 
						m_arisDatabaseAccess, m_transaction, params);

		Set<IRecord> users = this.m_oRecordMap.get(14);
		if (null == users || users.isEmpty())
			return null;

		// With several user records, whichever the set's iterator yields first is returned.
		return users.iterator().next();
	}
}
