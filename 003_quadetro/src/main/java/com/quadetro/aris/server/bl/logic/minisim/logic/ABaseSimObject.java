package com.quadetro.aris.server.bl.logic.minisim.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.lanner.lsim.simulation.core.IElementContainer;

/**
 * Base class for all Simulation-Objects. 
 *
 */
public abstract class ABaseSimObject {
	
	private final IOID arisObjOccId;

	private final IOID arisObjDefId;
	
	private final IOID arisModelId;
	
	private final String arisObjName;
	
	private final String arisModelName;
	
	/** Denormalized info here.*/
	private final ASimProcess containingProcess;
	  
	/**
	 * Cache constructor.
	 * @param iObjOcc
	 */
	protected ABaseSimObject(IObjOcc iObjOcc, ILanguage language, ASimProcess containingProcess) {
		// Reads the occurrence's definition and model once here. Later getters return these stored
		// values without going back to the occurrence.
		this.arisObjOccId = iObjOcc.getID();
		this.arisObjDefId = iObjOcc.getDefinition().getID();
	 	this.arisModelId = iObjOcc.getModel().getID();
	 	this.arisObjName = AMiniSimInstance.getName(iObjOcc, language);
	 	this.arisModelName = AMiniSimInstance.getArisModelName(iObjOcc.getModel(), language);
	 	this.containingProcess = containingProcess;
	}
	
	
	/**
	 * Dummy constructor.
	 * 
	 * @param containingModelId
	 */
	protected ABaseSimObject(IOID containingModelId, String name, String modelName, ASimProcess containingProcess) {
		// Dummy objects have no occurrence or definition; identity then rests on name and model
		// id.
		this.arisObjOccId = null;
		this.arisObjDefId = null;
		
		this.arisModelId = containingModelId;
		this.arisObjName = name;
		this.arisModelName = modelName;
		
		this.containingProcess = containingProcess;
	}
	
	
	public ASimProcess getContainingProcess() {
		return containingProcess;
	}

	
	public IOID getArisObjOccId() {
		return arisObjOccId;
	}

	  
	public IOID getArisObjDefId() {
		return arisObjDefId;
	}

	  
	public IOID getArisModelId() {
		return arisModelId;
	}

	  
	public String getArisObjName() {
		return arisObjName;
	}
	
	public boolean equals(Object obj) {
		if (obj instanceof ABaseSimObject) {
			ABaseSimObject other = (ABaseSimObject)obj;
			if (this.arisObjOccId == null) {
				// No ObjOcc-id means Dummy container, therefore compare name and model
				return other.getArisObjOccId() == null
						&& getUniqueName().equals(other.getUniqueName())
						&& arisModelId.equals(other.getArisModelId());
			}
			return this.arisObjOccId.equals(other.getArisObjOccId());
		}
		return false;
	}
	
	public int hashCode() {
		// No ObjOcc-id means Dummy container, therefore combine name and model
		return (arisObjOccId==null) ? getUniqueName().hashCode() * arisModelId.hashCode()
									: arisObjOccId.hashCode();
	}


	public String toString() {
		return arisObjName;
	}
	
	public boolean isDummy() { return false; }
	
	public abstract IElementContainer getContainer();
	
	/**
	 * OIDs may not be unique in hierarchies, therefore the name is used in hierarchies.
	 * @return a unique name (ruw object name or OccId as string).
	 */
	protected String getUniqueName() {
		// No ObjOcc-id means Dummy container, therefore the name is the identifier
		return (arisObjOccId==null) ? arisObjName : arisObjOccId.toString();
	}

	public boolean isDecisionRule() {
		// The content of simulation objects evaluates to false by default.
		return false;
	}

	
	public boolean isFlowTerminator() {
		// The content of simulation objects evaluates to false by default.
		return false;
	}
	
}
