/*
 * Dialog page that lets the user pick a UML package for a package option from a tree, with a
 * button that creates a new package under the selected node. The tree built in init admits only
 * packages, models and subsystems as nodes. Each selection change enables the create button only
 * where a package may be nested. canClose checks the selection against the option's rules and
 * returns an error text or null. apply shows that text and refuses, or stores a selected package
 * in the option, and opening a tree node closes the dialog by OK when a dialog was supplied and
 * canClose passes.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.table;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.PackageOption;
import com.quadetro.aris.client.components.umladvancedmodelling.properties.ActionOptionResourceBundle;
import com.quadetro.aris.client.components.umladvancedmodelling.testid.AUmlAdvModellingDialogElementID;
import com.quadetro.aris.client.components.umlaris.packagetree.TempPackageTreeContainer;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.CreateNewItemInfo;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.INamespaceHierarchyNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.NamespaceHierarchyHelper;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.OpenTreeNodeHandler;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlHasEnvironmentNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlModelElementBaseNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTree;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeListener;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeModelListener;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeUtilities;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.arisobjects.IArisGroup;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JOptionPane;

public class PackageSelectPage
      extends ADefaultPage
      implements UmlPackageTreeModelListener, OpenTreeNodeHandler, UmlPackageTreeListener
{
   private UmlPackageTree m_packageTree = null;
   private AButton m_buttonNewPackage = null;

   /**
    * Source of the context, resources, name, description and the mandatory and write-access rules;
    * apply writes the chosen package back into it.
    */
   private PackageOption m_option = null;

   private ATextArea m_textOptionDescription;

   /**
    * Metaclasses allowed as tree nodes, read by treeNodeAdding.
    */
   private ArrayList m_listPossibleNamespaces = new ArrayList();
   private ALayoutablePanel m_mainPanel = null;

   /**
    * Set only through setDialog; while it is null, opening a tree node never closes the dialog.
    */
   private AActionDialog m_dialog = null;

   private IResourceBundle m_bundle = null;

   public PackageSelectPage(PackageOption option)
   {
      m_bundle = ActionOptionResourceBundle.getBundle(option.getContext().getLocale());
      m_option = option;

      // The list is filled before init() builds the tree, which is handed this page, so
      // treeNodeAdding sees the full list from the start.
      m_listPossibleNamespaces.add(UmlMetaclass.fromRuntimeInterface(IUmlPackage.class));
      m_listPossibleNamespaces.add(UmlMetaclass.fromRuntimeInterface(IUmlModel.class));
      m_listPossibleNamespaces.add(UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class));

      init();
      // addListeners must follow init, because the button it wires is created there.
      addListeners();
   }

   public String getHelpId()
   {
      return m_bundle.getString("HID_PACKAGESELECTPAGE.HLP");
   }


   public void setDialog(AActionDialog dialog)
   {
      m_dialog = dialog;
   }

   @Override
   public String getTitle()
   {
      return m_option .getName();
   }

   @Override
   public APanel getGuiPanel()
   {
      return m_mainPanel;
   }

   private void init()
   {
      m_buttonNewPackage = new AButton(m_option.getResource().getString("ID_PACKAGEOPTION_NEW_PACKAGE.BTN"));
      m_buttonNewPackage.setName(AUmlAdvModellingDialogElementID.NEW_PACKAGE_BUTTON.toString());
      AGuiHelper.setMnemonic(m_buttonNewPackage, m_option.getResource().getMnemonic("ID_PACKAGEOPTION_NEW_PACKAGE.BTN"));



      m_mainPanel = new ALayoutablePanel();
      m_packageTree = new UmlPackageTree(m_option.getContext().getContainer(), new TempPackageTreeContainer(m_option.getContext(), m_mainPanel), this);
      m_packageTree.setOpenTreeNodeHandler(this);
      m_packageTree.addPackageTreeListener(this);
      m_packageTree.setVisible(true);
      // The tree starts with the namespace root of the option's runtime environment selected.
      m_packageTree.selectNode(m_packageTree.getTreeModel().getNamespaceRoot(m_option.getContext().getRuntimeEnvironment()));



      m_textOptionDescription = new AInfoPane(m_option.getDescription());
      // The description stretches only horizontally, the tree in both directions, and the button
      // keeps its size.
      m_mainPanel.add(m_textOptionDescription, AResizing.HORIZONTAL);
      m_mainPanel.add(m_packageTree, AResizing.BOTH);
      m_mainPanel.add(m_buttonNewPackage, AResizing.NONE);
   }

   protected void addListeners()
   {
      m_buttonNewPackage.addActionListener(new ActionListener()
      {
         @Override
         public void actionPerformed(ActionEvent e)
         {
            UmlPackageTreeNode selectedNode = m_packageTree.getSelectedTreeNode();
            // New packages are created only under nodes that carry an environment; for any other
            // selection the click does nothing.
            if ((Object)selectedNode instanceof UmlHasEnvironmentNode)
            {
               CreateNewItemInfo cni = NamespaceHierarchyHelper.getCreator(m_packageTree.getTreeModel(), UmlMetaclass.fromRuntimeInterface(IUmlPackage.class));
               UmlPackageTreeUtilities.createNewTreeNode(m_packageTree, (UmlHasEnvironmentNode)(Object)selectedNode, cni, true, true, true);
            }
         }
      });

   }

   @Override
   public boolean apply()
   {
      // The base page is applied before validation, so its part runs even when this method then
      // returns false.
      super.apply();
      String cannotClose = canClose();
      if (cannotClose != null)
      {

         // On a validation failure the message from canClose is shown as an error dialog and false
         // is returned.
         AOptionPane.showMessageDialog(m_option.getContext().getParentFrame(),
                                       cannotClose, m_option.getResource().getString("ID_GROUPOPTIONDLG_ERROR.DBT"),
                                       JOptionPane.ERROR_MESSAGE);
         return false;

      }
      IUmlModelElement element = m_packageTree.getSelectedModelElement();
      // Only a package selection is stored; with nothing selected, which canClose allows for an
      // optional or already set option, the option keeps its previous value.
      if (element != null && element instanceof IUmlPackage)
      {
         m_option.setValue((IUmlPackage)element);
      }
      return true;

   }

   /**
    * Returns null when the page may close, otherwise the message to show. Example: a mandatory
    * option not yet set, with a model rather than a package selected, yields the not-set message
    * from the first check. An optional option with the same selection passes the first check and,
    * after any write-access check, gets the same message at the end.
    */
   public String canClose()
   {
      IUmlModelElement selectedModelElement = m_packageTree.getSelectedModelElement();
      if (m_option.isMandatory() && !m_option.isOptionSet(m_option.getContext())
          && (selectedModelElement == null || !(selectedModelElement instanceof IUmlPackage)))
      {
         return m_option.getResource().formatString("ID_DIALOG_PACKAGEOPTION_NOT_SET.Text.STR",
                                                    new String[] {m_option.getName()});
      }
      if (selectedModelElement != null)
      {
         if (m_option.shouldHaveWriteAccess())
         {
            // Write access is checked on the ARIS group that holds the element's object
            // definition, so the element base must be an ArisElementBase backed by an object
            // definition; any other item yields the internal error text.
            ArisElementBase elementBase = (ArisElementBase)selectedModelElement.getElementBase();
            IArisItem arisItem = elementBase.getArisItem();
            if (!(arisItem instanceof IArisObjDef))
            {
               return m_option.getResource().getString("INTERNAL_ERROR.STR");
            }

            IArisGroup arisGroup = ((IArisObjDef)arisItem).getIArisGroup();
            IOID oid = arisGroup.getArisOID();
            VNodeIdImpl nodeId = new VNodeIdImpl(oid);
            ADesignerContext context = (ADesignerContext)arisGroup.getIArisEnvironment();
            // The rights query takes an array of node ids; with one id passed, the single result
            // at index 0 decides.
            if (!context.getAccessRights(new VNodeId[] {nodeId})[0].hasWriteAccess())
            {
               return m_option.getResource().getString("ID_GROUPOPTIONDLG_NO_WRITEACCESS.Text.STR");
            }
         }
         // This type check comes after the write-access check, so a non-package selection in a
         // group without write access reports the missing write access first.
         if (!(selectedModelElement instanceof IUmlPackage))
         {
            return m_option.getResource().formatString("ID_DIALOG_PACKAGEOPTION_NOT_SET.Text.STR",
                                                       new String[] {m_option.getName()});
         }
      }
      return null;
   }

   @Override
   public boolean treeNodeAdding(UmlPackageTreeNode node)
   {
      // Admits a node only if it wraps a model element whose metaclass is in
      // m_listPossibleNamespaces; every other node, including any not based on a model element,
      // gets false.
      if ((Object)node instanceof UmlModelElementBaseNode)
      {
         UmlMetaclass metaType = ((UmlModelElementBaseNode)(Object)node).getUmlModelElement().getMetaclass();
         if (m_listPossibleNamespaces.contains(metaType))
         {
            return true;
         }
      }
      return false;

   }

   @Override
   public void selectionChanged(UmlPackageTreeNode selectedNode)
   {
      // Example: a selected namespace node whose nestables include the package metaclass enables
      // the button; a node that is not a namespace node, or whose nestables lack it, disables the
      // button.
      boolean bCanCreatePackage = false;
      if (selectedNode instanceof INamespaceHierarchyNode)
      {
         UmlMetaclass[] nestables = ((INamespaceHierarchyNode)selectedNode).getNestables();
         for (int i = 0; i < nestables.length; i++)
         {
            if (nestables[i] == UmlMetaclass.fromRuntimeInterface(IUmlPackage.class))
            {
               bCanCreatePackage = true;
               break;
            }

         }
      }
      m_buttonNewPackage.setEnabled(bCanCreatePackage);
   }

   @Override
   public boolean openTreeNode(UmlPackageTreeNode node)
   {
      if (m_dialog != null)
      {
         // This is the same check apply uses; when it fails, nothing is closed, no message is
         // shown here and false is returned.
         String result = canClose();
         if (result == null)
         {
            m_dialog.closeDialogByOk();
            return true;
         }
      }
      return false;
   }
}
