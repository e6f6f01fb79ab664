package com.quadetro.aris.server.bl.common.extsearch;

/**
 * An interface describing the flags which control the way a text is matched
 * against another text.
 * 
 */
public interface ITextFlags {

	/**
	 * This flags defines that an exact case sensitive comparison for retrieving
	 * the result set should be specified. The case sensitive matching can be
	 * combined with the WITH_WILDCARDS flag.
	 */
	public final static int MATCH_CASESENSITIVE = 0x01;

	/**
	 * This flags defines that the passed text contains wildcards. The
	 * wildcards can be combined with the MATCH_CASESENSITIVE flag for
	 * performing a case sensitive comparison.
	 */
	public final static int WITH_WILDCARDS = 0x02;

}
