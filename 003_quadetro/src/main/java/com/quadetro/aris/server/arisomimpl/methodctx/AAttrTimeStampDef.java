package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.server.arisom.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

/**
 * Wraps a timestamp attribute. Values pass to the delegate unchanged, with no method-based
 * validation.
 */
final class AAttrTimeStampDef extends AAttrDef implements IAttrTimeStampDef {

	/**
	 * Constructor for an {@link IAttrTimeStampDef} with a particular delegate and {@link AMethodContext}.
	 * @param delegate {@link IArisObject} containing the {@link IAttrTimeStampDef}.
	 * @param context {@link AMethodContext} to use.
	 */
	public AAttrTimeStampDef(IArisObject delegate, AMethodContext context) {
		super(delegate, context);
	}

	/**
	 * Gets the value of this {@link IAttrTimeStampDef}.
	 * @return Timestamp of this {@link IAttrTimeStampDef}.
	 */
	public ATimeStamp getTimeStamp() {
		return getMyDelegate().getTimeStamp();
	}

	/**
	 * Sets the value of this {@link IAttrTimeStampDef}.
	 * @param timeStamp Value of this {@link IAttrTimeStampDef}
	 * @throws AAOMException Problems occurred during set operation.
	 */
	public void setTimeStamp(ATimeStamp timeStamp) throws AAOMException {
		getMyDelegate().setTimeStamp(timeStamp);
	}

	/**
	 * Type safe delegate getter.
	 * @return Delegate instance.
	 */
	private IAttrTimeStampDef getMyDelegate() {
		// Throws ClassCastException if the delegate is not an IAttrTimeStampDef.
		return (IAttrTimeStampDef) getDelegate();
	}
}
