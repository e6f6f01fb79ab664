/*
 * A predicate, passed to every data tree node, that decides whether a method definition is
 * allowed.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.AMethodDefinition;

public interface IDataTreeNodeFilter
{
	public boolean isNodeAllowed(AMethodDefinition inMethodDef);

}
