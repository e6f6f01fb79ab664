/*
 * Declares an empty interface that adds nothing to IArisWebComponentBI and only inherits its
 * contract.
 */
package com.quadetro.aris.cltech.common.core.xireport;

import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;

public interface IXiReportBI extends IArisWebComponentBI
{
}
