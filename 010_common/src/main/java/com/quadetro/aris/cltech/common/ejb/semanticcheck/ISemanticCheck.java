/*
 * Remote interface for managing semantic-check rule kinds, rules and profiles stored in a named
 * database, including the links between profiles and rules and the export and import of profiles
 * and rule kinds as byte arrays. Every operation except unLock takes the database name, a language
 * code and a VASNInfo. Every operation can throw RemoteException, and every operation except
 * unLock can also throw SemanticCheckException. Reads that take a lock flag, and writes that take
 * an unlock flag, can also throw SemanticCheckLockException. This suggests a get-with-lock, then
 * set-or-delete-with-unlock sequence, with unLock able to release locks for a list of GUIDs.
 */
package com.quadetro.aris.cltech.common.ejb.semanticcheck;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.ejb.web.IArisWebComponent;

import java.rmi.RemoteException;

public interface ISemanticCheck extends IArisWebComponent
{
	/**
	 * The profile GUID selects which rule kinds are returned, in their minimal form.
	 */
	public abstract CoMinimalRuleKind[] getRuleKinds(java.lang.String dbName, long language, java.lang.String profileGuid, VASNInfo asnInfo ) throws RemoteException, SemanticCheckException;

	/**
	 * The lock flag asks for the rule kind to be locked while it is fetched, which is why this
	 * read, unlike getRuleKinds, can throw SemanticCheckLockException.
	 */
	public abstract CoRuleKind getRuleKind(java.lang.String dbName, long language, java.lang.String ruleKindGuid, boolean lock, VASNInfo asnInfo ) throws RemoteException, SemanticCheckException, SemanticCheckLockException;

	public abstract boolean setRuleKind(java.lang.String dbName, long language, CoRuleKind ruleKind, boolean unlock, VASNInfo asnInfo ) throws RemoteException, SemanticCheckException, SemanticCheckLockException;

	/**
	 * Creation takes only a name, description and category and returns the new CoRuleKind; it can
	 * raise a lock exception even though it takes no lock flag.
	 */
	public abstract CoRuleKind createRuleKind(java.lang.String dbName, long language, java.lang.String name, java.lang.String description, java.lang.String category, VASNInfo asnInfo ) throws RemoteException, SemanticCheckException, SemanticCheckLockException;

	public abstract boolean deleteRuleKind(java.lang.String dbName, long language, java.lang.String ruleKindGuid, boolean unlock, VASNInfo asnInfo ) throws RemoteException, SemanticCheckException, SemanticCheckLockException;

	/**
	 * Rules are addressed by rule kind GUID and narrowed by profile GUID; this read takes no lock
	 * and declares no lock exception.
	 */
	public abstract CoRuleKindRules getRules(java.lang.String dbName, long language, java.lang.String ruleKindGuid, java.lang.String profileGuid, VASNInfo asnInfo ) throws RemoteException, SemanticCheckException;

	public abstract CoRule getRule(java.lang.String dbName, long language, java.lang.String ruleKindGuid, java.lang.String ruleGuid, boolean lock, VASNInfo asnInfo ) throws RemoteException, SemanticCheckException, SemanticCheckLockException;

	/**
	 * Rules are always addressed within a rule kind, so each rule write also takes that rule
	 * kind's GUID.
	 */
	public abstract boolean setRule(java.lang.String dbName, long language, java.lang.String ruleKindGuid, CoRule rule, boolean unlock, VASNInfo asnInfo ) throws RemoteException, SemanticCheckException, SemanticCheckLockException;

	public abstract boolean addRules(java.lang.String dbName, long language, java.lang.String ruleKindGuid, CoRule [] rules, boolean unlock, VASNInfo asnInfo ) throws RemoteException, SemanticCheckException, SemanticCheckLockException;

	public abstract boolean deleteRules(java.lang.String dbName, long language, java.lang.String ruleKindGuid, java.lang.String [] ruleGuids, boolean unlock, VASNInfo asnInfo ) throws RemoteException, SemanticCheckException, SemanticCheckLockException;

	public abstract CoMinimalProfile[] getProfiles(java.lang.String dbName, long language, java.lang.String filter, VASNInfo asnInfo ) throws RemoteException, SemanticCheckException;

	public abstract CoProfile getProfile(java.lang.String dbName, long language, java.lang.String profileGuid, boolean lock, VASNInfo asnInfo ) throws RemoteException, SemanticCheckException, SemanticCheckLockException;

	/**
	 * Unlike the other setters, this returns a String rather than a boolean.
	 */
	public abstract java.lang.String setProfile(java.lang.String dbName, long language, CoProfile profile, boolean unlock, VASNInfo asnInfo ) throws RemoteException, SemanticCheckException, SemanticCheckLockException;

	public abstract boolean deleteProfile(java.lang.String dbName, long language, java.lang.String profileGuid, boolean unlock, VASNInfo asnInfo ) throws RemoteException, SemanticCheckException, SemanticCheckLockException;

	/**
	 * The link between a profile and its rules is named by profile GUID, rule kind GUID and a list
	 * of rule GUIDs; the delete counterpart below takes the same arguments.
	 */
	public abstract boolean addProfileRules(java.lang.String dbName, long language, java.lang.String profileGuid, java.lang.String ruleKindGuid, java.lang.String [] ruleGuids, boolean unlock, VASNInfo asnInfo ) throws RemoteException, SemanticCheckException, SemanticCheckLockException;

	public abstract boolean deleteProfileRules(java.lang.String dbName, long language, java.lang.String profileGuid, java.lang.String ruleKindGuid, java.lang.String [] ruleGuids, boolean unlock, VASNInfo asnInfo ) throws RemoteException, SemanticCheckException, SemanticCheckLockException;

	public abstract CoMinimalRuleKind[] getProfileInfo(java.lang.String dbName, long language, java.lang.String profileGuid, java.lang.String filter, VASNInfo asnInfo ) throws RemoteException, SemanticCheckException;

	public abstract byte[] exportProfile(java.lang.String dbName, long language, java.lang.String profileGuid, VASNInfo asnInfo ) throws RemoteException, SemanticCheckException;

	/**
	 * The overwrite flag decides how imported data meets existing entries; the profile variant
	 * returns a CoProfileImportInfo, while importRulekind returns a String.
	 */
	public abstract CoProfileImportInfo importProfile(java.lang.String dbName, long language, byte[] data, boolean overwrite, VASNInfo asnInfo ) throws RemoteException, SemanticCheckException, SemanticCheckLockException;

	public abstract byte[] exportRulekind(java.lang.String dbName, long language, java.lang.String ruleKindGuid, VASNInfo asnInfo ) throws RemoteException, SemanticCheckException;

	public abstract java.lang.String importRulekind(java.lang.String dbName, long language, byte[] data, boolean overwrite, VASNInfo asnInfo ) throws RemoteException, SemanticCheckException, SemanticCheckLockException;

	/**
	 * This is the only operation without a VASNInfo and without checked semantic-check exceptions,
	 * so it can be used to release locks for any list of GUIDs.
	 */
	public abstract void unLock(java.lang.String dbName, long language, java.lang.String [] guids ) throws RemoteException;

}
