/*
 * Debug helpers that print method type names to standard output under German headings, each entry
 * on its own tab-indented line. The model and connection loops swallow lookup failures per entry,
 * while the object loop lets them propagate.
 */
package com.quadetro.aris.client.serverproxy.configuration.filter;

import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.method.IObjectMethod;

import java.util.Collection;
import java.util.Iterator;
import java.util.TreeMap;

class AFilterDebug
{

  static void printModelTypes(IModelMethod imodelmethod, int ai[])
  {
    println("Modelltypen:");
    for (int i = 0; i < ai.length; i++)
      try
      {
        printlnIndent(imodelmethod.getModelTypeName(ai[i]));
      }
      catch (Exception exception) { }
  }

  static void printObjDefTypes(IObjectMethod iobjectmethod, int ai[])
  {
    println("Objekttypen:");
    for (int i = 0; i < ai.length; i++)
      printlnIndent(iobjectmethod.getObjTypeName(ai[i]));
  }

  static void printCxnDefTypes(IConnectionMethod iconnectionmethod, int ai[])
  {
    println("Kantentypen:");
    for (int i = 0; i < ai.length; i++)
      try
      {
        // Prints the active name from the connection base type table entry; a failed lookup skips
        // just that entry.
        printlnIndent(iconnectionmethod.getCxnBaseTypeTblEntry(ai[i]).CxnBaseTypeActiveName);
      }
      catch (Exception exception) { }
  }

  static void printAttributeTypes(IAttributeMethod iattributemethod, Collection collection)
  {
    // The count is the size of the input collection before duplicates collapse: three ids where
    // two share a name print "Anzahl 3" followed by two lines.
    println((new StringBuilder()).append("Attributtypen: Anzahl ").append(collection.size()).toString());
    // sorted by name, duplicates collapse
    TreeMap treemap = new TreeMap();
    Integer integer;
    String s;
    for (Iterator iterator = collection.iterator(); iterator.hasNext(); treemap.put(s, s))
    {
      integer = (Integer) iterator.next();
      // A null name would make TreeMap.put throw, because keys use natural ordering.
      s = iattributemethod.getAttrTypeName(integer);
    }

    for (Iterator iterator1 = treemap.keySet().iterator(); iterator1.hasNext(); printlnIndent((String) iterator1.next()));
  }

  static void printlnIndent(String s)
  {
    System.out.println((new StringBuilder()).append("\t").append(s).toString());
  }

  static void println(String s)
  {
    System.out.println(s);
  }
}
