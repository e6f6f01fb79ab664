package com.quadetro.aris.server.services.sysconfigservice.logic.writer;

import com.quadetro.aris.server.services.sysconfigservice.logic.ADuplicatedNameChecker;
import com.quadetro.aris.server.services.sysconfigservice.logic.IChartDefTags;
import com.quadetro.aris.server.services.sysconfigservice.logic.IWriter;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AChartDef;

import java.io.IOException;

/**
 * Writes an AChartDef as an SCSChartDef document: the Info entries first, then ChartDefData with
 * columns, sorting, template and chart type. State is cleared at the end of each print so one
 * instance can be reused.
 */
public final class AChartDefWriter extends ABaseWriter
		implements IChartDefTags, IWriter  {

	// -------------------------------------------------------------------------
	private AChartDef m_ChartDef;

	// -------------------------------------------------------------------------
	/**
	 * Writes the content object into a object which
	 * is a try to encapsulate the bytebuffer of a loaded xml file.<p>
	 * The main xml-tag is <b>&lt;SCSChartDef></b>.
	 * 
	 * @param fwWriter	object to write the data into a buffered string.
	 * @param objData	object with the data to write
	 * @throws IOException	thrown by called object ( <Code>fwWriter</Code> )
	 */

	public void print(IFileWriter fwWriter, Object objData) throws IOException
	{
		// Any object that is not an AChartDef leaves m_ChartDef unchanged. After clearData that
		// means null, so only the empty root element and the checksum are written.
		setData(objData);
		
		fwWriter.append('<');
		fwWriter.append ("SCSChartDef");
		fwWriter.append (' ');
		
		fwWriter.append ("version");
		fwWriter.append("=\"");
		fwWriter.append ("2");
		fwWriter.append("\" ");
		
		fwWriter.append('>');
		fwWriter.append(NL);
		
		// --------- write the xml ---------------
		if (m_ChartDef != null){

			// make the names of the info entries unique before writing them
			m_ChartDef.m_lstInfo = ADuplicatedNameChecker.checkDuplicatedABaseInfoCheck(m_ChartDef.m_lstInfo, 3, m_ChartDef.m_Guid);
			// The de-duplicated list is stored back into the chart definition, so printing
			// modifies the caller's object. It must run before insertInfoData so the written names
			// are the unique ones.
			insertInfoData(fwWriter, m_ChartDef.m_lstInfo);
			insertChartDefData (fwWriter);
		}
		fwWriter.append("</");
		fwWriter.append ("SCSChartDef");
		fwWriter.append('>');
		fwWriter.append(NL);
		
		//append MD5 key
		super.appendMD5Key(fwWriter);
		
		// This is reached only if no IOException occurred. Otherwise m_ChartDef stays set until
		// the next print or clearData.
		clearData();
	}

	// -------------------------------------------------------------------------
	    
    private void setData(Object objData)  {

        if( objData instanceof AChartDef )
        	this.m_ChartDef= (AChartDef) objData;
    }

	// -------------------------------------------------------------------------
    @Override
    public void clearData () {

        // This also drops the cached method extension held by the base class.
        super.clearData();

        m_ChartDef= null;
    }

   // -------------------------------------------------------------------------
	/**
	 * Executes the insertion of the <CODE>&lt;ChartDefData&gt;</CODE> - tag into the <B>XML</B>.<BR>
	 * During this the insertion of the <CODE>ObjTypeNum</CODE> - attribute takes place.
	 *
	 * @param fwWriter					object to write the data into a
	 * 									buffered string
	 * @throws IOException				thrown by called object
	 *									( <CODE>fwWriter</CODE> )
	 **/
	private void insertChartDefData(IFileWriter fwWriter) throws IOException {
		//insert the xml-element <ChartDefData ..>
		fwWriter.append("  <");
		fwWriter.append ("ChartDefData");
		fwWriter.append(' ');

		fwWriter.append("ObjTypeNum");
		fwWriter.append("=\"");
		fwWriter.append(m_ChartDef.m_nObjTypeNum);
		fwWriter.append("\">");
		fwWriter.append(NL);
		
		// insert column list
		insertAttrList(fwWriter);
		
		// insert sorting
		insertSorting(fwWriter);
		
		// insert header template)
		insertTemplate(fwWriter);
		
		// insert chart type
		insertChartType(fwWriter);
		
		//end of xml-element
		fwWriter.append("  </");
		fwWriter.append ("ChartDefData");
		fwWriter.append('>');
		fwWriter.append(NL);
	}
	
   // -------------------------------------------------------------------------
	/**
	 * Executes the insertion of the <CODE>&lt;Column&gt;</CODE> - tag into the <B>XML</B>.
	 *
	 * @param fwWriter					object to write the data into a
	 * 									buffered string
	 * @throws IOException				thrown by called object
	 *									( <CODE>fwWriter</CODE> )
	 **/
	private void insertAttrList(IFileWriter fwWriter) throws IOException {
		// the keys of the attribute list
		int[] aKeys = m_ChartDef.m_lstAttrTypeNum;

		// A null list is replaced by an empty array in the data object, so later readers see a
		// non-null array. An empty array also writes no Column elements.
		if (aKeys == null) {
			// no attribute list -> store an empty one and write no columns
			m_ChartDef.m_lstAttrTypeNum = new int[0];
			return;
		}

		// insert the children to the xml-file
		for (int nKey:aKeys) {
			fwWriter.append("    <");
			fwWriter.append ("Column");
			fwWriter.append(' ');

			fwWriter.append("AttrTypeNum");
			fwWriter.append("=\"");
			fwWriter.append(nKey);
			fwWriter.append("\"/>");
			fwWriter.append(NL);
		}
	}
	
	   // -------------------------------------------------------------------------
	/**
	 * Executes the insertion of the <CODE>&lt;Sorting&gt;</CODE> - tag into the <B>XML</B>.
	 *
	 * @param fwWriter					object to write the data into a
	 * 									buffered string
	 * @throws IOException				thrown by called object
	 *									( <CODE>fwWriter</CODE> )
	 **/
	private void insertSorting(IFileWriter fwWriter) throws IOException {
		// the sorting attribute shorts as ints
		int nAttr = m_ChartDef.m_shSortAttribut;
		// -1 means no sort attribute. Any other value, including 0, writes Sorting with
		// m_shSorting as the Asscending value.
		if(nAttr == -1){
			// no sort attribute -> omit the tag
			return;
		}

		fwWriter.append ("    <");
		fwWriter.append ("Sorting");
		fwWriter.append(' ');

		fwWriter.append ("AttrTypeNum");
		fwWriter.append ("=\"");
		fwWriter.append (m_ChartDef.m_shSortAttribut);
		fwWriter.append ("\" ");

		// The attribute name is part of the written format; keep its spelling as it stands.
		fwWriter.append ("Asscending");
		fwWriter.append ("=\"");
		fwWriter.append (m_ChartDef.m_shSorting);
		fwWriter.append ("\"/>");
		fwWriter.append (NL);
	}
	
	   // -------------------------------------------------------------------------
	/**
	 * Executes the insertion of the <CODE>&lt;ChartTemplate&gt;</CODE> - tag into the <B>XML</B>.
	 *
	 * @param fwWriter					object to write the data into a
	 * 									buffered string
	 * @throws IOException				thrown by called object
	 *									( <CODE>fwWriter</CODE> )
	 **/
	private void insertTemplate(IFileWriter fwWriter) throws IOException {
		String sTemplate = m_ChartDef.m_sChartTemplate;
		// null is turned into "" in the data object. Both null and "" write no ChartTemplate
		// element.
		if(sTemplate == null){
			// no template available
			m_ChartDef.m_sChartTemplate = "";
			return;
		}
		if(sTemplate.equals("")){
			// no template available -> omit the tag
			return;
		}
		
		fwWriter.append ("    <");
		fwWriter.append ("ChartTemplate");
		fwWriter.append('>');

		fwWriter.append (m_ChartDef.m_sChartTemplate.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));

		fwWriter.append("</");
		fwWriter.append ("ChartTemplate");
		fwWriter.append ('>');
		fwWriter.append (NL);
	}
	
	   // -------------------------------------------------------------------------
    /**
	 * Executes the insertion of the <CODE>&lt;Charttype&gt;</CODE> - tag into the <B>XML</B>.
	 *
	 * @param fwWriter					object to write the data into a
	 * 									buffered string
	 * @throws IOException				thrown by called object
	 *									( <CODE>fwWriter</CODE> )
	 **/
	private void insertChartType(IFileWriter fwWriter) throws IOException {
		int nType = m_ChartDef.m_shChartType;
		
		// Only 0 suppresses the element; any other value, including a negative one, is written.
		if (nType == 0) {
			// no chart type -> omit the tag
			return;
		}
		
		fwWriter.append ("    <");
		fwWriter.append ("Charttype");
		fwWriter.append(' ');

		fwWriter.append ("value");
		fwWriter.append ("=\"");
		fwWriter.append (m_ChartDef.m_shChartType);
		fwWriter.append ("\"/>");
		fwWriter.append (NL);
	}
}
