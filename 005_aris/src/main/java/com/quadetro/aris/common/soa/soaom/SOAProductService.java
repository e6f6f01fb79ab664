/*
 * Product or service acting as a realization of a service type.
 */
package com.quadetro.aris.common.soa.soaom;

public interface SOAProductService extends SOARealization {

}
