/*
 * Base for routines that rework a UML ARIS model through a diagram factory: start() runs
 * validate() when UmlArisUtility reports the model as written by the UML designer, and convert()
 * otherwise, with subclasses supplying both. The protected helpers let a subclass swap one
 * occurrence for another. copyObjOcc makes the new object occurrence with the old one's layout.
 * replaceIncomingCxnOccs and replaceOutgoingCxnOccs then rebuild each connection of the given base
 * type on it through copyCxnOcc and delete the old connection. The model and factory are set once
 * in the constructor and shared by all helpers.
 */
package com.quadetro.aris.common.umlaris.presentation.core;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;
import com.quadetro.aris.common.umlaris.baseobjects.UmlConnectableDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlConnectableOcc;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnOccBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjOcc;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.utils.Assertions;

import java.util.Iterator;
import java.util.List;

public abstract class ArisDiagramConverter
{
  private UmlArisModel          arisModel;
  private UmlArisDiagramFactory diagramFactory;


  /**
   * Both arguments must be non-null; the assertions, with German messages, run before any field is
   * assigned.
   */
  public ArisDiagramConverter( UmlArisModel arisModel, UmlArisDiagramFactory diagramFactory )
  {
    Assertions.assertNotNull( arisModel, "Der Parameter 'arisModel' darf nicht null sein!" );
    Assertions.assertNotNull( diagramFactory, "Der Parameter 'diagramFactory' darf nicht null sein!" );
    this.arisModel = arisModel;
    this.diagramFactory = diagramFactory;
  }


  protected final UmlArisModel getArisModel()
  {
    return this.arisModel;
  }


  protected final UmlArisDiagramFactory getDiagramFactory()
  {
    return this.diagramFactory;
  }


  /**
   * Delegates to the factory, so the runtime environment is whichever one the factory holds.
   */
  protected final UmlRuntimeEnvironmentImpl getUmlRuntimeEnvironment()
  {
    return this.diagramFactory.getUmlRuntimeEnvironment();
  }


  /**
   * Final so that subclasses cannot bypass the choice: exactly one of validate() or convert() runs
   * per call.
   */
  public final void start()
  {
    if( UmlArisUtility.isModelWrittenByUmlDesigner( this.arisModel ) )
    {
      validate();
    }
    else
    {
      convert();
    }
  }


  protected abstract void convert();


  protected abstract void validate();


  /**
   * The new occurrence belongs to objDef rather than to sourceOcc's definition and receives only
   * the visual properties below; connections are not carried over and have to be moved with the
   * replace methods.
   */
  protected final UmlObjOcc copyObjOcc( UmlObjDef objDef, UmlObjOcc sourceOcc )
  {
    UmlObjOcc newOcc = UmlObjOcc.create( getArisModel(), objDef );
    newOcc.setBounds( sourceOcc.getBounds() );
    newOcc.setBackgroundBrush( sourceOcc.getBackgroundBrush() );
    newOcc.setForegroundColor( sourceOcc.getForegroundColor() );
    newOcc.setShaded( sourceOcc.isShaded() );
    newOcc.setLineThickness( sourceOcc.getLineThickness() );
    newOcc.setZOrder( sourceOcc.getZOrder() );
    return newOcc;
  }


  /**
   * Creates the occurrence between the given endpoints and takes its bend points, colour,
   * orthogonal routing, thickness and z-order from sourceCxnOcc.
   */
  protected final UmlCxnOccBase copyCxnOcc( UmlCxnDefBase cxnDef, UmlConnectableOcc sourceOcc, UmlConnectableOcc targetOcc, UmlCxnOccBase sourceCxnOcc )
  {
    UmlCxnOccBase newCxnOcc = UmlCxnOccBase.create( getArisModel(), cxnDef, sourceOcc, targetOcc );
    newCxnOcc.setInflexionPoints( sourceCxnOcc.getInflexionPoints() );
    newCxnOcc.setForegroundColor( sourceCxnOcc.getForegroundColor() );
    newCxnOcc.setOrthogonal( sourceCxnOcc.isOrthogonal() );
    newCxnOcc.setLineThickness( sourceCxnOcc.getLineThickness() );
    newCxnOcc.setZOrder( sourceCxnOcc.getZOrder() );
    return newCxnOcc;
  }


  protected final void replaceIncomingCxnOccs( UmlConnectableOcc newOcc, UmlConnectableOcc oldOcc, int connectionBaseType )
  {
    List incomingCxnOccs = oldOcc.getIncomingCxnOccs( connectionBaseType );
    Iterator it = incomingCxnOccs.iterator();
    while( it.hasNext() )
    {
      UmlCxnOccBase cxnOcc = (UmlCxnOccBase)it.next();
      // The new definition runs from the old source's definition to the new occurrence's
      // definition; when create returns null, the old connection is left as it is and not deleted.
      UmlCxnDefBase newCxnDef = UmlCxnDefBase.create( (UmlConnectableDef)cxnOcc.getSourceOcc()
                                                                                .getDefinition(),
                                                             (UmlConnectableDef)newOcc.getDefinition(),
                                                             connectionBaseType );
      if( newCxnDef == null )
        continue;

      // Copying attribute 9 and the occurrence both read from cxnOcc, so they come before its
      // deletion.
      UmlArisAttributeHandler.copyStringAttr( cxnOcc.getDefinition(), 9, newCxnDef, 9 );
      copyCxnOcc( newCxnDef, cxnOcc.getSourceOcc(), newOcc, cxnOcc );
      cxnOcc.delete();
    }
  }


  protected final void replaceOutgoingCxnOccs( UmlConnectableOcc newOcc, UmlConnectableOcc oldOcc, int connectionBaseType )
  {
    List outgoingCxnOccs = oldOcc.getOutgoingCxnOccs( connectionBaseType );
    Iterator it = outgoingCxnOccs.iterator();
    while( it.hasNext() )
    {
      UmlCxnOccBase cxnOcc = (UmlCxnOccBase)it.next();
      // Mirror of the incoming case: the new occurrence becomes the source, and the old
      // connection's target stays the target.
      UmlCxnDefBase newCxnDef = UmlCxnDefBase.create( (UmlConnectableDef)newOcc.getDefinition(),
                                                             (UmlConnectableDef)cxnOcc.getTargetOcc()
                                                                                      .getDefinition(),
                                                             connectionBaseType );
      if( newCxnDef == null )
        continue;

      UmlArisAttributeHandler.copyStringAttr( cxnOcc.getDefinition(), 9, newCxnDef, 9 );
      copyCxnOcc( newCxnDef, newOcc, cxnOcc.getTargetOcc(), cxnOcc );
      cxnOcc.delete();
    }
  }
}
