/*
 * Declares checks of the current user's function rights, either by function ID or for font and
 * user administration.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.permissions;

import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;

/**
 * Check function rights in use case context.
 */
public interface IFunctionRightHelper {

  boolean hasFunctionRight(int iFunctionId) throws AAttrMaintainException;

  boolean hasFontAdminRight() throws AAttrMaintainException;

  boolean hasUserAdminRight() throws AAttrMaintainException;
}
