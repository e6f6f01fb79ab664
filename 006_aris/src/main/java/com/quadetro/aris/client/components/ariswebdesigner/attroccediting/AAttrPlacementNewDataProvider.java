/*
 * Shows a modal dialog where the user picks attribute types to place as new attribute occurrences,
 * and returns their type numbers. selectAttributes filters the candidate numbers and builds a
 * sorted list whose icons mark maintained attributes. It lays out the list, an optional "only
 * maintained" check box and an Edit button, runs the dialog, and maps the selection to type
 * numbers. The class is also the Edit button's listener: it opens the global attribute property
 * page preselected on the chosen type. The fields are filled by selectAttributes and read by the
 * listeners, and the check-box state carries over between calls through a static field.
 */
package com.quadetro.aris.client.components.ariswebdesigner.attroccediting;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.attrplacement.AAttrPlacementHelper;
import com.quadetro.aris.client.common.gui.attrplacement.AAttrTextIconList;
import com.quadetro.aris.client.common.gui.attrplacement.AAttrTextWithIcon;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.arisbasedesigner.testid.ABaseDesignerDialogElementID;
import com.quadetro.aris.client.components.ariswebdesigner.testid.AWebDesignerDialogID;
import com.quadetro.aris.client.components.designerbase.propertydialogs.PageId;
import com.quadetro.aris.client.components.info.linkeditor.ILinkEditorPlugin;
import com.quadetro.aris.client.components.info.logic.AInfoAttrComponent;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.arisdesignerbase.images.AEmptyIcon;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class provides data and a dialog to choose
 * new attribute occurrences.
 *
 */
public class AAttrPlacementNewDataProvider implements ActionListener
{
   
   /**
    * Rebuilt on every selectAttributes call; APage and all listeners read it at event time.
    */
   private AAttrTextIconList m_attrList;
   /**
    * Every filtered, sorted entry; the check box filter may show only a subset of these in the
    * list.
    */
   private AAttrTextWithIcon[] m_attrs;
   /**
    * Null until selectAttributes runs; actionPerformed does nothing while it is null.
    */
   private IClientContainer m_container;
   private INodeId[] m_nodeIds;


   /**
    * Page of the dialog for choosing attributes.
    */
   private class APage extends ADefaultPage
   {
      private String m_helpID = null;

      /**
       * Constructor.
       */
      public APage(String helpId, ALayoutablePanel panel)
      {
         m_helpID = helpId;
         m_Panel = panel;
      }

      /**
       * Returns the helpId of the page.
       */
      public String getHelpId()
      {
         return m_helpID;
      }

      /**
       * Checks if the page is valid.
       */
      public boolean isInValidState()
      {
         // The page counts as valid, which lets the dialog accept OK, only while at least one
         // entry is selected.
         return m_attrList.getSelectedValues().length > 0;
      }

      /**
       * Changes the state of the page.
       */
      public void update()
      {
         // Called on each selection change so the dialog re-reads isInValidState.
         fireStateHasChanged();
      }

      /**
       * Returns the selected rows.
       */
      public AAttrTextWithIcon[] getSelectedRows()
      {
         // Returns null only if the list itself yields null; otherwise the entries are copied into
         // a typed array.
         Object[] selectedObjects = m_attrList.getSelectedValues();

         if (selectedObjects == null)
         {
            return null;
         }

         AAttrTextWithIcon[] result = new AAttrTextWithIcon[selectedObjects.length];

         System.arraycopy(selectedObjects, 0, result, 0, result.length);

         return result;
      }
   }

   /**
    * Let the user add the attrs.
    *
    * @param nodeIds
    *           the node ids whose attrs should be added
    * @param container
    *           we need the container as parent
    * @param bundle
    *           the bundle for the dialog
    * @param attrTypeNums
    *           the numbers of all possible attr type nums (the other ones should not be shown)
    * @param usedAttrTypeNums
    *           the attr type nums which are used and cannot be used again
    * @param maintainedAttrTypeNums
    *           the attr type nums which are marked as maintained
    * @param attributeMethod
    *           provides additional info about the attrs
    * @return array of the selected attr type nums or <code>null</code> if the dialog was cancelled or nothing was selected
    */
   int[] selectAttributes(INodeId[] nodeIds, IClientContainer container,
                             IResourceBundle bundle, Set attrTypeNums,
                             final Set usedAttrTypeNums, Set maintainedAttrTypeNums,
                             IAttributeMethod attributeMethod)
   {
      // Stored for the selection listener and for actionPerformed, which run after this method has
      // set them.
      m_nodeIds = nodeIds;
      m_container = container;
      
      Icon defaultSelectedIcon = AIconType.OBJ_ATTRIBUTES.getIcon();
      // A blank icon the same size as the attributes icon keeps unmaintained entries aligned with
      // maintained ones.
      Icon defaultUnselectedIcon = new AEmptyIcon(defaultSelectedIcon.getIconWidth(), defaultSelectedIcon.getIconHeight());
      Collection list = new ArrayList();
      ILinkEditorPlugin linkEditorPlugin = ILinkEditorPlugin.Util.getPlugin();
      Iterator it = attrTypeNums.iterator();

      Collator collator = ATextHelper.getCollator(bundle.getLocale());
      // When the reduced-attributes functionality is enabled, the "only maintained" check box is
      // left out of the dialog.
      boolean aris81 = reducedAttributes();
      
      // The removal set is taken for the kind of the first node only, so nodeIds must not be
      // empty.
      Set attributesToBeRemoved = AFunctionalityPluginHelper.getPlugin().getAttributesToBeRemoved(nodeIds[0].getKind());

      // A type is skipped if it is in the removal set, hidden by the link editor plugin, or
      // already used; for example, candidates {10, 11, 12} with used {11} leave 10 and 12 if both
      // are visible and not removed.
      while (it.hasNext())
      {
         Integer attrTypeNum = (Integer) it.next();
         if (attributesToBeRemoved.contains(attrTypeNum))
         {
            continue;
         }
         
         if (!linkEditorPlugin.isVisible(attrTypeNum))
         {
            continue;
         }
         
         if (usedAttrTypeNums.contains(attrTypeNum))
         {
            continue;
         }

         // A type whose table lookup throws AMethodException is dropped from the list without any
         // message.
         try
         {
            
            String attrTypeName = attributeMethod.getAttrTypeTblEntry(attrTypeNum).AttrTypeName;
            // Maintained types get the attributes icon and a true flag; all others get the blank
            // icon and false.
            if (maintainedAttrTypeNums.contains(attrTypeNum))
            {
               AAttrTextWithIcon attrTextWithIcon = new AAttrTextWithIcon(attrTypeNum, attrTypeName, defaultSelectedIcon, true, collator);
               list.add(attrTextWithIcon);
            }
            else
            {
               AAttrTextWithIcon attrTextWithIcon = new AAttrTextWithIcon(attrTypeNum, attrTypeName, defaultUnselectedIcon, false, collator);
               list.add(attrTextWithIcon);
            }
         }
         catch (AMethodException e      )
         {
            // ignore
         }
      }

      m_attrs = (AAttrTextWithIcon[]) list.toArray(new AAttrTextWithIcon[0]);
      // The sort uses AAttrTextWithIcon's own ordering, and each entry was given the collator for
      // the bundle's locale.
      Arrays.sort(m_attrs);

      ALayoutablePanel panel = new ALayoutablePanel();
      ATextArea text = new ATextArea(bundle.getString("ATTRIBUTEPLACEMENTPAGE.AddAttributeDialog.TXT")); //$NON-NLS-1$
      text.setEditable(false);
      text.setBackground(panel.getBackground());

      // The last argument is true only when exactly one node is being edited.
      m_attrList = new AAttrTextIconList(this, bundle.getLocale(), m_nodeIds.length == 1);

      m_attrList.setListData(m_attrs);
      m_attrList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
      m_attrList.setName(ABaseDesignerDialogElementID.LIST_ADD_ATTRIBUTES.toString());
      final ACheckBox onlyMaintainedAttrs = new ACheckBox(bundle.getString("ATTRIBUTEPLACEMENTPAGE.OnlyMatinedAttrsCheckbox.DBI"));

      panel.add(new ARow(text, AResizing.HORIZONTAL));
      panel.add(new ARow(new AScrollPane(m_attrList), AResizing.BOTH));
      APanel lowerPart = new APanel();
      lowerPart.setLayout(new BorderLayout());
      if (!aris81)
      {
         lowerPart.add(onlyMaintainedAttrs, BorderLayout.WEST);
      }
      m_editButton = new AButton(bundle.getString("ATTRIBUTEPLACEMENTPAGE.AddAttributeDialog.Edit.BTN"));
      m_editButton.addActionListener(this);
      // Enabled only if something is already selected; the selection listener below also requires
      // exactly one node.
      m_editButton.setEnabled(m_attrList.getSelectedIndex() > -1);
      lowerPart.add(m_editButton, BorderLayout.EAST);
      panel.add(new ARow(lowerPart, AResizing.HORIZONTAL));


      onlyMaintainedAttrs.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e)
      {
         AAttrPlacementHelper.updateShownAttrs(onlyMaintainedAttrs, m_attrList, m_attrs);
      }});

      // The check box is set to the state from the previous call and the filter is applied once,
      // so the first view matches it.
      onlyMaintainedAttrs.setSelected(g_showOnlyMaintainedAttrs);
      AAttrPlacementHelper.updateShownAttrs(onlyMaintainedAttrs, m_attrList, m_attrs);

      String helpId = bundle.getString("HID_ATTRIBUTEPLACEMENTPAGE.CREATE.HLP");
      final APage page = new APage(helpId, panel);
      ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(bundle.getString("ATTRIBUTEPLACEMENTPAGE.AddAttributeDialog.DBT"), helpId, page, true, ARegistry.getInstance());
      final AActionDialog dialog = new AActionDialog(container.getParentFrame(), handler);

      // by double click on an attribute also the dialog is closed like apply is pressed
      m_attrList.addMouseListener(new MouseAdapter()
         {
            @Override
            public void mouseClicked(MouseEvent e)
            {
               // A double click closes the dialog as OK, and selectAttributes then returns the
               // selected rows as it does for OK.
               if (e.getClickCount() == 2)
               {
                  page.closeDialogByOk();
               }
            }

         }
      );
      m_attrList.getSelectionModel().addListSelectionListener(new ListSelectionListener()
         {
            public void valueChanged(ListSelectionEvent e)
            {
               page.update();
               // Edit is enabled only with a selected entry and exactly one node.
               m_editButton.setEnabled(m_attrList.getSelectedIndex() > -1 && m_nodeIds.length == 1);
            }
         }
      );

      dialog.setInitialFocusOwner(m_attrList);
      // Blocks until the dialog closes; false means it was cancelled.
      boolean showDialog = dialog.startDialog(AWebDesignerDialogID.ADD_ATTRIBUTES_DIALOG_ID.toString());
      // The filter state is saved whether or not the dialog was cancelled, so the next dialog
      // opens with the same filter.
      g_showOnlyMaintainedAttrs = onlyMaintainedAttrs.isSelected();
      if (!showDialog)
      {
         return null;
      }

      AAttrTextWithIcon[] selectedABVs = page.getSelectedRows();
      if (selectedABVs == null || selectedABVs.length == 0)
      {
         return null;
      }

      // Maps entries to type numbers in selection order; for example, selected entries for types
      // 12 and 10 give [12, 10].
      int[] selectedATNs = new int[selectedABVs.length];
      for (int i = 0; i < selectedATNs.length; i++)
      {
         selectedATNs[i] = selectedABVs[i].getAttrTypeNum();
      }
      return selectedATNs;
   }
   
   private boolean reducedAttributes()
   {
      return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.REDUCED_ATTRIBUTES);
   }

   private AButton m_editButton;
   /**
    * Static, so the last check-box state is shared by every instance and every call.
    */
   private static boolean g_showOnlyMaintainedAttrs = false;

   @Override
   public void actionPerformed(ActionEvent e)
   {
      if (m_container == null)
      {
         return;
      }
      AAttrTextWithIcon current = (AAttrTextWithIcon) m_attrList.getSelectedValue();
      // The event carries all stored node ids; the properties dialog opens on the attribute page
      // with the current entry's type preselected.
      IClientEvent event = AClientEventFactory.createEvent(0, m_container.getComponentController().getClientComponent(1), m_nodeIds);
      m_container.getCommonDialogsController().startOptionDialog(
         ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, event, null, false, PageId.AttributePage.getId(), new AInfoAttrComponent.PreselectedAttrNum(current.getAttrTypeNum()), null);
   }
}
