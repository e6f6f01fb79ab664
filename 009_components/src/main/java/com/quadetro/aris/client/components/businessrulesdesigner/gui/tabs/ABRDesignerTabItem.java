/*
 * Defines the base tab for a Business Rules Designer element. The constructor wraps the element's
 * view in a border-layout panel, with a toolbar on top. It reuses the toolbar stored on the view,
 * or else builds one with a checkbox per closeable dockable frame, and registers each checkbox
 * with the element's docking manager. close runs the close action for the element and its related
 * elements, then fires a tab-changed event. release drops the element and toolbar references,
 * after which methods that read the element fail.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dockableframe.BRDesignerDockableFrame;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dockableframe.BRDesignerDockingManager;
import com.quadetro.aris.client.container.gui.testid.AToolBarItemID;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AToolBar;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.ComponentOrientation;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.border.EmptyBorder;

public abstract class ABRDesignerTabItem
{
  protected ABRDesignerElement mBRDElement;
  /**
   * Shared with the view: the same toolbar instance is stored on the view and reused by later tab
   * items for it.
   */
  protected AToolBar mToolbar;
  private BRDTabItemToolbarPanel mPanel;

  public ABRDesignerTabItem(ABRDesignerElement inBRDElement)
  {
    super();

    // The element must be set before createCheckBoxesToolbar runs, because that method reads its
    // docking manager.
    mBRDElement = inBRDElement;
    this.mPanel = new BRDTabItemToolbarPanel();
    mPanel.setView(inBRDElement.getView());
    mPanel.add(inBRDElement.getView().getSwingComponent(), BorderLayout.CENTER);

    // Assigning from the view means createCheckBoxesToolbar sees null and builds a new toolbar
    // only when the view has none stored.
    mToolbar = mBRDElement.getView().getTabToolBar();
    if (null == mToolbar)
    {
      // The new toolbar is stored on the view only if it got at least one checkbox; an empty one
      // is still placed on the panel but will be rebuilt by the next tab item for this view.
      if (createCheckBoxesToolbar())
        mBRDElement.getView().setTabToolBar(mToolbar);
    }
    mPanel.setToolbar(mToolbar);
    // Placed at the top even when it holds no checkboxes.
    mPanel.add(mToolbar, BorderLayout.PAGE_START);
  }

  public void close()
  {
    final BRDesignerComponent brDesignerComponent = mBRDElement.getBRDesignerComponent();
    // Closes the element given by its node ID and, through the second flag, all related elements
    // as well; null is passed as the second argument.
    BRDesignerActionManager
      .invokeAction(
        EBRDesignerActionType.CLOSE_BRD_ELEMENT_ACTION,
        null,
        new BRDesignerActionParameter[] {
          new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_NODE_ID, mBRDElement.getNodeID()),
          new BRDesignerActionParameter(EBRDesignerActionParameterName.CLOSE_ALL_RELATED_BRD_ELEMENTS, true) });
    // The component was fetched before the action ran and is used here so listeners of the tabbed
    // pane learn that the tabs changed.
    brDesignerComponent.getTabbedPane().sendTabChangedEvent();
  }

  /**
   * Gets a reference to the instance that represents the Business Rules Designer element.
   * 
   * @return an instance of a class, that is derived from ABRDesignerElement, representing the business rules designer
   *         element.
   */
  public ABRDesignerElement getBRDElement()
  {
    return mBRDElement;
  }

  /**
   * Returns a reference to the Panel, which can be added to the BRDesigner UI
   */
  public APanel getPanel()
  {
    return this.mPanel;
  }

  /**
   * Gets the node id of the Business Rules Designer element of this tab item.
   */
  public INodeId getNodeID()
  {
    return mBRDElement.getNodeID();
  }

  /**
   * Creates the toolbar or removes all of its components, then adds and registers a checkbox for each closeable
   * dockable frame of the Business Rules Designer element.
   * 
   * @return true if at least one checkbox was added.
   */
  public boolean createCheckBoxesToolbar()
  {
    boolean isCreated = false;
    // True only on the first build; a later call reuses the toolbar and just empties it.
    isCreated = (null == this.mToolbar) ? true : false;

    if (isCreated)
    {
      // Overrides updateUI so a look-and-feel update does not replace the panel background colour
      // set below.
      mToolbar = new AToolBar()
      {
        @Override
        public void updateUI()
        {
          super.updateUI();
          this.setBackground(ALookAndFeel.getPanelBackgroundColor());
        }
      };

      // If the toolbar layout follows this orientation, the first added checkbox sits rightmost.
      // Together with the reversal below, frames A, B, C are added as C, B, A and appear left to
      // right as A B C.
      mToolbar.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
      mToolbar.setBackground(ALookAndFeel.getPanelBackgroundColor());
    }
    else
    {
      // Emptying the reused toolbar keeps a rebuild from duplicating checkboxes.
      mToolbar.removeAll();
    }

    int nAdded = 0;
    BRDesignerDockingManager dockingManager = mBRDElement.getDockingManager();
    // Without docking support no checkbox is added, so the toolbar stays empty and the method
    // returns false.
    if (mBRDElement.isDockingFrameworkSupported())
    {
      List dockableFrames = dockingManager.getDockableFrames();
      // Reverses the list returned by the docking manager in place, for the right-to-left layout
      // described above.
      Collections.reverse(dockableFrames);
      Iterator it = dockableFrames.iterator();
      while (it.hasNext())
      {
        BRDesignerDockableFrame curDockableFrame = (BRDesignerDockableFrame) it.next();
        // Null entries and frames that cannot be closed get no checkbox and do not count toward
        // the result.
        if ((null != curDockableFrame) && (curDockableFrame.isCloseable()))
        {
          nAdded++;
          ACheckBox toolbarCheckBox = new ACheckBox(curDockableFrame.getTitle());
          // Every checkbox starts checked, whatever the frame's current state.
          toolbarCheckBox.setSelected(true);
          toolbarCheckBox.setIconTextGap(4);
          toolbarCheckBox.setBorder(new EmptyBorder(0, 3, 2, 4));

          IResourceBundle resourceBundle = getBRDElement().getBRDesignerComponent().getResourceBundle();
          // Titles are localised, so each is compared with the resource string for a known pane to
          // give the checkbox a fixed AToolBarItemID name; a title matching none leaves the
          // checkbox unnamed.
          if (curDockableFrame.getTitle().equals(resourceBundle.getString("BRDESIGNER.CLOSEABLEPANE.RuleStatementTable.DBI")))
          {
            toolbarCheckBox.setName(AToolBarItemID.RULE_STATEMENTS_CHCKBOX_ID.toString());
          }
          else if (curDockableFrame.getTitle().equals(resourceBundle.getString("BRDESIGNER.CLOSEABLEPANE.RuleTable.DBI")))
          {
            toolbarCheckBox.setName(AToolBarItemID.RULES_CHCKBOX_ID.toString());
          }
          else if (curDockableFrame.getTitle().equals(resourceBundle.getString("BRDESIGNER.CLOSEABLEPANE.FilterTable.DBI")))
          {
            toolbarCheckBox.setName(AToolBarItemID.FILTERS_CHCKBOX_ID.toString());
          }
          else if (curDockableFrame.getTitle().equals(resourceBundle.getString("BRDESIGNER.CLOSEABLEPANE.ScopeTree.DBI")))
          {
            toolbarCheckBox.setName(AToolBarItemID.SCOPE_CHCKBOX_ID.toString());
          }
          else if (curDockableFrame.getTitle().equals(resourceBundle.getString("BRDESIGNER.CLOSEABLEPANE.OperatorTree.DBI")))
          {
            toolbarCheckBox.setName(AToolBarItemID.OPERATORS_CHCKBOX_ID.toString());
          }
          else if (curDockableFrame.getTitle().equals(resourceBundle.getString("BRDESIGNER.CLOSEABLEPANE.Vocabulary.DBI")))
          {
            toolbarCheckBox.setName(AToolBarItemID.VOCABULARY_CHCKBOX_ID.toString());
          }
          else if(curDockableFrame.getTitle().equals(resourceBundle.getString("BRDESIGNER.CLOSEABLEPANE.TestMessages.DBI")))
          {
            toolbarCheckBox.setName(AToolBarItemID.MESSAGES_CHCKBOX_ID.toString());
          }
          mToolbar.add(toolbarCheckBox);
          // Links the checkbox to its frame in the docking manager; the toolbar only displays it.
          dockingManager.registerToolBarCheckBox(toolbarCheckBox, curDockableFrame);
        }
      }
    }
    // Re-lays out the toolbar after its children were removed or added.
    mToolbar.validate();
    // For example, two closeable frames plus one non-closeable frame give nAdded 2 and return
    // true.
    return (nAdded > 0);
  }

  /**
   * Unregisters all registered drag and drop components from the controller of the drop target container.
   */
  public abstract void unregisterComponentsFromDragDropController();

  /**
   * Releases the references held by this tab item.
   */
  public void release()
  {
    // After this, getNodeID, close and createCheckBoxesToolbar dereference a null element, so none
    // of them may be called.
    mBRDElement = null;
    mToolbar = null;
  }
}
