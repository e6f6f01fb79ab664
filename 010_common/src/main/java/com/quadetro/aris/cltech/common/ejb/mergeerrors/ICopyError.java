package com.quadetro.aris.cltech.common.ejb.mergeerrors;

import com.quadetro.aris.cltech.common.ejb.errorcommon.IErrorCommon;

/**
 * Interface ICopyError
 *
 */
public interface ICopyError extends IErrorCommon
{
}
