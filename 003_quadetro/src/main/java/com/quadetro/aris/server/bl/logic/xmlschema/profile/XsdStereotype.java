/*
 * Defines a closed set of named stereotypes for the XML schema profile, each pairing a fixed name
 * with a GUID built from a literal string through the server runtime's GUID factory. The constants
 * are created first, the static block then collects them into one ordered list, and that list
 * feeds every lookup: getInstances exposes it read-only, while getByName and getByGUID lazily
 * build hash maps from it on their first call. The constructor is private, so the listed constants
 * are the only instances and can be compared by identity.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.profile;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AServerRuntime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class XsdStereotype
{
  /**
   * Each constant's GUID is created during class initialization by the runtime's GUID factory, so
   * the first use of this class depends on that factory being available; a failure there fails
   * initialization of the whole class.
   */
  public static final XsdStereotype xmlNamespace            = new XsdStereotype("xmlNamespace",            "e96bf0a7-2bf8-11da-3279-000bcd20fc6e");
  public static final XsdStereotype xmlNamespaceUsage       = new XsdStereotype("xmlNamespaceUsage",       "b53e3450-8c4f-11dc-7234-a8573824c6bf");
  public static final XsdStereotype xmlNoNamespace          = new XsdStereotype("xmlNoNamespace",          "da10f741-bf1e-11da-4cc8-993983575519");
  public static final XsdStereotype xmlSoapBase             = new XsdStereotype("xmlSoapBase",             "a9db5090-8c7f-11dc-0faf-980de3ce3c97");
  public static final XsdStereotype xsdAny                  = new XsdStereotype("xsdAny",                  "69f3a330-a44e-11da-353c-001143e1e431");
  public static final XsdStereotype xsdAnyAttribute         = new XsdStereotype("xsdAnyAttribute",         "69f3a356-a44e-11da-353c-001143e1e431");
  public static final XsdStereotype xsdAppInfo              = new XsdStereotype("xsdAppInfo",              "1f0bae03-a230-11da-353c-001143e1e431");
  public static final XsdStereotype xsdAttribute            = new XsdStereotype("xsdAttribute",            "41389119-9c94-11da-353c-001143e1e431");
  public static final XsdStereotype xsdAttributeGroup       = new XsdStereotype("xsdAttributeGroup",       "4138911e-9c94-11da-353c-001143e1e431");
  public static final XsdStereotype xsdAttributeGroupReference = new XsdStereotype("xsdAttributeGroupReference", "cc4bbbc6-a3be-11da-353c-001143e1e431");
  public static final XsdStereotype xsdAttributeReference   = new XsdStereotype("xsdAttributeReference",   "d1d5790e-a3b4-11da-353c-001143e1e431");
  public static final XsdStereotype xsdChoice               = new XsdStereotype("xsdChoice",               "3ff90cb0-a51a-11da-353c-001143e1e431");
  public static final XsdStereotype xsdChoiceUsage          = new XsdStereotype("xsdChoiceUsage",          "3ff90cca-a51a-11da-353c-001143e1e431");
  public static final XsdStereotype xsdComplexType          = new XsdStereotype("xsdComplexType",          "1f0bae00-a230-11da-353c-001143e1e431");
  public static final XsdStereotype xsdContains             = new XsdStereotype("xsdContains",             "dcdd50e9-aa9d-11da-353c-001143e1e431");
  public static final XsdStereotype xsdDataType             = new XsdStereotype("xsdDataType",             "1bcd2c6c-9952-11da-353c-001143e1e431");
  public static final XsdStereotype xsdDocumentation        = new XsdStereotype("xsdDocumentation",        "1f0bae09-a230-11da-353c-001143e1e431");
  public static final XsdStereotype xsdElement              = new XsdStereotype("xsdElement",              "09192620-a2be-11da-353c-001143e1e431");
  public static final XsdStereotype xsdElementReference     = new XsdStereotype("xsdElementReference",     "d8945c07-a39f-11da-353c-001143e1e431");
  public static final XsdStereotype xsdExtension            = new XsdStereotype("xsdExtension",            "41389117-9c94-11da-353c-001143e1e431");
  public static final XsdStereotype xsdFacet                = new XsdStereotype("xsdFacet",                "284f6f8e-a47e-11da-353c-001143e1e431");
  public static final XsdStereotype xsdGlobalAttribute      = new XsdStereotype("xsdGlobalAttribute",      "c5688150-5a31-11dc-6839-ccec13a5fb26");
  public static final XsdStereotype xsdGlobalElement        = new XsdStereotype("xsdGlobalElement",        "27fbfeb0-a2fe-11da-353c-001143e1e431");
  public static final XsdStereotype xsdGroup                = new XsdStereotype("xsdGroup",                "4138911b-9c94-11da-353c-001143e1e431");
  public static final XsdStereotype xsdGroupReference       = new XsdStereotype("xsdGroupReference",       "0a4950da-a3c6-11da-353c-001143e1e431");
  public static final XsdStereotype xsdImport               = new XsdStereotype("xsdImport",               "c87915b4-9946-11da-353c-001143e1e431");
  public static final XsdStereotype xsdInclude              = new XsdStereotype("xsdInclude",              "c87915c0-9946-11da-353c-001143e1e431");
  public static final XsdStereotype xsdKey                  = new XsdStereotype("xsdKey",                  "dc85f139-a452-11da-353c-001143e1e431");
  public static final XsdStereotype xsdKeyRef               = new XsdStereotype("xsdKeyRef",               "5ba04dd4-a467-11da-353c-001143e1e431");
  public static final XsdStereotype xsdListType             = new XsdStereotype("xsdListType",             "1f0bae1c-a230-11da-353c-001143e1e431");
  public static final XsdStereotype xsdNotation             = new XsdStereotype("xsdNotation",             "284f6f79-a47e-11da-353c-001143e1e431");
  public static final XsdStereotype xsdRedefine             = new XsdStereotype("xsdRedefine",             "c87915c2-9946-11da-353c-001143e1e431");
  public static final XsdStereotype xsdRestriction          = new XsdStereotype("xsdRestriction",          "1f0bae19-a230-11da-353c-001143e1e431");
  public static final XsdStereotype xsdSchema               = new XsdStereotype("xsdSchema",               "c87915b2-9946-11da-353c-001143e1e431");
  public static final XsdStereotype xsdSequence             = new XsdStereotype("xsdSequence",             "10b3acf6-a523-11da-353c-001143e1e431");
  public static final XsdStereotype xsdSequenceUsage        = new XsdStereotype("xsdSequenceUsage",        "10b3ad03-a523-11da-353c-001143e1e431");
  public static final XsdStereotype xsdSimpleContent        = new XsdStereotype("xsdSimpleContent",        "33eb41d2-a530-11da-353c-001143e1e431");
  public static final XsdStereotype xsdSimpleType           = new XsdStereotype("xsdSimpleType",           "1f0bae12-a230-11da-353c-001143e1e431");
  public static final XsdStereotype xsdSubsitution          = new XsdStereotype("xsdSubsitution",          "8f6619bc-a3a7-11da-353c-001143e1e431");
  public static final XsdStereotype xsdUnionMember          = new XsdStereotype("xsdUnionMember",          "1f0bae1e-a230-11da-353c-001143e1e431");
  public static final XsdStereotype xsdUnique               = new XsdStereotype("xsdUnique",               "0474c0f3-a46a-11da-353c-001143e1e431");

  
  /**
   * Master list that getInstances, getByName and getByGUID all read; a constant missing from this
   * list is not returned by any of them.
   */
  private static final ArrayList<XsdStereotype> instances = new ArrayList<XsdStereotype>();
  /**
   * Built on the first lookup, not during class initialization; volatile so that a thread which
   * sees a non-null map also sees all its entries, because the map is filled in a local variable
   * before this field is written.
   */
  private static volatile HashMap<String, XsdStereotype> instancesByName = null;
  private static volatile HashMap<IGUID, XsdStereotype> instancesByGuid = null;

  /**
   * The order of these adds, not the order of the declarations above, is the order getInstances
   * returns, for example xmlNoNamespace first and xsdGlobalElement before xsdGlobalAttribute; a
   * new constant must be added here as well as declared.
   */
  static
  {
    // add all instances to this list
    instances.add(xmlNoNamespace);
    instances.add(xmlNamespace);
    instances.add(xmlNamespaceUsage);
    instances.add(xmlSoapBase);
    instances.add(xsdAny);
    instances.add(xsdAnyAttribute);
    instances.add(xsdAppInfo);
    instances.add(xsdAttribute);
    instances.add(xsdAttributeGroup);
    instances.add(xsdAttributeGroupReference);
    instances.add(xsdAttributeReference);
    instances.add(xsdChoice);
    instances.add(xsdChoiceUsage);
    instances.add(xsdComplexType);
    instances.add(xsdContains);
    instances.add(xsdDataType);
    instances.add(xsdDocumentation);
    instances.add(xsdElement);
    instances.add(xsdElementReference);
    instances.add(xsdExtension);
    instances.add(xsdFacet);
    instances.add(xsdGlobalElement);
    instances.add(xsdGlobalAttribute);
    instances.add(xsdGroup);
    instances.add(xsdGroupReference);
    instances.add(xsdImport);
    instances.add(xsdInclude);
    instances.add(xsdKey);
    instances.add(xsdKeyRef);
    instances.add(xsdListType);
    instances.add(xsdNotation);
    instances.add(xsdRedefine);
    instances.add(xsdRestriction);
    instances.add(xsdSchema);
    instances.add(xsdSequence);
    instances.add(xsdSequenceUsage);
    instances.add(xsdSimpleContent);
    instances.add(xsdSimpleType);
    instances.add(xsdSubsitution);
    instances.add(xsdUnionMember);
    instances.add(xsdUnique);
  }

  /**
   * Returns a read-only view in insertion order; callers that build parallel arrays from it, such
   * as a GUID array indexed by position, get the same order on every call.
   */
  public static List<XsdStereotype> getInstances()
  {
    return Collections.unmodifiableList(instances);
  }

  /**
   * Single-check lazy init: two threads calling this at once may each build a map, but both
   * contain the same entries and whichever is written last is kept. An unknown or null name
   * returns null, since no null key is ever stored. The names are all distinct, so no entry is
   * overwritten during the build.
   */
  public static XsdStereotype getByName(String stereotypeName)
  {
    HashMap<String, XsdStereotype> byName = instancesByName;
    if (byName == null)
    {
      byName = new HashMap<String, XsdStereotype>();
      for (XsdStereotype element : instances)
        byName.put(element.getStereotypeName(), element);
      instancesByName = byName;
    }

    return byName.get(stereotypeName);
  }

  /**
   * Same lazy scheme as getByName, keyed by GUID; a match depends on IGUID's equals and hashCode,
   * and an unknown GUID returns null.
   */
  public static XsdStereotype getByGUID(IGUID guid)
  {
    HashMap<IGUID, XsdStereotype> byGuid = instancesByGuid;
    if (byGuid == null)
    {
      byGuid = new HashMap<IGUID, XsdStereotype>();
      for (XsdStereotype element : instances)
        byGuid.put(element.getGUID(), element);
      instancesByGuid = byGuid;
    }

    return byGuid.get(guid);
  }

  /*************************************************************/

  private final String stereotypeName;
  private final IGUID guid;

  /**
   * The GUID text is turned into an IGUID once here, so getGUID hands out the same object on every
   * call.
   */
  private XsdStereotype(String stereotypeName, String guid)
  {
    this.stereotypeName = stereotypeName;
    this.guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(guid);
  }

  public final String getStereotypeName()
  {
    return stereotypeName;
  }

  public final IGUID getGUID()
  {
    return guid;
  }

  /**
   * Returns the bare stereotype name, so string concatenation and logging show the name only.
   */
  @Override
  public final String toString()
  {
    return stereotypeName;
  }
}
