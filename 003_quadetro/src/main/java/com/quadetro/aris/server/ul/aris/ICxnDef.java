/*
 * Declares a connection definition that combines source and target access, permission checks and
 * connectable definition behavior, and lists its occurrences in models.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;

public interface ICxnDef extends ICxnDefBase, IPermission, IConnectableDef {

    ICxnOcc[] getCxnOccs() throws AULObjectNotInNetException, AULException;

    boolean hasOccurenceInModelWithWriteAccess() throws AULException;

}
