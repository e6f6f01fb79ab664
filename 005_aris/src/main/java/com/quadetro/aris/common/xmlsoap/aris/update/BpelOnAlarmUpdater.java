package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.ArisBpelUtils;
import com.quadetro.aris.common.xmlsoap.aris.common.EdgeDirection;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivity;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelOnAlarm;
import com.quadetro.aris.common.xmlsoap.utils.BpelUtils;

/**
 * Class to update an ON-ALARM element.
 */
public class BpelOnAlarmUpdater extends NodeUpdaterBase {
    
    /**
     * Creates a new ON-ALARM updater.
     * 
     * @param graphNavigation graph navigation
     * @param onAlarmNode ARIS ON-ALARM node
     * @param onAlarm     ON-ALARM element
     */
    public BpelOnAlarmUpdater(IBpelGraphNavigation graphNavigation, IArisBpelNode onAlarmNode, BpelOnAlarm onAlarm) {
        super (graphNavigation, onAlarmNode, onAlarm);
    }

    /**
     * Returns the ON-ALARM.
     * 
     * @return ON-ALARM.
     */
    protected final BpelOnAlarm getOnAlarm() {
        // The constructor only accepts a BpelOnAlarm, so this cast matches the element passed in.
        return (BpelOnAlarm) getBpelElement ();
    }

    /**
     * Indicates if the allocation model is required.
     * 
     * @return <code>true</code>.
     */
    @Override protected boolean useAllocationModel() {
        // Always true, so this element is always updated with the allocation model.
        return true;
    }

    /**
     * Updates additional properties.
     * This implementation updates:
     * <ul>
     *   <li>activity
     * </ul>
     * 
     * @exception ArisBpelExcpetion in case of internal errors
     * @exception ProcessMalformedException on malformed processes.
     */
    @Override protected void updateAdditionalProperties () throws ArisBpelExcpetion, ProcessMalformedException {
        // The base class properties are updated before the contained activity is linked.
        super.updateAdditionalProperties ();

        // activity
        BpelActivity activity = BpelUtils.getContainedBpelActivity (getOnAlarm ());
        // The symbol number is taken from the nested activity, so any activity type inside the
        // on-alarm is linked with its own symbol.
        updateAssignedBpelElement (activity, 598, EdgeDirection.OUTGOING, ArisBpelUtils.getSymbolNumFromActivity (activity));
    }
}
