package com.quadetro.aris.server.bl.logic.scriptadmin.codegen.impl;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;

/**
 * the "main" view represented as a (dummy) group rule, so that its functions
 * live in a namespace like those of any other group
 */
public class AGlobalNamespace extends AGroupRule {
	/**
	 * Root namespace: there is no parent and no element, so getElement() returns null and the
	 * indent is 0.
	 */
	AGlobalNamespace(AObjectModelDefinition oOMD) {
		super(oOMD);
	}
}
