// Written for this build from its callers: the checker's package is not served by Maven Central.
package com.ralvanix.rapidSpell;

import java.util.HashMap;
import java.util.Map;

/**
 * The texts of the spell check user interface in the GUI languages the dialogs offer: 10001
 * English, 10002 French, 10003 German, 10004 Italian. The English text is the key; a language or
 * text without a translation gives the English text.
 */
public class CultureText {

	public static final int ENGLISH = 10001;
	public static final int FRENCH = 10002;
	public static final int GERMAN = 10003;
	public static final int ITALIAN = 10004;

	private static final String[] KEYS = {
		"Add", "Cancel", "Change", "Change All", "Checking Document...", "Find Suggestions?",
		"Finding Suggestions...", "Finished Checking Selection",
		"Finished checking selection, would you like to check the rest of the text?", "Ignore",
		"Ignore All", "No Suggestions.", "Not in Dictionary:", "Resume", "Spelling",
		"Suggestions:", "The spelling check is complete." };

	private static final String[] FRENCH_TEXTS = {
		"Ajouter", "Annuler", "Remplacer", "Remplacer tout", "Vérification du document...",
		"Chercher des suggestions ?", "Recherche de suggestions...", "Vérification de la sélection terminée",
		"La vérification de la sélection est terminée. Voulez-vous vérifier le reste du texte ?", "Ignorer",
		"Ignorer tout", "Aucune suggestion.", "Absent du dictionnaire :", "Reprendre", "Orthographe",
		"Suggestions :", "La vérification orthographique est terminée." };

	private static final String[] GERMAN_TEXTS = {
		"Hinzufügen", "Abbrechen", "Ändern", "Alle ändern", "Dokument wird geprüft...",
		"Vorschläge suchen?", "Vorschläge werden gesucht...", "Prüfung der Auswahl beendet",
		"Die Auswahl ist geprüft. Möchten Sie den restlichen Text prüfen?", "Ignorieren",
		"Alle ignorieren", "Keine Vorschläge.", "Nicht im Wörterbuch:", "Fortsetzen", "Rechtschreibung",
		"Vorschläge:", "Die Rechtschreibprüfung ist abgeschlossen." };

	private static final String[] ITALIAN_TEXTS = {
		"Aggiungi", "Annulla", "Cambia", "Cambia tutto", "Controllo del documento...",
		"Cercare suggerimenti?", "Ricerca dei suggerimenti...", "Controllo della selezione terminato",
		"Il controllo della selezione è terminato. Controllare il resto del testo?", "Ignora",
		"Ignora tutto", "Nessun suggerimento.", "Non nel dizionario:", "Riprendi", "Ortografia",
		"Suggerimenti:", "Il controllo ortografico è terminato." };

	private static final Map<Integer, Map<String, String>> TEXTS = new HashMap<Integer, Map<String, String>>();

	static {
		TEXTS.put(FRENCH, table(FRENCH_TEXTS));
		TEXTS.put(GERMAN, table(GERMAN_TEXTS));
		TEXTS.put(ITALIAN, table(ITALIAN_TEXTS));
	}

	private static Map<String, String> table(String[] texts) {
		Map<String, String> table = new HashMap<String, String>();
		for (int i = 0; i < KEYS.length; i++)
			table.put(KEYS[i], texts[i]);
		return table;
	}

	/**
	 * Returns the text in the given GUI language, e.g. get("Ignore All", 10003) gives
	 * "Alle ignorieren".
	 */
	public static String get(String text, int language) {
		Map<String, String> table = TEXTS.get(language);
		if (table == null || !table.containsKey(text))
			return text;
		return table.get(text);
	}
}
