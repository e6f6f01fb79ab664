package com.quadetro.aris.client.components.scripteditor.gui.textarea.search;

import com.quadetro.aris.client.components.scripteditor.gui.textarea.AScriptTextArea;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.document.ABuffer;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;
import com.quadetro.aris.client.serverproxy.report.IScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData;
import com.quadetro.aris.cscommon.webreportbase.script.AFindUsageHelper;
import com.quadetro.aris.cscommon.webreportbase.script.AFindUsageResultProperties;

import java.util.Locale;
import java.util.Vector;

import javax.swing.text.Segment;

/**
 * Collects each whole-word occurrence of a text in the script buffer, along with the script's id,
 * title, line text, line number and column.
 */
public class AFindUsage {
    public static Vector<AFindUsageResultProperties> find(AScriptCanvas a_canvas, String a_findText, final IScriptAdminProxy a_proxy) {
        ABuffer buffer = a_canvas.getBuffer();
        ISearchMatcher startMatcher = new ABoyerMooreSearchMatcher(a_findText, "", false);

        // get buffer text
        Segment bufferText = new Segment();
        buffer.getText(0, buffer.getLength(), bufferText);
        
        // init the processing variables
        int[] numbers = null;
        int foundTextOffset = 0;
        // vector of AFindUsageResultProperties
        Vector<AFindUsageResultProperties> results = new Vector<AFindUsageResultProperties>(); 
        // Despite its name this holds the whole text area content; the whole-word helpers index
        // into it with absolute buffer offsets.
        String sFindStringText = a_canvas.getTextArea().getText();
        AScriptTextArea textArea = a_canvas.getTextArea();

        // Each pass searches only the text after the previous match, so returned bounds are
        // relative and the loop ends when no match is left.
        do {
            // search for the next occurrence of the find string
            numbers = startMatcher.nextMatch(new ACharIndexedSegment(bufferText, false),
                    true,
                    true,
                    true,
                    false);
            
            if (numbers != null) {
                // match bounds shifted by foundTextOffset to absolute buffer offsets
                int[] matchRange = new int[2];
                matchRange[0] = numbers[0] + foundTextOffset;
                matchRange[1] = numbers[1] + foundTextOffset;
                
                // check if whole word is found and add it to find usage results
                boolean isWholeWord = false;
                
                // A match at offset 0 has no preceding character, so it counts as starting a word.
                if (matchRange[0] > 0) {
                    isWholeWord = AFindUsageHelper.isCharAllowedBeforeFoundString(matchRange[0], sFindStringText);
                } else {
                    isWholeWord = true;
                }
                
                if (isWholeWord && (matchRange[0] < (buffer.getLength() - 1))) {
                    // check if char is allowed after found string
                    isWholeWord = AFindUsageHelper.isCharAllowedBehindFoundString(matchRange[1], sFindStringText);
                    
                    if (isWholeWord) {
                        // calculate line of found string
                        int nLine = textArea.getLineOfOffset(matchRange[0]);
                        // offset of found string relative to the start of its line
                        int nStrPosInLine = matchRange[0] - textArea.getLineStartOffset(nLine);
                        
                        AClientScriptInfoAndCode scriptInfoAndCode = a_canvas.getScriptInfo();
                        
                        String sId = scriptInfoAndCode.getID();
                        String sTitle = null;
                        String sLanguage = a_proxy.getGetScriptAttributeLanguage().getLanguage(); // preferred language for the title
                        
                        for(CoLocaleData aLocaleData : scriptInfoAndCode.getScriptInfo().m_aLocaleSpecificProperties) {
                            // Locale normalizes the stored language code before it is compared
                            // with the preferred language; the first match wins.
                            if (sLanguage.equals(new Locale(aLocaleData.m_sLanguage, "", "").getLanguage())) {
                                sTitle = aLocaleData.m_title;
                                break;
                            }
                        }

                        // Falls back to the script's default title when no locale matches.
                        if (sTitle == null) {
                            // if we got no title...
                            sTitle = scriptInfoAndCode.getTitle(); // get the default title
                        }
                        
                        // build text to print in the find usages list
                        String sLineText = a_canvas.getTextArea().getLineText(nLine);
                        AFindUsageResultProperties aFUResultProperties = new AFindUsageResultProperties(
                                sId, sTitle, sLineText, nLine, nStrPosInLine, scriptInfoAndCode.getComponentID());
                        // add retrieved properties to result vector
                        results.add(aFUResultProperties);
                    }
                }

                // calculate rest to find and set new offset
                bufferText = new Segment();
                if (matchRange[1] < buffer.getLength()) {
                    buffer.getText(matchRange[1], buffer.getLength() - matchRange[1], bufferText);
                }
                // Searching resumes at the match end, so overlapping occurrences are skipped: "aa"
                // in "aaa" is found only once.
                foundTextOffset = matchRange[1];
            }
        } while (numbers != null);
        
        return results;
    }
}
