/*
 * Defines the base ruleflow symbol-bar item. The constructor stores meta info built from type and
 * subtype, a key, an enabled flag and an index, and the getters return them unchanged. Subclasses
 * replace the protected meta info right after calling this constructor. By default the item is
 * always visible and supplies no place-and-connect info.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.symbolbar.toolbaritem;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarItemVisibility;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.metainfo.ABRDesignerMetaInfo;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.metainfo.BRDesignerRuleflowNodeMetaInfo;

public class BRDesignerRuleflowToolBarItem implements IToolBarItem
{

  /**
   * Protected so subclass constructors can overwrite it after super() has set the node meta info.
   */
  protected ABRDesignerMetaInfo mMetaInfo;

  private String mKey = null;
  private int mIndex = 0;
  private boolean mIsEnabled = true;

  public BRDesignerRuleflowToolBarItem(String inType, String inSubtype, String inTooltipText, boolean inIsEnabled, int inIndex)
  {
    super();
    mMetaInfo = new BRDesignerRuleflowNodeMetaInfo(inType, inSubtype);
    // The tooltip-text argument becomes the key returned by getKey; the edge item passes its
    // TOOLBAR_ITEM_KEY here.
    mKey = inTooltipText;
    mIsEnabled = inIsEnabled;
    mIndex = inIndex;

  }

  @Override
  public ABRDesignerMetaInfo getMetaInfo()
  {
    return mMetaInfo;
  }

  private boolean disposeCalled = true;

  /**
   * @see com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem#dispose
   */
  public void dispose()
  {
    disposeCalled = true;
  }

  public String getKey()
  {
    return this.mKey;
  }

  public int getIndex()
  {
    return mIndex;
  }

  public ToolBarItemVisibility getVisibility()
  {
    // Subclasses may override this; the edge item returns NEVER.
    return ToolBarItemVisibility.ALWAYS;
  }

  public boolean isEnabled()
  {
    return mIsEnabled;
  }

  /**
   * @see com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem#getPlaceAndConnectInfo
   */
  public ToolBarItemPlaceAndConnectInfo getPlaceAndConnectInfo()
  {
    // Callers always get null here, so this item supplies no place-and-connect info.
    return null;
  }

  private boolean mSselectionChangedCalled;

  /**
   * @see com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem#selectionChanged
   */
  public void selectionChanged(Presentation[] inSelected)
  {
    mSselectionChangedCalled = true;
  }

}
