/*
 * Steps through search hits in a designer document and highlights one hit at a time. Hits are
 * collected from every presentation that has a search handler and from the document's own search
 * handler. They are sorted top to bottom, then left to right, and walked forward or backward by a
 * cursor that remembers the current hit. The cursor is rebuilt lazily whenever the search object
 * changes or the search has been disposed. Disposal unhighlights the current hit and releases all
 * handler search state. Running past either end disposes the search and wraps around to the other
 * end, ignoring the selection.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISearchController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ISearchPresentationHandler.ISearchResultMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;

public class DefaultSearchController implements ISearchController
{
    /**
     * Source of the presentations, the selection, the pane and the search document handler; the
     * constructor guarantees it is not null.
     */
    private final DesignerDocument m_designerDocument;
    /**
     * True only between computeNewSearchIterator and the next disposeSearch; while it is false,
     * getSearchIterator rebuilds the cursor.
     */
    private boolean m_isSearchActive;
    private SearchIterator m_searchIterator;
    /**
     * Search object the current cursor was built for; searchObjectHasChanged compares it with the
     * live one to detect a new query.
     */
    private Object m_currentSearchObj;
    /**
     * Direction of the last successful step, or null before any step; disposeSearch does not reset
     * it.
     */
    private Boolean m_wasLastSearchNext = null;

    /**
     * Created on first use and added to the pane once; the null check in registerSearchKeyListener
     * keeps it from being added twice.
     */
    private KeyAdapter m_keyListener;
    /**
     * When true, a freshly built cursor starts at the single selected presentation; the
     * wrap-around paths clear it so the rebuilt cursor starts at an end instead.
     */
    private boolean m_considerSelection = true;

    public DefaultSearchController(DesignerDocument designerDocument)
    {
        m_isSearchActive = false;

        if (designerDocument == null)
        {
            throw new IllegalArgumentException("Parameter \"designerDocument\" darf nicht null sein.");
        }
        m_designerDocument = designerDocument;
    }

    public void searchNext()
    {
        registerSearchKeyListener();
        // Corrects the cursor when the direction changes. Example: with hits [A,B,C], after next
        // returned B, a previous would return B again. Calling previous once first makes the
        // following previous return A.
        reAdjustIterator(true);
        searchNextInternal();
    }

    private void registerSearchKeyListener()
    {
        if (m_keyListener == null)
        {
            m_keyListener = new KeyAdapter()
            {
                @Override
                public void keyPressed(KeyEvent e)
                {
                    // Escape ends the search, Enter steps forward and Shift+Enter steps back;
                    // Alt+Enter is ignored.
                    if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
                    {
                        disposeSearch();
                    }
                    if (e.getKeyCode() == KeyEvent.VK_ENTER)
                    {
                        if (e.isAltDown())
                            return;
                        if (e.isShiftDown())
                            searchPrevious();
                        else
                            searchNext();
                    }
                }
            };
            m_designerDocument.getDesignerPane().addKeyListener(m_keyListener);
        }
    }

    /**
     * Shows the next hit and unhighlights the current one, which is null on a fresh cursor.
     */
    private void searchNextInternal()
    {
        try
        {
            // getSearchIterator may build a new cursor here, for example after the query changed.
            if (getSearchIterator().hasNext())
            {
                m_wasLastSearchNext = true;
                updatePresentations(getSearchIterator().current(), getSearchIterator().next());
            }
            else
            {
                // At the end of the list the search is disposed, so the next getSearchIterator
                // builds a new cursor at the first hit. That recursion takes the first branch, so
                // it runs at most once, and not at all when there are no hits.
                disposeSearch();
                // The finally block restores the flag even if rebuilding throws, so later searches
                // honour the selection again.
                m_considerSelection = false;
                try
                {
                    if (getSearchIterator().hasNext())
                    {
                        searchNextInternal();
                    }
                }
                finally
                {
                    m_considerSelection = true;
                }
            }
        }
        catch (Exception e)
        {
            // Any failure is only printed, and the search is disposed so the next call starts
            // over.
            e.printStackTrace();
            disposeSearch();
        }

    }

    public void searchPrevious()
    {
        registerSearchKeyListener();
        reAdjustIterator(false);
        searchPreviousInternal();
    }

    /**
     * Backward counterpart of searchNextInternal; on wrap-around the rebuilt cursor is moved past
     * the last hit before stepping back.
     */
    private void searchPreviousInternal()
    {
        try
        {
            if (getSearchIterator().hasPrevious())
            {
                m_wasLastSearchNext = false;
                updatePresentations(getSearchIterator().current(), getSearchIterator().previous());
            }
            else
            {
                disposeSearch();
                m_considerSelection = false;
                try
                {
                    // setToLast leaves current() at the last hit, so the following previous()
                    // returns that same hit as both old and new.
                    getSearchIterator().setToLast();
                    if (getSearchIterator().hasPrevious())
                    {
                        searchPreviousInternal();
                    }
                }
                finally
                {
                    m_considerSelection = true;
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            disposeSearch();
        }
    }


    /**
     * Does nothing before the first step, after a query change or when inactive, because then
     * getSearchIterator builds a new cursor anyway.
     */
    private void reAdjustIterator(boolean forwardSearch)
    {
        if (m_wasLastSearchNext == null || searchObjectHasChanged() || !isSearchActive())
        {
            return;
        }
        if (forwardSearch)
        {
            if (!m_wasLastSearchNext && getSearchIterator().hasNext())
                getSearchIterator().next();
        }
        else
        {
            if (m_wasLastSearchNext && getSearchIterator().hasPrevious())
                getSearchIterator().previous();
        }
    }

    public boolean isSearchActive()
    {
        return m_isSearchActive;
    }

    /**
     * Throws IllegalStateException unless a cursor has been built and not disposed since.
     */
    public boolean hasSearchResults()
    {
        if( !isSearchActive() )
        {
            throw new IllegalStateException();
        }
        return !m_searchIterator.isEmpty();
    }

    /**
     * Each phase has its own try, so a failing handler does not stop the later phases; the finally
     * block always clears the active flag and the cursor.
     */
    public void disposeSearch()
    {
        try
        {
            if (m_searchIterator!=null && m_searchIterator.current() != null)
            {
                unhighlightPresentation(m_searchIterator.current());
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            disposePresentations();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            m_isSearchActive = false;

            if (m_searchIterator != null)
            {
                m_searchIterator.dispose();
                m_searchIterator = null;
            }
        }

        try
        {
            m_designerDocument.getSearchDocumentHandler().disposeSearch();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Returns the cached cursor only while active and the query is unchanged, so the first call
     * after disposeSearch always rebuilds.
     */
    private synchronized SearchIterator getSearchIterator()
    {
        if (!searchObjectHasChanged() && isSearchActive())
        {
            return m_searchIterator;
        }
        return computeNewSearchIterator();
    }

    /**
     * disposeSearch must run first, because it clears the active flag and nulls the cursor that
     * the following lines set again.
     */
    protected SearchIterator computeNewSearchIterator()
    {
        disposeSearch();
        m_searchIterator = computeSearchIterator();
        m_currentSearchObj = getSearchObject();
        m_isSearchActive = true;

        return m_searchIterator;
    }

    protected final boolean searchObjectHasChanged()
    {
        return !AUtilsHelper.safeEquals(getSearchObject(), m_currentSearchObj);
    }

    /**
     * oldMetaInfo is null on the first step of a cursor, so only the new hit is highlighted.
     */
    protected void updatePresentations(ISearchResultMetaInfo oldMetaInfo, ISearchResultMetaInfo newMetaInfo)
    {
        if (oldMetaInfo != null)
            this.unhighlightPresentation(oldMetaInfo);
        this.highlighPresentation(newMetaInfo);
    }

    /**
     * A hit on a deleted presentation is skipped by stepping again in the last direction, forward
     * when none is recorded yet. This happens only while the search is active. Otherwise the
     * presentation, if there is one, is scrolled into view before the handler highlights the hit.
     */
    protected void highlighPresentation(ISearchResultMetaInfo metaInfo)
    {
        if (this.isInvalidPresentation(metaInfo))
        {
            //presentation was deleted, continue searching in the last direction

            if(isSearchActive() )
            {
                if (m_wasLastSearchNext != null && !m_wasLastSearchNext )
                    searchPrevious();
                else
                    searchNext();
            }
            return;
        }
        if( this.getPresentation(metaInfo) != null )
            this.showPresentation(this.getPresentation(metaInfo));
        metaInfo.getSearchHandler().highlightSearchResult(metaInfo, getSearchObject());
    }

    protected void unhighlightPresentation(ISearchResultMetaInfo metaInfo)
    {
        // Hits on deleted presentations are not unhighlighted.
        if (this.isInvalidPresentation(metaInfo))
        {
            return;
        }
        metaInfo.getSearchHandler().unHighlightSearchResult(metaInfo, getSearchObject());
    }

    /**
     * A handler without a presentation counts as valid, so document-level hits are never skipped.
     */
    private boolean isInvalidPresentation(ISearchResultMetaInfo metaInfo)
    {
        return getPresentation(metaInfo) != null && getPresentation(metaInfo).isDeleted();
    }

    private Presentation getPresentation(ISearchResultMetaInfo metaInfo)
    {
        return metaInfo.getSearchHandler().getPresentation();
    }

    protected void showPresentation(Presentation pres)
    {
        getDesignerPane().showPresentations(new Presentation[]{pres}, false, true);
    }

    public static Point getLocationForSearch(ISearchResultMetaInfo info)
    {
        return info.getLocationForSearch();
    }

    protected DesignerPane getDesignerPane()
    {
        return m_designerDocument.getDesignerComponent().getDesignerPane();
    }

    protected void clearSelection()
    {
        m_designerDocument.getSelectionController().setSelection(new Presentation[0]);
    }

    /**
     * Calls dispose on the search handler of each presentation that has one; a failure is printed
     * and the loop continues with the rest.
     */
    private void disposePresentations()
    {
        //work on a copy, filterForSearch removes entries
        List<Presentation> allPresentations = new ArrayList<Presentation>(m_designerDocument.getPresentationController().getAllPresentationsUnSorted());
        filterForSearch(allPresentations.listIterator());

        for (Presentation presentation : allPresentations)
        {
            try
            {
                presentation.getSearchHandler().dispose();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes presentations without a search handler; the iterator must support remove, otherwise
     * IllegalArgumentException is thrown.
     */
    protected void filterForSearch(ListIterator<Presentation> iterator)
    {
        while (iterator.hasNext())
        {
            Presentation pres = iterator.next();
            if (pres.getSearchHandler() == null)
            {
                try
                {
                    iterator.remove();
                }
                catch (UnsupportedOperationException e)
                {
                    throw new IllegalArgumentException("iterator must support remove()");
                }
            }
        }
    }


    /**
     * Collects hits from each presentation with a handler, then from the document handler, and
     * sorts them with SearchComparator. Collections.sort is stable, so hits at the same point keep
     * this collection order.
     */
    protected SearchIterator computeSearchIterator()
    {
        //work on a copy, filterForSearch removes entries
        List<Presentation> allPresentations = new ArrayList<Presentation>(m_designerDocument.getPresentationController().getAllPresentationsUnSorted());
        filterForSearch(allPresentations.listIterator());

        List<ISearchResultMetaInfo> searchResults = new ArrayList<ISearchResultMetaInfo>(); 
        for (Presentation presentation : allPresentations)
        {
            addSearchResults(searchResults, presentation.getSearchHandler().getSearchResults(getSearchObject()));
        }
        addSearchResults(searchResults, m_designerDocument.getSearchDocumentHandler().getSearchResults(getSearchObject()));

        sortForSearch(searchResults);
        SearchIterator searchIterator = new SearchIterator(searchResults);

        if (m_considerSelection)
        {
            this.setIteratePointerToSelectedPresentation(searchIterator);
        }

        return searchIterator;
    }

    /**
     * The collection must not be null; empty ones are skipped.
     */
    private void addSearchResults(List<ISearchResultMetaInfo> allSearchResults, Collection<ISearchResultMetaInfo> searchResults)
    {
        if( searchResults.isEmpty() )
        {
            return;
        }

        allSearchResults.addAll(searchResults);
    }


    /**
     * Acts only when exactly one presentation with a search handler is selected. If that
     * presentation has hits, the cursor is left just before its first sorted hit. Otherwise it
     * stops before the first hit lying after the presentation's reference point. Example: hits at
     * (10,5), (40,5), (0,20) and a node centred at (20,5) leave (40,5) next. Without a match the
     * cursor returns to the first hit.
     */
    private void setIteratePointerToSelectedPresentation(SearchIterator it)
    {
        if (getDesignerPane().getDesignerDocument().getSelectionController().getSelectedPresentationsCount() != 1)
        {
            return;
        }
        Presentation pres = getDesignerPane().getDesignerDocument().getSelectionController().getSelectedPresentations()[0];
        if (pres.getSearchHandler() == null)
        {
            return;
        }

        List<ISearchResultMetaInfo> searchResultsForPres =
            new ArrayList<ISearchResultMetaInfo>(pres.getSearchHandler().getSearchResults(getSearchObject()));
        if (searchResultsForPres.isEmpty())
        {
            while (it.hasNext())
            {
                ISearchResultMetaInfo metaInfoNext = it.next();
                if (compare(metaInfoNext, pres) > 0)
                {
                    // Stepping back once makes the following next() return this hit.
                    it.previous();
                    return;
                }
            }
        }
        else
        {
            sortForSearch(searchResultsForPres);
            while (it.hasNext())
            {
                ISearchResultMetaInfo e = it.next();
                if (e.equals(searchResultsForPres.get(0)))
                {
                    it.previous();
                    return;
                }
            }
        }
        it.setToFirst();
    }


    /**
     * @return the ordering of {@link SearchComparator#comparePointsForSearch(Point, Point)}
     */
    private int compare(ISearchResultMetaInfo o1, Presentation o2)
    {
        Point p2 = null;
        if (o2 instanceof NodePresentation)
        {
            NodePresentation node2 = (NodePresentation) o2;
            p2 = new Point(GeometryHelper.getCenterPoint(node2.getBoundingRect()));
        }
        if (o2 instanceof EdgePresentation)
        {
            EdgePresentation edge2 = (EdgePresentation) o2;
            p2 = GeometryHelper.getBoundingRect(edge2.getPoints()).getLocation();
        }

        ADebug.Assert(p2 != null);

        return SearchComparator.comparePointsForSearch(o1.getLocationForSearch(), p2);
    }

    /**
     * Failures are printed and yield null; a null query is then compared like any other value by
     * searchObjectHasChanged.
     */
    public final Object getSearchObject()
    {
        try
        {
            return m_designerDocument.getSearchDocumentHandler().getSearchObject();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Overridable ordering hook, used for the full hit list and for the selected presentation's
     * own hits.
     */
    protected void sortForSearch(List<ISearchResultMetaInfo> searchResultsForPres)
    {
        Collections.sort(searchResultsForPres, new SearchComparator());
    }


    /**
     * Wraps a ListIterator and remembers the element last returned in either direction as current.
     * current stays null until the first step and is not reset by setToFirst.
     */
    private static class SearchIterator
    {
        private ListIterator<ISearchResultMetaInfo> m_presToSearchResultIterator;
        private List<ISearchResultMetaInfo> m_presToSearchList;
        ISearchResultMetaInfo m_current = null;

        public SearchIterator(List<ISearchResultMetaInfo> myPresToSearchList)
        {
            m_presToSearchList = myPresToSearchList;

            m_presToSearchResultIterator = myPresToSearchList.listIterator();
        }

        /**
         * Replaces the iterator so the next next() returns the first hit.
         */
        public void setToFirst()
        {
            m_presToSearchResultIterator = m_presToSearchList.listIterator();
        }

        /**
         * Walks forward to the end, leaving current at the last hit, or unchanged when the list is
         * empty.
         */
        public void setToLast()
        {
            while (this.hasNext())
            {
                this.next();
            }
        }

        public boolean hasNext()
        {
            return m_presToSearchResultIterator.hasNext();
        }

        public ISearchResultMetaInfo next()
        {
            m_current = m_presToSearchResultIterator.next();
            return current();
        }

        public boolean hasPrevious()
        {
            return m_presToSearchResultIterator.hasPrevious();
        }

        public ISearchResultMetaInfo previous()
        {
            m_current = m_presToSearchResultIterator.previous();
            return current();
        }

        public boolean isEmpty()
        {
            return m_presToSearchList.isEmpty();
        }

        public ISearchResultMetaInfo current()
        {
            return m_current;
        }

        /**
         * Clears the list passed in; computeSearchIterator always passes a freshly built list.
         * Afterwards the iterator methods cannot be used.
         */
        public void dispose()
        {
            m_presToSearchList.clear();
            m_presToSearchList = null;
            m_presToSearchResultIterator = null;
        }
    }

    /**
     * Orders hits in reading order: by y first, then by x. Example: (50,10) comes before (5,20),
     * and (5,20) comes before (30,20).
     */
    public static class SearchComparator implements Comparator<ISearchResultMetaInfo>
    {
        public int compare(ISearchResultMetaInfo o1, ISearchResultMetaInfo o2)
        {
            return comparePointsForSearch(getMinPoint(o1), getMinPoint(o2));
        }

        /**
         * The branches cover every pair of int coordinates, so the final return is not reached.
         */
        static int comparePointsForSearch(Point p1, Point p2)
        {
            if (p1.y < p2.y)
            {
                return -1;
            }
            if (p1.y == p2.y)
            {
                if (p1.x < p2.x)
                {
                    return -1;
                }
                if (p1.x == p2.x)
                {
                    return 0;
                }
                if (p1.x > p2.x)
                {
                    return 1;
                }
            }
            if (p1.y > p2.y)
            {
                return 1;
            }
            return -1;
        }

        /**
         * @param object a search result, must have a valid location for search
         * @return the location for search of the given result
         */
        private Point getMinPoint(ISearchResultMetaInfo object)
        {
            Point minPoint = object.getLocationForSearch();
            ADebug.Assert(minPoint != null, "presentations without searchHandler should be filtered out before");
            return minPoint;
        }
    }


}
