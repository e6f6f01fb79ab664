/*
 * Runs a set of BPMN modelling rules against one report model and records the offending report
 * occurrences and connections in a single ARuleResult. The constructor uses the report-to-designer
 * map to resolve the designer model that pairs with the report model. Each public Rule_ method
 * then takes occurrences from the BPMN helper, or connections from the report model. It maps
 * designer occurrences back to report occurrences through the same map and tests them with the
 * private helpers. Those helpers count sequence and message flows, read attributes by type number,
 * climb from an object to its superior objects, and compare occurrence rectangles. Subclasses
 * built by the two factory methods supply the BPMN method object that many rules ask for type and
 * attribute numbers.
 */
package com.quadetro.aris.server.bl.logic.webdesigner.bpmnsemchecks;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOccBase;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMNMethod;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttr;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IConnectableDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IConnectableOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IItem;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IMethodFilter;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc;
import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * A base class for BPMN semantic checks.
 */
abstract class ABPMNSemanticCheck {

    /**
     * Pairs the two object occurrences at the ends of a message flow. The pair is built either
     * from a direct connection or across an intermediate message object. getIncomingMessageFlow
     * and getOutgoingMessageFlow return it, and Rule_8d61d530 reads its fields directly to compare
     * the pools of both ends.
     */
    private static class ASourceAndTarget {
        private final IObjOcc m_source;
        private final IObjOcc m_target;

        private ASourceAndTarget(final IObjOcc source, final IObjOcc target) {
            m_source = source;
            m_target = target;
        }
    }

    /**
     * Pairs a superior object definition with the model in which it was found, so the next
     * climbing step searches that model rather than the starting one. getSuperiorObjectStrict
     * returns an instance with both fields null when nothing is found, so callers test m_def
     * before using it.
     */
    private static class AObjDefAndModel {
        private final IObjDef m_def;

        private final IModel m_model;

        public AObjDefAndModel(IObjDef def, IModel model) {
            m_def = def;
            m_model = model;
        }
    }

    /**
     * The model the rules are checked on. Model-wide rules list connection occurrences from it,
     * and the pool climbers use it as the starting model.
     */
    private final IModel m_reportModel;

    /**
     * Looked up once in the constructor. Every helper query in the rules takes this model, so a
     * check instance is tied to one designer model for its lifetime.
     */
    private final IDesignerModel m_designerModel;

    /**
     * Translates in both directions. getObjOcc with a designer occurrence yields the report
     * occurrence that errors are appended to, and getObjOcc with a report occurrence yields the
     * designer occurrence.
     */
    private final AReportToDesignerObjectMap m_map;

    /**
     * Created once per check instance and only appended to by the rules, so errors from successive
     * rule calls accumulate in it. Rule_fdd238a0 can also mark it as not checked.
     */
    private final ARuleResult m_result = new ARuleResult();

    /**
     * Creates a semantic check which works on the BPMN 1 method.
     * @param bpmnReportToDesignerObjectMap
     *            a report to designer object map which was constructed before.
     * @param reportModel
     *            the report model on which the rules are checked.
     * @return the check.
     */
    static ABPMNSemanticCheck createABPMN1SemanticCheck(AReportToDesignerObjectMap bpmnReportToDesignerObjectMap,
            IModel reportModel) {
        // The returned subclass decides which BPMN method object getBPMNMethod supplies, and with
        // it the attribute and symbol numbers that many rules read.
        return new ABPMN1SemanticCheck(bpmnReportToDesignerObjectMap, reportModel);
    }

    /**
     * Creates a semantic check which works on the BPMN 2 method.
     * @param bpmnReportToDesignerObjectMap
     *            a report to designer object map which was constructed before.
     * @param reportModel
     *            the report model on which the rules are checked.
     * @return the check.
     */
    static ABPMNSemanticCheck createABPMN2SemanticCheck(AReportToDesignerObjectMap bpmnReportToDesignerObjectMap,
            IModel reportModel) {
        // Same construction path as the BPMN 1 factory; only the subclass, and therefore the
        // method object, differs.
        return new ABPMN2SemanticCheck(bpmnReportToDesignerObjectMap, reportModel);
    }

    /**
     * The designer model is fetched from the map before any rule runs. The map passed in is
     * expected to have been built for this report model beforehand, as the factory documentation
     * states.
     */
    protected ABPMNSemanticCheck(AReportToDesignerObjectMap map, IModel reportModel) {
        m_map = map;
        m_reportModel = reportModel;
        m_designerModel = map.getModel(m_reportModel);
    }

    /**
     * Gets the semantic error result.
     * @return the semantic error result.
     */
    public ARuleResult getResult() {
        return m_result;
    }

    /**
     * gets the report model on which the semantic check is working.
     * @return the report model.
     */
    public IModel getModel() {
        return m_reportModel;
    }

    /**
     * Appends an error to object occurrence.
     * @param ocObc
     *            the occurrence which has caused the error .
     */
    private void appendError(IConnectableOcc ocObc) {
        // Funnels every error in the class into the shared result. Both object occurrences and
        // connection occurrences arrive here, since rules on sequence flows pass the offending
        // ICxnOcc itself.
        getResult().appendError(ocObc);
    }

    /**
     * Gets the BPMN helper instance.
     * @return the instance.
     */
    protected ABPMNHelper getBPMNHelper() {
        // Asked for anew on each call from the stored designer model. Rules call it inside their
        // loops, so each call repeats that lookup.
        return ABPMNHelper.getBPMNHelper(m_designerModel);
    }

    /**
     * Gets the bpmn method instance used to check the semantic.
     * @return the instance.
     */
    protected abstract ABPMNMethod getBPMNMethod();

    /***********************************************************************************************************************************************
     * 
     * auxiliary
     * 
     **********************************************************************************************************************************************/

    private boolean isEmbeddedSubProcess(IObjDef def) {
        // Requires type number 22 and requires that attribute 2154 does not carry value type 1361.
        // The pool climbers use it to decide whether the walk may continue past an intermediate
        // superior object.
        return hasType(def, 22) && !checkAttribute(def, 2154, 1361);
    }

    /**
     * Counts only outgoing occurrences that checkSequenceFlow accepts. For example, an activity
     * with two sequence flows and one message flow leaving it yields 2. Two rules require exactly
     * 1 before they fetch that single flow.
     */
    private int getOutgoingSeqFlowCountOcc(IObjOcc occ) {
        int count = 0;
        for (ICxnOcc cxnOcc : getOutgoingCxnOccs(occ)) {
            if (checkSequenceFlow(cxnOcc)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Collects the incoming occurrences that pass checkSequenceFlow into a fresh array. The order
     * follows InEdges, and the array is empty rather than null when none match.
     */
    private ICxnOcc[] getIncomingSeqFlowsOccs(IObjOcc occ) {
        List<ICxnOcc> seqList = new ArrayList<ICxnOcc>();
        for (ICxnOcc cxnOcc : getIncomingCxnOccs(occ)) {
            if (checkSequenceFlow(cxnOcc)) {
                seqList.add(cxnOcc);
            }
        }
        return seqList.toArray(new ICxnOcc[seqList.size()]);
    }

    /**
     * Outgoing counterpart of getIncomingSeqFlowsOccs, with the same filter and the same ordering.
     */
    private ICxnOcc[] getOutgoingSeqFlowsOccs(IObjOcc occ) {
        List<ICxnOcc> seqList = new ArrayList<ICxnOcc>();
        for (ICxnOcc cxnOcc : getOutgoingCxnOccs(occ)) {
            if (checkSequenceFlow(cxnOcc)) {
                seqList.add(cxnOcc);
            }
        }
        return seqList.toArray(new ICxnOcc[seqList.size()]);
    }

    /**
     * Returns null when no sequence flow leaves the occurrence. The callers in this class reach it
     * only after getOutgoingSeqFlowCountOcc returned 1, because && short-circuits, so they always
     * get a flow.
     */
    private ICxnOcc getFirstOutgoingSeqFlowsOcc(IObjOcc occ) {
        ICxnOcc[] cxnOccs = getOutgoingSeqFlowsOccs(occ);
        if (cxnOccs.length > 0) {
            return cxnOccs[0];
        }
        return null;
    }

    /**
     * A designer connection counts as one outgoing message flow in two cases. Either its type is a
     * message-flow type itself, or it is a send connection into a message object that has at least
     * one received connection leaving it. For example, task -send-> message -received-> other task
     * counts once for the task. The target is cast to IDesignerObjOcc.
     */
    private boolean isOutgoingMessageFlowConstuct(IDesignerCxnOccBase cxnOcc) {
        if (getBPMNMethod().isMessageFlowConnection(cxnOcc.getTypeNum())) {
            return true;
        }
        if (getBPMNMethod().isSendCxnTypeNum(cxnOcc.getTypeNum())) {
            IDesignerObjOcc targetObjOcc = (IDesignerObjOcc) cxnOcc.getDesignerTarget();
            if (getBPMNMethod().isMessageObject(targetObjOcc.getSymbolNum())) {
                for (IDesignerCxnOccBase outEdge : targetObjOcc.getOutgoingCxns()) {
                    if (getBPMNMethod().isReceivedCxnTypeNum(outEdge.getTypeNum())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Report-side version of the outgoing construct. A type 689 connection gives its own source
     * and target. A type 407 connection into a symbol 866 occurrence gives the original source
     * paired with the target of the first type 408 connection leaving that occurrence. Any other
     * shape yields null.
     */
    private ASourceAndTarget getOutgoingMessageFlow(ICxnOcc cxnOcc) {
        IObjOcc source = cxnOcc.SourceObjOcc();
        ICxnDef cxnDef = cxnOcc.CxnDef();
        if (hasType(cxnDef, 689)) {
            return new ASourceAndTarget(source, cxnOcc.TargetObjOcc());
        }
        if (hasType(cxnDef, 407)) {
            IObjOcc msgOcc = cxnOcc.TargetObjOcc();
            if (!hasSymbol(msgOcc, 866)) {
                return null;
            }
            for (ICxnOcc outCxnOcc : getOutgoingCxnOccs(msgOcc)) {
                if (hasType(outCxnOcc.CxnDef(), 408)) {
                    return new ASourceAndTarget(source, outCxnOcc.TargetObjOcc());
                }
            }
        }
        return null;
    }

    /**
     * Mirror of isOutgoingMessageFlowConstuct. A received connection counts when it comes from a
     * message object that has at least one incoming send connection.
     */
    private boolean isIncomingMessageFlowConstuct(IDesignerCxnOccBase cxnOcc) {
        if (getBPMNMethod().isMessageFlowConnection(cxnOcc.getTypeNum())) {
            return true;
        }
        if (getBPMNMethod().isReceivedCxnTypeNum(cxnOcc.getTypeNum())) {
            IDesignerObjOcc sourceOcc = (IDesignerObjOcc) cxnOcc.getDesignerSource();
            if (getBPMNMethod().isMessageObject(sourceOcc.getSymbolNum())) {
                for (IDesignerCxnOccBase inEdge : sourceOcc.getIncomingCxns()) {
                    if (getBPMNMethod().isSendCxnTypeNum(inEdge.getTypeNum())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Mirror of getOutgoingMessageFlow, walking backwards. For a type 408 connection out of a
     * symbol 866 occurrence, the source of the first incoming type 407 connection on that
     * occurrence becomes the flow's source, and the original target is kept.
     */
    private ASourceAndTarget getIncomingMessageFlow(ICxnOcc cxnOcc) {
        IObjOcc target = cxnOcc.TargetObjOcc();
        ICxnDef cxnDef = cxnOcc.CxnDef();
        if (hasType(cxnDef, 689)) {
            return new ASourceAndTarget(cxnOcc.SourceObjOcc(), target);
        }
        if (hasType(cxnDef, 408)) {
            IObjOcc msgOcc = cxnOcc.SourceObjOcc();
            if (hasSymbol(msgOcc, 866)) {
                for (ICxnOcc inCxnOcc : getIncomingCxnOccs(msgOcc)) {
                    if (hasType(inCxnOcc.CxnDef(), 407)) {
                        return new ASourceAndTarget(inCxnOcc.SourceObjOcc(), target);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Only occurrences of kind number 30002 can qualify, and only when they match one of the four
     * listed event symbols. Rule_6a1c1180 computes this for the target alone and forwards the
     * result unchanged into both process lookups.
     */
    private boolean occurenceRelevanteForProcessDetermininations(IObjOcc objOcc) {
        if (objOcc.KindNum() == 30002) {
            return checkEvents(objOcc, BPMN_SYMBOL_TYPE.END_ERROR, BPMN_SYMBOL_TYPE.END_CANCEL,
                    BPMN_SYMBOL_TYPE.END_COMPENSATION, BPMN_SYMBOL_TYPE.INTERMEDIATE_COMPENSATION);
        } else
            return false;
    }

    /**
     * Accepts eight connection type numbers as sequence flows, reading them from the occurrence's
     * definition. Unlike checkSequenceFlowDef, it makes no exception for type 43.
     */
    private boolean checkSequenceFlow(ICxnOcc seqFlow) {
        ICxnDef def = seqFlow.CxnDef();
        return hasType(def, 54) ||
                hasType(def, 48) ||
                hasType(def, 477) ||
                hasType(def, 118) ||
                hasType(def, 117) ||
                hasType(def, 116) ||
                hasType(def, 44) ||
                hasType(def, 43);
    }

    /**
     * Accepts the same eight types as checkSequenceFlow, except a type 43 connection whose target
     * definition has boolean attribute 3403 set true. Such a connection is not counted, which
     * matters in the compensation rules that count outgoing sequence flows.
     */
    private boolean checkSequenceFlowDef(ICxnDef cxnDef) {
        if (!(hasType(cxnDef, 54) ||
                hasType(cxnDef, 48) ||
                hasType(cxnDef, 477) ||
                hasType(cxnDef, 118) ||
                hasType(cxnDef, 117) ||
                hasType(cxnDef, 116) ||
                hasType(cxnDef, 44) ||
                hasType(cxnDef, 43)))
            return false;
        else if (hasType(cxnDef, 43) && isboolattributetrue(cxnDef.TargetObjDef(), 3403))
            return false;
        else
            return true;
    }

    /**
     * Treats an attribute as a boolean only if the active filter reports base type 2 and exactly
     * two value types. The larger of the two value type numbers is taken as true. For example,
     * value types 5 and 7 make 7 mean true. The attribute must also be maintained with that value
     * type. Any other shape returns false.
     */
    private boolean isboolattributetrue(IObjDef objDef, int atCompensationActivity) {
        IMethodFilter filter = objDef.Database().ActiveFilter();
        if (filter.AttrBaseType(atCompensationActivity) == 2) {
            int[] trueFalseVttNums = filter.AttrValueTypeNums(atCompensationActivity);
            if (trueFalseVttNums.length == 2) {
                int vtTrue = trueFalseVttNums[0] > trueFalseVttNums[1] ? trueFalseVttNums[0] : trueFalseVttNums[1];
                IAttr attr = getAttribute(objDef, atCompensationActivity);
                if (attr.IsMaintained()) {
                    if (checkAttrValue(attr, vtTrue)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Climbs from a definition towards a type 303 definition. A 303 returns itself. Otherwise the
     * superior from getSuperiorObject is used: a null superior gives null and a 303 superior is
     * returned. A 304 superior or an embedded subprocess continues the climb in the superior's
     * model, and any other superior stops with null. Example: object → 304 → 303 returns the 303.
     */
    private IObjDef getPoolOfObjDefSource(IObjDef objDef, IModel model) {
        if (hasType(objDef, 303)) {
            return objDef;
        } else {
            AObjDefAndModel assignedObj = getSuperiorObject(objDef, model);
            if (assignedObj.m_def == null) {
                return assignedObj.m_def;
            }
            if (hasType(assignedObj.m_def, 303)) {
                return assignedObj.m_def;
            } else if (hasType(assignedObj.m_def, 304) || isEmbeddedSubProcess(assignedObj.m_def)) {
                return getPoolOfObjDefSource(assignedObj.m_def, assignedObj.m_model);
            }
        }
        return null;
    }

    /**
     * Same climb as getPoolOfObjDefSource, kept under its own name. It serves the target side of
     * message flows and the lane and assignment rules.
     */
    private IObjDef getPoolOfObjDefTarget(IObjDef objDef, IModel model) {
        if (hasType(objDef, 303)) {
            return objDef;
        } else {
            AObjDefAndModel assignedObj = getSuperiorObject(objDef, model);
            if (assignedObj.m_def == null) {
                return assignedObj.m_def;
            }
            if (hasType(assignedObj.m_def, 303)) {
                return assignedObj.m_def;
            } else if (hasType(assignedObj.m_def, 304) || isEmbeddedSubProcess(assignedObj.m_def)) {
                return getPoolOfObjDefTarget(assignedObj.m_def, assignedObj.m_model);
            }
        }
        return null;
    }

    /**
     * Looks only inside the given model, so occurrences of the definition in other models are
     * ignored. Returns the first occurrence found, or null when the definition has none there.
     */
    private IObjOcc getFirstObjOcc(IModel model, IObjDef objDef) {
        IObjOcc[] supOcc = objDef.OccList(toArray(model));
        if(supOcc.length > 0){
            return supOcc[0];
        }
        else
            return null;
    }

    /**
     * The four symbol numbers that end the upward walk in getProcessOfObjOcc, alongside a
     * definition of type 303.
     */
    private boolean isProcess(IObjOcc objOcc){
        return hasSymbol(objOcc, 1213) ||
        hasSymbol(objOcc, 1221) ||
        hasSymbol(objOcc, 1214) ||
        hasSymbol(objOcc, 1218);
    }

    /**
     * The six start-event symbol numbers that Rule_1d0b78b0 and Rule_2366e260 accept as the source
     * of an incoming connection.
     */
    private boolean isStartEvent(IObjOcc objOcc) {
        return hasSymbol(objOcc, 841) ||
        hasSymbol(objOcc, 1225) ||
        hasSymbol(objOcc, 1226) ||
        hasSymbol(objOcc, 1227) ||
        hasSymbol(objOcc, 1228) ||
        hasSymbol(objOcc, 1229);
    }

    /**
     * Walks upward from an occurrence. A type 303 definition returns at once. Otherwise the
     * superior comes from getSuperiorObjectOccurenceVersion, and the first occurrence of that
     * superior in its own model is examined. If that occurrence is type 303 or has a process
     * symbol, its definition is the answer; otherwise the walk repeats from it. A missing superior
     * or occurrence yields null, and the flag is passed on unchanged.
     */
    private IObjDef getProcessOfObjOcc(IObjOcc occ, boolean transformEventgroupIfExist) {
        IObjDef objDef = occ.ObjDef();
        IModel model = occ.Model();
        if(hasType(objDef, 303)){
            return objDef;
        }
        else{
            AObjDefAndModel assignedObj;
            if(transformEventgroupIfExist){
                assignedObj = getSuperiorObjectOccurenceVersion(objDef, model);
            }else
                assignedObj = getSuperiorObjectOccurenceVersion(objDef, model);
            if (assignedObj.m_def == null) {
                return null;
            }
            else{
                IObjOcc sup = getFirstObjOcc(assignedObj.m_model, assignedObj.m_def);
                if(sup == null){
                    return null;
                }
                if(hasType(sup.ObjDef(), 303) || isProcess(sup)){
                    return sup.ObjDef();
                }else{
                    return getProcessOfObjOcc(sup, transformEventgroupIfExist);
                }
            }
        }
    }

    /**
     * Searches every type 87 connection in the model for one whose source equals objDef, and takes
     * that connection's target as the superior. The first match wins. With no match, it falls back
     * to the model's superior definitions.
     */
    private AObjDefAndModel getSuperiorObjectOccurenceVersion(IObjDef objDef, IModel model) {
        for (ICxnDef cxnDef : model.CxnListFilter(87)) {
            IObjDef source = cxnDef.SourceObjDef();
            if (source.IsEqual(objDef)) {
                IObjDef target = cxnDef.TargetObjDef();
                return new AObjDefAndModel(target, model);
            }
        }
        return getSuperiorObjectStrict(model);
    }

    /**
     * Scans objDef's own type 87 connections in direction 4 and takes the first whose target is
     * not objDef itself, so self-loops are skipped. The superior keeps the caller's model. With no
     * match, it falls back to getSuperiorObjectStrict.
     */
    private AObjDefAndModel getSuperiorObject(IObjDef objDef, IModel model) {
        for (ICxnDef cxnDef : objDef.CxnListFilter(4, 87)) {
            IObjDef source = cxnDef.TargetObjDef();
            if (!source.IsEqual(objDef)) {
                return new AObjDefAndModel(source, model);
            }
        }
        return getSuperiorObjectStrict(model);
    }

    /**
     * Considers only the first superior definition of the model. It returns that definition's
     * first occurrence that lies in a model with original model type 178, paired with that model.
     * With no superior or no such occurrence, both fields are null.
     */
    private AObjDefAndModel getSuperiorObjectStrict(IModel model) {
        IObjDef[] supObjDefs = model.SuperiorObjDefs();
        if (supObjDefs.length != 0) {
            for (IObjOcc occ : supObjDefs[0].OccList()) {
                if (occ.Model().OrgModelTypeNum() == 178) {
                    return new AObjDefAndModel(occ.ObjDef(), occ.Model());
                }
            }
        }
        return new AObjDefAndModel(null, null);
    }

    /**
     * Overlap here means partial overlap: the rectangles intersect but neither contains the other.
     * Example: (0,0,10,10) and (5,5,10,10) give true, while (0,0,10,10) and (2,2,3,3) give false
     * because the second lies inside the first.
     */
    private boolean isOverlapping(IObjOcc occ1, IObjOcc occ2) {
        Rectangle r1 = new Rectangle(occ1.X(), occ1.Y(), occ1.Width(), occ1.Height());
        Rectangle r2 = new Rectangle(occ2.X(), occ2.Y(), occ2.Width(), occ2.Height());
        return (r1.intersects(r2) && !(r1.contains(r2)) && !(r2.contains(r1)));
    }

    /**
     * Compares the original symbol number, so user-defined symbol variants are not matched by the
     * numbers passed in.
     */
    private boolean hasSymbol(IObjOcc occ, int symbolTypeNum) {
        return occ.OrgSymbolNum() == symbolTypeNum;
    }

    /**
     * Plain type number equality on a definition. Connection and object definitions both pass
     * through here.
     */
    private boolean hasType(IConnectableDef def, int typeNum) {
        return def.TypeNum() == typeNum;
    }

    /**
     * Checks if a value of an attribute is maintained for an <code> IItem </code>
     * @param obj
     *            the item to be checked
     * @param attr
     *            the attribute
     * @return <code> true </code> if the value is maintained.
     */
    private boolean isAttrMaintained(IItem obj, int attr) {
        return getAttribute(obj, attr).IsMaintained();
    }

    /**
     * Checks if an attribute value has a certain value type.
     * @param attr
     *            the attribute to be checked.
     * @param vtyp
     *            the value type to be checked.
     * @return <code> true </code> if the attribute has the value type <code> vtyp </code>.
     */
    private static boolean checkAttrValue(IAttr attr, int vtyp) {
        // Value-type attributes are compared through MeasureUnitTypeNum, so the number passed in
        // is a value type number rather than an attribute text.
        return attr.MeasureUnitTypeNum() == vtyp;
    }

    /**
     * Checks if an attribute of an <code> IItem </code> has a certain value.
     * @param obj
     *            the item the attribute of which should be checked.
     * @param attr
     *            the attribute to be checked.
     * @param vtyp
     *            the value (value type) to be checked.
     * @return <code> true </code> if the attribute value matches <code>vtyp </code>.
     */
    private boolean checkAttribute(IItem obj, int attr, int vtyp) {
        return checkAttrValue(getAttribute(obj, attr), vtyp);
    }

    /**
     * Every attribute read in this class goes through here with a fixed second argument of -1.
     */
    private static IAttr getAttribute(IItem obj, int attrType) {
        return obj.Attribute(attrType, -1);
    }

    /**
     * Wraps a single model because OccList takes an array of models.
     */
    private IModel[] toArray(IModel model) {
        return new IModel[] { model };
    }

    /**
     * Gets the model typenumbers of a model and all user defined model types which correspond to it.
     * @param objDef
     *            the object definition used to determine the active filter.
     * @param kindTypeNum
     *            the model typenumber.
     * @return the typenumbers of the model type and all user defined typenumbers which correspond to it.
     */
    private int[] getModelTypesIncludingUserDefined(IObjDef objDef, int kindTypeNum) {
        // The given type always comes first. User-defined variants are appended only when the
        // given type is not itself user-defined. For example, 217 with two user-defined variants
        // yields [217, u1, u2], while a user-defined type yields just itself.
        List<Integer> modelTypes = new ArrayList<Integer>();
        modelTypes.add(kindTypeNum);
        IMethodFilter filter = objDef.Database().ActiveFilter();
        if (!filter.isUserDefinedModelType(kindTypeNum))
            for (int udt : filter.getUserDefinedModelTypes(kindTypeNum)) {
                modelTypes.add(udt);
            }
        return toIntArray(modelTypes);
    }

    /**
     * Unboxes in list order, so the base type stays at index 0.
     */
    private int[] toIntArray(List<Integer> modelTypes) {
        int[] modelTypesA = new int[modelTypes.size()];
        for (int i = 0; i < modelTypesA.length; i++) {
            modelTypesA[i] = modelTypes.get(i);
        }
        return modelTypesA;
    }

    /**
     * Counts on the designer side, so the two-hop send/received constructs count as one incoming
     * message flow each.
     */
    private int getNumberOfIncomingMessageFlows(IDesignerObjOcc object) {
        int result = 0;
        for (IDesignerCxnOccBase cxnOcc : object.getIncomingCxns()) {
            if (isIncomingMessageFlowConstuct(cxnOcc)) {
                result++;
            }
        }
        return result;
    }

    /**
     * Outgoing counterpart of getNumberOfIncomingMessageFlows, using isOutgoingMessageFlowConstuct
     * per connection.
     */
    private int getNumberOfOutgoingMessageFlows(IDesignerObjOcc object) {
        int result = 0;
        for (IDesignerCxnOccBase cxnOcc : object.getOutgoingCxns()) {
            if (isOutgoingMessageFlowConstuct(cxnOcc)) {
                result++;
            }
        }
        return result;
    }

    /**
     * All edge lookups in the class pass 0 as the argument to OutEdges and InEdges.
     */
    private ICxnOcc[] getOutgoingCxnOccs(IObjOcc occ) {
        return occ.OutEdges(0);
    }

    /**
     * Protected, so subclasses can reach the designer definition of a report definition through
     * the shared map.
     */
    protected IDesignerObjDef getDesignerObjDef(final IObjDef objDef) {
        return m_map.getObjDef(objDef);
    }

    /**
     * Protected counterpart for occurrences, backed by the same map.
     */
    protected IDesignerObjOcc getDesignerObjOcc(final IObjOcc objOcc) {
        return m_map.getObjOcc(objOcc);
    }

    private ICxnOcc[] getIncomingCxnOccs(IObjOcc occ) {
        return occ.InEdges(0);
    }

    /**
     * Gets incoming connection occurrences with a certain connection typenumber.
     * @param occ
     *            the target of found connections.
     * @param typeNum
     *            the connection typenumber which should be searched.
     * @return the occurrences corresponding to the given condition.
     */
    private ICxnOcc[] getIncomingCxnOccs(IObjOcc occ, int typeNum) {
        // Collects into a HashSet, so duplicates disappear and the returned order is not
        // specified. Rule_e0ade1d0 uses it with the trigger connection type from the BPMN method.
        HashSet<ICxnOcc> result = new HashSet<ICxnOcc>();
        for (ICxnOcc inEdge : occ.InEdges(0)) {
            if (hasType(inEdge.CxnDef(), typeNum)) {
                result.add(inEdge);
            }
        }
        return result.toArray(new ICxnOcc[result.size()]);
    }

    private ICxnOcc[] getCxnOccs(IModel model) {
        return model.CxnOccList();
    }

    private ICxnOcc[] getCxnOccs(IModel occ, int typeNum) {
        return occ.CxnOccListFilter(typeNum);
    }

    private ICxnOcc[] getCxnOccs(IObjOcc occ, int dir) {
        return occ.Cxns(6);
    }

    /**
     * Definition-level connections, so they can come from occurrences in other models than the
     * checked one.
     */
    private ICxnDef[] getCxns(IObjDef def, int dir) {
        return def.CxnList(dir);
    }

    private ICxnDef[] getCxns(IObjDef def, int dir, int typeNum) {
        return def.CxnListFilter(dir, typeNum);
    }

    /**
     * OccList without a model filter, so occurrences in every model of the definition are
     * returned.
     */
    private IObjOcc[] getOccs(IObjDef def) {
        return def.OccList();
    }

    /**
     * True as soon as any listed symbol type matches the occurrence; an empty argument list gives
     * false. Each type decides for itself through checkEvent.
     */
    private boolean checkEvents(IObjOcc occ, BPMN_SYMBOL_TYPE... eventSymbolsType) {
        for (BPMN_SYMBOL_TYPE type : eventSymbolsType) {
            if (type.checkEvent(occ)) {
                return true;
            }
        }
        return false;
    }

    // Receive-Tasks müssen mindestens einen ankommenden und dürfen keinen abgehenden MessageFlow haben.

    public void Rule_1bccc400_d7ad_11db_0505_000fb0c4ad32() {
        // Both counts include the two-hop message constructs, so a receive task reached only
        // through a message object still satisfies the incoming requirement.
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getReceiveTasks(m_designerModel)) {
            if (getNumberOfOutgoingMessageFlows(designerObjOcc) > 0 || getNumberOfIncomingMessageFlows(designerObjOcc) == 0) {
                appendError(m_map.getObjOcc(designerObjOcc));
            }
        }
    }

    // Send-Tasks müssen mindestens einen abgehenden und dürfen keinen ankommenden MessageFlow haben.

    public void Rule_a0bf1730_d7b2_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getSendTasks(m_designerModel)) {
            if (getNumberOfOutgoingMessageFlows(designerObjOcc) == 0 || getNumberOfIncomingMessageFlows(designerObjOcc) > 0) {
                appendError(m_map.getObjOcc(designerObjOcc));
            }
        }
    }

    // Bei allen Script-, Manual- und Abstract-Tasks darf kein MessageFlow vorhanden sein.

    public void Rule_4f59bac0_d7b3_11db_0505_000fb0c4ad32() {
        // addAll mutates the collection returned by the helper, so that collection has to be
        // modifiable, or addAll throws.
        Collection<IDesignerObjOcc> c = getBPMNHelper().getScriptTasks(m_designerModel);
        c.addAll(getBPMNHelper().getManualTasks(m_designerModel));
        c.addAll(getBPMNHelper().getAbstractTasks(m_designerModel));
        for (IDesignerObjOcc designerObjOcc : c) {
            if (getNumberOfOutgoingMessageFlows(designerObjOcc) > 0 || getNumberOfIncomingMessageFlows(designerObjOcc) > 0) {
                appendError(m_map.getObjOcc(designerObjOcc));
            }
        }
    }

    // Bei allen Service- und User-Tasks muß sowohl ein abgehender als auch ein ankommender MessageFlow vorhanden sein.

    public void Rule_7bfdb030_d7b4_11db_0505_000fb0c4ad32() {
        Collection<IDesignerObjOcc> c = getBPMNHelper().getServiceTasks(m_designerModel);
        c.addAll(getBPMNHelper().getUserTasks(m_designerModel));
        for (IDesignerObjOcc designerObjOcc : c) {
            if (getNumberOfOutgoingMessageFlows(designerObjOcc) == 0 || getNumberOfIncomingMessageFlows(designerObjOcc) == 0) {
                appendError(m_map.getObjOcc(designerObjOcc));
            }
        }
    }

    // Webservice-Aktivitäten: Fehler, wenn die Pflege der Webservice-Attribute mit dem Vorhandensein eines konformen Zuordnungsdiagramms übereinstimmt.

    public void Rule_0769ba20_d859_11db_0505_000fb0c4ad32() {
        // An error is raised whenever the two tests agree. Per the code, that means maintained web
        // service attributes together with a conforming diagram, or neither of them. The attribute
        // test takes no argument, so it gives the same answer for every activity in the loop.
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getActivitiesWebService(m_designerModel)) {
            if (getBPMNHelper().hasMaintainedWebserviceAttributes() == hasWebServiceConformedAllocationDiagram(designerObjOcc
                    .getDesignerObjDef())) {
                appendError(m_map.getObjOcc(designerObjOcc));
            }
        }
    }

    /**
     * A diagram conforms when one of the definition's assigned allocation diagrams has a partner
     * link with an outgoing port-type connection to an interface, and that interface has an
     * outgoing member connection to an operation. The first such chain returns true.
     */
    private boolean hasWebServiceConformedAllocationDiagram(IDesignerObjDef designerObjDef) {
        for (IDesignerModel model : getBPMNHelper().getAssignedAllocationDiagrams(designerObjDef)) {
            for (IDesignerObjOcc pl : getBPMNHelper().getBpelPartnerLinks(model)) {
                for (IDesignerCxnOccBase plConnection : pl.getOutgoingCxns()) {
                    IDesignerObjOcc interfaceOcc = (IDesignerObjOcc) plConnection.getDesignerTarget();
                    if (getBPMNMethod().isPortTypeCxnTypeNum(plConnection) && getBPMNMethod().isInterface(interfaceOcc.getSymbolNum())) {
                        for (IDesignerCxnOccBase opConnection : interfaceOcc.getOutgoingCxns()) {
                            IDesignerObjOcc operationOcc = (IDesignerObjOcc) opConnection.getDesignerTarget();
                            if (getBPMNMethod().isMemberCxnTypeNum(opConnection.getTypeNum())
                                    && getBPMNMethod().isOperation(operationOcc.getSymbolNum())) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    // Es dürfen maximal ein abgehender und ein ankommender MessageFlow vorhanden sein.

    public void Rule_212076f0_d7c0_11db_0505_000fb0c4ad32() {
        // Counts via the designer-side construct helpers, so two message objects fed by one task
        // count as two outgoing flows.
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getActivities(m_designerModel)) {
            if (getNumberOfOutgoingMessageFlows(designerObjOcc) > 1 || getNumberOfIncomingMessageFlows(designerObjOcc) > 1) {
                appendError(m_map.getObjOcc(designerObjOcc));
            }
        }
    }

    // Compensation-Aktivitäten dürfen keinen abgehenden Sequence Flow haben und müssen mindestens eine ankommende Compensation Association besitzen.

    public void Rule_8f6edeb0_d876_11db_0505_000fb0c4ad32() {
        // Outgoing flows are counted with checkSequenceFlowDef, so a type 43 connection into a
        // target whose attribute 3403 is true is not counted. Incoming flows count only type 43.
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getCompensationActivities(m_designerModel)) {
            IObjOcc objOcc = m_map.getObjOcc(designerObjOcc);
            int o = 0;
            for (ICxnOcc occ : getOutgoingCxnOccs(objOcc)) {
                ICxnDef cxnDef = occ.CxnDef();
                if (checkSequenceFlowDef(cxnDef)) {
                    o++;
                }
            }
            int i = 0;
            for (ICxnOcc icxnOcc : getIncomingCxnOccs(objOcc)) {
                ICxnDef cxnDef = icxnOcc.CxnDef();
                if (hasType(cxnDef, 43)) {
                    i++;
                }
            }
            if (o > 0 || i == 0) {
                appendError(objOcc);
            }
        }
    }

    // Ist die Startanzahl gepflegt, muss sie mindestens 1 sein.

    public void Rule_ac925700_d624_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getActivitiesMWZ(m_designerModel)) {
            IAttr quantity = getAttribute(m_map.getObjOcc(designerObjOcc).ObjDef(), getBPMNMethod().getAttrTypeStartQuantity());
            // Integer.parseInt throws NumberFormatException on a maintained value that is not a
            // plain integer, which ends this rule's loop. Example: a value of 0 adds an error,
            // while 1 passes.
            if (quantity.IsMaintained() && Integer.parseInt(quantity.getValue()) < 1) {
                appendError(m_map.getObjOcc(designerObjOcc));
            }
        }
    }

    // Ist der Loop Type nicht Multi-Instance, darf die MI Flow Condition nicht gepflegt sein.

    public void Rule_e3def820_d6ca_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getActivitiesMWZ(m_designerModel)) {
            IObjDef obj = m_map.getObjOcc(designerObjOcc).ObjDef();
            // The loop type is compared by value type through hasLoopType, so an unmaintained loop
            // type counts as not multi-instance here.
            if (!hasLoopType(obj, getBPMNMethod().getAttrValueLoopTypeMultipleInstance())
                    && isAttrMaintained(obj, getBPMNMethod().getAttrTypeMI_FlowCondition())) {
                appendError(m_map.getObjOcc(designerObjOcc));
            }
        }
    }

    /**
     * Reads the loop type attribute number through the helper's method object rather than
     * getBPMNMethod.
     */
    private boolean hasLoopType(IObjDef occ, int vtyp) {
        return checkAttribute(occ, getBPMNHelper().getBpmnMethod().getAttrTypeNumLoopType(), vtyp);
    }

    // Ist der Loop Type nicht Multi-Instance, darf Parallel MI Ordering nicht gepflegt sein.

    public void Rule_d174b140_d6d7_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getActivitiesMWZ(m_designerModel)) {
            IObjDef obj = m_map.getObjOcc(designerObjOcc).ObjDef();
            if (!hasLoopType(obj, getBPMNMethod().getAttrValueLoopTypeMultipleInstance())
                    && isAttrMaintained(obj, getBPMNMethod().getAttrTypeParallelMI_Ordering())) {
                appendError(m_map.getObjOcc(designerObjOcc));
            }
        }
    }

    // Ist die MI Flow Condition nicht Complex, darf die Complex MI Flow Condition nicht gepflegt sein.

    public void Rule_1e1b1420_d6d9_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getActivitiesMWZ(m_designerModel)) {
            IItem obj = m_map.getObjOcc(designerObjOcc).ObjDef();
            // Fires when the flow condition's value type is anything other than complex, including
            // an unmaintained flow condition, while the complex condition text is maintained.
            if (!checkAttribute(obj, getBPMNMethod().getAttrTypeMI_FlowCondition(), getBPMNMethod()
                    .getAttrValueLoopFlowCondiTypeComplex())
                    && isAttrMaintained(obj, getBPMNMethod().getAttrTypeComplexMI_FlowCondition())) {
                appendError(m_map.getObjOcc(designerObjOcc));
            }
        }
    }

    // Für Complex Condition (Flow Condition = Complex) muß das Attribut Complex Flow Condition gepflegt sein

    public void Rule_0b587fa0_d6dc_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getActivitiesMWZ(m_designerModel)) {
            IItem obj = m_map.getObjOcc(designerObjOcc).ObjDef();
            if (checkAttribute(obj, getBPMNMethod().getAttrTypeMI_FlowCondition(), getBPMNMethod()
                    .getAttrValueLoopFlowCondiTypeComplex())
                    && !isAttrMaintained(obj, getBPMNMethod().getAttrTypeComplexMI_FlowCondition())) {
                appendError(m_map.getObjOcc(designerObjOcc));
            }
        }
    }

    // Die als Pool gekennzeichneten Prozesse dürfen keinen Ausführten Subprozess enthalten

    public void Rule_b006c350_d78f_11db_0505_000fb0c4ad32() {
        // For each process occurrence in this model, the rule opens its assigned models of type
        // 217 and their user-defined variants. Inside, processes whose attribute 2154 is
        // unmaintained or has value type 1360 are inspected. Each outgoing type 698 connection to
        // a symbol 1217 occurrence adds an error on the outer occurrence, so one pool can collect
        // several errors.
        for (IDesignerObjOcc designerPool : getBPMNHelper().getProcessesMWZ(m_designerModel)) {
            IObjOcc poolOcc = m_map.getObjOcc(designerPool);
            IObjDef poolDef = poolOcc.ObjDef();
            for (IModel orgModel : poolDef.AssignedModels(getModelTypesIncludingUserDefined(poolDef, 217))) {
                for (IDesignerObjOcc designerProcessOcc : getBPMNHelper().getProcessesMWZ(m_map.getModel(orgModel))) {
                    IObjOcc processOcc = m_map.getObjOcc(designerProcessOcc);
                    IItem processObj = processOcc.ObjDef();
                    if (!isAttrMaintained(processObj, 2154) || checkAttribute(processObj, 2154, 1360)) {
                        for (ICxnOcc cxnOcc : getOutgoingCxnOccs(processOcc)) {
                            if (hasType(cxnOcc.CxnDef(), 698) && hasSymbol(cxnOcc.TargetObjOcc(), 1217)) {
                                appendError(poolOcc);
                            }
                        }
                    }
                }
            }
        }
    }

    // Nur bei "normalen" Receive-Tasks darf das Attribut "Instanziieren" gesetzt sein.

    public void Rule_ed614750_d6e2_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getReceiveTasks(m_designerModel)) {
            IObjDef obj = m_map.getObjOcc(designerObjOcc).ObjDef();
            // The instantiate flag is read with isboolattributetrue, so a boolean attribute of
            // unexpected shape counts as not set.
            if (   isboolattributetrue(obj, getBPMNMethod().getAttrTypeInstantiate()) && (hasLoopType(obj, getBPMNMethod().getAttrValueLoopTypeMultipleInstance())
                    || hasLoopType(obj, getBPMNMethod().getAttrValueLoopTypeStandard()))) {
                appendError(m_map.getObjOcc(designerObjOcc));
            }
        }
    }

    // Ad-Hoc-Subprozessen müssen mit einer Completion Condition versehen werden

    public void Rule_f16582c0_d6e8_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getSubProcesses(m_designerModel)) {
            IObjDef obj = m_map.getObjOcc(designerObjOcc).ObjDef();
            if (isboolattributetrue(obj, getBPMNMethod().getAttrTypeAdHoc())
                    && !isAttrMaintained(obj, getBPMNMethod().getAttrTypeAdHocCompletionCondition())) {
                appendError(m_map.getObjOcc(designerObjOcc));
            }
        }
    }

    // Bei Standard-Schleifen muss das Attribut Loop Condition gesetzt sein

    public void Rule_b5380860_e29e_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getActivitiesMWZ(m_designerModel)) {
            IObjDef item = m_map.getObjOcc(designerObjOcc).ObjDef();
            if (hasLoopType(item, getBPMNMethod().getAttrValueLoopTypeStandard())
                    && !isAttrMaintained(item, getBPMNMethod().getAttrTypeLoopCondition())) {
                appendError(m_map.getObjOcc(designerObjOcc));
            }
        }
    }

    // Bei Multi-Instanzen muss das Attribut MI Condition gesetzt sein

    public void Rule_199c72d0_e2ab_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getActivitiesMWZ(m_designerModel)) {
            IObjDef obj = m_map.getObjOcc(designerObjOcc).ObjDef();
            if (hasLoopType(obj, getBPMNMethod().getAttrValueLoopTypeMultipleInstance())
                    && !isAttrMaintained(obj, getBPMNMethod().getAttrTypeMI_Condition())) {
                appendError(m_map.getObjOcc(designerObjOcc));
            }
        }
    }

    // Ist das boolesche Attribut 2171 gesetzt, dürfen ankommende Verbindungen nur von Start-Ereignissen kommen.

    public void Rule_1d0b78b0_d925_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getProcessesMWZ(m_designerModel)) {
            IObjOcc occ = m_map.getObjOcc(designerObjOcc);
            // For processes, an error needs at least one incoming connection and none of them from
            // a start-event symbol; a process with no incoming connection passes. One start-event
            // source clears the whole process.
            if (isboolattributetrue(occ.ObjDef(), 2171)) {
                boolean b = false;
                ICxnOcc[] occs = getIncomingCxnOccs(occ);
                if (occs.length > 0) {
                    b = true;
                    for (ICxnOcc cxnOcc : occs) {
                        if (isStartEvent(cxnOcc.SourceObjOcc())) {
                            b = false;
                            break;
                        }
                    }
                }
                if (b)
                    appendError(occ);
            }
        }
        // Rules are tested stricter than processes: only symbol 853 counts, and any single
        // incoming source other than symbol 841 is enough for an error. A rule with no incoming
        // connection passes.
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getRules(m_designerModel)) {
            IObjOcc occ = m_map.getObjOcc(designerObjOcc);
            IObjDef objDef = occ.ObjDef();
            if (hasSymbol(occ, 853) && isboolattributetrue(objDef, 2171)) {
                ICxnOcc[] occs = getIncomingCxnOccs(occ);
                boolean b = false;
                for (ICxnOcc cxnOcc : occs) {
                    if (!hasSymbol(cxnOcc.SourceObjOcc(), 841)) {
                        b = true;
                        break;
                    }
                }
                if (b) {
                    appendError(occ);
                }
            }
        }
    }

    // AND-Gateways müssen entweder mehrere ankommende oder mehrere abgehende Verbindungen haben.

    public void Rule_a7762530_d93a_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getAndGateways(m_designerModel)) {
            IObjOcc andGate = m_map.getObjOcc(designerObjOcc);
            ICxnOcc[] inEdges = getIncomingCxnOccs(andGate);
            ICxnOcc[] outEdges = getOutgoingCxnOccs(andGate);
            // Example: one incoming and one outgoing connection fails both tests. Two incoming
            // with one outgoing, or one incoming with two outgoing, passes. All connection types
            // are counted, not just sequence flows.
            boolean b1 = inEdges.length >= 2 && outEdges.length >= 1;
            boolean b2 = inEdges.length >= 1 && outEdges.length >= 2;
            if (!(b1 || b2)) {
                appendError(andGate);
            }
        }
    }

    // Eventbased-Gateways dürfen über abgehende Sequence Flows nur mit Zwischenereignissen bzw. bedingten Ereignissen verbunden sein.

    public void Rule_e72dacf0_d946_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getEventbasedGateways(m_designerModel)) {
            IObjOcc egPlain = m_map.getObjOcc(designerObjOcc);
            // Only gateways with at least as many outgoing connections as incoming ones are
            // examined, counting every connection type. The classification below then looks only
            // at outgoing sequence flows.
            if (getOutgoingCxnOccs(egPlain).length >= getIncomingCxnOccs(egPlain).length) {
                int c1 = 0; // Message
                int c2 = 0; // Timer
                int c3 = 0; // Rule
                int c4 = 0; // Link
                int c5 = 0; // Bedingte Events
                int c6 = 0; // Sonstige Ziele
                for (ICxnOcc cxnOcc : getOutgoingCxnOccs(egPlain)) {
                    if (checkSequenceFlow(cxnOcc)) {
                        IObjOcc targetOcc = cxnOcc.TargetObjOcc();
                        IObjDef targetDef = targetOcc.ObjDef();
                        if (checkEvents(targetOcc, BPMN_SYMBOL_TYPE.INTERMEDIATE_MESSAGE))
                            c1++;
                        else if (checkEvents(targetOcc, BPMN_SYMBOL_TYPE.INTERMEDIATE_TIMER))
                            c2++;
                        else if (checkEvents(targetOcc, BPMN_SYMBOL_TYPE.INTERMEDIATE_RULE))
                            c3++;
                        else if (checkEvents(targetOcc, BPMN_SYMBOL_TYPE.INTERMEDIATE_LINK))
                            c4++;
                        else if (checkAttribute(targetDef, 2170, 1371) // Bedingte Events
                                && hasSymbol(targetOcc, 335))
                            c5++;
                        else
                            c6++;
                    }
                }
                // The flag starts true, so any sequence flow to an unclassified target (c6 > 0) is
                // an error. With no conditional targets, the rule errs when at most one classified
                // event follows.
                boolean b = true;
                int cOtherEvents = c2 + c3 + c4;
                int cEvents = cOtherEvents + c1;
                if (c6 == 0) {
                    if (c5 == 0)
                        b = cEvents <= 1;
                    else if (c5 > 0) {
                        // Traced: a lone conditional target errs. Two conditional targets only
                        // pass. One conditional plus one timer passes, since c1 == 0 and
                        // cOtherEvents == 1. One conditional plus one message errs.
                        b = (cEvents != 0 || c5 <= 1) && (c1 != 0 || cOtherEvents <= 0);
                    }
                }
                if (b) {
                    appendError(egPlain);
                }
            }
        }
    }

    // Sobald mehr als ein abgehender Sequence Flow vorhanden ist, muß die Bedingung, an die der Sequence Flow gebunden sein soll, angegeben werden.

    public void Rule_e9d42cc0_db73_11db_0505_000fb0c4ad32() {
        IModel model = getModel();
        // Collects the occurrences of symbol 853 and its user-defined variants across the whole
        // report model.
        int[] symbols = getSymbolsIncludingUserDefined(model, 853);
        for (IObjOcc objOcc : model.ObjOccListBySymbol(symbols)) {
            IObjDef objDef = objOcc.ObjDef();
            // Objects whose attribute 2147 is unmaintained or has value type 1354 are examined.
            if (!isAttrMaintained(objDef, 2147) || checkAttribute(objDef, 2147, 1354)) {
                // b1 records whether a sequence flow has no 2174 attribute, and b1count counts
                // flows whose 2174 has value type 1378. Example: three flows typed 1377, 1377 and
                // 1378 pass, while two flows with one untyped fail.
                boolean b1 = false;
                int b1count = 0;
                int c = 0;
                for (ICxnOcc occ : getOutgoingCxnOccs(objOcc)) {
                    if (checkSequenceFlow(occ)) {
                        c++;
                        ICxnDef def = occ.CxnDef();
                        if (isAttrMaintained(def, 2174)) {
                            if (checkAttribute(def, 2174, 1378))
                                b1count++;
                        } else
                            b1 = true;
                    }
                }
                if (c > 1 && (b1 || b1count > 1)) {
                    appendError(objOcc);
                }
            }
        }
    }

    // Abgehende Sequence Flows von Eventbased-Gateways dürfen keine Bedingung besitzen.

    public void Rule_44b1b650_db77_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getEventbasedGateways(m_designerModel)) {
            IObjOcc andGate = m_map.getObjOcc(designerObjOcc);
            boolean b = false;
            for (ICxnOcc cxnOcc : getOutgoingCxnOccs(andGate)) {
                // A single conditioned sequence flow is enough, and the gateway is reported once
                // however many flows carry a condition.
                if (checkSequenceFlow(cxnOcc) && isAttrMaintained(cxnOcc.CxnDef(), getBPMNMethod().getAttrTypeCondition())) {
                    b = true;
                }
            }
            if (b)
                appendError(andGate);
        }
    }

    // Für Event-based-Gateways mindestens 2 ausgehende Sequence Flows.

    public void Rule_68dd0590_db7a_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getEventbasedGateways(m_designerModel)) {
            IObjOcc andGate = m_map.getObjOcc(designerObjOcc);
            int count = 0;
            for (ICxnOcc cxnOcc : getOutgoingCxnOccs(andGate)) {
                if (checkSequenceFlow(cxnOcc)) {
                    count++;
                }
            }
            if (count < 2) {
                appendError(andGate);
            }
        }
    }

    // Bei Complex-Gateways muss die eingehende Bedingung angegeben werden, wobei gilt: sobald mehr als ein Sequence Flow eingeht, muß die eingehende Bedingung gepflegt sein.

    public void Rule_25e37460_db7d_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getComplexGateways(m_designerModel)) {
            IObjOcc complexGateway = m_map.getObjOcc(designerObjOcc);
            IObjDef def = complexGateway.ObjDef();
            int count = 0;
            for (ICxnOcc cxnOcc : getIncomingCxnOccs(complexGateway)) {
                if (checkSequenceFlow(cxnOcc)) {
                    count++;
                }
            }
            // The incoming condition becomes mandatory only from two incoming sequence flows
            // upwards; other connection types are not counted.
            if (count >= 2 && !isAttrMaintained(def, getBPMNMethod().getAttrTypeIncomingCondition())) {
                appendError(complexGateway);
            }
        }
    }

    // Bei Complex-Gateways muss die ausgehende Bedingung angegeben werden, wobei gilt: sobald mehr als ein Sequence Flow ausgeht, muß die ausgehende Bedingung gepflegt sein.

    public void Rule_9219d3d0_db7e_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getComplexGateways(m_designerModel)) {
            IObjOcc complexGateway = m_map.getObjOcc(designerObjOcc);
            IObjDef def = complexGateway.ObjDef();
            int count = 0;
            for (ICxnOcc cxnOcc : getOutgoingCxnOccs(complexGateway)) {
                if (checkSequenceFlow(cxnOcc)) {
                    count++;
                }
            }
            // Outgoing counterpart of the previous rule, reading the outgoing-condition attribute
            // number.
            if (count >= 2 && !isAttrMaintained(def, getBPMNMethod().getAttrTypeOutgoingCondition())) {
                appendError(complexGateway);
            }
        }
    }

    // Inclusive-Gateways müssen ein Attribut “ausgehende Bedingung” besitzen.

    public void Rule_30508170_db84_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getOrGateways(m_designerModel)) {
            IObjOcc andGate = m_map.getObjOcc(designerObjOcc);
            boolean b = false;
            ICxnOcc[] outgoingCxnOccs = getOutgoingCxnOccs(andGate);
            // The two-connection threshold counts all outgoing connections. Each of them must
            // carry the condition attribute, and any one without it reports the gateway once.
            if (outgoingCxnOccs.length >= 2) {
                for (ICxnOcc cxnOcc : outgoingCxnOccs) {
                    if (!isAttrMaintained(cxnOcc.CxnDef(), getBPMNMethod().getAttrTypeCondition())) {
                        b = true;
                    }
                }
            }
            if (b)
                appendError(andGate);
        }
    }

    // Ein Gateway mit nur einem abgehenden Sequence Flow muss mehrere ankommende Verbindungen haben, und der Sequence Flow darf keine Bedingung besitzen.

    public void Rule_5ec63ec0_db87_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getGateways(m_designerModel)) {
            IObjOcc gate = m_map.getObjOcc(designerObjOcc);
            // getIncomingCxnOccs counts every incoming connection type towards the required two.
            // The condition test reads the single outgoing sequence flow, which exists because the
            // count is 1.
            if (getOutgoingSeqFlowCountOcc(gate) == 1
                    && (isAttrMaintained(getFirstOutgoingSeqFlowsOcc(gate).CxnDef(), getBPMNMethod().getAttrTypeCondition()) || getIncomingCxnOccs(gate).length < 2)) {
                appendError(gate);
            }
        }
    }

    // AND-Gateways dürfen keine ausgehende Bedingung besitzen.

    public void Rule_dfc61ee0_db88_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getAndGateways(m_designerModel)) {
            IObjOcc andGate = m_map.getObjOcc(designerObjOcc);
            int count = 0;
            ICxnOcc[] outgoingCxnOccs = getOutgoingCxnOccs(andGate);
            // Conditions only count when at least two connections leave the gateway. count works
            // as a flag, so several conditioned flows still give one error.
            if (outgoingCxnOccs.length >= 2) {
                for (ICxnOcc cxnOcc : outgoingCxnOccs) {
                    if (isAttrMaintained(cxnOcc.CxnDef(), getBPMNMethod().getAttrTypeCondition())) {
                        count = 1;
                    }
                }
                if (count > 0) {
                    appendError(andGate);
                }
            }
        }
    }

    // Start-Events dürfen nicht vom Typ Cancel, Compensation oder Terminate sein.

    public void Rule_bb606840_db91_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getStartEvents(m_designerModel)) {
            // Each predicate is asked of the helper with the designer occurrence; the report
            // occurrence is looked up only to record the error.
            if (getBPMNHelper().isCancelEvent(designerObjOcc) || getBPMNHelper().isCompensationEvent(designerObjOcc)
                    || getBPMNHelper().isTerminateEvent(designerObjOcc)) {
                appendError(m_map.getObjOcc(designerObjOcc));
            }
        }
    }

    private int[] getSymbolsIncludingUserDefined(IModel model, int symbolTypeNum) {
        // Symbol counterpart of getModelTypesIncludingUserDefined: the base symbol comes first,
        // followed by its user-defined variants only when the base is not itself user-defined.
        List<Integer> modelTypes = new ArrayList<Integer>();
        modelTypes.add(symbolTypeNum);
        IMethodFilter filter = model.Database().ActiveFilter();
        if (!filter.isUserDefinedSymbol(symbolTypeNum))
            for (int udt : filter.getUserDefinedSymbols(symbolTypeNum)) {
                modelTypes.add(udt);
            }
        return toIntArray(modelTypes);
    }

    // Intermediate-Events dürfen nicht vom Typ Terminate sein.

    public void Rule_4d1dd990_db9a_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getIntermediateEvents(m_designerModel)) {
            if (getBPMNHelper().isTerminateEvent(designerObjOcc)) {
                appendError(m_map.getObjOcc(designerObjOcc));
            }
        }
    }

    // End-Events dürfen nicht vom Typ Zeit oder Bedingung sein.

    public void Rule_1c23e590_db9b_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getEndEvents(m_designerModel)) {
            if (getBPMNHelper().isTimerEvent(designerObjOcc) || getBPMNHelper().isRuleEvent(designerObjOcc)) {
                appendError(m_map.getObjOcc(designerObjOcc));
            }
        }
    }

    // End-Error-Events müssen eine Fehlerbeschreibung (Error Code) besitzen.

    public void Rule_e62a13e0_db9c_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc eventOcc : getBPMNHelper().getEvents(m_designerModel)) {
            IObjOcc event = m_map.getObjOcc(eventOcc);
            IObjDef obj = event.ObjDef();
            // The symbol test runs on the report occurrence, while the set of events comes from
            // the designer helper.
            if (  checkEvents(event, BPMN_SYMBOL_TYPE.END_ERROR) &&
                    !isAttrMaintained(obj, getBPMNMethod().getAttrTypeErrorCode())) {
                appendError(event);
            }
        }
    }

    // Link-Events müssen das Attribut Link-Id gepflegt haben.

    public void Rule_2a908940_db9f_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc eventOcc : getBPMNHelper().getEvents(m_designerModel)) {
            IObjOcc event = m_map.getObjOcc(eventOcc);
            IObjDef obj = event.ObjDef();
            if (  checkEvents(event, BPMN_SYMBOL_TYPE.START_LINK, BPMN_SYMBOL_TYPE.INTERMEDIATE_LINK, BPMN_SYMBOL_TYPE.END_LINK)
                    && !isAttrMaintained(obj, getBPMNMethod().getAttrTypeLinkId())) {
                appendError(event);
            }
        }
    }

    // Folgende Events müssen das Attribut Rule gepflegt haben: -Start-Regel -Intermediate Regel -End-Regel

    public void Rule_17962dd0_dba0_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc eventOcc : getBPMNHelper().getEvents(m_designerModel)) {
            IObjOcc event = m_map.getObjOcc(eventOcc);
            IObjDef obj = event.ObjDef();
            if (checkEvents(event, BPMN_SYMBOL_TYPE.START_RULE, BPMN_SYMBOL_TYPE.INTERMEDIATE_RULE, BPMN_SYMBOL_TYPE.END_RULE)
                    && !isAttrMaintained(obj, getBPMNMethod().getAttrTypeRuleExpression())) {
                appendError(event);
            }
        }
    }

    // Folgende Events müssen x-OR das Attribut Date oder Cycle gepflegt haben: -Start-Zeit -Intermediate Zeit

    public void Rule_0ec2e480_dba2_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc eventOcc : getBPMNHelper().getEvents(m_designerModel)) {
            IObjOcc event = m_map.getObjOcc(eventOcc);
            IObjDef obj = event.ObjDef();
            // The error is the equality of the two tests: both Date and Cycle maintained, or
            // neither, fails.
            if (checkEvents(event, BPMN_SYMBOL_TYPE.START_TIMER, BPMN_SYMBOL_TYPE.INTERMEDIATE_TIMER)
                    && isAttrMaintained(obj, getBPMNMethod().getAttrTypeTimeDate()) == isAttrMaintained(obj, getBPMNMethod()
                            .getAttrTypeTimeCycle())) {
                appendError(event);
            }
        }
    }

    // Intermediate-Compensation-Events müssen genau eine abgehende Compensation Association zu einer Compensation-Aktivität, eine ankommende
    // Anhänge-Verbindung sowie genau einen ankommenden Sequence Flow besitzen.

    public void Rule_cc454df0_dc50_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getEvents(m_designerModel)) {
            IObjOcc occ = m_map.getObjOcc(designerObjOcc);
            IObjDef def = occ.ObjDef();
            boolean error = false;
            boolean b1 = false;
            boolean b2 = false;
            int aufgehaengteConv = 0;
            int ausgehenderAssoc = 0;
            if (checkEvents(occ, BPMN_SYMBOL_TYPE.INTERMEDIATE_COMPENSATION)) {
                // Direction 4 connections of type 43 count only when their target has the
                // compensation-activity boolean set. Direction 2 connections supply the type 697
                // attachment flag and the sequence-flow count. The event passes only with exactly
                // one of each kind and the attachment present.
                ICxnDef[] cxnDefs = def.CxnList(4);
                for (ICxnDef cxnDef : cxnDefs) {
                    if (hasType(cxnDef, 43)) {
                        if (isboolattributetrue(cxnDef.TargetObjDef(), getBPMNMethod().getAttrTypeNumCompensationActivity())) {
                            b1 = true;
                            aufgehaengteConv++;
                        }
                    }
                }
                ICxnDef[] cxnDefs2 = def.CxnList(2);
                for (ICxnDef cxnDef : cxnDefs2) {
                    if (hasType(cxnDef, 697)) {
                        b2 = true;
                    }
                    if (checkSequenceFlowDef(cxnDef)) {
                        ausgehenderAssoc++;
                    }
                }
                if (aufgehaengteConv == 1 && ausgehenderAssoc == 1 && b1 && b2) {
                    error = false;
                } else {
                    error = true;
                }
                if (error) {
                    appendError(occ);
                }
            }
        }
    }

    public void Rule_10c6a510_e8da_11db_0505_000fb0c4ad32() {
    }

    // Intermediate-Cancel-Events dürfen nur an Transaktions-Subprozesse angehängt werden

    public void Rule_125b6540_e76e_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getEvents(m_designerModel)) {
            IObjOcc occ = m_map.getObjOcc(designerObjOcc);
            boolean error = false;
            if (checkEvents(occ, BPMN_SYMBOL_TYPE.INTERMEDIATE_CANCEL)) {
                // Only type 697 connections into the event are checked. One from a source with
                // neither transaction subprocess symbol marks the event; events without such
                // connections pass.
                for (ICxnOcc inEdge : getIncomingCxnOccs(occ)) {
                    if (hasType(inEdge.CxnDef(), 697)) {
                        IObjOcc sourceOcc = inEdge.SourceObjOcc();
                        if (!hasSymbol(sourceOcc, getBPMNMethod().getSubProcessTransactionCollapsed())
                                && !hasSymbol(sourceOcc, getBPMNMethod().getSubProcessTransactionExpanded())) {
                            error = true;
                        }
                    }
                }
            }
            if (error) {
                appendError(occ);
            }
        }
    }

    // Angehängte Events dürfen nicht vom Typ Intermediate None oder Intermediate Link sein.

    public void Rule_75814b10_e810_11db_0505_000fb0c4ad32() {
        // Scans the report model's type 697 connection occurrences directly and reports the
        // connection, not the event.
        for (ICxnOcc cxnOcc : getModel().CxnOccListFilter(697)) {
            if (checkEvents(cxnOcc.TargetObjOcc(), BPMN_SYMBOL_TYPE.INTERMEDIATE_NONE, BPMN_SYMBOL_TYPE.INTERMEDIATE_LINK)) {
                appendError(cxnOcc);
            }
        }
    }

    // Start-Events mit genau einer eingehenden Nachricht müssen vom Typ Message oder Multiple sein.

    public void Rule_022860c0_e82b_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getEvents(m_designerModel)) {
            IObjOcc occ = m_map.getObjOcc(designerObjOcc);
            IObjDef def = occ.ObjDef();
            boolean error = false;
            int trigger = 0;
            if (checkEvents(occ, BPMN_SYMBOL_TYPE.START_MESSAGE, BPMN_SYMBOL_TYPE.START_TIMER, BPMN_SYMBOL_TYPE.START_RULE, BPMN_SYMBOL_TYPE.START_LINK,
                    BPMN_SYMBOL_TYPE.START_MULTIPLE, BPMN_SYMBOL_TYPE.START_NONE)) {
                // Counts definition-level connections of types 408 and 689 in direction 2, so
                // connections from other occurrences of the definition are counted too.
                ICxnDef[] cxnDefs = def.CxnList(2);
                for (ICxnDef cxnDef : cxnDefs) {
                    if (hasType(cxnDef, 408) || hasType(cxnDef, 689)) {
                        trigger++;
                    }
                }
            }
            // Non-start events leave the count at 0 and never reach an error. Example: a start
            // timer with one 408 connection errs, while a start message with the same passes.
            if (trigger == 1 && !checkEvents(occ, BPMN_SYMBOL_TYPE.START_MESSAGE, BPMN_SYMBOL_TYPE.START_MULTIPLE)) {
                error = true;
            }
            if (error) {
                appendError(occ);
            }
        }
    }

    // Start-Events mit mehreren eingehenden Nachrichten müssen vom Typ Multiple sein.

    public void Rule_62dc5fa0_e832_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getEvents(m_designerModel)) {
            IObjOcc occ = m_map.getObjOcc(designerObjOcc);
            IObjDef def = occ.ObjDef();
            boolean error = false;
            int trigger = 0;
            if (checkEvents(occ, BPMN_SYMBOL_TYPE.START_MESSAGE, BPMN_SYMBOL_TYPE.START_TIMER, BPMN_SYMBOL_TYPE.START_RULE, BPMN_SYMBOL_TYPE.START_LINK,
                    BPMN_SYMBOL_TYPE.START_MULTIPLE, BPMN_SYMBOL_TYPE.START_NONE)) {
                ICxnDef[] cxnDefs = def.CxnList(2);
                for (ICxnDef cxnDef : cxnDefs) {
                    if (hasType(cxnDef, 408) || hasType(cxnDef, 689)) {
                        trigger++;
                    }
                }
            }
            // Same counting as Rule_022860c0; from two triggers upwards, only a start multiple
            // passes.
            if (trigger > 1 && !checkEvents(occ, BPMN_SYMBOL_TYPE.START_MULTIPLE)) {
                error = true;
            }
            if (error) {
                appendError(occ);
            }
        }
    }

    // Start-Events müssen mindestens einen abgehenden Sequence Flow haben.

    public void Rule_cb566500_e8d0_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getEvents(m_designerModel)) {
            IObjOcc occ = m_map.getObjOcc(designerObjOcc);
            boolean error = false;
            int trigger = 0;
            if (checkEvents(occ, BPMN_SYMBOL_TYPE.START_MESSAGE, BPMN_SYMBOL_TYPE.START_TIMER, BPMN_SYMBOL_TYPE.START_RULE, BPMN_SYMBOL_TYPE.START_LINK,
                    BPMN_SYMBOL_TYPE.START_MULTIPLE, BPMN_SYMBOL_TYPE.START_NONE)) {
                // Counts outgoing sequence flows per occurrence; a start event with only message
                // flows leaving it still errs.
                ICxnOcc[] cxnOccs = getOutgoingCxnOccs(occ);
                for (ICxnOcc cxnOcc : cxnOccs) {
                    if (checkSequenceFlow(cxnOcc)) {
                        trigger++;
                    }
                }
                if (trigger < 1) {
                    error = true;
                }
            }
            if (error) {
                appendError(occ);
            }
        }
    }

    // End-Cancel- und End-Error-Events müssen zu einem übergeordneten Prozess führen oder in einem solchen liegen.

    public void Rule_85373f30_e836_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getEvents(m_designerModel)) {
            IObjOcc occ = m_map.getObjOcc(designerObjOcc);
            boolean error = false;
            if (checkEvents(occ, BPMN_SYMBOL_TYPE.END_CANCEL, BPMN_SYMBOL_TYPE.END_ERROR)) {
                error = true;
                ICxnOcc[] occs = getOutgoingCxnOccs(occ);
                // A type 87 connection to a symbol 1218 occurrence clears the error for that
                // event.
                if (occs.length > 0) {
                    for (ICxnOcc cxnOcc : occs) {
                        if (hasType(cxnOcc.CxnDef(), 87) && hasSymbol(cxnOcc.TargetObjOcc(), 1218)) {
                            error = false;
                        }
                    }
                }
                if (error) {
                    // Fallback: the model's superior definition from getSuperiorObjectStrict. The
                    // [0] access relies on that method having found an occurrence of the
                    // definition in obj.m_model, and symbol 1221 clears the error.
                    AObjDefAndModel obj = getSuperiorObjectStrict(getModel());
                    if (obj.m_def != null && hasSymbol(obj.m_def.OccList(toArray(obj.m_model))[0], 1221)) {
                        error = false;
                    }
                }
            }
            if (error) {
                appendError(occ);
            }
        }
    }

    // Start und Endevent müssen immer in Paaren vorkommen

    public void Rule_7dbe9d70_e8f4_11db_0505_000fb0c4ad32() {
        // Counts start and end events across the whole model, keeping only the last occurrence
        // seen of each kind. At most one error is reported: for example, two starts and no ends
        // report the second start seen.
        int incomingEvent = 0;
        int outgoingEvent = 0;
        IObjOcc incomingEventOcc = null;
        IObjOcc outgoingEventOcc = null;
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getEvents(m_designerModel)) {
            IObjOcc occ = m_map.getObjOcc(designerObjOcc);
            if (checkEvents(occ, BPMN_SYMBOL_TYPE.START_MESSAGE, BPMN_SYMBOL_TYPE.START_TIMER, BPMN_SYMBOL_TYPE.START_RULE, BPMN_SYMBOL_TYPE.START_LINK,
                    BPMN_SYMBOL_TYPE.START_MULTIPLE, BPMN_SYMBOL_TYPE.START_NONE)) {
                incomingEvent++;
                incomingEventOcc = occ;
            }
            if (checkEvents(occ, BPMN_SYMBOL_TYPE.END_MESSAGE, BPMN_SYMBOL_TYPE.END_TERMINATE, BPMN_SYMBOL_TYPE.END_MULTIPLE, BPMN_SYMBOL_TYPE.END_ERROR,
                    BPMN_SYMBOL_TYPE.END_CANCEL, BPMN_SYMBOL_TYPE.END_COMPENSATION, BPMN_SYMBOL_TYPE.END_NONE)) {
                outgoingEvent++;
                outgoingEventOcc = occ;
            }
        }
        if (incomingEvent > 0 && outgoingEvent == 0 || (outgoingEvent > 0 && incomingEvent == 0)) {
            appendError(incomingEvent > 0 ? incomingEventOcc : outgoingEventOcc);
        }
    }

    // Gibt es nicht zugeordnete End-Events, muss jede nicht zugeordnete Aktivität einen abgehenden Sequence Flow haben.

    public void Rule_7a3cec90_e8fb_11db_0505_000fb0c4ad32() {
        // Unassigned means the definition has no type 87 connections in direction 6. A single such
        // end event is enough to enable the activity check below.
        boolean isEvent = false;
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getEvents(m_designerModel)) {
            IObjOcc occ = m_map.getObjOcc(designerObjOcc);
            if (getCxns(occ.ObjDef(), 6, 87).length == 0
                    && checkEvents(occ, BPMN_SYMBOL_TYPE.END_MESSAGE, BPMN_SYMBOL_TYPE.END_TERMINATE, BPMN_SYMBOL_TYPE.END_MULTIPLE, BPMN_SYMBOL_TYPE.END_ERROR,
                            BPMN_SYMBOL_TYPE.END_CANCEL, BPMN_SYMBOL_TYPE.END_COMPENSATION, BPMN_SYMBOL_TYPE.END_NONE)) {
                isEvent = true;
            }
        }
        if (isEvent) {
            for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getActivitiesMWZ(m_designerModel)) {
                IObjOcc occ = m_map.getObjOcc(designerObjOcc);
                IObjDef objDef = occ.ObjDef();
                int outgoingEdgeCount = 0;
                // Activities that have a type 87 connection, or a maintained attribute 3403, are
                // skipped. The others need at least one outgoing sequence flow.
                if (getCxns(objDef, 6, 87).length == 0 && !isAttrMaintained(objDef, 3403)) {
                    ICxnOcc[] outgoingCxnOccs = getOutgoingCxnOccs(occ);
                    for (ICxnOcc cxnOcc : outgoingCxnOccs) {
                        if (checkSequenceFlow(cxnOcc)) {
                            outgoingEdgeCount++;
                        }
                    }
                    if (outgoingEdgeCount == 0) {
                        appendError(occ);
                    }
                }
            }
        }
    }

    // End-Message-Events müssen eine abgehende Nachricht besitzen.

    public void Rule_aa3c88c0_e8ff_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getEvents(m_designerModel)) {
            IObjOcc occ = m_map.getObjOcc(designerObjOcc);
            IObjDef def = occ.ObjDef();
            boolean error = false;
            if (checkEvents(occ, BPMN_SYMBOL_TYPE.END_MESSAGE)) {
                // Here the flag marks success. Finding a definition-level 407 or 689 connection
                // sets it, and the error is raised only when none was found.
                for (ICxnDef cxnDef : getCxns(def, 4)) {
                    if (hasType(cxnDef, 407) || hasType(cxnDef, 689)) {
                        error = true;
                    }
                }
                if (!error) {
                    appendError(occ);
                }
            }
        }
    }

    // End-Events müssen mindestens einen eingehenden Sequence Flow haben.

    public void Rule_d3ca0480_e902_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getEvents(m_designerModel)) {
            IObjOcc occ = m_map.getObjOcc(designerObjOcc);
            boolean error = false;
            if (checkEvents(occ, BPMN_SYMBOL_TYPE.END_MESSAGE, BPMN_SYMBOL_TYPE.END_TERMINATE, BPMN_SYMBOL_TYPE.END_MULTIPLE, BPMN_SYMBOL_TYPE.END_ERROR,
                    BPMN_SYMBOL_TYPE.END_CANCEL, BPMN_SYMBOL_TYPE.END_COMPENSATION, BPMN_SYMBOL_TYPE.END_NONE)) {
                // As in the previous rule, the flag marks that a sequence flow was found, and an
                // end event without any is reported.
                ICxnOcc[] incomingCxnOccs = getIncomingCxnOccs(occ);
                for (ICxnOcc cxnOcc : incomingCxnOccs) {
                    if (checkSequenceFlow(cxnOcc)) {
                        error = true;
                        break;
                    }
                }
                if (!error) {
                    appendError(occ);
                }
            }
        }
    }

    // Intermediate-Events dürfen sich nicht mit den über Sequence Flows verbundenen Objekten überlagern.

    public void Rule_2e07cba0_e906_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getEvents(m_designerModel)) {
            IObjOcc occ = m_map.getObjOcc(designerObjOcc);
            int error = 0;
            if (checkEvents(occ, BPMN_SYMBOL_TYPE.INTERMEDIATE_NONE, BPMN_SYMBOL_TYPE.INTERMEDIATE_LINK)) {
                // The break only ends the loop it is in. Since error is already 1 by then, the
                // outgoing loop still runs but cannot change the result.
                for (ICxnOcc cxnOcc : getIncomingCxnOccs(occ)) {
                    if (checkSequenceFlow(cxnOcc)) {
                        if (isOverlapping(cxnOcc.SourceObjOcc(), occ)) {
                            error = 1;
                            break;
                        }
                    }
                }
                for (ICxnOcc cxnOcc : getOutgoingCxnOccs(occ)) {
                    if (checkSequenceFlow(cxnOcc)) {
                        if (isOverlapping(cxnOcc.TargetObjOcc(), occ)) {
                            error = 1;
                            break;
                        }
                    }
                }
            }
            if (error > 0) {
                appendError(occ);
            }
        }
    }

    // An Intermediate-Multiple- und Intermediate-Cancel-Events dürfen keine Verbindungen der Typen 117, 44 und 477 führen

    public void Rule_dddc5a80_e921_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getEvents(m_designerModel)) {
            IObjOcc occ = m_map.getObjOcc(designerObjOcc);
            if (checkEvents(occ, BPMN_SYMBOL_TYPE.INTERMEDIATE_MULTIPLE, BPMN_SYMBOL_TYPE.INTERMEDIATE_CANCEL)) {
                for (ICxnOcc cxnOcc : getIncomingCxnOccs(occ)) {
                    ICxnDef def = cxnOcc.CxnDef();
                    // An error is appended for each matching incoming connection, so one event can
                    // be reported several times.
                    if (hasType(def, 117) || hasType(def, 44) || hasType(def, 477)) {
                        appendError(occ);
                    }
                }
            }
        }
    }

    // Verbundene Intermediate-Message-Events müssen genau einen eingehenden MessageFlow haben.

    public void Rule_1bcbdb30_e928_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getEvents(m_designerModel)) {
            IObjOcc occ = m_map.getObjOcc(designerObjOcc);
            if (checkEvents(occ, BPMN_SYMBOL_TYPE.INTERMEDIATE_MESSAGE)) {
                // Only events that have connections of any kind are checked. The message-flow
                // count comes from the designer occurrence and includes two-hop constructs.
                if (getCxnOccs(occ, 6).length > 0 && getNumberOfIncomingMessageFlows(designerObjOcc) != 1) {
                    appendError(occ);
                }
            }
        }
    }

    // Intermediate-Fehler-Events müssen eine Fehlerbeschreibung besitzen, es sei denn es wird ein angehängtes Error-Event verwendet.

    public void Rule_7a67f360_e92b_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getEvents(m_designerModel)) {
            IObjOcc occ = m_map.getObjOcc(designerObjOcc);
            IObjDef def = occ.ObjDef();
            if (checkEvents(occ, BPMN_SYMBOL_TYPE.INTERMEDIATE_ERROR)) {
                // Any type 697 connection in direction 2 exempts the event from needing an error
                // code.
                if (def.CxnListFilter(2, 697).length == 0 && !isAttrMaintained(def, getBPMNMethod().getAttrTypeErrorCode()))
                    appendError(occ);
            }
        }
    }

    // An einem Intermediate-Event dürfen nicht gleichzeitig Sequence Flows und Anhänge-Verbindungen ankommen

    public void Rule_c4acfbc0_e92e_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getEvents(m_designerModel)) {
            IObjOcc occ = m_map.getObjOcc(designerObjOcc);
            int errorFlow = 0;
            int normalFlow = 0;
            if (checkEvents(occ, BPMN_SYMBOL_TYPE.INTERMEDIATE_MESSAGE, BPMN_SYMBOL_TYPE.INTERMEDIATE_TIMER, BPMN_SYMBOL_TYPE.INTERMEDIATE_RULE,
                    BPMN_SYMBOL_TYPE.INTERMEDIATE_LINK, BPMN_SYMBOL_TYPE.INTERMEDIATE_MULTIPLE, BPMN_SYMBOL_TYPE.INTERMEDIATE_ERROR,
                    BPMN_SYMBOL_TYPE.INTERMEDIATE_CANCEL, BPMN_SYMBOL_TYPE.INTERMEDIATE_COMPENSATION, BPMN_SYMBOL_TYPE.INTERMEDIATE_NONE)) {
                ICxnOcc[] incomingCxnOccs = getIncomingCxnOccs(occ);
                for (ICxnOcc cxnOcc : incomingCxnOccs) {
                    // Sequence flows are tested first, so a connection counts as either a sequence
                    // flow or an attachment, not both.
                    if (checkSequenceFlow(cxnOcc)) {
                        normalFlow++;
                    } else if (hasType(cxnOcc.CxnDef(), 697)) {
                        errorFlow++;
                    }
                }
                if (errorFlow > 0 && normalFlow > 0) {
                    appendError(occ);
                }
            }
        }
    }

    // Intermediate-Events dürfen höchstens einen eingehenden Sequence Flow haben; None-Events genau einen, nicht angehängte Error-Events ebenfalls genau einen

    public void Rule_953fb050_e931_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getEvents(m_designerModel)) {
            IObjOcc occ = m_map.getObjOcc(designerObjOcc);
            boolean error = false;
            int normalFlow = 0;
            if (checkEvents(occ, BPMN_SYMBOL_TYPE.INTERMEDIATE_MESSAGE, BPMN_SYMBOL_TYPE.INTERMEDIATE_TIMER, BPMN_SYMBOL_TYPE.INTERMEDIATE_RULE,
                    BPMN_SYMBOL_TYPE.INTERMEDIATE_LINK, BPMN_SYMBOL_TYPE.INTERMEDIATE_MULTIPLE, BPMN_SYMBOL_TYPE.INTERMEDIATE_ERROR,
                    BPMN_SYMBOL_TYPE.INTERMEDIATE_CANCEL, BPMN_SYMBOL_TYPE.INTERMEDIATE_COMPENSATION, BPMN_SYMBOL_TYPE.INTERMEDIATE_NONE)) {
                ICxnOcc[] incomingCxnOccs = getIncomingCxnOccs(occ);
                boolean errorConst = false;
                for (ICxnOcc cxnOcc : incomingCxnOccs) {
                    if (checkSequenceFlow(cxnOcc)) {
                        normalFlow++;
                    } else if (hasType(cxnOcc.CxnDef(), 697)) {
                        errorConst = true;
                    }
                }
                // Examples: two incoming sequence flows fail for any intermediate event. An
                // intermediate none with zero fails. An intermediate error with zero passes only
                // when attached through a type 697 connection.
                if ((normalFlow > 1)
                        || (checkEvents(occ, BPMN_SYMBOL_TYPE.INTERMEDIATE_NONE) && normalFlow != 1)
                        || (checkEvents(occ, BPMN_SYMBOL_TYPE.INTERMEDIATE_ERROR) && normalFlow != 1 && !errorConst)) {
                    error = true;
                }
                if (error) {
                    appendError(occ);
                }
            }
        }
    }

    // Intermediate-Events müssen genau einen abgehenden Sequence Flow haben

    public void Rule_e5b0a060_e98d_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getEvents(m_designerModel)) {
            IObjOcc occ = m_map.getObjOcc(designerObjOcc);
            boolean error = false;
            int normalFlow = 0;
            if (checkEvents(occ, BPMN_SYMBOL_TYPE.INTERMEDIATE_MESSAGE, BPMN_SYMBOL_TYPE.INTERMEDIATE_TIMER, BPMN_SYMBOL_TYPE.INTERMEDIATE_RULE,
                    BPMN_SYMBOL_TYPE.INTERMEDIATE_LINK, BPMN_SYMBOL_TYPE.INTERMEDIATE_MULTIPLE, BPMN_SYMBOL_TYPE.INTERMEDIATE_ERROR,
                    BPMN_SYMBOL_TYPE.INTERMEDIATE_CANCEL, BPMN_SYMBOL_TYPE.INTERMEDIATE_NONE)) {
                // Uses definition-level direction 4 connections with checkSequenceFlowDef.
                // Intermediate compensation is not in this symbol list, and exactly one matching
                // connection is required.
                ICxnDef[] cxnDefs = getCxns(occ.ObjDef(), 4);
                for (ICxnDef cxnDef : cxnDefs) {
                    if (checkSequenceFlowDef(cxnDef)) {
                        normalFlow++;
                    }
                }
                if (normalFlow != 1) {
                    error = true;
                }
                if (error) {
                    appendError(occ);
                }
            }
        }
    }

    // Link- und Compensation-Events müssen genau zwei Ausprägungen besitzen.

    public void Rule_ec7c5c10_e99a_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getEvents(m_designerModel)) {
            IObjOcc occ = m_map.getObjOcc(designerObjOcc);
            boolean error = false;
            if (checkEvents(occ, BPMN_SYMBOL_TYPE.START_LINK, BPMN_SYMBOL_TYPE.INTERMEDIATE_LINK, BPMN_SYMBOL_TYPE.END_LINK,
                    BPMN_SYMBOL_TYPE.INTERMEDIATE_COMPENSATION, BPMN_SYMBOL_TYPE.END_COMPENSATION)) {
                // Counts occurrences of the definition across all its models, so exactly two must
                // exist in total, not two in this model.
                IObjOcc[] links = getOccs(occ.ObjDef());
                if (links.length != 2) {
                    error = true;
                }
            }
            if (error) {
                appendError(occ);
            }
        }
    }

    // Properties müssen genau eine eingehende Verbindung vom Typ 699 besitzen

    public void Rule_bbab3be0_e992_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getProperties(m_designerModel)) {
            IObjOcc occ = m_map.getObjOcc(designerObjOcc);
            // Checked at definition level in direction 2, so type 699 connections from any model
            // of the definition count towards the required one.
            if (getCxns(occ.ObjDef(), 2, 699).length != 1) {
                appendError(occ);
            }
        }
    }

    // Sequence Flows mit dem Bedingungstyp 1377 müssen das Attribut 2175 gepflegt haben.

    public void Rule_e77e7d60_e99f_11db_0505_000fb0c4ad32() {
        for (ICxnOcc cxnOcc : getCxnOccs(getModel())) {
            ICxnDef cxnDef = cxnOcc.CxnDef();
            // Sequence flows are taken from every connection occurrence of the report model,
            // filtered with checkSequenceFlowDef.
            if (checkSequenceFlowDef(cxnDef) && checkAttribute(cxnDef, 2174, 1377)) {
                if (!isAttrMaintained(cxnDef, 2175)) {
                    appendError(cxnOcc);
                }
            }
        }
    }

    // Sequence Flows ohne Bedingungstyp oder mit dem Bedingungstyp 1378 dürfen das Attribut 2175 nicht gepflegt haben.

    public void Rule_8808d470_e9a4_11db_0505_000fb0c4ad32() {
        for (ICxnOcc cxnOcc : getCxnOccs(getModel())) {
            ICxnDef cxnDef = cxnOcc.CxnDef();
            if (checkSequenceFlowDef(cxnDef)) {
                // An unmaintained 2174 counts the same as value type 1378 here; either way, a
                // maintained 2175 is reported on the connection.
                if ((checkAttribute(cxnDef, 2174, 1378) || !isAttrMaintained(cxnDef, 2174))
                        && isAttrMaintained(cxnDef, 2175)) {
                    appendError(cxnOcc);
                }
            }
        }
    }

    // Sequence Flows, die von einem Objekt vom Typ 18 ausgehen, dürfen keinen Bedingungstyp haben

    public void Rule_6c243a60_e9a9_11db_0505_000fb0c4ad32() {
        for (ICxnOcc cxnOcc : getCxnOccs(getModel())) {
            ICxnDef cxnDef = cxnOcc.CxnDef();
            if (checkSequenceFlowDef(cxnDef)) {
                IObjOcc source = cxnOcc.SourceObjOcc();
                // The source is tested by definition type 18, not by symbol.
                if (hasType(source.ObjDef(), 18) && isAttrMaintained(cxnDef, 2174)) {
                    appendError(cxnOcc);
                }
            }
        }
    }

    // Quelle und Ziel eines Sequence Flows müssen zum selben Prozess gehören.

    public void Rule_6a1c1180_e9ad_11db_0505_000fb0c4ad32() {
        for (ICxnOcc cxnOcc : getCxnOccs(getModel())) {
            boolean error = false;
            if (checkSequenceFlowDef(cxnOcc.CxnDef())) {
                IObjOcc target = cxnOcc.TargetObjOcc();
                IObjOcc source = cxnOcc.SourceObjOcc();
                // The relevance flag is computed from the target only, and that same flag is used
                // for both process lookups.
                boolean targetrelevant = occurenceRelevanteForProcessDetermininations(target);
                IObjDef sourceDef = getProcessOfObjOcc(source, targetrelevant);
                IObjDef targetDef = getProcessOfObjOcc(target, targetrelevant);
                // Two resolved processes are compared by definition. If one side has none,
                // AUtilsHelper.safeEquals decides.
                if (targetDef != null && sourceDef != null) {
                    error = !targetDef.IsEqual(sourceDef);
                }
                else
                {
                    error = !AUtilsHelper.safeEquals(targetDef, sourceDef);
                }
            }
            if (error) {
                appendError(cxnOcc);
            }
        }
    }

    // Nachrichtenflüsse dürfen nicht innerhalb von Pools laufen.

    public void Rule_8d61d530_e9d0_11db_0505_000fb0c4ad32() {
        for (ICxnOcc cxnOcc : getCxnOccs(getModel())) {
            // The incoming shape is tried first and the outgoing shape only when it yields
            // nothing. Both pool climbs start in the report model, whatever model the ends lie in.
            ASourceAndTarget sourceAndTarget = getIncomingMessageFlow(cxnOcc);
            if (sourceAndTarget == null) {
                sourceAndTarget = getOutgoingMessageFlow(cxnOcc);
            }
            if (sourceAndTarget != null) {
                IObjDef targetPool = getPoolOfObjDefTarget(sourceAndTarget.m_target.ObjDef(), getModel());
                IObjDef sourcePool = getPoolOfObjDefSource(sourceAndTarget.m_source.ObjDef(), getModel());
                // An end without a resolvable pool is reported as well, not just a flow whose two
                // ends share one pool.
                if (targetPool == null || sourcePool == null || targetPool.IsEqual(sourcePool)) {
                    appendError(cxnOcc);
                }
            }
        }
    }

    // Hat eine Aktivität genau einen abgehenden Sequence Flow, darf dieser keinen Bedingungstyp besitzen.

    public void Rule_0016e2c0_e9d4_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getActivitiesMWZ(m_designerModel)) {
            IObjOcc occ = m_map.getObjOcc(designerObjOcc);
            // The single-flow count comes first, so the flow fetched for its 2174 attribute is
            // present.
            if (getOutgoingSeqFlowCountOcc(occ) == 1 && isAttrMaintained(getFirstOutgoingSeqFlowsOcc(occ).CxnDef(), 2174)) {
                appendError(occ);
            }
        }
    }

    // Über Trigger-Verbindungen angehängte Events müssen ihre Quelle grafisch überlagern.

    public void Rule_e0ade1d0_ecd6_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getEvents(m_designerModel)) {
            IObjOcc occ = m_map.getObjOcc(designerObjOcc);
            // Looks only at incoming connections of the trigger type from the BPMN method. The
            // break reports each event at most once.
            for (ICxnOcc cxnOcc : getIncomingCxnOccs(occ, getBPMNMethod().getCanTriggerCxn())) {
                if (!isOverlapping(cxnOcc.SourceObjOcc(), cxnOcc.TargetObjOcc())) {
                    appendError(occ);
                    break;
                }
            }
        }
    }

    // Über Verbindungen vom Typ 44 verbundene Objekte dürfen sich nicht überlagern.

    public void Rule_543d10d0_ecdc_11db_0505_000fb0c4ad32() {
        // Uses the same partial-overlap test, so a source fully containing its target is not
        // reported.
        for (ICxnOcc cxnOcc : getCxnOccs(getModel(), 44)) {
            if (isOverlapping(cxnOcc.SourceObjOcc(), cxnOcc.TargetObjOcc())) {
                appendError(cxnOcc);
            }
        }
    }

    // Ein Lane muss eine Klammerung zum übergeordneten Pool haben

    public void Rule_697a7650_e9d9_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getLanesMWZ(m_designerModel)) {
            IObjOcc occ = m_map.getObjOcc(designerObjOcc);
            IObjDef lane = occ.ObjDef();
            // Climbs with getPoolOfObjDefTarget from the lane definition in the report model. The
            // lane is reported when the climb ends without a type 303 definition.
            if (getPoolOfObjDefTarget(lane, getModel()) == null) {
                appendError(occ);
            }
        }
    }

    // Events, Prozesse und Regeln müssen einem Pool zugeordnet sein

    public void Rule_fdd238a0_ebf1_11db_0505_000fb0c4ad32() {
        // Models the helper does not recognise as BPMN are not checked; the result is marked
        // unchecked instead.
        if(ABPMNHelper.isBPMNModel(m_designerModel)){
            // addAll mutates the events collection returned by the helper, so it must be
            // modifiable.
            Collection<IDesignerObjOcc> all = getBPMNHelper().getEvents(m_designerModel);
            all.addAll(getBPMNHelper().getProcesses(m_designerModel));
            all.addAll(getBPMNHelper().getRules(m_designerModel));
            for (IDesignerObjOcc designerObjOcc : all) {
                IObjOcc occ = m_map.getObjOcc(designerObjOcc);
                IObjDef def = occ.ObjDef();
                if (getPoolOfObjDefTarget(def, getModel()) == null) {
                    appendError(occ);
                }
            }
        }
        else
        {
            getResult().setChecked(false);
        }
    }

    // Gibt es kein nicht zugeordnetes Start-Event, muss jeder nicht zugeordnete Prozess einen eingehenden Sequence Flow haben.

    public void Rule_4641a460_ebfa_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getEvents(m_designerModel)) {
            IObjOcc eventStart = m_map.getObjOcc(designerObjOcc);
            // One start event without type 87 connections in direction 6 ends the rule with no
            // errors.
            if (eventStart.ObjDef().CxnListFilter(6, 87).length == 0
                    && checkEvents(eventStart, BPMN_SYMBOL_TYPE.START_MESSAGE, BPMN_SYMBOL_TYPE.START_TIMER, BPMN_SYMBOL_TYPE.START_RULE, BPMN_SYMBOL_TYPE.START_LINK,
                            BPMN_SYMBOL_TYPE.START_MULTIPLE, BPMN_SYMBOL_TYPE.START_NONE)) {
                return;
            }
        }
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getProcesses(m_designerModel)) {
            IObjOcc process = m_map.getObjOcc(designerObjOcc);
            // Processes with any type 87 connection in direction 6 are skipped. The remaining ones
            // need one incoming sequence flow.
            if (getCxns(process.ObjDef(), 6, 87).length == 0) {
                boolean isStart = false;
                ICxnOcc[] inEdges = getIncomingCxnOccs(process);
                for (ICxnOcc icxnOcc : inEdges) {
                    if (checkSequenceFlow(icxnOcc)) {
                        isStart = true;
                        break;
                    }
                }
                if (!isStart) {
                    appendError(process);
                }
            }
        }
    }

    public void Rule_a115b810_ebfd_11db_0505_000fb0c4ad32() {
    }

    // Ein Adhoc-Pool muss eine Completion Condition haben.

    public void Rule_3630f0c0_ecbe_11db_0505_000fb0c4ad32() {
        for (IDesignerObjOcc designerObjOcc : getBPMNHelper().getPoolsMWZ(m_designerModel)) {
            IObjOcc poolOcc = m_map.getObjOcc(designerObjOcc);
            IObjDef poolDef = poolOcc.ObjDef();
            if (isboolattributetrue(poolDef, getBPMNMethod().getAttrTypeAdHoc())
                    && !isAttrMaintained(poolDef, getBPMNMethod().getAttrTypeAdHocCompletionCondition())) {
                appendError(poolOcc);
            }
        }
    }

    /***********************************************************************************************************************************************
     *  NEW RULES
     **********************************************************************************************************************************************/
    
    /**
     * Hat eine Aktivität genau einen abgehenden Sequence Flow, darf dieser keinen Bedingungstyp besitzen.
     */
    public void Rule_847aa390_df49_11de_1ecf_cd9eb6abeaf1() {
        // The single flow is taken from the filtered array, so it is never null when its 2174
        // attribute is read.
        for (IDesignerObjOcc activity : getBPMNHelper().getActivitiesMWZ(m_designerModel)) {
            IObjOcc occ = m_map.getObjOcc(activity);
            ICxnOcc[] outgoingSequenceFlows = getOutgoingSeqFlowsOccs(occ);
            if (outgoingSequenceFlows.length == 1) {
                ICxnOcc outgoingSeqFlowsOcc = outgoingSequenceFlows[0];
                if (isAttrMaintained(outgoingSeqFlowsOcc.CxnDef(), 2174)) {
                    appendError(occ);
                }
            }
        }
    }

    /**
     * Jedes Gateway braucht mindestens eine eingehende Verbindung, ausgenommen parallele und ereignisbasierte Gateways.
     */
    public void Rule_377a7920_e012_11de_5b26_d81a81aad6d8() {
        for (IDesignerObjOcc gateway : getBPMNHelper().getGateways(m_designerModel)) {
            IObjOcc occ = m_map.getObjOcc(gateway);
            // "Jedes Gateways braucht mindestens einen eingehenden Sequence Flow! (Ausnahme Kreuz und Kreis)"
            ICxnOcc[] incomingSeqFlows = getIncomingCxnOccs(occ);
            // All incoming connection types count, and the symbol is read with SymbolNum rather
            // than OrgSymbolNum used in hasSymbol.
            if (incomingSeqFlows.length == 0 && (occ.SymbolNum() != getBPMNMethod().getGatewayParallel()
                    && occ.SymbolNum() != getBPMNMethod().getGatewayEventBased())) {
                            // Gateway is neither parallel nor event based but has no incoming connection.
                            appendError(occ);
                        }
        }
    }

    public void Rule_3c060270_e017_11de_5b26_d81a81aad6d8() {
    }

    /**
     * Prüft, ob Start-Events, Receive-Tasks mit eingehenden Nachrichten oder von Start-Events kommende Sequence Flows
     * vorhanden sind; es werden keine Fehler gemeldet.
     */
    public void Rule_2366e260_df4b_11de_1ecf_cd9eb6abeaf1() {
        // Does exist any Start Event or Rcv Message in this model? Then check
        boolean check = false;
        // The stages run in order, and each later stage is only entered while check is still
        // false.
        if (getBPMNHelper().getStartEvents(m_designerModel).size() > 0) {
            check = true;
        }
        if (!check) {
            for (IDesignerObjOcc rcvTask : getBPMNHelper().getReceiveTasks(m_designerModel)) {
                if (getNumberOfIncomingMessageFlows(rcvTask) > 0) {
                    check = true;
                    break;
                }
            }
        }
        if (!check) {
            for (IDesignerObjOcc rcvTask : getBPMNHelper().getReceiveTasks(m_designerModel)) {
                IObjOcc rcvTaskOcc = m_map.getObjOcc(rcvTask);
                ICxnOcc[] incomingFlows = getIncomingSeqFlowsOccs(rcvTaskOcc);
                for (ICxnOcc incomingFlow : incomingFlows) {
                    if (isStartEvent(incomingFlow.SourceObjOcc())) {
                        check = true;
                        break;
                    }
                }
            }
        }
    }

    public void Rule_85f6d160_df4b_11de_1ecf_cd9eb6abeaf1() {
    }

    /**
     * Start-Events werden gemeldet, sofern keine der Ereignistyp-Prüfungen (Message, Error, Escalation, Compensation,
     * Conditional, Signal, Multiple) zutrifft.
     */
    public void Rule_4ed1c1e0_e018_11de_5b26_d81a81aad6d8() {
        for (IDesignerObjOcc startEvent : getBPMNHelper().getStartEvents(m_designerModel)) {
            // A start event is reported when no helper predicate matches it. One matching event
            // type is enough to pass.
            if (!(getBPMNHelper().isMessageEvent(startEvent) || getBPMNHelper().isErrorEvent(startEvent)
                    || getBPMNHelper().isEscalationEvent(startEvent) || getBPMNHelper().isCompensationEvent(startEvent)
                    || getBPMNHelper().isConditionalEvent(startEvent) || getBPMNHelper().isSignalEvent(startEvent)
                    || getBPMNHelper().isMultipleEvent(startEvent))) {
                appendError(m_map.getObjOcc(startEvent));
            }
        }
    }

    public void Rule_b0cba190_df4b_11de_1ecf_cd9eb6abeaf1() {
        // intentional left blank
    }

    public void Rule_1ffa00c0_df4c_11de_1ecf_cd9eb6abeaf1() {
    }

    public void Rule_55f01700_df4c_11de_1ecf_cd9eb6abeaf1() {
    }

    public void Rule_4a6aa1c0_e019_11de_5b26_d81a81aad6d8() {
    }

    public void Rule_88227f60_e019_11de_5b26_d81a81aad6d8() {
        // intentional left blank
    }

    public void Rule_98fc9a00_e0b4_11de_5b26_d81a81aad6d8() {
    }

    /**
     * Start-Events dürfen keine eingehenden Sequence Flows haben.
     */
    public void Rule_6458c2c0_e0b3_11de_5b26_d81a81aad6d8() {
        for (IDesignerObjOcc startEvent : getBPMNHelper().getStartEvents(m_designerModel)) {
            IObjOcc startEventOcc = m_map.getObjOcc(startEvent);
            // Incoming sequence flows are filtered with checkSequenceFlow, so incoming message
            // flows do not trigger this rule.
            ICxnOcc[] incomingSeqFlows = getIncomingSeqFlowsOccs(startEventOcc);
            if (incomingSeqFlows.length > 0) {
                appendError(startEventOcc);
            }
        }
    }

    /**
     * Start-Events dürfen keine abgehenden MessageFlows haben.
     */
    public void Rule_f075df60_e0b6_11de_5b26_d81a81aad6d8() {
        for (IDesignerObjOcc startEvent : getBPMNHelper().getStartEvents(m_designerModel)) {
            IObjOcc startEventOcc = m_map.getObjOcc(startEvent);
            // Counted on the designer occurrence, so a send connection into a message object that
            // forwards it counts as an outgoing message flow.
            int numOutgoingMessageFlows = getNumberOfOutgoingMessageFlows(startEvent);
            if (numOutgoingMessageFlows > 0) {
                appendError(startEventOcc);
            }
        }
    }
}
