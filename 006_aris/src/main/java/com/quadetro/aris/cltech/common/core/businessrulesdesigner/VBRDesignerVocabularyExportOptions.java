/*
 * Serializable options value for a vocabulary export, carrying the languages to export as a VSOID
 * array.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBRDesignerVocabularyExportOptions implements Serializable, ICLObject {
	static final long serialVersionUID = 7803231164672603994L;
	public VSOID[]            mLanguages;

	/** Default Constructor **/
	public VBRDesignerVocabularyExportOptions() {

	}

	/** Constructor with Fields **/
	public VBRDesignerVocabularyExportOptions(VSOID[] pLanguages) {
		// Keeps the caller's array itself, not a copy, so later edits to it show here; the default
		// constructor leaves it null.
		mLanguages = pLanguages;
	}

	public String _getCLID() {
		return "IDL:businessrulesdesigner/VBRDesignerVocabularyExportOptions:1.0";
	}
}
