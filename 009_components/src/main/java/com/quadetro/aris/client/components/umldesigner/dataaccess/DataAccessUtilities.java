package com.quadetro.aris.client.components.umldesigner.dataaccess;

import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IHasModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * <pre>
 * Static helpers for accessing the data of designer items.
 * </pre>
 */
public class DataAccessUtilities {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private DataAccessUtilities() {
    }
    
    /**
     * Gets the current working set.
     *
     * @param container a <code>IUmlDesignerContainer</code> value
     * @return a <code>UmlDesignerWorkingSet</code> value
     */
    public static UmlDesignerWorkingSet getCurrentWorkingSet( IUmlDesignerContainer container ) {
        IUmlDesignerComponent activeComponent = container.getActiveComponent();
        // With no active component there is no working set, so callers must check for null.
        if (activeComponent == null) {
            return null;
        }
        // The working set copies the selection list, so later selection changes do not alter it.
        return new UmlDesignerWorkingSet( activeComponent, activeComponent.getSelectedItems() );
    }
    
    /**
     * Get a model element from an IUmlDesignerUmlElementItem. It is either <code> umlElement </code>
     * itself or a presentation element with a model element. Anyway, this method is null-save.
     *
     * @param item a <code>IUmlDesignerUmlElementItem</code> value
     * @return a <code>IUmlModelElement</code> value
     */
    public static IUmlModelElement getModelElement( IUmlDesignerUmlElementItem item ) {
        // The item must not be null; a null element, or one that is neither kind below, yields
        // null.
        IUmlElement umlElement = item.getUmlElement();
        
        // Checked first, so an element that is both a model element and has one returns itself.
        if (umlElement instanceof IUmlModelElement) {
            return (IUmlModelElement) umlElement;
        } else if (umlElement instanceof IHasModelElement) {
            // The returned model element may itself be null.
            return ((IHasModelElement) umlElement).getModelElement();
        } else {
            return null;
        }
    }
    
    /**
     * Gets the model elements of an item list. Workflow:
     * <ul>
     * <li> all UmlElements of <code> items </code> of type IUmlDesignerUmlElementItem are added
     * <li> the other items of type IUmlDesignerExternalBaseItem are resolved by the container's getUmlElementsFromExternalItems
     * </ul>
     *
     * @param container a <code>IUmlDesignerContainer</code> value
     * @param items a <code>List&lt;IUmlDesignerItem&gt;</code> value
     * @param showMessageBoxes a <code>boolean</code> value
     * @param bCreate a <code>boolean</code> value
     * @return a <code>IUmlModelElement[]</code> value
     */
    public static IUmlModelElement[] getModelElements( IUmlDesignerContainer container, List items, boolean showMessageBoxes, boolean bCreate ) {
        // alle eindeutigen model-elemente sammeln
        HashSet modelElementSet = new HashSet();
        
        Iterator i;
        IUmlDesignerItem item;
        
        // IUmlDesignerUmlElementItem direkt auswerten,
        // die restlichen in externalItems sammeln
        ArrayList externalItems = new ArrayList();
        
        // Every entry must be an IUmlDesignerItem; entries of any other item type, such as
        // DummyItem, are skipped.
        for (i = items.iterator(); i.hasNext();) {
            item = (IUmlDesignerItem) i.next();
            
            if (item instanceof IUmlDesignerUmlElementItem) {
                IUmlModelElement modelElement = getModelElement( (IUmlDesignerUmlElementItem) item );
                if (modelElement != null) {
                    // The set keeps each model element once, so two presentation elements of one
                    // model element give a single entry.
                    modelElementSet.add( modelElement );
                }
            } else if (item instanceof IUmlDesignerExternalBaseItem) {
                externalItems.add( (IUmlDesignerExternalBaseItem) item );
            }
        }
        
        // External items are resolved only when showMessageBoxes is true; otherwise they
        // contribute nothing, and the container is not called when none exist.
        if (!externalItems.isEmpty() && showMessageBoxes) {
            List umlElements = container.getUmlElementsFromExternalItems( externalItems, null, bCreate );
            for (i = umlElements.iterator(); i.hasNext();) {
                Object umlElement = i.next();
                if (umlElement instanceof IUmlModelElement) {
                    modelElementSet.add( (IUmlModelElement) umlElement );
                } else if (umlElement instanceof IHasModelElement) {
                    IUmlModelElement modelElement = ((IHasModelElement) umlElement).getModelElement();
                    if (modelElement != null) {
                        modelElementSet.add( modelElement );
                    }
                }
            }
        }
        
        // Order follows the hash set, not the input list; the result is never null and is empty
        // when nothing is found.
        IUmlModelElement[] modelElements = new IUmlModelElement[modelElementSet.size()];
        modelElementSet.toArray( modelElements );
        return modelElements;
    }
    
    /**
     * Get the types from all items. This methods uses getUmlMetaclasses from an IUmlDesignerExternalItem
     * and does NOT trigger any loading operation.
     *
     * @param items a <code>List</code> value
     * @return a <code>UmlMetaclass[]</code> value
     */
    public static UmlMetaclass[] getTypes( List items ) {
        // A null list gives an empty array rather than null.
        if (items == null) {
            return new UmlMetaclass[0];
        }
        
        // build a set to prevent double entries
        HashSet set = new HashSet();
        for (Iterator iter = items.iterator(); iter.hasNext();) {
            IUmlDesignerItem item = (IUmlDesignerItem) iter.next();
            // Each entry must be an IUmlDesignerItem; the set removes types reported by several
            // items.
            set.addAll( getTypes( item ) );
        }
        
        // The order of the returned types is unspecified.
        return (UmlMetaclass[]) set.toArray( new UmlMetaclass[set.size()] );
    }
    
    /**
     * Get the types from an user designer item.
     *
     * @param item a <code>IUmlDesignerItem</code> value
     * @return a <code>Collection<UmlMetaclass></code> value
     */
    public static Collection<UmlMetaclass> getTypes( IUmlDesignerItem item ) {
        // Returns an empty set, never null, for a null item or an unsupported item type.
        HashSet set = new HashSet();
        // An item that is both an element item and an external item is treated as an element item.
        if (item instanceof IUmlDesignerUmlElementItem) {
            IUmlModelElement modelElement = getModelElement( (IUmlDesignerUmlElementItem) item );
            if (modelElement != null) {
                // For a presentation element this is the type of its model element, not of the
                // presentation itself.
                set.add( modelElement.getMetaclass() );
            }
        } else if (item instanceof IUmlDesignerExternalItem) {
            // The returned array must not be null.
            UmlMetaclass[] typeArray = ((IUmlDesignerExternalItem) item).getUmlMetaclasses();
            for (int i = 0; i < typeArray.length; ++i) {
                set.add( typeArray[i] );
            }
        } else if (item instanceof IUmlDesignerExternalPresentationItem) {
            UmlMetaclass[] typeArray = ((IUmlDesignerExternalPresentationItem) item)
                    .getReferenceMetaclasses();
            for (int i = 0; i < typeArray.length; ++i) {
                set.add( typeArray[i] );
            }
        }
        
        return set;
    }
    
    /**
     * Get an IUmlDiagramElement from an user designer item.
     *
     * @param item a <code>IUmlDesignerItem</code> value
     * @return a <code>IUmlDiagramElement</code> value
     */
    public static IUmlDiagramElement getDiagramElement( IUmlDesignerItem item ) {
        if (item instanceof IUmlDesignerUmlElementItem) {
            IUmlDesignerUmlElementItem umlItem = (IUmlDesignerUmlElementItem) item;
            // Only diagram elements are returned; model elements and other items yield null.
            if (umlItem.getUmlElement() instanceof IUmlDiagramElement) {
                return (IUmlDiagramElement) umlItem.getUmlElement();
            }
        }
        return null;
    }
    
    /**
     * Get an IUmlElement from an user designer item.
     *
     * @param item a <code>IUmlDesignerItem</code> value
     * @return a <code>IUmlElement</code> value
     */
    public static IUmlElement getUmlElement( IUmlDesignerItem item ) {
        // A null item or a non-element item yields null.
        if (item instanceof IUmlDesignerUmlElementItem) {
            IUmlDesignerUmlElementItem umlItem = (IUmlDesignerUmlElementItem) item;
            return umlItem.getUmlElement();
        }
        return null;
    }
    
    /**
     * Gets a single element, if items consists only of a single
     * UmlDesignerUmlElementItem. Null is returned otherwise.
     *
     * @param items a <code>List</code> value
     * @return a <code>IUmlElement</code> value
     */
    public static IUmlElement getSingleElement( List items ) {
        // The list must not be null; an empty list or several entries yield null.
        if (items.size() != 1) {
            return null;
        }
        
        IUmlDesignerItem elem = (IUmlDesignerItem) items.get( 0 );
        
        if (elem instanceof IUmlDesignerUmlElementItem) {
            // Returned as is, so this may be a presentation element rather than its model element.
            return ((IUmlDesignerUmlElementItem) elem).getUmlElement();
        }
        
        return null;
    }
    
    /**
     * Get the IUmlModelElement of a single item, resolved the same way as in
     * getModelElements. Null is returned if no model element is found.
     *
     * @param item an <code>IUmlDesignerItem</code> value
     * @param container an <code>IUmlDesignerContainer</code> value
     * @param showMessageBoxes a <code>boolean</code> value
     * @param bCreate a <code>boolean</code> value
     * @return an <code>IUmlModelElement</code> value
     */
    public static IUmlModelElement getUmlModelElement( IUmlDesignerItem item, IUmlDesignerContainer container, boolean showMessageBoxes, boolean bCreate ) {
        // Wrapping the item applies the same rules, including that external items resolve only
        // when showMessageBoxes is true.
        ArrayList collection = new ArrayList( 1 );
        collection.add( item );
        IUmlModelElement[] elements = getModelElements( container, collection, showMessageBoxes, bCreate );
        // If an external item resolves to several model elements, whichever comes first in set
        // order is returned.
        return (elements == null || elements.length == 0) ? null : elements[0];
    }
}
