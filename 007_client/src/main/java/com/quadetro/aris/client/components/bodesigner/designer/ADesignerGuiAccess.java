/*
 * Connects a designer frame to the client GUI in two ways. It answers the popup framework's
 * questions about three hide operations (name, mnemonic, section, visibility) and carries them out
 * through the frame. It also wraps seven standard designer actions and registers them on the menu
 * bar and the toolbar. Each popup item is built from this object, an operation code and the
 * selected node ids. m_guiActions stays null until createGuiBarAccess runs, so updateItemsStatus
 * does nothing before then.
 */
package com.quadetro.aris.client.components.bodesigner.designer;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.printing.PrintAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.printing.PrintPreviewAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.zooming.DecrementZoomFactorAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.zooming.IncrementZoomFactorAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.zooming.ZoomFactor100Action;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.zooming.ZoomFactorFitAction;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.bo.gui.APopupAction;
import com.quadetro.aris.client.common.bo.gui.IGuiAccessManager;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.bodesigner.gui.actions.PCAGraphicExportAction;
import com.quadetro.aris.client.components.bodesigner.resources.AResourceFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

public class ADesignerGuiAccess implements IGuiAccessManager, IDesignerOperations, IDesignerComponentAccess {
   private final ADesignerFrame m_frame;
   /**
    * After createGuiBarAccess this holds 14 wrappers: menu versions at indices 0 to 6 and toolbar
    * versions at 7 to 13.
    */
   private ADesignerAction[] m_guiActions = null;

   public ADesignerGuiAccess(ADesignerFrame frame) {
      m_frame = frame;
   }

   private ADesignerFrame getFrame() {
      return m_frame;
   }

   public final DesignerComponent getDesignerComponent() {
      return m_frame.getDesignerDocument().getDesignerComponent();
   }

   /**
    * letterId is ignored and the key is derived from op alone, so OP_HIDE_SELECTED_OBJECTS looks
    * up "MAINWND.POPUP.HideSelected.MNI" in the frame's bundle.
    */
   public String getOpName(int op, String letterId) {
      return getBundle().getString(createResKey(op));
   }

   /**
    * An unknown op yields an empty id, which still produces a key of the same shape, with nothing
    * between the dots.
    */
   private static String getNameID(int op) {
      switch (op) {
         case OP_HIDE_SELECTED_OBJECTS:
            return "HideSelected";
         case OP_HIDE_SAMETYPE_OBJECTS:
            return "HideSameType";
         case OP_HIDE_ALL_OBJECTS:
            return "HideAll";
         default:
            return "";
      }
   }

   public char getOpMnemonic(int op, String letterId) {
      return getBundle().getMnemonic(createResKey(op));
   }

   public Icon getOpIcon(int op) {
      String icon = getIconName(op);
      if (icon != null) {
         return AResourceFactory.getIcon(icon);
      } else {
         return null;
      }
   }

   private static String getIconName(int op) {
      return null;
   }

   /**
    * Hide-selected and hide-same-type share one section value, hide-all gets its own, and any
    * other op falls into a third.
    */
   public int getOpSection(int op) {
      switch (op) {
         case OP_HIDE_SELECTED_OBJECTS:
         case OP_HIDE_SAMETYPE_OBJECTS:
            return 800;
         case OP_HIDE_ALL_OBJECTS:
            return 1000;
         default:
            return 1100;
      }
   }

   /**
    * Unknown ops are ignored, and hide-all clears the view without looking at nodeIds.
    */
   public void executeOperation(int op, INodeId[] nodeIds) {
      switch (op) {
         case OP_HIDE_SELECTED_OBJECTS:
            getFrame().setInvisible(nodeIds);
            break;
         case OP_HIDE_SAMETYPE_OBJECTS:
            getFrame().setSameTypeInvisible(nodeIds);
            break;
         case OP_HIDE_ALL_OBJECTS:
            getFrame().clearView();
            break;
      }
   }

   /**
    * Items that cannot apply are made invisible rather than inactive. The two selection-based
    * hides need at least one selected node, and hide-all needs a non-empty frame. nodeIds must be
    * non-null because its length is read.
    */
   public AGuiActionState getVisibilityState(int op, INodeId[] nodeIds) {
      switch (op) {
         case OP_HIDE_SELECTED_OBJECTS:
         case OP_HIDE_SAMETYPE_OBJECTS:
            return isSelectionNotEmpty(nodeIds) ? AGuiActionState.ACTIVE : AGuiActionState.INVISIBLE;
         case OP_HIDE_ALL_OBJECTS:
            return isFrameNotEmpty() ? AGuiActionState.ACTIVE : AGuiActionState.INVISIBLE;
         default:
            return AGuiActionState.INVISIBLE;
      }
   }

   private static boolean isSelectionNotEmpty(INodeId[] nodeIds) {
      return nodeIds.length > 0;
   }

   private boolean isFrameNotEmpty() {
      return !getFrame().isEmpty();
   }

   /**
    * All three items get the same selected nodes from the event and are added in a fixed order.
    */
   public void createPopupAccess(IPopupAccess popup, IClientEvent event) {
      final INodeId[] nodeIds = event.getSelectedNodes();
      addPopupItem(popup, OP_HIDE_SELECTED_OBJECTS, nodeIds);
      addPopupItem(popup, OP_HIDE_SAMETYPE_OBJECTS, nodeIds);
      addPopupItem(popup, OP_HIDE_ALL_OBJECTS, nodeIds);
   }

   private void addPopupItem(IPopupAccess popup, int op, INodeId[] nodeIds) {
      popup.addPopupAction(null, new APopupAction(this, op, nodeIds));
   }

   /**
    * One state is applied to all wrappers, menu and toolbar alike: true gives ACTIVE and false
    * gives INVISIBLE.
    */
   public void updateItemsStatus(boolean stateUpdate) {
      if (m_guiActions != null) {
         final AGuiActionState state = stateUpdate ? AGuiActionState.ACTIVE : AGuiActionState.INVISIBLE;
         for (int i = 0; i < m_guiActions.length; i++) {
            m_guiActions[i].setState(state);
         }
      }
   }

   public void createGuiBarAccess(IGuiBarAccess toolbar, IGuiBarAccess menubar) {
      // The standard actions read their texts from a bundle chosen by the environment's locale,
      // while menu paths and popup names use the frame's bundle.
      final IResourceBundle irb = BaseDesignerResourceBundle.getBundle(
         getDesignerComponent().getDesignerDocument().getEnvironmentController().getLocale());

      // one menu entry and one toolbar entry per action
      m_guiActions = new ADesignerAction[14];
      // guiPaths[i] is the menu path for actions[i], so both arrays need the same length, and
      // m_guiActions must be exactly twice that length.
      final APathItem[][] guiPaths = new APathItem[7][];

      final StandardActionBase[] actions = new StandardActionBase[7];

      final APathItem[] viewPath = new APathItem[]{new APathItem(getBundle(), "MAINWND.MAINMENU.VIEW.MNU")};
      final APathItem[] filePath = new APathItem[]{new APathItem(getBundle(), "MAINWND.MAINMENU.FILE.MNU")};
      final APathItem[] editPath = new APathItem[]{new APathItem(getBundle(), "MAINWND.MAINMENU.EDIT.MNU")};

      actions[0] = new PrintAction(this, irb);
      actions[1] = new PrintPreviewAction(this, irb);
      actions[2] = new ZoomFactor100Action(this, irb);
      actions[3] = new DecrementZoomFactorAction(this, irb);
      actions[4] = new IncrementZoomFactorAction(this, irb);
      actions[5] = new ZoomFactorFitAction(this, irb);
      actions[6] = new PCAGraphicExportAction(this);

      // Print and print preview go under File, the four zoom actions under View, and graphic
      // export under Edit.
      guiPaths[0] = filePath;
      guiPaths[1] = filePath;
      guiPaths[2] = viewPath;
      guiPaths[3] = viewPath;
      guiPaths[4] = viewPath;
      guiPaths[5] = viewPath;
      guiPaths[6] = editPath;

      createItems(toolbar, menubar, actions, guiPaths);
   }

   /**
    * The first loop wraps every action twice, and the second registers the wrappers. With 7
    * actions, actions[2] gets its menu wrapper at index 2 and its toolbar wrapper at index 9.
    * Toolbar entries are added with a null path.
    */
   private void createItems(IGuiBarAccess toolbar, IGuiBarAccess menubar, StandardActionBase[] actions, APathItem[][] guiPaths) {
      for (int i = 0; i < actions.length; i++) {
         m_guiActions[i] = new ADesignerAction(actions[i], true);
         m_guiActions[actions.length + i] = new ADesignerAction(actions[i], false);
      }

      for (int i = 0; i < actions.length; i++) {
         menubar.addGuiAction(guiPaths[i], m_guiActions[i]);
         toolbar.addGuiAction(null, m_guiActions[actions.length + i]);
      }
   }

   private static Icon getActionIcon(StandardActionBase action) {
      return action.getIcon();
   }

   private static String getActionName(StandardActionBase action) {
      return action.getName();
   }

   private static String getActionTooltip(StandardActionBase action) {
      return action.getToolTip();
   }

   private static char getActionMnemonic(StandardActionBase action) {
      return action.getMnemonic();
   }

   /**
    * Supplies the bundle used for popup names, mnemonics and menu path items.
    */
   private IResourceBundle getBundle() {
      return getFrame().getBundle();
   }

   private static String createResKey(int op) {
      return "MAINWND.POPUP." + getNameID(op) + ".MNI";
   }

   /**
    * Adapts a standard action to AGuiAction, copying its icon, tooltip and mnemonic. The name is
    * copied only for the text version, so toolbar entries show just the icon. Wrappers start
    * INACTIVE and keep that state until updateItemsStatus changes it.
    */
   private static class ADesignerAction extends AGuiAction {
      private final StandardActionBase m_sa;

      private ADesignerAction(StandardActionBase action, boolean textVersion) {
         super(textVersion ? getActionName(action) : null, getActionIcon(action), getActionTooltip(action),
            AGuiActionState.INACTIVE, 150330);
         setMnemonic(getActionMnemonic(action));
         m_sa = action;
      }

      /**
       * Both wrappers of one action forward to the same StandardActionBase, so the menu and
       * toolbar entries run identical code.
       */
      public void actionPerformed(ActionEvent e) {
         m_sa.actionPerformed(e);
      }
   }

}
