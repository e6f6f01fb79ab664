/*
 * Supplies the WSIL metamodel as one shared instance that is created on first use. The instance is
 * built by MetaModelImpl from the "wsilmetainfo.xml" resource. The class also publishes the string
 * names of WSIL element types and attributes, which callers use as lookup keys. The constructor is
 * private, so getInstance is the only way to obtain the model.
 */
package com.quadetro.aris.common.xmlsoap.metamodel.wsil;

import com.quadetro.aris.common.xmlsoap.metamodel.MetaModelException;
import com.quadetro.aris.common.xmlsoap.metamodel.impl.MetaModelImpl;

import java.util.Locale;

public class WsilMetaModel extends MetaModelImpl   {

  /**
   * Holds the one shared instance and stays null until a getInstance call succeeds.
   */
  private static WsilMetaModel instance = null;

  /**
   * Names that identify each WSIL element kind within the metamodel.
   */
  public static final String WSIL_ELEMENT                        = "WsilElement";
  public static final String WSIL_ITEMWITHABSTRACTS              = "WsilItemWithAbstracts";
  public static final String WSIL_REFERENCETYPE                  = "WsilReferenceType";
  public static final String WSIL_DESCRIPTIONTYPE                = "WsilDescriptionType";
  public static final String WSIL_INSPECTION                     = "WsilInspection";
  public static final String WSIL_LINKTYPE                       = "WsilLinkType";
  public static final String WSIL_NAMETYPE                       = "WsilNameType";
  public static final String WSIL_SERVICETYPE                    = "WsilServiceType";
  public static final String WSIL_TYPEOFABSTRACT                 = "WsilTypeOfAbstract";

  public static final String ATTRTYPE_STRING                     = "String";

  /**
   * Names used when reading or writing attributes of WSIL elements.
   */
  public static final String ATTR_ABSTRACT                       = "abstract";
  public static final String ATTR_CONTENT                        = "content";
  public static final String ATTR_DESCRIPTION                    = "description";
  public static final String ATTR_EXTENSIBILITYELEMENT           = "extensibilityElement";
  public static final String ATTR_LINK                           = "link";
  public static final String ATTR_LOCATION                       = "location";
  public static final String ATTR_NAME                           = "name";
  public static final String ATTR_REFERENCEDNAMESPACE            = "referencedNamespace";
  public static final String ATTR_SERVICE                        = "service";

  private WsilMetaModel(Locale locale) throws MetaModelException {
    super("wsilmetainfo.xml", locale);
  }

  /**
   * The first call builds the instance with the locale it is given, and every later call returns
   * that same object, so a locale passed afterwards has no effect. If loading throws
   * MetaModelException, the exception propagates before the assignment, so instance stays null and
   * the next call tries again.
   */
  public static WsilMetaModel getInstance(Locale locale) throws MetaModelException {
    if (instance == null) {
      instance = new WsilMetaModel(locale);
    }

    return instance;
  }
}
