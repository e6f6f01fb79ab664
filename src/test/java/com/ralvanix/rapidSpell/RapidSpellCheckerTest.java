package com.ralvanix.rapidSpell;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The engine the dialogs and as-you-type checking run, on its default English word list.
 */
class RapidSpellCheckerTest {

    private static List<String> badWords(RapidSpellChecker checker, String text) {
        checker.check(text);
        List<String> words = new ArrayList<String>();
        BadWord b;
        while ((b = checker.nextBadWord()) != null)
            words.add(b.getWord() + "@" + b.getStartPosition() + "-" + b.getEndPosition());
        return words;
    }

    @Test
    void sentenceWithErrorsGivesThemInOrderWithSuggestions() throws Exception {
        RapidSpellChecker checker = new RapidSpellChecker();
        checker.check("Please select a freind from the menu, it is nesessary.");
        BadWord first = checker.nextBadWord();
        assertEquals("freind", first.getWord());
        assertEquals(16, first.getStartPosition());
        assertEquals(22, first.getEndPosition());
        assertEquals("friend", checker.findSuggestions().get(0));
        assertEquals("nesessary", checker.nextBadWord().getWord());
        assertEquals("necessary", checker.findSuggestions().get(0));
        assertNull(checker.nextBadWord());
        // capitalised bad word: suggestion in its case; swapped letters and run-together words
        assertEquals("The", checker.findSuggestions("Teh").get(0));
        assertTrue(checker.findSuggestions("somehouse").contains("some house"));
    }

    @Test
    void wordAddedToUserDictionaryIsNoLongerFlaggedAndStaysInItsFile(@TempDir Path dir) {
        File file = dir.resolve("mydict.txt").toFile();
        RapidSpellChecker checker = new RapidSpellChecker();
        checker.setUserDictionary(file);
        assertTrue(checker.getUserDictionary().isValid());
        assertEquals(List.of("Quadetro@4-12"), badWords(checker, "the Quadetro house"));
        checker.addWord("Quadetro");
        assertEquals(List.of(), badWords(checker, "the Quadetro house"));
        RapidSpellChecker next = new RapidSpellChecker();
        next.setUserDictionary(file);
        assertFalse(next.flagged("Quadetro"));
        next.setIncludeUserDictionaryInSuggestions(true);
        assertEquals("Quadetro", next.findSuggestions("Quadetr").get(0));
    }

    @Test
    void emptyTextHasNoBadWordAndNothingToSuggestOrChange() {
        RapidSpellChecker checker = new RapidSpellChecker();
        checker.check("");
        assertNull(checker.nextBadWord());
        assertThrows(NoCurrentBadWordException.class, () -> checker.findSuggestions());
        assertThrows(NoCurrentBadWordException.class, () -> checker.changeBadWord("x"));
        assertEquals(0, checker.findSuggestions("").size());
    }

    @Test
    void changeShiftsLaterWordsAndIgnoreAllSkipsAWord() throws Exception {
        RapidSpellChecker checker = new RapidSpellChecker();
        checker.check("helo wrold and helo");
        assertEquals("helo", checker.nextBadWord().getWord());
        checker.changeBadWord("hello");
        assertThrows(NoCurrentBadWordException.class, () -> checker.changeBadWord("x"));
        BadWord next = checker.nextBadWord();
        assertEquals("wrold", next.getWord());
        assertEquals(6, next.getStartPosition());
        checker.ignoreAll("helo");
        assertNull(checker.nextBadWord());
        checker.setPosition(0);
        assertEquals("wrold", checker.nextBadWord().getWord());
    }

    @Test
    void optionsDecideWhichWordsAreFlagged() {
        RapidSpellChecker checker = new RapidSpellChecker();
        // case: lower-case entries are right capitalised or in capitals
        assertEquals(List.of(), badWords(checker, "House HOUSE don't it's"));
        assertEquals(List.of("NASSA@0-5", "abc1@6-10"), withDigits(checker, "NASSA abc1"));
        checker.setIgnoreCapitalizedWords(true);
        assertEquals(List.of(), badWords(checker, "NASSA abc1"));
        // hyphenated words are looked into part by part, or not checked at all
        assertEquals(List.of("big-hosue@0-9"), badWords(checker, "big-hosue well-made"));
        checker.setLookIntoHyphenatedText(false);
        assertEquals(List.of(), badWords(checker, "big-hosue"));
        checker.setSeparateHyphenWords(true);
        assertEquals(List.of("hosue@4-9"), badWords(checker, "big-hosue"));
        // tags are skipped, repeated words reported as duplicates
        checker.setIgnoreXML(true);
        assertEquals(List.of(), badWords(checker, "<hosue attr=\"x\">house</hosue>"));
        checker.setWarnDuplicates(true);
        checker.check("the the house");
        BadWord duplicate = checker.nextBadWord();
        assertEquals(BadWord.REASON_DUPLICATE, duplicate.getReason());
        assertEquals(4, duplicate.getStartPosition());
    }

    private static List<String> withDigits(RapidSpellChecker checker, String text) {
        checker.setIgnoreWordsWithDigits(false);
        List<String> words = badWords(checker, text);
        checker.setIgnoreWordsWithDigits(true);
        return words;
    }

    @Test
    void germanCompoundsAndNounCase() throws Exception {
        RapidSpellChecker checker = new RapidSpellChecker();
        checker.setDictFileStream(new java.io.ByteArrayInputStream(
                "Haus\nNummer\nArbeit\nZeit\ndie\n".getBytes("UTF-8")));
        assertEquals(List.of("Hausnummer@4-14"), badWords(checker, "die Hausnummer"));
        checker.setCheckCompoundWords(true);
        assertEquals(List.of("haus@27-31"), badWords(checker, "die Hausnummer Arbeitszeit haus"));
        assertThrows(java.io.IOException.class, () -> checker.setDictFileStream(null));
    }

    @Test
    void wordBoundariesFollowTheLanguageRules() {
        AdvancedTextBoundary b = new AdvancedTextBoundary();
        b.setText("hello world");
        assertEquals(0, b.preceding(3));
        assertEquals(0, b.preceding(5));
        assertEquals(6, b.preceding(6));
        assertEquals(5, b.following(2));
        assertTrue(b.isBoundary(5) && !b.isBoundary(3));
        assertTrue(b.isBoundaryRight(5) && !b.isBoundaryLeft(5));
        b.languageParsing = CultureText.FRENCH;
        b.setText("l'homme");
        assertEquals(2, b.preceding(4));
        b.languageParsing = CultureText.ENGLISH;
        b.setText("don't");
        assertEquals(0, b.preceding(4));
        assertEquals("Alle ignorieren", CultureText.get("Ignore All", CultureText.GERMAN));
        assertEquals("Ignore All", CultureText.get("Ignore All", 12345));
    }
}
