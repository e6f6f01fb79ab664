/*
 * Fills an ABaseAPIMap with fixed pairs of upper-case names and integer codes, through the initMap
 * hook that the class overrides.
 */
package com.quadetro.arismethod.content.api;

import com.quadetro.arismethod.contenthelper.ABaseAPIMap;

final class _ITT_Map extends ABaseAPIMap {

	@SuppressWarnings("unchecked")
	private void addEntries() {
		put("METHODFILTER", 145);
		put("ARISROOT", 10001);
		put("FONT", 10002);
		put("GROUP", 10003);
		put("MODELTYPE", 10005);
		put("USER", 10006);
		put("USERGROUP", 10007);
		put("BASECXNTYPE", 10008);
		put("OBJECTTYPE", 10009);
		put("COMOBJDEF", 10010);
		put("FONTSTYLESHEET", 10011);
		put("TEXTDEF", 10012);
		put("MODELSHORTCUT", 10017);
		put("OBJDEFSHORTCUT", 10018);
		put("LANE", 10020);
		put("FONTSTYLENODE", 60002);
		put("LANGUAGE", 60010);

	}

	@Override
	protected void initMap() {
		addEntries();
	}

}
