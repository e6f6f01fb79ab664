/*
 * Gives a use case's initial and result objects, optionally filtered by type, plus a release call.
 */
package com.quadetro.aris.server.arisom.base;

public interface IUseCaseResult {

	public IArisObject[] getInitialObjects();

	public IArisObject[] getResultObjects();

	public IArisObject[] getResultObjects(Class type);

	public void release();
}
