package com.quadetro.aris.server.bl.common.extsearch;

import com.quadetro.aris.common.datatypes.IOID;

/**
 * An interface to provide a language ID conversion from the term lid to the
 * language ID defined in the schema.
 */
public interface ILanguageCnv {

	/**
	 * This interface gets called to convert a term LID into the corresponding
	 * language ID.
	 * 
	 * @param termLID
	 *            the LID for the language term
	 */
	public IOID getLangugaeID(int termLID);

}
