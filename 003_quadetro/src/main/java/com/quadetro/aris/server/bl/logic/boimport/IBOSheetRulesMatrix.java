package com.quadetro.aris.server.bl.logic.boimport;

import com.quadetro.aris.server.dlcustom.schema.bo.current.IBORulesRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISheetRec;

/**
 * Pairs an array of rules records with an array of sheet records.
 */
public interface IBOSheetRulesMatrix {
	public abstract IBORulesRec[] getRules();

	public abstract ISheetRec[] getSheets();
}
