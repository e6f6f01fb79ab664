package com.quadetro.aris.server.bl.logic.minisim.logic;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrDoubleAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrDoubleDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AAOMMethodException;
import com.quadetro.utils.text.ATextHelper;
import com.lanner.lsim.simulation.core.Process;
import com.lanner.lsim.simulation.exceptions.NameAlreadyExistException;
import com.lanner.lsim.simulation.exceptions.ScriptCompileException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class represents a minisim model. Each model which belongs
 * to the minisim-selection will be mapped to an ASimProcess object.
 * 
 */
public class ASimProcess {
    
    private final Process process;
    
    // ASimModel object which contains this process
    private final ASimModel containingModel;
    
    // Hashtable that maps the OID of ArisObjOccs to ASimObjects.
    private final Map arisObjOccToSimObjsMap = new HashMap();
    
    // Hashtable that maps the OID of ArisObjDefs to sets of ASimObjects.
    private final Map arisObjDefToSimObjsMap = new HashMap();
    
    // hashset holding flow objects with source/target symbols
    private Set flows = new HashSet();
    
    // collection of symbols which carry assignments
    private List assignmentCarriers = new ArrayList();
    
    
    // List of warnings.
    private StringBuffer warnings = null;
    
    // OIDs of all start events
    private IOID[] startEventIDs;
    
    // lists for process interface handling
    private List processInterfaces = new ArrayList();
    private List processInterfaceEvents = new ArrayList();
    
    // Aris attributes
    private final IOID arisModelId;
    private final String arisModelName;
    
    // aris access accessor
    private final IArisAccess arisAccess;
    
    // all assignments of this process
    private final List assignments = new ArrayList();
    
    // session id, used to get the resource bundle
    private long dbSessionId;
    
    // True, if this sim process corresponds to a top-level Aris model, false otherwise.
    private boolean isTopLevelProcess = true;
    
    // True, if this sim process corresponds to the Aris model on which a simulation or 
    // calculation is started, else false.
    private boolean isCalcTopLevelProcess = false;
    
    private boolean allTokenTypesInitialized = false;
    
    private ASimStartEvent currentStartEvent = null;
    
    private long sumFrequencies = 0;
    
    // assignments for this model
    private Set parentAssignments = new HashSet();
    
    // process interfaces in scope of this model
    
    private Set sourceProcIfaces = new HashSet();
    
    // A mapping for intermediate events to flows
    private Map intermediateEventsToFlowsMap = new HashMap();
    
    // Whether this process needs a warming up phase (default true).
    private boolean needsWarmingUp = true;
    
    // true, if the model type needs start events, otherwise false
    private boolean needsStartEvents;

    /**
     * Object ID's of all task objects. Only used for models without start events.
     */
    private IOID[] taskIDs;
    
    /**
     * For calculation:
     * 
     * Flag/marker to mark if the a linked process was already calculated
     */
    private boolean isVisited = false;
    
    
    
    /**
     * Constructor. Each ASimProcess object corresponds to an Aris model and
     * contains (besides others) a (simulation) process object.
     * @param containingModel The sim model.
     * @param model The aris model this sim process is based on.
     * @param startEvents all start events of the model
     * @param arisAccess The aris access object to use. Should be passed from outside.
     */
    public ASimProcess(ASimModel containingModel, IModel model, IObjOcc[] startEvents, IArisAccess arisAccess
            , long dbSessionId, boolean isCalcTopLevelProcess)
    throws ASimException, ScriptCompileException, NameAlreadyExistException
            , AMiniSimMethodicalException, AAOMException, ServerException
    {
        // The order of the constructor steps matters. containingModel must be set before
        // sumFrequencies and getArisModelName, since both call getLanguage(). arisAccess must be
        // set before buildProcess, which looks up occurrences through it. arisModelName must be
        // set before setFriendlyName, which uses toString().
        setCalcTopLevel(isCalcTopLevelProcess);
        
        this.dbSessionId = dbSessionId;
        
        // store model
        this.containingModel = containingModel;

        this.startEventIDs = extractOIDs(startEvents);
        
        this.sumFrequencies = sumFrequencies(startEvents);
                
        // prepare aris oids
        this.arisAccess = arisAccess;
        this.arisModelId = model.getID();
        this.arisModelName = AMiniSimInstance.getArisModelName(model, getLanguage());
        
        // model with/without start events?
        this.needsStartEvents = AMiniSimSettings.modelTypeNeedsStartEvents(model.getTypeNum());
        
        // collect task ids for models without start events
        if (!this.needsStartEvents) {
            initTaskIDs(model);
        }

        // generate simulation process
        Process p = null;
        
        // in simulation, process with aris oid as name to get aris name in simulation result.
        p = new Process(containingModel.getModel(), this.arisModelId.toString());
        
        p.setFriendlyName(toString());
        this.process = p;
        
        // buildProcess fills assignmentCarriers (in processNode) and processInterfaceEvents (in
        // createEndEvent). The two analyze calls below only see what it collected, so they must
        // run after it.
        buildProcess(startEvents);
        
        analyzeAssignments(dbSessionId);
        
        analyzeProcessInterfaces();
    }
    
    private void initTaskIDs(IModel model) {
        
        IObjOcc[] occs = model.getObjOccs();
        List tempIDs = new ArrayList();
        for (int i = 0; i < occs.length; i++) {
            IObjOcc occ = occs[i];
            if(AMiniSimSettings.isTask(occ.getDefinition().getTypeNum())){
                tempIDs.add(occ.getID());
            }
        }
        
        // taskIDs stays null for models that need start events. Only
        // buildProcessWithoutStartEvents reads it.
        this.taskIDs = new IOID[tempIDs.size()];
        tempIDs.toArray(this.taskIDs);
    }

    private long sumFrequencies(IObjOcc[] objOccs) {
        long sum = 0;
        for (int i = 0; i < objOccs.length; i++) {
            IObjOcc ooc = objOccs[i];
            try {
                sum += getFrequency(ooc, getLanguage());
            } catch (AttributeNotMaintainedException e) {
                // A start event without a maintained frequency counts as 1. Example: frequencies 3
                // and unmaintained sum to 4.
                sum += 1;
            }
        }
        
        return sum;
    }

    private IOID[] extractOIDs(IObjOcc[] startEvents) {
        IOID[] ids = new IOID[startEvents.length];
        for (int i = 0; i < startEvents.length; i++) {
            ids[i] = startEvents[i].getID();
        }
        return ids;
    }

    /**
     * Return the hashtable that maps OIDs of ArisObjOccs to ASimSimObject objects.
     * @return The hashtable.
     */
    public Map getArisObjOccToSimObjsMap() {
        return arisObjOccToSimObjsMap;
    }
    
    /**
     * Return the hashtable that maps OIDs of ArisObjDefs to ASimSimObject objects.
     * @return The hashtable.
     */
    public Map getArisObjDefToSimObjsMap() {
        return arisObjDefToSimObjsMap;
    }
    

    public IOID getArisModelId() {
        return arisModelId;
    }
    
    public IArisAccess getArisAccess() {
        return arisAccess;
    }

    public boolean needsWarmingUp() {
        return needsWarmingUp;
    }
    
    public void setNeedsWarmingUp(boolean needsWarmingUp) {
        this.needsWarmingUp = needsWarmingUp;
    }

    
    /**
     * Write the simulation results into the Aris model.
     */
    public void writeArisAttributes() throws AAOMException, ServerException
    {
        for (Iterator i = arisObjOccToSimObjsMap.values().iterator(); i.hasNext(); ) {
            ABaseSimObject o = (ABaseSimObject)i.next();
            // Only tasks write results back to the model.
            if (o instanceof ASimTask) {
                ((ASimTask)o).writeArisAttribute();
            }
        }
    }
    
    /**
     * Total number of start event tokens after current simulation for each task.
     * Does nothing if the process needs no warming up.
     *
     */
    public void storeCurrentSimResults() throws ServerException{
        if(!needsWarmingUp()){
            return;
        }
        
        Iterator i = arisObjOccToSimObjsMap.values().iterator();
        
        while(i.hasNext()){
            ABaseSimObject bo = (ABaseSimObject)i.next();
            if(bo instanceof ASimTask){
                ASimTask st = (ASimTask)bo;
                // Adds the NCO collected for the start event chosen by the last initNextTokenType
                // call, so this must run after that call.
                st.addCurrentNCO(this.currentStartEvent);
            } else if(bo instanceof ASimStartEvent){
                ASimStartEvent se = (ASimStartEvent)bo;
                se.storeCurrentNumTokens();
            } else if(bo instanceof ASimEndEvent){
                ASimEndEvent se = (ASimEndEvent)bo;
                se.storeCurrentNumTokens();
            }
        }
        
        // Flow token counts of intermediate events are stored here for the assignment
        // calculations.
        Iterator i2 = intermediateEventsToFlowsMap.values().iterator();
        // Stores the number of tokens passing an intermediate event - use for assignments
        while(i2.hasNext()){
            ArrayList flows = (ArrayList)i2.next();
            for(int i3 = 0; i3 < flows.size(); i3++){
                ((ASimFlow)flows.get(i3)).storeCurrentNumTokens();
            }
        }
        
    }
    
    // returns the IDefinition of an ASimTask object
    private IDefinition getArisObjDef(ASimTask task) throws ServerException{
        
        IOID occOID = task.getArisObjOccId();
        IModel model = arisAccess.getModel(getArisModelId());
        
        IObjOcc[] objOccs = model.getObjOccs();
        
        // Linear search over the model's occurrences. It returns null when the task's occurrence
        // is not found.
        for(int i=0;i<objOccs.length;i++){
            if(objOccs[i].getID().equals(occOID)){
                return objOccs[i].getDefinition();
            }
        }
        
        return null;
        
    }
    
    
    /**
     * Add an object to the hash tables with mappings between ArisObjOccs and simulation objects and the definition and the simulation objects.
     * @param simObj The object to add in the hash tables
     */
    public void addToCreatedNodes(ABaseSimObject simObj){
        // A later object with the same occurrence id replaces the earlier one in the occurrence
        // map. The definition map keeps every object per definition.
        arisObjOccToSimObjsMap.put(simObj.getArisObjOccId(),simObj);
        
        Object simObjects = arisObjDefToSimObjsMap.get(simObj.getArisObjDefId());
        Set objects = null;
        if(simObjects == null){
            objects = new HashSet();
            arisObjDefToSimObjsMap.put(simObj.getArisObjDefId(), objects);
        } else {
            objects = (Set)simObjects;
        }
        objects.add(simObj);
    }

    public boolean hasSeveralOccsInModel(IOID objDefId) {
        Object o = arisObjDefToSimObjsMap.get(objDefId);
        if(o == null){
            return false;
        } else {
            // True only if more than one sim object shares this definition in this model.
            return ((Set)o).size() > 1;
        }
    }
    
    
    /**
     * Build the simulation model. This is done by traversing the Aris model
     * by following the directed edges between symbols.
     * @param startEvents The start events of the Aris model.
     * @throws ScriptCompileException This exception is thrown if compile errors occur during script compilation.
     * @throws NameAlreadyExistException This exception is thrown if the names of two Aris objects to be mapped to the simulation model are the same.
     * @throws ASimException If erroneous connections are found in the Aris model.
     * @throws AAOMException 
     */
    private void buildProcess(IObjOcc[] startEvents) throws ASimException, ScriptCompileException, NameAlreadyExistException, AMiniSimMethodicalException, AAOMException, ServerException {
        
        if(this.needsStartEvents){
            buildProcessFromStartEvents(startEvents);
        } else {
            buildProcessWithoutStartEvents();
        }
        
    }

    
    private void buildProcessWithoutStartEvents() throws ServerException, AAOMException, NameAlreadyExistException, ASimException, ScriptCompileException, AMiniSimMethodicalException {
        
        // Tasks already reached while traversing from an earlier task are skipped. This way each
        // connected group of tasks is built once, starting from its first task in model order.
        for(int i=0;i<this.taskIDs.length;i++){
            
            IOID objOccId = this.taskIDs[i];
            
            // use the Object if it wasn't already used
            
            if(arisObjOccToSimObjsMap.containsKey(objOccId)){
                continue;
            }
            
            IObjOcc objOcc = getObjOcc(objOccId, this.arisModelId);
            
            // Occurrences that can no longer be looked up are skipped.
            if(objOcc != null){
                
                // add the object to the simObjects and process the object if not already added
                ABaseSimObject simObject = createNode(objOcc, null);
                
                processNode(simObject);
                
            }
        }
        
    }

    private void buildProcessFromStartEvents(IObjOcc[] startEvents) throws ASimException, ScriptCompileException, NameAlreadyExistException, AMiniSimMethodicalException, AAOMException, ServerException {
        for (int i = 0; i < startEvents.length; i++) {
            buildSimulationBranch(startEvents[i]);
        }
        establishFlows();
        
        // needsWarmingUp is still its default (true) while the constructor runs, so a later
        // setNeedsWarmingUp(false) does not trigger this block for an already built process.
        if(!needsWarmingUp()){
            // init the tokens of the simulation objects. Needed for start events without any following decision point, because without any
            // decision point the tokens won't vanish automatically.
            initTokensForTrivialProcesses();
        }
        
    }
    
    /** Init tokens for a process which contains no decision rule */
    private void initTokensForTrivialProcesses() {
        
        // Each start event emits one token, and every task and end event is credited with 1 for
        // it. Without a decision point no tokens would vanish, so these counts are final.
        for(int i = 0; i < startEventIDs.length; i++){
            
            // init only tokens for start event! because only this event will emit a token.
            Object start = arisObjOccToSimObjsMap.get(startEventIDs[i]);
            
            if(start != null){
                
                // start event
                ASimStartEvent s = (ASimStartEvent)start;
                s.setNumTokens(1);
                
                // all nodes initialized
                Iterator nodes = arisObjOccToSimObjsMap.values().iterator();
                
                while(nodes.hasNext()){
                    Object e = nodes.next();
                    
                    if(e instanceof ASimTask){
                        
                        ASimTask t = (ASimTask)e;
                        t.setCurrentNCO(s, 1);
                    } else if(e instanceof ASimEndEvent){
                        ASimEndEvent ee = (ASimEndEvent)e;
                        ee.setNumTokens(1);
                    }
                }
            }
        }
        
    }

    /*
     * if the model has initial AND join nodes, add a dummy split + start event to the model.
     */
    private IObjOcc[] handleInitialANDJoins(IObjOcc[] startEvents)
    throws AMiniSimMethodicalException, ServerException, AAOMException, NameAlreadyExistException, ASimException, ScriptCompileException {
        
        // An empty array is returned as is. The ratio check below needs startEvents[0] to reach
        // the model.
        if(startEvents.length == 0){
            return startEvents;
        }
        
        Set processedObjects = new HashSet();
        
        List valid = new ArrayList();
        int numOfANDJoins = 0;
        
        for(int h=0;h < startEvents.length; h++){
            IObjOcc start = startEvents[h];
            
            // skip processed
            if(processedObjects.contains(start)){
                continue;
            }
            
            // Throws AMiniSimMethodicalException if any object on the way has more than one valid
            // outgoing control flow.
            IObjOcc nextRule = this.findNextRuleRecursively(start);
            
            if(isANDJoin(nextRule)){
                
                // If addDummySplit declines, the start event is neither marked processed nor added
                // to the valid list, so it is dropped from the result as well.
                boolean join = addDummySplit(nextRule, processedObjects);
                if(join){
                    processedObjects.add(startEvents[h]);
                    numOfANDJoins++;
                }
            } else {
                // use the start event
                valid.add(startEvents[h]);
            }
        }
        
        // Every dummy split created above counts as one AND split in the ratio check.
        checkANDSplitToJoinRatio(startEvents[0].getModel(), numOfANDJoins);
        
        IObjOcc[] validStartEvents = new IObjOcc[valid.size()];
        valid.toArray(validStartEvents);
        
        return validStartEvents;
    }

    /*
     * check if there are more AND joins than AND splits in the model.
     * 
     * In such a model there are problems with tokens that will be "lost".
     */
    private void checkANDSplitToJoinRatio(IModel model, int numOfANDJoins) {
        
        // Example: 2 AND joins in the model, 1 real AND split and 1 dummy split give 2 joins
        // against 2 splits, so no warning is raised.
        int numOfANDSplitJunctions = numOfANDJoins; // add the "fake" AND split from the dummy processing
        
        int numOfANDJoinJunctions = 0;
        
        IObjOcc[] objOccs = model.getObjOccs();
        
        for(int i=0;i<objOccs.length;i++){
            
            if(countsAsANDSplit(objOccs[i])){
                numOfANDSplitJunctions++;
            }
            
            if(countsAsANDJoin(objOccs[i])){
                numOfANDJoinJunctions++;
            }
        }
        
        if(numOfANDJoinJunctions > numOfANDSplitJunctions){
            String warning = ATextHelper.FormatString(ASimBundelHelper.getBundle(this.dbSessionId).getString("MINI_SIM.Warning.And.WRG"),this.arisModelName);
            addWarning(warning);
        }
        
    }

    private boolean countsAsANDSplit(IObjOcc o){
        
        if(o == null){
            return false;
        }
        
        // Fewer than two valid outputs is never counted as a split, whatever the rule type.
        if(getValidOutgoingCxns(o).length < 2){
            return false;
        }
        
        int t = getRuleType(o);
        
        return  t == 1
                ||t == 5
                ||t == 8;
        
    }
    
    private boolean countsAsANDJoin(IObjOcc o){
        
        if(o == null){
            return false;
        }
        
        // Fewer than two valid inputs is never counted as a join, whatever the rule type.
        if(getValidIncomingCxns(o).length < 2){
            return false;
        }
        
        int t = getRuleType(o);
        
        return  t == 1
            ||t == 10
            ||t == 11;
        
    }
    
    private boolean isANDJoin(IObjOcc o){
        
        boolean binaryAnd = false;
        
        // binary AND join?
        binaryAnd = countsAsANDJoin(o);
        
        // A rule type of 12 counts as an AND join regardless of how many inputs it has.
        return binaryAnd || getRuleType(o) == 12;
    }
    
    
    /** get outgoing control flow cxns of given occ */
    private static ICxnOcc[] getValidOutgoingCxns(IObjOcc o){
        ICxnOcc[] cxns = o.getOutgoingCxns();
        cxns = AMiniSimInstance.filterAllowedOutgoingConnectionTypes(o, cxns);
        return cxns;
    }

    
    private int getRuleType(IObjOcc occ){
        
        if(occ == null){
            return -1;
        }
        
        int type;
        
        type = getRuleTypeByAttribute(occ);
        
        if(type != -1){
            return type;
        }
        
        return getRuleTypeBySymbol(occ);
        
    }
    
    /**
     * the generic rule symbol has a rule type attribute; its value is mapped to the rule type
     */
    private int getRuleTypeByAttribute(IObjOcc occ){
    
        IAttrDef attribute = occ.getDefinition().getAttr(AMiniSimSettings.getRuleTypeAttrib(), arisAccess.getDBLanguage());
        
        if(attribute instanceof IAttrLongDef){
            int t = ((IAttrLongDef)attribute).getValue();
            switch(t){
            case 16: t = 2;break;
            // Rule type attribute values 16 to 24 are translated into the codes that
            // getRuleTypeBySymbol returns, so callers can compare both sources against the same
            // numbers.
            case 17: t = 3;break;
            case 18: t = 1;break;
            case 19: t = 4;break;
            case 20: t = 5;break;
            case 21: t = 7;break;
            case 22: t = 8;break;
            case 23: t = 10;break;
            case 24: t = 11;break;
            
            // Any other attribute value gives -1, and getRuleType then falls back to the symbol.
            default:t = -1;
            }
            
            return t;
            
        } else {
            return -1;
        }
        
    }
    
    /**
     * occ is a symbol of a rule with predefined symbol, e.g. a AND rule
     */
    private int getRuleTypeBySymbol(IObjOcc occ){

        int type = AMiniSimSettings.getSimRuleType(occ.getSymbolNum());
        
        return type;
        
    }
    
    private boolean addDummySplit(IObjOcc nextRule, Set processedObjects)
    throws NameAlreadyExistException, ScriptCompileException, ServerException, AAOMException, ASimException, AMiniSimMethodicalException{
        
        Set startEvents = new HashSet();
        
        findStartEventsRecursively(nextRule, startEvents);
        
        Iterator iter = startEvents.iterator();
        
        while(iter.hasNext()){
            
            IObjOcc start = (IObjOcc)iter.next();
            
            ICxnOcc[] cxns = AMiniSimInstance.filterAllowedIncomingConnectionTypes(start, start.getIncomingCxns());
            
            // If any upstream start event is fed only by process interfaces, nothing is created
            // and the caller keeps its start events unchanged.
            if(ASimModel.allComeFromProcessInterfaces(cxns)){
                // start event is fed by process interfaces only, no dummy split
                return false;
            }
            
        }
        
        // The dummy start event feeds the dummy split, and the split then feeds the successor of
        // every upstream start event. The real start events therefore all fire together.
        ASimStartEvent dummyStartEvent = createDummyStartEvent(createDummyStartObjName(nextRule));
        ASimANDSplitJunction dummySplit = createDummyANDSplitJunction(createDummyANDSplitObjName(nextRule));
        
        createFlow(dummyStartEvent, dummySplit);
        
        connectDummiesToRealModel(startEvents, dummySplit, processedObjects);
        
        // Every start event feeding the join gets the smallest frequency among them, so the AND
        // join receives matching token counts.
        setMinimumFrequency(startEvents);
    
        return true;
        
    }
    
    /*
     * sets the "frequency" of all given start events to the minimum frequency of these start events.
     */
    private void setMinimumFrequency(Set startEventOccs) {
                 
        // An empty set yields Long.MAX_VALUE.
        long minimumFrequency = getMinimumFrequency(startEventOccs);
        
        Iterator objOccsIter = startEventOccs.iterator();
        while(objOccsIter.hasNext()){
            IObjOcc objOcc = (IObjOcc)objOccsIter.next();
            
            // Only start events that already have a sim object are updated.
            Object simObject = arisObjOccToSimObjsMap.get(objOcc.getID());
            
            if(simObject instanceof ASimStartEvent){
                ((ASimStartEvent)simObject).setFrequency(minimumFrequency);
            }
            
        }
        
    }

    
    private void connectDummiesToRealModel(Set startEvents, ASimANDSplitJunction dummySplit, Set processedObjects) throws AMiniSimMethodicalException, ASimException, ScriptCompileException, NameAlreadyExistException, AAOMException, ServerException{
        
        Iterator iter = startEvents.iterator();
        
        while(iter.hasNext()){
            
            IObjOcc startEventOcc = (IObjOcc)iter.next();
            
            // Each start event must have exactly one valid outgoing control flow. More than one
            // throws.
            ICxnOcc outCxn = getValidOutgoingCxnFromEvent(startEventOcc);
            
            connectTarget(outCxn.getTarget(), dummySplit, outCxn);
            
            // Marked as processed so that handleInitialANDJoins skips these start events in later
            // iterations.
            processedObjects.add(startEventOcc);
            
        }
        
    }
    
    private long getMinimumFrequency(Set startEventOccs){
        
        long minimum = Long.MAX_VALUE;
        
        Iterator objOccsIter = startEventOccs.iterator();
        while(objOccsIter.hasNext()){
            IObjOcc objOcc = (IObjOcc)objOccsIter.next();
            
            long f;
            
            
            try {
                f = getFrequency(objOcc, getLanguage());
            } catch (AttributeNotMaintainedException e) {
                // Unmaintained frequency counts as 1. Example: frequencies 5 and unmaintained give
                // a minimum of 1.
                f =1;
            }
            
            minimum = Math.min(minimum, f);
        }
        
        return minimum;
        
    }

    
    private String createDummyStartObjName(IObjOcc occ){
        
        return "Dummy start event for " + occ.getID();
        
    }
    
    private String createDummyANDSplitObjName(IObjOcc occ){
       
        return "Dummy split for " + occ.getID();
        
    }
    
    private void findStartEventsRecursively(IObjOcc occ, Set startEvents){
        
        // Walks backwards over valid incoming connections and collects every start event upstream
        // of occ. The set keeps a start event reached by several paths only once.
        ICxnOcc[] cxns = AMiniSimInstance.filterAllowedIncomingConnectionTypes(occ, occ.getIncomingCxns());
        
        for(int i=0;i<cxns.length;i++){
         
            IObjOcc source = cxns[i].getSource();
            
            if(ASimModel.isStartEvent(source)){
                startEvents.add(source);
            } else {
                findStartEventsRecursively(source, startEvents);
            }
            
        }
        
    }

    public IObjOcc findNextRuleRecursively(IObjOcc o) throws AMiniSimMethodicalException{
        
        // Follows the single outgoing control flow from occ until a rule is reached. It returns
        // null when the chain ends first.
        ICxnOcc cxn = getValidOutgoingCxnFromEvent(o);
        
        if(cxn == null) {
            return null;
        }
        
        IObjOcc target = cxn.getTarget();
        
        if(target == null){ // model has start event without control flow cxn
            return null;
        }
        
        if(isRule(target) == false){
            return findNextRuleRecursively(target);
        } else {
            return target;
        }
        
    }

    /**
     * Returns true, if this cxn leads to a process interface EndEvent and also there is
     * no further object after this
     *
     */
    public static boolean leadsToProcIFOnly(ICxnOcc cxn){
        
        if(cxn == null){
            return false;
        }
        
        IObjOcc target = cxn.getTarget();
        
        if(target == null){
            return false;
        }
        
        if(AMiniSimSettings.isProcInterface(target.getSymbolNum())){
            // Check if the Proc IF symbol has no outgoing valid cxns
            return getValidOutgoingCxns(target).length == 0;
        } else if(AMiniSimSettings.isRuleType(target.getDefinition().getTypeNum())){
            ICxnOcc[] outgoingCxns = getValidOutgoingCxns(target);
            if(outgoingCxns.length > 0){
                // start with true otherwise it always returns false 
                boolean ret = true;
                for(int i=0;i<outgoingCxns.length;i++){
                    ICxnOcc outgoingCxn = outgoingCxns[i];
                    ret = ret && leadsToProcIFOnly(outgoingCxn);
                } 
                return ret;
            }
        } 
        return false;
    }
    
    private ICxnOcc getValidOutgoingCxnFromEvent(IObjOcc occ) throws AMiniSimMethodicalException{
        
        if(occ == null){
            return null;
        }
        
        ICxnOcc[] cxns;
        
        cxns = getValidOutgoingCxns(occ);

        // Events are expected to have at most one outgoing control flow. Zero gives null, more
        // than one is rejected.
        if(cxns.length > 1){
            throw new AMiniSimMethodicalException("Object has more than one outgoing control flow connection");
        }
        
        if(cxns.length == 0){
            return null;
        } else {
            ICxnOcc cxn = cxns[0];
            return cxn;
        }
        
    }
    
    
    private boolean isRule(IObjOcc occ){
        
        if(occ == null){
            return false;
        }
        
        return AMiniSimSettings.isRuleType(occ.getDefinition().getTypeNum());
        
    }
    
    
    public static long getFrequency(IObjOcc e, ILanguage language) throws AttributeNotMaintainedException
    {
        // The first attribute in the configured order that is maintained wins. Only when none is
        // maintained does the caller get an AttributeNotMaintainedException.
        int[] attributes = AMiniSimSettings.getFrequencySrcAttribs();
        for (int i = 0; i < attributes.length; i++) {
            try {
                return AMiniSimInstance.getLongAttribute(e, attributes[i], language);
            } catch (AttributeNotMaintainedException ex) {
                // frequency not maintained for this attribute, skip to the next one
            }
        }
        
        // no suitable attribute found
        throw new AttributeNotMaintainedException();
    }
    
    
    /**
     * Return the object of the simulation model that represents the model.
     * @return The simulation model.
     */
    public ASimModel getContainingModel()
    {
        return this.containingModel;
    }
    
    
    /**
     * Return the object of the simulation model that represents the process.
     * @return The simulation process.
     */
    public Process getProcess()
    {
        return this.process;
    }

    
    /**
     * Return the name of the Aris model.
     * @return The name.
     */
    public String toString()
    {
        return this.arisModelName;
    }

    public ILanguage getLanguage() {
        return containingModel.getLanguage();
    }

    /**
     * Build the simulation model. This is done by traversing the Aris model
     * by following the directed edges between symbols.
     * @param startEvent The start event of the Aris model to start at.
     * @throws ScriptCompileException This exception is thrown if compile errors occur during script compilation.
     * @throws NameAlreadyExistException This exception is thrown if the names of two Aris objects to be mapped to the simulation model are the same.
     * @throws ASimException If erroneous connections are found in the Aris model.
     * @throws AAOMException 
     */
    private void buildSimulationBranch(IObjOcc startEvent) throws ASimException, ScriptCompileException, NameAlreadyExistException, AMiniSimMethodicalException, AAOMException, ServerException
    {
        ABaseSimObject simObject = createStartEvent(startEvent);
        
        processNode(simObject);
    }

    /**
     * Seeks outgoing cxns of simObject's aris object and follows those.
     * May call processNode recursively.
     */
    private void processNode(ABaseSimObject simObject) throws ASimException, ScriptCompileException, NameAlreadyExistException, AMiniSimMethodicalException, AAOMException, ServerException {
        
        // remember assignment carriers - these (symbols) are only known at this level so they're collected here
        // for later use (post processing).
        if(simObject instanceof IAssignmentCarrier && ((IAssignmentCarrier)simObject).hasAssignedModels()){
            assignmentCarriers.add(simObject);
        }
        
        ICxnOcc[] cxns = getObjOcc(simObject).getOutgoingCxns();
        for (int i = 0; i < cxns.length; i++) {
            
            ICxnOcc cxn = cxns[i];
            
            // Only outgoing connection types relevant for this source's definition type are
            // followed.
            if (isRelevantCxnTypeForSourceNode(cxn,getObjOcc(simObject))) {
                followConnection(simObject,cxn);
            }
            
        }
    }

    private void followConnection(ABaseSimObject simObject, ICxnOcc cxn) throws ASimException, ScriptCompileException, NameAlreadyExistException, AMiniSimMethodicalException, AAOMException, ServerException {
        IObjOcc target = cxn.getTarget();

        if(isCxnAllowed(getObjOcc(simObject), cxn, target)){
            
            connectTarget(target, simObject, cxn);
            
        }
    }

    private void connectTarget(IObjOcc target,
                               ABaseSimObject simObject,
                               ICxnOcc cxn) 
    throws ASimException, ScriptCompileException, NameAlreadyExistException, AMiniSimMethodicalException, AAOMException, ServerException {
        
        Map simSimObjs = getArisObjOccToSimObjsMap();
        
        // use the object if it wasn't already used
        Object o = simSimObjs.get(target.getID());
        
        if(o != null){
            connectNodes(simObject, cxn, (ABaseSimObject)o);
            
        } else {
            
            // add the object to the simObjects and process the object
            ABaseSimObject simSimObject = createNode(target,cxn);
            
            connectNodes(simObject, cxn, simSimObject);
            
            // Dummies are traversed inside connectNodes after their ancestor is registered. Flow
            // terminators have no successors to follow.
            if (!simSimObject.isDummy() && !simSimObject.isFlowTerminator()) {
                processNode(simSimObject);
            }
            
        }
        
    }

    /**
     * Returns the propability of a branch of a cxn
     * @param cxn
     * @return
     * @throws AttributeNotMaintainedException 
     */
    public double getCondition(ICxnOcc cxn, IObjOcc target) throws AttributeNotMaintainedException{
       
        if(AMiniSimSettings.isCxnConditionCarrier(cxn.getDefinition().getTypeNum())){
            
            if(AMiniSimSettings.getPropabilityAttribForCxn(getTypeNum(cxn)) > 0){
                try {
                    // The probability on the connection takes precedence. When it is not
                    // maintained there, the target object's probability is used instead.
                    return AMiniSimInstance.getDoubleAttribute(cxn, AMiniSimSettings.getPropabilityAttribForCxn(getTypeNum(cxn)),getLanguage());
                } catch (AttributeNotMaintainedException e) {
                    // no attribute exists on the cxn, use the attribute of the target object
                    return getConditionFromObj(target);
                }
            }
            
        }
       
        // now try to use the attribute of the target object, because
        // - no attribute exists on the cxn
        // - the cxn is no condition carrier
        
        return getConditionFromObj(target);
        
    }
    
    /**
     * Gets the condition of the objOcc.
     * @param objOcc
     * @return
     * @throws AttributeNotMaintainedException 
     */
    private double getConditionFromObj(IObjOcc objOcc) throws AttributeNotMaintainedException{
        
            if(AMiniSimSettings.isObjConditionCarrier(objOcc.getDefinition().getTypeNum())){
                
                // An attribute number of 0 or below means this object type carries no probability.
                if(AMiniSimSettings.getPropabilityAttribForObject(getTypeNum(objOcc)) > 0){
                    return AMiniSimInstance.getDoubleAttribute(objOcc, AMiniSimSettings.getPropabilityAttribForObject(getTypeNum(objOcc)),getLanguage());
                }
            
        }
        
        // Thrown when neither the connection nor the target object provides a probability. Callers
        // treat this as "no condition".
        throw new AttributeNotMaintainedException();
        
    }
    
    /**
     * Connect simulation objects by flows
     * @param simObject The first simulation object
     * @param simSimObject The second simulation object
     * @throws NameAlreadyExistException This exception is thrown if the names of the objects (Aris object names or "leaving-arrow-<something>") are already existing.
     * @throws AMiniSimMethodicalException 
     */
    private void connectNodes(ABaseSimObject simObject, ICxnOcc srcCxn, ABaseSimObject simSimObject) throws ASimException, ScriptCompileException, NameAlreadyExistException, AMiniSimMethodicalException, AAOMException, ServerException
    {
        // if the first object is a dummy node
        if (simObject.isDummy()) {
            // initialize it with its last source
            ((ASimDummyObject)simObject).setSuccessor((ASimSymbolObject)simSimObject);
            // A dummy that already has its successor is the source here. Flows are now drawn from
            // each of its ancestors straight to the successor, so the dummy itself never becomes a
            // flow endpoint.
            createFlowsFromDummyAncestors((ASimDummyObject)simObject, (ASimSymbolObject)simSimObject);
            
            // or if the second object is a dummy node        
        } else if (simSimObject.isDummy()) {
            // initialize it with its first source
            ((ASimDummyObject)simSimObject).addAncestor((ASimSymbolObject)simObject);
            // The dummy is traversed from its own occurrence so that its successor is found. When
            // the dummy is reached again through another connection, this adds one more ancestor
            // and traverses it again.
            processNode(simSimObject);
            
            // if none of them is a dummy  
        } else {
            // create a new flow with these two as the source and target
            
            ASimFlow f = createFlow(((ASimSymbolObject)simObject), ((ASimSymbolObject)simSimObject));

            // Branch probabilities are only set on flows leaving a decision rule with more than
            // one output. A missing probability attribute leaves the flow without a condition
            // instead of failing the build.
            if(needsConditionalOutboundCxns(getObjOcc(simObject.getArisObjOccId(), simObject.getArisModelId()))){
                double condition;
                try {
                    condition = getCondition(srcCxn, getObjOcc(simSimObject));
                    f.setCondition(condition);
                } catch (AttributeNotMaintainedException e) {
                    // leave flow without conditions
                }
            
            }
            
        }
    }

    /**
     * Whether the outgoing flows of the given object occurrence need conditions.
     * @param objOcc
     * @return true if the object is a decision rule with more than one output
     */
    private boolean needsConditionalOutboundCxns(IObjOcc objOcc){
        return AMiniSimSettings.isDecisionRule(getSymbolNum(objOcc)) && !isSingleOutput(objOcc);
    }
    
    private IObjOcc getObjOcc(ABaseSimObject simObject) throws ServerException {
        return (IObjOcc)getArisAccess().getObjOccForId(simObject.getArisObjOccId(), simObject.getArisModelId());
    }
    
    private IObjOcc getObjOcc(IOID objOccId, IOID modelId) throws ServerException {
        IObjOcc objOcc = (IObjOcc)getArisAccess().getObjOccForId(objOccId, modelId);
        return objOcc;
    }

    /**
     * Creates flows from the ancestors of a dummy node to its successor
     * @param dummy The dummy node
     * @param successor The successor of the dummy node
     */
    private void createFlowsFromDummyAncestors(ASimDummyObject dummy, ASimSymbolObject successor) 
    {
        Iterator i = dummy.getAncestors().iterator();
        List flows = new ArrayList();
        while (i.hasNext()) {
            // One flow per ancestor. Each flow carries the dummy so the bypassed intermediate
            // object stays identifiable.
            ASimFlow f = createFlow(((ASimSymbolObject)i.next()), successor, dummy);

            if(dummy.isMaintained()){
                // set the propability for this flow
                f.setCondition(dummy.getCondition());
            }
            
            flows.add(f);

        }
        // Replaces any earlier flow list for this dummy occurrence. storeCurrentSimResults and
        // getTokenNumOfEventFlows read these lists as the tokens passing the intermediate event.
        this.intermediateEventsToFlowsMap.put(dummy.getArisObjOccId(), flows);
    }

    /**
     * Create a flow between two simulation objects.
     * @param simObject The source object.
     * @param simSimObject The target object.
     */
    private ASimFlow createFlow(ASimSymbolObject simObject, ASimSymbolObject simSimObject) 
    {
        return createFlow(simObject, simSimObject, null);
    }
    
    private ASimFlow createFlow(ASimSymbolObject simObject, ASimSymbolObject simSimObject, ASimDummyObject dummy ) 
    {
        ASimFlow f = new ASimFlow(simObject, simSimObject, dummy);
        flows.add(f);
        return f;
    }
    
    /**
     * Creates an node.
     * @param occ The object occurrence to create the node for.
     * @param cxn The connection that leads to the object occurrence (or null).
     * @return The created node.
     * @throws ASimException If the symbol type could not be determined.
     * @throws NameAlreadyExistException This exception is thrown if the name of the object (Aris object name or "leaving-arrow") already exists.
     * @throws AAOMException 
     */
    private ABaseSimObject createNode(IObjOcc occ, ICxnOcc cxn) throws ASimException, NameAlreadyExistException, AAOMException
    {
        ABaseSimObject simObject;
        
        int type = AMiniSimSettings.getSimObjectType(((IObjDef)occ.getDefinition()).getTypeNum());
        
        switch(type){
        
        case 1: // event
        	
        	// An event with valid inputs and either no valid outputs or only outputs ending at
        	// process interfaces becomes an end event. All other events are bypassed as dummies.
        	if (isEndEvent(occ)) {
        		simObject = createEndEvent(this, occ);
        	}
        	// other events are dummies for sim
        	else {
        		simObject = createDummyNode(occ, cxn);
        	}
        	
            break;
            
        case 2: // activity
            
            simObject = createTask(occ);
            
            break;
            
        case 3: // rule
        
            simObject = createRule(occ);
            
            break;
            
        default:
            
            // every other symbol is a dummy
            simObject = createDummyNode(occ, cxn);
        }
        
        // Every created node is registered here, so traversal reuses it through the occurrence
        // map.
        addToCreatedNodes(simObject);
        
        return simObject;
        
    }
    
    /**
     * Sets the aris attribute of a definition by the given sum
     * @param objDef The def for which the attri should be increases
     * @param delta The value to increase the attri with
     * @param recursive should the attribute be added to possible value or not.
     * @throws AAOMException 
     */
    public void setArisAttribute(IDefinition objDef, double delta, boolean recursive) throws AAOMException{
        
        if(objDef == null){
            return;
        }
        
        // A result attribute number of 0 or below means this definition type receives no results.
        int attrib = AMiniSimSettings.getTargetObjAttribForResults(((IConnectableDef)objDef).getTypeNum());
        if(attrib > 0){

            IAttrDef attribut = objDef.getAttr(attrib, getLanguage()); // use the first instance
            if (attribut == null) {
                try {
                    // A missing attribute is created holding just delta, regardless of the
                    // recursive flag.
                    objDef.createAttr(attrib,getLanguage(),delta);
                } catch (AAOMException e) {
                    // the usage factor attribute could not be created (error code 5)
                    if (AMiniSimSettings.isAttributeUsageFactor(attrib) && 5L == e.getErrorCode())
                    {
                        String errorMessage = ASimBundelHelper.getBundle(this.dbSessionId).getString("MINI_SIM.Message.AT_USG_FACT.ERR");
                        throw new AAOMMethodException(5L, new Exception(errorMessage));
                    }
                    else throw e;
                }
            } else {
                if(attribut instanceof IAttrLongDef){
                    if(recursive){
                        // With recursive set, the stored value is added to delta. Example: stored
                        // 4 plus delta 2.7 is 6.7, written as (int) 6.7 = 6, because long
                        // attributes take an int and drop the fraction.
                        delta += ((IAttrLongDef)attribut).getValue();
                    }
                    ((IAttrLongDef)attribut).setValue((int)delta);
                } else if(attribut instanceof IAttrDoubleDef){
                    if(recursive){
                        delta += ((IAttrDoubleDef)attribut).getValue();
                    }
                    ((IAttrDoubleDef)attribut).setValue(delta);
                } else if(attribut instanceof IAttrDoubleAndLongDef){
                    if(recursive){
                        delta += ((IAttrDoubleAndLongDef)attribut).getValue();
                    }
                    ((IAttrDoubleAndLongDef)attribut).setValue((int)delta);
                }
            }
            
        }
    }
    
    private void DEBUG_printWrittenAttributeValues(boolean enabled, double delta, IConnectableDef t){
        if(enabled){
            ADebug.println("Added " + delta + " to AT_USG_FACT for " + AMiniSimInstance.getNameFromDef(t, getLanguage()));
        }
    }
    
    private void DEBUG_printFlow(ASimFlow f) throws ServerException{
    	double condition = f.getCondition();
    	
    	String sourceName;
    	
    	// Flows from or to a generated node have no occurrence id, so the node's unique name is
    	// used instead.
    	if(f.getSourceObjOccId() == null){
    		sourceName = f.getSource().getUniqueName();
    	} else {
    		sourceName = AMiniSimInstance.getName(getObjOcc(f.getSourceObjOccId(), f.getSourceModelID()), getLanguage());
    	}
    	
    	String targetName;
    	if(f.getTargetObjOccId() == null){
    		targetName = f.getTarget().getUniqueName();
    	} else {
    		targetName = AMiniSimInstance.getName(getObjOcc(f.getTargetObjOccId(), f.getTargetModelID()), getLanguage());
    	}
    	
    	if(condition != 0){
    		ADebug.println("created flow from " + sourceName + " to " + targetName + ", condition: " + f.getCondition());
    	} else {
    		ADebug.println("created flow from " + sourceName + " to " + targetName);
    	}
    	
    }
    
    /**
     * Creates a dummy node
     * @param occ The object occurrence to create the node for.
     * @param cxn the cxn that lead to the dummy node
     * @return The created node.
     */
    private ASimDummyObject createDummyNode(IObjOcc occ, ICxnOcc cxn){
        // Only a dummy reached through a connection gets a condition. Dummies created without one
        // (cxn == null) keep their defaults.
        ASimDummyObject dummy = new ASimDummyObject(occ, getLanguage(), this);

        if(cxn != null){
            double condition;
            try {
                condition = getCondition(cxn, occ);
                dummy.setCondition(condition);
                dummy.setMaintained(true);
            } catch (AttributeNotMaintainedException e) {
                // Unmaintained dummies pass no condition on to the flows created from their
                // ancestors.
                dummy.setMaintained(false);
            }
        }
        
        return dummy;
        
    }

    /**
     * @param t
     * @throws NameAlreadyExistException This exception is thrown if the name of the object (Aris object name or "leaving-arrow") already exists.
     * @throws AAOMException
     */
    private ASimTask createTask(IObjOcc t) throws NameAlreadyExistException, AAOMException{
        
        ASimTask task = new ASimTask(this, t);
        
        // With recursive=false an existing result attribute is overwritten with 0, and a missing
        // one is created with 0. Results are then accumulated from a clean value.
        this.setArisAttribute(t.getDefinition(), 0, false);
        
        return task;
        
    }

    /**
     * @param t
     * @throws NameAlreadyExistException This exception is thrown if the name of the object (Aris object name or "leaving-arrow") is already existing.
     */
    private ASimStartEvent createStartEvent(IObjOcc t) throws NameAlreadyExistException {
        ASimStartEvent event = new ASimStartEvent(this, t, getLanguage());
        addToCreatedNodes(event);
        return event;
    }
    
    private ASimStartEvent createDummyStartEvent(String name) throws NameAlreadyExistException{
        ASimStartEvent event = new ASimStartEvent(this, this.arisModelId, this.arisModelName, name);
        addToCreatedNodes(event);
        return event;
    }
    
    private ASimANDSplitJunction createDummyANDSplitJunction(String name) throws NameAlreadyExistException, ScriptCompileException{
    	ASimANDSplitJunction split = new ASimANDSplitJunction(this, this.arisModelId, this.arisModelName, name);
        addToCreatedNodes(split);
        return split;
    }

    /**
     * @param t
     * @throws NameAlreadyExistException This exception is thrown if the name of the object (Aris object name or "leaving-arrow") is already existing.
     */
    private ASimEndEvent createEndEvent(ASimProcess proc, IObjOcc t) throws NameAlreadyExistException {
        ASimEndEvent event = new ASimEndEvent(proc, t, getLanguage());
        addToCreatedNodes(event);
        if(AMiniSimSettings.isProcInterface(t.getSymbolNum())){
            // End events drawn with a process interface symbol are collected for
            // analyzeProcessInterfaces.
            addToProcessInterfaceEvents(event);
        }
       return event;
    }

    private void addToProcessInterfaceEvents(ASimEndEvent e) {
        this.processInterfaceEvents.add(e);
    }

    /**
     * @param t
     * @throws NameAlreadyExistException This exception is thrown if the name of the object (Aris object name or "leaving-arrow") is already existing.
     * @throws ASimException 
     */
    private ABaseSimObject createRule(IObjOcc t) throws ASimException, NameAlreadyExistException {
        
        // A rule needs at least one valid input and one valid output, and cannot have several of
        // both. Example: 1 in and 3 out is valid, 2 in and 2 out is rejected.
        if(checkRuleConsistency(t) == false){
            throw new ASimException("number of in- and outgoing connections for a rule is invalid");
        }
        
        boolean singleInput = isSingleInput(t);
        
        // The junction kind here comes from the symbol only, not from the rule type attribute. A
        // single input makes a split, several inputs make a join.
        int type = AMiniSimSettings.getSimRuleType(t.getSymbolNum());
       
        switch(type ){
        case 1: // AND
            if(singleInput){
                return new ASimANDSplitJunction(this, t, getLanguage());
            }
            return new ASimANDJoinJunction(this, t, getLanguage());
        
        case 3: // XOR
            if(singleInput){
                return new ASimXORSplitJunction(this, t, getLanguage());
            }
            return new ASimXORJoinJunction(this, t, getLanguage());
            
        case 2: // OR
            if(singleInput){
                return new ASimORSplitJunction(this, t, getLanguage());
            }
            return new ASimORJoinJunction(this, t, getLanguage());
        default:
            throw new ASimException("Invalid symbol type for rule!");
        }
        
    }

    private boolean checkRuleConsistency(IObjOcc o) {
        long inCount = getValidIncomingCxns(o).length;
        long outCount = getValidOutgoingCxns(o).length;
        
        if(inCount == 0 || outCount == 0){
            return false;
        }
        
        if(inCount > 1 && outCount > 1){
            return false;
        }
        
        return true;
    }
    
    private boolean isSingleInput(IObjOcc o){
        return getValidIncomingCxns(o).length == 1;
    }

    private boolean isSingleOutput(IObjOcc o) {
        ICxnOcc[] outgoingCxns = getValidOutgoingCxns(o);
        return outgoingCxns.length == 1;
    }
    
    
    /**
     * Checks if the connection type of a potentially created flow has relevance
     * for the source node
     * @param cxn The cxn to check
     * @param source 
     * @return True, if the connection type of the symbol is relevant, false otherwise
     */
    private boolean isRelevantCxnTypeForSourceNode(ICxnOcc cxn, IObjOcc source){
        
        return AMiniSimSettings.isRelevantOutboundCxnTypeForSrcNode(getTypeNum(cxn), getTypeNum(source));
        
    }


    /** check if a connection from <code>source</code> to <code>target</code> via <code>cxn</code> is allowed */
    private boolean isCxnAllowed(IObjOcc source, ICxnOcc cxn, IObjOcc target) {
        
        // cxn from and to the same object (= loop) is not allowed
        if (source.equals(target)) {
            return false;
        }
        
        return AMiniSimSettings.isRelevantTargetNodeForCxn(getTypeNum(cxn), getTypeNum(target)) 
                && !leadsToEndProcessInterface(cxn);
       
    }

    /**
     * Adds a warning to the list of warnings.
     * @param warning The warning to add.
     */
    public void addWarning(String warning)
    {
        if (this.warnings == null) {
            this.warnings = new StringBuffer();
        } 
        else {
            // Warnings are separated by newlines, with no newline before the first one.
            this.warnings.append("\n");
        }
        this.warnings.append(warning);
    }

    /**
     * Return all warnings that occurred during building the simulation process model.
     * These warnings refer to only this process.
     * @return The collected warnings.
     */
    public String getWarnings()
    {
        if (this.warnings == null || this.warnings.length() <= 0) {
            return "";
        } 
        else {
            // Each non-empty warning block is prefixed with the model name so that warnings from
            // several processes can be concatenated.
            return "Model " + this.toString() + ":\n" + this.warnings.toString();
        }
    }
    
    private static int getTypeNum(IOcc occ){
        return occ.getDefinition().getTypeNum();
    }
    
    private int getSymbolNum(IObjOcc occ){
        // A null occurrence gives -1, which matches no symbol.
        return occ == null ? -1 : occ.getSymbolNum();
    }
    
    private static boolean isEndEvent(IObjOcc o){
            
        if(!AMiniSimSettings.isEvent(o.getDefinition().getTypeNum())){
            return false;
        }
        
        ICxnOcc[] incoming = getValidIncomingCxns(o);
        ICxnOcc[] outgoing = getValidOutgoingCxns(o);
        
        // An event without inputs is not an end event
        if (incoming.length > 0) {
            // All events without outputs are end events
            if (outgoing.length > 0) {
                // An event whose outputs all end at process interfaces is still treated as an end
                // event.
                return allLeadToProcessInterfaces(outgoing);
            }
            else {  
                // outputs == 0
                return true;    // end of story
            }
        }
        else {
            return false;   // no input
        }
    }
    
    private static ICxnOcc[] getValidIncomingCxns(IObjOcc o){
        ICxnOcc[] cxns = o.getIncomingCxns();
        cxns = AMiniSimInstance.filterAllowedIncomingConnectionTypes(o, cxns);
        return cxns;
    }
    
    private static boolean allLeadToProcessInterfaces(ICxnOcc[] arr){
        for (int i = 0; i < arr.length; i++) {
            if(!leadsToProcIFOnly(arr[i])){
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true, if the cxn leads to a process interface EndEvent and also
     * there is no further object after this
     * @param cxn the cxn to check
     * @return true, if the cxn leads to a process interface EndEvent and also
     * there is no further object after this
     */
    private static boolean leadsToEndProcessInterface(ICxnOcc cxn){
        IObjOcc targetOcc = cxn.getTarget();
        // Unlike leadsToProcIFOnly, this checks all outgoing connections, unfiltered. Any outgoing
        // connection of any type means the target is not terminal.
        if (targetOcc.getOutgoingCxns() != null && targetOcc.getOutgoingCxns().length>0) {
            // must be end event (=no outputs)
            return false;
        }
        return  AMiniSimSettings.isProcInterface(targetOcc.getSymbolNum());
    }


    /**
     * Finds a simObject corresponding to the occ.
     * @param occId The occ id to search a simObject for.
     * @return the simObject or null 
     */
    public ABaseSimObject getSimObjectForOcc(IOID occId){
        
        Object found = getArisObjOccToSimObjsMap().get(occId);
        
        if(found != null){
            return (ABaseSimObject)found;
        } else {
            return null;
        }
        
    }
    
    
    /**
     * Finds the simObjects corresponding to the definition.
     * @param defID The definition id to use to find corresponding simobjects
     * @return All found simObjects - length 0 if none
     */
    public ABaseSimObject[] getSimObjectsForDef(IOID defID){
        
        Object found = getArisObjDefToSimObjsMap().get(defID);
        
        if(found != null){
            ABaseSimObject[] objs = new ABaseSimObject[((Set)found).size()];
            
            ((Set)found).toArray(objs);
            
            return objs;
            
        } else {
            // Returns an empty array rather than null for unknown definitions.
            return new ABaseSimObject[0];
        }
        
    }
    
    
    
    /**
     * Establish the simulation flows.
     * @throws ScriptCompileException This exception is thrown if compile errors occur during script compilation.
     * @throws NameAlreadyExistException This exception is thrown if the name of the flow to be created already exists.
     * @throws ServerException 
     */
    public void establishFlows() throws ScriptCompileException, NameAlreadyExistException, ServerException 
    {
        // Runs after all branches are built, so every collected flow is created in the simulation.
        Iterator i = this.flows.iterator();
        
        while(i.hasNext()){
            ((ASimFlow)i.next()).establishFlow();  
        }
    }
    
    
    public void deleteFlow(ASimFlow flow) {
        this.flows.remove(flow);
    }

    /*
     * identifies the corresponding ASimFLow object and removes it.
     */
    public void removeFlow(IOID sourceOccID, IOID targetOccID) {
        
        ASimFlow simFlow = null;
        
        Iterator iter = this.flows.iterator();
        
        while(iter.hasNext()){
            ASimFlow flow = (ASimFlow)iter.next();
            // Removes only the first flow matching both occurrence ids. When none matches,
            // removing null leaves the set unchanged.
            if(flow.getSourceObjOccId().equals(sourceOccID)){
                if(flow.getTargetObjOccId().equals(targetOccID)){
                    simFlow = flow;
                    break;
                }
            }
        }
        
        this.flows.remove(simFlow);
        
    }

    
    /**
     * Remove all tokens from the flows.
     */
    public void sweepTokens() throws ScriptCompileException
    {
        for(int i = 0; i < startEventIDs.length; i++){
            
            ABaseSimObject startEvent = this.getSimObjectForOcc(startEventIDs[i]);
            
            if(startEvent instanceof ASimStartEvent){
                ((ASimStartEvent)startEvent).sweepTokens();
            }
        }
    }
    
    
    
    /**
     * Initializes the next start event in the simulation model, i.e., sets the information about the number of tokens and the frequency provided
     * as Aris attributes to the start event, and emits the tokens. If there are no more start events, return false. Return true, if start
     * events could be initialized.
     *  
     * @return True, if a start event could be found and be emitted, else false. 
     * @throws NameAlreadyExistException 
     */
    public boolean initNextTokenType() throws ScriptCompileException, NameAlreadyExistException {
        
        // check whether ASimStartEvent object with a start event that is not yet initialized exist
        // at all in this instance and, if yes, which one
        
        if( this.needsWarmingUp() && !this.allTokenTypesInitialized ) {
            
            boolean foundNextToken = false;
            
            // Selects at most one start event per call, the first one whose token type is not yet
            // initialized.
            for (int i = 0; i < this.startEventIDs.length && !foundNextToken ; i++) {

                ABaseSimObject simObject = this.getSimObjectForOcc(this.startEventIDs[i]);
            
                if (simObject instanceof ASimStartEvent) {
                    
                    ASimStartEvent simStartEvent = (ASimStartEvent)simObject;
                    
                    if (!simStartEvent.isTokenTypeInitialized()) {
                        // start event that is not yet initialized found!
                        
                        // Initialize the start event, but only if this simulation object is part of
                        // the top-level simulation or if it is linked externally.
                        if(this.isTopLevelProcess || simStartEvent.isLinkedExternally()){
                            // The start event becomes current even when it is not activated, so
                            // the next call moves on to the following start event.
                            simStartEvent.activateTokenType();
                        }
                        
                        foundNextToken = true;
                        this.currentStartEvent = simStartEvent;
                    }
                }
            }      
            
            return foundNextToken;
        
        } 
        else {
            // no initialization from startEvents possible, so return false
            return false;
        }
       
    }
    
    
    public void analyzeAssignments(long dbSessionId) throws NameAlreadyExistException, ScriptCompileException, AMiniSimMethodicalException, ServerException {
        
        for(Iterator iter = this.assignmentCarriers.iterator(); iter.hasNext(); ){
            
            IAssignmentCarrier simObj = (IAssignmentCarrier)iter.next();
            
            IOID[] assignedModels = simObj.getAssignedModels();
            
            for(int j=0;j < assignedModels.length; j++){
                
                // no sim model is created here; the embedding of the sub processes
                // into their parent process is stored.
                ASimAssignment asim = new ASimAssignment(simObj, assignedModels[j], getArisAccess(), dbSessionId);
                
                asim.storeParentProcessEmbedding();
            
                this.assignments.add(asim);
                
            }
            
        }
        
    }

    /**
     * Call linkAssignedProcess() on containing ASimAssignment objects. 
     */
    public void linkAssignments() throws ServerException, NameAlreadyExistException, AMiniSimMethodicalException {
        for(int i=0;i<this.assignments.size();i++){
            
            ASimAssignment ass = (ASimAssignment)this.assignments.get(i);
        
            ass.linkAssignedProcess();
        }
    }
    
    public void analyzeProcessInterfaces() throws ServerException{
        
        for(Iterator iter = this.processInterfaceEvents.iterator(); iter.hasNext(); ){
            
            ASimEndEvent e = (ASimEndEvent)iter.next();
            
            IObjOcc procIfOccs = getObjOcc(e.getArisObjOccId(), e.getArisModelId());
            
            IObjOcc[] targets = AMiniSimInstance.findSuccessors(procIfOccs);
            
            // only the first successor is used
            IModel[] assignedModels = ((IObjDef)targets[0].getDefinition()).getAssignedModels();
            
            // warn the user instead of failing
            if(assignedModels.length == 0 ){
                
                String warning = ATextHelper.FormatString(ASimBundelHelper.getBundle(this.dbSessionId).getString("MINI_SIM.Warning.Interface.WRG")
                        , AMiniSimInstance.getName(targets[0], e.getContainingProcess().getLanguage()));
                
                e.getContainingProcess().addWarning(warning);
            
                // The remaining process interface events of this model are still analyzed.
                continue;
            }
            
            for(int i=0;i<assignedModels.length;i++){
                
                ASimProcessInterface aspi = new ASimProcessInterface(e, getArisAccess(), assignedModels[i].getID(), this.dbSessionId);
            
                this.processInterfaces.add(aspi);
            }
            
        }
    }
    
    /**
     * update target instance in simulation objects
     */
    public void linkProcessInterfaces(){
        for(int i=0;i<this.processInterfaces.size();i++){
            
            ASimProcessInterface simObj = (ASimProcessInterface)this.processInterfaces.get(i);
            
            simObj.linkTargetProcess();
        }
    }
    
    /**
     * True, if the sim process corresponds to a top-level Aris model, false otherwise.
     */
    public void setTopLevel(boolean isTopLevelProcess) {
        this.isTopLevelProcess = isTopLevelProcess;
    }
    
    /**
     * True, if the sim process corresponds to a top-level Aris model, false otherwise.
     */
    public boolean isTopLevelProcess() {
        return this.isTopLevelProcess;
    }
    
    /**
     * True, if the sim process corresponds to the Aris model for which calculation was started,
     * false otherwise.
     * 
     * @param isCalcTopLevelProcess True, if the Aris model for which the calculation was started
     * is part of the current sim asym object, else false.
     */
    public void setCalcTopLevel(boolean isCalcTopLevelProcess) {
        this.isCalcTopLevelProcess = isCalcTopLevelProcess;
    }
    
    /**
     * True, if the sim process corresponds to the Aris model for which calculation was started,
     * false otherwise.
     * 
     * @return True, if the Aris model for which the calculation was started is part of 
     * the current sim asym object, else false.
     */
    public boolean isCalcTopLevelProcess() {
        return isCalcTopLevelProcess;
    }
    
    
    private long getTokenNumOfEventFlows(IOID eventOcc) {
        
        // An intermediate event has a list of bypass flows (built in
        // createFlowsFromDummyAncestors) whose tokens are summed. Without a list the event's own
        // start-event token count is used. Anything else yields 0.
        Object eventFlows = this.intermediateEventsToFlowsMap.get(eventOcc);
        
        long sum = 0;
        
        if( eventFlows != null ) {
            // For each intermediate event there is a list with outgoing flows,
            // and for each outgoing flow there is a number of tokens!
            List eventFlowsList = (List)eventFlows;
            
            for (int i = 0; i < eventFlowsList.size(); i++) {
                ASimFlow flow = (ASimFlow)eventFlowsList.get(i);
                sum = sum + flow.getNumTokens();
            }
        }
        else {
            // otherwise use the number of tokens of the start event
            
            ABaseSimObject simObject = getSimObjectForOcc(eventOcc);
            
            if (simObject instanceof ASimStartEvent) {
                ASimStartEvent simSimStartEvent = (ASimStartEvent)simObject;
                sum = simSimStartEvent.getNumTokens();
            }
        }
        
        return sum;
    }


    private double getNormalizedTokenNumOfEventFlows(IOID eventOcc) {
        long totalNumOfTokensStarted = getTotalNumOfTokensStarted();
        
        // Fraction of all started tokens that passed the event. Example: 30 of 120 started tokens
        // gives 0.25. It returns 0 when no token was started, rather than dividing by zero.
        return totalNumOfTokensStarted == 0 ? 0 : (double)this.getTokenNumOfEventFlows(eventOcc) / (double)totalNumOfTokensStarted;
    }
    

    private long getTotalNumOfTokensStarted() {
        long totalTokensStarted = 0;
        
        
        for (int i = 0; i < this.startEventIDs.length; i++) {
            
            ABaseSimObject simObject = this.getSimObjectForOcc(this.startEventIDs[i]);

            if (simObject instanceof ASimStartEvent) {
                
                ASimStartEvent se = (ASimStartEvent)simObject;
                
                totalTokensStarted += se.getNumTokens();
            }
        }
        
        return totalTokensStarted;
    }
    
    
    public void calculateResults() {
        
        // Marked first, so a link or assignment cycle back to this process ends in recursivCall.
        setVisited(true);
        if(isLinkedProcess()){
            calculateLinkedProcess();
        } else if(isAssignedProcess()){
            calculateAssignedProcess();
        } else {
            calculateTopLevelProcess();
        }
        
    }

    /*
     * Calculates the NCOs of the tasks from the tokens of the start events, weighted by their frequencies.
     * Without start events or decision rules every task gets an NCO of 1.
     */
    private void calculateTopLevelProcess(){
        
        // Models without start events, or without a decision rule to warm up, give every task an
        // NCO of 1.
        if(!needsStartEvents || !canBeWarmedUp())
        {
            setTasksNcoWithoutStartEvents();
            return;
        }
        
        for(int i = 0; i < startEventIDs.length; i++){
            
            ABaseSimObject start = getSimObjectForOcc(startEventIDs[i]);
            
            if(!(start instanceof ASimStartEvent)){
                continue;
            }
            
            ASimStartEvent startEvent = (ASimStartEvent)start;
            
            // for all tasks of this model
            for(Iterator iter = this.arisObjOccToSimObjsMap.values().iterator(); iter.hasNext();){

                ABaseSimObject e = (ABaseSimObject)iter.next();
                
                if(!(e instanceof ASimTask)){
                    continue;
                }
            
                ASimTask t = (ASimTask)e;
    
                double nco = t.getNCOForEvent(startEvent);
                
                // Share of this start event's run that reached the task, weighted by the event's
                // frequency. Example: 50 task NCO for 100 tokens from an event of frequency 3 with
                // sumFrequencies 4 gives 0.5 * 0.75 = 0.375. A zero token count or a zero sum adds
                // 0 instead of dividing by zero.
                nco = startEvent.getNumTokens() == 0 ? 0 : nco / (double)startEvent.getNumTokens();
                
                nco *= sumFrequencies == 0 ? 0 : startEvent.getFrequency() / (double)sumFrequencies;
                
                t.addToNCO(nco);
            }
        }
        
    }
    
    /**
     * can this process be warmed up. Its possible if the model has
     * a decision rule in it.
     */
    private boolean canBeWarmedUp() {
        
        // Warming up is only possible if at least one node is a decision rule.
        Iterator iter = this.arisObjOccToSimObjsMap.values().iterator();
        
        while(iter.hasNext()){
            ABaseSimObject obj = (ABaseSimObject)iter.next();
            
            if(obj.isDecisionRule()){
                return true;
            }
        }
        
        return false;
    }

    private void recursivCall() {
        
        for(int i =0; i < this.processInterfaces.size();i++){
            
            ASimProcess proc = ((ASimProcessInterface)this.processInterfaces.get(i)).getLinkedProcess();
            
            // The visited flag keeps a process reached along several links, or around a cycle,
            // from being calculated twice. An interface whose model is not simulated yields null.
            if(proc != null && !proc.isVisited()){
                proc.calculateResults();
                proc.setVisited(true);
            }
        }
            
        for(int i = 0; i < this.assignments.size();i++){
            
            ASimProcess proc = ((ASimAssignment)this.assignments.get(i)).getSubProcess();
            
            // An assignment without a sub process yields null and is skipped.
            if(proc != null && !proc.isVisited()){
                proc.calculateResults();
                proc.setVisited(true);
            }
        }
    }

    private void setTasksNcoWithoutStartEvents() {
        for(Iterator iter = this.arisObjOccToSimObjsMap.values().iterator(); iter.hasNext();){
            
            ABaseSimObject e = (ABaseSimObject)iter.next();
            
            if(!(e instanceof ASimTask)){
                continue;
            }
        
            ASimTask t = (ASimTask)e;
            
            t.addToNCO(1);
        }
    }
    
    

    
    /* 
     * Calculates the NCOs of the tasks of a linked process: the NCO of each task for a linked
     * start event is multiplied with the tokens of the calling process interface event.
     */
    private void calculateLinkedProcess() {
        // if no start events at all
        if(!this.needsStartEvents){
            setTasksNcoWithoutStartEvents();
            recursivCall();
            return;
        }
        
        for(Iterator interfaces = sourceProcIfaces.iterator(); interfaces.hasNext();){
            
            ASimProcessInterface iface = (ASimProcessInterface)interfaces.next();
            
            double tokenSource = iface.getInterfaceEvent().getNumTokens();
            
            //
            // Exactly one NCO value (contribution) is calculated for every task in this simulation model (this process).
            // Only those start events of this process will be considered that are "directly linked", i.e. messages are 
            // send to them (from the predecessing process), and that tokens are started (or emitted, if you prefer) 
            // from such an event.
            // 
            for (int i = 0; i < startEventIDs.length; i++) {
                
                // get the simulation object that corresponds to the current loop iteration. Hopefully it's a
                // start event!
                ABaseSimObject simObject = getSimObjectForOcc(this.startEventIDs[i]);
            
                if (simObject instanceof ASimStartEvent) {
                    
                    ASimStartEvent startEvent = (ASimStartEvent)simObject;
                    
                    if (startEvent.getLinkSources().contains(iface.getInterfaceEvent())) {
                        
                        ASimEndEvent end =  iface.getInterfaceEvent();
                        
                        double tokenTarget = 0;
                        // The token count of the calling flows is only taken when the interface
                        // end event and this start event share the same definition.
                        if(end.getArisObjDefId().equals(startEvent.getArisObjDefId())){
                            tokenTarget += iface.getInterfaceEvent().getContainingProcess().getTokenNumOfEventFlows(end.getArisObjOccId());
                        }
                        
                        
                        // iterate over all tasks and calculate their contribution to the NCOs
                        Iterator simObjectsIter = arisObjOccToSimObjsMap.values().iterator();
                        
                        while ( simObjectsIter.hasNext()) {
                            
                            ABaseSimObject simObjectTask = (ABaseSimObject)simObjectsIter.next();
                            
                            if (simObjectTask instanceof ASimTask) {
                                
                                ASimTask simObjectTaskTyped = (ASimTask)simObjectTask;

                                // Contribution is the per-token share of the task, scaled by the
                                // interface event's token count and by the token count of the
                                // calling end event's flows. tokenTarget stays 0, so the task gets
                                // nothing, unless the end event and this start event share a
                                // definition.
                                double nco = startEvent.getNumTokens() == 0 ? 0 : (double)simObjectTaskTyped.getNCOForEvent(startEvent) / startEvent.getNumTokens() * (tokenTarget*tokenSource);
                                
                                simObjectTaskTyped.addToNCO(nco);
                            }
                        }
                    }
                    else {
                        // no valid LinkedProcessInterface for the simulation object, skip it (is not part of this linked process)
                    }
                }
            }   
        }
        
        // cycles - careful!
        recursivCall();
    }
    
    
    
    private void calculateAssignedProcess() {
        
        if(!this.needsStartEvents){
            setTasksNcoWithoutStartEvents();
            recursivCall();
            return;
        }
        
        for(Iterator iter = this.parentAssignments.iterator(); iter.hasNext();){
            ASimAssignment assignment = (ASimAssignment)iter.next();
            
            double assignmentNCO = assignment.getAssignmentCarrier().getNCO();
            
            //
            // Exactly one NCO value (contribution) is calculated for every task in this simulation
            // model (this process). Only those start events of this process will be considered 
            // that are "directly linked", i.e. messages are send to them (from the predecessing process), 
            // and that tokens are started (or emitted, if you prefer) from such and event.
            // 
            for (int i = 0; i < startEventIDs.length; i++) {
                
                // get the simulation object that corresponds to the current loop iteration. Hopefully it's a
                // start event!
                ABaseSimObject simObject =  getSimObjectForOcc(this.startEventIDs[i]);
            
                if (simObject instanceof ASimStartEvent) {
                    
                    ASimStartEvent startEvent = (ASimStartEvent)simObject;
                    
                    if (startEvent.getLinkSources().contains(assignment.getAssignmentCarrier())) {
                        
                        List earliestEvents = assignment.getLeadingEventsList();
                        
                        ASimProcess parent = assignment.getAssignmentCarrier().getContainingProcess();
                        
                        double frequencySumOfLinkedProcess = 0;
                        
                        for(int j=0;j<earliestEvents.size();j++){
                            ABaseSimObject obj = parent.getSimObjectForOcc((IOID)earliestEvents.get(j));
                            if(obj == null) {
                                // e.g. because the previous is a dummy object
                                continue;
                            }
                            
                            // Only leading events that share the start event's definition
                            // contribute. Leading events with no sim object in the parent (for
                            // example dummies) were skipped above.
                            if(obj.getArisObjDefId().equals(startEvent.getArisObjDefId())){
                                
                                if(parent.isTopLevelProcess()){
                                    // Normalized token share of the leading event in the parent.
                                    // Below a top-level parent it is scaled by the carrier's own
                                    // NCO, so nested assignments multiply down the chain.
                                    frequencySumOfLinkedProcess += parent.getNormalizedTokenNumOfEventFlows((IOID)earliestEvents.get(j));
                                } else {
                                    frequencySumOfLinkedProcess += parent.getNormalizedTokenNumOfEventFlows((IOID)earliestEvents.get(j)) * assignmentNCO;
                                }
                            }
                        }

                        // iterate over all tasks and calculate their contribution to the NCOs
                        Iterator simObjectsIter = this.arisObjOccToSimObjsMap.values().iterator();
                        while ( simObjectsIter.hasNext()) {
                            ABaseSimObject simObjectTask = (ABaseSimObject)simObjectsIter.next();
                            
                            if (simObjectTask instanceof ASimTask) {
                                ASimTask simObjectTaskTyped = (ASimTask)simObjectTask;

                                // Per-token share of the task times the summed normalized token
                                // share of the parent's leading events. Example: NCO 40 for 80
                                // tokens and a frequency sum of 0.25 gives 0.5 * 0.25 = 0.125.
                                // Zero start tokens give 0.
                                double nco = (startEvent.getNumTokens() == 0 ? 0 : (double)simObjectTaskTyped.getNCOForEvent(startEvent) / startEvent.getNumTokens()) * frequencySumOfLinkedProcess;
                                
                                simObjectTaskTyped.addToNCO(nco);
                            }
                        }
                    } else {
                        // no valid LinkedProcessInterface for the simulation object, skip it (is not part of this linked process)
                    }
                }
            }
        }
        
        // cycles - careful!
        recursivCall();
        
    }

    /**
     * is this process a linked (sub)process?
     */
    private boolean isLinkedProcess() {
        return sourceProcIfaces.size() > 0;
    }
    
    /**
     * is this process an assigned (sub)process?
     */
    private boolean isAssignedProcess(){
        return parentAssignments.size() > 0;
    }
    
    /**
     * Adds the parent process for this assigned process
     * @param asim
     */
    public void addAssignmentParent(ASimAssignment asim){
        parentAssignments.add(asim);
    }
    
    /**
     * 
     * @param iface the source process interface of this process interface 
     */
    public void addLinkSource(ASimProcessInterface iface){
        sourceProcIfaces.add(iface);
    }
    
    

    /**
     * Initialize all tokens to the start events, but do not emit the tokens. This method is 
     * called for simulation only.
     */
    public void initAllTokens() throws NameAlreadyExistException, ScriptCompileException {
        
        for (int i = 0; i < this.startEventIDs.length; i++) {
            
            ABaseSimObject simObject = this.getSimObjectForOcc(this.startEventIDs[i]);
        
            if (simObject instanceof ASimStartEvent) {
                
                ((ASimStartEvent)simObject).firstInitTokenType();
            }
        }      
    }

    
    /**
     * Deactivates the tokens of all it's start events.
     * @throws ScriptCompileException
     * @throws NameAlreadyExistException
     */
    public void deactivateTokens() throws NameAlreadyExistException, ScriptCompileException {
        
        for (int i = 0; i < this.startEventIDs.length; i++) {
            
            ABaseSimObject simObject = this.getSimObjectForOcc(this.startEventIDs[i]);
        
            if (simObject instanceof ASimStartEvent) {
                
                ((ASimStartEvent)simObject).deactivateTokenType();
            }
        }      
    }


    /**
     * has been calculated yet?
     */
    public boolean isVisited() {
        return this.isVisited;
    }
    
    
    /**
     * has been calculated yet?
     */
    public void setVisited(boolean visited) {
       this.isVisited = visited;
    }
    
}
