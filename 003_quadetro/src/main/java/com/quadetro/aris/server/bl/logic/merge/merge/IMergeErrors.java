/*
 * Merge error codes: joins the two inherited error interfaces and adds three codes, 40700 to
 * 40702.
 */
package com.quadetro.aris.server.bl.logic.merge.merge;

import com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorBI;
import com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorBI;

public interface IMergeErrors extends ICopyErrorBI, IMergeErrorBI {
   int UNHANDLED_ERROR = 40700;
   int ERROR_IMPORT_LANGUAGE_NOT_ALLOWED = 40701;
   int ERROR_VERSIONING_NO_SUBMIT_RIGHT = 40702;
}
