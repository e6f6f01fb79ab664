/*
 * Wraps the base paste-presentations command, handing it the paste data unchanged while overriding
 * both undo and redo with empty bodies.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PastePresentationsCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPastePresentationsData;

public class APastePresentationsCommand extends PastePresentationsCommand {

    public APastePresentationsCommand(final IPastePresentationsData IPastePresentationsData) {
        super(IPastePresentationsData);
    }

    public void undo() {
        // nothing to undo
    }

    /**
     * Redo does nothing, matching the empty undo above.
     */
    public void redo() throws Exception {
    }
}
