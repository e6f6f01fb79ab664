/*
 * ARIS group access that adds creating a new group by name.
 */
package com.quadetro.aris.common.soa.soaom.impl.aris;

import com.quadetro.aris.common.soa.soaom.SOAException;

/**
 * Interface for accessing ARIS groups.
 *
 */
public interface SOAArisAccessForGroup extends SOAArisAccessForElement {
  SOAArisAccessForGroup createGroup(String name) throws SOAException;

}
