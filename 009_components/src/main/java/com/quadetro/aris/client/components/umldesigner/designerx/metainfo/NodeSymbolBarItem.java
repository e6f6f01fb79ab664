/*
 * Represents a non-edge symbol as a symbol bar entry at a given index. It maps the symbol's
 * fitInLaneCell flag to a lane cell usage value in the same way as NodeElementMetainfo.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.metainfo;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellUsage;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.common.ADebug;

import java.util.Locale;

public final class NodeSymbolBarItem extends SymbolBarItem
{
  NodeSymbolBarItem(UmlSymbol nodeSymbol, Locale locale, int nIndex)
  {
    super(nodeSymbol, locale, nIndex);
    ADebug.Assert(!(nodeSymbol instanceof UmlEdgePresentationElementSymbol),
          "Symbol darf kein Kantensymbol sein!");
  }

  public final LaneCellUsage getLaneCellUsage()
  {
    return getSymbol().fitInLaneCell() ?
          LaneCellUsage.NO_LANECELL_BUT_ADAPT : LaneCellUsage.NO_LANECELL_NO_ADAPT;
  }
}
