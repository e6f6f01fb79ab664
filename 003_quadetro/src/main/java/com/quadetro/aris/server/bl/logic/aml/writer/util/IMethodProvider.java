package com.quadetro.aris.server.bl.logic.aml.writer.util;

import com.quadetro.aris.server.method.IMethodInstance;

/**
 * Interface for classes providing the current method instance.
 */
public interface IMethodProvider {

	/**
	 * Returns the current method instance.
	 */
	public IMethodInstance getMethod();
}
