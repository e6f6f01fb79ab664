/*
 * Builds and serves the animation objects for a set of simulated BPMN diagrams. initAnimModel
 * scans every open diagram and records, for each object definition, its first occurrence, how many
 * occurrences it has and a type code. From these it builds a working map of empty animation
 * objects, keyed by the occurrence OID when the definition has one occurrence and by the
 * definition OID otherwise. initAnimObjects then attaches an initialized occurrence wrapper to
 * each of those objects, and sortAnimObjectsToMaps files whatever is left into the per-category
 * maps, so the three steps must run in that order. The getObject methods look objects up by record
 * ID, and the lifecycle overrides extend coloring, termination and attribute preparation to the
 * subprocess map.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.simulation.common.ASimUtils;
import com.quadetro.aris.client.components.simulation.model.logic.ASimModel;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.ISimAnimObject;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn.ASimAnimBPMNEvent;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn.ASimAnimBPMNEventOcc;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn.ASimAnimBPMNFunction;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn.ASimAnimBPMNFunctionOcc;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn.ASimAnimBPMNHumanResource;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn.ASimAnimBPMNHumanResourceOcc;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn.ASimAnimBPMNRule;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn.ASimAnimBPMNRuleOcc;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn.ASimAnimBPMNSubprocess;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn.ASimAnimBPMNSubprocessOcc;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn.ASimBPMNTechnicalResource;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.bpmn.ASimBPMNTechnicalResourceOcc;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Adds a subprocess category to the inherited per-category maps. Every category map is created
 * only when it is first needed, so any of them may still be null after initialization.
 */
public class ASimAnimBPMNModel
    extends ASimAnimBaseModel
{

    /**
     * Subprocess animation objects keyed by sim-form OID. Expanded subprocesses use their own
     * occurrence or definition OID, while collapsed ones use the OID of their assigned model.
     * Stays null until the first subprocess is found.
     */
    protected Map subprocesses;

    /**
     * Definition of each multi-occurrence subprocess, keyed by its raw definition OID. It is
     * filled in initAnimObjects and read in sortAnimObjectsToMaps to find the assigned model of a
     * collapsed subprocess.
     */
    private Map<String, IObjDef> subprocessDefs = new HashMap<String, IObjDef>();

    public ASimAnimBPMNModel(ASimModel[] modelArray, IClientComponent simulationComponent)
    {
        super(modelArray, simulationComponent);
    }

    /**
     * Reads the occurrence's symbol in the diagram and maps a user-defined symbol back to its
     * original symbol number through method. Only the original numbers 1214 and 1218 count as
     * expanded. Requires method to be set already.
     */
    private boolean isSubprocessExpanded(IModel diagram, IObjOcc occ, IObjDef def)
        throws AMacroException
    {
        int symType = getDesignerMacroHandler().getSymbol(diagram, occ);

        if (method.isUserDefinedSymbol(symType))
            symType = method.getOrgSymbolNum(symType);

        return symType == 1214 || symType == 1218;
    }

    /**
     * Returns the diagram's model type, mapped to the original type number when it is
     * user-defined. This lets user-defined variants match the built-in type number that callers
     * compare against. The -1 start value is always overwritten.
     */
    private int getOrgModelType(IModel diagram)
    {
        int modelType = -1;

        if (method.isUserDefinedModel(diagram.getType()))
            modelType = method.getOrgModelTypeNum(diagram.getType());
        else
            modelType = diagram.getType();

        return modelType;
    }

    /**
     * True only when exactly one assigned model has original type 178 and that model is one of the
     * models in this.model. Example: assigned [A, B], both type 178, with A simulated. The count
     * reaches 2 at B, the loop breaks and the result is false; with only A assigned, the result is
     * true.
     */
    private boolean isSubprocessSimulated(IModel assignedModel[])
    {
        int numberOfAssignedKPMs = 0;
        boolean containSimulatedKPM = false;

        for (IModel model : assignedModel)
        {
            if (getOrgModelType(model) == 178)
            {
                numberOfAssignedKPMs++;

                // A second model of that type already makes the result false, so the remaining
                // models need not be checked.
                if (numberOfAssignedKPMs > 1)
                    break;

                // Entries that are null or have no model are skipped; a match is decided by equals
                // on the model.
                for (ASimModel simModel : this.model)
                    if (simModel != null && simModel.getModel() != null && simModel.getModel().equals(model))
                        containSimulatedKPM = true;
            }
        }

        boolean isSimulated = containSimulatedKPM && numberOfAssignedKPMs == 1;

        return isSimulated;
    }

    /**
     * The method return the OID of first found assigned model, the type of which is kpm,
     * or an empty string if there is none.
     */
    private String getAssignedSubprocessModelID(IObjDef def)
        throws AMacroException
    {
        // The order of the returned array decides which model wins when several have type 178.
        IModel[] assigendModels = getDesignerMacroHandler().getAssignedModels(def);

        for (IModel assignedModel : assigendModels)
            if (getOrgModelType(assignedModel) == 178)
                return getDesignerMacroHandler().getOID(assignedModel);

        return "";
    }

    /**
     * Collapsed means original symbol 1213 or 1221 and, in addition, exactly one assigned model of
     * type 178 that is being simulated. A collapsed symbol without such a model is not treated as
     * a subprocess.
     */
    private boolean isSubprocessCollapsed(IModel diagram, IObjOcc occ, IObjDef def)
        throws AMacroException
    {
        int symbolType = getDesignerMacroHandler().getSymbol(diagram, occ);

        if (method.isUserDefinedSymbol(symbolType))
            symbolType = method.getOrgSymbolNum(symbolType);

        IModel assignedModel[] = getDesignerMacroHandler().getAssignedModels(def);

        return (symbolType == 1213 || symbolType == 1221) && isSubprocessSimulated(assignedModel);
    }

    /**
     * Used by initAnimObjects for type 22 definitions to choose between subprocess and function
     * handling.
     */
    private boolean isSubprocess(IModel diagram, IObjOcc occ, IObjDef def)
        throws AMacroException
    {
        return isSubprocessExpanded(diagram, occ, def) || isSubprocessCollapsed(diagram, occ, def);
    }

    /**
     * Produces the type code stored per definition in initAnimModel: -1 for expanded, -2 for
     * collapsed, otherwise the definition's own type. preapareMapOfAnimObjects switches on this
     * code to pick the animation class.
     */
    private int getObjectType(IModel diagram, IObjOcc occ, IObjDef def)
        throws AMacroException
    {
        int type;

        if (isSubprocessExpanded(diagram, occ, def))
        {
            type = -1;
        }
        else if (isSubprocessCollapsed(diagram, occ, def))
        {
            type = -2;
        }
        else
        {
            type = def.getType();
        }

        return type;
    }

    /**
     * Closed diagrams and null model entries are skipped in every pass. If the model array itself
     * is null, nothing is built and all category maps stay as they were.
     */
    public void initAnimModel()
        throws AMacroException
    {
        /* Lists for saving object oid's and their occurence */
        List occOids = new ArrayList();
        // The four lists are parallel: index i of each describes the same definition, in the order
        // definitions are first met across all models.
        List defOids = new ArrayList();
        // Count of distinct occurrences per definition, starting at 1 for the first occurrence.
        List occCounter = new ArrayList();
        // Type code from getObjectType, taken from the first occurrence only.
        List objectType = new ArrayList();

        /* If there is model */
        if (model != null)
        {
            /* Parse models looking for occurences */
            for (int j = 0; j < model.length; j++)
            {
                // Only occurrences in open diagrams are counted, classified and later animated.
                if (model[j] != null && model[j].getModel() != null && getDesignerMacroHandler().isOpen(model[j].getModel()))
                {
                    /* Determine the method */
                    if (method == null)
                    {
                        // Resolved once from the first open model's login info and reused for all
                        // later models. getObjectType depends on method, so it has to be set
                        // before any occurrence is classified.
                        method =
                            ((IArisLoginInfo) AObjectAccessor.getNodeId(model[j].getModel()).getDatabaseContext().getLoginInfo())
                                .getCurrentMethod();
                    }

                    /* Get all occurences in the model */
                    IOcc[] occ = getDesignerMacroHandler().getAllOccs(model[j].getModel());

                    /* Parse occurences */
                    for (int k = 0; k < occ.length; k++)
                    {
                        /* If occurence is object type */
                        if (occ[k] instanceof AMacroObjOcc)
                        {
                            /* Get object and parent oid's */
                            String occOid = getDesignerMacroHandler().getOID(occ[k]);
                            IObjDef def = (IObjDef) getDesignerMacroHandler().getDefinition(occ[k]);
                            String defOid = getDesignerMacroHandler().getOID(def);
                            // First occurrence of a definition: store its OID, this occurrence
                            // OID, its type and a count of 1. Example: definition D occurs as O1
                            // in model A and as O2 in model B. After the scan, defOids=[D],
                            // occOids=[O1] and occCounter=[2], so D becomes the key in the working
                            // map.
                            if (!defOids.contains(defOid))
                            {
                                defOids.add(defOid);
                                occOids.add(occOid);

                                int type = getObjectType(model[j].getModel(), (IObjOcc) occ[k], def);
                                objectType.add(new Integer(type));

                                occCounter.add(new Integer(1));
                            }
                            else if (!occOids.contains(occOid))
                            {
                                /* Increment occurence counter */
                                int index = defOids.indexOf(defOid);
                                // Later occurrences only raise the counter; their OIDs are not
                                // stored, so occOids keeps just the first occurrence per
                                // definition. The contains check stops that first occurrence from
                                // being counted twice if it shows up again.
                                int value = ((Integer) occCounter.get(index)).intValue();
                                occCounter.set(index, new Integer(value + 1));
                            }
                        }
                    }
                }
            }

            /* Prepare map of animated objects */
            Map animObjectsMap = preapareMapOfAnimObjects(occCounter, objectType, defOids, occOids);

            /* Initialize animated objects */
            initAnimObjects(animObjectsMap);

            /* Put animated objects into separate maps */
            sortAnimObjectsToMaps(animObjectsMap);
        }
    }

    /**
     * Files every object still in the working map into its category map under the sim form of its
     * key. After initAnimObjects, only definition-keyed objects remain, because occurrence-keyed
     * ones were filed and removed there.
     */
    protected void sortAnimObjectsToMaps(Map animObjectsMap)
    {
        Iterator i = animObjectsMap.keySet().iterator();
        while (i.hasNext())
        {
            String objectOid = (String) i.next();

            Object object = animObjectsMap.get(objectOid);

            if (object instanceof ASimAnimBPMNEvent)
            {
                /* Create events map */

                if (events == null)
                {
                    events = new HashMap();
                }

                events.put(ASimUtils.convertOIDtoSimForm(objectOid), object);
            }
            else if (object instanceof ASimAnimBPMNFunction)
            {
                /* Create functions map */

                if (functions == null)
                {
                    functions = new HashMap();
                }

                functions.put(ASimUtils.convertOIDtoSimForm(objectOid), object);
            }
            else if (object instanceof ASimAnimBPMNRule)
            {
                /* Create rules map */

                if (rules == null)
                {
                    rules = new HashMap();
                }

                rules.put(ASimUtils.convertOIDtoSimForm(objectOid), object);
            }
            else if (object instanceof ASimAnimBPMNHumanResource)
            {
                /* Create humanResources map */

                if (humanResources == null)
                {
                    humanResources = new HashMap();
                }

                humanResources.put(ASimUtils.convertOIDtoSimForm(objectOid), object);
            }
            else if (object instanceof ASimBPMNTechnicalResource)
            {
                /* Create technicalResources map */

                if (technicalResources == null)
                {
                    technicalResources = new HashMap();
                }

                technicalResources.put(ASimUtils.convertOIDtoSimForm(objectOid), object);
            }
            else if (object instanceof ASimAnimBPMNSubprocess)
            {
                /* Create subprocesses map */

                if (subprocesses == null)
                {
                    subprocesses = new HashMap();
                }

                // A collapsed subprocess (type -2) whose definition was remembered in
                // initAnimObjects is keyed by its assigned model's OID, the same kind of key
                // initAnimObjects uses for single-occurrence collapsed subprocesses. All other
                // subprocesses keep their own OID.
                ASimAnimBPMNSubprocess subprocess = (ASimAnimBPMNSubprocess) object;

                IObjDef subprocessDef = subprocessDefs.get(objectOid);

                if (subprocess.getType() == -2 && subprocessDef != null)
                {
                    String spModelOID = null;

                    try
                    {
                        spModelOID = getAssignedSubprocessModelID(subprocessDef);

                        subprocesses.put(ASimUtils.convertOIDtoSimForm(spModelOID), object);
                    }
                    catch (AMacroException e)
                    {
                        // On failure the subprocess is only logged and is not put in subprocesses,
                        // so lookups for it return null.
                        AClientDebug.println("Getting assigned model failed. Subprocess symbol won't be animated!");
                    }
                }
                else
                {
                    subprocesses.put(ASimUtils.convertOIDtoSimForm(objectOid), object);
                }
            }
        }
    }

    /**
     * Creates one empty animation object per definition, choosing the class from the type code.
     * Type codes not listed in the switch get no object, so those definitions are ignored by
     * initAnimObjects and are never filed.
     */
    protected Map preapareMapOfAnimObjects(List occCounter, List objectType, List defOids, List occOids)
    {
        Map animObjectsMap = new HashMap();

        /* Parse counter list */
        int size = occCounter.size();
        // All four lists have the same length, because initAnimModel always appends to them
        // together.
        for (int i = 0; i < size; i++)
        {
            switch (((Integer) objectType.get(i)).intValue())
            {
            // Resources are keyed by definition OID even when they have a single occurrence. In
            // initAnimObjects they therefore always take the definition-key branch and reach their
            // category map only through sortAnimObjectsToMaps.
            case 120:
            case 121:
            case 122:
            case 123: // ASimBPMNTechnicalResource
                /* Technical resource anim is always keyed by the oid definition */

                animObjectsMap.put(defOids.get(i), new ASimBPMNTechnicalResource(new HashMap()));
                break;

            case 43:
            case 45:
            case 46:
            case 78:
            case 128: // ASimAnimBPMNHumanResource
                /* Human resource anim is always keyed by the oid definition */

                animObjectsMap.put(defOids.get(i), new ASimAnimBPMNHumanResource(new HashMap()));
                break;
            // With a count of 1 the key is the occurrence OID, so initAnimObjects files the object
            // directly under that occurrence.
            case 18: // ASimAnimBPMNEvent
                /* If event anim is multi occurence,key is the event oid definition */
                /* If event anim is single occurence,key is the event oid occurence uses first! */

                if (((Integer) occCounter.get(i)).intValue() > 1)
                {
                    animObjectsMap.put(defOids.get(i), new ASimAnimBPMNEvent(new HashMap()));
                }
                else
                {
                    animObjectsMap.put(occOids.get(i), new ASimAnimBPMNEvent(new HashMap()));
                }
                break;
            case 22: // ASimAnimBPMNFunction
                /* If function anim is multi occurence,key is the function oid definition */
                /* If function anim is single occurence,key is the function oid occurence uses first! */

                if (((Integer) occCounter.get(i)).intValue() > 1)
                {
                    animObjectsMap.put(defOids.get(i), new ASimAnimBPMNFunction(new HashMap()));
                }
                else
                {
                    animObjectsMap.put(occOids.get(i), new ASimAnimBPMNFunction(new HashMap()));
                }
                break;
            case 50: // ASimAnimBPMNRule
                /* If rule anim is multi occurence,key is the rule oid definition */
                /* If rule anim is single occurence,key is the rule oid occurence uses first! */

                if (((Integer) occCounter.get(i)).intValue() > 1)
                {
                    animObjectsMap.put(defOids.get(i), new ASimAnimBPMNRule(new HashMap()));
                }
                else
                {
                    animObjectsMap.put(occOids.get(i), new ASimAnimBPMNRule(new HashMap()));
                }
                break;
            // The -1 or -2 code is stored in the subprocess object, where getType() later
            // distinguishes expanded from collapsed.
            case -1: // expanded subprocess - ASimAnimBPMNSubprocess
                /* If subprocess anim is multi occurence,key is the subprocess oid definition */
                /* If subprocess anim is single occurence,key is the subprocess oid occurence uses first! */
                if (((Integer) occCounter.get(i)).intValue() > 1)
                {
                    animObjectsMap.put(defOids.get(i), new ASimAnimBPMNSubprocess(new HashMap(), -1));
                }
                else
                {
                    animObjectsMap.put(occOids.get(i), new ASimAnimBPMNSubprocess(new HashMap(), -1));
                }
                break;
            case -2: // collapsed subprocess - ASimAnimBPMNSubprocess
                /* If subprocess anim is multi occurence,key is the subprocess oid definition */
                /* If subprocess anim is single occurence,key is the subprocess oid occurence uses first! */
                if (((Integer) occCounter.get(i)).intValue() > 1)
                {
                    animObjectsMap.put(defOids.get(i), new ASimAnimBPMNSubprocess(new HashMap(), -2));
                }
                else
                {
                    animObjectsMap.put(occOids.get(i), new ASimAnimBPMNSubprocess(new HashMap(), -2));
                }
                break;
            }
        }

        return animObjectsMap;
    }

    /**
     * Second pass over the same open models and occurrences as initAnimModel. For each occurrence
     * whose occurrence OID or definition OID is a key in animMap, it builds an occurrence wrapper,
     * initializes it against its diagram and adds it with addSimAnimOcc. The occurrence key is
     * always tested first.
     */
    protected void initAnimObjects(Map animMap)
        throws AMacroException
    {
        /* PARSE EACH MODEL */

        IDesigner macroHandler = getDesignerMacroHandler();

        for (int j = 0; j < model.length; j++)
        {
            /* INITIALIZE ANIMATED OBJECTS */

            if (model[j] != null && model[j].getModel() != null && macroHandler.isOpen(model[j].getModel()))
            {
                /* GET OCCURENCES */

                IOcc[] occ = macroHandler.getAllOccs(model[j].getModel());

                /* PARSE EACH OCCURENCE */

                for (int k = 0; k < occ.length; k++)
                {
                    if (occ[k] instanceof AMacroObjOcc)
                    {
                        /* FIND ANIMATED OBJECT */

                        String occOid = macroHandler.getOID(occ[k]);
                        IObjDef def = (IObjDef) macroHandler.getDefinition(occ[k]);
                        String defOid = macroHandler.getOID(def);

                        // Dispatches on the definition's raw type, not on the -1/-2 code;
                        // subprocesses are picked out inside case 22.
                        switch (def.getType())
                        {
                        case 120:
                        case 121:
                        case 122:
                        case 123: // ASimBPMNTechnicalResource
                            // The category map is created as soon as an occurrence of this type is
                            // seen, even if no object is filed into it.
                            if (technicalResources == null)
                            {
                                technicalResources = new HashMap();
                            }

                            // An occurrence-keyed object has only this one occurrence, so it is
                            // filed into its category map now and then removed from animMap.
                            // Without the removal, sortAnimObjectsToMaps would file it a second
                            // time.
                            if (animMap.containsKey(occOid))
                            {
                                /* OCC OR DEF IS KEY! */

                                ASimBPMNTechnicalResourceOcc newObjOcc = new ASimBPMNTechnicalResourceOcc(occ[k]);
                                newObjOcc.init(macroHandler, model[j].getModel());

                                // The value stored is the result of addSimAnimOcc for that key.
                                technicalResources.put(ASimUtils.convertOIDtoSimForm(occOid), addSimAnimOcc(animMap, model[j],
                                    occOid, newObjOcc));

                                animMap.remove(occOid);
                            }
                            else if (animMap.containsKey(defOid))
                            {
                                /* OCC OR DEF IS KEY! */

                                ASimBPMNTechnicalResourceOcc newObjOcc = new ASimBPMNTechnicalResourceOcc(occ[k]);
                                newObjOcc.init(macroHandler, model[j].getModel());

                                // A definition-keyed object collects one wrapper per occurrence
                                // and stays in animMap, so sortAnimObjectsToMaps files it later.
                                addSimAnimOcc(animMap, model[j], defOid, newObjOcc);
                            }
                            break;
                        case 43:
                        case 45:
                        case 46:
                        case 78:
                        case 128: // ASimAnimBPMNHumanResource
                            if (humanResources == null)
                            {
                                humanResources = new HashMap();
                            }

                            if (animMap.containsKey(occOid))
                            {
                                /* OCC OR DEF IS KEY! */

                                ASimAnimBPMNHumanResourceOcc newObjOcc = new ASimAnimBPMNHumanResourceOcc(occ[k]);
                                newObjOcc.init(macroHandler, model[j].getModel());

                                humanResources.put(ASimUtils.convertOIDtoSimForm(occOid), addSimAnimOcc(animMap, model[j],
                                    occOid, newObjOcc));

                                animMap.remove(occOid);
                            }
                            else if (animMap.containsKey(defOid))
                            {
                                /* OCC OR DEF IS KEY! */

                                ASimAnimBPMNHumanResourceOcc newObjOcc = new ASimAnimBPMNHumanResourceOcc(occ[k]);
                                newObjOcc.init(macroHandler, model[j].getModel());

                                addSimAnimOcc(animMap, model[j], defOid, newObjOcc);
                            }
                            break;
                        case 50: // ASimAnimBPMNRule
                            if (rules == null)
                            {
                                rules = new HashMap();
                            }

                            if (animMap.containsKey(occOid))
                            {
                                /* OCC OR DEF IS KEY! */

                                ASimAnimBPMNRuleOcc newObjOcc = new ASimAnimBPMNRuleOcc(occ[k]);
                                newObjOcc.init(macroHandler, model[j].getModel());

                                rules.put(ASimUtils.convertOIDtoSimForm(occOid), addSimAnimOcc(animMap, model[j], occOid, newObjOcc));

                                animMap.remove(occOid);
                            }
                            else if (animMap.containsKey(defOid))
                            {
                                /* OCC OR DEF IS KEY! */

                                ASimAnimBPMNRuleOcc newObjOcc = new ASimAnimBPMNRuleOcc(occ[k]);
                                newObjOcc.init(macroHandler, model[j].getModel());

                                addSimAnimOcc(animMap, model[j], defOid, newObjOcc);
                            }
                            break;
                        case 18: // ASimAnimBPMNEvent
                            if (events == null)
                            {
                                events = new HashMap();
                            }

                            if (animMap.containsKey(occOid))
                            {
                                /* OCC OR DEF IS KEY! */

                                ASimAnimBPMNEventOcc newObjOcc = new ASimAnimBPMNEventOcc(occ[k]);
                                newObjOcc.init(macroHandler, model[j].getModel());

                                events.put(ASimUtils.convertOIDtoSimForm(occOid), addSimAnimOcc(animMap, model[j], occOid, newObjOcc));

                                animMap.remove(occOid);
                            }
                            else if (animMap.containsKey(defOid))
                            {
                                /* OCC OR DEF IS KEY! */

                                ASimAnimBPMNEventOcc newObjOcc = new ASimAnimBPMNEventOcc(occ[k]);
                                newObjOcc.init(macroHandler, model[j].getModel());

                                addSimAnimOcc(animMap, model[j], defOid, newObjOcc);
                            }
                            break;
                        // isSubprocess rechecks the symbol of this particular occurrence, which
                        // decides whether it is handled as a subprocess or as a function.
                        case 22: // ASimAnimBPMNFunction/ASimAnimBPMNSubprocess
                            AMacroObjOcc funcOcc = (AMacroObjOcc) occ[k];
                            if (isSubprocess(model[j].getModel(), funcOcc, def))
                            {
                                if (subprocesses == null)
                                {
                                    subprocesses = new HashMap();
                                }

                                // Uses get with an instanceof check, so an occurrence key that
                                // holds a non-subprocess object falls through to the
                                // definition-key check.
                                Object animObject = animMap.get(occOid);

                                if (animObject instanceof ASimAnimBPMNSubprocess)
                                {
                                    ASimAnimBPMNSubprocess subprocess = (ASimAnimBPMNSubprocess) animObject;

                                    ASimAnimBPMNSubprocessOcc newObjOcc = new ASimAnimBPMNSubprocessOcc(occ[k]);
                                    newObjOcc.init(macroHandler, model[j].getModel());

                                    // A collapsed subprocess is filed under the sim-form OID of
                                    // its assigned model rather than its own occurrence OID. An
                                    // AMacroException from that lookup leaves this method
                                    // uncaught.
                                    if (subprocess.getType() == -2)
                                    {
                                        String spModelOID = getAssignedSubprocessModelID(def);

                                        subprocesses.put(ASimUtils.convertOIDtoSimForm(spModelOID), addSimAnimOcc(animMap,
                                            model[j], occOid, newObjOcc));
                                    }
                                    else
                                    {
                                        subprocesses.put(ASimUtils.convertOIDtoSimForm(occOid), addSimAnimOcc(animMap,
                                            model[j], occOid, newObjOcc));
                                    }

                                    // Removed for the same reason as the other occurrence-keyed
                                    // objects: sortAnimObjectsToMaps must not file it again.
                                    animMap.remove(occOid);
                                }
                                else if (animMap.containsKey(defOid))
                                {
                                    ASimAnimBPMNSubprocessOcc newObjOcc = new ASimAnimBPMNSubprocessOcc(occ[k]);
                                    newObjOcc.init(macroHandler, model[j].getModel());

                                    addSimAnimOcc(animMap, model[j], defOid, newObjOcc);
                                    // Remembers the definition so sortAnimObjectsToMaps can
                                    // resolve the assigned model of a collapsed, definition-keyed
                                    // subprocess. Each further occurrence puts the same definition
                                    // again.
                                    subprocessDefs.put(defOid, def);
                                }
                            }
                            else
                            {
                                // Type 22 occurrences that fail the subprocess test are animated
                                // as functions.
                                if (functions == null)
                                {
                                    functions = new HashMap();
                                }

                                if (animMap.containsKey(occOid))
                                {
                                    /* OCC OR DEF IS KEY! */

                                    ASimAnimBPMNFunctionOcc newObjOcc = new ASimAnimBPMNFunctionOcc(occ[k]);
                                    newObjOcc.init(macroHandler, model[j].getModel());

                                    functions.put(ASimUtils.convertOIDtoSimForm(occOid), addSimAnimOcc(animMap, model[j], occOid,
                                        newObjOcc));

                                    animMap.remove(occOid);
                                }
                                else if (animMap.containsKey(defOid))
                                {
                                    /* OCC OR DEF IS KEY! */

                                    ASimAnimBPMNFunctionOcc newObjOcc = new ASimAnimBPMNFunctionOcc(occ[k]);
                                    newObjOcc.init(macroHandler, model[j].getModel());

                                    addSimAnimOcc(animMap, model[j], defOid, newObjOcc);
                                }
                            }

                            break;
                        }
                    }
                }
            }
        }

    }

    /**
     * Looks in the one map selected by objType: 201 events, 202 functions, 203 rules, 204
     * subprocesses, 205 human resources, 206 technical resources. recordID must be in the form
     * produced by ASimUtils.convertOIDtoSimForm. Returns null for any other code, a map that was
     * never created or a missing key.
     */
    public ISimAnimObject getObject(String recordID, int objType)
    {
        switch (objType)
        {
        case 201:
            if (events != null && events.containsKey(recordID))
                return (ISimAnimObject) events.get(recordID);
            break;
        case 202:
            if (functions != null && functions.containsKey(recordID))
                return (ISimAnimObject) functions.get(recordID);
            break;
        case 203:
            if (rules != null && rules.containsKey(recordID))
                return (ISimAnimObject) rules.get(recordID);
            break;
        case 204:
            if (subprocesses != null && subprocesses.containsKey(recordID))
                return (ISimAnimObject) subprocesses.get(recordID);
            break;
        case 205:
            if (humanResources != null && humanResources.containsKey(recordID))
                return (ISimAnimObject) humanResources.get(recordID);
            break;
        case 206:
            if (technicalResources != null && technicalResources.containsKey(recordID))
                return (ISimAnimObject) technicalResources.get(recordID);
            break;
        }
        return null;
    }

    /**
     * Searches the maps in a fixed order: events, functions, rules, human resources, technical
     * resources, then subprocesses. If a record ID were present in two maps, the earlier one wins;
     * returns null when no map holds it.
     */
    public ISimAnimObject getObject(String recordID)
    {
        if (events != null && events.containsKey(recordID))
            return (ISimAnimObject) events.get(recordID);
        else if (functions != null && functions.containsKey(recordID))
            return (ISimAnimObject) functions.get(recordID);
        else if (rules != null && rules.containsKey(recordID))
            return (ISimAnimObject) rules.get(recordID);
        else if (humanResources != null && humanResources.containsKey(recordID))
            return (ISimAnimObject) humanResources.get(recordID);
        else if (technicalResources != null && technicalResources.containsKey(recordID))
            return (ISimAnimObject) technicalResources.get(recordID);
        else if (subprocesses != null && subprocesses.containsKey(recordID))
            return (ISimAnimObject) subprocesses.get(recordID);

        return null;
    }

    /**
     * Runs the base uncoloring first and then uncolors the objects held in subprocesses.
     */
    public void uncolorModel()
        throws AMacroException, AMethodException
    {
        super.uncolorModel();
        uncolorObjectsInMap(subprocesses);
    }

    /**
     * Empties the subprocess map before the base termination. The map object itself is kept rather
     * than set to null.
     */
    public void terminateModel()
    {
        if (subprocesses != null)
            subprocesses.clear();
        super.terminateModel();
    }

    /**
     * Prepares the attributes of all animated objects, including the subprocesses.
     */
    public void prepareAllAttributes()
        throws AMacroException, AMethodException
    {
        // Runs the base preparation first, then prepares the attributes of the objects held in
        // subprocesses.
        super.prepareAllAttributes();
        prepareAttributesForObjectsInMap(subprocesses);
    }

}
