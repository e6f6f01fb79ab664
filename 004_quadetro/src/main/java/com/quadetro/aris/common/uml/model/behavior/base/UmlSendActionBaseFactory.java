/*
 * Declares a get and set pair for the signal of a send action, where the send action is passed in
 * as the first argument.
 */
package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;

public interface UmlSendActionBaseFactory
  extends UmlActionBaseFactory
{
  public abstract UmlElementBase getSignal(UmlElementBase sendAction);
  public abstract void setSignal(UmlElementBase sendAction, UmlElementBase signal);
}
