/*
 * Serves remote DatabaseAdmin requests by turning each incoming CORBA call into a Java method
 * call. The ORB calls _invoke with the operation name and an argument stream. The name is looked
 * up in the static _methods table, and the index found there picks a private _OB_op_ helper in the
 * switch. Each helper reads its arguments from the stream in declared order and calls the abstract
 * operation a subclass supplies. It then writes either a normal reply with any result or an
 * exception reply carrying a DatabaseAdminException. The _this methods and _all_interfaces give
 * the ORB a typed reference and the interface's repository ID.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * Abstract because the DatabaseAdminOperations methods that the helpers call are left to
 * subclasses; this class supplies only the request dispatch required by InvokeHandler.
 */
public abstract class DatabaseAdminPOA extends org.omg.PortableServer.Servant
		implements DatabaseAdminOperations, org.omg.CORBA.portable.InvokeHandler {

	/**
	 * Narrows the untyped reference from the base Servant through DatabaseAdminHelper, so callers
	 * get a DatabaseAdmin instead of a plain org.omg.CORBA.Object.
	 */
	public DatabaseAdmin _this() {
		return DatabaseAdminHelper.narrow(super._this_object());
	}

	/**
	 * Same narrowing as the no-argument form, but the base class resolves the reference using the
	 * ORB passed in.
	 */
	public DatabaseAdmin _this(org.omg.CORBA.ORB orb) {
		return DatabaseAdminHelper.narrow(super._this_object(orb));
	}

	/**
	 * Repository ID list reported to the ORB for this servant. The array itself is handed out by
	 * _all_interfaces without copying, so anything that changes its contents changes it for every
	 * caller.
	 */
	static final String[] _ob_ids_ = {"IDL:lockservice/DatabaseAdmin:1.0"};

	/**
	 * Ignores both the POA and the object ID, so every object this servant incarnates reports the
	 * same single interface.
	 */
	@Override
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		return _ob_ids_;
	}

	public org.omg.CORBA.portable.OutputStream _invoke(String $method, org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler $rh) {
		// Stays null only until a case assigns a helper's reply; unknown names throw before the
		// return is reached.
		org.omg.CORBA.portable.OutputStream out = null;
		// Maps the wire operation name to its dispatch index; for example "renameDatabase" yields
		// 13, which selects _OB_op_renameDatabase below.
		java.lang.Integer __method = (java.lang.Integer) _methods.get($method);
		// operation names may also arrive with a leading underscore
		if (__method == null && $method.charAt(0) == '_') {
			// Retries with the first character removed, so "_listDatabases" resolves to index 10;
			// only one leading underscore is stripped, and "__listDatabases" still fails.
			__method = (java.lang.Integer) _methods.get($method.substring(1));
		}
		// Names missing from the table, even after stripping, reach the client as the CORBA system
		// exception BAD_OPERATION, and no operation is called.
		if (__method == null) {
			throw new org.omg.CORBA.BAD_OPERATION();
		}

		// Case numbers must stay in step with the indices stored in the static block at the
		// bottom; adding, removing or renumbering an operation means changing both places
		// together.
		switch (__method.intValue()) {
			case 0 : // lockservice/DatabaseAdmin/attachToDatabase
				out = _OB_op_attachToDatabase(in, $rh);
				break;
			case 1 : // lockservice/DatabaseAdmin/changeDBMSPassword
				out = _OB_op_changeDBMSPassword(in, $rh);
				break;
			case 2 : // lockservice/DatabaseAdmin/createNewDatabase
				out = _OB_op_createNewDatabase(in, $rh);
				break;
			case 3 : // lockservice/DatabaseAdmin/deleteDatabase
				out = _OB_op_deleteDatabase(in, $rh);
				break;
			case 4 : // lockservice/DatabaseAdmin/detachFromDatabase
				out = _OB_op_detachFromDatabase(in, $rh);
				break;
			case 5 : // lockservice/DatabaseAdmin/disableConstraints
				out = _OB_op_disableConstraints(in, $rh);
				break;
			case 6 : // lockservice/DatabaseAdmin/enableConstraints
				out = _OB_op_enableConstraints(in, $rh);
				break;
			case 7 : // lockservice/DatabaseAdmin/getChangeNumber
				out = _OB_op_getChangeNumber(in, $rh);
				break;
			case 8 : // lockservice/DatabaseAdmin/getCustomProperty
				out = _OB_op_getCustomProperty(in, $rh);
				break;
			case 9 : // lockservice/DatabaseAdmin/getDBMSPassword
				out = _OB_op_getDBMSPassword(in, $rh);
				break;
			case 10 : // lockservice/DatabaseAdmin/listDatabases
				out = _OB_op_listDatabases(in, $rh);
				break;
			case 11 : // lockservice/DatabaseAdmin/maintainDatabase
				out = _OB_op_maintainDatabase(in, $rh);
				break;
			case 12 : // lockservice/DatabaseAdmin/registerDatabase
				out = _OB_op_registerDatabase(in, $rh);
				break;
			case 13 : // lockservice/DatabaseAdmin/renameDatabase
				out = _OB_op_renameDatabase(in, $rh);
				break;
			case 14 : // lockservice/DatabaseAdmin/setCustomProperty
				out = _OB_op_setCustomProperty(in, $rh);
				break;
			case 15 : // lockservice/DatabaseAdmin/setOperationState
				out = _OB_op_setOperationState(in, $rh);
				break;
			case 16 : // lockservice/DatabaseAdmin/setSchemaVersion
				out = _OB_op_setSchemaVersion(in, $rh);
				break;
			case 17 : // lockservice/DatabaseAdmin/unregisterDatabase
				out = _OB_op_unregisterDatabase(in, $rh);
				break;

			// Reachable only if the table holds an index that has no matching case.
			default :
				throw new org.omg.CORBA.BAD_OPERATION();
		}

		// The stream the helper filled is what the ORB sends back as the reply, normal or
		// exception.
		return out;
	}

	// helper methods
	private org.omg.CORBA.portable.OutputStream _OB_op_attachToDatabase(org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler $rh) {
		// Every helper keeps the same order: read all in parameters, invoke the operation, then
		// create the reply. The reads must match the order the client wrote them, or every later
		// value is misread.
		org.omg.CORBA.portable.OutputStream out = null;
		int dbId;
		// An IDL long is 32 bits and maps to a Java int.
		dbId = in.read_long();
		try {
			this.attachToDatabase(dbId);
			// The reply is created only after the operation returns, so a failing operation never
			// leaves a half-built normal reply behind.
			out = $rh.createReply();
		} catch (DatabaseAdminException $ex) {
			// Only DatabaseAdminException becomes an exception reply here; any other exception
			// leaves this helper and _invoke unhandled and is left to the ORB.
			out = $rh.createExceptionReply();
			// Marshals the caught exception into the exception reply stream through its helper.
			DatabaseAdminExceptionHelper.write(out, $ex);
		}
		return out;
	} // _OB_op_attachToDatabase

	private org.omg.CORBA.portable.OutputStream _OB_op_changeDBMSPassword(org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler $rh) {
		org.omg.CORBA.portable.OutputStream out = null;
		String newPassword;
		// The new password arrives as an IDL narrow string and is passed to the operation
		// unchanged.
		newPassword = in.read_string();
		try {
			this.changeDBMSPassword(newPassword);
			out = $rh.createReply();
		} catch (DatabaseAdminException $ex) {
			out = $rh.createExceptionReply();
			DatabaseAdminExceptionHelper.write(out, $ex);
		}
		return out;
	} // _OB_op_changeDBMSPassword

	private org.omg.CORBA.portable.OutputStream _OB_op_createNewDatabase(org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler $rh) {
		org.omg.CORBA.portable.OutputStream out = null;
		String name;
		String description;
		int parentFolderId;
		DbType dbType;
		// The name is read as a wide string and the description as a narrow string; the four reads
		// must stay in the order name, description, parentFolderId, dbType.
		name = in.read_wstring();
		description = in.read_string();
		parentFolderId = in.read_long();
		// DbTypeHelper decodes the database type from the same stream, right after the integer
		// folder ID.
		dbType = DbTypeHelper.read(in);
		try {
			// Initialised only to satisfy definite assignment; the call's return value overwrites
			// it at once.
			int $result = 0;
			$result = this.createNewDatabase(name, description, parentFolderId, dbType);
			out = $rh.createReply();
			// The int returned by createNewDatabase is written only after createReply, so when the
			// operation throws, nothing of it reaches the stream.
			out.write_long($result);
		} catch (DatabaseAdminException $ex) {
			out = $rh.createExceptionReply();
			DatabaseAdminExceptionHelper.write(out, $ex);
		}
		return out;
	} // _OB_op_createNewDatabase

	private org.omg.CORBA.portable.OutputStream _OB_op_deleteDatabase(org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler $rh) {
		org.omg.CORBA.portable.OutputStream out = null;
		int dbId;
		dbId = in.read_long();
		try {
			this.deleteDatabase(dbId);
			out = $rh.createReply();
		} catch (DatabaseAdminException $ex) {
			out = $rh.createExceptionReply();
			DatabaseAdminExceptionHelper.write(out, $ex);
		}
		return out;
	} // _OB_op_deleteDatabase

	private org.omg.CORBA.portable.OutputStream _OB_op_detachFromDatabase(org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler $rh) {
		org.omg.CORBA.portable.OutputStream out = null;
		int dbId;
		dbId = in.read_long();
		try {
			this.detachFromDatabase(dbId);
			out = $rh.createReply();
		} catch (DatabaseAdminException $ex) {
			out = $rh.createExceptionReply();
			DatabaseAdminExceptionHelper.write(out, $ex);
		}
		return out;
	} // _OB_op_detachFromDatabase

	private org.omg.CORBA.portable.OutputStream _OB_op_disableConstraints(org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler $rh) {
		org.omg.CORBA.portable.OutputStream out = null;
		int dbId;
		dbId = in.read_long();
		try {
			this.disableConstraints(dbId);
			out = $rh.createReply();
		} catch (DatabaseAdminException $ex) {
			out = $rh.createExceptionReply();
			DatabaseAdminExceptionHelper.write(out, $ex);
		}
		return out;
	} // _OB_op_disableConstraints

	private org.omg.CORBA.portable.OutputStream _OB_op_enableConstraints(org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler $rh) {
		org.omg.CORBA.portable.OutputStream out = null;
		int dbId;
		dbId = in.read_long();
		try {
			this.enableConstraints(dbId);
			out = $rh.createReply();
		} catch (DatabaseAdminException $ex) {
			out = $rh.createExceptionReply();
			DatabaseAdminExceptionHelper.write(out, $ex);
		}
		return out;
	} // _OB_op_enableConstraints

	private org.omg.CORBA.portable.OutputStream _OB_op_getChangeNumber(org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler $rh) {
		org.omg.CORBA.portable.OutputStream out = null;
		// The operation takes no arguments, so nothing is read from the input stream before the
		// call.
		try {
			int $result = 0;
			$result = this.getChangeNumber();
			out = $rh.createReply();
			out.write_long($result);
		} catch (DatabaseAdminException $ex) {
			out = $rh.createExceptionReply();
			DatabaseAdminExceptionHelper.write(out, $ex);
		}
		return out;
	} // _OB_op_getChangeNumber

	private org.omg.CORBA.portable.OutputStream _OB_op_getCustomProperty(org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler $rh) {
		org.omg.CORBA.portable.OutputStream out = null;
		String property;
		property = in.read_string();
		try {
			String $result = null;
			// The property key is the only argument; the looked-up value is written back as an IDL
			// narrow string.
			$result = this.getCustomProperty(property);
			out = $rh.createReply();
			out.write_string($result);
		} catch (DatabaseAdminException $ex) {
			out = $rh.createExceptionReply();
			DatabaseAdminExceptionHelper.write(out, $ex);
		}
		return out;
	} // _OB_op_getCustomProperty

	private org.omg.CORBA.portable.OutputStream _OB_op_getDBMSPassword(org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler $rh) {
		org.omg.CORBA.portable.OutputStream out = null;
		try {
			String $result = null;
			// No arguments are read; the returned string goes into the reply as it is.
			$result = this.getDBMSPassword();
			out = $rh.createReply();
			out.write_string($result);
		} catch (DatabaseAdminException $ex) {
			out = $rh.createExceptionReply();
			DatabaseAdminExceptionHelper.write(out, $ex);
		}
		return out;
	} // _OB_op_getDBMSPassword

	private org.omg.CORBA.portable.OutputStream _OB_op_listDatabases(org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler $rh) {
		org.omg.CORBA.portable.OutputStream out = null;
		try {
			DatabaseInfo[] $result = null;
			$result = this.listDatabases();
			out = $rh.createReply();
			// The whole DatabaseInfo array is marshalled in one step by its sequence helper
			// instead of element by element here.
			DatabaseInfoSeqHelper.write(out, $result);
		} catch (DatabaseAdminException $ex) {
			out = $rh.createExceptionReply();
			DatabaseAdminExceptionHelper.write(out, $ex);
		}
		return out;
	} // _OB_op_listDatabases

	private org.omg.CORBA.portable.OutputStream _OB_op_maintainDatabase(org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler $rh) {
		org.omg.CORBA.portable.OutputStream out = null;
		int dbId;
		dbId = in.read_long();
		try {
			this.maintainDatabase(dbId);
			out = $rh.createReply();
		} catch (DatabaseAdminException $ex) {
			out = $rh.createExceptionReply();
			DatabaseAdminExceptionHelper.write(out, $ex);
		}
		return out;
	} // _OB_op_maintainDatabase

	private org.omg.CORBA.portable.OutputStream _OB_op_registerDatabase(org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler $rh) {
		org.omg.CORBA.portable.OutputStream out = null;
		int dbId;
		dbId = in.read_long();
		try {
			this.registerDatabase(dbId);
			out = $rh.createReply();
		} catch (DatabaseAdminException $ex) {
			out = $rh.createExceptionReply();
			DatabaseAdminExceptionHelper.write(out, $ex);
		}
		return out;
	} // _OB_op_registerDatabase

	private org.omg.CORBA.portable.OutputStream _OB_op_renameDatabase(org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler $rh) {
		org.omg.CORBA.portable.OutputStream out = null;
		int dbId;
		String name;
		dbId = in.read_long();
		// The ID comes before the new name, which is a wide string like the name in
		// createNewDatabase.
		name = in.read_wstring();
		try {
			this.renameDatabase(dbId, name);
			out = $rh.createReply();
		} catch (DatabaseAdminException $ex) {
			out = $rh.createExceptionReply();
			DatabaseAdminExceptionHelper.write(out, $ex);
		}
		return out;
	} // _OB_op_renameDatabase

	private org.omg.CORBA.portable.OutputStream _OB_op_setCustomProperty(org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler $rh) {
		org.omg.CORBA.portable.OutputStream out = null;
		String property;
		String value;
		// Key and value are both narrow strings, read in that order and passed in that order.
		property = in.read_string();
		value = in.read_string();
		try {
			this.setCustomProperty(property, value);
			out = $rh.createReply();
		} catch (DatabaseAdminException $ex) {
			out = $rh.createExceptionReply();
			DatabaseAdminExceptionHelper.write(out, $ex);
		}
		return out;
	} // _OB_op_setCustomProperty

	private org.omg.CORBA.portable.OutputStream _OB_op_setOperationState(org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler $rh) {
		org.omg.CORBA.portable.OutputStream out = null;
		int dbId;
		int state;
		dbId = in.read_long();
		// Two 32-bit values, the database ID first and the state second.
		state = in.read_long();
		try {
			this.setOperationState(dbId, state);
			out = $rh.createReply();
		} catch (DatabaseAdminException $ex) {
			out = $rh.createExceptionReply();
			DatabaseAdminExceptionHelper.write(out, $ex);
		}
		return out;
	} // _OB_op_setOperationState

	private org.omg.CORBA.portable.OutputStream _OB_op_setSchemaVersion(org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler $rh) {
		org.omg.CORBA.portable.OutputStream out = null;
		int dbId;
		String version;
		short database;
		// Reads a long, a narrow string and a short in that order and passes them by position to
		// setSchemaVersion.
		dbId = in.read_long();
		version = in.read_string();
		database = in.read_short();
		try {
			this.setSchemaVersion(dbId, version, database);
			out = $rh.createReply();
		} catch (DatabaseAdminException $ex) {
			out = $rh.createExceptionReply();
			DatabaseAdminExceptionHelper.write(out, $ex);
		}
		return out;
	} // _OB_op_setSchemaVersion

	private org.omg.CORBA.portable.OutputStream _OB_op_unregisterDatabase(org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler $rh) {
		org.omg.CORBA.portable.OutputStream out = null;
		int dbId;
		dbId = in.read_long();
		try {
			this.unregisterDatabase(dbId);
			out = $rh.createReply();
		} catch (DatabaseAdminException $ex) {
			out = $rh.createExceptionReply();
			DatabaseAdminExceptionHelper.write(out, $ex);
		}
		return out;
	} // _OB_op_unregisterDatabase

	// Operation name to dispatch index
	private static java.util.Hashtable _methods = new java.util.Hashtable();
	static {
		// Filled once when the class loads and only read afterwards. Keys are the exact operation
		// names clients send and lookups are case-sensitive, so "ListDatabases" would end in
		// BAD_OPERATION.
		_methods.put("attachToDatabase", new java.lang.Integer(0));
		_methods.put("changeDBMSPassword", new java.lang.Integer(1));
		_methods.put("createNewDatabase", new java.lang.Integer(2));
		_methods.put("deleteDatabase", new java.lang.Integer(3));
		_methods.put("detachFromDatabase", new java.lang.Integer(4));
		_methods.put("disableConstraints", new java.lang.Integer(5));
		_methods.put("enableConstraints", new java.lang.Integer(6));
		_methods.put("getChangeNumber", new java.lang.Integer(7));
		_methods.put("getCustomProperty", new java.lang.Integer(8));
		_methods.put("getDBMSPassword", new java.lang.Integer(9));
		_methods.put("listDatabases", new java.lang.Integer(10));
		_methods.put("maintainDatabase", new java.lang.Integer(11));
		_methods.put("registerDatabase", new java.lang.Integer(12));
		_methods.put("renameDatabase", new java.lang.Integer(13));
		_methods.put("setCustomProperty", new java.lang.Integer(14));
		_methods.put("setOperationState", new java.lang.Integer(15));
		_methods.put("setSchemaVersion", new java.lang.Integer(16));
		_methods.put("unregisterDatabase", new java.lang.Integer(17));
	}

} // class DatabaseAdminPOA
