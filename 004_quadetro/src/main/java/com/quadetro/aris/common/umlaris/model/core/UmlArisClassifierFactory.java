package com.quadetro.aris.common.umlaris.model.core;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlClassifierBaseFactory;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDefObject;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.iterators.Iterators;

import java.util.HashSet;
import java.util.Iterator;

/**
 *  Factory for all classes of the core package having all connectors
 *  of a classifer.
 */
public abstract class UmlArisClassifierFactory extends
  UmlArisNamespaceFactory implements UmlClassifierBaseFactory {
    // object types of associations' ends
    private static HashSet m_setAssoEndTypes = null;

    /**
     * Creates an UmlArisClassifierFactory.
     *
     * @param environment The runtime environment.
     */
    public UmlArisClassifierFactory(
      UmlRuntimeEnvironmentImpl environment) {
        super(environment);

        // init object type set
        m_setAssoEndTypes = new HashSet(2);
        // This static set is replaced on every construction, with the same two object types each
        // time. It filters loadAssociationEnds.
        m_setAssoEndTypes.add(
          AIntegerFactory.create(87)
        );
        m_setAssoEndTypes.add(
          AIntegerFactory.create(264)
        );
    }

    /**
     * Returns if the classifier is a root.
     * @return <code>true</code> if the classifier is a root.
     */
    public boolean loadIsRoot(UmlElementBase owner) {
        // The attribute numbers 968, 969 and 970 are the same ones UmlArisBehavioralFeatureFactory
        // uses for isRoot, isLeaf and isAbstract.
        return UmlArisAttributeHandler.loadBoolAttribute(owner,
          968);
    }

    /**
     * Store the isRoot state at the classifier.
     * @param isRoot <code>true</code> if the classifer is a root.
     */
    public void storeIsRoot(UmlElementBase owner, boolean isRoot) {
        UmlArisAttributeHandler.storeBoolAttribute(owner,
          968, isRoot);
    }

    /**
     * Returns if the classifier is a leaf.
     * @return <code>true</code> if the classifier is a leaf.
     */
    public boolean loadIsLeaf(UmlElementBase owner) {
        return UmlArisAttributeHandler.loadBoolAttribute(owner,
          969);
    }

    /**
     * Store the isLeaf state at the classifer.
     * @param isLeaf <code>true</code> if the classifier is a leaf.
     */
    public void storeIsLeaf(UmlElementBase owner, boolean isLeaf) {
        UmlArisAttributeHandler.storeBoolAttribute(owner,
          969, isLeaf);
    }

    /**
     * Returns if the classifier is abstract.
     * @return <code>true</code> if the classifier is abstract.
     */
    public boolean loadIsAbstract(UmlElementBase owner) {
        return UmlArisAttributeHandler.loadBoolAttribute(owner,
          970);
    }

    /**
     * Store the isAbstract state at the classifer.
     * @param isAbstract <code>true</code> if the classifier is abstract.
     */
    public void storeIsAbstract(UmlElementBase owner, boolean isAbstract) {
        UmlArisAttributeHandler.storeBoolAttribute(owner,
          970, isAbstract);
    }

    /**
     * Returns the persistence flag.
     *
     * @return <code>true</code> if the classifer has persistence.
     */
    public boolean loadPersistence(UmlElementBase owner) {
        // Reading goes through the attribute handler, while storePersistence writes 1645 directly
        // on the UmlAttrDefObject.
        return UmlArisAttributeHandler.loadBoolAttribute(owner,
          1645);
    }

    /**
     * Stores the persistence flag.
     *
     * @param persistence <code>true</code> if the classifer has persistence.
     */
    public void storePersistence(UmlElementBase owner, boolean persistence) {
        ((UmlAttrDefObject)owner).setBooleanAttrValue(
          1645,
          persistence);
    }

    /**
     * Returns the semantics.
     *
     * @return the semantics.
     */
    public String loadSemantics(UmlElementBase owner) {
        return UmlArisAttributeHandler.loadStringAttribute(owner,
          1647, true);
    }

    /**
     * Stores the semantics.
     *
     * @param semantics the semantics.
     */
    public void storeSemantics(UmlElementBase owner, String semantics) {
        UmlArisAttributeHandler.storeStringAttribute(owner,
          1647, semantics);
    }

    /**
     * Loads the connected association ends (that are no attributes!) for a classifier.
     *
     * @return The association ends as AssociationEnd and AssociationEndBase.
     */
    public Iterator loadAssociationEnds(UmlElementBase owner) {
        // Only relationships of type 456 at role 2 whose elements are in m_setAssoEndTypes are
        // returned.
        return UmlArisStructureHelper.loadRelationShips(owner,
          456, 2, m_setAssoEndTypes).iterator();
    }

    /**
     * Adds a feature to this classifier.
     *
     * @param feature the feature.
     */
    public void addFeature(UmlElementBase owner, UmlElementBase feature) {
        // The feature must be a UmlAttrDefObject, or the cast throws ClassCastException.
        UmlAttrDefObject assign = (UmlAttrDefObject)feature;
        int cxnType = -1;
        int role = -1;
        boolean direction = false;

        // Item types 22, 19 and 282 are attached through connection 420 at role 2, with the
        // direction flag false.
        if (assign.getArisItem().getItemTypeNum() == 22 || assign.getArisItem().getItemTypeNum() ==
          19 || assign.getArisItem().getItemTypeNum() == 282) {
            cxnType = 420;
            role = 2;
            direction = false;
        }
        // Item type 456 is attached through connection 456 at role 1, with the direction flag
        // true. Any other item type leaves cxnType and role at -1, and those values are passed on
        // as they are.
        if (assign.getArisItem().getItemTypeNum() == 456) {
            cxnType = 456;
            role = 1;
            direction = true;
        }

        UmlArisStructureHelper.addAssociatedElement(owner,
          feature, cxnType, role, direction);
    }

    /**
     * Removes a feature from this classifier.
     *
     * @param feature the feature.
     */
    public void removeFeature(UmlElementBase owner, UmlElementBase feature) {
        UmlAttrDefObject assign = (UmlAttrDefObject)feature;
        int cxnType = -1;
        int role = -1;

        // This must map item types exactly as addFeature does, or a feature could not be removed
        // through the connection it was added with.
        if (assign.getArisItem().getItemTypeNum() == 22 || assign.getArisItem().getItemTypeNum() ==
          19 || assign.getArisItem().getItemTypeNum() == 282) {
            cxnType = 420;
            role = 2;
        }
        if (assign.getArisItem().getItemTypeNum() == 456) {
            cxnType = 456;
            role = 1;
        }

        UmlArisStructureHelper.removeAssociatedElement(owner,
          feature, cxnType, role);
    }

    /**
     * Stores the position for a feature of the classifier.
     * @param index the new index of the feature in the list.
     * @param feature the feature.
     */
    public void storeFeaturePosition(UmlElementBase owner, UmlElementBase feature, int index) {
        UmlAttrDefObject assign = (UmlAttrDefObject)feature;
        int cxnType = -1;
        int role = -1;

        // This uses the same item-type mapping as addFeature and removeFeature. All three must be
        // kept in step.
        if (assign.getArisItem().getItemTypeNum() == 22 || assign.getArisItem().getItemTypeNum() ==
          19 || assign.getArisItem().getItemTypeNum() == 282) {
            cxnType = 420;
            role = 2;
        }
        if (assign.getArisItem().getItemTypeNum() == 456) {
            cxnType = 456;
            role = 1;
        }

        UmlArisStructureHelper.storePropertyPosition(owner,
          feature, index, cxnType, role);
    }

    /**
     * Returns the relationships connected to this classifier.
     * No relationships are loaded here, the iterator is always empty.
     *
     * @return an empty iterator.
     */
    public Iterator loadClassifierRelationships(UmlElementBase owner) {
        // This always returns an empty iterator, whatever the owner.
        return Iterators.createEmptyIterator();
    }

    /**
     * Loads the generalization instances where this type is used as superior.
     * @return the specializations.
     */
    public Iterator loadSpecializations(UmlElementBase owner) {
        // Role 2 selects the generalizations where this classifier is the superior.
        return loadGeneralizationsByType(owner, 2);
    }

    /**
     * Loads the generalization instances where this type is used as inferior.
     * @return the generalizations.
     */
    public Iterator loadGeneralizations(UmlElementBase owner) {
        // Role 1 selects the generalizations where this classifier is the inferior.
        return loadGeneralizationsByType(owner, 1);
    }

    /**
     * Returns the generalization for this type dependent on the role specified.
     * This means:
     * If the superior role is specified, return superior generalization connectors.
     * If the inferior role is specified, return inferior generalization connectors.
     * @return the generalizations.
     */
    protected Iterator loadGeneralizationsByType(UmlElementBase owner, int role) {
        UmlArisTypeMapping.getTypeMapping();

        // All connections of type 415 at the given role are returned, with no object type filter.
        return UmlArisStructureHelper.loadRelationShips(
          owner,
          415,
          role,
          (HashSet)null).iterator();
    }

    /**
     * Returns the class type handled by this factory.
     * @return the class type handled by this factory.
     */
    public abstract UmlMetaclass getClassType();
}
