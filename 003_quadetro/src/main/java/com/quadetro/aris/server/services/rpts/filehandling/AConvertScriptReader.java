package com.quadetro.aris.server.services.rpts.filehandling;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the VB declarations of the common script library (atsall) that the VB to JavaScript
 * converter reads ahead of each script, so that calls of library procedures are known to it.
 * They ship as the resource atsallheaders.vb beside this class.
 */
public class AConvertScriptReader {

  private static final String HEADERS_RESOURCE = "atsallheaders.vb";

  /**
   * @return the VB source of the library declarations, or null when the resource is missing
   */
  public String geAtsAllHeaders() throws IOException {
    InputStream in = AConvertScriptReader.class.getResourceAsStream(HEADERS_RESOURCE);
    if (in == null) {
      return null;
    }
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buf = new byte[4096];
      int n;
      while ((n = in.read(buf)) != -1) {
        out.write(buf, 0, n);
      }
      return new String(out.toByteArray(), "UTF-8");
    } finally {
      in.close();
    }
  }
}
