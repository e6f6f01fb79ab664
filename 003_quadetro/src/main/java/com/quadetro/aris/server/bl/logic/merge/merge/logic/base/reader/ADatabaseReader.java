/*
 * Base for readers bound to one IDatabaseInformation given at construction. Subclasses read its
 * login, language, user and font information through final accessors that delegate to it, so they
 * cannot redirect where this context comes from.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader;

import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IFontInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.common.ILanguageInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.common.ILoginInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IUserInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;

public abstract class ADatabaseReader extends AReader {

	private final IDatabaseInformation m_DatabaseInformation;

	public ADatabaseReader(IDatabaseInformation databaseInformation,
			IDatabaseAccessManager databaseAccessManager,
			AExceptionFactory exceptionFactory) {
		super(databaseAccessManager, exceptionFactory);
		m_DatabaseInformation = databaseInformation;
	}


	/**
	 * Kept private so subclasses reach the stored information only through the four accessors
	 * below.
	 */
	private IDatabaseInformation getDatabaseInformation() {
		return m_DatabaseInformation;
	}


	protected final ILoginInformation getLoginInformation() {
		return getDatabaseInformation().getLoginInformation();
	}

	protected final ILanguageInformation getLanguageInformation() {
		return getDatabaseInformation().getLanguageInformation();
	}

	protected final IUserInformation getUserInformation() {
		return getDatabaseInformation().getUserInformation();
	}

	protected final IFontInformation getFontInformation() {
		return getDatabaseInformation().getFontInformation();
	}


}
