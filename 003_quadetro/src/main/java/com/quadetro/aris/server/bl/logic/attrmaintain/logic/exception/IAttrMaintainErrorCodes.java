/*
 * Exposes the members of IAttrMaintainErrorBI under this package without adding any.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception;

import com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorBI;

public interface IAttrMaintainErrorCodes extends IAttrMaintainErrorBI {

}
