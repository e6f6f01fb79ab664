/*
 * Edits changelist filter settings through three filter parts (user, date and changelist number)
 * and translates the enabled ones into a server-side archiving sequence filter. The parts are
 * handed to the superclass through init. createExternalFilterObject asks getUsageFilter, by part
 * name, which parts are active, and copies each active part's values into a fresh filter obtained
 * from the versioning options.
 */
package com.quadetro.aris.client.serverproxy.versioning.data;

import com.quadetro.aris.client.common.gui.controls.filter.AAbstractExternalFilter;
import com.quadetro.aris.client.common.gui.controls.filter.filterparts.AFilterPartChangelistNumber;
import com.quadetro.aris.client.common.gui.controls.filter.filterparts.AFilterPartDate;
import com.quadetro.aris.client.common.gui.controls.filter.filterparts.AFilterPartUser;
import com.quadetro.aris.client.serverproxy.versioning.data.implementation.AVersioningProxyOptions;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * <h2>Server Changelist Filter</h2>
 * <p>
 * The <b>AServerChangelistFilter</b> builds a list of ChangelistFilterParts for
 * the Data Model. It contains user name change filter part, a date change filter
 * part, and a change list number filter part.
 * </p>
 * 
 */
public class AServerChangelistFilter 
extends AAbstractExternalFilter<VArchivingSequenceFilter>
{
    private final AFilterPartUser m_filterPartUser; 
    private final AFilterPartDate m_filterPartDate; 
    private final AFilterPartChangelistNumber m_filterPartChangelistNumber;
    
    /**
     * Shared by every instance; its single && operator is passed to the superclass constructor
     * before the parts exist.
     */
    private static List<String> OPERATORS = new ArrayList<String>();
    
    static
    {
        OPERATORS.add("&&");
    }

    /**
     * Constructor of this class
     */
    public AServerChangelistFilter(Locale locale)
    {
        super(OPERATORS);
        List filterParts = new ArrayList();
        m_filterPartUser = new AFilterPartUser(locale);
        m_filterPartDate = new AFilterPartDate(locale);
        m_filterPartChangelistNumber = new AFilterPartChangelistNumber(locale);
        filterParts.add(m_filterPartUser);
        filterParts.add(m_filterPartDate);
        filterParts.add(m_filterPartChangelistNumber);
        // Called only after all three part fields are assigned, so the superclass receives fully
        // created parts.
        init(filterParts);
    }

    /**
     * factory method for VArchivingSequenceFilters 
     * @param enabledFilterPartNames
     * @return
     */
    @Override
    protected VArchivingSequenceFilter createExternalFilterObject(List<String> enabledFilterPartNames)
    {
        // Starts from the base filter from the options; for a part that is not enabled, its active
        // flag and values stay as createFilter set them.
        VArchivingSequenceFilter result = AVersioningProxyOptions.createFilter();
        if (getUsageFilter(m_filterPartUser.getFilterPartName()))
        {
            result.m_bUserActive = true;
            result.m_User = m_filterPartUser.getUser();
        }
        if (getUsageFilter(m_filterPartChangelistNumber.getFilterPartName()))
        {
            result.m_bASNActive = true;
            // Both bounds come from the number part; for example, a lower limit of 10 and a higher
            // limit of 20 are sent as start 10 and end 20.
            result.m_ASNStart = m_filterPartChangelistNumber.getLowerLimit();
            result.m_ASNEnd = m_filterPartChangelistNumber.getHigherLimit();
        }
        if (getUsageFilter(m_filterPartDate.getFilterPartName()))
        {
            result.m_bSubmitTimeActive = true;
            // Both dates are converted to the server's date-and-time type before they are set as
            // the submit-time range.
            result.m_SubmitTimeStart = AConvertor.toVDateAndTime2(m_filterPartDate
                    .getFrom());
            result.m_SubmitTimeEnd = AConvertor.toVDateAndTime2(m_filterPartDate.getUntil());
        }
        return result;
    }
    
    /**
     * Resets the filter
     */
    @Override
    public void reset()
    {
        super.reset();
        // The inherited filter object is set to null before listeners are notified, so they see
        // the reset state.
        m_filterObject = null;
        callFilterChangedListeners();
    }


}
