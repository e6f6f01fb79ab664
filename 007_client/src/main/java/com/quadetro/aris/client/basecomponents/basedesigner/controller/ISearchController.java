/*
 * Steps forward and backward through the results of a search and reports whether a search is
 * active and has results.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

public interface ISearchController extends IDesignerDocumentController {

	public Object getSearchObject();
	public void searchNext();
	public void searchPrevious();
	
	public boolean hasSearchResults();
	public boolean isSearchActive();
	/**
	 * Ends the current search.
	 */
	public void disposeSearch();

}
// ISearchController
