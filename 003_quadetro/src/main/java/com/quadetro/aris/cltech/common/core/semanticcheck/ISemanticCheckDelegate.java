/*
 * Forwards each ISemanticCheckBI method it overrides (rule kinds, rules, profiles, profile and
 * rule-kind import and export, unlocking, component lookup and the version number) to an
 * implementation held by the ADelegate base class. Results come back unchanged, and exceptions
 * pass through because no method here catches anything. ISemanticCheckFactory builds an instance
 * and passes it to ACLManager to obtain the remote bean. ISemanticCheckProvider can keep instances
 * in a synchronized map keyed by _getKey(). This class keeps no state of its own: every call
 * fetches the target through the private _delegate() cast.
 */
package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
 * <p>Delegate wrapper for interface {@link com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckBI}.</p>
 */
public class ISemanticCheckDelegate extends ADelegate implements ISemanticCheckBI
{
  /**
   * The key, the target implementation and the native flag go to ADelegate unchanged; the
   * factory's two-argument overload supplies false for the flag.
   */
  public ISemanticCheckDelegate(String delegateKey, ISemanticCheckBI delegate, boolean isNative)
  {
    super(delegateKey, delegate, isNative);
  }

  /**
   * Same arguments, same order; because there is no try/catch, a SemanticCheckException from the
   * target reaches the caller as thrown.
   */
  @Override
  public CoMinimalRuleKind[] getRuleKinds(long dbId, String kindName, VASNInfo archivingSequenceNumber) throws SemanticCheckException
  {
    return _delegate().getRuleKinds(dbId, kindName, archivingSequenceNumber);
  }

  /**
   * The lockObject flag is forwarded as given, so any lock and any SemanticCheckLockException come
   * from the target, not from this wrapper.
   */
  @Override
  public CoRuleKind getRuleKind(long dbId, String kindName, boolean lockObject, VASNInfo archivingSequenceNumber) throws SemanticCheckException, SemanticCheckLockException
  {
    return _delegate().getRuleKind(dbId, kindName, lockObject, archivingSequenceNumber);
  }

  @Override
  public CoRuleKind createRuleKind(long dbId, String name, String description, String description_language, VASNInfo archivingSequenceNumber) throws SemanticCheckException, SemanticCheckLockException
  {
    return _delegate().createRuleKind(dbId, name, description, description_language, archivingSequenceNumber);
  }

  /**
   * The target's boolean is returned as is, and unlockObject is passed through for the target to
   * act on.
   */
  @Override
  public boolean setRuleKind(long dbId, CoRuleKind coRuleKind, boolean unlockObject, VASNInfo archivingSequenceNumber) throws SemanticCheckException, SemanticCheckLockException
  {
    return _delegate().setRuleKind(dbId, coRuleKind, unlockObject, archivingSequenceNumber);
  }

  @Override
  public boolean deleteRuleKind(long dbId, String kindName, boolean unlock, VASNInfo archivingSequenceNumber) throws SemanticCheckException, SemanticCheckLockException
  {
    return _delegate().deleteRuleKind(dbId, kindName, unlock, archivingSequenceNumber);
  }

  @Override
  public CoRuleKindRules getRules(long dbId, String kindName, String username, VASNInfo archivingSequenceNumber) throws SemanticCheckException
  {
    return _delegate().getRules(dbId, kindName, username, archivingSequenceNumber);
  }

  @Override
  public CoRule getRule(long dbId, String kindName, String ruleName, boolean lockObject, VASNInfo archivingSequenceNumber) throws SemanticCheckException, SemanticCheckLockException
  {
    return _delegate().getRule(dbId, kindName, ruleName, lockObject, archivingSequenceNumber);
  }

  @Override
  public boolean setRule(long dbId, String ruleKindName, CoRule rule, boolean unlockObject, VASNInfo archivingSequenceNumber) throws SemanticCheckException, SemanticCheckLockException
  {
    return _delegate().setRule(dbId, ruleKindName, rule, unlockObject, archivingSequenceNumber);
  }

  /**
   * The rules array is handed over by reference without a null or empty check, so the target sees
   * the caller's own array and elements.
   */
  @Override
  public boolean addRules(long dbId, String kindName, CoRule[] rules, boolean unlock, VASNInfo archivingSequenceNumber) throws SemanticCheckException, SemanticCheckLockException
  {
    return _delegate().addRules(dbId, kindName, rules, unlock, archivingSequenceNumber);
  }

  @Override
  public boolean deleteRules(long dbId, String kindName, String[] ruleNames, boolean unlock, VASNInfo archivingSequenceNumber) throws SemanticCheckException, SemanticCheckLockException
  {
    return _delegate().deleteRules(dbId, kindName, ruleNames, unlock, archivingSequenceNumber);
  }

  @Override
  public CoMinimalProfile[] getProfiles(long dbId, String username, VASNInfo archivingSequenceNumber) throws SemanticCheckException
  {
    return _delegate().getProfiles(dbId, username, archivingSequenceNumber);
  }

  @Override
  public CoProfile getProfile(long dbId, String profileName, boolean lockObject, VASNInfo archivingSequenceNumber) throws SemanticCheckException, SemanticCheckLockException
  {
    return _delegate().getProfile(dbId, profileName, lockObject, archivingSequenceNumber);
  }

  /**
   * Unlike the other setters, this one returns the target's String instead of a boolean, passed
   * back unchanged.
   */
  @Override
  public String setProfile(long dbId, CoProfile coProfile, boolean unlockObject, VASNInfo archivingSequenceNumber) throws SemanticCheckException, SemanticCheckLockException
  {
    return _delegate().setProfile(dbId, coProfile, unlockObject, archivingSequenceNumber);
  }

  @Override
  public boolean deleteProfile(long dbId, String profileName, boolean unlockObject, VASNInfo archivingSequenceNumber) throws SemanticCheckException, SemanticCheckLockException
  {
    return _delegate().deleteProfile(dbId, profileName, unlockObject, archivingSequenceNumber);
  }

  @Override
  public boolean addProfileRules(long dbId, String profileName, String ruleKindName, String[] ruleNames, boolean unlock, VASNInfo archivingSequenceNumber) throws SemanticCheckException, SemanticCheckLockException
  {
    return _delegate().addProfileRules(dbId, profileName, ruleKindName, ruleNames, unlock, archivingSequenceNumber);
  }

  @Override
  public boolean deleteProfileRules(long dbId, String profileName, String ruleKindName, String[] ruleNames, boolean unlock, VASNInfo archivingSequenceNumber) throws SemanticCheckException, SemanticCheckLockException
  {
    return _delegate().deleteProfileRules(dbId, profileName, ruleKindName, ruleNames, unlock, archivingSequenceNumber);
  }

  @Override
  public CoMinimalRuleKind[] getProfileInfo(long dbId, String profileName, String ruleKindContentLanguage, VASNInfo archivingSequenceNumber) throws SemanticCheckException
  {
    return _delegate().getProfileInfo(dbId, profileName, ruleKindContentLanguage, archivingSequenceNumber);
  }

  /**
   * The exported bytes are the target's array; this wrapper makes no copy, so a caller that
   * changes the array changes the object it got back.
   */
  @Override
  public byte[] exportProfile(long dbId, String profileName, VASNInfo archivingSequenceNumber) throws SemanticCheckException
  {
    return _delegate().exportProfile(dbId, profileName, archivingSequenceNumber);
  }

  /**
   * The profile bytes reach the target without being read or checked here; format errors can
   * surface only from the target.
   */
  @Override
  public CoProfileImportInfo importProfile(long dbId, byte[] profile, boolean unlockObject, VASNInfo archivingSequenceNumber) throws SemanticCheckException, SemanticCheckLockException
  {
    return _delegate().importProfile(dbId, profile, unlockObject, archivingSequenceNumber);
  }

  @Override
  public byte[] exportRulekind(long dbId, String name, VASNInfo archivingSequenceNumber) throws SemanticCheckException
  {
    return _delegate().exportRulekind(dbId, name, archivingSequenceNumber);
  }

  @Override
  public String importRulekind(long dbId, byte[] rulekind, boolean unlockObject, VASNInfo archivingSequenceNumber) throws SemanticCheckException, SemanticCheckLockException
  {
    return _delegate().importRulekind(dbId, rulekind, unlockObject, archivingSequenceNumber);
  }

  /**
   * No checked exceptions are declared, so only unchecked exceptions from the target can propagate
   * out of this call.
   */
  @Override
  public void unLock(long dbId, String[] serverObjIds)
  {
    _delegate().unLock(dbId, serverObjIds);
  }

  @Override
  public IArisComponentBI getArisComponent(String jndiName) throws ServerException
  {
    return _delegate().getArisComponent(jndiName);
  }

  @Override
  public int getVersionNr()
  {
    return _delegate().getVersionNr();
  }

  /**
   * Fully qualified name of the wrapped interface, held as a plain string, so renaming or moving
   * ISemanticCheckBI is not caught by the compiler and this literal must be edited by hand.
   */
  @Override
  public String _getInterface()
  {
    return "com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckBI";
  }

  /**
   * Names ISemanticCheckProvider, the class holding the static key-to-delegate map for this
   * interface; being a literal, it also has to follow any rename.
   */
  @Override
  public String _getProvider()
  {
    return "com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckProvider";
  }

  /**
   * Fixed JNDI name for this interface's bean; it does not change with package renames.
   */
  @Override
  public String _getJndiName()
  {
    return "quadetro.com/aris/semanticcheck.ISemanticCheckBean";
  }

  /**
   * Every forwarding method goes through this cast; it throws ClassCastException if the base class
   * hands back an object that does not implement ISemanticCheckBI.
   */
  private ISemanticCheckBI _delegate()
  {
    return (ISemanticCheckBI) _getDelegate();
  }

}
