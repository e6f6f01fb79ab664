/*
 * Forwards search calls to an optional ISearchPresentationHandler and takes the search object from
 * a replaceable provider. Until setSearchObjectProvider is called, getSearchObject throws
 * UnsupportedOperationException. Until setSearchHandler is called, searches yield an empty set and
 * highlight calls do nothing. dispose first drops the provider, then disposes the search handler.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.ISearchDocumentHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ISearchPresentationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.util.Collection;
import java.util.Collections;

public class DefaultSearchDocumentHandler<T> implements ISearchDocumentHandler<T> {
	
	/**
	 * The default provider throws at the first getSearchObject call, so a missing provider shows
	 * up at once instead of as a null result.
	 */
	private ISearchObjectProvider<T> m_searchObjectProvider = new ISearchObjectProvider<T>() {
		public T getSearchObject() {
			throw new UnsupportedOperationException("no searchprovider set for this handler");
		}
	};
	
	private ISearchPresentationHandler<T> m_searchHandler;
	
	public Presentation getPresentation() {
		return null;
	}

	public T getSearchObject() {
		return m_searchObjectProvider.getSearchObject();
	}

	public void setSearchObjectProvider(ISearchObjectProvider<T> p_searchProvider) {
		m_searchObjectProvider = p_searchProvider;
	}

	public void setSearchHandler(ISearchPresentationHandler<T> p_searchHandler) {
		m_searchHandler = p_searchHandler;
	}

	public void disposeSearch() {
		// Any exception from the handler's dispose is printed and swallowed, so dispose still
		// completes; the handler reference itself stays set.
		try {
			if (m_searchHandler != null) {
				m_searchHandler.dispose();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void dispose() {
		this.m_searchObjectProvider = null;
		disposeSearch();
	}

	public Collection<? extends ISearchPresentationHandler.ISearchResultMetaInfo<?>> getSearchResults(T p_searchObject) {
		if (m_searchHandler != null) {
			return m_searchHandler.getSearchResults(p_searchObject);
		}
		
		// With no search handler, callers get an empty immutable set, never null.
		return Collections.emptySet();
	}

	public void highlightSearchResult(ISearchPresentationHandler.ISearchResultMetaInfo p_highlight, T p_searchObject) {
		if (m_searchHandler != null) {
			m_searchHandler.highlightSearchResult(p_highlight, p_searchObject);
		}
	}

	public void unHighlightSearchResult(ISearchPresentationHandler.ISearchResultMetaInfo p_highlight, T p_searchObject) {
		if (m_searchHandler != null) {
			m_searchHandler.unHighlightSearchResult(p_highlight, p_searchObject);
		}
	}
}
