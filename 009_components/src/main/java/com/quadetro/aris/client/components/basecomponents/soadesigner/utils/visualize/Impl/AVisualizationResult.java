/*
 * Action result that also carries an IModel; status, messages and the warning flag go to
 * AActionResult through the matching super constructors, and the model is filled in separately via
 * setModel.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.utils.visualize.Impl;

import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.IVisualizationResult;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.common.cl.framework.result.AActionResult;
import com.quadetro.aris.common.cl.framework.result.AMessage;
import com.quadetro.aris.common.cl.framework.result.IWritableActionResult;

import java.util.List;

public class AVisualizationResult extends AActionResult implements IVisualizationResult {

    /**
     * Stays null under every constructor until setModel is called, so getModel can return null.
     */
    private IModel model;


    /**
     * Relies on AActionResult's no-argument constructor for its state.
     */
    public AVisualizationResult() {
        
    }

    public AVisualizationResult(IWritableActionResult actionWrite) {
        super(actionWrite);
    }

    public AVisualizationResult(List<AMessage> msgList, long status, boolean titleWarn, String message) {
        super(msgList, status, titleWarn, message);
    }


    @Override
    public IModel getModel() {
        return model;
    }
    
    public void setModel(IModel receivingModel){
        this.model = receivingModel;
    }
}
