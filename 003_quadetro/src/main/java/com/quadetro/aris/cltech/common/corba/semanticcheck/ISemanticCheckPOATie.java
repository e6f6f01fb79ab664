/*
 * Implements the ISemanticCheck skeleton by tie delegation. Every remote operation is passed
 * unchanged to a separate ISemanticCheckOperations object, including unLock, getArisComponent and
 * getVersionNr, which come from IArisComponent. The delegate's result or exception goes back to
 * the caller unchanged. The delegate is supplied at construction and can be replaced later through
 * the one-argument _delegate method, so calls dispatched after a swap reach the new object. An
 * optional POA given to the second constructor takes precedence over the POA the skeleton would
 * otherwise report as default. No conversion, logging or lock handling happens here; all of that
 * is left to the delegate.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo;

import org.omg.PortableServer.POA;

public class ISemanticCheckPOATie
	extends ISemanticCheckPOA
{

    //	Instance variables
	//	Delegate object.
    private ISemanticCheckOperations _ob_delegate_;
    //	POA object.
    private POA _ob_poa_;

    /**
     * Ties to the given delegate without a POA, so _default_POA falls back to the skeleton's
     * inherited choice. The delegate must be non-null before any operation is dispatched, because
     * each forwarding method dereferences it directly and a null field would raise
     * NullPointerException.
     */
    public ISemanticCheckPOATie (ISemanticCheckOperations delegate) {
	_ob_delegate_ = delegate;
    }

    /**
     * Ties to the given delegate and records the POA that _default_POA will report. Passing null
     * as the POA behaves exactly like the one-argument constructor, because _default_POA tests the
     * field for null.
     */
    public ISemanticCheckPOATie (ISemanticCheckOperations delegate, POA poa) {
	_ob_delegate_ = delegate;
	_ob_poa_ = poa;
    }

    /**
     * Returns the object that the forwarding methods below call at this moment.
     */
    public ISemanticCheckOperations _delegate () {
	return _ob_delegate_;
    }

    /**
     * Replaces the delegate for every later call. The stored POA is left as it was, so swapping
     * the delegate never changes what _default_POA returns.
     */
    public void _delegate (ISemanticCheckOperations delegate) {
	_ob_delegate_ = delegate;
    }

    /**
     * Chooses the POA for this servant: the one given to the two-argument constructor when it is
     * non-null, otherwise whatever the inherited skeleton reports.
     */
    public POA _default_POA () {
	if (_ob_poa_ != null) {
	    return _ob_poa_;
	} else {
	    return super._default_POA ();
	}
    }

    //	Operations from interface "ISemanticCheck"

    public CoMinimalRuleKind [] getRuleKinds (	long	userKey,
						String		ruleKindName,
						VASNInfo	vasnInfo
					 )
       throws SemanticCheckException
    {
	// Passes the arguments in the same order and returns the delegate's array as is. A
	// SemanticCheckException thrown by the delegate propagates unchanged.
	return _ob_delegate_.getRuleKinds (userKey, ruleKindName, vasnInfo
					  );
    }

    public CoRuleKind getRuleKind (	long	userKey,
					String		ruleKindName,
					boolean		lock,
					VASNInfo	vasnInfo
				  )
       throws SemanticCheckException, SemanticCheckLockException
    {
	// The lock flag is handed on untouched. Whether a lock is taken, and when
	// SemanticCheckLockException is thrown, is decided entirely by the delegate.
	return _ob_delegate_.getRuleKind (userKey, ruleKindName, lock,
					  vasnInfo
				  );
    }

    public CoRuleKind createRuleKind (	long	userKey,
					String		ruleKindName,
					String		libraryName,
					String		ruleKey,
					VASNInfo	vasnInfo
				     )
       throws SemanticCheckException, SemanticCheckLockException
    {
	// The library name and rule key reach the delegate exactly as given; a null or empty value is
	// not filtered here.
	return _ob_delegate_.createRuleKind (userKey, ruleKindName, libraryName, ruleKey,
					  vasnInfo
				  );
    }

    public boolean setRuleKind (	long	userKey,
					CoRuleKind	ruleKind,
					boolean		lock,
					VASNInfo	vasnInfo
			       )
       throws SemanticCheckException, SemanticCheckLockException
    {
	// Returns the delegate's boolean result unchanged.
	return _ob_delegate_.setRuleKind (userKey, ruleKind, lock, vasnInfo);
    }

    public boolean deleteRuleKind (	long	userKey,
					String		ruleKindName,
					boolean		lock,
					VASNInfo	vasnInfo
				  )
       throws SemanticCheckException, SemanticCheckLockException
    {
	return _ob_delegate_.deleteRuleKind (userKey, ruleKindName, lock,
					     vasnInfo
				  );
    }

    public CoRuleKindRules getRules (	long	userKey,
					String		ruleKindName,
					String		ruleName,
					VASNInfo	vasnInfo
				)
       throws SemanticCheckException
    {
	return _ob_delegate_.getRules (userKey, ruleKindName, ruleName,
				       vasnInfo
				)
;
    }

    public CoRule getRule (	long	userKey,
				String		ruleKindName,
				String		ruleName,
				boolean		lock,
				VASNInfo	vasnInfo
			  )
       throws SemanticCheckException, SemanticCheckLockException
    {
	return _ob_delegate_.getRule (userKey, ruleKindName, ruleName, lock,
				      vasnInfo
			  );
    }

    public boolean setRule (	long	userKey,
				String		ruleKindName,
				CoRule		rule,
				boolean		lock,
				VASNInfo	vasnInfo
			   )
       throws SemanticCheckException, SemanticCheckLockException
    {
	return _ob_delegate_.setRule (userKey,  ruleKindName, rule, lock,
				      vasnInfo
			   );
    }

    public boolean addRules (	long	userKey,
				String		ruleKindName,
				CoRule []	rules,
				boolean		lock,
				VASNInfo	vasnInfo
			   )
       throws SemanticCheckException, SemanticCheckLockException
    {
	// The rules array is forwarded by reference, not copied, so the delegate sees the same array
	// object the caller passed.
	return _ob_delegate_.addRules (userKey,  ruleKindName, rules, lock,
				   vasnInfo
			   );
    }

    public boolean deleteRules (	long	userKey,
					String		ruleKindName,
					String []	ruleNames,
					boolean		lock,
					VASNInfo	vasnInfo
			   )
       throws SemanticCheckException, SemanticCheckLockException
    {
	return _ob_delegate_.deleteRules (userKey,  ruleKindName, ruleNames, lock,
				      vasnInfo
			   );
    }


    public CoMinimalProfile [] getProfiles (	long	userKey,
						String		profileName,
						VASNInfo	vasnInfo
					   )
       throws SemanticCheckException
    {
	return _ob_delegate_.getProfiles (userKey, profileName, vasnInfo
					  );
    }

    public CoProfile getProfile (	long	userKey,
					String		profileName,
					boolean		lock,
					VASNInfo	vasnInfo
				  )
       throws SemanticCheckException, SemanticCheckLockException
    {
	return _ob_delegate_.getProfile (userKey, profileName, lock, vasnInfo);
    }

    public String setProfile (	long	userKey,
				CoProfile	profile,
				boolean		lock,
				VASNInfo	vasnInfo
			 )
       throws SemanticCheckException, SemanticCheckLockException
    {
	// Returns the delegate's String result without inspection.
	return _ob_delegate_.setProfile (userKey, profile, lock, vasnInfo); 
    }

    public boolean deleteProfile (	long	userKey,
				  	String	profileName,
				  	boolean	lock,
					VASNInfo	vasnInfo
				 )
       throws SemanticCheckException, SemanticCheckLockException
    {
	return _ob_delegate_.deleteProfile (userKey, profileName, lock,
					    vasnInfo
				 );
    }

    public boolean addProfileRules (	long	userKey,
			  			String profileName,
						String ruleKindName,
			  			String [] ruleNames, 
		          			boolean		lock,
		          			VASNInfo	vasnInfo
				 )
       throws SemanticCheckException, SemanticCheckLockException
    {
	return _ob_delegate_.addProfileRules (userKey, profileName, ruleKindName, ruleNames, lock,
					      vasnInfo
				 );
    }

    public boolean deleteProfileRules (	long		userKey,
			  			String 		profileName,
						String 		ruleKindName,
	                  			String [] 	ruleNames,
		          			boolean		lock,
		          			VASNInfo	vasnInfo
				 )
       throws SemanticCheckException, SemanticCheckLockException
    {
	return _ob_delegate_.deleteProfileRules (userKey, profileName, ruleKindName, ruleNames, lock,
					         vasnInfo
				 );
    }

    public CoMinimalRuleKind [] getProfileInfo (	long	userKey,
							String		profileName,
							String		ruleKindName, 
				                        VASNInfo	vasnInfo
				              )
       throws SemanticCheckException
    {
	return _ob_delegate_.getProfileInfo (userKey, profileName, ruleKindName,
					     vasnInfo
				       );
    }

    public byte[] exportProfile (	long	userKey,
					String		name,
					VASNInfo	vasnInfo
				)
       throws SemanticCheckException
    {
	// The exported bytes come back as the delegate's own array, without copying or checking.
	return _ob_delegate_.exportProfile (userKey, name, vasnInfo);
    }


    public CoProfileImportInfo importProfile (	long	userKey,
					  	byte 	data[],
					        boolean	lock,
					  	VASNInfo vasnInfo
					 )
       throws SemanticCheckException, SemanticCheckLockException
    {
	// The import data array is forwarded without copying or validation, so an empty array reaches
	// the delegate as is.
	return _ob_delegate_.importProfile (userKey, data, lock, vasnInfo);
    }

    public byte[] exportRulekind (	long	userKey,
				  	String	ruleKindName,
				  	VASNInfo	vasnInfo
				 )
       throws SemanticCheckException
    {
	return _ob_delegate_.exportRulekind (userKey, ruleKindName, vasnInfo);
    }

    public String importRulekind (	long	userKey,
					byte 	data[],
					boolean lock,
					VASNInfo vasnInfo
				 )
       throws SemanticCheckException, SemanticCheckLockException
    {
	return _ob_delegate_.importRulekind (userKey, data, lock, vasnInfo);
    }


    /**
     *	Begin - inherited operations from public interface "IArisComponent"
     */

    public void unLock (long userKey, String[] lockList)
    {
	// Declares no checked exception, so only unchecked exceptions from the delegate can escape
	// this call.
	_ob_delegate_.unLock (userKey, lockList);
    }

    public com.quadetro.aris.cltech.common.corba.aris.IArisComponent getArisComponent (String sClass)
       throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
	// A ServerException raised by the delegate propagates to the caller unchanged.
	return _ob_delegate_.getArisComponent (sClass);
    }

    public int getVersionNr ()
    {
	// Forwards directly; the tie adds nothing to the version number.
	return _ob_delegate_.getVersionNr ();
    }


}
