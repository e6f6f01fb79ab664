/*
 * Supplies the symbol editor toolbar of AMF graphic symbols. A static item array is filled once
 * from the template provider: browseable templates come first and are visible by default, followed
 * by non-browseable ones marked not-as-default. Each item is keyed by its metafile number and gets
 * a formatted tooltip. Each AMFSymbolToolBarItem is also the node meta-info for placing its
 * symbol. It loads a delayed metafile when an icon or shape is needed, and equality and hashing
 * use its key. Place-and-connect and easy edge drawing are switched off.
 */
package com.quadetro.aris.client.components.symboleditor.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultToolBarHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellUsage;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarButtonExecuteParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarBaseItem;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarItemVisibility;
import com.quadetro.aris.client.components.symboleditor.SymbolEditor;
import com.quadetro.aris.client.components.symboleditor.gui.toolbar.ASymbolEditorToolBarAMFIcon;
import com.quadetro.aris.client.components.symboleditor.templates.ITemplateProvider;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.Icon;

public final class AMFSymbolToolBarHandler extends DefaultToolBarHandler
{

  public static class AMFSymbolToolBarItem extends ToolBarBaseItem implements INodeMetaInfo
  {
    /**
     * Caches the default-size icon, built on the first getIcon call with a null size or set
     * through setIcon.
     */
    private ASymbolEditorToolBarAMFIcon m_icon;
    /**
     * Starts as the template passed in; getIcon replaces a delayed-loaded wrapper with its loaded
     * metafile.
     */
    private AMetafile m_amf;

    public IElementMetaInfo getMetaInfo()
    {
      // The item is its own meta-info, so placing a symbol carries this item and through it the
      // source metafile.
      return this;
    }

    public AMFSymbolToolBarItem(String nr, String name, String message, AMetafile amf, boolean bEnabled,
            ToolBarItemVisibility visibility, int index)
    {
      super(nr, name, null, null, message, visibility, bEnabled, index);
      m_amf = amf;
      m_icon = null;
    }

    public void execute(IToolBarButtonExecuteParameter arisactionevent)
    {
    }

    @Override
    public ToolBarItemVisibility getVisibility()
    {
      // A template that is not browseable is never shown, whatever visibility was configured for
      // the item.
      if (!m_amf.isBrowseable())
        return ToolBarItemVisibility.NEVER;
      else
        return super.getVisibility();
    }

    @Override
    public Icon getIcon(Dimension size)
    {
      // The loaded metafile replaces the wrapper, so later calls and getSourceAMF no longer need
      // the delayed wrapper.
      if (m_amf instanceof AMetafileCache.ADelayedLoadedMetafile)
        m_amf = ((AMetafileCache.ADelayedLoadedMetafile)m_amf).loadMetafile();

      // A null size returns the cached small-button icon; any explicit size builds a new icon 3
      // pixels larger in each direction, so a 20x20 request yields 23x23.
      if (size == null)
      {
        if (m_icon != null)
          return m_icon;
        m_icon = new ASymbolEditorToolBarAMFIcon(this, DefaultValues.SYMBOLBAR_SMALL_BUTTON_SIZE.width,
                DefaultValues.SYMBOLBAR_SMALL_BUTTON_SIZE.height);
        return m_icon;
      }
      else
        return new ASymbolEditorToolBarAMFIcon(this, size.width + 3, size.height + 3);
    }

    public Icon getDisabledIcon(Dimension size)
    {
      return null;
    }

    public void setIcon(ASymbolEditorToolBarAMFIcon icon)
    {
      m_icon = icon;
    }

    public boolean needParentPresentation()
    {
      return false;
    }

    public boolean equals(IPresentationMetaInfo presentationmetainfo)
    {
      if (presentationmetainfo == null)
        return false;
      if (!(presentationmetainfo instanceof AMFSymbolToolBarItem))
        return false;

      AMFSymbolToolBarItem oth = (AMFSymbolToolBarItem)presentationmetainfo;
      // Only other AMFSymbolToolBarItem instances can be equal, and then only by key, which
      // matches hashCode.
      return getKey().equals(oth.getKey());
    }

    @Override
    public boolean equals(Object obj)
    {
      // Delegating keeps both equals overloads in agreement with the key-based hashCode.
      if (obj instanceof IPresentationMetaInfo)
        return equals((IPresentationMetaInfo)obj);
      return false;
    }

    @Override
    public int hashCode()
    {
      return getKey().hashCode();
    }

    public LaneCellUsage getLaneCellUsage()
    {
      return LaneCellUsage.NO_LANECELL_NO_ADAPT;
    }

    public ResizeOperation getResizeOperation()
    {
      return ResizeOperation.ALL;
    }

    public Shape getScaledShape(Rectangle bounds)
    {
      return getSourceAMF().getShape(bounds);
    }

    public AArisMetafile getSourceAMF()
    {
      // Unlike getIcon, a delayed wrapper is loaded here on each call and the result is not stored
      // back into m_amf.
      return m_amf instanceof AArisMetafile ? (AArisMetafile)m_amf
              : ((AMetafileCache.ADelayedLoadedMetafile)m_amf).loadMetafile();
    }

    public Dimension getInitialSize()
    {
      return null;
    }

    public IPasteObject getPasteObject()
    {
      return null;
    }

    public boolean usePreviewBoundsForPlacing(DesignerComponent component, Rectangle previewShapeNodeBounds)
    {
      return true;
    }
  }

  /**
   * Static and shared by every handler instance; once filled, later calls to getAMFToolBarItems
   * ignore their profile, flag, provider and tooltip arguments.
   */
  private static IToolBarItem[] toolBarItems;

  private static synchronized IToolBarItem[] getAMFToolBarItems(String profile, boolean rechts,
          ITemplateProvider templateprov, String toolTipText)
  {
    if (toolBarItems == null)
    {
      // Indexes start at 1 when rechts is true, so 2 browseable and 1 non-browseable template get
      // indexes 1, 2, 3 instead of 0, 1, 2.
      int nIndex = 0;
      if (rechts)
        ++nIndex;
      AMetafile[] browseableAmfs = templateprov.getTemplates(profile, true);
      AMetafile[] nonBrowseableAmfs = templateprov.getTemplates(profile, false);
      toolBarItems = new IToolBarItem[browseableAmfs.length + nonBrowseableAmfs.length];
      int numberOfBrowsables = browseableAmfs.length;
      for (int i = 0; i < numberOfBrowsables; ++i)
      {
        // Every template from the provider is cast to ADelayedLoadedMetafile, so the provider must
        // return that type.
        AMetafileCache.ADelayedLoadedMetafile amf = (AMetafileCache.ADelayedLoadedMetafile)browseableAmfs[i];
        toolBarItems[i] = getAMFSymbolToolBarItem(nIndex++, getTooltipText(amf, toolTipText), amf, true, true);
      }
      // The second loop continues after the browseable items, reading the non-browseable array at
      // i minus that count.
      for (int i = numberOfBrowsables; i < toolBarItems.length; ++i)
      {
        AMetafileCache.ADelayedLoadedMetafile amf =
                (AMetafileCache.ADelayedLoadedMetafile)nonBrowseableAmfs[i - numberOfBrowsables];
        // All items are enabled; only the visibility flag separates the two groups.
        toolBarItems[i] = getAMFSymbolToolBarItem(nIndex++, getTooltipText(amf, toolTipText), amf, true, false);
      }
    }
    return toolBarItems;
  }

  private static String getTooltipText(AMetafileCache.ADelayedLoadedMetafile amf, String toolTipText)
  {
    // The tooltip template is formatted with the metafile number as its argument.
    return ATextHelper.FormatString(toolTipText, Integer.toString(amf.getNr()));
  }

  private static AMFSymbolToolBarItem getAMFSymbolToolBarItem(int recent, String tooltipText,
          AMetafileCache.ADelayedLoadedMetafile amf, boolean enabled, boolean visible)
  {
    // The metafile number becomes the item's identifier, and the tooltip text is used as both name
    // and message.
    return new AMFSymbolToolBarItem(String.valueOf(amf.getNr()), tooltipText, tooltipText, amf, enabled,
            visible ? ToolBarItemVisibility.AS_DEFAULT : ToolBarItemVisibility.NOT_AS_DEFAULT, recent);
  }

  public AMFSymbolToolBarHandler(SymbolEditor symeditor, boolean rechts)
  {
    super(null, "AMF Grafiksymbole", "Test_Toolbar", rechts);
    // The item list comes from the shared static cache, so only the first constructed handler
    // decides the profile, templates and tooltip.
    setToolBarItems(getAMFToolBarItems(symeditor.getOEMProfile(), rechts, symeditor.getTemplateProvider(),
            symeditor.getResourceBoundle().getString("SYMBOLBAR.AMFICON.TTP")));
  }

  @Override
  public boolean isSupportingPlaceAndConnect()
  {
    return false;
  }

  @Override
  public boolean isSupportingEasyEdgeDrawing()
  {
    return false;
  }

}
