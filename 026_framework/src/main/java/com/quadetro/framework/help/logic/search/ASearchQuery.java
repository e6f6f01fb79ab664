/*
 * Runs a JavaHelp search on a background thread. start records the query under the interface
 * locale, ignoring the passed locale. run fetches the cached Lucene helper for the engine's base
 * URL and data path, reports items only when some were found, and always signals that the search
 * finished.
 */
package com.quadetro.framework.help.logic.search;

import com.quadetro.framework.resource.ALocale;

import java.util.Locale;
import java.util.Vector;

import javax.help.search.SearchEngine;
import javax.help.search.SearchQuery;

public class ASearchQuery extends SearchQuery implements Runnable {

	private ASearchEngine se;
	private Thread thread;

	public ASearchQuery(SearchEngine engine) {
		super(engine);
		se = (ASearchEngine)engine;
	}

	public boolean isActive() {
		if(thread == null) {
			return false;
		}
		return thread.isAlive();
	}

	public void start(String sp, Locale locale) throws IllegalArgumentException, IllegalStateException {
		if (isActive()) {
			// Only one search may run per query object at a time.
			throw new IllegalStateException();
		}
		super.start(sp, ALocale.getInterfaceLocale(null));
		thread = new Thread(this);
		thread.start();
	}

	public void run(){
		ALuceneHelper helper = ALuceneHelper.getInstance(se.getBaseForHS(), l.getLanguage(), se.getData());
		
		Vector vec = helper == null ? null : helper.getResults(searchparams,l.getLanguage());
		if (vec!=null&&vec.size()>0){
			fireItemsFound(true,vec);
		}
		fireSearchFinished();
	}	
}
