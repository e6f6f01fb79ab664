/*
 * Common contract for the test ID strings the enums in this package supply.
 */
package com.quadetro.aris.client.components.agebase.common.testid;

public interface ITestID {

	String getTestID();
}
