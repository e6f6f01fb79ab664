/*
 * Models a node classifier whose deploy relationships to components are read lazily from the
 * element base and held in an observable container. The first read happens on the first call to
 * getDeployRelationshipsToComponents, on adding a relationship, or when collecting dependents for
 * deletion. After that, refreshElement rereads the stored list and replaces the container contents
 * only when checkChanges reports a difference. The package-private add and remove methods are the
 * in-package way to change the list, and both send hints to observers. New elements start out
 * marked as loaded, so nothing is read from the base for them.
 */
package com.quadetro.aris.common.uml.model.structure;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDeployRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNode;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.model.core.NamespaceHierarchyInfo;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElementContainer;
import com.quadetro.aris.common.uml.model.structure.base.UmlNodeBaseFactory;

import java.util.List;

public class UmlNode extends UmlClassifier implements IUmlNode
{    
    /**
     * Holds meaningful contents only once deployRelationshipsAreLoaded is true; before that it
     * stays empty.
     */
    private UmlModelElementContainer<IUmlDeployRelationship> deployRelationships = new UmlModelElementContainer<IUmlDeployRelationship>(this,DeployRelationshipAddedHint.class,DeployRelationshipRemovedHint.class);
    /**
     * Guards the lazy load and is never reset in this class, so later updates come only through
     * refreshElement.
     */
    private boolean                                          deployRelationshipsAreLoaded = false;
    
    public UmlNode(UmlElementDescriptor descriptor)
    {
        super(descriptor);
        // A new element has nothing stored yet, so it counts as loaded and keeps the empty
        // container.
        if (descriptor.isNewElement())
        {
            deployRelationshipsAreLoaded = true;
        }
    }

    public final UmlMetaclass getMetaclass()
    {
        return UmlMetaclass.fromRuntimeInterface(IUmlNode.class);
    }

    public List<UmlMetaclass> getPossibleNamespaceClasses()
    {
        return NamespaceHierarchyInfo.getInstance().getPossibleNamespaceClasses(getMetaclass());
    }
    
    @Override
    protected void addDependentElementsForDeletion(List<IUmlElement> list)
    {
        super.addDependentElementsForDeletion(list);

        // Loading first means relationships not yet read are still deleted along with the node.
        loadDeployRelationshipsIfNotYetLoaded();
        list.addAll(deployRelationships.getElementList());
    }
    
    @Override
    protected boolean refreshElement()
    {
        boolean changed = super.refreshElement();
        // The refresh call sits left of ||, so it runs even when the superclass already reported a
        // change; it returns false while the list is unloaded.
        changed = refreshDeployRelationships() || changed;
        return changed;
    }

    protected void addReachableObjects(UmlElementCollector collector)
    {
        super.addReachableObjects(collector);

        // Adds the container itself without forcing a load of its contents.
        collector.add(deployRelationships);
    }

    /**
     * Triggers the lazy load, then does a linear search comparing deployed components by
     * reference; the first match wins, and null means the component is not deployed here.
     */
    public IUmlDeployRelationship getDeployRelationship(IUmlComponent deployedComponent)
    {
        for (IUmlDeployRelationship relship : getDeployRelationshipsToComponents())
        {
            if (relship.getDeployedComponent() == deployedComponent)
            {
                return relship;
            }
        }
        return null;
    }

    public final List<IUmlDeployRelationship> getDeployRelationshipsToComponents()
    {
        loadDeployRelationshipsIfNotYetLoaded();
        return deployRelationships.getElementList();
    }

    void addDeployRelationship(UmlDeployRelationship deployRelationship)
    {
        loadDeployRelationshipsIfNotYetLoaded();

        // A duplicate is not inserted twice, but an added hint is still sent, so observers hear
        // about every call.
        if (!deployRelationships.containsElement(deployRelationship))
        {
            deployRelationships.insertElement(deployRelationship);
        }
        else
        {
            // notify observers anyway
            notifyObservers(new DeployRelationshipAddedHint(deployRelationship));
        }
    }

    /**
     * Unlike adding, this does no lazy load; on an unloaded node the container is empty, so the
     * check fails and the call does nothing.
     */
    void removeDeployRelationship(UmlDeployRelationship deployRelationship)
    {
        if (!deployRelationships.containsElement(deployRelationship))
        {
            return;
        }

        deployRelationships.removeElement(deployRelationship);
        notifyObservers(new DeployRelationshipRemovedHint(deployRelationship));
    }
    
    private void loadDeployRelationshipsIfNotYetLoaded()
    {
        if (deployRelationshipsAreLoaded)
        {
            return;
        }
        // The flag must be set before refreshing, because refreshDeployRelationships returns early
        // while it is false.
        deployRelationshipsAreLoaded = true;
        refreshDeployRelationships();
    }

    private boolean refreshDeployRelationships()
    {
        if (!deployRelationshipsAreLoaded)
        {
            return false;
        }

        // The base factory must be a UmlNodeBaseFactory; the stored relationships are turned into
        // model elements through the element factory.
        List<IUmlDeployRelationship> newRelships = getElementFactory().loadElements(((UmlNodeBaseFactory)getBaseFactory()).loadDeployRelationships(getElementBase()));
        // The contents are replaced as a whole, and the true result tells refreshElement that
        // something changed.
        if (checkChanges(deployRelationships.getElementList(), newRelships))
        {
            deployRelationships.removeAll();
            deployRelationships.insertElements(newRelships);
            return true;
        }
        return false;
    }    

    protected void addOutgoingRelationships(List<IUmlRelationship> list)
    {
        super.addOutgoingRelationships(list);
        // Forces the lazy load so that the outgoing relationships include every deployment.
        list.addAll(getDeployRelationshipsToComponents());
    }
}
