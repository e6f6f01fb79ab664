/*
 * Single sign-on variant in which the password argument is a token. The base check runs with
 * password checking toward the external service turned off, and the result then rests on
 * ATokenGenerator checking the token's UTF-8 bytes against the account.
 */
package com.quadetro.aris.server.bl.admin.logic.jaas;

import com.quadetro.aris.server.bl.admin.logic.ATokenGenerator;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.plugins.authentication.IUserAuthentication;

import java.io.UnsupportedEncodingException;

import javax.security.auth.spi.LoginModule;

public class AArisSSOLoginModule extends AArisLoginModule implements LoginModule
{
	
	
	public AArisSSOLoginModule()
	{
		m_doignorepasssword = true;
	}

	@Override
	protected boolean testPwd(String strDbName, String strAccount, String strPwd) throws IUserAuthentication.exUserNotFound
	{  
		// Its return value is ignored; the token check alone decides.
		super.testPwd(strDbName, strAccount, strPwd);
		byte[] token;
		
			try
			{
				token = strPwd.getBytes("UTF-8"); //$NON-NLS-1$
			}
			catch (UnsupportedEncodingException e)
			{
				return false;
			}
			
		return  ((ATokenGenerator) AServerRuntime.theInstance()
				.lookup(ATokenGenerator.class.getName())).checkToken(token,strAccount);

	}

}
