/*
 * Spell-checker GUI commands; their names become part of button resource keys.
 */
package com.quadetro.spellchecker.engine;

public enum SpellCheckerGuiActions {
	Change, AddToDictionary, Ignore, IgnoreAll, Options, Dialog;
}
