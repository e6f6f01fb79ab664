package com.quadetro.aris.client.components.scripteditor.actions;

/**
 * Liste aller Operations
 */
public interface IOperations
{
    /** Objekte ausschneiden */
    public static final int OP_CUT                      = 0;
    /** Objekte kopieren */
    public static final int OP_COPY                     = 1;
    /** Objekte löschen */
    public static final int OP_DELETE                   = 2;
    /** Objekte einfügen */
    public static final int OP_PASTE                    = 3;

    /** Marke hinzufügen */
    public static final int OP_ADD_MARKER               = 4;
    /** Zur Marke gehen */
    public static final int OP_GOTO_MARKER              = 5;
    /** Zur nächsten Marke springen */
    public static final int OP_NEXT_MARKER              = 6;
    /** Zur vorigen Marke springen */
    public static final int OP_PREV_MARKER              = 7;
    /** Marke entfernen */
    public static final int OP_REMOVE_MARKER            = 8;
    /** Alle Marken entfernen */
    public static final int OP_REMOVE_ALL_MARKERS       = 9;

    /** Neues Dokument erzeugen */
    public static final int OP_NEW                      = 10;
    /** Dokument öffnen */
    public static final int OP_OPEN                     = 11;
    /** Dokument aktualisieren */
    public static final int OP_REFRESH                  = 12;
    /** Aktuelles Dokument schliessen */
    public static final int OP_CLOSE                    = 13;
    /** Alle Dokumente schliessen */
    public static final int OP_CLOSEALL                 = 14;

    /** Dokument speichern */
    public static final int OP_SAVE                     = 15;
    /** Dokument unter... speichern */
    public static final int OP_SAVEAS                   = 16;
    /** Dokument unter anderem Namen speichern */
    public static final int OP_SAVECOPYAS               = 17;
    /** Alle Dokumente speichern */
    public static final int OP_SAVE_ALL                 = 18;

    /** Textkomponente drucken */
    public static final int OP_PRINT                    = 19;
    /** Seiteneinrichtung */
    public static final int OP_PAGESETUP                = 20;

    /** Letzte Aktion rückgängig machen */
    public static final int OP_UNDO                     = 21;
    /** Letzte Undo-Aktion wiederherstellen */
    public static final int OP_REDO                     = 22;

    /** Minimale Konstante für die "Selektieren"-Operationen */
    public final static int OP_SELECT_MIN               = 23;
    /** Alles selektieren */
    public final static int OP_SELECT_ALL               = 23;
    /** Rechteckige Selektion */
    public final static int OP_SELECT_BLOCK             = 24;
    /** Selection to current fold */
    public final static int OP_SELECT_FOLD              = 25;
    /** Selektion von <home> nach <home> */
    public final static int OP_SELECT_HOME              = 26;
    /** Selektion von <home> nach <end> */
    public final static int OP_SELECT_END               = 27;
    /** Zeilenselektion */
    public final static int OP_SELECT_LINE              = 28;
    /** Absatzselektion */
    public final static int OP_SELECT_PARAGRAPH         = 29;
    /** Wortselektion */
    public final static int OP_SELECT_WORD              = 30;
    /** Selektion vom Dokumentanfang bis zum Cursor */
    public final static int OP_SELECT_DOCUMENT_HOME     = 31;
    /** Selektion vom Cursor bis zum Dokumentende */
    public final static int OP_SELECT_DOCUMENT_END      = 32;
    /** Selektion von <line-home> nach <line-home> */
    public final static int OP_SELECT_LINE_HOME         = 33;
    /** Selektion von <line-home> nach <line-end> */
    public final static int OP_SELECT_LINE_END          = 34;
    /** Selektion bis zum vorderen Klammer desselben Typs */
    public final static int OP_SELECT_PREV_BRACKET      = 35;
    /** Selektion bis zum ruckwartigen Klammer desselben Typs */
    public final static int OP_SELECT_NEXT_BRACKET      = 36;
    /** Erw. Selektion bis zum nächsten Buchstaben */
    public final static int OP_SELECT_NEXT_CHAR         = 37;
    /** Erw. Selektion bis zum vorigen Buchstaben */
    public final static int OP_SELECT_PREV_CHAR         = 38;
    /** Erw. Selektion bis zur nächsten Zeile */
    public final static int OP_SELECT_NEXT_LINE         = 39;
    /** Erw. Selektion bis zur vorigen Zeile */
    public final static int OP_SELECT_PREV_LINE         = 40;
    /** Erw. Selektion bis zum Ende des aktuellen/nächsten Wortes */
    public final static int OP_SELECT_NEXT_WORD         = 41;
    /** Erw. Selektion bis zum Ende des nächsten Wortes (PC konform) */
    public final static int OP_SELECT_NEXT_WORD_STD     = 42;
    /** Erw. Selektion bis zum Anfang des aktuellen/vorigen Wortes */
    public final static int OP_SELECT_PREV_WORD         = 43;
    /** Erw. Selektion bis zum Anfang des vorigen Wortes (PC konform) */
    public final static int OP_SELECT_PREV_WORD_STD     = 44;
    /** Erw. Selektion bis zur nächsten Seite */
    public final static int OP_SELECT_NEXT_PAGE         = 45;
    /** Erw. Selektion bis zur vorigen Seite */
    public final static int OP_SELECT_PREV_PAGE         = 46;
    /** Erw. Selektion bis zum ersten sichtbaren Zeichen */
    public final static int OP_SELECT_VISIBLE_HOME      = 47;
    /** Erw. Selektion bis zum letzten sichtbaren Zeichen */
    public final static int OP_SELECT_VISIBLE_END       = 48;
    /** Erw. Selektion bis zum ersten Whitespace */
    public final static int OP_SELECT_WHITESPACE_HOME   = 49;
    /** Erw. Selektion bis zum letzten Whitespace */
    public final static int OP_SELECT_WHITESPACE_END    = 50;
    /** Selektion invertieren */
    public final static int OP_INVERT_SELECTION         = 51;
    /** Selektion löschen */
    public final static int OP_SELECT_NONE              = 52;
    /** Maximale Konstante für die "Selektieren"-Operationen */
    public final static int OP_SELECT_MAX              = 52;

    /** Komplettiere das aktuelle Wort bezüglich eines eventuellen Autotexts */
    public static final int OP_COMPLETE_WORD            = 53;

    /** Minimale Konstante für die "Caret bewegen"-Operationen */
    public final static int OP_MOVE_CARET_MIN           = 54;
    /** Bewegung: zur angegebenen Zeile */
    public final static int OP_GOTO_LINE                = 54;
    /** Zentriert die Ansicht auf den Cursor */
    public final static int OP_CENTER_CARET             = 55;
    /** Bewegung: zum letzen Char im Dokument */
    public final static int OP_DOCUMENT_END             = 56;
    /** Bewegung: zum ersten Char im Dokument */
    public final static int OP_DOCUMENT_HOME            = 57;
    /** Bewegung: zum Anfang */
    public final static int OP_HOME                     = 58;
    /** Bewegung: zum Ende */
    public final static int OP_END                      = 59;
    /** Bewegung: zum Zeilenende */
    public final static int OP_LINE_END                 = 60;
    /** Bewegung: zum Zeilenanfang */
    public final static int OP_LINE_HOME                = 61;
    /** Bewegung: zur entsprechenden Klammer */
    public final static int OP_MATCH_BRACKET            = 62;
    /** Bewegung: zur öffnenden Klammer */
    public final static int OP_PREV_BRACKET             = 63;
    /** Bewegung: zur abschliessenden Klammer */
    public final static int OP_NEXT_BRACKET             = 64;
    /** Bewegung: zum vorigen Zeichen */
    public final static int OP_PREV_CHAR                = 65;
    /** Bewegung: zum nächsten Zeichen */
    public final static int OP_NEXT_CHAR                = 66;
    /** Bewegung: zum vorigen Fold Level */
    public final static int OP_PREV_FOLD                = 67;
    /** Bewegung: zum übergeordneten Fold Level */
    public final static int OP_PARENT_FOLD              = 68;
    /** Bewegung: zum nächsten Fold Level */
    public final static int OP_NEXT_FOLD                = 69;
    /** Bewegung: eine Zeile aufwärts */
    public final static int OP_PREV_LINE                = 70;
    /** Bewegung: eine Zeile abwärts */
    public final static int OP_NEXT_LINE                = 71;
    /** Bewegung: eine Seite aufwärts */
    public final static int OP_PREV_PAGE                = 72;
    /** Bewegung: eine Seite abwärts */
    public final static int OP_NEXT_PAGE                = 73;
    /** Bewegung: zum nächsten Absatz */
    public final static int OP_NEXT_PARAGRAPH           = 74;
    /** Bewegung: zum nächsten Textbereich */
    public final static int OP_NEXT_TEXTAREA            = 75;
    /** Bewegung: zum Ende des nächsten Wortes */
    public final static int OP_NEXT_WORD                = 76;
    /** Bewegung: zum Ende des nächsten Wortes (PC konform) */
    public final static int OP_NEXT_WORD_STD            = 77;
    /** Bewegung: zum Anfang des vorigen Absatzes */
    public final static int OP_PREV_PARAGRAPH           = 78;
    /** Bewegung: zum vorigen Textbereich */
    public final static int OP_PREV_TEXTAREA            = 79;
    /** Bewegung: zum Anfang des vorigen Wortes */
    public final static int OP_PREV_WORD                = 80;
    /** Bewegung: zum Anfang des vorigen Wortes (PC konform) */
    public final static int OP_PREV_WORD_STD            = 81;
    /** Maximale Konstante für die "Caret bewegen"-Operationen */
    public final static int OP_MOVE_CARET_MAX           = 81;

    /** Minimale Konstante für die "Modifizieren"-Operationen */
    public final static int OP_MODIFY_FIRST             = 82;
    /** Rückwärts löschen */
    public final static int OP_BACKSPACE                = 82;
    /** Wort rückwärts löschen */
    public final static int OP_BACKSPACE_WORD           = 83;
    /** Bis Zeilenende löschen */
    public final static int OP_DELETE_END_LINE          = 84;
    /** Löscht eine Zeile */
    public final static int OP_DELETE_LINE              = 85;
    /** löscht den einen Absatz */
    public final static int OP_DELETE_PARAGRAPH         = 86;
    /** Löscht bis zum Zeilenanfang */
    public final static int OP_DELETE_START_LINE        = 87;
    /** Löscht ein Wort */
    public final static int OP_DELETE_WORD              = 88;
    /** Formatiere einen Absatz bezüglich der rechten Marge */
    public final static int OP_FORMAT_PARAGRAPH         = 89;
    /** Rückt die angegebene Zeile bzw. den angegebenen Bereich ein */
    public final static int OP_INDENT_LINES             = 90;
    /** Rückt die angegebene Zeile bzw. den angegebenen Bereich aus */
    public final static int OP_SHIFT_LEFT               = 91;
    /** Rückt die angegebene Zeile bzw. den angegebenen Bereich ein */
    public final static int OP_SHIFT_RIGHT              = 92;
    /** Zeilenumbruch */
    public final static int OP_INSERT_NEWLINE           = 93;
    /** Tabulator */
    public final static int OP_INSERT_TAB               = 94;
    /** Zeilenumbruch mit Automatischer Einrückung */
    public final static int OP_INSERT_NEWLINE_INDENT    = 95;
    /** Tabulator mit Automatischer Einrückung */
    public final static int OP_INSERT_TAB_INDENT        = 96;
    /** Hängt mehrere Zeilen zusammen */
    public final static int OP_JOIN_LINES               = 97;
    /** Kommentiert/dekomimentiert angegebene Zeile bzw. den Block */
    public final static int OP_LINE_COMMENT             = 98;
    /** Kommentiert/dekomimentiert angegebene Zeile bzw. den Block */
    public final static int OP_RANGE_COMMENT            = 99;
    /** Narrowing: Zeigt nur die aktuelle Zeile bzw. den gewählten Block */
    public final static int OP_NARROW_TO_FOLD           = 100;
    /** Narrowing: Zeigt nur die aktuelle Zeile bzw. den gewählten Block */
    public final static int OP_NARROW_TO_SELECTION      = 101;
    /** Konvertiert Leerzeichen zu Tabulatoren */
    public final static int OP_SPACES_TO_TABS           = 102;
    /** Konvertiert Tabulatoren zu Leerzeichen */
    public final static int OP_TABS_TO_SPACES           = 103;
    /** Konvertiert Großbuchstaben zu Kleinbuchstaben */
    public final static int OP_TO_LOWER                 = 104;
    /** Konvertiert Kleinbuchstaben zu Großbuchstaben */
    public final static int OP_TO_UPPER                 = 105;
    /** Entfernt alle Whitespaces am Ende von Zeilen */
    public final static int OP_REMOVE_TRAILING_WS       = 106;
    /** Maximale Konstante für die "Modifizieren"-Operationen */
    public final static int OP_MODIFY_LAST              = 106;

    /** Kollabiert alle Folds der Textkomponente */
    public final static int OP_COLLAPSE_ALL_FOLDS       = 107;
    /** Kollabiert einen Fold*/
    public final static int OP_COLLAPSE_FOLD            = 108;
    /** Expandiert alle Folds der Textkomponente */
    public final static int OP_EXPAND_ALL_FOLDS         = 109;
    /** Expandiert einen Fold*/
    public final static int OP_EXPAND_FOLD              = 110;
    /** Expand a N levels folds to N+1 levels */
    public final static int OP_EXPAND_ONE_LEVEL         = 111;

    /** Suche nach einem Text */
    public static final int OP_FIND                     = 112;
    /** Erneute Suche nach einem Text */
    public static final int OP_FIND_NEXT                = 113;
    /** Ruckwaertiges Suchen nach einem Text */
    public static final int OP_FIND_PREV                = 114;
    /** Schnellsuche nach Text */
    public static final int OP_QUICK_SEARCH             = 115;
    /** Schnellsuche nach einem Wort */
    public static final int OP_QUICK_SEARCH_WORD        = 116;
    /** Suchen und Ersetzen */
    public static final int OP_REPLACE_ALL              = 117;
    /** Ein Text wird ersetzt und zum nächsten gesprungen */
    public static final int OP_REPLACE_AND_FIND_NEXT    = 118;
    /** Ersetzt Bereich innerhalb einer Selektion */
    public final static int OP_REPLACE_IN_SELECTION     = 119;
    /** Wiederholt die letzte Operation */
    public static final int OP_REPEAT                   = 120;

    /** Wechsel zur nächsten Textarea, d.h. zur nächsten Textkomponente */
    public static final int OP_GOTO_TEXTAREA            = 121;

    /** Scrolle abwärts */
    public static final int OP_SCROLL_DOWN_LINE         = 122;
    /** Scrolle abwärts */
    public static final int OP_SCROLL_DOWN_PAGE         = 123;
    /** Scrolle zur aktuellen Zeile */
    public static final int OP_SCROLL_TO_CURRENT_LINE   = 124;
    /** Scrolle aufwärts */
    public static final int OP_SCROLL_UP_LINE           = 125;
    /** Scrolle aufwärts */
    public static final int OP_SCROLL_UP_PAGE           = 126;

    /** Teile Textarea horizontal auf */
    public static final int OP_SPLIT_HORIZONTAL         = 127;
    /** Teile Textarea vertikal auf */
    public static final int OP_SPLIT_VERTICAL           = 128;
    /** Hebe Textarea Aufteilung auf */
    public static final int OP_UNSPLIT                  = 129;
    /** Hebe Textarea Aufteilung auf */
    public final static int OP_UNSPLIT_CURRENT          = 130;

    /** Umschalten zwischen 'overwrite' und 'insert' Modus */
    public static final int OP_TOGGLE_OVERWRITE         = 131;
    /** Zeilennummern in der aktuellen Textkomponente ein- oder ausblenden */
    public static final int OP_TOGGLE_LINE_NUMBERS      = 132;
    /** Zeilen-Separator in der aktuellen Textkomponente ein- oder ausblenden */
    public static final int OP_TOGGLE_LINE_SEPARATOR    = 133;
    /** Word Wrap in der aktuellen Textkomponente ein- oder ausblenden */
    public static final int OP_TOGGLE_WORD_WRAP         = 134;

    /**
     * Like every id in this interface, OP_UPDATE_LOG fills one slot of a gapless range from 0 to
     * OP_LAST. NUMBER_OF_OPS is therefore the exact count of ids. The MIN/MAX and FIRST/LAST
     * bounds share the value of their end members: OP_SELECT_MIN and OP_SELECT_ALL are both 23,
     * and OP_SELECT_MAX and OP_SELECT_NONE are both 52. So a switch cannot list a bound together
     * with its member, and a range test includes both ends. The debug range 140 to 149 also covers
     * OP_SCRIPT_SYNTAXCHECK, so a test against OP_DEBUGGER_FIRST and OP_DEBUGGER_LAST treats the
     * syntax check as a debug operation. AScriptEditAction matches these ids by their numeric
     * values, not by name, so changing a value here changes which GUI action an operation gets.
     */
    public static final int OP_UPDATE_LOG               = 135;

    /** Hilfe anzeigen */
    public static final int OP_HELP                     = 136;

    /** Zum vorherigen Reiter wechseln */
    public static final int OP_PREVIOUS                 = 137;
    /** Zum nächsten Reiter wechseln */
    public static final int OP_NEXT                     = 138;
    /** Zeigt Eigenschaftenfenster an */
    public static final int OP_PROPERTIES               = 139;

    /** The first debug operation */
    public static final int OP_DEBUGGER_FIRST           = 140;
    /** Starte Debuggen */
    public final static int OP_DEBUG_RUN                = 140;
    /** Starte Ausführen bis zum Cursor */
    public final static int OP_DEBUG_RUNTOCURSOR        = 141;
    /** Pausiere die Ausführung */
    public final static int OP_DEBUG_PAUSE              = 142;
    /** Stoppe die Ausführung */
    public final static int OP_DEBUG_STOP               = 143;
    /** Betrete die Funktion */
    public final static int OP_DEBUG_STEPINTO           = 144;
    /** Gehe über die Funktion */
    public final static int OP_DEBUG_STEPOVER           = 145;
    /** Verlasse die Funktion */
    public final static int OP_DEBUG_STEPOUT            = 146;
    /** Fügt Watch hinzu */
    public final static int OP_DEBUG_ADD_WATCH          = 147;
    /** Togglet Breakpoint an der aktuellen Zeile */
    public final static int OP_DEBUG_TOGGLE_BREAKPOINT  = 148;
    /** Ruft die syntaktische Überprüfung des Scriptes auf */
    public final static int OP_SCRIPT_SYNTAXCHECK = 149;
    /** The last debug operation */
    public static final int OP_DEBUGGER_LAST            = 149;


    /** Ruft den Dialog Editor für das Script auf */
    public final static int OP_SCRIPT_DIALOGEDITOR = 150;

    /** Fügt automatisch eine andere Sprachversion hinzu */
    public final static int OP_ADDLANGUAGE = 151;
    /** Fügt aut. eine andere Sprachversion ausgehend von der aktuellen Quellzeilen aus, hinzu */
    public final static int OP_ADDLANGUAGE_BASEDONCURRENT = 152;

    /** Ersetzen von Strings */
    public static final int OP_REPLACE = 153;

    /**
     * OP_EXTRACT_STRING (154) and OP_EXTRACT_ALL_STRINGS (155) are the highest ids that
     * AScriptEditAction.getGuiActionOperation maps to a GUI action.
     */
    public static final int OP_EXTRACT_STRING = 154;
    public static final int OP_EXTRACT_ALL_STRINGS = 155;
    /**
     * 156 has no case in getGuiActionOperation, so that method returns null for it. The same holds
     * for every id from here up to OP_LAST.
     */
    public static final int OP_UNEXTRACT_STRING = 156;

    /**
     * OP_ADD_STRING (157) and OP_DELETE_STRING (158) continue the gapless numbering right after
     * the extract ids.
     */
    public static final int OP_ADD_STRING = 157;
    public static final int OP_DELETE_STRING = 158;

    /**
     * OP_FIND_USAGE (159) through OP_OBJECT_INFORMATION (161) form the top of the range and end at
     * OP_LAST.
     */
    public static final int OP_FIND_USAGE = 159;
    public static final int OP_FIND_DECLARATION = 160;
    /**
     * OP_OBJECT_INFORMATION holds the highest id, and OP_LAST repeats its value. A new operation
     * should take 162, with OP_LAST raised to match; NUMBER_OF_OPS then becomes 163 instead of
     * 162.
     */
    public static final int OP_OBJECT_INFORMATION = 161;

   /** Highest Constant */
    public static final int OP_LAST = 161;


    /** Number of Operations = Highest Constant + 1 */
    public static final int NUMBER_OF_OPS = OP_LAST + 1;
}
