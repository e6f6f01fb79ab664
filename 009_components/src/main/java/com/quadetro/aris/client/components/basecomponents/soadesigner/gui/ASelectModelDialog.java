/*
 * Wraps a SelectModelPage in an action dialog whose title is read from that page's own resource
 * bundle. The dialog is built in the constructor and shown by startDialog. The page stays
 * reachable through getSelectModelPage afterwards. The factories either take a ready page, or
 * build one from a node list, a node ID, model types and a help ID. The help ID is returned by an
 * anonymous subclass's getUserDefinedHelpID.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.gui;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.awt.Component;
import java.util.List;

/**
 * Dialog to display a {@link SelectModelPage}.
 *
 */
public class ASelectModelDialog{
   
   private AActionDialog dialog;
   
   private SelectModelPage selectModelPage;
   
   public ASelectModelDialog(SelectModelPage pSelectModelPage, Component pParent){
      selectModelPage = pSelectModelPage;
      // The title key is looked up on the page's bundle here, so the page must be able to return
      // its bundle as soon as it is constructed.
      dialog = new AActionDialog(pParent, new ADefaultActionDialogHandler(selectModelPage.getBundle().getString("SELECT_MODEL_PAGE_SELECT_MODEL_DIALOG.DBT"), 
                                                                          "SELECT_MODEL_DIALOG", 
                                                                          selectModelPage));      
   }

   public ASelectModelDialog(SelectModelPage pSelectModelPage, IPage pParent){
      selectModelPage = pSelectModelPage;
      // Same construction as the Component variant, only with a page as the dialog's parent
      // instead of an AWT component.
      dialog = new AActionDialog(pParent, new ADefaultActionDialogHandler(selectModelPage.getBundle().getString("SELECT_MODEL_PAGE_SELECT_MODEL_DIALOG.DBT"), 
                                                                          "SELECT_MODEL_DIALOG", 
                                                                          selectModelPage));      
   }
   
   /**
    * Passes on whatever AActionDialog.startDialog reports; this class adds no meaning to the
    * boolean.
    */
   public boolean startDialog(){
      return dialog.startDialog();
   }
   
   public SelectModelPage getSelectModelPage(){
      return this.selectModelPage;
   }
   
   public static ASelectModelDialog createSelectModelDialog(Component pParent, SelectModelPage pSelectModelPage){
      return new ASelectModelDialog(pSelectModelPage, pParent);
   }
   
   public static ASelectModelDialog createSelectModelDialog(IPage pParent, SelectModelPage pSelectModelPage){
      return new ASelectModelDialog(pSelectModelPage, pParent);
   }
   
   public static ASelectModelDialog createSelectModelDialog(IClientComponent pClientComponent, Component pParent, List<INodeId> pNodeList, INodeId pNodeId, int[] pModelTypes, String pHelpId){
      // Copied into a final local so the anonymous page subclass can capture it; a null help ID is
      // passed through unchanged.
      final String lHelpId = pHelpId;
      SelectModelPage lSelectModelPage = new SelectModelPage(pClientComponent, pNodeList, pNodeId, pModelTypes){
         protected String getUserDefinedHelpID(){
            return lHelpId;
         }
      };
      return createSelectModelDialog(pParent, lSelectModelPage);
   }

   public static ASelectModelDialog createSelectModelDialog(IClientComponent pClientComponent, IPage pParent, List<INodeId> pNodeList, INodeId pNodeId, int[] pModelTypes, String pHelpId){
      final String lHelpId = pHelpId;
      SelectModelPage lSelectModelPage = new SelectModelPage(pClientComponent, pNodeList, pNodeId, pModelTypes){
         protected String getUserDefinedHelpID(){
            return lHelpId;
         }
      };
      // Delegates to the IPage factory, so the resulting dialog is parented to the given page.
      return createSelectModelDialog(pParent, lSelectModelPage);
   }

}
