/*
 * Command-line generator that scans a text file line by line and writes an XML fragment. It adds
 * one constantmapping element for each line that holds only a name, with optional whitespace
 * around it, starting with the given prefix and followed by capitals, digits or underscores. Each
 * such name is mapped as a numeric constant of the Constants object, and other lines are skipped.
 * Errors only print a stack trace.
 */
package com.quadetro.aris.server.services.rpts.converter;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EvaluateConstants {

    public static void main(String[] args) {
        try 
        {
            // Exactly three arguments are needed: prefix, input path and output path; otherwise
            // only the usage text is printed.
            if (args.length != 3) {
                System.out.println ("USAGE: EvaluateConstants <prefix> <infile> <outfile\r\n>");
            } else {
                String prefix = args[0];
                String inputFileName = args[1];
                String outputFileName = args[2];
                new EvaluateConstants(prefix,inputFileName,outputFileName);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * All the work happens in the constructor: it reads the whole input, then writes the output
     * file, replacing any existing content.
     */
    public EvaluateConstants(String prefix, String inputFileName, String outputFileName) throws Exception {
        FileReader reader = null;
        File kbFile = null;
        
        kbFile = new File(inputFileName);
        reader = new FileReader(kbFile);

        StringBuffer result = new StringBuffer();
        char [] buffer = new char[2048];
        int bytesRead = -1;
        // Reads in 2048-character chunks until read returns -1 at end of file.
        while ((bytesRead = reader.read(buffer,0,2048)) > 0)
            result.append(buffer,0,bytesRead); 
        reader.close();
        String content = result.toString();
        
        StringBuffer mapping = new StringBuffer();
        // Used with matches(), so the whole line must be the name plus whitespace; e.g. with
        // prefix XY, "  XY_MAX_1\r" matches while "XY_MAX = 1" does not.
        Pattern pattern = Pattern.compile("\\s*(" + prefix + "[A-Z_0-9]+)\\s*");
        mapping.append("<!--\r\n" + 
                       "    generated constants mapping for prefix " + prefix + "\r\n" +
                       "  -->\r\n\r\n");

        // Splitting on newline leaves any carriage return at the line end, which the trailing \s*
        // absorbs; empty lines produce no token.
        StringTokenizer tok = new StringTokenizer(" " + content,"\n");
        
        while (tok.hasMoreTokens()) {
            Matcher matcher = pattern.matcher(tok.nextToken());
            if (matcher.matches()) {
                // group() returns the whole match including the surrounding whitespace, so the
                // name is trimmed below.
                String name = matcher.group();
                mapping.append("  <constantmapping vbname=\"" + name.trim() + "\"" + 
                               "      jsobjectname=\"Constants\" jstype=\"numeric\" />\r\n");
            }
        }
                          
        mapping.append("\r\n\r\n");
        File outFile = new File(outputFileName);
        FileWriter outFileWriter = new FileWriter(outFile);
        outFileWriter.write(mapping.toString());
        outFileWriter.close();
    }
}
