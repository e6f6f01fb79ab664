/*
 * Message severities with numeric levels, from 10 for DEBUG up to 13 for ERROR, read through
 * getLevel.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.message;

public enum VocabularyExportMessageKind
{
	DEBUG(10), INFO(11), WARRNING(12), ERROR(13);

	private int mLevel = 0;

	private VocabularyExportMessageKind(int p_level) {
		this.mLevel = p_level;
	}

	public int getLevel() {
		return mLevel;
	}
};
