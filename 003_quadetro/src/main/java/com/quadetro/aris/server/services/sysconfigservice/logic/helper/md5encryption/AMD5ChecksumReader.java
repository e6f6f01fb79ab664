/*
 * Checks a .cpf file from the sysconfig directory against the MD5 checksum written into one of its
 * comment lines, and computes checksums for writer content and plain strings. All three public
 * methods pass their text through the inherited removeControlCharacters and then
 * createMD5CheckSum. As a result, a checksum produced by the two helpers for some text is what
 * compareCheckSumOfCPFFile recomputes when the file body holds that text. The file check hashes
 * every line not starting with "<!--", each followed by a newline, and compares the result with
 * the embedded value.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.helper.md5encryption;

import com.quadetro.aris.server.services.sysconfigservice.logic.writer.AFileWriter;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AMD5ChecksumReader extends AAbstractMD5Manager {
    
    
    
    /**
     * Returns true only when the recomputed checksum equals the embedded one, ignoring case.
     * elementWhichFailed only picks the label in the failure log: 1 Symbol, 2 Attribute, 5 Model,
     * anything else ???. The counters are locals, so they start at zero on every call.
     */
    public static boolean compareCheckSumOfCPFFile(String fileName, int elementWhichFailed) {
        int iFail = 0;
        int iSuccess = 0;
        
        // The path joins the sysconfig directory and the name with a backslash and appends ".cpf",
        // so "abc" becomes <dir>\abc.cpf.
        File mFile = new File(AHelper.getSysConfigDir() +"\\"+ fileName + ".cpf");
        
        FileReader fr = null;
        StringBuffer strBuffer = new StringBuffer();
        String strMD5CheckSumOfCPFFile = null;
        try {
            fr = new FileReader(mFile);
            BufferedReader br = new BufferedReader(fr);
            String line;
            /**
             * Copy all lines except comments.
             */
            while ((line = br.readLine()) != null) {
                if (!line.startsWith("<!--")) {
                    strBuffer.append(line);
                } else if (line.startsWith("<!-- MD5 Checksum")) {
                    // the checksum sits between the opening quote and the closing "\" -->"
                    int begin = "<!-- MD5 Checksum".length() + 2;
                    int end = line.length() - 5;
                    // Worked example: for the line <!-- MD5 Checksum="ab12" --> begin is 17 + 2 =
                    // 19, just past the =" pair, and end is the length minus the 5 characters of
                    // the closing quote plus " -->", so the substring is ab12.
                    strMD5CheckSumOfCPFFile = line.substring(begin, end);
                }
                // A newline is appended for every line read, including skipped comment lines, so
                // the hashed text keeps one newline per line of the file.
                strBuffer.append("\n");
                
                new String(strBuffer);
            }
            fr.close();
        } catch (FileNotFoundException e) {
            // A missing file is only logged: the buffer stays empty and the embedded checksum
            // stays null, so the comparison below fails and the method returns false.
            Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.INFO,
                    "Info: MD5 Checksum of the File " + fileName + ".cpf "  + "is not right! " + "Element Symbol: " + iFail++);
        } catch (IOException e) {
            Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.INFO,
                    "Info: MD5 Checksum of the File " + fileName + ".cpf "  + "is not right! " + "Element Symbol: " + iFail++);
        } finally {
            // Closes the reader on every path, including when reading threw before the close
            // inside the try.
            if (fr != null) {
                try {
                    fr.close();
                } catch (IOException e) {
                    // nothing more to do when closing fails
                }
            }
        }
        
        
        String strNewMD5CheckSumOfCPFFile = removeControlCharacters(strBuffer.toString());
        strNewMD5CheckSumOfCPFFile = createMD5CheckSum(strNewMD5CheckSumOfCPFFile);
        
        // equalsIgnoreCase returns false for a null argument, so a file without an MD5 Checksum
        // comment line always fails the check.
        if (strNewMD5CheckSumOfCPFFile.equalsIgnoreCase(strMD5CheckSumOfCPFFile)) {
            Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.INFO,  "Info: MD5 Checksum is right! " + iSuccess++);
            // Alles in Ordnung
            return true;
        } else {
            switch (elementWhichFailed) {
                
                case 2:
                    Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.INFO,  "Info: MD5 Checksum of the File " + fileName + ".cpf "  + "is not right! " + "Element Attribute: " + iFail++);
                    break; //AF
                    
                    
                case 5:
                    Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.INFO,  "Info: MD5 Checksum of the File " + fileName + ".cpf "  + "is not right! " + "Element Model: " + iFail++);
                    break; //M
                    
                case 1:
                    Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.INFO,  "Info: MD5 Checksum of the File " + fileName + ".cpf "  + "is not right! " + "Element Symbol: " + iFail++);
                    break; //S
                default:
                    Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.INFO,  "Info: MD5 Checksum of the File " + fileName + ".cpf "  + "is not right! " + "Element ???: " + iFail++);
                    break;
            }
        }
        
        
        return false;
    }
    
    
    
    /**
     * Creates a MD5 CheckSum for the content of a AFileWriter.
     * @param s AFileWriter with content for MD5 Checksum.
     * @return the Checksum
     */
    public static String md5EncryptionForAFileWriter(AFileWriter s) {
        
        // Hashes the writer's content as it stands at the time of the call, through the same
        // strip-then-hash steps as the file check.
        String strMD5CheckSumValue = removeControlCharacters(s.getFileContent().toString());
        strMD5CheckSumValue = createMD5CheckSum(strMD5CheckSumValue);
        
        return strMD5CheckSumValue;
    }
    
    
    /**
     * Creates a MD5 CheckSum for a String.
     * @param s String with content for MD5 Checksum.
     * @return the Checksum
     */
    public static String md5EncryptionForStrings(String s) {
        
        // Applies the same two steps directly to the given string.
        String strMD5CheckSumValue = removeControlCharacters(s);
        strMD5CheckSumValue = createMD5CheckSum(strMD5CheckSumValue);
        
        return strMD5CheckSumValue;
    }
    
}
