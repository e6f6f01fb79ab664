package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.server.arisom.aris.IAttrTimeDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

/**
 * Wraps a time attribute. Unlike text attributes, reads and writes pass to the delegate with no
 * method check.
 */
final class AAttrTimeDef extends AAttrDef implements IAttrTimeDef {

	/**
	 * Constructor for an {@link IAttrTimeDef} with a particular delegate and {@link AMethodContext}.
	 * @param delegate {@link IArisObject} containing the {@link IAttrTimeDef}.
	 * @param context {@link AMethodContext} to use.
	 */
	public AAttrTimeDef(IArisObject delegate, AMethodContext context) {
		super(delegate, context);
	}

	/**
	 * Gets the value of this {@link IAttrTimeDef}.
	 * @return Value of this {@link IAttrTimeDef}.
	 */
	public ATime getTime() {
		return getMyDelegate().getTime();
	}

	/**
	 * Sets the value of this {@link IAttrTimeDef}.
	 * @param time Value of this {@link IAttrTimeDef}
	 * @throws AAOMException Problems occurred during set operation.
	 */
	public void setTime(ATime time) throws AAOMException {
		getMyDelegate().setTime(time);
	}

	/**
	 * Type safe delegate getter.
	 * @return Delegate instance.
	 */
	private IAttrTimeDef getMyDelegate() {
		// Throws ClassCastException if the delegate is not an IAttrTimeDef.
		return (IAttrTimeDef) getDelegate();
	}
}
