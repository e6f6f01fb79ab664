/*
 * Runs numbered use cases on the ARIS context to find and load XML schema elements, and turns the
 * returned ARIS objects into UML model elements. Each public method first truncates names to the
 * ARIS length limit and resolves stereotype OIDs from the cache, then runs a search use case. It
 * then usually fetches profile data for the found objects and finally loads attributes for both
 * the found and the profile objects, so the profile step must come before the attribute step. The
 * found connectable objects are converted through ArisUtils and filtered with ArisElementFinder.
 * Any AAOMException from the context is logged and rethrown as XMLSchemaImportException.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.usecases;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IExtCxnDef;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamGUID;
import com.quadetro.aris.server.arisom.base.AUCParamGUIDArray;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.arisom.base.AUCParamString;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseOptions;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImportException;
import com.quadetro.aris.server.bl.logic.xmlschema.cache.XMLSchemaImportCache;
import com.quadetro.aris.server.bl.logic.xmlschema.importer.ArisElementFinder;
import com.quadetro.aris.server.bl.logic.xmlschema.logic.XMLSchemaImportEnvironment;
import com.quadetro.aris.server.bl.logic.xmlschema.profile.BuildInElement;
import com.quadetro.aris.server.bl.logic.xmlschema.profile.XsdStereotype;
import com.quadetro.aris.server.bl.logic.xmlschema.properties.XMLSchemaResourceBundle;
import com.quadetro.aris.server.bl.logic.xmlschema.utils.ArisUtils;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class UseCaseExecutor
{
  /**
   * Every call in this class passes true, so each use case runs with the same flag.
   */
  private static class MyUseCaseOptions implements IUseCaseOptions
  {
    private final boolean shouldHandleRelationsAsCompletlyLoaded;

    private MyUseCaseOptions(boolean shouldHandleRelationsAsCompletlyLoaded)
    {
      this.shouldHandleRelationsAsCompletlyLoaded = shouldHandleRelationsAsCompletlyLoaded;
    }

    @Override
    public boolean shouldHandleRelationsAsCompletlyLoaded()
    {
      return shouldHandleRelationsAsCompletlyLoaded;
    }
  }

  private final XMLSchemaImportEnvironment importEnvironment;
  private final XMLSchemaImportCache cache;

  private final IResourceBundle resourceBundle;

  private final IArisContext context;

  /**
   * Built once in the constructor and reused as a parameter in each search use case.
   */
  private final AUCParamOID dbMaintainanceLanguage;

  private final AUCParamOIDArray allDbLanguages;

  public UseCaseExecutor(XMLSchemaImportEnvironment importEnvironment, XMLSchemaImportCache cache)
  {
    this.importEnvironment = importEnvironment;
    this.cache = cache;

    resourceBundle = XMLSchemaResourceBundle.getBundle(importEnvironment.getGuiLocale());

    context = importEnvironment.getArisEnvironment().getContext();

    // allDbLanguages holds three OIDs in this order: the maintenance language, that language's
    // family and the independent language; the order is the order the use cases receive.
    dbMaintainanceLanguage = new AUCParamOID(context.getDbMaintainanceLanguage().getID());

    allDbLanguages = new AUCParamOIDArray(new IOID[] { context.getDbMaintainanceLanguage().getID(),
        context.getDbMaintainanceLanguage().getLanguageFamily().getID(),
        context.getIndependentLanguage().getID() });
  }

  /**
   * Name truncation happens before both the use case and the finder, so the finder matches against
   * the truncated name; if the limit were 10, a name of 14 characters would be searched as its
   * first 10. Throws if the stereotype has no OID in the cache.
   */
  public IUmlPackage searchNamespaceGlobal(String name, XsdStereotype stereoType)
      throws XMLSchemaImportException
  {
    name = getValidArisName(name);

    IUseCaseResult result = executeUseCase(47001,
        new AUCParam[] { new AUCParamString(name), new AUCParamOID(getStereoTypeId(stereoType)),
            dbMaintainanceLanguage, allDbLanguages }, new MyUseCaseOptions(true));

    IArisObject[] foundObjects = result.getResultObjects();
    List<IUmlModelElement> allGlobalSchemas = getUmlModelElements(foundObjects);

    IUmlPackage relevantModelElement = (IUmlPackage) ArisElementFinder.findModelElement(allGlobalSchemas, name, UmlMetaclass
        .fromRuntimeInterface(IUmlPackage.class), stereoType);

    return relevantModelElement;
  }

  /**
   * Same flow as searchNamespaceGlobal, but the use case gets the group OID as its first parameter
   * and the finder also filters by that group.
   */
  public IUmlPackage searchNamespaceInGroup(String name, IGroup group, XsdStereotype stereoType)
      throws XMLSchemaImportException
  {
    name = getValidArisName(name);

    IUseCaseResult result = executeUseCase(47002, new AUCParam[] {
        new AUCParamOID(group.getID()), new AUCParamString(name),
        new AUCParamOID(getStereoTypeId(stereoType)),
        dbMaintainanceLanguage, allDbLanguages },
        new MyUseCaseOptions(true));

    IArisObject[] foundObjects = result.getResultObjects();
    List<IUmlModelElement> allNamespaces = getUmlModelElements(foundObjects);

    IUmlPackage relevantModelElement = (IUmlPackage) ArisElementFinder
        .findModelElement(allNamespaces, group, name, UmlMetaclass.fromRuntimeInterface(IUmlPackage.class),
            stereoType);

    return relevantModelElement;
  }

  /**
   * Returns null when no IObjDef with exactly this GUID is among the results, or when the loaded
   * element is not an IUmlClass carrying the xsdSchema stereotype. In both null cases profile data
   * and attributes are not loaded, so those use cases run only for a confirmed schema.
   */
  public IUmlClass loadSchemaByGuid(IGUID guid) throws XMLSchemaImportException
  {
    IUseCaseResult result = executeUseCase(47003, new AUCParam[] {
        new AUCParamGUID(guid) }, new MyUseCaseOptions(true));

    IArisObject[] foundObjects = result.getResultObjects();

    IObjDef schemaObject = getObjDefByGuid(foundObjects, guid);

    if (schemaObject == null)
      return null;

    IConnectableDef connectable = schemaObject;
    IUmlModelElement schemaElement = ArisUtils.loadUmlModelElement(importEnvironment, connectable);

    if (!(schemaElement instanceof IUmlClass) || !ArisUtils.hasStereotype(schemaElement, XsdStereotype.xsdSchema))
      return null;

    // Profile data is fetched before attributes because loadArisAttributes picks its extra objects
    // out of these results.
    IArisObject[] resultObjects = loadProfileData(foundObjects);

    loadArisAttributes(foundObjects, resultObjects);

    return (IUmlClass) schemaElement;
  }

  /**
   * Linear scan that ignores connections and other object kinds; returns the first match, or null
   * when none matches.
   */
  private IObjDef getObjDefByGuid(IArisObject[] resultObjects, IGUID guid)
  {
    for (IArisObject object : resultObjects)
    {
      if (object instanceof IObjDef && ((IObjDef) object).getGUID().equals(guid))
        return (IObjDef) object;
    }

    return null;
  }

  /**
   * Returns null without running any use case when the package has no ARIS OID. Unlike
   * loadSchemaByGuid, profile data and attributes are loaded for all found objects before they are
   * converted and filtered, so each returned schema already has them. Throws if xsdSchema has no
   * OID in the cache.
   */
  public List<IUmlClass> loadSchemasInNamespace(IUmlPackage relevantModelElement, String name)
      throws XMLSchemaImportException
  {
    IOID elementOID = ArisUtils.getOID(relevantModelElement);

    if (elementOID == null)
      return null;

    name = getValidArisName(name);

    IUseCaseResult result = executeUseCase(47004, new AUCParam[] {
        new AUCParamOID(elementOID), new AUCParamString(name),
        new AUCParamOID(getStereoTypeId(XsdStereotype.xsdSchema)), dbMaintainanceLanguage, allDbLanguages },
        new MyUseCaseOptions(true));

    IArisObject[] foundObjects = result.getResultObjects();

    IArisObject[] resultObjects = loadProfileData(foundObjects);

    loadArisAttributes(foundObjects, resultObjects);

    List<IUmlModelElement> allSchemas = getUmlModelElements(foundObjects);

    List<IUmlClass> matches = (List<IUmlClass>) ArisElementFinder.findNestedElements(allSchemas, relevantModelElement, name,
        UmlMetaclass.fromRuntimeInterface(IUmlClass.class), XsdStereotype.xsdSchema);

    return matches;
  }

  /**
   * Elements without an ARIS object definition are skipped silently; an empty or fully skipped
   * list still runs the use case, with an empty OID array.
   */
  public void loadNextLevel(List<IUmlModelElement> elements) throws XMLSchemaImportException
  {
    List<IOID> elementIDs = new ArrayList<IOID>();
    Set<IObjDef> resultObjectSet = new HashSet<IObjDef>();

    for (IUmlModelElement elem : elements)
    {
      IObjDef objDef = ArisUtils.getArisObjDef(elem);

      if (objDef != null)
      {
        resultObjectSet.add(objDef);

        elementIDs.add(objDef.getID());
      }
    }

    IUseCaseResult result = executeUseCase(47005, new AUCParam[] {
        new AUCParamOIDArray(elementIDs.toArray(new IOID[elementIDs.size()])) }, new MyUseCaseOptions(true));

    IArisObject[] foundObjects = result.getResultObjects();
    List<IArisObject> additionalObjects = new ArrayList<IArisObject>();

    // profile data is only needed for objects that were not passed in
    for (IArisObject object : foundObjects)
    {
      // Set membership relies on IObjDef's equals and hashCode matching the objects the use case
      // returns.
      if (!resultObjectSet.contains(object))
        additionalObjects.add(object);
    }

    IArisObject[] resultObjects = loadProfileData(additionalObjects.toArray(new IArisObject[additionalObjects
        .size()]));

    // Attributes are loaded for every found object, including the passed-in ones, even though
    // profile data was skipped for those.
    loadArisAttributes(foundObjects, resultObjects);
  }

  /**
   * The stereotype GUID array follows the order of XsdStereotype.getInstances, and the built-in
   * GUID array follows the order of BuildInElement.getInstances. Profile data is not fetched here;
   * attributes are loaded for the found objects only, using an empty profile array, and every
   * connectable result is returned as a UML element.
   */
  public List<IUmlModelElement> loadSOAProfile() throws XMLSchemaImportException
  {
    List<XsdStereotype> xsdStereotypes = XsdStereotype.getInstances();
    int numXsdStereotypes = xsdStereotypes.size();

    IGUID[] xsdStereotypeGuids = new IGUID[numXsdStereotypes];
    for (int i = 0; i < numXsdStereotypes; i++)
    {
      xsdStereotypeGuids[i] = xsdStereotypes.get(i).getGUID();
    }

    List<BuildInElement> buildInsProfile = BuildInElement.getInstances();
    int buildInsCount = buildInsProfile.size();

    IGUID[] buildInGuids = new IGUID[buildInsCount];
    for (int i = 0; i < buildInsCount; i++)
    {
      buildInGuids[i] = buildInsProfile.get(i).getGUID();
    }

    IUseCaseResult result = executeUseCase(47006, new AUCParam[] {
        new AUCParamGUIDArray(xsdStereotypeGuids), new AUCParamGUIDArray(buildInGuids), }, new MyUseCaseOptions(true));

    IArisObject[] foundObjects = result.getResultObjects();

    loadArisAttributes(foundObjects, new IArisObject[0]);

    return getUmlModelElements(foundObjects);
  }

  /**
   * Only object and connection definitions are forwarded, in two separate OID arrays; any other
   * kind of result, such as an extended connection, is left out. Input duplicates are kept, since
   * lists are used.
   */
  private IArisObject[] loadProfileData(IArisObject[] foundObjects) throws XMLSchemaImportException
  {
    List<IOID> objReferencedId = new ArrayList<IOID>();
    List<IOID> cxnReferencedId = new ArrayList<IOID>();

    for (IArisObject object : foundObjects)
    {
      if (object instanceof IObjDef)
        objReferencedId.add(object.getID());
      else if (object instanceof ICxnDef)
        cxnReferencedId.add(object.getID());
    }

    IUseCaseResult result = executeUseCase(47007, new AUCParam[] {
        new AUCParamOIDArray(objReferencedId.toArray(new IOID[objReferencedId.size()])),
        new AUCParamOIDArray(cxnReferencedId.toArray(new IOID[cxnReferencedId.size()])) },
        new MyUseCaseOptions(true));

    IArisObject[] resultObjects = result.getResultObjects();
    return resultObjects;
  }

  /**
   * The sets remove duplicates between the found objects and the profile results, so an object
   * present in both is passed only once.
   */
  private void loadArisAttributes(IArisObject[] foundObjects, IArisObject[] resultObjects)
      throws XMLSchemaImportException
  {
    Set<IOID> objReferencedId = new HashSet<IOID>();
    Set<IOID> cxnReferencedId = new HashSet<IOID>();
    Set<IOID> ecxnReferencedId = new HashSet<IOID>();

    for (IArisObject object : foundObjects)
    {
      if (object instanceof IObjDef)
        objReferencedId.add(object.getID());
      else if (object instanceof ICxnDef)
        cxnReferencedId.add(object.getID());
      else if (object instanceof IExtCxnDef)
        ecxnReferencedId.add(object.getID());
    }

    // from the profile data only object type 299 and connection type 418 are relevant
    for (IArisObject object : resultObjects)
    {
      // This check is not chained with the connection checks below, so one profile object is
      // tested against both kinds.
      if (object instanceof IObjDef && ((IObjDef) object).getTypeNum() == 299)
        objReferencedId.add(object.getID());

      if (object instanceof ICxnDef && ((ICxnDef) object).getTypeNum() == 418)
        cxnReferencedId.add(object.getID());
      else if (object instanceof IExtCxnDef && ((IExtCxnDef) object).getTypeNum() == 418)
        ecxnReferencedId.add(object.getID());
    }

    IUseCaseResult result = executeUseCase(47008, new AUCParam[] {
        new AUCParamOIDArray(objReferencedId.toArray(new IOID[objReferencedId.size()])),
        new AUCParamOIDArray(cxnReferencedId.toArray(new IOID[cxnReferencedId.size()])),
        new AUCParamOIDArray(ecxnReferencedId.toArray(new IOID[ecxnReferencedId.size()])),
        allDbLanguages }, new MyUseCaseOptions(true));

    result.getResultObjects();
  }

  /**
   * Keeps input order, considers only connectable definitions and drops any that ArisUtils cannot
   * turn into a UML element; returns an empty list, never null, when nothing qualifies.
   */
  private List<IUmlModelElement> getUmlModelElements(IArisObject[] foundObjects)
  {
    List<IUmlModelElement> allNamespaces = new ArrayList<IUmlModelElement>();

    for (IArisObject obj : foundObjects)
    {
      if (obj instanceof IConnectableDef)
      {
        IUmlModelElement umlModelElement = ArisUtils.loadUmlModelElement(importEnvironment, (IConnectableDef) obj);

        if (umlModelElement != null)
          allNamespaces.add(umlModelElement);
      }
    }

    return allNamespaces;
  }

  /**
   * The name must be non-null; a name at or below the limit is returned unchanged, and a longer
   * one is cut to exactly the limit, so a limit of 3 turns abcdef into abc.
   */
  private String getValidArisName(String name)
  {
    int maxAllowedLength = ArisUtils.getMaxArisNameLength(importEnvironment);

    if (name.length() > maxAllowedLength)
      name = name.substring(0, maxAllowedLength);

    return name;
  }

  /**
   * Throws with the localized STEREOTYPE_NOTAVAILABLE.ERR message, naming the stereotype, when the
   * cache has no such stereotype or the stereotype has no OID; it never returns null.
   */
  private IOID getStereoTypeId(XsdStereotype relevantStereotype) throws XMLSchemaImportException
  {
    IUmlStereotype stereotype = cache.getStereotype(relevantStereotype);
    if (stereotype != null)
    {
      IOID stereotypeId = ArisUtils.getOID(stereotype);
      if (stereotypeId != null)
      {
        return stereotypeId;
      }
    }

    String message = resourceBundle.formatString("STEREOTYPE_NOTAVAILABLE.ERR", new String[] {
        relevantStereotype.getStereotypeName() });

    throw new XMLSchemaImportException(message);
  }

  /**
   * Only AAOMException is converted: it is logged at SEVERE with its stack trace, then wrapped, as
   * the cause, in an exception whose localized message embeds the text from ArisUtils. Any other
   * runtime exception propagates unchanged.
   */
  private IUseCaseResult executeUseCase(int handler, AUCParam[] params, IUseCaseOptions useCaseOptions)
      throws XMLSchemaImportException
  {
    IUseCaseResult result;

    try
    {
      result = context.execUseCase(handler, params, useCaseOptions);
    }
    catch (AAOMException e)
    {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Error while executing use case", e);

      String message = resourceBundle.formatString("EXECUTE_USE_CASE_FAILED.ERR", new String[] {
          ArisUtils.getErrorMessage(importEnvironment, e) });
      throw new XMLSchemaImportException(message, e);
    }
    return result;
  }
}
