/*
 * Keeps the selection of one matrix component, which may be a matrix pane, a row or column header,
 * or a corner. It stores the selection as a set of grid indexes and turns them into screen shapes
 * for painting and hit tests. The public calls change the index set, and validate then rebuilds
 * the shapes, pushes the last point onto a stack, repaints the old and new area and notifies the
 * component. Header entries hold -1 on the axis they do not cover. A static registry holds every
 * adapter, and a repaint that does not follow a whole-pane select-all clears the selection of all
 * the other adapters.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.controller;

import com.quadetro.aris.client.components.matrixmodeller.gui.ACorner;
import com.quadetro.aris.client.components.matrixmodeller.gui.ACustomComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.AHeader;
import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixPane;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.APair;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Stack;

public class ASelectionAdapter {

    /**
     * Points pushed by validate; removeSelection pops the top one once that point is no longer
     * inside the selection.
     */
    private Stack<Point> m_lastSelectedPoints = new Stack<Point>();
    /**
     * A HashSet, so adding the same cell twice keeps one entry through AIndexEntry.equals and
     * hashCode.
     */
    private Collection<AIndexEntry> m_selectedIndexes;
    /**
     * Shapes derived from m_selectedIndexes; getSelectionAreaInternal clears and refills this set
     * each time areas are read, and getSelectionBounds and repaint read it as last built.
     */
    private Collection<AShapeEntry> m_selectionShapes;
    private ACustomComponent m_component;
    private boolean m_isAllSelected;

    /**
     * init must run after m_component is assigned, because it calls clearSelectionCache on the
     * component.
     */
    public ASelectionAdapter(ACustomComponent component) {
        m_component = component;
        init();
        g_allSelectionAdapter.add(this);
    }

    /**
     * Without this call the adapter stays in the static registry, so it stays reachable and is
     * still cleared by other adapters.
     */
    public void destroy() {
        g_allSelectionAdapter.remove(this);
    }

    /**
     * Replaces the selection with the rectangle spanned by the two points; the bounds returned by
     * the helper are taken before clearing, so the deselected area is repainted too.
     */
    public void setSelectionArea(Point startPoint, Point currentPt) {
        Rectangle union = addSelectionArea(startPoint, currentPt, true);
        validate(currentPt, union);
    }

    /**
     * Clears without repainting, so each helper call returns the bounds of shapes as last built,
     * which init just emptied; with no pairs, lastPoint stays null and null is pushed as the last
     * point.
     */
    public void setSelectionAreas(Collection<APair<Point, Point>> pairs) {
        Rectangle union = new Rectangle(0, 0, 0, 0);
        Point lastPoint = null;
        clearSelection(false);
        for (APair<Point, Point> pair : pairs) {
            lastPoint = pair.getSecond();
            Rectangle rectangle = addSelectionArea(pair.getFirst(), pair.getSecond(), false);
            union.add(rectangle);
        }
        validate(lastPoint, union);
    }

    /**
     * Like setSelectionArea but keeps the cells already selected.
     */
    public void addSelectionArea(Point startPoint, Point currentPt) {
        Rectangle union = addSelectionArea(startPoint, currentPt, false);
        validate(currentPt, union);
    }

    public void removeSelection(Point point) {
        if (!selectionContains(point)) return;
        // Taken before any change so the repaint also covers the cell being removed.
        Rectangle union = getSelectionBounds();
        if (m_isAllSelected) {
            m_isAllSelected = false;
            // A selected-all matrix pane stores no cells, so the full range is added first; with
            // max indexes 2 and 3 that is 3 × 4 = 12 cells, leaving 11 after the removal.
            if (m_component instanceof AMatrixPane) {
                addIndex(new int[]{0, 0, m_component.getMaxIndexX(), m_component.getMaxIndexY()});
            }
        }
        if (m_component instanceof AMatrixPane) {
            int[] indexes = ((AMatrixPane) m_component).getIndexes(point, point);
            // For the matrix pane, as for the header, this check runs after the removal.
            removeIndex(indexes);
            Point last = getLastSelectedPoint();
            if (last != null && !selectionContains(last)) {
                popLastSelectedPoint();
            }
        }
        if (m_component instanceof AHeader) {
            AHeader header = (AHeader) m_component;
            Collection<Integer> indexes = header.getIndexes(point, point, true);
            removeIndex(indexes, header.isRowHeader());
            Point last = getLastSelectedPoint();
            if (last != null && !selectionContains(last)) {
                popLastSelectedPoint();
            }
        }
        // The corner tests whether the last point lies in the area being removed, so its check
        // runs before the removal.
        if (m_component instanceof ACorner) {
            int[] indexes = ((ACorner) m_component).getIndex(point);
            Point last = getLastSelectedPoint();
            if (last != null && m_component.getAreaFrom(indexes).contains(last)) {
                popLastSelectedPoint();
            }
            removeIndex(indexes);
        }
        // Rebuilds m_selectionShapes from the reduced index set before repaint reads it.
        updateSelection(getSelectionAreas());
        if (!m_component.hasFocus()) {
            m_component.requestFocus();
        }
        repaint(union);
        m_component.selectionChanged();
    }

    /**
     * checks, if there are holes in selection area
     */
    public boolean isSelectionSplitted() {
        if (isSelectedAll()) return false;

        // Cells are sorted by y, then x; each must be the next cell in the same row or sit one row
        // lower in the first cell's column. For (0,0),(1,0),(0,1),(1,1) every step passes, giving
        // false; for (0,0),(2,0) the second step fails, giving true.
        List<AIndexEntry> sortedIndexes = getSelectedIndexesSorted();
        Iterator<AIndexEntry> iter = sortedIndexes.iterator();
        if(!iter.hasNext()) return false;
        AIndexEntry lastIndex = iter.next();

        int lastX = lastIndex.m_x, lastY = lastIndex.m_y;
        while (iter.hasNext()) {
            AIndexEntry entry = iter.next();
            boolean horizonalChaining = lastX + 1 == entry.m_x && entry.m_y == lastY;
            boolean verticalChaining = entry.m_x == lastIndex.m_x && entry.m_y == lastY + 1;
            if (!horizonalChaining && !verticalChaining) return true;
            lastX = entry.m_x;
            lastY = entry.m_y;
        }
        return false;
    }

    private List<AIndexEntry> getSelectedIndexesSorted() {
        List<AIndexEntry> sortedIndexes = new ArrayList<AIndexEntry>(m_selectedIndexes);
        Collections.sort(sortedIndexes);
        return sortedIndexes;
    }



    /**
     * When everything is selected, a point within the component's limits returns true without
     * building shapes; otherwise getSelectionAreas rebuilds m_selectionShapes as a side effect.
     */
    public boolean selectionContains(Point point) {
        if (isSelectedAll() && componentContains(point)) return true;
        Collection<Shape> selectionAreas = getSelectionAreas();
        for (Shape area : selectionAreas) {
            if (area.contains(point)) {
                return true;
            }
        }
        return false;
    }

    private boolean componentContains(Point point) {
        return m_component.getMaxSizeX() >= point.x && m_component.getMaxSizeY() >= point.y;
    }

    /**
     * Shapes must be rebuilt before repaint, which reads m_selectionShapes; selectionChanged comes
     * last so the component sees the finished state.
     */
    private void validate(Point lastPt, Rectangle union) {
        updateSelection(getSelectionAreas());
        if (!m_component.hasFocus()) m_component.requestFocus();
        setLastSelectedPoint(lastPt);
        repaint(union);
        m_component.selectionChanged();
    }

    /**
     * Normalises the corners whatever the drag direction: start (50,10) and current (20,40) give
     * p0 (20,10) and p1 (50,40). It returns the bounds from before the change, not the new area.
     */
    private Rectangle addSelectionArea(Point start, Point current, boolean clear) {
        Point p0 = new Point(Math.min(start.x, current.x), Math.min(start.y, current.y));
        Point p1 = new Point(Math.max(start.x, current.x), Math.max(start.y, current.y));
        Rectangle oldSelectionBounds = getSelectionBounds();
        if (clear) clearSelection(false);
        if (m_component instanceof AMatrixPane) {
            AMatrixPane matrixPane = (AMatrixPane) m_component;
            int[] indexes = matrixPane.getIndexes(p0, p1);
            addIndex(indexes);
        }
        if (m_component instanceof AHeader) {
            AHeader header = (AHeader) m_component;
            Collection<Integer> indexes = header.getIndexes(p0, p1, true);
            addIndex(indexes, header.isRowHeader());
        }
        if (m_component instanceof ACorner) {
        }
        return oldSelectionBounds;
    }

    /**
     * Skips null areas; the HashSet drops a shape already present by AShapeEntry.equals.
     */
    private void updateSelection(Collection<Shape> areas) {
        for (Shape area : areas) {
            if (area != null) m_selectionShapes.add(new AShapeEntry(area));
        }
    }

    /**
     * init first drops any earlier cells, shapes and points.
     */
    public void selectAll() {
        init();
        m_isAllSelected = true;
        if (m_component instanceof AHeader) {
            AHeader header = (AHeader) m_component;
            int maxIndexX = header.getMaxIndexX(), maxIndexY = header.getMaxIndexY();
            ADebug.SoftAssert(maxIndexX == -1 || maxIndexY == -1);
            // A header spans one axis, so the other max index is -1; a row header with maxX -1 and
            // maxY 9 gives rows 0 to 9.
            int maxIndex = Math.max(maxIndexX, maxIndexY);
            // maxIndex is inclusive, and only indexes the header grants access to are added. A
            // matrix pane stores no indexes; the flag alone marks it.
            for(int i = 0; i <= maxIndex; i++){
                if(header.hasAccess(i)){
                    if (header.isRowHeader()) {
                        m_selectedIndexes.add(new AIndexEntry(-1, i));
                    } else {
                        m_selectedIndexes.add(new AIndexEntry(i, -1));
                    }
                }
            }
            updateSelection(getSelectionAreas());
        }
        // With null bounds, repaint covers the whole component for a matrix pane and otherwise the
        // union of the header's rebuilt shapes.
        repaint(null);
    }

    /**
     * The array is {x0, y0, x1, y1} with both ends inclusive; {1,2,2,3} adds the four cells (1,2),
     * (1,3), (2,2) and (2,3).
     */
    private void addIndex(int[] indexes) {
        for (int x = indexes[0]; x <= indexes[2]; x++) {
            for (int y = indexes[1]; y <= indexes[3]; y++) {
                m_selectedIndexes.add(new AIndexEntry(x, y));
            }
        }
    }

    /**
     * Each header index becomes (-1, i) for a row header or (i, -1) for a column header, matching
     * what selectAll stores.
     */
    private void addIndex(Collection<Integer> indexes, boolean isRowHeader) {
        for (Integer index : indexes) {
            if (isRowHeader) {
                m_selectedIndexes.add(new AIndexEntry(-1, index));
            } else {
                m_selectedIndexes.add(new AIndexEntry(index, -1));
            }
        }
    }

    /**
     * Removal matches by value through AIndexEntry.equals and hashCode, so cells that are not
     * selected are ignored.
     */
    private void removeIndex(int[] indexes) {
        for (int x = indexes[0]; x <= indexes[2]; x++) {
            for (int y = indexes[1]; y <= indexes[3]; y++) {
                m_selectedIndexes.remove(new AIndexEntry(x, y));
            }
        }
    }

    private void removeIndex(Collection<Integer> indexes, boolean isRowHeader) {
        for (Integer index : indexes) {
            if (isRowHeader) {
                m_selectedIndexes.remove(new AIndexEntry(-1, index));
            } else {
                m_selectedIndexes.remove(new AIndexEntry(index, -1));
            }
        }
    }

    /**
     * A selected-all matrix pane repaints whole and returns before other adapters are cleared.
     * Otherwise the given old bounds are grown in place by each shape's rescaled bounds, which
     * changes the caller's rectangle.
     */
    private void repaint(Rectangle bounds) {
        if (isSelectAllinternal()) {
            m_component.repaint();
            return;
        } else {
            Iterator<AShapeEntry> iter = m_selectionShapes.iterator();
            Rectangle r = bounds;
            // Without given bounds, the first shape's rescaled bounds start the area. The
            // remaining shapes are rescaled before being added.
            if (r == null) {
                if (iter.hasNext()) {
                    r = m_component.rescale((iter.next()).m_shape.getBounds());
                } else {
                    r = new Rectangle(0, 0, 0, 0);
                }
            }
            while (iter.hasNext()) {
                Shape area = (iter.next()).m_shape;
                r.add(m_component.rescale(area.getBounds()));
            }
            m_component.repaint(r.getBounds());

        }
        clearSelectionOfOtherAdapters();
    }

    /**
     * Each other adapter repaints its old area and resets all of its state.
     */
    public void clearSelectionOfOtherAdapters() {
        Iterator<ASelectionAdapter> iter = g_allSelectionAdapter.iterator();
        while (iter.hasNext()) {
            ASelectionAdapter adapter = iter.next();
            if (adapter != this) {
                adapter.clearSelection();
            }
        }
    }

    public void clearSelection() {
        clearSelection(true);
    }

    /**
     * Bounds are read before init because init empties the shape set; callers pass false when they
     * repaint the area themselves afterwards.
     */
    private void clearSelection(boolean doRepaint) {
        if(doRepaint) {
            Shape bounds = getSelectionBounds();
            if (bounds != null) m_component.repaint(bounds.getBounds());
            else m_component.repaint();
        }
        init();
    }

    /**
     * Replaces every collection and the stack instead of clearing them, resets the flag and drops
     * the component's selection cache.
     */
    private void init() {
        m_selectedIndexes = new HashSet<AIndexEntry>();
        m_selectionShapes = new HashSet<AShapeEntry>();
        m_isAllSelected = false;
        m_lastSelectedPoints = new Stack<Point>();
        m_component.clearSelectionCache();
    }

    /**
     * Returns the shapes in the order top to bottom, then left to right; calling it also rebuilds
     * m_selectionShapes.
     */
    public Collection<Shape> getSelectionAreas() {
        Collection<AShapeEntry> entryList = getSelectionAreaInternalSorted();
        Collection<Shape> result = new ArrayList<Shape>(entryList.size());
        for (AShapeEntry selectionEntry : entryList) {
            result.add(selectionEntry.m_shape);
        }
        return result;
    }

    private Collection<AShapeEntry> getSelectionAreaInternalSorted() {
        List<AShapeEntry> sortedSelection = new ArrayList<AShapeEntry>(getSelectionAreaInternal());
        Collections.sort(sortedSelection);
        return sortedSelection;
    }

    /**
     * For a selected-all matrix pane, one shape covers cells 0 to max and m_selectionShapes is
     * left empty until updateSelection refills it. Otherwise each cell gives one shape, and the
     * field itself is returned, which the sorted variant copies.
     */
    private Collection<AShapeEntry> getSelectionAreaInternal() {
        if (isSelectAllinternal()) {
            m_selectionShapes.clear();
            int x = m_component.getMaxIndexX();
            int y = m_component.getMaxIndexY();
            final Shape area = m_component.getAreaFrom(new int[]{0, 0, x, y});
            Collection<AShapeEntry> entry = new HashSet<AShapeEntry>() {{
                add(new AShapeEntry(area));
            }};
            return entry;
        } else {
            m_selectionShapes.clear();
            for (AIndexEntry selectionEntry : m_selectedIndexes) {
                Shape area = m_component.getAreaFrom(new int[]{selectionEntry.m_x, selectionEntry.m_y, selectionEntry.m_x, selectionEntry.m_y});
                if (area != null) m_selectionShapes.add(new AShapeEntry(area));
            }
            return m_selectionShapes;
        }
    }

    /**
     * The flag only takes effect for a matrix pane; a header's select-all stores real indexes
     * instead.
     */
    private boolean isSelectAllinternal() {
        return m_isAllSelected && m_component instanceof AMatrixPane;
    }

    /**
     * Joins the unscaled bounds of the last built shapes and rescales the union once; an empty set
     * gives (0,0,0,0), which is not rescaled.
     */
    public Rectangle getSelectionBounds() {
        if (isSelectAllinternal()) return m_component.getBounds();
        Iterator<AShapeEntry> iter = m_selectionShapes.iterator();
        Rectangle result = null;
        if (iter.hasNext()) {
            AShapeEntry selectionEntry = iter.next();
            result = selectionEntry.m_shape.getBounds();
        }
        while (iter.hasNext()) {
            assert result != null;
            AShapeEntry selectionEntry = iter.next();
            result.add(selectionEntry.m_shape.getBounds());
        }
        if (result == null) return new Rectangle(0, 0, 0, 0);
        return m_component.rescale(result);
    }

    public boolean isSelectedAll() {
        return m_isAllSelected;
    }

    /**
     * A selected-all header counts through its stored indexes.
     */
    public boolean isSelected() {
        return isSelectAllinternal() || !m_selectedIndexes.isEmpty();
    }

    public Shape getStartOfSelection() {
        AShapeEntry selectionEntry = getStartOfSelectionInternal();
        if (selectionEntry == null) return null;
        return selectionEntry.m_shape;
    }

    public Point getLastSelectedPoint() {
        if (m_lastSelectedPoints.isEmpty()) return null;
        return m_lastSelectedPoints.peek();
    }

    private Point popLastSelectedPoint() {
        if (m_lastSelectedPoints.isEmpty()) return null;
        return m_lastSelectedPoints.pop();
    }

    /**
     * Stack.push accepts null, so validate with a null point makes getLastSelectedPoint return
     * null.
     */
    private void setLastSelectedPoint(Point lastSelectedPoint) {
        m_lastSelectedPoints.push(lastSelectedPoint);
    }

    /**
     * The result is the first entry sorted top to bottom, then left to right.
     */
    private AShapeEntry getStartOfSelectionInternal() {
        Collection<AShapeEntry> selectionShapes = getSelectionAreaInternalSorted();
        if (selectionShapes == null || selectionShapes.isEmpty()) return null;
        return selectionShapes.iterator().next();
    }

    /**
     * The last shape in the same top-to-bottom, left-to-right order, or null when nothing is
     * selected.
     */
    public Shape getEndOfSelection() {
        AShapeEntry selectionEntry = getEndOfSelectionInternal();
        if (selectionEntry == null) return null;
        return selectionEntry.m_shape;
    }

    /**
     * One grid cell, compared by value for the HashSet and ordered row by row for sorting.
     */
    private static class AIndexEntry implements Comparable {
        int m_x;
        int m_y;

        public AIndexEntry(int x, int y) {
            m_x = x;
            m_y = y;
        }

        public int compareTo(Object o) {
            AIndexEntry entry = (AIndexEntry) o;
            // The ints are boxed into Integer so that Integer.compareTo does the comparison.
            Comparable thisX = m_x, thisY = m_y;
            Comparable objectX = entry.m_x, objectY = entry.m_y;
            int result = thisY.compareTo(objectY);
            if (result == 0) {
                result = thisX.compareTo(objectX);
            }
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;

            AIndexEntry that = (AIndexEntry) obj;

            return m_x == that.m_x && m_y == that.m_y;
        }

        @Override
        public int hashCode() {
            // Collisions are allowed: (0,29) and (1,0) both hash to 29, and equals tells them
            // apart.
            return 29 * m_x + m_y;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder(10);
            builder.append("x: ").append(m_x).append(" y: ").append(m_y);
            return builder.toString();
        }
    }

    /**
     * Walks the whole sorted list to reach its final entry.
     */
    private AShapeEntry getEndOfSelectionInternal() {
        Collection<AShapeEntry> selectionShapes = getSelectionAreaInternalSorted();
        if (selectionShapes == null || selectionShapes.isEmpty()) return null;
        Iterator<AShapeEntry> iter = selectionShapes.iterator();
        AShapeEntry lastShape = null;
        while (iter.hasNext()) {
            lastShape = iter.next();
        }
        return lastShape;
    }

    /**
     * Shared by every instance; the constructor adds the adapter and destroy removes it.
     */
    private static Set<ASelectionAdapter> g_allSelectionAdapter = new HashSet<ASelectionAdapter>();

    /**
     * Wraps one shape; equality uses Shape.equals, while ordering uses only the top-left corner of
     * its bounds.
     */
    private static class AShapeEntry implements Comparable {
        Shape m_shape;

        public AShapeEntry(Shape shape) {
            ADebug.Assert(shape != null);
            m_shape = shape;
        }

        /**
         * Two unequal shapes with the same top-left corner compare as 0 here, so sorting leaves
         * their order unspecified.
         */
        public int compareTo(Object o) {
            AShapeEntry that = (AShapeEntry) o;
            Comparable thisX = m_shape.getBounds().x, thisY = m_shape.getBounds().y;
            Comparable thatX = that.m_shape.getBounds().x, thatY = that.m_shape.getBounds().y;
            int result = thisY.compareTo(thatY);
            if (result == 0) {
                result = thisX.compareTo(thatX);
            }
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;

            AShapeEntry that = (AShapeEntry) obj;

            return m_shape.equals(that.m_shape);
        }

        @Override
        public int hashCode() {
            return m_shape.hashCode();
        }
    }

}
