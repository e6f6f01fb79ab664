/*
 * Turns client node ids into the server's variant calls. Each method unpacks an INodeId into three
 * values: the database session id of its database context, the item kind number, and the object
 * OID converted to a VSOID. It then calls the VARIANTS server component, which is resolved once in
 * the constructor. Any exception raised while unpacking or calling, cast failures included, is
 * wrapped in an AVariantsException. getVariants also converts the server's SVariantInfo records
 * into client IVariantInfo objects.
 */
package com.quadetro.aris.client.serverproxy.variants;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ALocalObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.variants.IVariantsBI;
import com.quadetro.aris.cltech.common.core.variants.IVariantsHelper;
import com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo;
import com.quadetro.aris.common.variants.IVariantInfo;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

/**
 * Implementation of the variants access handler.<br>
 * The variants access handler gives access to the functionality of the variants.
 * The handler communicates with the server side (IX/BL) component that implements 
 * methods for accessing variants (retrieve variants, create variant, delete variant).
 */
public class AVariantsAccessHandler implements IVariantsAccessHandler {

	private IVariantsBI m_VariantsServerComponent;
	private IServerAccessHandler m_ServerAccessHandler;
	
	/**
	 * A ServerException from the component lookup goes to the caller here instead of being logged.
	 */
	public AVariantsAccessHandler(IServerAccessHandler serverAccessHandler)
		throws ServerException {
		m_ServerAccessHandler = serverAccessHandler;
		Object servant = serverAccessHandler.getBLComponent(AServerProxyType.VARIANTS);
		m_VariantsServerComponent = IVariantsHelper.narrow(servant);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void createVariants(INodeId masterItem, INodeId[] variants) 
			throws AVariantsException {
		try {
			ALocalObjectId objectId = (ALocalObjectId) masterItem.getObjectId();
			// Only the master item's database session is used. The variant node ids contribute
			// just their OIDs, not their own database contexts.
			long dbSessionId = getDBAccessHandler(masterItem).getDBSessionId();
			int itemTypeNr = masterItem.getKind().getItemKind();
			VSOID itemOid = AConvertor.toVSOID(objectId.getOID());
			
			// The OIDs keep the order of the variants array. An empty array sends an empty OID
			// array to the server.
			int variantCount = variants.length;
			VSOID[] variantOids = new VSOID[variantCount];
			for (int i=0; i < variantCount; i++) {
				ALocalObjectId variantId = (ALocalObjectId) variants[i].getObjectId();
				variantOids[i] = AConvertor.toVSOID(variantId.getOID());
			}
			m_VariantsServerComponent.createVariants(dbSessionId, itemTypeNr, itemOid, variantOids);
		} catch (Exception e) {
			// The argument's static type is Exception, so Java always picks the
			// AVariantsException(Exception) overload here. The result has code -1 and the
			// unknown-error resource key, whatever the actual cause.
			throw new AVariantsException(e);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public IVariantInfo[] getVariants(INodeId masterItemId)
			throws AVariantsException {
		try {
			// A node id whose object id is not an ALocalObjectId yields null instead of an
			// exception, so callers must handle null separately from an empty result.
			if (!(masterItemId.getObjectId() instanceof ALocalObjectId)) return null;
			ALocalObjectId objectId = (ALocalObjectId) masterItemId.getObjectId();
			long dbSessionId = getDBAccessHandler(masterItemId).getDBSessionId();
			int itemTypeNr = masterItemId.getKind().getItemKind();
			VSOID itemOid = AConvertor.toVSOID(objectId.getOID());
			SVariantInfo[] variantInfos = m_VariantsServerComponent.getVariants(dbSessionId, itemTypeNr, itemOid);
			return AServerDataAdapter.convertVariantInfos(variantInfos);
		} catch (Exception e) {
			throw new AVariantsException(e);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void removeVariant(INodeId variantId) throws AVariantsException {
		try {
			ALocalObjectId objectId = (ALocalObjectId) variantId.getObjectId();
			long dbSessionId = getDBAccessHandler(variantId).getDBSessionId();
			int variantTypeNr = variantId.getKind().getItemKind();
			VSOID variantOid = AConvertor.toVSOID(objectId.getOID());
			m_VariantsServerComponent.removeVariant(dbSessionId, variantTypeNr, variantOid);
		} catch (Exception e) {
			throw new AVariantsException(e);
		}
	}
	
	/**
	 * Returns the matching database associated with the specified node id's 
	 * database context from the server access handler.
	 */
	private IDatabaseAccessHandler getDBAccessHandler(INodeId nodeId) {
		IDatabaseContext dbContext = nodeId.getDatabaseContext();
		return m_ServerAccessHandler.getDatabaseAccess(dbContext);
	}

}
