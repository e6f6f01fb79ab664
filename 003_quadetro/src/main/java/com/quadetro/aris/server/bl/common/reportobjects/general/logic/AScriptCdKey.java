/*
 * Parses a script CD key string into two sets of short tags: three-character groups starting with
 * "M" yield method tags, and what remains of the key is split into two-character module tags. The
 * constructor does all parsing once, and the getters then return the stored sets, which are never
 * null. A main method runs self-checks over sample keys and throws on the first failed
 * expectation.
 */
package com.quadetro.aris.server.bl.common.reportobjects.general.logic;

import java.util.HashSet;
import java.util.Set;

final class AScriptCdKey {

    private static final String DELIMITER = "M";

    private TagHolder tagHolder;

    AScriptCdKey(String unParsedCdKey) {
        this.tagHolder = parseTags(unParsedCdKey);
    }

    Set<String> getMethodTags() {
        return tagHolder.getMethodTags();
    }

    Set<String> getModuleTags() {
        return tagHolder.getModuleTags();
    }

    /**
     * Each case builds a key and checks the sizes of both tag sets; for example "PbPvsaMaqbsMav"
     * must give method tags aq and av and module tags Pb, Pv, sa and bs.
     */
    public static void main(String[] args) {
        // test data
        AScriptCdKey cdKey = new AScriptCdKey(null);
        assertTrue(null != cdKey.getMethodTags() && 0 == cdKey.getMethodTags().size());
        assertTrue(null != cdKey.getModuleTags() && 0 == cdKey.getModuleTags().size());
        cdKey = new AScriptCdKey("");
        assertTrue(null != cdKey.getMethodTags() && 0 == cdKey.getMethodTags().size());
        assertTrue(null != cdKey.getModuleTags() && 0 == cdKey.getModuleTags().size());
        cdKey = new AScriptCdKey("   ");
        assertTrue(null != cdKey.getMethodTags() && 0 == cdKey.getMethodTags().size());
        assertTrue(null != cdKey.getModuleTags() && 0 == cdKey.getModuleTags().size());
        cdKey = new AScriptCdKey("PbPvsaMaqbsMav");
        assertTrue(null != cdKey.getMethodTags() && 2 == cdKey.getMethodTags().size());
        assertTrue(null != cdKey.getModuleTags() && 4 == cdKey.getModuleTags().size());
        cdKey = new AScriptCdKey("PbMav");
        assertTrue(null != cdKey.getMethodTags() && 1 == cdKey.getMethodTags().size());
        assertTrue(null != cdKey.getModuleTags() && 1 == cdKey.getModuleTags().size());
        cdKey = new AScriptCdKey("saMat");
        assertTrue(null != cdKey.getMethodTags() && 1 == cdKey.getMethodTags().size());
        assertTrue(null != cdKey.getModuleTags() && 1 == cdKey.getModuleTags().size());
        cdKey = new AScriptCdKey("Mat");
        assertTrue(null != cdKey.getMethodTags() && 1 == cdKey.getMethodTags().size());
        assertTrue(null != cdKey.getModuleTags() && 0 == cdKey.getModuleTags().size());
        cdKey = new AScriptCdKey("Pbv");
        assertTrue(null != cdKey.getMethodTags() && 0 == cdKey.getMethodTags().size());
        assertTrue(null != cdKey.getModuleTags() && 1 == cdKey.getModuleTags().size());
        cdKey = new AScriptCdKey(" MM");
        assertTrue(null != cdKey.getMethodTags() && 0 == cdKey.getMethodTags().size());
        assertTrue(null != cdKey.getModuleTags() && 0 == cdKey.getModuleTags().size());
        cdKey = new AScriptCdKey("Mf");
        assertTrue(null != cdKey.getMethodTags() && 0 == cdKey.getMethodTags().size());
        assertTrue(null != cdKey.getModuleTags() && 0 == cdKey.getModuleTags().size());
    }

    private static void assertTrue(boolean condition) {
        if (!condition) {
            throw new IllegalStateException("statement is not true"); //$NON-NLS-1$
        }
    }

    /**
     * Returns null when the remainder is null or begins with "M", which TagHolder turns into an
     * empty set. Otherwise it cuts the string into consecutive pairs from the start and drops a
     * final odd character, so "Pbv" gives only "Pb".
     */
    private Set<String> getModules(String sUnParsedCdKey) {
        if ((null == sUnParsedCdKey) || (sUnParsedCdKey.startsWith(DELIMITER))) {
            return null;
        }
        int nPos = 0;
        String minCdKey = sUnParsedCdKey;
        Set<String> modules = new HashSet<String>();

        while ((nPos < minCdKey.length()) && (nPos + 2 <= minCdKey.length())) {

            modules.add(minCdKey.substring(nPos, nPos + 2));
            nPos = nPos + 2;
        }
        return modules;
    }

    /**
     * Treats null as empty, trims the key, then scans each "M" in the full key. An "M" with at
     * least two characters after it adds those two characters as a method tag, and the first
     * occurrence of the three characters is removed from the remainder. An "M" too close to the
     * end adds nothing and stays in the remainder. Trace "PbMav": tag "av", remainder "Pb", module
     * "Pb"; for " MM" no tag fits and the remainder starts with "M", so both sets are empty.
     */
    private TagHolder parseTags(String unParsedCdKey) {
        if (null == unParsedCdKey) {
            unParsedCdKey = ""; //$NON-NLS-1$
        }
        unParsedCdKey = unParsedCdKey.trim();
        String sMinCdKey = unParsedCdKey;
        Set<String> tagSet = new HashSet<String>();
        // tags are searched in the full key, the remainder keeps the module part
        int nIndex = unParsedCdKey.indexOf(DELIMITER);

        while ((nIndex >= 0) && (nIndex + 3 <= unParsedCdKey.length())) {
            String tag = unParsedCdKey.substring(nIndex, nIndex + 3);
            tagSet.add(removeSubstring(tag, DELIMITER));
            sMinCdKey = removeSubstring(sMinCdKey, tag);
            // Searching from nIndex + 1 rather than past the three characters lets an "M" inside
            // one tag start another tag, as in "MMab", which yields both "MMa" and "Mab" groups.
            nIndex = unParsedCdKey.indexOf(DELIMITER, nIndex + 1);
        }

        Set<String> moduleSet = getModules(sMinCdKey);
        return new TagHolder(tagSet, moduleSet);
    }

    /**
     * Removes only the first occurrence of remove, or returns original unchanged when it does not
     * occur.
     */
    private String removeSubstring(String original, String remove) {
        int index = original.indexOf(remove);
        if (index < 0) {
            return original;
        } else {
            return original.substring(0, index) + original.substring(index + remove.length());
        }
    }

    private class TagHolder {
        private Set<String> methodTags;
        private Set<String> moduleTags;

        /**
         * Null sets, as returned by getModules, are replaced by empty ones so callers can iterate
         * without null checks.
         */
        TagHolder(Set<String> methodTags, Set<String> moduleTags) {
            this.methodTags = (null != methodTags) ? methodTags : new HashSet<String>(0);
            this.moduleTags = (null != moduleTags) ? moduleTags : new HashSet<String>(0);
        }

        Set<String> getMethodTags() {
            return methodTags;
        }

        Set<String> getModuleTags() {
            return moduleTags;
        }

    }

}
