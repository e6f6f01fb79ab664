/*
 * Report operations that add nothing beyond those inherited from IArisWebComponentOperations.
 */
package com.quadetro.aris.cltech.common.corba.xireport;

import com.quadetro.aris.cltech.common.corba.web.IArisWebComponentOperations;

public interface IXiReportOperations extends IArisWebComponentOperations {
}
