/*
 * Returns a new ABOSearchController on each call, so searches share no controller state.
 */
package com.quadetro.aris.server.bl.logic.bosearch.logic;

import com.quadetro.aris.server.bl.logic.bosearch.IBOSearchController;

public class ABOSearchControllerFactory {

		public static IBOSearchController createBOSearchController() {
			return new ABOSearchController();
		}
	}
