package com.quadetro.aris.cltech.common.ejb.mergeerrors;

import com.quadetro.aris.cltech.common.ejb.errorcommon.IErrorCommon;

/**
 * Interface IMergeError
 *
 */
public interface IMergeError extends IErrorCommon
{
}
