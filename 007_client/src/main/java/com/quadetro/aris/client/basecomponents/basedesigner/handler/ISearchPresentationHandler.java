package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Collection;

/**
 * Interface für den Presentation-Search-Handler.
 *
 * Handler werden einer Presentation per Design-Handling zur Verfügung gestellt.
 * Die Handler werden in Weiser gegliedert. In diesem Fall in eine Document-Weite und Presentation Weite.
 * Handler welche auf eine Presentation wirken (root zeigt auch auf eine Presentation)
 * werden als Presentation Handler bezeichnet. Jene welche auf das Document wirken (root zeigt auf das designDoc)
 * nennt man Document Handler.
 */
public interface ISearchPresentationHandler<T> extends IDesignerPresentationHandler {

    /**
     *
     * @param searchObject Das Suchobjekt, über welches die Suche durchgeführt werden soll.
     * @return Container welches die Search-Ergebnisse nach Presentation getrennt enthält
     */
    public Collection<? extends ISearchResultMetaInfo<?>> getSearchResults(T searchObject);

    /**
     *
     * Soll ein Search-Ergebnis in der Presentation markiert werden, erfolgt der Übergabe über die Methode.
     *
     * @param searchResult zu highligtende Suchergebnis Instanz
     * @param searchObject das Suchobjekt welches die Suchkriterien vorgibt
     */
    public void highlightSearchResult(ISearchResultMetaInfo searchResult, T searchObject);

    /**
     *
     * Soll die aktuelle Findmarkierung des Search-Ergebnisse in der Presentation entfernt werden, erfolgt der Übergabe über die Methode.
     *
     * @param searchResult Suchergebnis Instanz, deren Markierung entfernt werden soll
     * @param searchObject das Suchobjekt welches die Suchkriterien vorgibt
     */
    public void unHighlightSearchResult(ISearchResultMetaInfo searchResult, T searchObject);

    public void dispose();

    public Presentation getPresentation();

    /**
     * Default search result: ties one result to the presentation it was found in and the handler
     * that found it. Equality and hash code use only presentation and result, not the handler.
     */
    public class DefaultSearchResultMetaInfo<T> implements ISearchResultMetaInfo<T>
    {
        private final Presentation m_presentation;
        private final ISearchPresentationHandler m_searchPresentationHandler;
        private final T m_searchResults;

        public DefaultSearchResultMetaInfo(Presentation presentation, ISearchPresentationHandler searchPresentationHandler, T searchResult)
        {
            // A null result or handler is rejected with IllegalArgumentException; equals and
            // hashCode rely on the result being non-null.
            if (searchResult == null)
                throw new IllegalArgumentException();

            if (searchPresentationHandler == null)
                throw new IllegalArgumentException();

            m_searchPresentationHandler = searchPresentationHandler;
            m_presentation = presentation;
            m_searchResults = searchResult;

        }
        @Override
        public ISearchPresentationHandler getSearchHandler() {
            return m_searchPresentationHandler;
        }

        public Presentation getPresentation() {
            return m_presentation;
        }

        @Override
        public T getSearchResult() {
            return m_searchResults;
        }

        @Override
        public Point getLocationForSearch()
        {
            if (getPresentation() == null)
            {
                Rectangle rect = m_searchPresentationHandler.getPresentation().getDesignerPane().getBounds();
                return new Point(rect.width, rect.height);
            }

            // Edges report the top-left corner of the bounding rectangle around all their points.
            if (getPresentation() instanceof EdgePresentation)
                return GeometryHelper.getBoundingRect(((EdgePresentation)getPresentation()).getPoints()).getLocation();

            // Nodes report the center of their bounding rectangle, e.g. x 10, y 20, width 100,
            // height 40 gives (60, 40).
            if (getPresentation() instanceof NodePresentation)
            {
                NodePresentation node = (NodePresentation)getPresentation();
                return new Point(GeometryHelper.getCenterPoint(node.getBoundingRect()));
            }

            // Any other presentation type has no search location and fails with an unchecked
            // exception.
            throw new RuntimeException("invalid presentationtype");
        }

        @Override
        public boolean equals(Object o)
        {
            if (this == o)
                return true;

            if (!(o instanceof DefaultSearchResultMetaInfo))
                return false;

            final DefaultSearchResultMetaInfo<?> that = (DefaultSearchResultMetaInfo<?>) o;
            // Two results match only when both presentation and result are equal.
            if (!this.m_presentation.equals(that.m_presentation))
                return false;

            return this.m_searchResults.equals(that.m_searchResults);
        }

        @Override
        public int hashCode()
        {
            // Combines as presentation hash * 31 + result hash, e.g. 7 and 3 give 220; int
            // overflow just wraps around.
            int hashCode = this.m_presentation.hashCode();
            hashCode *= 31;
            hashCode += this.m_searchResults.hashCode();
            return hashCode;
        }

    }

    /**
     * Result entry returned by getSearchResults and passed back to highlightSearchResult and
     * unHighlightSearchResult.
     */
    public interface ISearchResultMetaInfo<T>
    {
        public ISearchPresentationHandler getSearchHandler();

        public T getSearchResult();

        public Point getLocationForSearch();
    }
}
