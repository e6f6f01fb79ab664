/*
 * Progress sink that also records a merge run's outcome: success, warnings, error code and
 * message, and the source-to-target OID mapping.
 */
package com.quadetro.aris.server.bl.logic.merge.merge;

import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.IOID;

import java.util.Map;

public interface IMergeProgressResult extends IWritableProgress {
   void setErrorMsg(String errorMsg);

   void setSuccessful(boolean successful);

   void setMapping(Map<IOID, IOID> mapping);

   void setErrorCode(int errorCode);

   void setWarnings(boolean warnings);
}
