/*
 * Handle to a held symbol lock; calling release gives it up.
 */
package com.quadetro.dl.ls.core.logic;

public interface ISymbolLock
{
	public void release();
}
