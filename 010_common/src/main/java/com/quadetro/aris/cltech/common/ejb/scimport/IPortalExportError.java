/*
 * Remote business interface that extends IBaseObject and declares no methods of its own.
 */
package com.quadetro.aris.cltech.common.ejb.scimport;

import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

public interface IPortalExportError extends IBaseObject {
    
}
