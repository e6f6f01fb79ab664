/*
 * Builds the property-dialog page that edits attribute placement for a selection of connection or
 * object occurrences in a web-designer tab. The constructor adds an AAttrPlacementPanel and a
 * Reset button. It copies the selection into a typed array chosen by the item kind of the first
 * element and sets the page id to match. If attribute occurrences are selected in the designer, it
 * preselects their attribute type. The dialog lifecycle calls (preview, apply, cancel, reset) are
 * passed on to the panel, and the tab item is looked up again by model id each time it is needed.
 */
package com.quadetro.aris.client.components.ariswebdesigner.attroccediting;

import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.designerbase.propertydialogs.PageId;
import com.quadetro.aris.client.components.info.gui.ATablePane;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class AAttrOccsPropertyAndOptionPage extends ADefaultPropertyAndOptionPage
{

   /**
    * Created once in the constructor; every lifecycle method below works through it.
    */
   private AAttrPlacementPanel m_attrPlacementPanel;
   private final ADesignerComponent m_designer;
   /**
    * Static, so every instance returns the same size from getPreferredSize.
    */
   private static ADialogPageSize g_size = ADialogPageSize.LARGE;
   /**
    * Kept so getTabItem can resolve the tab item again from the designer on each call.
    */
   private final INodeId m_modelID;
   /**
    * Chosen in the constructor from the first object's item kind; null when that kind is neither
    * of the two handled ones.
    */
   private final String m_pageID;

   public String getPageId()
   {
      return m_pageID;
   }


   public AAttrOccsPropertyAndOptionPage(AWebDesignerTabItem tabItem, AHasUnion[] selectedObjects)
   {
      m_designer = tabItem.getADesignerComponent();
      m_modelID = tabItem.getModel().getNodeId();
      // Precondition: canEdit must accept the selection; the assert only reports a failure and
      // construction continues.
      ADebug.Assert(AAttrOccEditor.canEdit(selectedObjects));

      IResourceBundle bundle = tabItem.getBundle();
      m_attrPlacementPanel = new AAttrPlacementPanel(bundle, tabItem.getADesignerComponent().getContainer());
      m_Panel.add(new ARow(m_attrPlacementPanel, AResizing.BOTH));


      APanel leftButtonPanel = ATablePane.createButtonPanel();
      AButton resetButton = new AButton(bundle.getString("ATTRIBUTEPLACEMENTPAGE.Reset.BTN")); //$NON-NLS-1$
      AGuiHelper.setMnemonic(resetButton, bundle.getMnemonic("ATTRIBUTEPLACEMENTPAGE.Reset.BTN")); //$NON-NLS-1$
      leftButtonPanel.add(resetButton);
      // getTabItem needs m_designer and m_modelID, so this call must stay after both are assigned.
      resetButton.setEnabled(!getTabItem().isReadonly());
      resetButton.addActionListener(
            new ActionListener()
            {
               @Override
               public void actionPerformed(ActionEvent e)
               {
                  m_attrPlacementPanel.resetAllAttrPlacements();
               }
            });

      m_Panel.add(new ARow(leftButtonPanel, AResizing.HORIZONTAL));

      // An empty array throws ArrayIndexOutOfBoundsException here, and the whole array is typed by
      // the kind of element 0 alone.
      int objKind = selectedObjects[0].getItemKind();
      // 30001: connection occurrences, 30002: object occurrences
      if (objKind == 30001)
      {
         ACxnOcc[] aOccs = new ACxnOcc[selectedObjects.length];
         // System.arraycopy checks each element at run time and throws ArrayStoreException if one
         // is not an ACxnOcc.
         System.arraycopy(selectedObjects, 0, aOccs, 0, selectedObjects.length);
         m_attrPlacementPanel.initPanel(aOccs);
         m_pageID = PageId.ConnectionAttributePlacementOptionsPage.getId();
      }
      else if (objKind == 30002)
      {
         AObjOcc[] aOccs = new AObjOcc[selectedObjects.length];
         System.arraycopy(selectedObjects, 0, aOccs, 0 , selectedObjects.length);
         m_attrPlacementPanel.initPanel(aOccs);
         m_pageID = PageId.ObjectAttributePlacementOptionsPage.getId();
      }
      else
      {
         ADebug.Assert(false, "wrong object types for a Attribute Property Page");
         m_pageID = null;
      }

      // setSelectedAttrTypeNum is called once for each selected attribute occurrence, in the order
      // the designer returns them.
      if (m_designer.isAttrOccSelected())
      {
         for (INodeId selectedNode : m_designer.getSelectedNodes())
         {
            if (selectedNode.getKind() == ANodeKind.ATTROCC)
            {
               AAttrOcc attrOcc = (AAttrOcc) m_designer.getArisObject(selectedNode);
               setSelectedAttrTypeNum(attrOcc.getAttrTypeNum());
            }
         }
      }

   }

   private AWebDesignerTabItem getTabItem()
   {
      // The tab is looked up by model id on every call, and the result is cast to
      // AWebDesignerTabItem.
      return (AWebDesignerTabItem) m_designer.getTabItemForModel(m_modelID);
   }

   public ADialogPageSize getPreferredSize()
   {
      return g_size;
   }


   /**
    * Preview is offered only while the tab is editable, because preview writes settings without
    * checking that the model can change.
    */
   public boolean canDoPreview()
   {
      return !getTabItem().isReadonly();
   }

   @Override
   public boolean cancel()
   {
      // The panel restores its settings before the base class handles the cancel.
      m_attrPlacementPanel.restoreSettings();

      return super.cancel();
   }
   
   public boolean apply()
   {
      // Settings are written only for a changeable model; both branches return true, so the dialog
      // goes on either way.
      if (getTabItem().getModel().isChangeable())
      {
         m_attrPlacementPanel.applySettings();
         return true;
      }
      else
      {
         return true;
      }
      
      
   }

   @Override
   public boolean preview()
   {
      // Applies unconditionally and then refreshes the tab so the new placement becomes visible.
      m_attrPlacementPanel.applySettings();
      getTabItem().refresh();
      return super.preview();
   }
   
   @Override
   public boolean reset()
   {
      m_attrPlacementPanel.reset();
      
      return super.reset();
   }


   public String getHelpId()
   {
      return getTabItem().getBundle().getString("HID_ATTRIBUTEPLACEMENTPAGE.HLP");
   } 
   
   public void setSelectedAttrTypeNum(int attrTypeNum)
   {
      m_attrPlacementPanel.selectATN(attrTypeNum);
   } 
}
