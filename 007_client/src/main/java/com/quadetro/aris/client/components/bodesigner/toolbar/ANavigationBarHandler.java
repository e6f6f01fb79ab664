/*
 * Toolbar handler for the navigation bar. It builds its buttons once, in the constructor, and
 * hands out the same array afterwards. The bar always starts with the complex, edge filter and
 * siblings buttons. When the constructor flag is true, a button is added for each node symbol
 * known to the frame's symbol handler, and the same flag decides whether the three fixed buttons
 * can be enabled. Styles, customising, place-and-connect and easy edge drawing are all reported as
 * unsupported. The bar stays enabled whether or not the document is write-protected. Tooltip and
 * name texts come from the frame's bundle under keys built by getString.
 */
package com.quadetro.aris.client.components.bodesigner.toolbar;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ToolBarStyle;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.client.components.bodesigner.designer.ADesignerFrame;
import com.quadetro.aris.client.serverproxy.bodesigner.metainfo.ASymbol;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ANavigationBarHandler implements IToolBarHandler {

   public ANavigationBarHandler(ADesignerFrame designerFrame,
                                boolean readonlyDesigner)
   {
      m_designerFrame = designerFrame;
      m_DBSessionUnique = readonlyDesigner;
      // This must run after the frame is stored, because createToolBarItems reads symbols through
      // getFrame.
      m_buttons = createToolBarItems();
   }

   private AToolBarButton[] createToolBarItems()
   {
      ASymbol[] symbols;
      // If the frame has no symbol handler, an empty symbol array is used, and only the three
      // fixed buttons are created.
      if (getFrame().getSymbolHandler() != null) {
         symbols = getFrame().getSymbolHandler().getSymbols();
      } else {
         symbols = EMPTY_SYMBOLS;
      }

      // The fixed buttons use indices 0 to 2, so symbol i gets index i + 3. For example, if only
      // symbols 0 and 2 are nodes, they get indices 3 and 5. Skipped symbols leave gaps, but every
      // index, and so every key, stays distinct.
      final int defaultButtons = 3;
      // The list size is only an initial capacity and does not limit how many buttons can be
      // added.
      ArrayList buttons = new ArrayList(m_DBSessionUnique ? symbols.length
                                                          : defaultButtons);
      // The read-only flag is passed as each fixed button's canEnable or enabled value.
      buttons.add(new AComplexNavigationButton(this, m_DBSessionUnique));
      buttons.add(new AEdgeFilterButton(this, m_DBSessionUnique));
      buttons.add(new ASiblingsNavigationButton(this, m_DBSessionUnique));
      if (m_DBSessionUnique) {
         for (int i=0; i<symbols.length; i++) {
            final ASymbol symbol = symbols[i];
            if (symbol.isNode()) {
               final int index = i + defaultButtons;
               buttons.add(new ABasicNavigationButton(this, symbol, index));
            }
         }
      }
      return (AToolBarButton[])buttons.toArray(new AToolBarButton[buttons.size()]);
   }

   public boolean showUsedButHiddenSymbols() {
      return false;
   }

   public boolean isSupportingPlaceAndConnect() {
      return false;
   }

   public IToolBarItem[] getToolBarItems() {
      return m_buttons;
   }

   public String getName() {
      // For example, this looks up ID_DESIGNER_FRAME.NAVIGATION_BAR.ToolBarName.DBT.
      return getString("ToolBarName", "DBT");
   }

   public String getKey() {
      return "SymbolToolBar." + "SymbolBar";
   }

   public boolean isCustomizable() {
      return false;
   }

   /**
    * Calls dispose on every button built in the constructor.
    */
   public void dispose() {
      for (int i=0; i<m_buttons.length; i++) {
         m_buttons[i].dispose();
      }
   }

   public boolean isSupportingDisplayStyles() {
      return false;
   }

   public ToolBarStyle getToolBarStyle(DesignerDocument document,
                                       ToolBarStyle suggestedStyle)
   {
      return ToolBarStyle.LARGE_ICONS;
   }

   public void setToolBarStyle(DesignerDocument document,
                               ToolBarStyle toolBarStyle,
                               Object fieldObject) {
      // Setting a style is not supported; this matches isSupportingDisplayStyles returning false.
      throw new UnsupportedOperationException();
   }

   public boolean isSupportingEasyEdgeDrawing() {
      return false;
   }
   
   public boolean isShowHiddenSymbolsEnabled()
   {
      return false;
   }

   public boolean isEnabledWhenWriteProtected() {
      return true;
   }

   public boolean isEnabledWhenWritable() {
      return true;
   }

   /**
    * Left empty, so neither edge list is changed for the popup menu.
    */
   public void filterEdgesForPopupMenu(List<IEdgeMetaInfo> edgesToAdd, List<IEdgeMetaInfo> edgesToRemove,
                                       IToolBarItem hittedObject,
                                       Presentation selectedSymbol)
   {
   }

   public boolean createConnectionForNewEdge(ToolBarItemPlaceAndConnectInfo placeAndConnectInfo,
                                             Collection<IEdgeMetaInfo> edgesToAdd,
                                             Collection<IEdgeMetaInfo> edgesToRemove)
   {
      return false;
   }

   public ADesignerFrame getFrame() {
      return m_designerFrame;
   }

   private IResourceBundle getBundle()
   {
      return getFrame().getBundle();
   }

   public String getString(String key, String menuType)
   {
      // The key is built as prefix, key, a dot, then the menu type. For example, key EdgeFilter
      // with menu type TTP gives ID_DESIGNER_FRAME.NAVIGATION_BAR.EdgeFilter.TTP.
      String string = "ID_DESIGNER_FRAME.NAVIGATION_BAR." + key + '.' + menuType;
      return getBundle().getString(string);
   }

   private final ADesignerFrame m_designerFrame;
   private final boolean m_DBSessionUnique;
   private final AToolBarButton[] m_buttons;

   private final static ASymbol[] EMPTY_SYMBOLS = new ASymbol[0];
}
