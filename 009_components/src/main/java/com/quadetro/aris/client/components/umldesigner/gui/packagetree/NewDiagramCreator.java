/*
 * Builds the "new diagram" entries of the UML package tree, one per diagram metaclass that the SOA
 * plugin supports. getAllCreators makes one creator per metaclass, and each creator fixes its
 * display text when it is built. createItem asks the designer container's diagram editor to create
 * a diagram of that metaclass under the parent node's namespace. The new diagram is named with
 * that same display text. It then returns a UmlDiagramNode for the tree, or null whenever a step
 * is unavailable or fails.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.IUmlDiagramEditor;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.p2a.config.ISoaPlugin;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;

public final class NewDiagramCreator implements CreateNewItemInfo
{
    private final String m_strText;
    private final UmlMetaclass m_diagramClass;
    private final UmlPackageTreeModel m_treeModel;

    public NewDiagramCreator(UmlMetaclass diagramClass, UmlPackageTreeModel treemodel)
    {
        ADebug.Assert(diagramClass != null, "Parameter darf nicht null sein!");
        ADebug.Assert(treemodel != null, "Parameter darf nicht null sein!");

        m_treeModel = treemodel;
        m_diagramClass = diagramClass;
        // The type name is resolved once, in the container's locale at construction time. It
        // serves both as the menu text and as the initial name of every diagram this creator
        // makes.
        m_strText = UmlDiagramDescriptor.getDiagramTypeName(diagramClass, treemodel.getDesignerContainer().getLocale());
    }

    public static NewDiagramCreator[] getAllCreators(UmlPackageTreeModel treemodel)
    {
        ISoaPlugin plugin = AClientRuntime.theInstance().getPluginManager().getPlugin(ISoaPlugin.class);
        // The array keeps the plugin's order, so the menu order follows it; an empty array yields
        // no creators.
        UmlMetaclass[] diagramClasses = plugin.supportedUmlModels();
        NewDiagramCreator[] creators = new NewDiagramCreator[diagramClasses.length];

        for (int i = 0; i < creators.length; i++)
        {
            creators[i] = new NewDiagramCreator(diagramClasses[i],treemodel);
        }

        return creators;
    }

    @Override
    public String getText()
    {
        return m_strText;
    }

    @Override
    public APopupActionConfig getActionConfig()
    {
        return APopupActionConfig.UML_NEWDIAGRAM;
    }

    @Override
    public boolean isModelElementInfo()
    {
        return false;
    }

    @Override
    public UmlPackageTreeNode createItem(UmlHasEnvironmentNode parentNode)
    {
        // Without a diagram editor or a runtime environment nothing is created, and null is
        // returned so no tree node is added.
        IUmlDiagramEditor diagramEditor = m_treeModel.getDesignerContainer().getDiagramEditor();
        if (diagramEditor == null)
        {
            return null;
        }

        UmlRuntimeEnvironment umlRE = parentNode.getUmlRuntimeEnvironment();
        if (umlRE == null)
        {
            return null;
        }

        // This is null when the parent node is not an INamespaceHierarchyNode, and it is passed on
        // to createDiagram as it is.
        IUmlNamespace parentNamespace = getNamespaceFromNode(parentNode);
        UmlDiagramDescriptor dd;
        try
        {
            dd = diagramEditor.createDiagram(umlRE, parentNamespace, m_strText, m_diagramClass);
            if (dd == null)
            {
                return null;
            }

            UmlPackageTreeSettingsBase settings = m_treeModel.getSettings();
            // The new diagram node is returned for display, so root diagram visibility is switched
            // on and persisted if it was off.
            if (!settings.areRootDiagramVisible())
            {
                settings.setRootDiagramsVisibility(true);
                settings.storeSettings();
            }
            return new UmlDiagramNode(m_treeModel, dd);
        }
        catch (UmlDesignerException e)
        {
            // Designer failures are shown to the user instead of propagating, and the caller then
            // gets null as in the other failure cases.
            m_treeModel.showErrorMessage(e);
            return null;
        }
    }

    private IUmlNamespace getNamespaceFromNode(UmlPackageTreeNode parentNode)
    {
        if (parentNode instanceof INamespaceHierarchyNode)
        {
            return ((INamespaceHierarchyNode)parentNode).getNamespace();
        }
        return null;
    }

    public final UmlMetaclass getDiagramClass()
    {
        return m_diagramClass;
    }
}
