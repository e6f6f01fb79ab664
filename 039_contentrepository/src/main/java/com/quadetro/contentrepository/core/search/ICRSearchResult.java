package com.quadetro.contentrepository.core.search;

public interface ICRSearchResult {

	ICRSearchResultIterator getResultIterator();
}
