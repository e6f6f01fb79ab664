/*
 * Keeps one counter object per imported content kind (languages, groups, object and connection
 * definitions, models, users, prefixes and more) and writes them to a merge log. Callers fetch a
 * counter through its getter and update it; because each getter returns the same instance that log
 * later reads, those counts appear in the summary. log writes a header and then, for each kind in
 * a fixed order, only the inserted, updated and skipped numbers that are above zero.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm;

import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistics;
import com.quadetro.aris.server.bl.logic.merge.merge.logging.ILogFile;
import com.quadetro.utils.container.AIntegerFactory;

/**
 * Collects information during import about what has been imported
 * 
 *
 */
public final class AStatistics implements IStatistics{
	
	private AStatistic m_groupStatistic;
	private AStatistic m_objDefStatistic;
	private AStatistic m_modelStatistic;
	private AStatistic m_cxnDefStatistic;
	private AStatistic m_relationDefStatistic;
	private AStatistic m_userStatistic;
	private AStatistic m_userGroupStatistic;
	private AStatistic m_fontStatistic;
	/**
	 * The language counter is the only one created at its declaration; the constructor creates the
	 * other fifteen, so every getter returns a non-null object from the moment the instance
	 * exists.
	 */
	private AStatistic m_languageStatistic = new AStatistic();
	private AStatistic m_comDefStatistic;
	private AStatistic m_textDefStatistic;
	private AStatistic m_prefixStatistic;
	private AStatistic m_assignmentStatistic;
	private AStatistic m_businessCaseStatistic;
	private AStatistic m_objDefVariantStatistic;
	private AStatistic m_modelVariantStatistic;
	
	

	public AStatistics(){
		super();
		m_groupStatistic = new AStatistic();
		m_objDefStatistic = new AStatistic();
		m_cxnDefStatistic = new AStatistic();
		m_relationDefStatistic = new AStatistic();
		m_fontStatistic = new AStatistic();
		m_modelStatistic = new AStatistic();
		m_comDefStatistic = new AStatistic();
		m_textDefStatistic = new AStatistic();
		m_userStatistic = new AStatistic();
		m_userGroupStatistic = new AStatistic();
		m_prefixStatistic = new AStatistic();
		m_assignmentStatistic = new AStatistic();
		m_businessCaseStatistic = new AStatistic();
		m_objDefVariantStatistic = new AStatistic();
		m_modelVariantStatistic = new AStatistic();
	}
	
	/**
	 * @see IStatistics#log(ILogFile)
	 */
	public void log(ILogFile logFile){
		// The header is framed by blank lines and a separator; the kinds then follow in a fixed
		// order that differs from the field order, with languages first and prefixes last.
		logFile.addEmptyLine();
		logFile.addLineSeparator();
		logFile.addEmptyLine();
		logFile.writeInformation("ID_LOG_STATISTIC.STR");
		logFile.addEmptyLine();
		log(logFile, m_languageStatistic, "LANGUAGE");
		log(logFile, m_groupStatistic, "GROUP");
		log(logFile, m_objDefStatistic, "OBJDEF");
		log(logFile, m_cxnDefStatistic, "CXNDEF");
		log(logFile, m_relationDefStatistic, "RELATIONDEF");
		log(logFile, m_fontStatistic, "FONTSTYLESHEET");
		log(logFile, m_modelStatistic, "MODEL");
		log(logFile, m_comDefStatistic, "COMDEF");
		log(logFile, m_textDefStatistic, "TEXTDEF");
		log(logFile, m_userStatistic, "USER");
		log(logFile, m_userGroupStatistic, "USERGROUP");
		log(logFile, m_assignmentStatistic, "ASSIGNMENT");
		log(logFile, m_businessCaseStatistic, "BUSINESSCASE");
		log(logFile, m_objDefVariantStatistic, "OBJDEFVARIANT");
		log(logFile, m_modelVariantStatistic, "MODELVARIANT");		
		log(logFile, m_prefixStatistic, "PREFIX");
		logFile.addEmptyLine();
	}
	
	/**
	 * Loggt den Eintrag in das Logfile.
	 * Wenn es weniger als 1 neue oder geänderte Einträge gibt, wird dieser Eintrag nicht geloggt.
	 * Wenn es weniger als 1 übersprungene Einträge gibt wird dieser Eintrag nicht geloggt.
	 * @param logFile the log file
	 * @param statistic a statistic
	 * @param statisticName a string value containing the statistic name
	 */
	private void log(ILogFile logFile, AStatistic statistic, String statisticName )
	{
		// Each count is written under a key built from the name plus a suffix, and only when above
		// zero; e.g. a GROUP counter with 3 inserts, 0 updates and 1 skip writes
		// ID_STATISTIC_GROUP_NEW.STR with "3" and ID_STATISTIC_GROUP_SKIPPED.STR with "1", and
		// nothing for updates, while a counter with all zeros writes no line at all.
		if (statistic.getInsert() > 0)
		{
			// The count reaches writeInformation as text, as the second argument after the key.
			logFile.writeInformation("ID_STATISTIC_" + statisticName + "_NEW.STR", AIntegerFactory.create(statistic.getInsert()).toString());
		}
		if (statistic.getUpdate() > 0)
		{
			logFile.writeInformation("ID_STATISTIC_" + statisticName + "_UPDATED.STR", AIntegerFactory.create(statistic.getUpdate()).toString());
		}
		if (statistic.getSkipped() > 0)
		{
			logFile.writeInformation("ID_STATISTIC_" + statisticName + "_SKIPPED.STR", AIntegerFactory.create(statistic.getSkipped()).toString());
		}		
	}
	

	
	/**
	 * Returns the live counter rather than a new one, so updates made through it show up when log
	 * runs.
	 */
	public IStatistic getLanguageStatistic() {
		return m_languageStatistic;
	}




	/**
	 * @see IStatistics#getGroupStatistic()
	 */
	public IStatistic getGroupStatistic() {
		return m_groupStatistic;
	}

	/**
	 * @see IStatistics#getObjDefStatistic()
	 */
	public IStatistic getObjDefStatistic() {
		return m_objDefStatistic;
	}


	
	/**
	 * @see IStatistics#getCxnDefStatistic()
	 */
	public IStatistic getCxnDefStatistic() {
		return m_cxnDefStatistic;
	}

	
	/**
	 * @see IStatistics#getRelationDefStatistic()
	 */
	public IStatistic getRelationDefStatistic() {
		return m_relationDefStatistic;
	}


	/**
	 * @see IStatistics#getFontStatistic()
	 */
	public IStatistic getFontStatistic() {
		return m_fontStatistic;
	}	
	
	/**
	 * @see IStatistics#getModelStatistic()
	 */
	public IStatistic getModelStatistic() {
		return m_modelStatistic;
	}

	/**
	 * Like the getters above, these hand out the shared counters that log reports, exposed only
	 * through the IStatistic interface.
	 */
	public IStatistic getComDefStatistic() {
		return m_comDefStatistic;
	}

	public IStatistic getTextDefStatistic() {
		return m_textDefStatistic;
	}

	public IStatistic getUserStatistic() {
		return m_userStatistic;
	}

	public IStatistic getUserGroupStatistic() {
		return m_userGroupStatistic;
	}

	public IStatistic getPrefixStatistic() {
		return m_prefixStatistic;
	}

	public IStatistic getAssignmentStatistic() {
		return m_assignmentStatistic;
	}

	public IStatistic getBusinessCaseStatistic() {
		return m_businessCaseStatistic;
	}

	public IStatistic getModelVariantStatistic() {
		return m_modelVariantStatistic;
	}

	public IStatistic getObjDefVariantStatistic() {
		return m_objDefVariantStatistic;
	}



}
