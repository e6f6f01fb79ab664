/*
 * Abstract component type that combines AArisComponent with IArisWinComponentBI and passes its
 * name straight to the inherited constructor.
 */
package com.quadetro.aris.server.bl.logic.win;

import com.quadetro.aris.cltech.server.core.win.IArisWinComponentBI;
import com.quadetro.aris.server.bl.logic.aris.AArisComponent;

/**
 * ARIS Web server relevant component
 */
public abstract class AArisWinComponent extends AArisComponent implements IArisWinComponentBI {
	
	public AArisWinComponent(String name) {
		super(name);
	}
	
}
