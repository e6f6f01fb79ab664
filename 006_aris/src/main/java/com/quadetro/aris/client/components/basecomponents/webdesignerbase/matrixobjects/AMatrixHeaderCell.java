/*
 * Provides the behavior shared by empty and non-empty matrix header cells, with each subclass
 * supplying the backing occurrence through getOcc and the geometry methods. The header tree is not
 * stored here: parents and children are read from the occurrence's links and wrapped in new cells
 * through the matrix model on every call. As a result, equals and hashCode decide when two
 * wrappers stand for the same cell. Emptiness is derived from getDefinition being null, and the
 * color, expansion, access and toString logic branch on it.
 */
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

public abstract class AMatrixHeaderCell implements IMatrixHeaderCell {

    private final boolean m_isRowHeader;
    private final AMatrixModel m_matrix;

    AMatrixHeaderCell(final AMatrixModel matrix, final boolean isRowHeader) {
        m_isRowHeader = isRowHeader;
        m_matrix = matrix;
    }

    public abstract void swapRowColumnPosition();

    @Override
    public abstract int getIndex();

    public abstract void setIndex(int index);

    @Override
    public abstract int getSize();

    @Override
    public abstract void setSize(int size);

    /**
     * This is final so that every subclass is classified the same way: a cell is empty exactly
     * when it has no definition.
     */
    @Override
    public final boolean isEmpty() {
        return getDefinition() == null;
    }

    @Override
    public abstract IMatrixObjDef getDefinition();

    public abstract int getPosition();

    public abstract void setPosition(int position);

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
    public abstract String getNiceName();

    Locale getLocale() {
        return ((AMatrixModel)getMatrix()).getLocale();
    }

    @Override
    public void setName(final String name) {
        // A plain-string name is wrapped in a styled document and stored in the matrix model's
        // locale.
        setName(new AStyledDocument(name), getLocale());
    }

    @Override
    public abstract boolean isVirtual();

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public void setVisible(final boolean visible) {
        throw new UnsupportedOperationException();
    }

    public abstract void delete();

    public abstract boolean isDeleted();

    public abstract INodeId getNodeID();

    @Override
    public abstract boolean equals(Object obj);

    @Override
    public abstract int hashCode();

    public abstract IOcc createMacroObject();

    @Override
    public Icon getIcon() {
        return null;
    }

    @Override
    public int getSymbolNum() {
        return -1;
    }

    @Override
    public void setSymbolNum(final int symbolNum) {
        throw new UnsupportedOperationException();
    }

    protected abstract AHasUnion getOcc();

    /**
     * @return the parent, or null if there is no node associated with this cell or the node has no parent
     */
    @Override
    public IMatrixHeaderCell getParent() {
        if (getOcc() == null)
            return null;
        // The parent is looked up from the occurrence and wrapped in a new cell on each call, so
        // parents have to be compared with equals rather than identity.
        final AObjOcc parent = (AObjOcc) AUnionDrawer.getParent(getOcc());
        return parent == null ? null : createCell(parent);
    }

    @Override
    public void setParent(final IMatrixHeaderCell newParent) {
        // The cycle check runs before anything changes, so a rejected parent leaves the tree
        // untouched.
        checkParent((AMatrixHeaderCell) newParent);
        final AHasUnion node = getOcc();
        ADebug.Assert(node != null);
        if (newParent == null) {
            node.setParent(null);
            return;
        }
        final AHasUnion parent = ((AMatrixHeaderCell) newParent).getOcc();
        // Only an object occurrence can act as a parent, and the assertion expects one before the
        // cast.
        ADebug.Assert(parent instanceof AObjOcc);
        node.setParent((AObjOcc) parent);
    }

    private void checkParent(AMatrixHeaderCell toCheck) {
        if (toCheck == null)
            return;
        // Walks from the proposed parent up through its ancestors and throws if this cell appears
        // among them. For example, with A as parent of B, calling A.setParent(B) checks B, then A,
        // and throws.
        do {
            if (this.equals(toCheck))
                throw new IllegalArgumentException("a headercell cannot be its own parent!");
        } while ((toCheck = (AMatrixHeaderCell) toCheck.getParent()) != null);
    }

    private AMatrixHeaderCell createCell(final AHasUnion occ) {
        return getMatrixModel().createCell(occ, isRowHeader());
    }

    @Override
    public Collection<? extends IMatrixHeaderCell> getChildren() {
        return getChildren(false);
    }

    @Override
    public Collection<? extends IMatrixHeaderCell> getChildren(boolean checkVisibility) {
        if (!(getOcc() instanceof AObjOcc))
            return Collections.emptyList();
        // Only object occurrences have children; the empty list covers rectangles, missing
        // occurrences and childless nodes.
        final Collection<? extends IDesignerHasUnion> children = ((AObjOcc)getOcc()).getChildren();
        if (children == null || children.isEmpty()) {
            return Collections.emptyList();
        }
        final List<AMatrixHeaderCell> result = new ArrayList<AMatrixHeaderCell>(children.size());
        for (final IDesignerHasUnion child : children) {
            final AMatrixHeaderCell newChild = createCell((AHasUnion)child);
            // With checkVisibility set, children the user cannot access are left out, while empty
            // children always pass because hasAccess returns true for them.
            if (checkVisibility) {
                if (newChild.hasAccess()) {
                    result.add(newChild);
                }
            } else {
                result.add(newChild);
            }
        }
        // The matrix model decides the final order of the returned children.
        return getMatrixModel().sort(result);
    }

    @Override
    public boolean isExpanded() {
        return (getOcc() instanceof AObjOcc) && ((AObjOcc) getOcc()).isExpanded();
    }

    @Override
    public void setExpanded(final boolean expand) {
        if (getOcc() instanceof AObjOcc) {
            ((AObjOcc) getOcc()).setExpanded(expand);
        }
    }

    @Override
    public String toString() {
        if (isEmpty())
            return "empty";
        // getChildren builds and sorts new child cells here, so this string costs a tree lookup
        // each time it is produced.
        return getOcc().getNameForPropertiesDialog(getMatrixModel().getLanguage()) + " - expanded: " + isExpanded()
                + " - number of children: " + getChildren().size();
    }

    @Override
    public void setColor(final AGraphicsBrush brush) {
        // Empty cells ignore color changes and report null, which lets a content cell fall back to
        // the color of its other header.
        if (isEmpty())
            return;
        getOcc().setBrush(brush);
    }

    @Override
    public AGraphicsBrush getColor() {
        if (isEmpty())
            return null;
        // The cast to AObjOcc means that any non-empty cell has to be backed by an object
        // occurrence.
        return ((AObjOcc)getOcc()).getTrueBrush();
    }

    public static void applyProperties(final AMatrixHeaderCell source, final AMatrixHeaderCell target) {
        // Color and size are always copied, but expansion is copied only when both cells are
        // non-empty, because expansion state exists only on object occurrences.
        target.setColor(source.getColor());
        target.setSize(source.getSize());
        if (!(target.isEmpty() || source.isEmpty())) {
            target.setExpanded(source.isExpanded());
        }
    }

    public boolean hasAccess() {
        if (isEmpty()) {
            return true;
        }
        // Empty cells are always accessible, while all other cells defer to their occurrence.
        return getOcc().hasAccess();
    }

    /**
     * Header cells have no tooltip.
     *
     * @return always the null tooltip
     */
    public String getTooltip() {
        return AToolTipManager.NULL_TOOLTIP;
    }

}
