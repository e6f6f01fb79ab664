/*
 * A filtering step: it takes a container through setDependencyContainer and runs its work through
 * filterContent.
 */
package com.quadetro.aris.server.bl.logic.aml.writer;

public interface IContentFilteringAlgorithm {
	public void setDependencyContainer(IContentFilteringContainer container);
	public void filterContent() throws AContentFilteringException;
}
