/*
 * A restore step: run performs it with progress reporting; onFailure handles its failure.
 */
package com.quadetro.dl.backup;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLProgress;

interface IRestoreStep {

	void run(ARestoreStepContext context, IDLProgress progress)
			throws DLException;

	void onFailure(ARestoreStepContext context) throws DLException;

}
