/*
 * Values accepted in the mapping input key; createLockServiceCfg matches each constant by its
 * exact name.
 */
package com.quadetro.aris.server.tools.dlcfggen;

enum DbMapping {
	ORA,
	SYB,
	SYB_LOCAL,
	SYB_DEV,
	DB2,
	SQL,
	LIDL,
	OLITE,
	DERBY, 
	HSQL
}
