package com.quadetro.aris.server.tl.oracleidentityservice;

import com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisldap.AExternalIdentityHelper;
import com.quadetro.aris.server.arisldap.implementation.AEISystemSearchValues;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.common.externalidentityservice.ExtServiceException;
import com.quadetro.aris.server.common.externalidentityservice.IAttributeInfo;
import com.quadetro.aris.server.common.externalidentityservice.IExternalObjectInfo;
import com.quadetro.aris.server.common.externalidentityservice.ILookupExternalIdentityService;
import com.quadetro.aris.server.common.externalidentityservice.ITextAttrInfo;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class AOISHelper
{
	/**
	 * get a VRoleInfo object 
	 * @param objDef
	 * @param lang
	 * @return
	 * @throws AULException 
	 */
	public static VRoleInfo createRoleInfo(IObjDef objDef, ILanguage lang) throws AULException {
		VLDAPInfo roleInfo = AExternalIdentityHelper.createDefaultVLDAPInfo();
		roleInfo.m_ARISName = objDef.getName(lang);

		IAttrDef attrDef = objDef.getAttrDef(3802, lang);
		// A missing attribute gives null, which fails instanceof, so m_UniqueVal keeps the default
		// from createDefaultVLDAPInfo.
		if (attrDef instanceof IAttrTextDef)
			roleInfo.m_UniqueVal = ((IAttrTextDef) attrDef).getText();

		return createRoleInfo(roleInfo, objDef.getOID());
	}

	public static VRoleInfo createRoleInfo(VLDAPInfo roleInfo, IOID roleObjDefOID) {
		VRoleInfo result = new VRoleInfo();
		result.m_role = ABLHelper.createNodeId(roleObjDefOID);
		result.m_roleInfo = roleInfo;
		return result;
	}

	/**
	 * get a ILanguage for account in actual IUserObjectNet
	 * @param net
	 * @return
	 * @throws AULException
	 */
	public static ILanguage getCurrentILanguage(IUserObjectNet net) throws AULException {
		return AOISHelper.getLanguage(net, net.getManager().getLanguage());
	}

	/**
	 * get a ILanguage for language-ID oidLang 
	 * @param net
	 * @param oidLang
	 * @return
	 * @throws AULException
	 */
	public static ILanguage getLanguage(IUserObjectNet net, IOID oidLang) throws AULException {
		return (ILanguage) net.getArisObject(oidLang);
	}

	/**
	 * get a IObjDef in IUserObjectNet
	 * @param net
	 * @param vNodeId
	 * @return
	 * @throws AULException
	 */
	public static IObjDef getObjDefFromNet(IUserObjectNet net, VNodeId vNodeId) throws AULException {
		// Returns null when the OID resolves to nothing or to an object that is not an IObjDef.
		IObjDef result = null;
		IArisObject arisObj = net.getArisObject(ABLHelper.createOID(vNodeId));
		if (arisObj instanceof IObjDef) {
			result = (IObjDef) arisObj;
		}
		return result;
	}

	/**
	 * 
	 * @param vLDAPInfo2objDef
	 * @param lang
	 * @param objHandler
	 * @return Map &lt;VLDAPInfo, Boolean&gt; 
	 * 			(value is a result of updating for this particular attributes of this particular vLDAPInfo)
	 */
	public static Map<VLDAPInfo, Boolean> updateAttributes(	Map<VLDAPInfo, IObjDef> vLDAPInfo2objDef,
															ILanguage lang,
															ILookupExternalIdentityService objHandler) {
		// An empty map is rejected just like null, so callers must check for at least one entry
		// first.
		if (null == objHandler || null == vLDAPInfo2objDef || 0 == vLDAPInfo2objDef.size()) {
			throw new IllegalArgumentException("Update attributes: illegal values for parameters!!!");
		}

		// One entry per input key; true means at least one attribute of that object definition
		// changed.
		Map<VLDAPInfo, Boolean> result = new HashMap<VLDAPInfo, Boolean>();
		for (Entry<VLDAPInfo, IObjDef> entry : vLDAPInfo2objDef.entrySet()) {
			boolean bUpdate = updateAttributes(lang, objHandler, entry.getKey(), entry.getValue());
			result.put(entry.getKey(), bUpdate);
		}
		return result;
	}

	/**
	 * Modifies AttributeDefinition - texts with the {@link IExternalObjectInfo} looked up at the external service.
	 * @param lang language
	 * @param objHandler external service
	 * @param vLDAPInfo importation file data
	 * @param objDef to attribute-modifying objDef object
	 * @return true, if any attribute was changed - false else 
	 */
	public static boolean updateAttributes(	ILanguage lang,
											ILookupExternalIdentityService objHandler,
											VLDAPInfo vLDAPInfo,
											IObjDef objDef) {
		if (null == objHandler || null == vLDAPInfo || null == objDef) {
			throw new IllegalArgumentException("Update attributes: illegal values for parameters!!!");
		}
		IExternalObjectInfo externalInfo = null;
		// If the lookup fails, nothing is written and the entry counts as not updated.
		try {
			externalInfo = objHandler.lookupObject(new AEISystemSearchValues(vLDAPInfo.m_ARISName,
					vLDAPInfo.m_UniqueVal));
		} catch (ExtServiceException e) {
			e.printStackTrace();
			return false;
		}

		// If the lookup gives null, the overload below throws IllegalArgumentException.
		return updateAttributes(lang, externalInfo, vLDAPInfo, objDef);
	}

	/**
	 * Modifies AttributeDefinition - texts with list of given {@link IExternalObjectInfo}.
	 * @param lang language
	 * @param externalInfo external object data
	 * @param vLDAPInfo importation file data
	 * @param objDef to attribute-modifying objDef object
	 * @return true, if any attribute was changed - false else 
	 */
	public static boolean updateAttributes(	ILanguage lang,
											IExternalObjectInfo externalInfo,
											VLDAPInfo vLDAPInfo,
											IObjDef objDef) {
		if (null == externalInfo || null == vLDAPInfo || null == objDef) {
			throw new IllegalArgumentException("Update attributes: illegal values for parameters!!!");
		}

		boolean bUpdateAttributes = false;
		try {
			// Writes m_UniqueVal first; a null or blank value is skipped and counts as no change.
			boolean bUCilePlain = updateTextAttribute(objDef, lang, 3802, vLDAPInfo.m_UniqueVal);
			bUpdateAttributes = bUCilePlain;
			// The update call comes before the ||, so it always runs; with the flag first it would
			// be skipped once the flag was already true.
			bUpdateAttributes = updateTextAttribute(	objDef,
														lang,
														3673,
														"2")
								|| bUpdateAttributes;

			// Each external attribute is written under its own attribute type, as text. Values
			// that are not ITextAttrInfo use toString().
			for (Iterator<Entry<Integer, IAttributeInfo>> qqq = externalInfo.getAttributes().entrySet().iterator(); qqq.hasNext();) {
				Entry<Integer, IAttributeInfo> oneEntry = qqq.next();
				int iAttributeType = oneEntry.getKey();

				IAttributeInfo attrValue = oneEntry.getValue();
				String attrValue4UpdateObjDef = attrValue.toString();
				if (attrValue instanceof ITextAttrInfo)
					attrValue4UpdateObjDef = ((ITextAttrInfo) attrValue).getTextValue();

				boolean bUCilePref = updateTextAttribute(objDef,
															lang,
															iAttributeType,
															attrValue4UpdateObjDef);
				// Same as bUpdateAttributes || bUCilePref, but the update call above has already
				// run whatever the flag was.
				bUpdateAttributes = (!bUCilePref ? bUpdateAttributes : bUCilePref);
			}
		} catch (AULException e) {
			e.printStackTrace();
		}
		return bUpdateAttributes;
    }

	/**
	 * Update (update/create) attribute at {@link IObjDef} with new values (AttrTextDefs only) 
	 * @param objDef to attribute-modifying objDef object
	 * @param lang
	 * @param iAttributeType
	 * @param newAttributeValue
	 * @return
	 * @throws AULException
	 */
	public static boolean updateTextAttribute(IObjDef objDef,
			ILanguage lang,
			int iAttributeType,
			String newAttributeValue) throws AULException {
		// Null or whitespace-only values never overwrite or create an attribute.
		if (null == newAttributeValue || 0 == newAttributeValue.trim().length())
			return false;

		// Assumes the attribute type is a text attribute; any other kind fails this cast with
		// ClassCastException.
		IAttrTextDef atd = (IAttrTextDef) objDef.getAttrDef(iAttributeType, lang, true);
		if (null != atd) {
			// existing attribute: update text if changed
			String oldAttributeValue = atd.getText();
			// Case-insensitive compare: a value that differs only in letter case is left unchanged
			// and reports false.
			if (null != oldAttributeValue && 0 == newAttributeValue.compareToIgnoreCase(oldAttributeValue)) {
				return false;
			}
			atd.setText(newAttributeValue);
			return true;
		}
		// Counts as changed only when a new attribute was created.
		return (null != (objDef.createAttrTextDef(	iAttributeType, lang, newAttributeValue, false)));
    }

	/**
	 * deletes all ORACLE Identity Service references at {@link IObjDef} by removing these attributes 
	 * @param objDefs
	 * @param lang
	 */
	public static void removeOISReference(Collection<IObjDef> objDefs, ILanguage lang) {
		// Both attributes are removed from each object definition. A failed delete is swallowed,
		// so the loop moves on to the rest.
		for (Iterator<IObjDef> qqq = objDefs.iterator(); qqq.hasNext();) {
			IObjDef objDef = qqq.next();
			deleteAttribute(objDef, 3802, lang);
			deleteAttribute(objDef, 3673, lang);
		}
	}

	/**
	 * Deletes the {@link IAttrDef} from {@link IObjDef}, if exists
	 * @param objDef 
	 * @param iAtn
	 * @param lang
	 */
	public static void deleteAttribute(IObjDef objDef, int iAtn, ILanguage lang) {
		try {
            // A missing attribute is a no-op. Errors are printed, not thrown, so callers cannot
            // tell whether anything was deleted.
            IAttrDef attrDef = objDef.getAttrDef(iAtn, lang, true);
            if (null != attrDef)
            	attrDef.delete();
        } catch (AULException e) {
            e.printStackTrace();
        }
	}
}
