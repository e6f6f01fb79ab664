/*
 * String constants for XML Schema element and attribute local names (such as complexType,
 * sequence, targetNamespace and nillable) and built-in type names, so XSD markup can be matched by
 * name.
 */
package com.quadetro.aris.client.components.biztalkodxgen.wsdlxsd;

public class XsdConstant
{
  public static final String SCHEMA_LOCATIION = "schemaLocation";
  
  public static final String TARGET_NAMESPACE = "targetNamespace";
  
  public static final String NAME = "name";
  
  public static final String QUALIFIED = "qualified";
  
  public static final String COMPLEX_TYPE = "complexType";
  
  public static final String SIMPLE_TYPE = "simpleType";
  
  public static final String ELEMENT = "element";
  
  public static final String SEQUENCE = "sequence";
  
  public static final String GROUP = "group";
  
  public static final String ALL = "all";
  
  public static final String ANY = "any";
  
  public static final String TYPE = "type";
  
  /**
   * Local names of the two XSD built-in binary types, base64Binary and hexBinary.
   */
  public static final String BASE_BINARY64 = "base64Binary";
  
  public static final String HEX_BINARY = "hexBinary";
  
  public static final String NILLABLE = "nillable";
}
