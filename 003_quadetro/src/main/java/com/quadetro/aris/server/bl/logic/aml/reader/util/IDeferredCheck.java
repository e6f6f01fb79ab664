/*
 * Callback queued in ACheckManager and run with the id that is fired.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.util;

import com.quadetro.aris.server.bl.logic.aml.reader.AMLImportException;

public interface IDeferredCheck
{
  void doCheck(String id) throws AMLImportException;
}
