/*
 * Tags backups of aris schema version 25 with a sub-version property of 2.
 */
package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.dl.IBackupVersionTextInterceptor;
import com.quadetro.dl.vschema.ISchema;

import java.util.Properties;

public class AArisVersionTextInterceptor implements IBackupVersionTextInterceptor {

	@Override
	public boolean isApplicable(ISchema schema) {
		return schema.getVersion() == 25 && schema.getName().equalsIgnoreCase("aris");
	}

	@Override
	public void modifyProperties(Properties properties) {
		// ALDAPColumnRestoreInterceptor applies only when this property is absent, empty or below
		// 2.
		properties.setProperty("aris-adb-sub-version", "2");
	}
}
