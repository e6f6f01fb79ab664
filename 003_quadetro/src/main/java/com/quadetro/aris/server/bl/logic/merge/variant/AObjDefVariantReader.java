/*
 * Reads how many variants each collected object definition has and stores that count back into its
 * info object. getParams packs the GUIDs of all infos into one GUID-array parameter. execute then
 * looks up each info's object in the given object net by its OID and records the length of its
 * variant array.
 */
package com.quadetro.aris.server.bl.logic.merge.variant;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamGUIDArray;

import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

class AObjDefVariantReader extends AVariantBaseReader
{
	private Collection m_infos;
	
	AObjDefVariantReader(long nDBSession, Collection infos)
	{
		super(nDBSession);
		m_infos = infos;
	}

	protected void execute(IUserObjectNet unovis)
		throws AException
	{
		// A failure on one entry is logged and skipped, so the remaining infos still get their
		// counts while the failed one keeps whatever count it already had.
		for (Iterator it = m_infos.iterator(); it.hasNext();) {
			AObjDefVariantInfo info = (AObjDefVariantInfo) it.next();
			try {
				IObjDef objdef = (IObjDef) unovis.getArisObject(info.getOID());
				info.setNumberOfVariants(objdef.getVariants().length);
			} catch (Exception e) {
				Logger logger = Logger.getLogger("com.quadetro.aris.server.Exceptions");
				logger.log(Level.SEVERE, "Exception!", e);
			}
		}
	}

	protected AUCParam[]  getParams()
		throws AException
	{
		// The array is sized from the collection and filled in its iteration order; an empty
		// collection yields an empty GUID array.
		IGUID [] guids = new IGUID[m_infos.size()];
		int idx = 0;
		
		for (Iterator it = m_infos.iterator(); it.hasNext();)
			guids[idx++] = ((AObjDefVariantInfo) it.next()).getGuid();
		
		return new AUCParam[] {
			new AUCParamGUIDArray(guids)
		};
	}

	protected int getUseCaseID()
		throws AException
	{
		return 22054;
	}
}
