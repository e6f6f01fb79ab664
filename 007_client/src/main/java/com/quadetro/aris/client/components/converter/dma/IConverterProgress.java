/*
 * Polled status of a background converter task: finished, interrupted, successful and a failure
 * message; AThreadWrapper implements it.
 */
package com.quadetro.aris.client.components.converter.dma;

public interface IConverterProgress
{
	boolean hasFinished();
	boolean isInterrupted();
	boolean isSuccessful();
	String getExceptionMessage();
}
