/*
 * Adds no members to IBaseObject; it is the stub type the error convertors cast to and register
 * under.
 */
package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

public interface IChangeManagementError
        extends IBaseObject {
}
