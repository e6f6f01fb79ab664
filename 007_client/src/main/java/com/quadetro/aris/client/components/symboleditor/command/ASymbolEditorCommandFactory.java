/*
 * Offers a static shortcut that builds a ChangePrimitivePropertiesCommand for a metafile object
 * editor, plus a command type name constant.
 */
package com.quadetro.aris.client.components.symboleditor.command;

import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObjectEditor;

public class ASymbolEditorCommandFactory
{
	
	public static final String CHANGE_PRIMITIVE_PROPERTY_COMMAND_TYPE = "CHANGE_PRIMITIVE_PROPERTY_COMMAND";

	//kleine Convenience Factory Methode
	public static ChangePrimitivePropertiesCommand createChangePrimitivePropertyCommand(AAMFObjectEditor editor)
	{
		return new ChangePrimitivePropertiesCommand(editor);
	}



}
