package com.quadetro.dl.vschema;

import java.net.URL;

/**
 * Turns a schema file given by URL into a schema; failures surface as ASchemaReaderException.
 */
public interface ISchemaReader {

  /**
   * Liest das Scheme einer angegebenen Datei.
   * @param externalSchemaURL Name/URL der Scheme-Datei
   * @return gelesenes Schema
   */
  ISchema read(URL externalSchemaURL) throws ASchemaReaderException;

}
