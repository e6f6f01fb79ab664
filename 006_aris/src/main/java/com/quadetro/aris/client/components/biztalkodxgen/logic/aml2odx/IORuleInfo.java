package com.quadetro.aris.client.components.biztalkodxgen.logic.aml2odx;

import com.quadetro.aris.client.components.biztalkodxgen.utils.AMLConstant;

import java.util.ArrayList;

/**
 * Both lists keep insertion order and allow duplicates. The getters return the live lists, not
 * copies.
 */
public class IORuleInfo {

	/** Class to record the information of the IO Rules,
	 *  i.e. the artifact names of the inset and of the outset
	 * 
	 **/
	
	private  ArrayList<String> insetList;
	private  ArrayList<String> outsetList;
	
	private String  name;

	public IORuleInfo(String name){
		this.name = name;
		this.insetList = new ArrayList<String>();
		this.outsetList = new ArrayList<String>();
	}

	/**  record an artifact name associated with this rule, i.e. either within the inset or the outset
	 * 
	 * @param name             the artifact name
	 * @param type_assignment  CT_BELONGS_TO_INSET for the inset, anything else for the outset
	 */
	public void addArtefactName(String name, String type_assignment) {  // CT_BELONGS_TO_INSET  CT_BELONGS_TO_OUTSET
		
		// Any other value, including unknown types, goes to the outset. A null type_assignment
		// throws.
		if (type_assignment.equals(  AMLConstant.CT_BELONGS_TO_INSET.toString()  )) {
			insetList.add(name);
		}
		else {
			outsetList.add(name);
		}			
	}
	
	public String getName() {
		return this.name;
	}
	
	public ArrayList<String>  getInputSet() {
		return this.insetList;
	}
	
	public ArrayList<String>  getOutputSet() {
		return this.outsetList;
	}	
}
