/*
 * Names a table by test ID, which is the constant name.
 */
package com.quadetro.aris.client.components.agebase.common.testid;

public enum APATableID implements ITestID{

	PD_DEPLOY_MESSAGES;

	@Override
	public String getTestID() {
		return this.name();
	}

}
