/*
 * Implements the ARIS-side strategy for synchronising solar nodes into ARIS models. Most query
 * hooks pass values through or return fixed answers. The real work is creating object occurrences,
 * function attributes and predecessor connections. Connection creation starts in
 * createRepositoryStepCxns or in createRepositoryProcessCxns/createRepositoryScenarioCxns: these
 * inspect attributes of the definition to decide whether the object qualifies, pick the id by
 * download mode, and hand source and target id lists to createFromToCxnFor. That method resolves
 * ids to occurrences through getObjOccWithId, skips pairs already linked by an activity
 * connection, creates the new connections, and removes the matching solar connections from the
 * shared child connection collection. The AState given at construction supplies options and the
 * exception factory, while the state passed to each call supplies the method manager.
 */
package com.quadetro.aris.server.bl.logic.solar.ARISNode;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarCxn;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISRepository;
import com.quadetro.aris.server.bl.logic.solar.logic.AHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.ASolarDebug;
import com.quadetro.aris.server.bl.logic.solar.logic.ASystemLandscapeHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.utils.AFlagHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class AARISNodeStrategy implements IARISNodeStrategy, IARISProjectNodeStrategy, IARISCxnNodeStrategy
{
    /**
     * Used for option checks and to build fatal exceptions; the method manager is read from the
     * state argument of each call instead.
     */
    private AState m_state;

    public AARISNodeStrategy(AState state)
    {
        this.m_state = state;
    }

    /**
     * The area id queries return the given id unchanged, whatever the node.
     */
    public String getAreaIdForUCID_GET_NET_BY_GROUP(String areaID, ISolarNode node)
    {
        return areaID;
    }

    public String getAreaIdForUCID_GET_NET_BY_OBJDEF_READONLY(String areaID, ISolarNode node)
    {
        return areaID;
    }

    public String getSourceAreaIdForUCID_GET_NET_BY_GROUP(String areaID, ISolarNode node)
    {
        return areaID;
    }

    /**
     * Creates the definition directly in the given group and names it through AARISRepository
     * within the group's net; no search for an existing definition happens here.
     */
    public IObjDef createObjDef(int typeNum, IGroup group, String name, String mainName, String moduleId, String functionSynomym, EnumSapType sapType, AState state) throws AULException, ASolarException
    {
        IObjDef rc = group.createObjDef(typeNum);
        AARISRepository.createName(rc, name, state, group.getNet());
        return rc;
    }

    /**
     * Returns the passed definition itself, so each occurrence reuses the definition it was given.
     */
    public IObjDef getObjDefForOcc(IObjDef objDef, ISolarNode node, String current_gt_areaID, AState state) throws AULException
    {
        return objDef;
    }

    /**
     * Creation of groups and linked models is refused while the consistency check option is set.
     */
    public boolean canCreateGroupAndLinkedModels(String rootGroupName, IUserObjectNet net) throws AULException
    {
        return !m_state.getOptions().isConsistencyCheck();
    }

    /**
     * Every SAP type except the free process step element allows group and linked model creation.
     */
    public boolean canCreateGroupAndLinkedModels(EnumSapType sapType)
    {
        return sapType != EnumSapType.REPOSITORY_PROCESS_STEP_FREE_ELEMENT;
    }

    public boolean canSyncChildren(IProjectNode node)
    {
        return true;
    }

    public IObjOcc createObjOccInParentModel(int objOccTypeNum, IModel parentModel, IObjDef objDef) throws AULException
    {
        // The count is taken before the new occurrence is added, so the new z-order is one above
        // it: 3 existing occurrences give z-order 4.
        int objOccCount = parentModel.getObjOccs() == null ? 0 : parentModel.getObjOccs().length;
        // Positions of the existing occurrences, matched by APosition equality, used to find a
        // free slot for the new one.
        Set objOccsKoord = new HashSet();
        IObjOcc[] objOccs = parentModel.getObjOccs();

        if (objOccs != null)
            for (int i = 0; i < objOccs.length; i++)
                objOccsKoord.add(objOccs[i].getPosition());

        IObjOcc objOcc = parentModel.createObjOcc(objOccTypeNum, objDef);
        objOcc.setZOrder(objOccCount + 1);
        APosition newObjOccPosition = new APosition(0, 0);

        // Walks down the Y axis in steps of 75 from (0,0) until a position is free: with
        // occurrences at (0,0) and (0,75) the result is (0,150). The walk stops once Y reaches
        // 30000, and that position is used even if it is occupied.
        for (; objOccsKoord.contains(newObjOccPosition);)
        {
            if (newObjOccPosition.getY() < 30000)
                newObjOccPosition.setY(newObjOccPosition.getY() + 75);
            else
                break;
        }

        objOcc.setPosition(newObjOccPosition);
        return objOcc;
    }

    /**
     * Repository changes are permitted for any repository id and net.
     */
    public boolean canMakeChangesToRepository(String repositoryID, IUserObjectNet userOject) throws AULException
    {
        return true;
    }

    /**
     * Returns null, so callers always see no existing model and proceed as if none exists.
     */
    public IModel getAlreadyExistingModel(IGroup group, int modelType) throws AULException
    {
        return null;
    }

    public void createFunctionAttributes(EnumSapType sapType, IObjDef functionalObjDef, String rootNodeID, String sapId, AState state)
            throws AULException, ASolarException
    {
        // Stores the SAP id as the foreign id and the root node id as the area id on the
        // function's definition, each in the definition's own net.
        AARISRepository.createForgin_ID(functionalObjDef, sapId, state, functionalObjDef.getNet());
        AARISRepository.createAreaID(functionalObjDef, rootNodeID, state, functionalObjDef.getNet());
    }

    public int getModelTypeNum(int mm_modelType, EnumSapType sapType, AState state)
    {
        // FAD model types pass through unchanged; all others are derived from the SAP function
        // type of the sap type.
        if (mm_modelType == state.getMethodManager().getModelForFAD())
            return mm_modelType;

        int rc = AARISHelper.getSAPFunctionType(state, sapType);

        // Function types 575 and 1268 are replaced by 242 and 1325 before the linked model type is
        // looked up; other values are kept.
        switch (rc)
        {
            case 575:
                rc = 242;
                break;
            case 1268:
                rc = 1325;
        }

        // An unsupported type (-1) for a pool scenario group falls back to 1325; for any other sap
        // type, -1 is passed on to the lookup as is.
        if (rc == -1 && sapType == EnumSapType.POOL_SCENARIO_GROUP)
            return AHelper.getLinkedModelType(1325, state);
        else
            return AHelper.getLinkedModelType(rc, state);
    }

    public int getProcessModelTypenum(AState state)
    {
        return state.getMethodManager().getModelForProcess();
    }

    public Collection getChildCxns(AState state, String id, Collection refChildCxns, Collection parentChildCxns) throws ASolarException
    {
        // Without a parent collection, the repository's connections for the id are fetched;
        // otherwise the parent's collection itself is returned, so later removals from it are seen
        // by the parent too.
        if (parentChildCxns == null)
            //Only return these repository cxns that are relevant to this current Model
            return state.getRepository().getRepositoryCxns(id);
        else
            return parentChildCxns;
    }

    public void createRepositoryStepCxns(IModel model, IObjOcc rootObjOcc, String guid, String scenario_ID, String model_id, AARISProcessNode model_node, AState state)
            throws AULException, ASolarException
    {
        boolean isConfigStep = false;
        boolean hasPredecessor = false;
        //Get keepUnitStepMethod attribute
        IAttrDef[] attrDefs = rootObjOcc.getDefinition().getAttrDefs();

        // The definition counts as a config step when attribute 673 holds the long value 1267, or
        // when attribute 2112 holds non-empty text; attributes of other types are ignored.
        for (int i = 0; i < attrDefs.length; i++)
        {
            if (attrDefs[i].getAttrTypeNum() == 673)
            {
                if (attrDefs[i] instanceof IAttrLongDef && ((IAttrLongDef) attrDefs[i]).getInt() == 1267)
                    isConfigStep = true;
            }
            else if (attrDefs[i].getAttrTypeNum() == 2112 && attrDefs[i] instanceof IAttrTextDef
                    && ((IAttrTextDef) attrDefs[i]).getText() != null && ((IAttrTextDef) attrDefs[i]).getText().length() > 0)
                hasPredecessor = true;

            attrDefs[i] = null;
        }

        Collection childCxns = null;

        if (!isConfigStep && hasPredecessor)
            isConfigStep = true;

        if (isConfigStep)
        {
            childCxns = null;
            String idProperty = null;

            // In BPR download, scenario download or scenario update the scenario id identifies the
            // object, otherwise the guid does; getObjOccWithId and
            // createRepositoryProcessOrScenarioCxns make the same choice.
            if (m_state.getOptions().isBPRDownload() || m_state.getOptions().isScenarioDownload() || m_state.getOptions().isScenarioUpdate())
                idProperty = scenario_ID;
            else
                idProperty = guid;

            // Without an id no connection can be matched, so nothing is created.
            if (idProperty == null)
                return;

            // Sources and targets for the id come from the process node, and createFromToCxnFor
            // empties both collections it receives.
            this.createFromToCxnFor(idProperty, model, model_node.getChildCxns(), model_node.getCxnSources(idProperty), model_node.getCxnTarges(idProperty),
                    state);
        }
    }

    /**
     * This methode suchs in the child cxns for Entrys with idFrom or idto attribute = ID. For
     * founded Entry a From-To Connection in the Model is created
     *
     * @param id
     * @param model
     * @param arisCxns
     * @param idSource
     * @param idTarge
     * @param state
     * @throws ASolarException
     */
    private void createFromToCxnFor(String id, IModel model, Collection arisCxns, Collection idSource, Collection idTarge, AState state) throws ASolarException
    {
        // Matched solar connections are gathered here and removed only after the loop, so arisCxns
        // is not changed while its iterator is in use.
        Collection remArisCxns = new ArrayList();

        try
        {
            // Ids in idSource are predecessors: each gets a connection from its own occurrence to
            // the occurrence of id. If no occurrence is found for id, nothing is created, but the
            // collection is still cleared below.
            if (idSource.size() > 0)
            {
                //The current Process object has a connection from the ID, so create a Cxn Occ
                IObjOcc childOcc = this.getObjOccWithId(model, id);

                if (childOcc != null)
                    for (Iterator it = idSource.iterator(); it.hasNext();)
                    {
                        String idTo = (String) it.next();
                        IObjOcc parentOcc = this.getObjOccWithId(model, idTo);

                        // Ids without an occurrence, and pairs already joined by an activity
                        // connection, are skipped, so repeated calls do not duplicate connections.
                        if (parentOcc == null || cxn_IS_PREDEC_OF_1_exists(parentOcc, childOcc, state))
                            continue;

                        // A new connection definition of the activity connection type is created
                        // between the two definitions and then placed as an occurrence in the
                        // model.
                        ICxnOcc cxnOcc = parentOcc.createCxnOcc(childOcc, ((IObjDef) parentOcc.getDefinition()).createCxnDef(
                                (IObjDef) childOcc.getDefinition(), state.getMethodManager().getCxnForActivity()));
                        // First set the Cnx Occ points then the flag!!!
                        cxnOcc.setPoints(new APosition[0]);
                        cxnOcc.setFlags(AFlagHelper.setFlag(cxnOcc.getFlags(), 4));

                        for (Iterator itChildCnx = arisCxns.iterator(); itChildCnx.hasNext();)
                        {
                            ASolarCxn arisCxn = (ASolarCxn) itChildCnx.next();

                            // Solar connections from idTo to id are now represented in the model,
                            // so they are marked for removal from the shared collection.
                            if (arisCxn.getIdTo().equals(id) && arisCxn.getIdFrom().equals(idTo))
                                remArisCxns.add(arisCxn);
                        }
                    }
                for (Iterator itRemArisCxns = remArisCxns.iterator(); itRemArisCxns.hasNext();)
                    arisCxns.remove(itRemArisCxns.next());
            }

            // Clearing marks the ids as handled; these collections come from the caller and are
            // emptied for it as well.
            idSource.clear();
            remArisCxns.clear();

            // idTarge holds successors: here the occurrence of id is the source and each listed id
            // is the target, mirroring the block above.
            if (idTarge.size() > 0)
            {
                //The current Process object has a connection to the ID, so create a Cxn Occ
                IObjOcc parentOcc = this.getObjOccWithId(model, id);

                if (parentOcc != null)
                    for (Iterator it = idTarge.iterator(); it.hasNext();)
                    {
                        String idTo = (String) it.next();
                        IObjOcc childOcc = this.getObjOccWithId(model, idTo);

                        if (childOcc == null || cxn_IS_PREDEC_OF_1_exists(parentOcc, childOcc, state))
                            continue;

                        ICxnOcc cxnOcc = parentOcc.createCxnOcc(childOcc, ((IObjDef) parentOcc.getDefinition()).createCxnDef(
                                (IObjDef) childOcc.getDefinition(), state.getMethodManager().getCxnForActivity()));
                        // First set the Cnx Occ points then the flag!!!
                        cxnOcc.setPoints(new APosition[0]);
                        cxnOcc.setFlags(AFlagHelper.setFlag(cxnOcc.getFlags(), 4));

                        for (Iterator itChildCnx = arisCxns.iterator(); itChildCnx.hasNext();)
                        {
                            ASolarCxn arisCxn = (ASolarCxn) itChildCnx.next();

                            if (arisCxn.getIdTo().equals(idTo) && arisCxn.getIdFrom().equals(id))
                                remArisCxns.add(arisCxn);
                        }
                    }
                for (Iterator itRemArisCxns = remArisCxns.iterator(); itRemArisCxns.hasNext();)
                    arisCxns.remove(itRemArisCxns.next());
            }
            idTarge.clear();
            remArisCxns.clear();
        }
        catch (AULException e)
        {
            ASolarDebug.printStackTrace(e);
            // Model API failures are wrapped as a fatal solar exception with an empty message.
            throw m_state.getExceptionFactory().createFatalException(SolarError.ERROR_CANNOTBE, "", e);
        }
    }

    /**
     * Checks only the connections of occ1, and only in the direction occ1 to occ2; an activity
     * connection the other way round does not count.
     */
    private boolean cxn_IS_PREDEC_OF_1_exists(IObjOcc occ1, IObjOcc occ2, AState state) throws ASolarException
    {
        try
        {
            ICxnOcc[] cxns = occ1.getCxnOccs();

            if (cxns != null)
                for (int i = 0; i < cxns.length; i++)
                    if (cxns[i].getSource().equals(occ1) && cxns[i].getTarget().equals(occ2) && state.getMethodManager().isCxnActivity(cxns[i].getTypeNum()))
                        return true;
            return false;
        }
        catch (AULException e)
        {
            ASolarDebug.printStackTrace(e);
            throw m_state.getExceptionFactory().createFatalException(SolarError.ERROR_CANNOTBE, "", e);
        }
    }

    private IObjOcc getObjOccWithId(IModel model, String id) throws ASolarException
    {
        IObjOcc foundOcc = null;

        try
        {
            IObjOcc[] occs = model.getObjOccs();

            // Occurrences with an external GUID are matched on its SAP form and returned at once.
            // The others are matched on a text attribute, and the last such match is kept, so a
            // GUID match found later still takes precedence.
            for (int i = 0; i < occs.length; i++)
                if (occs[i].getExternalGUID() != null)
                {
                    String convertGuid = AHelper.guid2SAPGuid(occs[i].getExternalGUID());

                    if (convertGuid.equals(id))
                        return occs[i];
                }
                else
                {
                    //FALLBACK when exteral GUID is not avl
                    IAttrDef[] attrDefs = ((IObjDef) occs[i].getDefinition()).getAttrDefs();

                    for (int j = 0; j < attrDefs.length; j++)
                    {
                        // The fallback compares attribute 2112 in BPR download, scenario download
                        // or scenario update mode, and attribute 1018 otherwise; only text
                        // attributes whose text equals the id match.
                        if (m_state.getOptions().isBPRDownload() || m_state.getOptions().isScenarioDownload() || m_state.getOptions().isScenarioUpdate())
                        {
                            if (attrDefs[j].getAttrTypeNum() != 2112)
                                continue;
                        }
                        else if (attrDefs[j].getAttrTypeNum() != 1018)
                            continue;

                        if (attrDefs[j] instanceof IAttrTextDef && id.equals(((IAttrTextDef) attrDefs[j]).getText()))
                            foundOcc = occs[i];
                        attrDefs[j] = null;
                    }
                }
        }
        catch (AULException e)
        {
            ASolarDebug.printStackTrace(e);
            throw m_state.getExceptionFactory().createFatalException(SolarError.ERROR_CANNOTBE, "", e);
        }

        // Null when no occurrence matched the id.
        return foundOcc;
    }

    public void setSolutionBuilderId(IObjDef objDef, ISolarNode node, AState state) throws AULException, ASolarException
    {
    }

    public void createRepositoryProcessCxns(IObjDef objDef, IObjOcc rootObjOcc, IModel model, String guid, String scenario_ID, String model_id, ISolarNode node,
            AState state) throws AULException, ASolarException
    {
        createRepositoryProcessOrScenarioCxns(true, objDef, rootObjOcc, model, guid, scenario_ID, model_id, node, state);
    }

    public void createRepositoryScenarioCxns(IObjDef objDef, IObjOcc rootObjOcc, IModel model, String guid, String scenario_ID, String model_id, ISolarNode node,
            AState state) throws AULException, ASolarException
    {
        createRepositoryProcessOrScenarioCxns(false, objDef, rootObjOcc, model, guid, scenario_ID, model_id, node, state);
    }

    private void createRepositoryProcessOrScenarioCxns(boolean createForProcess, IObjDef objDef, IObjOcc rootObjOcc, IModel model, String guid, String scenario_ID,
            String model_id, ISolarNode node, AState state) throws AULException, ASolarException
    {
        boolean isRepprocess = false;
        boolean isRepScen = false;
        //Get keepUnitStepMethod attribute
        IAttrDef[] attrDefs = objDef.getAttrDefs();

        for (int i = 0; i < attrDefs.length; i++)
        {
            // Attribute 673 with long value 293 marks a repository process and with 242 a
            // repository scenario; the else binds to the inner if, so both values are tested on
            // the same attribute.
            if (attrDefs[i].getAttrTypeNum() == 673 && attrDefs[i] instanceof IAttrLongDef)
                if (((IAttrLongDef) attrDefs[i]).getInt() == 293)
                    isRepprocess = true;
                else if (((IAttrLongDef) attrDefs[i]).getInt() == 242)
                    isRepScen = true;
            attrDefs[i] = null;
        }

        // Connections are created only when the definition's marker matches the caller: a process
        // for createRepositoryProcessCxns, a scenario for createRepositoryScenarioCxns.
        if (createForProcess && isRepprocess || !createForProcess && isRepScen)
        {
            if (m_state.getOptions().isBPRDownload() || m_state.getOptions().isScenarioDownload() || m_state.getOptions().isScenarioUpdate())
                createSolarCxns(model, rootObjOcc, scenario_ID, model_id, node, state);
            else
                createSolarCxns(model, rootObjOcc, guid, model_id, node, state);
            // Flag 32 is set on the model only after its connections have been created.
            model.setFlags(AFlagHelper.setFlag(model.getFlags(), 32));
        }
    }

    private void createSolarCxns(IModel model, IObjOcc rootObjOcc, String id, String model_id, ISolarNode node, AState state) throws ASolarException
    {
        // There are four possible Parent Node Classes AARISPoolScenarioNode, AARISRepositoryEnterpriseAreaNode, AARISScenarioNode, AARISRootNode
        Collection childArisCxns = null;

        // For any node class other than these four, childArisCxns stays null.
        if (node instanceof AARISPoolScenarioNode)
            childArisCxns = ((AARISPoolScenarioNode) node).getChildCxns();
        else if (node instanceof AARISRepositoryEnterpriseAreaNode)
            childArisCxns = ((AARISRepositoryEnterpriseAreaNode) node).getChildCxns();
        else if (node instanceof AARISScenarioNode)
            childArisCxns = ((AARISScenarioNode) node).getChildCxns();
        else if (node instanceof AARISRootNode)
            childArisCxns = ((AARISRootNode) node).getChildCxns();

        Collection idFrom = new ArrayList();
        Collection idTo = new ArrayList();

        // With no id or no connections, both id lists stay empty, so createFromToCxnFor creates
        // nothing.
        if (id == null || childArisCxns == null)
            //the guid is null or has no cxns (do not create Cxn in model)
            createFromToCxnFor(id, model, childArisCxns, idFrom, idTo, state);
        else
        {
            // Two passes split the connections around id: for A→X and X→B with id X, idFrom
            // becomes [A] and idTo becomes [B].
            for (Iterator it = childArisCxns.iterator(); it.hasNext();)
            {
                ASolarCxn cxn = (ASolarCxn) it.next();

                if (cxn.getIdTo().equals(id))
                    idFrom.add(cxn.getIdFrom());
            }
            for (Iterator it = childArisCxns.iterator(); it.hasNext();)
            {
                ASolarCxn cxn = (ASolarCxn) it.next();

                if (cxn.getIdFrom().equals(id))
                    idTo.add(cxn.getIdTo());
            }
            createFromToCxnFor(id, model, childArisCxns, idFrom, idTo, state);
        }
    }

    public boolean supportsFZD()
    {
        return true;
    }

    public void setModelGuid(IModel model, IObjDef objDef)
    {
    }

    public int getSAPFunctionType(AState state, EnumSapType sapType)
    {
        // Maps SAP types to function type numbers; pool scenario group, free elements and any
        // unlisted type fall through to the warning and return -1.
        if (sapType.equals(EnumSapType.POOL_SCENARIO) || sapType.equals(EnumSapType.PROJECT_SCENARIO))
            return 242;
        else if (sapType.equals(EnumSapType.POOL_SOLUTION) || sapType.equals(EnumSapType.REPOSITORY_SOLUTION))
            return 1268;
        else if (sapType.equals(EnumSapType.PROJECT_PROCESS) || sapType.equals(EnumSapType.REPOSITORY_PROCESS))
            return 293;
        else if (sapType.equals(EnumSapType.PROJECT_PROCESS_STEP) || sapType.equals(EnumSapType.REPOSITORY_PROCESS_STEP))
            return 1267;
        else if (sapType.equals(EnumSapType.REPOSITORY_ENTERPRISE_AREA))
            return 575;
        else if (sapType.equals(EnumSapType.PROJECT_ROOT) || sapType.equals(EnumSapType.REPOSITORY_ROOT) || sapType.equals(EnumSapType.POOL_SCENARIO_ROOT))
            return 1325;
        else if (sapType.equals(EnumSapType.POOL_SCENARIO_GROUP))
            ASolarDebug.println("TODO: replace AVT_SAP_NETWEAV_SCENARIO_VARIANT with scenariogroup when available");
        else if (sapType.equals(EnumSapType.REPOSITORY_PROCESS_STEP_FREE_ELEMENT))
            ;

        ASolarDebug.println("Not supported SAP Funktion Type found: " + sapType.toString());
        //TODO: Exception Handling here throw Exception;
        return -1;
    }

    public void updateSystemLanscape(AState state, IOID idSVD) throws ASolarException
    {
        ASystemLandscapeHelper.updateSystemlandscape(state, idSVD);
    }

    public int getSymbolTypeForSapType(EnumSapType sapType, int symbolSubType, AState state)
    {
        return getSymbolTypeForSapType(sapType, symbolSubType, AHelper.getSymbolBySapType(sapType, state, symbolSubType), state);
    }

    public int getSymbolTypeForSapType(EnumSapType sapType, int symbolSubType, int defaultV, AState state)
    {
        // Free elements and shortcuts take their symbol from the method manager by subtype; all
        // other types get defaultV, which the three-argument overload computes with
        // AHelper.getSymbolBySapType.
        if (sapType == EnumSapType.REPOSITORY_PROCESS_STEP_FREE_ELEMENT)
            return state.getMethodManager().getSymbolForFreeElement(symbolSubType); //freeElement subtype is not validated here
        else if (sapType == EnumSapType.PROJECT_SHORTCUT)
            return state.getMethodManager().getSymbolForShortcut(symbolSubType); //shortcut subtype is not validated here
        else
            return defaultV;
    }
}
