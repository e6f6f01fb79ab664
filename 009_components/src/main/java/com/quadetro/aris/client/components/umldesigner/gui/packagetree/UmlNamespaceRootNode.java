/*
 * Top node of the namespace tree, bound to at most one UML runtime environment at a time. While
 * bound, it registers with that environment's element pool as a garbage collection root and as an
 * observer. It also observes each model element the pool reports as added and detaches from it on
 * removal. Rebinding collapses the node and releases the old environment before attaching the new
 * one, and disposal releases it as well. Refresh asks for an environment through
 * askForUmlRuntimeEnvironment, and reload fetches the root elements and root diagrams from the
 * server.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.images.UmlImage;
import com.quadetro.aris.common.logic.garbagecollection.IGCRoot;
import com.quadetro.aris.common.logic.garbagecollection.IGarbageCollectableObject;
import com.quadetro.aris.common.uml.metamodel.UmlElementPool;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.model.core.NamespaceHierarchyInfo;

import java.util.ArrayList;

import javax.swing.Icon;

public class UmlNamespaceRootNode extends UmlHasEnvironmentNode implements INamespaceHierarchyNode, IGCRoot
{

    /**
     * Null means no environment is bound; then the node cannot expand during drag and drop, and
     * reload does nothing beyond the superclass.
     */
    private UmlRuntimeEnvironment m_runtimeEnvironment;

    public UmlNamespaceRootNode( UmlPackageTreeModel packageTreeModel )
    {
        this( packageTreeModel, null );
    }

    public UmlNamespaceRootNode( UmlPackageTreeModel packageTreeModel, UmlRuntimeEnvironment umlRuntimeEnvironment )
    {
        super( packageTreeModel );
        m_runtimeEnvironment = null;
        // Starting from null, any non-null environment counts as a change and gets attached;
        // passing null leaves the node unbound.
        setUmlRuntimeEnvironment( umlRuntimeEnvironment );
    }

    /**
     * The same environment, compared by reference, returns early, so repeated calls do not
     * collapse the node. Otherwise the old environment is released and the node collapsed before
     * the new one is attached.
     */
    public final void setUmlRuntimeEnvironment( UmlRuntimeEnvironment umlRuntimeEnvironment )
    {
        if ( m_runtimeEnvironment == umlRuntimeEnvironment )
            return;
        detachUmlRuntimeEnvironment();
        collapseNode();
        m_runtimeEnvironment = umlRuntimeEnvironment;
        attachUmlRuntimeEnvironment();
    }

    private void attachUmlRuntimeEnvironment()
    {
        if ( m_runtimeEnvironment == null )
            return;
        m_runtimeEnvironment.getElementPool().addGCRoot( this );
        m_runtimeEnvironment.getElementPool().attachObserver( this );
    }

    /**
     * Removes the root and pool observer registrations, and also detaches this node from every
     * model element in the pool, undoing the per-element attachments made in
     * handleUmlElementPoolHint.
     */
    private void detachUmlRuntimeEnvironment()
    {
        if ( m_runtimeEnvironment == null )
            return;
        m_runtimeEnvironment.getElementPool().removeGCRoot( this );
        m_runtimeEnvironment.getElementPool().detachObserver( this );
        m_runtimeEnvironment.getElementPool().detachObserverFromElements( this, UmlMetaclass.fromRuntimeInterface( IUmlModelElement.class ) );
        m_runtimeEnvironment = null;
    }

    /**
     * The roots are everything collectAllGCRootObjects gathers, plus, when bound, the elements the
     * tree model wants kept for this environment, copied into an array of exact size.
     */
    public final IGarbageCollectableObject[] getGCRootObjects()
    {
        ArrayList gcRootObjects = new ArrayList();
        collectAllGCRootObjects( gcRootObjects );
        if ( m_runtimeEnvironment != null )
            gcRootObjects.addAll( getTreeModel().getElementsToPreventFromGC( m_runtimeEnvironment ) );
        IGarbageCollectableObject result[] = new IGarbageCollectableObject[gcRootObjects.size()];
        gcRootObjects.toArray( result );
        return result;
    }

    public final UmlRuntimeEnvironment getUmlRuntimeEnvironment()
    {
        return m_runtimeEnvironment;
    }

    /**
     * Has no behaviour here; refreshNodeData calls it after the superclass refresh, so subclasses
     * can bind an environment at that point.
     */
    public void askForUmlRuntimeEnvironment()
        throws UmlDesignerException
    {}

    protected final void refreshNodeData()
        throws UmlDesignerException
    {
        super.refreshNodeData();
        askForUmlRuntimeEnvironment();
    }

    protected void reloadNodeData()
        throws UmlDesignerException
    {
        super.reloadNodeData();
        if ( m_runtimeEnvironment == null )
            return;
        UmlPackageTreeDataProvider treeData = getTreeModel().getDesignerContainer().getPackageTreeDataProvider( m_runtimeEnvironment );
        treeData.reloadRootElementsFromServer();
        treeData.reloadRootDiagramsFromServer();
    }

    public boolean canExpandDuringDnD()
    {
        return m_runtimeEnvironment != null;
    }

    protected String getName()
    {
        return getTreeModel().getResourceBundle().getString( "NAMESPACEROOT.NAME.STR" );
    }

    protected Icon getIcon( boolean expanded )
    {
        return UmlImage.loadIcon( "namespaceroot.gif" );
    }

    protected void disposeImpl()
    {
        detachUmlRuntimeEnvironment();
        super.disposeImpl();
    }

    /**
     * Two root nodes match when they are bound to the identical environment, compared by
     * reference, so two unbound roots also match.
     */
    protected boolean isSameNode( UmlPackageTreeNode node )
    {
        if ( !(node instanceof UmlNamespaceRootNode) )
        {
            return false;
        }
        else
        {
            UmlNamespaceRootNode otherNode = (UmlNamespaceRootNode) node;
            return m_runtimeEnvironment == otherNode.m_runtimeEnvironment;
        }
    }

    protected void handleUmlNotify( UpdateHint updateHint )
    {
        super.handleUmlNotify( updateHint );
        if ( updateHint instanceof UmlElementPool.ElementHint )
            handleUmlElementPoolHint( (UmlElementPool.ElementHint) updateHint );
    }

    /**
     * Hints about elements of another environment are ignored. Added model elements get this node
     * as observer and removed ones are detached. Elements that are not model elements are never
     * observed.
     */
    private void handleUmlElementPoolHint( UmlElementPool.ElementHint elementPoolHint  )
    {
        if ( elementPoolHint.getElement().getRuntimeEnvironment() != m_runtimeEnvironment )
            return;
        IUmlElement element = elementPoolHint.getElement();
        if ( element instanceof IUmlModelElement )
            if ( elementPoolHint instanceof UmlElementPool.ElementAddedHint )
                element.attachObserver( this );
            else
            if ( elementPoolHint instanceof UmlElementPool.ElementRemovedHint )
                element.detachObserver( this );
    }

    public final boolean isRootNode()
    {
        return true;
    }

    public final boolean isNamespaceNode()
    {
        return false;
    }

    public final IUmlNamespace getNamespace()
    {
        return null;
    }

    public final boolean canHaveNestables()
    {
        return true;
    }

    public UmlMetaclass[] getNestables()
    {
        return NamespaceHierarchyInfo.getAllNestablesArray();
    }
}
