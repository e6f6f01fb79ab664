/*
 * Holds process-wide limits on how many changelists and revisions to load. The static initializer
 * reads them from the user registry when the class is first initialized, and the setters can
 * change them later for every caller. The sentinel LOAD_ALL stands for no limit. The changelist
 * limit feeds getStartAsn, which the filter factories use to build VArchivingSequenceFilter
 * objects with the ASN range active and the user and time criteria switched off.
 */
package com.quadetro.aris.client.serverproxy.versioning.data.implementation;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

public class AVersioningProxyOptions {

    /**
     * Each field holds either a count or LOAD_ALL.
     */
    private static int m_defaultNumberOfChangelists;
    private static int m_defaultNumberOfRevisions;

    /**
     * No-limit sentinel, and also the lowest value the setters' assertions accept.
     */
    public static final int LOAD_ALL = -1;

    static {
        final int DEFAULT_NUMBER_OF_CHANGELISTS = 1000;
        final int DEFAULT_NUMBER_OF_REVISIONS = 50;

        final boolean limitNumberOfChangelists =
                ARegistry.getInstance().getBooleanProperty(
                        AUserSectionType.VERSIONING,
                        AUserPropertyType.VERSIONING_LIMIT_NUMBER_OF_CHANGELISTS, 
                        false);

        final boolean limitNumberOfRevisions =
                ARegistry.getInstance().getBooleanProperty(
                        AUserSectionType.VERSIONING,
                        AUserPropertyType.VERSIONING_LIMIT_NUMBER_OF_REVISIONS,
                        false);
        
        int changelistLimit;
        final int revisionsLimit;
        
        // A count is read from the registry, defaulting to 1000, only when the flag is false; a
        // true flag gives LOAD_ALL.
        if (!limitNumberOfChangelists) {
            changelistLimit = ARegistry.getInstance().getIntProperty(
                    AUserSectionType.VERSIONING,
                    AUserPropertyType.VERSIONING_DEFAULT_NUMBER_OF_CHANGELISTS, 
                    DEFAULT_NUMBER_OF_CHANGELISTS);
        }
        else {
            changelistLimit = LOAD_ALL;
        }
        
        // Same rule for revisions: a false flag reads a count defaulting to 50, and a true flag
        // gives LOAD_ALL.
        if (!limitNumberOfRevisions) {
            revisionsLimit = ARegistry.getInstance().getIntProperty(
                    AUserSectionType.VERSIONING,
                    AUserPropertyType.VERSIONING_DEFAULT_NUMBER_OF_REVISIONS, 
                    DEFAULT_NUMBER_OF_REVISIONS);
        }
        else {
            revisionsLimit = LOAD_ALL;
        }

        
        // Going through the setters applies their range assertions to the registry values when
        // assertions are enabled.
        setChangelistLimit(changelistLimit);
        setRevisionLimit(revisionsLimit);
    }

    
    public static boolean isNumberOfChangelistsLimited() {
        return m_defaultNumberOfChangelists != LOAD_ALL;
    }

    public static boolean isNumberOfRevivionsLimited() {
        return m_defaultNumberOfRevisions != LOAD_ALL;
    }

    public static int getChangelistLimit() {
        return m_defaultNumberOfChangelists;
    }

    public static int getRevisionLimit() {
        return m_defaultNumberOfRevisions;
    }

    public static void setChangelistLimit(final int changelistLimit) {
        // The assert runs only with assertions enabled; otherwise values below LOAD_ALL are stored
        // unchecked.
        assert (changelistLimit >= LOAD_ALL); 

        m_defaultNumberOfChangelists = changelistLimit;
    }

    public static void setRevisionLimit(final int revisionLimit) {
        assert (revisionLimit >= LOAD_ALL); 

        m_defaultNumberOfRevisions = revisionLimit;
    }

    /**
     * Returns the first ASN of a window of getChangelistLimit() changelists ending at asn, never
     * below 1. For example, with asn 1500 and limit 1000 it returns 1500 - 999 = 501; with asn 200
     * it returns max(-799, 1) = 1. A limit of 0 gives asn + 1.
     */
    public static int getStartAsn(final int asn) {
        final int startAsn;
        
        if (isNumberOfChangelistsLimited()) {
            startAsn = Math.max(asn - (getChangelistLimit() - 1), 1);
        }
        else {
            // With no limit, the window always starts at the first changelist.
            startAsn = 1;
        }

        return startAsn;
    }


    /**
     * Builds a filter with every criterion switched off and neutral values in the range, user and
     * time fields, for callers to switch on what they need.
     */
    public static VArchivingSequenceFilter createFilter() {

        final VArchivingSequenceFilter asnFilter = new VArchivingSequenceFilter();

        asnFilter.m_bASNActive = false;
        asnFilter.m_ASNEnd = 0;
        asnFilter.m_ASNStart = 0;

        asnFilter.m_bUserActive = false;
        asnFilter.m_User = "";

        asnFilter.m_bSubmitTimeActive = false;
        asnFilter.m_SubmitTimeStart = AConvertor.NULL_DATE_AND_TIME;
        asnFilter.m_SubmitTimeEnd = AConvertor.NULL_DATE_AND_TIME;

        return asnFilter;
    }

    /**
     * Activates the ASN range ending at lastChangelistNumber and starting at getStartAsn of it;
     * with last 1500 and limit 1000 the range is 501 to 1500.
     */
    public static VArchivingSequenceFilter getDefaultChanglistFilter(final int lastChangelistNumber)
    {
        final VArchivingSequenceFilter asnFilter = createFilter();

        asnFilter.m_bASNActive = true;
        asnFilter.m_ASNEnd = lastChangelistNumber;
        asnFilter.m_ASNStart = getStartAsn(lastChangelistNumber);

        return asnFilter;
    }

    /**
     * Uses the given bounds as they are, with no changelist limit applied and no check on their
     * order.
     */
    public static VArchivingSequenceFilter getChanglistFilter(final int startAsn, final int endAsn) {

        final VArchivingSequenceFilter asnFilter = createFilter();

        asnFilter.m_bASNActive = true;
        asnFilter.m_ASNEnd = endAsn;
        asnFilter.m_ASNStart = startAsn;

        return asnFilter;
    }
}
