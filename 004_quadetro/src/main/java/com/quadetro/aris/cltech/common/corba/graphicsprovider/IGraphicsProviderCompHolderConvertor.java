package com.quadetro.aris.cltech.common.corba.graphicsprovider;

/**
 * <p>
 * Hilfsklasse f&uuml;r die Konvertierung von CORBAtisierten IGraphicsProviderCompHolder-Instanzen
 * zu plain java-IGraphicsProviderCompHolder-Instanzen und umgekehrt.
 * </p>
 * 
 */
public class IGraphicsProviderCompHolderConvertor {
  /**
   * Konvertiert eine CORBAtisierte IGraphicsProviderCompHolder-Instanz in eine plain java-
   * IGraphicsProviderCompHolder-Instanz.
   * @param source CORBAtisierte IGraphicsProviderCompHolder-Instanz
   * @return plain java-IGraphicsProviderCompHolder-Instanz, null wenn source null ist
   */
  public static com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompHolder convert(
      IGraphicsProviderCompHolder source) {
    if (source == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompHolder target =
        new com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompHolder();
    // Unlike BlobListHolderConvertor, the value is converted, not shared. Null stays null, and a
    // stub is wrapped in a new adapter.
    target.value = IGraphicsProviderCompConvertor.convert(source.value);
    return target;
  }

  /**
   * Konvertiert eine plain java-IGraphicsProviderCompHolder-Instanz in eine CORBAtisierte
   * IGraphicsProviderCompHolder-Instanz.
   * @param source plain java-IGraphicsProviderCompHolder-Instanz
   * @return CORBAtisierte IGraphicsProviderCompHolder-Instanz, null wenn source null ist
   */
  public static IGraphicsProviderCompHolder convert(
      com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompHolder source) {
    if (source == null) {
      return null;
    }
    IGraphicsProviderCompHolder target = new IGraphicsProviderCompHolder();
    // The adapter is unwrapped to its stub. A non-null value must be an AAdapter, otherwise the
    // cast in IGraphicsProviderCompConvertor throws ClassCastException.
    target.value = IGraphicsProviderCompConvertor.convert(source.value);
    return target;
  }

  /**
   * Konvertiert ein Array von CORBAtisierten IGraphicsProviderCompHolder-Instanzen in ein
   * Array von plain java-IGraphicsProviderCompHolder-Instanzen.
   * @param source Array von CORBAtisierten IGraphicsProviderCompHolder-Instanzen
   * @return Array von plain java-IGraphicsProviderCompHolder-Instanzen, leeres Array wenn source
   * null ist, als Konvertierungselement null wenn die an entsprechender Position stehende Instanz
   * des Source-Arrays null ist
   */
  public static
      com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompHolder[] convert(
      IGraphicsProviderCompHolder[] source) {
    // A null array becomes an empty array, and null elements stay null at the same index.
    if (source == null) {
      return new com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompHolder[0];
    }
    com.quadetro.aris.cltech.common.core.graphicsprovider
      .IGraphicsProviderCompHolder[] target =
        new com.quadetro.aris.cltech.common.core.graphicsprovider
        .IGraphicsProviderCompHolder[source.length];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }
    return target;
  }

  /**
   * Konvertiert ein zweidimensionales Array von CORBAtisierten IGraphicsProviderCompHolder-Instanzen
   * in ein zweidimensionales Array von plain java-IGraphicsProviderCompHolder-Instanzen.
   * @param source zweidimensionales Array von CORBAtisierten IGraphicsProviderCompHolder-Instanzen
   * @return zweidimensionales Array von plain java-IGraphicsProviderCompHolder-Instanzen, leeres
   * zweidimensionales Array wenn source null ist, als Konvertierungselement ein leeres Array wenn
   * die an entsprechender Position stehende Instanz des Source-Arrays null ist
   */
  public static 
      com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompHolder[][] convert(
      IGraphicsProviderCompHolder[][] source) {
    // A null row becomes an empty array, not null. E.g. {{h}, null} gives {{h'}, {}}, where h'
    // holds an adapter for h's stub.
    if (source == null) {
      return new 
        com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.graphicsprovider
      .IGraphicsProviderCompHolder[][] target =
        new 
        com.quadetro.aris.cltech.common.core.graphicsprovider
          .IGraphicsProviderCompHolder[source.length][];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }
    return target;
  }

  /**
   * Konvertiert ein Array von plain java-IGraphicsProviderCompHolder-Instanzen in ein Array
   * von CORBAtisierten IGraphicsProviderCompHolder-Instanzen.
   * @param source Array von plain java-IGraphicsProviderCompHolder-Instanzen
   * @return Array von CORBAtisierten IGraphicsProviderCompHolder-Instanzen, leeres Array wenn source
   * null ist, als Konvertierungselement null wenn die an entsprechender Position stehende Instanz
   * des Source-Arrays null ist
   */
  public static IGraphicsProviderCompHolder[] convert(
      com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompHolder[] source) {
    // Null handling matches the opposite direction, and each non-null element's value must be an
    // AAdapter.
    if (source == null) {
      return new IGraphicsProviderCompHolder[0];
    }
    IGraphicsProviderCompHolder[] target = new
                                          IGraphicsProviderCompHolder[source.length];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }
    return target;
  }

  /**
   * Konvertiert ein zweidimensionales Array von plain java-IGraphicsProviderCompHolder-Instanzen
   * in ein zweidimensionales Array von CORBAtisierten IGraphicsProviderCompHolder-Instanzen.
   * @param source zweidimensionales Array von plain java-IGraphicsProviderCompHolder-Instanzen
   * @return zweidimensionales Array von CORBAtisierten IGraphicsProviderCompHolder-Instanzen,
   * leeres zweidimensionales Array wenn source null ist, als Konvertierungselement ein leeres
   * Array wenn die an entsprechender Position stehende Instanz des Source-Arrays null ist
   */
  public static IGraphicsProviderCompHolder[][] convert(
      com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompHolder[][] source) {
    // Here too, null rows become empty arrays rather than null.
    if (source == null) {
      return new IGraphicsProviderCompHolder[0][];
    }
    IGraphicsProviderCompHolder[][] target =
        new IGraphicsProviderCompHolder[source.length][];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }
    return target;
  }
}
