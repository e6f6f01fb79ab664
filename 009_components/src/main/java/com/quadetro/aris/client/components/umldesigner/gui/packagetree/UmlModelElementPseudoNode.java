/*
 * Grouping node under a UML model element that does not stand for an element itself. It observes
 * that parent element from construction until disposal and takes its runtime environment from it.
 * The element is kept from garbage collection and passed to the container for loading on refresh.
 * Its icon is always the grouping icon.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.images.UmlImage;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.ArrayList;

import javax.swing.Icon;

public abstract class UmlModelElementPseudoNode extends UmlHasEnvironmentNode
{
    private final IUmlModelElement parentModelElement;

    public UmlModelElementPseudoNode( UmlPackageTreeModel treeModel, IUmlModelElement modelElement )
    {
        super( treeModel );
        parentModelElement = modelElement;
        // Observation begins in the constructor, so each instance must be disposed to detach it
        // again.
        parentModelElement.attachObserver( this );
    }

    protected void disposeImpl()
    {
        super.disposeImpl();
        parentModelElement.detachObserver( this );
    }

    public final UmlRuntimeEnvironment getUmlRuntimeEnvironment()
    {
        return parentModelElement.getRuntimeEnvironment();
    }

    protected void collectGCRootObjects( ArrayList list )
    {
        super.collectGCRootObjects( list );
        list.add( parentModelElement );
    }

    protected void refreshNodeData()
        throws UmlDesignerException
    {
        super.refreshNodeData();
        getDesignerContainer().loadIncompletyLoadedUmlElements( UmlPackageTreeUtilities.toList( parentModelElement ), true );
    }

    public final IUmlModelElement getParentModelElement()
    {
        return parentModelElement;
    }

    protected Icon getIcon( boolean expanded )
    {
        return UmlImage.loadIcon( "groupingtreenode.gif" );
    }
}
