/*
 * Recomputes stale save-point values below the root OIDs of a database and writes them through an
 * import project; the second form also reports progress to an output sink.
 */
package com.quadetro.aris.server.bl.logic.bo.synchronize;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;

public interface IBOSynchronize
{
   public void synchronize( IBOImportProject _p, long _id, IOID[] _root ) throws ABOException;

   public void synchronize( IBOOut _out, IBOImportProject _p, long _id, IOID[] _root ) throws ABOException;
}
