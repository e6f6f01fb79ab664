/*
 * Adapts remote ISemanticCheck calls to the core ISemanticCheckBI business interface, obtained
 * through the framework delegate handed to AServant. Each operation first obtains an ILogInfo from
 * _entering under its own name. It then converts CORBA-side arguments such as VASNInfo,
 * CoRuleKind, CoRule and CoProfile to core types, calls the business method, and converts any
 * structured result back. A finally block hands the ILogInfo to _exiting. Core
 * SemanticCheckException, SemanticCheckLockException and ServerException are caught and rethrown
 * as their CORBA counterparts by the matching convertors. The userKey, strings, string arrays,
 * booleans and byte arrays cross unchanged in both directions.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor;
import com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 *	Servant for interface ISemanticCheck; converts between CORBA and core types
 *	and forwards every call to the ISemanticCheckBI delegate.
 */
public class ISemanticCheckServant
    extends AServant
    implements ISemanticCheckOperations
{

    public ISemanticCheckServant (IDelegate servantDelegate)
    {
	// Operations never keep this delegate themselves. Each one reaches it again per call through
	// _delegate(), which casts the result of _getDelegate() to ISemanticCheckBI.
	super (servantDelegate);
    }

    /**
     *	Begin - public inherited operations from interface "ISemanticCheckOperations"
     */

    public CoMinimalRuleKind [] getRuleKinds (	long	userKey,
						String		ruleKindName,
						VASNInfo	vasc_VASNInfo
					 )
       throws SemanticCheckException
    {
	// The ILogInfo is taken before the try so the finally block always has it, including when
	// argument conversion or the business call fails.
	ILogInfo logInfo = _entering ("getRuleKinds");

	try
	{
	    // Order of work: VASNInfo is converted first, then the business call runs, then the core
	    // result array is converted to CoMinimalRuleKind. A failure at any of these steps still
	    // passes through the finally block.
	    return CoMinimalRuleKindConvertor.convert (_delegate().getRuleKinds (
					userKey, ruleKindName,
					VASNInfoConvertor.convert (vasc_VASNInfo
				  )));
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException e)
	{
	    // Only the core SemanticCheckException is translated. Any unchecked exception leaves
	    // unconverted, after _exiting has run.
	    throw SemanticCheckExceptionConvertor.convert (e);
	}
	finally
	{
	    // Runs on success, on translated exceptions and on unexpected ones alike, so each
	    // _entering call in this class is matched by exactly one _exiting.
	    _exiting (logInfo);
	}
    }

    public CoRuleKind getRuleKind (	long	userKey,
					String		ruleKindName,
					boolean		lock,
					VASNInfo	vasc_VASNInfo
				  )
       throws SemanticCheckException, SemanticCheckLockException
    {
	ILogInfo logInfo = _entering ("getRuleKind");

	try
	{
	    return CoRuleKindConvertor.convert (_delegate().getRuleKind (
					userKey, ruleKindName, lock,
					VASNInfoConvertor.convert (vasc_VASNInfo
				  )));
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException e)
	{
	    throw SemanticCheckExceptionConvertor.convert (e);
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException e)
	{
	    // Lock failures have their own convertor, so the remote caller receives
	    // SemanticCheckLockException rather than the general semantic-check exception.
	    throw SemanticCheckLockExceptionConvertor.convert (e);
	}
	finally
	{
	    _exiting (logInfo);
	}
    }

   public CoRuleKind createRuleKind (	long		userKey,
					String		ruleKindName,
					String		libraryName,
					String		ruleKey,
				  	VASNInfo	vasc_VASNInfo
				     )
       throws SemanticCheckException, SemanticCheckLockException
    {
	ILogInfo logInfo = _entering ("createRuleKind");

	try
	{
	    // Name, library name and rule key cross as plain strings. Only the newly created core rule
	    // kind returned by the business layer is converted, back into CoRuleKind.
	    return CoRuleKindConvertor.convert (_delegate().createRuleKind (
					userKey, ruleKindName, libraryName, ruleKey,
					VASNInfoConvertor.convert (vasc_VASNInfo
				  )));
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException e)
	{
	    throw SemanticCheckExceptionConvertor.convert (e);
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException e)
	{
	    throw SemanticCheckLockExceptionConvertor.convert (e);
	}
	finally
	{
	    _exiting (logInfo);
	}
    }

    public boolean setRuleKind (	long	userKey,
					CoRuleKind	ruleKind,
					boolean		lock,
					VASNInfo	vasc_VASNInfo
			       )
       throws SemanticCheckException, SemanticCheckLockException
    {
	ILogInfo logInfo = _entering ("setRuleKind");

	try
	{
	    // Here conversion runs the other way: the incoming CoRuleKind becomes the core type before
	    // the call. The boolean result needs no conversion.
	    return _delegate().setRuleKind (
					userKey, CoRuleKindConvertor.convert (ruleKind), lock,
					VASNInfoConvertor.convert (vasc_VASNInfo));
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException e)
	{
	    throw SemanticCheckExceptionConvertor.convert (e);
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException e)
	{
	    throw SemanticCheckLockExceptionConvertor.convert (e);
	}
	finally
	{
	    _exiting (logInfo);
	}
    }

    public boolean deleteRuleKind (	long	userKey,
					String		ruleKindName,
					boolean		lock,
					VASNInfo	vasc_VASNInfo
				  )
       throws SemanticCheckException, SemanticCheckLockException
    {
	ILogInfo logInfo = _entering ("deleteRuleKind");

	try
	{
	    // Only VASNInfo is converted. The rule kind name and lock flag are forwarded as they are,
	    // and the boolean comes back unchanged.
	    return _delegate().deleteRuleKind (
					userKey, ruleKindName, lock,
					VASNInfoConvertor.convert (vasc_VASNInfo));
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException e)
	{
	    throw SemanticCheckExceptionConvertor.convert (e);
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException e)
	{
	    throw SemanticCheckLockExceptionConvertor.convert (e);
	}
	finally
	{
	    _exiting (logInfo);
	}
    }

    public CoRuleKindRules getRules (	long	userKey,
					String		ruleKindName,
					String		ruleName,
					VASNInfo	vasc_VASNInfo
					)
       throws SemanticCheckException
    {
	ILogInfo logInfo = _entering ("getRules");

	try
	{
	    // Read-only query with no lock flag, so only SemanticCheckException is handled, matching
	    // the declared throws clause.
	    return CoRuleKindRulesConvertor.convert (_delegate().getRules (
				  userKey, ruleKindName, ruleName,
				  VASNInfoConvertor.convert(vasc_VASNInfo)));
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException e)
	{
	    throw SemanticCheckExceptionConvertor.convert (e);
	}
	finally
	{
	    _exiting (logInfo);
	}
    }




    public CoRule getRule (	long	userKey,
				String		RuleKind,
				String		ruleName,
				boolean		lock,
				VASNInfo	vASNInfo
			   )
       throws SemanticCheckException, SemanticCheckLockException
    {
	ILogInfo logInfo = _entering ("getRule");

	try
	{
	    // The core rule returned for the given rule kind and rule name is converted to CoRule. If
	    // the business layer throws, no conversion of a result is attempted.
	    return CoRuleConvertor.convert (_delegate().getRule (
					userKey, RuleKind, ruleName, lock,
					VASNInfoConvertor.convert(vASNInfo)));
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException e)
	{
	    throw SemanticCheckExceptionConvertor.convert (e);
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException e)
	{
	    throw SemanticCheckLockExceptionConvertor.convert (e);
	}
	finally
	{
	    _exiting (logInfo);
	}
    }

    public boolean setRule (	long	userKey,
				String		ruleKind,
				CoRule		rule,
				boolean		lock,
				VASNInfo	vASNInfo
			   )
       throws SemanticCheckException, SemanticCheckLockException
    {
	ILogInfo logInfo = _entering ("setRule");
	try
	{
	    // The single CoRule is converted to its core form before the call, and the boolean result
	    // is returned unchanged.
	    return _delegate().setRule (
					userKey, ruleKind, CoRuleConvertor.convert(rule), lock,
					VASNInfoConvertor.convert (vASNInfo));
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException e)
	{
	    throw SemanticCheckExceptionConvertor.convert (e);
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException e)
	{
	    throw SemanticCheckLockExceptionConvertor.convert (e);
	}
	finally
	{
	    _exiting (logInfo);
	}
    }

    public boolean addRules (	long	userKey,
				String		ruleKind,
				CoRule []		rule,
				boolean		lock,
				VASNInfo	vASNInfo
			   )
       throws SemanticCheckException, SemanticCheckLockException
    {
	ILogInfo logInfo = _entering ("addRules");
	try
	{

	    // The same convertor name is called here with the whole CoRule array, so every rule in the
	    // batch is converted before the business layer sees any of them.
	    return _delegate().addRules (
					userKey, ruleKind, CoRuleConvertor.convert(rule), lock,
					VASNInfoConvertor.convert (vASNInfo));
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException e)
	{
	    throw SemanticCheckExceptionConvertor.convert (e);
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException e)
	{
	    throw SemanticCheckLockExceptionConvertor.convert (e);
	}
	finally
	{
	    _exiting (logInfo);
	}
    }

    public boolean deleteRules (	long	userKey,
					String		ruleKind,
					String []	rule,
					boolean		lock,
					VASNInfo	vASNInfo
			   )
       throws SemanticCheckException, SemanticCheckLockException
    {
	ILogInfo logInfo = _entering ("deleteRules");
	try
	{
	    // Rule names are plain strings, so the array goes to the business layer without
	    // conversion.
	    return _delegate().deleteRules (
					userKey, ruleKind, rule, lock,
					VASNInfoConvertor.convert (vASNInfo));
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException e)
	{
	    throw SemanticCheckExceptionConvertor.convert (e);
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException e)
	{
	    throw SemanticCheckLockExceptionConvertor.convert (e);
	}
	finally
	{
	    _exiting (logInfo);
	}
    }


    public CoMinimalProfile [] getProfiles (	long	userKey,
					  	String	profileName,
					  	VASNInfo vASNInfo
			   )
       throws SemanticCheckException
    {
	ILogInfo logInfo = _entering ("getProfiles");
	try
	{
	    // Same shape as getRuleKinds: the optional profile name filter crosses unchanged, and the
	    // core profile array is converted to CoMinimalProfile afterwards.
	    return CoMinimalProfileConvertor.convert (_delegate().getProfiles (
					userKey, profileName, 
					VASNInfoConvertor.convert (vASNInfo
				  )));
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException e)
	{
	    throw SemanticCheckExceptionConvertor.convert (e);
	}
	finally
	{
	    _exiting (logInfo);
	}
    }

    public CoProfile getProfile (	long	userKey,
					String		profileName,
					boolean		lock,
					VASNInfo	vASNInfo
				)
       throws SemanticCheckException, SemanticCheckLockException
    {
        ILogInfo logInfo = _entering ("getProfile");
	try
	{
	    // The lock flag travels to the business layer. The returned core profile is converted to
	    // CoProfile only after the call succeeds.
	    return CoProfileConvertor.convert (_delegate().getProfile (userKey, profileName, lock,
						VASNInfoConvertor.convert (vASNInfo)));
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException e)
	{
	    throw SemanticCheckExceptionConvertor.convert (e);
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException e)
	{
	    throw SemanticCheckLockExceptionConvertor.convert (e);
	}
	finally
	{
	    _exiting (logInfo);
	}
    }

    public String setProfile (	long	userKey,
				CoProfile	profile,
				boolean		lock,
				VASNInfo	vASNInfo
			 )
       throws SemanticCheckException, SemanticCheckLockException
    {
	ILogInfo logInfo = _entering ("setProfile");
	try
	{
	    // Only the profile argument and VASNInfo are converted. The String result from the
	    // business layer is returned as is.
	    return _delegate().setProfile (userKey, CoProfileConvertor.convert (profile), lock,
					VASNInfoConvertor.convert (vASNInfo));
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException e)
	{
	    throw SemanticCheckExceptionConvertor.convert (e);
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException e)
	{
	    throw SemanticCheckLockExceptionConvertor.convert (e);
	}
	finally
	{
	    _exiting (logInfo);
	}
    }

    public boolean deleteProfile (	long	userKey,
				  	String	profileKey,
				  	boolean	lock,
					VASNInfo vASNInfo
			 )
       throws SemanticCheckException, SemanticCheckLockException
    {
	ILogInfo logInfo = _entering ("deleteProfile");
	try
	{
	    // The profile key string and lock flag are forwarded unchanged, and the boolean outcome is
	    // returned directly.
	    return _delegate().deleteProfile (userKey, profileKey, lock,
					VASNInfoConvertor.convert (vASNInfo));
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException e)
	{
	    throw SemanticCheckExceptionConvertor.convert (e);
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException e)
	{
	    throw SemanticCheckLockExceptionConvertor.convert (e);
	}
	finally
	{
	    _exiting (logInfo);
	}
    }

    public boolean addProfileRules (	long		userKey,
			  			String	profileName,
						String	ruleKindName,
			  			String []	ruleNames, 
		          			boolean		lock,
		          			VASNInfo	vasnInfo
				 )
      throws SemanticCheckException, SemanticCheckLockException
    {
	ILogInfo logInfo = _entering ("addProfileRules");
	try
	{
	    // Profile name, rule kind name and rule names all cross unchanged. No rule objects are
	    // involved, so no rule conversion happens.
	    return  _delegate().addProfileRules (userKey, profileName, ruleKindName, ruleNames, lock,
					VASNInfoConvertor.convert (vasnInfo));
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException e)
	{
	    throw SemanticCheckExceptionConvertor.convert (e);
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException e)
	{
	    throw SemanticCheckLockExceptionConvertor.convert (e);
	}
	finally
	{
	    _exiting (logInfo);
	}
    }

    public boolean deleteProfileRules (	long		userKey,
			  			String 	profileName,
						String 	ruleKindName,
	                  			String [] 	ruleNames,
		          			boolean		lock,
		          			VASNInfo	vasnInfo
				 )
       throws SemanticCheckException, SemanticCheckLockException
    {
	ILogInfo logInfo = _entering ("deleteProfileRules");
	try
	{
	    // Mirrors addProfileRules argument for argument, with the same exception translation. Only
	    // the business method called differs.
	    return _delegate().deleteProfileRules (userKey, profileName, ruleKindName, ruleNames, lock,
					VASNInfoConvertor.convert (vasnInfo));
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException e)
	{
	    throw SemanticCheckExceptionConvertor.convert (e);
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException e)
	{
	    throw SemanticCheckLockExceptionConvertor.convert (e);
	}
	finally
	{
	    _exiting (logInfo);
	}
    }

    public CoMinimalRuleKind [] getProfileInfo (
						long	userKey,
						String		profileName,
						String		ruleKindName,
						VASNInfo	vASNInfo
				       )
       throws SemanticCheckException
    {
	ILogInfo logInfo = _entering ("getProfileInfo");
	try
	{
	    // The result is converted with the same convertor getRuleKinds uses, so both operations
	    // return the same CORBA element type.
	    return CoMinimalRuleKindConvertor.convert (_delegate().getProfileInfo (userKey, profileName, ruleKindName,
					VASNInfoConvertor.convert (vASNInfo)));
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException e)
	{
	    throw SemanticCheckExceptionConvertor.convert (e);
	}
	finally
	{
	    _exiting (logInfo);
	}
    }

    public byte [] exportProfile (	long	userKey,
					String		name,
					VASNInfo	vASNInfo
				 )
       throws SemanticCheckException
    {
	ILogInfo logInfo = _entering ("exportProfile");
	try
	{
	    // Export bytes pass straight back without any convertor, so their format is whatever the
	    // business layer produces.
	    return _delegate().exportProfile (userKey, name,
					VASNInfoConvertor.convert (vASNInfo));
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException e)
	{
	    throw SemanticCheckExceptionConvertor.convert (e);
	}
	finally
	{
	    _exiting (logInfo);
	}
    }

    public CoProfileImportInfo importProfile (	long	userKey,
							byte []	data,
							boolean	lock,
							VASNInfo vASNInfo
					 )
       throws SemanticCheckException, SemanticCheckLockException
    {
	ILogInfo logInfo = _entering ("importProfile");
	try
	{
	    // The raw import bytes go in unconverted, while the structured import report that comes
	    // back is converted to CoProfileImportInfo.
	    return CoProfileImportInfoConvertor.convert (_delegate().importProfile (userKey, data, lock,
					VASNInfoConvertor.convert (vASNInfo)));
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException e)
	{
	    throw SemanticCheckExceptionConvertor.convert (e);
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException e)
	{
	    throw SemanticCheckLockExceptionConvertor.convert (e);
	}
	finally
	{
	    _exiting (logInfo);
	}
    }

    public byte [] exportRulekind (	long	userKey,
					String		rulekind,
					VASNInfo	vASNInfo
				 )
       throws SemanticCheckException
    {
	ILogInfo logInfo = _entering ("exportRulekind");
	try
	{
	    // Like exportProfile, the byte array result is returned without conversion.
	    return _delegate().exportRulekind (userKey, rulekind,
				 VASNInfoConvertor.convert (vASNInfo));
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException e)
	{
	    throw SemanticCheckExceptionConvertor.convert (e);
	}
	finally
	{
	    _exiting (logInfo);
	}
    }
    public String importRulekind (	long	userKey,
					byte []	data,
					boolean	lock,
					VASNInfo	vASNInfo
				 )
       throws SemanticCheckException, SemanticCheckLockException
    {
	ILogInfo logInfo = _entering ("importRulekind");
	try
	{
	    // Unlike importProfile, the result here is a plain String and is returned without
	    // conversion.
	    return _delegate().importRulekind (userKey, data, lock,
					VASNInfoConvertor.convert (vASNInfo));
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException e)
	{
	    throw SemanticCheckExceptionConvertor.convert (e);
	}
	catch (com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException e)
	{
	    throw SemanticCheckLockExceptionConvertor.convert (e);
	}
	finally
	{
	    _exiting (logInfo);
	}
    }


    /**
     *	Begin - public inherited operations from interface "IArisComponentOperations"
     */

    public void unLock (long userKey, String[] lockList)
    {
	// unLock declares no checked exception, so it has no catch clause. The try exists only to
	// guarantee that _exiting runs.
	ILogInfo logInfo = _entering ("unLock");

	try
	{
	    _delegate().unLock (userKey, lockList);
	}

	finally
	{
	    _exiting (logInfo);
	}
    }

    public com.quadetro.aris.cltech.common.corba.aris.IArisComponent getArisComponent (String sClass)
       throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
	ILogInfo logInfo = _entering ("getArisComponent");

	try
	{
	    // The component returned by the business layer is converted to the CORBA IArisComponent
	    // type before it is handed back.
	    return IArisComponentConvertor.convert (
	    		_delegate().getArisComponent (sClass));
	}
	catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
	{
	    // The core ServerException is mapped to the CORBA ServerException declared in the throws
	    // clause.
	    throw ServerExceptionConvertor.convert (e);
	}

	finally
	{
	    _exiting (logInfo);
	}
    }

    public int getVersionNr ()
    {
	ILogInfo logInfo = _entering ("getVersionNr");

	try
	{
	    // The version number is a primitive int and crosses without conversion.
	    return _delegate().getVersionNr ();
	}

	finally
	{
	    _exiting (logInfo);
	}
    }

    public String _getInterface ()
    {
	// Returns the fully qualified name of the ISemanticCheck interface as a fixed string.
	return "com.quadetro.aris.cltech.common.corba.semanticcheck.ISemanticCheck";
    }

    /**
     * Every operation above calls this once per invocation rather than caching the result, so the
     * cast to ISemanticCheckBI is repeated each time. The cast fails with ClassCastException if
     * the framework delegate is of another type.
     */
    private ISemanticCheckBI _delegate ()
    {
	return (ISemanticCheckBI) _getDelegate();
    }
}
