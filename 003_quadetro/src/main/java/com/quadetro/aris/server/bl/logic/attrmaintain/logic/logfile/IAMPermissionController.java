/*
 * Declares how items without write permission are recorded in a language, either a set at once or
 * a single object. It extends IAMControllerGetter, so callers can also reach the controller that
 * holds the results.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile;

import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.ILanguage;

import java.util.Set;

/**
 * IAMPermissionController
 */
public interface IAMPermissionController extends IAMControllerGetter
{

    void setItemsWithNoWritePermissions(Set setUsers, ILanguage lan) throws AAttrMaintainException;

    void setItemWithNoWritePermissions(IAttrDefObject inst, ILanguage lan) throws AAttrMaintainException;

}
