/*
 * Static helpers that read a BPMN model for the simulation. They pick the start elements and work
 * out which pool, lane or subprocess holds each element by following container-type connections:
 * an element points to its container through an outgoing container connection, and a container
 * collects its elements through incoming ones, with lanes replaced by their own contents. Other
 * helpers filter valid incoming and outgoing connections, resolve event and rule types from the
 * symbol with an attribute fallback, and check connection counts. Type-number tests go to
 * ASimMethodWrapperBPMN and ASimMethodWrapperCommon, and the object cache decides which assigned
 * models are simulated.
 */
package com.quadetro.aris.server.bl.logic.simulation.model;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.bpmn.ASimObjectContainer;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.bpmn.ISimObjectContainer;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimDurationParser;
import com.quadetro.aris.server.bl.logic.simulation.properties.ASimulationResourceBundle;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Every member is static. The unqualified helpers used below, such as getOccName, getTypeNum,
 * getSymbolNum and the attribute readers, are not defined in this class and come from the
 * superclass chain.
 */
public class ASimMetaModelHelperBPMN extends ASimMetaModelHelperCommon {
    /**
     * A holder class, so the formatter is created only on the first call to getDateFormatter.
     * Every caller then gets its own copy of it.
     */
    private static class FormatterHolder {
        /**
         * The pattern has no fraction and no zone suffix, so the zone set below fully decides how
         * an instant is read and written.
         */
        static SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        static {
            // Set once in the static initializer so that every clone carries GMT; without it, the
            // JVM default zone would apply.
            dateFormatter.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        }
    }

    public static DateFormat getDateFormatter() {
        // SimpleDateFormat keeps mutable state while formatting and parsing, so sharing the holder
        // instance between concurrent callers would mix their state. The cast is needed because
        // clone returns Object.
        return (DateFormat) FormatterHolder.dateFormatter.clone();
    }

    /**
     * Keeps the occurrences that isStartElement accepts, in the container's array order; a null
     * array gives an empty list. A ServerException from isStartElement (an unconnected event that
     * is not a start event) aborts the whole search, and no partial list is returned.
     */
    public static List findStartElements(ISimObjectContainer startPoint,
                                         ASimArisObjectCache arisObjectCache,
                                         ILanguage language) throws ServerException {
        List startPoints = new ArrayList();
        IObjOcc[] objOccs = startPoint.getObjOccs();

        if (objOccs != null) {
            for (int j = 0; j < objOccs.length; j++) {
                IObjOcc objOcc = objOccs[j];
                
                if (isStartElement(objOcc, arisObjectCache, language)) {
                    startPoints.add(objOcc);
                }
            }
        }
        return startPoints;
    }


    /**
     * Returns the string form of the target ID of the first outgoing container connection, which
     * is the container this occurrence sits in, or null if it has none. Only the count is cached;
     * the connection array is fetched again on each pass.
     */
    public static String getObjectContainerID(IObjOcc objOcc) {
        for (int i = 0, cnt = objOcc.getOutgoingCxns().length; i < cnt; i++) {
            ICxnOcc connection = objOcc.getOutgoingCxns()[i];
            if (ASimMethodWrapperBPMN.isContainerConnection(connection.getDefinition().getTypeNum())) {
                return ASimMethodWrapperCommon.convertIOIDtoString(connection.getTarget().getID());
            }
        }
        return null;
    }
    
    
    /**
     * A collapsed subprocess counts only when its symbol says collapsed and getAssignedModel
     * resolves exactly one simulated, non-schedule model; otherwise it is treated as a plain
     * element.
     */
    public static boolean isSubprocessCollapsed(IObjOcc objOcc, ASimArisObjectCache arisObjectCache) {
        if (ASimMethodWrapperBPMN.isSubprocessCollapsed(objOcc.getSymbolNum())) {
            return getAssignedModel(objOcc, arisObjectCache) != null;
        }
        return false;
    }
    
    /**
     * Schedule and composite schedule diagrams are left out of subprocess resolution in
     * getAssignedModel and are what hasScheduleAssigned looks for.
     */
    public static boolean isScheduleRelatedDiagram(int modelType) {
        return ASimMethodWrapperCommon.isScheduleDiagram(modelType)
                || ASimMethodWrapperCommon.isCompositeScheduleDiagram(modelType);
    }
    
    /**
     * Counts the assigned models that are not schedule-related and that the cache marks for
     * simulation. The last match is kept, but it is returned only if the count is exactly one. For
     * example, with two qualifying models the result is null because the choice is ambiguous, and
     * with none it is also null.
     */
    public static IModel getAssignedModel(IObjOcc objOcc, ASimArisObjectCache arisObjectCache) {
        int foundElements = 0;
        IModel model = null;
        IObjOcc occ = objOcc;
        IObjDef objDef = (IObjDef) occ.getDefinition();
        for (int j = 0; j < objDef.getAssignedModels().length; j++) {
            IModel assignedModel = objDef.getAssignedModels()[j];
            int modelType = assignedModel.getTypeNum();
            if (!isScheduleRelatedDiagram(modelType)) {
                IOID modelID = assignedModel.getID();
                if (arisObjectCache.containsModelToSimulate(modelID)) {
                    foundElements++;
                    model = assignedModel;
                }
            }
        }
        
        if (foundElements == 1) {
            return model;
        }
        return null;
    }

    /**
     * Unlike getAssignedModel, this ignores the cache: any assigned schedule or composite schedule
     * diagram is enough to return true, and the first match stops the loop.
     */
    public static boolean hasScheduleAssigned(IObjOcc objOcc, ASimArisObjectCache arisObjectCache) {
        IObjOcc occ = objOcc;
        IObjDef objDef = (IObjDef) occ.getDefinition();
        for (int j = 0; j < objDef.getAssignedModels().length; j++) {
            int modelType = objDef.getAssignedModels()[j].getTypeNum();
            if (isScheduleRelatedDiagram(modelType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both conditions are needed: an expanded-subprocess symbol, and at least one incoming
     * container connection, meaning something is placed inside it. An empty expanded subprocess
     * returns false.
     */
    public static boolean isSubprocessExpanded(IObjOcc objOcc) {
        if (ASimMethodWrapperBPMN.isSubprocessExpanded(objOcc.getSymbolNum())) {
            for (int i = 0, cnt = objOcc.getIncomingCxns().length; i < cnt; i++) {
                ICxnOcc connection = objOcc.getIncomingCxns()[i];
                if (ASimMethodWrapperBPMN.isContainerConnection(connection.getDefinition().getTypeNum())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * This public test is stricter than the private symbol-only isSubprocess(IObjOcc) further
     * down. It needs either contents or a single simulated assigned model.
     */
    public static boolean isSubprocess(IObjOcc objOcc, ASimArisObjectCache arisObjectCache) {
        return isSubprocessExpanded(objOcc) || isSubprocessCollapsed(objOcc, arisObjectCache);
    }

    /**
     * Contents come from getContainerContent, so lanes inside the subprocess are flattened. The
     * container takes the entry occurrence's ID and its name in the given language.
     */
    public static ISimObjectContainer createSubprocessContainer(IObjOcc entryPoint,
                                                                ILanguage language) {
        List subprocessContent = getContainerContent(entryPoint);
        IObjOcc[] objOccs = (IObjOcc[]) subprocessContent.toArray(new IObjOcc[subprocessContent.size()]);
        return new ASimObjectContainer(objOccs, entryPoint.getID(), getOccName(entryPoint, language));
    }

    /**
     * Each pool among the start container's occurrences becomes its own container, and non-pool
     * occurrences are skipped. A null array gives an empty list.
     */
    public static List getPoolsAsContainers(ISimObjectContainer startPoint, ILanguage language) {
        List containers = new ArrayList();
        IObjOcc[] objOccs = startPoint.getObjOccs();
        if (objOccs != null) {
            for (int j = 0; j < objOccs.length; j++) {
                IObjOcc objOcc = objOccs[j];
                if (isPool(objOcc)) {
                    containers.add(createContainerForPool(objOcc, language));
                }
            }

        }
        return containers;
    }

    /**
     * Builds the pool's flattened content and wraps it with the pool's own ID and localized name.
     */
    private static ISimObjectContainer createContainerForPool(IObjOcc objOcc, ILanguage language) {
        List poolContent = getContainerContent(objOcc);       
        List finalPoolContent = new ArrayList();
        for (Iterator iterator = poolContent.iterator(); iterator.hasNext();) {
            IObjOcc occ = (IObjOcc) iterator.next();
            if (isLane(occ)) {
                finalPoolContent.addAll(getContainerContent(occ));
            } else {
                finalPoolContent.add(occ);
            }
        }
        IObjOcc[] objOccs = new IObjOcc[finalPoolContent.size()];
        finalPoolContent.toArray(objOccs);
        return new ASimObjectContainer(objOccs, objOcc.getID(), getOccName(objOcc, language));
    }

    /**
     * Gathers the sources of incoming container connections, in connection order. A lane is not
     * added itself; its contents are added in its place, recursively, so nested lanes flatten. For
     * example, pool P holding lane L (with tasks A and B) and task T gives [A, B, T] when L's
     * connection comes first.
     */
    public static List getContainerContent(IObjOcc containerOrPool) {
        List containerList = new ArrayList();
        for (int i = 0, cnt = containerOrPool.getIncomingCxns().length; i < cnt; i++) {
            ICxnOcc incomingCxn = containerOrPool.getIncomingCxns()[i];
            if (ASimMethodWrapperBPMN.isContainerConnection(incomingCxn.getDefinition().getTypeNum())) {
                if (isLane(incomingCxn.getSource())) {
                    containerList.addAll(getContainerContent(incomingCxn.getSource()));
                } else {
                    containerList.add(incomingCxn.getSource());
                }
            }
        }
        return containerList;
    }

    /**
     * Pool membership is decided by the object definition's type number, not by the symbol.
     */
    private static boolean isPool(IObjOcc objOcc) {
        int modelType = objOcc.getDefinition().getTypeNum();
        return ASimMethodWrapperBPMN.isPool(modelType);
    }

    /**
     * Lane detection also uses the definition type number, which is why a lane and a pool can
     * share symbols without being confused here.
     */
    private static boolean isLane(IObjOcc objOcc) {
        int modelType = objOcc.getDefinition().getTypeNum();
        return ASimMethodWrapperBPMN.isLane(modelType);
    }

    /**
     * Symbol-only test, expanded or collapsed, with no check of contents or assigned models.
     * isInCurrentContainer uses it to decide where to stop climbing the container chain.
     */
    private static boolean isSubprocess(IObjOcc objOcc) {
        int symbolnum = objOcc.getSymbolNum();
        return (ASimMethodWrapperBPMN.isSubprocessExpanded(symbolnum) || ASimMethodWrapperBPMN.isSubprocessCollapsed(symbolnum));
    }
    
    /**
     * The decision order matters. A null occurrence gives false, and a start-event symbol gives
     * true at once. Otherwise only the incoming connections valid for this object's type are
     * considered: a function qualifies if all of them are message flows or come from message
     * objects, and a rule qualifies if it has none. Any other event that is neither a start nor a
     * link event and has no valid incoming connection is an error. Everything else is false.
     */
    public static boolean isStartElement(IObjOcc objOcc,
                                         ASimArisObjectCache arisObjectCache,
                                         ILanguage language)
                                         throws ServerException {
        if (objOcc == null) {
            return false;
        }
        if (ASimMethodWrapperBPMN.isStartEvent(objOcc.getSymbolNum())) {
            return true;
        }
        ICxnOcc[] incomingCxns = getValidIncomingConnections(objOcc, objOcc.getIncomingCxns());
        if (ASimMethodWrapperCommon.isFunction(objOcc.getDefinition().getTypeNum())) {
            // receivesOnlyMessageFlow is true for an empty array, so a function with no valid
            // incoming connection is also a start element.
            return receivesOnlyMessageFlow(incomingCxns);
        } else if (ASimMethodWrapperBPMN.isRuleType(objOcc.getDefinition().getTypeNum())) {
            return incomingCxns.length == 0;
        } else if (isEventOtherThanStartEvent(objOcc, language)) {
            // The message is localized with the locale of the database session found through the
            // cache's session ID, and the exception uses code 4000.
            if (incomingCxns.length == 0) {
                String objOccName = getOccName(objOcc, language);
                IResourceBundle rbObjSim = ASimulationResourceBundle.getInstance(ADbSession.getDbSession(arisObjectCache.getSessionId()).getSession().getLocale());
                throw AServerExceptionFactory.createServerException(ATextHelper.FormatString(rbObjSim.getString("INVALID_START_OBJECT.ERR"), objOccName),
                                                              4000);
            }
        }
        return false;
    }
    
    /**
     * Link events are exempt, checked both as start and as intermediate type. An unconnected link
     * event therefore makes isStartElement return false instead of throwing.
     */
    private static boolean isEventOtherThanStartEvent(IObjOcc objOcc, ILanguage language) {
        return ASimMethodWrapperCommon.isEvent(objOcc.getDefinition().getTypeNum())
                && (!ASimMethodWrapperBPMN.isStartEvent(objOcc.getSymbolNum()))
                && (!getStartEventType(objOcc, language).equals("Link"))
                && (!getIntermediateEventType(objOcc, language).equals("Link"));		
    }
    
    /**
     * True on the first incoming message flow, or connection from a message object, whose source
     * object type is a valid outbound origin for that connection type.
     */
    public static boolean containsIncomingMessageFlow(IObjOcc object) {
        for (int i = 0; i < object.getIncomingCxns().length; i++) {
            ICxnOcc connection = object.getIncomingCxns()[i];
            int modelType = connection.getDefinition().getTypeNum();
            if (ASimMethodWrapperBPMN.isMessageFlow(modelType) || ASimMethodWrapperBPMN.isCxnFromMessageObject(modelType)) {
                if (ASimMethodWrapperBPMN.isValidOutboundCxn(modelType, connection.getSource().getDefinition().getTypeNum())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Outgoing counterpart of containsIncomingMessageFlow. It matches message flows or connections
     * to message objects, and it checks the target through isCxnAllowed rather than checking the
     * source.
     */
    public static boolean containsOutgoingMessageFlow(IObjOcc object) {
        for (int i = 0; i < object.getOutgoingCxns().length; i++) {
            ICxnOcc connection = object.getOutgoingCxns()[i];
            int modelType = connection.getDefinition().getTypeNum();
            if (ASimMethodWrapperBPMN.isMessageFlow(modelType) || ASimMethodWrapperBPMN.isCxnToMessageObject(modelType)) {
                if (isCxnAllowed(connection, connection.getTarget())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True unless some connection is neither a message flow nor from a message object; an empty
     * array gives true.
     */
    private static boolean receivesOnlyMessageFlow(ICxnOcc[] incomingCxns) {
        for (int i = 0; i < incomingCxns.length; i++) {
            if (!ASimMethodWrapperBPMN.isMessageFlow(getTypeNum(incomingCxns[i]))
                   && (!ASimMethodWrapperBPMN.isCxnFromMessageObject(getTypeNum(incomingCxns[i])))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stricter than receivesOnlyMessageFlow: only plain message flows pass, and connections to
     * message objects do not. An empty array gives true.
     */
    private static boolean sendOnlyMessageFlow(ICxnOcc[] outgoingCxns) {
        for (int i = 0; i < outgoingCxns.length; i++) {
            if (!ASimMethodWrapperBPMN.isMessageFlow(getTypeNum(outgoingCxns[i]))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Both type numbers come from the inherited getTypeNum, once for the connection and once for
     * the target occurrence.
     */
    public static boolean isCxnAllowed(ICxnOcc connection, IObjOcc target) {
        return ASimMethodWrapperBPMN.isValidTargetNodeForCxn(getTypeNum(connection), getTypeNum(target));
    }


    /**
     * Keeps only the occurrences whose container chain leads straight to this container. Elements
     * that are listed but nested inside a subprocess or another pool are dropped. The new
     * container reuses the original ID and friendly name.
     */
    public static ISimObjectContainer findMainModelElements(ISimObjectContainer container) {
        
        List elementsList = new ArrayList();
        IObjOcc[] objOccs = container.getObjOccs();
        for (int i = 0; i < objOccs.length; i++) {
            IObjOcc objOcc = objOccs[i];
            if (isInCurrentContainer(objOcc, container.getID())) {
                elementsList.add(objOcc);
            }
        }
        
        IObjOcc[] occs = new IObjOcc[elementsList.size()];
        elementsList.toArray(occs);
        return new ASimObjectContainer(occs, container.getID(), container.getFriendlyName());
    }
    
    /**
     * Follows only the first container connection found. If its target is a pool or has a
     * subprocess symbol, the answer is whether that target is the container; otherwise the target,
     * such as a lane, is climbed in turn. An occurrence with no container connection counts as top
     * level, so the result is true. For example, a task in lane L of pool P with P's ID gives true
     * via L to P, while a task inside subprocess S gives false.
     */
    private static boolean isInCurrentContainer(IObjOcc objOcc, IOID id) {
        for (int i = 0; i < objOcc.getOutgoingCxns().length; i++) {
            ICxnOcc cxn = objOcc.getOutgoingCxns()[i];
            if (ASimMethodWrapperBPMN.isContainerConnection(cxn.getDefinition().getTypeNum())) {
                IObjOcc target = cxn.getTarget();
                if (isPool(target) || isSubprocess(target)) {
                    if (cxn.getTarget().getID().equals(id)) {
                        return true;
                    }
                    return false;
                } else {
                    // skip the object we are checking and follow the connection
                    return isInCurrentContainer(target, id);
                }
            }
        }
        return true;
    }


    /**
     * Every list entry is cast to ISimObjectContainer, so a list holding anything else throws
     * ClassCastException.
     */
    private static boolean isInList(List elementsList, IObjOcc object) {
        for (int i = 0; i < elementsList.size(); i++) {
            if (((ISimObjectContainer) elementsList.get(i)).containsObjOcc(object)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The rule type is resolved by getBPMNRuleType, symbol first and then attribute, and the
     * decision-rule test is left to the wrapper.
     */
    public static boolean isBPMNDecisionRule(IObjOcc object, ILanguage language,IMethodInstance methodInstance) {
        int ruleType = getBPMNRuleType(object, language,methodInstance);
        return ASimMethodWrapperBPMN.isDecisionRule(ruleType);
    }
    
    /**
     * The occurrence's symbol is first mapped to its original symbol through the method instance.
     * -1 means the symbol does not fix a rule type, so the rule-type attribute is tried. The
     * result stays -1 if neither source gives one.
     */
    public static int getBPMNRuleType(IObjOcc object, ILanguage language,IMethodInstance methodInstance) {
        int ruleType = -1;

        ruleType = ASimMethodWrapperBPMN.getSimRuleTypeBySymbol(methodInstance.getISymbolMethod().getOrgSymbolNum(getSymbolNum(object)));
        if (ruleType == -1) {
            ruleType = getBPMNRuleTypeByAttribute(object, language);
        }
        return ruleType;
    }

    /**
     * Only a long attribute is read; an absent attribute or one of another kind gives -1.
     */
    private static int getBPMNRuleTypeByAttribute(IObjOcc object,
                ILanguage language) {
        IAttrDef attrDef = object.getDefinition().getAttr(ASimMethodWrapperBPMN.getRuleTypeAttrib(), language);
        if (attrDef instanceof IAttrLongDef) {
            int ruleType = ((IAttrLongDef) attrDef).getValue();
            return ASimMethodWrapperBPMN.getRuleTypeByAttribute(ruleType);
        }
        return -1;
    }
    
    /**
     * Unlike getStartEventType, this reads the event type from the attribute only. A start-event
     * symbol whose attribute says Link is not a start event.
     */
    public static boolean isStartEvent(IObjOcc objOcc, ILanguage language) {
        return ASimMethodWrapperBPMN.isStartEvent(objOcc.getSymbolNum())&& !getStartEventTypeByAttribute(objOcc, language).equals("Link");
    }

    /**
     * Same rule for end events: an end symbol whose attribute type is Link is excluded.
     */
    public static boolean isEndEvent(IObjOcc objOcc, ILanguage language) {
        return ASimMethodWrapperBPMN.isEndEvent(objOcc.getSymbolNum())&& !getEndEventTypeByAttribute(objOcc, language).equals("Link");
    }
    
    /**
     * "None" from the symbol mapping means the symbol does not fix the type, so the event-type
     * attribute decides. It gives "None" again when that attribute is absent or not a long value.
     */
    public static String getStartEventType(IObjOcc objOcc, ILanguage language) {
        String eventType = ASimMethodWrapperBPMN.getStartEventType(getSymbolNum(objOcc));
        if (eventType.equals("None")) {
            eventType = getStartEventTypeByAttribute(objOcc, language);
        }
        return eventType;
    }

    /**
     * The same event-type attribute is read by the start, intermediate and end variants; only the
     * wrapper's mapping of its value differs.
     */
    private static String getStartEventTypeByAttribute(IObjOcc objOcc, ILanguage language) {
        IAttrDef attrDef = objOcc.getDefinition().getAttr(ASimMethodWrapperBPMN.getEventTypeAttrib(), language);
        if (attrDef instanceof IAttrLongDef) {
            int eventType = ((IAttrLongDef) attrDef).getValue();
            return ASimMethodWrapperBPMN.getStartEventTypeByAttribute(eventType);
        }
        return "None";
    }
    
    /**
     * Intermediate variant of the symbol-first, attribute-second lookup, used for link and
     * compensation checks.
     */
    public static String getIntermediateEventType(IObjOcc objOcc, ILanguage language) {
        String eventType = ASimMethodWrapperBPMN.getIntermediateEventType(getSymbolNum(objOcc));
        if (eventType.equals("None")) {
            eventType = getIntermediateEventTypeByAttribute(objOcc, language);
        }
        return eventType;
    }

    private static String getIntermediateEventTypeByAttribute(IObjOcc objOcc, ILanguage language) {
        IAttrDef attrDef = objOcc.getDefinition().getAttr(ASimMethodWrapperBPMN.getEventTypeAttrib(), language);
        if (attrDef instanceof IAttrLongDef) {
            int eventType = ((IAttrLongDef) attrDef).getValue();
            return ASimMethodWrapperBPMN.getIntermediateEventTypeByAttribute(eventType);
        }
        return "None";
    }
    
    /**
     * End variant of the symbol-first, attribute-second lookup.
     */
    public static String getEndEventType(IObjOcc objOcc, ILanguage language) {
        String eventType = ASimMethodWrapperBPMN.getEndEventType(getSymbolNum(objOcc));
        if (eventType.equals("None")) {
            eventType = getEndEventTypeByAttribute(objOcc, language);
        }
        return eventType;
    }
    
    private static String getEndEventTypeByAttribute(IObjOcc objOcc, ILanguage language) {
        IAttrDef attrDef = objOcc.getDefinition().getAttr(ASimMethodWrapperBPMN.getEventTypeAttrib(), language);
        if (attrDef instanceof IAttrLongDef) {
            int eventType = ((IAttrLongDef) attrDef).getValue();
            return ASimMethodWrapperBPMN.getEndEventTypeByAttribute(eventType);
        }
        return "None";
    }

    public static boolean isCompensationEvent(String  eventType) {
        return eventType.equals("Compensation");
    }

    public static boolean isTimerEvent(String eventType) {
        return eventType.equals("Timer");
    }

    public static boolean isErrorEvent(String eventType) {
        return eventType.equals("Error");
    }
    /**
     * An unmaintained error-code attribute gives null rather than an exception.
     */
    public static String getErrorCodeAttributeValue(IObjOcc objOcc, ILanguage language) {
        try {
            return getAttributeValueAsString(objOcc,  ASimMethodWrapperBPMN.getAttrErrorCode(), language);
        } catch (ASimAttributeNotMaintainedException e) {
        }
        return null;
    }

    /**
     * The timer's time-cycle attribute is parsed as an ISO 8601 duration, and the parser's result
     * is returned through String.valueOf. An unmaintained attribute gives null.
     */
    public static String getTimeCycleAttributeValue(IObjOcc objOcc, ILanguage language) throws ServerException {
        try {
                String timerEvent = getAttributeValueAsString(objOcc, ASimMethodWrapperBPMN.getAttrTimerTimeCycle(), language);
                String timeCycle = null;
                ASimDurationParser parser = new ASimDurationParser();
                timeCycle = String.valueOf(parser.parseISO8601Format(timerEvent));
                return timeCycle;
        } catch (ASimAttributeNotMaintainedException e) {
            //ignore
        }
        return null;
    }

    /**
     * Precondition: when the time-date attribute is present it must be a timestamp attribute, or
     * the cast throws ClassCastException. When it is absent, the result is null.
     */
    public static Date getTimeDateAttributeValue(IObjOcc objOcc, ILanguage language) {
        IAttrDef attrDef = objOcc.getDefinition().getAttr(ASimMethodWrapperBPMN.getAttrTimerTimeDate(), language);
        if (attrDef != null)  {
            return ((IAttrTimeStampDef) attrDef).getTimeStamp();
        }
        return null;
    }

    /**
     * Enforces at most one outgoing container connection, so an element sits in one container, and
     * at most one incoming boundary-event connection. The check runs inside the loop, so the
     * exception comes on the second match. For example, with three container connections it throws
     * while handling the second. Both errors use code 4000 and a message localized with the given
     * locale.
     */
    public static void checkObjectConnections(IObjOcc object, Locale locale, ILanguage language) throws ServerException {
        IResourceBundle rbObjSim = ASimulationResourceBundle.getInstance(locale);
        ICxnOcc[] connections = object.getOutgoingCxns();
        String objectName = getOccName(object, language);
        int connectionCounter = 0;
        for (int i = 0; i < connections.length; i++) {
            ICxnOcc connection = connections[i];
            if (ASimMethodWrapperBPMN.isContainerConnection(getTypeNum(connection ))) {
                connectionCounter++;
            }
            if (connectionCounter > 1) {
                throw AServerExceptionFactory.createServerException(ATextHelper.FormatString(rbObjSim.getString("INVALID_CONTAINER_CONNECTIONS.ERR"), objectName),
                        4000);
            }
        }
        connections = object.getIncomingCxns();
        connectionCounter = 0;
        for (int i = 0; i < connections.length; i++) {
            ICxnOcc connection = connections[i];
            if (ASimMethodWrapperBPMN.isBoundaryEventCxn(getTypeNum(connection ))) {
                connectionCounter++;
            }
            if (connectionCounter > 1) {
                String sourceName = getOccName(connection.getSource(), language);
                throw AServerExceptionFactory.createServerException(ATextHelper.FormatString(rbObjSim.getString("INVALID_BOUNDARY_EVENT.ERR"), objectName, sourceName),
                        4000);
            }            
        }
    }

    /**
     * Connections count only when the object's model is a process model; in any other model the
     * result is empty. Each connection type is checked against the object's own type as a valid
     * source.
     */
    public static ICxnOcc[] getValidOutgoingCxns(IObjOcc object) {
        int modelType = object.getModel().getTypeNum();
        ICxnOcc[] connections = object.getOutgoingCxns();
        List validConnections = new ArrayList();
        for (int i = 0; i < connections.length; i++) {
            ICxnOcc connection = connections[i];
            if (ASimMethodWrapperBPMN.isProcessModel(modelType)) {
                if (ASimMethodWrapperBPMN.isValidOutboundCxn(connection.getDefinition().getTypeNum(), object.getDefinition().getTypeNum())) {
                    validConnections.add(connection);
                }
            }
        }
        
        ICxnOcc[] occs = new ICxnOcc[validConnections.size()];
        validConnections.toArray(occs);
        return occs;
    }


    /**
     * Filters the array the caller supplies, not the object's own connections, keeping those whose
     * type may end at this object's type.
     */
    public static ICxnOcc[] getValidIncomingConnections(IObjOcc object, ICxnOcc[] incomingConnections) {
        List validConnections = new ArrayList();
        for (int i = 0; i < incomingConnections.length; i++) {
            ICxnOcc connection = incomingConnections[i];
            if (ASimMethodWrapperBPMN.isValidTargetNodeForCxn(connection.getDefinition().getTypeNum(), object.getDefinition().getTypeNum())) {
                validConnections.add(connection);
            }
        }
        
        ICxnOcc[] occs = new ICxnOcc[validConnections.size()];
        validConnections.toArray(occs);
        return occs;
    }
    
    /**
     * A rule with zero or one valid incoming connection is treated as a split; two or more are
     * not.
     */
    public static boolean isSplitRule(IObjOcc object) {
        ICxnOcc[] incomingConnections = getValidIncomingConnections(object, object.getIncomingCxns());
        return (incomingConnections.length == 1 || incomingConnections.length == 0);
    }


    public static boolean isTask(IObjOcc occ) {
        return ASimMethodWrapperCommon.getSimObjectType(((IObjDef)occ.getDefinition()).getTypeNum()) == 2;
    }


    /**
     * The connection's probability attribute is used when the connection type carries conditions,
     * has a positive attribute number and the attribute is maintained. Otherwise the object's own
     * condition is used, and an ASimAttributeNotMaintainedException from that fallback reaches the
     * caller.
     */
    public static double getCondition(ICxnOcc incomingCxn, IObjOcc modelObj, ILanguage language, ASimArisObjectCache arisObjectCache) throws ASimAttributeNotMaintainedException {
        double condition = 0;
        if (ASimMethodWrapperBPMN.isCxnConditionCarrier(incomingCxn.getDefinition().getTypeNum())
                && ASimMethodWrapperBPMN.getPropabilityAttribForCxn(getTypeNum(incomingCxn)) > 0) {
            try {
                condition = getDoubleAttribute(incomingCxn, ASimMethodWrapperBPMN.getPropabilityAttribForCxn(getTypeNum(incomingCxn)), language);
                return condition;
            } catch (ASimAttributeNotMaintainedException e) {
                // fall back to the condition of the object
            }
        }
        condition = getConditionFromObj(modelObj, language, arisObjectCache);
        return condition;
    }    


    /**
     * A positive condition-attribute number is needed, and the long value stored there must be one
     * the wrapper marks as default. A missing attribute gives false.
     */
    public static boolean isDefaultConnection(ICxnOcc incomingCxn, ILanguage language) {
        int defaultFlowAttrib = 0;
        defaultFlowAttrib = ASimMethodWrapperBPMN.getBPMNConditionAttrib(incomingCxn.getDefinition().getTypeNum());
        if (defaultFlowAttrib > 0) {
            try {
                long value = getLongAttribute(incomingCxn, defaultFlowAttrib, language);
                return ASimMethodWrapperBPMN.isDefaultConnectionAttrValue(value);
            } catch (ASimAttributeNotMaintainedException e) {
                return false;
            }
        }
        return false;
    }

    public static boolean isLinkEvent(String eventType) {
        return eventType.equals("Link");
    }


    /**
     * Counts only valid incoming connections, so invalid connection types do not break single
     * input.
     */
    public static boolean isSingleInput(IObjOcc occ) {
      return getValidIncomingConnections(occ, occ.getIncomingCxns()).length == 1;
    }


    /**
     * A collapsed subprocess whose definition has more than one occurrence is referenced at once.
     * Otherwise the wrapper's independent-subprocess check decides, and an unmaintained attribute
     * there gives false.
     */
    public static boolean isReferencedProcess(IObjOcc occ,
                                              ILanguage language) {
        if (occ.getDefinition().getOccs().length > 1) {
            if (ASimMethodWrapperBPMN.isSubprocessCollapsed(occ.getSymbolNum())) {
                return true;
            }
        }
        try {
            return ASimMethodWrapperBPMN.isIndependentSubprocessType(occ, language);   
        } catch (ASimAttributeNotMaintainedException e) {
            return false;
        }                                     
    }


    /**
     * True on the first connection of a non-container type; an empty array gives false.
     */
    public static boolean containsOtherThanContainerConnection(ICxnOcc[] collaboratorCxns) {
       for (int i = 0; i < collaboratorCxns.length; i++) {
           ICxnOcc cxn = collaboratorCxns[i];
           if (!ASimMethodWrapperBPMN.isContainerConnection(cxn.getDefinition().getTypeNum())) {
               return true;
           }    
       }
        return false;
    }


    /**
     * Goes through getValidOutgoingCxns, so outside process models this is always false.
     */
    public static boolean hasCompansationActivityOutgoingConnections(IObjOcc occ) {
        return getValidOutgoingCxns(occ).length > 0;
    }


    public static boolean isValidIncomingConnectionsForCompensationActivity(IObjOcc occ, ILanguage language) {
        boolean valid = true;
        // Only connections valid for this object's type count toward the required single incoming
        // connection. The source's event type is resolved symbol first, then by attribute.
        ICxnOcc[] validIncomingConnections = getValidIncomingConnections(occ, occ.getIncomingCxns());
        //Compensation activity needs exactly one incoming connection.
        if (validIncomingConnections.length != 1) {
            valid = false;
        } else {
            // The incoming connection needs to originate from an event. Additionally this 
            // event needs to be a COMPENSATION event
            if (!isCompensationEvent(getIntermediateEventType(validIncomingConnections[0].getSource(), language))) {
                valid = false;
            }
        }
        return valid;
    }
}
