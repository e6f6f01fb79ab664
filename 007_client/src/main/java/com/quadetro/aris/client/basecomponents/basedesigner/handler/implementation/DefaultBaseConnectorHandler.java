package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IConnectorHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.EdgeConnectHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MetaInfoHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem;
import com.quadetro.aris.common.ADebug;

import java.awt.Point;
import java.util.ArrayList;

/**
 * Abstrakte Basisklasse der Objekte, die es erlauben, Kanten als Verbinder zwischen zwei Knoten dynamisch oder vom
 * Anwender gesteuert zu erstellen.<br>
 * Welche Verbindungstypen erlaubt bzw. ausgeschlossen sind, wird über die {@link IEdgeMetaInfo}s der
 * Symbolleiste und deren {@code isEdgeAllowed}-Prüfung bestimmt.
 */
public abstract class DefaultBaseConnectorHandler implements IConnectorHandler {
  
  /** Die Presentation, die zu der Klasse gehört die diesen Handler implementiert */
  private final Presentation m_presentation;

  /**
   * Konstruktor mit definitiver Zuweisung des zugehörigen {@link Presentation}.
   * @param presentation {@link Presentation}.
   */
  protected DefaultBaseConnectorHandler(Presentation presentation) {
    ADebug.Assert(presentation != null, "Parameter \"presentation\" darf nicht null sein!");

    m_presentation = presentation;
  }

  /**
   * Prüft, ob die übergebene {@link Presentation} mit dieser Knoten-{@link Presentation} über mindestens einen
   * möglichen Kantentyp verbunden werden kann.<br>
   * Dazu müssen im {@link IToolBarHandler#getToolBarItems()} passende {@link IEdgeMetaInfo}s enthalten sein.
   * @param connectorPresentation die zu verbindende {@link Presentation}.
   * @param startLocation Start-Location
   * @param endLocation End-Location
   * @return true, falls eine Verbindung mit den übergebenen Parametern stattfinden kann (für mindestens einen möglichen
   * Kantentyp).
   */
  public boolean canConnectPresentations(Presentation connectorPresentation, Point startLocation, Point endLocation) {
    // Alle Kantentypen, die zwischen Start- und Endknoten funktionieren
    IEdgeMetaInfo[] possibleEdgeMetaInfos = getAllPossibleEdgeTypes(connectorPresentation, startLocation, endLocation);

    // Two-sided check. The candidates were found with this presentation as the start. Now the
    // other presentation's own handler must accept the edge as its end, with this presentation
    // passed as its partner.
    IConnectorHandler connectorHandler = connectorPresentation.getConnectorHandler();
    Presentation autoVolatilePresentation = getPresentation();

    // Ich versuche, die Kante "einzuklinken"
    for (IEdgeMetaInfo possibleEdgeMetaInfo : possibleEdgeMetaInfos) {
      EdgeConnectHitHandle hitHandle = connectorHandler.canGlueEdgeHere(possibleEdgeMetaInfo, false, endLocation,
              autoVolatilePresentation);
      // The first edge type accepted on both sides ends the search. If there are no candidates,
      // the result is false.
      if (hitHandle == EdgeConnectHitHandle.PRESENTATION) {
        return true;
      }
    }

    return false;
  }

  /**
   * Prüft, welche passenden Kanten-{@link IEdgeMetaInfo}s für den übergebenen {@link Presentation}-Parameter
   * möglich sind.<br>
   * Dazu müssen im {@link IToolBarHandler#getToolBarItems()} passende {@link IEdgeMetaInfo}s enthalten sein.
   * @param connectorPresentation die {@link Presentation}, mit der verbunden werden soll.
   * @param startLocation Point am Anfang der zu betrachtenden Kante.
   * @param endLocation Point am Ende der zu betrachtenden Kante.
   * @return die möglichen Instanzen.
   */
  public IEdgeMetaInfo[] getAllPossibleEdgeTypes(Presentation connectorPresentation, Point startLocation, Point endLocation) {
    // The result keeps toolbar order, and a meta info listed twice in the toolbar is returned
    // twice.
    ArrayList possibleEdgeInfos = new ArrayList();

    // Ich weiß, welches Symbol hier geklickt wurde. Ich muss jetzt schauen, welche Symbole über die Handler
    // angebunden sind...
    IToolBarItem[] attachableToolBarItems = getToolBarItems();
    // No symbol handler, or no toolbar items, means no edge type is possible.
    if (attachableToolBarItems == null) {
      return DefaultValues.NO_EDGE_METAINFOS;
    }

    for (IToolBarItem toolBarItem : attachableToolBarItems) {
      IElementMetaInfo metaInfo = toolBarItem.getMetaInfo();
      // Toolbar items that are not edge meta infos are skipped; only edge types are candidates.
      if (!(metaInfo instanceof IEdgeMetaInfo)) {
        continue;
      }

      IEdgeMetaInfo edgeMetaInfo = (IEdgeMetaInfo) metaInfo;

      if (edgeMetaInfo.isEdgeAllowed(getPresentation(), connectorPresentation)) {
        // This repeats the isEdgeAllowed test with this presentation as the start, but
        // canGlueEdgeHere also requires this presentation to be editable. A presentation that
        // cannot be edited therefore yields no types.
        if (EdgeConnectHitHandle.PRESENTATION == canGlueEdgeHere(edgeMetaInfo, true, startLocation,
                connectorPresentation)) {
          possibleEdgeInfos.add(edgeMetaInfo);
        }
      }

    }

    return MetaInfoHelper.toEdgeMetaInfoArray(possibleEdgeInfos);
  }

  /**
   * {@inheritDoc}
   * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IConnectorHandler#getAllPossibleEdgeTypes(com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo,
   * boolean, java.lang.Boolean)
   * @param connectorPresentationMetaInfo
   * @param shouldPresentationMetaInfoIntersect true, wenn diese {@link Presentation} der Start der Kante ist.
   * @param disregardVisibility wird hier nicht ausgewertet.
   */
  public IEdgeMetaInfo[] getAllPossibleEdgeTypes(IElementMetaInfo connectorPresentationMetaInfo,
                                                 boolean shouldPresentationMetaInfoIntersect,
                                                 Boolean disregardVisibility) {
    // Unlike the Presentation overload, this variant compares meta infos only and never checks
    // whether the presentation can be edited.
    ArrayList possibleEdgeInfos = new ArrayList();

    // Ich weiß, welches Symbol hier geklickt wurde. Ich muss jetzt schauen, welche Symbole über die Handler
    // angebunden sind...
    IToolBarItem[] attachableToolBarItems = getToolBarItems();
    if (attachableToolBarItems == null) {
      return DefaultValues.NO_EDGE_METAINFOS;
    }

    IPresentationMetaInfo myPresentationMetaInfo = getPresentation().getPresentationMetaInfo();
    for (IToolBarItem toolBarItem : attachableToolBarItems) {
      IElementMetaInfo metaInfo = toolBarItem.getMetaInfo();
      if (!(metaInfo instanceof IEdgeMetaInfo)) {
        continue;
      }

      IEdgeMetaInfo edgeMetaInfo = (IEdgeMetaInfo) metaInfo;
      // The flag sets the direction: true tests this presentation as the edge's start, false as
      // its end. Swapping the arguments to isEdgeAllowed would answer for the opposite direction.
      if (shouldPresentationMetaInfoIntersect) {
        if (edgeMetaInfo.isEdgeAllowed(myPresentationMetaInfo, connectorPresentationMetaInfo)) {
          possibleEdgeInfos.add(edgeMetaInfo);
        }
      } else {
        if (edgeMetaInfo.isEdgeAllowed(connectorPresentationMetaInfo, myPresentationMetaInfo)) {
          possibleEdgeInfos.add(edgeMetaInfo);
        }
      }
    }

    return MetaInfoHelper.toEdgeMetaInfoArray(possibleEdgeInfos);
  }

  /**
   * Prüft, ob mindestens ein Kantentyp für die Verbindung gefunden werden konnte.
   * @param connectorPresentationMetaInfo die Metainformation des Elements, mit dem verbunden werden soll.
   * @param shouldPresentationMetaInfoIntersect true, wenn diese {@link Presentation} der Start der Kante ist.
   * @return true, falls mindestens ein Kantentyp gefunden werden konnte.
   */
  public boolean isAtLeastOneVisibleEdgeTypePossible(IElementMetaInfo connectorPresentationMetaInfo,
                                                     boolean shouldPresentationMetaInfoIntersect) {
    // disregardVisibility is passed as false, which this class does not evaluate.
    IEdgeMetaInfo[] visibleEdges = getAllPossibleEdgeTypes(connectorPresentationMetaInfo,
            shouldPresentationMetaInfoIntersect, false);

    // Only the count matters; the found types themselves are discarded.
    if (visibleEdges.length > 0) {
      return true;
    }

    return false;
  }

  /**
   * Liefert die derzeitig über den {@link IToolBarHandler} verfügbaren {@link IToolBarItem}s oder null, falls keine
   * vorhanden sind.
   */
  private IToolBarItem[] getToolBarItems() {
    // Ich weiß, welches Symbol hier geklickt wurde. Ich muss jetzt schauen, welche Symbole über die Handler
    // angebunden sind...
    IToolBarHandler myToolBarHandler = getPresentation().getDesignerDocument().getMetaInfoHandler().getSymbols();
    if (myToolBarHandler == null) {
      // is okay
      return null;
    }

    IToolBarItem[] attachableToolBarItems = myToolBarHandler.getToolBarItems();
    // An empty array is turned into null, so callers need only one check.
    if ((attachableToolBarItems == null) || (attachableToolBarItems.length == 0)) {
      // is okay
      return null;
    }
    return attachableToolBarItems;
  }

  /**
   * {@inheritDoc}
   * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IConnectorHandler#canGlueEdgeHere(com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo,
   * boolean, java.awt.Point, com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation)
   * @param edgeInfo
   * @param presentationFirst true, wenn diese {@link Presentation} der Start der Kante ist.
   * @param edgePoint wird hier nicht ausgewertet.
   * @param connectorPresentation
   */
  public EdgeConnectHitHandle canGlueEdgeHere(IEdgeMetaInfo edgeInfo, boolean presentationFirst, Point edgePoint,
                                              Presentation connectorPresentation) {
    // A presentation that cannot be edited accepts no edge, whatever the edge type would allow.
    if (!getPresentation().getEditHandler().canEdit()) {
      return EdgeConnectHitHandle.NONE;
    }

    // presentationFirst true makes this presentation the start and the connector the end; false
    // reverses both roles.
    Presentation startPresentation = presentationFirst ? getPresentation() : connectorPresentation;
    Presentation endPresentation = presentationFirst ? connectorPresentation : getPresentation();
    if (edgeInfo.isEdgeAllowed(startPresentation, endPresentation)) {
      return EdgeConnectHitHandle.PRESENTATION;
    }

    return EdgeConnectHitHandle.NONE;
  }

  /**
   * Liefert die {@link Presentation}, mit der die Kante an dem übergebenen Punkt verbunden wird. Die
   * Standardimplementierung liefert die übergebene {@link Presentation} unverändert zurück.
   * @param edgePresentation die {@link Presentation} der Kante.
   * @param edgeEndPoint der Kantenendpunkt.
   * @return {@link Presentation}, mit der die Kante verbunden ist.
   */
  public Presentation getPresentationForEdge(Presentation edgePresentation, Point edgeEndPoint) {
    return edgePresentation;
  }

  /**
   * Liefert das {@link Presentation}-Objekt, für das dieser {@link IConnectorHandler} gültig ist.
   * @return {@link Presentation}
   */
  protected final Presentation getPresentation() {
    return m_presentation;
  }
}
