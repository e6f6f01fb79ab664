package com.quadetro.aris.cltech.common.corba.graphicsprovider;

/**
 * <p>
 * Hilfsklasse f&uuml;r die Konvertierung von CORBAtisierten BlobList-Holder-Instanzen zu plain
 * java-Holder-Instanzen und umgekehrt.
 * </p>
 * 
 */
public class BlobListHolderConvertor {
  /**
   * Konvertiert eine CORBAtisierte BlobListHolder-Instanz in eine plain java-BlobListHolder-Instanz.
   * @param source CORBAtisierte BlobListHolder-Instanz
   * @return plain java-BlobListHolder-Instanz, null wenn source null ist
   */
  public static com.quadetro.aris.cltech.common.core.graphicsprovider.BlobListHolder
      convert(BlobListHolder source) {
    if (source == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.graphicsprovider.BlobListHolder target =
        new com.quadetro.aris.cltech.common.core.graphicsprovider.BlobListHolder();
    // The array is shared, not copied. Both holders refer to the same byte[][], so changes made
    // through one are visible through the other.
    target.value = source.value;
    return target;
  }

  /**
   * Konvertiert eine plain java-BlobListHolder-Instanz in eine CORBAtisierte BlobListHolder-Instanz.
   * @param source plain java-BlobListHolder-Instanz
   * @return CORBAtisierte BlobListHolder-Instanz, null wenn source null ist
   */
  public static BlobListHolder convert(
      com.quadetro.aris.cltech.common.core.graphicsprovider.BlobListHolder source) {
    if (source == null) {
      return null;
    }
    BlobListHolder target = new BlobListHolder();
    // As in the other direction, the array is shared and no blob is copied.
    target.value = source.value;
    return target;
  }

  /**
   * Konvertiert ein Array von CORBAtisierten BlobListHolder-Instanzen in ein Array
   * von plain java-BlobListHolder-Instanzen.
   * @param source Array von CORBAtisierten BlobListHolder-Instanzen
   * @return Array von plain java-BlobListHolder-Instanzen, leeres Array wenn source null
   * ist, als Konvertierungselement null wenn die an der entsprechenden Position vorkommende
   * Instanz von source null ist
   */
  public static 
  com.quadetro.aris.cltech.common.core.graphicsprovider.BlobListHolder[]
      convert(BlobListHolder[] source) {
    // A null array becomes an empty array, not null.
    if (source == null) {
      return new 
        com.quadetro.aris.cltech.common.core.graphicsprovider.BlobListHolder[0];
    }
    com.quadetro.aris.cltech.common.core.graphicsprovider.BlobListHolder[] target =
        new 
          com.quadetro.aris.cltech.common.core.graphicsprovider.BlobListHolder[source.length];
    for (int i = 0; i < source.length; i++) {
      // A null element stays null at the same index, because the single-holder convert returns
      // null for null.
      target[i] = convert(source[i]);
    }
    return target;
  }

  /**
   * Konvertiert ein zweidimensionales Array von CORBAtisierten BlobListHolder-Instanzen in ein
   * zweidimensionales Array von plain java-BlobListHolder-Instanzen.
   * @param source zweidimensionales Array von CORBAtisierten BlobListHolder-Instanzen
   * @return zweidimensionales Array von plain java-BlobListHolder-Instanzen, leeres zweidimensionales
   * Array wenn source null ist, als Konvertierungselement ein leeres Array wenn das an entsprechender
   * Position vorkommende Array von source null ist
   */
  public static 
  com.quadetro.aris.cltech.common.core.graphicsprovider.BlobListHolder[][]
      convert(BlobListHolder[][] source) {
    // Unlike the one-dimensional case, a null inner array becomes an empty array, not null. E.g.
    // {{h}, null} gives {{h'}, {}}, where h' is a new holder sharing h's array.
    if (source == null) {
      return new 
        com.quadetro.aris.cltech.common.core.graphicsprovider.BlobListHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.graphicsprovider
      .BlobListHolder[][] target =
        new 
        com.quadetro.aris.cltech.common.core.graphicsprovider
          .BlobListHolder[source.length][];
    for (int i = 0; i < source.length; i++) {
      // The one-dimensional convert turns a null row into an empty array.
      target[i] = convert(source[i]);
    }
    return target;
  }

  /**
   * Konvertiert ein Array von plain java-BlobListHolder-Instanzen in ein Array von
   * CORBAtisierten BlobListHolder-Instanzen.
   * @param source Array von plain java-BlobListHolder-Instanzen
   * @return Array von CORBAtisierten BlobListHolder-Instanzen, leeres Array wenn source null ist,
   * als Konvertierungselement null wenn die an der entsprechenden Position von source vorkommende
   * Instanz von source null ist
   */
  public static BlobListHolder[] convert(
      com.quadetro.aris.cltech.common.core.graphicsprovider.BlobListHolder[] source) {
    // Null handling matches the opposite direction: null gives an empty array and null elements
    // stay null.
    if (source == null) {
      return new BlobListHolder[0];
    }
    BlobListHolder[] target = new BlobListHolder[source.length];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }
    return target;
  }

  /**
   * Konvertiert ein zweidimensionales Array von plain java-BlobListHolder-Instanzen in ein
   * zweidimensionales Array von CORBAtisierten BlobListHolder-Instanzen.
   * @param source zweidimensionales Array von plain java-BlobListHolder-Instanzen
   * @return zweidimensionales Array von CORBAtisierten BlobListHolder-Instanzen, leeres zweidimensionales
   * Array wenn source null ist, als Konvertierungselement ein leeres Array wenn die
   * an entsprechender Position von source vorkommende Instanz null ist
   */
  public static BlobListHolder[][] convert(
      com.quadetro.aris.cltech.common.core.graphicsprovider.BlobListHolder[][] source) {
    if (source == null) {
      return new BlobListHolder[0][];
    }
    BlobListHolder[][] target = new BlobListHolder[source.length][];
    for (int i = 0; i < source.length; i++) {
      // As in the opposite direction, null rows become empty arrays.
      target[i] = convert(source[i]);
    }
    return target;
  }
}
