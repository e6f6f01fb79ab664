package com.quadetro.aris.client.components.umldesigner;

/**
 * Interface fuer Listener von Aenderungen im Bereich der Einstellungen
 * 
 */
public interface IUmlDesignerSettingsChangeListener 
{
	
	/**
	 * Diese Methode wird gerufen, wenn sich etwas an den Einstellungen geaendert hat. Sie hat zwei Argumente
	 * die zusammen ein Setting referenzieren. Dabei handelt es sich in group<br>
	 * um den Gruppennamen und in key um den Namen des neuen Wertes
	 * innerhalb dieser Gruppe. Das neue Setting ist nicht enthalten.<br>
	 * Listener muessen dies ueber andere Zugriffsmethoden nachholen.
	 *<br><br> Achtung Listeneraenderungen durch den Listener koennen zu einem Endlossrekursion fuehren
	 * @param group gruppenname des neuen eintrags
	 * @param key Schluessel des neuen wertes
	 */
	public abstract void settingChanged( String group, String key );
	
}
