/*
 * Activity with no members beyond those common to all activities.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

public interface BpelEmpty extends BpelActivity {

}
