package com.quadetro.aris.client.components.umldesigner.designerx.metainfo;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarItemVisibility;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.common.ADebug;

import java.awt.Dimension;
import java.util.Locale;

import javax.swing.Icon;

/**
 * Eine abstraktion eines Symbolleisteneintrags.
 *
 */
public abstract class SymbolBarItem implements IToolBarItem
{
  // Referenz auf das Symbol
  private final UmlSymbol m_symbol;
  // Der Index dieses Symbolleisteneintrags
  private final int m_nIndex;
  // Die zu verwendende Anzeigesprache
  private final Locale m_locale;
  // Die zugeordnete Metainformation
  private final UmlDiagramElementMetainfo m_metainfo;


  /**
   * Konstruktor.
   *
   * @param symbol
   *          Das Symbol.
   * @param locale
   *          Die gewünschte Anzeigesprache.
   * @param nIndex
   *          Der Index dieses Symbolleisteneintrags.
   */
  protected SymbolBarItem(UmlSymbol symbol, Locale locale, int nIndex)
  {
    // Symbol and locale are required, while nIndex is stored as given.
    ADebug.Assert(symbol != null, "Parameter darf nicht null sein!");
    ADebug.Assert(locale != null, "Parameter darf nicht null sein!");

    m_symbol = symbol;
    m_locale = locale;
    m_nIndex = nIndex;

    // Built once per item and returned by every getMetaInfo call.
    m_metainfo = UmlDiagramElementMetainfo.createElementMetainfo(m_symbol, m_locale);
  }

  /**
   * Erzeugt ein neues Äquivalent zum bereitgestellten Symbol.
   *
   * @param symbol
   *          Das Symbol, das zu repräsentieren ist.
   * @param locale
   *          Die zu verwendende Anzeigesprache.
   * @param nIndex
   *          Der Index dieses Symbolleisteneintrags.
   */
  public static SymbolBarItem createSymbolBarItem(UmlSymbol symbol, Locale locale,
        int nIndex)
  {
    // Edge symbols get an EdgeSymbolBarItem and all others a NodeSymbolBarItem, whose constructor
    // asserts it never receives an edge symbol.
    if (symbol instanceof UmlEdgePresentationElementSymbol)
      return new EdgeSymbolBarItem((UmlEdgePresentationElementSymbol)symbol, locale, nIndex);
    else
      return new NodeSymbolBarItem(symbol, locale, nIndex);
  }

  public final UmlSymbol getSymbol()
  {
    return m_symbol;
  }

  public final Icon getIcon(Dimension desiredSize)
  {
    // Delegiere
    return getSymbol().getIcon(desiredSize);
  }

  /**
   * The disabled state shows the same icon as the enabled state.
   */
  public Icon getDisabledIcon(Dimension desiredSize)
  {
    return getIcon(desiredSize);
  }

  /**
   * The button text is the icon title and the tooltip is the symbol text, both in the item's
   * locale.
   */
  public final String getText()
  {
    // Delegiere
    return getSymbol().getIconTitle(m_locale);
  }

  public final String getTooltipText()
  {
    // Delegiere
    return getSymbol().getSymbolText(m_locale);
  }

  public final boolean needParentPresentation()
  {
    // Delegiere
    return getSymbol().needParentPresentation();
  }

  public final void dispose()
  {
  }

  public final int getIndex()
  {
    return m_nIndex;
  }

  /**
   * The key is the symbol name, so it stays the same across locales.
   */
  public final String getKey()
  {
    // Delegiere
    return getSymbol().getSymbolName();
  }

  /**
   * Symbols visible by default become default items. All others are marked as not shown by
   * default.
   */
  public final ToolBarItemVisibility getVisibility()
  {
    return getSymbol().isVisibleByDefault() ?
          ToolBarItemVisibility.AS_DEFAULT : ToolBarItemVisibility.NOT_AS_DEFAULT;
  }

  /**
   * Items are always enabled.
   */
  public final boolean isEnabled()
  {
    return true;
  }

  public final ToolBarItemPlaceAndConnectInfo getPlaceAndConnectInfo()
  {
    return null;
  }

  public final IElementMetaInfo getMetaInfo()
  {
    return m_metainfo;
  }
}
