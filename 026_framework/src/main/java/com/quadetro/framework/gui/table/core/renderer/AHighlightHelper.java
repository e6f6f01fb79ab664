package com.quadetro.framework.gui.table.core.renderer;

import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;

import java.awt.Component;
import java.util.List;

import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.JTextComponent;

/**
 *    Helper class to ease the highlight activities when rendering the table.
 *    The highlight activities can be written per line or per setString approach 
 */

public final class AHighlightHelper {
	
	private AHighlightHelper(){
		//this should be a extension free class
	}
	
	/**
	 * The entrance method to get the string html representation of the complete line
	 * @param requestedPat the particular String which need to be highlighted
	 * @param highlighter the implementation which makes the logic decision for the highlight
	 * @return the html string containing the highlight
	 * @exception Exception 
	 */
	public static String highlightHtmlText(String requestedPat, AAbstractTableValue.IHighlighter highlighter) throws Exception
	{
		// Without a highlighter the text is returned unchanged, with no html added.
		if (highlighter == null)
		{
			return requestedPat;
		}
		return highlighter.highlightHtmlText(requestedPat);
	}
	
	@SuppressWarnings("deprecation")
	/**
	 * Installs a renderer on the combo box which shows the given text with its
	 * highlighted html representation.
	 * @param requestedPat the text to be shown highlighted
	 * @param highlighter the instance responsible for the highlight
	 * @param abs the combo box whose renderer is replaced
	 */
	public static void highlightInRenderer(final String requestedPat, final AAbstractTableValue.IHighlighter highlighter, AComboBox abs) throws Exception
	{
		if (highlighter == null)
		{
			return;
		}
		// This replaces the combo box's renderer. Every list cell then shows the same highlighted
		// requestedPat whatever its item, using a new ALabel per call.
		abs.setRenderer(new ListCellRenderer()
		{
			
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) 
			{
				try {
					String modifiedText = highlighter.highlightHtmlText(requestedPat);
					return new ALabel(modifiedText);
				} catch (Exception e) {
					// The ListCellRenderer method cannot throw checked exceptions, so they are
					// wrapped.
					throw new RuntimeException(e);
				}
			}
			
		});
		
	}
	
	/**
     * For extended highlighting, the method is called from a particular style renderer, traversing the 
     * collection of matching patterns and marking them. 
     * @param requestedPat given pattern/string which is the basis for the highlight
     * @param highlighter the instance responsible 
     * @param textComp text component instance, where highlight needed
     */
    public static void highlightInRenderer(String requestedPat, AAbstractTableValue.IHighlighter highlighter, JTextComponent textComp)
            throws Exception {
        if (highlighter == null) {
            return;
        }

        List<Integer> idxArray = highlighter.computeIndexesOfMatchingPatterns(requestedPat);
        // A fresh highlighter drops highlights left by the previous cell, since renderer
        // components are shared between cells.
        textComp.setHighlighter(new DefaultHighlighter());
        for (Integer i : idxArray) {
            // Each match spans the length of the highlight text; for example, a match at 4 with a
            // 3-character highlight text covers offsets 4 to 7.
            textComp.getHighlighter().addHighlight(
                    i,
                    i + highlighter.getHighlightText().length(),
                    new DefaultHighlighter.DefaultHighlightPainter(highlighter.getHighlightColor()));
        }
    }
	
	/**
     * Invoked when the table editor is shown. Preselects the substring, which is
     * also highlighted during rendering the original value. This makes clear to the
     * user which substring is used for finding the current table entry displayed.
     * 
     * @param docComp the editor component being used
     * @param comboBoxTableValue the value for which the editor was invoked.
     */
    public static void preSelectTextInEditor(JTextComponent docComp, AAbstractTableValue comboBoxTableValue) throws Exception
    {
		// Preselection happens only for editable values that have a highlighter.
		if (comboBoxTableValue.isEditable() && comboBoxTableValue.getHighlighter() != null) {
	        preSelectTextInEditor(docComp, comboBoxTableValue.getHighlighter());
		}
    }
    
	/**
     * Selects the first match of the highlight text in the given text component.
     * 
     * @param textComponent the editor component
     * @param valuesProvider the highlighter supplying the matches
     */
    public static void preSelectTextInEditor(final JTextComponent textComponent, final AAbstractTableValue.IHighlighter valuesProvider) throws Exception
    { 
    	// The text is read now, but the selection is applied later on the event thread, after the
    	// editor is shown.
    	int selectionStart = getSelectionStart(textComponent.getDocument().getText(0, textComponent.getDocument().getLength()), valuesProvider);
	    SwingUtilities.invokeLater(
                new Runnable() {
                    public void run() {
                        // select the substring which also was highlighted
                        textComponent.setSelectionStart(selectionStart);
                        // With no match the start is 0, so the first characters are selected; for
                        // example, a 3-character highlight text selects 0 to 3.
                        textComponent.setSelectionEnd(selectionStart + valuesProvider.getHighlightText().length());
                    }
                });
 	}

    /**
	 * @param contextLine the text to search in
	 * @param valuesProvider the highlighter supplying the matches
	 * @return the index of the first match, or 0 if there is none
	 */
	private static int getSelectionStart(String contextLine,	AAbstractTableValue.IHighlighter valuesProvider) 
	{
		// get the 1st match only
		java.util.List<Integer> idxArray = valuesProvider.computeIndexesOfMatchingPatterns(contextLine);
		if (idxArray.isEmpty()) {
	        return 0; // default
	    }
	    return idxArray.get(0);
	}

	/**
	 * Preselects the highlighted substring in the text field; if the description value has no
	 * match, the combo box gets the focus instead.
	 * @param atextfield instance that has to be managed it's state 
	 * @param comboselect component where contain the user possible selections
	 * @param descriptionValue the value to be searched for matches
	 * @param comboBoxTableValue all the properties which are relevant for the value visible in the table 
	 */
	public static void preSelectTextInEditor(final ATextField atextfield, final AComboBox comboselect,
			final String descriptionValue, final AAbstractTableValue comboBoxTableValue) throws Exception 
	{
		if (comboBoxTableValue.isEditable() && comboBoxTableValue.getHighlighter() != null) 
		{
			java.util.List<Integer> idxArray = comboBoxTableValue.getHighlighter().computeIndexesOfMatchingPatterns(descriptionValue);
		    // If the description has no match, the combo box gets the focus instead of any text
		    // being selected.
		    if (idxArray.isEmpty()) {
		        SwingUtilities.invokeLater(
		                new Runnable() {
		                    public void run() {
		                        comboselect.requestFocusInWindow();
		                    }
		                });
		    }
		    else
		    {
		    	// The selection is computed from the text field's own content, not from
		    	// descriptionValue.
		    	preSelectTextInEditor(atextfield, comboBoxTableValue);
		    	
		    }
		}
	}

}
