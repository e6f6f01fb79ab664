/*
 * Declares how animation options are set and read: type-wide defaults for object animation,
 * attribute animation and attribute placement, and per-object options addressed by OID arrays. The
 * setters for objects take parallel arrays, in which modes[i] applies to objectTypes[i] for every
 * OID given. The controller builds these arrays from an ASimAnimOptionsInfo, whose contents it
 * first merged from the matching getters.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control.ASimAnimOption;

public interface ISimModelAnimControl {
	
	public void setAttrAnimationType(int attrType, int value);
	
	public int getAttrAnimationType(int attrType);
	
	public void setAttrPlacementAnimationType(int attrType,int value);
	
	public int getAttrPlacementAnimationType(int attrType);
	
	public void setObjectAnimationType(int objectType, int value);

	public int getObjectAnimationType(int objectType);
	
	public ASimAnimOption[] getObjectAnimOptionsForObjects(String[] OIDs);
	
	public void setObjectAnimOptionsForObjects(String[] OIDs,int[] modes,int[] objectTypes);
	
	public ASimAnimOption[] getAttrAnimOptionsForObjects(String[] OIDs);
	
	public void setAttrAnimOptionsForObjects(String[] OIDs,int[] modes,int[] objectTypes);
	
	public ASimAnimOption[] getAttrPlacementAnimOptionsForObjects(String[] OIDs);
	
	public void setAttrPlacementAnimOptionsForObjects(String[] OIDs,int[] modes,int[] objectTypes);
	
	public void setFillAllAttrsForObject(boolean value,IObjDef objDef) throws AMacroException;

}
