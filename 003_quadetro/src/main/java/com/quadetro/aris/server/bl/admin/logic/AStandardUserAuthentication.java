package com.quadetro.aris.server.bl.admin.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.admin.logic.jaas.AArisLoginModule;
import com.quadetro.aris.server.bl.admin.logic.jaas.AArisPrincipal;
import com.quadetro.aris.server.bl.admin.logic.jaas.AArisSSOLoginModule;
import com.quadetro.aris.server.bl.admin.logic.jaas.ABOLoginModule;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.plugins.authentication.IUserAuthentication;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.TextInputCallback;
import javax.security.auth.login.AccountNotFoundException;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

/**
 * The server's user authentication (JAAS, see AStandardAuthenticationCheck): the login module of
 * the database schema ("aris" or "bo") checks the user's name and password against the user
 * records of the database; a token is checked by the single sign-on module. The callers hand in
 * database, schema, user and password (or token), in this order.
 */
public class AStandardUserAuthentication implements IUserAuthentication {

	static {
		try {
			AUseCaseManager.theInstance().getRegistry().register(AStandardUserAuthentication.class.getResourceAsStream("UserAuthenticationUseCases.xml"));
		} catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
		}
	}

	@Override
	public IOID testPwd(String database, String schema, String user, String password, boolean option) throws IUserAuthentication.exUserNotFound {
		return login("bo".equals(schema) ? ABOLoginModule.class : AArisLoginModule.class, database, user, password);
	}

	@Override
	public byte[] createToken(String userName) {
		return ((ATokenGenerator) AServerRuntime.theInstance().lookup(ATokenGenerator.class.getName())).generateToken(userName);
	}

	@Override
	public IOID testToken(String database, String schema, String user, byte[] token) throws IUserAuthentication.exUserNotFound {
		return login(AArisSSOLoginModule.class, database, user, new String(token, StandardCharsets.UTF_8));
	}

	/** The id of the user record that the module logged in, or null if the password is wrong. */
	private static IOID login(final Class<?> module, final String database, final String user, final String password) throws IUserAuthentication.exUserNotFound {
		Configuration config = new Configuration() {
			@Override
			public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
				return new AppConfigurationEntry[] { new AppConfigurationEntry(module.getName(),
						AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, Collections.<String, Object>emptyMap()) };
			}
		};
		Subject subject = new Subject();
		try {
			new LoginContext(module.getName(), subject, (Callback[] callbacks) -> {
				((NameCallback) callbacks[0]).setName(user);
				((PasswordCallback) callbacks[1]).setPassword(password.toCharArray());
				((TextInputCallback) callbacks[2]).setText(database);
			}, config).login();
		} catch (AccountNotFoundException e) {
			throw new IUserAuthentication.exUserNotFound();
		} catch (LoginException e) {
			return null;
		}
		AArisPrincipal principal = subject.getPrincipals(AArisPrincipal.class).iterator().next();
		return ADLOIDConversion.toARIS(principal.getUsrRecord().getDLOID());
	}
}
