package com.quadetro.spellchecker.engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.framework.spellchecker.ISpellChecker;
import com.quadetro.framework.spellchecker.ISpellCheckerBackgroundChecker;
import com.quadetro.spellchecker.dictionaries.ADictionariesConfiguration;
import com.quadetro.spellchecker.engine.impl.ASpellCheckerProperties;
import com.quadetro.spellchecker.engine.impl.fallback.ADoNothingSpellCheckerEngine;
import com.quadetro.spellchecker.engine.impl.rapidspellchecker.ARapidSpellChecker;
import com.ralvanix.rapidSpell.RapidSpellChecker;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.Highlighter;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The spell checker as the client sets it up: one controller with a user dictionary folder, the
 * shipped English and German word lists, live checking of text fields.
 */
class ASpellCheckerControllerTest {

    @TempDir
    static Path userDictionaries;

    private static ISpellChecker spellChecker;

    @BeforeAll
    static void createController() {
        spellChecker = ASpellCheckerController.createSpellCheckerController(Locale.ENGLISH,
                userDictionaries.toString(), true, true, true, ADictionariesConfiguration.LIMITED).getSpellChecker();
    }

    private static RapidSpellChecker engine(Locale locale) {
        return (RapidSpellChecker) ((ARapidSpellChecker) spellChecker).getSpellCheckerEngine(locale);
    }

    @Test
    void liveCheckerUnderlinesTheMisspeltWordOfATypedField() throws Exception {
        JTextField field = new JTextField();
        spellChecker.createLiveSpellChecker(Locale.ENGLISH).addTextComponents(field);
        for (char c : "the hosue is big ".toCharArray())
            SwingUtilities.invokeAndWait(() -> field.replaceSelection(String.valueOf(c)));
        SwingUtilities.invokeAndWait(() -> { });
        List<String> underlined = new ArrayList<String>();
        for (Highlighter.Highlight h : field.getHighlighter().getHighlights())
            underlined.add(field.getText().substring(h.getStartOffset(), h.getEndOffset()));
        assertEquals(List.of("hosue"), underlined);
    }

    @Test
    void aListedLanguageWithoutDictionaryTurnsLiveCheckingOff() throws Exception {
        spellChecker.createLiveSpellChecker(new Locale("es"));
        JTextField field = new JTextField();
        ISpellCheckerBackgroundChecker checker = spellChecker.createLiveSpellChecker(Locale.ENGLISH);
        checker.addTextComponents(field);
        checker.changeLanguage(new Locale("es"));
        JTextField later = new JTextField(); // attached while Spanish is active, then the active state checked again
        checker.addTextComponents(later);
        checker.checkIfActive();
        for (JTextField typed : List.of(field, later))
            for (char c : "La casa is a house. ".toCharArray())
                SwingUtilities.invokeAndWait(() -> typed.replaceSelection(String.valueOf(c)));
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals(List.of(0, 0), List.of(field.getHighlighter().getHighlights().length, later.getHighlighter().getHighlights().length));
    }

    @Test
    void aLanguageChangeWhileCheckingIsOffUnderlinesNothing() throws Exception {
        ISpellCheckerBackgroundChecker checker = spellChecker.createLiveSpellChecker(Locale.ENGLISH);
        spellChecker.setSpellCheckerProperties(new ASpellCheckerProperties(true, true, false));
        try {
            JTextField field = new JTextField("the hosue is big ");
            checker.addTextComponents(field);
            checker.changeLanguage(Locale.ENGLISH);
            SwingUtilities.invokeAndWait(() -> { });
            assertEquals(0, field.getHighlighter().getHighlights().length);
        } finally {
            spellChecker.setSpellCheckerProperties(new ASpellCheckerProperties(true, true, true));
        }
    }

    @Test
    void engineFindsTheMisspeltWordWithSuggestionsAndNothingInEmptyText() throws Exception {
        RapidSpellChecker english = engine(Locale.UK);
        english.check("the hosue is big");
        assertEquals("hosue", english.nextBadWord().getWord());
        assertEquals("house", english.findSuggestions().get(0));
        assertNull(english.nextBadWord());
        english.check("");
        assertNull(english.nextBadWord());
        english.addWord("Quadetro");
        assertFalse(english.flagged("Quadetro"));
        assertEquals(List.of("Quadetro"), Files.readAllLines(userDictionaries.resolve("English.dict")));
    }

    @Test
    void germanChecksCompoundsAndOtherLanguagesWithoutListDoNothing() {
        RapidSpellChecker german = engine(Locale.GERMANY);
        german.check("Die Hausnummer im Haus, haus");
        assertEquals("haus", german.nextBadWord().getWord());
        assertNull(german.nextBadWord());
        assertTrue(((ARapidSpellChecker) spellChecker).getSpellCheckerEngine(Locale.FRENCH) instanceof ADoNothingSpellCheckerEngine);
        assertFalse(spellChecker.isLocaleSupported(new Locale("fi")));
    }

    @Test
    void changedPropertiesReachTheEngines() {
        RapidSpellChecker english = engine(Locale.ENGLISH);
        assertFalse(english.flagged("NASSA"));
        spellChecker.setSpellCheckerProperties(new ASpellCheckerProperties(false, true, true));
        try {
            assertTrue(english.flagged("NASSA"));
        } finally {
            spellChecker.setSpellCheckerProperties(new ASpellCheckerProperties(true, true, true));
        }
    }
}
