package com.quadetro.aris.client.serverproxy.semanticcheck;

import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AMinimalProfile;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AMinimalProfileRule;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AMinimalRuleKind;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AProfile;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARule;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARuleInfo;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARuleKind;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARuleKindRules;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

import java.util.Locale;

/**
 *  This interface provides methods to get access to the semantic check administration functionality.
 *
 *  Instances can be created by the ISemanticCheckProxy.getAdmin() method.
 */
public interface ISemanticCheckAdmin
{
  /**
   * Rule kind identifiers. RULEKIND_USER marks user kinds, whose rules setRuleKind stores as user
   * rules. Compare these values with equals, not ==, because strings built at run time are
   * separate objects.
   */
  public final static String RULEKIND_USER = "";
  public final static String RULEKIND_ASSIGN = "ASSIGN";
  public final static String RULEKIND_CXNATTR = "CXNATTR";
  public final static String RULEKIND_EXISTENCE = "EXISTENCE";
  public final static String RULEKIND_MODATTR = "MODATTR";
  public final static String RULEKIND_OBJATTR = "OBJATTR";


  /**
   *  Returns the server instance name
   * 
   * @return Returns the server instance name
   */
  public String getServerName();
  
  /**
   *  Creates a new not yet saved rule kind.
   *
   *  @param name A rule kind definition object with the given name.
   */
  public ARuleKind createUnsavedRuleKind(String name, Locale locale);

  /**
   *  Creates a new unsaved profile.
   */
  public AProfile createUnsavedProfile();

  /**
   *  Creates a new not yet saved rule.
   *
   *  @param anonymousName The name that is used, when the result object gets used by setRule()
   *                       and the rule is to be stored anonymouse.
   */
  public ARule createUnsavedRule(String anonymousName);

  /**
   *  Returns all rule kinds from a repository.
   *
   *  @param locale The representation language for kind names etc.
   *  @return The list of rule kinds in the provided language.
   */
  public AMinimalRuleKind[] getRuleKinds(Locale locale) throws ASemCheckProxyException;

  /**
   *  Returns the detailed informations of a rule kind.
   *
   *  @param ruleKindGuid The GUID of the rule kind
   *  @param forModification True, if the object should be checked out for later modification
   *  @return The rule kind, or null if there is no such rule kind on the server
   */
  public ARuleKind getRuleKind(IGUID ruleKindGuid, boolean forModification)
      throws ASemCheckProxyException, ASemCheckProxyLockException;

  /**
   *  Adds a rule kind to a repository.
   *
   *  @param name The name of the rule kind
   *  @param locale The locale used for the yet empty description
   *  @param attrGuid The attribute GUID for an attribute rule kind or null
   *  @return A copy of the newly created rule kind on the server
   */
  public ARuleKind createRuleKind(String name, Locale locale, String attrGuid)
    throws ASemCheckProxyException, ASemCheckProxyLockException;


  /**
   *  Delete a rule kind from a repository.
   *
   *  @param ruleKindGuid The GUID of the rule kind to be deleted
   *  @return True, if the rule kind was deleted, false on errors
   */
  public boolean deleteRuleKind(IGUID ruleKindGuid)
      throws ASemCheckProxyException, ASemCheckProxyLockException;

  /**
   *  Sets an already existing rule kind or adds a new one to the repository. If the old/new rule
   *  kind is a user kind, then all rules in the set will be stored as user rules, as all derived
   *  kinds are handled as user rules.
   *  If the set is rule kind is not a user kind, then old rules can be altered and added rules
   *  are only accepted as new declaratins of implicit rules.
   *
   *  @param ruleKind The rule kind definition with (new) rules. The guid may be null, in this case
   *                  the definition has to be supplied with a name and gets added as new rule kind.
   */
  public boolean setRuleKind(ARuleKind ruleKind, boolean justUnlock) 
      throws ASemCheckProxyException, ASemCheckProxyLockException;


  /**
   *  Returns the rules for a rule kind.
   *
   *  @param ruleKindGuid The GUID of the rule kind to be used
   *  @return The completely filled rule threads for all rules in the rule kind
   */
  public ARuleKindRules getRules(IGUID ruleKindGuid, Locale locale) throws ASemCheckProxyException;

  /**
   *  Returns a single rule.
   *  
   *  @param ruleKindGuid The owning rule kind
   *  @param guid The guid of the rule (or null for searches by name)
   *  @param name The name of the rule (or null for searches by GUID)
   */
  public ARule getRule(IGUID ruleKindGuid, String name, IGUID guid, boolean forModification)
    throws ASemCheckProxyException, ASemCheckProxyLockException;

    
  /**
   *  Saves a single rule.
   *  
   *  @param ruleKindGuid The owning rule kind
   *  @param rule The rule to be stored.
   */
  public boolean setRule(IGUID ruleKindGuid, ARule rule, boolean justUnlock)
    throws ASemCheckProxyException, ASemCheckProxyLockException;
  
  /**
   *  Sets a complete list of rules for one rule kind. All rules already existing are overwritten
   *  and all rules that don't contain already existing ones are added. If the rule kind is
   *  an explicit kind, then rules are not allowed to contain references to existing rules.
   *  If user kinds are passed to the call, then here all references must be set correctly
   *  and with matching references.
   *
   *  @param ruleKindGuid The rule kind for all the rules to be added
   *  @param rules The rules to be added to the rule kind
   */
  public boolean addRules(IGUID ruleKindGuid, ARule[] rules)
      throws ASemCheckProxyException, ASemCheckProxyLockException;

  /**
   *  Deletes rules.
   *
   *  @param ruleKindGuid The rule kind
   *  @param ruleGuids The guids of the rules to be deleted
   */
  public boolean deleteRules(IGUID ruleKindGuid, IGUID[] ruleGuids)
      throws ASemCheckProxyException, ASemCheckProxyLockException;

  /**
   *  Deletes server rules. This delte function takes the server extensions in the 
   *  ray threads into account, so it can use the full tree recursion and still provide
   *  user rules :)
   *
   *  For this, the data structure used here is a little bit changed: the rules used have 
   *  to be populated with following properties to avoid confusion:
   *
   *  <ul>
   *  <li>attrguid: If the rule is for an attribute kind.
   *  <li>dcxguid: If the rule is for a directed connection kind.
   *  <li>cxguid: If the rule is for an undirected connection kind.
   *  <li>mtguid: If the rule is for a model type (should be added automatically as well).
   *  <li>otguid: If the rule is for an object type.
   *  </ul>
   *  
   *  If one single following rule of the complete tree should be deleted becaus one direct 
   *  following rule should be deleted, then as i read the ruletree above, a new rule is
   *  required with the parent rule as a placeholder.
   *
   *  Typically, the tree should then contain two rules: the rule of the node below the 
   *  parent and the rule of the node to be deleted. If multiple nodes should be deleted
   *  in one call, more rules can be inserted.
   *  
   *  @param ruleKindGuid The rule kind
   *  @param ruleInfos Rules to delete. Place the connect rule and the trailing rule to be deleted here
   *                   as single rules without further followups.
   */   
  public boolean deleteRules(IGUID ruleKindGuid, ARuleInfo[] ruleInfos)
    throws ASemCheckProxyException, ASemCheckProxyLockException;
  
  /**
   *  Deletes any explicit or implicit rule by comparing its complete contents extensively
   *  with the rule kind contents. Use only when really required!
   */
  public boolean deleteRules(IGUID ruleKindGuid, ARule[] rules) 
    throws ASemCheckProxyException, ASemCheckProxyLockException;

  /**
   *  Returns all profiles registered on a server.
   *
   *  @param locale The language to be used for the list
   *  @return The complete list of profiles
   */
  public AMinimalProfile[] getProfiles(Locale locale) throws ASemCheckProxyException;

  /**
   *  Returns the details of a profile.
   *
   *  @param profileGuid The GUID of the profile
   *  @param forModification True, if the profile should be make modifiable
   *  @return The filled profile object or null, if there are no profiles
   */
  public AProfile getProfile(IGUID profileGuid, boolean forModification)
      throws ASemCheckProxyException, ASemCheckProxyLockException;

  /**
   *  Sets a profile with all rule kinds and rules selected by it as being enabled.
   *
   *  @param profile The profile containing all different rule kinds and their rules
   */
  public boolean setProfile(AProfile profile, boolean justUnlock)
      throws ASemCheckProxyException, ASemCheckProxyLockException;

  /**
   *  Deletes a profile from a repository.
   *
   *  @param profileGuid The GUID of the profile to be deleted.
   */
  public boolean deleteProfile(IGUID profileGuid) throws ASemCheckProxyException, ASemCheckProxyLockException;

  /**
   *  Enables individual rules or whole rule kinds for a profile.
   *
   *  @param profileGuid The GUID of the profile to handle
   *  @param ruleKindGuid The owner rule kind for the rules or null, if there no rules are to be
   *                      enabled
   *  @param ruleGuids The rules to be added to the profile. The array may be empty or null, if the
   *                   whole rule kind should be enabled. In this case, the ruleKindGuid has to be
   *                   supplied.
   */
  public boolean addProfileRules(IGUID profileGuid, IGUID ruleKindGuid, IGUID[] ruleGuids)
    throws ASemCheckProxyException, ASemCheckProxyLockException;

  /**
   *  Books individual rules or whole rule kinds off for a profile.
   *
   *  @param profileGuid The GUID of the profile to handle
   *  @param ruleKindGuid The owner rule kind for the rules or null, if there no rules are to be
   *                      disabled
   *  @param ruleGuids The rules to be removed from the profile. The array may be empty or null, if the
   *                   whole rule kind should be disabled. In this case, the ruleKindGuid has to be
   *                   supplied.
   */
  public boolean deleteProfileRules(IGUID profileGuid, IGUID ruleKindGuid, IGUID[] ruleGuids)
    throws ASemCheckProxyException, ASemCheckProxyLockException;


  /**
   *  Deletes a rule from a profile, taking server oriented definitions
   *  declared in the rule tree into account.
   *
   *  @param profileGuid The GUID of the profile to which this call applies.
   *  @param ruleKindGuid The GUID of the rule kind to which this call applies.
   *  @param ruleInfos The rule definitions. See #deleteRules() for further details.
   */
  public boolean deleteProfileRules(IGUID profileGuid, IGUID ruleKindGuid, ARuleInfo[] ruleInfos)
      throws ASemCheckProxyException, ASemCheckProxyLockException;

  /**
   *  Deletes any explicit or implicit rule by comparing its complete contents extensively
   *  with the rule kind contents. Use only when really required!
   *  @param profileGuid The GUID of the profile to which this call applies.
   *  @param ruleKindGuid The GUID of the rule kind to which this call applies.
   *  @param rules The rule definitions. See #deleteRules() for further details.
   */
  public boolean deleteProfileRules(IGUID profileGuid, IGUID ruleKindGuid, ARule[] rules)
      throws ASemCheckProxyException, ASemCheckProxyLockException;
  
  /**
   *  Returns an array of detailed profile enabling status informations.
   *
   *  This method should be called in same cases instead of extensively outreading the complete
   *  profile objects.
   *
   *  @param profileGuid The GUID of the profile to read
   *  @return An array of informations describing what is going on with this profile
   */
  public AMinimalProfileRule[] getProfileInfo(IGUID profileGuid, Locale locale)
    throws ASemCheckProxyException;

  /**
   *  Exports a profile as MAPI XML.
   *
   *  @param profileGuid The GUID of the profile to be read.
   *  @return A MAPI XML document containing all the profile. Don't forget to add a UTF-8 
   *          encoding hint as document header.
   */
  public byte[] exportProfile(IGUID profileGuid) throws ASemCheckProxyException;

  /**
   *  Imports a profile from the given data. The data has to be formatted
   *  as standard MSXML document.
   *
   *  @param xmlData The data to be imported.
   *  @param makeUniqueName Forces the server to make the name unique.
   *  @param sequenceInfo Sequence info to be used for versioning information or null.
   *  @return An object describing what happened during the import
   */
  public IProfileImportInfo importProfile(byte[] xmlData, boolean makeUniqueName,
                                          IArchiveSequenceInfo sequenceInfo)
      throws ASemCheckProxyException, ASemCheckProxyLockException;

  /**
   *  Exports a rulekind as MAPI XML document.
   *
   *  @param ruleKindGuid The rule kind to be exported.
   *  @return A byte array containing the rule kind xml definition.
   */
  public byte[] exportRulekind(IGUID ruleKindGuid) throws ASemCheckProxyException;

  /**
   *  Imports a rulekind from a MAPI XML document.
   *
   *  @param xmlData The XML document containing the rulekind definition
   *  @param makeUniqueName Forces the server to make the name unique.
   *  @param sequenceInfo Sequence info to be used for versioning information or null.
   *  @return The import information as object or null
   */
  public String importRulekind(byte[] xmlData, boolean makeUniqueName,
                               IArchiveSequenceInfo sequenceInfo)
      throws ASemCheckProxyException, ASemCheckProxyLockException;

  /**
   *  Unlocks the given objects.
   *
   *  @param objectGuid The GUIDs of the objects to be unlocked.
   */
  public void unlock(String [] objectGuid) throws ASemCheckProxyException;
}
