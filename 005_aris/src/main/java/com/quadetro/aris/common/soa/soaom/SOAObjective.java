/*
 * Objective in the SOA model; adds nothing beyond SOAObject.
 */
package com.quadetro.aris.common.soa.soaom;

public interface SOAObjective extends SOAObject {

}
