package com.quadetro.aris.client.arisloader;

import java.security.AccessControlContext;
import java.security.Permission;

// this manager checks all permissions against the given access control context
class ASecurityManager extends SecurityManager {
	private AccessControlContext m_context;

	ASecurityManager(AccessControlContext context) {
		m_context = context;
	}

	@Override
	public void checkPermission(Permission permission) {
		m_context.checkPermission(permission);
	}
}
