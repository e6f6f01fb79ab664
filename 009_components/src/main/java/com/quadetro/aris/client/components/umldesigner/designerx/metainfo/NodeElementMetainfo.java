/*
 * Wraps a node symbol as element meta information for a given locale and answers the designer's
 * placement and layout questions. Lane cell usage, the resize operation for new elements and the
 * scaled shape all come from the symbol. Beautifier optimisation and placing by preview bounds are
 * always allowed. No initial size and no paste object are supplied.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.metainfo;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.core.IBeautifierMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellUsage;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.common.ADebug;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.Locale;

/**
 * Metainfo zu einem Knotensymbol.
 *
 */
public final class NodeElementMetainfo extends UmlDiagramElementMetainfo implements INodeMetaInfo, IBeautifierMetaInfo
{
  /**
   * Konstruktor.
   *
   * @param nodeSymbol
   *          Das Symbol, zu dem diese Metainfo gehört.
   * @param locale
   *          Die gewünschte Anzeigesprache.
   */
  public NodeElementMetainfo(UmlSymbol nodeSymbol, Locale locale)
  {
    super(nodeSymbol, locale);
    // The assertion guards against edge symbols, which EdgeElementMetainfo handles instead.
    ADebug.Assert(!(nodeSymbol instanceof UmlEdgePresentationElementSymbol), "Knotenmetainfo können nicht mit Kantensymbolen arbeiten!");
  }


  /**
   * Example: a symbol whose fitInLaneCell returns true gives NO_LANECELL_BUT_ADAPT; any other
   * symbol gives NO_LANECELL_NO_ADAPT.
   */
  public final LaneCellUsage getLaneCellUsage()
  {
    // Dürfen wir in Schwimmbahnen platziert werden oder nicht?
    return getSymbol().fitInLaneCell() ?
          LaneCellUsage.NO_LANECELL_BUT_ADAPT : LaneCellUsage.NO_LANECELL_NO_ADAPT;
  }

  public boolean isOptimisableByBeautifier()
  {
    return true;
  }

  public ResizeOperation getResizeOperation()
  {
    return getSymbol().getResizeOperationForNewElements();
  }

  /**
   * The shape is scaled by the symbol itself to the given bounds, so the node's outline matches
   * however the symbol draws.
   */
  public Shape getScaledShape(Rectangle bounds)
  {
    // Delegiere
    return getSymbol().getScaledShape(bounds);
  }
  
  public Dimension getInitialSize()
  {
    // Returns null, so this metainfo gives no initial size for new elements.
    return null;
  }


  public IPasteObject getPasteObject()
  {
    // Returns null, so no paste object comes from this metainfo.
    return null;
  }

  public boolean usePreviewBoundsForPlacing(DesignerComponent designerComponent, Rectangle previewBounds)
  {
    // Answers true for any component and bounds, so placing always follows the preview bounds.
    return true;
  }
}
