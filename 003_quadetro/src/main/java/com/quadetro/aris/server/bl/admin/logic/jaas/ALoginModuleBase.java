/*
 * Implements the JAAS LoginModule steps for a user who supplies a user name, a password and a
 * database name, leaving the actual check to subclasses through testPwd. The framework calls
 * initialize first, then login, then commit or abort, and later logout; the m_succeeded and
 * m_commitSucceeded flags carry the outcome from one step to the next. login gathers credentials
 * through callbacks and calls testPwd, which may use connectDb, getUserRecord and
 * checkUserPassword; checkUserPassword stores the found record in m_UserRecord, and commit later
 * puts it into the AArisPrincipal. Credentials are wiped by clearUserData on failure and again
 * once commit has built the principal.
 */
package com.quadetro.aris.server.bl.admin.logic.jaas;

import com.quadetro.aris.common.crypt.AOneWayPasswordHelper;
import com.quadetro.aris.server.arisldap.AExternalIdentityServiceFactory;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityService;
import com.quadetro.aris.server.dlcustom.ADataLayerAccess;
import com.quadetro.aris.server.plugins.authentication.IUserAuthentication;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.DLGenericAccessException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.TextInputCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.AccountNotFoundException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

public abstract class ALoginModuleBase implements LoginModule {
	// initial state
	private Subject m_subject;
	private CallbackHandler m_callbackHandler;
	private Map<String, ?> m_sharedState;
	private Map<String, ?> m_options;

	// the authentication status
	private boolean m_debug = false;
	private boolean m_succeeded = false;
	private boolean m_commitSucceeded = false;

	// user credentials
	protected String m_username;
	private String m_database;
	private char[] m_password;
	private AArisPrincipal m_userPrincipal;
	private int m_colUserPassword;
	private String m_schema;
	protected IRecord m_UserRecord;

	Map<Integer, Set<IRecord>> m_oRecordMap;
	IDLDatabase m_arisDatabase;
	IDLDatabaseAccess m_arisDatabaseAccess;
	ITransaction m_transaction;
	/**
	 * When true, checkUserPassword returns true for any found record without hashing or comparing
	 * passwords.
	 */
	boolean m_doignorepasssword = false;
	private IExternalIdentityService m_eis;

	/**
	 * colUserPassword is the column index checkUserPassword reads the stored password from; schema
	 * is passed with the database name to getArisDatabase in connectDb.
	 */
	protected ALoginModuleBase(int colUserPassword, String schema) {
		m_colUserPassword = colUserPassword;
		m_schema = schema;
	}

	/**
	 * Only the debug option is read; a missing value or anything other than "true" in any letter
	 * case leaves debug output off.
	 */
	public void initialize(Subject subject, CallbackHandler callbackHandler,
			Map<String, ?> sharedState, Map<String, ?> options) {
		m_subject = subject;
		m_callbackHandler = callbackHandler;
		m_sharedState = sharedState;
		m_options = options;

		// initialize any configured options
		m_debug = "true".equalsIgnoreCase((String) options.get("debug"));
	}

	public boolean login() throws LoginException {

		// All three credentials come from callbacks, so without a handler login cannot proceed at
		// all.
		if (m_callbackHandler == null)
			throw new LoginException(
					"Error: no CallbackHandler available "
							+ "to garner authentication information from the user");

		// Setup default callback handlers.
		Callback[] callbacks = new Callback[3];
		// The indices 0, 1 and 2 are read back below by cast, so this order must match the reads.
		callbacks[0] = new NameCallback("user name: ");
		callbacks[1] = new PasswordCallback("password: ", false);
		callbacks[2] = new TextInputCallback("database: ");

		try {
			m_callbackHandler.handle(callbacks);
			m_username = ((NameCallback) callbacks[0]).getName();

			char[] tmpPassword = ((PasswordCallback) callbacks[1])
					.getPassword();
			// A null password becomes a zero-length array, so the copy, the debug loop and
			// clearUserData never see null.
			if (tmpPassword == null) {
				// treat a NULL password as an empty password
				tmpPassword = new char[0];
			}
			// The password is copied before clearPassword wipes the callback's array, leaving this
			// module's copy as the only one, which clearUserData later overwrites.
			m_password = new char[tmpPassword.length];
			System.arraycopy(tmpPassword, 0, m_password, 0,
					tmpPassword.length);
			((PasswordCallback) callbacks[1]).clearPassword();

			m_database = ((TextInputCallback) callbacks[2]).getText();

		} catch (IOException ioe) {
			// Handler failures are rethrown as LoginException, the only checked type login may
			// throw.
			throw new LoginException(ioe.toString());
		} catch (UnsupportedCallbackException uce) {
			throw new LoginException("Error: " + uce.getCallback().toString()
					+ " not available to garner authentication information "
					+ "from the user");
		}

		// print debugging information
		if (m_debug) {
			System.out.println("\t\t[ArisLoginModule] "
					+ "user entered user name: " + m_username);
			System.out.print("\t\t[ArisLoginModule] "
					+ "user entered password: ");
			for (int i = 0; i < m_password.length; i++)
				System.out.print('*');
			System.out.println();
		}

		boolean authenticated = false;
		try {
			// Three outcomes: true marks success, false ends in FailedLoginException, and
			// exUserNotFound ends in AccountNotFoundException; both failures clear credentials
			// first.
			authenticated = testPwd(m_database, m_username, new String(
					m_password));
		} catch (IUserAuthentication.exUserNotFound e1) {
			if (m_debug) {
				System.out.println("\t\t[ArisLoginModule] user not found");
			}
			// authentication failed -- clean out state
			clearUserData();
			throw new AccountNotFoundException("user not found: " + m_username);

		}

		if (authenticated) {
			if (m_debug)
				System.out.println("\t\t[ArisLoginModule] "
						+ "authentication succeeded");
			// Read by commit, which does nothing unless this is set, and by abort.
			m_succeeded = true;
			return true;
		}

		// authentication failed -- clean out state
		if (m_debug)
			System.out.println("\t\t[ArisLoginModule] " + "authentication failed");
		clearUserData();
		throw new FailedLoginException("User authentication failed");
	}

	public boolean commit() throws LoginException {
		if (m_succeeded == false)
			return false;

		// add a AarisPrincipal to the Subject
		m_userPrincipal = new AArisPrincipal(m_username, m_database, m_UserRecord);
		// Whether an existing principal counts as a duplicate depends on AArisPrincipal's equals.
		if (!m_subject.getPrincipals().contains(m_userPrincipal)) {
			m_subject.getPrincipals().add(m_userPrincipal);
		}

		if (m_debug) {
			System.out.println("\t\t[ArisLoginModule] "
					+ "added ArisPrincipal to Subject");
		}

		// The credentials are no longer needed once the principal holds them; m_userPrincipal is
		// kept so logout can remove it.
		clearUserData();

		m_commitSucceeded = true;
		return true;
	}

	/**
	 * Returns false if this module's own login failed; if login succeeded but commit did not, the
	 * state is discarded; if commit already ran, logout undoes it.
	 */
	public boolean abort() throws LoginException {
		if (m_succeeded == false) {
			return false;
		} else {
			// login succeeded but overall authentication failed
			if (m_commitSucceeded == false) {

				// abort succeeded
				m_succeeded = false;
				clearUserData();
				m_userPrincipal = null;
			} else {
				// overall authentication succeeded and commit succeeded,
				// but someone else's commit failed
				logout();
			}
		}
		return true;
	}

	public boolean logout() throws LoginException {

		// Removes the principal added by commit; with m_userPrincipal null after an abort, nothing
		// matches.
		m_subject.getPrincipals().remove(m_userPrincipal);

		clearUserData();
		m_userPrincipal = null;
		m_succeeded = false;
		// keep the login state in line with the commit state,
		// which enables a reauthorization.
		m_succeeded = m_commitSucceeded;

		return true;
	}

	/**
	 * The password array is overwritten with spaces before the reference is dropped, so the secret
	 * does not stay in that array; the principal and database fields are left alone.
	 */
	private void clearUserData() {
		// clean out state
		m_username = null;
		m_UserRecord = null;
		m_database = null;
		if (m_password != null) {
			for (int i = 0; i < m_password.length; i++)
				m_password[i] = ' ';
			m_password = null;
		}
	}

	protected static IDLDatabase getArisDatabase(String dbname,
			String dataSchema) throws DLException {
		// The database is looked up in the data-layer catalog by both name and schema.
		return ADataLayerAccess.theDLManager().getDatabaseCatalog()
				.getDatabase(dbname, dataSchema);
	}

	/**
	 * Tests the password of a user.
	 * 
	 * @param PDatabase
	 * @param pLoginName
	 * @param pPassword
	 * 
	 * @throws exUserNotFound
	 */
	protected abstract boolean testPwd(String PDatabase, String pLoginName,
			String pPassword) throws IUserAuthentication.exUserNotFound;

	/**
	 * A null record means the user does not exist; otherwise the record is stored in m_UserRecord
	 * before any comparison, so it is set even when the password turns out wrong.
	 */
	boolean checkUserPassword(IRecord oRecord, String pPassword)
			throws IUserAuthentication.exUserNotFound, DLGenericAccessException {

		if (oRecord == null) {
			throw new IUserAuthentication.exUserNotFound();
		} else {
			m_UserRecord = oRecord;
		}

		if (m_doignorepasssword) {
			return true; // password check is skipped
		}
		// The entered password is hashed with the same one-way helper and the two hashes are
		// compared as strings, for example the hash of the typed text against the text in column
		// m_colUserPassword.
		pPassword = AOneWayPasswordHelper.crypt(pPassword);
		// first check user password
		String lUserPassword = (oRecord.getString(m_colUserPassword) != null ? oRecord
				.getString(m_colUserPassword) : "");

		// checking user password
		if (lUserPassword.equals(pPassword)) {
			return true;
		}

		return false;
	}

	/**
	 * Order matters: database, then its access, then a STANDARD transaction, and finally the
	 * external identity service, built from the database and that transaction.
	 */
	public void connectDb(String pDatabase) throws DLException {
		m_arisDatabase = getArisDatabase(pDatabase, m_schema);
		m_arisDatabaseAccess = m_arisDatabase.getDatabaseAccess();

		m_transaction = m_arisDatabaseAccess.getTransactionFactory().createTransaction(ATransactionType.STANDARD, "userauthorization");

		setEis(AExternalIdentityServiceFactory.createExternalIdentityServiceAccess(m_arisDatabase, m_transaction, null));

	}

	public void disconnectDb() {
		// Cleanup runs only when a transaction exists; a failure to destroy it is logged, and the
		// fields are cleared anyway.
		if (m_transaction != null) {
			try {
				m_transaction.destroy();
			} catch (DLException e) {
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
			}
			m_transaction = null;
			m_arisDatabaseAccess = null;
			m_arisDatabase = null;
			setEis(null);
		}
	}

	/**
	 * Returns the user record for the given login name.
	 * 
	 * @param loginName
	 * @throws DLException
	 */
	public abstract IRecord getUserRecord(String loginName) throws DLException;

	protected IExternalIdentityService getEis() {
		return m_eis;
	}

	protected void setEis(IExternalIdentityService eis) {
		this.m_eis = eis;
	}

}
