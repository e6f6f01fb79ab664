/*
 * Organizational element acting as a realization of a service type.
 */
package com.quadetro.aris.common.soa.soaom;

public interface SOAOrganizationalElement extends SOARealization {

}
