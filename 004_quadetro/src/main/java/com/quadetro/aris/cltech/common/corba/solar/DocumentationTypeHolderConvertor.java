package com.quadetro.aris.cltech.common.corba.solar;

/**
 * Converts <code>DocumentationTypeHolder</code> between its CORBA and CORE forms.
 */
public class DocumentationTypeHolderConvertor {

  /**
   * Convert CORBA to CORE object.
   *
   * @param corbaDocumentationTypeHolder the CORBA object
   * @return the corresponding CORE object
   */
  static public com.quadetro.aris.cltech.common.core.solar.DocumentationTypeHolder convert(DocumentationTypeHolder corbaDocumentationTypeHolder) {
    // A null holder maps to null, while the array overloads map a null array to an empty array.
    if (corbaDocumentationTypeHolder == null)
      return null;
    com.quadetro.aris.cltech.common.core.solar.DocumentationTypeHolder coreDocumentationTypeHolder = new com.quadetro.aris.cltech.common.core.solar.DocumentationTypeHolder();
    // Only the held value is converted, and it becomes a core DocumentationType. The CORBA holder
    // is left unchanged.
    coreDocumentationTypeHolder.value = DocumentationTypeConvertor.convert(corbaDocumentationTypeHolder.value);
    return coreDocumentationTypeHolder;
  }

  /**
   * Convert CORE to CORBA object.
   *
   * @param coreDocumentationTypeHolder the CORE object
   * @return the corresponding CORBA object
   */
  static public DocumentationTypeHolder convert(com.quadetro.aris.cltech.common.core.solar.DocumentationTypeHolder coreDocumentationTypeHolder) {
    if (coreDocumentationTypeHolder == null)
      return null;
    DocumentationTypeHolder corbaDocumentationTypeHolder = new DocumentationTypeHolder();
    // This mirrors the CORBA-to-core direction. The new CORBA holder receives a converted value,
    // not the core instance itself.
    corbaDocumentationTypeHolder.value = DocumentationTypeConvertor.convert(coreDocumentationTypeHolder.value);
    return corbaDocumentationTypeHolder;
  }

  /**
   * Convert CORBA to CORE object.
   *
   * @param corbaDocumentationTypeHolder the CORBA object
   * @return the corresponding CORE object
   */
  static public com.quadetro.aris.cltech.common.core.solar.DocumentationTypeHolder[] convert(DocumentationTypeHolder[] corbaDocumentationTypeHolder) {
    // A null array becomes an empty array, never null, so callers can loop over the result without
    // a null check.
    if (corbaDocumentationTypeHolder == null)
      return new com.quadetro.aris.cltech.common.core.solar.DocumentationTypeHolder[0];
    com.quadetro.aris.cltech.common.core.solar.DocumentationTypeHolder[] coreDocumentationTypeHolder = new com.quadetro.aris.cltech.common.core.solar.DocumentationTypeHolder[corbaDocumentationTypeHolder.length];
    // Length and element order are kept. Null elements stay null, because the single-holder
    // overload returns null for them.
    for (int i = 0; i < corbaDocumentationTypeHolder.length; i++)
      coreDocumentationTypeHolder[i] = convert(corbaDocumentationTypeHolder[i]);
    return coreDocumentationTypeHolder;
  }

  /**
   * Convert CORBA to CORE object.
   *
   * @param corbaDocumentationTypeHolder the CORBA object
   * @return the corresponding CORE object
   */
  static public com.quadetro.aris.cltech.common.core.solar.DocumentationTypeHolder[][] convert(DocumentationTypeHolder[][] corbaDocumentationTypeHolder) {
    // A null outer array becomes an empty one. A null row becomes an empty row, not null, so a
    // round trip does not keep null rows.
    if (corbaDocumentationTypeHolder == null)
      return new com.quadetro.aris.cltech.common.core.solar.DocumentationTypeHolder[0][];
    // Rows are left unallocated because the one-dimensional overload builds each one, so ragged
    // input keeps each row's length.
    com.quadetro.aris.cltech.common.core.solar.DocumentationTypeHolder[][] coreDocumentationTypeHolder = new com.quadetro.aris.cltech.common.core.solar.DocumentationTypeHolder[corbaDocumentationTypeHolder.length][];
    for (int i = 0; i < corbaDocumentationTypeHolder.length; i++)
      coreDocumentationTypeHolder[i] = convert(corbaDocumentationTypeHolder[i]);
    return coreDocumentationTypeHolder;
  }

  /**
   * Convert CORE to CORBA object.
   *
   * @param coreDocumentationTypeHolder the CORE object
   * @return the corresponding CORBA object
   */
  static public DocumentationTypeHolder[] convert(com.quadetro.aris.cltech.common.core.solar.DocumentationTypeHolder[] coreDocumentationTypeHolder) {
    // A null array becomes an empty array, never null, as in the CORBA-to-core direction.
    if (coreDocumentationTypeHolder == null)
      return new DocumentationTypeHolder[0];
    DocumentationTypeHolder[] corbaDocumentationTypeHolder = new DocumentationTypeHolder[coreDocumentationTypeHolder.length];
    for (int i = 0; i < coreDocumentationTypeHolder.length; i++)
      corbaDocumentationTypeHolder[i] = convert(coreDocumentationTypeHolder[i]);
    return corbaDocumentationTypeHolder;
  }

  /**
   * Convert CORE to CORBA object.
   *
   * @param coreDocumentationTypeHolder the CORE object
   * @return the corresponding CORBA object
   */
  static public DocumentationTypeHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.DocumentationTypeHolder[][] coreDocumentationTypeHolder) {
    // A null outer array becomes empty, and null rows become empty rows through the
    // one-dimensional overload.
    if (coreDocumentationTypeHolder == null)
      return new DocumentationTypeHolder[0][];
    DocumentationTypeHolder[][] corbaDocumentationTypeHolder = new DocumentationTypeHolder[coreDocumentationTypeHolder.length][];
    for (int i = 0; i < coreDocumentationTypeHolder.length; i++)
      corbaDocumentationTypeHolder[i] = convert(coreDocumentationTypeHolder[i]);
    return corbaDocumentationTypeHolder;
  }
}
