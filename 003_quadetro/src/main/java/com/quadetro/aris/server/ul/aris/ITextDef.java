/*
 * A text definition with GUID and last-updated data that lists its ITextOcc occurrences and
 * exposes a writable GUID and an int of reorg flags.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.ul.AULException;

public interface ITextDef extends IAttrDefObject, IHasGUID, IHasLastUpdated {
	public ITextOcc[] getTextOccs() throws AULException;
	
	public void setGUID(IGUID guid) throws AULException;

	public int getReorgFlags() throws AULException;
	public void setReorgFlags(int reorgFlags) throws AULException;
}
