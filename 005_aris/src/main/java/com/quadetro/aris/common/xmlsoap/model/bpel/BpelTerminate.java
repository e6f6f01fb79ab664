/*
 * Activity with no members of its own beyond those common to all activities.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

public interface BpelTerminate extends BpelActivity {

}
