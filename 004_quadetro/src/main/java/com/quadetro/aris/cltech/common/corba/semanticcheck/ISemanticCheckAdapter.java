/*
 * Forwards each semantic check operation of ISemanticCheckBI to a CORBA ISemanticCheck stub and
 * translates between core-layer types and CORBA types in both directions. Each method opens a log
 * entry with _entering and converts its core arguments with the Co*Convertor and VASNInfoConvertor
 * classes. It then calls the stub returned by _stub() once and converts the stub's result back.
 * Failures leave in framework terms: CORBA user exceptions go through their convertors, six
 * standard CORBA system exceptions become matching framework exceptions, other system exceptions
 * become RemoteException, and remaining Exceptions become UnknownException. A finally block hands
 * the value from _entering to _exiting, so every started log entry is closed on every path.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckBI;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

/**
 * Declares no fields of its own; the only state it works with is the stub held by AAdapter, and
 * each business method makes exactly one call on that stub.
 */
public class ISemanticCheckAdapter extends AAdapter implements ISemanticCheckBI {

    /**
     * Taking an ISemanticCheck rather than a general stub is what the cast in _stub() relies on
     * when it reads the stored stub back.
     */
    public ISemanticCheckAdapter(ISemanticCheck stub) {
		super(stub);
	}

	/**
	 * ccId and pattern reach the stub unchanged and only vasnInfo is converted on the way in. The
	 * CORBA array that comes back is converted as a whole by CoMinimalRuleKindConvertor. Only
	 * SemanticCheckException is handled among the user exceptions, so this method has one
	 * user-exception clause where getRuleKind has two.
	 */
	public com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind[] getRuleKinds(long ccId, java.lang.String pattern, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
		throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException {	ILogInfo logInfo = _entering("getRuleKinds");
		// logInfo is obtained before this try, so the finally block always has an assigned value
		// to pass to _exiting; if _entering itself throws, neither the stub call nor the exit
		// logging happens.
		try {
		// Java evaluates this left to right: _stub() first, then VASNInfoConvertor on the
		// argument, then the stub call, and last CoMinimalRuleKindConvertor on the result. All
		// four steps are inside the try, so a failure in any of them is mapped by the clauses
		// below. For example, a ClassCastException from the cast in _stub() is caught by the
		// Exception clause and becomes UnknownException.
		return CoMinimalRuleKindConvertor.convert(_stub().getRuleKinds(ccId, pattern, VASNInfoConvertor.convert(vasnInfo)));
		} 
		catch (SemanticCheckException ex) {
			// The caught SemanticCheckException is this package's CORBA type (unqualified name),
			// while the throws clause names the core type; the convertor bridges them so callers
			// never receive the CORBA user exception. An exception thrown from a catch clause is
			// not caught by the later clauses of the same try, so this one leaves the method
			// directly, after the finally block.
			throw SemanticCheckExceptionConvertor.convert(ex);
		}
catch (OBJECT_NOT_EXIST ex) {
			// These six system-exception clauses must stay ahead of the SystemException clause,
			// because Java rejects a catch of a subclass placed after a catch of its superclass.
			// Each one passes the original CORBA exception into the framework exception it
			// creates.
			throw new ObjectNotExistException(ex);
		}
catch (TRANSIENT ex) {
			// Giving TRANSIENT, COMM_FAILURE and NO_RESPONSE separate framework types lets callers
			// tell these three communication outcomes apart by exception type alone.
			throw new TransientException(ex);
		}
catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		}
catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
catch (SystemException ex) {
			// Catch-all for CORBA system exceptions that none of the six clauses above names. For
			// example, a MARSHAL or INTERNAL system exception from the stub arrives here and
			// becomes RemoteException, while a COMM_FAILURE stops at its own clause and becomes
			// CommException.
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			// A CLException raised inside the try, for instance by a convertor, is rethrown
			// unchanged so the Exception clause below does not rewrap it as UnknownException.
			// unLock and getVersionNr catch and throw these types without any throws clause, so
			// CLException and the framework exceptions created above must be unchecked.
			throw ex;
		}
		catch (Exception ex) {
			// Last resort for every other Exception, including runtime failures such as a
			// NullPointerException from a convertor. Throwables that are not Exceptions, such as
			// Errors, are not caught by any clause and pass through unchanged, though the finally
			// block still runs.
			throw new UnknownException(ex);
		}
		finally {
			// Runs after a normal return and after each throw from the clauses above, closing the
			// log entry that _entering opened.
			_exiting(logInfo);
		}
	}


	/**
	 * Same pattern as getRuleKinds, but the single result goes through CoRuleKindConvertor, and
	 * the method also declares and translates SemanticCheckLockException. withRules is forwarded
	 * to the stub unchanged and is not interpreted here.
	 */
	public com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind getRuleKind(long ccId, java.lang.String name, boolean withRules, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
		throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException,
			com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException {	ILogInfo logInfo = _entering("getRuleKind");
		try {
		// CoRuleKindConvertor is used here from CORBA to core; setRuleKind uses the same convertor
		// in the opposite direction on its argument.
		return CoRuleKindConvertor.convert(_stub().getRuleKind(ccId, name, withRules, VASNInfoConvertor.convert(vasnInfo)));
		} 
		catch (SemanticCheckException ex) {
			throw SemanticCheckExceptionConvertor.convert(ex);
		}
		catch (SemanticCheckLockException ex) {
			// Lock failures keep their own core type and are not folded into
			// SemanticCheckException, so callers can catch the two separately.
			throw SemanticCheckLockExceptionConvertor.convert(ex);
		}
catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		}
catch (TRANSIENT ex) {
			throw new TransientException(ex);
		}
catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		}
catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
catch (SystemException ex) {
			// A SystemException subclass not named above, raised while fetching a rule kind,
			// surfaces here as RemoteException, exactly as in getRuleKinds.
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			// This rethrow also carries any framework exception that CoRuleKindConvertor raises
			// while converting the result.
			throw ex;
		}
		catch (Exception ex) {
			throw new UnknownException(ex);
		}
		finally {
			_exiting(logInfo);
		}
	}


	/**
	 * name, description and user are forwarded as plain strings without conversion. The rule kind
	 * the stub returns is converted to the core CoRuleKind in the same way as in getRuleKind.
	 */
	public com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind createRuleKind(long ccId, java.lang.String name, java.lang.String description, java.lang.String user, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
		throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException,
			com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException {	ILogInfo logInfo = _entering("createRuleKind");
		try {
		// If the stub call succeeds but converting its result fails, the conversion error is still
		// mapped by the clauses below.
		return CoRuleKindConvertor.convert(_stub().createRuleKind(ccId, name, description, user, VASNInfoConvertor.convert(vasnInfo)));
		} 
		catch (SemanticCheckException ex) {
			throw SemanticCheckExceptionConvertor.convert(ex);
		}
		catch (SemanticCheckLockException ex) {
			throw SemanticCheckLockExceptionConvertor.convert(ex);
		}
catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		}
catch (TRANSIENT ex) {
			throw new TransientException(ex);
		}
catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		}
catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
catch (SystemException ex) {
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new UnknownException(ex);
		}
		finally {
			_exiting(logInfo);
		}
	}


	/**
	 * Conversion runs in the reverse direction here: the core ruleKind becomes a CORBA object
	 * before the call, and the stub's boolean is returned as it is. overwrite is forwarded without
	 * interpretation.
	 */
	public boolean setRuleKind(long ccId, com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind ruleKind, boolean overwrite, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
		throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException,
			com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException {	ILogInfo logInfo = _entering("setRuleKind");
		try {
		// CoRuleKindConvertor runs before VASNInfoConvertor. If it throws, vasnInfo is never
		// converted and the stub is never called, but the exception is still mapped and the exit
		// is still logged.
		return _stub().setRuleKind(ccId, CoRuleKindConvertor.convert(ruleKind), overwrite, VASNInfoConvertor.convert(vasnInfo));
		} 
		catch (SemanticCheckException ex) {
			throw SemanticCheckExceptionConvertor.convert(ex);
		}
		catch (SemanticCheckLockException ex) {
			throw SemanticCheckLockExceptionConvertor.convert(ex);
		}
catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		}
catch (TRANSIENT ex) {
			throw new TransientException(ex);
		}
catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		}
catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
catch (SystemException ex) {
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new UnknownException(ex);
		}
		finally {
			_exiting(logInfo);
		}
	}


	/**
	 * The only converted value is vasnInfo; name and force go through as given, and the stub's
	 * boolean is returned unchanged.
	 */
	public boolean deleteRuleKind(long ccId, java.lang.String name, boolean force, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
		throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException,
			com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException {	ILogInfo logInfo = _entering("deleteRuleKind");
		try {
		return _stub().deleteRuleKind(ccId, name, force, VASNInfoConvertor.convert(vasnInfo));
		} 
		catch (SemanticCheckException ex) {
			throw SemanticCheckExceptionConvertor.convert(ex);
		}
		catch (SemanticCheckLockException ex) {
			throw SemanticCheckLockExceptionConvertor.convert(ex);
		}
catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		}
catch (TRANSIENT ex) {
			throw new TransientException(ex);
		}
catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		}
catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
catch (SystemException ex) {
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new UnknownException(ex);
		}
		finally {
			_exiting(logInfo);
		}
	}


	/**
	 * Returns a single CoRuleKindRules aggregate rather than an array. ruleKindName and pattern
	 * are forwarded unchanged, and like the other listing methods it handles no lock exception.
	 */
	public com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules getRules(long ccId, java.lang.String ruleKindName, java.lang.String pattern, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
		throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException {	ILogInfo logInfo = _entering("getRules");
		try {
		// CoRuleKindRulesConvertor is applied only to the stub's return value; none of the inputs
		// except vasnInfo needs conversion.
		return CoRuleKindRulesConvertor.convert(_stub().getRules(ccId, ruleKindName, pattern, VASNInfoConvertor.convert(vasnInfo)));
		} 
		catch (SemanticCheckException ex) {
			throw SemanticCheckExceptionConvertor.convert(ex);
		}
catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		}
catch (TRANSIENT ex) {
			throw new TransientException(ex);
		}
catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		}
catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
catch (SystemException ex) {
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new UnknownException(ex);
		}
		finally {
			_exiting(logInfo);
		}
	}


	/**
	 * The rule is addressed by two strings, its kind and its name, which pass to the stub
	 * unchanged along with the load flag.
	 */
	public com.quadetro.aris.cltech.common.core.semanticcheck.CoRule getRule(long ccId, java.lang.String ruleKind, java.lang.String name, boolean load, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
		throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException,
			com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException {	ILogInfo logInfo = _entering("getRule");
		try {
		// The single CORBA rule returned is converted by CoRuleConvertor, the convertor setRule
		// and addRules use in the other direction.
		return CoRuleConvertor.convert(_stub().getRule(ccId, ruleKind, name, load, VASNInfoConvertor.convert(vasnInfo)));
		} 
		catch (SemanticCheckException ex) {
			throw SemanticCheckExceptionConvertor.convert(ex);
		}
		catch (SemanticCheckLockException ex) {
			throw SemanticCheckLockExceptionConvertor.convert(ex);
		}
catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		}
catch (TRANSIENT ex) {
			throw new TransientException(ex);
		}
catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		}
catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
catch (SystemException ex) {
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new UnknownException(ex);
		}
		finally {
			_exiting(logInfo);
		}
	}


	/**
	 * The rule kind is named by a string here, not passed as an object, and only the rule itself
	 * goes through CoRuleConvertor before the call.
	 */
	public boolean setRule(long ccId, java.lang.String ruleKindName, com.quadetro.aris.cltech.common.core.semanticcheck.CoRule rule, boolean overwrite, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
		throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException,
			com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException {	ILogInfo logInfo = _entering("setRule");
		try {
		return _stub().setRule(ccId, ruleKindName, CoRuleConvertor.convert(rule), overwrite, VASNInfoConvertor.convert(vasnInfo));
		} 
		catch (SemanticCheckException ex) {
			throw SemanticCheckExceptionConvertor.convert(ex);
		}
		catch (SemanticCheckLockException ex) {
			throw SemanticCheckLockExceptionConvertor.convert(ex);
		}
catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		}
catch (TRANSIENT ex) {
			throw new TransientException(ex);
		}
catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		}
catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
catch (SystemException ex) {
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new UnknownException(ex);
		}
		finally {
			_exiting(logInfo);
		}
	}


	/**
	 * CoRuleConvertor.convert is given the whole array here, a different overload from the
	 * single-rule call in setRule. The stub receives all converted rules in one call, so adding N
	 * rules costs one stub call rather than N.
	 */
	public boolean addRules(long ccId, java.lang.String ruleKindName, com.quadetro.aris.cltech.common.core.semanticcheck.CoRule[] rules, boolean overwrite, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
		throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException,
			com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException {	ILogInfo logInfo = _entering("addRules");
		try {
		// The core array is converted as a whole before the stub call, so a failure while
		// converting any element stops the call before anything reaches the stub.
		return _stub().addRules(ccId, ruleKindName, CoRuleConvertor.convert(rules), overwrite, VASNInfoConvertor.convert(vasnInfo));
		} 
		catch (SemanticCheckException ex) {
			throw SemanticCheckExceptionConvertor.convert(ex);
		}
		catch (SemanticCheckLockException ex) {
			throw SemanticCheckLockExceptionConvertor.convert(ex);
		}
catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		}
catch (TRANSIENT ex) {
			throw new TransientException(ex);
		}
catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		}
catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
catch (SystemException ex) {
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new UnknownException(ex);
		}
		finally {
			_exiting(logInfo);
		}
	}


	/**
	 * ruleNames is passed through untouched, since a CORBA sequence of strings maps to String[] in
	 * Java and both sides share the type.
	 */
	public boolean deleteRules(long ccId, java.lang.String ruleKindName, java.lang.String[] ruleNames, boolean overwrite, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
		throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException,
			com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException {	ILogInfo logInfo = _entering("deleteRules");
		try {
		return _stub().deleteRules(ccId, ruleKindName, ruleNames, overwrite, VASNInfoConvertor.convert(vasnInfo));
		} 
		catch (SemanticCheckException ex) {
			throw SemanticCheckExceptionConvertor.convert(ex);
		}
		catch (SemanticCheckLockException ex) {
			throw SemanticCheckLockExceptionConvertor.convert(ex);
		}
catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		}
catch (TRANSIENT ex) {
			throw new TransientException(ex);
		}
catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		}
catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
catch (SystemException ex) {
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new UnknownException(ex);
		}
		finally {
			_exiting(logInfo);
		}
	}


	/**
	 * Mirrors getRuleKinds for profiles: pattern is forwarded unchanged, and the CORBA array
	 * result is converted as a whole by CoMinimalProfileConvertor.
	 */
	public com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile[] getProfiles(long ccId, java.lang.String pattern, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
		throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException {	ILogInfo logInfo = _entering("getProfiles");
		try {
		return CoMinimalProfileConvertor.convert(_stub().getProfiles(ccId, pattern, VASNInfoConvertor.convert(vasnInfo)));
		} 
		catch (SemanticCheckException ex) {
			throw SemanticCheckExceptionConvertor.convert(ex);
		}
catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		}
catch (TRANSIENT ex) {
			throw new TransientException(ex);
		}
catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		}
catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
catch (SystemException ex) {
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new UnknownException(ex);
		}
		finally {
			_exiting(logInfo);
		}
	}


	/**
	 * Mirrors getRuleKind for profiles, including the lock exception clause; withRules is
	 * forwarded unchanged and the result goes through CoProfileConvertor.
	 */
	public com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile getProfile(long ccId, java.lang.String name, boolean withRules, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
		throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException,
			com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException {	ILogInfo logInfo = _entering("getProfile");
		try {
		return CoProfileConvertor.convert(_stub().getProfile(ccId, name, withRules, VASNInfoConvertor.convert(vasnInfo)));
		} 
		catch (SemanticCheckException ex) {
			throw SemanticCheckExceptionConvertor.convert(ex);
		}
		catch (SemanticCheckLockException ex) {
			throw SemanticCheckLockExceptionConvertor.convert(ex);
		}
catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		}
catch (TRANSIENT ex) {
			throw new TransientException(ex);
		}
catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		}
catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
catch (SystemException ex) {
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new UnknownException(ex);
		}
		finally {
			_exiting(logInfo);
		}
	}


	/**
	 * Unlike setRuleKind and setRule, which return a boolean, this returns the String the stub
	 * produces, unchanged.
	 */
	public java.lang.String setProfile(long ccId, com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile profile, boolean overwrite, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
		throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException,
			com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException {	ILogInfo logInfo = _entering("setProfile");
		try {
		// CoProfileConvertor is used here from core to CORBA, the reverse of its use in
		// getProfile.
		return _stub().setProfile(ccId, CoProfileConvertor.convert(profile), overwrite, VASNInfoConvertor.convert(vasnInfo));
		} 
		catch (SemanticCheckException ex) {
			throw SemanticCheckExceptionConvertor.convert(ex);
		}
		catch (SemanticCheckLockException ex) {
			throw SemanticCheckLockExceptionConvertor.convert(ex);
		}
catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		}
catch (TRANSIENT ex) {
			throw new TransientException(ex);
		}
catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		}
catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
catch (SystemException ex) {
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new UnknownException(ex);
		}
		finally {
			_exiting(logInfo);
		}
	}


	/**
	 * Same shape as deleteRuleKind: only vasnInfo is converted, and name, force and the boolean
	 * result are passed through unchanged.
	 */
	public boolean deleteProfile(long ccId, java.lang.String name, boolean force, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
		throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException,
			com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException {	ILogInfo logInfo = _entering("deleteProfile");
		try {
		return _stub().deleteProfile(ccId, name, force, VASNInfoConvertor.convert(vasnInfo));
		} 
		catch (SemanticCheckException ex) {
			throw SemanticCheckExceptionConvertor.convert(ex);
		}
		catch (SemanticCheckLockException ex) {
			throw SemanticCheckLockExceptionConvertor.convert(ex);
		}
catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		}
catch (TRANSIENT ex) {
			throw new TransientException(ex);
		}
catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		}
catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
catch (SystemException ex) {
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new UnknownException(ex);
		}
		finally {
			_exiting(logInfo);
		}
	}


	/**
	 * Profile and rule kind are both named by strings, and the rule names travel as a String[]
	 * without conversion. bCheckRuleExists is forwarded as given.
	 */
	public boolean addProfileRules(long ccId, java.lang.String profileName, java.lang.String profileRuleKind, java.lang.String[] ruleNames, boolean bCheckRuleExists, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
		throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException,
			com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException {	ILogInfo logInfo = _entering("addProfileRules");
		try {
		return _stub().addProfileRules(ccId, profileName, profileRuleKind, ruleNames, bCheckRuleExists, VASNInfoConvertor.convert(vasnInfo));
		} 
		catch (SemanticCheckException ex) {
			throw SemanticCheckExceptionConvertor.convert(ex);
		}
		catch (SemanticCheckLockException ex) {
			throw SemanticCheckLockExceptionConvertor.convert(ex);
		}
catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		}
catch (TRANSIENT ex) {
			throw new TransientException(ex);
		}
catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		}
catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
catch (SystemException ex) {
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new UnknownException(ex);
		}
		finally {
			_exiting(logInfo);
		}
	}


	/**
	 * Same argument shape as addProfileRules, with force in place of bCheckRuleExists; no value
	 * except vasnInfo is converted.
	 */
	public boolean deleteProfileRules(long ccId, java.lang.String profileName, java.lang.String profileRuleKind, java.lang.String[] ruleNames, boolean force, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
		throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException,
			com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException {	ILogInfo logInfo = _entering("deleteProfileRules");
		try {
		return _stub().deleteProfileRules(ccId, profileName, profileRuleKind, ruleNames, force, VASNInfoConvertor.convert(vasnInfo));
		} 
		catch (SemanticCheckException ex) {
			throw SemanticCheckExceptionConvertor.convert(ex);
		}
		catch (SemanticCheckLockException ex) {
			throw SemanticCheckLockExceptionConvertor.convert(ex);
		}
catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		}
catch (TRANSIENT ex) {
			throw new TransientException(ex);
		}
catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		}
catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
catch (SystemException ex) {
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new UnknownException(ex);
		}
		finally {
			_exiting(logInfo);
		}
	}


	/**
	 * Returns the same element type as getRuleKinds and uses the same convertor, but the stub call
	 * is narrowed by a profile name as well as a pattern.
	 */
	public com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind[] getProfileInfo(long ccId, java.lang.String name, java.lang.String pattern, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
		throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException {	ILogInfo logInfo = _entering("getProfileInfo");
		try {
		return CoMinimalRuleKindConvertor.convert(_stub().getProfileInfo(ccId, name, pattern, VASNInfoConvertor.convert(vasnInfo)));
		} 
		catch (SemanticCheckException ex) {
			throw SemanticCheckExceptionConvertor.convert(ex);
		}
catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		}
catch (TRANSIENT ex) {
			throw new TransientException(ex);
		}
catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		}
catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
catch (SystemException ex) {
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new UnknownException(ex);
		}
		finally {
			_exiting(logInfo);
		}
	}


	/**
	 * The byte[] from the stub is returned without conversion, since a CORBA octet sequence maps
	 * to byte[] in Java. This class never inspects the bytes.
	 */
	public byte[] exportProfile(long ccId, java.lang.String name, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
		throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException {	ILogInfo logInfo = _entering("exportProfile");
		try {
		return _stub().exportProfile(ccId, name, VASNInfoConvertor.convert(vasnInfo));
		} 
		catch (SemanticCheckException ex) {
			throw SemanticCheckExceptionConvertor.convert(ex);
		}
catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		}
catch (TRANSIENT ex) {
			throw new TransientException(ex);
		}
catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		}
catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
catch (SystemException ex) {
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new UnknownException(ex);
		}
		finally {
			_exiting(logInfo);
		}
	}


	/**
	 * Accepts a byte[] of the same type exportProfile returns and forwards it unchanged. Only the
	 * returned import information is converted, by CoProfileImportInfoConvertor.
	 */
	public com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo importProfile(long ccId, byte[] profile, boolean overwrite, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
		throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException,
			com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException {	ILogInfo logInfo = _entering("importProfile");
		try {
		return CoProfileImportInfoConvertor.convert(_stub().importProfile(ccId, profile, overwrite, VASNInfoConvertor.convert(vasnInfo)));
		} 
		catch (SemanticCheckException ex) {
			throw SemanticCheckExceptionConvertor.convert(ex);
		}
		catch (SemanticCheckLockException ex) {
			throw SemanticCheckLockExceptionConvertor.convert(ex);
		}
catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		}
catch (TRANSIENT ex) {
			throw new TransientException(ex);
		}
catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		}
catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
catch (SystemException ex) {
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new UnknownException(ex);
		}
		finally {
			_exiting(logInfo);
		}
	}


	/**
	 * Counterpart of exportProfile for rule kinds: the bytes come straight from the stub, and only
	 * SemanticCheckException is handled among the user exceptions.
	 */
	public byte[] exportRulekind(long ccId, java.lang.String name, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
		throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException {	ILogInfo logInfo = _entering("exportRulekind");
		try {
		return _stub().exportRulekind(ccId, name, VASNInfoConvertor.convert(vasnInfo));
		} 
		catch (SemanticCheckException ex) {
			throw SemanticCheckExceptionConvertor.convert(ex);
		}
catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		}
catch (TRANSIENT ex) {
			throw new TransientException(ex);
		}
catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		}
catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
catch (SystemException ex) {
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new UnknownException(ex);
		}
		finally {
			_exiting(logInfo);
		}
	}


	/**
	 * The byte[] and overwrite are forwarded unchanged, and the String result is returned as the
	 * stub produced it; unlike importProfile, no result convertor is involved.
	 */
	public java.lang.String importRulekind(long ccId, byte[] ruleKind, boolean overwrite, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
		throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException,
			com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException {	ILogInfo logInfo = _entering("importRulekind");
		try {
		return _stub().importRulekind(ccId, ruleKind, overwrite, VASNInfoConvertor.convert(vasnInfo));
		} 
		catch (SemanticCheckException ex) {
			throw SemanticCheckExceptionConvertor.convert(ex);
		}
		catch (SemanticCheckLockException ex) {
			throw SemanticCheckLockExceptionConvertor.convert(ex);
		}
catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		}
catch (TRANSIENT ex) {
			throw new TransientException(ex);
		}
catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		}
catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
catch (SystemException ex) {
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new UnknownException(ex);
		}
		finally {
			_exiting(logInfo);
		}
	}


	/**
	 * Declares no checked exceptions and has no user-exception clauses, so only the unchecked
	 * framework exceptions can leave it. The profileRuleKinds array is forwarded exactly as given.
	 */
	public void unLock(long ccId, java.lang.String[] profileRuleKinds) {	ILogInfo logInfo = _entering("unLock");
		try {
		    // No value is returned, so on success only the finally block runs after this call.
		    _stub().unLock(ccId, profileRuleKinds);
		} 
catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		}
catch (TRANSIENT ex) {
			throw new TransientException(ex);
		}
catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		}
catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
catch (SystemException ex) {
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new UnknownException(ex);
		}
		finally {
			_exiting(logInfo);
		}
	}


	/**
	 * Takes neither ccId nor vasnInfo. The CORBA component is wrapped into an IArisComponentBI by
	 * IArisComponentConvertor, and the only user exception handled is ServerException instead of
	 * the semantic check exceptions.
	 */
	public IArisComponentBI getArisComponent(java.lang.String id) throws ServerException {	ILogInfo logInfo = _entering("getArisComponent");
		try {
		return IArisComponentConvertor.convert(_stub().getArisComponent(id));
		} 
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
			// The CORBA ServerException must be written fully qualified, because the imported
			// simple name ServerException refers to the core type named in the throws clause.
			throw ServerExceptionConvertor.convert(ex);
		}
catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		}
catch (TRANSIENT ex) {
			throw new TransientException(ex);
		}
catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		}
catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
catch (SystemException ex) {
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new UnknownException(ex);
		}
		finally {
			_exiting(logInfo);
		}
	}


	/**
	 * The int from the stub is returned as it is, with no convertor. As in unLock, there is no
	 * throws clause, so every failure leaves as an unchecked framework exception.
	 */
	public int getVersionNr() {	ILogInfo logInfo = _entering("getVersionNr");
		try {
		return _stub().getVersionNr();
		} 
catch (OBJECT_NOT_EXIST ex) {
			throw new ObjectNotExistException(ex);
		}
catch (TRANSIENT ex) {
			throw new TransientException(ex);
		}
catch (COMM_FAILURE ex) {
			throw new CommException(ex);
		}
catch (NO_RESPONSE ex) {
			throw new NoResponseException(ex);
		}
catch (BAD_OPERATION ex) {
			throw new BadOperationException(ex);
		}
catch (BAD_PARAM ex) {
			throw new BadParamException(ex);
		}
catch (SystemException ex) {
			throw new RemoteException(ex);
		}
		catch (CLException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new UnknownException(ex);
		}
		finally {
			_exiting(logInfo);
		}
	}


	/**
	 * Called anew inside every method's try block instead of being stored in a field, so the
	 * adapter never keeps its own reference to the stub and always uses the one AAdapter holds.
	 */
	private ISemanticCheck _stub() {
		return (ISemanticCheck)_getStub();
	}
}
