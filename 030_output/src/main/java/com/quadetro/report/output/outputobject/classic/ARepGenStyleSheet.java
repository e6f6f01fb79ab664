/*
 * Turns one stylesheet's settings into formatting markup without text, for RTF, plain text, XML
 * and HTML, and into Excel cell formatting through an AExcelProxy. The int kind is the column
 * index of every pattern table (0 RTF, 1 text, 2 XML, 3 HTML), and kind 5 selects the Excel path.
 * Apply writes the sequence that opens a styled run, endStyle (reached through EndStyle and
 * EndStyleInTable) writes the matching close, and WriteString writes the stylesheet definition
 * itself: an RTF stylesheet entry, a bracketed text description or a CSS rule. Font, colours,
 * weight, italic, underline and alignment come from m_pIReportText, while indents, spacing, line
 * spacing, name and format bits come from m_pIStyleSheet.
 */
package com.quadetro.report.output.outputobject.classic;

import com.quadetro.report.output.outputobject.FormatHelper;
import com.quadetro.report.output.outputobject.reportdoc.IReportParagraphDef;
import com.quadetro.report.output.outputobject.reportdoc.IStyleSheet;

import java.awt.Color;

/**
 * Document-Builder für Formatierung ohne Text
 */
class ARepGenStyleSheet extends ARepGenText {
	
	/** Referenz auf das StyleSheet-Objekt*/
	protected IStyleSheet m_pIStyleSheet;

	/**
	 * Zeilenabstand für RTF
	 */
	static private String STR_OUTPUT_RTFLINESPACING = "\\sl%d\\slmult1";

	/**
	 * Zum Erzeugen des Styles, je Zeile: RTF, Text, XML, HTML
	 */
	static private String[][] STR_OUTPUT_STYLE = {
													// Absatzende
													{"\\par\\pard\\plain%s","[end style(%s)]", "\r\n", "</%s></div>"},
													// Style mit Hintergrundfarbe
													{"\\s%d\\fi%d\\li%d\\ri%d\\lin%d\\rin%d\\sb%d\\sa%d%s\\widctlpar\\f%d\\fs%d%s",
													 "[style(%s): IND:%dcm;LEFT:%dcm;RIGHT:%dcm;SBEFORE:%d;SAFTER:%d;LINESPACING:%f;FONT:%s,%d;FCOL:%s;BKCOL:%s;%s]", "", "<%s>"},
													// Style ohne Hintergrundfarbe
													{"\\s%d\\fi%d\\li%d\\ri%d\\lin%d\\rin%d\\sb%d\\sa%d%s\\widctlpar\\f%d\\fs%d%s%s\\cf%d",
													 "[style(%s): IND:%dcm;LEFT:%dcm;RIGHT:%dcm;SBEFORE:%d;SAFTER:%d;LINESPACING:%f;FONT:%s,%d;FCOL:%s;%s]", "",	"<%s>" },
													// Absatzende innerhalb eines Tabellenobjektes
													{"\\par\\pard\\intbl\\plain%s", "[end style(%s)]", "\r\n", "</%s></div>"},
													// Textende mit ParagraphDef
 													{ "\\line\\plain%s", "[end style(%s)]", "\r\n", "</%s>" },
													// Textende mit ParagraphDef innerhalb eines Tabellenobjektes
 													{ "\\line\\plain%s", "[end style(%s)]", "\r\n", "</%s>" },
													// Style mit ParagraphDef
													{"\\s%d\\widctlpar\\f%d\\fs%d%s","[style(%s): IND:%dcm;LEFT:%dcm;RIGHT:%dcm;SBEFORE:%d;SAFTER:%d;LINESPACING:%f;FONT:%s,%d;FCOL:%s;BKCOL:%s;%s]", "", "<%s>"},
													// Textende ohne Zeilenumbruch
													{"\\plain%s","[end style(%s)]", "\r\n", "</%s></div>"},
													// Textende ohne Zeilenumbruch innerhalb eines Tabellenobjektes
													{"\\intbl\\plain%s", "[end style(%s)]", "\r\n", "</%s></div>"}
													};
	
	/***
	 * Textfarben RTF
	 */
	private static String[] RTF_STYLE_TEXTCOLORS = {"\\cf%s\\cb%s ", "\\cf%s ", "\\cf%s {\\cf%s \\chshdng0\\chcfpat0\\chcbpat%s ", "\\cf%s {\\cf%s "};
	
	/**
	 * Zum Erzeugen der Stylesheet-Definitionen: [0] mit Hintergrundfarbe, [1] ohne Hintergrundfarbe.
	 * Je Zeile: RTF, Text, XML, HTML
	 */
	static private String[][] STR_OUTPUT_STYLEDEF = {
													 // RTF-Style-Def
													 {"{%s\\sbasedon0\\snext%d %s;}",
													 "[styledef(%s): IND:%0.3fcm;LEFT:%0.3fcm;RIGHT:%0.3fcm;FONT:%s,%d;FCOL:%s;BKCOL:%s;%s]","",
													 // HTML-Style-Def 
													 "%s {font: %dpt %s %s %s; color: %s; background: %s; text-align: %s; text-decoration: %s; text-indent: %0.3fcm; margin-left: %0.3fcm; margin-right: %0.3fcm; margin-top: %0.3fcm ;margin-bottom: %0.3fcm ;line-height: %d}\r\n"},
 													 {"{%s\\sbasedon0\\snext%d %s;}",
 													 "[styledef(%s): IND:%0.3fcm;LEFT:%0.3fcm;RIGHT:%0.3fcm;FONT:%s,%d;FCOL:%s;%s]","",
 													 // HTML-Style-Def
 													 "%s {font: %dpt %s %s %s; color: %s; text-align: %s; text-decoration: %s; text-indent: %0.3fcm; margin-left: %0.3fcm; margin-right: %0.3fcm; margin-top: %0.3fcm ;margin-bottom: %0.3fcm ;line-height: %d}\r\n"}};

	/**
	 * @arg HTML_PSEUDO_STYLE[0]
	 * @arg HTML_PSEUDO_STYLE[1] - Absatz mit Hintergrundfarbe
	 * @arg HTML_PSEUDO_STYLE[2] - Absatz ohne Hintergrundfarbe
	 * @arg HTML_PSEUDO_STYLE[3] - Hintergrundfarbe mit ParagraphDef
	 * @arg HTML_PSEUDO_STYLE[4] - Abschluss ohne Hintergrundfarbe mit ParagraphDef
	 */
	private static String[]STR_OUTPUT_HTML_PSEUDOSTYLE = {"<font size=%d face=%s color=%s>",
														"<p style=\"background:%s;text-indent:%.2fcm;margin-left:%.2fcm;margin-right:%.2fcm;margin-top:%.2fcm;margin-bottom:%.2fcm;line-height:%d;\">\r\n",
														"<p style=\"text-indent:%.2fcm;margin-left:%.2fcm;margin-right:%.2fcm;margin-top:%.2fcm;margin-bottom:%.2fcm;line-height:%d;\">\r\n",
														"background:%s;\">\r\n",
														">\r\n"
														};
	
	/**
	 * Ausrichtung LEFT, RIGHT, CENTER, JUST; je Zeile: RTF, Text, XML, HTML
	 */
	static private String[][] STR_OUTPUT_STYLE_ALMT = 
								{{"\\ql ", "[AL:LEFT]", "", "<div style=\"text-align:left;\">"},
								 {"\\qr ", "[AL:RIGHT]", "", "<div style=\"text-align:right;\">"},
								 {"\\qc ", "[AL:CENTER]", "", "<div style=\"text-align:center;\">"},
								 {"\\qj ", "[AL:JUST]", "", "<div style=\"text-align:justify;\">"}};

	/**
	 * HTML-Ausrichtung mit Schrift, [0-3] als div, [4-7] als span
	 * @arg Size
	 * @arg Font 
	 * @arg Color
	 */
	static private String[] STR_OUTPUT_HTML_STYLE_ALMTANDFONT = {
//args  FONTSIZE FONT  COLOR
		"<div style=\"text-align:left;font-size:%dpt;font-family:%s;color:%s;\">" ,
		"<div style=\"text-align:right;font-size:%dpt;font-family:%s;color:%s;\">" ,
		"<div style=\"text-align:center;font-size:%dpt;font-family:%s;color:%s;\">" ,
		"<div style=\"text-align:justified;font-size:%dpt;font-family:%s;color:%s;\">",
// args	FONTSIZE FONT   COLOR
		"<span style=\"text-align:left;font-size:%dpt;font-family:%s;color:%s;\"",
		"<span style=\"text-align:right;font-size:%dpt;font-family:%s;color:%s;\"" ,
		"<span style=\"text-align:center;font-size:%dpt;font-family:%s;color:%s;\"" ,
		"<span style=\"text-align:justified;font-size:%dpt;font-family:%s;color:%s;\""
	};
	
	// NORM, BOLD; je Zeile: RTF, Text, XML, HTML
	static private String[][] STR_OUTPUT_STYLE_WEIGHT = 
								{{"", "[Weight:NORM]", "", "medium"},
								 {"\\b ", "[Weight:BOLD]", "", "bold"}};

	// NORMAL, ITALIC; je Zeile: RTF, Text, XML, HTML
	static private String[][] STR_OUTPUT_STYLE_FSTYLE = 
								{{"", "[Italic: -]", "", "normal"},
								 {"\\i ", "[Italic:ITALIC]", "", "italic"}};
	
	// NONE, UNDERLINE; je Zeile: RTF, Text, XML, HTML
	static private String[][] STR_OUTPUT_STYLE_DECOR = 
								{{"", "[UL: -]", "", "none"},
								 {"\\ul ", "[UL:UNDERLINE]", "", "underline"}};
										 
	/**
	 * Line-break column per kind, used only by endStyle, and only when format bit 0x4000 is set on
	 * the text.
	 */
	static private String[][] STR_OUTPUT_STYLE_LINE={
									 {"\\line ",		"\r\n","\r\n","<br>"}};
	
	
	/**
	 * CTor
	 * @param pISS IStyleSheet
	 */
	ARepGenStyleSheet(IStyleSheet pISS) {
		// The stylesheet object goes to the ARepGenText constructor and is also kept typed as
		// IStyleSheet for the name, indent, spacing and format getters used below.
		super(pISS);
		m_pIStyleSheet= pISS;
		
	}

	
	/**
	 * Excel path: only kind 5 does anything, and only when the font size is above zero, so any
	 * other kind or a size of 0 leaves pOut untouched. The result is always the empty string
	 * because the formatting goes into pOut, not into markup.
	 */
	String Apply(int kind, AExcelProxy pOut) {
		if (kind == 5) {
			if (m_pIReportText.GetFontSize()>0)
			{
				pOut.Font(m_pIReportText.GetFontName());
				pOut.FontSize(m_pIReportText.GetFontSize());
				pOut.FontColor(m_pIReportText.GetFontColor());

				// Schriftstil: 1=fett, 2=kursiv, 8=unterstrichen
				int fontStyle = 0;
				if(m_pIReportText.IsBold()) {
					fontStyle |= 1;
				}
				if(m_pIReportText.IsItalic()) {
					fontStyle |= 2;
				}
	
				if(m_pIReportText.IsUnderline()) {
					fontStyle |= 8;
				}
				// The bits combine, e.g. bold and underlined gives 1 | 8 = 9.
				pOut.FontStyle(fontStyle);
				
				// Excel-Ausrichtung: -4131=links, -4108=zentriert, -4152=rechts
				int hAlign = -4131;
				int align = m_pIReportText.GetAlign();
				// Centre (0x10) is tested before right (0x20), so a value with both bits gets the
				// centred constant; justify (0x40) has no branch here and stays at the left
				// constant.
				if ((align & 0x10) == 0x10) 
				{
					hAlign = -4108;
				} 
				else if ((align & 0x20) == 0x20) 
				{
					hAlign = -4152;
				} 
				pOut.HorizontalAlignment(hAlign);
			}
		}
		return "";
	} 
	
	
	/**
	 * Returns the opening sequence of a styled run for the given kind; kinds outside 0 to 3 give
	 * an empty string. A non-null paragraph definition changes RTF and HTML output: RTF then omits
	 * alignment and indents, and HTML opens a span instead of a div.
	 */
	String Apply(int kind,
						  AReportGenerator pGen,
						  int				indentationRTF,
						  IReportParagraphDef pIReportParagraphDef, boolean bInTable) 
	  {	
	  	String sz="";
	  	//Einstellungen aus dem Report Text:
		String sFontColor = GetFormattedColor(m_pIReportText.GetFontColor(), kind);
		Color bkColor = m_pIReportText.GetBkColor();
		// These four shorts are row indexes into STR_OUTPUT_STYLE_ALMT, STR_OUTPUT_STYLE_WEIGHT,
		// STR_OUTPUT_STYLE_FSTYLE and STR_OUTPUT_STYLE_DECOR, while kind picks the column.
		short jAl = getAlign();
		short sWeight= getWeight();
		short sFstyle= this.getfStyle();
		short sDecoration= this.getDecoration();
	  	
		switch (kind) { 
	  		case 0:
					// The style number is looked up by stylesheet name; -1 means no such entry,
					// ApplyRtfStyleBase then returns an empty string and the colour step below is
					// skipped, so the whole result is empty.
					int index = m_pIScriptObject.GetSafeScriptCode().GetStyleIndex(m_pIStyleSheet.GetName());
					//Style oeffnen
					sz = ApplyRtfStyleBase(index,sWeight,kind,sFstyle,jAl,sDecoration,indentationRTF,pIReportParagraphDef,bInTable);
					
					if(index != -1) {
						String sHelp = "";
						//Farben auswaehlen. Unterscheidung nach Hintergrundfarbe ungleich NULL oder ohne Hintergrundfarbe
						if (bkColor != null) 
						{
							String sFormattedBkColor = GetFormattedColor(bkColor, kind);
							// With a background colour the pattern adds character shading with the
							// background as pattern colour; the font colour string fills both \cf
							// words, before and inside the brace group the pattern opens.
							sHelp = FormatHelper.Format(RTF_STYLE_TEXTCOLORS[2],sFontColor, sFontColor,sFormattedBkColor);
						} 
						else 
						{
							sHelp = FormatHelper.Format(RTF_STYLE_TEXTCOLORS[3],sFontColor, sFontColor);
						}
						// A literal %s stays between the style control words and the colour words;
						// it is not formatted here and is part of the returned string.
						sz= sz + "%s" + sHelp;
					}
					break;	
	  			case 1:
					// Text tags are concatenated in the order weight, italic, alignment,
					// underline, e.g. bold, upright, centred, plain gives [Weight:BOLD][Italic:
					// -][AL:CENTER][UL: -].
					String sStyle=	
						STR_OUTPUT_STYLE_WEIGHT[sWeight][kind] +
						STR_OUTPUT_STYLE_FSTYLE[sFstyle][kind] +
						STR_OUTPUT_STYLE_ALMT[jAl][kind] +
						STR_OUTPUT_STYLE_DECOR[sDecoration][kind];
	  				
	  				// Unterscheidung nach Hintergrundfarbe ungleich NULL oder ohne Hintergrundfarbe
					if (bkColor != null) 
					{
						String sFormattedBkColor = GetFormattedColor(bkColor, kind);
						// Distances are divided by 10 for the cm figures; the indents are
						// integral, so a first-line indent of 25 prints as 2. Line spacing is
						// shown reduced by one, so 1.5 prints as 0.5 and single spacing as 0.
						sz = FormatHelper.Format(STR_OUTPUT_STYLE[1][kind],								
											   m_pIStyleSheet.GetName(),
											   m_pIStyleSheet.GetIndFirstLine()/10,								 
											   m_pIStyleSheet.GetIndLeft()/10,
											   m_pIStyleSheet.GetIndRight()/10,
											   m_pIStyleSheet.GetDistTop()/10, 
											   m_pIStyleSheet.GetDistBottom()/10,
											   (m_pIStyleSheet.GetLineSpacing()-1),
											   m_pIReportText.GetFontName(), 
											   m_pIReportText.GetFontSize(),
											   sFontColor,
											   sFormattedBkColor, 
											   sStyle);
					} else 
					{
						// Same description without the BKCOL field; this pattern takes one
						// argument fewer.
						sz = FormatHelper.Format(STR_OUTPUT_STYLE[2][kind],								
								   m_pIStyleSheet.GetName(),
								   m_pIStyleSheet.GetIndFirstLine()/10,								 
								   m_pIStyleSheet.GetIndLeft()/10,
								   m_pIStyleSheet.GetIndRight()/10,
								   m_pIStyleSheet.GetDistTop()/10, 
								   m_pIStyleSheet.GetDistBottom()/10,
								   (m_pIStyleSheet.GetLineSpacing()-1),
								   m_pIReportText.GetFontName(), 
								   m_pIReportText.GetFontSize(),
								   sFontColor, 
								   sStyle);
					}
	  				break;
	  			case 2:
	  				// Einzug über Einrückungszeichen
 	  					int iIndLen = (m_pIStyleSheet.GetIndFirstLine() + m_pIStyleSheet.GetIndLeft()) /10;
 	  					StringBuffer sbXMLInd = new StringBuffer();
 	  					for (int i =0 ; i<iIndLen;i++)
 	  					{
 	  						sbXMLInd.append(STR_OUTPUT_IND[kind]);
 	  					}
 	  					sz = sz + sbXMLInd.toString();
	  				break;
					
	  			case 3: 
	  				// Ausrichtung nach HTML Konstanten	
	  				String sInfo = "";
	  				// jAl 1, 2 and 3 pick right, centre and justified, anything else picks left.
	  				// With a paragraph definition the span entries 4 to 7 are used, which stop
	  				// after the style attribute without closing the tag, so the pseudo-style
	  				// string below ends the tag; otherwise the complete div entries 0 to 3 are
	  				// used.
	  				switch(jAl){
	  					case 1: if (pIReportParagraphDef != null) 
	  									sInfo = FormatHelper.Format(STR_OUTPUT_HTML_STYLE_ALMTANDFONT[5],
	  											m_pIReportText.GetFontSize(),	//Fontsize
	  													m_pIReportText.GetFontName(), 	//Arg2-Fontname
	  															sFontColor);			//arg3-FontColor
	  											  else
	  												  sInfo = FormatHelper.Format(STR_OUTPUT_HTML_STYLE_ALMTANDFONT[1],
	  														  m_pIReportText.GetFontSize(), m_pIReportText.GetFontName(),sFontColor);
	  							break;
	  					case 2: if (pIReportParagraphDef != null)
	  								sInfo = FormatHelper.Format(STR_OUTPUT_HTML_STYLE_ALMTANDFONT[6],
	  											m_pIReportText.GetFontSize(),
	  													m_pIReportText.GetFontName(),
	  															sFontColor);
	  								else
	  								sInfo = FormatHelper.Format(STR_OUTPUT_HTML_STYLE_ALMTANDFONT[2],
	  										m_pIReportText.GetFontSize(), m_pIReportText.GetFontName(),sFontColor);
	  							break;
	  					case 3: if (pIReportParagraphDef != null)
		  			  				sInfo = FormatHelper.Format(STR_OUTPUT_HTML_STYLE_ALMTANDFONT[7],
		  			  						m_pIReportText.GetFontSize(),
		  			  							m_pIReportText.GetFontName(),
		  			  									sFontColor);
		  			  				else
	  							sInfo = FormatHelper.Format(STR_OUTPUT_HTML_STYLE_ALMTANDFONT[3],
	  									m_pIReportText.GetFontSize(), m_pIReportText.GetFontName(),sFontColor);
	  							break;					
	  					default: if (pIReportParagraphDef != null)
		  			  				sInfo = FormatHelper.Format(STR_OUTPUT_HTML_STYLE_ALMTANDFONT[4],
		  			  						m_pIReportText.GetFontSize(),
		  			  							m_pIReportText.GetFontName(),
		  			  									sFontColor);
		  			  				else
		  			  					sInfo = FormatHelper.Format(STR_OUTPUT_HTML_STYLE_ALMTANDFONT[0],
		  			  							m_pIReportText.GetFontSize(), m_pIReportText.GetFontName(),sFontColor);
	  							break;
	  				}
	  				// sz is still empty here, so the alignment and font tag always comes first in
	  				// the HTML result.
	  				sz = sz + sInfo;
	  				
	  				// Pseudostyle für HTML
	  				String sPseudoStyle="";
	  				// Without a paragraph definition a p element with indents and spacing is
	  				// opened; distances are divided by 10.0 so they keep decimals (an indent of 5
	  				// prints as 0.50 with %.2f), and line-height is truncated, so 1.5 becomes 1.
	  				if (bkColor != null) 
	  				{
	  					// mit Hintergrundfarbe
	  					if (pIReportParagraphDef != null) 
	  					{
	  						String sBKColor = GetFormattedColor(bkColor, kind);
	  						sPseudoStyle= FormatHelper.Format(STR_OUTPUT_HTML_PSEUDOSTYLE[3],
																 //Arg1=Hintergrundfarbe
 															  sBKColor);
	  					} else 
	  					{
		 					String sBKColor = GetFormattedColor(bkColor, kind);
		 					sPseudoStyle= FormatHelper.Format(STR_OUTPUT_HTML_PSEUDOSTYLE[1],
																 //Arg1=Hintergrundfarbe
 															  sBKColor,
																 //arg2= erst	Zeilen-Einzug	
																 m_pIStyleSheet.GetIndFirstLine()/10.0,
																 //Arg3= Linker Einzug -
																 m_pIStyleSheet.GetIndLeft()/10.0,
																 //Arg4= Rechter Einzug	
																 m_pIStyleSheet.GetIndRight()/10.0,	
																 // Arg5=Abstand oben
																 m_pIStyleSheet.GetDistTop()/10.0,
																 //Arg6=Abstand unten
																 m_pIStyleSheet.GetDistBottom()/10.0,
																 //Arg7 = Zeilenabstand	
																 (int) m_pIStyleSheet.GetLineSpacing());
	  					}
	  				} 
	  				else 
	  				{
	  					// Ohne Hintergrundfarbe
	  					if(pIReportParagraphDef != null)
	  						sPseudoStyle = STR_OUTPUT_HTML_PSEUDOSTYLE[4];
		 					else 
		 					{
			 					sPseudoStyle= FormatHelper.Format(STR_OUTPUT_HTML_PSEUDOSTYLE[2],
																	 //arg1= erst	Zeilen-Einzug	
																	m_pIStyleSheet.GetIndFirstLine()/10.0,
																	//Arg2= Linker Einzug -
																	m_pIStyleSheet.GetIndLeft()/10.0,
																	//Arg3= Rechter Einzug	
																	m_pIStyleSheet.GetIndRight()/10.0,	
																	// Arg4=Abstand oben
																	m_pIStyleSheet.GetDistTop()/10.0,
																	//Arg5=Abstand unten
																	m_pIStyleSheet.GetDistBottom()/10.0,
																	//Arg6 = Zeilenabstand	
																	(int) m_pIStyleSheet.GetLineSpacing());
		 					}
	  				}
	  				//Nachdem alle Double-Parameter mit Dezimaltrennzeichen "." formatiert wurden, muss das richtige
	  				//Dezimaltrennzeichen der Systemeinstellungen genutzt werden
	  				sPseudoStyle = ReplaceDecimalDelimiter(sPseudoStyle);
	  				sz = sz+sPseudoStyle;	
	  				// The openers from ApplyStyleB, ApplyStyleU and ApplyStyleI follow the pseudo
	  				// style in that order; endStyle calls the same three with false.
	  				sz = sz + this.ApplyStyleB(kind, true)
	  						+ this.ApplyStyleU(kind, true)
	  						+ this.ApplyStyleI(kind, true);
	  				break;
	  			default:
	  				break;
  	  		}	
	  	return sz;
	  }
  
	
	/**
	 * Row index for STR_OUTPUT_STYLE_WEIGHT: 1 when bold, else 0.
	 */
	public short getWeight() {
		if (m_pIReportText.IsBold())
			return 1;
		return 0;
	}

	
	/**
	 * Row index for STR_OUTPUT_STYLE_FSTYLE: 1 when italic, else 0.
	 */
	public short getfStyle() {
		if(m_pIReportText.IsItalic())
			return 1;
		return 0;
	}

	/**
	 * Row index for STR_OUTPUT_STYLE_DECOR: 1 when underlined, else 0.
	 */
	public short getDecoration() {
		if (m_pIReportText.IsUnderline())
			return 1;
		return 0;
	}


	/**
	 * gibt den Index der Ausrichtung zurück: 0=links, 1=rechts, 2=zentriert, 3=Blocksatz
	 * @return
	 */
	public short getAlign() {
		// Bits are tested in the order right, centre, justify and each later hit overwrites the
		// index, so 0x30 gives 2 and any value with 0x40 gives 3.
		int index = 0;
		int align = m_pIReportText.GetAlign();
		//LEFT ist Standard, deshalb hier nicht abgefragt
		if ((align & 0x20) != 0) {
			index = 1;
		}
		if ((align & 0x10) != 0) {
			index = 2;
		}
		if ((align & 0x40) != 0) {
			index = 3;
		}
		return (short) index;
	}
	
	/**
	 * Builds the RTF control words that open a style: style number, indents, spacing, line
	 * spacing, font index, doubled font size and the weight, italic and underline words. index is
	 * the style number from the script code's style list; -1 yields an empty string.
	 */
	public String ApplyRtfStyleBase(int index,
									  short sWeight,
			  int kind, short sFstyle,
			  short jAl, short sDecoration,
			  						  int indentationRTF, 
			  						  IReportParagraphDef para,
			  						  boolean bInTable) {
		String sz="";
		if(index != -1) {	
			String sStyle;
        	// With a paragraph definition the alignment word is left out, and further down only
        	// the short pattern with style number, font and size is used, so no indents or spacing
        	// are written.
        	if (para != null) 
        		sStyle=	STR_OUTPUT_STYLE_WEIGHT[sWeight][kind] +
        				STR_OUTPUT_STYLE_FSTYLE[sFstyle][kind] +
        				STR_OUTPUT_STYLE_DECOR[sDecoration][kind];
        	else
        		sStyle=	STR_OUTPUT_STYLE_WEIGHT[sWeight][kind] +
        				STR_OUTPUT_STYLE_FSTYLE[sFstyle][kind] +
        				STR_OUTPUT_STYLE_ALMT[jAl][kind] +
        				STR_OUTPUT_STYLE_DECOR[sDecoration][kind];   
        // Zeilenabstand für RTF
			String sLineHelp="";																			
			// Line spacing is emitted only above single spacing; the twip value comes from
			// ARepGenParagraph.getLineSpacingInTwips with the font size and is written as
			// \sl<value>\slmult1.
			if (m_pIStyleSheet.GetLineSpacing()> 1.0){
				int val = ARepGenParagraph.getLineSpacingInTwips(m_pIReportText.GetFontSize(), m_pIStyleSheet.GetLineSpacing());
				sLineHelp = FormatHelper.Format(STR_OUTPUT_RTFLINESPACING, val);
			}	
			
			// 1. Einzug aus dem StyleSheet; bei einer Einrückung des Zeilen-Levels entfällt er
			int tmpIndFirst = (int)mm2twips(m_pIStyleSheet.GetIndFirstLine());
			// An extra line-level indent replaces the stylesheet's first-line indent instead of
			// adding to it.
			if (indentationRTF > 0)
				tmpIndFirst = 0;
			if (para != null)
			{
				// Font size is doubled because RTF \fs counts half points, so 10 becomes \fs20.
				sz = sz + FormatHelper.Format(STR_OUTPUT_STYLE[6][kind],
						  index,																		 	//Arg1=STYLELIST_ID
						  m_pIScriptObject.GetSafeScriptCode().GetFontIndex(m_pIReportText.GetFontName()),	//arg2 FONTINDEX
						  m_pIReportText.GetFontSize()*2,													//Arg3=Fontsize*2  
						  sStyle																			//Arg4=WeightStyle
				          );
			}	
			else
			{
				// The extra indent is added to the left indent and subtracted from the first-line
				// indent, which gives a hanging first line: with indentationRTF 360 the output has
				// \fi-360 and a left indent 360 twips beyond the stylesheet's. \li and \lin, and
				// \ri and \rin, get the same values.
				sz = sz + FormatHelper.Format(STR_OUTPUT_STYLE[1][kind],								// RTF
						  index,																		 	//Arg1=STYLELIST_ID
						  tmpIndFirst - indentationRTF,													//arg2=1. Einzug
						  (int) mm2twips(m_pIStyleSheet.GetIndLeft())+indentationRTF,						//arg3=Linker Einzug
						  (int) mm2twips(m_pIStyleSheet.GetIndRight()), 									//arg4=Rechter Einzug
						  (int) mm2twips(m_pIStyleSheet.GetIndLeft())+indentationRTF,						//arg5=Linker Einzug linksbündige Darstellung
						  (int) mm2twips(m_pIStyleSheet.GetIndRight()), 									//arg6=Rechter Einzug linksbündige Darstellung
						  (int) mm2twips(m_pIStyleSheet.GetDistTop()),									//arg7=Abstand zum oberen Absatz
						  (int) mm2twips(m_pIStyleSheet.GetDistBottom()),								//arg8=Abstand zum unteren Absatz
						  sLineHelp,															//arg9= Zeilenabstand
						  m_pIScriptObject.GetSafeScriptCode().GetFontIndex(m_pIReportText.GetFontName()),//arg10= Fontindex
						  m_pIReportText.GetFontSize()*2,												// arg11 Fontsize *2
						  sStyle												//arg12=WeightStyle	
						 );
			}
		}
		return sz;
	}
	

	/**
	 * @param kind, int
	 * @param inTable, Parameter ob im Tabellen-Objekt
	 * @param pGen, Referenz auf das Export-Objekt
	 * @param pIRPD, ReportParagraphDef-Objekt
	 * @param bnewLine True Zeilenumbruch
	 */		
				private String endStyle(int kind,
								boolean inTable,
								AReportGenerator pGen,
								IReportParagraphDef pIRPD,
								boolean bnewLine) {
  	
					String sz="";
					String sLine="";
					// Format bit 0x4000 puts a line break for the kind (\line, CRLF or br) in
					// front of the whole closing sequence.
					if ((m_pIReportText.GetFormat() & 0x4000) == 0x4000) {
						sLine = STR_OUTPUT_STYLE_LINE[0][kind]; 
					}
					// Row choice in STR_OUTPUT_STYLE: 0 ends a paragraph, 3 does so inside a
					// table, and with a paragraph definition rows 4 or 5 end only the text; RTF
					// may switch to 7 or 8 below, which end the text without a break.
					int index = inTable?3:0;
					if (pIRPD !=null)
 						index = inTable?5:4;
					switch (kind) {
						
				  		case 0: //RTF
				  			// RTF ends with a break only when both bnewLine and the text's
				  			// IsAddNewLine hold; otherwise rows 7 or 8 write only \plain, with
				  			// \intbl in a table. The %s in each RTF row receives
				  			// pGen.getRTFlanguage() right after \plain.
				  			if(bnewLine) {
				  				if (m_pIReportText.IsAddNewLine()) {
									sz = FormatHelper.Format(STR_OUTPUT_STYLE[index][kind],pGen.getRTFlanguage());
				  				} else {
				  					index = inTable?8:7;
				  					sz = FormatHelper.Format(STR_OUTPUT_STYLE[index][kind],pGen.getRTFlanguage());
				  				}
				  			} else {
			  					index = inTable?8:7;
			  					sz = FormatHelper.Format(STR_OUTPUT_STYLE[index][kind],pGen.getRTFlanguage());
				  			}
							break;
				  		case 1:
				  		case 2:
				  			// Text and XML differ only by column: text gives [end style(name)],
				  			// XML a CRLF in which the name argument is not used.
				  			sz = FormatHelper.Format(STR_OUTPUT_STYLE[index][kind],m_pIStyleSheet.GetName());
				  			break;
				  		case 3: //HTML
				  			String sTmpEnd = "";
				  			// With a paragraph definition the HTML run is closed with a span end
				  			// tag (rows 4 or 5), plus STR_OUTPUT_CRLF[0][kind] under the same two
				  			// conditions as RTF; otherwise rows 0 or 3 close the p and the div
				  			// opened in Apply.
				  			if(pIRPD != null) {
				  				sTmpEnd = FormatHelper.Format(STR_OUTPUT_STYLE[index][kind],"span");
				  				if (m_pIReportText.IsAddNewLine() && bnewLine)
				  					sTmpEnd = sTmpEnd + STR_OUTPUT_CRLF[0][kind];
				  			} else {
				  				sTmpEnd = 			  FormatHelper.Format(STR_OUTPUT_STYLE[index][kind], "p");
				  			}
					  		// The bold, underline and italic closers come before the span or
					  		// paragraph end tag.
					  		sz = this.ApplyStyleB(kind, false)
					  		+  this.ApplyStyleU(kind, false)
					  		+  this.ApplyStyleI(kind, false)
					  		+  sTmpEnd;	
					  	break;
					  	default:
					  		break;
				  		}
				    // The optional line break comes before everything else, including the style
				    // closers.
				    return sLine + sz;
				  }
	  	

				/**
				 * Closes a paragraph or text run outside a table.
				 */
				String EndStyle(int kind, AReportGenerator pGen, IReportParagraphDef pIRPD, boolean bnewLine)
	  	{
	  		return endStyle(kind, false, pGen, pIRPD, bnewLine);
	  	}
	  	
				/**
				 * Closes inside a table: rows 3, 5 and 8 take the place of 0, 4 and 7.
				 */
				String EndStyleInTable(int kind, AReportGenerator pGen, IReportParagraphDef pIRPD, boolean bnewLine)
	  	{
	  		return endStyle(kind, true, pGen, pIRPD, bnewLine);
	  	}
  	
	  	
	  	/**
	  	 * Writes the stylesheet definition rather than a styled run: an RTF stylesheet entry for
	  	 * kind 0, a bracketed description for kind 1, a CSS rule for kind 3, and an empty string
	  	 * for XML or any other kind.
	  	 */
	  	@Override
	  	protected String WriteString(int kind, AReportGenerator pGen, boolean inTable, IReportParagraphDef pIRPD, boolean bnewLine) {
	  		String sz="";
	  		// Für die Farbauswahl
	  		String sFontColor = GetFormattedColor(m_pIReportText.GetFontColor(), kind);
			Color bkColor = m_pIReportText.GetBkColor();
			
			//Ausrichtung
			int index=0;
			// Same bit precedence as getAlign: later checks overwrite, so 0x40 wins over the
			// others.
			int align = m_pIReportText.GetAlign();
			if ((align & 0x20) == 0x20) {
				index = 1;
			}
			if ((align & 0x10) == 0x10) {
				index = 2;
			}
			if ((align & 0x40) == 0x40) {
				index = 3;
			}
			// 0 or 1 row indexes, as in getWeight, getfStyle and getDecoration.
			int sWeight=0;																			
			if(m_pIReportText.IsBold())
				sWeight=1;
			int sFstyle=0;
			if(m_pIReportText.IsItalic())
				sFstyle=1;
			int sDecoration=0;
			if(m_pIReportText.IsUnderline())
				sDecoration=1;
	  		switch (kind) { 
		  		case 0:	//RTF
						int index1 = m_pIScriptObject.GetSafeScriptCode().GetStyleIndex(m_pIStyleSheet.GetName());
						// Nothing is written when the stylesheet name has no style number (-1).
						if (index1!=-1) 
						{			
							String sStyle=	STR_OUTPUT_STYLE_WEIGHT[sWeight][kind] +
											STR_OUTPUT_STYLE_FSTYLE[sFstyle][kind] +
											STR_OUTPUT_STYLE_ALMT[index][kind] +
											STR_OUTPUT_STYLE_DECOR[sDecoration][kind];
							String sLineHelp="";
							// Line spacing is computed inline here, not through ARepGenParagraph:
							// 10 pt at 1.5 gives 10 * 30 * 1.5 = 450, written \sl450\slmult1.
							if (m_pIStyleSheet.GetLineSpacing()> 1.0){
								// Zeilenabstand wird aus FontSize * Zeilenabstand * 30 gebildet.
								int val = (int)(m_pIReportText.GetFontSize()*30.0*m_pIStyleSheet.GetLineSpacing());
								sLineHelp = FormatHelper.Format(STR_OUTPUT_RTFLINESPACING, val);
							}	
							// The entry uses STR_OUTPUT_STYLE[2], which adds the RTF language code
							// and the colour index (\cf) of the font colour; distances are
							// multiplied by 56.7 twips per mm and truncated, so 10 mm gives 567.
							StringBuffer sbStyleDef = new StringBuffer();
							
							// Abstände in Twips (mm * 56.7)
							sbStyleDef.append(FormatHelper.Format(STR_OUTPUT_STYLE[2][kind],
															   index1,																		 	//Arg1=STYLELIST_ID
															   (int)(m_pIStyleSheet.GetIndFirstLine()*56.7), 									//arg2=1. Einzug
															   (int)(m_pIStyleSheet.GetIndLeft()*56.7),										//arg3=Linker Einzug
															   (int)(m_pIStyleSheet.GetIndRight()*56.7),										//arg4=Rechter Absatz-Einzug
															   (int)(m_pIStyleSheet.GetIndLeft()*56.7),										//arg5=Linker Einzug linksbündige Darstellung
															   (int)(m_pIStyleSheet.GetIndRight()*56.7),										//arg6=Rechter Einzug linksbündige Darstellung
															   (int)(m_pIStyleSheet.GetDistTop()*56.7),										//arg7=Abstand zum oberen Absatz
															   (int)(m_pIStyleSheet.GetDistBottom()*56.7),									//arg8=Abstand zum unteren Absatz
															   sLineHelp,															//arg9= Zeilenabstand
															   m_pIScriptObject.GetSafeScriptCode().GetFontIndex(m_pIReportText.GetFontName()),//arg10= Fontindex
															   m_pIReportText.GetFontSize()*2, 												// arg11 Fontsize *2
															   pGen.getRTFlanguage(),															//arg12 = RTF-Sprachcode
															   sStyle,																		//arg13= WeightStyle
															   m_pIScriptObject.GetSafeScriptCode().GetColorIndex(m_pIReportText.GetFontColor())));//arg14 für Farbe Text			
															   
							// Umwandlung in RTF wg. Umlaute im Stylesheetnamen
							String sTmpSSName = changeStylesheetName(m_pIStyleSheet.GetName());
							// Heading flags may replace the name before control characters are
							// converted for RTF using the generator's codepage.
							sTmpSSName = ReplaceControlChars(sTmpSSName, kind, pGen.getCodepage());
							
							// The entry has the form {<control words>\sbasedon0\snext<n> <name>;},
							// based on style 0 and followed by itself, e.g.
							// {\s3...\sbasedon0\snext3 heading 1;}.
							String sHelp1 =FormatHelper.Format(STR_OUTPUT_STYLEDEF[0][kind],								//RTF-StyleDef
											  sbStyleDef.toString(),	
											  index1,																		 	//Arg1=STYLELIST_ID
											  sTmpSSName
							 );
							sz =  sHelp1;
						}
					
	  		  			break;	
						case 1:
							String sStyle=	STR_OUTPUT_STYLE_WEIGHT[sWeight][kind] +
											STR_OUTPUT_STYLE_FSTYLE[sFstyle][kind] +
											STR_OUTPUT_STYLE_ALMT[index][kind] +
											STR_OUTPUT_STYLE_DECOR[sDecoration][kind];
							String sHelp="";
							// Unterscheidung nach Hintergrundfarbe ungleich NULL oder ohne Hintergrundfarbe
							if ( bkColor != null) {
								String sBkColor = GetFormattedColor(bkColor, kind);
								// Unlike Apply, line spacing is shown as is, so 1.5 prints as 1.5.
								sHelp = FormatHelper.Format(STR_OUTPUT_STYLE[1][kind],
														   m_pIStyleSheet.GetName(),
														   m_pIStyleSheet.GetIndFirstLine()/10,
														   m_pIStyleSheet.GetIndLeft()/10,
														   m_pIStyleSheet.GetIndRight()/10,
														   m_pIStyleSheet.GetDistTop()/10,
														   m_pIStyleSheet.GetDistBottom()/10,
														   m_pIStyleSheet.GetLineSpacing(),
														   m_pIReportText.GetFontName(),
														   m_pIReportText.GetFontSize(),
														   sFontColor,
														   sBkColor,
														   sStyle);
							} else {
								sHelp = FormatHelper.Format(STR_OUTPUT_STYLE[2][kind],
														   m_pIStyleSheet.GetName(),
														   m_pIStyleSheet.GetIndFirstLine()/10,
														   m_pIStyleSheet.GetIndLeft()/10,
														   m_pIStyleSheet.GetIndRight()/10,
														   m_pIStyleSheet.GetDistTop()/10,
														   m_pIStyleSheet.GetDistBottom()/10,
														   m_pIStyleSheet.GetLineSpacing(),
														   m_pIReportText.GetFontName(),
														   m_pIReportText.GetFontSize(),
														   sFontColor,
														   sStyle);
							}	
							sz = sHelp;
							
				  		break;
						case 3:		//HTML-Stylesheet-Definition
				  			String sCss="";
				  			if (bkColor != null)
				  			{
				  				String sBkColor = GetFormattedColor(bkColor, kind);
				  				// The CSS font shorthand is built from size, the HTML weight word,
				  				// font name and italic word, e.g. 10pt bold <font> italic;
				  				// line-height is truncated to an int.
				  				sCss = FormatHelper.Format(STR_OUTPUT_STYLEDEF[0][kind],
				  						m_pIStyleSheet.GetName(),
				  						m_pIReportText.GetFontSize(),
				  						STR_OUTPUT_STYLE_WEIGHT[sWeight][kind],
				  						m_pIReportText.GetFontName(),
				  						STR_OUTPUT_STYLE_FSTYLE[sFstyle][kind],
				  						sFontColor,
				  						sBkColor,
				  						STR_OUTPUT_STYLE_ALMT[index][kind],
				  						STR_OUTPUT_STYLE_DECOR[sDecoration][kind],
				  						m_pIStyleSheet.GetIndLeft()/10.0,
				  						m_pIStyleSheet.GetIndFirstLine()/10.0,
				  						m_pIStyleSheet.GetIndRight()/10.0,
				  						m_pIStyleSheet.GetDistTop()/10.0,
				  						m_pIStyleSheet.GetDistBottom()/10.0,
				  						(int) m_pIStyleSheet.GetLineSpacing());
				  			}
				  			else
				  			{
				  				sCss = FormatHelper.Format(STR_OUTPUT_STYLEDEF[1][kind],
				  						m_pIStyleSheet.GetName(),
				  						m_pIReportText.GetFontSize(),
				  						STR_OUTPUT_STYLE_WEIGHT[sWeight][kind],
				  						m_pIReportText.GetFontName(),
				  						STR_OUTPUT_STYLE_FSTYLE[sFstyle][kind],
				  						sFontColor,
				  						STR_OUTPUT_STYLE_ALMT[index][kind],
				  						STR_OUTPUT_STYLE_DECOR[sDecoration][kind],
				  						m_pIStyleSheet.GetIndLeft()/10.0,
				  						m_pIStyleSheet.GetIndFirstLine()/10.0,
				  						m_pIStyleSheet.GetIndRight()/10.0,
				  						m_pIStyleSheet.GetDistTop()/10.0,
				  						m_pIStyleSheet.GetDistBottom()/10.0,
				  						(int) m_pIStyleSheet.GetLineSpacing());
				  			}
				  			// Nachdem alle doubles mit Dezimalpunkt formatiert wurden, durch das verwendete Dezimaltrennzeichen ersetzen
				  			sz = ReplaceDecimalDelimiter(sCss);
				  		break;
				  		default:
				  		break;
				  	}	
	  		return sz;
  	}

		/**
		 * Format bits 0x80000, 0x100000, 0x200000 and 0x400000 map the name to heading 1 to
		 * heading 4; the checks run in that order and the last match wins, so 0x180000 gives
		 * heading 2. With none of these bits the name is returned unchanged.
		 */
		private String changeStylesheetName(String sName) {
			int nFormat = m_pIStyleSheet.GetFormat();
			if ((nFormat & 0x80000) == 0x80000)
				sName = "heading 1";
			if ((nFormat & 0x100000) == 0x100000)
				sName = "heading 2";
			if ((nFormat & 0x200000) == 0x200000)
				sName = "heading 3";			
			if ((nFormat & 0x400000) == 0x400000)
				sName = "heading 4";
			return sName;
		}
}
