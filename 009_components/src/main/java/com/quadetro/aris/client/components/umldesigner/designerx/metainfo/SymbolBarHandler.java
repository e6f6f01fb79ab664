/*
 * Provides the symbol bar for one UML diagram type. On first request the entries are built from
 * the diagram metainfo's symbols and then cached. Only symbols marked visible in the symbol bar
 * get an entry, numbered from 0 in list order with no gaps. The key is the metainfo name, and the
 * display name comes from the locale's resource bundle. The remaining methods return fixed
 * settings, such as customizable, easy edge drawing supported, and place-and-connect unsupported.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.metainfo;

import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ToolBarStyle;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Die Klasse stellt die Symbolleiste bereit.
 *
 */
public final class SymbolBarHandler implements IToolBarHandler
{
  // Referenz auf die zugeordnete MetaInfo
  private final UmlDiagramMetainfo m_metainfo;
  // Die Symbolleisteneinträge
  private IToolBarItem[] m_toolBarItems;

  /**
   * The display language, used for the bar name and handed to each entry.
   */
  private final Locale m_locale;


  /**
   * Konstruktor.
   *
   * @param metainfo
   *          Die zugeordnete diagrammartspezifische Metainfo.
   * @param locale
   *          Die gewünschte Anzeigesprache.
   */
  public SymbolBarHandler(UmlDiagramMetainfo metainfo, Locale locale)
  {
    ADebug.Assert(metainfo != null, "Parameter darf nicht null sein!");
    ADebug.Assert(locale != null, "Parameter darf nicht null sein!");
    m_metainfo = metainfo;
    m_locale   = locale;

    // Verzögere die Erzeugung der Einträge
    m_toolBarItems = null;
  }

  public final UmlDiagramMetainfo getDiagramMetainfo()
  {
    return m_metainfo;
  }

  private Locale getLocale()
  {
    return m_locale;
  }

  public final void dispose()
  {
  }

  public final String getKey()
  {
    // The key is the metainfo name, so two handlers over metainfos with the same name report the
    // same key.
    return getDiagramMetainfo().getMetainfoName();
  }

  public final String getName()
  {
    Locale locale = getLocale();
    IResourceBundle resources = UmlDesignerResourceBundle.getBundle(locale);
    return resources.getString("SYMBOLBAR.NAME.STR");
  }

  public final IToolBarItem[] getToolBarItems()
  {
    // The first call builds the entries and caches them. Later calls return that same array, so
    // changes to the metainfo's symbol list after the first call are not reflected.
    if (m_toolBarItems == null)
      // Erzeuge sie bei Bedarf!
      m_toolBarItems = createToolbarItems();

    return m_toolBarItems;
  }

  /**
   * Example: for symbols A (visible), B (hidden) and C (visible), the result holds A at index 0
   * and C at index 1, since the index counts only visible symbols. createSymbolBarItem chooses an
   * edge or node entry from the symbol's type. An empty symbol list gives an empty array, not
   * null.
   */
  private IToolBarItem[] createToolbarItems()
  {
    // Initiiere Ausgabevariablen
    List<IToolBarItem> itemList = new ArrayList<IToolBarItem>();

    // Initiiere Indexzähler
    int nIndex = 0;

    // Ermittle die unterstützten Symbole aus der Metainfo
    List<UmlSymbol> symbols = getDiagramMetainfo().getPresentationElementsSymbols();

    // Durchsuche die unterstützten Symbole
    for (UmlSymbol symbol : symbols)
    {
      // Soll das Symbol in der Symbolleiste erscheinen?
      if (symbol.isVisibleInSymbolBar())
      {
        // Erzeuge einen Symbolleisteneintrag
        itemList.add(SymbolBarItem.createSymbolBarItem(symbol, getLocale(), nIndex));

        // Erhöhe den Indexzähler
        ++nIndex;
      }
    }

    // Erzeuge die Ausgabevariablen
    return itemList.toArray(new IToolBarItem[itemList.size()]);
  }

  public final boolean isCustomizable()
  {
    return true;
  }

  public final boolean showUsedButHiddenSymbols()
  {
    return true;
  }

  public final boolean isSupportingPlaceAndConnect()
  {
    return false;
  }

  public boolean isSupportingDisplayStyles()
  {
    return false;
  }

  /**
   * Ignores both the document and the default style and always reports small icons with text.
   */
  public ToolBarStyle getToolBarStyle(DesignerDocument designerDocument, ToolBarStyle defaultStyle)
  {
    return ToolBarStyle.SMALL_ICONS_WITH_TEXT;
  }

  /**
   * Changing the style always throws, matching isSupportingDisplayStyles answering false.
   */
  public void setToolBarStyle(DesignerDocument designerDocument, ToolBarStyle style, Object savedStyleSettings)
  {
    throw new UnsupportedOperationException();
  }

  public boolean isSupportingEasyEdgeDrawing()
  {
    return true;
  }

  /**
   * Together with isEnabledWhenWritable, this offers the bar for writable documents only, never
   * for write-protected ones.
   */
  public boolean isEnabledWhenWriteProtected()
  {
    return false;
  }

  public boolean isEnabledWhenWritable()
  {
    return true;
  }

  /**
   * Leaves both edge lists unchanged, so the popup menu shows every possible edge.
   */
  public void filterEdgesForPopupMenu(
        List<IEdgeMetaInfo> possibleSourceEdgeMetaInfos,
        List<IEdgeMetaInfo> possibleTargetEdgeMetaInfos,
        IToolBarItem toolBarItem,
        Presentation newPresentation)
  {
    // nothing to do (feature is disabled)
  }

  /**
   * Returns false and creates no connection, matching place-and-connect being unsupported.
   */
  public boolean createConnectionForNewEdge(
        ToolBarItemPlaceAndConnectInfo placeAndConnectInfo,
        Collection<IEdgeMetaInfo> possibleSourceEdgeMetaInfos,
        Collection<IEdgeMetaInfo> possibleTargetEdgeMetaInfos)
  {
    return false;
  }
  
  public boolean isShowHiddenSymbolsEnabled()
  {
    return false;
  }
}
