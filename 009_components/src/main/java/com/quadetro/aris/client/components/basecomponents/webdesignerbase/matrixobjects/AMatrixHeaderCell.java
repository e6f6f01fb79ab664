package com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects;

import com.quadetro.aris.client.common.gui.tooltip.AToolTipManager;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.drawing.AUnionDrawer;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrix;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixObjDef;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.swing.Icon;

/**
 * 
 * Header cells are complex objects in ARIS; hierarchy and structure of the underlying
 * occurrences are kept intact. <br>
 * <br>
 * This class implements the IHeaderCell-Interface with instances of {@link AObjOcc}. 
 * Furthermore there is an boolean attribute to indicate that this instance refers to a 
 * row header cell and a reference to the matrix. <br>
 * <br>
 * The state and the number of children of the underlying AObjOcc will influence the layout of the 
 * matrix. Due to the information hiding property in ARIS, this Header Cell could represent a
 * hidden subtree. Other properties will be derived from there as well 
 *
 */
public abstract class AMatrixHeaderCell implements IMatrixHeaderCell {
    /**
     * Row or column orientation is fixed at construction; every cell built from this one through
     * createCell takes the same orientation.
     */
    private final boolean m_isRowHeader;
    private final AMatrixModel m_matrix;
    
    // internal implementation
    /*package*/ AMatrixHeaderCell(AMatrixModel matrix, boolean isRowHeader) {
        m_isRowHeader = isRowHeader;
        m_matrix = matrix;
    }
    
    public abstract void swapRowColumnPosition();

    public abstract int getIndex();

    public abstract void setIndex(int index);

    @Override
    public abstract int getSize();

    @Override
    public abstract void setSize(int size);

    /**
     * A cell is empty when it has no definition. setColor, getColor, hasAccess, toString and
     * applyProperties all branch on this.
     */
    final public boolean isEmpty() {
        return getDefinition() == null;
    }

    @Override
    public abstract IMatrixObjDef getDefinition();

    public abstract int getPosition();

    public abstract void setPosition(int position);

    @Override
    public boolean isRowHeader() {
        return m_isRowHeader;
    }
        
    @Override
    public IMatrix getMatrix() {
        return getMatrixModel();
    }
    
    protected AMatrixModel getMatrixModel() {
        return m_matrix;
    }
    
    @Override
    abstract public String getNiceName();
    
    /**
     * The cast relies on getMatrix returning the AMatrixModel given to the constructor.
     */
    Locale getLocale() {
        return ((AMatrixModel)getMatrix()).getLocale(); 
    }

    public void setName(String name) {
        // Wraps the plain text in a styled document and writes it in the matrix model's locale.
        this.setName(new AStyledDocument(name), getLocale());
    }

    public abstract boolean isVirtual();

    @Override
    public boolean isVisible() {
        return true;
    }
    
    /**
     * Visibility cannot be changed; header cells always report themselves as visible.
     */
    @Override
    public void setVisible(boolean visible) {
        throw new UnsupportedOperationException();
    }
        
    public abstract void delete();

    abstract public boolean isDeleted();
    
    public abstract INodeId getNodeID();
        
    @Override
    public abstract boolean equals(Object obj);
    
    @Override
    public abstract int hashCode();
    
    abstract public IOcc createMacroObject();

    @Override
    public Icon getIcon(boolean small) {
        return null;
    }

    @Override
    public int getSymbolNum() {
        // -1 stands for no symbol number, and setSymbolNum is not supported.
        return -1;
    }

    @Override
    public void setSymbolNum(int symbolNum) {
        throw new UnsupportedOperationException();
    }
            
    //------ [start] relating to occurrence
    
    /**
     * the matrix header cells can either refer to a {@link AObjDef} or to a {@link AObjOcc}
     * by putting an occurrence into a matrix the user will expect, that the layout of
     * the model will remain intact (ie. the subtree and information hiding)
     **/
    abstract protected AHasUnion getOcc();

    @SuppressWarnings("nls")
    @Override
    public IMatrixHeaderCell getParent() {
        // A cell without an occurrence has no parent.
        if (getOcc() == null)
            return null;
            
        // Each call creates a new cell object for the parent, so compare cells with equals, not
        // identity.
        AObjOcc parent = (AObjOcc)AUnionDrawer.getParent(getOcc());
        return parent == null ? null : createCell(parent);
    }

    @SuppressWarnings("nls")
    @Override
    public void setParent(IMatrixHeaderCell p) {
        // The cycle check runs before anything is changed, so a rejected parent leaves the tree as
        // it was.
        checkParent((AMatrixHeaderCell)p);
        
        AHasUnion oThis = getOcc();
        ADebug.Assert(oThis != null);
        
        if (p == null) {
            // A null parent detaches the occurrence and makes this cell a root.
            oThis.setParent((AObjOcc)null);
        }else {
            AHasUnion oParent = ((AMatrixHeaderCell)p).getOcc();
            // The new parent must be backed by an AObjOcc for the cast below.
            ADebug.Assert(oParent instanceof AObjOcc);
            oThis.setParent((AObjOcc)oParent);
        }
    }
    
    @SuppressWarnings("nls")
    private void checkParent(AMatrixHeaderCell parent) {
        if (parent == null)
            return;
        
        // Walks from the proposed parent up to the root. For example, if B is a child of A, then
        // A.setParent(B) finds A among B's ancestors and throws. The loop ends only if the
        // existing tree has no cycle.
        AMatrixHeaderCell hc = parent;
        
        // check if this is the parent in any level (circular)
        do {
            if (this.equals(hc))
                throw new IllegalArgumentException("a headercell cannot be its own parent!");
            
            hc = (AMatrixHeaderCell)hc.getParent();
        }while(hc != null);
    }
    
    private AMatrixHeaderCell createCell(AHasUnion o) {
        return getMatrixModel().createCell(o, isRowHeader()); 
    }
    
    @Override
    public Collection<? extends IMatrixHeaderCell> getChildren() {
        return getChildren(false);
    }
    
    public Collection<? extends IMatrixHeaderCell> getChildren(boolean checkAccess) {
        // Only AObjOcc occurrences have children; every other cell returns an empty list.
        if (getOcc() instanceof AObjOcc == false)
            return Collections.emptyList();
        
        Collection<IDesignerHasUnion> children = ((AObjOcc)getOcc()).getChildren();
        // The empty list returned here is immutable, so callers must not add to it.
        if (children == null || children.isEmpty() == true)
            return Collections.emptyList();
        
        List<AMatrixHeaderCell> cells = new ArrayList<AMatrixHeaderCell>(children.size());
        for (IDesignerHasUnion o : children) {
            AMatrixHeaderCell cell = createCell((AHasUnion)o);
            
            // With checkAccess, children without access are dropped. Empty cells always count as
            // accessible.
            if (checkAccess) {
                if (cell.hasAccess()) {
                    cells.add(cell);                    
                }                    
            }else
                cells.add(cell);
        }
        
        // must be sorted before!
        return getMatrixModel().sort(cells);
    }

    @Override
    public boolean isExpanded() {
        // Cells not backed by an AObjOcc are never expanded, and setExpanded ignores them.
        return (getOcc() instanceof AObjOcc) && ((AObjOcc)getOcc()).isExpanded();
    } 

    @Override
    public void setExpanded(boolean expanded) {
        if (getOcc() instanceof AObjOcc)
            ((AObjOcc)getOcc()).setExpanded(expanded);        
    }
    
    @SuppressWarnings("nls")
    @Override
    public String toString() {
        // Builds a cell for every child occurrence to count them.
        return isEmpty() == true ? "empty" : this.getOcc().getNameForPropertiesDialog(getMatrixModel().getLanguage()) + " - expanded: " + isExpanded() + 
                " - number of children: " + getChildren().size();        
    }
    
    @Override
    public void setColor(AGraphicsBrush brush) {
        if (isEmpty() == true)
            return;
        
        getOcc().setBrush(brush);
    }
    
    @Override
    public AGraphicsBrush getColor() {
        if (this.isEmpty() == true)
            return null;
        
        // A non-empty cell must be backed by an AObjOcc for this cast.
        return ((AObjOcc)getOcc()).getTrueBrush();
    }

    
    /* 
     * Copies color, size and expanded state from source to target.
     */
    public static void applyProperties(AMatrixHeaderCell source, AMatrixHeaderCell target) {
        // this is very important ... and assumes the internal implementation is correct!
        target.setColor(source.getColor());
        // Color and size are always copied. When the source is empty, a null color is passed on.
        // Expanded state is copied only when both cells are non-empty.
        target.setSize(source.getSize());
        
        if (target.isEmpty() == false && source.isEmpty() == false)
            target.setExpanded(source.isExpanded());
    }

    @Override
    public boolean hasAccess() {
        // Empty cells have no occurrence to ask, so they are treated as accessible.
        if (isEmpty() == true)
            return true; 
        return getOcc().hasAccess();
    }

    public String getTooltip() {
        return AToolTipManager.NULL_TOOLTIP;
    }
}
