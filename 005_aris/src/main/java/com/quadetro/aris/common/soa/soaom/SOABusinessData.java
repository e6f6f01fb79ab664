/*
 * Marker subtype of SOAObject for business data that adds no members.
 */
package com.quadetro.aris.common.soa.soaom;

public interface SOABusinessData extends SOAObject {

}
