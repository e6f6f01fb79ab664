/*
 * Configures the LIDL target, whose driver is a class of this product and whose URL is the fixed
 * text none. It sets startdb to no and turns off both password flags, so generateProperties writes
 * neither arisadm_pwd_ nor dbadmin_pwd_.
 */
package com.quadetro.aris.server.tools.dlcfggen;

import java.util.Properties;

class ALIDLLockServiceCfg extends ALockServiceCfg {

	ALIDLLockServiceCfg(Properties props) {
		super(props);
	}

	@Override
	String getDBMSName() {
		return "Generic LIDL";
	}

	@Override
	String getPwdErrorCode() {
		return "e;1017";
	}

	@Override
	String getDriver() {
		return "com.quadetro.aris.server.xil.dl.ALIDLDriver";
	}

	@Override
	String getURL() {
		return "none";
	}

	@Override
	String getArisAdmUser() {
		return "aris71";
	}

	@Override
	String getDLMappingClass() {
		return "com.quadetro.dl.mapimpl.lidl.dl.AMapping";
	}

	@Override
	String getLSMappingClass() {
		return "com.quadetro.dl.mapimpl.lidl.AMapping";
	}

	@Override
	String getArisAdmSchema() {
		return "aris71adm";
	}
	
	@Override
	String getStartDB() {
		return "no";
	}
	
	@Override
	boolean hasDBAdminPW() {
		return false;
	}
	
	@Override
	boolean hasArisAdmPW() {
		return false;
	}
}
