/*
 * Provides static helpers for the converter: reading a whole text file into a String, and
 * stripping one trailing type-suffix character from a name.
 */
package com.quadetro.aris.server.services.rpts.converter;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringWriter;

public class Tools
{
   /**
    * Reads the file in chunks of 1024 characters into a StringWriter, using FileReader's platform
    * default charset. It throws when the file cannot be opened or read.
    */
   public static String getFileContents(String path, String filename) throws Exception
   {
    File fin = new File(path, filename);
    char cbuf[] = new char[1024];
    int bytesread = -1;
    StringWriter sw = new StringWriter();
    FileReader fr = new FileReader(fin);
    try
    {
        while((bytesread = fr.read(cbuf, 0, 1024))!=-1)
        {
            sw.write(cbuf,0,bytesread);
        }
    }    
    catch(IOException ioe)
    {
        throw ioe;
    }
    finally 
    {
        fr.close();
        sw.close();
    }
    StringBuffer sb = sw.getBuffer();
    return sb.toString();
   }
   
   /**
    * Removes at most one character, and only when that character is one of the listed suffixes.
    * For example, "count%" becomes "count" and "a$$" becomes "a$". Null and empty input are
    * returned unchanged.
    */
   public static String removeTrailingTypeSuffix(String s)
   {
       if (s==null || s.length()==0)
           return s;
       switch(s.charAt(s.length()-1))
       {
			case '!': 
			case '#': 
            case '@': 
            case '&': 
            case '$': 
            case '%': 
            case '?': 
				return s.substring(0, s.length()-1);
			default:
                return s;
	   }
   }
}
