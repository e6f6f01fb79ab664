/*
 * Extends the designer plugin manager with a hook that hands the designer access object to the
 * loaded client plugins.
 */
package com.quadetro.aris.client.components.umlaris.plugin;

import com.quadetro.aris.client.components.umlaris.plugin.interfaces.UmlDesignerAccess;
import com.quadetro.aris.client.components.umldesigner.plugin.UmlDesignerPluginManager;

public interface UmlArisDesignerPluginManager extends UmlDesignerPluginManager
{
	void setUmlDesignerAccess( UmlDesignerAccess umlDesignerAccess );
}
