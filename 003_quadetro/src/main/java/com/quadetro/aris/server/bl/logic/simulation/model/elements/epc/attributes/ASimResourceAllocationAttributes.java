/*
 * Answers the simulation export's questions about how one task uses one resource over one
 * connection, by reading maintained attributes of the task or connection occurrence in a given
 * language. Each answer comes back as a string, with defaults put in where an attribute is missing
 * or can't be parsed. The resource may be given only by its ID or as a resource object, and only
 * the object lets counts fall back to 0 for capacity resources. The object cache is used only for
 * an experiment configuration that can override the execution count.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.epc.attributes;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimArisObjectCache;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimAttributeNotMaintainedException;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMetaModelHelperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMetaModelHelperEPC;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperEPC;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimResource;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.epc.ASimCapacityResource;

public class ASimResourceAllocationAttributes {
	private final IObjOcc task;
	private final ICxnOcc cxn;
	private final String resourceId;
	private final ILanguage language;
	/**
	 * Null when built from an IOID, so in that case the count getters default to 1.
	 */
	private ASimResource resource;
	private ASimArisObjectCache arisObjectCache;

	public ASimResourceAllocationAttributes(IObjOcc task, ICxnOcc cxn,
			IOID resource, ILanguage language, ASimArisObjectCache aArisObjectCache) {
		this.task = task;
		this.cxn = cxn;
		this.resourceId = ASimMethodWrapperCommon.convertIOIDtoString(resource);
		this.language = language;
		this.resource = null;
		this.arisObjectCache = aArisObjectCache;
	}

	public ASimResourceAllocationAttributes(IObjOcc task, ICxnOcc cxn,
			ASimResource resource, ILanguage language, ASimArisObjectCache aArisObjectCache) {
		this.task = task;
		this.cxn = cxn;
		this.resourceId = resource.getUniqueName();
		this.resource = resource;
		this.language = language;
		this.arisObjectCache =aArisObjectCache;
	}

	/**
	 * Each of these three checks reports true when the wrapper returns a positive attribute number
	 * for the connection's type, meaning that connection type carries the matching count
	 * attribute.
	 */
	public boolean isUsesAllocation() {
		int NumberUsedAttr = ASimMethodWrapperEPC
				.getNumberUsedAttrib(cxn.getDefinition().getTypeNum());

		if (NumberUsedAttr > 0) {
			return true;
		} else {
			return false;
		}

	}

	public boolean isProducesAllocation() {
		int NumberProducedAttr = ASimMethodWrapperEPC
				.getNumberProducedAttrib(cxn.getDefinition().getTypeNum());

		return (NumberProducedAttr > 0);
	}

	public boolean isConsumesAllocation() {
		int NumberConsumedAttr = ASimMethodWrapperEPC
				.getNumberConsumedAttrib(cxn.getDefinition().getTypeNum());
		return (NumberConsumedAttr > 0);
	}

	public String getAllocatingObjectId() {
		return ASimMethodWrapperEPC.convertIOIDtoString(this.task.getID());
	}

	public String getResourceObjectId() {
		return this.resourceId;
	}

	/**
	 * Returns "true" when the task's allocation attribute equals the additive value. If that
	 * attribute is not maintained, the connection type decides: the allocation is additive unless
	 * it is an alternative-resource connection.
	 */
	public String needsAdditiveAllocation() {

		boolean result;
		try {
			result = isAdditiveResourceAllocation();
		} catch (ASimAttributeNotMaintainedException e) {
			if (ASimMethodWrapperEPC.isAlternativeResourceCxn(cxn
					.getDefinition().getTypeNum()) == false) {
				result = true;
			} else {
				result = false;
			}
		}
		return result ? "true" : "false";
	}

	private boolean isAdditiveResourceAllocation()
			throws ASimAttributeNotMaintainedException {
		return ASimMetaModelHelperEPC.getLongAttribute(this.task,
				ASimMethodWrapperEPC.getResouceAllocationAttrib(), language) == ASimMethodWrapperEPC
				.getAdditiveResourceAllocationAttibValue();
	}

	/**
	 * Unlike the count getters, this gives no default for a missing commit attribute and passes
	 * the exception on to the caller.
	 */
	public String shouldCommitResource() throws ASimAttributeNotMaintainedException {

		return ASimMetaModelHelperEPC.getBooleanAttribute(this.cxn,
				ASimMethodWrapperEPC.getCommitResourceAttrib(), language) ? "true" : "false";
	}

	/**
	 * When the configuration exists and yields a non-null factor value for the task, that value
	 * takes precedence over the task's own attribute.
	 */
	public String getNumberOfExecutions() throws ASimAttributeNotMaintainedException {
		if (arisObjectCache.getExperimentConfiguration() != null){
			String  ammount =  arisObjectCache.getExperimentConfiguration().getFactorValue(task, ASimMethodWrapperCommon.getFunctionProcessToBeProcessed());
			if (ammount != null)
				return ammount;
		}
		return ASimMetaModelHelperCommon.getAttributeValueAsString(this.task,
				ASimMethodWrapperCommon.getFunctionProcessToBeProcessed(), language);
	}

	public String getPriority() throws ASimAttributeNotMaintainedException {
		return ASimMetaModelHelperEPC.getAttributeValueAsString(this.cxn,
				ASimMethodWrapperEPC.getPriority(), this.language);
	}

	/**
	 * Starts from a default of 1, or 0 for a capacity resource, and replaces it with the
	 * connection's attribute parsed as a double and truncated toward zero: "2.7" gives 2, "-1.5"
	 * gives -1, and "abc" or a missing attribute keeps the default.
	 */
	public String getNumberProduced() {
		long result = 1;
		if (this.resource != null && resource instanceof ASimCapacityResource)
			result = 0; // capacity resources default to 0
		try {
			int attr = ASimMethodWrapperEPC.getNumberProducedAttrib(this.cxn.getDefinition().getTypeNum());
			String sValue = ASimMetaModelHelperEPC.getAttributeValueAsString(
					this.cxn, attr, this.language);
			result = Double.valueOf(sValue).longValue();
		} catch (NumberFormatException e) {
			// use default
		} catch (ASimAttributeNotMaintainedException e) {
			// use default
		}

		return String.valueOf(result);
	}

	/**
	 * Uses the same default and parsing as getNumberProduced, reading the used-count attribute for
	 * the connection's type.
	 */
	public String getNumberUsed() {
		long result = 1;
		if (this.resource != null && resource instanceof ASimCapacityResource)
			result = 0; // capacity resources default to 0
		try {
			int attr = ASimMethodWrapperEPC.getNumberUsedAttrib(this.cxn.getDefinition().getTypeNum());
			String sValue = ASimMetaModelHelperEPC.getAttributeValueAsString(
					this.cxn, attr, this.language);
			result = Double.valueOf(sValue).longValue();
		} catch (NumberFormatException e) {
			// use default
		} catch (ASimAttributeNotMaintainedException e) {
			// use default
		}

		return String.valueOf(result);
	}

	/**
	 * Uses the same default and parsing as getNumberProduced, reading the consumed-count
	 * attribute.
	 */
	public String getNumberConsumed() {
		long result = 1;
		if (this.resource != null && resource instanceof ASimCapacityResource)
			result = 0; // capacity resources default to 0
		try {
			int attr = ASimMethodWrapperEPC.getNumberConsumedAttrib(this.cxn.getDefinition().getTypeNum());
			String sValue = ASimMetaModelHelperEPC.getAttributeValueAsString(
					this.cxn, attr, this.language);
			result = Double.valueOf(sValue).longValue();
		} catch (NumberFormatException e) {
			// use default
		} catch (ASimAttributeNotMaintainedException e) {
			// use default
		}

		return String.valueOf(result);
	}

}
