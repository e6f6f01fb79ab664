/*
 * Exposes the report generator through IReportOutputAPI and ICloseable. Nearly every method
 * forwards to the inherited AReportGenerator code, boxing double contents, mapping names
 * (ResetFrameStyle to resetFrameStyle, close to destroy, Init(int) to initLocale) or filling fixed
 * arguments. BeginBody, EndBody and Init() do nothing. getCurrentMaxWidth is the one method with
 * its own logic: it reads the inherited table stack and temporary object stack to tell how wide
 * content may be at the current insertion point.
 */
package com.quadetro.report.output.outputobject.classic;

import com.quadetro.report.output.IReportData;
import com.quadetro.report.output.constants.MediaSizeFormat;
import com.quadetro.report.output.constants.OutputFormat;
import com.quadetro.report.output.exceptions.AOutputObjectException;
import com.quadetro.report.output.outputobject.ICloseable;
import com.quadetro.report.output.outputobject.IReportOutputAPI;
import com.quadetro.report.output.outputobject.reportdoc.IReportTable;
import com.quadetro.report.output.outputobject.reportdoc.IScriptObject;
import com.quadetro.report.output.outputobject.reportdoc.ITableCell;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.util.Iterator;

public class AGeneratorAPI extends AReportGenerator implements IReportOutputAPI, ICloseable {

	public AGeneratorAPI(final IResourceBundle resource, final OutputFormat outputFormat, final File reportFolder, 
			final MediaSizeFormat pageFormat, final int landscape, final IReportData reportData) throws AGeneratorException {
		super(resource, outputFormat, reportFolder, pageFormat, landscape, reportData);
	}

	@Override
	public void setOutputFormat(final OutputFormat outputFormat) {
		super.setOutputFormat(outputFormat);
	}

	@Override
	public String toString() {
		// Any failure while reading the output format or locale falls back to a fixed description
		// carrying the error text, so toString does not propagate it.
		try {
			return "OutputObject @" + Integer.toHexString(this.hashCode()) + ": " + this.getOutputFormat().toString() + ", " + this.GetOutputLocale();
		} catch(Throwable th) {
			return "OutputObject (RTF, HTML, Text) [error: " + th.getLocalizedMessage() + "]";
		}
	}
	
	public void BeginBody() throws AOutputObjectException {}
    public void EndBody() throws AOutputObjectException {}
    public void EndTable( String sID, int iBorderWidth, String sBorderColor, int iColumnSpacing, int iCellPaddingH, int iCellPaddingV, int iBGColor, int iWidth, int iAlignment ) throws AOutputObjectException { super.EndTable(sID, iBorderWidth, sBorderColor, iColumnSpacing, iCellPaddingH, iCellPaddingV, iBGColor, iWidth, iAlignment); }
    /**
     * Boxes the double before forwarding, as the other double overloads below also do.
     */
    public void TableCell( final double pContent , int iRow, int iColumn, String sID, int iWidth, int iAlign, int iValign, int iRGB, int iFontProperties, int iBGColor) throws AOutputObjectException{ super.TableCell(Double.valueOf(pContent), iRow, iColumn, sID, iWidth, iAlign, iValign, iRGB, iFontProperties, iBGColor); }
	public void Init() throws AOutputObjectException {}


    /**
     * Passes the int straight to initLocale, whereas the no-argument Init leaves the locale as it
     * is.
     */
    public void Init(int initParam) throws AOutputObjectException {
        super.initLocale(initParam);
    }

	/**
	 * Starts from page width minus both margins. When the current object or the one under it is a
	 * table cell, each table on m_TableStack narrows the width by its indent and width percent,
	 * then by its last inserted cell's percent, that cell's frames and its indent, keeping 99
	 * percent. Example: 210 - 20 - 20 = 170; indent 10 at 50% gives 80; a 50% cell gives 40;
	 * frames of 20 and 20 give 1 each, about 0.70 together, plus indent 2 gives (40 - 2.70) * 0.99
	 * ≈ 36.92.
	 */
	public double getCurrentMaxWidth() {
		// max: page width - left/right margins, reduced by every enclosing table and its last inserted cell
	    double avail = GetPageWidth() - GetLeftMargin() - GetRightMargin();
	    // Pops only to look two levels deep; the object is pushed back before returning, so the
	    // stack is unchanged for the caller.
	    IScriptObject cellTest = m_TempObject.pop();
	    IScriptObject pre = null;
	    if (m_TempObject.size() > 0) pre = m_TempObject.top();
	    if (cellTest instanceof ITableCell || pre instanceof ITableCell) {
	    	for (Iterator iter = m_TableStack.iterator(); iter.hasNext();) {
				IReportTable table = (IReportTable) iter.next();
				double border = table.GetIndent();
				avail = (avail - border) * table.GetWidthPercent()/100;
				ITableCell tabCell = table.getLastInsertedCell();
				if (tabCell != null) {
					float faktorMmProPoint = 0.3514598f;
					// table cells are measured in percent, so we cannot avoid to calculate it at runtime
					avail = avail * tabCell.GetWidthPercent()/100;
					// Frame styles 2 and 3 are used as the cell's left and right borders. Element
					// 0 of each is divided by 20, scaled by faktorMmProPoint and subtracted below.
					int[] frame = tabCell.GetFrameStyle(2);
					int[] frameR = tabCell.GetFrameStyle(3);
					// cellwidth = total width - left/right borders of cell - indent in cell
					avail = (avail - ((frame[0]/20)*faktorMmProPoint + (frameR[0]/20)*faktorMmProPoint + tabCell.GetMmIndent()))*0.99;;
				}
			}		
	    }
		m_TempObject.push(cellTest);
		return avail;
	}

	public void Output(String s, String s1, int i, int j, int k, int l, int i1)
			throws AOutputObjectException {
		super.Output(s, s1, i, j, k, l, i1);
	}

	/**
	 * Both link variants end in the same inherited OutputLink. This one passes a target cell,
	 * while OutputLink below passes null.
	 */
	public void OutputLinkF(String sTargetBookmark, String sLinkText, String sCell)
			throws AOutputObjectException {
		super.OutputLink(sTargetBookmark, sLinkText, sCell);
	}

	public void OutputLink(String sTargetBookmark, String sLinkText)
			throws AOutputObjectException {
		super.OutputLink(sTargetBookmark, sLinkText, null);
	}

	public void OutputLn(String s, String s1, int i, int j, int k, int l, int i1)
			throws AOutputObjectException {
		super.OutputLn(s, s1, i, j, k, l, i1);
	}

	public void ResetFrameStyle() throws AOutputObjectException {
		super.resetFrameStyle();
	}

	public void SetFrameStyle(int i, int j, int k)
			throws AOutputObjectException {
		super.setFrameStyle(i, j, k);
	}

	public void SetFrameStyle(int i, int j) throws AOutputObjectException {
		super.setFrameStyle(i, j);
	}

	public void SetFrameStyle(int i) throws AOutputObjectException {
		super.setFrameStyle(i);
	}

	public void TableCell(double dc, int severity, String sID, int iWidth, int iAlign, int iValign, int iRGB, int iFontProperties, int iBGColor) throws AOutputObjectException {
		super.TableCell( new Double(dc), severity, sID, iWidth, iAlign, iValign, iRGB, iFontProperties, iBGColor);
	}

	public void TableCell(double d, double d1, String s, int i, int j, int k,
			int l, int i1, int j1) throws AOutputObjectException {
		super.TableCell( new Double(d), d1, s, i, j, k, l, i1, j1);
	}

	public void TableCell(String s, int i, String s1, int j, int k, int l,
			int i1, int j1, int k1) throws AOutputObjectException {
		super.TableCell( s, i, s1, j, k, l, i1, j1, k1);
	}

	public void TableCell(String s, double d, String s1, int i, int j, int k,
			int l, int i1, int j1) throws AOutputObjectException {
		super.TableCell( s, d, s1, i, j, k, l, i1, j1);
	}

	@Override
	public void addLocalBookmark(String bm) {
		super.addLocalBookmark(bm);
	}

	public void TableCell(String s, int i, int j, String s1, int k, int l,
			int i1, int j1, int k1, int l1) throws AOutputObjectException {
		super.TableCell( s, i, j, s1, k, l, i1, j1, k1, l1);
	}

	public void TableCellF(String s, int i, int j, String s1) throws AOutputObjectException {
		super.TableCellF( s, i, j, s1);
	}

	public void TableCellF(double d, int i, int j, String s) throws AOutputObjectException {
		super.TableCellF( new Double(d), i, j, s);
	}

	public void TableCellF(double d, int i, String s) throws AOutputObjectException {
			super.TableCellF( new Double(d), i, s);
	}

	public void TableCellF(double d, double d1, String s) throws AOutputObjectException {
		super.TableCellF( new Double(d), d1, s);
	}

	public void TableCellF(String s, int i, String s1) throws AOutputObjectException {
		super.TableCellF( s, i, s1);
	}

	public void TableCellF(String s, double d, String s1) throws AOutputObjectException {
		super.TableCellF( s, d, s1);
	}

	/**
	 * Forwards s as the second argument, with the fixed first argument "egal".
	 */
	public void WriteReport(String s) throws AOutputObjectException {
		super.WriteReport( "egal", s);
	}

	public void OutputF(String f, String s) throws AOutputObjectException {
		super.OutputF(f, s);
	}

	public void OutputLnF(String f, String s) throws AOutputObjectException {
		super.OutputLnF(f, s);
	}
	
	public void close() {
		super.destroy();
	}
	
	/**
	 * Returns the folder that holds m_fileReportBody, not the body file itself.
	 */
	public File getCurrentPath() {
		return m_fileReportBody.getParentFile();
	}


}
