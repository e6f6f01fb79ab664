/*
 * Single-call contract: execute runs the whole algorithm or throws AException.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

import com.quadetro.aris.common.AException;

public interface IAlgorithm
{
	public void execute() throws AException;
}
