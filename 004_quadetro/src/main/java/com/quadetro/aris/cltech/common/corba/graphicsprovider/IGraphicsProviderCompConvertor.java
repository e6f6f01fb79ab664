package com.quadetro.aris.cltech.common.corba.graphicsprovider;

import com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * <p>
 * Hilfsklasse f&uuml;r die Konvertierung von CORBAtisierten IGraphicsProviderComp-Instanzen
 * zu plain java-IGraphicsProviderCompBI-Instanzen und umgekehrt.
 * </p>
 * 
 */
public class IGraphicsProviderCompConvertor {
  /**
   * Konvertiert eine CORBAtisierte IGraphicsProviderComp-Instanz in eine plain
   * java-IGraphicsProviderCompBI Adapter-Instanz.
   * @param source CORBAtisierte IGraphicsProviderComp-Instanz
   * @return plain java-IGraphicsProviderCompBI-Instanz, null wenn source null ist
   */
  public static IGraphicsProviderCompBI convert(
      IGraphicsProviderComp source) {
    if (source == null) {
      return null;
    } 
    // A new adapter is created on every call, so converting the same stub twice gives two distinct
    // adapter objects.
    return new IGraphicsProviderCompAdapter(source);
  }

  /**
   * Konvertiert eine plain java-IGraphicsProviderCompBI-Instanz in eine
   * CORBAtisierte IGraphicsProviderComp-Instanz.
   * @param source plain java-IGraphicsProviderCompBI-Instanz
   * @return CORBAtisierte IGraphicsProviderComp-Instanz, null wenn source null ist
   */
  public static IGraphicsProviderComp convert(
      IGraphicsProviderCompBI source) {
    if (source == null) {
      return null;
    }
    // source must be an instance of the imported AAdapter type holding an IGraphicsProviderComp
    // stub; otherwise a ClassCastException is thrown. Only the stub is returned and the adapter is
    // dropped.
    return (IGraphicsProviderComp) ((AAdapter) source)._getStub();
  }

  /**
   * Konvertiert ein Array von CORBAtisierten IGraphicsProviderComp-Instanzen in ein
   * Array von plain java-IGraphicsProviderCompBI-Instanzen.
   * @param source Array von CORBAtisierten IGraphicsProviderComp-Instanzen
   * @return Array von plain java-IGraphicsProviderCompBI-Instanzen, leeres Array wenn
   * source null ist, als Konvertierungselement null wenn die an der entsprechenden Position
   * von source vorkommende Instanz null ist
   */
  public static IGraphicsProviderCompBI[] convert(
      IGraphicsProviderComp[] source) {
    if (source == null) {
      // A null array becomes an empty array, and null elements stay null at the same index.
      return new IGraphicsProviderCompBI[0];
    }
    IGraphicsProviderCompBI[] target
        = new IGraphicsProviderCompBI[source.length];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }
    return target;
  }

  /**
   * Konvertiert ein zweidimensionales Array von CORBAtisierten IGraphicsProviderComp-Instanzen
   * in ein zweidimensionales Array von plain java-IGraphicsProviderCompBI-Instanzen.
   * @param source zweidimensionales Array von CORBAtisierten IGraphicsProviderComp-Instanzen
   * @return zweidimensionales Array von plain java-IGraphicsProviderCompBI-Instanzen, leeres
   * zweidimensionales Array wenn source null ist, als Konvertierungselement ein leeres Array
   * wenn die an der entsprechenden Position von source vorkommende Instanz null ist
   */
  public static IGraphicsProviderCompBI[][] convert(
      IGraphicsProviderComp[][] source) {
    if (source == null) {
      // A null row becomes an empty array, not null, because the one-dimensional convert maps null
      // that way. E.g. {{s}, null} gives {{adapter of s}, {}}.
      return new IGraphicsProviderCompBI[0][];
    }
    IGraphicsProviderCompBI[][] target
        = new IGraphicsProviderCompBI[source.length][];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }
    return target;
  }

  /**
   * Konvertiert ein Array von plain java-IGraphicsProviderCompBI-Instanzen in ein Array von
   * CORBAtisierten IGraphicsProviderComp-Instanzen.
   * @param source Array von plain java-IGraphicsProviderCompBI-Instanzen
   * @return Array von CORBAtisierten IGraphicsProviderComp-Instanzen, leeres Array wenn
   * source null ist, als Konvertierungselement null wenn die an der entsprechenden Position
   * von source vorkommende Instanz null ist
   */
  public static IGraphicsProviderComp[] convert(
      IGraphicsProviderCompBI[] source) {
    if (source == null) {
      // Null handling matches the opposite direction. Every non-null element must pass the
      // AAdapter cast of the single-element convert.
      return new IGraphicsProviderComp[0];
    }
    IGraphicsProviderComp[] target
        = new IGraphicsProviderComp[source.length];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }
    return target;
  }

  /**
   * Konvertiert ein zweidimensionales Array von plain java-IGraphicsProviderCompBI-Instanzen
   * in ein zweidimensionales Array von CORBAtisierten IGraphicsProviderComp-Instanzen.
   * @param source zweidimensionales Array von plain java-IGraphicsProviderCompBI-Instanzen
   * @return zweidimensionales Array von CORBAtisierten IGraphicsProviderComp-Instanzen, leeres
   * zweidimensionales Array wenn source null ist, als Konvertierungselement ein leeres Array
   * wenn die an entsprechender Position von source vorkommende Instanz null ist
   */
  public static IGraphicsProviderComp[][] convert(
      IGraphicsProviderCompBI[][] source) {
    if (source == null) {
      // Here too, null rows become empty arrays rather than null.
      return new IGraphicsProviderComp[0][];
    }
    IGraphicsProviderComp[][] target
        = new IGraphicsProviderComp[source.length][];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }
    return target;
  }
}
