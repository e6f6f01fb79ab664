/*
 * Marker subtype of SOAObject for capabilities that adds no members.
 */
package com.quadetro.aris.common.soa.soaom;

public interface SOACapability extends SOAObject {

}
