/*
 * Server-side skeleton for the lock-service Transaction interface. The ORB passes each incoming
 * request to _invoke, which finds the operation name by binary search and dispatches to a private
 * handler. Each handler reads its arguments from the request stream in IDL order and calls the
 * matching abstract operation that a subclass such as the tie supplies. It then writes either a
 * normal reply with any result, or an exception reply carrying one of that operation's declared
 * exceptions. Exceptions a handler does not catch propagate out of _invoke to the ORB.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class TransactionPOA extends Servant implements InvokeHandler, TransactionOperations {
	/**
	 * Repository id returned by _all_interfaces for every object of this servant, whatever POA or
	 * object id is passed.
	 */
	static final String[] _ob_ids_ = { "IDL:lockservice/Transaction:1.0" };

	/**
	 * Narrows the servant's own object reference to the typed Transaction interface via
	 * TransactionHelper; the overload below does the same against a given ORB.
	 */
	public Transaction _this() {
		return TransactionHelper.narrow(super._this_object());
	}

	public Transaction _this(ORB orb) {
		return TransactionHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return _ob_ids_;
	}

	/**
	 * The methods array must stay sorted by String.compareTo, and each name's position must equal
	 * its case label in the switch below; inserting a name shifts every later index, so the cases
	 * must be renumbered with it.
	 */
	public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) {
		// operation names sorted for binary search
		String[] methods = { "beginArchiving", "beginUpdates", "checkUpdateForChangedParents", "commit",
				"createNestedTransaction", "destroy", "endArchiving", "getId", "lock", "lockDBExclusive",
				"lockUnbound", "resumeUpdatesFromOthers", "rollback", "suspendUpdatesFromOthers", "unlockDBExclusive",
				"unlockUnbound", "unlockUnboundAll" };
		// The search keeps the half-open range [position, last), and index stays -1 unless a name
		// matches exactly. Example "getId": test 8 "lock" compares >0, so last=8; test 4
		// "createNestedTransaction" <0, so position=5; test 6 "endArchiving" <0, so position=7;
		// test 7 matches, so index=7.
		int index = -1;
		int position = 0;
		int last = methods.length;
		while (position < last) {
			int test = (position + last) / 2;
			int compare = methods[test].compareTo(method);
			if (compare == 0) {
				index = test;
				break;
			}
			if (compare > 0) {
				last = test;
			} else {
				position = test + 1;
			}
		}

		if (index == -1) {
			// A name not found on the first pass is retried with its leading underscore removed,
			// so "_commit" dispatches like "commit"; names without the prefix skip the retry.
			if (method.charAt(0) == '_') {
				position = 0;
				last = methods.length;
				method = method.substring(1);
				while (position < last) {
					int test = (position + last) / 2;
					int compare = methods[test].compareTo(method);
					if (compare == 0) {
						index = test;
						break;
					}
					if (compare > 0) {
						last = test;
					} else {
						position = test + 1;
					}
				}
			}
		}

		OutputStream output = null;
		// An index still at -1 after both passes reaches the default branch.
		switch (index) {
		case 0:
			output = _OB_op_beginArchiving(input, handler);
			break;
		case 1:
			output = _OB_op_beginUpdates(input, handler);
			break;
		case 2:
			output = _OB_op_checkUpdateForChangedParents(input, handler);
			break;
		case 3:
			output = _OB_op_commit(input, handler);
			break;
		case 4:
			output = _OB_op_createNestedTransaction(input, handler);
			break;
		case 5:
			output = _OB_op_destroy(input, handler);
			break;
		case 6:
			output = _OB_op_endArchiving(input, handler);
			break;
		case 7:
			output = _OB_op_getId(input, handler);
			break;
		case 8:
			output = _OB_op_lock(input, handler);
			break;
		case 9:
			output = _OB_op_lockDBExclusive(input, handler);
			break;
		case 10:
			output = _OB_op_lockUnbound(input, handler);
			break;
		case 11:
			output = _OB_op_resumeUpdatesFromOthers(input, handler);
			break;
		case 12:
			output = _OB_op_rollback(input, handler);
			break;
		case 13:
			output = _OB_op_suspendUpdatesFromOthers(input, handler);
			break;
		case 14:
			output = _OB_op_unlockDBExclusive(input, handler);
			break;
		case 15:
			output = _OB_op_unlockUnbound(input, handler);
			break;
		case 16:
			output = _OB_op_unlockUnboundAll(input, handler);
			break;
		default:
			// BAD_OPERATION is a CORBA system exception, so the ORB reports it to the client in
			// place of a reply stream.
			throw new BAD_OPERATION();
		}

		return output;
	}

	/**
	 * The reply is created only after the operation returns, so a thrown
	 * ArchivingAlreadyRunningException goes into a fresh exception reply instead of a half-written
	 * normal one.
	 */
	private OutputStream _OB_op_beginArchiving(InputStream input, ResponseHandler handler) {
		InputStream in = null;
		OutputStream out = null;
		try {
			beginArchiving();
			out = handler.createReply();
		} catch (ArchivingAlreadyRunningException ex) {
			out = handler.createExceptionReply();
			ArchivingAlreadyRunningExceptionHelper.write(out, ex);
		}
		return out;
	}

	/**
	 * No exceptions are caught here, so anything thrown by beginUpdates leaves this handler and
	 * reaches the ORB.
	 */
	private OutputStream _OB_op_beginUpdates(InputStream input, ResponseHandler handler) {
		InputStream in = null;
		OutputStream out = null;
		beginUpdates();
		out = handler.createReply();
		return out;
	}

	private OutputStream _OB_op_checkUpdateForChangedParents(InputStream input, ResponseHandler handler) {
		InputStream in = null;
		OutputStream out = null;
		try {
			// The record sequence is unmarshaled before the operation runs; a failed read throws
			// before checkUpdateForChangedParents is called.
			checkUpdateForChangedParents(RecordSeqHelper.read(input));
			out = handler.createReply();
		} catch (LockException ex) {
			out = handler.createExceptionReply();
			LockExceptionHelper.write(out, ex);
		} catch (TransactionNotActive ex) {
			out = handler.createExceptionReply();
			TransactionNotActiveHelper.write(out, ex);
		} catch (InternalError ex) {
			out = handler.createExceptionReply();
			InternalErrorHelper.write(out, ex);
		} catch (DatabaseConnectionIssue ex) {
            out = handler.createExceptionReply();
            DatabaseConnectionIssueHelper.write(out, ex);
        }
		return out;
	}

	private OutputStream _OB_op_commit(InputStream input, ResponseHandler handler) {
		InputStream in = null;
		OutputStream out = null;
		try {
			commit();
			out = handler.createReply();
		} catch (TransactionNotActive ex) {
			out = handler.createExceptionReply();
			TransactionNotActiveHelper.write(out, ex);
		} catch (InternalError ex) {
			out = handler.createExceptionReply();
			InternalErrorHelper.write(out, ex);
		}
		return out;
	}

	private OutputStream _OB_op_createNestedTransaction(InputStream input, ResponseHandler handler) {
		InputStream in = null;
		OutputStream out = null;
		Transaction result = null;
		try {
			// The nested transaction reference is written only after createReply, so it appears
			// only in a normal reply; any of the five caught exceptions produces an exception
			// reply instead.
			result = createNestedTransaction();
			out = handler.createReply();
			TransactionHelper.write(out, result);
		} catch (TransactionNotActive ex) {
			out = handler.createExceptionReply();
			TransactionNotActiveHelper.write(out, ex);
		} catch (CreateTransactionDisabled ex) {
            out = handler.createExceptionReply();
            CreateTransactionDisabledHelper.write(out, ex);
        } catch (DatabaseConnectionIssue ex) {
            out = handler.createExceptionReply();
            DatabaseConnectionIssueHelper.write(out, ex);
        } catch (DBExclusiveLockExist ex) {
            out = handler.createExceptionReply();
            DBExclusiveLockExistHelper.write(out, ex);
        } catch (InternalError ex) {
			out = handler.createExceptionReply();
			InternalErrorHelper.write(out, ex);
		}
		return out;
	}

	private OutputStream _OB_op_destroy(InputStream input, ResponseHandler handler) {
		InputStream in = null;
		OutputStream out = null;
		try {
			destroy();
			out = handler.createReply();
		} catch (TransactionNotActive ex) {
			out = handler.createExceptionReply();
			TransactionNotActiveHelper.write(out, ex);
		} catch (InternalError ex) {
			out = handler.createExceptionReply();
			InternalErrorHelper.write(out, ex);
		}
		return out;
	}

	private OutputStream _OB_op_endArchiving(InputStream input, ResponseHandler handler) {
		InputStream in = null;
		OutputStream out = null;
		endArchiving();
		out = handler.createReply();
		return out;
	}

	private OutputStream _OB_op_getId(InputStream input, ResponseHandler handler) {
		InputStream in = null;
		OutputStream out = null;
		long result = 0;
		try {
			result = getId();
			out = handler.createReply();
			// The id goes on the wire as a CORBA long long, the 64-bit type matching Java long.
			out.write_longlong(result);
		} catch (InternalError ex) {
			out = handler.createExceptionReply();
			InternalErrorHelper.write(out, ex);
		}
		return out;
	}

	private OutputStream _OB_op_lock(InputStream input, ResponseHandler handler) {
		InputStream in = null;
		OutputStream out = null;
		try {
			// Java evaluates arguments left to right, so the lock type is read before the record
			// sequence; this matches the order in which the client marshals them, and swapping the
			// reads would misparse the stream.
			lock(LockTypeHelper.read(input), RecordSeqHelper.read(input));
			out = handler.createReply();
		} catch (LockException ex) {
			out = handler.createExceptionReply();
			LockExceptionHelper.write(out, ex);
		} catch (TransactionNotActive ex) {
			out = handler.createExceptionReply();
			TransactionNotActiveHelper.write(out, ex);
		} catch (InternalError ex) {
			out = handler.createExceptionReply();
			InternalErrorHelper.write(out, ex);
		}
		return out;
	}

	private OutputStream _OB_op_lockDBExclusive(InputStream input, ResponseHandler handler) {
		InputStream in = null;
		OutputStream out = null;
		try {
			// Each of the three caught exceptions gets its own exception reply; among these
			// handlers, only this one catches ActiveTransactionsExist.
			lockDBExclusive();
			out = handler.createReply();
		} catch (InternalError ex) {
			out = handler.createExceptionReply();
			InternalErrorHelper.write(out, ex);
		} catch (ActiveTransactionsExist ex) {
			out = handler.createExceptionReply();
			ActiveTransactionsExistHelper.write(out, ex);
		} catch (DBExclusiveLockExist ex) {
			out = handler.createExceptionReply();
			DBExclusiveLockExistHelper.write(out, ex);
		}
		return out;
	}

	private OutputStream _OB_op_lockUnbound(InputStream input, ResponseHandler handler) {
		InputStream in = null;
		OutputStream out = null;
		try {
			// Same wire layout as lock: a lock type followed by a record sequence.
			lockUnbound(LockTypeHelper.read(input), RecordSeqHelper.read(input));
			out = handler.createReply();
		} catch (LockException ex) {
			out = handler.createExceptionReply();
			LockExceptionHelper.write(out, ex);
		} catch (TransactionNotActive ex) {
			out = handler.createExceptionReply();
			TransactionNotActiveHelper.write(out, ex);
		} catch (InternalError ex) {
			out = handler.createExceptionReply();
			InternalErrorHelper.write(out, ex);
		}
		return out;
	}

	private OutputStream _OB_op_resumeUpdatesFromOthers(InputStream input, ResponseHandler handler) {
		InputStream in = null;
		OutputStream out = null;
		// Like beginUpdates and endArchiving, this handler catches nothing and writes an empty
		// normal reply.
		resumeUpdatesFromOthers();
		out = handler.createReply();
		return out;
	}

	private OutputStream _OB_op_rollback(InputStream input, ResponseHandler handler) {
		InputStream in = null;
		OutputStream out = null;
		try {
			rollback();
			out = handler.createReply();
		} catch (TransactionNotActive ex) {
			out = handler.createExceptionReply();
			TransactionNotActiveHelper.write(out, ex);
		} catch (InternalError ex) {
			out = handler.createExceptionReply();
			InternalErrorHelper.write(out, ex);
		}
		return out;
	}

	private OutputStream _OB_op_suspendUpdatesFromOthers(InputStream input, ResponseHandler handler) {
		InputStream in = null;
		OutputStream out = null;
		try {
			// The only argument is a 64-bit value read as a long long; only TimeoutException is
			// turned into an exception reply.
			suspendUpdatesFromOthers(input.read_longlong());
			out = handler.createReply();
		} catch (TimeoutException ex) {
			out = handler.createExceptionReply();
			TimeoutExceptionHelper.write(out, ex);
		}
		return out;
	}

	private OutputStream _OB_op_unlockDBExclusive(InputStream input, ResponseHandler handler) {
		InputStream in = null;
		OutputStream out = null;
		try {
			unlockDBExclusive();
			out = handler.createReply();
		} catch (InternalError ex) {
			out = handler.createExceptionReply();
			InternalErrorHelper.write(out, ex);
		}
		return out;
	}

	private OutputStream _OB_op_unlockUnbound(InputStream input, ResponseHandler handler) {
		InputStream in = null;
		OutputStream out = null;
		try {
			// Unlike lockUnbound, the second argument is read as an OID sequence, not a record
			// sequence, so the two operations are not symmetric on the wire.
			unlockUnbound(LockTypeHelper.read(input), OIDSeqHelper.read(input));
			out = handler.createReply();
		} catch (LockException ex) {
			out = handler.createExceptionReply();
			LockExceptionHelper.write(out, ex);
		} catch (TransactionNotActive ex) {
			out = handler.createExceptionReply();
			TransactionNotActiveHelper.write(out, ex);
		} catch (InternalError ex) {
			out = handler.createExceptionReply();
			InternalErrorHelper.write(out, ex);
		}
		return out;
	}

	private OutputStream _OB_op_unlockUnboundAll(InputStream input, ResponseHandler handler) {
		InputStream in = null;
		OutputStream out = null;
		try {
			// There are no arguments to read; the three caught exceptions match those of the other
			// unlock and lock handlers.
			unlockUnboundAll();
			out = handler.createReply();
		} catch (LockException ex) {
			out = handler.createExceptionReply();
			LockExceptionHelper.write(out, ex);
		} catch (TransactionNotActive ex) {
			out = handler.createExceptionReply();
			TransactionNotActiveHelper.write(out, ex);
		} catch (InternalError ex) {
			out = handler.createExceptionReply();
			InternalErrorHelper.write(out, ex);
		}
		return out;
	}

}
