/*
 * Defines a fixed set of three kinds, each a single instance whose label string is returned by
 * toString.
 */
package com.quadetro.aris.server.plugins.bpelimport;

public final class ImportKind
{
  public static ImportKind DEFAULT = new ImportKind("default");
  public static ImportKind EXTENSION_ACTIVITY = new ImportKind(
    "extension activity");
  public static ImportKind SKIP = new ImportKind("skip");
  private final String kind;

  /**
   * The constructor is private, so only the three instances declared here exist, and comparing
   * kinds with == is enough.
   */
  private ImportKind(String kind)
  {
    this.kind = kind;
  }

  public final String toString()
  {
    return this.kind;
  }
}
