/*
 * Hands out a single shared instance that creates the consumer and the transformer
 * implementations, whose constructors are package-private. Root and non-root model transformers
 * differ only in the boolean passed as the first constructor argument. The root group transformer
 * takes its parent id from the namespace tree's root item, so every group folder ends up below
 * that root.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.transformer;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.APortalState;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AARISRepositoryAccessException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.EnumObjectClass;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils.AARISRepository;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils.AContext;

public class ATransformerFactory
{
    /**
     * Created eagerly during class initialisation, so getInstance() needs no synchronisation.
     */
    private static ATransformerFactory m_instance = new ATransformerFactory();
    
    private ATransformerFactory()
    {
    }
    
    public static ATransformerFactory getInstance()
    {
        return m_instance;
    }
    
    public ITransformerConsumer createTransformerConsumer(AContext context, APortalState portalState)
    {
        return new ATransformerConsumer(context, portalState);
    }

    public IModelBasedTransformer createRootModelTransformer(EnumObjectClass eClass, String sUniqueParentId, String modelName, AContext context, APortalState portalState, AARISRepository repository, IOID rootModelOID)
    {
        return new AModelBasedTransformer(true, eClass, sUniqueParentId, modelName, context, portalState, repository, rootModelOID);
    }
    
    public IModelBasedTransformer createModelTransformer(EnumObjectClass eClass, String sUniqueParentId, String modelName, AContext context, APortalState portalState, AARISRepository repository, IOID rootModelOID)
    {
        return new AModelBasedTransformer(false, eClass, sUniqueParentId, modelName, context, portalState, repository, rootModelOID);
    }

    public IGroupTransformer createRootGroupTransformer(AContext context, APortalState portalState, AARISRepository repository, IOID rootGroupOID) throws AARISRepositoryAccessException
    {
        String sUniqueParentId = context.getNamespaceTree().getRootItem();
        return createGroupTransformer(sUniqueParentId, context, portalState, repository, rootGroupOID);
    }
    
    public IGroupTransformer createGroupTransformer(String sUniqueParentId, AContext context, APortalState portalState, AARISRepository repository, IOID groupOID) throws AARISRepositoryAccessException
    {
        return new AGroupTransformer(sUniqueParentId, context, portalState, repository, groupOID);
    }

    /**
     * Despite the parameter name, AGroupTransformer passes an object definition's OID here.
     */
    public IContentTransformer createContentTransformer(String sUniqueParentId, AContext context, APortalState portalState, AARISRepository repository, IOID groupOID)
    {
        return new AContentTransformer(sUniqueParentId, context, portalState, repository, groupOID);
    }
}
