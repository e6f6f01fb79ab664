/*
 * Adds an abort() operation to the IProgress contract, which AMultiProgress implements.
 */
package com.quadetro.aris.client.common.logic;

import com.quadetro.aris.common.IProgress;

public interface IMultiProgress extends IProgress {
    public void abort();
}
