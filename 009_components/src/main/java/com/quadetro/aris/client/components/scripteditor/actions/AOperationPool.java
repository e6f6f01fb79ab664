/*
 * Maps script editor operations to fixed integer slots and to their keys, so callers can fetch the
 * same AOperation object either by number or by the string that getKey returns. Both lookups share
 * two static tables that init fills on first use. The array is filled slot by slot from constants
 * on AScriptEditOperation, then a final pass copies each non-null entry into the map under its
 * key. Each getter checks only its own table for null before calling init, and init rebuilds both,
 * so whichever getter runs first also sets up the other.
 */
package com.quadetro.aris.client.components.scripteditor.actions;

import com.quadetro.aris.client.components.basecomponents.reportbase.actions.AOperation;

import java.util.HashMap;

public class AOperationPool implements IOperations
{
  /**
   * Indexed by operation number; init gives each of slots 0 through 161 a constant, so the array
   * has no unassigned slots, while any index outside that range throws
   * ArrayIndexOutOfBoundsException.
   */
  private static AOperation[] m_aOperations;
  /**
   * Raw map from each operation's key to the operation itself; it is filled only after the array
   * is complete, because it is built by reading the array back.
   */
  private static HashMap m_mapOperations;

  /**
   * Returns the operation stored at iIndex, for example 15 gives SAVE and 112 gives SEARCH; the
   * tables are built lazily on the first call from either getter.
   */
  public static AOperation getOperation(int iIndex)
  {
    if (m_aOperations == null)
    { init(); }
    return m_aOperations[iIndex];
  }

  /**
   * Looks the operation up by its key, and an unknown key yields null. If two operations ever
   * report the same key, this returns the one with the higher index, since the loop in init puts
   * later slots over earlier ones.
   */
  public static AOperation getOperation(String key)
  {
    if (m_mapOperations == null)
    { init(); }
    return (AOperation)m_mapOperations.get(key);
  }

  /**
   * Creates fresh tables and fills them. The groups below are not in index order (markers at 4 to
   * 9 come after 139), but order does not matter because each statement writes its own slot and
   * the map is built only at the end.
   */
  private static void init()
  {
    // 162 is the highest assigned index, 161, plus one; adding an operation past 161 means raising
    // this size, the map capacity and the loop bound together.
    m_aOperations = new AOperation[ 162 ];
    // Here 162 is only the initial capacity, not a limit on entries.
    m_mapOperations = new HashMap( 162 );

    // Simple edit commands
    m_aOperations[ 0 ] = AScriptEditOperation.CUT;
    m_aOperations[ 1 ] = AScriptEditOperation.COPY;
    m_aOperations[ 2 ] = AScriptEditOperation.DELETE;
    m_aOperations[ 3 ] = AScriptEditOperation.PASTE;

    // Simple file commands
    m_aOperations[ 10 ] = AScriptEditOperation.NEW;
    m_aOperations[ 11 ] = AScriptEditOperation.OPEN;
    m_aOperations[ 12 ] = AScriptEditOperation.REFRESH;
    m_aOperations[ 15 ] = AScriptEditOperation.SAVE;

    // Simple misc commands
    m_aOperations[ 19 ] = AScriptEditOperation.PRINT;
    m_aOperations[ 21 ] = AScriptEditOperation.UNDO;
    m_aOperations[ 22 ] = AScriptEditOperation.REDO;

    // Simple modules commands
    m_aOperations[ 112 ] = AScriptEditOperation.SEARCH;

    // Modules control commands
    m_aOperations[ 139 ] = AScriptEditOperation.PROPERTIES;

    // Indices 4 to 9 fill the gap between the edit commands at 0 to 3 and the file commands
    // starting at 10.
    m_aOperations[ 4 ] = AScriptEditOperation.ADD_MARKER;
    m_aOperations[ 5 ] = AScriptEditOperation.GOTO_MARKER;
    m_aOperations[ 6 ] = AScriptEditOperation.NEXT_MARKER;
    m_aOperations[ 7 ] = AScriptEditOperation.PREV_MARKER;
    m_aOperations[ 8 ] = AScriptEditOperation.REMOVE_MARKER;
    m_aOperations[ 9 ] = AScriptEditOperation.REMOVE_ALL_MARKERS;
    m_aOperations[ 13 ] = AScriptEditOperation.CLOSE;
    m_aOperations[ 14 ] = AScriptEditOperation.CLOSEALL;
    m_aOperations[ 16 ] = AScriptEditOperation.SAVEAS;
    m_aOperations[ 17 ] = AScriptEditOperation.SAVECOPYAS;
    m_aOperations[ 18 ] = AScriptEditOperation.SAVE_ALL;
    m_aOperations[ 20 ] = AScriptEditOperation.PAGESETUP;
    m_aOperations[ 23 ] = AScriptEditOperation.SELECT_ALL;
    m_aOperations[ 24 ] = AScriptEditOperation.SELECT_BLOCK;
    m_aOperations[ 25 ] = AScriptEditOperation.SELECT_FOLD;
    m_aOperations[ 26 ] = AScriptEditOperation.SELECT_HOME;
    m_aOperations[ 27 ] = AScriptEditOperation.SELECT_END;
    m_aOperations[ 28 ] = AScriptEditOperation.SELECT_LINE;
    m_aOperations[ 29 ] = AScriptEditOperation.SELECT_PARAGRAPH;
    m_aOperations[ 30 ] = AScriptEditOperation.SELECT_WORD;
    m_aOperations[ 31 ] = AScriptEditOperation.SELECT_DOCUMENT_HOME;
    m_aOperations[ 32 ] = AScriptEditOperation.SELECT_DOCUMENT_END;
    m_aOperations[ 33 ] = AScriptEditOperation.SELECT_LINE_HOME;
    m_aOperations[ 34 ] = AScriptEditOperation.SELECT_LINE_END;
    m_aOperations[ 35 ] = AScriptEditOperation.SELECT_PREV_BRACKET;
    m_aOperations[ 36 ] = AScriptEditOperation.SELECT_NEXT_BRACKET;
    m_aOperations[ 37 ] = AScriptEditOperation.SELECT_NEXT_CHAR;
    m_aOperations[ 38 ] = AScriptEditOperation.SELECT_PREV_CHAR;
    m_aOperations[ 39 ] = AScriptEditOperation.SELECT_NEXT_LINE;
    m_aOperations[ 40 ] = AScriptEditOperation.SELECT_PREV_LINE;
    m_aOperations[ 41 ] = AScriptEditOperation.SELECT_NEXT_WORD;
    m_aOperations[ 42 ] = AScriptEditOperation.SELECT_NEXT_WORD_STD;
    m_aOperations[ 43 ] = AScriptEditOperation.SELECT_PREV_WORD;
    m_aOperations[ 44 ] = AScriptEditOperation.SELECT_PREV_WORD_STD;
    m_aOperations[ 45 ] = AScriptEditOperation.SELECT_NEXT_PAGE;
    m_aOperations[ 46 ] = AScriptEditOperation.SELECT_PREV_PAGE;
    m_aOperations[ 47 ] = AScriptEditOperation.SELECT_VISIBLE_HOME;
    m_aOperations[ 48 ] = AScriptEditOperation.SELECT_VISIBLE_END;
    m_aOperations[ 49 ] = AScriptEditOperation.SELECT_WHITESPACE_HOME;
    m_aOperations[ 50 ] = AScriptEditOperation.SELECT_WHITESPACE_END;
    m_aOperations[ 51 ] = AScriptEditOperation.INVERT_SELECTION;
    m_aOperations[ 52 ] = AScriptEditOperation.SELECT_NONE;
    m_aOperations[ 53 ] = AScriptEditOperation.COMPLETE_WORD;
    m_aOperations[ 54 ] = AScriptEditOperation.GOTO_LINE;
    m_aOperations[ 55 ] = AScriptEditOperation.CENTER_CARET;
    m_aOperations[ 56 ] = AScriptEditOperation.DOCUMENT_END;
    m_aOperations[ 57 ] = AScriptEditOperation.DOCUMENT_HOME;
    m_aOperations[ 58 ] = AScriptEditOperation.HOME;
    m_aOperations[ 59 ] = AScriptEditOperation.END;
    m_aOperations[ 60 ] = AScriptEditOperation.LINE_END;
    m_aOperations[ 61 ] = AScriptEditOperation.LINE_HOME;
    m_aOperations[ 62 ] = AScriptEditOperation.MATCH_BRACKET;
    m_aOperations[ 63 ] = AScriptEditOperation.PREV_BRACKET;
    m_aOperations[ 64 ] = AScriptEditOperation.NEXT_BRACKET;
    m_aOperations[ 65 ] = AScriptEditOperation.PREV_CHAR;
    m_aOperations[ 66 ] = AScriptEditOperation.NEXT_CHAR;
    m_aOperations[ 67 ] = AScriptEditOperation.PREV_FOLD;
    m_aOperations[ 68 ] = AScriptEditOperation.PARENT_FOLD;
    m_aOperations[ 69 ] = AScriptEditOperation.NEXT_FOLD;
    m_aOperations[ 70 ] = AScriptEditOperation.PREV_LINE;
    m_aOperations[ 71 ] = AScriptEditOperation.NEXT_LINE;
    m_aOperations[ 72 ] = AScriptEditOperation.PREV_PAGE;
    m_aOperations[ 73 ] = AScriptEditOperation.NEXT_PAGE;
    m_aOperations[ 74 ] = AScriptEditOperation.NEXT_PARAGRAPH;
    m_aOperations[ 75 ] = AScriptEditOperation.NEXT_TEXTAREA;
    m_aOperations[ 76 ] = AScriptEditOperation.NEXT_WORD;
    m_aOperations[ 77 ] = AScriptEditOperation.NEXT_WORD_STD;
    m_aOperations[ 78 ] = AScriptEditOperation.PREV_PARAGRAPH;
    m_aOperations[ 79 ] = AScriptEditOperation.PREV_TEXTAREA;
    m_aOperations[ 80 ] = AScriptEditOperation.PREV_WORD;
    m_aOperations[ 81 ] = AScriptEditOperation.PREV_WORD_STD;
    m_aOperations[ 82 ] = AScriptEditOperation.BACKSPACE;
    m_aOperations[ 83 ] = AScriptEditOperation.BACKSPACE_WORD;
    m_aOperations[ 84 ] = AScriptEditOperation.DELETE_END_LINE;
    m_aOperations[ 85 ] = AScriptEditOperation.DELETE_LINE;
    m_aOperations[ 86 ] = AScriptEditOperation.DELETE_PARAGRAPH;
    m_aOperations[ 87 ] = AScriptEditOperation.DELETE_START_LINE;
    m_aOperations[ 88 ] = AScriptEditOperation.DELETE_WORD;
    m_aOperations[ 89 ] = AScriptEditOperation.FORMAT_PARAGRAPH;
    m_aOperations[ 90 ] = AScriptEditOperation.INDENT_LINES;
    m_aOperations[ 91 ] = AScriptEditOperation.SHIFT_LEFT;
    m_aOperations[ 92 ] = AScriptEditOperation.SHIFT_RIGHT;
    m_aOperations[ 93 ] = AScriptEditOperation.INSERT_NEWLINE;
    m_aOperations[ 94 ] = AScriptEditOperation.INSERT_TAB;
    m_aOperations[ 95 ] = AScriptEditOperation.INSERT_NEWLINE_INDENT;
    m_aOperations[ 96 ] = AScriptEditOperation.INSERT_TAB_INDENT;
    m_aOperations[ 97 ] = AScriptEditOperation.JOIN_LINES;
    m_aOperations[ 98 ] = AScriptEditOperation.LINE_COMMENT;
    m_aOperations[ 99 ] = AScriptEditOperation.RANGE_COMMENT;
    m_aOperations[ 100 ] = AScriptEditOperation.NARROW_TO_FOLD;
    m_aOperations[ 101 ] = AScriptEditOperation.NARROW_TO_SELECTION;
    m_aOperations[ 102 ] = AScriptEditOperation.SPACES_TO_TABS;
    m_aOperations[ 103 ] = AScriptEditOperation.TABS_TO_SPACES;
    m_aOperations[ 104 ] = AScriptEditOperation.TO_LOWER;
    m_aOperations[ 105 ] = AScriptEditOperation.TO_UPPER;
    m_aOperations[ 106 ] = AScriptEditOperation.REMOVE_TRAILING_WS;
    m_aOperations[ 107 ] = AScriptEditOperation.COLLAPSE_ALL_FOLDS;
    m_aOperations[ 108 ] = AScriptEditOperation.COLLAPSE_FOLD;
    m_aOperations[ 109 ] = AScriptEditOperation.EXPAND_ALL_FOLDS;
    m_aOperations[ 110 ] = AScriptEditOperation.EXPAND_FOLD;
    m_aOperations[ 111 ] = AScriptEditOperation.EXPAND_ONE_LEVEL;
    // FIND_NEXT starts at 113 because SEARCH already holds 112 among the simple module commands.
    m_aOperations[ 113 ] = AScriptEditOperation.FIND_NEXT;
    m_aOperations[ 114 ] = AScriptEditOperation.FIND_PREV;
    m_aOperations[ 115 ] = AScriptEditOperation.QUICK_SEARCH;
    m_aOperations[ 116 ] = AScriptEditOperation.QUICK_SEARCH_WORD;
    m_aOperations[ 117 ] = AScriptEditOperation.REPLACE_ALL;
    m_aOperations[ 118 ] = AScriptEditOperation.REPLACE_AND_FIND_NEXT;
    m_aOperations[ 119 ] = AScriptEditOperation.REPLACE_IN_SELECTION;
    m_aOperations[ 120 ] = AScriptEditOperation.REPEAT;
    m_aOperations[ 121 ] = AScriptEditOperation.GOTO_TEXTAREA;
    m_aOperations[ 122 ] = AScriptEditOperation.SCROLL_DOWN_LINE;
    m_aOperations[ 123 ] = AScriptEditOperation.SCROLL_DOWN_PAGE;
    m_aOperations[ 124 ] = AScriptEditOperation.SCROLL_TO_CURRENT_LINE;
    m_aOperations[ 125 ] = AScriptEditOperation.SCROLL_UP_LINE;
    m_aOperations[ 126 ] = AScriptEditOperation.SCROLL_UP_PAGE;
    m_aOperations[ 127 ] = AScriptEditOperation.SPLIT_HORIZONTAL;
    m_aOperations[ 128 ] = AScriptEditOperation.SPLIT_VERTICAL;
    m_aOperations[ 129 ] = AScriptEditOperation.UNSPLIT;
    m_aOperations[ 130 ] = AScriptEditOperation.UNSPLIT_CURRENT;
    m_aOperations[ 131 ] = AScriptEditOperation.TOGGLE_OVERWRITE;
    m_aOperations[ 132 ] = AScriptEditOperation.TOGGLE_LINE_NUMBERS;
    m_aOperations[ 133 ] = AScriptEditOperation.TOGGLE_LINE_SEPARATOR;
    m_aOperations[ 134 ] = AScriptEditOperation.TOGGLE_WORD_WRAP;

    // Slots 135 to 138 sit just before PROPERTIES at 139, which is assigned above with the module
    // control commands.
    m_aOperations[ 135 ] = AScriptEditOperation.UPDATE_LOG;
    m_aOperations[ 136 ] = AScriptEditOperation.HELP;
    m_aOperations[ 137 ] = AScriptEditOperation.PREVIOUS;
    m_aOperations[ 138 ] = AScriptEditOperation.NEXT;

    // Debug commands take 140 to 148, directly after PROPERTIES.
    m_aOperations[ 140 ] = AScriptEditOperation.DEBUG_RUN;
    m_aOperations[ 141 ] = AScriptEditOperation.DEBUG_RUNTOCURSOR;
    m_aOperations[ 142 ] = AScriptEditOperation.DEBUG_PAUSE;
    m_aOperations[ 143 ] = AScriptEditOperation.DEBUG_STOP;
    m_aOperations[ 144 ] = AScriptEditOperation.DEBUG_STEPINTO;
    m_aOperations[ 145 ] = AScriptEditOperation.DEBUG_STEPOVER;
    m_aOperations[ 146 ] = AScriptEditOperation.DEBUG_STEPOUT;
    m_aOperations[ 147 ] = AScriptEditOperation.DEBUG_ADD_WATCH;
    m_aOperations[ 148 ] = AScriptEditOperation.DEBUG_TOGGLE_BREAKPOINT;

    m_aOperations[ 149 ] = AScriptEditOperation.SCRIPT_SYNTAXCHECK;
    m_aOperations[ 150 ] = AScriptEditOperation.SCRIPT_DIALOGEDITOR;
    m_aOperations[ 151 ] = AScriptEditOperation.ADDLANGUAGE;
    m_aOperations[ 152 ] = AScriptEditOperation.ADDLANGUAGE_BASEDONCURRENT;
    m_aOperations[ 153 ] = AScriptEditOperation.REPLACE;

    // Slots 154 to 161 close the table; 161 is the last slot an array of 162 can hold.
    m_aOperations[ 154 ] = AScriptEditOperation.EXTRACT_STRING;
    m_aOperations[ 155 ] = AScriptEditOperation.EXTRACT_ALL_STRINGS;
    m_aOperations[ 156 ] = AScriptEditOperation.UNEXTRACT_STRING;
    m_aOperations[ 157 ] = AScriptEditOperation.ADD_STRING;
    m_aOperations[ 158 ] = AScriptEditOperation.DELETE_STRING;
    m_aOperations[ 159 ] = AScriptEditOperation.FIND_USAGE;
    m_aOperations[ 160 ] = AScriptEditOperation.FIND_DECLARATION;
    m_aOperations[ 161 ] = AScriptEditOperation.OBJECT_INFORMATION;
    // Copies the array into the map, so the bound 162 must equal the array length. The null check
    // skips any slot whose constant is null, so such a slot is reachable by index only, as null,
    // and adds no map entry.
    for (int i = 0; i < 162; i++)
    {
      if (m_aOperations[i] != null)
        m_mapOperations.put(m_aOperations[i].getKey(), m_aOperations[i]);
    }
  }
}
