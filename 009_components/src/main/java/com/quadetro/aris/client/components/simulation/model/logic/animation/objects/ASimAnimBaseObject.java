package com.quadetro.aris.client.components.simulation.model.logic.animation.objects;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.simulation.model.ASimAnimationObjectInputData;
import com.quadetro.aris.client.components.simulation.model.ASimObjectInputData;
import com.quadetro.aris.client.components.simulation.model.logic.ASimModel;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Groups the occurrences of one object across several models. Each model maps to a list of
 * ISimAnimOcc, and the methods here walk that map model by model.
 */
public abstract class ASimAnimBaseObject implements ISimAnimObject
{
  /**
   * Stored as given and not copied, so addAnimOcc changes the caller's map too. May be null, in
   * which case most methods do nothing.
   */
  protected Map animOcc ;

  /**
   * @param animOcc Map of the objects of the same object type on different models
<ul>
<li> Key: ASimModel</li>
<li> Value: ArrayList of {@link ISimAnimOcc} objects</li>
</ul>
   */
  public ASimAnimBaseObject( Map animOcc )
  {
    this.animOcc = animOcc;
  }

  public abstract void prepareAttributes( IDesigner designer ) throws AMacroException, AMethodException;

  protected abstract float computeRatio(ASimAnimationObjectInputData simData);

  public abstract int getAnimObjType();

  public abstract boolean areObjectAnimOptionsChanged();

  protected abstract int[] getResultAttributesMap();

  protected abstract int[] getAttrToStatColumnMap();
  
  protected boolean fillAllAttributes = false;
  
  public void saveResult( IDesigner designer, ASimObjectInputData simData, int currentModelCount, boolean backupState ) throws AMacroException, AMethodException
  {
    // Only write statistics on first available model found, in a write-enabled database
    if( animOcc != null )
    {
      // Stops at the first model, in the map's iteration order, that is writable, open and has at
      // least one occurrence. Results are written once to that occurrence's definition, not once
      // per model.
      for( Iterator it = animOcc.keySet().iterator(); it.hasNext(); )
      {
        ASimModel mdl = (ASimModel)it.next();
        if( mdl.isHasWriteAccess() && isModelOpen( mdl, designer ) )
        {
          ArrayList animOccs = (ArrayList)animOcc.get( mdl );
          if( animOccs != null && ! animOccs.isEmpty() )
          {
            // Only the first occurrence's definition receives the results.
            IOcc objOcc = ((ISimAnimOcc)animOccs.get( 0 )).getOcc();
            IObjDef objDef = (IObjDef)designer.getDefinition( objOcc );
            saveResult( designer, simData, mdl, objDef , backupState);
            return;
          }
        }
      }
    }
  }

  protected void saveResult(IDesigner designer, ASimObjectInputData simData, ASimModel mdl, IObjDef objDef, boolean backupState) throws AMacroException, AMethodException
  {
    IArisLoginInfo loginInfo =  (IArisLoginInfo)AObjectAccessor.getNodeId( mdl.getModel() ).getDatabaseContext().getLoginInfo();
    IMethod currentMethod = loginInfo.getCurrentMethod();
    ILanguage mdlLang = designer.getLanguage( mdl.getModel() );
    // setAttribute of the statistic atributes in the database and save it
    int[] statTypesNum = getResultAttributesMap();
    for( int i = 0; i < statTypesNum.length; i++ )
    {
      // Attribute types the current method disallows for this item kind and type are skipped
      // silently.
      if( !currentMethod.isAllowedAttr( objDef.getItemKind(), objDef.getType(), statTypesNum[ i ] ) )
        continue;

      if( designer.hasWriteAccess( objDef ) && ( simData.getValue( statTypesNum[ i ] ) != null ) )
      {
        Object attrValue = simData.getValue( statTypesNum[ i ] );
        designer.setAttribute( mdl.getModel(), objDef, statTypesNum[ i ], attrValue, mdlLang );
        // The undo counter rises once for each attribute actually written.
        mdl.setUndoCounter( mdl.getUndoCounter() + 1 );
      }
    }
    // The save happens even when no attribute was written.
    if( backupState )
      designer.save( objDef );
  }
  
  /**
   * Unlike saveResult, this writes every value simData makes available instead of
   * getResultAttributesMap, and does not check write access on the definition.
   */
  protected void setAttributes(IDesigner designer, ASimObjectInputData simData, ASimModel mdl, IObjDef objDef) throws AMacroException, AMethodException
  {
    if( mdl == null || mdl.getModel() == null || !designer.isOpen( mdl.getModel() ) )
    {
      return;
    }
    IArisLoginInfo loginInfo = (IArisLoginInfo)AObjectAccessor.getNodeId( mdl.getModel() ).getDatabaseContext().getLoginInfo();
    IMethod currentMethod = loginInfo.getCurrentMethod();
    ILanguage mdlLang = designer.getLanguage( mdl.getModel() );
    // Nothing is written when the model has no occurrence list, even though objDef is given.
    ArrayList aocc = (ArrayList)animOcc.get( mdl );
    if( aocc == null || aocc.isEmpty() )
      return;

    int[] statTypesNum = simData.getAvailableValues();
    for( int i = 0; i < statTypesNum.length; i++ )
    {
      if( !currentMethod.isAllowedAttr( objDef.getItemKind(), objDef.getType(), statTypesNum[ i ] ) )
        continue;

      Object attrValue = simData.getValue( statTypesNum[ i ] );
      if( attrValue != null )
      {
        designer.setAttribute( mdl.getModel(), objDef, statTypesNum[ i ], attrValue, mdlLang );
        mdl.setUndoCounter( mdl.getUndoCounter() + 1 );
      }
    }
  }

  /**
   * Add the ISimAnimOcc objects
   * @param mdl the model of this object occ
   * @param aocc the objOcc to animate
   */
  public void addAnimOcc( ASimModel mdl, ISimAnimOcc aocc )
  {
    // Add only one object occ at a time to the Map
    if( animOcc.containsKey( mdl ) )
    {
      // Duplicates are found with contains, that is by equals. A model key already mapped to null
      // keeps null, and the occurrence is dropped.
      List objOccs = (ArrayList)animOcc.get( mdl );
      if( objOccs != null && ! objOccs.contains( aocc ) )
      {
        objOccs.add( aocc );
      }
    }
    else
    {
      ArrayList objOccs = new ArrayList( 11 );
      objOccs.add( aocc );
      animOcc.put( mdl, objOccs );
    }
  }

  /**
   * Animate the current object occurrence
   * 
   * @param designer
   * @param simData
   * @param currentModelCount
   * @throws AMacroException
   * @throws AMethodException
   */
  public abstract void animateObject( IDesigner designer, ASimAnimationObjectInputData simData, int currentModelCount ) throws AMacroException, AMethodException;

  /**
   * Uncolor/reset object occurrence attributes
   * 
   * @param designer
   * @throws AMacroException
   */
  public void uncolorObject( IDesigner designer ) throws AMacroException
  {
    if( animOcc == null )
      return;
    for( Iterator mdlIt = animOcc.keySet().iterator(); mdlIt.hasNext(); )
    {
      ASimModel mdl = (ASimModel)mdlIt.next();
      // Only models that are open, writable and allow animation are reset. Others keep their
      // current colors.
      if( !isModelReadyForAnim( mdl, designer ) )
        continue;

      ArrayList occs = (ArrayList)animOcc.get( mdl );
      if( occs == null )
        continue;
      for( Iterator occIt = occs.iterator(); occIt.hasNext(); )
      {
        ASimAnimBaseOcc occ = (ASimAnimBaseOcc)occIt.next();
        occ.uncolorOcc( designer, mdl.getModel() );
      }
    }
  }

  /**
   * Prepare the attributes for the simulation
   * 
   * @param designer
   * @param attrType current attribute display mode of the object
   * @param displayOption display option; 103 hides the attribute occurrences,
   *            any other value creates them
   * @throws AMacroException
   * @throws AMethodException     
   */
  protected void preparereAttributes( IDesigner designer, int attrType, int displayOption ) throws AMacroException, AMethodException
  {
    if( animOcc == null )
      return;

    for( Iterator mdlIt = animOcc.keySet().iterator(); mdlIt.hasNext(); )
    {
      ASimModel mdl = (ASimModel)mdlIt.next();

      if( !isModelReadyForAnim( mdl, designer ) )
        continue;

      ArrayList occs = (ArrayList)animOcc.get( mdl );
      if( occs == null )
        continue;
      for( Iterator occIt = occs.iterator(); occIt.hasNext(); )
      {
        ASimAnimBaseOcc occ = (ASimAnimBaseOcc)occIt.next();
        switch( displayOption )
        {// Switch for the simulation options db values
          case 103:
            occ.hideAttrOccs( designer, mdl.getModel() );
            break;
          default:
            // attrType is passed on as the display mode, and ASimAnimBaseOcc.createAttrOccs acts
            // only on 201.
            occ.createAttrOccs( designer, mdl.getModel(), attrType );
        }
      }
    }
  }

  /**
   * Checks whether the model is open in the designer
   * @param mdl
   * @param designer
   * @return
   */
  protected boolean isModelOpen(ASimModel mdl, IDesigner designer)
  {
    return mdl != null && mdl.getModel() != null && designer.isOpen( mdl.getModel() );
  }
  
  /**
   * Model is open, writable and animation is allowed for it
   * @param mdl
   * @param designer
   * @return
   */
  protected boolean isModelReadyForAnim( ASimModel mdl, IDesigner designer )
  {
    // isModelOpen runs first, so a null model or model object is rejected before its flags are
    // read.
    return isModelOpen( mdl, designer ) && mdl.isHasWriteAccess() && mdl.isAnimationAllowed();
  }

  public void setFillAllAttributes( boolean fillAllAttributes )
  {
    this.fillAllAttributes = fillAllAttributes;
  }

  public int numberOfOccs()
  {
   // Counts map keys, that is models, not individual occurrences. -1 tells a missing map apart
   // from an empty one, which gives 0.
   if(animOcc != null)
    return animOcc.size();
   return -1;   
  }
}
