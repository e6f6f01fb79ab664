/*
 * Models one literal of an enumeration, treated as an instance whose classifier and element owner
 * are its enumeration. The owning enumeration is held in a single link that is loaded lazily from
 * the store through the base factory. UmlEnumeration sets or clears this link directly through
 * setEnumeration when it adds or removes the literal. The instance operations of the interface are
 * fixed: getters return null or an empty list, while setPersistence and the slot mutators throw
 * UnsupportedOperationException. refreshElement reloads the owner link and reports whether it now
 * points elsewhere.
 */
package com.quadetro.aris.common.uml.model.structure;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAttributeLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOfRelationship;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOwnership;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlResidentRelationship;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumerationLiteral;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;
import com.quadetro.aris.common.uml.model.core.UmlModelElementLink;
import com.quadetro.aris.common.uml.model.structure.base.UmlEnumerationLiteralBaseFactory;

import java.util.Collections;
import java.util.List;

public class UmlEnumerationLiteral extends UmlModelElement
    implements IUmlEnumerationLiteral
{
  /**
   * Link to the owning enumeration, built with the element-owner-changed hint, since the
   * enumeration is reported as the element owner.
   */
  private UmlModelElementLink<IUmlEnumeration> enumeration = new UmlModelElementLink<IUmlEnumeration>(
      this, IUmlModelElement.ElementOwnerChangedHint.class );
  /**
   * False until the owner has been read from the store; the constructor sets it to true for new
   * elements.
   */
  private boolean enumerationIsLoaded = false;

  public UmlEnumerationLiteral( UmlElementDescriptor elementDescriptor )
  {
    super( elementDescriptor );

    // new enumeration literals don't have to load their relations
    if ( elementDescriptor.isNewElement() ) {
      this.enumerationIsLoaded = true;
    }
  }

public final UmlMetaclass getMetaclass()
  {
    return UmlMetaclass.fromRuntimeInterface( IUmlEnumerationLiteral.class );
  }

  @Override
public IUmlModelElement getElementOwner()
  {
    // The owner is read from the store on first access. The result is null when no enumeration
    // holds the literal.
    loadEnumerationIfNotYetLoaded();
    return this.enumeration.getRelatedElement();
  }
  
  /**
   * Package-private; only UmlEnumeration's add and remove steps call it, passing itself or null.
   */
  void setEnumeration( UmlEnumeration enumeration )
  {
    // mark as loaded so that the relation is not reloaded afterwards
    this.enumerationIsLoaded = true;
    this.enumeration.setRelatedElement( enumeration, true );
  }

  private void loadEnumerationIfNotYetLoaded()
  {
    if ( this.enumerationIsLoaded ) {
      return;
    }

    // The flag is set before refreshing because refreshEnumeration does nothing while the flag is
    // false.
    this.enumerationIsLoaded = true;
    refreshEnumeration();
  }

  /**
   * Returns true when the owner after reloading differs from the one held before.
   */
  private boolean refreshEnumeration()
  {
    if ( !this.enumerationIsLoaded ) {
      return false;
    }

    IUmlEnumeration oldRelatedElement = this.enumeration.getRelatedElement();
    // The link is cleared first, so it stays null when the store holds no enumeration for this
    // literal.
    this.enumeration.setRelatedElement( null, false );

    UmlElementBase relatedBase = ((UmlEnumerationLiteralBaseFactory) getBaseFactory()).loadEnumeration(
        getElementBase() );
    if ( relatedBase != null ) {
      // When the stored base equals the base of the enumeration already held, the same object is
      // put back and no change is reported. This avoids loading a second element for the same
      // base.
      if ( oldRelatedElement != null
          && oldRelatedElement.getElementBase().equals(
              relatedBase ) ) {
        this.enumeration.setRelatedElement( oldRelatedElement, false );
        return false;
      }

      // A different stored base is loaded through the element factory and counts as a change.
      IUmlEnumeration relatedElement = (IUmlEnumeration) getElementFactory().loadElement( relatedBase );
      this.enumeration.setRelatedElement( relatedElement, false );
      return true;
    }
    // With no stored owner, a change is reported only if an owner was held before. For example, a
    // literal removed in the store refreshes from its enumeration to null and returns true.
    return oldRelatedElement != null;
  }

  @Override
protected boolean refreshElement()
  {
    boolean isModified1 = super.refreshElement();
    boolean isModified2 = refreshEnumeration();
    return isModified1 || isModified2;
  }

  @Override
protected void addReachableObjects( UmlElementCollector collector )
  {
    super.addReachableObjects( collector );
    collector.add( this.enumeration );
  }
  
public boolean isPersistent()
  {
    // A literal never reports itself as persistent, and setPersistence below refuses any change.
    return false;
  }

public void setPersistence( boolean persistent )
  {
    throw new UnsupportedOperationException();
  }
  
/**
 * Returns null because no explicit relationship exists; getClassifier derives the classifier from
 * the owner instead.
 */
public IUmlInstanceOfRelationship getRelationshipToClassifier()
  {
    // enumeration-literals have implicitely their enumeration as classifier
    return null;
  }

public IUmlClassifier getClassifier()
  {
    // Returns the owning enumeration cast to a classifier, or null when the literal has no owner.
    return (IUmlClassifier) getElementOwner();
  }

public IUmlInstanceOwnership getRelationshipToOwner()
  {
    // this one has no owner per definition
    return null;
  }
  
public IUmlInstance getOwner()
  {
    // this one has no owner per definition
    return null;
  }

public List<IUmlInstance> getOwnedInstances()
  {
    // this one has no owned instances per definition
    return Collections.emptyList();
  }

public List<IUmlInstanceOwnership> getRelationshipsToOwnedInstances()
  {
    // this one has no owned instances per definition
    return Collections.emptyList();
  }

public List<IUmlAttributeLink> getSlots()
  {
    // this one has no slots per definition
    return Collections.emptyList();
  }

public void addSlot( IUmlAttributeLink slot )
  {
    throw new UnsupportedOperationException();
  }

public void removeSlot( IUmlAttributeLink slot )
  {
    throw new UnsupportedOperationException();
  }
  
public List<IUmlLinkEnd> getConnectedLinkEnds()
  {
    // A literal takes part in no links, stimuli or resident relationships, so these queries always
    // return empty lists or null.
    return Collections.emptyList();
  }

public List<IUmlLink> getAllLinks()
  {
    return Collections.emptyList();
  }

public List<IUmlLinkEnd> getAllOppositeLinkEnds()
  {
    return Collections.emptyList();
  }

public List<IUmlLink> getSelectedLinks( IUmlInstance instance )
  {
    return Collections.emptyList();
  }
  
public List<IUmlStimulus> getIncomingStimuli()
  {
    return Collections.emptyList();
  }

public List<IUmlStimulus> getOutgoingStimuli()
  {
    return Collections.emptyList();
  }
  
public List<IUmlResidentRelationship> getRelationshipsToResidents()
  {
    return Collections.emptyList();
  }

public IUmlResidentRelationship getRelationshipToContainerInstance()
  {
    return null;
  }
}
