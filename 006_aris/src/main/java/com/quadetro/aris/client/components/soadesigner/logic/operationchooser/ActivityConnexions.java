/*
 * Collects what was found around one process activity: partner links, operations, and input and
 * output variables, each kept in its own list. ConnexionChecks fills it through the add methods,
 * and callers then use the count checks to decide whether zero, one or several partner links or
 * operations apply.
 */
package com.quadetro.aris.client.components.soadesigner.logic.operationchooser;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

import java.util.ArrayList;

public class ActivityConnexions {
	
	/**
	 * Holds the IBaseObject entries given to addPartnerLink. The getter returns this same list, so
	 * changes a caller makes to it show up here.
	 */
	private ArrayList partnerLinks = new ArrayList();
	private ArrayList operations = new ArrayList();
	private ArrayList inputVariables = new ArrayList();
	private ArrayList outputVariables = new ArrayList();
	
	public ArrayList getPartnerLinks(){
		return partnerLinks;
	}
	
	/**
	 * Replaces the list reference itself, so later addPartnerLink calls append to the list passed
	 * in.
	 */
	public void setPartnerLinks(ArrayList partnerLinks){
		this.partnerLinks = partnerLinks;
	}
	
	public boolean uniquePartnerLink(){
		return partnerLinks.size() == 1;
	}
	
	public boolean noPartnerLink(){
		return partnerLinks.size()==0;
	}
	
	public boolean severalPartnerLinks(){
		return partnerLinks.size() > 1;
	}
	
	/**
	 * Returns null for zero or several partner links, so its result is only meaningful after
	 * uniquePartnerLink is true.
	 */
	public IBaseObject getUniquePartnerLinkNode(){
		if(partnerLinks.size() != 1)
			return null;
		return (IBaseObject)partnerLinks.get(0);
	}
	
	public void addPartnerLink(IBaseObject partnerLink){
		partnerLinks.add(partnerLink);
	}
	
	public ArrayList getOperations(){
		return operations;
	}
	
	public void addOperation(IBaseObject operation){
		operations.add(operation);
	}
	
	public boolean operationAvailable(){
		return operations.size() > 0;
	}

	public ArrayList getOutputVariables() {
		return outputVariables;
	}

	public void setOutputVariables(ArrayList outputVariables) {
		this.outputVariables = outputVariables;
	}

	public ArrayList getInputVariables() {
		return inputVariables;
	}

	public void addOutputVariable(IObjDef outputVariable) {
		outputVariables.add(outputVariable); 
	}

	public void setInputVariables(ArrayList inputVariables) {
		this.inputVariables = inputVariables;
	}

	public void addInputVariable(IObjDef inputVariable) {
		inputVariables.add(inputVariable);
	}

}
