/*
 * Declares a behavioral feature as a feature with root, leaf, abstract and query flags, an ordered
 * parameter list and a list of raised signals. Each flag has a ChangedHint that carries no data.
 * Parameter and signal hints carry the element involved. Two signature comparisons and a
 * formatting toString(boolean, boolean) round out the contract.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;

import java.util.List;

public interface IUmlBehavioralFeature extends IUmlFeature, IUmlModelElementFeaturingStateMachines {

    public boolean isRoot();

    public void setRoot(boolean isRoot);

    public boolean isLeaf();

    public void setLeaf(boolean isLeaf);

    public boolean isAbstract();

    public void setAbstract(boolean isAbstract);

    public boolean isQuery();

    public void setQuery(boolean isQuery);

    public List<IUmlParameter> getParameters();

    List<IUmlParameter> getNonReturnParameters();

    public void addParameter(IUmlParameter parameter);

    public void removeParameter(IUmlParameter parameter);

    /**
     * position names the parameter's target place within getParameters;
     * ParameterPositionChangedHint carries the parameter that moved.
     */
    public void setParameterPosition(IUmlParameter parameter, final int position);

    public List<IUmlSignal> getRaisedSignals();

    public void addRaisedSignal(IUmlSignal signal);

    public void removeRaisedSignal(IUmlSignal signal);

    /**
     * Only the name states this method's contract, while matchesSignature has javadoc covering
     * metaclass and return parameters. Check an implementation before relying on how this method
     * treats return parameters.
     */
    boolean hasSameSignature(IUmlBehavioralFeature other);

    /**
     * @return If {@code other} is of the same metaclass and both operations have the same signature
     *         excluding return parameters according to UML rules regarding specialization.
     */
    boolean matchesSignature(IUmlBehavioralFeature other);

    /**
     * @return A human readable signature containing the name and parameters
     */
    String toString(boolean encloseParameters, boolean nonReturnParametersOnly);

    // update hints for behavioral feature

    public class IsRootChangedHint extends UpdateHint {
    }

    public class IsLeafChangedHint extends UpdateHint {
    }

    public class IsAbstractChangedHint extends UpdateHint {
    }

    public class IsQueryChangedHint extends UpdateHint {
    }

    /**
     * Base for hints that carry one parameter. The subclasses differ only by type, which tells
     * added, removed and moved apart.
     */
    public abstract class ParameterHint extends UpdateHint {
        public ParameterHint(final IUmlParameter parameter) {
            super(parameter);
        }

        public final IUmlParameter getParameter() {
            return (IUmlParameter) getInformationObject();
        }
    }

    public class ParameterAddedHint extends ParameterHint {
        public ParameterAddedHint(final IUmlParameter parameter) {
            super(parameter);
        }
    }

    public class ParameterRemovedHint extends ParameterHint {
        public ParameterRemovedHint(final IUmlParameter parameter) {
            super(parameter);
        }
    }

    public class ParameterPositionChangedHint extends ParameterHint {
        public ParameterPositionChangedHint(final IUmlParameter parameter) {
            super(parameter);
        }
    }

    /**
     * The explicit static is redundant in an interface. Its constructor is package-private, so
     * only classes in this package can subclass it, unlike ParameterHint, whose constructor is
     * public.
     */
    public static abstract class SignalHint extends UpdateHint {
        SignalHint(final IUmlSignal signal) {
            super(signal);
        }

        /**
         * Final getter that casts the information object back to IUmlSignal.
         */
        public final IUmlSignal getSignal() {
            return (IUmlSignal) getInformationObject();
        }
    }

    public class RaisedSignalAddedHint extends SignalHint {
        public RaisedSignalAddedHint(final IUmlSignal signal) {
            super(signal);
        }
    }

    public class RaisedSignalRemovedHint extends SignalHint {
        public RaisedSignalRemovedHint(final IUmlSignal signal) {
            super(signal);
        }
    }
}
