/*
 * Gives a configuration bar's layout row; rows are comparable for sorting.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.toolbar;

import com.quadetro.framework.gui.layout.ARow;

public interface IConfigurationBarRow extends Comparable {
	ARow getRow();
}
