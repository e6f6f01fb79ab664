/*
 * Explorer handler for object definition nodes, shown as "name [type]" leaves whose visibility is
 * taken from the explorer network. getIcon uses the definition's symbol icon when that symbol is
 * allowed for its object type; otherwise it uses the object's default icon. The allowed-symbol
 * check is cached per symbol number. Tooltips and table cells gain a UML type entry, and editing
 * also requires AMySapHelper to allow modification for the node id and symbol number.
 */
package com.quadetro.aris.client.components.ariswebexplorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IClipboardHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IVisibilityHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.common.mysap.AMySapHelper;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNetwork;
import com.quadetro.aris.client.components.ariswebexplorer.table.AObjectUMLTypeCell;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic.AObjDef;
import com.quadetro.aris.client.serverproxy.explorerprovider.helper.AUMLHelper;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import javax.swing.Icon;

public class AObjDefNodeHandler extends AExplorerObjectHandler implements IVisibilityHandler, IClipboardHandler {

  private final AExplorerNetwork m_network;
  private AExplorerProfileType m_explorerProfileType = null;
  /**
   * Result of the last allowed-symbol check, or null before any check; it is valid only for the
   * symbol number in m_cachedSymbol.
   */
  private Boolean m_cachedIsSymbolAllowed;
  /**
   * Symbol number that m_cachedIsSymbolAllowed belongs to; -1 until the first check.
   */
  private int m_cachedSymbol;

  public AObjDefNodeHandler(AExplorerNetwork network, AExplorerProviderComponent component, IExplorerObject object,
      AExplorerProfileType explorerProfileType) {
    super(component, object);
    m_cachedIsSymbolAllowed = null;
    m_cachedSymbol = -1;
    m_network = network;
    m_explorerProfileType = explorerProfileType;
  }

  @Override
  public boolean canExpand() {
    return false;
  }

  @Override
  public boolean isVisible() {
    return m_network.isObjectVisible(m_explorerProfileType);
  }

  @Override
  public void setVisible(boolean visible) {
  }

  @Override
  public String getDisplayName(AExplorerNode node) {
    String name = ""; //$NON-NLS-1$
    try {
      name = getExplorerObject().getDisplayableName() + " [" + getExplorerObject().getTypeName() + "]"; //$NON-NLS-1$ //$NON-NLS-2$
    } catch (AMethodException e) {
      e.printStackTrace();
      name = getExplorerObject().getDisplayableName();
    }
    return name;
  }

  @Override
  public boolean canCopy() {
    return true;
  }

  @Override
  public boolean canMove() {
    return true;
  }

  @Override
  public boolean canPaste() {
    return false;
  }

  /**
   * A symbol number of 0 skips the method lookup and goes straight to the base icon. For objects
   * that are not AObjDef instances, the base icon is used as well.
   */
  @Override
  public Icon getIcon(boolean selected) {
    if (getExplorerObject() instanceof AObjDef) {
      AObjDef def = (AObjDef) getExplorerObject();
      int symbolNum = def.getSymbolNum();
      if (symbolNum != 0 && isAllowedSymbol(def)) {
        return getIconForSymbol(symbolNum);
      }
    }
    return super.getIcon(selected);
  }

  // Caches the result for the last checked symbol number.
  private boolean isAllowedSymbol(AObjDef def) {
    int symbolNum = def.getSymbolNum();
    // Example: the first check for symbol 5 queries the method and caches the result, a second
    // check for 5 reuses it, and a change to symbol 7 triggers a new query. The cache key is only
    // the symbol number, so a change of item type while the symbol stays the same reuses the old
    // answer.
    if ((m_cachedIsSymbolAllowed == null) || m_cachedSymbol != symbolNum) {
      m_cachedSymbol = symbolNum;
      Collection<Integer> allowedSymbols = getMethod().getAllowedSymbolsToObj(def.getItemTypeNum());
      m_cachedIsSymbolAllowed = Boolean.valueOf(allowedSymbols.contains(Integer.valueOf(symbolNum)));
    }
    return m_cachedIsSymbolAllowed.booleanValue();
  }

  /**
   * Appends a UML type row to the base rows, but only when AUMLHelper marks the object as
   * UML-relevant. The row's type name uses the locale of the component's resource bundle.
   */
  @Override
  protected Collection<String[]> getTooltipContent() {
    Collection<String[]> tooltipData = super.getTooltipContent();

    if (AUMLHelper.isUmlRelevant(getExplorerObject())) {
      String umlTypeNameTitle = getString("ID_TOOLTIP_UML_TYPE_NAME.TTP"); //$NON-NLS-1$

      // The null initialiser is replaced at once by the bundle's locale.
      Locale localeToUseForUmlTypeInTooltip = null;
      localeToUseForUmlTypeInTooltip = getComponent().getBundle().getLocale();
      String umlTypeName = AUMLHelper.getUMLTypeName(getExplorerObject(), localeToUseForUmlTypeInTooltip);

      tooltipData.add(new String[] { umlTypeNameTitle, umlTypeName });
    }

    return tooltipData;
  }

  @Override
  protected ArrayList<ITableCell> createTableCells() {
    ArrayList<ITableCell> tableCells = super.createTableCells();

    // The table cell uses the container's interface locale, whereas the tooltip uses the bundle
    // locale.
    Locale localeToUse = getComponent().getContainer().getLocaleController().getInterfaceLocale();
    tableCells.add(new AObjectUMLTypeCell(getExplorerObject(), localeToUse));

    return tableCells;
  }

  @Override
  public boolean canEdit() {
    // The initial true is overwritten by the base result below; objects that are not AObjDef
    // instances keep that base result unchanged.
    boolean canEdit = true;

    IIdentifier id = getID();

    IExplorerObject explorerObject = getExplorerObject();
    canEdit = super.canEdit();
    if (explorerObject instanceof AObjDef) {
      AObjDef objDef = (AObjDef) explorerObject;
      int symbolNum = objDef.getSymbolNum();
      canEdit = canEdit && AMySapHelper.isAllowedToModifiyESRObject(id, symbolNum);
    }

    return canEdit;

  }
}
