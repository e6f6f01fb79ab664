// Written for this build from its callers: the checker's package is not served by Maven Central.
package com.ralvanix.rapidSpell.event;

import com.ralvanix.rapidSpell.BadWord;

import java.util.EventListener;

/**
 * Receives the steps of a dialog spell check: its start and end, and each user action on a bad
 * word.
 */
public interface SpellCheckListener extends EventListener {

	void spellCheckStarted(SpellCheckEvent event);

	void spellCheckFinished(SpellCheckEvent event);

	void spellCheckIgnore(SpellCheckEvent event, BadWord badWord);

	void spellCheckIgnoreAll(SpellCheckEvent event, BadWord badWord);

	void spellCheckChange(SpellCheckEvent event, BadWord badWord);

	void spellCheckChangeAll(SpellCheckEvent event, BadWord badWord);

	void spellCheckAdd(SpellCheckEvent event, BadWord badWord);
}
