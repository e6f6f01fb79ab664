/*
 * Lets any DatabaseAdminOperations object serve requests without extending the skeleton. The
 * inherited _invoke unpacks each request and calls the method here, which forwards it unchanged to
 * the stored delegate. The delegate can be swapped at run time, and a POA given at construction
 * overrides the default one.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class DatabaseAdminPOATie extends DatabaseAdminPOA {
	// Constructors
	public DatabaseAdminPOATie(DatabaseAdminOperations delegate) {
		// With no POA given, _default_POA falls back to the base servant's answer.
		this._ob_delegate_ = delegate;
	}

	public DatabaseAdminPOATie(DatabaseAdminOperations delegate, org.omg.PortableServer.POA poa) {
		this._ob_delegate_ = delegate;
		this._ob_poa_ = poa;
	}

	/**
	 * Returns the object that currently performs the operations.
	 */
	public DatabaseAdminOperations _delegate() {
		return this._ob_delegate_;
	}

	/**
	 * Replacing the delegate affects every request dispatched after the assignment.
	 */
	public void _delegate(DatabaseAdminOperations delegate) {
		this._ob_delegate_ = delegate;
	}

	public org.omg.PortableServer.POA _default_POA() {
		// Prefers the POA passed to the two-argument constructor.
		if (this._ob_poa_ != null) {
			return this._ob_poa_;
		} else {
			return super._default_POA();
		}
	}

	/**
	 * Every operation below passes its arguments and result straight through. A
	 * DatabaseAdminException from the delegate propagates to the skeleton helper, which sends it
	 * back as an exception reply.
	 */
	public DatabaseInfo[] listDatabases() throws DatabaseAdminException {
		return this._ob_delegate_.listDatabases();
	}

	public int getChangeNumber() throws DatabaseAdminException {
		return this._ob_delegate_.getChangeNumber();
	}

	public int createNewDatabase(String name, String description, int parentFolderId, DbType dbType)
			throws DatabaseAdminException {
		return this._ob_delegate_.createNewDatabase(name, description, parentFolderId, dbType);
	}

	public void deleteDatabase(int dbId) throws DatabaseAdminException {
		this._ob_delegate_.deleteDatabase(dbId);
	}

	public void renameDatabase(int dbId, String name) throws DatabaseAdminException {
		this._ob_delegate_.renameDatabase(dbId, name);
	}

	public void maintainDatabase(int dbId) throws DatabaseAdminException {
		this._ob_delegate_.maintainDatabase(dbId);
	}

	public void registerDatabase(int dbId) throws DatabaseAdminException {
		this._ob_delegate_.registerDatabase(dbId);
	}

	public void unregisterDatabase(int dbId) throws DatabaseAdminException {
		this._ob_delegate_.unregisterDatabase(dbId);
	}

	public void setSchemaVersion(int dbId, String minServer, short maxServer) throws DatabaseAdminException {
		this._ob_delegate_.setSchemaVersion(dbId, minServer, maxServer);
	}

	public String getDBMSPassword() throws DatabaseAdminException {
		return this._ob_delegate_.getDBMSPassword();
	}

	public void changeDBMSPassword(String newPassword) throws DatabaseAdminException {
		this._ob_delegate_.changeDBMSPassword(newPassword);
	}

	public void attachToDatabase(int dbId) throws DatabaseAdminException {
		this._ob_delegate_.attachToDatabase(dbId);
	}

	public void detachFromDatabase(int dbId) throws DatabaseAdminException {
		this._ob_delegate_.detachFromDatabase(dbId);
	}

	public void disableConstraints(int dbId) throws DatabaseAdminException {
		this._ob_delegate_.disableConstraints(dbId);
	}

	public void enableConstraints(int dbId) throws DatabaseAdminException {
		this._ob_delegate_.enableConstraints(dbId);
	}

	public void setOperationState(int dbId, int state) throws DatabaseAdminException {
		this._ob_delegate_.setOperationState(dbId, state);
	}

	public String getCustomProperty(String property) throws DatabaseAdminException {
		return this._ob_delegate_.getCustomProperty(property);
	}

	public void setCustomProperty(String property, String value) throws DatabaseAdminException {
		this._ob_delegate_.setCustomProperty(property, value);
	}

	// Data Members
	private DatabaseAdminOperations _ob_delegate_;
	/**
	 * Stays null when the one-argument constructor is used, which makes _default_POA defer to the
	 * base class.
	 */
	private org.omg.PortableServer.POA _ob_poa_;

} // class DatabaseAdminPOATie
