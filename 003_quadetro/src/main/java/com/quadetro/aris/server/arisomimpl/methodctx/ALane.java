/*
 * Wraps a lane delegate for method-context code. Appearance and border getters and setters go
 * straight to the delegate, while getModel wraps the owning model with the context. Deletion goes
 * through an ALaneModel helper built on the wrapped model and is refused with AAOMException(5L)
 * unless the lane is empty. isAllowed admits only lane types listed by the method's lane settings.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.ILane;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class ALane extends AHasAttr
implements ILane {

	public ALane(IArisObject object, AMethodContext context) {
		super(object, context);
	}

	public void delete() throws AAOMException {
		// getModel returns the context wrapper, which is cast to AModel so the helper works on the
		// wrapped model.
		AModel model = (AModel) getModel();
		ALaneModel laneModelHelper = new ALaneModel(model, getContext().getMethodInstance());
		// The emptiness check runs before the inherited delete, so a lane that still holds content
		// is never removed.
		if(laneModelHelper.isLaneEmpty(this)) {
			super.delete();
		}else {
			throw new AAOMException(5L);
		}
	}
	
	boolean isAllowed() {
		// The scan is linear; an empty list of allowed types refuses every lane, and a type number
		// listed twice changes nothing.
		int[] types = getContext().getMethodInstance().getILaneMethod().getAllowedLaneTypeNums();
		for (int typeNum : types) {
			if (typeNum == getTypeNum()) {
				return true;
			}
		}
		return false;
	}
	public ABrush getBrush() {
		return getMyDelegate().getBrush();
	}

	public int getEndBorder() {
		return getMyDelegate().getEndBorder();
	}

	public short getOrientation() {
		return getMyDelegate().getOrientation();
	}

	public APen getPen() {
		return getMyDelegate().getPen();
	}

	public int getStartBorder() {
		return getMyDelegate().getStartBorder();
	}

	public void setBrush(ABrush val) throws AAOMException {
		getMyDelegate().setBrush(val);
	}

	public void setEndBorder(int val) throws AAOMException {
		getMyDelegate().setEndBorder(val);
	}

	public void setPen(APen val) throws AAOMException {
		getMyDelegate().setPen(val);
	}

	public void setStartBorder(int val) throws AAOMException {
		getMyDelegate().setStartBorder(val);
	}

	public IModel getModel() {
		return (IModel) AContextHelper.createFilteredWrapper(getContext(),getMyDelegate().getModel());
	}
	public IGUID getGUID() {
		return getMyDelegate().getGUID();
	}

	public void setGUID(IGUID guid) throws AAOMException {
		getMyDelegate().setGUID(guid);
	}
	private ILane getMyDelegate() {
		return (ILane) getDelegate();
	}
}
