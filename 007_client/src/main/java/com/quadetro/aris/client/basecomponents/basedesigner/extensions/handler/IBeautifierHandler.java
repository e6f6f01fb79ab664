/*
 * Declares an extension component handler that runs a beautify pass over the designer, given a
 * beautifier context and options, and names itself through the NAME string.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.BeautifierContext;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.BeautifierOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IExtensionComponentHandler;

public interface IBeautifierHandler extends IExtensionComponentHandler {
	void execute(BeautifierContext context, BeautifierOptions options);

	public final String NAME = "IBeautifierHandler";
}
