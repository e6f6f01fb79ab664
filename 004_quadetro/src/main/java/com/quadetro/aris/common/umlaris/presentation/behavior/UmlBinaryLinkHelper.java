/*
 * Presents a link object as a single edge in UML diagrams. A hidden object occurrence of type 274
 * or 129 with two outgoing type-424 connections, one visible and one hidden, is loaded as one
 * UmlObjEdgeOccEx, and the connection occurrences it owns are skipped. An older form, a lone
 * type-424 connection starting at a type-94 occurrence, is converted into a new link object
 * definition with two connection definitions and a new edge occurrence. The old connection
 * occurrence is then deleted. Hidden link occurrences that fail the two-connection pattern are
 * deleted while the skip check runs. createBinaryLinkOcc builds the edge for an existing link
 * definition by picking its outgoing connection definitions to the source and the target.
 */
package com.quadetro.aris.common.umlaris.presentation.behavior;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;
import com.quadetro.aris.common.umlaris.baseobjects.UmlConnectableOcc;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnOccBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlDefinition;
import com.quadetro.aris.common.umlaris.baseobjects.UmlEdgeOcc;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjEdgeOccEx;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjOcc;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.presentation.IEdgePresentationSpecialCaseHandler;
import com.quadetro.aris.common.umlaris.presentation.IPresentationSpecialCaseHandler;

import java.util.List;

public class UmlBinaryLinkHelper
  implements IEdgePresentationSpecialCaseHandler, IPresentationSpecialCaseHandler
{
  public boolean canCreateEdgePresentation4ObjDef(UmlObjDef aObjDef)
  {
    return isLinkType(aObjDef.getTypeNum());
  }

  public UmlElementBase createEdgePresentation4ObjDef(UmlArisModel aModel, UmlObjDef aEdgeObjDef, UmlConnectableOcc aSourceOcc, UmlConnectableOcc aTargetOcc, UmlRuntimeEnvironment aRuntimeEnvironment)
  {
    return createBinaryLinkOcc(aModel, aEdgeObjDef, aSourceOcc, aTargetOcc);
  }

  public boolean isCxnOccToLoad(UmlCxnOccBase aCxnOcc)
  {
    return isOldBinaryLink(aCxnOcc);
  }

  private boolean isOldBinaryLink(UmlCxnOccBase aCxnOcc)
  {
    // The older form is recognised by its connection type and by the type of its source
    // occurrence.
    return (aCxnOcc.getTypeNum() == 424) && (aCxnOcc.getSourceOcc().getTypeNum() == 94);
  }

  public boolean isCxnOccToSkip(UmlCxnOccBase aCxnOcc)
  {
    // Connections owned by a hidden link occurrence are skipped because loadObjOcc already
    // represents them as parts of the edge.
    return isPartOfBinaryLink(aCxnOcc);
  }

  public UmlElementBase loadCxnOcc(UmlCxnOccBase aCxnOcc)
  {
    return updateOldBinaryLink(aCxnOcc);
  }

  // Replaces an old-style link connection by a link object definition with two connections
  // and returns the new edge occurrence; the old connection occurrence is deleted.
  private UmlObjEdgeOccEx updateOldBinaryLink(UmlCxnOccBase aCxnOcc)
  {
    // Any connection not in the older form gives null, so loadCxnOcc returns null for it.
    if (!isOldBinaryLink(aCxnOcc)) {
      return null;
    }
    UmlObjOcc linkFrom = (UmlObjOcc)aCxnOcc.getSourceOcc();
    UmlObjOcc linkTo = (UmlObjOcc)aCxnOcc.getTargetOcc();

    UmlArisModel model = aCxnOcc.getArisModel();

    // The new link definition is created in the group of the model that holds the old connection.
    UmlObjDef linkObjDef = UmlObjDef.create(129, model.getArisGroup(), 210);
    linkObjDef.setLongAttrValue(2084, 1266);

    UmlCxnDefBase fromCxnDef = UmlCxnDefBase.create(linkObjDef, linkFrom.getObjDef(), 424);

    // On this early return the old connection occurrence is not deleted, so it stays in the
    // diagram.
    if (fromCxnDef == null) {
      return null;
    }
    UmlCxnDefBase toCxnDef = UmlCxnDefBase.create(linkObjDef, linkTo.getObjDef(), 424);

    if (toCxnDef == null) {
      return null;
    }
    // Attribute 1618 tells the two ends apart. Without it they would be alike, since both have
    // type 424 and both start at linkObjDef.
    fromCxnDef.setLongAttrValue(1618, 0);
    toCxnDef.setLongAttrValue(1618, 1);

    UmlCxnDefBase oldCxnDef = aCxnOcc.getCxnDefBase();
    // String attributes move from the old connection definition to the new object definition under
    // new numbers: 25 to 1, 971 to 3608, and 9 to 9.
    UmlArisAttributeHandler.copyStringAttr(oldCxnDef, 25, linkObjDef, 1);
    UmlArisAttributeHandler.copyStringAttr(oldCxnDef, 971, linkObjDef, 3608);
    UmlArisAttributeHandler.copyStringAttr(oldCxnDef, 9, linkObjDef, 9);

    UmlObjEdgeOccEx cxnOcc = UmlObjEdgeOccEx.create(model, linkObjDef, fromCxnDef, toCxnDef, linkFrom, linkTo);

    // Layout is copied only when the edge was created. The deletion below runs in either case, so
    // a null result means the old occurrence is gone with no replacement.
    if (cxnOcc != null) {
      cxnOcc.setInflexionPoints(aCxnOcc.getInflexionPoints());
      cxnOcc.setOrthogonal(aCxnOcc.isOrthogonal());
      cxnOcc.setLineThickness(aCxnOcc.getLineThickness());
      cxnOcc.setForegroundColor(aCxnOcc.getForegroundColor());
      cxnOcc.setZOrder(aCxnOcc.getZOrder());
    }

    oldCxnDef.removeReorgFlags();
    aCxnOcc.delete();

    return cxnOcc;
  }

  public boolean isObjOccToLoad(UmlObjOcc aObjOcc)
  {
    return isPartOfBinaryLink(aObjOcc);
  }

  public boolean isObjOccToSkip(UmlObjOcc aObjOcc)
  {
    // This check has a side effect: a corrupt link occurrence is deleted before true is returned.
    if (isCorruptBinaryLink(aObjOcc)) {
      deleteCorruptBinaryLink(aObjOcc);
      return true;
    }
    return false;
  }

  public UmlElementBase loadObjOcc(UmlObjOcc aObjOcc)
  {
    return loadBinaryAssociation(aObjOcc);
  }

  public static UmlElementBase createBinaryLinkOcc(UmlArisModel aModel, UmlObjDef aEdgeObjDef, UmlConnectableOcc aSourceOcc, UmlConnectableOcc aTargetOcc)
  {
    // These are only assertions. The code below works on UmlConnectableOcc and never casts.
    ADebug.Assert(aSourceOcc instanceof UmlObjOcc, "Quelle muss eine ObjOcc sein!");
    ADebug.Assert(aTargetOcc instanceof UmlObjOcc, "Ziel muss eine ObjOcc sein!");

    UmlDefinition sourceDef = aSourceOcc.getDefinition();
    UmlDefinition targetDef = aTargetOcc.getDefinition();

    UmlCxnDefBase sourceCxnDef = null;

    // The first loop takes the first type-424 outgoing connection whose target equals the source
    // definition. If none matches, sourceCxnDef stays null.
    UmlCxnDefBase[] outDefs = aEdgeObjDef.getOutCxnBaseDefs();

    for (int i = 0; i < outDefs.length; i++) {
      UmlCxnDefBase act = outDefs[i];

      if ((act.getTypeNum() == 424) && 
        (act.getConnectableTarget().areArisItemEquals(sourceDef))) {
        sourceCxnDef = act;
        break;
      }
    }

    // the target connection must differ from the source connection (self links)
    UmlCxnDefBase targetCxnDef = null;
    // Example: for a link from class A to A itself, both connections target A. The first loop
    // takes connection 1, and this loop skips it and takes connection 2.
    for (int i = 0; i < outDefs.length; i++) {
      UmlCxnDefBase act = outDefs[i];
      if ((act.getTypeNum() == 424) && 
        (!act.areArisItemEquals(sourceCxnDef)) && 
        (act.getConnectableTarget().areArisItemEquals(targetDef))) {
        targetCxnDef = act;
        break;
      }
    }

    // Either connection definition may be null if no match was found. It is passed to create
    // unchanged.
    return UmlObjEdgeOccEx.create(aModel, aEdgeObjDef, sourceCxnDef, targetCxnDef, aSourceOcc, aTargetOcc);
  }

  private boolean isPartOfBinaryLink(UmlCxnOccBase aCxnOcc)
  {
    if (aCxnOcc.getTypeNum() != 424) {
      return false;
    }

    UmlConnectableOcc source = aCxnOcc.getSourceOcc();

    // A type-424 connection from a non-link occurrence, such as the older form, is not treated as
    // part of a binary link.
    if (!isLinkType(source.getTypeNum())) {
      return false;
    }
    ADebug.Assert(source instanceof UmlObjOcc, "Das Assoziationsobjekt muss eine ObjOcc sein");

    return isPartOfBinaryLink((UmlObjOcc)source);
  }

  // A hidden link occurrence with exactly two outgoing connections of differing visibility.
  private boolean isPartOfBinaryLink(UmlObjOcc aLinkOcc)
  {
    if (!isLinkType(aLinkOcc.getTypeNum())) {
      return false;
    }

    // The list order sets which connection becomes the edge's first and second end in
    // loadBinaryAssociation.
    List outgoing = aLinkOcc.getOutgoingCxnOccs(424);

    if (outgoing.size() != 2) {
      return false;
    }

    UmlEdgeOcc cxnFrom = (UmlEdgeOcc)outgoing.get(0);
    UmlEdgeOcc cxnTo = (UmlEdgeOcc)outgoing.get(1);

    // One end must be visible and the other hidden; if both are visible or both hidden, the
    // pattern does not match.
    if (cxnFrom.getIsVisible() == cxnTo.getIsVisible()) {
      return false;
    }

    // The link object itself must be hidden, since only the edge is drawn.
    if (aLinkOcc.getIsVisible()) {
      return false;
    }

    return true;
  }

  private UmlObjEdgeOccEx loadBinaryAssociation(UmlObjOcc aLinkOcc)
  {
    if (!isPartOfBinaryLink(aLinkOcc)) {
      return null;
    }
    List outgoing = aLinkOcc.getOutgoingCxnOccs(424);

    ADebug.Assert(outgoing.size() == 2, "Das ist im Test vorher was schief gelaufen");

    UmlCxnOccBase cxnFrom = (UmlCxnOccBase)outgoing.get(0);
    UmlCxnOccBase cxnTo = (UmlCxnOccBase)outgoing.get(1);

    // The first outgoing connection becomes the first end of the edge and the second becomes the
    // second end.
    return new UmlObjEdgeOccEx(aLinkOcc, cxnFrom, cxnTo);
  }

  private boolean isLinkType(int aTypeNum) {
    return (aTypeNum == 274) || (aTypeNum == 129);
  }

  private boolean isCorruptBinaryLink(UmlObjOcc aLinkOcc)
  {
    if (!isLinkType(aLinkOcc.getTypeNum())) {
      return false;
    }
    // Visible link occurrences are never corrupt. A hidden one is corrupt exactly when it fails
    // the binary-link pattern.
    if ((aLinkOcc.getIsVisible()) || (isPartOfBinaryLink(aLinkOcc))) {
      return false;
    }
    return true;
  }

  private void deleteCorruptBinaryLink(UmlObjOcc aLinkOcc) {
    aLinkOcc.delete();
  }
}
