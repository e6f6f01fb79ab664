package com.quadetro.aris.common.soa.soaom;

/**
 * SOA KPI Instance
 *
 */
public interface SOAKPIInstance extends SOAObject {
	
}
