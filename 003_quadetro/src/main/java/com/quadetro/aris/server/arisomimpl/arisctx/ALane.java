/*
 * Wraps an ILane from the underlying layer for this context. Getters forward to the delegate, and
 * each setter forwards the change and then registers the lane's model and ID as touched in the
 * context. The model is returned through AContextHelper's filtered wrapper, and the setters cast
 * that wrapper to AModel before registering.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.ILane;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class ALane extends AHasAttr implements ILane {

  public ALane(IArisObject obj, AArisContext ctx) {
    super(obj, ctx);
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

  public void setBrush(ABrush aBrush) throws AAOMException {
    getMyDelegate().setBrush(aBrush);
    // Registration follows the delegate call, so a setter that throws records no touch; if the
    // wrapped model is not an AModel the cast throws ClassCastException.
    getContext().registerTouchable((AModel)getModel(), getID());
  }

  public void setEndBorder(int bEndBorder) throws AAOMException {
    getMyDelegate().setEndBorder(bEndBorder);
    getContext().registerTouchable((AModel)getModel(), getID());
  }

  public void setPen(APen aPen) throws AAOMException {
    getMyDelegate().setPen(aPen);
    getContext().registerTouchable((AModel)getModel(), getID());
  }

  public void setStartBorder(int bStartBorder) throws AAOMException {
    getMyDelegate().setStartBorder(bStartBorder);
    getContext().registerTouchable((AModel)getModel(), getID());
  }

  public IModel getModel() {
    return (IModel) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getModel());
  }

  public IGUID getGUID() {
    return getMyDelegate().getGUID();
  }

  public void setGUID(IGUID guid) throws AAOMException {
    getMyDelegate().setGUID(guid);
    getContext().registerTouchable((AModel)getModel(), getID());
  }

  private ILane getMyDelegate() {
    // Assumes the delegate held by AHasAttr is an ILane; otherwise every forwarding method fails
    // with ClassCastException.
    return (ILane) getDelegate();
  }

}
