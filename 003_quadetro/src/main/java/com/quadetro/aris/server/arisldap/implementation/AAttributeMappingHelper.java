/*
 * Converts attribute mappings, each an ARIS attribute key with an ordered list of external values,
 * where a value is either an external attribute id or a literal delimiter. It evaluates a mapping
 * against an IAttributeValueGetter, keyed either by external id or by ARIS attribute type number
 * with the values concatenated in order. It also stores and loads mappings in two forms. One form
 * is indexed property-service keys whose values carry an "L" or "D" marker. The other is an XML
 * string of mapping and ldap elements. Each reader matches its writer through the shared tag
 * constants.
 */
package com.quadetro.aris.server.arisldap.implementation;

import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.externalidentityservice.AttrDelimiter;
import com.quadetro.aris.cscommon.externalidentityservice.AttrMappingValue;
import com.quadetro.aris.cscommon.externalidentityservice.IAttrMappingValue;
import com.quadetro.aris.cscommon.externalidentityservice.IAttributeMapping;
import com.quadetro.aris.cscommon.externalidentityservice.IAttributeMappingImpl;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.externalidentityservice.IAttributeInfo;
import com.quadetro.aris.server.method.AMethodFactory;
import com.quadetro.aris.server.methodimpl.AAPIName;
import com.quadetro.aris.server.methodimpl.NoAPINameException;
import com.quadetro.aris.server.services.propertyservice.common.IPropertyService;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Helper class for attribute mappings.
 * 
 * 
 */
public class AAttributeMappingHelper
{
  /**
   * Element and attribute names of the XML form; ARIS_TAG and LDAP_TAG also build the
   * property-service keys.
   */
  private static String UTF8_TAG       = "UTF-8";                    //$NON-NLS-1$
  private static String MAPPINGS_TAG   = "mappings";                 //$NON-NLS-1$
  private static String MAPPING_TAG    = "mapping";                  //$NON-NLS-1$
  private static String TYPE_TAG       = "type";                     //$NON-NLS-1$
  private static String VALUE_TAG      = "value";                    //$NON-NLS-1$
  private static String ARIS_TAG       = "aris";                     //$NON-NLS-1$
  private static String LDAP_TAG       = "ldap";                     //$NON-NLS-1$

  /**
   * Returns a set of external attribute IDs for a given attribute mapping.
   * 
   * @param attrMapping
   *          the attribute mapping.
   * @return the set of external attribute IDs.
   */
  public static Set<String> getExternalAttrIDs(IAttributeMapping attrMapping)
  {
    // attrMapping must not be null here.
    final Collection<String> arisAttrKeys = attrMapping.getAttributeKeys();

    // A set, so an external id used by several ARIS attributes is returned once.
    final Set<String> externalAttrIDs = new HashSet<String>();
    for (final String arisAttrID : arisAttrKeys)
    {
      final Collection<IAttrMappingValue> attrMappingValues = attrMapping.getAttributeMapping(arisAttrID);
      for (final IAttrMappingValue attrMappingValue : attrMappingValues)
      {
        // Delimiters are literal text, not external attribute ids, so they are not collected.
        if (attrMappingValue instanceof AttrDelimiter)
        {
          continue;
        }

        externalAttrIDs.add(attrMappingValue.getValue());
      }
    }

    return externalAttrIDs;
  }

  /**
   * Returns the map: external Attribute IDs to the attributes themselves.
   * 
   * @return the map external attribute ID --> attribute info.
   */
  public static Map<String, IAttributeInfo> createExternalAttrIDs2Attributes(IAttributeMapping attrMapping,
      final IAttributeValueGetter attrValueGetter)
  {
    final Map<String, IAttributeInfo> externAttrID2Attributes = new HashMap<String, IAttributeInfo>();
    // A null getter or mapping yields an empty map rather than an exception.
    if (null == attrValueGetter || null == attrMapping)
    {
      return externAttrID2Attributes;
    }

    final Collection<String> arisAttrKeys = attrMapping.getAttributeKeys();
    for (final String arisAttrID : arisAttrKeys)
    {
      final Collection<IAttrMappingValue> attrMappingValues = attrMapping.getAttributeMapping(arisAttrID);
      for (final IAttrMappingValue attrMappingValue : attrMappingValues)
      {
        if (attrMappingValue instanceof AttrDelimiter)
        {
          continue;
        }

        final String externAttrID = attrMappingValue.getValue();
        final String attrVal = attrValueGetter.getAttributeValue(externAttrID);
        IAttributeInfo attribute = null;

        // External ids whose getter returns null are left out of the map; an id used by several
        // ARIS attributes is simply put again under the same key.
        if (null != attrVal)
        {
          attribute = new ITextAttrInfoImpl(externAttrID, attrVal);
          externAttrID2Attributes.put(externAttrID, attribute);
        }
      }
    }

    return externAttrID2Attributes;
  }

  /**
   * Returns the map: ARIS attribute type numbers to the text attributes built from the mapping.
   * 
   * @return the map ARIS attribute type number --> attribute info.
   */
  public static Map<Integer, IAttributeInfo> createARISATNs2Attributes(final IAttributeMapping attrMapping,
      final IAttributeValueGetter attrValueGetter)
  {
    // Both arguments must be non-null; unlike createExternalAttrIDs2Attributes there is no guard.
    final Collection<String> arisAttrIDs = attrMapping.getAttributeKeys();
    final Map<Integer, IAttributeInfo> arisATN2Attributes = new HashMap<Integer, IAttributeInfo>(arisAttrIDs.size());

    // The attribute method of the server's current OEM profile resolves each type number to its
    // attribute type table entry.
    final IAttributeMethod attrMethod = AMethodFactory.create(AServerRuntime.theInstance().getOEMProfile())
        .queryEntireMethod().getIAttributeMethod();

    int iTypeNr;
    AttrTypeTbl attrtypetbl;
    for (final String arisAttrID : arisAttrIDs)
    {
      iTypeNr = 0;
      try
      {
        // If the API name is unknown, the error is logged and this ARIS attribute is skipped.
        iTypeNr = AAPIName.getItemTypeNum(arisAttrID);
      }
      catch (final NoAPINameException ex)
      {
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ex);  //$NON-NLS-1$//$NON-NLS-2$
        continue;
      }

      attrtypetbl = null;

      try
      {
        attrtypetbl = attrMethod.getAttrTypeTblEntry(iTypeNr);
      }
      catch (final AMethodException ex)
      {
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ex); //$NON-NLS-1$ //$NON-NLS-2$
        continue;
      }

      int iBaseTypeNr = attrtypetbl.AttrBaseTypeNum;

      // Only base types 1 and 4 are mapped
      if (1 != iBaseTypeNr && 4 != iBaseTypeNr)
      {
        continue;
      }

      final Collection<IAttrMappingValue> attrMappingValues = attrMapping.getAttributeMapping(arisAttrID);

      final StringBuilder attrValBuilder = new StringBuilder();
      // Values are joined in mapping order; for example [id givenName, delimiter " ", id sn] with
      // values "Ada" and "Lovelace" builds "Ada Lovelace".
      for (final IAttrMappingValue attrMappingValue : attrMappingValues)
      {
        final String externAttrID = attrMappingValue.getValue();

        if (attrMappingValue instanceof AttrDelimiter)
        {
          attrValBuilder.append(externAttrID);
          continue;
        }

        //
        // The current mapping value is a real ldap attribute
        final String attrVal = attrValueGetter.getAttributeValue(externAttrID);

        // A missing external value adds nothing while delimiters stay, so a null sn in the example
        // above gives "Ada ".
        if (null != attrVal)
        {
          attrValBuilder.append(attrVal);
        }
      }
      //
      // Complete the value for the aris attribute iTypeNr.
      final String attribut = attrValBuilder.toString();
      // The entry is stored even when the built text is empty; its first argument is the ARIS key,
      // and two keys with the same type number leave only the later one.
      arisATN2Attributes.put(iTypeNr, new ITextAttrInfoImpl(arisAttrID, attribut));
    }

    return arisATN2Attributes;
  }

  /**
   * A null return is treated as "no value" by both builders above.
   */
  public interface IAttributeValueGetter
  {
    public String getAttributeValue(final String attrID);
  }
  
  /**
   * 
   * @param key
   * @param service
   * @param role
   * @return the attribute mapping read from the property service
   */
  public static IAttributeMapping readAttributeMappingFromPropertyService(String key, IPropertyService service, String role) {
    final IAttributeMapping arisLdapAttrMapping = new IAttributeMappingImpl();
    // Keys follow the writer's scheme key + role + ".aris" + index; each pair holds a property key
    // first and its value second.
    final Collection<APair> mappingKeys = service.queryProperties(key + role + "." + ARIS_TAG); //$NON-NLS-1$
    // Maps each ".aris" property key to its ARIS attribute name so the ldap entry with the same
    // index can find it.
    Map<String, String> arisMappingKeys = new HashMap<String, String>(mappingKeys.size());
    for (final APair oneAttrToAliasesPair : mappingKeys)
    {
      final String sUserPropertyKey = (String) oneAttrToAliasesPair.getFirst();
      final String sAttrName = (String) oneAttrToAliasesPair.getSecond();
      arisMappingKeys.put(sUserPropertyKey, sAttrName);
    }

    final Collection<APair> ldapMappingKeys = service.queryProperties(key + role + "." + LDAP_TAG); //$NON-NLS-1$
    for (final APair oneAttrToAliasesPair : ldapMappingKeys)
    {
      String sUserPropertyKey = (String) oneAttrToAliasesPair.getFirst();
      // Turns, for example, "k.role.ldap3" into "k.role.aris3" to find the ARIS name written at
      // the same index.
      sUserPropertyKey = sUserPropertyKey.replaceAll("\\." + LDAP_TAG, "\\." + ARIS_TAG); //$NON-NLS-1$ //$NON-NLS-2$
      final Collection<String> ldapMappingValues = (Collection<String>) oneAttrToAliasesPair.getSecond();
      final Collection<IAttrMappingValue> attrMappingValues = new ArrayList<IAttrMappingValue>(ldapMappingValues.size());
      for (String ldapMapping : ldapMappingValues)
      {
        // The first character is the marker from the writer: "L" makes an external attribute id,
        // any other marker a delimiter; for example "D, " becomes delimiter ", ". Each entry needs
        // at least the marker, since substring(1) of an empty string throws.
        final String value = ldapMapping.substring(1);
        if (ldapMapping.startsWith("L")) //$NON-NLS-1$
        {
          attrMappingValues.add(new AttrMappingValue(value));
        }
        else
        {
          attrMappingValues.add(new AttrDelimiter(value));
        }
      }
      
      // sAttrName is null when no ".aris" entry shares this index.
      final String sAttrName = arisMappingKeys.get(sUserPropertyKey);
      
      arisLdapAttrMapping.addAttributeMapping(sAttrName, attrMappingValues);
    }

    return arisLdapAttrMapping;
    
    
  }

  /**
   * This method is able to write the specified IAttributMapping into the IPropertyService
   * 
   * @param iAttrMapping
   *          the current attribut mapping
   * @param oService
   *          the property service
   */
  public static void writeAttrMappingToPropertyService(final IAttributeMapping iAttrMapping, String sKey,
      final IPropertyService oService, String role)
  {
    //
    // Remove all old settings.
    oService.removeProperties(sKey + role);

    final Collection<String> keys = iAttrMapping.getAttributeKeys();
    // The index pairs each key with its values: for key "k" and role "r", the first ARIS key goes
    // under "kr.aris0" and its value list under "kr.ldap0".
    int iIndex = 0;
    for (final String sKey_ : keys)
    {
      oService.setProperty(sKey + role + "." + ARIS_TAG + iIndex, sKey_); //$NON-NLS-1$

      final Collection<IAttrMappingValue> oAMV = iAttrMapping.getAttributeMapping(sKey_);

      final List<String> vals = new ArrayList<String>(oAMV.size());
      for (final IAttrMappingValue oAttrMappingValue : oAMV)
      {
        String sIdentifier;
        if (oAttrMappingValue instanceof AttrDelimiter)
        {
          sIdentifier = "D"; //$NON-NLS-1$
        }
        else
        {
          sIdentifier = "L"; //$NON-NLS-1$
        }
        // The one-letter marker is what readAttributeMappingFromPropertyService uses to rebuild
        // the value type; for example delimiter " " is stored as "D ".
        vals.add(sIdentifier + oAttrMappingValue.getValue());
      }
      oService.setProperty(sKey + role + "." + LDAP_TAG + iIndex, vals); //$NON-NLS-1$
      ++iIndex;
    }
  }
  
  /**
   * 
   * @param sDatabaseString
   * @return the attribute mapping parsed from the database string
   */
  public static IAttributeMapping createAttrMappingFromDatabaseString(final String sDatabaseString)
  {
    final IAttributeMapping iNewAttrMapping = new IAttributeMappingImpl();

    // Null or empty input yields an empty mapping.
    if (null == sDatabaseString || sDatabaseString.length() <= 0)
    {
      return iNewAttrMapping;
    }

    final DocumentBuilderFactory oFactory = DocumentBuilderFactory.newInstance();
    try
    {
      // The mapping XML needs no DTD; reject it to avoid external entities
      oFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true); //$NON-NLS-1$
      oFactory.setXIncludeAware(false);
      oFactory.setExpandEntityReferences(false);

      final DocumentBuilder oBuilder = oFactory.newDocumentBuilder();
      final Document oDOM = oBuilder.parse(new ByteArrayInputStream(sDatabaseString.getBytes(UTF8_TAG)));

      // getElementsByTagName searches all descendants, so mapping elements are found at any depth
      // in document order.
      final NodeList oMappings = oDOM.getElementsByTagName(MAPPING_TAG);
      for (int i = 0; i < oMappings.getLength(); ++i)
      {
        final Element oMapping = (Element) oMappings.item(i);
        final String sArisName = oMapping.getAttribute(ARIS_TAG);

        final Collection<IAttrMappingValue> oNewAttrMappingValues = new ArrayList<IAttrMappingValue>();

        // ldap elements are likewise collected from any depth below this mapping element.
        final NodeList oLDAPEntries = oMapping.getElementsByTagName(LDAP_TAG);
        for (int j = 0; j < oLDAPEntries.getLength(); ++j)
        {
          final Element oLDAPEntry = (Element) oLDAPEntries.item(j);
          final String sElementType = oLDAPEntry.getAttribute(TYPE_TAG);
          final String sValue = oLDAPEntry.getAttribute(VALUE_TAG);
          IAttrMappingValue oNewAttrMappingValue;

          // Only type "delim" makes a delimiter; "ldapid", a missing type (the empty string) or
          // any other value makes an external attribute id.
          if ("delim".equals(sElementType)) { //$NON-NLS-1$
            oNewAttrMappingValue = new AttrDelimiter(sValue);
          } else {
            oNewAttrMappingValue = new AttrMappingValue(sValue);
          }

          oNewAttrMappingValues.add(oNewAttrMappingValue);
        }

        iNewAttrMapping.addAttributeMapping(sArisName, oNewAttrMappingValues);
      }

    }
    catch (final ParserConfigurationException ex)
    {
      // All three exceptions can only arise before the loop adds anything, so after logging the
      // returned mapping is empty.
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", ex); //$NON-NLS-1$//$NON-NLS-2$
    }
    catch (final SAXException ex)
    {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", ex); //$NON-NLS-1$//$NON-NLS-2$
    }
    catch (final IOException ex)
    {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", ex); //$NON-NLS-1$//$NON-NLS-2$
    }

    return iNewAttrMapping;
  }
  
  /**
   * 
   * @param oAttrMapping
   * @return the attribute mapping as XML string
   * @throws ParserConfigurationException
   * @throws TransformerException
   * @throws IOException
   */
  public static String createAttrMappingForDatabase(IAttributeMapping oAttrMapping)
      throws ParserConfigurationException, TransformerException, IOException
  {
    // Builds the XML read by createAttrMappingFromDatabaseString: a mappings root, one mapping
    // element per ARIS key with an aris attribute, and one ldap child per value with type "delim"
    // or "ldapid" and the value text.
    final DocumentBuilderFactory oDocumentBuilderFactory = DocumentBuilderFactory.newInstance();
    final DocumentBuilder oDocumentBuilder = oDocumentBuilderFactory.newDocumentBuilder();

    final Document oDocument = oDocumentBuilder.newDocument();
    final Element oMappings = oDocument.createElement(MAPPINGS_TAG);
    oDocument.appendChild(oMappings);

    for (final String sArisEntry : oAttrMapping.getAttributeKeys())
    {
      final Element oMapping = oDocument.createElement(MAPPING_TAG);
      oMappings.appendChild(oMapping);

      oMapping.setAttribute(ARIS_TAG, sArisEntry);

      for (final IAttrMappingValue oLDAPEntry : oAttrMapping.getAttributeMapping(sArisEntry))
      {
        final Element oLDAPElement = oDocument.createElement(LDAP_TAG);
        oMapping.appendChild(oLDAPElement);

        final String sEntryValue = oLDAPEntry.getValue();
        String sElementType;

        if (oLDAPEntry instanceof AttrDelimiter)
        {
          sElementType = "delim"; //$NON-NLS-1$
        }
        else
        {
          sElementType = "ldapid"; //$NON-NLS-1$
        }

        oLDAPElement.setAttribute(TYPE_TAG, sElementType);
        oLDAPElement.setAttribute(VALUE_TAG, sEntryValue);
      }
    }

    final TransformerFactory oTransformerFactory = TransformerFactory.newInstance();
    final Transformer oTransformer = oTransformerFactory.newTransformer();
    // Indentation only adds whitespace text nodes, which the reader skips because it looks
    // elements up by tag name.
    oTransformer.setOutputProperty(OutputKeys.INDENT, "yes"); //$NON-NLS-1$

    final ByteArrayOutputStream oByteStream = new ByteArrayOutputStream();
    // The transformer writes through a UTF-8 writer into memory, and the same charset decodes the
    // bytes back into the returned string.
    final Writer out = new BufferedWriter(new OutputStreamWriter(new BufferedOutputStream(oByteStream), UTF8_TAG));

    final javax.xml.transform.Result result = new StreamResult(out);
    final Source source = new DOMSource(oDocument);

    oTransformer.transform(source, result);

    // Closing flushes both buffered layers into oByteStream; reading the bytes before this could
    // give truncated XML.
    out.close();

    return new String(oByteStream.toByteArray(), UTF8_TAG);
  }


}
