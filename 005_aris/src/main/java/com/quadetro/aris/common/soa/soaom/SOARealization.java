/*
 * SOA object that realizes a service type, which getRealizedServiceType returns.
 */
package com.quadetro.aris.common.soa.soaom;

public interface SOARealization extends SOAObject {

  SOAServiceType getRealizedServiceType() throws SOAException;

}
