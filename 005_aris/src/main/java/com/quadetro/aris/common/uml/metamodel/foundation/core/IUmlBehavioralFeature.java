/*
 * Declares a behavioral feature with four flags, an ordered parameter list and a list of raised
 * signals, and a hint for each kind of change. Parameter and signal hints carry the affected
 * object, while the flag hints carry none. Signature comparison and a toString with two flags
 * serve callers that compare or render features.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;

import java.util.List;

public interface IUmlBehavioralFeature extends IUmlFeature, IUmlModelElementFeaturingStateMachines {
  
  boolean isRoot();
  
  void setRoot(boolean root);
  
  boolean isLeaf();
  
  void setLeaf(boolean leaf);
  
  boolean isAbstract();
  
  void setAbstract(boolean isAbstract);
  
  boolean isQuery();
  
  void setQuery(boolean isQuery);

  
  /**
   * Shared base for parameter hints; its final getter casts the stored object back to a parameter.
   */
  public static abstract class ParameterHint extends UpdateHint {
    public ParameterHint(IUmlParameter par) {
      super(par);
    }
    
    public final IUmlParameter getParameter() {
      return (IUmlParameter) getInformationObject();
    }
  }

  public static class ParameterAddedHint extends ParameterHint {
    public ParameterAddedHint(IUmlParameter par) {
      super(par);
    }
  }
  
  public static class ParameterRemovedHint extends ParameterHint {
    public ParameterRemovedHint(IUmlParameter par) {
      super(par);
    }
  }

  /**
   * Holds only the parameter, not its index; read getParameters for the new order.
   */
  public static class ParameterPositionChangedHint extends ParameterHint {
    public ParameterPositionChangedHint(IUmlParameter par) {
      super(par);
    }
  }

  
  /**
   * These four hints are nested in this interface and are different classes from the same-named
   * hints in IUmlGeneralizableElement, so a listener on a behavioral feature must test for these
   * types.
   */
  public static class IsRootChangedHint extends UpdateHint {}
  
  public static class IsLeafChangedHint extends UpdateHint {}
  
  public static class IsAbstractChangedHint extends UpdateHint {}
  
  public static class IsQueryChangedHint extends UpdateHint {}
  
  
  List<IUmlParameter> getParameters();
  
  /**
   * Narrower view of getParameters that leaves out return parameters.
   */
  List<IUmlParameter> getNonReturnParameters();
  
  void addParameter(IUmlParameter parameter);
  
  void removeParameter(IUmlParameter parameter);
  
  void setParameterPosition(IUmlParameter parameter, int newIndex);
  
  
  public abstract static class SignalHint extends UpdateHint {
    /**
     * The constructor is package-private, so only classes in this package can extend SignalHint.
     */
    SignalHint(IUmlSignal informationObject) {
      super(informationObject);
    };

    public final IUmlSignal getSignal() {
      return (IUmlSignal) getInformationObject();
    }
  }

  public static class RaisedSignalAddedHint extends SignalHint {
    public RaisedSignalAddedHint(IUmlSignal informationObject) {
      super(informationObject);
    }
  }

  public static class RaisedSignalRemovedHint extends SignalHint {
    public RaisedSignalRemovedHint(IUmlSignal informationObject) {
      super(informationObject);
    }
  }

  
  List<IUmlSignal> getRaisedSignals();

  void addRaisedSignal(IUmlSignal signal);

  void removeRaisedSignal(IUmlSignal signal);
  
  
  boolean hasSameSignature(IUmlBehavioralFeature feature);

  boolean matchesSignature(IUmlBehavioralFeature otherFeature);

  String toString(boolean withSemantics, boolean withArkScript);
  
}
