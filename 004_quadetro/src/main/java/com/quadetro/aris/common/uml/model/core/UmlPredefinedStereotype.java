/*
 * Implements a fixed stereotype from a UmlPredefinedStereotypeKind wrapped in a
 * PredefinedStereotypeBase; name, documentation and base classes all come from that kind,
 * localized through the runtime environment's user interface locale. Every public setter, add and
 * remove method passes false to Assertions.assertState instead of changing anything, and the flag
 * queries return fixed values. The only changeable state is the generalization hierarchy, held in
 * two in-memory lists filled through the package-private addGeneralization and addSpecialization.
 * The parent queries walk those lists, and the base-class queries compare metaclasses against the
 * kind's list.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralization;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlGeometry;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;
import com.quadetro.utils.Assertions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UmlPredefinedStereotype extends UmlConstantModelElement implements IUmlStereotype {

	/**
	 * Generalizations whose parent is this stereotype; addSpecialization checks that the parent is
	 * this before adding.
	 */
	private List<IUmlGeneralization> specializations = new ArrayList<IUmlGeneralization>();
	/**
	 * Generalizations whose child is this stereotype; addGeneralization checks that the child is
	 * this before adding.
	 */
	private List<IUmlGeneralization> generalizations = new ArrayList<IUmlGeneralization>();

	public UmlPredefinedStereotype(UmlPredefinedStereotypeKind predefinedType, UmlRuntimeEnvironment runtimeEnv) {
		// The kind becomes the element base, and getPredefinedType casts it back to read the kind.
		super(new PredefinedStereotypeBase(predefinedType), runtimeEnv);
	}

	public final UmlMetaclass getMetaclass() {
		return UmlMetaclass.fromRuntimeInterface(IUmlStereotype.class);
	}

   /**
     * @see com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement#getName()
     */
    public final String getName() {
        // The name is the kind's text in the current user interface locale, so the same stereotype
        // can show different names under different locales.
        return getPredefinedType().toString(getRuntimeEnvironment().getUserInterfaceLocale());
    }

    @Override
    public String getDocumentation() {
        return getPredefinedType().getDescription(getRuntimeEnvironment().getUserInterfaceLocale());
    }

	/**
	 * @see com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement#isRoot()
	 */
	public boolean isRoot() {
		return false;
	}

	/**
	 * @see com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement#setRoot(boolean)
	 */
	public void setRoot(boolean root) {
		// Rejects the change through Assertions.assertState with a fixed message; the other public
		// mutators of this class do the same.
		Assertions.assertState(false, "Predefined Stereotypes cannot be changed!");
	}

	/**
	 * @see com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement#isLeaf()
	 */
	public boolean isLeaf() {
		return false;
	}

	/**
	 * @see com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement#setLeaf(boolean)
	 */
	public void setLeaf(boolean leaf) {
		Assertions.assertState(false, "Predefined Stereotypes cannot be changed!");
	}

	/**
	 * @see com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement#isAbstract()
	 */
	public boolean isAbstract() {
		return false;
	}

	/**
	 * @see com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement#setAbstract(boolean)
	 */
	public void setAbstract(boolean pIsAbstract) {
		Assertions.assertState(false, "Predefined Stereotypes cannot be changed!");
	}

	/**
	 * @see com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement#getGeneralizations()
	 */
	public List<IUmlGeneralization> getGeneralizations() {
		// Returns a read-only view, so callers cannot add entries but do see later additions made
		// by addGeneralization.
		return Collections.unmodifiableList(generalizations);
	}

	void addGeneralization(UmlConstantGeneralization generalization) {
		// Rejects a generalization whose child is not this stereotype, compared by reference.
		Assertions.assertArgument(generalization.getChild() == this, "");
		generalizations.add(generalization);
	}

	/**
	 * @see com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement#getSpecializations()
	 */
	public List<IUmlGeneralization> getSpecializations() {
		return Collections.unmodifiableList(specializations);
	}

	void addSpecialization(UmlConstantGeneralization generalization) {
		Assertions.assertArgument(generalization.getParent() == this, "");
		specializations.add(generalization);
	}

	/**
	 * @see com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement#isParentOf(com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement)
	 */
	public boolean isParentOf(IUmlGeneralizableElement pModelElement) {
		// Only another predefined stereotype can be a direct child; it matches when one of this
		// stereotype's specializations has that exact element as its child.
		if (!(pModelElement instanceof UmlPredefinedStereotype)) {
			return false;
		}

		for (IUmlGeneralization generalization : specializations) {
			if (generalization.getChild() == pModelElement) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @see com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement#getParents()
	 */
	public List<IUmlGeneralizableElement> getParents() {
        // With no generalizations, returns the shared empty list; otherwise it collects each
        // distinct non-null parent in generalization order, so two generalizations to the same
        // parent yield one entry.
        if (generalizations.isEmpty()) {
            return Collections.emptyList();
        }

        List<IUmlGeneralizableElement> parents = new ArrayList<IUmlGeneralizableElement>(generalizations.size());
        for (IUmlGeneralization generalization : generalizations) {
            IUmlGeneralizableElement parent = generalization.getParent();
            if (parent != null && ! parents.contains(parent)) {
                parents.add(parent);
            }
        }
        return parents;
	}

	/**
	 * @see com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement#getAllParents()
	 */
	public List<IUmlGeneralizableElement> getAllParents() {
		// Direct parents come first, then their ancestors, level by level, without duplicates.
		List<IUmlGeneralizableElement> allParents = new ArrayList<IUmlGeneralizableElement>(getParents());
		// The list grows while this index loop runs, so newly added ancestors are visited too; for
		// example, with parent B whose parent is C, the result is [B, C], and the contains check
		// keeps a cycle from adding entries forever.
		for (int i = 0; i < allParents.size(); i++) {
			for (IUmlGeneralizableElement ancestor : allParents.get(i).getParents()) {
				if (ancestor != null && ! allParents.contains(ancestor)) {
					allParents.add(ancestor);
				}
			}
		}
		return allParents;
	}

	/**
	 * @see com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement#getAbstractParents()
	 */
	public List<IUmlGeneralizableElement> getAbstractParents() {
        if (generalizations.isEmpty()) {
            return Collections.emptyList();
        }

        List<IUmlGeneralizableElement> abstractParents = new ArrayList<IUmlGeneralizableElement>(generalizations.size());
        for (IUmlGeneralization generalization : generalizations) {
            IUmlGeneralizableElement parent = generalization.getParent();
            // Same walk as getParents, but keeps only parents whose isAbstract returns true.
            if (parent != null && parent.isAbstract() && ! abstractParents.contains(parent)) {
                abstractParents.add(parent);
            }
        }
        return abstractParents;
	}

	/**
	 * @see com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement#getAllAbstractParents()
	 */
	public List<IUmlGeneralizableElement> getAllAbstractParents() {
		// Unlike getAllParents, this returns only direct abstract parents.
		return getAbstractParents();
	}

	/**
	 * @see com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype#getBaseClasses()
	 */
	public List<UmlMetaclass> getBaseClasses() {
		// Base classes are fixed by the kind and cannot be changed through this object.
		return getPredefinedType().getBaseClasses();
	}

	/**
	 * @see com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype#addBaseClass(UmlMetaclass)
	 */
	public void addBaseClass(UmlMetaclass baseClass) {
		Assertions.assertState(false, "Predefined Stereotypes cannot be changed!");
	}

	/**
	 * @see com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype#removeBaseClass(UmlMetaclass)
	 */
	public void removeBaseClass(UmlMetaclass baseClass) {
		Assertions.assertState(false, "Predefined Stereotypes cannot be changed!");
	}

	/**
	 * @see com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype#isBaseClassAllowed(UmlMetaclass)
	 */
	public boolean isBaseClassAllowed(UmlMetaclass metaclass) {
		// Exact membership test in the kind's base class list, unlike isBaseClassAssigned.
		return getBaseClasses().contains(metaclass);
	}

    /**
     * @see com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype#isBaseClassAssigned(com.quadetro.aris.common.uml.metamodel.UmlMetaclass)
     */
    public boolean isBaseClassAssigned(UmlMetaclass metaclass) {
        for (UmlMetaclass baseClass : getBaseClasses()) {
            // Matches when any base class reports the given metaclass as assignable, not only on
            // equality.
            if (baseClass.isAssignableFrom(metaclass)) {
                return true;
            }
        }
        return false;
    }

    /**
	 * @see com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype#isAssignableTo(com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement)
	 */
	public boolean isAssignableTo(IUmlModelElement pElement) {
		for (UmlMetaclass baseClass : getBaseClasses()) {
			// Tests the element's concrete Java class against each base class's runtime interface,
			// so any element implementing one of those interfaces qualifies.
			if (baseClass.getRuntimeInterface().isAssignableFrom(pElement.getClass())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @see com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype#getDefinedTags()
	 */
	public List<IUmlTagDefinition> getDefinedTags() {
		// Predefined stereotypes define no tags; the inherited-tags query below returns an empty
		// list too.
		return Collections.emptyList();
	}

	/**
	 * @see com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype#getAllDefinedTags()
	 */
	public List<IUmlTagDefinition> getAllDefinedTags() {
		return Collections.emptyList();
	}

	/**
	 * @see com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype#addDefinedTag(com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition)
	 */
	public void addDefinedTag(IUmlTagDefinition pDefinition) {
		Assertions.assertState(false, "Predefined Stereotypes cannot be changed!");
	}

	/**
	 * @see com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype#removeDefinedTag(com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition)
	 */
	public void removeDefinedTag(IUmlTagDefinition pDefinition) {
		Assertions.assertState(false, "Predefined Stereotypes cannot be changed!");
	}

	/**
	 * @see com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype#isPredefined()
	 */
	public boolean isPredefined() {
		return true;
	}

	/**
	 * @see com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype#getPredefinedType()
	 */
	public UmlPredefinedStereotypeKind getPredefinedType() {
		// The cast holds because the constructor always builds a PredefinedStereotypeBase as the
		// element base.
		return ((PredefinedStereotypeBase)getElementBase()).getPredefinedType();
	}

	/**
	 * @see com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype#setIcon(com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlGeometry)
	 */
	public void setIcon(UmlGeometry pIcon) {
		Assertions.assertState(false, "Predefined Stereotypes cannot be changed!");
	}

	/**
	 * @see com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype#getIcon()
	 */
	public UmlGeometry getIcon() {
		// Predefined stereotypes have no icon geometry; callers must handle null.
		return null;
	}
}
