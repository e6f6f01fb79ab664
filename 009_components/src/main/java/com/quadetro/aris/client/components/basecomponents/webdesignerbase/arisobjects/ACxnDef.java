/*
 * Represents a connection definition between two object definitions, backed by a connection action
 * object. getDefForNewCxn decides whether a new connection reuses an existing definition or gets a
 * new one. The new and copied definitions both build their action object with a null ID and the
 * source and target definition IDs. Source and target accessors cast the connectable ends to
 * AObjDef.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.method.ADesignerMethod;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnDef;
import com.quadetro.aris.common.arisobjects.IArisCxnDef;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.cscommon.webactionobject.VCxnDefActionObjectImpl;

public class ACxnDef extends ACxnDefBase implements IArisCxnDef, IDesignerCxnDef {

  /**
   * Create a new connection definition from the given action object.
   */
  public ACxnDef(VCxnDefActionObject cxnDefActionObj, ADesignerContext context) {
    super(cxnDefActionObj, context);
  }


  private ACxnDef(AObjDef sourceObj, AObjDef targetObj, int cxnDefTypeNum) {
    super(sourceObj, targetObj, new VCxnDefActionObjectImpl(null, cxnDefTypeNum, sourceObj.getID(), targetObj.getID(), 7));
  }

  public ACxnDef(ACxnDef intCxnDef, AObjDef sourceObj, AObjDef targetObj) {
    super(intCxnDef, sourceObj, targetObj,
          new VCxnDefActionObjectImpl(null, intCxnDef.getTypeNum(), sourceObj.getID(), targetObj.getID(), 7));
  }

  /**
   * A null template means a newly created definition takes the given type number.
   */
  public static ACxnDef create(AObjDef sourceObj, AObjDef targetObj, int cxnDefTypeNum){
    return  getDefForNewCxn(null, sourceObj, targetObj, cxnDefTypeNum);
  }

  /**
   * Returns the definition to use for a new connection. For unique connection types an
   * existing, non-fake definition between the two objects is reused; otherwise a new one is created.
   */
  static ACxnDef getDefForNewCxn(ACxnDef intCxnDef, AObjDef sourceObj, AObjDef targetObj, int cxnDefTypeNum) {
    ACxnDef theCxnDef = null;


    // Reuse is only tried for connection types that the connection method marks as unique. The
    // search is done in the object pool reached through the source definition.
    if(ADesignerMethod.isUniqueCxn(sourceObj.getContext().getIConnectionMethod(), cxnDefTypeNum)) {
      ACxnDefBase existingCxnDef = sourceObj.getDesignerComponent().getArisObjectPool().searchCxnDef(sourceObj, targetObj, cxnDefTypeNum);

      // instanceof is false for null, so when nothing is found no definition is reused and no
      // warning is printed.
      if(existingCxnDef instanceof ACxnDef) {
        // A fake definition found here is not reused, so a new definition is created below.
        if(!existingCxnDef.isFakeObject()) {
          theCxnDef = (ACxnDef) existingCxnDef;

          // The attached object definitions of the reused definition are updated before it is
          // handed back.
          theCxnDef.updateAttachedObjDefs();
        }
      }
      else {
        if( existingCxnDef != null )
          ADebug.println("*** warning: ACxnDef expected but got AExtCxnDef");
      }
    }
    if(theCxnDef == null) {
      // When a template is given, the copy constructor takes the type number from the template, so
      // cxnDefTypeNum is not used on that path.
      if (intCxnDef == null) {
        theCxnDef = new ACxnDef(sourceObj, targetObj, cxnDefTypeNum);
      }
      else {
        theCxnDef = new ACxnDef(intCxnDef, sourceObj, targetObj);
      }
    }

    return theCxnDef;
  }


  public AObjDef getSourceObjDef() {
    return (AObjDef) getConnectableSource();
  }

  public AObjDef getTargetObjDef() {
    return (AObjDef) getConnectableTarget();
  }

  public IArisObjDef getSourceIArisObjDef() {
    return getSourceObjDef();
  }

  public IArisObjDef getTargetIArisObjDef() {
    return getTargetObjDef();
  }

  /**
   * These return the IDs stored in the action object rather than the resolved object definitions.
   */
  public VActionObjectId getSourceID(){
    return getVCxnDefBaseAO().m_FromObjDefID;
  }

  public VActionObjectId getTargetID(){
    return getVCxnDefBaseAO().m_ToObjDefID;
  }

  @Override
  public ICxnDef getMacroObject() {
    return (ICxnDef) super.getMacroObject();
  }
}
