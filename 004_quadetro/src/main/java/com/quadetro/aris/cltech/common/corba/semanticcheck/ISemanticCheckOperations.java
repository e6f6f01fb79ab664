/*
 * Declares the semantic-check service operations behind ISemanticCheck: listing, reading,
 * creating, changing and deleting rule kinds, rules and profiles; adding rules to and removing
 * them from profiles; exporting and importing profiles and rule kinds as byte arrays; and
 * unlocking. Every operation takes a long first argument, and every one except unLock ends with a
 * VASNInfo argument. The listing and export calls declare only SemanticCheckException, while the
 * calls that fetch single items or change state also declare SemanticCheckLockException.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.corba.web.IArisWebComponentOperations;

public interface ISemanticCheckOperations  extends IArisWebComponentOperations
{
    public CoMinimalRuleKind[] getRuleKinds(long p1, String p2, VASNInfo p3) throws SemanticCheckException;
    public CoRuleKind getRuleKind(long p1, String p2, boolean p3, VASNInfo p4) throws SemanticCheckException, SemanticCheckLockException;
    public CoRuleKind createRuleKind(long p1, String p2, String p3, String p4, VASNInfo p5) throws SemanticCheckException, SemanticCheckLockException;
    public boolean setRuleKind(long p1, CoRuleKind p2, boolean p3, VASNInfo p4) throws SemanticCheckException, SemanticCheckLockException;
    public boolean deleteRuleKind(long p1, String p2, boolean p3, VASNInfo p4) throws SemanticCheckException, SemanticCheckLockException;
    public CoRuleKindRules getRules(long p1, String p2, String p3, VASNInfo p4) throws SemanticCheckException;
    public CoRule getRule(long p1, String p2, String p3, boolean p4, VASNInfo p5) throws SemanticCheckException, SemanticCheckLockException;
    public boolean setRule(long p1, String p2, CoRule p3, boolean p4, VASNInfo p5) throws SemanticCheckException, SemanticCheckLockException;
    public boolean addRules(long p1, String p2, CoRule[] p3, boolean p4, VASNInfo p5) throws SemanticCheckException, SemanticCheckLockException;
    public boolean deleteRules(long p1, String p2, String[] p3, boolean p4, VASNInfo p5) throws SemanticCheckException, SemanticCheckLockException;
    public CoMinimalProfile[] getProfiles(long p1, String p2, VASNInfo p3) throws SemanticCheckException;
    public CoProfile getProfile(long p1, String p2, boolean p3, VASNInfo p4) throws SemanticCheckException, SemanticCheckLockException;
    /**
     * Unlike the other setters, which return a boolean, setProfile returns a String.
     */
    public String setProfile(long p1, CoProfile p2, boolean p3, VASNInfo p4) throws SemanticCheckException, SemanticCheckLockException;
    public boolean deleteProfile(long p1, String p2, boolean p3, VASNInfo p4) throws SemanticCheckException, SemanticCheckLockException;
    public boolean addProfileRules(long p1, String p2, String p3, String[] p4, boolean p5, VASNInfo p6) throws SemanticCheckException, SemanticCheckLockException;
    public boolean deleteProfileRules(long p1, String p2, String p3, String[] p4, boolean p5, VASNInfo p6) throws SemanticCheckException, SemanticCheckLockException;
    public CoMinimalRuleKind[] getProfileInfo(long p1, String p2, String p3, VASNInfo p4) throws SemanticCheckException;
    /**
     * exportProfile returns a byte array and importProfile accepts one; the two rule-kind calls
     * below follow the same pattern, but their import returns a String.
     */
    public byte[] exportProfile(long p1, String p2, VASNInfo p3) throws SemanticCheckException;
    public CoProfileImportInfo importProfile(long p1, byte[] p2, boolean p3, VASNInfo p4) throws SemanticCheckException, SemanticCheckLockException;
    public byte[] exportRulekind(long p1, String p2, VASNInfo p3) throws SemanticCheckException;
    public String importRulekind(long p1, byte[] p2, boolean p3, VASNInfo p4) throws SemanticCheckException, SemanticCheckLockException;
    /**
     * The only operation that declares no exception and takes no VASNInfo; it takes a string array
     * after the long argument.
     */
    public void unLock(long p1, String[] p2);
}
