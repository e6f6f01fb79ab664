/*
 * Scans a canvas's script text for function declarations and returns one record per match, after a
 * blank first entry whose lines are -1. The start line comes from the offset of the match. The end
 * line comes from counting braces in the text after the declaration, with the result mapped back
 * to an offset in the full text.
 */
package com.quadetro.aris.client.components.scripteditor.gui.textarea;

import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;

import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ACurrentFunctions {
	
	private static final String REGEX_FIND_FUNCTION = "function\\s+[\\w" + "\u00f6\u00e4\u00fc" + "\u00d6\u00c4\u00dc\u00df" + "]+[\\s]*[(][\\w" + "\u00f6\u00e4\u00fc" + "\u00d6\u00c4\u00dc\u00df*\\/\\s,]*[)]";

	private ACurrentFunctions() {}

	public static Vector<ACurrentFunctionResults> getFunctionList(AScriptCanvas canvas) {
		Vector<ACurrentFunctionResults> functionElements = new Vector<ACurrentFunctionResults>();
		// add empty input element on first line
		functionElements.add(new ACurrentFunctionResults(" ", -1, -1));
		
		if (canvas == null || canvas.getTextArea() == null) {
			return functionElements;
		}
		AScriptTextArea textArea = canvas.getTextArea();
		String currentText = textArea.getText();
		Matcher matcher = Pattern.compile(REGEX_FIND_FUNCTION).matcher(currentText);
		while (matcher.find()) {
			// 9 means length of 'function '
			int currentIndex = matcher.start() + 9;
			// The name keeps its parameter list: for "function  foo(a)" the substring is "
			// foo(a)", trimmed to "foo(a)".
			String functionName = currentText.substring(currentIndex,matcher.end());
			functionName = functionName.trim();
			int startLineNumber = textArea.getLineOfOffset(matcher.start());
			String remainingText = currentText.substring(matcher.end());
			// Adding the position of the trimmed text within the remainder turns the brace scan's
			// relative index into an offset in the whole text.
			int endLineNumber = textArea.getLineOfOffset(getEndIndex(remainingText.trim(), matcher.end() + remainingText.indexOf(remainingText.trim())));
			functionElements.add(new ACurrentFunctionResults(functionName, startLineNumber, endLineNumber));
		}
		
		return functionElements;
	}
	
	/**
	 * Returns the index where the counts of open and close braces first balance, plus numOfChars;
	 * for "{ a { b } }" that index is 10. Text that does not start with a brace balances at index
	 * 0. If the braces never balance, it returns 0, which maps to the first line.
	 */
	private static int getEndIndex(String text, int numOfChars) {
		int openingBrackets = 0;
		int closingBrackets = 0;
		for (int i=0; i < text.length(); i++) {
			if (text.charAt(i)=='{') {
				openingBrackets = openingBrackets + 1;
			} else if (text.charAt(i)=='}') {
				closingBrackets = closingBrackets + 1;
			}
			if (openingBrackets-closingBrackets == 0) {
				return i + numOfChars;
			}
		}
		return 0;
	}
	
	public static Vector<ACurrentFunctionResults> getEmptyFunctionList() {
		return getFunctionList(null);
	}
}
