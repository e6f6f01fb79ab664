/*
 * Fills a JList with spelling suggestions from an ICheckerEngine on a background thread and
 * updates a status label to match. start() clears the list and launches a thread that runs run();
 * only the most recently started thread writes its results.
 */
package com.ralvanix.rapidSpell.desktop;

import com.ralvanix.rapidSpell.CultureText;
import com.ralvanix.rapidSpell.ICheckerEngine;
import com.ralvanix.rapidSpell.NoCurrentBadWordException;

import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JList;

/**
 * Gets the suggestion from the {@link ICheckerEngine} and fills
 * the JList with suggestions, adjusting the status label in an
 * asynchronous fashion.
 * 
 */
public class SuggestionFinder implements Runnable {
    Thread thread;

    JList jList;
    ICheckerEngine spellChecker;
    Vector suggestions;
    JLabel status;
    int guiLanguage;

    public SuggestionFinder(JList to_jList, ICheckerEngine checkerEngine,
	    JLabel to_status, int GUILanguage) {
	jList = to_jList;
	guiLanguage = GUILanguage;
	spellChecker = checkerEngine;
	status = to_status;
    }

    public void start() {
	String[] s = new String[0];
	jList.setListData(s);
	thread = new Thread(this, "thread");
	thread.start();
    }

    public void run() {
	status.setText(CultureText.get("Finding Suggestions...", guiLanguage));

	try {
	    suggestions = spellChecker.findSuggestions();
	    // A later start() replaces thread, so an older search ends without touching the list.
	    if (thread == Thread.currentThread()) {
		jList.setListData(suggestions);
		jList.revalidate();
		// A first visible index of -1 is taken to mean the list shows no suggestions.
		if (jList.getFirstVisibleIndex() == -1) {
		    status.setText(CultureText.get("No Suggestions.",
			    guiLanguage));
		} else {
		    status.setText(CultureText.get("Suggestions:", guiLanguage));
		    jList.setSelectedIndex(0);
		}
	    }
	} catch (NoCurrentBadWordException e) {
	    // don't do anything
	}
    }
}
