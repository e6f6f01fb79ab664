/*
 * Gives every UML model element its shared state and behaviour on top of a persisted element base.
 * It keeps a cached name, documentation and derived flag, plus lazily loaded links and containers:
 * namespace ownership, package imports, state machines, residences, stereotypes, tagged values,
 * constraint and comment relationships, dependencies, the template binding and parameters, flows
 * and assigned diagrams. Each collection has a loaded flag: getters call a loadXIfNotYetLoaded
 * method that sets the flag and then calls refreshX, and refreshElement reruns every refresh and
 * ORs their change results. Public mutators wrap a private Impl method in an AbstractCommand
 * passed to executeCommand, whose undo calls the inverse Impl with a value captured beforehand.
 * Overridable hooks such as addContainedElements and doCheckConsistency set a WasCalled flag that
 * the final caller resets before the call and asserts afterwards, so an override that skips super
 * fails loudly.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActivityGraph;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.foundation.core.Autonomous;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAnnotatedElementRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBinding;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstrainedElementRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementResidence;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFlow;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElementFeaturingActivityGraphs;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElementFeaturingTemplateParameters;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlTemplateArgument;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlTemplateParameter;
import com.quadetro.aris.common.uml.metamodel.foundation.core.PseudoModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessError;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessErrorKind;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlProfile;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTaggedValue;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlElementImport;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.model.behavior.UmlStateMachine;
import com.quadetro.aris.common.uml.model.core.base.UmlModelElementBaseFactory;
import com.quadetro.aris.common.uml.properties.UmlResourceBundle;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.commands.AbstractCommand;
import com.quadetro.utils.graph.CycleDetector;
import com.quadetro.utils.graph.SuccessorAccess;
import com.quadetro.utils.iterators.Iterators;
import com.quadetro.utils.iterators.ObjectFilter;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Basisklasse für alle Modellelemente in UML.
 */
public abstract class UmlModelElement extends UmlElement implements IUmlModelElement
{
	/**
	 * Vergleicht Modellelemente nach ihrer Bezeichnung in lexikografischer
	 * Reihenfolge.
	 */
	protected static class ModelElementComparator implements Comparator
	{
		/**
		 * {@inheritDoc}
		 */
		@Override
		public int compare(Object object1, Object object2)
		{
			// Orders by toString(false), which is the display name with CR/LF removed, using
			// case-sensitive String.compareTo: "/b" (a derived element) sorts before "a" because
			// '/' precedes letters, and "Z" sorts before "a". Both arguments must be
			// IUmlModelElement or the casts throw ClassCastException.
			return ((IUmlModelElement) object1).toString(false).compareTo(
					((IUmlModelElement) object2).toString(false));
		}
	}

	/**
	 * One stateless comparator, shared by all instances, used to sort state machines, tagged
	 * values, stereotype lists and allowed tag definitions.
	 */
	protected static ModelElementComparator modelElementComparator = new ModelElementComparator();

	/**
	 * Successor function for CycleDetector: each node's only successor is its namespace, so the
	 * graph walked is the chain of owning namespaces, and a cycle means the chain leads back to an
	 * element already on it.
	 */
	private static class NamespaceAccess implements SuccessorAccess
	{
		/**
		 * {@inheritDoc}
		 */
		@Override
		public Iterator getSuccessors(Object currentNode)
		{
			// No namespace yields an empty iterator, which ends the chain; otherwise a
			// single-element iterator holds the namespace. Every node passed in must be a
			// UmlModelElement for the casts to succeed.
			return (((UmlModelElement) currentNode).getNamespace() == null) ? (Iterator) Iterators
					.createEmptyIterator()
					: Iterators.createSingleIterator(((UmlModelElement) currentNode).getNamespace());
		}
	}

	/**
	 * Stateless, so a single static instance serves the cycleDetector of every element.
	 */
	private static NamespaceAccess namespaceAccess = new NamespaceAccess();

	/**
	 * Zum Filtern von gültigen/erlaubten Stereotypen.
	 */
	private static class StereotypeFilter implements ObjectFilter
	{
		/**
		 * The element whose metaclass decides which stereotypes may be assigned.
		 */
		private IUmlModelElement modelElement;

		/**
		 * Constructor.
		 * 
		 * @param modelElement
		 *            Element, zu dem ein Stereotyp zuzuordnen ist.
		 */
		public StereotypeFilter(IUmlModelElement modelElement)
		{
			this.modelElement = modelElement;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public boolean canUseObject(Object object)
		{
			// Predefined stereotype kinds pass when assignable to the element; stereotype objects
			// pass only if they are not abstract and are assignable; any other object is rejected.
			if (object instanceof UmlPredefinedStereotypeKind)
				return (((UmlPredefinedStereotypeKind) object).isAssignableTo(this.modelElement));

			if (object instanceof IUmlStereotype)
			{
				IUmlStereotype stereotype = (IUmlStereotype) object;

				if (stereotype.isAbstract())
					return (false);
				return (stereotype.isAssignableTo(this.modelElement));
			}
			else
				return (false);
		}
	}

	/**
	 * Zum Filtern von Stereotypen, die zu den angewendeten Profilen des
	 * Modells gehören.
	 */
	private static class ProfileStereotypeFilter extends StereotypeFilter
	{
		/**
		 * Stays empty when the element has no model, and canUseObject treats an empty list as "no
		 * profile filtering".
		 */
		private List appliedProfiles = Collections.EMPTY_LIST;

		/**
		 * Constructor.
		 * 
		 * @param modelElement
		 *            Element, zu dem ein Stereotyp zuzuordnen ist.
		 */
		public ProfileStereotypeFilter(IUmlModelElement modelElement)
		{
			super(modelElement);

			// The applied profiles are read once, when the filter is built, so a filter instance
			// does not see profiles applied later.
			IUmlModel model = modelElement.getModel();

			if (model != null)
				this.appliedProfiles = model.getAllAppliedProfiles();
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public boolean canUseObject(Object object)
		{
			// The base checks (kind, abstractness, assignability) must pass before profile
			// membership is even considered.
			if (super.canUseObject(object) == false)
				return (false);

			// Without applied profiles every stereotype accepted by the base filter is allowed.
			if (this.appliedProfiles.isEmpty())
				return (true); // keine Filterung

			// Objects reaching this point were accepted by the base filter; in
			// addAssignableStereotypes they come from the stereotype pool.
			IUmlStereotype stereotype = (IUmlStereotype) object;
			// Predefined stereotypes belong to no profile and are never restricted by the applied
			// profiles.
			if (stereotype.isPredefined())
				return (true);

			// A user-defined stereotype passes only when its direct namespace is a profile in the
			// applied list; one nested in a package inside a profile has that package as namespace
			// and is rejected.
			return ((stereotype.getNamespace() instanceof IUmlProfile)
					&& this.appliedProfiles.contains(stereotype.getNamespace()));
		}
	}

	/**
	 * Rooted at this element and following namespaceAccess, so detectNamespaceCycle inspects
	 * exactly this element's chain of owners.
	 */
	private CycleDetector cycleDetector = new CycleDetector(this, UmlModelElement.namespaceAccess);

	// Kennzeichen, ob die Methode doCheckConsistency() aufgerufen wurde
	private boolean doCheckConsistencyWasCalled = false;

	// Kennzeichen, ob die Methode addInvalidTemplateParameterRelationships()
	// aufgerufen wurde
	private boolean addInvalidTemplateParameterRelationshipsWasCalled = false;

	// Kennzeichen, ob addIncomingRelationships() bzw. addOutgoingRelationships() aufgerufen wurde
	private boolean addRelationshipsWasCalled = false;

	// Kennzeichen, ob die Methode addDependentElementsForTextualRepresentation() aufgerufen wurde
	private boolean addDependentElementsForTextualRepresentationWasCalled;

	// Kennzeichen, ob die Methode addContainedElements() aufgerufen wurde
	private boolean addContainedElementsWasCalled = false;

	/**
	 * Built once per element with this element as target, and reused each time assignable
	 * predefined stereotypes are determined.
	 */
	private StereotypeFilter stereotypeFilter = new StereotypeFilter(this);

	/**
	 * Cached name, empty until refreshName reads it for an existing element or setName changes it;
	 * new elements start empty.
	 */
	private String name = "";

	/**
	 * Cached documentation, filled by refreshDocumentation for existing elements and by
	 * setDocumentation afterwards.
	 */
	private String documentation = "";

	/**
	 * Cached derived flag; when true, display names are prefixed with "/".
	 */
	private boolean isDerived = false;

	/**
	 * Link to the ownership relationship that places this element in its namespace; getNamespace
	 * goes through this relationship instead of storing the namespace directly.
	 */
	private UmlModelElementLink<IUmlElementOwnership> nestingToNamespace = new UmlModelElementLink<IUmlElementOwnership>(
			this, NamespaceChangedHint.class);

	/**
	 * Every loaded flag follows one rule: false means the collection has not yet been read from
	 * the element base, and the matching refresh method returns false without reading while it is
	 * false.
	 */
	private boolean nestingToNamespaceIsLoaded = false;

	private UmlModelElementContainer<IUmlElementImport> elementImportsFromPackages = new UmlModelElementContainer<IUmlElementImport>(
			this, ElementImportFromPackageAddedHint.class, ElementImportFromPackageRemovedHint.class);

	private boolean elementImportsFromPackagesAreLoaded = false;

	/**
	 * Kept sorted by display name: both addStateMachineImpl and refreshStateMachines sort after
	 * inserting.
	 */
	private UmlModelElementContainer<IUmlStateMachine> stateMachines = new UmlModelElementContainer<IUmlStateMachine>(
			this,
			IUmlModelElementFeaturingActivityGraphs.StateMachineAddedHint.class,
			IUmlModelElementFeaturingActivityGraphs.StateMachineRemovedHint.class);

	private boolean stateMachinesAreLoaded = false;

	private UmlModelElementContainer<IUmlElementResidence> targetElementResidences = new UmlModelElementContainer<IUmlElementResidence>(
			this, ContainerAddedHint.class, ContainerRemovedHint.class);

	private boolean targetElementResidencesAreLoaded = false;

	/**
	 * Stereotypes stored as elements of their own in the base; predefined ones are held apart in
	 * predefinedStereotypes, and getStereotypes merges the two.
	 */
	private UmlModelElementContainer<IUmlStereotype> persistentStereotypes = new UmlModelElementContainer<IUmlStereotype>(
			this, StereotypeAddedHint.class, StereotypeRemovedHint.class);

	private boolean peristentStereotypesAreLoaded = false;

	/**
	 * Predefined stereotypes, persisted only as kinds and turned into objects by the element
	 * factory when loaded.
	 */
	private UmlModelElementContainer<IUmlStereotype> predefinedStereotypes = new UmlModelElementContainer<IUmlStereotype>(
			this, StereotypeAddedHint.class, StereotypeRemovedHint.class);

	private boolean predefinedStereotypesAreLoaded = false;

	private UmlModelElementContainer<IUmlTaggedValue> taggedValues = new UmlModelElementContainer<IUmlTaggedValue>(
			this, TaggedValueAddedHint.class, TaggedValueRemovedHint.class);

	private boolean taggedValuesAreLoaded = false;

	private UmlModelElementContainer<IUmlConstrainedElementRelationship> constraintRelationships = new UmlModelElementContainer<IUmlConstrainedElementRelationship>(
			this, ConstraintRelationshipAddedHint.class, ConstraintRelationshipRemovedHint.class);

	private boolean constraintRelationshipsLoaded = false;

	private UmlModelElementContainer<IUmlAnnotatedElementRelationship> commentRelationships = new UmlModelElementContainer<IUmlAnnotatedElementRelationship>(
			this, AnnotatedElementRelationshipToCommentAddedHint.class,
			AnnotatedElementRelationshipToCommentRemovedHint.class);

	private boolean commentRelationshipsLoaded = false;

	/**
	 * Ordinary dependencies where this element is the client; a binding is kept in
	 * bindingToTemplate instead, and getClientDependencies appends it.
	 */
	private UmlModelElementContainer<IUmlDependency> clientDependencies = new UmlModelElementContainer<IUmlDependency>(
			this, ClientDependencyAddedHint.class, ClientDependencyRemovedHint.class);

	private boolean clientDependenciesAreLoaded = false;

	private UmlModelElementContainer<IUmlDependency> supplierDependencies = new UmlModelElementContainer<IUmlDependency>(
			this, SupplierDependencyAddedHint.class, SupplierDependencyRemovedHint.class);

	private boolean supplierDependenciesAreLoaded = false;

	/**
	 * At most one binding per element, enforced by the assertion in addClientDependency.
	 */
	private UmlModelElementLink<IUmlBinding> bindingToTemplate = new UmlModelElementLink<IUmlBinding>(
			this, IUmlModelElementFeaturingTemplateParameters.BindingChangedHint.class);

	private boolean bindingToTemplateIsLoaded = false;

	/**
	 * The relationship that makes this element a parameter of some template; empty when the
	 * element is not a template parameter.
	 */
	private UmlModelElementLink<IUmlTemplateParameter> templateRelationship = new UmlModelElementLink<IUmlTemplateParameter>(
			this, TemplateChangedHint.class);

	private boolean templateRelationshipIsLoaded = false;

	/**
	 * Parameters this element owns as a template, in positional order that setPosition can change.
	 */
	private UmlModelElementContainer<IUmlTemplateParameter> templateParameters = new UmlModelElementContainer<IUmlTemplateParameter>(
			this, IUmlModelElementFeaturingTemplateParameters.TemplateParameterAddedHint.class,
			IUmlModelElementFeaturingTemplateParameters.TemplateParameterRemovedHint.class,
			IUmlModelElementFeaturingTemplateParameters.TemplateParameterPositionChangedHint.class);

	private boolean templateParametersAreLoaded = false;

	/**
	 * Reused by every consistency check: checkConsistency clears it and returns an unmodifiable
	 * view, so a list returned earlier shows the new results after the next check.
	 */
	private List<UmlWellformednessError> wellformednessErrors = new ArrayList<UmlWellformednessError>();

	private UmlModelElementContainer<IUmlFlow> sourceFlows = new UmlModelElementContainer<IUmlFlow>(
			this, SourceFlowAddedHint.class, SourceFlowRemovedHint.class);

	private boolean sourceFlowsAreLoaded = false;

	private UmlModelElementContainer<IUmlFlow> targetFlows = new UmlModelElementContainer<IUmlFlow>(
			this, TargetFlowAddedHint.class, TargetFlowRemovedHint.class);

	private boolean targetFlowsAreLoaded = false;

	/**
	 * Descriptors of diagrams linked to this element; refreshAssignedDiagrams replaces the whole
	 * list instead of editing it.
	 */
	private List<UmlDiagramDescriptor> assignedDiagrams = new ArrayList<UmlDiagramDescriptor>();

	private boolean assignedDiagramsLoaded = false;

	/**
	 * Root flag read from the base in the constructor and in refreshElement, with no lazy loading.
	 */
	private boolean isRootElement = false;

	/**
	 * Constructor.
	 * 
	 * @param elementDescriptor
	 *            zur Objektinitialisierung.
	 */
	public UmlModelElement(UmlElementDescriptor elementDescriptor)
	{
		// The superclass constructor must run first because the base factory and element base used
		// below come from it.
		super(elementDescriptor);

		// Pseudo model elements skip all loading; only a new one marks its diagram list as loaded,
		// and its other loaded flags stay false.
		if (this instanceof PseudoModelElement)
		{
			if (elementDescriptor.isNewElement())
				this.assignedDiagramsLoaded = true;
			return;
		}

		// Nothing of a new element is persisted yet, so the empty containers and links are already
		// correct and marking them loaded avoids any later read from the base.
		if (elementDescriptor.isNewElement())
		{
			this.nestingToNamespaceIsLoaded = true;
			this.elementImportsFromPackagesAreLoaded = true;
			this.stateMachinesAreLoaded = true;
			this.targetElementResidencesAreLoaded = true;
			this.taggedValuesAreLoaded = true;
			this.constraintRelationshipsLoaded = true;
			this.commentRelationshipsLoaded = true;
			this.clientDependenciesAreLoaded = true;
			this.supplierDependenciesAreLoaded = true;
			this.bindingToTemplateIsLoaded = true;
			this.templateRelationshipIsLoaded = true;
			this.templateParametersAreLoaded = true;
			this.sourceFlowsAreLoaded = true;
			this.targetFlowsAreLoaded = true;
			this.peristentStereotypesAreLoaded = true;
			this.predefinedStereotypesAreLoaded = true;
			this.assignedDiagramsLoaded = true;
		}
		else
		{
			// For an existing element the scalar values are read eagerly, while every collection
			// waits for its first getter.
			refreshName();
			refreshDocumentation();
			refreshIsDerived();
		}
		// The root flag is read for both new and existing elements, but not for pseudo model
		// elements, which returned above.
		refreshIsRootElement();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getTypeName()
	{
		// An element without a metaclass reports an empty type name instead of failing.
		if (getMetaclass() == null)
			return ("");
		return (getMetaclass().getSimpleMetaclassName());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IGUID getGUID()
	{
		return (getElementBase().getGUID());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getName()
	{
		return (this.name);
	}

	/**
	 * Returns whether the name changed, so refreshElement can tell if anything was reloaded;
	 * equals is called on the loaded value, so the factory must not return null.
	 */
	private boolean refreshName()
	{
		String name = ((UmlModelElementBaseFactory) getBaseFactory()).loadName(getElementBase());

		if (name.equals(this.name) == true)
			return (false);

		this.name = name;
		return (true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getName(Locale locale)
	{
		// Localized names are not cached: each call reads from the element base for the given
		// locale.
		return (((UmlModelElementBaseFactory) getBaseFactory()).loadName(getElementBase(), locale));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void setName(String name)
	{
		// The null check runs before a command is created, so a rejected call leaves nothing to
		// undo.
		Assertions.assertNotNull(name, "The argument 'name' must not be null!");

		// Captured before execution so undo restores the name that held before this command, not
		// whatever is current at undo time.
		final String oldName = getName();

		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				return (setNameImpl(name));
			}

			protected void undo()
			{
				setNameImpl(oldName);
			}
		});
	}

	private boolean setNameImpl(String name)
	{
		// An unchanged name returns false without storing or notifying, and that false is what the
		// command's execute reports.
		if (getName().equals(name))
			return (false);

		// The cache is updated first, then the base, and observers are notified last, so they read
		// the new value through getName.
		this.name = name;
		((UmlModelElementBaseFactory) getBaseFactory()).storeName(getElementBase(), name);

		notifyObservers(new IUmlModelElement.NameChangedHint());
		return (true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setName(final String name, final Locale locale)
	{
		// The previous localized value is read from the base for the same locale, giving undo a
		// per-locale value to restore.
		final String oldName = getName(locale);

		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				return (setNameImpl(name, locale));
			}

			protected void undo()
			{
				setNameImpl(oldName, locale);
			}
		});
	}

	private boolean setNameImpl(String name, Locale locale)
	{
		((UmlModelElementBaseFactory) getBaseFactory()).storeName(getElementBase(), name, locale);
		// Stores unconditionally and always reports a change, without comparing to the old value
		// and without notifying observers.
		return (true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getDocumentation()
	{
		return (this.documentation);
	}

	private boolean refreshDocumentation()
	{
		String documentation = ((UmlModelElementBaseFactory) getBaseFactory()).loadDescription(getElementBase());

		if (documentation.equals(this.documentation) == true)
			return (false);

		this.documentation = documentation;
		return (true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getDocumentation(Locale locale)
	{
		return (((UmlModelElementBaseFactory) getBaseFactory()).loadDescription(getElementBase(), locale));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void setDocumentation(String description)
	{
		// Same pattern as setName: null is rejected before a command exists and the old text is
		// captured for undo.
		Assertions.assertNotNull(description, "The argument 'description' must not be null!");

		final String oldDescription = getDocumentation();

		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				return (setDocumentationImpl(description));
			}

			protected void undo()
			{
				setDocumentationImpl(oldDescription);
			}
		});
	}

	private boolean setDocumentationImpl(String documentation)
	{
		// Equal text is a no-op that returns false, so neither the base nor observers are touched.
		if (documentation.equals(getDocumentation()) == true)
			return (false);

		this.documentation = documentation;
		((UmlModelElementBaseFactory) getBaseFactory()).storeDescription(getElementBase(), documentation);

		notifyObservers(new IUmlModelElement.DocumentationChangedHint());
		return (true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setDocumentation(String documentation, Locale locale)
	{
		// Reads the localized text from the base for undo; the cached documentation is not
		// involved.
		final String oldDocumentation = getDocumentation(locale);

		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				return (setDocumentationImpl(documentation, locale));
			}

			protected void undo()
			{
				setDocumentationImpl(oldDocumentation, locale);
			}
		});
	}

	private boolean setDocumentationImpl(String description, Locale locale)
	{
		((UmlModelElementBaseFactory) getBaseFactory()).storeDescription(getElementBase(), description, locale);
		// Always reports a change and sends no hint, like the localized name setter.
		return (true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isDerived()
	{
		return (this.isDerived);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setDerived(boolean isDerived)
	{
		// Captured before the command so undo can restore the flag even after other changes.
		final boolean oldIsDerived = isDerived();

		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				return (setIsDerivedImpl(isDerived));
			}

			protected void undo()
			{
				setIsDerivedImpl(oldIsDerived);
			}
		});
	}

	private boolean setIsDerivedImpl(boolean isDerived)
	{
		// Setting the same value is a no-op returning false.
		if (this.isDerived == isDerived)
			return (false);

		this.isDerived = isDerived;
		((UmlModelElementBaseFactory) getBaseFactory()).storeIsDerived(getElementBase(), isDerived);

		notifyObservers(new IUmlModelElement.IsDerivedChangedHint());
		return (true);
	}

	private boolean refreshIsDerived()
	{
		// Reloads the flag and reports whether it differs from the cached value.
		boolean isDerived = ((UmlModelElementBaseFactory) getBaseFactory()).loadIsDerived(getElementBase());

		if (isDerived == this.isDerived)
			return (false);

		this.isDerived = isDerived;
		return (true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getQualifiedName()
	{
		// Top-level namespaces and elements that are not Autonomous are named without
		// qualification.
		if (((this instanceof IUmlNamespace) && ((IUmlNamespace) this).isTopLevel())
				|| ((this instanceof Autonomous) == false))
			return (getName());

		StringBuffer buffer = new StringBuffer(getName());

		// A cycle would make the walk below endless, so in that case a cycle marker from the
		// resource bundle replaces the whole path.
		if (detectNamespaceCycle() == null)
		{
			// Each owner's name is prepended with "::" until a top-level namespace has been added
			// or the chain ends; a class C in package P in top-level model M gives "M::P::C".
			for (IUmlNamespace namespace = getNamespace(); namespace != null; namespace = namespace.getNamespace())
			{
				buffer.insert(0, "::");
				buffer.insert(0, namespace.getName());

				if (namespace.isTopLevel())
					break;
			}
		}
		else
		{
			buffer.insert(0, "::");
			buffer.insert(0, UmlResourceBundle.getBundle(getLocale()).getString("NAMESPACE_CYCLE.STR"));
		}
		return (buffer.toString());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getDisplayName()
	{
		// Only an instantiated element whose template is not itself instantiated is shown through
		// its template: binding template List with argument Integer gives "List<Integer>".
		// Everything else falls back to the plain display name.
		if (isInstantiated() && (getInstantiatedTemplate() != null)
				&& (getInstantiatedTemplate().isInstantiated() == false))
		{
			StringBuffer buffer = new StringBuffer();
			buffer.append(getInstantiatedTemplate().getDisplayName());
			appendTemplateArguments(buffer);
			return (buffer.toString());
		}
		return (getPureDisplayName());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getQualifiedDisplayName()
	{
		// When isInstantiated is true, getInstantiatedTemplate cannot return null: a self-binding
		// would need this element to have template parameters (so the supplier is a template) and
		// none at once.
		if (isInstantiated() == false)
			return (getPureQualifiedDisplayName());

		StringBuffer buffer = new StringBuffer();
		buffer.append(getInstantiatedTemplate().getQualifiedDisplayName());
		appendTemplateArguments(buffer);
		return (buffer.toString());
	}

	/**
	 * Writes the binding's arguments as "<a, b>" using their display names, and writes "<>" when
	 * the binding has no arguments. Each argument is cast to IUmlModelElement.
	 */
	private void appendTemplateArguments(StringBuffer buffer)
	{
		buffer.append('<');

		for (Iterator iter = getTemplateArguments().iterator(); iter.hasNext();)
		{
			IUmlModelElement element = (IUmlModelElement) iter.next();

			buffer.append(element.getDisplayName());

			// The separator goes only between entries, so two arguments give "<A, B>" with no
			// trailing comma.
			if (iter.hasNext() == true)
				buffer.append(", ");
		}
		buffer.append('>');
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getPureDisplayName()
	{
		StringBuffer buffer = new StringBuffer();

		// Derived elements get a leading "/", so a derived element named total shows as "/total".
		if (isDerived() == true)
			buffer.append("/");

		// An empty name is replaced by the bundle text for unnamed elements; a derived unnamed
		// element shows "/" followed by that text.
		if (getName().length() > 0)
			buffer.append(getName());
		else
			buffer.append(getResourceBundle().getString("NO_NAME.STR"));
		return (buffer.toString());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getPureQualifiedDisplayName()
	{
		// Same walk as getQualifiedName, but it uses display names, so owners that are
		// instantiated templates appear with their arguments.
		if (((this instanceof IUmlNamespace) && ((IUmlNamespace) this).isTopLevel())
				|| ((this instanceof Autonomous) == false))
			return (getPureDisplayName());

		StringBuffer buffer = new StringBuffer(getPureDisplayName());

		if (detectNamespaceCycle() == null)
		{
			for (IUmlNamespace namespace = getNamespace(); namespace != null; namespace = namespace.getNamespace())
			{
				buffer.insert(0, "::");
				buffer.insert(0, namespace.getDisplayName());

				if (namespace.isTopLevel())
					break;
			}
		}
		else
		{
			buffer.insert(0, "::");
			buffer.insert(0, UmlResourceBundle.getBundle(getLocale()).getString("NAMESPACE_CYCLE.STR"));
		}
		return (buffer.toString());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getUniqueDisplayName()
	{
		// Unique display names are the qualified display names here; subclasses may override.
		return (getQualifiedDisplayName());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IUmlModel getModel()
	{
		// Returns null when there is no implicit namespace or that namespace lies on a namespace
		// cycle, so the owner walk in getModelImpl only starts on an acyclic chain.
		if ((getImplicitNamespace() == null) || (getImplicitNamespace().detectNamespaceCycle() != null))
			return (null);

		return (getModelImpl());
	}

	private IUmlModel getModelImpl()
	{
		// Climbs element owners recursively until an IUmlModel is met; an owner that is not a
		// UmlModelElement, null included, ends the walk with null.
		if (this instanceof IUmlModel)
			return ((IUmlModel) this);
		if ((getElementOwner() instanceof UmlModelElement) == false)
			return (null);
		return (((UmlModelElement) getElementOwner()).getModelImpl());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final List<IUmlModelElement> detectNamespaceCycle()
	{
		// Delegates to the per-instance detector; null means the namespace chain is acyclic.
		return (this.cycleDetector.detectCycle());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IUmlElementOwnership getElementOwnershipToNamespace()
	{
		// The link is loaded on first access, so a never-queried existing element does not read
		// its ownership from the base.
		loadNestingToNamespaceIfNotYetLoaded();
		return (this.nestingToNamespace.getRelatedElement());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IUmlNamespace getNamespace()
	{
		// The namespace is found through the ownership relationship, so an element with no
		// ownership relationship has no namespace.
		if (getElementOwnershipToNamespace() == null)
			return (null);
		return (getElementOwnershipToNamespace().getNamespace());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final IUmlNamespace getImplicitNamespace()
	{
		// Autonomous elements use their own namespace; any other element inherits the implicit
		// namespace of its namespace context.
		if (this instanceof Autonomous)
			return getNamespace();

		// A context equal to this element is ignored, since recursing into it would never end;
		// such an element has no implicit namespace.
		if ((getNamespaceContext() != null) && (getNamespaceContext() != this))
			return (getNamespaceContext().getImplicitNamespace());
		return (null);
	}

	/**
	 * Hook deciding where non-autonomous elements look for their implicit namespace; by default it
	 * is the element's own namespace.
	 */
	protected IUmlModelElement getNamespaceContext()
	{
		return (getNamespace());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isInNamespace(IUmlNamespace namespace)
	{
		// The loop below would not terminate on a cyclic chain, hence the precondition that no
		// cycle exists.
		Assertions.assertState(detectNamespaceCycle() == null,
				"This operation must not be called if "
						+ "'detectNamespaceCycle()' returns a namespace cycle!");

		// Only strict owners are compared, by identity, so an element is never reported as being
		// in itself.
		for (IUmlNamespace container = getNamespace(); container != null; container = container.getNamespace())
			if (container == namespace)
				return (true);
		return (false);
	}

	/**
	 * {@inheritDoc}
	 */
	public List getStateMachines()
	{
		// Loaded lazily and kept sorted by display name.
		loadStateMachinesIfNotYetLoaded();
		return (this.stateMachines.getElementList());
	}

	/**
	 * {@inheritDoc}
	 */
	public void addActivityGraph(IUmlActivityGraph graph)
	{
		// Activity graphs are stored and removed exactly like state machines.
		addStateMachine(graph);
	}

	/**
	 * {@inheritDoc}
	 */
	public void addStateMachine(final IUmlStateMachine stateMachine)
	{
		// The argument is cast to UmlStateMachine inside the command, so any other implementation
		// fails only when the command executes.
		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				return (addStateMachineImpl((UmlStateMachine) stateMachine));
			}

			protected void undo()
			{
				removeStateMachineImpl((UmlStateMachine) stateMachine);
			}
		});
	}

	/**
	 * A state machine already present is a no-op returning false; otherwise it is persisted, given
	 * this element as context, inserted and the list resorted.
	 */
	private boolean addStateMachineImpl(UmlStateMachine stateMachine)
	{
		loadStateMachinesIfNotYetLoaded();

		if (this.stateMachines.containsElement(stateMachine))
			return (false);

		((UmlModelElementBaseFactory) getBaseFactory()).addStateMachine(getElementBase(), stateMachine.getElementBase());

		stateMachine.setContext(this);
		this.stateMachines.insertElement(stateMachine);
		this.stateMachines.sort(modelElementComparator);
		return (true);
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeActivityGraph(IUmlActivityGraph graph)
	{
		removeStateMachine(graph);
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeStateMachine(final IUmlStateMachine stateMachine)
	{
		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				return (removeStateMachineImpl((UmlStateMachine) stateMachine));
			}

			protected void undo()
			{
				addStateMachineImpl((UmlStateMachine) stateMachine);
			}
		});
	}

	/**
	 * The reverse of addStateMachineImpl: removal from the base, clearing the context, then
	 * removal from the container.
	 */
	private boolean removeStateMachineImpl(UmlStateMachine stateMachine)
	{
		loadStateMachinesIfNotYetLoaded();

		if (this.stateMachines.containsElement(stateMachine) == false)
			return (false);

		((UmlModelElementBaseFactory) getBaseFactory()).removeStateMachine(getElementBase(), stateMachine.getElementBase());

		stateMachine.setContext(null);
		this.stateMachines.removeElement(stateMachine);
		return (true);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasStateMachine(IUmlStateMachine stateMachine)
	{
		loadStateMachinesIfNotYetLoaded();
		return (this.stateMachines.containsElement(stateMachine));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String toString()
	{
		// The default text is the unqualified form, which is also the sort key of
		// modelElementComparator.
		return (toString(false));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String toString(boolean qualify)
	{
		// Line breaks are stripped so that multi-line names print on one line.
		return (ATextHelper.removeCrLf(getModelElementString(qualify)));
	}

	/**
	 * Liefert einen Text, der die Repräsentation beschreibt.
	 * 
	 * @param qualify
	 *            <code>true</code>, wenn der Name des Elements um den
	 *            Pfadnamen zu ergänzen ist.
	 * @return die Beschreibung.
	 */
	protected String getModelElementString(boolean qualify)
	{
		// Subclasses override this to change the text, while toString keeps removing line breaks
		// on top of it.
		StringBuffer buffer = new StringBuffer();

		if (qualify == true)
			buffer.append(getQualifiedDisplayName());
		else
			buffer.append(getDisplayName());
		return (buffer.toString());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void addDependentElementsForDeletion(List<IUmlElement> elements)
	{
		// The superclass entries come first; then every relationship that references this element,
		// including the template binding via getClientDependencies, is gathered with it for
		// deletion.
		super.addDependentElementsForDeletion(elements);

		elements.addAll(getElementImportsFromPackages());
		elements.addAll(getElementResidencesToContainers());
		elements.addAll(getConstrainedElementRelationshipsToConstraints());
		elements.addAll(getAnnotatedElementRelationshipsToComments());
		elements.addAll(getClientDependencies());
		elements.addAll(getSupplierDependencies());
		elements.addAll(getTemplateParameters());
		elements.addAll(getTaggedValues());

		// The ownership relationship and the template-parameter relationship are single links,
		// added only when present.
		if (getElementOwnershipToNamespace() != null)
			elements.add(getElementOwnershipToNamespace());

		if (getTemplateParameterRelationshipToTemplate() != null)
			elements.add(getTemplateParameterRelationshipToTemplate());

		// For each owned template parameter, the element acting as parameter is gathered as well,
		// when set.
		for (IUmlTemplateParameter templateParameter : getTemplateParameters())
			if (templateParameter.getTemplateParameter() != null)
				elements.add(templateParameter.getTemplateParameter());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final List<IUmlModelElement> getContainedElements()
	{
		// The flag is reset here, and the hook chain must reach this class's addContainedElements,
		// which sets it again; an override that does not call super trips the assertion.
		List<IUmlModelElement> containedElements = new ArrayList<IUmlModelElement>();
		// Kennzeichen zurücksetzen und danach prüfen, ob alle Unterklassen
		// addContainedElements() bis hierher durchgereicht haben
		this.addContainedElementsWasCalled = false;
		addContainedElements(containedElements);

		Assertions.assertState(this.addContainedElementsWasCalled, "In der Klassenhierarchie von '"
				+ getClass().getName() + "' ist die Aufruferkette von "
				+ "addContainedElements() unterbrochen!");
		return (containedElements);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final List<IUmlModelElement> getAllContainedElements()
	{
		List<IUmlModelElement> containedElements = new ArrayList<IUmlModelElement>();
		addAllContainedElements(containedElements);
		return (containedElements);
	}

	/**
	 * Depth-first collection: the result list doubles as the visited set, so an element reached
	 * twice, or through a cycle, is added and expanded only once.
	 */
	private void addAllContainedElements(List<IUmlModelElement> containedElements)
	{
		getContainedElements();

		for (IUmlModelElement modelElement : getContainedElements())
		{
			if (containedElements.contains(modelElement) == true)
				continue;

			containedElements.add(modelElement);
			// Elements that are not UmlModelElement are included but not expanded, as only this
			// class provides the recursive method.
			if (modelElement instanceof UmlModelElement)
				((UmlModelElement) modelElement).addAllContainedElements(containedElements);
		}
	}

	/**
	 * Fügt alle Elemente, die nur in den Kontext dieses Elements eingebettet sind,
	 * z.B. Merkmale und Constraints, einer Liste hinzu.
	 * @param containedElements Liste enthaltener Elemente fuellen.
	 */
	protected void addContainedElements(List<IUmlModelElement> containedElements)
	{
		// Aufrufkennzeichen setzen
		this.addContainedElementsWasCalled = true;

		// Tagged values always count as contained, and constraints only when they have no
		// namespace of their own, since a namespace would own them instead.
		containedElements.addAll(getTaggedValues());
		for (IUmlConstrainedElementRelationship relationship : getConstrainedElementRelationshipsToConstraints())
		{
			IUmlConstraint constraint = relationship.getConstraint();
			if ((constraint != null) && (constraint.getNamespace() == null))
				containedElements.add(constraint);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final List<IUmlStereotype> getStereotypes()
	{
		// Both stereotype containers are loaded before being merged, so the result covers both
		// kinds even on first access.
		loadPersistentStereotypesIfNotYetLoaded();
		loadPredefinedStereotypesIfNotYetLoaded();

		// A fresh list sized for both containers, so sorting and later changes by the caller do
		// not affect the containers.
		List<IUmlStereotype> stereotypes = new ArrayList<IUmlStereotype>(this.predefinedStereotypes
				.getElementCount()
				+ this.persistentStereotypes.getElementCount());
		stereotypes.addAll(this.predefinedStereotypes.getElementList());
		stereotypes.addAll(this.persistentStereotypes.getElementList());

		// in lexikographischer Reihenfolge sortieren
		Collections.sort(stereotypes, modelElementComparator);
		return (stereotypes);
	}

	/**
	 * Liefert alle Vordefinierten Stereotypen, die mit dem Element assoziiert sind.
	 * 
	 * @return die vordefinierten Stereotypen.
	 */
	public final List getPredefinedStereotypes()
	{
		// Returns the container's list of predefined stereotypes, loaded on first access.
		loadPredefinedStereotypesIfNotYetLoaded();
		return (this.predefinedStereotypes.getElementList());
	}

	private void loadPersistentStereotypesIfNotYetLoaded()
	{
		// The flag is set before the refresh, since the refresh does nothing while the flag is
		// false.
		if (this.peristentStereotypesAreLoaded == true)
			return;

		this.peristentStereotypesAreLoaded = true;
		refreshPersistentStereotypes();
	}

	private boolean refreshPersistentStereotypes()
	{
		// Not-yet-loaded collections are skipped, so refreshElement never forces a load of data
		// nobody has asked for.
		if (this.peristentStereotypesAreLoaded == false)
			return (false);

		List stereotypes = getElementFactory().loadElements(
				((UmlModelElementBaseFactory) getBaseFactory()).loadPersistentStereotypes(getElementBase()));

		// The container is replaced wholesale only when checkChanges reports a difference, and the
		// result tells refreshElement whether anything changed.
		if (checkChanges(this.persistentStereotypes.getElementList(), stereotypes) == true)
		{
			this.persistentStereotypes.removeAll();
			this.persistentStereotypes.insertElements(stereotypes);

			return (true);
		}
		return (false);
	}

	private void loadPredefinedStereotypesIfNotYetLoaded()
	{
		if (this.predefinedStereotypesAreLoaded == true)
			return;

		this.predefinedStereotypesAreLoaded = true;
		refreshPredefinedStereotypes();
	}

	private boolean refreshPredefinedStereotypes()
	{
		if (this.predefinedStereotypesAreLoaded == false)
			return (false);

		// A copy is taken before the container is emptied, so the final comparison sees the
		// earlier contents.
		List oldStereotypes = new ArrayList(this.predefinedStereotypes.getElementList());

		this.predefinedStereotypes.removeAll();
		// Predefined stereotypes are rebuilt on every refresh: the base returns kinds, and the
		// element factory supplies the matching stereotype object for each one.
		for (UmlPredefinedStereotypeKind kind : ((UmlModelElementBaseFactory) getBaseFactory()).loadPredefinedStereotypes(
				getElementBase()))
		{
			this.predefinedStereotypes.insertElement(getElementFactory()
					.getPredefinedStereotype(kind), false);
		}
		return (checkChanges(oldStereotypes, this.predefinedStereotypes.getElementList()));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void addStereotype(final IUmlStereotype stereotype)
	{
		// A null stereotype is rejected before any command is created.
		Assertions.assertNotNull(stereotype, "The argument 'stereotype' must not be null!");

		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				return (addStereotypeImpl(stereotype));
			}

			protected void undo()
			{
				removeStereotypeImpl(stereotype);
			}
		});
	}

	private boolean addStereotypeImpl(IUmlStereotype stereotype)
	{
		loadPersistentStereotypesIfNotYetLoaded();
		loadPredefinedStereotypesIfNotYetLoaded();

		// The duplicate check uses the container matching the stereotype's kind; adding one
		// already present returns false and stores nothing.
		if ((stereotype.isPredefined() && this.predefinedStereotypes.containsElement(stereotype))
				|| ((stereotype.isPredefined() == false) && this.persistentStereotypes
						.containsElement(stereotype)))
			return (false);

		// Predefined stereotypes are persisted by kind and user-defined ones by their element
		// base, then put into the matching container.
		if (stereotype.isPredefined())
		{
			((UmlModelElementBaseFactory) getBaseFactory()).addPredefinedStereotype(getElementBase(), stereotype.getPredefinedType());

			this.predefinedStereotypes.insertElement(stereotype);
		}
		else
		{
			((UmlModelElementBaseFactory) getBaseFactory()).addPersistentStereotype(getElementBase(),
					stereotype.getElementBase());

			this.persistentStereotypes.insertElement(stereotype);
		}
		return (true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void removeStereotype(final IUmlStereotype stereotype)
	{
		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				return (removeStereotypeImpl(stereotype));
			}

			protected void undo()
			{
				addStereotypeImpl(stereotype);
			}
		});
	}

	/**
	 * Removing a stereotype that is not assigned returns false; otherwise it is removed from base
	 * and container, and StereotypeRemovedHint is sent.
	 */
	private boolean removeStereotypeImpl(IUmlStereotype stereotype)
	{
		loadPersistentStereotypesIfNotYetLoaded();
		loadPredefinedStereotypesIfNotYetLoaded();

		if ((stereotype.isPredefined() && (this.predefinedStereotypes.containsElement(stereotype) == false))
				|| ((stereotype.isPredefined() == false) && (this.persistentStereotypes
						.containsElement(stereotype) == false)))
			return (false);

		if (stereotype.isPredefined())
		{
			((UmlModelElementBaseFactory) getBaseFactory()).removePredefinedStereotype(getElementBase(), stereotype.getPredefinedType());

			this.predefinedStereotypes.removeElement(stereotype);
		}
		else
		{
			((UmlModelElementBaseFactory) getBaseFactory()).removePersistentStereotype(getElementBase(),
					stereotype.getElementBase());

			this.persistentStereotypes.removeElement(stereotype);
		}
		notifyObservers(new StereotypeRemovedHint(stereotype));
		return (true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final List<IUmlStereotype> getAssignableStereotypes()
	{
		// Two steps: assignable predefined stereotypes are obtained from the factory, then the
		// result is filled from the element pool through the profile filter, and sorted by name.
		List<IUmlStereotype> stereotypes = new ArrayList<IUmlStereotype>();

		createAssignablePredefinedStereotypes();
		addAssignableStereotypes(stereotypes);

		Collections.sort(stereotypes, modelElementComparator);
		return (stereotypes);
	}

	private void createAssignablePredefinedStereotypes()
	{
		// Walks every predefined kind through stereotypeFilter and asks the factory for the
		// stereotype of each kind that passes; the returned objects are not kept here.
		for (Iterator iterator = Iterators.createFilterIterator(UmlPredefinedStereotypeKind
				.getInstances().iterator(), this.stereotypeFilter); iterator.hasNext();)
		{
			getElementFactory().getPredefinedStereotype((UmlPredefinedStereotypeKind) iterator.next());
		}
	}

	private void addAssignableStereotypes(List<IUmlStereotype> matchingStereotypes)
	{
		// alle persistenten Stereotypen in den Elementpool laden
		getFactoryPool().loadAllElements(UmlMetaclass.fromRuntimeInterface(IUmlStereotype.class));

		// Pool stereotypes pass when they are non-abstract, assignable to this element and, if
		// profiles are applied, inside an applied profile or predefined.
		for (Iterator iterator = Iterators.createFilterIterator(getElementPool().getElements(
				UmlMetaclass.fromRuntimeInterface(IUmlStereotype.class)).iterator(),
				new ProfileStereotypeFilter(this)); iterator.hasNext();)
		{
			matchingStereotypes.add((IUmlStereotype) iterator.next());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final List<IUmlTagDefinition> getAllowedTagDefinitions()
	{
		// No stereotypes means no allowed tags; otherwise the tags of all assigned stereotypes are
		// merged without duplicates and sorted by name.
		if (getStereotypes().isEmpty())
			return (Collections.emptyList());

		List<IUmlTagDefinition> allowedTagDefinitions = new ArrayList<IUmlTagDefinition>();

		for (IUmlStereotype stereotype : getStereotypes())
			addTagDefinitions(stereotype, allowedTagDefinitions);

		Collections.sort(allowedTagDefinitions, modelElementComparator);
		return (allowedTagDefinitions);
	}

	private void addTagDefinitions(IUmlStereotype stereotype,
			List<IUmlTagDefinition> allowedTagDefinitions)
	{
		// getAllDefinedTags is called on each stereotype; a tag definition reached through two
		// stereotypes is listed once.
		for (IUmlTagDefinition tagDefinition : stereotype.getAllDefinedTags())
			if (allowedTagDefinitions.contains(tagDefinition) == false)
				allowedTagDefinitions.add(tagDefinition);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final List<IUmlTaggedValue> getTaggedValues()
	{
		// Loaded on first access; the list is kept sorted by display name.
		loadTaggedValuesIfNotYetLoaded();
		return (this.taggedValues.getElementList());
	}

	private void loadTaggedValuesIfNotYetLoaded()
	{
		if (this.taggedValuesAreLoaded == true)
			return;

		this.taggedValuesAreLoaded = true;
		refreshTaggedValues();
	}

	/**
	 * After a detected change the container is refilled and resorted, keeping name order also for
	 * loaded values.
	 */
	private boolean refreshTaggedValues()
	{
		if (this.taggedValuesAreLoaded == false)
			return (false);

		List taggedValues = getElementFactory().loadElements(
				((UmlModelElementBaseFactory) getBaseFactory()).loadTaggedValues(getElementBase()));

		if (checkChanges(this.taggedValues.getElementList(), taggedValues) == true)
		{
			this.taggedValues.removeAll();
			this.taggedValues.insertElements(taggedValues);
			this.taggedValues.sort(modelElementComparator);

			return (true);
		}
		return (false);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final IUmlTaggedValue getTaggedValue(IUmlTagDefinition tagDefinition)
	{
		// Matches by identity on the tag definition and returns the first hit, or null when no
		// tagged value has that type.
		for (IUmlTaggedValue taggedValue : getTaggedValues())
			if (taggedValue.getType() == tagDefinition)
				return (taggedValue);
		return (null);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void addTaggedValue(final IUmlTaggedValue taggedValue)
	{
		// A tagged value belongs to at most one element, so one that already has an owner is
		// refused before a command is created.
		Assertions.assertNotNull(taggedValue, "The argument 'taggedValue' must not be null!");
		Assertions.assertState(taggedValue.getElementOwner() == null,
				"This tagged value is already assigned to '" + taggedValue.getElementOwner()
						+ "'!");

		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				return (addTaggedValueImpl(taggedValue));
			}

			protected void undo()
			{
				removeTaggedValueImpl(taggedValue);
			}
		});
	}

	/**
	 * A duplicate returns false; otherwise the value is persisted, inserted, resorted and then
	 * given this element as owner.
	 */
	private boolean addTaggedValueImpl(IUmlTaggedValue taggedValue)
	{
		loadTaggedValuesIfNotYetLoaded();

		if (this.taggedValues.containsElement(taggedValue) == true)
			return (false);

		((UmlModelElementBaseFactory) getBaseFactory()).addTaggedValue(getElementBase(), taggedValue.getElementBase());

		this.taggedValues.insertElement(taggedValue);
		this.taggedValues.sort(modelElementComparator);

		((UmlTaggedValue) taggedValue).setOwner(this);
		return (true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void removeTaggedValue(final IUmlTaggedValue taggedValue)
	{
		Assertions.assertNotNull(taggedValue, "The argument 'taggedValue' must not be null!");

		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				return (removeTaggedValueImpl(taggedValue));
			}

			protected void undo()
			{
				addTaggedValueImpl(taggedValue);
			}
		});
	}

	/**
	 * The owner is cleared before the base removal, and removing a value this element does not
	 * hold returns false.
	 */
	private boolean removeTaggedValueImpl(IUmlTaggedValue taggedValue)
	{
		loadTaggedValuesIfNotYetLoaded();

		if (this.taggedValues.containsElement(taggedValue) == false)
			return (false);

		((UmlTaggedValue) taggedValue).setOwner(null);
		((UmlModelElementBaseFactory) getBaseFactory()).removeTaggedValue(getElementBase(), taggedValue.getElementBase());

		this.taggedValues.removeElement(taggedValue);
		return (true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final List<IUmlConstrainedElementRelationship> getConstrainedElementRelationshipsToConstraints()
	{
		// Pseudo model elements never carry constraints: they get an empty list and the container
		// is not loaded.
		if (this instanceof PseudoModelElement)
			return (Collections.emptyList());

		loadConstraintRelationshipsIfNotYetLoaded();
		return (this.constraintRelationships.getElementList());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final List<IUmlAnnotatedElementRelationship> getAnnotatedElementRelationshipsToComments()
	{
		// Pseudo model elements never carry comments, matching the assertion in
		// addCommentRelationship.
		if (this instanceof PseudoModelElement)
			return (Collections.emptyList());

		loadCommentRelationshipsIfNotYetLoaded();
		return (this.commentRelationships.getElementList());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final List<IUmlDependency> getClientDependencies()
	{
		// Without a binding the container list itself is returned; with one, a new list ends with
		// the binding, so two usages plus a binding give three entries.
		if (this instanceof PseudoModelElement)
			return (Collections.emptyList());

		loadBindingToTemplateIfNotYetLoaded();
		loadClientDependenciesIfNotYetLoaded();

		if (this.bindingToTemplate.isNull() == true)
			return (this.clientDependencies.getElementList());

		List<IUmlDependency> dependencies = new ArrayList<IUmlDependency>();
		dependencies.addAll(this.clientDependencies.getElementList());
		dependencies.add((IUmlDependency) this.bindingToTemplate.getRelatedElement());
		return (dependencies);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final List<IUmlDependency> getSupplierDependencies()
	{
		if (this instanceof PseudoModelElement)
			return (Collections.emptyList());

		loadSupplierDependenciesIfNotYetLoaded();
		return (this.supplierDependencies.getElementList());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final IUmlTemplateParameter getTemplateParameterRelationshipToTemplate()
	{
		// Loaded lazily; null when the element is not a parameter of any template.
		loadTemplateRelationshipIfNotYetLoaded();
		return (this.templateRelationship.getRelatedElement());
	}

	/**
	 * Called with the parameter relationship that points here; setting a different one while
	 * another is present fails the assertion, while setting the same one again only resends
	 * TemplateChangedHint.
	 */
	void setTemplateRelationship(IUmlTemplateParameter templateRelationship)
	{
		Assertions.assertArgument(templateRelationship.getTemplateParameter() == this,
				"Die Template-Beziehung zeigt nicht auf dieses " + "Element!");

		loadTemplateRelationshipIfNotYetLoaded();

		if (this.templateRelationship.getRelatedElement() != templateRelationship)
		{
			Assertions.assertState(this.templateRelationship.isNull(),
					"This element is already parameter of a template!");

			this.templateRelationship.setRelatedElement(templateRelationship, true);
		}
		else
			notifyObservers(new TemplateChangedHint());
	}

	private void loadTemplateRelationshipIfNotYetLoaded()
	{
		if (this.templateRelationshipIsLoaded == true)
			return;

		this.templateRelationshipIsLoaded = true;
		refreshTemplateRelationship();
	}

	/**
	 * Compares element bases rather than objects: an unchanged base returns false, a new base
	 * loads and links its element, and a missing base clears an existing link.
	 */
	private boolean refreshTemplateRelationship()
	{
		if (this.templateRelationshipIsLoaded == false)
			return (false);

		IUmlElement oldConcreteElement = this.templateRelationship.getRelatedElement();
		UmlElementBase elementBase = ((UmlModelElementBaseFactory) getBaseFactory()).loadTemplateRelationship(getElementBase());

		if (elementBase != null)
		{
			if ((oldConcreteElement != null) && oldConcreteElement.getElementBase().equals(elementBase))
				return (false);

			this.templateRelationship.setRelatedElement((IUmlTemplateParameter) getElementFactory()
					.loadElement(elementBase), false);
		}
		else
		{
			if (oldConcreteElement == null)
				return (false);

			this.templateRelationship.setRelatedElement(null, false);
		}
		return (true);
	}

	/**
	 * {@inheritDoc}
	 */
	public final List<IUmlTemplateParameter> getTemplateParameters()
	{
		loadTemplateParametersIfNotYetLoaded();
		return (this.templateParameters.getElementList());
	}

	/**
	 * A parameter already held is not inserted again; instead the added hint is sent again, so
	 * observers still hear about it.
	 */
	void addTemplateParameter(IUmlTemplateParameter templateParameter)
	{
		loadTemplateParametersIfNotYetLoaded();
		if (this.templateParameters.containsElement(templateParameter) == false)
			this.templateParameters.insertElement(templateParameter);
		else
			notifyObservers(new IUmlModelElementFeaturingTemplateParameters.TemplateParameterAddedHint(
					templateParameter));
	}

	/**
	 * {@inheritDoc}
	 */
	public final void setPosition(final IUmlTemplateParameter templateParameter, final int position)
	{
		// A parameter that this element does not own is ignored before any command is created, and
		// the old position is captured for undo.
		loadTemplateParametersIfNotYetLoaded();
		if (this.templateParameters.containsElement(templateParameter) == false)
			return;

		final int oldPosition = this.templateParameters.getPosition(templateParameter);

		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				return (setPositionImpl(templateParameter, position));
			}

			protected void undo()
			{
				setPositionImpl(templateParameter, oldPosition);
			}
		});
	}

	private boolean setPositionImpl(IUmlTemplateParameter templateParameter, int position)
	{
		loadTemplateParametersIfNotYetLoaded();
		if (this.templateParameters.containsElement(templateParameter) == false)
			return (false);

		// Moving to the current position is a no-op; otherwise the base stores the position first
		// and the container follows.
		if (this.templateParameters.getPosition(templateParameter) == position)
			return (false);

		((UmlModelElementBaseFactory) getBaseFactory()).storeTemplateParameterPosition(getElementBase(),
				templateParameter.getElementBase(), position);

		this.templateParameters.setPosition(templateParameter, position);
		return (true);
	}

	private void loadTemplateParametersIfNotYetLoaded()
	{
		if (this.templateParametersAreLoaded == true)
			return;

		this.templateParametersAreLoaded = true;
		// Shares the lazy-load pattern of the other containers; reloads replace the container only
		// when checkChanges sees a difference.
		refreshTemplateParameters();
	}

	private boolean refreshTemplateParameters()
	{
		if (this.templateParametersAreLoaded == false)
			return (false);

		List templateParameters = getElementFactory().loadElements(
				((UmlModelElementBaseFactory) getBaseFactory()).loadTemplateParameters(getElementBase()));

		if (checkChanges(this.templateParameters.getElementList(), templateParameters))
		{
			this.templateParameters.removeAll();
			this.templateParameters.insertElements(templateParameters);

			return (true);
		}
		return (false);
	}

	/**
	 * {@inheritDoc}
	 */
	public final boolean isTemplate()
	{
		// An element is a template exactly when it owns at least one template parameter.
		return (getTemplateParameters().isEmpty() == false);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isTemplateParameter()
	{
		// True exactly when a relationship makes this element a parameter of some template.
		return (getTemplateParameterRelationshipToTemplate() != null);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean isInstantiated()
	{
		// Instantiated means bound to a supplier that is itself a template, while owning no
		// parameters of its own; an element bound to template List (parameter T) is instantiated,
		// but one that also declares parameters is not.
		return ((getBindingToTemplate() != null) && getTemplateParameters().isEmpty()
				&& (getBindingToTemplate().getSupplier() instanceof IUmlModelElementFeaturingTemplateParameters) && ((IUmlModelElementFeaturingTemplateParameters) getBindingToTemplate()
				.getSupplier()).isTemplate());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final List<IUmlTemplateArgument> getTemplateArguments()
	{
		// Elements without a binding report no arguments instead of null.
		IUmlBinding binding = getBindingToTemplate();
		if (binding == null)
			return (Collections.emptyList());
		return (binding.getArguments());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final IUmlBinding getBindingToTemplate()
	{
		// Loaded lazily; null when the element is bound to no template.
		loadBindingToTemplateIfNotYetLoaded();
		return this.bindingToTemplate.getRelatedElement();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final IUmlModelElement getInstantiatedTemplate()
	{
		// Without a binding there is no template.
		if (getBindingToTemplate() == null)
			return (null);

		// eine Bindung an sich selbst liefert kein Template
		if (getBindingToTemplate().getSupplier() == this)
			return (null);

		return (getBindingToTemplate().getSupplier());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final List<IUmlFlow> getSourceFlows()
	{
		loadSourceFlowsIfNotYetLoaded();
		return (this.sourceFlows.getElementList());
	}

	/**
	 * A flow already present is not inserted again; the added hint is sent again instead.
	 */
	void addSourceFlow(IUmlFlow sourceFlow)
	{
		loadSourceFlowsIfNotYetLoaded();
		if (this.sourceFlows.containsElement(sourceFlow) == false)
			this.sourceFlows.insertElement(sourceFlow);
		else
			notifyObservers(new SourceFlowAddedHint(sourceFlow));
	}

	private void loadSourceFlowsIfNotYetLoaded()
	{
		if (this.sourceFlowsAreLoaded == true)
			return;

		this.sourceFlowsAreLoaded = true;
		refreshSourceFlows();
	}

	private boolean refreshSourceFlows()
	{
		if (this.sourceFlowsAreLoaded == false)
			return (false);

		// Shares the reload rule of the other containers: replaced wholesale only when the loaded
		// flows differ.
		List sourceFlows = getElementFactory().loadElements(
				((UmlModelElementBaseFactory) getBaseFactory()).loadSourceFlows(getElementBase()));

		if (checkChanges(this.sourceFlows.getElementList(), sourceFlows) == true)
		{
			this.sourceFlows.removeAll();
			this.sourceFlows.insertElements(sourceFlows);

			return (true);
		}
		return (false);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<IUmlFlow> getTargetFlows()
	{
		loadTargetFlowsIfNotYetLoaded();
		return (this.targetFlows.getElementList());
	}

	/**
	 * Same duplicate handling as addSourceFlow, for flows that end at this element.
	 */
	void addTargetFlow(IUmlFlow targetFlow)
	{
		loadTargetFlowsIfNotYetLoaded();
		if (this.targetFlows.containsElement(targetFlow) == false)
			this.targetFlows.insertElement(targetFlow);
		else
			notifyObservers(new TargetFlowAddedHint(targetFlow));
	}

	private void loadTargetFlowsIfNotYetLoaded()
	{
		if (this.targetFlowsAreLoaded == true)
			return;

		this.targetFlowsAreLoaded = true;
		refreshTargetFlows();
	}

	private boolean refreshTargetFlows()
	{
		if (this.targetFlowsAreLoaded == false)
			return (false);

		List targetFlows = getElementFactory().loadElements(
				((UmlModelElementBaseFactory) getBaseFactory()).loadTargetFlows(getElementBase()));

		if (checkChanges(this.targetFlows.getElementList(), targetFlows) == true)
		{
			this.targetFlows.removeAll();
			this.targetFlows.insertElements(targetFlows);

			return (true);
		}
		return (false);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean refreshElement()
	{
		// The superclass refresh runs first, and assigned diagrams are refreshed for every
		// element, pseudo model elements included.
		boolean isChanged = super.refreshElement();
		boolean isAssignedDiagramsChanged = refreshAssignedDiagrams();

		// Pseudo model elements hold no other persisted state, so they stop after the diagram
		// refresh.
		if (this instanceof PseudoModelElement)
			return (isChanged || isAssignedDiagramsChanged);

		// The non-short-circuit |= lets every refresh run even after an earlier one found a
		// change; with || the remaining collections would not be reloaded.
		isChanged |= refreshName();
		isChanged |= refreshDocumentation();
		isChanged |= refreshIsDerived();
		isChanged |= isAssignedDiagramsChanged;
		isChanged |= refreshNestingToNamespace();
		isChanged |= refreshIsRootElement();
		isChanged |= refreshElementImportsFromPackages();
		isChanged |= refreshStateMachines();
		isChanged |= refreshTargetElementResidences();
		isChanged |= refreshPredefinedStereotypes();
		isChanged |= refreshPersistentStereotypes();
		isChanged |= refreshTaggedValues();
		isChanged |= refreshCommentRelationships();
		isChanged |= refreshConstraintRelationships();
		isChanged |= refreshClientDependencies();
		isChanged |= refreshSupplierDependencies();
		isChanged |= refreshBindingToTemplate();
		isChanged |= refreshTemplateRelationship();
		isChanged |= refreshTemplateParameters();
		isChanged |= refreshSourceFlows();
		isChanged |= refreshTargetFlows();

		return (isChanged);
	}

	/**
	 * Called with the ownership relationship that places this element in a namespace; a second,
	 * different ownership fails the assertion, while the same one again only resends
	 * NamespaceChangedHint.
	 */
	void setNestingToNamespace(IUmlElementOwnership nestingToNamespace)
	{
		Assertions.assertArgument(nestingToNamespace.getOwnedElement() == this,
				"The argument 'nesting' points to another model element!");

		loadNestingToNamespaceIfNotYetLoaded();

		if (this.nestingToNamespace.getRelatedElement() != nestingToNamespace)
		{
			Assertions.assertState(this.nestingToNamespace.isNull(),
					"This model element is already member of a namespace!");

			this.nestingToNamespace.setRelatedElement(nestingToNamespace, true);
		}
		else
			notifyObservers(new NamespaceChangedHint());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<IUmlElementImport> getElementImportsFromPackages()
	{
		// Loaded on first access, like every other relationship container.
		loadElementImportsFromPackagesIfNotYetLoaded();
		return (this.elementImportsFromPackages.getElementList());
	}

	/**
	 * Fügt eine Paketimportbeziehung hinzu.
	 * 
	 * @param elementImport
	 *            die Paketimportbeziehung.
	 */
	public void addElementImportFromPackage(IUmlElementImport elementImport)
	{
		// Public entry for registering an import; a duplicate resends the added hint instead of
		// inserting twice.
		loadElementImportsFromPackagesIfNotYetLoaded();
		if (this.elementImportsFromPackages.containsElement(elementImport) == false)
			this.elementImportsFromPackages.insertElement(elementImport);
		else
			notifyObservers(new ElementImportFromPackageAddedHint(elementImport));
	}

	private void loadNestingToNamespaceIfNotYetLoaded()
	{
		if (this.nestingToNamespaceIsLoaded == true)
			return;

		this.nestingToNamespaceIsLoaded = true;
		refreshNestingToNamespace();
	}

	/**
	 * Compares by element base like the other single links: unchanged base returns false, a new
	 * base relinks, and a missing base clears the link.
	 */
	private boolean refreshNestingToNamespace()
	{
		if (this.nestingToNamespaceIsLoaded == false)
			return (false);

		IUmlElement oldConcreteElement = this.nestingToNamespace.getRelatedElement();
		UmlElementBase elementBase = ((UmlModelElementBaseFactory) getBaseFactory()).loadNestingToNamespace(getElementBase());

		if (elementBase != null)
		{
			if ((oldConcreteElement != null) && oldConcreteElement.getElementBase().equals(elementBase))
				return (false);

			this.nestingToNamespace.setRelatedElement((IUmlElementOwnership) getElementFactory()
					.loadElement(elementBase), false);
		}
		else
		{
			if (oldConcreteElement == null)
				return (false);

			this.nestingToNamespace.setRelatedElement(null, false);
		}
		return (true);
	}

	private void loadElementImportsFromPackagesIfNotYetLoaded()
	{
		if (this.elementImportsFromPackagesAreLoaded == true)
			return;

		this.elementImportsFromPackagesAreLoaded = true;
		refreshElementImportsFromPackages();
	}

	private boolean refreshElementImportsFromPackages()
	{
		if (this.elementImportsFromPackagesAreLoaded == false)
			return (false);

		// The base returns element bases, and the element factory turns them into the import
		// objects compared against the container.
		List elementImports = getElementFactory().loadElements(
				((UmlModelElementBaseFactory) getBaseFactory()).loadElementImportsFromPackages(getElementBase()));

		if (checkChanges(this.elementImportsFromPackages.getElementList(), elementImports) == true)
		{
			this.elementImportsFromPackages.removeAll();
			this.elementImportsFromPackages.insertElements(elementImports);

			return (true);
		}
		return (false);
	}

	private void loadStateMachinesIfNotYetLoaded()
	{
		if (this.stateMachinesAreLoaded == true)
			return;

		this.stateMachinesAreLoaded = true;
		// Reloading keeps the name order, because refreshStateMachines sorts after replacing the
		// contents.
		refreshStateMachines();
	}

	private boolean refreshStateMachines()
	{
		if (this.stateMachinesAreLoaded == false)
			return (false);

		List stateMachines = getElementFactory().loadElements(
				((UmlModelElementBaseFactory) getBaseFactory()).loadStateMachines(getElementBase()));

		if (checkChanges(this.stateMachines.getElementList(), stateMachines) == true)
		{
			this.stateMachines.removeAll();
			this.stateMachines.insertElements(stateMachines);
			this.stateMachines.sort(modelElementComparator);

			return (true);
		}
		return (false);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<IUmlElementResidence> getElementResidencesToContainers()
	{
		// Residence relationships where this element is the resident, loaded lazily.
		loadTargetElementResidencesIfNotYetLoaded();
		return (this.targetElementResidences.getElementList());
	}

	/**
	 * Fügt eine Residenzbeziehung hinzu.
	 * 
	 * @param residence
	 *            Residenzbeziehung.
	 */
	public void addTargetElementResidence(IUmlElementResidence residence)
	{
		// A duplicate residence resends ContainerAddedHint instead of being inserted again.
		loadTargetElementResidencesIfNotYetLoaded();
		if (this.targetElementResidences.containsElement(residence) == false)
			this.targetElementResidences.insertElement(residence);
		else
			notifyObservers(new ContainerAddedHint(residence));
	}

	private void loadTargetElementResidencesIfNotYetLoaded()
	{
		if (this.targetElementResidencesAreLoaded == true)
			return;

		this.targetElementResidencesAreLoaded = true;
		refreshTargetElementResidences();
	}

	private boolean refreshTargetElementResidences()
	{
		if (this.targetElementResidencesAreLoaded == false)
			return (false);

		// Replaced only when checkChanges reports a difference from the loaded residences.
		List elementResidences = getElementFactory().loadElements(
				((UmlModelElementBaseFactory) getBaseFactory()).loadTargetElementResidences(getElementBase()));

		if (checkChanges(this.targetElementResidences.getElementList(), elementResidences) == true)
		{
			this.targetElementResidences.removeAll();
			this.targetElementResidences.insertElements(elementResidences);

			return (true);
		}
		return (false);
	}

	/**
	 * Fügt ein Constraint hinzu.
	 * 
	 * @param constraintRelationship
	 *            Beziehung, deren eingeschränktes Element dieses Element ist.
	 */
	final void addConstraintRelationship(UmlConstraintRelationship constraintRelationship)
	{
		// Pseudo model elements must not be constrained, and a relationship whose constrained
		// element is another object is rejected with IllegalArgumentException.
		Assertions.assertState((this instanceof PseudoModelElement) == false,
				"Pseudomodellelemente dürfen keine Constraints besitzen!");

		if (constraintRelationship.getConstrainedElement() != this)
			throw new IllegalArgumentException("'" + this + "' ist nicht das Zielelement der "
					+ " angegebenen Beziehung. Diese zeigt auf '"
					+ constraintRelationship.getConstrainedElement() + "'.");

		loadConstraintRelationshipsIfNotYetLoaded();

		// A relationship already held is not inserted again; the added hint is sent again instead.
		if (this.constraintRelationships.containsElement(constraintRelationship) == false)
			this.constraintRelationships.insertElement(constraintRelationship);
		else
			notifyObservers(new ConstraintRelationshipAddedHint(constraintRelationship));
	}

	/**
	 * Fügt eine Notiz hinzu.
	 * 
	 * @param annotatedElementRelationship
	 *            Beziehung, deren annotiertes Element dieses Element ist.
	 */
	final void addCommentRelationship(IUmlAnnotatedElementRelationship annotatedElementRelationship)
	{
		// Same rules as addConstraintRelationship: no pseudo model elements, and the relationship
		// must annotate exactly this element.
		Assertions.assertState((this instanceof PseudoModelElement) == false,
				"Pseudomodellelemente dürfen keine Notizen besitzen!");

		if (annotatedElementRelationship.getAnnotatedElement() != this)
			throw new IllegalArgumentException("'" + this + "' ist nicht das Zielelement der "
					+ " angegebenen Beziehung. Diese zeigt auf '"
					+ annotatedElementRelationship.getAnnotatedElement() + "'.");

		loadCommentRelationshipsIfNotYetLoaded();

		if (this.commentRelationships.containsElement(annotatedElementRelationship) == false)
			this.commentRelationships.insertElement(annotatedElementRelationship);
		else
			notifyObservers(new AnnotatedElementRelationshipToCommentAddedHint(
					annotatedElementRelationship));
	}

	/**
	 * Fügt eine Abhaengigkeitsbeziehung hinzu, die von diesem Element ausgeht.
	 * 
	 * @param dependency
	 *            Abhaengigkeitsbeziehung.
	 */
	void addClientDependency(IUmlDependency dependency)
	{
		Assertions.assertState((this instanceof PseudoModelElement) == false,
				"Pseudomodellelemente dürfen keine Dependencies besitzen!");

		// The dependency must start at this element; any other client raises
		// IllegalArgumentException.
		if (dependency.getClient() != this)
			throw new IllegalArgumentException(
					"Die Abhängigkeitsbeziehung geht nicht von diesem " + "Element aus!");

		// Bindings go to the single binding link, not the dependency container, so an element can
		// be bound to at most one template.
		if (dependency instanceof IUmlBinding)
		{
			loadBindingToTemplateIfNotYetLoaded();

			if (this.bindingToTemplate.getRelatedElement() != dependency)
			{
				Assertions.assertState(this.bindingToTemplate.isNull(),
						"This model element is already bound to a template!");

				this.bindingToTemplate.setRelatedElement((IUmlBinding) dependency, true);
			}
			else
				notifyObservers(new IUmlModelElementFeaturingTemplateParameters.BindingChangedHint());
		}
		else
		{
			loadClientDependenciesIfNotYetLoaded();

			if (this.clientDependencies.containsElement(dependency) == false)
				this.clientDependencies.insertElement(dependency);
			else
				notifyObservers(new ClientDependencyAddedHint(dependency));
		}
	}

	/**
	 * Fügt eine Abhaengigkeitsbeziehung hinzu, die auf dieses Element zeigt.
	 * 
	 * @param dependency
	 *            Abhaengigkeitsbeziehung.
	 */
	void addSupplierDependency(IUmlDependency dependency)
	{
		// The dependency must point at this element as supplier; pseudo model elements never take
		// one.
		Assertions.assertState((this instanceof PseudoModelElement) == false,
				"Pseudomodellelemente dürfen keine Dependencies besitzen!");

		if (dependency.getSupplier() != this)
			throw new IllegalArgumentException(
					"Die Abhängigkeitsbeziehung zeigt nicht " + "auf dieses Element!");

		loadSupplierDependenciesIfNotYetLoaded();

		if (this.supplierDependencies.containsElement(dependency) == false)
			this.supplierDependencies.insertElement(dependency);
		else
			notifyObservers(new SupplierDependencyAddedHint(dependency));
	}

	private void loadConstraintRelationshipsIfNotYetLoaded()
	{
		if (this.constraintRelationshipsLoaded == true)
			return;

		this.constraintRelationshipsLoaded = true;
		refreshConstraintRelationships();
	}

	private boolean refreshConstraintRelationships()
	{
		if (this.constraintRelationshipsLoaded == false)
			return (false);

		// Like every container refresh: reload from the base, and replace the contents only when
		// checkChanges reports a change.
		List elements = getElementFactory()
				.loadElements(((UmlModelElementBaseFactory) getBaseFactory()).loadConstraintRelationShips(getElementBase()));

		if (checkChanges(this.constraintRelationships.getElementList(), elements))
		{
			this.constraintRelationships.removeAll();
			this.constraintRelationships.insertElements(elements);

			return (true);
		}
		return (false);
	}

	private void loadCommentRelationshipsIfNotYetLoaded()
	{
		if (this.commentRelationshipsLoaded == true)
			return;

		this.commentRelationshipsLoaded = true;
		refreshCommentRelationships();
	}

	private boolean refreshCommentRelationships()
	{
		if (this.commentRelationshipsLoaded == false)
			return (false);

		List elements = getElementFactory().loadElements(
				((UmlModelElementBaseFactory) getBaseFactory()).loadCommentRelationShips(getElementBase()));

		if (checkChanges(this.commentRelationships.getElementList(), elements))
		{
			this.commentRelationships.removeAll();
			this.commentRelationships.insertElements(elements);

			return (true);
		}
		return (false);
	}

	private void loadClientDependenciesIfNotYetLoaded()
	{
		if (this.clientDependenciesAreLoaded == true)
			return;

		this.clientDependenciesAreLoaded = true;
		refreshClientDependencies();
	}

	private boolean refreshClientDependencies()
	{
		if (this.clientDependenciesAreLoaded == false)
			return (false);

		// Ordinary client dependencies only; the binding is reloaded separately by
		// refreshBindingToTemplate.
		List elements = getElementFactory().loadElements(
				((UmlModelElementBaseFactory) getBaseFactory()).loadClientDependencies(getElementBase()));

		if (checkChanges(this.clientDependencies.getElementList(), elements))
		{
			this.clientDependencies.removeAll();
			this.clientDependencies.insertElements(elements);

			return (true);
		}
		return (false);
	}

	private void loadSupplierDependenciesIfNotYetLoaded()
	{
		if (this.supplierDependenciesAreLoaded == true)
			return;

		this.supplierDependenciesAreLoaded = true;
		refreshSupplierDependencies();
	}

	private boolean refreshSupplierDependencies()
	{
		if (this.supplierDependenciesAreLoaded == false)
			return (false);

		List elements = getElementFactory().loadElements(
				((UmlModelElementBaseFactory) getBaseFactory()).loadSupplierDependencies(getElementBase()));

		if (checkChanges(this.supplierDependencies.getElementList(), elements))
		{
			this.supplierDependencies.removeAll();
			this.supplierDependencies.insertElements(elements);

			return (true);
		}
		return (false);
	}

	private void loadBindingToTemplateIfNotYetLoaded()
	{
		if (this.bindingToTemplateIsLoaded == true)
			return;

		this.bindingToTemplateIsLoaded = true;
		refreshBindingToTemplate();
	}

	/**
	 * Same base comparison as the other single links: an unchanged base returns false, a new base
	 * loads and links its binding, and a missing base clears it.
	 */
	private boolean refreshBindingToTemplate()
	{
		if (this.bindingToTemplateIsLoaded == false)
			return (false);

		IUmlElement oldBinding = this.bindingToTemplate.getRelatedElement();
		UmlElementBase elementBase = ((UmlModelElementBaseFactory) getBaseFactory()).loadBindingToTemplate(getElementBase());

		if (elementBase != null)
		{
			if ((oldBinding != null) && oldBinding.getElementBase().equals(elementBase))
				return (false);

			this.bindingToTemplate.setRelatedElement((IUmlBinding) getElementFactory().loadElement(
					elementBase), false);
		}
		else
		{
			if (oldBinding == null)
				return (false);

			this.bindingToTemplate.setRelatedElement(null, false);
		}
		return (true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean isOtherDiagramAssigned(UmlDiagramDescriptor descriptor)
	{
		// Answered by the base on every call; the cached diagram list is not used.
		return (((UmlModelElementBaseFactory) getBaseFactory()).hasLinkedDiagrams(getElementBase(), descriptor));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final List<UmlDiagramDescriptor> getAssignedDiagrams()
	{
		loadAssignedDiagramsIfNotYetLoaded();
		// An unmodifiable view of the current list, so later links and unlinks show through it; a
		// refresh installs a new list, and an old view keeps the previous one.
		return (Collections.unmodifiableList(this.assignedDiagrams));
	}

	private void loadAssignedDiagramsIfNotYetLoaded()
	{
		if (this.assignedDiagramsLoaded == true)
			return;

		this.assignedDiagramsLoaded = true;
		refreshAssignedDiagrams();
	}

	private boolean refreshAssignedDiagrams()
	{
		if (this.assignedDiagramsLoaded == false)
			return (false);

		// The previous list is kept so containEqualObjects can report whether the reload changed
		// anything.
		List oldDiagrams = this.assignedDiagrams;
		List diagrams = ((UmlModelElementBaseFactory) getBaseFactory()).loadLinkedDiagrams(getElementBase());

		this.assignedDiagrams = new ArrayList<UmlDiagramDescriptor>(diagrams);
		return (containEqualObjects(oldDiagrams, this.assignedDiagrams) == false);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void assignDiagram(final UmlDiagramDescriptor diagramDescriptor)
	{
		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				return (linkDiagramImpl(diagramDescriptor));
			}

			protected void undo()
			{
				unlinkDiagramImpl(diagramDescriptor);
			}
		});
	}

	/**
	 * A descriptor already present, by List.contains and thus equals, is a no-op; otherwise base,
	 * list and observers are updated in that order.
	 */
	private boolean linkDiagramImpl(UmlDiagramDescriptor diagramDescriptor)
	{
		loadAssignedDiagramsIfNotYetLoaded();

		if (this.assignedDiagrams.contains(diagramDescriptor))
			return (false);

		((UmlModelElementBaseFactory) getBaseFactory()).linkDiagram(getElementBase(), diagramDescriptor);
		this.assignedDiagrams.add(diagramDescriptor);

		notifyObservers(new DiagramAssignedHint(diagramDescriptor));
		return (true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void removeDiagram(final UmlDiagramDescriptor diagramDescriptor)
	{
		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				return (unlinkDiagramImpl(diagramDescriptor));
			}

			protected void undo()
			{
				linkDiagramImpl(diagramDescriptor);
			}
		});
	}

	/**
	 * The inverse of linkDiagramImpl; a descriptor that is not linked returns false without
	 * touching the base.
	 */
	private boolean unlinkDiagramImpl(UmlDiagramDescriptor diagramDescriptor)
	{
		loadAssignedDiagramsIfNotYetLoaded();

		if (this.assignedDiagrams.contains(diagramDescriptor) == false)
			return (false);

		((UmlModelElementBaseFactory) getBaseFactory()).unlinkDiagram(getElementBase(), diagramDescriptor);
		this.assignedDiagrams.remove(diagramDescriptor);

		notifyObservers(new DiagramRemovedHint(diagramDescriptor));
		return (true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void addReachableObjects(UmlElementCollector elementCollector)
	{
		// Hands the links and relationship containers to the collector after the superclass's
		// reachable objects.
		super.addReachableObjects(elementCollector);
		elementCollector.add(this.nestingToNamespace);
		elementCollector.add(this.templateRelationship);
		elementCollector.add(this.bindingToTemplate);
		elementCollector.add(this.elementImportsFromPackages);
		elementCollector.add(this.stateMachines);
		elementCollector.add(this.targetElementResidences);
		elementCollector.add(this.commentRelationships);
		elementCollector.add(this.constraintRelationships);
		elementCollector.add(this.clientDependencies);
		elementCollector.add(this.supplierDependencies);
		elementCollector.add(this.sourceFlows);
		elementCollector.add(this.targetFlows);
		elementCollector.add(this.persistentStereotypes);
		elementCollector.add(this.taggedValues);
		elementCollector.add(this.templateParameters);
	}

	private boolean areConsistencyChecksEnabled()
	{
		// Read from the runtime settings at every check, so toggling the setting takes effect on
		// the next checkConsistency call.
		return (getRuntimeEnvironment().getSettings().areConsistencyChecksEnabled());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final List<IUmlModelElement> getDependentElementsForTextualRepresentation(boolean qualifiedNames)
	{
		// With qualified names the namespace chain comes first; then the binding and its
		// arguments, and finally whatever the hook chain adds.
		List<IUmlModelElement> dependencies = new ArrayList<IUmlModelElement>();

		if (qualifiedNames)
			addNamespaceHierarchy(dependencies);

		if (getBindingToTemplate() != null)
		{
			dependencies.add(getBindingToTemplate());
			dependencies.addAll(getBindingToTemplate().getArguments());
		}
		// Reset before the hook chain and asserted afterwards, so an override that skips super is
		// caught.
		this.addDependentElementsForTextualRepresentationWasCalled = false;
		addDependentElementsForTextualRepresentation(dependencies);

		Assertions.assertState(this.addDependentElementsForTextualRepresentationWasCalled,
				"The call hierarchy of '" + getClass().getName()
						+ ".addDependentElementsForTextualRepresentation()' is interrupted!");
		return (dependencies);
	}

	private void addNamespaceHierarchy(List<IUmlModelElement> dependencies)
	{
		// A cyclic chain has no usable hierarchy, and the walk below would never end.
		if (detectNamespaceCycle() != null)
			return; // es gibt keine Hierarchie, die für die
		// textuelle Repräsentation herangezogen werden kann

		IUmlModelElement namespace;
		// Alternates ownership relationships and namespaces: C in P in M gives [C's ownership, P,
		// P's ownership, M], ending when M has no ownership.
		for (IUmlElementOwnership nesting = getElementOwnershipToNamespace(); nesting != null; nesting = namespace
				.getElementOwnershipToNamespace())
		{
			dependencies.add(nesting);

			namespace = nesting.getNamespace();
			if (namespace == null)
				break;

			dependencies.add(namespace);
		}
	}

	/**
	 * Fügt alle Elemente hinzu, von denen die textuelle Repräsentation dieses
	 * Elements abhängt.
	 * 
	 * @param dependencies Liste der Abhängigkeiten.
	 */
	protected void addDependentElementsForTextualRepresentation(List<IUmlModelElement> dependencies)
	{
		// Base contribution to the hook chain: an instantiated element also depends on its
		// template and its template arguments.
		this.addDependentElementsForTextualRepresentationWasCalled = true;

		if (isInstantiated() == false)
			return;

		dependencies.add(getBindingToTemplate().getSupplier());
		dependencies.addAll(getBindingToTemplate().getArguments());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final List<UmlWellformednessError> checkConsistency()
	{
		// Pseudo model elements, disabled checks and not completely loaded element bases all yield
		// an empty list without running any rule.
		if ((this instanceof PseudoModelElement) || // keine Konsistenzprüfung,
				(areConsistencyChecksEnabled() == false) || // wenn deaktiviert
				(getElementBase().isCompletelyLoaded() == false)) // oder nicht vollständig geladen
		{
			return (Collections.EMPTY_LIST);
		}

		this.wellformednessErrors.clear();

		// Kennzeichen zurücksetzen und danach prüfen, ob alle Unterklassen
		// doCheckConsistency() bis hierher durchgereicht haben
		this.doCheckConsistencyWasCalled = false;
		// The flag check after the hook makes sure every subclass override reached this class's
		// rules.
		doCheckConsistency(this.wellformednessErrors);

		Assertions.assertState(this.doCheckConsistencyWasCalled, "In der Klassenhierarchie von '"
				+ getClass().getName() + "' ist die Aufruferkette von "
				+ "doCheckConsistency() unterbrochen!");
		return (Collections.unmodifiableList(this.wellformednessErrors));
	}

	/**
	 * Überprüft die Konsistenz der Modellelement hinsichtlich der Einhaltung der Regeln
	 * von UML.
	 * 
	 * @param errors Liste aller Regelverletzungen, die im Laufe der Konsistenzprüfung
	 * 					ermittelt wurden.
	 */
	protected void doCheckConsistency(List<UmlWellformednessError> errors)
	{
		this.doCheckConsistencyWasCalled = true;

		// Rules run in a fixed order and each appends to the same error list, so one element can
		// report several errors.
		checkCycle(errors);
		checkTemplateParameterNamespace(errors);
		checkTemplateParameterRelationships(errors);
		checkStereotypeProfiles(errors);
		checkStereotypeBaseClasses(errors);
		checkTaggedValues(errors);
	}

	private void checkCycle(List<UmlWellformednessError> errors)
	{
		// Only Autonomous elements are checked, since the others take their namespace from their
		// context; the error points at the ownership relationship.
		if ((this instanceof Autonomous) == false)
			return;

		if (detectNamespaceCycle() != null)
			errors.add(new UmlWellformednessError(this, this.getElementOwnershipToNamespace(),
					UmlWellformednessErrorKind.NAMESPACE_CYCLE_ERROR));
	}

	private void checkStereotypeProfiles(List<UmlWellformednessError> errors)
	{
		// Skipped when there is no usable model or no profile is applied, consistent with the
		// assignable-stereotype filter, which does not filter then.
		IUmlModel model = this.getModel();
		if (isNullOrDeleted(model))
			return;

		List appliedProfiles = model.getAllAppliedProfiles();
		if (appliedProfiles.isEmpty())
			return;

		// Each user-defined stereotype must live directly in an applied profile; predefined ones
		// are exempt.
		for (IUmlStereotype stereotype : this.getStereotypes())
			if ((stereotype.isPredefined() == false) && (appliedProfiles.contains(stereotype.getNamespace()) == false))
				errors.add(new UmlWellformednessError(this, stereotype,
						UmlWellformednessErrorKind.STEREOTYPE_NOT_IN_APPLIED_PROFILE_ERROR));
	}

	/**
	 * Überprüft, ob sämtliche zugewiesenen Stereotypen mit dem Element verträglich sind.
	 * 
	 * @param errors gefundene Fehler.
	 */
	private void checkStereotypeBaseClasses(List<UmlWellformednessError> errors)
	{
		// Reports every assigned stereotype that is not assignable to this element, for example
		// after the element's kind changed.
		for (IUmlStereotype stereotype : this.getStereotypes())
		{
			if (stereotype.isAssignableTo(this) == false)
				errors.add(new UmlWellformednessError(this, stereotype,
						UmlWellformednessErrorKind.STEREOTYPE_NOT_ASSIGNABLE_ERROR));
		}
	}

	/**
	 * Überprüft, ob sämtliche zugewiesenen Merkmale zu mindestens einem
	 * zugewiesenen Stereotypen passen.
	 * 
	 * @param errors gefundene Fehler.
	 */
	private void checkTaggedValues(List<UmlWellformednessError> errors)
	{
		// Each tagged value's tag definition must come from one of the assigned stereotypes; the
		// allowed list is rebuilt for every value checked.
		for (IUmlTaggedValue taggedValue : getTaggedValues())
			if (belongsToAssignedStereotype(taggedValue) == false)
				errors.add(new UmlWellformednessError(this, taggedValue,
						UmlWellformednessErrorKind.TAGGED_VALUE_STEREOTYPE_NOT_ASSIGNED_ERROR));
	}

	private boolean belongsToAssignedStereotype(IUmlTaggedValue taggedValue)
	{
		return (getAllowedTagDefinitions().contains(taggedValue.getType()));
	}

	private void checkTemplateParameterNamespace(List<UmlWellformednessError> errors)
	{
		// Only Autonomous template parameters are checked, and a relationship without a template
		// is skipped.
		if ((this instanceof Autonomous) == false)
			return;

		if (this.isTemplateParameter() == false)
			return;

		IUmlModelElement template = this.getTemplateParameterRelationshipToTemplate().getTemplate();
		if (template == null)
			return;

		// A parameter of a namespace template must be owned by that template; a parameter of any
		// other template must share the template's implicit namespace.
		if (((template instanceof IUmlNamespace) && (this.getNamespace() != template))
				|| ((template instanceof IUmlNamespace == false) && (this.getNamespace() != template
						.getImplicitNamespace())))
			errors.add(new UmlWellformednessError(this,
					UmlWellformednessErrorKind.TEMPLATE_PARAMETER_NAMESPACE_ERROR));
	}

	/**
	 * Überprüft, ob das Element Beziehungen zu anderen Modellelementen besitzt,
	 * die ein Vorlagenparameter nicht besitzen darf.
	 * 
	 * @param errors
	 *            gefundene Fehler.
	 */
	private void checkTemplateParameterRelationships(List<UmlWellformednessError> errors)
	{
		// Non-parameters are skipped; for parameters the hook chain gathers forbidden
		// relationships and each becomes its own error.
		if (this.isTemplateParameter() == false)
			return;

		this.addInvalidTemplateParameterRelationshipsWasCalled = false;
		List<IUmlModelElement> invalidElements = new ArrayList<IUmlModelElement>();

		addInvalidTemplateParameterRelationships(invalidElements);

		Assertions.assertState(this.addInvalidTemplateParameterRelationshipsWasCalled,
				"In der Klassenhierarchie " + "von '" + getClass().getName() + "' ist die "
						+ "Aufruferkette von checkTemplateParameterRelationships() "
						+ "unterbrochen!");

		for (IUmlModelElement element : invalidElements)
			errors.add(new UmlWellformednessError(this, element,
					UmlWellformednessErrorKind.TEMPLATE_PARAMETER_RELATIONSHIPS_ERROR));
	}

	/**
	 * Fügt alle Beziehungen hinzu, die ein Vorlagenparameter nicht besitzen darf.
	 * 
	 * @param invalidElements Liste unzulässiger Beziehungen.
	 */
	protected void addInvalidTemplateParameterRelationships(List<IUmlModelElement> invalidElements)
	{
		// Base contribution: a template parameter may have no dependencies (a binding included),
		// flows or residences.
		this.addInvalidTemplateParameterRelationshipsWasCalled = true;

		invalidElements.addAll(this.getClientDependencies());
		invalidElements.addAll(this.getSupplierDependencies());
		invalidElements.addAll(this.getSourceFlows());
		invalidElements.addAll(this.getTargetFlows());
		invalidElements.addAll(this.getElementResidencesToContainers());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final List<IUmlRelationship> getIncomingRelationships()
	{
		// Incoming and outgoing collection share one flag, reset before each hook call and
		// asserted after it.
		List<IUmlRelationship> relationships = new ArrayList<IUmlRelationship>();
		this.addRelationshipsWasCalled = false;

		addIncomingRelationships(relationships);
		Assertions.assertState(this.addRelationshipsWasCalled, "In der Klassenhierarchie "
				+ "von '" + getClass().getName() + "' ist die "
				+ "Aufruferkette von addIncomingRelationships() " + "unterbrochen!");
		return (relationships);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final List<IUmlRelationship> getOutgoingRelationships()
	{
		List<IUmlRelationship> relationships = new ArrayList<IUmlRelationship>();
		this.addRelationshipsWasCalled = false;

		addOutgoingRelationships(relationships);
		Assertions.assertState(this.addRelationshipsWasCalled, "In der Klassenhierarchie "
				+ "von '" + getClass().getName() + "' ist die "
				+ "Aufruferkette von addOutgoingRelationships() unterbrochen!");
		return (relationships);
	}

	/**
	 * Ermittelt alle Beziehungen, die zum Element hinführen.
	 * 
	 * @param relationships zu erweiternde Liste von Beziehungen, die mit dem Element
	 * 			zusammenhängen. Die Liste darf nur zum Element hinführende Beziehungen
	 * 			aufnehmen.
	 */
	protected void addIncomingRelationships(List<IUmlRelationship> relationships)
	{
		this.addRelationshipsWasCalled = true;

		// Incoming means relationships pointing at this element: supplier dependencies, comment
		// and constraint links, target flows and package imports.
		relationships.addAll(this.getSupplierDependencies());
		relationships.addAll(this.getAnnotatedElementRelationshipsToComments());
		relationships.addAll(this.getConstrainedElementRelationshipsToConstraints());
		relationships.addAll(this.getTargetFlows());
		relationships.addAll(this.getElementImportsFromPackages());
	}

	/**
	 * Ermittelt alle Beziehungen, die vom Element ausgehen.
	 * 
	 * @param relationships zu erweiternde Liste von Beziehungen, die mit dem Element
	 * 			zusammenhängen. Die Liste darf nur von zum Element ausgehende Beziehungen
	 * 			aufnehmen.
	 */
	protected void addOutgoingRelationships(List<IUmlRelationship> relationships)
	{
		this.addRelationshipsWasCalled = true;

		// Outgoing means relationships starting here, including the binding via
		// getClientDependencies, template parameters and arguments, residences and the namespace
		// ownership.
		relationships.addAll(this.getClientDependencies());
		relationships.addAll(this.getSourceFlows());
		relationships.addAll(this.getTemplateParameters());
		relationships.addAll(this.getTemplateArguments());
		relationships.addAll(this.getElementResidencesToContainers());

		IUmlElementOwnership elementOwnershipToNamespace = this.getElementOwnershipToNamespace();
		if (elementOwnershipToNamespace != null)
			relationships.add(elementOwnershipToNamespace);
	}

	/**
	 * Reloaded unconditionally, without a loaded flag, and reports whether the root flag changed.
	 */
	private boolean refreshIsRootElement()
	{
		boolean oldIsRootElement = this.isRootElement;

		this.isRootElement = ((UmlModelElementBaseFactory) this.getBaseFactory()).loadPackageRootFlag(getElementBase());

		return (this.isRootElement != oldIsRootElement);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IUmlModelElement getElementOwner()
	{
		// For model elements the owner is the namespace, which getModelImpl and
		// getSuitableNamespace both climb.
		return (getNamespace());
	}

	/**
	 * {@inheritDoc}
	 */
	public IUmlNamespace getSuitableNamespace(IUmlModelElement namespaceContext)
	{
		// An element already in a namespace gets null; otherwise the owner chain is climbed from
		// the context to the first namespace this metaclass may nest in, so in an attribute of a
		// class in a package the class wins when allowed, else the package.
		if (getNamespace() != null)
			return null;

		Set examinedElements = new HashSet();
		IUmlModelElement element = namespaceContext;

		while (element != null)
		{
			if ((element instanceof IUmlNamespace)
					&& NamespaceHierarchyInfo.isNestableIn(getMetaclass(), element.getMetaclass()))
				return (IUmlNamespace) element;

			// Zyklen in der Besitzerkette abbrechen
			examinedElements.add(element);

			element = element.getElementOwner();
			// The set of visited elements stops the climb at the first repeat, so a cyclic owner
			// chain ends with null.
			if (examinedElements.contains(element))
				break;
		}
		return null;
	}
}
