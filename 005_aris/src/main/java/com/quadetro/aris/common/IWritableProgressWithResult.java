package com.quadetro.aris.common;

import com.quadetro.aris.common.cl.framework.result.IWritableActionResult;

/**
 * Interface for containers for progress status, errors and result
 */
public interface IWritableProgressWithResult extends IWritableProgress, IWritableActionResult
{
}
