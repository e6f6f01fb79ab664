/*
 * Models a rule node that may carry assigned schedule diagrams, and holds an IOID set through
 * setSpliConbinedRule. The assignment check reads the rule's occurrence through the cache and
 * keeps only the models whose type, after user-defined types are resolved, is a schedule or
 * composite schedule diagram.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimArisObjectCache;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.epc.IAssignmentCarrier;
import com.quadetro.aris.server.method.IMethodInstance;

import java.util.ArrayList;
import java.util.List;

public class ASimRule extends ASimNode implements IAssignmentCarrier {
    private IOID spliConbinedRule = null;
    /**
     * Set from the cache on each getAssignedModels call and read by isValidAssignment; until then
     * it is null.
     */
    private IMethodInstance method;

    protected ASimRule(IOID ruleID, IOID parentID, String name, List inputs, List outputs, IOID modelID) {
        super(ruleID, parentID, name, inputs, outputs, modelID);
    }

    protected ASimRule(IOID ruleID, IOID parentID, String name, List inputs, List outputs, IOID modelID, ASimUserAttribute[] attributes) {
        super(ruleID, parentID, name, inputs, outputs, modelID, attributes);
    }

    public IOID getSpliConbinedRule() {
        return spliConbinedRule;
    }

    public void setSpliConbinedRule(IOID spliConbinedRule) {
        this.spliConbinedRule = spliConbinedRule;
    }
    
    public void writeXML(ISimModelXMLWriter w, ArrayList configData) {
        super.writeXML(w, configData);
    }

    public boolean hasAssignedModels(ASimArisObjectCache cache) {
        return getAssignedModels(cache).length > 0;
    }

    /**
     * Stores the cache's method first, which isValidAssignment needs in order to resolve
     * user-defined model types. The rule's own ID must map to an occurrence in the cache. Result
     * order follows the definition's assigned models, and an empty array means no valid
     * assignment.
     */
    public IOID[] getAssignedModels(ASimArisObjectCache cache) {
        List assignedModels = new ArrayList();
        
        method = cache.getMethod();
        IObjOcc objOccOfRule = cache.getObjOccForId(this.getID());
        IModel[] models = ((IObjDef) objOccOfRule.getDefinition()).getAssignedModels();
        for (int i = 0; i < models.length; i++) {
            IModel model = models[i];
            if (isValidAssignment(model)) {
                assignedModels.add(model.getID());
            }
        }
        
        return (IOID[]) assignedModels.toArray(new IOID[assignedModels.size()]);
    }

    /**
     * While method is still null, as when this is called before any getAssignedModels, a
     * user-defined model type is not resolved and is tested by its raw type number.
     */
    public boolean isValidAssignment(IModel model) {
        int modelType = 
            (method != null && method.getIModelMethod().isUserDefinedModel(model.getTypeNum())) 
                ? method.getIModelMethod().getOrgModelTypeNum(model.getTypeNum())
                : model.getTypeNum();
        
        return ASimMethodWrapperCommon.isScheduleDiagram(modelType) ||
            ASimMethodWrapperCommon.isCompositeScheduleDiagram(modelType);
    }
}
