package com.quadetro.aris.server.bl.logic.variants.logic.exception;

import com.quadetro.aris.cltech.common.core.variants.IVariantsErrorBI;

/**
 * The interface IVariantsErrorCodes provides the error codes of the variants.
 */
public interface IVariantsErrorCodes extends IVariantsErrorBI
{

} // end of class
