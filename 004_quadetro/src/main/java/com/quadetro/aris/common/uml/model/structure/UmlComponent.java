/*
 * Models a UML component and keeps three lazily loaded collections of relationships: to
 * implementing artifacts, to resident elements and to deployment locations. Each collection is a
 * UmlModelElementContainer paired with a loaded flag. The public getters call a load-if-needed
 * method, which sets the flag and then refreshes from the base factory, so only the first access
 * reads the element base and later accesses return the cached list. The package-private add
 * methods are how relationship objects register themselves, as UmlElementResidence does from
 * addToSource and UmlDeployRelationship from addToTarget. refreshElement re-reads only collections
 * that were already loaded, and the deletion, reachability and outgoing-relationship hooks add all
 * three collections to the superclass results.
 */
package com.quadetro.aris.common.uml.model.structure;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlArtifact;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDeployRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementResidence;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlImplementationRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.model.core.NamespaceHierarchyInfo;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElementContainer;
import com.quadetro.aris.common.uml.model.structure.base.UmlComponentBaseFactory;

import java.util.List;

/**
 * @see IUmlComponent
 */
public class UmlComponent extends UmlClassifier implements IUmlComponent
{
    /**
     * The container is given this component as owner plus the hint classes for additions and
     * removals, so changes to the list are tied to those hint types.
     */
    private UmlModelElementContainer<IUmlImplementationRelationship> implementationRelationships = new UmlModelElementContainer<>( this, ImplementationAddedHint.class, ImplementationRemovedHint.class );
    /**
     * Stays false until the first access, so an existing component does not read its relationships
     * from the element base until someone asks for them.
     */
    private boolean implementationRelationshipsAreLoaded = false;

    private UmlModelElementContainer<IUmlElementResidence> sourceElementResidences = new UmlModelElementContainer<>( this, ResidentAddedHint.class, ResidentRemovedHint.class );
    private boolean sourceElementResidencesAreLoaded = false;

    private UmlModelElementContainer<IUmlDeployRelationship> deployRelationships = new UmlModelElementContainer<>( this, DeploymentLocationAddedHint.class, DeploymentLocationRemovedHint.class );
    private boolean deployRelationshipsAreLoaded = false;

    /**
     * Creates a new instance.
     * @param itemDescriptor
     *         The {@link UmlElementDescriptor}.
     */
    public UmlComponent( UmlElementDescriptor itemDescriptor )
    {
        // A new element has nothing stored in the element base yet, so all three collections are
        // marked loaded; their empty containers are then the full state and no load is ever
        // attempted.
        super( itemDescriptor );
        if( itemDescriptor.isNewElement() )
        {
            implementationRelationshipsAreLoaded = true;
            sourceElementResidencesAreLoaded = true;
            deployRelationshipsAreLoaded = true;
        }
    }

    @Override
    public final UmlMetaclass getMetaclass()
    {
        return UmlMetaclass.fromRuntimeInterface( IUmlComponent.class );
    }

    @Override
    public List<UmlMetaclass> getPossibleNamespaceClasses()
    {
        return NamespaceHierarchyInfo.getInstance().getPossibleNamespaceClasses( getMetaclass() );
    }

    /**
     * @copydoc doc
     * @see com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent#getElementResidence(IUmlModelElement)
     */
    public IUmlElementResidence getElementResidence( IUmlModelElement element )
    {
        // Compares residents by identity (==), not equals, and returns the first match; null means
        // the element does not reside in this component. Calling this triggers loading of the
        // residences on first use.
        for( IUmlElementResidence residence : getRelationshipsToResidents() )
        {
            if( residence.getResident() == element )
            {
                return residence;
            }
        }
        return null;
    }

    /**
     * Same identity lookup as getElementResidence, over the implementation relationships,
     * returning null when no relationship points at the given artifact.
     */
    public IUmlImplementationRelationship getImplementationRelationship( IUmlArtifact implementation )
    {
        for( IUmlImplementationRelationship relationship : getRelationshipsToImplementations() )
        {
            if( relationship.getArtifact() == implementation )
            {
                return relationship;
            }
        }
        return null;
    }

    /**
     * @copydoc doc
     * @see com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent#getRelationshipsToImplementations()
     */
    @Override
    public final List<IUmlImplementationRelationship> getRelationshipsToImplementations()
    {
        // Loading must happen before the container is read, otherwise an existing component would
        // return an empty list on first access.
        loadImplementationRelationshipsIfNotYetLoaded();
        return implementationRelationships.getElementList();
    }

    /**
     * Loads first so the duplicate check runs against the stored relationships and not against a
     * still-empty container.
     */
    void addImplementationRelationship( UmlImplementationRelationship implementationRelationship )
    {
        loadImplementationRelationshipsIfNotYetLoaded();
        // A relationship already present is not inserted a second time; observers then get an
        // ImplementationAddedHint instead of a second entry.
        if (!implementationRelationships.containsElement( implementationRelationship ))
        {
            implementationRelationships.insertElement( implementationRelationship );
        }
        else
        {
            notifyObservers( new ImplementationAddedHint( implementationRelationship ) );
        }
    }

    /**
     * The flag is set before the refresh because refreshImplementationRelationships returns early
     * while the flag is false; reversing the two steps would leave the list never loaded.
     */
    private void loadImplementationRelationshipsIfNotYetLoaded()
    {
        if( implementationRelationshipsAreLoaded )
        {
            return;
        }
        else
        {
            implementationRelationshipsAreLoaded = true;
            refreshImplementationRelationships();
        }
    }

    /**
     * Returns true only when the stored relationships differ from the cached ones; while the
     * collection is still unloaded it does nothing, which keeps lazy collections lazy when
     * refreshElement runs.
     */
    private boolean refreshImplementationRelationships()
    {
        if( !implementationRelationshipsAreLoaded )
        {
            return false;
        }

        // load references from the element base
        List<IUmlImplementationRelationship> loadedRelationships = getElementFactory().loadElements( ((UmlComponentBaseFactory) getBaseFactory()).loadImplementationRelationships( getElementBase() ) );

        // The container is rebuilt only when checkChanges reports a difference, so an unchanged
        // list keeps its entries and causes no remove or insert on the container.
        if( checkChanges( implementationRelationships.getElementList(), loadedRelationships ) )
        {
            // Replacing the whole list, rather than merging, makes the container mirror exactly
            // what the element base returned.
            implementationRelationships.removeAll();
            implementationRelationships.insertElements( loadedRelationships );
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * @copydoc doc
     * @see com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent#getRelationshipsToResidents()
     */
    @Override
    public final List<IUmlElementResidence> getRelationshipsToResidents()
    {
        loadSourceElementResidencesIfNotYetLoaded();
        return sourceElementResidences.getElementList();
    }

    /**
     * Called when a residence attaches to this component as its source; loads first so the
     * duplicate check sees the stored residences.
     */
    void addSourceElementResidence( UmlElementResidence source )
    {
        loadSourceElementResidencesIfNotYetLoaded();
        if (!sourceElementResidences.containsElement( source ))
        {
            sourceElementResidences.insertElement( source );
        }
        else
        {
            // A residence already held is not inserted again; observers get a ResidentAddedHint
            // instead.
            notifyObservers( new ResidentAddedHint( source ) );
        }
    }

    private void loadSourceElementResidencesIfNotYetLoaded()
    {
        if( sourceElementResidencesAreLoaded )
        {
            return;
        }
        else
        {
            sourceElementResidencesAreLoaded = true;
            refreshSourceElementResidences();
        }
    }

    /**
     * Same rules as refreshImplementationRelationships: no work while unloaded, and true only when
     * the reloaded residences differ from the cached ones.
     */
    private boolean refreshSourceElementResidences()
    {
        if( !sourceElementResidencesAreLoaded )
        {
            return false;
        }

        // load references from the element base
        List<IUmlElementResidence> loadedResidences = getElementFactory().loadElements( ((UmlComponentBaseFactory) getBaseFactory()).loadSourceElementResidences( getElementBase() ) );

        if( checkChanges( sourceElementResidences.getElementList(), loadedResidences ) )
        {
            sourceElementResidences.removeAll();
            sourceElementResidences.insertElements( loadedResidences );
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * @copydoc doc
     * @see com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent#getRelationshipsToDeploymentLocations()
     */
    @Override
    public final List<IUmlDeployRelationship> getRelationshipsToDeploymentLocations()
    {
        loadDeployRelationshipsIfNotYetLoaded();
        return deployRelationships.getElementList();
    }

    /**
     * Called when a deploy relationship attaches to this component as its target; a duplicate is
     * not inserted again and instead produces a DeploymentLocationAddedHint for observers.
     */
    void addDeployRelationship( UmlDeployRelationship relationship )
    {
        loadDeployRelationshipsIfNotYetLoaded();
        if (!deployRelationships.containsElement( relationship ))
        {
            deployRelationships.insertElement( relationship );
        }
        else
        {
            notifyObservers( new DeploymentLocationAddedHint( relationship ) );
        }
    }

    private void loadDeployRelationshipsIfNotYetLoaded()
    {
        if( deployRelationshipsAreLoaded )
        {
            return;
        }
        else
        {
            // Set before refreshing, since refreshDeployRelationships does nothing while the flag
            // is false.
            deployRelationshipsAreLoaded = true;
            refreshDeployRelationships();
        }
    }

    /**
     * Reloads deploy relationships only if they were already loaded, and reports true only on a
     * change detected by checkChanges.
     */
    private boolean refreshDeployRelationships()
    {
        if( !deployRelationshipsAreLoaded )
        {
            return false;
        }

        // load references from the element base
        List<IUmlDeployRelationship> loadedRelationships = getElementFactory().loadElements( ((UmlComponentBaseFactory) getBaseFactory()).loadDeployRelationships( getElementBase() ) );

        if( checkChanges( deployRelationships.getElementList(), loadedRelationships ) )
        {
            deployRelationships.removeAll();
            deployRelationships.insertElements( loadedRelationships );
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * @copydoc doc
     * @see com.quadetro.aris.common.uml.model.core.UmlClassifier#addDependentElementsForDeletion(List)
     */
    @Override
    protected void addDependentElementsForDeletion( List<IUmlElement> dependentObjects )
    {
        // Uses the public getters, not the containers, so each collection is loaded before its
        // relationships are added for deletion; otherwise relationships not yet loaded would be
        // left out.
        super.addDependentElementsForDeletion( dependentObjects );
        dependentObjects.addAll( getRelationshipsToImplementations() );
        dependentObjects.addAll( getRelationshipsToResidents() );
        dependentObjects.addAll( getRelationshipsToDeploymentLocations() );
    }

    /**
     * @copydoc doc
     * @see com.quadetro.aris.common.uml.model.core.UmlClassifier#refreshElement()
     */
    @Override
    protected boolean refreshElement()
    {
        // All four refreshes are evaluated into variables first so every one of them runs;
        // combining the calls with || directly would skip the later refreshes once an earlier one
        // returned true.
        boolean superRefreshed = super.refreshElement();
        boolean implRelsRefreshed = refreshImplementationRelationships();
        boolean residentsRefreshed = refreshSourceElementResidences();
        boolean deploymentsRefreshed = refreshDeployRelationships();

        return superRefreshed || implRelsRefreshed || residentsRefreshed || deploymentsRefreshed;
    }

    /**
     * Adds all objects (elements and hint sources) that are relevant for this component to the given collector.
     * 
     * @copydoc doc
     * @param reachableObjects
     *            The collector where the objects will be added to.
     * @see com.quadetro.aris.common.uml.model.core.UmlElement#addReachableObjects(UmlElementCollector)
     */
    @Override
    protected void addReachableObjects( UmlElementCollector reachableObjects )
    {
        // The containers themselves are added, not their elements, and nothing is loaded here.
        super.addReachableObjects( reachableObjects );
        reachableObjects.add( implementationRelationships );
        reachableObjects.add( sourceElementResidences );
        reachableObjects.add( deployRelationships );
    }

    /**
     * @copydoc doc
     * @see com.quadetro.aris.common.uml.model.core.UmlClassifier#addOutgoingRelationships(List)
     */
    @Override
    protected void addOutgoingRelationships( List<IUmlRelationship> result )
    {
        // Goes through the getters, so all three collections are loaded before their relationships
        // are appended after the superclass ones.
        super.addOutgoingRelationships( result );
        result.addAll( getRelationshipsToDeploymentLocations() );
        result.addAll( getRelationshipsToResidents() );
        result.addAll( getRelationshipsToImplementations() );
    }
}
