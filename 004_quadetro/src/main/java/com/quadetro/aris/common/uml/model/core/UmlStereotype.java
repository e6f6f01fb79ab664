/*
 * Keeps a user-defined stereotype's base metaclasses, icon and tag definitions in memory and
 * mirrors every change to the element's base factory storage. Each public change runs as an
 * undoable command through executeCommand, and its Impl method first writes to storage, then
 * updates local state, then notifies observers. refreshElement reloads every part from storage and
 * reports whether anything differed. Tag definitions load lazily on first access, while base
 * classes and icon load eagerly for stored elements. All generalization behaviour is delegated to
 * a shared helper.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralization;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.PseudoModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlGeometry;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessError;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessErrorKind;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;
import com.quadetro.aris.common.uml.model.core.base.UmlStereotypeBaseFactory;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UmlStereotype extends UmlModelElement implements IUmlStereotype, GeneralizableElementImplementationExtensions {
	/**
	 * Cached copy of the stored base classes; refreshBaseClasses replaces the whole list, while
	 * addBaseClassImpl and removeBaseClassImpl edit it in place after writing to storage.
	 */
	private List<UmlMetaclass> baseClasses = new ArrayList<  UmlMetaclass>();
	
	/**
	 * Null means the stereotype has no icon; refreshIcon treats null on both sides as "unchanged".
	 */
	private UmlGeometry geometry = null;

	/**
	 * Container owned by this stereotype that fires DefinedTagAddedHint and DefinedTagRemovedHint
	 * when tags are inserted or removed.
	 */
	private UmlModelElementContainer< IUmlTagDefinition> tagDefinitions = new UmlModelElementContainer<  IUmlTagDefinition>(
			this, DefinedTagAddedHint.class, DefinedTagRemovedHint.class);
	/**
	 * Lazy-load flag for tagDefinitions; while it is false, refreshTagDefinitions does nothing, so
	 * a refresh never forces the tags to load.
	 */
	private boolean tagDefinitionsAreLoaded = false;

	/**
	 * Backs every IUmlGeneralizableElement method and also takes part in refresh, reachability and
	 * consistency checking.
	 */
	private GeneralizableElementImplementationHelper implementationHelper;

	public UmlStereotype(UmlElementDescriptor descriptor) {
		super(descriptor);

		this.implementationHelper = new GeneralizableElementImplementationHelper(this, descriptor.isNewElement());
		
		// A new element has nothing stored yet, so its empty tag list already counts as loaded; a
		// stored element reads base classes and icon at once and leaves tags for later.
		if (descriptor.isNewElement()) {
			this.tagDefinitionsAreLoaded = true;
		}
		else {
			refreshBaseClasses();
			refreshIcon();
		}
	}
	
	@Override
	protected boolean refreshElement() {
		// Uses |= rather than || so every refresh step still runs after an earlier one reports a
		// change; the result is true if any part changed.
		boolean changed = super.refreshElement();

		changed |= this.implementationHelper.refresh();
		changed |= refreshBaseClasses();
		changed |= refreshIcon();
		changed |= refreshTagDefinitions();
		
		return changed;
	}
	
	@Override
	protected void addReachableObjects(UmlElementCollector collector) {
		super.addReachableObjects(collector);

		collector.add(this.tagDefinitions);
		this.implementationHelper.addReachableElements(collector);
	}
	
	@Override
	public List<UmlMetaclass> getPossibleNamespaceClasses() {
		return  NamespaceHierarchyInfo.getInstance().getPossibleNamespaceClasses(getMetaclass());
	}
	
	@Override
	public final UmlMetaclass getMetaclass() {
		return UmlMetaclass.fromRuntimeInterface(IUmlStereotype.class);
	}
	
	// ### IUmlGeneralizableElement interface implementation

	@Override
	public final boolean isRoot() {
		return this.implementationHelper.isRoot();
	}

	@Override
	public final void setRoot(boolean isRoot) {
		this.implementationHelper.setRoot(isRoot);
	}

	@Override
	public final boolean isLeaf() {
		return this.implementationHelper.isLeaf();
	}

	@Override
	public final void setLeaf(boolean isLeaf) {
		this.implementationHelper.setLeaf(isLeaf);
	}

	@Override
	public final boolean isAbstract() {
		return this.implementationHelper.isAbstract();
	}

	@Override
	public final void setAbstract(boolean isAbstract) {
		this.implementationHelper.setAbstract(isAbstract);
	}

	@Override
	public final List<IUmlGeneralization> getGeneralizations() {
		return this.implementationHelper.getGeneralizations();
	}

	@Override
	public final List<IUmlGeneralization> getSpecializations() {
		return this.implementationHelper.getSpecializations();
	}

	@Override
	public final void addGeneralization(IUmlGeneralization generalization) {
		this.implementationHelper.addGeneralization(generalization);
	}

	@Override
	public final void addSpecialization(IUmlGeneralization generalization) {
		this.implementationHelper.addSpecialization(generalization);
	}

	@Override
	public boolean isParentOf(IUmlGeneralizableElement generalizableElement) {
		return this.implementationHelper.isParentOf(generalizableElement);
	}

	@Override
	public final List<IUmlGeneralizableElement> getParents() {
		return this.implementationHelper.getParents();
	}

	@Override
	public final List<IUmlGeneralizableElement> getAllParents() {
		return this.implementationHelper.getAllParents();
	}

	@Override
	public List<IUmlGeneralizableElement> getAbstractParents() {
		return this.implementationHelper.getAbstractParents();
	}

	@Override
	public List<IUmlGeneralizableElement> getAllAbstractParents() {
		return this.implementationHelper.getAllAbstractParents();
	}

	@Override
	public final List<IUmlGeneralization> detectGeneralizationCycle() {
		return this.implementationHelper.detectGeneralizationCycle();
	}
	
	// ### IUmlStereotype interface implementation

	@Override
	public final boolean isPredefined() {
		// Instances of this class are never predefined, which is why getPredefinedType returns
		// null.
		return false;
	}

	@Override
	public final UmlPredefinedStereotypeKind getPredefinedType() {
		return null;
	}

	@Override
	public final List<UmlMetaclass> getBaseClasses() {
		// Read-only view, so changes must go through addBaseClass/removeBaseClass to reach storage
		// and observers.
		return Collections.unmodifiableList(this.baseClasses);
	}

	private boolean refreshBaseClasses() {
		List<UmlMetaclass> refreshedBaseClasses = ((UmlStereotypeBaseFactory) getBaseFactory())
				.loadBaseClasses(getElementBase());
		// When the reloaded list holds equal objects, the existing list is kept and no change is
		// reported.
		if (containEqualObjects(refreshedBaseClasses, this.baseClasses)) {
			return false;
		}

		this.baseClasses = refreshedBaseClasses;
		return true;
	}
	
	@Override
	public final void addBaseClass(final UmlMetaclass baseClass) {
		Assertions.assertNotNull(baseClass, "The argument 'baseClass' must not be null!");

		// execute returns false when the base class was already present, and undo removes it
		// again.
		executeCommand(new AbstractCommand() {
			@Override
			protected boolean execute() {
				return addBaseClassImpl(baseClass);
			}

			protected void undo() {
				removeBaseClassImpl(baseClass);
			}
		});
	}

	/**
	 * Duplicate guard: returns false without touching storage, the list or observers.
	 */
	private boolean addBaseClassImpl(UmlMetaclass baseClass) {
		if (this.baseClasses.contains(baseClass)) {
			return false;
		}

		((UmlStereotypeBaseFactory) getBaseFactory()).addBaseClass(getElementBase(), baseClass);
		this.baseClasses.add(baseClass);
		// Notifies after storage and the list are updated, so observers see the new state.
		notifyObservers(new BaseClassAddedHint(baseClass));
		return true;
	}

	@Override
	public final void removeBaseClass(final UmlMetaclass baseClass) {
		Assertions.assertNotNull(baseClass, "The argument 'baseClass' must not be null!");

		// Mirror of addBaseClass: undo re-adds the removed base class.
		executeCommand(new AbstractCommand() {
			@Override
			protected boolean execute() {
				return removeBaseClassImpl(baseClass);
			}

			protected void undo() {
				addBaseClassImpl(baseClass);
			}
		});
	}

	private boolean removeBaseClassImpl(UmlMetaclass baseClass) {
		if (!this.baseClasses.contains(baseClass)) {
			return false;
		}

		((UmlStereotypeBaseFactory) getBaseFactory()).removeBaseClass(getElementBase(), baseClass);
		this.baseClasses.remove(baseClass);
		notifyObservers(new BaseClassRemovedHint(baseClass));
		return true;
	}

	@Override
	public final boolean isBaseClassAllowed(UmlMetaclass baseClass) {
		// Only metaclasses for model element interfaces that are not pseudo elements can be base
		// classes.
		if (!IUmlModelElement.class.isAssignableFrom(baseClass.getRuntimeInterface())) {
			return false;
		}
		if (PseudoModelElement.class.isAssignableFrom(baseClass.getRuntimeInterface())) {
			return false;
		}

		// With no parents, any remaining metaclass is allowed. With parents, at least one
		// stereotype parent must list it or list a metaclass assignable from it; non-stereotype
		// parents are skipped, so a stereotype with only such parents allows nothing.
		if (getParents().isEmpty()) {
			return true;
		}

		for (IUmlGeneralizableElement parent : getParents()) {
			if(!(parent instanceof IUmlStereotype)) {
				continue;
			}
			
			List<UmlMetaclass> parentBaseClasses = ((IUmlStereotype) parent).getBaseClasses();

			if (parentBaseClasses.contains(baseClass)) {
				return true;
			}

			for (UmlMetaclass parentBaseClass : parentBaseClasses) {
				// Example: a parent whose base class is assignable from the candidate permits the
				// candidate, even though the parent does not list it directly.
				if (parentBaseClass.isAssignableFrom(baseClass)) {
					return true;
				}
			}
		}
		
		return false;
	}

	@Override
	public final boolean isBaseClassAssigned(UmlMetaclass metaclass) {
		for (UmlMetaclass baseClass : getBaseClasses()) {
			// True if the metaclass equals any base class or is assignable to one.
			if (baseClass.isAssignableFrom(metaclass)) {
				return true;
			}
		}

		return false;
	}

	@Override
	public final boolean isAssignableTo(IUmlModelElement modelElement) {
		for (UmlMetaclass baseClass : getBaseClasses()) {
			// Checks the element's concrete runtime class against each base class's runtime
			// interface.
			if (baseClass.getRuntimeInterface().isAssignableFrom(modelElement.getClass())) {
				return true;
			}
		}

		return false;
	}

	@Override
	public final List<IUmlTagDefinition> getDefinedTags() {
		loadTagDefinitionsIfNotYetLoaded();

		return this.tagDefinitions.getElementList();
	}

	@Override
	public final List<IUmlTagDefinition> getAllDefinedTags() {
		// Starts with this stereotype's own tags, then appends each stereotype parent's full
		// inherited set, which recurses up the hierarchy; addAllTagDefinitions skips tags already
		// present.
		List<IUmlTagDefinition> tags = new ArrayList<IUmlTagDefinition>(getDefinedTags());

		for (IUmlGeneralizableElement generalizableElement : getParents()) {
			if(!(generalizableElement instanceof IUmlStereotype)) {
				continue;
			}
			
			addAllTagDefinitions(((IUmlStereotype) generalizableElement), tags);
		}

		return tags;
	}

	private void addAllTagDefinitions(IUmlStereotype stereotype, List<IUmlTagDefinition> tagDefinitions) {
		for (IUmlTagDefinition derivedTag : stereotype.getAllDefinedTags()) {
			if (!tagDefinitions.contains(derivedTag)) {
				tagDefinitions.add(derivedTag);
			}
		}
	}

	public final void addDefinedTag(final IUmlTagDefinition tagDefinition) {
		Assertions.assertNotNull(tagDefinition, "The argument 'tagDefinition' must not be null!");
		// A tag that any stereotype already owns is rejected, this one included; a tag with no
		// owner or a non-stereotype owner is accepted.
		Assertions.assertState((tagDefinition.getElementOwner() == null)
				|| !(tagDefinition.getElementOwner() instanceof IUmlStereotype), "This tag definition is already assigned to '" + tagDefinition.getElementOwner()
						+ "'!");

		executeCommand(new AbstractCommand() {
			
			@Override
			protected boolean execute() {
				return addDefinedTagImpl(tagDefinition); 
			}
			
			@Override
			protected void undo() {
				removeDefinedTagImpl(tagDefinition);
			}
		});
	}

	private boolean addDefinedTagImpl(IUmlTagDefinition tagDefinition) {
		// Loads first so that a tag which is stored but not yet loaded is found by containsElement
		// and not inserted twice.
		loadTagDefinitionsIfNotYetLoaded();
		
		if (this.tagDefinitions.containsElement(tagDefinition)) {
			return false;
		}
		
		((UmlStereotypeBaseFactory) getBaseFactory()).addTagDefinition(getElementBase(), tagDefinition.getElementBase());
		
		// Sets the tag's back-reference to this stereotype only after storage and the container
		// hold it.
		this.tagDefinitions.insertElement(tagDefinition);
		((UmlTagDefinition) tagDefinition).setStereotype(this);
		
		return true;
	}

	@Override
	public final void removeDefinedTag(final IUmlTagDefinition tagDefinition) {
		// Loads before the command runs; removeDefinedTagImpl loads again, so undo and redo work
		// whatever the state.
		loadTagDefinitionsIfNotYetLoaded();
		
		executeCommand(new AbstractCommand() {
			
			@Override
			protected boolean execute() {
				return removeDefinedTagImpl(tagDefinition); 
			}
			
			@Override
			protected void undo() {
				addDefinedTagImpl(tagDefinition);
			}
		});
	}

	private boolean removeDefinedTagImpl(IUmlTagDefinition tagDefinition) {
		loadTagDefinitionsIfNotYetLoaded();
		
		if (!this.tagDefinitions.containsElement(tagDefinition)) {
			return false;
		}
		
		((UmlTagDefinition) tagDefinition).setStereotype(null);

		((UmlStereotypeBaseFactory) getBaseFactory()).removeTagDefinition(getElementBase(), tagDefinition.getElementBase());
		
		this.tagDefinitions.removeElement(tagDefinition);
		
		return true;
	}

	private void loadTagDefinitionsIfNotYetLoaded() {
		if (this.tagDefinitionsAreLoaded) {
			return;
		}

		// Sets the flag before refreshing, because refreshTagDefinitions returns early while the
		// flag is false.
		this.tagDefinitionsAreLoaded = true;
		refreshTagDefinitions();
	}

	private boolean refreshTagDefinitions() {
		if (!this.tagDefinitionsAreLoaded) {
			return false;
		}

		// The base factory yields stored tag handles, and the element factory resolves them into
		// tag definition elements.
		List<IUmlTagDefinition> refreshedTagDefinitions =
				getElementFactory().loadElements(
						((UmlStereotypeBaseFactory) getBaseFactory()).loadTagDefinitions(getElementBase()));

		// The container is rebuilt only when checkChanges reports a difference. The new list is
		// sorted with modelElementComparator, so after a refresh the order follows the comparator,
		// not insertion order.
		if (checkChanges(this.tagDefinitions.getElementList(), refreshedTagDefinitions)) {
			this.tagDefinitions.removeAll();
			this.tagDefinitions.insertElements(refreshedTagDefinitions);
			this.tagDefinitions.sort(modelElementComparator);
			
			return true;
		}

		return false;
	}
	
	@Override
	public UmlGeometry getIcon() {
		return this.geometry;
	}

	private boolean refreshIcon() {
		UmlGeometry refreshedGeometry = ((UmlStereotypeBaseFactory) getBaseFactory()).loadIcon(getElementBase());

		// Null-safe comparison: both null or equal geometries count as unchanged.
		if((refreshedGeometry == null) && (this.geometry == null)) {
			return false;
		}
		
		if((refreshedGeometry != null) && (this.geometry != null) && refreshedGeometry.equals(this.geometry)) {
			return false;
		}
		
		this.geometry = refreshedGeometry;
		return true;
	}

	@Override
	public void setIcon(final UmlGeometry geometry) {
		// Captures the current icon before the command runs, so undo can restore it.
		final UmlGeometry oldGeometry = getIcon();

		executeCommand(new AbstractCommand() {
			
			@Override
			protected boolean execute() {
				return setIconImpl(geometry);
			}
			
			protected void undo() {
				setIconImpl(oldGeometry);
			}
		});
	}

	private boolean setIconImpl(UmlGeometry geometry) {
		// Compares by reference, unlike refreshIcon's equals check, so a distinct but equal
		// geometry is still stored and notified.
		if (this.geometry == geometry) {
			return false;
		}

		this.geometry = geometry;

		((UmlStereotypeBaseFactory) getBaseFactory()).storeIcon(getElementBase(), this.geometry);

		notifyObservers(new IUmlStereotype.IconChangedHint());

		return true;
	}

	@Override
	protected void doCheckConsistency(List<UmlWellformednessError> errors) {
		super.doCheckConsistency(errors);

		checkStereotypeName(errors);
		checkBaseClasses(errors);
		
		this.implementationHelper.checkConsistency(errors);
	}
	
	private void checkStereotypeName(List<UmlWellformednessError> errors) {
		// Adds at most one error, because the loop stops at the first metaclass whose simple name
		// matches the stereotype's name.
		for(UmlMetaclass metaclass : UmlMetaclass.getAllClasses()) {
			if(getName().equals(metaclass.getSimpleMetaclassName())) {
				errors.add(new UmlWellformednessError(this, UmlWellformednessErrorKind.INVALID_STEREOTYPE_NAME_ERROR));
				break;
			}
		}
	}
	
	private void checkBaseClasses(List<UmlWellformednessError> errors) {
		// Adds one error when there are no base classes; otherwise adds one error for each base
		// class that isBaseClassAllowed rejects.
		if(getBaseClasses().isEmpty()) {
			errors.add(new UmlWellformednessError(this, UmlWellformednessErrorKind.STEREOTYPE_NO_BASE_CLASS_ERROR));
		}
		else {
			for(UmlMetaclass baseClass : getBaseClasses()) {
				if(!isBaseClassAllowed(baseClass)) {
					errors.add(new UmlWellformednessError(this, UmlWellformednessErrorKind.INVALID_STEREOTYPE_BASE_CLASS_ERROR));
				}
			}
		}
	}

	// ### UmlModelElement overrides
	
	@Override
	protected void addDependentElementsForDeletion(List<IUmlElement> elements) {
		super.addDependentElementsForDeletion(elements);
		
		// Tag definitions are deleted along with the stereotype; addContainedElements reports them
		// as contained too.
		elements.addAll(getDefinedTags());
	}
	
	@Override
	protected void addOutgoingRelationships(List<IUmlRelationship> relationships) {
		super.addOutgoingRelationships(relationships);
		
		// Generalizations count as outgoing relationships and specializations (below) as incoming
		// ones.
		relationships.addAll(getGeneralizations());
	}
	
	@Override
	protected void addIncomingRelationships(List<IUmlRelationship> relationships) {
		super.addIncomingRelationships(relationships);
		
		relationships.addAll(getSpecializations());
	}
	
	@Override
	protected void addContainedElements(List<IUmlModelElement> containedElements) {
		super.addContainedElements(containedElements);
		
		containedElements.addAll(getDefinedTags());
	}
}
