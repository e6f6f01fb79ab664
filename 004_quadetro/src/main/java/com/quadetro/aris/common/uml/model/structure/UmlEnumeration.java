/*
 * Models an enumeration whose ordered literals are read lazily from the store through the base
 * factory and held in a container. Each public mutator wraps a private Impl method in an undoable
 * command passed to executeCommand. Each Impl forces the lazy load, writes the change through the
 * base factory and then updates the in-memory container. Adding or removing a literal also sets or
 * clears the literal's link back to this enumeration, which keeps both sides consistent.
 * refreshElement reloads the literals and replaces the container contents only when
 * checkChangesWithOrder reports a difference.
 */
package com.quadetro.aris.common.uml.model.structure;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumerationLiteral;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElementContainer;
import com.quadetro.aris.common.uml.model.structure.base.UmlEnumerationBaseFactory;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.Iterator;
import java.util.List;

public class UmlEnumeration extends UmlDataType
    implements IUmlEnumeration
{
  /**
   * Ordered literal container, built with the hint classes for added, removed and position-changed
   * literals of this enumeration.
   */
  private UmlModelElementContainer<IUmlEnumerationLiteral> enumerationLiterals =
      new UmlModelElementContainer<IUmlEnumerationLiteral>( this,
          IUmlEnumeration.LiteralAddedHint.class, IUmlEnumeration.LiteralRemovedHint.class,
          IUmlEnumeration.LiteralPositionChangedHint.class );
  /**
   * False until the literals have been read from the store. The constructor sets it to true for
   * new elements, which have nothing stored to read.
   */
  private boolean enumerationLiteralsAreLoaded = false;

  public UmlEnumeration( UmlElementDescriptor elementDescriptor )
  {
    super( elementDescriptor );

    // new enumerations don't have to load their relations
    if ( elementDescriptor.isNewElement() ) {
      this.enumerationLiteralsAreLoaded = true;
    }
  }

  @Override
public final UmlMetaclass getMetaclass()
  {
    return UmlMetaclass.fromRuntimeInterface( IUmlEnumeration.class );
  }

public int getEnumerationLiteralCount()
  {
    // Every read path calls the lazy load first, so the first access of any kind fills the
    // container from the store.
    loadEnumerationLiteralsIfNotYetLoaded();
    return this.enumerationLiterals.getElementCount();
  }
  
public final List<IUmlEnumerationLiteral> getLiterals()
  {
    loadEnumerationLiteralsIfNotYetLoaded();
    return this.enumerationLiterals.getElementList();
  }
  
public IUmlEnumerationLiteral getEnumerationLiteralAt( int position )
  {
    loadEnumerationLiteralsIfNotYetLoaded();
    return this.enumerationLiterals.getElementAt( position );
  }

public int getEnumerationLiteralPosition( IUmlEnumerationLiteral enumerationLiteral )
  {
    loadEnumerationLiteralsIfNotYetLoaded();
    return this.enumerationLiterals.getPosition( enumerationLiteral );
  }

public void addLiteral( final IUmlEnumerationLiteral literal )
  {
    // A literal must be non-null and have no owner yet, so one literal cannot be added to two
    // enumerations. The second check's message includes the current owner.
    Assertions.assertNotNull( literal, "The argument 'literal' must not be null!" );
    Assertions.assertState( literal.getElementOwner() == null,
        "This literal is already assigned to '" + literal.getElementOwner() + "'!" );
    executeCommand( new AbstractCommand() {
      protected boolean execute()
      {
        // The cast requires the argument to be a UmlEnumerationLiteral. Any other implementation
        // of the interface fails here with a ClassCastException when the command executes.
        addEnumerationLiteralImpl( (UmlEnumerationLiteral) literal );
        return true;
      }

      protected void undo()
      {
        removeEnumerationLiteralImpl( (UmlEnumerationLiteral) literal );
      }
    } );
  }
  
  /**
   * The load runs first so the container holds the stored literals before the new one goes in.
   * Only then is the store updated, the container changed and the back-link set.
   */
  private void addEnumerationLiteralImpl( UmlEnumerationLiteral literal )
  {
    loadEnumerationLiteralsIfNotYetLoaded();

    ((UmlEnumerationBaseFactory) getBaseFactory()).addEnumerationLiteral(
        getElementBase(), literal.getElementBase() );

    // now update the hash-lists
    this.enumerationLiterals.insertElement( literal );
    // the inverse relation is setup by this call
    literal.setEnumeration( this );
  }
  
public void setLiteralPosition( final IUmlEnumerationLiteral literal,
      final int newPosition )
  {
    // The position is captured before the command runs so undo can put the literal back. Reading
    // it also triggers the lazy load.
    final int oldPosition = getEnumerationLiteralPosition( literal );
    executeCommand( new AbstractCommand() {
      protected boolean execute()
      {
        setEnumerationLiteralPositionImpl( (UmlEnumerationLiteral) literal, newPosition );
        return true;
      }
      
      protected void undo()
      {
        setEnumerationLiteralPositionImpl( (UmlEnumerationLiteral) literal, oldPosition );
      }
    } );
  }
  
  /**
   * The store is updated first and the in-memory container second, so both hold the same index
   * afterwards.
   */
  private void setEnumerationLiteralPositionImpl( UmlEnumerationLiteral literal,
      int newPosition )
  {
    loadEnumerationLiteralsIfNotYetLoaded();

    // store position
    ((UmlEnumerationBaseFactory) getBaseFactory()).storeEnumerationLiteralPosition( 
        getElementBase(), literal.getElementBase(), newPosition );

    // now update the hash-list
    this.enumerationLiterals.setPosition( literal, newPosition );
  }
  
public void removeLiteral( final IUmlEnumerationLiteral literal )
  {
    // Undo re-adds the literal and then sets it back to its old index explicitly. For example, a
    // literal removed from index 1 of three returns to index 1, not to whatever slot the insert
    // gives it.
    final int oldPosition = getEnumerationLiteralPosition( literal );
    executeCommand( new AbstractCommand() {
      protected boolean execute()
      {
        removeEnumerationLiteralImpl( (UmlEnumerationLiteral) literal );
        return true;
      }

      protected void undo()
      {
        addEnumerationLiteralImpl( (UmlEnumerationLiteral) literal );
        setEnumerationLiteralPositionImpl( (UmlEnumerationLiteral) literal, oldPosition );
      }
    } );
  }

  /**
   * The back-link is cleared before the store and the container are changed.
   */
  private void removeEnumerationLiteralImpl( UmlEnumerationLiteral literal )
  {
    loadEnumerationLiteralsIfNotYetLoaded();
    // detach the literal from this enumeration first
    literal.setEnumeration( null );

    ((UmlEnumerationBaseFactory) getBaseFactory()).removeEnumerationLiteral(
        getElementBase(), literal.getElementBase() );

    // now update the hash-lists
    this.enumerationLiterals.removeElement( literal );
  }
  
  // the literals are loaded lazily, only when needed
  private void loadEnumerationLiteralsIfNotYetLoaded()
  {
    if ( this.enumerationLiteralsAreLoaded ) {
      return;
    }

    // The flag is set before refreshing because refreshEnumerationLiterals does nothing while the
    // flag is false.
    this.enumerationLiteralsAreLoaded = true;
    refreshEnumerationLiterals();
  }

  private boolean refreshEnumerationLiterals()
  {
    // An enumeration whose literals were never loaded is not loaded by a refresh. It stays lazy
    // until a real access.
    if ( !this.enumerationLiteralsAreLoaded ) {
      return false;
    }

    Iterator literalBases = ((UmlEnumerationBaseFactory) getBaseFactory()).loadEnumerationLiterals(
        getElementBase() );
    // Stored literal bases are turned into model elements through the element factory, keeping the
    // store's order.
    List literals = getElementFactory().loadElements( literalBases );

    // The comparison takes order into account, so a stored reorder alone also replaces the
    // container contents and reports a modification.
    if ( checkChangesWithOrder( this.enumerationLiterals.getElementList(), literals ) ) {
      this.enumerationLiterals.removeAll();
      this.enumerationLiterals.insertElements( literals );
      return true;
    }
    return false;
  }

  @Override
protected boolean refreshElement()
  {
    // Both results go into separate variables so that both refreshes always run. A short-circuit
    // || would skip the literal refresh whenever the inherited one reported a change.
    boolean isModified1 = super.refreshElement();
    boolean isModified2 = refreshEnumerationLiterals();
    return isModified1 || isModified2;
  }

  @Override
protected void addReachableObjects( UmlElementCollector collector )
  {
    super.addReachableObjects( collector );
    // Passes the whole literal container to the collector.
    collector.add( this.enumerationLiterals );
  }

  @Override
protected void addDependentElementsForDeletion( List<IUmlElement> deletedElements )
  {
    super.addDependentElementsForDeletion( deletedElements );
    // Deleting the enumeration also deletes all its literals. getLiterals loads them first if they
    // have not been loaded yet.
    deletedElements.addAll( getLiterals() );
  }

  @Override
protected void addContainedElements( List<IUmlModelElement> containedElements )
  {
    super.addContainedElements( containedElements );
    // The literals count as contained elements of the enumeration, after whatever the superclass
    // adds.
    containedElements.addAll( getLiterals() );
  }

}
