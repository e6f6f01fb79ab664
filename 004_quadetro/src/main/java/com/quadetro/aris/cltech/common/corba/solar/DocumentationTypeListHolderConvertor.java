package com.quadetro.aris.cltech.common.corba.solar;

/**
 * Converts <code>DocumentationTypeListHolder</code> between its CORBA and CORE forms.
 */
public class DocumentationTypeListHolderConvertor {

  /**
   * Convert CORBA to CORE object.
   *
   * @param corbaDocumentationTypeListHolder the CORBA object
   * @return the corresponding CORE object
   */
  static public com.quadetro.aris.cltech.common.core.solar.DocumentationTypeListHolder convert(DocumentationTypeListHolder corbaDocumentationTypeListHolder) {
    // A null holder maps to null, while the array overloads map a null array to an empty array.
    if (corbaDocumentationTypeListHolder == null)
      return null;
    com.quadetro.aris.cltech.common.core.solar.DocumentationTypeListHolder coreDocumentationTypeListHolder = new com.quadetro.aris.cltech.common.core.solar.DocumentationTypeListHolder();
    // The held array goes through DocumentationTypeConvertor's array overload, so element
    // conversion follows that class. The CORBA holder is left unchanged.
    coreDocumentationTypeListHolder.value = DocumentationTypeConvertor.convert(corbaDocumentationTypeListHolder.value);
    return coreDocumentationTypeListHolder;
  }

  /**
   * Convert CORE to CORBA object.
   *
   * @param coreDocumentationTypeListHolder the CORE object
   * @return the corresponding CORBA object
   */
  static public DocumentationTypeListHolder convert(com.quadetro.aris.cltech.common.core.solar.DocumentationTypeListHolder coreDocumentationTypeListHolder) {
    if (coreDocumentationTypeListHolder == null)
      return null;
    DocumentationTypeListHolder corbaDocumentationTypeListHolder = new DocumentationTypeListHolder();
    // This mirrors the CORBA-to-core direction, using the same array overload of
    // DocumentationTypeConvertor in reverse.
    corbaDocumentationTypeListHolder.value = DocumentationTypeConvertor.convert(coreDocumentationTypeListHolder.value);
    return corbaDocumentationTypeListHolder;
  }

  /**
   * Convert CORBA to CORE object.
   *
   * @param corbaDocumentationTypeListHolder the CORBA object
   * @return the corresponding CORE object
   */
  static public com.quadetro.aris.cltech.common.core.solar.DocumentationTypeListHolder[] convert(DocumentationTypeListHolder[] corbaDocumentationTypeListHolder) {
    // A null array becomes an empty array, never null, so callers can loop over the result without
    // a null check.
    if (corbaDocumentationTypeListHolder == null)
      return new com.quadetro.aris.cltech.common.core.solar.DocumentationTypeListHolder[0];
    // Length and element order are kept. Null holders stay null, because the single-holder
    // overload returns null for them.
    com.quadetro.aris.cltech.common.core.solar.DocumentationTypeListHolder[] coreDocumentationTypeListHolder = new com.quadetro.aris.cltech.common.core.solar.DocumentationTypeListHolder[corbaDocumentationTypeListHolder.length];
    for (int i = 0; i < corbaDocumentationTypeListHolder.length; i++)
      coreDocumentationTypeListHolder[i] = convert(corbaDocumentationTypeListHolder[i]);
    return coreDocumentationTypeListHolder;
  }

  /**
   * Convert CORBA to CORE object.
   *
   * @param corbaDocumentationTypeListHolder the CORBA object
   * @return the corresponding CORE object
   */
  static public com.quadetro.aris.cltech.common.core.solar.DocumentationTypeListHolder[][] convert(DocumentationTypeListHolder[][] corbaDocumentationTypeListHolder) {
    // A null outer array becomes empty. A null row becomes an empty row, not null, so a round trip
    // does not keep null rows.
    if (corbaDocumentationTypeListHolder == null)
      return new com.quadetro.aris.cltech.common.core.solar.DocumentationTypeListHolder[0][];
    // Rows are left unallocated because the one-dimensional overload builds each one, so ragged
    // input keeps each row's length.
    com.quadetro.aris.cltech.common.core.solar.DocumentationTypeListHolder[][] coreDocumentationTypeListHolder = new com.quadetro.aris.cltech.common.core.solar.DocumentationTypeListHolder[corbaDocumentationTypeListHolder.length][];
    for (int i = 0; i < corbaDocumentationTypeListHolder.length; i++)
      coreDocumentationTypeListHolder[i] = convert(corbaDocumentationTypeListHolder[i]);
    return coreDocumentationTypeListHolder;
  }

  /**
   * Convert CORE to CORBA object.
   *
   * @param coreDocumentationTypeListHolder the CORE object
   * @return the corresponding CORBA object
   */
  static public DocumentationTypeListHolder[] convert(com.quadetro.aris.cltech.common.core.solar.DocumentationTypeListHolder[] coreDocumentationTypeListHolder) {
    // A null array becomes an empty array, never null, as in the CORBA-to-core direction.
    if (coreDocumentationTypeListHolder == null)
      return new DocumentationTypeListHolder[0];
    DocumentationTypeListHolder[] corbaDocumentationTypeListHolder = new DocumentationTypeListHolder[coreDocumentationTypeListHolder.length];
    for (int i = 0; i < coreDocumentationTypeListHolder.length; i++)
      corbaDocumentationTypeListHolder[i] = convert(coreDocumentationTypeListHolder[i]);
    return corbaDocumentationTypeListHolder;
  }

  /**
   * Convert CORE to CORBA object.
   *
   * @param coreDocumentationTypeListHolder the CORE object
   * @return the corresponding CORBA object
   */
  static public DocumentationTypeListHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.DocumentationTypeListHolder[][] coreDocumentationTypeListHolder) {
    // A null outer array becomes empty, and null rows become empty rows through the
    // one-dimensional overload.
    if (coreDocumentationTypeListHolder == null)
      return new DocumentationTypeListHolder[0][];
    DocumentationTypeListHolder[][] corbaDocumentationTypeListHolder = new DocumentationTypeListHolder[coreDocumentationTypeListHolder.length][];
    for (int i = 0; i < coreDocumentationTypeListHolder.length; i++)
      corbaDocumentationTypeListHolder[i] = convert(coreDocumentationTypeListHolder[i]);
    return corbaDocumentationTypeListHolder;
  }
}
