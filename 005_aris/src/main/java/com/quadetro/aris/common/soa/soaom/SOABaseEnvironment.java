package com.quadetro.aris.common.soa.soaom;

/**
 * Base interface implements by every other SOA environments.
 *
 */
public interface SOABaseEnvironment {

}
