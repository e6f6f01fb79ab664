/*
 * Subsystem classifier that combines package behaviour, handed to a PackageImplementationHelper
 * for element imports and the top-level check, with an isInstantiable flag mirrored to the element
 * base through UmlSubsystemBaseFactory. Existing elements read the flag at construction, and
 * refreshElement rereads it along with the imports. setInstantiable goes through an undoable
 * command. The Impl method stores the value, updates the field and notifies observers only on a
 * real change.
 */
package com.quadetro.aris.common.uml.model.structure;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlElementImport;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.uml.model.core.NamespaceHierarchyInfo;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;
import com.quadetro.aris.common.uml.model.structure.base.UmlSubsystemBaseFactory;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.List;

public class UmlSubsystem extends UmlClassifier implements IUmlSubsystem, PackageImplementationExtensions
{
	private boolean isInstantiable					= false;
	private PackageImplementationHelper<UmlSubsystem> implementationHelper;

	public UmlSubsystem(UmlElementDescriptor dataDecs)
	{
		super(dataDecs);
		// The helper is created before the flag is loaded, and both steps depend on the
		// descriptor's new-element flag.
		implementationHelper = new PackageImplementationHelper<UmlSubsystem>(this, dataDecs.isNewElement());

		// New elements keep false, because nothing is stored yet.
		if (!dataDecs.isNewElement())
		{
			refreshSubsystemData();
		}
	}

	public final UmlMetaclass getMetaclass()
	{
		return UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class);
	}

	protected boolean refreshElement()
	{
        boolean changed = super.refreshElement();
        changed = implementationHelper.refreshElementImports() || changed;
        // Each refresh step sits left of ||, so every step runs whatever the earlier results were.
        changed = refreshSubsystemData() || changed;
		return changed;
	}

    private boolean refreshSubsystemData()
    {
        boolean oldValue = isInstantiable;
        isInstantiable = ((UmlSubsystemBaseFactory) getBaseFactory()).loadIsInstantiable(getElementBase());
        // For example, a cached false with a stored true returns true and leaves the field true.
        return oldValue != isInstantiable;        
    }

	public boolean isInstantiable()
	{		
		return isInstantiable;
	}

	public void setInstantiable(final boolean newValue)
	{
		// Captured before the command runs, so undo restores the prior state.
		final boolean oldIsInstantiable = isInstantiable();

		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				return setIsInstantiableImpl(newValue);
			}

			protected void undo()
			{
				setIsInstantiableImpl(oldIsInstantiable);
			}
		});
	}

	private boolean setIsInstantiableImpl(boolean newValue)
	{
		// An unchanged value returns false, and nothing is stored or notified.
		if (isInstantiable == newValue)
		{
			return false;
		}

		((UmlSubsystemBaseFactory) getBaseFactory()).storeIsInstantiable(getElementBase(), newValue);
		// The field is written after the base store, and observers are told only once both are
		// updated.
		isInstantiable = newValue;
		notifyObservers(new IsInstantiableChangedHint());
		return true;
	}

	/**
	 * Returns the subsystem itself to meet the PackageImplementationExtensions contract.
	 */
	public UmlModelElement toModelElement()
	{
		return this;
	}

	public List<IUmlElementImport> getElementImports()
	{
		return implementationHelper.getElementImports();
	}

	public void addElementImport(IUmlElementImport elementImport)
	{
		implementationHelper.addElementImport(elementImport);
	}

    public final boolean isTopLevel()
    {
        return implementationHelper.isTopLevel();
    }
    
    public List<UmlMetaclass> getPossibleNamespaceClasses()
    {
        return NamespaceHierarchyInfo.getInstance().getPossibleNamespaceClasses(getMetaclass());
    }
    
    protected void addReachableObjects(UmlElementCollector collector)
    {
        super.addReachableObjects(collector);
        
        // Element imports held by the helper join the collection after the classifier's own
        // objects.
        implementationHelper.addReachableElements(collector);
    }
}
