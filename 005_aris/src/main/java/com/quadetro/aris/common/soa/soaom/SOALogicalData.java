/*
 * Marker subtype of SOAObject for logical data that adds no members.
 */
package com.quadetro.aris.common.soa.soaom;

public interface SOALogicalData extends SOAObject {

}
