/*
 * Opens or creates the diagram tied to an interaction instance set, limiting it to collaboration
 * or sequence diagrams. When the caller asks for a choice, a list dialog lets the user pick one of
 * the two diagram kinds. Otherwise both kinds are offered. The existing diagram is read from the
 * instance set's descriptor. A newly created diagram is linked back by giving it this instance
 * set.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.common.gui.AListSelectionPane;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlCollaborationDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlInteractionDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlSequenceDiagram;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.utils.resource.IResourceBundle;

public class InteractionDiagramOpener extends AssociatedDiagramOpener
{
    /**
     * Wraps a diagram metaclass as a one-column row for the selection dialog. Every column index
     * returns the simple metaclass name, so the column argument is ignored.
     */
    private static class MetaclassInfo implements IRow
    {
        private final UmlMetaclass m_metaclass;

        private MetaclassInfo(UmlMetaclass metaclass)
        {
            m_metaclass = metaclass;
        }

        public Object getElementAt(int column)
        {
            return m_metaclass.getSimpleMetaclassName();
        }

        private UmlMetaclass getMetaclass()
        {
            return m_metaclass;
        }
    }

    public InteractionDiagramOpener(UmlPackageTreeModel treeModel, IUmlInteractionInstanceSet element)
    {
        super(treeModel, element);
    }

    private IUmlInteractionInstanceSet getInteractionInstanceSet()
    {
        return (IUmlInteractionInstanceSet)getModelElement();
    }

    @Override
    protected UmlMetaclass[] getDiagramMetaclasses(boolean askForDiagram)
    {
        // When askForDiagram is true, the result holds only the metaclass the user chose, or is
        // empty if the dialog gives back no MetaclassInfo. When it is false, both metaclasses are
        // returned, collaboration first, then sequence.
        if(askForDiagram)
        {
            UmlMetaclass diagramMetaclass = askForDiagramMetaclass();
            if(diagramMetaclass != null)
                return new UmlMetaclass[] { diagramMetaclass };
            else
                return new UmlMetaclass[0];
        }
        else
        {
            return new UmlMetaclass[] {
                    UmlMetaclass.fromRuntimeInterface(IUmlCollaborationDiagram.class),
                    UmlMetaclass.fromRuntimeInterface(IUmlSequenceDiagram.class)};
        }
    }

    /**
     * Ignores askForDiagram and always shows the dialog. It returns null when nothing is chosen.
     */
    protected UmlMetaclass getDiagramMetaclass(boolean askForDiagram)
    {
        return askForDiagramMetaclass();
    }

    @Override
    protected UmlDiagramDescriptor getAssociatedDiagram()
    {
        return getInteractionInstanceSet().getInteractionDiagram();
    }

    /**
     * The cast requires the diagram to be an IUmlInteractionDiagram. Any other diagram throws
     * ClassCastException before the link is set.
     */
    @Override
    protected void associateDiagram(IUmlDiagram diagram)
    {
        ((IUmlInteractionDiagram)diagram).setInteractionInstanceSet(getInteractionInstanceSet());
    }

    // Lets the user choose between collaboration and sequence diagram; null if cancelled
    private UmlMetaclass askForDiagramMetaclass()
    {
        final UmlPackageTreeModel model = getTreeModel();
        final IResourceBundle resourceBundle = model.getResourceBundle();
        // Help id, title, text and column header all come from the tree model's resource bundle.
        // The dialog is parented to the designer container's frame and uses its locale.
        // Collaboration is listed before sequence.
        IRow selectedRow = AListSelectionPane.createListSelectionPane(
                model.getDesignerContainer().getParentFrame(),
                model.getDesignerContainer().getLocale(),
                resourceBundle.getString("HID_SELECT_INTERACTIONDIAGRAM_TYPE_DLG.HLP"),
                resourceBundle.getString("SELECT_INTERACTIONDIAGRAM_TYPE_DLG.TITLE.DBT"),
                resourceBundle.getString("SELECT_INTERACTIONDIAGRAM_TYPE_DLG.TEXT.STR"),
                new String[] { resourceBundle.getString("SELECT_INTERACTIONDIAGRAM_TYPE_DLG.COLHEADER.STR") },
                new MetaclassInfo[] {
                        new MetaclassInfo(UmlMetaclass.fromRuntimeInterface(IUmlCollaborationDiagram.class)),
                        new MetaclassInfo(UmlMetaclass.fromRuntimeInterface(IUmlSequenceDiagram.class))
                        },
                0);

        // The instanceof test also catches a null result, so a dialog closed without a choice
        // yields null rather than an exception.
        if(!(selectedRow instanceof MetaclassInfo))
            return null;
        return ((MetaclassInfo)selectedRow).getMetaclass();
    }
}
