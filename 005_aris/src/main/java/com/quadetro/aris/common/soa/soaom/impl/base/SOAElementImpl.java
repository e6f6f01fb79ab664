/*
 * Wraps an ARIS access object and forwards name, description and group reads and writes to it.
 * Failures from the setters are rethrown as localized SOAExceptions that name the attribute, the
 * element's type and the element. Equality and hashing delegate to the access object, so separate
 * wrappers of the same access are equal. The symbol and element-type members here only return
 * defaults, and SOAObjectImpl and SOAModelImpl override the ones they need.
 */
package com.quadetro.aris.common.soa.soaom.impl.base;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.soa.soaom.SOABaseElementType;
import com.quadetro.aris.common.soa.soaom.SOAElement;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAGroup;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForElement;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForGroup;
import com.quadetro.aris.common.soa.soaom.properties.SOAOMResourceBundle;

/**
 * Abstract implementation for SOA elements.
 * 
 * 
 */
public abstract class SOAElementImpl extends SOABaseElementImpl implements SOAElement {

	/**
	 * This field is required by the constructor and is the sole basis of equals and hashCode.
	 */
	private final SOAArisAccessForElement arisAccess;

	protected SOAElementImpl(SOAEnvironmentImpl environment, SOAArisAccessForElement arisAccess) {
		super(environment);
		if (arisAccess == null) {
			throw new IllegalArgumentException("should have access element");
		}
		this.arisAccess = arisAccess;
	}

	public SOAArisAccessForElement getArisAccess() {
		return arisAccess;
	}

	// Implementation of the SOAElement interface
	// (implementations in the abstract super class of (almost) all other SOA-Objects)

	/**
	 * {@inheritDoc}
	 */
	public final void setDescription(String description) throws SOAException {

		// The name in the error message is read from the access object after the failed write.
		try {
			arisAccess.setDescription(description);
		} catch (SOAException soaExc) {
			// 9: attribute type number of the description
			throw ASOAExceptionUtil.createSetAttributeException(soaExc, getEnvironment().getInterfaceLocale(), getEnvironment().getARISMethod()
					.getAttrTypeName(9), getTypeName(), getArisAccess().getName());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public final void setGroup(SOAGroup group) throws SOAException {
		// A null group is ignored, and a group equal to the current one is skipped; because
		// equality compares access objects, a fresh wrapper of the same ARIS group counts as
		// equal.
		if (group != null && !group.equals(getGroup())) {
			try {
				// The cast requires a SOAGroupImpl, so any other SOAGroup implementation throws
				// ClassCastException here.
				arisAccess.setGroup(((SOAGroupImpl) group).getArisAccessForGroup());
			} catch (SOAException soaExc) {
				throw ASOAExceptionUtil.createSetGroupException(soaExc, getEnvironment().getInterfaceLocale(), getTypeName(), getArisAccess().getName());
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public final SOAGroup getGroup() throws SOAException {
		// A new SOAGroupImpl is created on every call; callers should compare groups with equals,
		// not identity.
		SOAArisAccessForGroup arisGroup = arisAccess.getGroup();

		if (arisGroup == null) {
			return null;
		}

		return new SOAGroupImpl(environment, arisGroup);
	}

	/**
	 * {@inheritDoc}
	 */
	public final String getDescription() {
		return arisAccess.getDescription();
	}

	/**
	 * {@inheritDoc}
	 */
	public final String getName() {
		return arisAccess.getName();
	}

	/**
	 * {@inheritDoc}
	 */
	public final void setName(String newName) throws SOAException {

		try {
			// If renaming fails, the message names the element by whatever name the access object
			// reports afterwards.
			arisAccess.setName(newName);
		} catch (SOAException soaExc) {
			// 1: attribute type number of the name
			throw ASOAExceptionUtil.createSetAttributeException(soaExc, getEnvironment().getInterfaceLocale(), getEnvironment()
					.getARISMethod().getAttrTypeName(1), getTypeName(), getArisAccess().getName());
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean equals(Object object) {
		if (object == this) {
			return true;
		}

		// Any subclass passes this check, so a model and an object wrapping equal access objects
		// also compare equal.
		if (!(object instanceof SOAElementImpl)) {
			return false;
		}

		return arisAccess.equals(((SOAElementImpl) object).arisAccess);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final int hashCode() {
		// This matches equals, so wrappers of the same access object hash to the same bucket.
		return arisAccess.hashCode();
	}

	// Methods for subclasses that only get implemented there if necessary (in SOAObjectImpl)

	public int getDefaultSymbolNum() throws SOAException {
		// -1 means no symbol here; SOAObjectImpl returns the stored default symbol instead.
		return -1;
	}
	
	/**
	 * For elements that are not objects this does nothing, so callers get no error and nothing is
	 * stored.
	 */
	public void setDefaultSymbolNum(int aNum) throws SOAException {
		//only implemented in SOAObject
	}
	
	public int getSymbolNum() {
		return -1;
	}

	public int getElementKind() {
		return arisAccess.getElementKind();
	}

	public SOABaseElementType getElementType() {
		// getTypeName dereferences this for model and object kinds, so subclasses for those kinds
		// must override it, as SOAModelImpl and SOAObjectImpl do.
		return null;
	}

	// element kinds: 10005 = model, 10009 = object, otherwise group
	private String getTypeName() {
		if (this.getArisAccess().getElementKind() == 10005) {
			return getEnvironment().getARISMethod().getModelTypeName(getElementType().getArisType());

		} else if (getArisAccess().getElementKind() == 10009) {
			return getElementType().getObjectName(getEnvironment().getInterfaceLocale());

		} else {
			// Every other kind, including groups, gets the same localized group label.
			return SOAOMResourceBundle.getBundle(getEnvironment().getInterfaceLocale()).getString("SOA_OBJECT_TYPE_GROUP.STR");
		}
	}

	public IGUID getGUID() throws SOAException {
		return arisAccess.getGUID();
	}
}
