// Written for this build from its callers: the checker's package is not served by Maven Central.
package com.ralvanix.rapidSpell.event;

import java.util.EventObject;

/**
 * Fired by the spell check dialogs to their SpellCheckListeners; the source is the dialog.
 */
public class SpellCheckEvent extends EventObject {

	public SpellCheckEvent(Object source) {
		super(source);
	}
}
