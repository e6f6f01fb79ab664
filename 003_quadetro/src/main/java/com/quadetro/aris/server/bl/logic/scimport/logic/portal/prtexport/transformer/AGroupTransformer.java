/*
 * Maps one repository group to a portal folder, then queues transformers for its subgroups and for
 * eligible object definitions. transform() loads the group's object net and reads its portal-id
 * text attribute as the namespace key. It registers that key under the parent id in the namespace
 * tree, writes a tree result file for the new folder and stores it under the returned unique id.
 * transformChildren() must run after transform(), because it passes getUniqueId() as the parent id
 * of every transformer it queues. Both methods free the repository in finally, and free() also
 * nulls every reference, so the instance is unusable afterwards.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.transformer;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.scimport.AMethodManager;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.APortalLogFileHelper;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.APortalState;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AARISRepositoryAccessException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AConsistencyException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AIgnoreContentException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.ANamespaceNotUniqueException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.ATransformerException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.APortalContentFactory;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.IContentRepresentation;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils.AARISRepository;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils.AContext;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils.AExceptionMessageHelper;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils.ATreeResult;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.utils.text.ATextHelper;

import java.io.IOException;
import java.util.List;

class AGroupTransformer implements IGroupTransformer
{
    private AContext m_context;
    private APortalState m_portalState;
    private AARISRepository m_repository;
    private IOID m_groupOID;
    
    /**
     * Namespace tree id of the parent folder, given by the factory; for top-level groups it is the
     * tree's root item.
     */
    private String m_sUniqueParentId;
    /**
     * Set only by transform() from addTreeItem; it stays null if transform() failed or skipped the
     * group before registration.
     */
    private String m_sUniqueId;
    /**
     * Group name in the object net's language, set by transform(); transformChildren() uses it
     * only for logging, so it is null there if transform() never ran.
     */
    private String m_sName;
    
    AGroupTransformer(String sUniqueParentId, AContext context, APortalState portalState, AARISRepository repository, IOID groupOID)
    {
        m_sUniqueParentId = sUniqueParentId;
        m_context = context;
        m_portalState = portalState;
        m_repository = repository;
        m_groupOID = groupOID;
    }
    
    private String getName()
    {
        return m_sName;
    }
    
    private void setName(String name)
    {
        m_sName = name;
    }
    
    public void transform() throws ATransformerException, AIgnoreContentException
    {
        try
        {
            // The object net must be loaded before the group can be fetched from it; the cast
            // assumes the OID really denotes a group.
            m_repository.loadObjNetByGroup(m_groupOID);
            IGroup group = (IGroup)m_repository.getArisObjectFromCurrentObjNet(m_groupOID);
            setName(group.getName(m_repository.getLanguageFromObjNet()));
            String sName = getName();
            
            APortalLogFileHelper.log(m_portalState, "ID_LOG_ACION_LOAD_GROUP.PGR", APortalLogFileHelper.LOG_LEVEL.INFO, sName);
            
            IAttrTextDef attrDef = (IAttrTextDef)group.getAttrDef(AMethodManager.getInstance().getAttrTypeNumForPortalId(), m_repository.getLanguageFromObjNet());
            // A missing attribute, null text or empty text skips the group:
            // AIgnoreContentException is not caught here, so the consumer logs it as a note and
            // drops this transformer, and none of its children are ever queued.
            if (attrDef == null || attrDef.getText() == null || attrDef.getText().length() == 0)
            {
                String sAttrName = m_portalState.getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod().getAttrTypeName(AMethodManager.getInstance().getAttrTypeNumForPortalId());
                String sLogError = m_portalState.getBundle().getString("ID_LOG_GROUP_IGNORED_NO_PORTAL_ID.ERR");
                String sException = ATextHelper.FormatString(sLogError, sName, sAttrName);
                throw new AIgnoreContentException(sException);
            }
            String sNamespaceKeyForGroup = attrDef.getText();
            
            // Namespace-Tree fuellen
            // Must be unique
            if (!getContext().getNamespaceTree().wouldNamespaceBeUnique(getUniqueParentId(), sNamespaceKeyForGroup))
            {
                // A key that already exists under the same parent becomes ATransformerException
                // code 1 in the catch below, and that aborts the whole consumer run rather than
                // skipping the group.
                String sLogError = getPortalState().getBundle().getString("ID.PORTAL_EXPORT.CONSISTENCY.NAMESPACE_NOT_UNIQUE.ERR");
                String sException = ATextHelper.FormatString(sLogError, sNamespaceKeyForGroup);
                throw new ANamespaceNotUniqueException(sException);
            }
            try
            {
                // Uniqueness was checked just above, so a failure here is treated as an internal
                // contradiction and thrown unchecked, bypassing the error-code mapping below.
                m_sUniqueId = getContext().getNamespaceTree().addTreeItem(getUniqueParentId(), sNamespaceKeyForGroup, m_groupOID);
            }
            catch (ANamespaceNotUniqueException ne)
            {
                throw new IllegalStateException("Namespace not unique in GroupTransformer.transform()");
            }
            
            APortalLogFileHelper.log(m_portalState, "ID_LOG_ACION_MAP_GROUP.PGR", APortalLogFileHelper.LOG_LEVEL.INFO, sName);
            // create folder
            IContentRepresentation currentRepresentation = APortalContentFactory.createNewPortalGroup(getContext().getPortalRepresentationContext(), false, sName, m_sUniqueParentId, sNamespaceKeyForGroup).getRepresentation();
            
            // The folder's tree result is written at once and then stored under m_sUniqueId
            // through setTreeResultForNamespace.
            ATreeResult result = new ATreeResult(getContext().getTreeResultHelper().createNewFile(), currentRepresentation.getRepresentation(), currentRepresentation.indexForChild());
            result.writeResult();
            
            getContext().getNamespaceTree().setTreeResultForNamespace(m_sUniqueId, result);
        }
        catch (IOException io)
        {
            // Error codes: -1 for I/O, 1 for namespace and consistency problems, 2 for repository
            // or UL access; each message except the already formatted namespace one is resolved
            // through the helper.
            throw new ATransformerException(-1L, AExceptionMessageHelper.getExceptionMessageFor(m_portalState, io));
        }
        catch (ANamespaceNotUniqueException ne)
        {
            throw new ATransformerException(1L, ne.getMessage());
        }
        catch (AULException aull)
        {
            throw new ATransformerException(2L, AExceptionMessageHelper.getExceptionMessageFor(m_portalState, aull));
        }
        catch (AARISRepositoryAccessException re)
        {
            throw new ATransformerException(2L, AExceptionMessageHelper.getExceptionMessageFor(m_portalState, re));
        }
        catch (AConsistencyException c)
        {
            throw new ATransformerException(1L, AExceptionMessageHelper.getExceptionMessageFor(m_portalState, c));
        }
        finally
        {
            // Runs on success, on an ignored group and on failure alike, so the object net is
            // never kept between transform() and transformChildren().
            m_repository.free();
        }
    }

    public void transformChildren() throws ATransformerException
    {
        try
        {
            APortalLogFileHelper.log(m_portalState, "ID_LOG_ACION_LOAD_GROUP_CONTENT.PGR", APortalLogFileHelper.LOG_LEVEL.INFO, getName());
            // transform() freed the repository in its finally block, so the net has to be loaded
            // again here.
            m_repository.loadObjNetByGroup(m_groupOID);
            ILanguage language = m_repository.getLanguageFromObjNet();
            
            // 10003: item kind of groups
            IArisObject[] groups = m_repository.getChildrenOfGroupFromCurrentObjNet(m_groupOID, 10003);
            // Each subgroup gets its own group transformer with this group's unique id as parent;
            // it is an object-based transformer, so the consumer picks it up in its next pass.
            for (IArisObject subGroups : groups)
            {
                IGroupTransformer gt = ATransformerFactory.getInstance().createGroupTransformer(getUniqueId(), getContext(), getPortalState(), getRepository(), subGroups.getOID());
                m_context.getTransformerConsumer().addToConsumerQueue(gt);
            }
            
            // Without an item kind this returns all children; only object definitions are kept by
            // the check below.
            IArisObject[] obj = m_repository.getChildrenOfGroupFromCurrentObjNet(m_groupOID);
            for (IArisObject object : obj)
            {
                // 10009: item kind of object definitions
                if (object.getItemKind() == 10009)
                {
                    IObjDef def = (IObjDef)object;
                    // Object definitions of unknown types and substitution objects are skipped
                    // silently, those with a known symbol get a content transformer, and any other
                    // symbol is logged as a note and not queued.
                    if (AMethodManager.getInstance().getAllKnownObjectTypes().contains(def.getTypeNum()) == false)
                    {
                        continue;
                    }
                    if (def.getSymbolNum() == AMethodManager.getInstance().getSymbolTypeForSubstitutionObject())
                    {
                        // Ident-Objekt.
                        continue;
                    }
                    if (AMethodManager.getInstance().getAllKnownSymbolTypes().contains(def.getSymbolNum()))
                    {
                        IContentTransformer cx = ATransformerFactory.getInstance().createContentTransformer(getUniqueId(), getContext(), getPortalState(), getRepository(), object.getOID());
                        m_context.getTransformerConsumer().addToConsumerQueue(cx);
                    }
                    else
                    {
                        String sName = def.getName(language);
                        String sLogError = m_portalState.getBundle().getString("ID_LOG_OBJECT_IGNORED_BAD_SYMBOL.ERR");
                        String sLogMessage = ATextHelper.FormatString(sLogError, sName);
                        APortalLogFileHelper.logMessage(m_portalState, sLogMessage, APortalLogFileHelper.LOG_LEVEL.NOTE);
                    }
                }
            }
        }
        catch (AARISRepositoryAccessException r)
        {
            throw new ATransformerException(2L, AExceptionMessageHelper.getExceptionMessageFor(m_portalState, r));
        }
        catch (AULException e)
        {
            throw new ATransformerException(2L, AExceptionMessageHelper.getExceptionMessageFor(m_portalState, e));
        }
        finally
        {
            m_repository.free();
        }
    }

    /**
     * Called by the consumer after transformChildren() or after an ignored transform(); every
     * later call on this instance fails because the fields are null.
     */
    public void free()
    {
        m_repository.free();
        
        m_context = null;
        m_portalState = null;
        m_repository = null;
        m_groupOID = null;
    }

    // Call this AFTER transform()! Before that, the unique id is not set
    // and an IllegalStateException is thrown.
    public String getUniqueId()
    {
        // A transformer whose transform() threw before registration also leaves this null.
        if (m_sUniqueId == null)
        {
            throw new IllegalStateException();
        }
        return m_sUniqueId;
    }
    
    public String getUniqueParentId()
    {
        return m_sUniqueParentId;
    }

    public AContext getContext()
    {
        return m_context;
    }

    APortalState getPortalState()
    {
        return m_portalState;
    }

    AARISRepository getRepository()
    {
        return m_repository;
    }
}
