/*
 * Builds the dialog page where the user picks a UML package for a PackageOption, and checks that
 * choice. The package tree is built with this page as its model listener, open handler and
 * selection listener, so treeNodeAdding filters which nodes appear, selectionChanged turns the
 * new-package button on or off, and openTreeNode lets a double-open confirm the dialog. apply and
 * openTreeNode both run canClose, which checks whether a value is required, whether the owning
 * group grants write access, and whether the element is a package. setDialog must be called before
 * an open can close the dialog.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.table;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.PackageOption;
import com.quadetro.aris.client.components.umladvancedmodelling.properties.ActionOptionResourceBundle;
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

public class PackageSelectPage extends ADefaultPage 
      implements UmlPackageTreeModelListener, OpenTreeNodeHandler, UmlPackageTreeListener{
    private UmlPackageTree m_packageTree = null;
    private AButton m_buttonNewPackage = null;
    private PackageOption m_option = null;
    private ATextArea m_textOptionDescription;
    /**
     * Metaclasses allowed as tree nodes (package, model, subsystem), filled in the constructor
     * before init builds the tree, so the filter is ready before the tree adds nodes.
     */
    private ArrayList m_listPossibleNamespaces = new ArrayList();
    private ALayoutablePanel m_mainPanel = null;
    /**
     * Stays null until setDialog is called, and openTreeNode then never closes anything.
     */
    private AActionDialog m_dialog = null;
    private IResourceBundle m_bundle = null;
    
    /**
     * init must run before addListeners, because the button that addListeners wires up is created
     * in init.
     */
    public PackageSelectPage(PackageOption option)
    {
        m_bundle = ActionOptionResourceBundle.getBundle(option.getContext().getLocale());
        m_option = option;
        m_listPossibleNamespaces.add(UmlMetaclass.fromRuntimeInterface(IUmlPackage.class));
        m_listPossibleNamespaces.add(UmlMetaclass.fromRuntimeInterface(IUmlModel.class));
        m_listPossibleNamespaces.add(UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class));
        init();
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
    
    public String getTitle()
    {
        return m_option.getName();
    }

    public APanel getGuiPanel() 
    {
        return m_mainPanel;
    }


    
    private void init()
    {
        // buttons
        m_buttonNewPackage = new AButton(
            m_option.getResource().getString("ID_PACKAGEOPTION_NEW_PACKAGE.BTN"));
        AGuiHelper.setMnemonic(m_buttonNewPackage, m_option.getResource().getMnemonic(
        "ID_PACKAGEOPTION_NEW_PACKAGE.BTN"));
                
        // main panel
        m_mainPanel = new ALayoutablePanel();
        
        // the tree
        m_packageTree = new UmlPackageTree(m_option.getContext().getContainer(),
                new TempPackageTreeContainer(m_option.getContext(), m_mainPanel), this);
        
        // Registering this page routes tree opens to openTreeNode and selection changes to
        // selectionChanged.
        m_packageTree.setOpenTreeNodeHandler(this);
        m_packageTree.addPackageTreeListener(this);
          
        m_packageTree.setVisible(true);
        // Starts on the namespace root of the option's runtime environment, so a valid node is
        // selected when the page first opens.
        m_packageTree.selectNode(m_packageTree.getTreeModel().getNamespaceRoot(
        m_option.getContext().getRuntimeEnvironment()));
        
        // option description
        m_textOptionDescription = new AInfoPane(m_option.getDescription());
        
        // adding the elements to the panel
        m_mainPanel.add(m_textOptionDescription, AResizing.HORIZONTAL);
        
        // The tree is the only part that grows both ways, while the description grows only
        // horizontally and the button keeps its size.
        m_mainPanel.add(m_packageTree, AResizing.BOTH);
        m_mainPanel.add(m_buttonNewPackage, AResizing.NONE);
    }
    
    protected void addListeners()
    {
        m_buttonNewPackage.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e)
            {
                // A new package can only be created under a node that has an environment, so
                // clicks on any other node do nothing.
                UmlPackageTreeNode node = m_packageTree.getSelectedTreeNode();
                if(node instanceof UmlHasEnvironmentNode){
                    CreateNewItemInfo createNewItemInfo = NamespaceHierarchyHelper.getCreator(
                	        m_packageTree.getTreeModel(),UmlMetaclass.fromRuntimeInterface(IUmlPackage.class));             
                    UmlPackageTreeUtilities.createNewTreeNode(m_packageTree,(UmlHasEnvironmentNode) node,
                            createNewItemInfo,true,true,true);
                }
            }
        });
    }
   
    
    public boolean apply()
    {
        // The base apply runs first, and the option is written only if canClose then passes, so a
        // rejected selection leaves the option's previous value in place.
        super.apply();
        String message = canClose();
        if (message != null)
        {
            AOptionPane.showMessageDialog(m_option.getContext().getParentFrame(),
                    message, m_option.getResource()
                            .getString("ID_GROUPOPTIONDLG_ERROR.DBT"),
                    JOptionPane.ERROR_MESSAGE); 
            return false;
        } 
        
        // When the page is optional and nothing is selected, canClose passes but no value is set,
        // so the option keeps what it held before.
        IUmlModelElement element = m_packageTree.getSelectedModelElement();
        if(element != null && element instanceof IUmlPackage)
        {  
            m_option.setValue((IUmlPackage)element);
        }
        return true;
    }
    
     /**
      * Returns null when the page may close, or else a localized error text for the caller to
      * show.
      */
     public String canClose()
    {
        IUmlModelElement element = m_packageTree.getSelectedModelElement();
        //Mandatory
        if ((m_option.isMandatory()) && (!m_option.isOptionSet(m_option.getContext()))
                && ((element == null) || (!(element instanceof IUmlPackage)))){
            // Fails only when all three conditions hold: the option is mandatory, it holds no
            // value yet, and the selection is not a package. A mandatory option that was set
            // earlier may therefore close with nothing selected.
            return m_option.getResource().formatString(
            "ID_DIALOG_PACKAGEOPTION_NOT_SET.Text.STR",new String[]
                                                                {m_option.getName()});
        }    
        
        // The write-access check runs before the type check, so a non-package element without
        // write access reports the access error instead of the not-set error.
        if(element != null){
            //write access
            if (m_option.shouldHaveWriteAccess()){
                // check rights
                ArisElementBase baseElement = (ArisElementBase) element.getElementBase();
                IArisItem aris = baseElement.getArisItem();

                // Rights are read from the group of an object definition, so any other kind of
                // item ends the check with the internal-error text.
                if (!(aris instanceof IArisObjDef))
                {
                    // no ObjDef -> Internal error
                    return m_option.getResource().getString("INTERNAL_ERROR.STR") ;
                }
    
                IArisGroup arisGroup = ((IArisObjDef) aris).getIArisGroup();
                IOID oidGroup = arisGroup.getArisOID();
                // Access is asked for a single node id and the first entry of the result is read,
                // which is the right for the group that holds the element.
                VNodeIdImpl nodeId = new VNodeIdImpl(oidGroup);

                ADesignerContext ctx = (ADesignerContext) arisGroup
                        .getIArisEnvironment();                    

                if (!(ctx.getAccessRights(new VNodeId[] {nodeId})[0].hasWriteAccess()))
                {
                    return m_option.getResource().getString(
                    "ID_GROUPOPTIONDLG_NO_WRITEACCESS.Text.STR");    
                }
            }    
            
            // Reached when an element is selected and passes or skips the write check, but is not
            // a package, for example a model or subsystem node.
            if(!(element instanceof IUmlPackage)){
                return m_option.getResource().formatString(
                "ID_DIALOG_PACKAGEOPTION_NOT_SET.Text.STR",new String[]
                                                                    {m_option.getName()});
            } 
        }    
        return null;
    }

    /**
     * Called by the tree before it adds each node. Only model-element nodes whose metaclass is in
     * the allowed list are accepted, so nodes of any other kind never appear.
     */
    public boolean treeNodeAdding(UmlPackageTreeNode newNode)
    {
        if(newNode instanceof UmlModelElementBaseNode){
            UmlMetaclass metaClass = ((UmlModelElementBaseNode)newNode).getUmlModelElement().getMetaclass();
            if(m_listPossibleNamespaces.contains(metaClass)){
                return true;
            }
        }
        return false;
    }

    /**
     * Turns the new-package button on only when the selected node can nest a package, that is when
     * its nestables include the package metaclass. Non-namespace nodes turn it off.
     */
    public void selectionChanged(UmlPackageTreeNode selectedNode)
    {
        boolean enabled = false;
        if(selectedNode instanceof INamespaceHierarchyNode){
            UmlMetaclass[] nestables = ((INamespaceHierarchyNode)selectedNode).getNestables();
            for (int i = 0; i< nestables.length; i++){
                if(nestables[i] == UmlMetaclass.fromRuntimeInterface(IUmlPackage.class)){
                    enabled = true;
                    break;
                }
            }
        }    
        m_buttonNewPackage.setEnabled(enabled);
    }

    /**
     * Returns true only when it closed the dialog with OK. A failed canClose or a missing dialog
     * returns false, and no error is shown.
     */
    public boolean openTreeNode(UmlPackageTreeNode node)
    {
        if(m_dialog!=null && canClose() == null)       
        {
            m_dialog.closeDialogByOk();
            return true;
        }
        return false;
    }
}
