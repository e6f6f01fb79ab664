/*
 * Shows one UML model element as a node in the package tree. Its label joins the element's text
 * with its type name, and its icon is looked up from that type name. The node supports opening a
 * dialog, copy, drag and in-place renaming. It observes the element and the elements its text
 * depends on, and updateObserver rebuilds that observed set when the node gets a parent and on
 * each notification from an observed element. Subclasses widen the set by overriding
 * collectElementsToObserve, and getElementsToObserve asserts through a flag that they chained to
 * the base version.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.DialogStarter;
import com.quadetro.aris.client.components.umldesigner.images.UmlImage;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.Icon;

public abstract class UmlModelElementBaseNode extends UmlHasEnvironmentNode
{
    private final IUmlModelElement  m_umlModelElement;
    private UmlImage                m_image;
    /**
     * Set only by the base collectElementsToObserve, so getElementsToObserve can assert that an
     * override called it.
     */
    private boolean                 m_bCollectElementsToObserveCalled;
    /**
     * Elements this node is currently attached to as observer; disposeImpl and updateObserver
     * detach exactly these, so it must stay in step with every attachObserver call.
     */
    private final HashSet           m_observedElements;
    /**
     * Last computed label; handleUmlNotify compares a fresh getName against it to decide whether
     * the parent must re-sort its children.
     */
    private String                  m_strName;

    public UmlModelElementBaseNode( UmlPackageTreeModel treeModel, IUmlModelElement element )
    {
        super( treeModel );
        ADebug.Assert( element != null, "Parameter darf nicht null sein!" );
        m_umlModelElement = element;
        m_strName = "";
        m_image = null;
        m_bCollectElementsToObserveCalled = false;
        m_observedElements = new HashSet();
    }

    /**
     * Observation starts only once the node has a parent; a parentless node records no name and
     * watches nothing.
     */
    protected void parentChanged()
    {
        if ( getParentNode() != null )
        {
            m_strName = getName();
            updateObserver();
        }
    }

    public final UmlRuntimeEnvironment getUmlRuntimeEnvironment()
    {
        return getUmlModelElement().getRuntimeEnvironment();
    }

    protected void disposeImpl()
    {
        IUmlElement element;
        // The update clause detaches each element right after the body fetches it, so every
        // observed element is detached once before the set is cleared.
        for ( Iterator i = m_observedElements.iterator(); i.hasNext(); element.detachObserver( this ) )
            element = (IUmlElement) i.next();

        m_observedElements.clear();
        super.disposeImpl();
    }

    /**
     * Empty element text falls back to getUnnamedText; the result is the resource format
     * TYPEDNAME.FORMAT.STR filled with the name and then the type name.
     */
    protected String getName()
    {
        String name = m_umlModelElement.toString( false );
        if ( name.equals("") )
            name = getUnnamedText();
        return getTreeModel().getResourceBundle().formatString( "TYPEDNAME.FORMAT.STR", new String[] { name, getType() } );
    }

    public String getTooltipText()
    {
        return UmlDesignerUtilities.getTooltipText( m_umlModelElement, getDesignerContainer().getLocale() );
    }

    protected final String getType()
    {
        return m_umlModelElement.getTypeName();
    }

    /**
     * Key is type name, a space, then element name; a package key gets a leading space, so in a
     * plain string comparison it is lower than any key starting with a letter.
     */
    protected String getSortKey()
    {
        String key = getType() + " " + m_umlModelElement.getName();
        if ( m_umlModelElement instanceof IUmlPackage )
            key = " " + key;
        return key;
    }

    protected Icon getIcon( boolean expanded )
    {
        if ( m_image == null )
        {
            // The icon file name is the lowercased type name plus .gif; if that icon does not
            // load, the default node icon is used, and either result is cached in m_image.
            m_image = UmlImage.loadIconRaw( (getType() + ".gif").toLowerCase() );
            if ( m_image == null )
                m_image = UmlImage.loadIcon( "defaulttreenode.gif" );
        }
        return m_image;
    }

    public boolean canOpenElement()
    {
        return DialogStarter.canOpenDialog( getUmlModelElement() );
    }

    public void openElement()
    {
        new DialogStarter( null );
        DialogStarter.showDialog( new UmlDesignerContext( getDesignerContainer(), getUmlModelElement().getRuntimeEnvironment() ), getUmlModelElement(), false );
    }

    public boolean canCopy()
    {
        return true;
    }

    public boolean canDrag()
    {
        return true;
    }

    /**
     * The node is editable unless the designer container reports the one-item selection made of
     * this node's item as read-only.
     */
    public boolean isEditable()
    {
        IUmlDesignerPackageTreeNodeItem nodeSelectItem = getUmlDesignertem();
        ArrayList nodeSelectItems = new ArrayList();
        nodeSelectItems.add( nodeSelectItem );
        return !getDesignerContainer().isReadOnlySelection( nodeSelectItems );
    }

    public int getMaxTextLengthForDirectEdit()
    {
        return 250;
    }

    public String getTextForDirectEdit()
    {
        return getUmlModelElement().getName();
    }

    /**
     * An unchanged name returns at once, and without write access an error is shown and nothing
     * changes. The name is set on the element before saving; if the save throws, the old name is
     * put back so the element matches what was stored.
     */
    public void setTextFromDirectEdit( String strNewName )
    {
        IUmlModelElement element = getUmlModelElement();
        String oldName = element.getName();
        if ( oldName.equals( strNewName ) )
            return;
        if ( !element.getElementBase().hasWriteAccess() )
        {
            String msg = getTreeModel().getResourceBundle().formatString( "RENAMEMODELELEMENT.NOWRITEACCESS.STR", new String[] {
                oldName
            } );
            getTreeModel().showErrorMessage( msg );
            return;
        }
        element.setName( strNewName );
        ArrayList elements = new ArrayList();
        elements.add( element );
        try
        {
            getTreeModel().getDesignerContainer().saveUmlElements( elements );
        }
        catch ( UmlDesignerException ex )
        {
            element.setName( oldName );
            getTreeModel().showErrorMessage( ex );
        }
    }

    public void directEditCanceled( boolean flag )
    {}

    /**
     * Keeps the element, its text dependencies and the elements the tooltip needs from garbage
     * collection while this node is part of the roots.
     */
    protected void collectGCRootObjects( ArrayList list )
    {
        super.collectGCRootObjects( list );
        list.add( m_umlModelElement );
        list.addAll( m_umlModelElement.getDependentElementsForTextualRepresentation( false ) );
        list.addAll( UmlDesignerUtilities.getAllModelElementsRequiredForTooltipText( m_umlModelElement ) );
    }

    /**
     * Hints from elements this node does not observe are ignored. Deletion of the node's own
     * element removes the node from its parent. Any other hint recomputes the label and asks the
     * parent to re-sort only if the label changed. The observed set is then rebuilt, because the
     * dependencies may differ.
     */
    protected void handleUmlNotify( UpdateHint hint )
    {
        super.handleUmlNotify( hint );
        if ( !m_observedElements.contains( hint.getOriginator() ) )
            return;
        if ( m_umlModelElement.equals( hint.getOriginator() ) && (hint instanceof IUmlElement.ElementDeletedHint) )
        {
            UmlPackageTreeNode parent = getParentNode();
            if ( parent != null )
                parent.removeChildNode( this );
            return;
        }
        String name = getName();
        if ( m_strName == null || !m_strName.equals( name ) )
        {
            UmlPackageTreeNode parent = getParentNode();
            if ( parent != null )
                parent.sortChildNodes();
        }
        m_strName = name;
        updateObserver();
    }

    /**
     * Detaches from all old elements, then attaches to a freshly collected set, so elements that
     * are no longer relevant stop sending notifications.
     */
    private final void updateObserver()
    {
        IUmlElement element;
        for ( Iterator i = m_observedElements.iterator(); i.hasNext(); element.detachObserver( this ) )
        {
            element = (IUmlElement) i.next();
        }

        m_observedElements.clear();
        m_observedElements.addAll( getElementsToObserve() );
        for ( Iterator i = m_observedElements.iterator(); i.hasNext(); element.attachObserver( this ) )
        {
            element = (IUmlElement) i.next();
        }
    }

    private final Collection getElementsToObserve()
    {
        HashSet elementsToObserve = new HashSet();
        // Reset before each collection so the assertion checks this call and not an earlier one.
        m_bCollectElementsToObserveCalled = false;
        collectElementsToObserve( elementsToObserve );
        ADebug.Assert( m_bCollectElementsToObserveCalled, "'" + getClass().toString() + ".collectElementsToObserve' hat Implementierung der Basisklasse nicht aufgerufen!" );
        return elementsToObserve;
    }

    /**
     * Overrides must call this base version; it adds the element itself and the elements its
     * textual representation depends on.
     */
    protected void collectElementsToObserve( HashSet set )
    {
        m_bCollectElementsToObserveCalled = true;
        set.add( m_umlModelElement );
        set.addAll( m_umlModelElement.getDependentElementsForTextualRepresentation( false ) );
    }

    protected void refreshNodeData()
        throws UmlDesignerException
    {
        super.refreshNodeData();
        // After the superclass refresh, passes this element as a one-item list to the container's
        // loader for incompletely loaded elements.
        getDesignerContainer().loadIncompletyLoadedUmlElements( UmlPackageTreeUtilities.toList( m_umlModelElement ), true );
    }

    public final IUmlModelElement getUmlModelElement()
    {
        return m_umlModelElement;
    }

    public final IUmlElement getUmlElement()
    {
        return m_umlModelElement;
    }

    /**
     * A new item wrapper is created on each call; isEditable uses it to query the read-only state.
     */
    public IUmlDesignerPackageTreeNodeItem getUmlDesignertem()
    {
        return new UmDesignerUmlElementNodeItem( this );
    }
}
