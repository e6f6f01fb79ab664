/*
 * Client-side proxy for the semantic-check remote interface: each public method forwards one call
 * to the ISemanticCheck stub handed to the constructor, passes the adapter's key first, and
 * converts arguments and results between the core value types and their remote counterparts. Every
 * method uses the same frame. _entering returns an ILogInfo handle, the stub call runs inside try,
 * and remote semantic-check, lock and server exceptions are translated to the core exception
 * types. A RemoteException becomes the exception built by _createCLException, and _exiting gets
 * the handle back in finally. The key and stub are fixed at construction and read by every call
 * through _getKey and _stub.
 */
package com.quadetro.aris.cltech.common.ejb.semanticcheck;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoRule;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules;
import com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckBI;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VASNInfoConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

/**
 * Implements ISemanticCheckBI on top of the remote ISemanticCheck, so callers of the core
 * interface never have to catch RemoteException or the remote exception types, which each method
 * catches and replaces.
 */
public class ISemanticCheckAdapter extends AAdapter implements ISemanticCheckBI
{
	/**
	 * The key and stub go to AAdapter unchanged; every later call reads them back through _getKey
	 * and _stub.
	 */
	public ISemanticCheckAdapter(String pi_strKey, ISemanticCheck pi_ObjActualEntryPoint)
	{
		super(pi_strKey, pi_ObjActualEntryPoint);
	}


	/**
	 * Lists rule kinds. The repository id and pattern are sent as given, only the user info is
	 * converted before the call, and the remote result is mapped back to core CoMinimalRuleKind
	 * values by CoMinimalRuleKindConvertor.
	 */
	@Override
	public CoMinimalRuleKind[] getRuleKinds(long deRepository, String cLookPattern, VASNInfo userInfo) throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException
	{
		// The handle is kept in a local declared outside the try so the finally block can pass it
		// to _exiting both on success and when any exception leaves the method.
		ILogInfo log = _entering("getRuleKinds");
		try
		{
			// The adapter key is the first remote argument in every call; the remaining arguments
			// follow in the interface's order.
			return CoMinimalRuleKindConvertor.convert(_stub().getRuleKinds(_getKey(), deRepository, cLookPattern, VASNInfoConvertor.convert(userInfo)));
		}
		catch (SemanticCheckException ec)
		{
			throw SemanticCheckExceptionConvertor.convert(ec);
		}
		catch (RemoteException ec)
		{
			// This branch also appears in unLock and getVersionNr, which declare no checked
			// exceptions, so whatever _createCLException returns must be unchecked.
			throw _createCLException(ec);
		}
		finally
		{
			// Runs whether the call returned or threw, so each _entering is paired with exactly
			// one _exiting.
			_exiting(log);
		}
	}


	/**
	 * Same frame as getRuleKinds plus a second remote exception: a SemanticCheckLockException from
	 * the server is converted to the core lock exception. boSet is forwarded unchanged.
	 */
	@Override
	public CoRuleKind getRuleKind(long deRepository, String cName, boolean boSet, VASNInfo userInfo) throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException, com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException
	{
		ILogInfo log = _entering("getRuleKind");
		try
		{
			return CoRuleKindConvertor.convert(_stub().getRuleKind(_getKey(), deRepository, cName, boSet, VASNInfoConvertor.convert(userInfo)));
		}
		catch (SemanticCheckException ec)
		{
			throw SemanticCheckExceptionConvertor.convert(ec);
		}
		catch (SemanticCheckLockException ec)
		{
			throw SemanticCheckLockExceptionConvertor.convert(ec);
		}
		catch (RemoteException ec)
		{
			throw _createCLException(ec);
		}
		finally
		{
			_exiting(log);
		}
	}


	/**
	 * Creates a rule kind from name, fact name and description; the strings are sent as given and
	 * the server's returned object is converted to a core CoRuleKind.
	 */
	@Override
	public CoRuleKind createRuleKind(long deRepository, String cName, String cFactName,
		String cDescription, VASNInfo userInfo) throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException, com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException
	{
		ILogInfo log = _entering("createRuleKind");
		try
		{
			return CoRuleKindConvertor.convert(_stub().createRuleKind(_getKey(), deRepository, cName, cFactName, cDescription, VASNInfoConvertor.convert(userInfo)));
		}
		catch (SemanticCheckException ec)
		{
			throw SemanticCheckExceptionConvertor.convert(ec);
		}
		catch (SemanticCheckLockException ec)
		{
			throw SemanticCheckLockExceptionConvertor.convert(ec);
		}
		catch (RemoteException ec)
		{
			throw _createCLException(ec);
		}
		finally
		{
			_exiting(log);
		}
	}


	/**
	 * Conversion runs the other way here: the core CoRuleKind is converted to its remote form
	 * before the call, and the server's boolean comes back unconverted.
	 */
	@Override
	public boolean setRuleKind(long deRepository, CoRuleKind ruleKind, boolean boUnlock, VASNInfo userInfo) throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException, com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException
	{
		ILogInfo log = _entering("setRuleKind");
		try
		{
			return _stub().setRuleKind(_getKey(), deRepository, CoRuleKindConvertor.convert(ruleKind), boUnlock, VASNInfoConvertor.convert(userInfo));
		}
		catch (SemanticCheckException ec)
		{
			throw SemanticCheckExceptionConvertor.convert(ec);
		}
		catch (SemanticCheckLockException ec)
		{
			throw SemanticCheckLockExceptionConvertor.convert(ec);
		}
		catch (RemoteException ec)
		{
			throw _createCLException(ec);
		}
		finally
		{
			_exiting(log);
		}
	}


	/**
	 * Deletion by name; the boSet flag and the resulting boolean pass straight through.
	 */
	@Override
	public boolean deleteRuleKind(long deRepository, String cName, boolean boSet, VASNInfo userInfo) throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException, com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException
	{
		ILogInfo log = _entering("deleteRuleKind");
		try
		{
			return _stub().deleteRuleKind(_getKey(), deRepository, cName, boSet, VASNInfoConvertor.convert(userInfo));
		}
		catch (SemanticCheckException ec)
		{
			throw SemanticCheckExceptionConvertor.convert(ec);
		}
		catch (SemanticCheckLockException ec)
		{
			throw SemanticCheckLockExceptionConvertor.convert(ec);
		}
		catch (RemoteException ec)
		{
			throw _createCLException(ec);
		}
		finally
		{
			_exiting(log);
		}
	}


	/**
	 * Rules of one rule kind filtered by a look pattern; the remote result is wrapped back into a
	 * core CoRuleKindRules.
	 */
	@Override
	public CoRuleKindRules getRules(long deRepository, String cLookPattern, String cRuleKindName, VASNInfo userInfo) throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException
	{
		ILogInfo log = _entering("getRules");
		try
		{
			return CoRuleKindRulesConvertor.convert(_stub().getRules(_getKey(), deRepository, cLookPattern, cRuleKindName, VASNInfoConvertor.convert(userInfo)));
		}
		catch (SemanticCheckException ec)
		{
			throw SemanticCheckExceptionConvertor.convert(ec);
		}
		catch (RemoteException ec)
		{
			throw _createCLException(ec);
		}
		finally
		{
			_exiting(log);
		}
	}


	/**
	 * A single rule addressed by rule kind name and rule name; like getRuleKind it forwards boSet
	 * and can raise the lock exception.
	 */
	@Override
	public CoRule getRule(long deRepository, String cRuleKind, String cRuleName, boolean boSet, VASNInfo userInfo) throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException, com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException
	{
		ILogInfo log = _entering("getRule");
		try
		{
			return CoRuleConvertor.convert(_stub().getRule(_getKey(), deRepository, cRuleKind, cRuleName, boSet, VASNInfoConvertor.convert(userInfo)));
		}
		catch (SemanticCheckException ec)
		{
			throw SemanticCheckExceptionConvertor.convert(ec);
		}
		catch (SemanticCheckLockException ec)
		{
			throw SemanticCheckLockExceptionConvertor.convert(ec);
		}
		catch (RemoteException ec)
		{
			throw _createCLException(ec);
		}
		finally
		{
			_exiting(log);
		}
	}


	/**
	 * The rule is converted to remote form and sent with its rule kind name; the boolean result is
	 * the server's own.
	 */
	@Override
	public boolean setRule(long deRepository, String cRuleKindName, CoRule rule, boolean boUnlock, VASNInfo userInfo) throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException, com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException
	{
		ILogInfo log = _entering("setRule");
		try
		{
			return _stub().setRule(_getKey(), deRepository, cRuleKindName, CoRuleConvertor.convert(rule), boUnlock, VASNInfoConvertor.convert(userInfo));
		}
		catch (SemanticCheckException ec)
		{
			throw SemanticCheckExceptionConvertor.convert(ec);
		}
		catch (SemanticCheckLockException ec)
		{
			throw SemanticCheckLockExceptionConvertor.convert(ec);
		}
		catch (RemoteException ec)
		{
			throw _createCLException(ec);
		}
		finally
		{
			_exiting(log);
		}
	}


	/**
	 * The whole CoRule array is converted in one CoRuleConvertor call while the arguments are
	 * evaluated, so any exception from that conversion is thrown before the remote call is made.
	 */
	@Override
	public boolean addRules(long deRepository, String cRuleKindName, CoRule[] rules, boolean boUnlock, VASNInfo userInfo) throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException, com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException
	{
		ILogInfo log = _entering("addRules");
		try
		{
			return _stub().addRules(_getKey(), deRepository, cRuleKindName, CoRuleConvertor.convert(rules), boUnlock, VASNInfoConvertor.convert(userInfo));
		}
		catch (SemanticCheckException ec)
		{
			throw SemanticCheckExceptionConvertor.convert(ec);
		}
		catch (SemanticCheckLockException ec)
		{
			throw SemanticCheckLockExceptionConvertor.convert(ec);
		}
		catch (RemoteException ec)
		{
			throw _createCLException(ec);
		}
		finally
		{
			_exiting(log);
		}
	}


	/**
	 * Rule names are plain strings and go to the server in the caller's array, without conversion.
	 */
	@Override
	public boolean deleteRules(long deRepository, String cRuleKindName, String[] ruleNames, boolean boUnlock, VASNInfo userInfo) throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException, com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException
	{
		ILogInfo log = _entering("deleteRules");
		try
		{
			return _stub().deleteRules(_getKey(), deRepository, cRuleKindName, ruleNames, boUnlock, VASNInfoConvertor.convert(userInfo));
		}
		catch (SemanticCheckException ec)
		{
			throw SemanticCheckExceptionConvertor.convert(ec);
		}
		catch (SemanticCheckLockException ec)
		{
			throw SemanticCheckLockExceptionConvertor.convert(ec);
		}
		catch (RemoteException ec)
		{
			throw _createCLException(ec);
		}
		finally
		{
			_exiting(log);
		}
	}


	/**
	 * Profile listing, built like getRuleKinds but mapped through CoMinimalProfileConvertor.
	 */
	@Override
	public CoMinimalProfile[] getProfiles(long deRepository, String cLookPattern, VASNInfo userInfo) throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException
	{
		ILogInfo log = _entering("getProfiles");
		try
		{
			return CoMinimalProfileConvertor.convert(_stub().getProfiles(_getKey(), deRepository, cLookPattern, VASNInfoConvertor.convert(userInfo)));
		}
		catch (SemanticCheckException ec)
		{
			throw SemanticCheckExceptionConvertor.convert(ec);
		}
		catch (RemoteException ec)
		{
			throw _createCLException(ec);
		}
		finally
		{
			_exiting(log);
		}
	}


	/**
	 * The profile is addressed by its name-version string, and boSet is forwarded as given.
	 */
	@Override
	public CoProfile getProfile(long deRepository, String cNameVersion, boolean boSet, VASNInfo userInfo) throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException, com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException
	{
		ILogInfo log = _entering("getProfile");
		try
		{
			return CoProfileConvertor.convert(_stub().getProfile(_getKey(), deRepository, cNameVersion, boSet, VASNInfoConvertor.convert(userInfo)));
		}
		catch (SemanticCheckException ec)
		{
			throw SemanticCheckExceptionConvertor.convert(ec);
		}
		catch (SemanticCheckLockException ec)
		{
			throw SemanticCheckLockExceptionConvertor.convert(ec);
		}
		catch (RemoteException ec)
		{
			throw _createCLException(ec);
		}
		finally
		{
			_exiting(log);
		}
	}


	/**
	 * Sends the converted profile and returns the server's String unchanged.
	 */
	@Override
	public String setProfile(long deRepository, CoProfile profile, boolean boUnlock, VASNInfo userInfo) throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException, com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException
	{
		ILogInfo log = _entering("setProfile");
		try
		{
			return _stub().setProfile(_getKey(), deRepository, CoProfileConvertor.convert(profile), boUnlock, VASNInfoConvertor.convert(userInfo));
		}
		catch (SemanticCheckException ec)
		{
			throw SemanticCheckExceptionConvertor.convert(ec);
		}
		catch (SemanticCheckLockException ec)
		{
			throw SemanticCheckLockExceptionConvertor.convert(ec);
		}
		catch (RemoteException ec)
		{
			throw _createCLException(ec);
		}
		finally
		{
			_exiting(log);
		}
	}


	/**
	 * Same pattern as deleteRuleKind, keyed by the profile's name-version string.
	 */
	@Override
	public boolean deleteProfile(long deRepository, String cNameVersion, boolean boSet, VASNInfo userInfo) throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException, com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException
	{
		ILogInfo log = _entering("deleteProfile");
		try
		{
			return _stub().deleteProfile(_getKey(), deRepository, cNameVersion, boSet, VASNInfoConvertor.convert(userInfo));
		}
		catch (SemanticCheckException ec)
		{
			throw SemanticCheckExceptionConvertor.convert(ec);
		}
		catch (SemanticCheckLockException ec)
		{
			throw SemanticCheckLockExceptionConvertor.convert(ec);
		}
		catch (RemoteException ec)
		{
			throw _createCLException(ec);
		}
		finally
		{
			_exiting(log);
		}
	}


	/**
	 * Attaches rules of one rule kind to a profile. The profile, the rule kind and the rule names
	 * all travel as plain strings, and only the user info is converted.
	 */
	@Override
	public boolean addProfileRules(long deRepository, String cProfileNameVersion, String cRuleKindName, String[] ruleNames, boolean boUnlock, VASNInfo userInfo) throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException, com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException
	{
		ILogInfo log = _entering("addProfileRules");
		try
		{
			return _stub().addProfileRules(_getKey(), deRepository, cProfileNameVersion, cRuleKindName, ruleNames, boUnlock, VASNInfoConvertor.convert(userInfo));
		}
		catch (SemanticCheckException ec)
		{
			throw SemanticCheckExceptionConvertor.convert(ec);
		}
		catch (SemanticCheckLockException ec)
		{
			throw SemanticCheckLockExceptionConvertor.convert(ec);
		}
		catch (RemoteException ec)
		{
			throw _createCLException(ec);
		}
		finally
		{
			_exiting(log);
		}
	}


	/**
	 * Counterpart of addProfileRules with the same argument order, forwarded to the remote
	 * deleteProfileRules.
	 */
	@Override
	public boolean deleteProfileRules(long deRepository, String cProfileNameVersion, String cRuleKindName, String[] ruleNames, boolean boUnlock, VASNInfo userInfo) throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException, com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException
	{
		ILogInfo log = _entering("deleteProfileRules");
		try
		{
			return _stub().deleteProfileRules(_getKey(), deRepository, cProfileNameVersion, cRuleKindName, ruleNames, boUnlock, VASNInfoConvertor.convert(userInfo));
		}
		catch (SemanticCheckException ec)
		{
			throw SemanticCheckExceptionConvertor.convert(ec);
		}
		catch (SemanticCheckLockException ec)
		{
			throw SemanticCheckLockExceptionConvertor.convert(ec);
		}
		catch (RemoteException ec)
		{
			throw _createCLException(ec);
		}
		finally
		{
			_exiting(log);
		}
	}


	/**
	 * Although the call concerns a profile, the result goes through CoMinimalRuleKindConvertor, so
	 * callers receive core minimal rule kinds rather than a profile object.
	 */
	@Override
	public CoMinimalRuleKind[] getProfileInfo(long deRepository, String cProfileNameVersion, String cLookPattern, VASNInfo userInfo) throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException
	{
		ILogInfo log = _entering("getProfileInfo");
		try
		{
			return CoMinimalRuleKindConvertor.convert(_stub().getProfileInfo(_getKey(), deRepository, cProfileNameVersion, cLookPattern, VASNInfoConvertor.convert(userInfo)));
		}
		catch (SemanticCheckException ec)
		{
			throw SemanticCheckExceptionConvertor.convert(ec);
		}
		catch (RemoteException ec)
		{
			throw _createCLException(ec);
		}
		finally
		{
			_exiting(log);
		}
	}


	/**
	 * The exported content is returned as the byte array the server sent; no convertor is applied.
	 */
	@Override
	public byte[] exportProfile(long deRepository, String cProfileNameVersion, VASNInfo userInfo) throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException
	{
		ILogInfo log = _entering("exportProfile");
		try
		{
			return _stub().exportProfile(_getKey(), deRepository, cProfileNameVersion, VASNInfoConvertor.convert(userInfo));
		}
		catch (SemanticCheckException ec)
		{
			throw SemanticCheckExceptionConvertor.convert(ec);
		}
		catch (RemoteException ec)
		{
			throw _createCLException(ec);
		}
		finally
		{
			_exiting(log);
		}
	}


	/**
	 * Takes raw bytes for import and converts only the server's import report into a core
	 * CoProfileImportInfo.
	 */
	@Override
	public CoProfileImportInfo importProfile(long deRepository, byte[] profileContent, boolean boUnlock, VASNInfo userInfo) throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException, com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException
	{
		ILogInfo log = _entering("importProfile");
		try
		{
			return CoProfileImportInfoConvertor.convert(_stub().importProfile(_getKey(), deRepository, profileContent, boUnlock, VASNInfoConvertor.convert(userInfo)));
		}
		catch (SemanticCheckException ec)
		{
			throw SemanticCheckExceptionConvertor.convert(ec);
		}
		catch (SemanticCheckLockException ec)
		{
			throw SemanticCheckLockExceptionConvertor.convert(ec);
		}
		catch (RemoteException ec)
		{
			throw _createCLException(ec);
		}
		finally
		{
			_exiting(log);
		}
	}


	/**
	 * Byte export of a rule kind, handled exactly like exportProfile.
	 */
	@Override
	public byte[] exportRulekind(long deRepository, String cRuleKindName, VASNInfo userInfo) throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException
	{
		ILogInfo log = _entering("exportRulekind");
		try
		{
			return _stub().exportRulekind(_getKey(), deRepository, cRuleKindName, VASNInfoConvertor.convert(userInfo));
		}
		catch (SemanticCheckException ec)
		{
			throw SemanticCheckExceptionConvertor.convert(ec);
		}
		catch (RemoteException ec)
		{
			throw _createCLException(ec);
		}
		finally
		{
			_exiting(log);
		}
	}


	/**
	 * Imports a rule kind from the given bytes; the bytes, the boUnlock flag and the server's
	 * String result all pass through unconverted.
	 */
	@Override
	public String importRulekind(long deRepository, byte[] profileContent, boolean boUnlock, VASNInfo userInfo) throws com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException, com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException
	{
		ILogInfo log = _entering("importRulekind");
		try
		{
			return _stub().importRulekind(_getKey(), deRepository, profileContent, boUnlock, VASNInfoConvertor.convert(userInfo));
		}
		catch (SemanticCheckException ec)
		{
			throw SemanticCheckExceptionConvertor.convert(ec);
		}
		catch (SemanticCheckLockException ec)
		{
			throw SemanticCheckLockExceptionConvertor.convert(ec);
		}
		catch (RemoteException ec)
		{
			throw _createCLException(ec);
		}
		finally
		{
			_exiting(log);
		}
	}

	/**
	 * Releases the given ids. Only RemoteException is caught, so there are no semantic-check
	 * exception branches and the method declares no checked exceptions.
	 */
	@Override
	public void unLock(long deRepository, String[] ids)
	{
		ILogInfo log = _entering("unLock");
		try
		{
			_stub().unLock(_getKey(), deRepository, ids);
		}
		catch (RemoteException ec)
		{
			throw _createCLException(ec);
		}
		finally
		{
			_exiting(log);
		}
	}

	/**
	 * The server returns the component in remote form, and IArisComponentConvertor turns it into a
	 * core IArisComponentBI.
	 */
	public IArisComponentBI getArisComponent(String pi_cKey) throws ServerException {
		ILogInfo log = _entering("getArisComponent");
		try	{
			return IArisComponentConvertor.convert(_stub().getArisComponent(_getKey(), pi_cKey));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ec)
		{
			throw ServerExceptionConvertor.convert(ec);
		}
		catch (RemoteException ec) {
			throw _createCLException(ec);
		}
		finally {
			_exiting(log);
		}
	}

	/**
	 * Only the adapter key is sent, and the server's version number is returned as is.
	 */
	public int getVersionNr() {
		ILogInfo log = _entering("getVersionNr");
		try	{
			return _stub().getVersionNr(_getKey());
		}
		catch (RemoteException ec) {
			throw _createCLException(ec);
		}
		finally {
			_exiting(log);
		}
	}

	/**
	 * Casts the stub stored by AAdapter back to ISemanticCheck; the constructor takes that type,
	 * so the stub it was given passes the cast.
	 */
	private ISemanticCheck _stub() { return (ISemanticCheck)_getStub(); }
}
