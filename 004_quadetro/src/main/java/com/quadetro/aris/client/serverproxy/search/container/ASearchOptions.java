package com.quadetro.aris.client.serverproxy.search.container;

public class ASearchOptions {

	/**
	 * All three flags start as false.
	 */
	public ASearchOptions() {
		// default: no search options set
	}

	/**
	 * Each setter touches only its own flag, so their order does not matter.
	 */
	public ASearchOptions(boolean recursive, boolean caseSensitive, boolean ignoreDelimiters) {
		setRecursive(recursive);
		setCaseSensitive(caseSensitive);
		setIgnoreDelimiters(ignoreDelimiters);
	}

	public void setCaseSensitive(boolean caseSensitive) {
		this.m_bCaseSensitive = caseSensitive;
	}

	public void setIgnoreDelimiters(boolean ignoreDelimiters) {
		this.m_bIgnoreDelimiters = ignoreDelimiters;		
	}

	public void setRecursive(boolean recursive) {
		this.m_bRecursive = recursive;		
	}

	public boolean ignoreDelimiters() {
		return m_bIgnoreDelimiters;
	}

	public boolean isCaseSensitive() {
		return m_bCaseSensitive;
	}

	public boolean isRecursive() {
		return m_bRecursive;
	}

	private boolean m_bRecursive;		// true: search also subgroups recursively
	private boolean m_bCaseSensitive; // true: consider case of strings
	private boolean m_bIgnoreDelimiters; // true: ignore delimiters in strings
}
