/*
 * Reads an INI-style logon file, keeps its meaningful lines in order and passes them to the shared
 * ASectionCreator singleton, which splits them into sections. Callers then read sections from that
 * singleton, not from this reader.
 */
package com.quadetro.aris.client.common.mysap.saplogoninireader;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.LinkedList;

public class ASAPLogonReader {
  private LinkedList<String> m_lineStorer;

  private String m_sPathToSapLogonFile;

  static class ACreationException extends Exception {
    public ACreationException() {
    }

    public ACreationException(String msg) {
      super(msg);
    }
  }

  public ASAPLogonReader(String sPathToSapLogonFile) {
      m_sPathToSapLogonFile = sPathToSapLogonFile;
  }

  public void readData() throws ASAPLogonFileNotFoundException {
    // A fresh list on every call, so a second read never re-parses earlier lines; sections already
    // held by the singleton are not cleared here.
    m_lineStorer = new LinkedList<String>();
    FileReader in = null;

    try {
      in = new FileReader(m_sPathToSapLogonFile);
    } catch (FileNotFoundException e) {
      // The cause and message of the FileNotFoundException are dropped; callers only learn that
      // opening failed.
      throw new ASAPLogonFileNotFoundException();
    }
    
    try {
      BufferedReader buffReader = new BufferedReader(in);
      String sLine = "";

      while ((sLine = buffReader.readLine()) != null) {
        // skip blank lines and ';' comment lines
        if (sLine.trim().length() > 0 && !sLine.trim().startsWith(";")) {
          this.m_lineStorer.add(sLine);
        }
      }

      buffReader.close();
      in.close();

      // Parsing runs only after both readers are closed, and only if reading finished without an
      // IOException.
      ASectionCreator.getInstance().parseData(this.m_lineStorer);
      
    } catch (IOException e) {

    }

  }

}
