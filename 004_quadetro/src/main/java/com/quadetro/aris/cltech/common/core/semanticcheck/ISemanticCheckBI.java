package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;

/** semantic check. */
public interface ISemanticCheckBI extends IArisWebComponentBI 
{
    /**  Get all defined rule kinds.  */
    CoMinimalRuleKind[] getRuleKinds (
        long           token,          // identifies  user
        String         lsLogon,        // logon of attached technical user for ASN node handling and further VASN queries
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo     coVASNInfo            // contains information about the effective ASN node and worker object definition type ID
    ) throws SemanticCheckException;
    
    
    /**
     *  Get a rule kind definition.
     */
    CoRuleKind getRuleKind (
        long           token,          // identifies  user
        String         sRuleKindGuid,  // GUID of rule kind
        boolean        bLock,          // If true, then lock object on ARIS server
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo     coVASNInfo            // contains information about the effective ASN node and worker object definition type ID
    ) throws SemanticCheckException, SemanticCheckLockException;
    
    /**
     *  Create a new rule kind definition-entry in db.
     */
    CoRuleKind createRuleKind (
        long           token,          // identifies  user
        String         sAlias,         // alias of rule kind
        String         sBaseGuid,      // GUID of rule kind to copy
        String         login ,         // logon of attached technical user for ASN node handling and further VASN queries
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo      coVASNInfo            // must contain information about the effective ASN node and worker object definition type ID
    ) throws SemanticCheckException, SemanticCheckLockException;
    
    /**   Update given rule kind definition in db.
     */
    boolean setRuleKind (
        long           token,          // identifies  user
        CoRuleKind     coRuleKind,     // RuleKind to update
        boolean        bUnlock,        // If true, then unlock objects on ARIS server
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo     coVASNInfo            // must contain information about the effective ASN node and worker object definition type ID
    ) throws SemanticCheckException, SemanticCheckLockException;

    /**  Delete a rule kind definition in db. 
     */
    boolean deleteRuleKind (
        long           token,          // identifies  user
        String         sRuleKindGuid,  // GUID of rule kind to delete
        boolean        bRuleKindLocked, // If true, then ruleKind is already locked
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo      coVASNInfo            // must contain information about the effective ASN node and worker object definition type ID
    ) throws SemanticCheckException, SemanticCheckLockException;



    // Methods for working with rules
    
    /**   Get all RuleKinds an Rules (associated) for given RuleKind GUID.   */
    CoRuleKindRules getRules (
        long                        token,          // identifies  user
        String                      sRuleKindGuid,  // GUID of rule kind
        String                      sLogon,         // logon of attached technical user for ASN node handling and further VASN queries
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo     coVASNInfo            // contains information about the effective ASN node and worker object definition type ID
    ) throws SemanticCheckException;

    /**  Get an individual rule to given guid from db. 
     */
    CoRule getRule (
        long                        token,          // identifies  user
        String                      sRuleKindGuid,  // GUID of rule kind
        String                      sRuleGuid,      // GUID of rule
        boolean                     bLock,          // If true, then lock object on ARIS server
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo     coVASNInfo            // contains information about the effective ASN node and worker object definition type ID
    ) throws SemanticCheckException, SemanticCheckLockException;

    /**  Update given rule and write it into db or create a new one.
     */
    boolean setRule (
        long                        token,          // identifies  user
        String                      sRuleKindGuid,  // GUID of rule kind
        CoRule                      coRule,         // rule to write to db   
        boolean                     bUnlock,        // If true, then unlock object on ARIS server
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo     coVASNInfo            // contains information about the effective ASN node and worker object definition type ID
    ) throws SemanticCheckException, SemanticCheckLockException;

    /**  Update given rules and write them into db or create a new one.
     */
    boolean addRules (
        long                        token,          // identifies  user
        String                      sRuleKindGuid,  // GUID of rule kind
        CoRule[]                    coRule,         // rules to write to db   
        boolean                     bUnlock,        // If true, then unlock object on ARIS server
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo      coVASNInfo            // must contain information about the effective ASN node and worker object definition type ID
    ) throws SemanticCheckException, SemanticCheckLockException;

    /**   Delete a rule definition in db to given RuleKind GUID.
     */
    boolean deleteRules (
        long                        token,          // identifies  user
        String                      sRuleKindGuid,  // GUID of rule kind
        String[]                    guidRule,       // guids of the rules to be deleted
        boolean                     bRuleKindLocked,// If true, then ruleKind is already locked
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo      coVASNInfo            // must contain information about the effective ASN node and worker object definition type ID
    ) throws SemanticCheckException, SemanticCheckLockException;

    

    // Methods for working with Profiles
    /**
      Get all available profiles.
     */
    CoMinimalProfile[] getProfiles (
        long                        token,          // identifies  user
        String                      sLogon,         // logon of attached technical user for ASN node handling and further VASN queries
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo     coVASNInfo            // contains information about the effective ASN node and worker object definition type ID
    ) throws SemanticCheckException;

    /**   Get an individual profile to given GUID.  
      */
    CoProfile getProfile (
        long                        token,          // identifies  user
        String                      sProfileGuid,   // GUID of the profile to be gotten
        boolean                     bLock,          // If true, then lock object on ARIS server
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo     coVASNInfo            // contains information about the effective ASN node and worker object definition type ID
    ) throws SemanticCheckException, SemanticCheckLockException;

    /**   Update given profile and write/move it into db or create a new one.  
      */
    String setProfile (
        long                        token,          // identifies  user
        CoProfile                   coProfile,      // the profile to be written
        boolean                     bUnlock,        // If true, then unlock object on ARIS server
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo     coVASNInfo            // contains information about the effective ASN node and worker object definition type ID
    ) throws SemanticCheckException,SemanticCheckLockException;

    /**   Delete profile in db to given GUID.   
      */
    boolean deleteProfile (
        long                        token,          // identifies  user
        String                      sProfileGuid,   // the profile to be deleted
        boolean                     bProfileLocked, // If true, then profile is already locked
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo      coVASNInfo            // must contains information about the effective ASN node and worker object definition type ID
    ) throws SemanticCheckException, SemanticCheckLockException;


    /**   Add rules to a profile.   
      */
    boolean addProfileRules (
        long                        token,          // identifies  user
        String                      sProfileGuid,   // GUID of the profile
        String                      sRuleKindGuid,  // GUID of the RuleKind to which rules should be added
        String[]                    sRuleGuids,     // guid of the rule to be added to profile
        boolean                     bProfileLocked, // If true, then profile is already locked
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo     coVASNInfo            // contains information about the effective ASN node and worker object definition type ID
    ) throws SemanticCheckException, SemanticCheckLockException;

    /**  Delete rules in a profile.    
      */
    boolean deleteProfileRules (
        long                        token,          // identifies  user
        String                      sProfileGuid,   // GUID of the profile
        String                      sRuleKindGuid,  // GUID of the RuleKind from which rules should be deleted
        String[]                    sRuleGuids,     // guids of the rules to be deleted from profile
        boolean                     bProfileLocked, // If true, then profile is already locked
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo     coVASNInfo            // contains information about the effective ASN node and worker object definition type ID
    ) throws SemanticCheckException, SemanticCheckLockException;


    /**  Get minimal rule kind information of a profile.*/ 
    CoMinimalRuleKind[] getProfileInfo (
        long                        token,          // identifies  user
        String                      sProfileGuid,   // GUID of the profile to be gotten
        String                      sLogon,         // logon of attached technical user for ASN node handling and further VASN queries
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo     coVASNInfo            // contains information about the effective ASN node and worker object definition type ID
    ) throws SemanticCheckException;


    /**
      Export profile into byte array.
     */
    byte[] exportProfile (
        long                        token, // identifies  user
        String                      sProfileGuid,   // GUID of the profile to export 
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo     coVASNInfo            // contains information about the effective ASN node and worker object definition type ID
    ) throws SemanticCheckException;


    /**
     Import profile from byte array.
     */
    CoProfileImportInfo importProfile (
        long                        token, // identifies  user
        byte[]                      profile, // profile to be imported
        boolean                     bUnlock,        // If true, then unlock objects on ARIS server
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo      coVASNInfo           // must contains information about the effective ASN node and worker object definition type ID
    ) throws SemanticCheckException, SemanticCheckLockException;

    /**   Export RuleKind in db to given RuleKind GUID. 
     */
    byte[] exportRulekind (
        long                        token, // identifies  user
        String                      sRuleKindGuid,   // GUID of the RuleKind to export 
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo     coVASNInfo            // contains information about the effective ASN node and worker object definition type ID
    ) throws SemanticCheckException;

    /**
     Import RuleKind from byte array.
     */
    String importRulekind (
        long                        token, // identifies  user
        byte[]                      rulekind, // RuleKind to be imported
        boolean                     bUnlock,        // If true, then unlock objects on ARIS server
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo      coVASNInfo           // must contains information about the effective ASN node and worker object definition type ID
    ) throws SemanticCheckException, SemanticCheckLockException;

    /**  release locks of  rule(RuleKind) or rules or profile or some profiles. */
    void unLock (
        long                        token, // identifies  user
        String[]                    sGuids   // guid of the rule(RuleKind) or profile to unlock
    ) ;
}
