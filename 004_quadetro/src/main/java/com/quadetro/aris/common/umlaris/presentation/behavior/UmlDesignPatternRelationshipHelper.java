/*
 * Presents a classifier role (object type 276) as an edge from a nesting element to a base
 * classifier. A hidden classifier-role occurrence with exactly one outgoing type-418 (nesting)
 * connection and exactly one type-529 (base classifier) connection, of differing visibility, is
 * loaded as one UmlObjEdgeOccEx. Its connection occurrences are skipped. No connection form is
 * converted: isCxnOccToLoad is always false and loadCxnOcc always returns null. Hidden classifier
 * roles that fail the pattern are deleted inside isObjOccToSkip.
 */
package com.quadetro.aris.common.umlaris.presentation.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;
import com.quadetro.aris.common.umlaris.baseobjects.UmlConnectableDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlConnectableOcc;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnOccBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjEdgeOccEx;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjOcc;
import com.quadetro.aris.common.umlaris.presentation.IEdgePresentationSpecialCaseHandler;
import com.quadetro.aris.common.umlaris.presentation.IPresentationSpecialCaseHandler;

import java.util.List;

public class UmlDesignPatternRelationshipHelper
  implements IEdgePresentationSpecialCaseHandler, IPresentationSpecialCaseHandler
{
  public boolean canCreateEdgePresentation4ObjDef(UmlObjDef aObjDef)
  {
    return isClassifierRole(aObjDef);
  }

  public UmlElementBase createEdgePresentation4ObjDef(UmlArisModel aModel, UmlObjDef aEdgeObjDef, UmlConnectableOcc aSourceOcc, UmlConnectableOcc aTargetOcc, UmlRuntimeEnvironment aRuntimeEnvironment)
  {
    // The source occurrence is matched through the nesting connection and the target through the
    // base-classifier connection. Either lookup can return null.
    return UmlObjEdgeOccEx.create(aModel, aEdgeObjDef, getNestingCxnDef(aEdgeObjDef, aSourceOcc.getConnectableDef()), getBaseClassifierCxnDef(aEdgeObjDef, aTargetOcc.getConnectableDef()), aSourceOcc, aTargetOcc);
  }

  public boolean isObjOccToLoad(UmlObjOcc aObjOcc)
  {
    return isPartOfDesignPatternRelationship(aObjOcc);
  }

  public boolean isObjOccToSkip(UmlObjOcc aObjOcc)
  {
    // This check deletes a corrupt occurrence as a side effect before returning true.
    if (isCorruptDesignPatternRelationship(aObjOcc)) {
      deleteCorruptDesignPatternRelationship(aObjOcc);
      return true;
    }
    return false;
  }

  public UmlElementBase loadObjOcc(UmlObjOcc aObjOcc)
  {
    return loadDesignPatternRelationship(aObjOcc);
  }

  public boolean isCxnOccToLoad(UmlCxnOccBase aCxnOcc)
  {
    return false;
  }

  public boolean isCxnOccToSkip(UmlCxnOccBase aCxnOcc)
  {
    return isPartOfDesignPatternRelationship(aCxnOcc);
  }

  public UmlElementBase loadCxnOcc(UmlCxnOccBase aCxnOcc)
  {
    return null;
  }

  private UmlCxnDefBase getBaseClassifierCxnDef(UmlObjDef aODef, UmlConnectableDef aBaseClassifierDef)
  {
    UmlCxnDefBase[] outDefs = aODef.getOutCxnBaseDefs();

    // The first matching connection wins, and null is returned when none matches. getNestingCxnDef
    // below works the same way for type 418.
    for (int i = 0; i < outDefs.length; i++) {
      if ((outDefs[i].getTypeNum() == 529) && 
        (outDefs[i].getConnectableTarget().areArisItemEquals(aBaseClassifierDef))) {
        return outDefs[i];
      }
    }

    return null;
  }

  private UmlCxnDefBase getNestingCxnDef(UmlObjDef aODef, UmlConnectableDef aNestingElementDef)
  {
    UmlCxnDefBase[] outDefs = aODef.getOutCxnBaseDefs();

    for (int i = 0; i < outDefs.length; i++) {
      if ((outDefs[i].getTypeNum() == 418) && 
        (outDefs[i].getConnectableTarget().areArisItemEquals(aNestingElementDef))) {
        return outDefs[i];
      }
    }

    return null;
  }

  // A hidden classifier role occurrence with one nesting and one base classifier connection
  // of differing visibility.
  private boolean isPartOfDesignPatternRelationship(UmlObjOcc aObjOcc)
  {
    if (!isClassifierRole(aObjOcc.getObjDef())) {
      return false;
    }

    if (aObjOcc.getIsVisible()) {
      return false;
    }
    // Zero or several nesting connections make getNestingCxnOcc return null, so the pattern fails.
    UmlCxnOccBase nestingCxnOcc = getNestingCxnOcc(aObjOcc);
    if (nestingCxnOcc == null) {
      return false;
    }

    UmlCxnOccBase baseClassifierCxnOcc = getBaseClassifierOcc(aObjOcc);
    if (baseClassifierCxnOcc == null) {
      return false;
    }

    // One connection must be visible and the other hidden; equal visibility fails the pattern.
    if (nestingCxnOcc.getIsVisible() == baseClassifierCxnOcc.getIsVisible())
    {
      return false;
    }

    return true;
  }

  private boolean isPartOfDesignPatternRelationship(UmlCxnOccBase aCxnOcc)
  {
    // Only nesting and base-classifier connections can belong to the relationship.
    if ((aCxnOcc.getTypeNum() != 529) && (aCxnOcc.getTypeNum() != 418))
    {
      return false;
    }

    UmlConnectableOcc source = aCxnOcc.getSourceOcc();

    // A source that is not an object occurrence makes the method return false.
    if (!(source instanceof UmlObjOcc)) {
      return false;
    }

    return isPartOfDesignPatternRelationship((UmlObjOcc)source);
  }

  private UmlCxnOccBase getBaseClassifierOcc(UmlObjOcc aCrOcc)
  {
    List outgoing = aCrOcc.getOutgoingCxnOccs(529);

    // The count must be exactly one. With two base-classifier connections the occurrence does not
    // match, and if it is hidden it counts as corrupt.
    if (outgoing.size() != 1) {
      return null;
    }

    UmlCxnOccBase baseClassifierCxnOcc = (UmlCxnOccBase)outgoing.get(0);
    return baseClassifierCxnOcc;
  }

  private UmlCxnOccBase getNestingCxnOcc(UmlObjOcc aCrOcc)
  {
    List outgoing = aCrOcc.getOutgoingCxnOccs(418);

    if (outgoing.size() != 1) {
      return null;
    }

    UmlCxnOccBase nestingCxnOcc = (UmlCxnOccBase)outgoing.get(0);
    return nestingCxnOcc;
  }

  private boolean isCorruptDesignPatternRelationship(UmlObjOcc aCrOcc)
  {
    if (!isClassifierRole(aCrOcc.getObjDef())) {
      return false;
    }

    // Visible classifier roles are never corrupt. A hidden one is corrupt when it fails the
    // pattern.
    if ((!aCrOcc.getIsVisible()) && (!isPartOfDesignPatternRelationship(aCrOcc)))
    {
      return true;
    }

    return false;
  }

  private void deleteCorruptDesignPatternRelationship(UmlObjOcc aCrOcc)
  {
    aCrOcc.delete();
  }

  private UmlObjEdgeOccEx loadDesignPatternRelationship(UmlObjOcc aCrOcc)
  {
    if (!isPartOfDesignPatternRelationship(aCrOcc)) {
      return null;
    }
    UmlCxnOccBase nestingCxnOcc = getNestingCxnOcc(aCrOcc);
    if (nestingCxnOcc == null) {
      return null;
    }
    UmlCxnOccBase baseClassifierCxnOcc = getBaseClassifierOcc(aCrOcc);
    if (baseClassifierCxnOcc == null) {
      return null;
    }

    // The nesting connection comes first and the base-classifier connection second, the same order
    // used in createEdgePresentation4ObjDef.
    return new UmlObjEdgeOccEx(aCrOcc, nestingCxnOcc, baseClassifierCxnOcc);
  }

  private boolean isClassifierRole(UmlObjDef aObjDef)
  {
    // Only the type of the definition counts; the occurrence type is not checked.
    return aObjDef.getTypeNum() == 276;
  }
}
