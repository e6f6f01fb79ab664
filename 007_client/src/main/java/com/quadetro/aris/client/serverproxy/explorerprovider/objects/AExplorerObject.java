package com.quadetro.aris.client.serverproxy.explorerprovider.objects;

import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.ATooltipHolder;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.explorerprovider.helper.AExplorerComparatorHelper;
import com.quadetro.aris.client.serverproxy.explorerprovider.images.AArisWebExplorerIconFactory;
import com.quadetro.aris.common.method.IDisplayFormat;
import com.quadetro.aris.common.method.IItemTypeInfo;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.utils.text.ATextHelper;

import java.text.CollationKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.swing.Icon;

/**
 * An object which can be shown in the object explorer. It uses a tooltip holder
 * to set tooltips in the tree.
 *
 * @see IExplorerObject
 */
public abstract class AExplorerObject extends ATooltipHolder implements IExplorerObject, Comparable, IItemTypeInfo, IHasDebugId {

    /**
     * the id of the model object of the explorer tree atribute
     */
    protected INodeId m_nodeId;
    /**
     * the parent node of the current object
     */
    private AExplorerObject m_parent = null;
    /**
     * the children of a node
     */
    protected AExplorerObject[] m_children = new AExplorerObject[ 0 ];
    /**
     * the collation key to sort the node
     */
    private CollationKey m_collationKey;
    /**
     * a flag to indicate if all the information is loaded
     */
    private boolean m_isLoaded = false;
    /**
     * Counter how often an update is send to observing instances.
     */
    private int m_iUpdateNum = 0;
    /**
     * Both numbers stay 0 until setItemKindNum or setItemTypeNum is called.
     */
    private int m_itemKindNum = 0;
    private int m_itemTypeNum = 0;
    /**
     * the icons of the node
     */
    protected Icon m_NormalIcon = null;
    /**
     * Both stay null until loadIcons runs, so getIcon returns null before that.
     */
    protected Icon m_ExpandedIcon = null;
    protected Icon m_matrixIcon = null;

    @Override
    public INodeId getNodeId() {
        return m_nodeId;
    }

    @Override
    public CollationKey getCollationKey() {
        return m_collationKey;
    }

    /**
     * constructs the collation key for the node
     */
    public void createCollationKey() {
        // The key reflects toString() at the time of this call and is null until the first call,
        // so it must be rebuilt after the name changes.
        m_collationKey = ATextHelper.getCollator().getCollationKey( toString() );
    }

    @Override
    public IExplorerObject[] getChildren() {
        // Returns the internal array itself, so callers see later changes and must not write into
        // it.
        ensureLoaded();
        return m_children;
    }

    @Override
    public IExplorerObject getParent() {
        return m_parent;
    }

    private void setParent( AExplorerObject parent ) {
        m_parent = parent;
    }

    @Override
    public boolean hasChildren() {
        // Does not call ensureLoaded, so it only counts children that are already present.
        return m_children.length > 0;
    }

    public void addChild( AExplorerObject child ) {
        addChild( new AExplorerObject[] { child } );
    }

    public void addChild( AExplorerObject[] children ) {
        // set parent to new object
        for ( int i = 0; i < children.length; i++ ) {
            children[ i ].setParent( this );
        }

        // append child to sub elements
        AExplorerObject[] old = m_children;
        // With 3 existing and 2 new children the array grows to 5, the new ones at indexes 3 and 4
        // until the sort below.
        m_children = new AExplorerObject[ old.length + children.length ];
        System.arraycopy( old, 0, m_children, 0, old.length );
        System.arraycopy( children, 0, m_children, old.length, children.length );

        // sort children
        sortChildren();
        // Together with sortChildren this raises the update number by 2 per call.
        setToUpdate();
    }

    /**
     *
     * give this Object some Children, should bee filled from somewhere if you
     * hold children permanently (use cleanReferences to make it deleteable
     * again garbage...)
     *
     * @param children
     */
    protected void setChildren( AExplorerObject[] children ) {
        // A null array leaves the children and the update number unchanged.
        if ( children == null ) {
            return;
        }
        // set parent to new object
        m_children = children;
        // The caller's array is kept without copying, so sortChildren reorders that same array.
        for ( int i = 0; i < m_children.length; i++ ) {
            m_children[ i ].setParent( this );
        }

        // sort children
        sortChildren();
        setToUpdate();
    }

    public void removeChild( AExplorerObject child ) {
        removeChild( new AExplorerObject[] { child } );
    }

    public void removeChild( AExplorerObject[] children ) {
        List asList = Arrays.asList( children );
        List<AExplorerObject> childList = new ArrayList<>( );
        for ( int i = 0; i < m_children.length; i++ ) {
            // Matching uses equals through List.contains; removed children keep their parent
            // reference.
            if ( !asList.contains( m_children[i] ) ) {
                childList.add( m_children[i] );
            }
        }
        m_children = childList.toArray( new AExplorerObject[ childList.size() ] );
        setToUpdate();
    }

    /**
     * resort children.
     */
    public void sortChildren() {
        Arrays.sort( m_children, AExplorerComparatorHelper.getCompareForTreeNodes() );
        setToUpdate();
    }

    public void cleanReferences() {
        if ( m_parent != null ) {
            // The parent must be detached while m_parent is still set.
            m_parent.removeChild( this );
        }
        m_parent = null;
        // Afterwards methods reading m_children throw NullPointerException, so the node is not
        // used again.
        m_children = null;
    }

    @Override
    public void ensureLoaded( int itemKindNum ) {
        // The kind number is ignored; every kind loads the same way.
        ensureLoaded();
    }

    /**
     * Does nothing by default. Designed to be overwritten.
     */
    @Override
    public void ensureLoaded() {
    }

    /**
     * check if this object is loaded.
     */
    public boolean isLoaded() {
        return m_isLoaded;
    }

    /**
     * Sets the loaded state of the node.
     *
     * @param b
     *                new state.
     */
    public void setLoaded( boolean b ) {
        m_isLoaded = b;
    }

    /**
     * Returns a number how often an update is send of the node to observing
     * instances.
     *
     * @return int
     */
    @Override
    public int getUpdateNum() {
        return m_iUpdateNum;
    }

    /**
     * Tells the node that an external update cause a new one to be send.
     */
    public void setToUpdate() {
        m_iUpdateNum += 1;
    }

    public void setToReUpdate() {
        // Undoes one setToUpdate, for example 5 back to 4.
        m_iUpdateNum -= 1;
    }

    @Override
    public String getDebugId() {
        return "explorer cache";
    }

    @Override
    public int getItemKindNum() {
        return m_itemKindNum;
    }

    @Override
    public int getItemTypeNum() {
        return m_itemTypeNum;
    }

    @Override
    public int getSymbolNum() {
        return 0;
    }

    @Override
    public IDisplayFormat getFormat() {
        return AModelOption.getOptions().getItemTypeDisplayOption();
    }

    public void setItemKindNum( int num ) {
        m_itemKindNum = num;
    }

    public void setItemTypeNum( int num ) {
        m_itemTypeNum = num;
    }

    @Override
    public int compareTo( Object o ) {
        if ( !( o instanceof AExplorerObject ) ) {
            // Any other type makes this object order first.
            return -1;
        }
        // Uses case-sensitive String order, not the collator; tree sorting uses
        // AExplorerComparatorHelper instead.
        return getOriginalName().compareTo( ( (AExplorerObject) o ).getOriginalName() );
    }

    protected void loadIcons( String normalIconName, String expandedIconName ) {
        // If either icon is missing, both are fetched again from the factory.
        if ( m_ExpandedIcon == null || m_NormalIcon == null ) {
            AArisWebExplorerIconFactory iconFactory = AArisWebExplorerIconFactory.getInstance( );
            m_NormalIcon = iconFactory.getIcon( normalIconName );
            m_ExpandedIcon = iconFactory.getIcon( expandedIconName );
        }
    }

    protected void loadMatrixModelIcon() {
        if ( m_matrixIcon == null ) {
            m_matrixIcon = AIconType.MATRIX_MODEL.getIcon( );
        }
    }

    @Override
    public Icon getIcon( boolean isExpanded ) {
        return isExpanded ? m_ExpandedIcon : m_NormalIcon;
    }

    @Override
    public String getTypeName() throws AMethodException {
        return "";
    }

    @Override
    public Locale getLocaleForEditing() {
        return null;
    }

    @Override
    public String getNameForRename() {
        return getOriginalName( );
    }
}
