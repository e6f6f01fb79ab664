/*
 * Export-layer error codes offset from 4000; UNIT_NOT_FOUND (4001) is thrown by the time-span
 * format.
 */
package com.quadetro.aris.server.bl.logic.bo.rules;

import com.quadetro.aris.server.bl.logic.bo.IBOExceptionConstant;

public interface IBOExportExceptionConstant extends IBOExceptionConstant {

  int EXPORT_BASE = 4000;
  int UNIT_NOT_FOUND = EXPORT_BASE + 1;
  int DB_IS_LOCKED = EXPORT_BASE + 2;
}
