/*
 * Caches wrappers for models, object definitions, connection definitions and virtual connections
 * read from the database, and builds graph links from a graph node's model to the models tied to
 * its object definitions. getAssignments and getRelations take object definition IDs from the
 * node's model, query the database inside an executer bound to the DB session, and turn the
 * resulting model IDs into graph nodes; getModels loads any model not yet cached through
 * loadModel. createCxn accepts a connection only after createObj has registered both end
 * definitions. Object, connection and attribute type sets live in static maps keyed by the DB
 * session ID, so every instance with that ID shares them; clearCache empties both the instance
 * caches and those entries.
 */
package com.quadetro.aris.server.bl.logic.bofreezer.aris;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOOutManager;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOModel;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOModelLink;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOObj;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.Helper.ABORulesHelper;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.freeze.ABOUniqueModelManager;
import com.quadetro.aris.server.bl.logic.bofreezer.logic.ABOGraphBuilder;
import com.quadetro.aris.server.bl.logic.bofreezer.logic.ABOGraphNode;
import com.quadetro.aris.server.bl.logic.bofreezer.logic.ABORelationLink;
import com.quadetro.aris.server.bl.logic.bofreezer.logic.IBOObjectNet;
import com.quadetro.aris.server.bl.logic.web.ABLExecuter;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.ul.aris.IVirtualCxnDef;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamGUID;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;

final class ABOObjectNet implements IBOObjectNet
{
    /**
     * DB session ID: each executer runs on it, and it is the key into the static type maps.
     */
    private long m_iDbSessionId;
    /**
     * BO session ID, used only by loadModel to find the output and progress channel.
     */
    private long m_iBOSessionId;
    
    /**
     * Models keyed by OID; only createModel fills it, and only for models the user may read.
     */
    private HashMap<IOID, ABOModel> m_cachedModels = new HashMap<IOID, ABOModel>(50);
    /**
     * Object definition wrappers keyed by OID; being in this map is also what lets isCxnAllowed
     * accept a connection end.
     */
    private HashMap<IOID, ABOObjDef> m_cachedObjDefs = new HashMap<IOID, ABOObjDef>(50);
    private HashMap<IOID, ABOCxnDef> m_cachedCxnDefs = new HashMap<IOID, ABOCxnDef>(50);
    /**
     * Per object definition OID, the virtual connections whose source is that definition; an empty
     * list is stored too, marking the definition as already processed.
     */
    private HashMap<IOID, ArrayList<ABOVirtualCxn>> m_cachedVirtualCxns = new HashMap<IOID, ArrayList<ABOVirtualCxn>>(50);
    
    /**
     * Static and shared across instances, keyed by DB session ID; every access locks on the map
     * itself.
     */
    private static HashMap<Long, HashSet<Integer>> g_objtypes = new HashMap<Long, HashSet<Integer>>();
    private static HashMap<Long, HashSet<Integer>> g_cxntypes = new HashMap<Long, HashSet<Integer>>();
    private static HashMap<Long, HashSet<Integer>> g_attrtypes = new HashMap<Long, HashSet<Integer>>();
    
    public ABOObjectNet(long p_iDbSessionId, long p_iBOSessionId)
    {
        m_iDbSessionId = p_iDbSessionId;
        m_iBOSessionId = p_iBOSessionId;
    }
    
    public Collection<ABOObjDef> getObjDefs()
    {
        return m_cachedObjDefs.values();
    }    

    public Collection<ABOCxnDef> getCxnDefs()
    {
        return m_cachedCxnDefs.values();
    }

    /**
     * Returns null when createVirtualCxns stored nothing for the object's definition ID, which
     * setAssignments skips for definitions without linked models.
     */
    @Override
    public Collection getVirtualCxns(IBOObj p_Object)
    {
        return m_cachedVirtualCxns.get(p_Object.getDefID());
    }
    
    public ABOObjOcc createObj(IObjOcc p_Occ) throws AULException
    {
        // Goes through the cache so every occurrence of one definition shares a single ABOObjDef.
        ABOObjDef def = createObjDef((IObjDef)p_Occ.getDefinition());
        return new ABOObjOcc(p_Occ, def);
    }
    
    private ABOObjDef createObjDef(IObjDef p_Def) throws AULException
    {
        ABOObjDef def = m_cachedObjDefs.get(p_Def.getOID());
        if (def == null)
        {
            // Passes this DB session's attribute type set, which is null if setATN has not been
            // called for the session.
            def = new ABOObjDef(p_Def, getATN());
            m_cachedObjDefs.put(p_Def.getOID(),def);
        }
        return def;
    }
    
    public ABOCxnOcc createCxn(ICxnOcc p_Occ) throws AULException
    {
        ICxnDef def = (ICxnDef)p_Occ.getDefinition();
        // Returns null unless both source and target definitions were already registered through
        // createObj, so object occurrences must be created before their connections.
        if (isCxnAllowed(def))
            return new ABOCxnOcc(p_Occ,createCxnDef(def));
        else
            return null;
    }
    
    private boolean isCxnAllowed(ICxnDef d) throws AULException
    {
        return m_cachedObjDefs.containsKey(d.getSource().getOID()) && m_cachedObjDefs.containsKey(d.getTarget().getOID());
    }   
    
    private ABOCxnDef createCxnDef(ICxnDef p_Def) throws AULException
    {
        ABOCxnDef d = m_cachedCxnDefs.get(p_Def.getOID());
        if (d == null)
        {
            d = new ABOCxnDef(p_Def, getATN());
            m_cachedCxnDefs.put(p_Def.getOID(),d);
        }
        return d;
    }
    
    /**
     * Runs once per definition; later calls return early. A virtual connection is kept only under
     * the definition that is its source, so one between D1 and D2 is stored under D1 alone.
     */
    public void createVirtualCxns(IObjDef p_Def) throws AULException
    {
        if (m_cachedVirtualCxns.containsKey(p_Def.getOID()))
            return;
            
        ArrayList<ABOVirtualCxn> virtualCxns = new ArrayList<ABOVirtualCxn>();
        for (IVirtualCxnDef virtualCxnDef : p_Def.getVirtualCxnDefs())
        {
            if (virtualCxnDef.getSource().getOID().equals(p_Def.getOID()))
                virtualCxns.add(new ABOVirtualCxn(virtualCxnDef));
        }
        
        this.m_cachedVirtualCxns.put(p_Def.getOID(), virtualCxns);
    }
    
    /**
     * Asks the database which models of type newNodeType are linked to the object definitions of
     * the node's model, then builds assignment links; any exception is printed and null is
     * returned instead.
     */
    public IBOModelLink[] getAssignments(IBOGraphNode node, int assignTyp, int newNodeType, boolean reverse, ABOUniqueModelManager uniqueModelManager, boolean cachedResults, boolean createObjectNode, IGUID modelGUID)
    {
        try
        {
            IOID[] objDefIDs = ABOObjectNet.getObjDefIDs(node, assignTyp);
            HashMap<IOID, HashSet<Object>> assignmentsByObjDef = getAssignmentsForObjDefs(objDefIDs, newNodeType, modelGUID);

            return createGraphLinks(node, assignmentsByObjDef, reverse, uniqueModelManager, cachedResults, createObjectNode);
        }
        catch (Exception e) {
            ADebug.printStackTrace(e);
            return null;
        }
    }
 
    /**
     * For each object definition, drops the node's own model from its model set, skips the
     * definition if nothing is left, and adds one ABOAssignmentLink per matching object node.
     * Example: {D1: {M1, M2}} with the node's model M1 leaves {M2}, so each object node found for
     * D1 gets a link to M2. With reverse the link holds the models themselves, otherwise model
     * graph nodes.
     */
    public static IBOModelLink[] createGraphLinks(IBOGraphNode node, HashMap<IOID, HashSet<Object>> assigns, boolean reverse ,ABOUniqueModelManager uniqueModelManager, boolean cachedResults, boolean createObjectNode) throws ServerException
    {
        ArrayList result = new ArrayList();
        // Shared across all entries of one call, so a model reached through several definitions
        // gets one graph node within this result.
        HashMap<IBOModel, ABOGraphNode> proxyModels = new HashMap<IBOModel, ABOGraphNode>();

        IBOModel model = ABOObjectNet.getModel(node);
        
        for (Map.Entry<IOID, HashSet<Object>> ent : assigns.entrySet() )
        {
            IOID objDefID = ent.getKey();
            HashSet<Object> modelIDs = ent.getValue();
            // Changes the set inside the caller's map, so the removal stays visible to the caller.
            modelIDs.remove(model.getOID());
            if (modelIDs.size() == 0)
                continue;
   
            ABOGraphNode[] objNodes = ABOGraphBuilder.searchObjNodeForDef(node, objDefID, createObjectNode);
            
            for (ABOGraphNode objectNode : objNodes)
            {
                // Runs again for each object node with the same IDs; the models come from the
                // net's cache after the first load.
                IBOModel[] models = model.getNet().getModels(modelIDs);
                
                if (reverse)
                    result.add(new ABOAssignmentLink(node,objectNode,models, createObjectNode));
                else
                {
                    ABOGraphNode[] modelNodes = searchModelNodes(models, proxyModels, uniqueModelManager, cachedResults); 
                    result.add(new ABOAssignmentLink(node,objectNode,modelNodes, createObjectNode));
                }
            }
        }
        return (IBOModelLink[])result.toArray(new IBOModelLink[result.size()]);
    }
    
    /**
     * With cachedResults a node registered in uniqueModelManager is reused across calls, and new
     * nodes are registered there; otherwise nodes are shared only through proxyModels within the
     * current createGraphLinks call.
     */
    private static ABOGraphNode[] searchModelNodes(IBOModel[] models, HashMap<IBOModel, ABOGraphNode> proxyModels, ABOUniqueModelManager uniqueModelManager, boolean cachedResults)
    {
        ABOGraphNode[] modelNodes = new ABOGraphNode[models.length];
        for (int i = 0; i < models.length; i++)
        {
            ABOGraphNode modelNode;
            IBOModel model = models[i];
            
            if (cachedResults)
            {
                modelNode = uniqueModelManager.getUniqueModel(model.getOID());
                if (modelNode == null)
                {
                    modelNode = createNode(proxyModels, model);
                    uniqueModelManager.putUniqueModel(model.getOID(), modelNode);
                }
            }
            else
            {
                modelNode = createNode(proxyModels, model);
            }
            
            modelNodes[i] = modelNode;
        }
        return modelNodes;
    }
    
    /**
     * Returns the node already made for this model in proxyModels, or creates and stores one; the
     * HashMap matches models by their equals and hashCode.
     */
    private static ABOGraphNode createNode(HashMap<IBOModel, ABOGraphNode> proxyModels, IBOModel model)
    {
        ABOGraphNode result = proxyModels.get(model);
        if (result == null)
        { 
            result = new ABOGraphNode(model);
            proxyModels.put(model,result);
        }
        return result;
    }
    
    private static IBOModel getModel(IBOGraphNode node)
    {
        return (IBOModel)node.getBOObject();
    }
  
    /**
     * Collects the models holding occurrences of the current node's object definitions and wraps
     * them in a single relation link from the link's model node; any exception is printed and null
     * is returned.
     */
    public IBOModelLink[] getRelations(IBOModelLink cLink, int assignTyp, int newNodeType, ABOUniqueModelManager uniqueModelManager, boolean cachedResults, IGUID modelGUID)
    {
        try
        {
            IOID[] objDefIDs = ABOObjectNet.getObjDefIDs(cLink.getCurrentNode(), assignTyp);
            HashSet<IOID> modelIDs = getModelsForObjDefs(objDefIDs, newNodeType, modelGUID);
            
            IBOModel[] models = getModels(modelIDs);
            
            if (cachedResults)
                return new IBOModelLink[]{new ABORelationLink(cLink.getModelNode(), cLink.getCurrentNode(), ABOGraphNode.createNodes(models, uniqueModelManager))};
            else
                return new IBOModelLink[]{new ABORelationLink(cLink.getModelNode(), cLink.getCurrentNode(), ABOGraphNode.createNodes(models))};
        }
        catch (Exception e)
        {
           ADebug.printStackTrace(e);
           return null;
        }
    }
    
    /**
     * Requires the node's business object to be an ABOModel; the cast fails otherwise.
     */
    private static IOID[] getObjDefIDs(IBOGraphNode node, int assignTyp)
    {
        ABOModel model = (ABOModel)node.getBOObject();
        return model.getObjDefIDs(assignTyp);
    }
   
    /**
     * Cached models fill the front of the array in iteration order and loaded ones follow, so the
     * order can differ from the input. Example: IDs [A, B, C] with only B cached give [B, A, C]. A
     * model the user may not read loads as null and leaves a null entry.
     */
    public IBOModel[] getModels(Collection modelIDs) throws ServerException
    {
        ABOModel[] result = new ABOModel[modelIDs.size()];
        // Empty input returns an empty array without any database access.
        if (result.length == 0)
            return result;
            
        LinkedList<IOID> modelsToRead = new LinkedList<IOID>();
        int resultIdx = checkCachedModels(modelIDs, modelsToRead, result);
        
        // Every model was cached, so no database access is needed.
        if (modelsToRead.size() == 0)
            return result;
            
        for (IOID modelID : modelsToRead)
        {
            ABOModel model = loadModel(modelID);
            result[resultIdx++] = model;
        }
        return result;
        
    }
    
    /**
     * Returns the number of cache hits, which is the index where getModels starts placing loaded
     * models.
     */
    private int checkCachedModels(Collection modelIDs, LinkedList<IOID> modelsToRead, ABOModel[] result)
    {
        int resultIdx = 0;
        for (Object modelID : modelIDs)
        {
            ABOModel cachedModel = getCachedModel((IOID)modelID);
            if (cachedModel == null)
                modelsToRead.add((IOID)modelID);
            else
                result[resultIdx++] = cachedModel;
        }
        return resultIdx;
    }
    
    /**
     * Runs in an executer bound to the DB session: reports progress, loads an object net for the
     * one model with the user, DB language, independent language and language family, releases the
     * transaction, then builds and caches the wrapper.
     */
    public ABOModel loadModel(final IOID p_ModelOID) throws ServerException
    {       
        ABOModel model = (ABOModel) new ABLExecuter(m_iDbSessionId) 
        {
            protected Object execute() throws ServerException, AULException
            {
                long iTime = System.currentTimeMillis();
                
                IBOOut out = ABOOutManager.get(m_iBOSessionId);
                out.getProgress().setMajorMsg(out.getBundle().getString("BO_FREEZE_ENGINE.Freeze.PGR"));
                out.print(-1, "<<< start load Models");
                          
                IUserObjectNet net = loadObjectNet(1, 17001,
                                                        new AUCParamOIDArray(new IOID[]{p_ModelOID}), getUserOID(), 
                                                        getDBLanguageOID(),
                                                        new AUCParamOID(this.getUserObjectManager().getIndependantLanguage()),
                                                        new AUCParamOID(this.getUserObjectManager().getLanguageFamily()));

                releaseTransaction();
                ABOModel result;
                
                try
                {
                    // ABOObjectNet.this is needed because inside the anonymous executer a bare
                    // call would resolve against the executer.
                    result = ABOObjectNet.this.createModel(net, p_ModelOID, out);
                }
                catch (ABOException e)
                {
                    // Turns an ABOException, including the user abort thrown by pending, into a
                    // ServerException carrying its error code and the bundle's locale.
                    throw AServerExceptionFactory.createException((int) e.getErrorCode(), out.getBundle().getLocale(), e, false);
                }

                // Logs the elapsed load time in milliseconds.
                out.println(3," end >>> - time: " + (System.currentTimeMillis() - iTime));
                
                return result;
            }
        }.run();

        return model;            
    }
    
    /**
     * Shows the model name as progress, throws if the user aborted, and returns null without
     * caching when the model has no access permissions.
     */
    private ABOModel createModel(IUserObjectNet net, IOID modelID, IBOOut out) throws AULException, ABOException
    {
        IModel arisObject = (IModel)net.getArisObject(modelID);

        String name = ABOObjectNet.getModelName(arisObject);
        ABOObjectNet.pending(out, name);
        out.print(-1, " : "+name);

        if (ABOObjectNet.isReadAllowed(arisObject))
        {
            ABOModel model = new ABOModel(this, arisObject);
            cacheModel(model);
            return model;
        }
        
        return null;
    }
    
    /**
     * Throws ABORulesException with code 1030 when the progress reports it is no longer pending,
     * which ends the current load.
     */
    private static void pending(IBOOut out, String msg) throws ABOException
    {
        out.getProgress().setMinorMsg(msg);
        if (!out.getProgress().pending())
            throw new ABORulesException(1030L,"User Abort");    
    }
    
    private void cacheModel(ABOModel model)
    {
        m_cachedModels.put(model.getOID(),model);
    }
    
    private ABOModel getCachedModel(IOID modelID)
    {
        return m_cachedModels.get(modelID);
    }
    
    static String getModelName(IModel p_Model) throws AULException
    {
        // Placeholder returned when the model has no type-1 attribute.
        String modelName = "(Unbennant)";
        
        for (IAttrDef attrDef : p_Model.getAttrDefs())
        {
            // attribute type 1 holds the model name
            if (attrDef.getAttrTypeNum() == 1)
            {
                modelName = ((IAttrTextDef)attrDef).getText();
                break;
            }
        }  

        // Line breaks are stripped so the name fits on one progress or log line.
        return ATextHelper.removeCrLf(modelName);
    }
    
    private static boolean isReadAllowed(IModel p_Model) throws AULException
    {
        // Any nonzero permission value counts as readable.
        return p_Model.getAccessPermissions() != 0;
    }
    
    /**
     * Picks one of two queries depending on whether the model GUID equals ABORulesHelper.nullGUID,
     * then returns the models holding occurrences of the given definitions.
     */
    private HashSet<IOID> getModelsForObjDefs(final IOID[] p_ObjDefIDs, final int p_iModelType, final IGUID p_ModelGUID) throws ServerException
    {
        return (HashSet<IOID>)(new ABLExecuter(m_iDbSessionId) 
        {
            protected Object execute() throws AULException
            {
                AUCParam[] params = new AUCParam[] {new AUCParamOIDArray(p_ObjDefIDs), 
                                                        new AUCParamInt(p_iModelType), 
                                                        new AUCParamGUID(p_ModelGUID)};

                IUserObjectNet net;
                if (p_ModelGUID.equals(ABORulesHelper.nullGUID))
                    net = loadObjectNet(1, 17003, params);
                else
                    net = loadObjectNet(1, 17007, params);

                releaseTransaction();
                return ABOObjectNet.this.searchModelsForObjDefs(net, p_ObjDefIDs);
            }
        }).run();    
    }
    
    /**
     * Unions the models of all occurrences of all given definitions; the set drops duplicates when
     * one model holds several of them.
     */
    private HashSet<IOID> searchModelsForObjDefs(IUserObjectNet net, IOID[] p_ObjDefIDs) throws AULException
    {
        HashSet<IOID> assignedModelIDs = new HashSet<IOID>();
        for (IOID objDefID : p_ObjDefIDs)
        {
            IObjDef objDef = (IObjDef) net.getArisObject(objDefID);
            IObjOcc[] occs = objDef.getObjOccs();
            for (IObjOcc occ : occs)
            {
                assignedModelIDs.add(occ.getModel().getOID());
            }
        }
        return assignedModelIDs;
    }
    
    // Gibt ein Hashmap mit der Schlüssel als objDef und den Werten als einen Set von Model-IDs zurück
    private HashMap<IOID, HashSet<Object>> getAssignmentsForObjDefs(final IOID[] p_ObjDefIDs, final int p_iModelType, final IGUID p_ModelGUID) throws ServerException
    {
        // Picks one of two queries depending on whether the model GUID equals
        // ABORulesHelper.nullGUID, then builds the assignment map from the loaded net.
        return (HashMap<IOID, HashSet<Object>>)(new ABLExecuter(m_iDbSessionId) 
        {
            protected Object execute() throws AULException
            {
                AUCParam[] params = new AUCParam[] {new AUCParamOIDArray(p_ObjDefIDs), 
                                                        new AUCParamInt(p_iModelType),
                                                        new AUCParamGUID(p_ModelGUID)};
                
                IUserObjectNet net;
                if (p_ModelGUID.equals(ABORulesHelper.nullGUID))
                    net = loadObjectNet(1, 17004, params);
                else
                    net = loadObjectNet(1, 17008, params);

                releaseTransaction();
                return ABOObjectNet.this.createAssignMap(net, p_ObjDefIDs);
            }
        }).run();
    }
    
    
    // Gibt ein Hashmap mit der Schlüssel als objDef und den Werten als einen Set von Model-IDs zurück
    private HashMap<IOID, HashSet<Object>> createAssignMap(IUserObjectNet net, IOID[] p_ObjDefIDs) throws AULException
    {
        // Definitions without linked models get no entry, so callers never see empty sets from
        // here.
        HashMap<IOID, HashSet<Object>> assignMap = new HashMap<IOID, HashSet<Object>>();
        for (IOID objDefID : p_ObjDefIDs)
            setAssignments(net, objDefID, assignMap);
        return assignMap;
    }
    
    
    /**
     * Stores the linked model IDs for one definition and, only for definitions that have linked
     * models, records its virtual connections as a side effect.
     */
    private void setAssignments(IUserObjectNet net, IOID p_ObjDefID, HashMap<IOID, HashSet<Object>> assignMap) throws AULException
    {
        IObjDef objDef = (IObjDef)net.getArisObject(p_ObjDefID);

        IModel[] assignedModels = objDef.getLinkedModels();
        if (assignedModels.length == 0)
            return;
        
        createVirtualCxns(objDef);
        
        HashSet<Object> modelIDs = new HashSet<Object>();
        for (IModel model : assignedModels)
            modelIDs.add(model.getOID());

        assignMap.put(p_ObjDefID, modelIDs);
    }
    
    /**
     * Replaces this DB session's object type set; all instances with the same DB session ID see
     * the new set.
     */
    public void setOTN(Integer[] p_arObjTypes)
    {
        HashSet<Integer> objtypes = new HashSet<Integer>(p_arObjTypes.length);
        for (Integer obj : p_arObjTypes)
            objtypes.add(obj);
        
        synchronized (g_objtypes) { g_objtypes.put(new Long(m_iDbSessionId), objtypes); }
    }
    
    /**
     * Replaces this DB session's connection type set, shared by all instances with the same DB
     * session ID.
     */
    public void setCTN(Integer[] p_arCxnTypes)
    {
        HashSet<Integer> cxntypes = new HashSet<Integer>(p_arCxnTypes.length);
        for (Integer obj : p_arCxnTypes)
            cxntypes.add(obj);
        
        synchronized (g_cxntypes) { g_cxntypes.put(new Long(m_iDbSessionId), cxntypes); }
    }

    /**
     * Replaces this DB session's attribute type set; only definition wrappers created after this
     * call receive it.
     */
    public void setATN(Integer[] p_arAttrTypes)
    {
        HashSet<Integer> attrtypes = new HashSet<Integer>(p_arAttrTypes.length);
        for (Integer obj : p_arAttrTypes)
            attrtypes.add(obj);
        
        synchronized (g_attrtypes) { g_attrtypes.put(new Long(m_iDbSessionId), attrtypes); }
    }       

    /**
     * Returns the stored set itself, or null if none was set, so callers use it outside the lock.
     */
    public HashSet<Integer> getOTN()
    {
        synchronized (g_objtypes) { return g_objtypes.get(new Long(m_iDbSessionId)); }
    }
    
    public HashSet<Integer> getCTN()
    {
        synchronized (g_cxntypes) { return g_cxntypes.get(new Long(m_iDbSessionId)); }
    }
    
    public HashSet<Integer> getATN()
    {
        synchronized (g_attrtypes) { return g_attrtypes.get(new Long(m_iDbSessionId)); }
    }
    
    /**
     * Clearing the static entries affects every instance with the same DB session ID; getATN then
     * returns null until setATN is called again.
     */
    public void clearCache()
    {
        m_cachedModels.clear();
        m_cachedObjDefs.clear();
        m_cachedCxnDefs.clear();
        m_cachedVirtualCxns.clear();
        
        Long lSessionId = new Long(m_iDbSessionId);
        synchronized (g_objtypes) { g_objtypes.remove(lSessionId); }
        synchronized (g_cxntypes) { g_cxntypes.remove(lSessionId); }
        synchronized (g_attrtypes) { g_attrtypes.remove(lSessionId); }
    }
}
