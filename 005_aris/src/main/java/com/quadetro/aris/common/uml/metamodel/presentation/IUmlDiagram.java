package com.quadetro.aris.common.uml.metamodel.presentation;

import com.quadetro.aris.common.uml.drawing.IUmlDiagramDrawing;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

import java.awt.Color;
import java.awt.Image;
import java.util.List;

/**
 * Combines a model element, display options and drawing. Most property hints have no constructor
 * and carry no payload, so listeners read the new value from the diagram. Only element additions
 * and removals carry the element. getNamespace and setNamespace are marked not tail-safe, so
 * callers should not rely on them at the end of a call chain.
 */
public interface IUmlDiagram extends IUmlElement, IUmlDisplayOption, IUmlDiagramDrawing {

  /**
   * 
   * Liefert den Namen des Diagramms.
   * 
   * @see #getNamespace()
   */
  String getName();

  /**
   * Setzt den Namen des Diagramms.
   * 
   * @param name
   * @see #setNamespace(IUmlNamespace)
   */
  void setName(String name);

  /**
   * Liefert den Desriptor des Diagramms welches dieses IUmlDiagram implementiert und informiert ueber
   * die Attribute des Diagramms.
   */
  UmlDiagramDescriptor getDiagramDescriptor();

  /**
   * Liefert die Liste der Symbole in diesem Diagramm
   */
  List<IUmlDiagramElement> getDiagramElements();

  /**
   * Liefert die Liste aller Praesentationselemente BEI denen das ModelElement das PresentationObject
   * statt vom AMoObject vom Typ IUmlModelElement ist. Bei nicht Modell gebundenen
   * Praesentationselementen liefert getSubject den Wert null. Folgende Typen werden damit
   * zurueckgeliefert:
   * <ul>
   * <li>Assoziationen</li>
   * <li>Entity</li>
   * </ul>
   * Dabei muss jedoch das Resultat der Funktion getSubject geprueft werden.
   */
  List<IUmlPresentationElement> getPresentationElements();

  /**
   * Prueft ob ein Presentationselement zu einem bestimmten ModelElement schon im Diagramm existiert.
   * 
   * @param subject
   */
  boolean hasPresentation(IUmlModelElement subject);

  /**
   * Liefert die verfuegbaren Fonts fuer ein Diagramm
   */
  List<UmlFontDescriptor> getAvailableFontDescriptors();

  /**
   * Liefert den aktuellen Font Descriptor
   */
  UmlFontDescriptor getDefaultFontDescriptor();

  /**
   * liefert alle im Diagramm enthaltenen ModelElements
   */
  List<IUmlModelElement> getLinkedModelElements();

  /**
   * returns the namespace of the diagram. If the diagram is contained in a model or folder the
   * namespace can be identified from the model or folder.
   * 
   * <p>
   * <i>This method is <b>not tail-safe</b></i>
   */
  IUmlNamespace getNamespace();

  /**
   * This method sets the <b>default</b> namespace of the diagram. As the diagram can be contained in
   * several different repositories the namespace set by this method is default. If the diagram is
   * fetched from a database the namespace has to be set by a corresponding fetch method of the
   * repository connection facility.
   * <p>
   * <i>This method is <b>not tail-safe</b></i>
   */
  void setNamespace(IUmlNamespace namespace);

  /**
   * this method allows a Diagram to force update to find out if there has been a namespace change
   * (probably due to a drag and drop action on a model tree).
   */
  void refreshNamespace();

  /**
   * Liefert das Flag ob das Diagram beim Oeffnen automatisch gelayoutet werden soll
   */
  boolean isToLayoutOnOpen();

  /**
   * Setzt ein Flag ob das Diagram beim Oeffnen automatisch gelayoutet werden soll
   * 
   * @param toLayoutOnOpen
   */
  void setToLayoutOnOpen(boolean toLayoutOnOpen);

  /**
   * Liefert das BackGround Farbe fuer dieses Diagram.
   */
  Color getBackGroundColor();

  /**
   * Liefert das Flag das angibt, ob schwarz/weiss gedruckt werden soll, oder nicht
   */
  boolean isBlackWhitePrinting();

  /**
   * Liefert das Flag ob die Pixel oder das Druck Format
   */
  boolean isFillByLogo();

  /**
   * TRUE markiert das das Grid aktiv ist, FALSE zeigt das das Grid nicht aktiv ist
   */
  boolean isGridActive();

  /**
   * ermittelt die Groesse des Grids, es gilt X=Y
   */
  int getGridSize();

  /**
   * ermittelt den Gruppen Pfad, getrennt durch '\'
   */
  String getGroupPath();

  /**
   * ermittelt den Namen des Typs
   */
  String getTypeName();

  /**
   * ermittelt den Link zur WebView
   */
  String getLinkURL();

  /**
   * ermittelt die Ausrichtung des Druck Formats (TRUE = Landscape, False = Portrait)
   */
  boolean isPrintOrientationLandscape();

  /**
   * ermittelt die Skalierung des Druckformats
   */
  short getPrintScale();

  /**
   * TRUE, wenn die neu gezeichneten Kanten orthogonal sind
   */
  boolean isNewEdgeOrthogonal();

  /**
   * TRUE, wenn das Zuordnungssymbol (für MethODE Objekte in Symbolen) ausgeblendet werden soll
   */
  boolean getHideAssignmentSymbol();

  /**
   * ermittelt die Grafikskalierung
   */
  short getScale();

  /**
   * true, fuer opaque text
   */
  boolean isTextOpaque();

  /**
   * Grafik Parameter
   */
  int getArcRadius();

  /**
   * Grafik Parameter
   */
  int getCurveRadius();

  /**
   * Grafik Parameter
   */
  int getLogUnitsPerInch();

  /**
   * Grafik Parameter
   */
  void setArcRadius(int radius);

  /**
   * Grafik Parameter
   */
  void setBackGroundColor(Color color);

  /**
   * setzt das BEFehlsflag zum aktivieren des schwarz/weiss Drucks
   */
  void setBlackWhitePrinting(boolean blackWhite);

  /**
   * Grafik Parameter
   */
  void setCurveRadius(int radius);

  /**
   * setzt das Flag ob das Diagram an Pixel oder an Druckformat gebunden ist.
   */
  void setFillByLogo(boolean fillByLogo);

  /**
   * TRUE = aktiviert das Grid, FALSE deaktiviert das Grid
   */
  void setGridActive(boolean isActive);

  /**
   * setzt die Groesse des Grids
   */
  void setGridSize(int size);

  /**
   * setzt die Ausrichtung des Druck Formats
   */
  void setPrintOrientationLandscape(boolean isLandscape);

  /**
   * setzt die Skalierung des Druckformats
   */
  void setPrintScale(short scale);

  /**
   * Neu gezeichnete Kanten sind orthogonal, wenn der Wert auf true gesetzt ist
   */
  void setIsNewEdgeOrthogonal(boolean newIsNewEdgeOrthogonal);

  /**
   * Legt fest, ob das Zuordnungssymbol (für Methode-Objekte in Symbolen) ausgeblendet werden soll
   */
  void setHideAssignmentSymbol(boolean newHiddenAssignmentSymbol);

  /**
   * Grafik Parameter setzt die Grafikskalierung
   */
  void setScale(short scale);

  /**
   * Setzt das Flag fuer opaque text
   */
  void setTextOpaque(boolean opaque);

  /**
   * Liefert das Grafik Objekt (image) des Hintergrundbildes
   */
  Image getBackgroundImage();

  /**
   * Liefert das Zuordnungssymbol (muss an den Randpositionen der Hauptzeichnung transparent sein)
   */
  AMetafile getAssignmentSymbol();

  /**
   * Prueft, ob das Diagram VerticalLanes besitzt.
   */
  boolean hasVerticalLanes();

  /**
   * 
   * Liefert wenn sich der Name des Diagramms aendert.
   */
  class NameChangedHint extends UpdateHint {
  }

  /**
   * 
   * Liefert wenn der Namespace sich aendert
   * 
   */
  class NamespaceChangedHint extends UpdateHint {
  }

  /**
   * 
   * Liefert wenn der GroupPath sich aendert
   * 
   */
  class GroupPathChangedHint extends UpdateHint {
  }

  /**
   * 
   * Liefert wenn der LinkURL sich aendert
   * 
   */
  class LinkURLChangedHint extends UpdateHint {
  }

  /**
   * 
   * Liefert wenn die Ausrichtung der printOreintation sich aendert
   * 
   */
  class PrintOrientationLandscapeChangedHint extends UpdateHint {
  }

  /**
   * 
   * Liefert wenn die Ausrichtung der printScale sich aendert
   * 
   */
  class PrintScaleChangedHint extends UpdateHint {
  }

  /**
   * 
   * Liefert wenn die Groesse des DiagramScale sich aendert
   * 
   */
  class ScaleChangedHint extends UpdateHint {
  }

  /**
   * DiagramElementHint
   */
  abstract class DiagramElementHint extends UpdateHint {

    /**
     * Accepts only an IUmlDiagramElement so that the cast in getDiagramElement holds. The added
     * and removed subclasses share this payload and differ only in type.
     */
    public DiagramElementHint(IUmlDiagramElement diagramElement) {
      super(diagramElement);
    }

    /**
     * Liefert das hinzugefuegt / geloeschte DiagramElement
     */
    public final IUmlDiagramElement getDiagramElement() {
      // Final, so every subclass returns the same payload object passed to the constructor.
      return (IUmlDiagramElement) getInformationObject();
    }

  }

  /**
   * Liefert wenn ein Element auf dem Diagram hinzugefuegt wird
   * 
   */
  class DiagramElementAddedHint extends DiagramElementHint {

    /**
     * Carries the element placed on the diagram.
     */
    public DiagramElementAddedHint(IUmlDiagramElement diagramElement) {
      super(diagramElement);
    }

  }

  /**
   * 
   * Liefert wenn ein Element aus dem Diagram geloescht wird
   * 
   */
  class DiagramElementRemovedHint extends DiagramElementHint {

    /**
     * Carries the element taken off the diagram.
     */
    public DiagramElementRemovedHint(IUmlDiagramElement diagramElement) {
      super(diagramElement);
    }

  }

  /**
   * 
   * Liefert wenn sich die Placedatributes aendern
   * 
   */
  class PlacedAttrHandlingChangedHint extends UpdateHint {
  }

  /**
   * 
   * Liefert wenn sich die Hintergrundfarbe aendert
   * 
   */
  class BackgGoundColorChangedHint extends UpdateHint {
  }

  /**
   * 
   * Liefert wenn sich der ArcRadius aendert
   * 
   */
  class ArcRadiusChangedHint extends UpdateHint {
  }

  /**
   * 
   * Liefert wenn sich der treatAsBlackWhitePrinting aendert
   * 
   */
  class BlackWhitePrintingChangedHint extends UpdateHint {
  }

  /**
   * 
   * Liefert wenn sich der CurveRadius aendert
   * 
   */
  class CurveRadiusChangedHint extends UpdateHint {
  }

  /**
   * 
   * Liefert wenn sich der fillByLogo aendert
   * 
   */
  class FillByLogoChangedHint extends UpdateHint {
  }

  /**
   * 
   * Liefert wenn sich der gridActive aendert
   * 
   */
  class GridActiveChangedHint extends UpdateHint {
  }

  /**
   * 
   * Liefert wenn sich der gridSize aendert
   * 
   */
  class GridSizeChangedHint extends UpdateHint {
  }

  /**
   * 
   * Liefert wenn sich der textOpaque aendert
   * 
   */
  class TextOpaqueChangedHint extends UpdateHint {
  }

  /**
   * 
   * Liefert wenn sich der IsNewEdgeOrthogonal aendert.
   * 
   */
  class IsNewEdgeOrthogonalChangeHint extends UpdateHint {
  }

  /**
   * 
   * Liefert wenn sich der HiddenAssignmentSymbol aendert.
   * 
   */
  class HideAssignmentSymbolChangeHint extends UpdateHint {
  }

  /**
   * 
   * Liefert wenn sich aendern Fuer die Optionen die Darstellung eines Diagramms (e.g. Icons fuer
   * Stereotype etc.).
   */
  class PresentationOptionsChangedHint extends UpdateHint {
  }

}
