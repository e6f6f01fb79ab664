/*
 * Package tree leaf for one diagram, holding its descriptor and deriving the label, tooltip, sort
 * key and environment from it. Opening, copying, dragging and direct editing are enabled only when
 * the designer container supplies a diagram editor, and editability also requires the node's
 * selection not to be read only. A direct edit renames the diagram through that editor, opens the
 * diagram if it is new and the settings ask for new diagrams to be opened, and then clears the
 * new-element flag. After a reload the editor is told which node replaced this one.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.IUmlDiagramEditor;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.images.UmlImage;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.framework.gui.ATooltipHelper;

import java.util.ArrayList;

import javax.swing.Icon;

//##########################################################

public final class UmlDiagramNode extends UmlHasEnvironmentNode
{
    /**
     * Fixed at construction; identity, name, tooltip, sort key and environment all derive from it.
     */
    private final UmlDiagramDescriptor m_diagramDescriptor;
//-----------------------------------------------------

    public UmlDiagramNode(UmlPackageTreeModel treeModel,
                          UmlDiagramDescriptor diagramDescriptor)
    {
        super(treeModel);
        ADebug.Assert(diagramDescriptor != null, "Parameter darf nicht null sein");
        m_diagramDescriptor = diagramDescriptor;
    }
//-----------------------------------------------------

    public final UmlRuntimeEnvironment getUmlRuntimeEnvironment()
    {
        return m_diagramDescriptor.getUmlRuntimeEnvironment();
    }
    //-----------------------------------------------------

    protected String getName()
    {
        UmlDiagramDescriptor diagramDescriptor = getDiagramDescriptor();
        String diagramName = diagramDescriptor.getName();
        // An empty name is replaced by the model's unnamed text, so the name part of the label is
        // never blank.
        if(diagramName.equals(""))
        {
            diagramName = getUnnamedText();
        }
        return getTreeModel().getResourceBundle().formatString("TYPEDNAME.FORMAT.STR", new String[]{diagramName, diagramDescriptor.getDiagramTypeName()});
    }
    //-----------------------------------------------------

    public String getTooltipText()
    {
        final UmlDiagramDescriptor diagramDescriptor = getDiagramDescriptor();
        // The tooltip uses the raw name rather than the unnamed text, and its bundle is chosen by
        // the container's locale.
        return ATooltipHelper.createTooltip(UmlDesignerResourceBundle.getBundle(getDesignerContainer().getLocale()).formatString("DIAGRAM.TOOLTIP.STR", new String[]{diagramDescriptor.getName(), diagramDescriptor.getDiagramTypeName()}));
    }
   
    //-----------------------------------------------------

    protected String getSortKey()
    {
        UmlDiagramDescriptor diagramDescriptor = getDiagramDescriptor();
        // Sorting by type name first groups diagrams of one type together; for a diagram named
        // Orders the key is the type name, a space, then Orders.
        return (diagramDescriptor.getDiagramTypeName() + " " + diagramDescriptor.getName());
    }
    //-----------------------------------------------------

    protected Icon getIcon(boolean selected)
    {
        // The same icon is returned whether or not the node is selected.
        return UmlImage.loadIcon("diagram.gif");
    }
    //-----------------------------------------------------

    public boolean isLeaf()
    {
        return true;
    }
//-----------------------------------------------------
    
    public boolean canOpenElement()
    {
        return canEditDiagrams();
    }
    //-----------------------------------------------------

    public void openElement()
    {
        // A missing editor makes opening a silent no-op.
        IUmlDiagramEditor diagramEditor = getTreeModel().getDesignerContainer().getDiagramEditor();
        if(diagramEditor != null)
        {
            diagramEditor.openDiagram(getDiagramDescriptor(), true, true, true);
        }
    }
//-----------------------------------------------------

    public boolean canCopy()
    {
        return canEditDiagrams();
    }
    
    public boolean canDrag()
    {
        return canEditDiagrams();
    }
    

    public boolean isEditable()
    {
        if(!canEditDiagrams())
        {
            return false;
        }
        
        // The read-only check takes a selection list, so this node's item is wrapped in a
        // one-element list.
        IUmlDesignerPackageTreeNodeItem nodeItem = getUmlDesignertem();
        ArrayList selection = new ArrayList();
        selection.add(nodeItem);
        return !getDesignerContainer().isReadOnlySelection(selection);
    }
    //-----------------------------------------------------

    public int getMaxTextLengthForDirectEdit()
    {
        // Upper bound on the text the direct editor accepts for a diagram name.
        return 250;
    }
    //-----------------------------------------------------

    public void setTextFromDirectEdit(String text)
    {
        IUmlDiagramEditor diagramEditor = getDiagramEditor();
        // Without an editor the rename is skipped and the new-element flag stays set.
        if (diagramEditor == null)
            return;

        try
        {
            UmlDiagramDescriptor diagramDescriptor = getDiagramDescriptor();
            diagramEditor.renameDiagram(diagramDescriptor, text);
            // Opening follows the rename, so it is skipped when renaming throws and the error is
            // shown instead.
            openNewDiagram();
        }
        catch(UmlDesignerException designerException)
        {
            getTreeModel().showErrorMessage(designerException);
        }
        // Clearing the flag after the attempt, whether the rename succeeded or failed, means later
        // edits never reopen the diagram.
        setIsNewElement(false);        
    }
//-----------------------------------------------------

    public void directEditCanceled(boolean isEscape)
    {
        // Cancelling still opens a new diagram, so abandoning the name edit behaves like accepting
        // the current name.
        openNewDiagram();
        setIsNewElement(false);        
    }
    //-----------------------------------------------------

    private void openNewDiagram()
    {
        // Both the settings switch and the new-element flag must hold; renames of existing
        // diagrams never open them.
        if(getTreeModel().getSettings().isOpenNewDiagrams() &&
                this.isNewElement())
        {
            this.openElement();
        }
    }
//-----------------------------------------------------

    public String getTextForDirectEdit()
    {
        return getDiagramDescriptor().getName();
    }
    //-----------------------------------------------------

    protected boolean isSameNode(UmlPackageTreeNode node)
    {
        if(!(node instanceof UmlDiagramNode))
        {
            return false;
        }
        UmlDiagramNode other = (UmlDiagramNode)node;
        // Identity rests on the descriptor, so a reloaded node for the same diagram matches this
        // one.
        return getDiagramDescriptor().equals(other.getDiagramDescriptor());
    }
//-----------------------------------------------------

    public UmlDiagramDescriptor getDiagramDescriptor()
    {
        return m_diagramDescriptor;
    }
//-----------------------------------------------------

    public IUmlDesignerPackageTreeNodeItem getUmlDesignertem()
    {
        // A new item wrapping this node is built on every call.
        return new UmlDesignerDiagramNodeItem(this);
    }
//-----------------------------------------------------
    
    private boolean canEditDiagrams()
    {
        // Opening, copying, dragging and editability all hinge on this one check.
        return getDiagramEditor() != null;
    }
    //-----------------------------------------------------
    
    private IUmlDiagramEditor getDiagramEditor()
    {
        return getTreeModel().getDesignerContainer().getDiagramEditor();
    }
//-----------------------------------------------------

    protected void reloaded(UmlPackageTreeNode root)
    {
        super.reloaded(root);
        // The type check follows the base call, so base reload handling runs even when root is not
        // a diagram node.
        if(!(root instanceof UmlDiagramNode))
        {
            ADebug.SoftAssert(false, "UmlDiagramNode.reloaded - Parameter ist kein DiagramNode");
            return;
        }
        final IUmlDiagramEditor diagramEditor = this.getDiagramEditor();
        if(diagramEditor != null)
        {
            // The editor receives both this node and the node that replaces it.
            diagramEditor.diagramReloaded(this, (UmlDiagramNode)root);
        }
    }
//-----------------------------------------------------
}
//##########################################################
