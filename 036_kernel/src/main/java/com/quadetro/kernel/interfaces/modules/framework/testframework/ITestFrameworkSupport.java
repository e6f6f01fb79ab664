package com.quadetro.kernel.interfaces.modules.framework.testframework;

/**
 * An element that GUI tests find by its test ID.
 */
public interface ITestFrameworkSupport {

	String getTestID();

	void setTestID(String testId);
}
