package com.ralvanix.rapidSpell.desktop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ralvanix.rapidSpell.BadWord;
import com.ralvanix.rapidSpell.event.SpellCheckEvent;
import com.ralvanix.rapidSpell.event.SpellCheckListener;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;

/**
 * The two ways the examples check a text area: the dialog (Example) and as-you-type checking
 * (AYTExample), each on a text with two misspelt words and a right one.
 */
class SpellCheckJobsTest {

    private static <T> T onEdt(Callable<T> call) throws Exception {
        List<T> result = new ArrayList<T>(1);
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.add(call.call());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        return result.get(0);
    }

    /** Waits until the dialog shows the word, with its suggestions found. */
    private static void awaitWord(RapidSpellGUIDialog dialog, String word) throws Exception {
        for (int i = 0; i < 100; i++) {
            if (onEdt(() -> word.equals(dialog.queryWordPane.getText()) && dialog.suggestionsList.getSelectedValue() != null))
                return;
            Thread.sleep(50);
        }
        assertEquals(word, onEdt(() -> dialog.queryWordPane.getText()));
    }

    @Test
    void dialogShowsEachMisspeltWordWithSuggestionsAndChangesIt() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        JTextArea box = new JTextArea("Helo house wrold");
        List<String> events = new ArrayList<String>();
        RapidSpellGUIDialog dialog = onEdt(() -> new RapidSpellGUIDialog((JFrame) null, "", false));
        dialog.setShowFinishedMessageBox(false);
        dialog.addSpellCheckListener(new SpellCheckListener() {
            public void spellCheckStarted(SpellCheckEvent e) { events.add("started"); }
            public void spellCheckFinished(SpellCheckEvent e) { events.add("finished"); }
            public void spellCheckIgnore(SpellCheckEvent e, BadWord b) { events.add("ignore " + b.getWord()); }
            public void spellCheckIgnoreAll(SpellCheckEvent e, BadWord b) { events.add("ignoreAll " + b.getWord()); }
            public void spellCheckChange(SpellCheckEvent e, BadWord b) { events.add("change " + b.getWord()); }
            public void spellCheckChangeAll(SpellCheckEvent e, BadWord b) { events.add("changeAll " + b.getWord()); }
            public void spellCheckAdd(SpellCheckEvent e, BadWord b) { events.add("add " + b.getWord()); }
        });
        onEdt(() -> { dialog.check(box); return null; });

        awaitWord(dialog, "Helo");
        assertEquals("Helo", onEdt(() -> box.getSelectedText()));
        assertEquals("Hello", onEdt(() -> dialog.suggestionsList.getSelectedValue()));
        onEdt(() -> { dialog.changeButton.doClick(); return null; });
        awaitWord(dialog, "wrold");
        assertEquals("world", onEdt(() -> dialog.suggestionsList.getSelectedValue()));
        onEdt(() -> { dialog.changeButton.doClick(); return null; });

        assertEquals("Hello house world", onEdt(() -> box.getText()));
        assertEquals(List.of("started", "finished"), events);
    }

    @Test
    void aModalDialogKeptAtTheEndReturnsFromTheCheckHidden() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        JTextArea box = new JTextArea("Hello house");
        RapidSpellGUIDialog dialog = onEdt(() -> new RapidSpellGUIDialog((JFrame) null, "", true));
        dialog.setShowFinishedMessageBox(false);
        dialog.disposeAtEnd = false;
        assertTimeoutPreemptively(Duration.ofSeconds(10), () -> onEdt(() -> { dialog.check(box); return null; }));
        assertFalse(onEdt(() -> dialog.isShowing()));
    }

    @Test
    void windowChangeAllReportsTheWordAndAWindowKeptAtTheEndHides() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        JTextArea box = new JTextArea("hosue and hosue");
        List<String> events = new ArrayList<String>();
        RapidSpellGUI gui = onEdt(() -> new RapidSpellGUI());
        gui.setShowFinishedMessageBox(false);
        gui.disposeAtEnd = false;
        gui.addSpellCheckListener(new SpellCheckListener() {
            public void spellCheckStarted(SpellCheckEvent e) { }
            public void spellCheckFinished(SpellCheckEvent e) { }
            public void spellCheckIgnore(SpellCheckEvent e, BadWord b) { }
            public void spellCheckIgnoreAll(SpellCheckEvent e, BadWord b) { }
            public void spellCheckChange(SpellCheckEvent e, BadWord b) { }
            public void spellCheckChangeAll(SpellCheckEvent e, BadWord b) { events.add("changeAll " + b.getWord()); }
            public void spellCheckAdd(SpellCheckEvent e, BadWord b) { }
        });
        onEdt(() -> { gui.check(box); return null; });
        for (int i = 0; i < 100 && onEdt(() -> gui.suggestionsList.getSelectedValue() == null); i++)
            Thread.sleep(50);
        onEdt(() -> { gui.changeAllButton.doClick(); return null; });

        assertEquals(List.of("changeAll hosue"), events);
        assertFalse(onEdt(() -> gui.isShowing()));
    }

    @Test
    void typingUnderlinesMisspeltWordsAndTheMenuChangesOne() throws Exception {
        JTextArea box = new JTextArea();
        box.setSize(400, 100);
        RapidSpellAsYouType ayt = new RapidSpellAsYouType();
        onEdt(() -> { ayt.setTextComponent(box); return null; });
        for (char c : "Helo house wrold ".toCharArray())
            onEdt(() -> { box.replaceSelection(String.valueOf(c)); return null; });
        onEdt(() -> null);
        assertEquals(List.of("Helo", "wrold"), underlined(box));

        // right-click into "wrold", then choose the first suggestion of the menu
        int at = box.getText().indexOf("wrold") + 2;
        Rectangle r = box.modelToView(at);
        ayt.currentTbUtilityAdapter.mousePressed(new MouseEvent(box, MouseEvent.MOUSE_PRESSED, 0,
                InputEvent.BUTTON3_DOWN_MASK, r.x, r.y + r.height / 2, 1, true, MouseEvent.BUTTON3));
        JMenuItem[] items = onEdt(() -> ayt.getSuggestions());
        assertEquals("world", items[0].getText());
        assertEquals("Ignore All", items[items.length - 2].getText());
        onEdt(() -> { items[0].doClick(); return null; });
        onEdt(() -> null);

        assertEquals("Helo house world ", box.getText());
        assertEquals(List.of("Helo"), underlined(box));
    }

    @Test
    void aSingleComponentSetAfterThreeWithTheThirdFocusedIsChecked() throws Exception {
        JTextArea a = new JTextArea("one"), b = new JTextArea("two"), c = new JTextArea("three"), d = new JTextArea("Helo house ");
        RapidSpellAsYouType ayt = new RapidSpellAsYouType();
        onEdt(() -> {
            ayt.setTextComponents(new JTextComponent[] { a, b, c });
            ayt.focusGained(new FocusEvent(c, FocusEvent.FOCUS_GAINED));
            ayt.setTextComponent(d);
            return null;
        });
        onEdt(() -> null);
        assertEquals(List.of("Helo"), underlined(d));
    }

    private static List<String> underlined(JTextArea box) throws Exception {
        return onEdt(() -> {
            List<String> words = new ArrayList<String>();
            for (Highlighter.Highlight h : box.getHighlighter().getHighlights())
                words.add(box.getText().substring(h.getStartOffset(), h.getEndOffset()));
            return words;
        });
    }
}
