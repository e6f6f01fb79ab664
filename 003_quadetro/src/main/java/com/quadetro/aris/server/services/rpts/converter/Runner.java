/*
 * Converts one fixed test script from the vbscripts folder. The bundled atsallde.vb library source
 * is optionally passed along with it. The JavaScript result is written to the result folder and
 * printed to the console.
 */
package com.quadetro.aris.server.services.rpts.converter;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Test runner for the converter 
 */
public class Runner
{
    private static final String SCRIPTNAME = "test72.vb";
    private static final String sourceFolder = "vbscripts";
    private static final String atsallSourceFolder = sourceFolder + "/" + "AP2-Skripte";
    private static final String targetFolder = "result";
    private static final boolean bShowTree = false;
    private static final boolean bAppendMainCall = true;
    private static final boolean bWriteOutfile = true;
    private static final boolean bIncludeATSALL = true;
    
    
    /**
     * Any exception is caught at the outer level and only its stack trace is printed, so the
     * program ends normally even when the conversion fails.
     */
    public static void main(String[] args)
    {
        try
        {
            String vbSource = Tools.getFileContents(sourceFolder, SCRIPTNAME);
            String atsallSource = null;
            if (bIncludeATSALL)
                atsallSource = Tools.getFileContents(atsallSourceFolder, "atsallde.vb");
                
            // The file constants decide whether the tree is shown, whether a main() call is
            // appended, and whether the library source is passed. When it is not passed, the
            // argument is null.
            String js = ArisVBToJSConverter.convert(vbSource, bShowTree, bAppendMainCall, atsallSource);            
            
            // With the current script name this gives "test72.vb.js".
            String outFileName = SCRIPTNAME + ".js";
            if (bWriteOutfile)
            {
                FileWriter fw = null;
                PrintWriter pw = null;
                try
                {
                    // The result folder must already exist; if it does not, FileWriter throws and
                    // the console output below is skipped.
                    File f = new File(targetFolder, outFileName);
                    fw = new FileWriter(f);
                    pw = new PrintWriter(fw);
                    pw.write(js);
                    pw.close();
                }
                catch(Exception e)
                {
                    // The rethrow passes the error to the outer catch, which prints it instead of
                    // the result.
                    throw e;
                }
            }
            System.out.println("Conversion result (also written to file " + outFileName + "):\r\n\r\n" + js);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
