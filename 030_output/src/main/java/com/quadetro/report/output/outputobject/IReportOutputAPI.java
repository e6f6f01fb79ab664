package com.quadetro.report.output.outputobject;

import com.quadetro.report.output.exceptions.AOutputObjectException;
import com.quadetro.report.output.external.interfaces.IPicture;

import java.io.File;
import java.util.List;

/**
 * Report output contract for scripts. Output calls declare AOutputObjectException. Among the
 * getters and setters, only SetPageWidth and SetPageHeight do.
 */
public interface IReportOutputAPI {

	/**
	 * Initialisiert die Ausgabe.
	 * @param nAlignment
	 * @throws AOutputObjectException
	 */
	public void Init(int nAlignment) throws AOutputObjectException;

	/**
	 * Fügt ein externes Bild hinzu
	 */
	public void OutGraphic(IPicture aGraphic, double dMaxPixel, int x, int y) throws AOutputObjectException;
	/**
	 * Caller gives position and size directly. OutGraphic, by contrast, takes a dMaxPixel limit
	 * plus a position.
	 */
	public void OutGraphicAbsolute(IPicture aGraphic, int x, int y, int nWidht, int nHeight, boolean bFixedFrame) throws AOutputObjectException;

	/**
	 * Liefert aktiven Skalierungsfaktor.
	 */
	public int GetPrintScaling();

	/**
	 * Page size and header or footer distances are doubles, but margins are ints only. A
	 * fractional margin needs an explicit cast by the caller.
	 */
	public double GetPageWidth();

	public double GetPageHeight();

	public int GetLeftMargin();

	public int GetRightMargin();

	public int GetTopMargin();

	public int GetBottomMargin();

	public double GetDistHeader();

	public double GetDistFooter();

	/**
	 * Read-only here; this interface offers no matching setter.
	 */
	public double getCurrentMaxWidth();


	/**
	 * Diese Funktion legt einen konstanten Skalierungswert fest.
	 */
	public void SetPrintScaling(int value);

	/**
	 * These setters declare AOutputObjectException, unlike the margin and distance setters.
	 */
	public void SetPageWidth(double value) throws AOutputObjectException;

	public void SetPageHeight(double value) throws AOutputObjectException;


	public void SetLeftMargin(int value);

	public void SetRightMargin(int value);

	public void SetTopMargin(int value);

	public void SetBottomMargin(int value);

	public void SetDistHeader(double value);

	public void SetDistFooter(double value);

	/**
	 * Funktion oeffnet den Definitionsblock für den Seitenkopf.
	 * @throws AOutputObjectException
	 */
	public void BeginHeader() throws AOutputObjectException;

	/**
	 * Funktion schliesst den Definitionsblock für den Seitenkopf.
	 * @throws AOutputObjectException
	 */
	public void EndHeader() throws AOutputObjectException;

	/**
	 * Funktion oeffnet den Definitionsblock für den Seitenfuß.
	 * @throws AOutputObjectException
	 */
	public void BeginFooter() throws AOutputObjectException;

	/**
	 * Funktion schliesst den Definitionsblock für den Seitenfuß.
	 * @throws AOutputObjectException
	 */
	public void EndFooter() throws AOutputObjectException;


	/**
	 * Bestimmt den Rahmen für Tabellenzellen.
	 * @param style
	 * @param nThick
	 * @throws AOutputObjectException
	 */
	public  void SetFrameStyle(int style, int nThick)
			throws AOutputObjectException;

	/**
	 * Bestimmt den Rahmen für Tabellenzellen
	 * @param style
	 * @throws AOutputObjectException
	 */
	public  void SetFrameStyle(int style) throws AOutputObjectException;

	/**
	 * Bestimmt den Rahmen für Tabellenzellen.
	 * @param style
	 * @param nThick
	 * @param color
	 * @throws AOutputObjectException
	 */
	public  void SetFrameStyle(int style, int nThick, int color)
			throws AOutputObjectException;

	/**
	 * Funktion setzt Rahmendefinition zurück.
	 * @throws AOutputObjectException
	 */
	public  void ResetFrameStyle() throws AOutputObjectException;

	/**
	 * Starte REPORTOUT Ausgabe,
	 * nCols= Anzahl Zellen in einer Zeile
	 * nSz=Tabellengroesse
	 * nAlign=0= links, 1 = center
	 *
	 * @param nCols
     * @param nSz
     * @param nAlign
     * @param nFlags
     * @param nOption
     * @throws AOutputObjectException
     */
	public void BeginTable(int nCols, int nSz, int nAlign, int nFlags, int nOption)
			throws AOutputObjectException;

	/**
	 * Variante der Funktion BeginTable, bei der die Spaltenbreiten über den Parameter Widths gegeben werden
	 * @param nCols
	 * @param widths
	 * @param nSz
	 * @param nAlign
	 * @param nFlags
	 * @param nOption
	 * @throws AOutputObjectException
	 */
	public void BeginTable (int nCols, List<Double> widths, int nSz, int nAlign, int nFlags, int nOption)
			throws AOutputObjectException;

	/**
	 * Fügt in Tabelle observe Zelle wie angegeben ein
	 * nAlign=0= links, 1 = center, 2=rechts
	 *
	 * @param value
     * @param nAlign
     * @param szFont
     * @param fSz
     * @param fStyle
     * @param fColor
     * @param uColor
     * @param nBrd
     * @param nSpan
     * @throws AOutputObjectException
     */
	public void TableCell(String value, int nAlign, String szFont, int fSz,
			int fStyle, int fColor, int uColor, int nBrd, int nSpan)
					throws AOutputObjectException;

	/**
	 * Fügt in Tabelle observe Zelle wie angegeben ein.
	 * nCellSize wieviel Zeichen
	 *
	 * @param value
     * @param nCellSize
     * @param szFont
     * @param fSz
     * @param fStyle
     * @param fColor
     * @param uColor
     * @param nBrd
     * @param nSpan
     * @throws AOutputObjectException
     */
	public void TableCell(String value, double nCellSize, String szFont,
			int fSz, int fStyle, int fColor, int uColor, int nBrd, int nSpan)
					throws AOutputObjectException;

	/**
	 * Fügt irgendeine Zelle mit Span und Font ein.
	 *
	 * @param value
     * @param nRowSpan
     * @param nColSpan
     * @param szFont
     * @param fSz
     * @param fStyle
     * @param fColor
     * @param uColor
     * @param nBrd
     * @param nSpan
     * @throws AOutputObjectException
     */
	public void TableCell(String value, int nRowSpan, int nColSpan,
			String szFont, int fSz, int fStyle, int fColor, int uColor,
			int nBrd, int nSpan) throws AOutputObjectException;


	/**
	 * Ten-argument form. The int after the value is nRowSpan followed by nColSpan, not nAlign as
	 * in the nine-argument TableCell forms.
	 */
	public void TableCell(double fValue, int nRowSpan, int nColSpan,
			String szFont, int fSz, int fStyle, int fColor, int uColor,
			int nBrd, int nSpan) throws AOutputObjectException;


	/**
	 * Formatiert Zelle(=Absatz) Ausgabe. Entspricht in etwa OUTPUTRCHF.
	 *
	 * @param value
     * @param fSz
     * @param fStyle
     * @param szFont
     * @throws AOutputObjectException
     */
	public void TableCellF(String value, int fSz, int fStyle, String szFont)
			throws AOutputObjectException;

	/**
	 * Formatiert Zelle(=Absatz) Ausgabe. Entspricht in etwa OUTPUTRCHF.
	 *
	 * @param value
     * @param fSz
     * @param fStyle
     * @param szFont
     * @throws AOutputObjectException
     */
	public void TableCellF(double value, int fSz, int fStyle, String szFont)
			throws AOutputObjectException;


	/**
	 * Formatiert Zelle(=Absatz) Ausgabe. Entspricht in etwa OUTPUTRCHF.
	 *
	 * @param value
     * @param nLen
     * @param szFont
     * @throws AOutputObjectException
     */
	public void TableCellF(String value, int nLen, String szFont)
			throws AOutputObjectException;

	/**
	 * Formatiert Zelle(=Absatz) Ausgabe. Entspricht in etwa OUTPUTRCHF.
	 *
	 * @param value
     * @param nLen
     * @param szFont
     * @throws AOutputObjectException
     */
	public void TableCellF(String value, double nLen, String szFont)
			throws AOutputObjectException;

	/**
	 * Fügt in neuer Spalte observe Zelle wie angegeben ein.
	 *
	 * @param value
     * @param nAlign
     * @param szFont
     * @param fSz
     * @param fStyle
     * @param fColor
     * @param uColor
     * @param nBrd
     * @param nSpan
     * @throws AOutputObjectException
     */
	public void TableCell(double value, int nAlign, String szFont, int fSz,
			int fStyle, int fColor, int uColor, int nBrd, int nSpan)
					throws AOutputObjectException;

	/**
	 * Fügt in neuer Spalte observe Zelle wie angegeben ein.
	 *
	 * @param value
     * @param nCellSize
     * @param szFont
     * @param fSz
     * @param fStyle
     * @param fColor
     * @param uColor
     * @param nBrd
     * @param nSpan
     * @throws AOutputObjectException
     */
	public void TableCell(double value, double nCellSize, String szFont,
			int fSz, int fStyle, int fColor, int uColor, int nBrd, int nSpan)
					throws AOutputObjectException;

	/**
	 * Formatiert Zahl(=Absatz) Ausgabe. Entspricht in etwa OUTPUTDF.
	 *
	 * @param value
     * @param nLen
     * @param szFont
     * @throws AOutputObjectException
     */
	public void TableCellF(double value, int nLen, String szFont)
			throws AOutputObjectException;

	/**
	 * An int literal for nLen binds to the int overload; only a double argument reaches this one.
	 * TableCell works the same way: an int second argument is nAlign, while a double is nCellSize,
	 * so 2 and 2.0 select different meanings.
	 */
	public void TableCellF(double value, double nLen, String szFont)
			throws AOutputObjectException;

	/**
	 * Beginne mit neuer Zeile nachdem bereits Spaltendefinition gesetzt ist.
	 * @throws AOutputObjectException
	 */
	public void TableRow() throws AOutputObjectException;

	/**
	 * Beendet Ausgabe und packt zum Abschluss nochmal eine Zelle hin.
	 *
	 * @param value
     * @param nAlign = 2 rechts, 1 center, 0 links
     * @param szFont
     * @param fSz
     * @param fStyle
     * @param fColor
     * @param uColor
     * @param nBrd
     * @param nSpan
     * @throws AOutputObjectException
     */
	public void EndTable(String value, int nAlign, String szFont, int fSz,
			int fStyle, int fColor, int uColor, int nBrd, int nSpan)
					throws AOutputObjectException;

	/**
	 * Funktion definiert in Skript ein DSK-Feld.
	 *
	 * @param szField
     * @param szVal
     * @param nAlign
     * @param nCharset
     * @param fSz
     * @param fStyle
     * @param fColor
     * @param uColor
     * @param uStyle
     * @param lMode
     * @param nFlags
     * @param dValue
     * @throws AOutputObjectException
     */
	public void DefineF(String szField, String szVal, int nAlign,
			int nCharset, int fSz, int fStyle, int fColor, int uColor,
			int uStyle, int lMode, int nFlags, double dValue) throws AOutputObjectException;
	/**
	 * Text ausgeben
	 *
	 * @param str
     * @param szFont
     * @param fSize
     * @param fStyle
     * @param fCol
     * @param uCol
     * @param nAlign 0 = links, 1 centriert, 2 rechts
     * @throws AOutputObjectException
     */
	public void Output(String str, String szFont, int fSize, int fStyle,
			int fCol, int uCol, int nAlign) throws AOutputObjectException;

	/**
	 * Text ausgeben mit Zeilenumbruch
	 *
	 * @param str
     * @param szFont
     * @param fSize
     * @param fStyle
     * @param fCol
     * @param uCol
     * @param nAlign
     * @throws AOutputObjectException
     */
	public void OutputLn(String str, String szFont, int fSize, int fStyle,
			int fCol, int uCol, int nAlign) throws AOutputObjectException;


	/**
	 * Ausgabe einer Zeile mit Zeilenumbruch
	 * @param szFile
     * @param str
     * @throws AOutputObjectException
     */
	public void OutputLnF(String szFile, String str)
			throws AOutputObjectException;
	/**
	 * Ausgabe einer Zeile
	 * @param szFile
     * @param str
     * @throws AOutputObjectException
     */
	public void OutputF(String szFile, String str)
			throws AOutputObjectException;

	/**
	 * Gibt einen Link mit definiertem Zeichensatz aus, nimmt jeweils den nächsten und ersetzt %s während der Laufzeit durch den übergebenen Inhalt
	 * @param szFont - Zeichensatz
	 * @param szIndex - Index, der für die Verkettung verwendet werden soll
	 * @param szName - Anzuzeigender Text, wenn @NOCONT, wird der Text nicht verändert! (ESC)
	 * @throws AOutputObjectException
	 */
	public void OutputLinkF(String szFont, String szIndex, String szName)
			throws AOutputObjectException;

	/**
	 * Verknüpft den übergebenen Text mit einem szMsg
	 * Der Link wird mit dem Zeichensatz ausgegeben, der zuletzt gesetzt wurde!
	 * @param szMsg - Text, mit dem verknüpft werden soll
	 * @param szName - Text, der beim Anklicken geöffnet wird
	 * @throws AOutputObjectException
	 */
	public void OutputLink(String szMsg, String szName)
			throws AOutputObjectException;

	/**
	 * Verknüpft den übergebenen Text mit einem szMsg
	 * Der Link wird mit dem Zeichensatz ausgegeben, der als Parameter übergeben wurde!!!!
	 * @param szMsg
	 * @param szName
	 * @param szFont
	 * @param fSz
	 * @param fStyle
	 * @param fColor
	 * @param uColor
	 * @throws AOutputObjectException
	 */
	public void OutputLink(String szMsg, String szName, String szFont,
			int fSz, int fStyle, int fColor, int uColor)
					throws AOutputObjectException;

	/**
	 * Gibt ein definiertes  Feld aus.
	 * @param num
     * @param szFile
     * @param nLeft
     * @param nTo
     * @param nWidth
     * @param nRepeat
     * @throws AOutputObjectException
     */
	public void OutputField(int num, String szFile, int nLeft, int nTo,
			int nWidth, int nRepeat) throws AOutputObjectException;

	/**
	 * Ausgabe eines Freitextes.
	 * @param szText
     * @throws AOutputObjectException
     */
	public void OutputTxt(String szText) throws AOutputObjectException;

	/**
	 * Funktion schließt Ausgabe des Reports ab.
	 * Optional kann ein Zielverzeichnis und / oder Name für den Report gesetzt werden.
	 * @param szName
	 * @param szDest
	 * @throws AOutputObjectException
	 */
	public void WriteReport(String szName, String szDest)
			throws AOutputObjectException;

	/**
	 * Same as the two-argument WriteReport but without szDest.
	 */
	public  void WriteReport(String szName) throws AOutputObjectException;

	/**
	 * Takes no name or destination, only bShowImmediately. A boolean literal selects this form
	 * over the String one.
	 */
	public  void WriteReport(boolean bShowImmediately) throws AOutputObjectException;

	/**
	 * Takes no name, destination or show flag.
	 */
	public  void WriteReport() throws AOutputObjectException;


	/**
	 * Liefert den Pfad, in den der Report geschrieben wird
	 * @return Pfad
	 */
	public File getCurrentPath();



	/*** PROF #### ***/

	/**
	 * Funktion für autom. TOC-Nummerierung
	 * @param bEnable
	 */
	public abstract void SetAutoTOCNumbering(boolean bEnable);

	/**
	 * Status der Autom. TOC-Nummerierung
	 */
	public abstract boolean GetAutoTOCNumbering();


	/**
	 * Funktion definiert das Layout der einzelnen Levels des Inhaltsverzeichnisses
	 * - nLevel, 1,2,3,...., Level mit dem die Tiefe gemeint ist
	 * - szFont, Zeichensatz der verwendet werden soll
	 * - fSize, Zeichensatzgröße
	 * - fStyle, Regulär, fett, kursiv etc.
	 * - nIndent, Position der Nummerierung des Eintrags
	 * - nMaxIndent, Position des Contents des Eintrags
	 * - LeftLn, linke Seite der Linie
	 * - RightLn, rechte Seite der Linie
	 * - PageIndent, Position, an der die Seitenzahlen ausgegeben werden.
	 * - fColor, Farbe, mit der Inhalt geschrieben wird
	 */
	public abstract void SetTOCFormat(int nLevel, String szFont, int fSize,
			int fStyle, int nIndent, int nMaxIndent, int LeftLn, int RightLn,
			int PageIndent, int fColor);

	/**
	 * Funktion erlaubt vor BeginSection ein Bookmark zu setzen
	 * @param szBookmark
     * @throws AOutputObjectException
     */
	public void addLocalBookmark(String szBookmark) throws AOutputObjectException;
	/**
	 * Funktion eröffnet Bereich, der groupiert wird
	 * @param bHeader
     * @param nPattern
     * @throws AOutputObjectException
     */
	public abstract void BeginSection(boolean bHeader, int nPattern)
			throws AOutputObjectException;

	/**
	 * Profil Funktion eröffnet Bereich, der groupiert wird
	 * @param x1
     * @param y1
     * @param x2
     * @param y2
     * @param nPattern
     * @param aColor
     * @param dColor
     * @param nThick
     * @param lClip
     * @param nFlags
     * @throws AOutputObjectException
     */
	public abstract void BeginSection(double x1, double y1, double x2,
			double y2, int nPattern, int aColor, int dColor, int nThick,
			boolean lClip, int nFlags) throws AOutputObjectException;

	/**
	 * Funktion schließt Bereiche
	 * @throws AOutputObjectException
	 */
	public abstract void EndSection() throws AOutputObjectException;

	/**
	 * Funktion verändert den Titel, der aktiv ist und verwendet wird
	 * @param szTitle
	 */
	public abstract void SetTitle(String szTitle);

	/*** LIST / PARAGRAPHS ###*/

	public abstract void BeginList() throws AOutputObjectException;

	/**
	 * nListType chooses the list kind; the no-argument BeginList leaves it to the implementation.
	 */
	public abstract void BeginList(int nListType)
			throws AOutputObjectException;

	/**
	 * Counterpart to both BeginList forms.
	 */
	public abstract void EndList() throws AOutputObjectException;

	/**
	 * Indents and spacing are ints. The longer overload adds nLineSpacing as a double and
	 * nLineMaxSpacing as an int.
	 */
	public abstract void BeginParagraph(int nAlign, int nLeftIndent,
			int nRightIndent, int FirstLine, int nSpaceBefore,
			int nSpaceAfter) throws AOutputObjectException;

	public abstract void BeginParagraph(int nAlign, int nLeftIndent,
			int nRightIndent, int FirstLine, int nSpaceBefore,
			int nSpaceAfter, double nLineSpacing, int nLineMaxSpacing)
					throws AOutputObjectException;

	/**
	 * Takes a single szFormat string instead of the numeric alignment, indent and spacing
	 * arguments.
	 */
	public abstract void BeginParagraphF(String szFormat)
			throws AOutputObjectException;

	/**
	 * Counterpart to all three BeginParagraph forms.
	 */
	public abstract void EndParagraph() throws AOutputObjectException;


	public abstract void OutputFormattedText(String ss)
			throws AOutputObjectException;

	/**
	 * Unlike most members here, it has no explicit public modifier and declares no exception.
	 * Interface methods are public regardless.
	 */
	void SetImageFormat(String szFormat);

}
