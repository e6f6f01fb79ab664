/*
 * Adds a mapping expression to a dependency, loaded and stored through UmlAbstractionBaseFactory.
 * An existing element reads its mapping in the constructor, and refreshElement reloads it after
 * the superclass refresh. setMapping wraps each change in an undoable command whose undo restores
 * the earlier value. setMappingImpl skips a value equal to the current one, and otherwise stores
 * it and notifies observers.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAbstraction;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.core.base.UmlAbstractionBaseFactory;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.commands.AbstractCommand;

public class UmlAbstraction extends UmlDependency implements IUmlAbstraction
{
  /**
   * Starts as an empty expression, so new elements never hold null and the equals calls below
   * always have a receiver.
   */
  private UmlExpression mapping = UmlExpression.createEmpty();


  public UmlAbstraction( UmlElementDescriptor desc )
  {
    super( desc );

    // A new element has nothing stored yet, so it keeps the empty mapping instead of loading one.
    if( !desc.isNewElement() ) {
      // Daten initialisieren
      refreshAbstractionData();
    }
  }


  /**
   * Reloads the mapping and returns true only when the value differs from the one held before.
   */
  private boolean refreshAbstractionData()
  {
    UmlExpression mapping = this.mapping;

    this.mapping = ((UmlAbstractionBaseFactory)getBaseFactory()).loadMapping( getElementBase() );
    // The loaded value must not be null, because getMapping returns it and setMappingImpl calls
    // equals on the value it receives.
    Assertions.assertNotNull( this.mapping, "UmlAbstractionBaseFactory.loadMapping() darf nicht null liefern!" );

    return !mapping.equals( this.mapping );
  }




  // Override
  public UmlMetaclass getMetaclass()
  {
    return UmlMetaclass.fromRuntimeInterface( IUmlAbstraction.class );
  }




  // Implementation of IUmlAbstraction

  // Override
  public UmlExpression getMapping()
  {
    return mapping;
  }

  // Override
  public void setMapping( final UmlExpression mapping )
  {
    // The old value is captured before the command runs, so undo can restore exactly what was
    // there.
    final UmlExpression oldMapping = getMapping();

    executeCommand( new AbstractCommand()
    {
      protected boolean execute()
      {
        return UmlAbstraction.this.setMappingImpl( mapping );
      }


      protected void undo()
      {
        setMappingImpl( oldMapping );
      }
    } );
  }


  /**
   * Setzt das Mapping und speichert es ueber die Basis-Factory.
   * Liefert false, wenn sich das Mapping nicht geaendert hat.
   */
  private boolean setMappingImpl( UmlExpression mapping )
  {
    // An equal mapping returns false before anything is stored, so observers get no hint for a
    // change that did not happen.
    if( mapping.equals( this.mapping ) ) {
      return false;
    }

    this.mapping = mapping;

    UmlAbstractionBaseFactory factory = (UmlAbstractionBaseFactory)getBaseFactory();
    factory.storeMapping( getElementBase(), mapping );

    notifyObservers( new MappingChangedHint() );

    return true;
  }




  // Override
  protected boolean refreshElement()
  {
    // Oberklasse durchfuehren
    boolean retval = super.refreshElement();

    // lokale Daten aktualisieren
    retval |= (refreshAbstractionData());

    return retval;
  }


}//UmlAbstraction
