/*
 * Turns a written file into a .doc file. Connect creates the shared static conversion adapter
 * once, and only when the report data property UseOpenOfficeConversion reads "true" in any case.
 * SaveAsDocFile records the path and converts it through the adapter if there is one. Without an
 * adapter, or when conversion returns false or throws, it renames the file to the same name with a
 * .doc extension.
 */
package com.quadetro.report.output.outputobject.classic;

import com.quadetro.report.output.IReportData;

import java.io.File;

/**
 * Word proxy
 *
 */
class AWordProxy  {

	private String m_sOpenFile;
	private static AOpenOfficeAdapter m_openOfficeAdapter = null;
	
	public boolean Connect(IReportData reportData) {
		if(m_openOfficeAdapter == null) {
			Object o = reportData.getProperty("UseOpenOfficeConversion");
			if(o != null && "true".equalsIgnoreCase(o.toString())) {
				m_openOfficeAdapter = new AOpenOfficeAdapter();
			}
		}
		return true;
	}

	public void SaveAsDocFile(String sPathOnly) {
		Open(sPathOnly);
		// Example: report.rtf becomes report.doc; a path with no dot gives -1 and substring
		// throws.
		int iDot = sPathOnly.lastIndexOf('.');
		SaveAs(sPathOnly.substring(0, iDot)+".doc");
	}
	
	private boolean Open(String sPath) {
		m_sOpenFile = sPath; // remember the path
		return true;
	}

	private boolean SaveAs(String sPathNew) {
		// convert the opened file, otherwise just rename it to sPathNew
		File oSrc = new File(m_sOpenFile);
		if(m_openOfficeAdapter != null) {
			try {
				boolean isConverted = m_openOfficeAdapter.convertRtfToDoc(oSrc);
				if(!isConverted) {
					oSrc.renameTo(new File(sPathNew));
				}
			}
			catch(AGeneratorException e) {
				oSrc.renameTo(new File(sPathNew));
			}
		}
		else {
			oSrc.renameTo(new File(sPathNew));
		}
		
		// Returns true whatever renameTo reports.
		return true;
	}
	

}
