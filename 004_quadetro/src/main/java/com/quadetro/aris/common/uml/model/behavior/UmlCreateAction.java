/*
 * Models a create action whose one link, the instantiated classifier, is held in a
 * UmlModelElementLink and loaded lazily from a UmlCreateActionBaseFactory. setInstantiation wraps
 * setInstantiationImpl in an undoable command that restores the earlier classifier.
 * refreshInstantiation reloads the link from the factory and reports a change, and refreshElement
 * adds this to the inherited refresh. The action text joins a localized word from the resource
 * bundle with the classifier's name.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCreateAction;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlCreateActionBaseFactory;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElementLink;
import com.quadetro.aris.common.uml.properties.UmlResourceBundle;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.List;

/**
 * Implementation of the interface IUmlCreateAction from the UML metamodel within ARIS.
 */
public class UmlCreateAction extends UmlAction implements IUmlCreateAction {

	private UmlModelElementLink<IUmlClassifier> instantiation;
	/**
	 * While false, refreshInstantiation returns at once. New elements start with it true because
	 * nothing is stored for them.
	 */
	private boolean isInstantiationLoaded = false;
	
	public UmlCreateAction(UmlElementDescriptor elementDescriptor) {
		super(elementDescriptor);

		instantiation = new UmlModelElementLink<IUmlClassifier>(this, InstantiationChangedHint.class);
		
		if(elementDescriptor.isNewElement()) {
			isInstantiationLoaded = true;
		}
	}
	
	public final UmlMetaclass getMetaclass() {
		return UmlMetaclass.fromRuntimeInterface(IUmlCreateAction.class);
	}
	
	/**
	 * Returns the classifier instantiated by this action.
	 */
	public IUmlClassifier getInstantiation() {
		loadInstantiationIfNotYetLoaded();
		return instantiation.getRelatedElement();
	}
		
	/**
	 * Sets the classifier instantiated by this action.
	 * 
	 * @param instantiation The classifier instantiated by this action.
	 */
	public void setInstantiation(final IUmlClassifier instantiation) {
		// Read before the command is built; getInstantiation triggers the lazy load, so undo
		// restores the stored classifier rather than an unloaded null.
		final IUmlClassifier oldClassifier = getInstantiation();
		executeCommand(new AbstractCommand() {
			
			@Override
			protected boolean execute() {
				return setInstantiationImpl(instantiation);
			}

			@Override
			protected void undo() {
				setInstantiationImpl(oldClassifier);
			}
		});
	}
	
	private boolean setInstantiationImpl(final IUmlClassifier instantiation) {
		// This compares by reference, not equals, so only the identical object counts as
		// unchanged.
		if(this.instantiation.getRelatedElement() == instantiation) {
			return false;
		}
		
		((UmlCreateActionBaseFactory) getBaseFactory()).setInstantiation(getElementBase(), getSafeElementBase(instantiation));
		
		// This passes true, while refreshInstantiation passes false to the same method.
		this.instantiation.setRelatedElement(instantiation, true);
		
		return true;
	}
	
	/**
	 * Loads the associated instantiation if necessary.
	 */
	private void loadInstantiationIfNotYetLoaded() {
		if(isInstantiationLoaded) {
			return;
		}
		
		isInstantiationLoaded = true;
		refreshInstantiation();
	}
	
	private boolean refreshInstantiation() {		
		if(!isInstantiationLoaded) {
			return false;
		}
		
		IUmlClassifier oldInstantiation = instantiation.getRelatedElement();

		// The link is cleared first so that, when the factory returns null, it ends up empty
		// instead of keeping the old classifier.
		if(instantiation.getRelatedElement() != null) {
			instantiation.setRelatedElement(null, false);
		}

		UmlElementBase baseResult = ((UmlCreateActionBaseFactory) getBaseFactory()).getInstantiation(getElementBase());
		if(baseResult != null) {
			IUmlClassifier currentResult = (IUmlClassifier)getElementFactory().loadElement(baseResult);
			instantiation.setRelatedElement(currentResult, false);
		}

		// Change detection: if the link was empty before, a change means a classifier is now
		// present. Otherwise the old value is compared with equals. For example, old null and no
		// stored classifier gives false, while old A and now null gives true.
		if(oldInstantiation == null) {
			return (instantiation.getRelatedElement() != null);
		}
		else {
			return !oldInstantiation.equals(instantiation.getRelatedElement());
		}
	}
	
	protected boolean refreshElement() {
		boolean result = super.refreshElement();		
		result |= refreshInstantiation();
		return result;
	}

	protected String getActionString(boolean qualified) {
		// The text starts with the bundle string for this key in the element's locale. A space and
		// the name follow only when a classifier is set, using the qualified name if qualified is
		// true.
		StringBuffer actionString = new StringBuffer(UmlResourceBundle.getBundle(getLocale()).getString("CREATE.ZZZ"));
		
		if(getInstantiation() != null) {
			actionString.append(" ");
			
			if(qualified) {
				actionString.append(getInstantiation().getQualifiedName());
			}
			else {
				actionString.append(getInstantiation().getName());
			}
		}
		
		return actionString.toString();
	}
		
	protected void addDependentElementsForTextualRepresentation(List<IUmlModelElement> list) {
		super.addDependentElementsForTextualRepresentation(list);
		// Adds the instantiated classifier when one is set, as the action text names it.
		if(getInstantiation() != null) {
			list.add(getInstantiation());
		}
	}
	
    protected void addReachableObjects(UmlElementCollector collector) {
    	super.addReachableObjects(collector);	
    	// The link is added without loading, so an unread instantiation contributes no classifier.
    	collector.add(instantiation);
    }
}
