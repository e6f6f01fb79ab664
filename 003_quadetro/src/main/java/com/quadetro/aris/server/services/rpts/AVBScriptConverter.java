package com.quadetro.aris.server.services.rpts;

import java.util.LinkedList;

/**
 * Konvertiert Skripte in die neue Struktur
 */
public class AVBScriptConverter {

    /**
     * Keyword constants are matched literally and case-sensitively by indexOf; only
     * replaceOutputObjectCreation uses regular expressions.
     */
    static final String KEYWORD_POINT = ".";
    static final String KEYWORD_QUOT = "\"";
    static final String KEYWORD_OPEN = "(";
    static final String KEYWORD_CLOSE = ")";
    static final String KEYWORD_BLANC = " ";
    static final String KEYWORD_COMMENT = "'";
    /**
     * Lines are split on CRLF only; a bare LF does not end a line for the dialog and TableCell
     * passes.
     */
    static final String KEYWORD_LINE_SEP = "\r\n";

    static final String KEYWORD_OLD_USER_DLG = "Begin Dialog UserDialog";
    static final String KEYWORD_OLD_END_DLG = "End Dialog";
    static final String KEYWORD_OLD_AS_UDLG = "As UserDialog";
    static final String KEYWORD_OLD_ARIS_BEGIN = "\"ARIS.";
    /**
     * Its five characters are also skipped after the name when an "ARIS. reference is rewritten,
     * so the old suffix must have exactly this length.
     */
    static final String KEYWORD_OLD_ARIS_END = ".7.1\"";
    static final String KEYWORD_OLD_DIALOG = "Dialog";
    static final String KEYWORD_DIM = "Dim";

    static final String KEYWORD_NEW_AS_UDLG = " = UserDialog";
    /**
     * The new keywords have a letter right before "Dialog", so the later Dialog pass leaves them
     * unchanged.
     */
    static final String KEYWORD_NEW_USER_DLG = "BeginDialogUserDialog";
    static final String KEYWORD_NEW_END_DLG = "EndDialog";
    static final String KEYWORD_NEW_ARISSERVER = "\"ARISSERVER.";
    static final String KEYWORD_NEW_DIALOG = "ShowDialog";
    
    /**
     * Rewrites one segment of a dialog line. Each unquoted .Name reference becomes a quoted
     * ".Name", and ".Name" and ".Name$" are recorded in dialogList. Each recursive call gets a
     * strictly shorter string. Example: `  OKButton 10,10,40,14,.OK` CRLF yields `  OKButton
     * 10,10,40,14,".OK"` CRLF.
     */
    private static void processLine(StringBuffer zielStr, LinkedList dialogList, String strDialog) {

        int pos = 0; // vorkommen von . in Dialogen
        int quotPos = 0;
        int posQuot2 = 0;
        int posBlanc = 0;

        quotPos = strDialog.indexOf(KEYWORD_QUOT);
        if (quotPos != -1) {
            posQuot2 = strDialog.indexOf(KEYWORD_QUOT, quotPos + 1);
            if (posQuot2 != -1) {
                // "xyz" zurückgeben
                zielStr.append(strDialog.substring(0, posQuot2 + 1));
                // Quoted text is copied unchanged, so dots inside strings never count as
                // references.
                processLine(zielStr, dialogList, strDialog.substring(posQuot2 + 1, strDialog.length()));
            } else { // nur ein " in der Zeile
                // With an unmatched quote the rest of the segment is copied as is.
                zielStr.append(strDialog);
            }
            return;
        } else {
            // '.' überprüfen
            pos = strDialog.indexOf(KEYWORD_POINT);
            if (pos != -1) {
                // zeile veraendern
                zielStr.append(strDialog.substring(0, pos));
                // The reference ends at the next blank, or at the next comma if that comes first,
                // or else at the end of the segment.
                posBlanc = strDialog.indexOf(KEYWORD_BLANC, pos);
                int posComma = -1;
                posComma = strDialog.indexOf(",", pos);
                // falls direkt nach dem '.' ein Blank folgt,
                // Position neu setzen und naechstes Blank suchen
                if (posBlanc != -1 && posBlanc == pos + 1) {
                    String found = KEYWORD_BLANC;
                    // solange Blanks werden ignoriert
                    while (found.equals(KEYWORD_BLANC)) {
                        posBlanc += 1;
                        found = strDialog.substring(posBlanc, posBlanc);
                    }
                    // neue Pos von Bl suchen
                    posBlanc = strDialog.indexOf(KEYWORD_BLANC, posBlanc);
                }
                // ende der referenz finden
                int endRefPos = getRefEndPosition(strDialog.length(), posBlanc);
                if (posComma != -1) {
                    if (posComma < endRefPos)
                        endRefPos = posComma;
                }
                zielStr.append(KEYWORD_QUOT);
                // pos nach dem '.' bis zum ende der referenz lesen
                String strDialogRef = new String(strDialog.substring(pos + 1, endRefPos));
                // whitespaces im referenzstring mit trim() rauswerfen
                strDialogRef = strDialogRef.trim();
                // referenz mit vorangestelltem '.'
                strDialogRef = KEYWORD_POINT + strDialogRef;
                // referenz im zielstring einfügen
                zielStr.append(strDialogRef); // z.b. .Msgbox
                // nach referenz Strings in der Dialogliste abspeichern
                dialogList.addLast(strDialogRef);
                // Both spellings are kept so that the member pass can strip the string suffix: a
                // later `dlg.OK$` becomes `dlg.OK`.
                dialogList.addLast(strDialogRef + "$");
                zielStr.append(KEYWORD_QUOT);
                // substring holen, welches noch '.' enthalten kann
                String str1 = strDialog.substring(endRefPos);
                // String hat keine Zeichen mehr nach referenz und posBlanc wurde nicht gefunden ->
                // String beenden mit Zeilentrenner
                if (str1.length() == 0 && posBlanc == -1) {
                    // trim() removed the line break together with trailing blanks, so it is
                    // written back when nothing follows the reference.
                    zielStr.append(KEYWORD_LINE_SEP);
                } // anderfalls rekursiv weiter den nachfolgenden String bearbeiten
                else {
                    processLine(zielStr, dialogList, str1);
                }
                return;
            } // kein . enthalten
            else
            {
                if (quotPos == -1)
                {
                    // A line holding End Dialog is cut before it, because the caller writes
                    // EndDialog itself.
                    int posDlgEnd = strDialog.indexOf(KEYWORD_OLD_END_DLG);
                    // kein "" kein Dialog gefunden -> incl schreiben
                    if (posDlgEnd == -1) {
                        zielStr.append(strDialog);
                    }
                    // vor End Dialog abschneiden
                    else {
                        zielStr.append(strDialog.substring(0, posDlgEnd));
                    } // strDialog geht bis EndDlg
                    // zurück - ENDE parsing
                }
            }// keine '"""
        } // dialog scripte
    }
    
    /**
     * Returns the index of the first apostrophe outside double quotes, or -1. An odd count of
     * quotes before an apostrophe means it lies in a string, and the search resumes after the next
     * quote. Example: for `Text "it's" 'c` the apostrophe at 8 is skipped and 12 is returned.
     */
    private static int getPosComment(String line) {
        int posComment = line.indexOf(KEYWORD_COMMENT);

        // '-Zeichen gefunden
        if (posComment >= 0) {
            // sonstiges Vorkommen von "-Zeichen überprüfen
            String line1 = line.substring(0, posComment);
            int posQ = line1.indexOf('"');

            if (posQ >= 0) {
                // anzahl " zählen
                int z = 0;

                for (int i = 0; i < line1.length(); i++) {
                    if (line1.charAt(i) == '"')
                        z++;
                }
                // ist anz. " gerade
                if (z % 2 == 0) {
                    // '-Zeichen steht ausserhalb von "-Zeichen
                    return posComment;
                } // hinter dem schliessenden "-Zeichen weitersuchen
                else {
                    posQ = line.substring(posComment + 1).indexOf('"');
                    if (posQ == -1) {
                        // kein schliessendes "-Zeichen
                        return -1;
                    }
                    // Converts to an index into the full line, one past the closing quote.
                    // Example: a quote at 1 in the rest after an apostrophe at 8 gives 1 + 8 + 1 +
                    // 1 = 11.
                    posQ += posComment + 1 + 1;
                    int pos = getPosComment(line.substring(posQ));

                    if (pos == -1)
                        return -1;
                    else
                        return posQ + pos;
                }
            }
        }
        // With no quote before it, the first apostrophe is the comment start.
        return posComment;
    }

    /**
     * Converts in a fixed order, each pass reading the previous pass's output: dialog blocks and
     * As UserDialog declarations, "ARIS. program ids, Dialog calls, $ suffixes on dialog members,
     * TableCell lines, then OutputClass creation.
     */
    public static String convertScriptToNewFormat(String oldScript) {

        StringBuffer zielStr = new StringBuffer();
        int posDialog = 0;
        int posAsUserDialog = 0;
        int posTempDialog = 0;
        int posTempAsUserDlg = 0;
        // Set once any dialog keyword is rewritten. Only then is the text after the last match
        // appended after the loop; otherwise the whole script was already copied.
        boolean reworkDialogIds = false;
        int test = 0;
        // lastChar marks the first source index not yet copied into zielStr.
        int lastChar = 0;

        // Liste für Dialog-Member
        LinkedList dlgList = new LinkedList();

        ////////////////////////////////////////////////////////////////////////////
        // Schritt 1
        // Bearbeitung der USR-Dialoge 
        // ( Begin Dialog Userdialog ......... End Dialog )
        ////////////////////////////////////////////////////////////////////////////
        // String mit Dialog, Dialog $ und sowie normale Strings
        while ((posDialog < oldScript.length() || posAsUserDialog < oldScript.length())
            && (posDialog != -1 && posAsUserDialog != -1)) {

            // suche Beginn von Begin Dialog Userdialog - OLD
            posDialog = oldScript.indexOf(KEYWORD_OLD_USER_DLG, lastChar);
            // suche Beginn von As Userdialog - OLD
            posAsUserDialog = oldScript.indexOf(KEYWORD_OLD_AS_UDLG, lastChar);
            // gefundene Positionen merken
            posTempDialog = posDialog;
            posTempAsUserDlg = posAsUserDialog;

            // Beginn von BeginDialog gefunden (bevor As UserDialog auftaucht)
            if (posDialog != -1 && (posDialog < posAsUserDialog || posAsUserDialog == -1)) {
                reworkDialogIds = true;
                // Skripttext vor Begin Dialog in Puffer schreiben
                zielStr.append(oldScript.substring(lastChar, posTempDialog));
                // Beginn Dialog in Zielstring schreiben - NEU ohne "
                zielStr.append(KEYWORD_NEW_USER_DLG + KEYWORD_BLANC);
                // Parsen beginnt hinter dem alten Schluesselwort
                lastChar = posTempDialog + KEYWORD_OLD_USER_DLG.length();
                // neu setzen der nachfolgenden Pos von tempPos in dialogPos!
                posDialog = posTempDialog + KEYWORD_OLD_USER_DLG.length();
                // alle Statements parsen bis EndDialog von Dialog Begin Dialog
                int posDlgEnd = oldScript.indexOf(KEYWORD_OLD_END_DLG, posDialog);
                // parsen von Beginn Dialog bis end Dlg (Dialog+Script)
                while (lastChar < posDlgEnd) {
                    // Ende einer Zeile finden
                    posTempDialog = oldScript.indexOf(KEYWORD_LINE_SEP, lastChar);
                    // Each segment includes its CRLF. Lines up to End Dialog are expected to be
                    // CRLF-terminated, since a -1 from indexOf becomes 1 here.
                    posTempDialog += KEYWORD_LINE_SEP.length();
                    // suche nach kommentaren
                    int posComment = -1;
                    // Zeile mit dialogParsen
                    String dialog = oldScript.substring(lastChar, posTempDialog);

                    // kommentar position suchen
                    posComment = getPosComment(dialog);
                    String comment = "";

                    // kommentar abschneiden
                    if (posComment >= 0) {
                        // The comment is cut off before parsing so its dots and quotes are not
                        // rewritten; it is appended unchanged afterwards.
                        comment = dialog.substring(posComment);
                        dialog = dialog.substring(0, posComment);
                    }
                    lastChar = posTempDialog;
                    // Dialog pasrsen
                    processLine(zielStr, dlgList, dialog);
                    // kommentar ran haengen
                    zielStr.append(comment);
                }

                // rest bis End Dialog in Zielstr kopieren
                if (posDlgEnd > lastChar)
                {
                    // Text between the last full line and End Dialog, such as indentation, is
                    // copied as is.
                    zielStr.append(oldScript.substring(lastChar, posDlgEnd));
                }
                // schreibe EndDialog an Skript
                zielStr.append(KEYWORD_NEW_END_DLG);
                // suche nächste pos von ProgrammStatment hinter letzten Zeichen von EndDlg
                posDialog = posDlgEnd + KEYWORD_OLD_END_DLG.length();
                // setze letzte pos hinter End Dialog
                lastChar = posDialog;
            } // ENDE BEGIN DIALOG
            // As UserDialog vor Begin Dialog gefunden
            else if ((posAsUserDialog < posDialog && posAsUserDialog != -1) ||
                     (posAsUserDialog != -1 && posDialog == -1)) {
                // As Userdialog bis zum Anfang der Zeile parsen
                reworkDialogIds = true;

                // Variablen initialisieren
                int posVarStart = -1;

                // The declaration starts at the last Dim before As UserDialog on its line.
                posVarStart = oldScript.lastIndexOf(KEYWORD_DIM, posTempAsUserDlg);
                // as usrdialog und temppos + dlgnameLength zurückgeben
                if (posVarStart >= lastChar && posVarStart > oldScript.lastIndexOf(KEYWORD_LINE_SEP, posTempAsUserDlg)) {
                    // Skips "Dim" and one blank. Example: `Dim dlg As UserDialog` gives the name
                    // "dlg" (indices 4 to 7) and becomes `Dim dlg` CRLF `dlg = UserDialog("dlg")`.
                    int tempLastChar = posVarStart + KEYWORD_DIM.length() + KEYWORD_BLANC.length();
                    zielStr.append(oldScript.substring(lastChar, tempLastChar));
                    // DialogName ohne Blanc zurückgeben
                    zielStr.append(oldScript.substring(tempLastChar, posTempAsUserDlg - 1));
                    // Zeilenumbruch schreiben
                    zielStr.append(KEYWORD_LINE_SEP);
                    // Dialogname erneut schreiben
                    zielStr.append(oldScript.substring(tempLastChar, posTempAsUserDlg - 1));
                    // " = UserDialog" nach dem Dialognamen einfügen
                    zielStr.append(KEYWORD_NEW_AS_UDLG);
                    zielStr.append(KEYWORD_OPEN);
                    zielStr.append(KEYWORD_QUOT);
                    String dialogName = new String(oldScript.substring(tempLastChar, posTempAsUserDlg - 1)).trim();
                    zielStr.append(dialogName);
                    zielStr.append(KEYWORD_QUOT);
                    zielStr.append(KEYWORD_CLOSE);
                    // Continues after "As UserDialog"; the old declaration text is not copied.
                    lastChar = posTempAsUserDlg + KEYWORD_OLD_AS_UDLG.length();
                }
                else {
                    // Without a Dim, e.g. a parameter, the text through As UserDialog is copied as is.
                    zielStr.append(oldScript.substring(lastChar, posTempAsUserDlg + KEYWORD_OLD_AS_UDLG.length()));
                    lastChar = posTempAsUserDlg + KEYWORD_OLD_AS_UDLG.length();
                }
            }
            // EOF und keine Dialoge gefunden, script unverändert zurück
            else if (posDialog == -1 && posAsUserDialog == -1)
            {
                // With no dialog keyword at all, the script is copied whole and both positions are
                // set to its length, which ends the loop.
                zielStr.append(oldScript);
                posDialog = oldScript.length();
                posAsUserDialog = oldScript.length();

            }

        }
        // script nach letzten Dialog bis zum ende anhängen / wenn veraendert
        if (reworkDialogIds == true) {
            zielStr.append(oldScript.substring(lastChar, oldScript.length()));
        }

        // "ARIS.-Referenzen umwandeln, ARIS.JAVAPARSER nicht umwandeln!
        test = 0; // Start pos
        // aktuellen substring holen
        String script = new String(zielStr.toString());
        // veraenderte Zeichen loeschen
        zielStr.delete(0, zielStr.length()); // von null bis ende loeschen
        // Second pass: rewrites "ARIS. program ids in the dialog-converted text.
        lastChar = 0; // zeiger to oberer schleife neu initialisieren
        int posARISBegin = 0;
        while (test != -1) {
            // suche Start Zeichen
            test = script.indexOf(KEYWORD_OLD_ARIS_BEGIN, lastChar);
            // veraendern der Zeichen
            if (test != -1) {
                // The following check reads ten characters after "ARIS., the length of
                // "JAVAPARSER", so at least that many must follow or substring throws. JAVAPARSER
                // ids are copied unchanged.
                zielStr.append(script.substring(lastChar, test));
                // javaparser nicht umsetzen!
                if (script.substring(test + KEYWORD_OLD_ARIS_BEGIN.length(), test + KEYWORD_OLD_ARIS_BEGIN.length() + 10).equals("JAVAPARSER")) {
                    zielStr.append(script.substring(test, test + KEYWORD_OLD_ARIS_BEGIN.length() + 10));
                    // setze letzte pos auf lastpos von this . keyword. weiter nach suchen
                    lastChar = test + KEYWORD_OLD_ARIS_BEGIN.length() + 10;
                }
                else {
                    zielStr.append(KEYWORD_NEW_ARISSERVER);
                    // setze letzte pos auf lastpos von den . quot ...
                    lastChar = test + KEYWORD_OLD_ARIS_BEGIN.length();
                    // The name runs to the next dot. Example: `"ARIS.Output.7.1"` becomes
                    // `"ARISSERVER.Output.7.1"`; the five characters `.7.1"` after the name are
                    // written from the constant, not copied.
                    posARISBegin = script.indexOf(KEYWORD_POINT, lastChar);
                    zielStr.append(script.substring(lastChar, posARISBegin));
                    zielStr.append(KEYWORD_OLD_ARIS_END);
                    lastChar = posARISBegin + KEYWORD_OLD_ARIS_END.length();
                }
            }
        }
        zielStr.append(script.substring(lastChar, script.length()));

        test = 0; // start pos new String
        script = new String(zielStr.toString());

        zielStr.delete(0, zielStr.length()); // von null bis ende loeschen
        lastChar = 0;
        // Third pass: standalone Dialog calls become ShowDialog.
        while (test != -1) {
            // suche start von dialog
            test = script.indexOf(KEYWORD_OLD_DIALOG, lastChar);
            // One character on each side is examined, so "Dialog" as the very first or last
            // characters of the script makes substring throw. Example: `x = Dialog(dlg)` becomes
            // `x = ShowDialog(dlg)`.
            if (test != -1) {
                // gefundenes Zeichenumsetzen und wieder ignorieren
                zielStr.append(script.substring(lastChar, test));
                // falls Dialog gefunden wird ignorieren und Dialog Anweisung anhängen
                if (isDialogCommand(script.substring(test - 1, test + KEYWORD_OLD_DIALOG.length() + 1)) ==
                    true) {
                    zielStr.append(KEYWORD_NEW_DIALOG);
                } else {
                    zielStr.append(script.substring(test, test + KEYWORD_OLD_DIALOG.length()));
                } // keine Dialog-anweisung neues Zeichen zurückgeben
                lastChar = test + KEYWORD_OLD_DIALOG.length();
            }
        } // ende while
        zielStr.append(script.substring(lastChar, script.length()));

        // scriptString erneut lesen
        script = new String(zielStr.toString());
        // suche nach referenzen
        if (dlgList.size() != 0) {

            // vorkommen von dlg member referenzen suchen und ggf ersetzten
            for (int i = 0; i < dlgList.size(); i++) {
                // Fourth pass, once per recorded reference: entries ending in $ lose that
                // character wherever they occur, and other entries are copied unchanged.
                test = 0;
                lastChar = 0;
                zielStr.delete(0, zielStr.length());
                String dlgString = (String) dlgList.get(i);
                while (test != -1) {
                    test = script.indexOf(dlgString, lastChar);
                    if (test != -1) {
                        // referenz uebernehmen, bei Endung $ ohne das letzte Zeichen
                        zielStr.append(script.substring(lastChar, test));
                        if (dlgString.endsWith("$"))
                            zielStr.append(script.substring(test, test + (dlgString.length() - 1)));
                        else
                            zielStr.append(script.substring(test, test + dlgString.length()));
                        lastChar = test + dlgString.length();
                    }
                }
                zielStr.append(script.substring(lastChar, script.length()));
                // Each reference pass works on the result of the previous one.
                script = new String(zielStr.toString());
            } // ende for
        } // ende if

        // The OutputClass pass runs after the "ARIS. pass, so it matches the already rewritten
        // "ARISSERVER. form.
        return replaceOutputObjectCreation(ReplaceTableCellKeyword(script));
    }
    
    /** Ersetzt das Erzeugen von Objekten vom Typ OutputClass durch createOutputObject()
     *  beispiel:
     *  Set oc = CreateObject("ARISServer.OUTPUT.ORK.7.1")
     *  Set oc = new OutputClass
     *      ->  Set oc = createOutputObject()  */
    private static String replaceOutputObjectCreation(String text)
    {
        // Only the capitalised keyword New is matched. Example: `Set oc = New OutputClass` becomes
        // `Set oc = createOutputObject()`.
        String result = text.replaceAll("New\\s+OutputClass", "createOutputObject()");
    	// Matches CreateObject with a quoted ARISSERVER.OUTPUT id followed by exactly two
    	// single-character segments in any letter case, such as
    	// `CreateObject("ARISServer.OUTPUT.7.1")`.
    	result = result.replaceAll("CreateObject[ ]*\\([ ]*\"[A|a][R|r][I|i][S|s][S|s][E|e][R|r][V|v][E|e][R|r]\\.[O|o][U|u][T|t][P|p][U|u][T|t]\\..\\..\"[ ]*\\)", "createOutputObject()"); //create from string
        result = result.replaceAll("CreateObject\\s*" +
                "(\\s*" +
                "\"A|aR|rI|iS|sS|sE|eR|rV|vE|eR|r\\.O|oU|uT|tP|pU|uT|t\\.7\\.1\"" +
                "\\s*)", "createOutputObject()"); //create from string
        return result;
    }
    
    /**
     * Rewrites every CRLF-terminated line containing .TableCell(, SelectedPath and SelectedFile.
     * The cell text becomes a blank, and an OutputField line for the file name is added. Example:
     * `oc.TableCell(SelectedPath & SelectedFile, 2, 0)` CRLF becomes `oc.TableCell(" ", 2, 0)`
     * CRLF followed by `oc.OutputField(FIELD_FILENAME, ...)` CRLF.
     */
    private static String ReplaceTableCellKeyword(String body) {
    	int nextPosToParse = 0;
        int posLineBreak1 = 0;
        int posTableCell = 0;
        int posSelPath = 0;
        int posSelFile = 0;
        StringBuffer buffer = new StringBuffer();
        
        while (posLineBreak1 != -1) {
        	posLineBreak1 = body.indexOf("\r\n", nextPosToParse);
            if (posLineBreak1 != -1) {
                // Lese Zeile bis "\r\n" zurueckgeben 
            	String line = body.substring(nextPosToParse, posLineBreak1 + 2);
            	posTableCell = line.indexOf(".TableCell(");
            	posSelPath = line.indexOf("SelectedPath");
            	posSelFile = line.indexOf("SelectedFile");
            	if ( (posTableCell != -1) && (posSelPath != -1) && (posSelFile != -1) ) {
            		//Ersetze ".TableCell("SelectedFileObject.SelectedFile",2,0" durch
            		// ".TableCell(" ",2,0" und schreibe ".OutputField(FIELD_FILENAME,"Times New Roman",12,C_BLACK,COLOR_TRANSPARENT,0) ans Ende.
            		buffer.append(body.substring(nextPosToParse, nextPosToParse + posTableCell));
            		buffer.append(".TableCell(\" \"");
            		buffer.append(line.substring(posSelFile + "SelectedFile".length(), line.length()));
            		// The prefix up to the line's first dot, leading blanks included, repeats the
            		// object variable for the added OutputField call.
            		buffer.append(line.substring(0, line.indexOf(".")));
                    buffer.append(".OutputField(FIELD_FILENAME, \"Times New Roman\", 12, C_BLACK, COLOR_TRANSPARENT, 0)");
                    buffer.append("\r\n"); 
            	}
            	else {
            		// Zeile kopieren
            		buffer.append(body.substring(nextPosToParse, posLineBreak1 + 2));
            	}
            	nextPosToParse = posLineBreak1 + 2;
            	posTableCell = 0;
            	posSelPath = 0;
            	posSelFile = 0;
            }
        }
        // Text after the last CRLF is never rewritten.
        buffer.append(body.substring(nextPosToParse, body.length()));
        return new String(buffer.toString());    
    }
    /**
     * Prueft, ob die Zeichenfolge "Dialog" ein Aufruf der Dialogfunktion ist.
     * Dazu muss davor ein Zeilenumbruch, Leerzeichen, Tabulator oder '=' und
     * danach '(' oder ein Leerzeichen stehen.
     * 
     * @param line Ausschnitt aus Skript inkl. je eines Zeichens davor und danach
     * @return true, wenn Dialogaufruf
     */
    private static boolean isDialogCommand(String line) {
        // line holds "Dialog" plus one character before and after it. Example: `=Dialog(` and `
        // Dialog ` count as calls, `rDialog(` does not; a preceding CR does not qualify.
        StringBuffer dumpBuffer = new StringBuffer();

        dumpBuffer.append(line);
        char first = dumpBuffer.charAt(0);
        char last = dumpBuffer.charAt(line.length() - 1);

        if (((first == '\n') || (first == ' ') || (first == '\t') || (first == '=')) && ((last == '(') || (last == ' '))) {
            return true;
        }
        return false;
    }
    /**
     * Extrahiert die Position bis zu der die Referenz definiert werden kann
     * 
     * @param maxPos Laenge der Zeile
     * @param posBlanc Position von Bl
     * @return maxPos, falls kein Bl gefunden, sonst die kleinere der beiden Positionen
     */
    private static int getRefEndPosition(int maxPos, int posBlanc) {
        // Equal arguments would yield 0, but posBlanc comes from indexOf on the same string and is
        // always below its length.
        int endRefPos = 0;

        if (posBlanc == -1) {
            return maxPos;
        }

        if (maxPos != -1 && posBlanc != -1) {
            if (maxPos < posBlanc)
                endRefPos = maxPos;
            if (posBlanc < maxPos)
                endRefPos = posBlanc;
        }
        return endRefPos;
    }

}
