/*
 * An empty package-private class in the toolbar package, with no members.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

class ToolBar$1{
	 }
