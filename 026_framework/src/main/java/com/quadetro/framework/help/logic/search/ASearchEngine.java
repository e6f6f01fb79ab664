/*
 * JavaHelp search engine that exposes its base URL and its "data" parameter, and creates
 * ASearchQuery objects that search the jar index at that path.
 */
package com.quadetro.framework.help.logic.search;

import java.net.URL;
import java.util.Hashtable;

import javax.help.search.SearchEngine;
import javax.help.search.SearchQuery;

public class ASearchEngine extends SearchEngine {

	public ASearchEngine(URL url, Hashtable params) {
		super(url, params);
	}

	public URL getBaseForHS(){
		return base;
	}

	public String getData(){
		return (String) params.get("data");
	}

	public SearchQuery createQuery() throws IllegalStateException { 
		return new ASearchQuery(this);
	}

}
