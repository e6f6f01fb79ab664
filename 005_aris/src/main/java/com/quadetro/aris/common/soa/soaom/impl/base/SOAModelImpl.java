/*
 * Model element whose type number comes from the ARIS access object and whose element type is
 * looked up in SOAModelTypes.
 */
package com.quadetro.aris.common.soa.soaom.impl.base;

import com.quadetro.aris.common.soa.soaom.SOABaseElementType;
import com.quadetro.aris.common.soa.soaom.SOAModel;
import com.quadetro.aris.common.soa.soaom.SOAModelTypes;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForModel;

/**
 * generic implementation for all types of SOAModels
 * 
 * 
 */
public class SOAModelImpl extends SOAElementImpl implements SOAModel {

	public SOAModelImpl(SOAEnvironmentImpl environment, SOAArisAccessForModel model) {
		super(environment, model);
	}

	protected final SOAArisAccessForModel getArisAccessForModel() {
		return (SOAArisAccessForModel) this.getArisAccess();
	}

	/**
	 * {@inheritDoc}
	 */
	public final int getTypeNum() {
		return getArisAccessForModel().getTypeNum();
	}

	@Override
	public SOABaseElementType getElementType() {
		// The type number is first mapped through the ARIS method's getOrgModelTypeNum before the
		// lookup; SOAElementImpl.getTypeName depends on this result for model kinds.
		return SOAModelTypes.getSOATypeForArisType(getEnvironment().getARISMethod().getOrgModelTypeNum(getTypeNum()));
	}
}
