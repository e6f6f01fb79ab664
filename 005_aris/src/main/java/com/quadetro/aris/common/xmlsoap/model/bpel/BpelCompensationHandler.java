/*
 * Compensation handler with no members of its own beyond the inherited activity and compensate
 * slots.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

public interface BpelCompensationHandler extends BpelActivityOrCompensateContainer {

}
