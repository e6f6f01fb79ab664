/*
 * Reads a text file into a buffer, writes the buffer or a given string to new files, and reformats
 * XML text with line breaks and tab indents using regular expressions. The buffer keeps growing
 * across readFile calls. readFile also stores the input name that the one-argument
 * writeStringToFile turns into an .xml name, so it must run first. formatXMLText runs
 * appendPatternInText twice, then tabIn.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.crypt;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ABORuleseditorFileManager {
    private StringBuffer m_FileText;
    private HashMap m_NodeGroups;
    private String m_inputFile;

    /**
     * Matches an opening or a self-closing tag. A slash or greater-than sign only counts inside
     * quoted values, so closing tags such as </a> never match.
     */
    private static final String XMLREGEXP1 = "(<([^/>\"']|(\"[^\"]*\")|('[^']*'))*>)|(<([^/>\"']|(\"[^\"]*\")|('[^']*'))*/>)";
    private static final String XMLREGEXP2 = "</[^/>]*>";
    /**
     * Matches opening tags only. A leading question mark or any unquoted slash stops the match, so
     * <?xml ...?>, <b/> and </a> add no indent.
     */
    private static final String XMLREGEXP3 = "<([^?/>\"']|(\"[^\"]*\")|('[^']*'))*>";
    /**
     * Each match is one line with its newline. Text after the last newline is not matched, so
     * tabIn leaves it out.
     */
    private static final String LINEREGEXP = "[^\n]*\n";
    private static final String NEWLINE = "\n";
    private static final String TAB = "\t";
    /**
     * Matches the last dot-suffix that contains no further dot or path separator. For example,
     * rules.txt becomes rules.xml, while dir.v1/rules and rules have no match and stay unchanged.
     */
    private static final String EXTREGEXP = "\\.[^\\./\\\\]*$";
    private static final String EXT = ".xml";
    private static final String QUOTE = "\\Q";
    private static final String QUOTEEND = "\\E";

	public ABORuleseditorFileManager() {
        setFileText(new StringBuffer());
        setNodeGroups(new HashMap());
        setInputFile("");
	}
	/**
	 * liest die Datei ein und speichert sie im String m_FileText.
	 * @param p_FileName Der String wird uebergeben und in der Variablen m_inputFile gespeichert
	 */
	public void readFile(String p_FileName) throws IOException{
        setInputFile(p_FileName);
		File inputFile = new File(getInputFile());
		FileReader fr = new FileReader(inputFile);
		BufferedReader br = new BufferedReader(fr);
		// readLine strips line terminators, so lines are joined without separators and appended
		// after any earlier read.
		String line = br.readLine();
		while (line != null){
			getFileText().append(line);
			line = br.readLine();
		}
		br.close();
	}

	/**
	 * Schreibt den Inhalt von m_FileText in die File p_FileName
	 * @param p_FileName
	 */
	 public void writeFile(String p_FileName) throws IOException{
        File outputFile = new File(p_FileName);
        // createNewFile returns false for an existing file, so nothing is overwritten. The empty
        // file exists before writing, so a later write error leaves it behind.
        if (!outputFile.createNewFile()){
            throw new IOException("File '" + p_FileName + "' already Exists");
        }
		FileWriter fw = new FileWriter(outputFile);
		BufferedWriter bw = new BufferedWriter(fw);

		bw.write(getFileText().toString());

		bw.close();
	}
	 /**
	  * Schreibt den Text in die Inputfile mit Extention .xml
	  * @param p_TextContent
	  * @throws IOException
	  */
	public void writeStringToFile(String p_TextContent) throws IOException{
		writeStringToFile(substInText(getInputFile(), ABORuleseditorFileManager.EXTREGEXP, ABORuleseditorFileManager.EXT), p_TextContent);
	}
	
	public void writeStringToFile(String p_FileName, String m_TextContent) throws IOException{
        File outputFile = new File(p_FileName);
        if (!outputFile.createNewFile()){
            throw new IOException("File '" + p_FileName + "' already Exists");
        }
		FileWriter fw = new FileWriter(outputFile);
		BufferedWriter bw = new BufferedWriter(fw);

		bw.write(m_TextContent);
		bw.close();
	}

	public void printFile(){
	}

	public String getFileAsString(){
		return getFileText().toString();
	}

    private StringBuffer getFileText(){
        return m_FileText;
    }

    private void setFileText(StringBuffer p_FileText){
        m_FileText = p_FileText;
    }

    private HashMap getNodeGroups(){
        return m_NodeGroups;
    }

    private void setNodeGroups(HashMap p_NodeGroups){
        m_NodeGroups = p_NodeGroups;
    }

    private String getInputFile(){
        return m_inputFile;
    }

    private void setInputFile(String p_InputFile){
        m_inputFile = p_InputFile;
    }

    /**
     * Returns false and records the tag text on first sight, and returns true for a repeat. Key
     * and value are the same string, so containsValue works as a key test.
     */
    private boolean isReplaced(String p_SubString){
        if (getNodeGroups().containsValue(p_SubString)){
            return true;
        }
        else {
            getNodeGroups().put(p_SubString, p_SubString);
        }
        return false;
    }

    /**
     * Example: <a><b/></a> gets one newline after <a> and after <b/>, and two after </a>. tabIn
     * then puts one tab before <b/> and none before </a>.
     */
    public String formatXMLText(String p_String){
    	//1. Zeilenumbruch hinter >..../>
    	p_String = appendPatternInText(p_String, ABORuleseditorFileManager.XMLREGEXP1, "", ABORuleseditorFileManager.NEWLINE);
    	//2.	Zeilenumbruch hinter </....>
    	p_String = appendPatternInText(p_String, ABORuleseditorFileManager.XMLREGEXP2, "", ABORuleseditorFileManager.NEWLINE + ABORuleseditorFileManager.NEWLINE);
    	//3.	tabIn <.../> und </.../.>
    	p_String = tabIn(p_String, ABORuleseditorFileManager.XMLREGEXP3, ABORuleseditorFileManager.XMLREGEXP2, ABORuleseditorFileManager.TAB);
    	return p_String;
    }

    /**
     * For each line, a closing tag removes one tab before the line is written, so it lines up with
     * its opener. An opening tag adds a tab only after the line is written, so only the lines that
     * follow are indented.
     */
    private String tabIn(String p_String, String p_RegExpBegin, String p_RegExpEnd, String p_ToolName){
        Pattern lines = Pattern.compile(ABORuleseditorFileManager.LINEREGEXP);
        Pattern patternBegin = Pattern.compile(p_RegExpBegin);
        Pattern patternEnd = Pattern.compile(p_RegExpEnd);
        // The indent unit is quoted so it is matched literally. replaceFirst on an empty indent
        // changes nothing, so surplus closing tags never push the indent below zero.
        Pattern toolName = Pattern.compile(ABORuleseditorFileManager.QUOTE + p_ToolName + ABORuleseditorFileManager.QUOTEEND);
        Matcher linesMatcher = lines.matcher(p_String);
        Matcher patternBeginMatcher;
        Matcher patternEndMatcher;
        String tabs = "";
        String output = "";
        while (linesMatcher.find()){
            String line = linesMatcher.group();
            //Regulaerer Ausdruck der mit </.../> oder </...>
            patternEndMatcher = patternEnd.matcher(line);
            if (patternEndMatcher.find()){
            	//TabSpace entfernen
                tabs = toolName.matcher(tabs).replaceFirst(""); 
            }
            //Lines einkleben und tabs mitziehen
            output += tabs + line;
            //Regulaerer Ausdruck <.../> oder <...>
            patternBeginMatcher = patternBegin.matcher(line);
            if (patternBeginMatcher.find()){
                tabs = p_ToolName + tabs;
            }
        }
        return output;
    }

    /**
     * Matches are found in the original text, but each distinct match is replaced everywhere in
     * the output at once. The map reset and isReplaced keep a repeated tag, such as two <b/>, from
     * getting its suffix twice. Pattern.quote and quoteReplacement stop regex characters or dollar
     * signs from being read as syntax.
     */
    private String appendPatternInText(String p_Text, String p_RegExp, String p_Before, String p_After){
    	Pattern pattern = Pattern.compile(p_RegExp);
    	Matcher patternMatcher = pattern.matcher(p_Text);
    	String output = p_Text;
        setNodeGroups(new HashMap());
    	while (patternMatcher.find()){
        	String subString = patternMatcher.group();
            if(!isReplaced(subString)){
        		pattern = Pattern.compile(Pattern.quote(subString));
            	output = pattern.matcher(output).replaceAll(Matcher.quoteReplacement(p_Before + subString + p_After));
            }
        }
    	return output;
    }

    private String substInText(String p_Text, String p_RegExp, String p_NewStuff){
    	Pattern pattern = Pattern.compile(p_RegExp);
        Matcher patternMatcher = pattern.matcher(p_Text);
        return patternMatcher.replaceAll(p_NewStuff);
    }

}
