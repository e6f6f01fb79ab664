/*
 * Caches diagram descriptors for the package tree and loads root model elements, either from the
 * server or from the runtime environment's element pool. Three shared collections hold the diagram
 * state: rootDiagrams for diagrams outside any namespace (null until first loaded), nestedDiagrams
 * with one set per namespace, and allDiagrams indexing every descriptor held in either. The get
 * methods fill these lazily, the reload methods drop entries so the next get loads them again, and
 * the update methods move or remove a single descriptor. The provider registers itself with the
 * element pool as a GC root when constructed and reports the cached namespaces as its root
 * objects; dispose() clears the caches and unregisters it.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.logic.garbagecollection.IGCRoot;
import com.quadetro.aris.common.logic.garbagecollection.IGarbageCollectableObject;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlId;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.umlaris.baseobjects.IHasArisModelInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Anbindung des Package-Trees an den Server: Laden der Daten im Client-Cache oder vom Server.
 */
public final class UmlPackageTreeDataProvider implements IGCRoot
{
    /**
     * Supplies both the element factory used for server loads and the element pool used for pooled
     * lookups and GC-root registration.
     */
    private final UmlRuntimeEnvironment          runtimeEnvironment;

    // root elements are loaded from the server only once, afterwards from the element pool
    private boolean                              bLoadRootElementsFromServer;
    /**
     * Null means "not loaded yet": getRootDiagrams() fills it on demand, and updateDiagramLocation
     * only adds to it once it exists.
     */
    private HashSet<UmlDiagramDescriptor>        rootDiagrams;

    // die Namespaces dieser Map werden als GC-Roots geliefert (IGCRoot)
    private final HashMap<IUmlNamespace, HashSet<UmlDiagramDescriptor>> nestedDiagrams;
    
    /**
     * Maps each cached descriptor to itself, so a lookup with an equal descriptor returns the
     * cached instance; it holds every descriptor in rootDiagrams and in the nestedDiagrams sets.
     */
    private final HashMap<UmlDiagramDescriptor, UmlDiagramDescriptor>   allDiagrams;

    /**
     * @param runtimeEnvironment die Laufzeitumgebung, bei deren Elementpool sich der Provider als GC-Root anmeldet
     */
    public UmlPackageTreeDataProvider(UmlRuntimeEnvironment runtimeEnvironment)
    {
        this.runtimeEnvironment = runtimeEnvironment;

        bLoadRootElementsFromServer = true;
        rootDiagrams = null;
        nestedDiagrams = new HashMap<IUmlNamespace, HashSet<UmlDiagramDescriptor>>();
        allDiagrams = new HashMap<UmlDiagramDescriptor, UmlDiagramDescriptor>();

        // Registration happens here and is undone only in dispose(), so every provider must be
        // disposed to leave the pool's root list.
        this.runtimeEnvironment.getElementPool().addGCRoot(this);
    }


    /**
     * Afterwards rootDiagrams is null again, so a later getRootDiagrams() would load from the
     * server once more.
     */
    public final void dispose()
    {
        if (rootDiagrams != null)
        {
            rootDiagrams.clear();
            rootDiagrams = null;
        }
        allDiagrams.clear();
        nestedDiagrams.clear();
        runtimeEnvironment.getElementPool().removeGCRoot(this);
    }

    /**
     * Lädt alle Root-Elemente von allen Namespaces: beim ersten Aufruf (bzw. nach
     * reloadRootElementsFromServer()) vom Server, sonst aus dem Elementpool.
     *
     * @return List<IUmlModelElement> alle Root-Elemente
     */
    public final List<IUmlModelElement> getRootModelElements(
    		List<UmlMetaclass> rootElementsForNamespaces,
    		UmlPackageTreeContainer container)
    {
    	List<IUmlModelElement> rootElements;
        // The flag is cleared before the server call, so from then on every call reads the pool,
        // even if this load fails, until reloadRootElementsFromServer() sets the flag again.
        if (bLoadRootElementsFromServer)
        {
            // Laden vom Server
            bLoadRootElementsFromServer = false;
            // Asks the server for model elements of the given metaclasses that have no owning
            // namespace.
            rootElements = runtimeEnvironment.getElementFactory().loadModelElementsNotInNamespaces(
            		rootElementsForNamespaces);
        }
        else
        {
            // Laden aus Elementpool
            rootElements = loadRootElementsFromPool(rootElementsForNamespaces, container);
        }
        return rootElements;
    }

    public final void reloadRootElementsFromServer()
    {
        bLoadRootElementsFromServer = true;
    }

    private List<IUmlModelElement> loadRootElementsFromPool(
    		List<UmlMetaclass> rootElementsForNamespaces,
    		UmlPackageTreeContainer container)
    {
    	// Copies the list into a set for constant-time metaclass checks; duplicate metaclasses in
    	// the list collapse into one entry.
    	HashSet<UmlMetaclass> metaclassesAsList = new HashSet<UmlMetaclass>(rootElementsForNamespaces);
        // die Cache-Elemente des Elementpools werden hier absichtlich nicht durchgesucht,
        // da es bei Root-Elementen keine Granularität gibt
        List<IUmlModelElement> result = new ArrayList<IUmlModelElement>();
        List<IUmlElement>      pooledElements;
        pooledElements = runtimeEnvironment.getElementPool().getElements();
        for (IUmlElement pooledElement : pooledElements)
        {
        	// Only model elements can be roots; other pooled elements are skipped.
        	if ( !(pooledElement instanceof IUmlModelElement)) continue;

        	if ( !metaclassesAsList.contains(pooledElement.getMetaclass())) continue;

            IUmlModelElement element = (IUmlModelElement) pooledElement;
            // An element counts as a root only if it has no owning namespace and the container
            // also accepts it as a namespace root element.
            if (element.getElementOwnershipToNamespace() == null && container.isNamespaceRootElement(element))
                result.add(element);
        }

        return result;
    }

    /**
     * @return die Diagramme, die in keinem Namespace liegen (kein enthaltender Namespace), niemals null, nur die referenzierenden Diagrammdeskriptoren
     */
    public final Collection<UmlDiagramDescriptor> getRootDiagrams()
    {
        // An empty server result still leaves an empty set, not null, so the server is not asked
        // again until reloadRootDiagramsFromServer().
        if (rootDiagrams == null)
        {
            rootDiagrams = new HashSet<UmlDiagramDescriptor>();
            List<UmlDiagramDescriptor> descrs = runtimeEnvironment.getElementFactory().loadDiagramsNotInNamespace();
            for (final UmlDiagramDescriptor descriptor : descrs)
            {
                rootDiagrams.add(descriptor);
                allDiagrams.put(descriptor, descriptor);
            }
        }

        // Callers get a read-only view of the live set, so they see later updates but cannot
        // change the cache.
        return Collections.unmodifiableCollection(rootDiagrams);
    }
    
    /**
     * @return die Diagramme, die im angegebenen Namespace liegen, niemals null, nur die referenzierenden Diagrammdeskriptoren
     */
    public final Collection<UmlDiagramDescriptor> getNestedDiagrams(IUmlNamespace namespace)
    {
        // The namespace's owned diagrams are read only on the first request; after that the cached
        // set is returned, even when it is empty.
        HashSet<UmlDiagramDescriptor> diagrams = nestedDiagrams.get(namespace);
        if (diagrams == null)
        {
            diagrams = new HashSet<UmlDiagramDescriptor>();
            final List<UmlDiagramDescriptor> ownedDiagrams = namespace.getOwnedDiagrams();
            for (UmlDiagramDescriptor descriptor : ownedDiagrams)
            {
                diagrams.add(descriptor);
                allDiagrams.put(descriptor, descriptor);
            }
            // Caching the namespace here also makes it one of the objects returned by
            // getGCRootObjects().
            nestedDiagrams.put(namespace, diagrams);
        }
        return Collections.unmodifiableCollection(diagrams);
    }

    public final void reloadRootDiagramsFromServer()
    {
        // Nested sets are cleared too because their descriptors share the allDiagrams index, which
        // is emptied below.
        rootDiagrams = null;
        
        // nestedDiagrams enthalten Deskriptoren, die auch in allDiagrams enthalten sind -> alles verwerfen
        nestedDiagrams.clear();
        allDiagrams.clear();
    }

    public final void reloadNestedDiagrams(IUmlNamespace namespace)
    {
        // After removal the next getNestedDiagrams(namespace) reads the owned diagrams again, and
        // the namespace is no longer reported as a GC root.
        final HashSet<UmlDiagramDescriptor> removed = nestedDiagrams.remove(namespace);
        if (removed != null)
        {
            for (UmlDiagramDescriptor umlDiagramDescriptor : removed)
                allDiagrams.remove(umlDiagramDescriptor);
        }
    }
    
    public final void updateDiagramLocation(UmlDiagramDescriptor descr, 
    		IUmlNamespace namespace, boolean orphanedInTransaction)
    {
        // Removing first means the descriptor ends up in at most one cached set after the move.
        removeDiagramFromCache(descr);

        if (namespace != null)
        {
            // Namespace, also im NestedDiagrams eintragen
            HashSet<UmlDiagramDescriptor> nested = nestedDiagrams.get(namespace);
            // If this namespace's diagrams were never loaded, nothing is added, because the first
            // getNestedDiagrams call will read them from the namespace.
            if (nested != null)
            {
                nested.add(descr);
                allDiagrams.put(descr, descr);
            }
        }
        else if (orphanedInTransaction && rootDiagrams != null)
        {
            // A diagram with no namespace joins the root set only if it was orphaned in the
            // transaction and the root set is already loaded.
            rootDiagrams.add(descr);
            allDiagrams.put(descr, descr);
        }
    }

    public final void updateDiagramName(UmlDiagramDescriptor diagramDescr, String name)
    {
        // Uses the cached instance that equals the given descriptor; uncached diagrams are
        // ignored.
        UmlDiagramDescriptor diagramDescrWithName = allDiagrams.get(diagramDescr);
        if (diagramDescrWithName != null)
        {
        	final UmlId diagramId = diagramDescrWithName.getDiagramId();
        	
            // Only diagram ids that carry model info get the new name; other id types leave the
            // cache unchanged.
            if (diagramId instanceof IHasArisModelInfo)
            	((IHasArisModelInfo )diagramId).getArisModelInfo().updateName(name);
        }
    }
    
    private void removeDiagramFromCache(final UmlDiagramDescriptor descr)
    {
        if (rootDiagrams != null)
            rootDiagrams.remove(descr);

        // The owning namespace is not known here, so every cached namespace set is searched.
        for (HashSet<UmlDiagramDescriptor> diagrams : nestedDiagrams.values())
        {
            diagrams.remove(descr);
        }

        allDiagrams.remove(descr);
    }

    public final void diagramDeleted(UmlDiagramDescriptor descr)
    {
        // A deleted diagram is simply removed from all three caches.
        removeDiagramFromCache(descr);
    }

    /**
     * Liefert die Namespaces, deren Diagramme gecacht sind, als GC-Roots.
     */
    @Override
    public final IGarbageCollectableObject[] getGCRootObjects()
    {
        final Set<IUmlNamespace> keySet = nestedDiagrams.keySet();
        // Every namespace whose diagrams are cached is returned, including those with an empty
        // diagram set.
        return keySet.toArray(new IGarbageCollectableObject[keySet.size()]);
    }
}
