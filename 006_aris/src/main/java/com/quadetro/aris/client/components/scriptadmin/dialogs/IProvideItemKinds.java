/*
 * Package-private contract that returns the selected item kind codes.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

interface IProvideItemKinds {
	int[] getSelectedItemKinds();
}
