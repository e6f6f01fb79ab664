/*
 * Refreshes the attributes of object definitions from an external identity service, reporting for
 * each VLDAPInfo whether any attribute changed. The constructor hands the OIDs of the map to the
 * superclass as the use-case parameter, and execute resolves them to object definitions, gets the
 * current language and passes everything to AOISHelper.updateAttributes, which looks each entry up
 * through m_objHandler.
 */
package com.quadetro.aris.server.tl.oracleidentityservice;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.common.externalidentityservice.ILookupExternalIdentityService;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Updates attributes of the object definitions belonging to {@link VLDAPInfo} elements
 */
class AObjectAttributeUpdater extends ARoleExecuter
{

	private final ILookupExternalIdentityService m_objHandler;
	private final Map<VLDAPInfo, IOID> m_itemDataMap;

	protected AObjectAttributeUpdater(	long lID,
										ILookupExternalIdentityService objHandler,
										Map<VLDAPInfo, IOID> itemDataMap) {
		// itemDataMap must be non-null; its values are copied into the OID array in the map's
		// iteration order.
		super(	lID,
				71003,
				new AUCParamOIDArray(itemDataMap.values().toArray(new IOID[itemDataMap.values().size()])));
		m_itemDataMap = itemDataMap;
		m_objHandler = objHandler;
	}

	public Map<VLDAPInfo, Boolean> updateAttributes() throws ServerException {
		return (Map<VLDAPInfo, Boolean>) run();
	}

	@Override
	protected Object execute(IUserObjectNet ain_userObjectNet) throws ServerException {
		try {
			ILanguage lang = AOISHelper.getCurrentILanguage(ain_userObjectNet);
			// If no OID resolves to an object definition, the loaded map is empty and
			// AOISHelper.updateAttributes throws IllegalArgumentException, which the catch below
			// does not handle.
			return AOISHelper.updateAttributes(loadObjDefs(ain_userObjectNet, m_itemDataMap), lang, m_objHandler);
		} catch (AULException e) {
			throw AServerExceptionFactory.createServerException(e.getMessage(), 42504, e);
		}
	}

	/**
	 * load all {@link IObjDef} defined by the OIDs contained in the given map
	 * @param ain_userObjectNet
	 * @param itemDataMap
	 * @return Map of {@link VLDAPInfo} to loaded {@link IObjDef}
	 */
	private static Map<VLDAPInfo, IObjDef> loadObjDefs(	IUserObjectNet ain_userObjectNet,
														Map<VLDAPInfo, IOID> itemDataMap) {
		// Entries whose OID does not resolve to an IObjDef, or whose lookup throws, are left out
		// after printing the stack trace, so the result can be smaller than itemDataMap.
		Map<VLDAPInfo, IObjDef> result = new HashMap<VLDAPInfo, IObjDef>();
		for (Iterator<Entry<VLDAPInfo, IOID>> qqq = itemDataMap.entrySet().iterator(); qqq.hasNext();) {
			Entry<VLDAPInfo, IOID> entry = qqq.next();
			IOID oid = entry.getValue();
			try {
	            IArisObject ao = ain_userObjectNet.getArisObject(oid);
	            if (ao instanceof IObjDef) {
	            	result.put(entry.getKey(), (IObjDef)ao);
	            }
            } catch (AULException e) {
	            e.printStackTrace();
            }
        }
		return result;
	}

}
