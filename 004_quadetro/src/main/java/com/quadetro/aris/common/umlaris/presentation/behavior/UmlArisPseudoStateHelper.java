/*
 * Special-case handler for loading state diagram presentation elements. It claims two kinds of
 * element. The first is type-54 connections whose two ends are type-50 definitions; loadCxnOcc
 * turns these into new type-459 transitions. The second is type-50 object occurrences whose
 * attribute 1675 is missing or outside the seven known values; loadObjOcc sets a value on these
 * from their symbol number. Both skip checks always answer false, so nothing is dropped through
 * this handler.
 */
package com.quadetro.aris.common.umlaris.presentation.behavior;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlConnectableDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnOccBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjOcc;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.presentation.IPresentationSpecialCaseHandler;

public class UmlArisPseudoStateHelper implements IPresentationSpecialCaseHandler
{
  /**
   * Selects the links that loadCxnOcc converts into transitions.
   */
  public boolean isCxnOccToLoad(UmlCxnOccBase cxnOcc)
  {
    return isLinkBetweenRules(cxnOcc);
  }
  
  public boolean isCxnOccToSkip(UmlCxnOccBase cxnOcc)
  {
    return false;
  }
  
  public boolean isObjOccToLoad(UmlObjOcc objOcc)
  {
    return isUndefinendPseudoState(objOcc);
  }
  
  public boolean isObjOccToSkip(UmlObjOcc objOcc)
  {
    return false;
  }
  
  public UmlElementBase loadCxnOcc(UmlCxnOccBase cxnOcc)
  {
    return convertToTransition(cxnOcc);
  }
  
  /**
   * Writes attribute 1675 on the definition and returns the same occurrence. Example: symbol 464
   * gives 656, symbol 462 gives 657, and an unlisted symbol such as 175 falls through to 652, like
   * 790. Unlike ArisStateChartDiagramConverter, symbols 463 and 464 always get 656 here, with no
   * fork check.
   */
  public UmlElementBase loadObjOcc(UmlObjOcc objOcc)
  {
    int pseudoSubStateType;
    switch (objOcc.getSymbolNum())
    {
      case 462:
        pseudoSubStateType = 657;
        break;
      case 463:
      case 464:
        pseudoSubStateType = 656;
        break;
      case 798:
        pseudoSubStateType = 653;
        break;
      case 799:
        pseudoSubStateType = 654;
        break;
      case 800:
        pseudoSubStateType = 658;
        break;
      case 790:
      default:
        pseudoSubStateType = 652;
        break;
    }
    objOcc.getObjDef().setLongAttrValue(1675, pseudoSubStateType);
    
    return objOcc;
  }
  
  /**
   * Only occurrences of type 50 qualify. A missing attribute 1675 counts as undefined; a present
   * one counts as defined only when it holds 652, 653, 654, 655, 656, 657 or 658, so a value of
   * 655 returns false.
   */
  private boolean isUndefinendPseudoState(UmlObjOcc objOcc)
  {
    if (objOcc.getTypeNum() != 50)
    {
      return false;
    }
    UmlAttrDef pseudoSubStateTypeAttribute = objOcc.getObjDef().getLongAttr(1675);
    if (pseudoSubStateTypeAttribute == null)
    {
      return true;
    }
    int pseudoSubStateType = pseudoSubStateTypeAttribute.getLongAttrValue();
    if (pseudoSubStateType != 658
        && pseudoSubStateType != 653
        && pseudoSubStateType != 656
        && pseudoSubStateType != 652
        && pseudoSubStateType != 655
        && pseudoSubStateType != 657
        && pseudoSubStateType != 654)
    {
      return true;
    }
    return false;
  }
  
  private boolean isOldInitialState(UmlObjOcc objOcc)
  {
    if (objOcc.getTypeNum() == 153 && objOcc.getSymbolNum() == 175)
    {
      return true;
    }
    return false;
  }
  
  private boolean isLinkBetweenRules(UmlCxnOccBase cxnOcc)
  {
    if (cxnOcc.getCxnDefBase().getTypeNum() == 54
        && cxnOcc.getSourceOcc().getDefinition().getTypeNum() == 50
        && cxnOcc.getTargetOcc().getDefinition().getTypeNum() == 50)
    {
      return true;
    }
    return false;
  }
  
  /**
   * Returns null when either the definition or the occurrence cannot be created.
   */
  private UmlCxnOccBase convertToTransition(UmlCxnOccBase linkToRuleOcc)
  {
    UmlCxnDefBase transitionDef = UmlCxnDefBase.create(
        (UmlConnectableDef) linkToRuleOcc.getSourceOcc().getDefinition(),
        (UmlConnectableDef) linkToRuleOcc.getTargetOcc().getDefinition(),
        459);
    if (transitionDef == null)
    {
      return null;
    }
    
    // create the transition occurrence between the link's source and target
    UmlCxnOccBase transitionOcc = UmlCxnOccBase.create(linkToRuleOcc.getArisModel(), 
        transitionDef, linkToRuleOcc.getSourceOcc(), linkToRuleOcc.getTargetOcc());
    if (transitionOcc == null)
    {
      return null;
    }

    // Copying the inflexion points keeps the link's drawn route; string attributes 25, 9 and 8 are
    // copied to the same numbers on the new definition. The link itself is not deleted here.
    transitionOcc.setInflexionPoints(linkToRuleOcc.getInflexionPoints());
    UmlArisAttributeHandler.copyStringAttr(linkToRuleOcc.getDefinition(),
        25, transitionDef, 25);
    UmlArisAttributeHandler.copyStringAttr(linkToRuleOcc.getDefinition(),
        9, transitionDef, 9);
    UmlArisAttributeHandler.copyStringAttr(linkToRuleOcc.getDefinition(),
        8, transitionDef, 8);
    
    return transitionOcc;
  }
}
