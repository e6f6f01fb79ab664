/*
 * Carries the data for one attribute-maintenance step: the action input and selected node ids go
 * to the base input, and this class keeps the maintenance model and a method object and returns
 * them unchanged.
 */
package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.attrmaintain.gui.AAttrMaintainBaseInput;
import com.quadetro.aris.client.components.attrmaintain.logic.AAttrMaintainBaseModel;
import com.quadetro.aris.client.components.attrmaintain.logic.attrmaintain.AAttrMaintainModel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.method.IMethod;

public class AAttrMaintainInput extends AAttrMaintainBaseInput {

	private AAttrMaintainModel m_Model;
	private IMethod m_Method;

	public AAttrMaintainInput (IActionInput input, AAttrMaintainModel model, INodeId [] selectedNodeIds, IMethod method) {
		super(input, selectedNodeIds);
		m_Model = model;
		m_Method = method;		
	}
	
		
	public IMethod getMethod() {
		return m_Method;	
	}	

	
	/**
	 * The stored maintenance model is returned under its base model type, so callers see only the
	 * base model's interface.
	 */
	public AAttrMaintainBaseModel getModel() {
		return m_Model;
	}


}
