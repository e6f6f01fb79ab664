/*
 * Keeps the state of a behavioral feature: four flags (query, root, leaf, abstract), an ordered
 * list of parameters and a list of raised signals, each stored through
 * UmlBehavioralFeatureBaseFactory on the element base. Each public mutator wraps a private Impl
 * method in an AbstractCommand handed to executeCommand, and its undo calls the inverse Impl. Each
 * Impl returns false when nothing would change; otherwise it writes to the base factory and
 * updates the in-memory field or container. For existing elements the flags load in the
 * constructor, while parameters and raised signals load on first use. The class also builds the
 * textual signature and compares signatures.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBehavioralFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlParameterDirectionKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessError;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessErrorKind;
import com.quadetro.aris.common.uml.model.core.base.UmlBehavioralFeatureBaseFactory;
import com.quadetro.aris.common.uml.properties.UmlResourceBundle;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.commands.AbstractCommand;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * The subclass chooses the base factory; every cast of getBaseFactory() here assumes it is a
 * UmlBehavioralFeatureBaseFactory.
 */
public abstract class UmlBehavioralFeature extends UmlFeature implements IUmlBehavioralFeature {

	private boolean isQuery = false;
	/**
	 * Ordered container whose hint classes include a position change, because parameter order is
	 * part of the signature and can be set explicitly.
	 */
	private UmlModelElementContainer<IUmlParameter> parameters;
	/**
	 * Lazy-load flag: until it is true, refreshParameters does nothing and the container is empty.
	 */
	private boolean parametersAreLoaded = false;
	/**
	 * Unlike parameters, this container gets no position-changed hint, so raised signals are never
	 * reordered.
	 */
	private UmlModelElementContainer<IUmlSignal> raisedSignals;
	private boolean raisedSignalsAreLoaded = false;

	private boolean isRoot = false;
	private boolean isLeaf = false;
	private boolean isAbstract = false;

	/**
	 * A new element has nothing stored yet, so both lists count as loaded and the flags keep their
	 * false defaults. An existing element reads its flags at once, but its lists wait until first
	 * use.
	 */
	public UmlBehavioralFeature(UmlElementDescriptor descriptor) {
		super(descriptor);
		this.parameters = new UmlModelElementContainer<IUmlParameter>(this, ParameterAddedHint.class, ParameterRemovedHint.class, ParameterPositionChangedHint.class);
		this.raisedSignals = new UmlModelElementContainer<IUmlSignal>(this, RaisedSignalAddedHint.class, RaisedSignalRemovedHint.class);
		if (descriptor.isNewElement()) {
			parametersAreLoaded = true;
			raisedSignalsAreLoaded = true;
		} else {
			refreshBehavioralFeatureData();
		}
	}

	/**
	 * Reloads the four flags from the base and reports whether any of them differed. It sends no
	 * change hints, unlike the setters.
	 */
	private boolean refreshBehavioralFeatureData() {
		boolean oldIsQuery = isQuery;
		isQuery = ((UmlBehavioralFeatureBaseFactory) getBaseFactory()).loadIsQuery(getElementBase());
		boolean oldIsRoot = isRoot;
		isRoot = ((UmlBehavioralFeatureBaseFactory) getBaseFactory()).loadIsRoot(getElementBase());
		boolean oldIsLeaf = isLeaf;
		isLeaf = ((UmlBehavioralFeatureBaseFactory) getBaseFactory()).loadIsLeaf(getElementBase());
		boolean oldIsAbstract = isAbstract;
		isAbstract = ((UmlBehavioralFeatureBaseFactory) getBaseFactory()).loadIsAbstract(getElementBase());
		return (oldIsQuery != isQuery) || (oldIsRoot != isRoot) || (oldIsLeaf != isLeaf) || oldIsAbstract != isAbstract;
	}

	@Override
	public final boolean isQuery() {
		return isQuery;
	}

	@Override
	public final void setQuery(final boolean isQuery) {
		// The old value is captured when the setter is called, so undo restores the value seen at
		// that moment.
		final boolean oldIsQuery = isQuery();
		executeCommand(new AbstractCommand() {

			@Override
			protected boolean execute() {
				// Returns false when the value is already equal, so a no-op set writes nothing to
				// the base.
				return setIsQueryImpl(isQuery);
			}

			@Override
			protected void undo() {
				setIsQueryImpl(oldIsQuery);
			}

		});
	}

	/**
	 * The field is set first, then the base is written, then observers are notified, so observers
	 * always read the new value. The same order is used for root, leaf and abstract.
	 */
	private boolean setIsQueryImpl(boolean isQuery) {
		if (this.isQuery == isQuery) {
			return false;
		}
		this.isQuery = isQuery;
		((UmlBehavioralFeatureBaseFactory) getBaseFactory()).storeIsQuery(getElementBase(), isQuery);
		notifyObservers(new IUmlBehavioralFeature.IsQueryChangedHint());
		return true;
	}

	@Override
	public boolean isRoot() {
		return isRoot;
	}

	@Override
	public final void setRoot(final boolean isRoot) {
		final boolean oldIsRoot = isRoot();
		executeCommand(new AbstractCommand() {

			@Override
			protected boolean execute() {
				return setIsRootImpl(isRoot);
			}

			@Override
			protected void undo() {
				setIsRootImpl(oldIsRoot);
			}

		});
	}

	private boolean setIsRootImpl(boolean isRoot) {
		if (isRoot == this.isRoot) {
			return false;
		}
		this.isRoot = isRoot;
		((UmlBehavioralFeatureBaseFactory) getBaseFactory()).storeIsRoot(getElementBase(), isRoot);
		notifyObservers(new IUmlBehavioralFeature.IsRootChangedHint());
		return true;
	}

	@Override
	public final boolean isLeaf() {
		return isLeaf;
	}

	@Override
	public final void setLeaf(final boolean isLeaf) {
		final boolean oldIsLeaf = isLeaf();
		executeCommand(new AbstractCommand() {

			@Override
			protected boolean execute() {
				return setIsLeafImpl(isLeaf);
			}

			@Override
			protected void undo() {
				setIsLeafImpl(oldIsLeaf);
			}

		});
	}

	private boolean setIsLeafImpl(boolean isLeaf) {
		if (isLeaf == this.isLeaf) {
			return false;
		}
		this.isLeaf = isLeaf;
		((UmlBehavioralFeatureBaseFactory) getBaseFactory()).storeIsLeaf(getElementBase(), isLeaf);
		notifyObservers(new IUmlBehavioralFeature.IsLeafChangedHint());
		return true;
	}

	@Override
	public final boolean isAbstract() {
		return isAbstract;
	}

	@Override
	public final void setAbstract(final boolean isAbstract) {
		final boolean oldIsAbstract = isAbstract();
		executeCommand(new AbstractCommand() {

			@Override
			protected boolean execute() {
				return setIsAbstractImpl(isAbstract);
			}

			@Override
			protected void undo() {
				setIsAbstractImpl(oldIsAbstract);
			}

		});
	}

	private boolean setIsAbstractImpl(boolean isAbstract) {
		if (isAbstract == this.isAbstract) {
			return false;
		}
		this.isAbstract = isAbstract;
		((UmlBehavioralFeatureBaseFactory) getBaseFactory()).storeIsAbstract(getElementBase(), isAbstract);
		notifyObservers(new IUmlBehavioralFeature.IsAbstractChangedHint());
		return true;
	}

	@Override
	public final List<IUmlParameter> getParameters() {
		loadParametersIfNotYetLoaded();
		return parameters.getElementList();
	}
	
	@Override
	public List<IUmlParameter> getNonReturnParameters() {
		if(getParameters().isEmpty()) {
			return Collections.emptyList();
		}
		List<IUmlParameter> nonReturnParameters = new ArrayList<IUmlParameter>();
		for(IUmlParameter parameter: getParameters()) {
			if(parameter.getDirection() != UmlParameterDirectionKind.RETURN) {
				nonReturnParameters.add(parameter);
			}
		}
		return nonReturnParameters;
	}

	@Override
	public final void addParameter(final IUmlParameter parameter) {
		// Preconditions: the parameter is non-null and has no owner yet, so a parameter is never
		// shared between two features.
		Assertions.assertNotNull(parameter, "The argument 'parameter' must not be null!");
		Assertions.assertState(parameter.getElementOwner() == null, "This parameter is already assigned to '" + parameter.getElementOwner() + "'!");
		executeCommand(new AbstractCommand() {

			@Override
			protected boolean execute() {
				return addParameterImpl(parameter);
			}

			@Override
			protected void undo() {
				// Undo removes the parameter again, which also clears its owner.
				removeParameterImpl(parameter);
			}

		});
	}

	/**
	 * A parameter already in the list leaves the base untouched and returns false. The cast to
	 * UmlParameter means any other IUmlParameter implementation fails here.
	 */
	private boolean addParameterImpl(IUmlParameter parameter) {
		loadParametersIfNotYetLoaded();
		if (parameters.containsElement(parameter)) {
			return false;
		}
		((UmlBehavioralFeatureBaseFactory) getBaseFactory()).addParameter(getElementBase(), parameter.getElementBase());
		// The base is updated before the container, and the owner is set last so it matches the
		// stored link.
		parameters.insertElement(parameter);
		((UmlParameter) parameter).setOwner(this);
		return true;
	}

	@Override
	public final void removeParameter(final IUmlParameter parameter) {
		// The position is taken before removal, so undo can put the parameter back where it was
		// rather than wherever the insert places it.
		final int oldPosition = getParameterPosition(parameter);
		executeCommand(new AbstractCommand() {

			@Override
			protected boolean execute() {
				return removeParameterImpl(parameter);
			}

			@Override
			protected void undo() {
				addParameterImpl(parameter);
				// The position is restored after re-adding, because addParameterImpl alone gives
				// no control over the index.
				setParameterPositionImpl(parameter, oldPosition);
			}

		});
	}

	/**
	 * A parameter that is not in the list returns false. Otherwise the owner is cleared before the
	 * base and container links are dropped.
	 */
	private boolean removeParameterImpl(IUmlParameter parameter) {
		loadParametersIfNotYetLoaded();
		if (!parameters.containsElement(parameter)) {
			return false;
		}
		((UmlParameter) parameter).setOwner(null);
		((UmlBehavioralFeatureBaseFactory) getBaseFactory()).removeParameter(getElementBase(), parameter.getElementBase());
		parameters.removeElement(parameter);
		return true;
	}

	private int getParameterPosition(IUmlParameter parameter) {
		loadParametersIfNotYetLoaded();
		return parameters.getPosition(parameter);
	}

	@Override
	public final void setParameterPosition(final IUmlParameter parameter, final int position) {
		final int oldPosition = getParameterPosition(parameter);
		executeCommand(new AbstractCommand() {

			@Override
			protected boolean execute() {
				return setParameterPositionImpl(parameter, position);
			}

			@Override
			protected void undo() {
				setParameterPositionImpl(parameter, oldPosition);
			}

		});
	}

	/**
	 * An unknown parameter or an unchanged position returns false, and nothing is stored.
	 */
	private boolean setParameterPositionImpl(IUmlParameter parameter, int position) {
		loadParametersIfNotYetLoaded();
		if (!parameters.containsElement(parameter)) {
			return false;
		}
		if (parameters.getPosition(parameter) == position) {
			return false;
		}
		((UmlBehavioralFeatureBaseFactory) getBaseFactory()).storeParameterPosition(getElementBase(), parameter.getElementBase(), position);
		parameters.setPosition(parameter, position);
		return true;
	}

	@Override
	public List<IUmlSignal> getRaisedSignals() {
		loadRaisedSignalsIfNotYetLoaded();
		return raisedSignals.getElementList();
	}

	@Override
	public void addRaisedSignal(final IUmlSignal raisedSignal) {
		// Only null is rejected. Signals get no owner, so one signal may be raised by many
		// features.
		Assertions.assertNotNull(raisedSignal, "The parameter 'raisedSignal' must not be null!");
		executeCommand(new AbstractCommand() {
			@Override
			protected boolean execute() {
				return addRaisedSignalImpl(raisedSignal);
			}

			@Override
			protected void undo() {
				removeRaisedSignalImpl(raisedSignal);
			}
		});
	}

	/**
	 * Duplicates are ignored, with a false result; the base link is stored before the in-memory
	 * insert.
	 */
	private boolean addRaisedSignalImpl(IUmlSignal signal) {
		loadRaisedSignalsIfNotYetLoaded();
		if (raisedSignals.containsElement(signal)) {
			return false;
		}
		((UmlBehavioralFeatureBaseFactory) getBaseFactory()).addRaisedSignal(getElementBase(), signal.getElementBase());
		raisedSignals.insertElement(signal);
		return true;
	}

	@Override
	public void removeRaisedSignal(final IUmlSignal raisedSignal) {
		executeCommand(new AbstractCommand() {
			@Override
			protected boolean execute() {
				return removeRaisedSignalImpl(raisedSignal);
			}

			@Override
			protected void undo() {
				// Undo only re-adds the signal and does not restore its former position.
				addRaisedSignalImpl(raisedSignal);
			}
		});
	}

	private boolean removeRaisedSignalImpl(IUmlSignal signal) {
		loadRaisedSignalsIfNotYetLoaded();
		if (!raisedSignals.containsElement(signal)) {
			return false;
		}
		((UmlBehavioralFeatureBaseFactory) getBaseFactory()).removeRaisedSignal(getElementBase(), signal.getElementBase());
		raisedSignals.removeElement(signal);
		return true;
	}

	@Override
	public String getModelElementString(boolean tryQualify) {
		// Defaults to showing visibility and parameters.
		return getModelElementString(tryQualify, true);
	}

	public final String toString(final boolean tryQualify, final boolean visibility) {
		// Same text as getModelElementString with parameters shown, with carriage returns and line
		// feeds removed.
		return ATextHelper.removeCrLf(getModelElementString(tryQualify, visibility, true));
	}

	@Override
	public String getModelElementString(boolean tryQualify, boolean visibility) {
		return getModelElementString(tryQualify, visibility, true);
	}

	/**
	 * Builds the name from the superclass, then "(non-return params)", then ": return params",
	 * then a localized "{…}" query marker.
	 */
	public String getModelElementString(boolean tryQualify, boolean visibility, boolean showParameters) {
		StringBuffer buff = new StringBuffer(super.getModelElementString(tryQualify, visibility));
		// This call also forces the parameters to load, which the loop below relies on since it
		// reads the container directly. It yields the return count and the index of the last
		// non-return parameter.
		int[] returnValuesInfo = getReturnParameterInfo();
		int returnValuesCount = returnValuesInfo[0];
		int lastNonReturnParam = returnValuesInfo[1];
		buff.append("(");
		if(showParameters) {
			
			for (int i = 0; i < parameters.getElementCount(); i++) {
				IUmlParameter parameter = parameters.getElementAt(i);
				if (!parameter.getDirection().equals(UmlParameterDirectionKind.RETURN)) {
					buff.append(parameter.toString(false));
					// A comma follows only non-return parameters that come before the last one.
					// Example: (a, return r, b) gives lastNonReturnParam=2, so a gets ", " and b
					// none, giving "a, b". With no non-return parameters the index stays -1, so no
					// commas are written.
					if (i < lastNonReturnParam) {
						buff.append(", ");
					}
				}
			}
		}
		buff.append(")");
		// Return parameters are shown only when parameters are shown and at least one exists, so
		// "()" alone means there is no return parameter or parameters are hidden.
		if (0 < returnValuesCount && showParameters) {
			returnValuesToString(buff, false);
		}
		if (isQuery()) {
			buff.append(" {");
			// The marker text comes from the resource bundle for the runtime's user-interface
			// locale.
			buff.append(UmlResourceBundle.getBundle(getRuntimeEnvironment().getUserInterfaceLocale()).getString("BEHAVIORAL_FEATURE_IS_QUERY.ZZZ"));
			buff.append('}');
		}
		return buff.toString();
	}

	@Override
	protected void addDependentElementsForTextualRepresentation(List<IUmlModelElement> elementsList) {
		super.addDependentElementsForTextualRepresentation(elementsList);
		elementsList.addAll(getParameters());
		for (Iterator<IUmlParameter> it = parameters.getElements(); it.hasNext();) {
			UmlParameter parameter = (UmlParameter) it.next();
			parameter.addDependentElementsForTextualRepresentation(elementsList);
		}
	}

	/*
	 * appends ": " followed by the comma separated return parameters, e.g. ": int"
	 */
	private void returnValuesToString(StringBuffer buff, boolean tryQualify) {
		// Callers check that returns exist; without any, this would leave a trailing ": ".
		buff.append(": ");
		int returnValuesCount = getReturnParameterInfo()[0];
		int returnValuesDone = 0;
		loadParametersIfNotYetLoaded();
		int count = parameters.getElementCount();
		for (int i = 0; i < count; i++) {
			IUmlParameter parameter = parameters.getElementAt(i);
			if (parameter.getDirection().equals(UmlParameterDirectionKind.RETURN)) {
				buff.append(parameter.toString(tryQualify));

				// The counter is compared before it is incremented, so only the last return value
				// gets no separator. Example: two returns give done=0 < 1, so ", ", then 1 < 1
				// false.
				if ((returnValuesDone++) < (returnValuesCount - 1)) {
					buff.append(", ");
				}
			}
		}
	}

	/**
	 * returns an integer array containing two values : 
	 * index 0 of the returned array contains the count of all parameters with type 'return' parameters in list 
	 * index 1 of the return array contains the last index of the parameter list starting from index 0 which
	 * represent a non return parameter
	 * 
	 * e.g.) getReturnParameterInfo() on a doSomething(byte b, int a, void) feature : 
	 * 			retunValues[0] = 1 (count of 'return' parameters)
	 * 			retunValues[1] = 1 (index of 'a', which is last non-return value)
	 * 
	 * if this feature represents a doSomething(byte b, int a) feature
	 * 			retunValues[0] = 0
	 * 			retunValues[1] = 1
	 * if this feature represents a doSomething(void) feature (
	 * 			retunValues[0] = 1
	 * 			retunValues[1] = -1 (no parameter at all)
	 * @return an int array containing two values: the returnParameterCount, and the index of the last non-return parameter
	 */
	private int[] getReturnParameterInfo() {
		// Starts at {0, -1}, so a feature without non-return parameters keeps -1 as the last
		// index.
		int[] returnValues = new int[] { 0, -1 };
		loadParametersIfNotYetLoaded();
		int count = parameters.getElementCount();
		for (int i = 0; i < count; i++) {
			if ((parameters.getElementAt(i)).getDirection().equals(UmlParameterDirectionKind.RETURN)) {
				returnValues[0]++;
			} else {
				returnValues[1] = i;
			}
		}

		return returnValues;
	}

	@Override
	protected boolean refreshElement() {
		boolean elementRefreshed = super.refreshElement();
		boolean behavioralFeatureDataRefreshed = refreshBehavioralFeatureData();
		boolean parametersRefreshed = refreshParameters();
		boolean raisedSignalsRefreshed = refreshRaisedSignals();
		return elementRefreshed || behavioralFeatureDataRefreshed || parametersRefreshed || raisedSignalsRefreshed;
	}

	private void loadParametersIfNotYetLoaded() {
		if (parametersAreLoaded) {
			return;
		}
		// The flag must be set before refreshing, because refreshParameters returns early while it
		// is false.
		parametersAreLoaded = true;
		refreshParameters();
	}

	private boolean refreshParameters() {
		if (!parametersAreLoaded) {
			return false;
		}
		// This uses an order-sensitive comparison, so a pure reordering in the base counts as a
		// change. On any change the container is cleared and refilled as a whole.
		List<IUmlParameter> newList = getElementFactory().loadElements(((UmlBehavioralFeatureBaseFactory) getBaseFactory()).loadParameters(getElementBase()));
		if (checkChangesWithOrder(parameters.getElementList(), newList)) {
			parameters.removeAll();
			parameters.insertElements(newList);
			return true;
		} else {
			return false;
		}
	}

	private void loadRaisedSignalsIfNotYetLoaded() {
		if (!raisedSignalsAreLoaded) {
			raisedSignalsAreLoaded = true;
			refreshRaisedSignals();
		}
	}

	private boolean refreshRaisedSignals() {
		if (!raisedSignalsAreLoaded) {
			return false;
		}
		List<IUmlSignal> newSignalList = getElementFactory().loadElements(((UmlBehavioralFeatureBaseFactory) getBaseFactory()).loadRaisedSignals(getElementBase()));
		// Raised signals are compared with checkChanges rather than the order-aware variant used
		// for parameters.
		if (checkChanges(raisedSignals.getElementList(), newSignalList)) {
			raisedSignals.removeAll();
			raisedSignals.insertElements(newSignalList);
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected void addReachableObjects(UmlElementCollector elementCollector) {
		super.addReachableObjects(elementCollector);
		// The containers themselves are collected, not their elements.
		elementCollector.add(parameters);
		elementCollector.add(raisedSignals);
	}

	@Override
	protected void doCheckConsistency(List<UmlWellformednessError> errors) {
		super.doCheckConsistency(errors);
		checkUniqueParameterNames(errors);
	}

	/**
	 * Fewer than two parameters cannot clash. Each repeat of a name adds one error for the
	 * repeating parameter. Example: x, y, x gives one error, for the third parameter.
	 */
	private void checkUniqueParameterNames(List<UmlWellformednessError> errors) {
		if (getParameters().size() <= 1) {
			return;
		}
		HashSet<String> usedNames = new HashSet<String>();
		for (IUmlParameter parameter : getParameters()) {
			if (!usedNames.add(parameter.getName())) {
				errors.add(new UmlWellformednessError(this, parameter, UmlWellformednessErrorKind.PARAMETER_NAME_NOT_UNIQUE_ERROR));
			}
		}
	}

	@Override
	public boolean hasSameSignature(IUmlBehavioralFeature feature) {
		if (!getName().equals(feature.getName())) {
			return false;
		}
		if (getParameters().size() != feature.getParameters().size()) {
			return false;
		}
		Iterator<IUmlParameter> it1 = getParameters().iterator();
		Iterator<IUmlParameter> it2 = feature.getParameters().iterator();
		while (it1.hasNext()) {
			IUmlParameter param1 = it1.next();
			IUmlParameter param2 = it2.next();
			if (param1.getType() != param2.getType()) {
				return false;
			}
			if (param1.getDirection() != param2.getDirection()) {
				return false;
			}
			if (!multiplicityMatches(param1, param2)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean matchesSignature(IUmlBehavioralFeature feature) {
		if (!getName().equals(feature.getName())) {
			return false;
		}
		if (getNonReturnParameters().size() != feature.getNonReturnParameters().size()) {
			return false;
		}
		Iterator<IUmlParameter> it1 = getNonReturnParameters().iterator();
		Iterator<IUmlParameter> it2 = feature.getNonReturnParameters().iterator();
		while (it1.hasNext()) {
			IUmlParameter param1 = it1.next();
			IUmlParameter param2 = it2.next();
			if (!param1.getType().equals(param2.getType())) {
				return false;
			}
			if (!multiplicityMatches(param1, param2)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Equal multiplicities match. Otherwise the check only rejects pairing a single-valued side
	 * (null multiplicity or upper bound 0 or 1) with a multi-valued side (upper bound above 1, or
	 * -1). Example: 0..1 against 1 matches; 1 against an upper bound of -1 does not; 1..3 against
	 * 2..5 matches.
	 */
	private boolean multiplicityMatches(IUmlParameter param1, IUmlParameter param2) {
		if (param1.getMultiplicity().equals(param2.getMultiplicity())) {
			return true;
		}
		if (param1.getMultiplicity().isNull() || param1.getMultiplicity().getUpperBound() == 0 || param1.getMultiplicity().getUpperBound() == 1) {
			if (param2.getMultiplicity().getUpperBound() > 1 || param2.getMultiplicity().getUpperBound() == -1) {
				return false;
			}
		} else if (param2.getMultiplicity().isNull() || param2.getMultiplicity().getUpperBound() == 0 || param2.getMultiplicity().getUpperBound() == 1) {
			if (param1.getMultiplicity().getUpperBound() > 1 || param1.getMultiplicity().getUpperBound() == -1) {
				return false;
			}
		}
		return true;
	}

	@Override
	protected void addDependentElementsForDeletion(List<IUmlElement> elements) {
		super.addDependentElementsForDeletion(elements);
		elements.addAll(getParameters());
	}

	@Override
	protected void addContainedElements(List<IUmlModelElement> elements) {
		super.addContainedElements(elements);
		elements.addAll(getParameters());
	}
}
