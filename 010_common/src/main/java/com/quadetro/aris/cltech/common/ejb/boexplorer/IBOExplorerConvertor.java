/*
 * Converts between StubHolder, a key-and-stub pair, and the client-side IBOExplorerBI, for single
 * values and one- and two-dimensional arrays. Both single-value methods first ask ARegistry for a
 * user-defined convertor registered under IBOExplorer's class name, and they use it in place of
 * the built-in mapping when one is present.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IBOExplorerConvertor {

  public static com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerBI convert(StubHolder h) {
    if (h == null) {
      return null;
    }

    IConvertor userdefined = ARegistry.getUserDefConvertor(IBOExplorer.class.getName());

    if (userdefined != null) {
      return (com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerBI) userdefined.convert(h);
    }
    // When no convertor is registered, the holder's key and stub are wrapped in a new
    // IBOExplorerAdapter.
    return new IBOExplorerAdapter(h.getKey(), (IBOExplorer) h.getStub());
  }

  public static StubHolder convert(com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerBI o) {
    if (o == null) {
      return null;
    }

    IConvertor userdefined = ARegistry.getUserDefConvertor(IBOExplorer.class.getName());

    if (userdefined != null) {
      return (StubHolder) userdefined.convert(o);
    }
    // The built-in path expects o to be an AAdapter such as IBOExplorerAdapter; any other
    // implementation fails this cast with a ClassCastException.
    AAdapter adapter = (AAdapter) o;

    return new StubHolder(adapter._getKey(), (IBOExplorer) adapter._getStub());
  }

  public static StubHolder[] convert(com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerBI[] os) {
    if (os == null) {
      // The array overloads return an empty array for null input rather than null, while a null
      // element maps to a null element through the single-value method.
      return new StubHolder[0];
    }

    StubHolder[] hs = new StubHolder[os.length];

    for (int i = 0; i < os.length; i++) {
      hs[i] = convert(os[i]);
    }
    return hs;
  }

  public static StubHolder[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerBI[][] os) {
    if (os == null) {
      return new StubHolder[0][];
    }

    // Only the outer array is allocated here; each row is built by the one-dimensional overload,
    // so a null row becomes an empty array.
    StubHolder[][] hs = new StubHolder[os.length][];

    for (int i = 0; i < os.length; i++) {
      hs[i] = convert(os[i]);
    }
    return hs;
  }

  public static com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerBI[] convert(StubHolder[] hs) {
    if (hs == null) {
      return new com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerBI[0];
    }

    com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerBI[] os = new com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerBI[hs.length];

    for (int i = 0; i < hs.length; i++) {
      os[i] = convert(hs[i]);
    }
    return os;
  }

  public static com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerBI[][] convert(StubHolder[][] hs) {
    if (hs == null) {
      return new com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerBI[0][];
    }

    com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerBI[][] os = new com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerBI[hs.length][];

    for (int i = 0; i < hs.length; i++) {
      os[i] = convert(hs[i]);
    }
    return os;
  }
}
