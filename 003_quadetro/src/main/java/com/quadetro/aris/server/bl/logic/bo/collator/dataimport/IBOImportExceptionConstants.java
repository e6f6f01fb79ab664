package com.quadetro.aris.server.bl.logic.bo.collator.dataimport;

import com.quadetro.aris.server.bl.logic.bo.IBOExceptionConstant;

/**
 * Each error code is IMPORT_BASE plus a fixed offset. Offsets 6 to 11, 15 and 26 are not assigned
 * here. A new code must use an unused offset, or two errors would share one value and could not be
 * told apart.
 */
public interface IBOImportExceptionConstants extends IBOExceptionConstant {

		/**
		 * Changing the base moves every code in this interface at once. Any stored or compared
		 * code values would then no longer match.
		 */
		public static final int IMPORT_BASE = 0;

		/**
		 * Xml-Tag FORMAT ohne ID
		 */
        public static final int XML_MISSING_ID_AT_FORMAT = IMPORT_BASE+1;
        /**
         * Unbekannter Element-Typ im XML-File
         */
        public static final int XML_UNKWON_ELEMENT = IMPORT_BASE+2;        
        /**
         * Es existiert ein Element bereits mit dieser ID.
         */
        public static final int XML_ID_NOT_UNIQUE = IMPORT_BASE+3;
        /**
         * Wechsel von Content- in einen anderen Manager 
         * wurde nicht ordentlich abgeschlossen.
         */
        public static final int XML_WRONG_MANGER = IMPORT_BASE+4;
        /**
         * Die Id Muss ein Integer sein 
         */
        public static final int XML_ID_IS_NOT_AN_INTEGER = IMPORT_BASE+5; 
        /**
         * Hochladen der Importdatei nicht möglich
         */
        public static final int XML_UL_ERROR = IMPORT_BASE+12;
        /**
         * Bei der Erstellung des Folders ist ein Fehler aufgetreten.
         */
        public static final int CREATE_FOLDER_ERROR = IMPORT_BASE+13;
        /**
         * Beim Erstellen eines Subject Typen ist ein Fehler
         * aufgetreten.
         */
        public static final int BUILD_SUBJECT_TYPE_ERROR = IMPORT_BASE+14;
        /**
         * KPI Type kann nicht gefunden werden.
         */
        public static final int XML_KPI_TYPE_NOT_FOUND = IMPORT_BASE+16;
        /**
         * Die Objekt-ID für den Value -Import ist nicht korrekt oder nicht gesetzt!
         */
        public static final int NO_CORRECT_VALUE_IMPORT_ID = IMPORT_BASE+17;
        /**
         * Die Objekt-ID für den kompletten Import ist nicht korrekt oder nicht gesetzt!
         */
        public static final int NO_CORRECT_FULL_IMPORT_ID = IMPORT_BASE+18;
        /**
         * Allgemeiner Fehler bei dem Import.
         */
        public static final int GENEARL = IMPORT_BASE+19;
        /**
         * Fehler bei der Verarbeitung der SAX-Datei
         */
        public static final int SAX = IMPORT_BASE+20;
        /**
         * Auf Benutzerwunsch vor Fertigstellung abgebrochen
         */
        public static final int USER_ABORT = IMPORT_BASE+21;
        /**
         * Version des XML-Formates entsprich nicht der "erlaubten" Version.
         */
        public static final int WRONG_FORMAT_VERSION_NO = IMPORT_BASE+22;
        /**
         * Das XML-File wurde nicht im erwarteten Format exportiert.
         */
        public static final int WRONG_IMPORT_FORMAT = IMPORT_BASE+23;
        /**
         * Symbol nicht gefunden.
         */
        public static final int SYMBOL_NOT_FOUND = IMPORT_BASE+24;
        /**
         * Fehlerhafter Wert eines Kennzahlenobjektes
         */
        public static final int WRONG_KPI_VALUE = IMPORT_BASE+25;
		
        /**
         * Es konnte nicht ueberprueft werden, ob dieses BO bereits importiert wurde.
         */
        public static final int ERROR_SAVE_POINT = IMPORT_BASE+27;

        /**
         * Das BO in das mit dem Import begonnen wurde, existiert nicht mehr.
         */
        public static final int ERROR_SHEET_NOT_EXISTS = IMPORT_BASE+28;

        /**
         * Das BO in das mit dem Import begonnen wurde, wurde worher bereits deaktiviert.
         */
        public static final int ERROR_SHEET_IS_DEACTIVATED = IMPORT_BASE+29;

}
