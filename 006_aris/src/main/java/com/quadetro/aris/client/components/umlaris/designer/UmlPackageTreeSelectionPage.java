/*
 * Lets the user pick a UML model element from a package tree shown in a dialog page. The
 * constructor loads the resource bundle before building the UI, because initUI reads its texts
 * from it. Each change of tree selection runs validateSelection, which keeps the element only if
 * one of the given metaclasses accepts it. It then fires a state change so the dialog can ask
 * isInValidState. getSelectedElement returns the kept element, or null when there is none.
 */
package com.quadetro.aris.client.components.umlaris.designer;

import com.quadetro.aris.client.components.umlaris.packagetree.TempPackageTreeContainer;
import com.quadetro.aris.client.components.umlaris.properties.UmlArisResourceBundle;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTree;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeListener;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

class UmlPackageTreeSelectionPage extends ADefaultPage
{
    private UmlPackageTree packageTree = null;
    /**
     * Null whenever the current node holds no model element or no selectable metaclass accepts it;
     * only validateSelection sets it.
     */
    private IUmlModelElement selectedElement = null;
    private ADefaultActionDialogHandler handler = null;
    private UmlDesignerContext context;
    private UmlMetaclass[] selectableMetaclasses;
    private IResourceBundle resourceBundle = null;
    
    UmlPackageTreeSelectionPage(UmlDesignerContext context, UmlMetaclass[] selectableMetaclasses)
    {
        this.context = context;
        this.selectableMetaclasses = selectableMetaclasses;
        // Must be set before initUI, which reads the info text, label and mnemonic from this
        // bundle.
        resourceBundle = UmlArisResourceBundle.getBundle(context.getLocale());
        initUI();
    }
    
    private void initUI()
    {
        ALayoutablePanel panel = new ALayoutablePanel();
        // The same panel is handed to the temporary tree container before the info pane, label and
        // tree are added to it.
        packageTree = new UmlPackageTree(context.getContainer(), new TempPackageTreeContainer(context, panel));
        packageTree.setVisible(true);
        packageTree.setBorder(ALookAndFeel.createControlBorder());
        // The root is selected before the listener is registered, so this call does not reach
        // validateSelection and the page starts without a valid selection.
        packageTree.selectNode((UmlPackageTreeNode) packageTree.getTreeModel().getRoot());
        
        packageTree.addPackageTreeListener(new UmlPackageTreeListener()
        {
            public void selectionChanged(UmlPackageTreeNode node)
            {
                // Validation runs before the state change is fired, so anything reacting to it
                // sees the updated selection.
                validateSelection();
                fireStateHasChanged();
            }
        });

        AInfoPane infoPane = new AInfoPane(resourceBundle.getString("SELECTOBJDEFSDIALOG.PACKAGETREE.TEXT.DBI"));
        infoPane.setEditable(false);
        
        ALabel infoLabel = new ALabel(resourceBundle.getString("SELECTOBJDEFSDIALOG.PACKAGETREE.Label.DBI"));
        AGuiHelper.setDisplayedMnemonic(infoLabel, resourceBundle.getMnemonic("SELECTOBJDEFSDIALOG.PACKAGETREE.Label.DBI")); //$NON-NLS-1$
        // Ties the label's mnemonic to the tree, so the key moves focus to the tree.
        infoLabel.setLabelFor(packageTree);
        
        panel.add(infoPane, AResizing.HORIZONTAL);
        panel.add(new ARow(infoLabel, AResizing.HORIZONTAL), ASpace.LINESPACE, ASpace.NONE);

        // The tree fills the remaining space in both directions, while the info pane grows only
        // horizontally.
        panel.add(packageTree, AResizing.BOTH);
        setPanel(panel);
    }
    
    public String getHelpId()
    {
        return resourceBundle.getString("HID_PACKAGETREETAB.HLP"); //$NON-NLS-1$
    }
    
    public ADefaultActionDialogHandler getDialogHandler()
    {
        // Built on the first call and reused afterwards; the anonymous subclass only makes the
        // dialog resizeable.
        if (handler == null)
        {
            handler = new ADefaultActionDialogHandler(resourceBundle.getString("SELECTOBJDEFSDIALOG.Title.DBT"), //$NON-NLS-1$
                "UML_SELECT_OBJDEF_PACKAGE_TREE_DIALOG", this) //$NON-NLS-1$
            {
                public boolean isResizeable()
                {
                    return true;
                }
            };
        }
        return handler;
    }

    private void validateSelection()
    {        
        // Cleared first, so an empty or rejected selection leaves the page invalid instead of
        // keeping the previous element.
        selectedElement = null;
        IUmlModelElement modelElement = packageTree.getSelectedModelElement();
        
        if (modelElement == null)
        {
            return;
        }
        
        // check if the selection is acceptable
        for (int i = 0; i < selectableMetaclasses.length; i++)
        {
            // One accepting metaclass is enough and the loop stops there; with an empty array no
            // element is ever accepted.
            if (selectableMetaclasses[i].isAssignableFrom(modelElement))
            {
                selectedElement = modelElement;
                break;
            }
        }
    }
    
    public boolean isInValidState()
    {
        return selectedElement != null;
    }

    public IUmlModelElement getSelectedElement()
    {
        return selectedElement;
    }
}
