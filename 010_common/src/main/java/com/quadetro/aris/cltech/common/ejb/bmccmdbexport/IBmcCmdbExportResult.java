/*
 * Remote interface for an export result, adding nothing to IBaseObject.
 */
package com.quadetro.aris.cltech.common.ejb.bmccmdbexport;

import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

public interface IBmcCmdbExportResult extends IBaseObject {

}
