/*
 * Converts a fixed list of VB scripts to JavaScript in one run. The atsall runtime library is read
 * once; then each listed file is read from vbDir, passed with that library to
 * ArisVBToJSConverter.convert, and written under targetFolder with ".js" appended.
 */
package com.quadetro.aris.server.services.rpts.converter;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

public class BatchRunner
{
	private static final String[] vbFiles = {
											"4.1.4.09_CMA_Statusanderungen_Verbesserungen/CMA_Statusaenderungen_rsg.vb",
											"4.1.4.09_CMA_Statusanderungen_Verbesserungen/CMA_Verbesserungen_rsg.vb",
											"4.1.4.10_CMA_Aktivitaeten/CMA_Aktivitaeten_rsg.vb"
										  };

	private static final String vbDir = "vbscripts/AP3-Skripte";
	
	private static final String targetFolder = "result/AP3-Skripte";
	
	public static void main ( String[] args )
	{
		System.out.println ( "Konvertiere Scripte:\r\n\r\n" );
		
		try
		{
			// read out contents of the runtime library "atsall"
			String atsallcontents = Tools.getFileContents ( "vbscripts", "atsallde.vb" );

			for ( int i = 0; i < vbFiles.length; i++ )
			{
				// The entry keeps its subfolder, so FileWriter needs that same subfolder to exist
				// under targetFolder; otherwise the per-file catch reports the failure.
				String absoluteFilename = vbFiles[i];
				String contents = Tools.getFileContents ( vbDir, absoluteFilename);
				
				String converted;
				String targetFilename;
				
				try
				{
					converted = ArisVBToJSConverter.convert ( contents, false, true, atsallcontents );
					targetFilename = absoluteFilename + ".js";
					File outfile = new File ( targetFolder, targetFilename );
					PrintWriter pr = new PrintWriter ( new FileWriter ( outfile ) );
					
					pr.write ( converted );
					
					pr.close();
					
					System.out.println ( "  - Script '" + absoluteFilename + "' wurde konvertiert\r\n");
				}
				
				catch ( Exception e )
				{
					// A failed script is reported here, and the loop goes on with the next one.
					System.out.println ( "  - Script '" + absoluteFilename + "' konnte nicht konvertiert werden.\r\n Ursache:\r\n" );
					e.printStackTrace ( System.out );
				}
				
				System.out.flush ();
				System.err.flush ();
				
			}
		}
		
		catch ( Exception e1 )
		{
			// This is reached if reading atsall or any source file fails, which ends the whole
			// batch.
			e1.printStackTrace ();
		}
		
	}

}
