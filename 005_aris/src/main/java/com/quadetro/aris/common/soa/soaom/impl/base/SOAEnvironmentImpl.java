package com.quadetro.aris.common.soa.soaom.impl.base;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.soa.soaom.ISOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.SOABaseEnvironment;
import com.quadetro.aris.common.soa.soaom.SOABusinessData;
import com.quadetro.aris.common.soa.soaom.SOACapability;
import com.quadetro.aris.common.soa.soaom.SOAConnectionTypes;
import com.quadetro.aris.common.soa.soaom.SOAEnvironment;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAFactory;
import com.quadetro.aris.common.soa.soaom.SOAFunction;
import com.quadetro.aris.common.soa.soaom.SOAGroup;
import com.quadetro.aris.common.soa.soaom.SOAKPIInstance;
import com.quadetro.aris.common.soa.soaom.SOAModel;
import com.quadetro.aris.common.soa.soaom.SOAObject;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.SOAOrganizationalElement;
import com.quadetro.aris.common.soa.soaom.SOAServiceType;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceSearchOptions;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForElement;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForEnvironment;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForGroup;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForModel;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;
import com.quadetro.aris.common.soa.soaom.impl.objects.SOAServiceTypeImpl;
import com.quadetro.aris.common.soa.soaom.properties.SOAOMResourceBundle;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.umlaris.UmlArisNamespaceHierarchy;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.xmlsoap.properties.XmlSoapResourceBundle;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapElement;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapNamespace;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapTypes;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.impl.XMLSoapTypesContainer;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.impl.XMLSoapTypesImpl;
import com.quadetro.utils.resource.IResourceBundle;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * <p>
 * Dies ist die Implementierung der Klasse {@link SOAEnvironment}.<br/>
 * <i>(this class contains the implementation for {@link SOAEnvironment})</i>
 * </p>
 */
public final class SOAEnvironmentImpl implements SOAEnvironment, SOAFactory {

  /**
   * All repository reads, writes, locale and method lookups go through this access object. The
   * class keeps no other data apart from the base environment and the validation flag.
   */
  private final SOAArisAccessForEnvironment arisAccess;

  private final SOABaseEnvironment m_BaseEnvironment;

  private boolean m_Validation;

  SOAEnvironmentImpl(SOABaseEnvironment baseEnv, SOAArisAccessForEnvironment arisAccess) {
    this.arisAccess = arisAccess;
    m_BaseEnvironment = baseEnv;
    // Validation is on for every new environment until setValidation(false) is called.
    m_Validation = true;
  }

  public final Locale getInterfaceLocale() {
    return arisAccess.getInterfaceLocale();
  }

  public final SOAFactory getFactory() {
    // This class implements both interfaces, so the environment is its own factory and no separate
    // factory object exists.
    return this;
  }

  public SOABaseEnvironment getBaseEnvironment() {
    return m_BaseEnvironment;
  }

  /**
   * Liest alle Capabilities aus der SOAObjectType-tabelle und gibt diese als Liste zurück.<br/>
   * <i>(reads all Capabilities from SOAObjectType-table and returns them in a list)</i>
   * <p>
   * @return List<SOACapability> Alle Capabilities aus der SOAObjectType Tabelle<br/>
   * <i>(All Capabilities from the SOAObjectType-table)</i>.
   * @throws SOAException Wenn Exception, dann eine neue SOAException<br/>
   * <i>(when it fails, it's a new SOAException)</i>
   */
  public List<SOACapability> getAllCapabilities() throws SOAException {
    try {
      // A SOAException from the lookup or the conversion is replaced by a localized "load all
      // objects" exception that names the object type. The same wrap-and-rethrow pattern is used
      // by the other bulk and single loaders in this class.
      return Utils.getSOAObjects(arisAccess.getAllObjects(SOAObjectTypes.CAPABILITY.getArisType()), this);
    }
    catch (SOAException e) {
      e = ASOAExceptionUtil.createLoadALLObjectsException(e, getInterfaceLocale(), SOAObjectTypes.CAPABILITY.getObjectName(getInterfaceLocale()));
      throw e;
    }
  }

  /**
   * Liest alle SOABusinessData aus der soaobjecttype-Tabelle.<br/>
   * <i>(reads all SOABusinessData's from the soaobjecttype-table)</i>
   * <p>
   * @return List<SOABusinessData> Alle SOABusinessData aus der soaobjecttype-Tabelle<br/>
   * <i>(All SOABusinessData's from the soaobjecttype-Tabelle)</i>.
   * @throws SOAException Wenn Exception, dann eine neue SOAException<br/>
   * <i>(when it fails, it's a new SOAException)</i>
   */
  public List<SOABusinessData> getAllData() throws SOAException {
    try {
      // The list returned by Utils.getSOAObjects is extended in place, so it must be modifiable.
      // The result holds clusters first, then technical terms.
      List<SOABusinessData> l = Utils.getSOAObjects(arisAccess.getAllObjects(SOAObjectTypes.CLUSTER.getArisType()), this);
      l.addAll(Utils.getSOAObjects(arisAccess.getAllObjects(SOAObjectTypes.TECHNICAL_TERM.getArisType()), this));
      return l;
    }
    catch (SOAException e) {
      e = ASOAExceptionUtil.createLoadALLObjectsException(e, getInterfaceLocale(), SOAObjectTypes.CLUSTER.getObjectName(getInterfaceLocale()));
      throw e;
    }
  }

  /**
   * Diese Methode liest alle KPI-Instanzen, also alle diese Objekte, die in der <i>soaobjecttype</i>-Tabelle den Wert
   * <i>type=kpi_instance</i> besitzen, und gibt sie als Liste zurück.<br/>
   * <i>(this methode reads all KPI-instances, which means all objects with type=<code>kpi_instance</code> in
   * <i>soaobjecttype</i>-table and returns them all in a list)</i>
   * <p>
   * @return List<SOAKPIInstance> Entspricht den Objekten, die sich aus dem Tabellenauszug ergeben <i>(match the objects
   * from the table)</i>.
   * @throws SOAException Wenn Exception, dann eine neue SOAException<br/>
   * <i>(when it fails, it's a new SOAException)</i>
   */
  public List<SOAKPIInstance> getAllKPIInstances() throws SOAException {
    try {
      return Utils.getSOAObjects(arisAccess.getAllObjects(SOAObjectTypes.KPI_INSTANCE.getArisType()), this);
    }
    catch (SOAException e) {
      e = ASOAExceptionUtil.createLoadALLObjectsException(e, getInterfaceLocale(), SOAObjectTypes.KPI_INSTANCE.getObjectName(getInterfaceLocale()));
      throw e;
    }
  }

  /**
   * Diese Methode liest mehrere organisationale Elemente in einer Liste aus.<br/>
   * <i>(this methode reads out some organizational elements and puts them in a list)</i>
   * <p>
   * @return List<SOAOrganizationalElement> Gewählte organisationale Elemente <i>(which were chosen)</i>.
   * @throws SOAException Wenn Exception, dann eine neue SOAException<br/>
   * <i>(when it fails, it's a new SOAException)</i>
   */
  public List<SOAOrganizationalElement> getAllPossibleOwners() throws SOAException {
    try {
      // Owners are collected type by type, in this order: org unit types, org units, groups,
      // persons, positions, person types and locations. The result keeps that order, and the list
      // is extended in place.
      List<SOAOrganizationalElement> l = Utils.getSOAObjects(arisAccess
          .getAllObjects(SOAObjectTypes.ORGANIZATIONAL_ELEMENT_ORG_UNIT_TYPE.getArisType()), this);
      l.addAll(Utils.getSOAObjects(arisAccess.getAllObjects(SOAObjectTypes.ORGANIZATIONAL_ELEMENT_ORG_UNIT.getArisType()), this));
      l.addAll(Utils.getSOAObjects(arisAccess.getAllObjects(SOAObjectTypes.ORGANIZATIONAL_ELEMENT_GROUP.getArisType()), this));
      l.addAll(Utils.getSOAObjects(arisAccess.getAllObjects(SOAObjectTypes.ORGANIZATIONAL_ELEMENT_PERSON.getArisType()), this));
      l.addAll(Utils.getSOAObjects(arisAccess.getAllObjects(SOAObjectTypes.ORGANIZATIONAL_ELEMENT_POSITION.getArisType()), this));
      l.addAll(Utils.getSOAObjects(arisAccess.getAllObjects(SOAObjectTypes.ORGANIZATIONAL_ELEMENT_PERSON_TYPE.getArisType()), this));
      l.addAll(Utils.getSOAObjects(arisAccess.getAllObjects(SOAObjectTypes.ORGANIZATIONAL_ELEMENT_LOCATION.getArisType()), this));
      return l;
    }
    catch (SOAException e) {
      e = ASOAExceptionUtil.createLoadALLObjectsException(e, getInterfaceLocale(), SOAObjectTypes.ORGANIZATIONAL_ELEMENT_GROUP.getObjectName(getInterfaceLocale()));
      throw e;
    }
  }

  /**
   * Diese Methode liest alle <i>SOAServiceType</i> Elemente aus der <i>soaobjecttype</i> Tabelle und gibt diese als
   * Liste zurück.<br/>
   * <i>(this methode reads all <i>SOAServiceType</i>-elements from the <i>soaobjecttype</i>-table and returns them all
   * in a list)</i>
   * <p>
   * @return List<SOAServiceType> Entspricht den Methoden-Elementen, die sich aus dem Tabellenauszug ergeben <i>(match
   * the method-elements from the table)</i>.
   * @throws SOAException Wenn Exception, dann eine neue SOAException<br/>
   * <i>(when it fails, it's a new SOAException)</i>
   */
  public List<SOAServiceType> getAllServiceTypes() throws SOAException {
    try {
      return Utils.getSOAObjects(arisAccess.getAllObjects(SOAObjectTypes.SERVICE_TYPE.getArisType()), this);
    }
    catch (SOAException e) {
      e = ASOAExceptionUtil.createLoadALLObjectsException(e, getInterfaceLocale(), SOAObjectTypes.SERVICE_TYPE.getObjectName(getInterfaceLocale()));
      throw e;
    }
  }

  /**
   * Diese Methode liest alle Objekte vom Typ <code>softwareservicetype</code> aus der <i>soaobjecttype</i> Tabelle und
   * gibt diese als Liste zurück.<br/>
   * <i>(this method reads all objects from type <code>softwareservicetype</code> from the <i>soaobjecttype</i>-table
   * and returns them all in a list)</i>
   * <p>
   * @return <b>List&lt;<a href="/SOASoftwareServiceType.html">SOASoftwareServiceType</a>&gt;</b> Entspricht den
   * Methoden-Elementen, die sich aus dem Tabellenauszug ergeben <i>(match the method-elements from the table)</i>.
   * @throws SOAException Wenn Exception, dann eine neue SOAException<br/>
   * <i>(when it fails, it's a new SOAException)</i>
   */
  public List<SOASoftwareServiceType> getAllSoftwareServiceTypes() throws SOAException {
    try {
      // Software-service lookups always use the three-argument Utils.getSOAObjects with true. The
      // other object kinds use the two-argument form.
      return Utils.getSOAObjects(arisAccess.getAllObjects(SOAObjectTypes.SOFTWARE_SERVICE.getArisType()), this, true);
    }
    catch (SOAException e) {
      e = ASOAExceptionUtil.createLoadALLObjectsException(e, getInterfaceLocale(), SOAObjectTypes.SOFTWARE_SERVICE.getObjectName(getInterfaceLocale()));
      throw e;
    }
  }

  /**
   * Lädt eine existierende Capability über eine ggs. durch den Programmierer gelesene <i>ArisAccessObject</i>-Instanz.
   * Diese dient zur Zuordnung der Symbole zum ARIS-Repository.<br/>
   * <i>(loads an existing capability via an <i>ArisAccessObject</i>-instance, which was called by the programmer)</i>
   * <p>
   * @param arisAccessCapability <i>ArisAccessObject</i>-Instanz (Objektinstanz in ARIS)<br/>
   * <i>(instance of <i>ArisAccessObject</i> in ARIS)</i>.
   * @return <b><a href="/SOACapability.html">SOACapability</a></b> liefert eine Capability-Instanz aus dem
   * SOA-Objektmodell<br/>
   * <i>(returns a capability-instance from the SOA-objectmodel)</i>.
   * @throws SOAException Wenn Exception, dann eine neue SOAException<br/>
   * <i>(when it fails, it's a new SOAException)</i>
   */
  public SOACapability loadCapability(SOAArisAccessForObject arisAccessCapability) throws SOAException {
    try {
      // The cast is outside the SOAException handling. An object of another type therefore
      // surfaces as a ClassCastException, not as a wrapped load error.
      SOACapability soaCapability = (SOACapability) Utils.getSOAObject(arisAccessCapability, this);
      return soaCapability;
    }
    catch (SOAException e) {
      e = ASOAExceptionUtil.createLoadObjectException(e, getInterfaceLocale(), SOAObjectTypes.CAPABILITY.getObjectName(getInterfaceLocale()), arisAccessCapability
          .getName());
      throw e;
    }
  }

  /**
   * Lädt eine existierende Funktion über eine ggs. durch den Programmierer gelesene <i>ArisAccessObject</i>-Instanz.
   * Diese dient zur Zuordnung der Symbole zum ARIS-Repository.<br/>
   * <i>(loads an existing function via an <i>ArisAccessObject</i>-instance, which was called by the programmer)</i>
   * <p>
   * @param arisAccessFunction <i>ArisAccessObject</i>-Instanz (Objektinstanz in ARIS)<br/>
   * <i>(instance of <i>ArisAccessObject</i> in ARIS)</i>.
   * @return <b><a href="/SOAFunction.html">SOAFunction</a></b> liefert eine Funktions-Instanz aus dem
   * SOA-Objektmodell<br/>
   * <i>(returns a function-instance from the SOA-objectmodel)</i>.
   * @throws SOAException Wenn Exception, dann eine neue SOAException<br/>
   * <i>(when it fails, it's a new SOAException)</i>
   */
  public SOAFunction loadFunction(SOAArisAccessForObject arisAccessFunction) throws SOAException {
    try {
      // As with capabilities, a non-function object gives a ClassCastException, which is not
      // wrapped.
      return (SOAFunction) Utils.getSOAObject(arisAccessFunction, this);
    }
    catch (SOAException e) {
      e = ASOAExceptionUtil.createLoadObjectException(e, getInterfaceLocale(), SOAObjectTypes.FUNCTION.getObjectName(getInterfaceLocale()), arisAccessFunction.getName());
      throw e;
    }
  }

  /**
   * Lädt eine existierende Gruppe über eine ggs. durch den Programmierer gelesene <i>ArisAccessGroup</i>-Instanz. Diese
   * dient zur Zuordnung der Symbole zum ARIS-Repository.<br/>
   * <i>(loads an existing group via an <i>ArisAccessGroup</i>-instance, which was called by the programmer)</i>
   * <p>
   * @param arisAccessGroup <i>ArisAccessGroup</i>-Instanz (Gruppeninstanz in ARIS)<br/>
   * <i>(instance of <i>ArisAccessGroup</i> in ARIS)</i>.
   * @return <b><a href="/SOAGroup.html">SOAGroup</a></b> liefert eine Gruppen-Instanz aus dem SOA-Objektmodell<br/>
   * <i>(returns a group-instance from the SOA-objectmodel)</i>.
   */
  public SOAGroup loadGroup(SOAArisAccessForGroup arisAccessGroup) throws SOAException {
    // A new wrapper is created on every call, and no exception is wrapped here.
    return new SOAGroupImpl(this, arisAccessGroup);
  }

  /**
   * Lädt mehrere Gruppen über <i>ArisAccessGroup</i>-Instanzen.<br/>
   * <i>(loads some groups via <i>ArisAccessGroup</i>-instances)</i>
   * <p>
   * @param listArisAccessGroups Liste mit <i>ArisAccessGroup</i>-Objekten<br/>
   * <i>(list with <i>ArisAccessGroup</i>-objects)</i>.
   * @return <b>List&lt;<a href="/SOAGroup.html">SOAGroup</a>&gt;</b> Liste mit gefundenen Gruppen<br/>
   * <i>(list with found groups)</i>.
   * @throws SOAException Wenn Exception, dann eine neue SOAException<br/>
   * <i>(when it fails, it's a new SOAException)</i>
   */
  public List<SOAGroup> loadGroups(List<SOAArisAccessForGroup> listArisAccessGroups) throws SOAException {
    // The input order is kept and each group gets a new wrapper. An empty input gives an empty
    // list, and a null list throws NullPointerException.
    List<SOAGroup> res = new ArrayList<SOAGroup>();
    for (SOAArisAccessForGroup item : listArisAccessGroups) {
      res.add(new SOAGroupImpl(this, item));
    }
    return res;
  }

  /**
   * Lädt eine existierende Methode über eine ggs. durch den Programmierer gelesene <i>ArisAccessModel</i>-Instanz. Diese
   * dient zur Zuordnung der Symbole zum ARIS-Repository.<br/>
   * <i>(loads an existing method via an <i>ArisAccessModel</i>-instance, which was called by the programmer)</i>
   * <p>
   * @param listArisAccessModels Liste mit <i>ArisAccessModel</i>-Instanz (Methodeninstanz in ARIS)<br/>
   * <i>(list with <i>ArisAccessModel</i>-instance (method-instance in ARIS)</i>.
   * @return <b>List&lt;<a href="/SOAModel.html">SOAModel</a>&gt;</b> liefert eine Liste mit Methoden-Instanzen aus dem
   * SOA-Objektmodell<br/>
   * <i>(returns a list with method-instances from the SOA-objectmodel)</i>.
   * @throws SOAException Wenn Exception, dann eine neue SOAException<br/>
   * <i>(when it fails, it's a new SOAException)</i>
   */
  public List<SOAModel> loadModels(List<SOAArisAccessForModel> listArisAccessModels) throws SOAException {
    // Conversion is delegated without wrapping, so any SOAException from Utils reaches the caller
    // unchanged.
    List<SOAModel> arrayList = Utils.getSOAModels(listArisAccessModels, this);
    return arrayList;
  }

  /**
   * Lädt eine existierende Methode über eine ggs. durch den Programmierer gelesene <i>ArisAccessModel</i>-Instanz. Diese
   * dient zur Zuordnung der Symbole zum ARIS-Repository.<br/>
   * <i>(loads an existing method via an <i>ArisAccessModel</i>-instance, which was called by the programmer)</i>
   * <p>
   * @param arisAccessModel Objektinstanz in ARIS<br/>
   * <i>(instance of <i>ArisAccessModel</i> in ARIS)</i>.
   * @return <b><a href="/SOAModel.html">SOAModel</a></b> liefert eine Methoden-Instanz aus dem
   * SOA-Objektmodell<br/>
   * <i>(returns a method-instance from the SOA-objectmodel)</i>.
   * @throws SOAException Wenn Exception, dann eine neue SOAException<br/>
   * <i>(when it fails, it's a new SOAException)</i>
   */
  public SOAModel loadModel(SOAArisAccessForModel arisAccessModel) throws SOAException {
    SOAModel res = Utils.getSOAModel(arisAccessModel, this);
    return res;
  }

  /**
   * Diese Methode nutzt ggs. durch den Programmierer gelesene <i>ArisAccessObject</i>-Instanzen (bzw. eine Liste dieser
   * Objekte). Diese dient zur Zuordnung der Symbole zum ARIS-Repository.<br/>
   * <i>(this method will use an <i>ArisAccessObject</i>-instance (or a list of this objects), which was called by the
   * programmer)</i>
   * <p>
   * @param listArisAccessObjects Liste mit <i>ArisAccessObject</i>-Instanz<br/>
   * <i>(list with <i>ArisAccessObject</i>-instances)</i>.
   * @return <b>List&lt;? extends <a href="/SOAObject.html">SOAObject</a>&gt;</b> liefert eine Liste mit Methoden-Instanzen
   * aus dem SOA-Objektmodell<br/>
   * <i>(returns a list with method-instances from the SOA-objectmodel)</i>.
   * @throws SOAException Wenn Exception, dann eine neue SOAException<br/>
   * <i>(when it fails, it's a new SOAException)</i><br/>
   */
  public List<? extends SOAObject> loadObjects(List<SOAArisAccessForObject> listArisAccessObjects) throws SOAException {
    // This call has no localized wrapping, unlike the typed list loaders, so the caller receives
    // Utils' exception as it is.
    return Utils.getSOAObjects(listArisAccessObjects, this);
  }

  /**
   * Diese Methode nutzt eine ggs. durch den Programmierer gelesene <i>ArisAccessObject</i>-Instanz. Diese dient zur
   * Zuordnung der Symbole zum ARIS-Repository.<br/>
   * <i>(this method will use an <i>ArisAccessObject</i>-instance, which was called by the programmer)</i>
   * <p>
   * @param arisAccessServiceType <i>ArisAccessObject</i>-Instanz (Objektinstanz in ARIS)<br/>
   * <i>(instance of <i>ArisAccessObject</i> in ARIS)</i>.
   * @return <b><a href="/SOAServiceType.html">SOAServiceType</a></b> liefert eine Objektinstanz aus dem SOA-Objektmodell<br/>
   * <i>(returns an object-instance from the SOA-objectmodel)</i>.
   * @throws SOAException Wenn Exception, dann eine neue SOAException<br/>
   * <i>(when it fails, it's a new SOAException)</i>
   */
  public SOAServiceType loadServiceType(SOAArisAccessForObject arisAccessServiceType) throws SOAException {
    try {
      // A non-service-type object gives a ClassCastException, which the SOAException handler does
      // not catch.
      SOAServiceType soaServiceType = (SOAServiceType) Utils.getSOAObject(arisAccessServiceType, this);
      return soaServiceType;
    }
    catch (SOAException e) {
      e = ASOAExceptionUtil.createLoadObjectException(e, getInterfaceLocale(), SOAObjectTypes.SERVICE_TYPE.getObjectName(getInterfaceLocale()), arisAccessServiceType.getName());
      throw e;
    }
  }

  /**
   * Lädt eine existierende Softwareservice-Type über eine ggs. durch den Programmierer gelesene
   * <i>ArisAccessObject</i>-Instanz. Diese dient zur Zuordnung der Symbole zum ARIS-Repository.<br/>
   * <i>(loads an existing softwareservice via an <i>ArisAccessObject</i>-instance, which was called by the
   * programmer)</i>
   * <p>
   * @param arisAccessSoftwareServiceType <i>ArisAccessObject</i>-Instanz (Objektinstanz in ARIS)<br/>
   * <i>(instance of <i>ArisAccessObject</i> in ARIS)</i>.
   * @return <b><a href="/SOASoftwareServiceType.html">SOASoftwareService</a></b> liefert eine Objektinstanz aus dem
   * SOA-Objektmodell<br/>
   * <i>(returns an object-instance from the SOA-objectmodel)</i>.
   * @throws SOAException Wenn Exception, dann eine neue SOAException<br/>
   * <i>(when it fails, it's a new SOAException)</i>
   */
  public SOASoftwareServiceType loadSoftwareServiceType(SOAArisAccessForObject arisAccessSoftwareServiceType) throws SOAException {
    try {
      // A non-software-service object gives a ClassCastException, which the SOAException handler
      // does not catch.
      SOASoftwareServiceType soaSoftwareServiceType = (SOASoftwareServiceType) Utils.getSOAObject(arisAccessSoftwareServiceType, this);
      return soaSoftwareServiceType;
    }
    catch (SOAException e) {
      e = ASOAExceptionUtil.createLoadObjectException(e, getInterfaceLocale(), SOAObjectTypes.SOFTWARE_SERVICE.getObjectName(getInterfaceLocale()), arisAccessSoftwareServiceType
          .getName());
      throw e;
    }
  }

  /**
   * Erzeugt ein Element vom Typ <i>SOAObjectTypes.SERVICE_TYPE</i>. Diese Methode ist für den Programmierer innerhalb
   * der SOA-Schnittstelle dazu gedacht, Elemente im ARIS-Repository anzulegen.<br/>
   * <i>(will create an element of type <i>SOAObjectTypes.SERVICE_TYPE</i>. This mehtod is meant to be used inside the
   * SOA-API by {@link SOAServiceType}.</i>)
   * <p>
   * @param entityName Namensvorgabe für den zu erstellenden Eintrag<br/>
   * <i>(name of the new element to be created)</i>.
   * @param symbolNum SymbolID (Datenbank konform)<br/>
   * <i>(ID of the symbol, database conform)</i>.
   * @param soaGrp SOAGroup-Element, das der zu erzeugende Eintrag beinhalten soll<br/>
   * <i>(element of <i>SOAGroup</i>, which shall contain the new item to be created)</i>.
   * @return <b><a href="/SOAServiceType.html">SOAServiceType</a></b> Details zum erzeugten Servicetype-Objekt<br/>
   * <i>(details of the created service-object)</i>.
   * @throws SOAException Wenn Exception, dann eine neue SOAException<br/>
   * <i>(when it fails, it's a new SOAException)</i>
   */
  public SOAServiceType createServiceType(String entityName, int symbolNum, SOAGroup soaGrp) throws SOAException {
    try {
      // The group must be a SOAGroupImpl, because the underlying ARIS group is taken from it. Any
      // other SOAGroup implementation causes a ClassCastException.
      SOAArisAccessForObject arisObj = this.arisAccess.createObject(entityName, SOAObjectTypes.SERVICE_TYPE.getArisType(), symbolNum,
          ((SOAGroupImpl) soaGrp).getArisAccessForGroup());
      return new SOAServiceTypeImpl(this, arisObj);
    }
    catch (SOAException e) {
      // The symbol number is resolved to its symbol name only for the error message, and that
      // resolution happens inside the failure path.
      e = ASOAExceptionUtil.createCreateObjectException(e, getInterfaceLocale(), SOAObjectTypes.SERVICE_TYPE.getObjectName(getInterfaceLocale()), getARISMethod().getSymbolName(symbolNum),
          entityName);
      throw e;
    }
  }

  /**
   * Erzeugt ein Element vom Typ <i>SOAObjectTypes.SOFTWARE_SERVICE</i>. Diese Methode ist für den Programmierer innerhalb der
   * SOA-Schnittstelle dazu gedacht, Elemente im ARIS-Repository anzulegen.<br/>
   * <i>(will create an element of type <i>SOAObjectTypes.SOFTWARE_SERVICE</i>. This mehtod is meant to be used inside the
   * SOA-API by {@link SOAEnvironment}.</i>)
   * <p>
   * @param entityName Namensvorgabe für den zu erstellenden Eintrag<br/>
   * <i>(name of the new element to be created)</i>.
   * @param soaGrp SOAGroup-Element, das der zu erzeugende Eintrag beinhalten soll<br/>
   * <i>(element of <i>SOAGroup</i>, which shall contain the new item to be created)</i>.
   * @return <b><a href="/SOASoftwareServiceType.html">SOASoftwareServiceType</a></b> Details zum erzeugten
   * Servicetype-Objekt<br/>
   * <i>(details of the created service-object)</i>.
   * @throws SOAException Wenn Exception, dann eine neue SOAException<br/>
   * <i>(when it fails, it's a new SOAException)</i>
   */
  public SOASoftwareServiceType createSoftwareServiceType(String entityName, SOAGroup soaGrp) throws SOAException {
    // The symbol number is fixed by the software-service type rather than chosen by the caller. It
    // is read before the try block so the error handler can name the symbol.
    final int symbolNum = SOAObjectTypes.SOFTWARE_SERVICE.getSymbolNum();
    try {
      // As in createServiceType, the group must be a SOAGroupImpl to reach its ARIS group.
      SOAArisAccessForObject arisObj = this.arisAccess.createObject(entityName, SOAObjectTypes.SOFTWARE_SERVICE.getArisType(), symbolNum,
          ((SOAGroupImpl) soaGrp).getArisAccessForGroup());
      // Unlike createServiceType, the new object is built through Utils.getSOAObject, so the
      // resulting class follows that method's mapping. The cast assumes that mapping yields a
      // software service type.
      return (SOASoftwareServiceType) Utils.getSOAObject(arisObj, this);
    }
    catch (SOAException e) {
      e = ASOAExceptionUtil.createCreateObjectException(e, getInterfaceLocale(), SOAObjectTypes.SOFTWARE_SERVICE.getObjectName(getInterfaceLocale()), getARISMethod()
          .getSymbolName(symbolNum), entityName);
      throw e;
    }
  }

  /**
   * Erzeugt einen Namespace als UML-Paket in einer neuen Untergruppe. Diese Methode ist für den Programmierer innerhalb der
   * SOA-Schnittstelle dazu gedacht, Elemente im ARIS-Repository anzulegen.<br/>
   * <i>(will create a namespace as UML package inside a new subgroup. This mehtod is meant to be used inside the
   * SOA-API.</i>)
   * <p>
   * @param name Namensvorgabe für den zu erstellenden Eintrag<br/>
   * <i>(name of the new element to be created)</i>.
   * @param soaGrp SOAGroup-Element, das der zu erzeugende Eintrag beinhalten soll<br/>
   * <i>(element of <i>SOAGroup</i>, which shall contain the new item to be created)</i>.
   * @return <b><a href="/XMLSoapNamespace.html">XMLSoapNamespace</a></b> Details zum erzeugten
   * Namespace-Objekt<br/>
   * <i>(details of the created namespace-object)</i>.
   * @throws SOAException Wenn Exception, dann eine neue SOAException<br/>
   * <i>(when it fails, it's a new SOAException)</i>
   */
  public XMLSoapNamespace createNamespace(String name, SOAGroup soaGrp) throws SOAException {
    String nameSpaceName = name;
    boolean noNamespace = false;
    // Null, the empty string and the literal "no namespace" are all treated alike. Each produces a
    // subgroup and package named "no namespace" and selects the xmlNoNamespace stereotype instead
    // of xmlNamespace.
    if (name == null || name.equals("") || name.equals("no namespace")) {
      nameSpaceName = "no namespace";
      noNamespace = true;
    }
    // The subgroup is created before the UML package, so the package can be placed inside it.
    SOAGroup newSoaGrp = soaGrp.createSubGroup(nameSpaceName, true);
    // New UML elements are created in whatever group the access layer currently designates. That
    // group is switched to the new subgroup so the package lands there, and the old one is saved
    // so it can be restored right after creation.
    SOAArisAccessForGroup oldGroupForNewUMLElements = this.arisAccess.getGroupForNewUMLElements();
    this.arisAccess.setGroupForNewUMLElements(((SOAGroupImpl) newSoaGrp).getArisAccess());

    IUmlPackage iup = this.arisAccess.getUMLRuntimeEnvironment().getElementFactory().createPackage(
        nameSpaceName, UmlPredefinedStereotypeKind.TOP_LEVEL);
    // This restores the previous target group straight after creation, so later UML elements
    // created through this environment do not end up in the namespace subgroup.
    this.arisAccess.setGroupForNewUMLElements(oldGroupForNewUMLElements);
    IUmlStereotype ius = null;
    String stereotypeName = "";
    if (iup != null) {
  // rootElementAttribute setzen, sonst erkennt man die neue Namespace nicht
      UmlArisNamespaceHierarchy.setRootElementAttribute((UmlObjDef) iup.getElementBase());

      // Stereotype names are compared case-insensitively, and the first assignable stereotype
      // matching the wanted kind is taken.
      for (final IUmlStereotype s : iup.getAssignableStereotypes()) {
        if (!noNamespace && s.getName().equalsIgnoreCase("xmlNamespace")) {
          ius = s;
          stereotypeName = "xmlNamespace";
          break;
        }
        if (noNamespace && s.getName().equalsIgnoreCase("xmlNoNamespace")) {
          ius = s;
          stereotypeName = "xmlNoNamespace";
          break;
        }
      }
  // Assigniere Stereotypen
      if (ius != null) {
        // The stereotype must be assigned before saving, and saving must happen before loading.
        // loadXMLSoapElement chooses the XMLSoap type from the element's stereotypes, so an
        // unstereotyped package could not be loaded.
        iup.addStereotype(ius);

        try {
          this.arisAccess.saveUMLElement(iup);
        }
        catch (SOAException e) {
          throw ASOAExceptionUtil.createUMLElement(getInterfaceLocale(), XMLSoapTypesImpl.XMLSOAP_NAMESPACE.getArisType() + "", nameSpaceName, e);
        }
        // The public overload is used here because the package is already an IUmlModelElement. The
        // cast holds because the xmlNamespace and xmlNoNamespace stereotypes both resolve to the
        // namespace type.
        XMLSoapNamespace nsGrp = (XMLSoapNamespace) loadXMLSoapElement(iup);
        nsGrp.setDefaultSymbolNum(XMLSoapTypesImpl.XMLSOAP_NAMESPACE.getSymbolNum());
        return nsGrp;
      }

      // This point is reached when the package exists but offers neither namespace stereotype to
      // assign.
      throw ASOAExceptionUtil.createAssignStereotypeException(getInterfaceLocale(), XMLSoapTypesImpl.XMLSOAP_NAMESPACE.getObjectName(
          getInterfaceLocale()), XMLSoapTypesImpl.XMLSOAP_NAMESPACE.getArisType() + "", stereotypeName);
    }

    // This point is reached only when package creation returned null. No underlying exception
    // exists, so the cause is null.
    throw ASOAExceptionUtil.createUMLElement(getInterfaceLocale(), XMLSoapTypesImpl.XMLSOAP_NAMESPACE.getArisType() + "", nameSpaceName, null);
  }

  /**
   * Lädt mehrere Capabilities über <i>ArisAccessObject</i>-Instanzen.<br/>
   * <i>(loads some capabilities via <i>ArisAccessObject</i>-instances)</i>
   * <p>
   * @param listArisCapabilities Liste mit <i>ArisAccessObject</i>-Objekten<br/>
   * <i>(list with <i>ArisAccessObject</i>-instances)</i>.
   * @return <b>List&lt;<a href="/SOACapability.html">SOACapability</a>&gt;</b> Liste mit gefundenen Capabilities<br/>
   * <i>(list with found capabilities)</i>.
   * @throws SOAException Wenn Exception, dann eine neue SOAException<br/>
   * <i>(when it fails, it's a new SOAException)</i>
   */
  public List<SOACapability> loadCapabilities(List<SOAArisAccessForObject> listArisCapabilities) throws SOAException {
    try {
      return Utils.getSOAObjects(listArisCapabilities, this);
    }
    catch (SOAException e) {
      e = ASOAExceptionUtil.createLoadObjectsException(e, getInterfaceLocale(), SOAObjectTypes.CAPABILITY.getObjectName(getInterfaceLocale()));
      throw e;
    }
  }

  /**
   * Lädt mehrere Funktionen über <i>ArisAccessObject</i>-Instanzen.<br/>
   * <i>(loads some functions via <i>ArisAccessObject</i>-instances)</i>
   * <p>
   * @param listArisFunctions Liste mit <i>ArisAccessObject</i>-Objekten<br/>
   * <i>(list with <i>ArisAccessObject</i>-instances)</i>.
   * @return <b>List&lt;<a href="/SOAFunction.html">SOAFunction</a>&gt;</b> Liste mit gefundenen Funktionen<br/>
   * <i>(list with found functions)</i>.
   * @throws SOAException Wenn Exception, dann eine neue SOAException<br/>
   * <i>(when it fails, it's a new SOAException)</i>
   */
  public List<SOAFunction> loadFunctions(List<SOAArisAccessForObject> listArisFunctions) throws SOAException {
    try {
      return Utils.getSOAObjects(listArisFunctions, this);
    }
    catch (SOAException e) {
      e = ASOAExceptionUtil.createLoadObjectsException(e, getInterfaceLocale(), SOAObjectTypes.FUNCTION.getObjectName(getInterfaceLocale()));
      throw e;
    }
  }

  /**
   * Lädt mehrere ServiceTypes über <i>ArisAccessObject</i>-Instanzen.<br/>
   * <i>(loads some service types via <i>ArisAccessObject</i>-instances)</i>
   * <p>
   * @param listArisServiceTypes Liste mit <i>ArisAccessObject</i>-Objekten<br/>
   * <i>(list with <i>ArisAccessObject</i>-instances)</i>.
   * @return <b>List&lt;<a href="/SOAServiceType.html">SOAServiceType</a>&gt;</b> Liste mit ServiceType-Instanzen<br/>
   * <i>(list with servicetype-instances)</i>.
   * @throws SOAException Wenn Exception, dann eine neue SOAException<br/>
   * <i>(when it fails, it's a new SOAException)</i>
   */
  public List<SOAServiceType> loadServiceTypes(List<SOAArisAccessForObject> listArisServiceTypes) throws SOAException {
    try {
      return Utils.getSOAObjects(listArisServiceTypes, this);
    }
    catch (SOAException e) {
      e = ASOAExceptionUtil.createLoadObjectsException(e, getInterfaceLocale(), SOAObjectTypes.SERVICE_TYPE.getObjectName(getInterfaceLocale()));
      throw e;
    }
  }

  /**
   * Lädt mehrere SoftwareServiceTypes über <i>ArisAccessObject</i>-Instanzen.<br/>
   * <i>(loads some software service types via <i>ArisAccessObject</i>-instances)</i>
   * <p>
   * @param listArisSoftwareServiceTypes Liste mit <i>ArisAccessObject</i>-Objekten<br/>
   * <i>(list with <i>ArisAccessObject</i>-instances)</i>.
   * @return <b>List&lt;<a href="/SOASoftwareServiceType.html">SOASoftwareServiceType</a>&gt;</b> Liste mit
   * SoftwareServiceType-Instanzen<br/>
   * <i>(list with softwareservicetype-instances)</i>.
   * @throws SOAException Wenn Exception, dann eine neue SOAException<br/>
   * <i>(when it fails, it's a new SOAException)</i>
   */
  public List<SOASoftwareServiceType> loadSoftwareServiceTypes(List<SOAArisAccessForObject> listArisSoftwareServiceTypes) throws SOAException {
    try {
      return Utils.getSOAObjects(listArisSoftwareServiceTypes, this);
    }
    catch (SOAException e) {
      e = ASOAExceptionUtil.createLoadObjectsException(e, getInterfaceLocale(), SOAObjectTypes.SOFTWARE_SERVICE.getObjectName(getInterfaceLocale()));
      throw e;
    }
  }

  /**
   * Diese Methode sucht alle <code>ServiceType</code>-Objekte, die zu den übergebenen Capabilities matchen.<br/>
   * <i>(this method searches all <code>serviceType</code>-objects, which are related to all handed over capabilities)</i>
   * <p>
   * @param serviceType Liste mit Capabilities<br/>
   * <i>(list with <a href="/SOACapability.html">SOACapability</a>-objects)</i>
   * @return <b>List&lt;<a href="/SOAServiceType.html">SOAServiceType</a>&gt;</b> Liste mit allen ServiceTypes, die zu
   * diesen Capabilities passen<br/>
   * <i>(list with all service types, which are related to these capabilities)</i>.
   * @throws SOAException Wenn Exception, dann eine neue SOAException<br/>
   * <i>(when it fails, it's a new SOAException)</i>
   */
  public List<SOAServiceType> getMatchingServiceTypes(List<SOACapability> serviceType) throws SOAException {
    try {
      // The capabilities are passed unchanged to the access layer, which does the matching. Only
      // the resulting objects are converted here.
      List<SOAArisAccessForObject> l1 = arisAccess.getMatchingServiceTypes(serviceType);
      List<SOAServiceType> l2 = Utils.getSOAObjects(l1, this);
      return l2;
    }
    catch (SOAException e) {
      e = ASOAExceptionUtil.createFindObjectsByObjectsException(e, getInterfaceLocale(), SOAObjectTypes.SERVICE_TYPE.getObjectName(getInterfaceLocale()), SOAObjectTypes.CAPABILITY
          .getObjectName(getInterfaceLocale()));
      throw e;
    }
  }

  /**
   * Diese Methode sucht alle <i>ServiceType</i>-Objekte, die zu der übergebenen Funktion passen.<br/>
   * <i>(this method searches all <i>ServiceType</i>-objects, only to fit the function handed over)</i>
   * <p>
   * @param function Funktionsobjekt<br/>
   * <i>(<a href="/SOAFunction.html">SOAFunction</a>)</i>
   * @return <b>List&lt;<a href="/SOAServiceType.html">SOAServiceType</a>&gt;</b> Statt mehrerer <i>ServiceType</i>-
   * Objekten können dann auch mehrere Funktionen zugewiesen sein.<br/>
   * <i>(Instead of plural instances of <i>ServiceType</i> there can be also several functions ascertained)</i>
   * <i>(<a href="/SOAServiceType.html">SOAServiceType</a>)</i>.
   * @throws SOAException Wenn Exception, dann eine neue SOAException<br/>
   * <i>(when it fails, it's a new SOAException)</i>
   */
  public List<SOAServiceType> getMatchingServiceTypes(SOAFunction function) throws SOAException {
    try {
      List<SOAArisAccessForObject> l1 = arisAccess.getMatchingServiceTypes(function);
      List<SOAServiceType> l2 = Utils.getSOAObjects(l1, this);
      return l2;
    }
    catch (SOAException e) {
      // The handler reads function.getName() for its message, so the function must be non-null
      // even on the failure path.
      e = ASOAExceptionUtil.createFindObjectsByObjectException(e, getInterfaceLocale(), SOAObjectTypes.SERVICE_TYPE.getObjectName(getInterfaceLocale()), SOAObjectTypes.FUNCTION
          .getObjectName(getInterfaceLocale()), function.getName());
      throw e;
    }
  }

  /**
   * Diese Methode sucht alle <i>SoftwareServiceType</i>-Objekte, die zu allen übergebenen Capabilities passen
   * <p>
   * @param listCapabilities Liste mit allen Capabilities, auf die gefiltert werden soll.<br/>
   * <i>(list with capabilities, which will be checked on)</i>.
   * @return List&lt;<a href="/SOASoftwareServiceType.html">SOASoftwareServiceType</a>&gt; Liste mit allen
   * SoftwareServices, die zu diesen Capabilities passen.<br/>
   * <i>(list with all software services, which are related to these capabilities)</i>.
   * @throws SOAException Wenn Exception, dann eine neue SOAException<br/>
   * <i>(when it fails, it's a new SOAException)</i>
   */
  public List<SOASoftwareServiceType> getMatchingSoftwareServices(List<SOACapability> listCapabilities) throws SOAException {
    try {
      List<SOAArisAccessForObject> l1 = arisAccess.getMatchingSoftwareServices(listCapabilities);
      // The true flag matches the other software-service conversions in this class.
      List<SOASoftwareServiceType> l2 = Utils.getSOAObjects(l1, this, true);
      return l2;
    }
    catch (SOAException e) {
      e = ASOAExceptionUtil.createFindObjectsByObjectsException(e, getInterfaceLocale(), SOAObjectTypes.SOFTWARE_SERVICE.getObjectName(getInterfaceLocale()), SOAObjectTypes.CAPABILITY
          .getObjectName(getInterfaceLocale()));
      throw e;
    }
  }

  /**
   * Diese Methode sucht alle <i>SoftwareServiceType</i>-Objekte, die zu der übergebenen Funktion passen.<br/>
   * <i>(this method searches all <i>SoftwareServiceType</i>-objects, only to fit the function handed over)</i>
   * <p>
   * @param function Funktionsobjekt<br/>
   * <i>(<a href="/SOAFunction.html">SOAFunction</a>)</i>
   * @param searchOptions Suchoptionen für SoftwareServices<br/>
   * <i>(<a href="/SOASoftwareServiceSearchOptions.html">SOASoftwareServiceSearchOptions</a>)</i>
   * @return <b>List&lt;<a href="/SOASoftwareServiceType.html">SOASoftwareServiceType</a>&gt;</b> Statt mehrerer
   * <i>SoftwareServiceType</i>-Objekten können dann auch mehrere Funktionen zugewiesen sein.<br/>
   * <i>(Instead of plural instances of <i>SoftwareServiceType</i> there can be also several functions ascertained)</i>
   * <i>(<a href="/SOASoftwareServiceType.html">SOASoftwareServiceType</a>)</i>.
   * @throws SOAException Wenn Exception, dann eine neue SOAException<br/>
   * <i>(when it fails, it's a new SOAException)</i>
   */
  public List<SOASoftwareServiceType> getMatchingSoftwareServices(SOAFunction function, SOASoftwareServiceSearchOptions searchOptions) throws SOAException {
    try {
      List<SOAArisAccessForObject> l1 = arisAccess.getMatchingSoftwareServices(function, searchOptions);
      List<SOASoftwareServiceType> l2 = Utils.getSOAObjects(l1, this, true);
      return l2;
    }
    catch (SOAException e) {
      // The handler reads function.getName() for its message, so the function must be non-null
      // even on the failure path.
      e = ASOAExceptionUtil.createFindObjectsByObjectException(e, getInterfaceLocale(), SOAObjectTypes.SOFTWARE_SERVICE.getObjectName(getInterfaceLocale()), SOAObjectTypes.FUNCTION
          .getObjectName(getInterfaceLocale()), function.getName());
      throw e;
    }
  }

  /**
   * Diese Methode lädt ein <i>IUmlModelElement</i> über die entsprechende <i>SOAArisAccessForElement</i>-Instanz.<br/>
   * <i>(this methode loads the <i>IUModelelement</i> via an <i>SOAArisAccessForElement</i>-instance)</i>
   * <p>
   * @param arisAccessElement Referenz auf ein BusinessAttribut oder eine RelationProperty<br/>
   * <i>(reference to a business attribute or a relation property)</i>.
   * @return <b><a href="/IUmlElement.html">IUmlElement</a></b> UML-Modellelement.<br/>
   * <i>(UML-model element)</i>.
   * @throws SOAException Wenn Exception, dann eine neue SOAException<br/>
   * <i>(when it fails, it's a new SOAException)</i>
   */
  public IUmlElement getUMLModelElement(SOAArisAccessForElement arisAccessElement) throws SOAException {
    return arisAccess.getUMLModelElement(arisAccessElement);
  }

  /**
   * Diese Methode lädt ein <i>SOAArisAccersForElement</i> über das entsprechende <i>IUmlElement</i>.<br/>
   * <i>(this method loads the <i>SOAArisAccessForElement</i> via the appropriated <i>IUmlElement</i>)</i>
   * <p>
   * @param umlModelElement UML-Modellelement<br/>
   * <i>(UML-model element)</i>.
   * @return <b><a href="/SOAArisAccessForElement.html">SOAArisAccessForElement</a></b> Referenz auf ein
   * BusinessAttribut oder eine RelationProperty.<br/>
   * <i>(reference to a business attribute or a relation property)</i>.
   * @throws SOAException Wenn Exception, dann eine neue SOAException<br/>
   * <i>(when it fails, it's a new SOAException)</i>
   */
  public SOAArisAccessForElement getArisAccessElement(IUmlElement umlModelElement) throws SOAException {
    return arisAccess.getArisAccessElement(umlModelElement);
  }

  /**
   * Diese Methode lädt ein <i>XMLSoapElement</i> über ein entsprechendes <i>SOAArisAccessForElement</i>.<br/>
   * <i>(this method loads the <i>XMLSoapElement</i> via an appropriated <i>SOAArisAccessForElement</i>)</i>
   * <p>
   * @param arisAccessElement Referenz auf ein BusinessAttribut oder eine RelationProperty<br/>
   * <i>(reference to a business attribute or a relation property)</i>.
   * @return <b><a href="/XMLSoapElement.html">XMLSoapElement</a></b><br/>
   * @throws SOAException Wenn Exception, dann eine neue SOAException<br/>
   * <i>(when it fails, it's a new SOAException)</i>
   */
  private XMLSoapElement loadXMLSoapElement(SOAArisAccessForElement arisAccessElement) throws SOAException {
    // The cast requires that the UML element behind this access reference is a model element.
    // Other elements cause a ClassCastException, not an XMLSoapException.
    return loadXMLSoapElement((IUmlModelElement) getUMLModelElement(arisAccessElement));
  }

  public XMLSoapElement loadXMLSoapElement(IUmlModelElement umlModelElement) throws XMLSoapException {
    XMLSoapTypes xmlSoapType = null;
    // The first stereotype whose name maps to a known XMLSoap type decides the type, and later
    // stereotypes are not examined. An element with no matching stereotype fails in the check
    // below.
    for (final IUmlStereotype stereotype : umlModelElement.getStereotypes()) {
      xmlSoapType = XMLSoapTypesContainer.getXMLSoapType(stereotype.getName());
      if (xmlSoapType != null) {
        break;
      }
    }
    if (xmlSoapType == null) {
      throw new XMLSoapException(XmlSoapResourceBundle.getBundle(getInterfaceLocale()).formatString("XMLSOAP_UNABLE_TO_LOAD", new String[] {umlModelElement.getName()}));
    }
    // A matching stereotype alone is not enough. The element must also be an instance of the UML
    // class that this XMLSoap type expects, otherwise constructing it below would fail.
    if (!xmlSoapType.getUmlModelElementClass().isInstance(umlModelElement)) {
      throw new XMLSoapException(xmlSoapType.getLoadingErrorPropertyValue(getInterfaceLocale(), umlModelElement.getName()));
    }
    try {
      // The first constructor returned by getDeclaredConstructors() is invoked with (element,
      // this), so every implementing class registered for an XMLSoap type must declare one
      // constructor that takes exactly those two arguments.
      Constructor constructor = xmlSoapType.getImplementingClass().getDeclaredConstructors()[0];
      boolean accessible = constructor.isAccessible();
      // The constructor may be non-public, so access is opened just for this call. The previous
      // accessibility flag is saved first so it can be put back after a successful call.
      constructor.setAccessible(true);
      XMLSoapElement xmlSoapElement = (XMLSoapElement) constructor.newInstance(umlModelElement, this);
      constructor.setAccessible(accessible);
      return xmlSoapElement;
    }
    catch (InvocationTargetException e) {
      // An XMLSoapException raised inside the element's constructor is passed on unchanged to keep
      // its specific message. Any other cause is replaced by the type's generic loading-error
      // text.
      if (e.getTargetException() instanceof XMLSoapException) {
        throw(XMLSoapException) e.getTargetException();
      }
      throw new XMLSoapException(xmlSoapType.getLoadingErrorPropertyValue(getInterfaceLocale(), umlModelElement.getName()));
    }
    catch (Exception e) {
      throw new XMLSoapException(xmlSoapType.getLoadingErrorPropertyValue(getInterfaceLocale(), umlModelElement.getName()));
    }
  }

  /**
   * Diese Methode iteriert über jedes <i>IUmlModelElement</i> der Liste und generiert für jedes <i>ur-XMLSoapElement</i>.
   * Die aufgelisteten <i>XMLSoapelemente</i> werden zurückgeliefert.<br/>
   * <i>(this method iterates through each <i>IUModelElement</i> of the list and generates for each one a <i>ur-XMLSOAP
   * element</i>. The listed XMLSoapelements will be returned)</i>
   * 
   * @param umlModelElements Liste mit <i>IUmlModelElement</i>-Objekten<br/>
   * <i>(list with <i>IUModelElement</i>-objects)</i>.
   * @return <b>List&lt;? extends XMLSoapElement&gt;</b> Liste von <i>XMLSoapelementen</i><br/>
   * <i>(list of <i>XMLSOAP-elements</i>)</i>.
   * @throws XMLSoapException Wenn Exception, dann eine neue XMLSoapException<br/>
   * <i>(when it fails, it's a new XMLSOAPException)</i>
   */
  public List<? extends XMLSoapElement> loadXMLSoapElements(List<? extends IUmlModelElement> umlModelElements) throws XMLSoapException {
    List<XMLSoapElement> asList = new ArrayList<XMLSoapElement>();
    // The input order is kept. The first element that fails to load aborts the whole call with its
    // XMLSoapException, and no partial list is returned.
    for (IUmlModelElement element : umlModelElements) {
      asList.add(loadXMLSoapElement(element));
    }
    return asList;
  }

  /**
   * Diese Methode liefert alle Service-Typen, die im Top-Level angesiedelt wurden.<br/>
   * <i>(this method delivers all <i>Service-types</i>, which are defined within the Top-Level)</i>
   * <p>
   * @return <b>List&lt;<a href="/SOAServiceType.html">SOAServiceType</a>&gt;</b> Liste mit <i>ServiceType</i>-
   * Objekten, die sich im Top-Level befinden.<br/>
   * <i>(list with <i>ServiceType</i>-objects, which are in the Top-Level)</i>.
   * @throws SOAException Wenn Exception, dann eine neue SOAException<br/>
   * <i>(when it fails, it's a new SOAException)</i>
   */
  public List<SOAServiceType> getTopLevelServiceTypes() throws SOAException {
    try {
      // Top-level items are selected by object type together with the connection type that links a
      // service type to its parent service type.
      List<SOAArisAccessForObject> l1 = arisAccess.getTopLevelServices(SOAObjectTypes.SERVICE_TYPE.getArisType(),
          SOAConnectionTypes.SERVICE_TYPE_TO_PARENT_SERVICE_TYPE.getArisType());
      List<SOAServiceType> l2 = Utils.getSOAObjects(l1, this);
      return l2;
    }
    catch (SOAException e) {
      e = ASOAExceptionUtil.createLoadObjectsException(e, getInterfaceLocale(), SOAObjectTypes.SERVICE_TYPE.getObjectName(getInterfaceLocale()));
      throw e;
    }
  }

  /**
   * Diese Methode liefert alle <i>softwareservice-Typen</i>, die im Top-Level angesiedelt wurden.<br/>
   * <i>(this method delivers all <i>softwareservice-types</i>, which are defined within the Top-Level)</i>
   * <p>
   * @return <b>List&lt;<a href="/SOASoftwareServiceType.html">SOASoftwareServiceType</a>&gt;</b> Liste mit
   * <i>SoftwareServiceType</i>-Objekten, die sich im Top-Level befinden.<br/>
   * <i>(list with <i>SoftwareServiceType</i>-objects, which are in the Top-Level)</i>.
   * @throws SOAException Wenn Exception, dann eine neue SOAException<br/>
   * <i>(when it fails, it's a new SOAException)</i>
   */
  public List<SOASoftwareServiceType> getTopLevelSoftwareServices() throws SOAException {
    try {
      // Top-level items are selected using the software-service-to-parent connection type, so the
      // object type and connection type must stay paired.
      List<SOAArisAccessForObject> l1 = arisAccess.getTopLevelServices(SOAObjectTypes.SOFTWARE_SERVICE.getArisType(),
          SOAConnectionTypes.SOFTWARE_SERVICE_TO_PARENT_SOFTWARE_SERVICE.getArisType());
      List<SOASoftwareServiceType> l2 = Utils.getSOAObjects(l1, this, true);
      return l2;
    }
    catch (SOAException e) {
      e = ASOAExceptionUtil.createLoadObjectsException(e, getInterfaceLocale(), SOAObjectTypes.SOFTWARE_SERVICE.getObjectName(getInterfaceLocale()));
      throw e;
    }
  }

  protected IResourceBundle getBundle() {
    // The bundle is fetched for the current interface locale on every call, so a locale change in
    // the access layer is reflected immediately.
    return SOAOMResourceBundle.getBundle(arisAccess.getInterfaceLocale());
  }

  /**
   * Diese Methode liefert den verwendeten ARIS-Meta-Type zurück. (ie. method)<br/>
   * <i>(this method returns the using ARIS-ModelType. (ie.method))</i>
   * <p>
   * @see com.quadetro.aris.common.method.IMethod
   * @return <b><a href="/IMethod.html">IMethod</a></b> liefert die verwendete Modellart<br/>
   * <i>(delivers the using method type)</i>.
   */
  public IMethod getARISMethod() {
    return arisAccess.getArisMethod();
  }

  public IGUIDFactory getGUIDFactory() {
    return this.arisAccess.getGUIDFactory();
  }

  /**
   * The flag is only stored here. Whatever reads getValidation() decides what it controls.
   */
  public void setValidation(boolean validation) {
    m_Validation = validation;
  }

  public boolean getValidation() {
    return m_Validation;
  }

  /**
   * Diese Methode lädt ein Objekt über eine spezielle GUID.<br/>
   * <i>(this method loads an object via a determined GUID)</i>
   * <p>
   * @param guid Globale Identifizierungsnummer in ARIS<br/>
   * <i>(global identification number in ARIS - GUID)</i>.
   * @return <b><a href="/SOAObject.html">SOAObject</a></b>.
   * @throws SOAException Wenn Exception, dann eine neue SOAException<br/>
   * <i>(when it fails, it's a new SOAException)</i>
   */
  public SOAObject loadObjectByGUID(IGUID guid) throws SOAException {
    // Lookup and conversion exceptions pass through unwrapped.
    return Utils.getSOAObject(arisAccess.getObjectByGUID(guid), this);
  }

  /**
   * Diese Methode lädt ein Modell über eine spezielle GUID.<br/>
   * <i>(this method loads a model via a determined GUID)</i>
   * <p>
   * @param guid Globale Identifizierungsnummer in ARIS<br/>
   * <i>(global identification number in ARIS - GUID)</i>.
   * @return <b><a href="/SOAModel.html">SOAModel</a></b>.
   * @throws SOAException Wenn Exception, dann eine neue SOAException<br/>
   * <i>(when it fails, it's a new SOAException)</i>
   */
  public SOAModel loadModelByGUID(IGUID guid) throws SOAException {
    // Lookup and conversion exceptions pass through unwrapped.
    return Utils.getSOAModel(arisAccess.getModelByGUID(guid), this);
  }

  /**
   * Diese Methode liest alle Namespace-Elemente aus und gibt diese zurück.<br/>
   * <i>(this method reads out and returns all Namespace-elements)</i>
   * <p>
   * @return List<XMLSoapNamespace> Liste mit allen Namespace-Elementen.<br/>
   * <i>(list with all Namespace-elements)</i>.
   * @throws SOAException Wenn Exception, dann eine neue SOAException<br/>
   * <i>(when it fails, it's a new SOAException)</i>
   */
  public List<XMLSoapNamespace> getAllNamespaces() throws SOAException {
    List<SOAArisAccessForObject> l = null;
    try {
      l = arisAccess.getAllObjects(XMLSoapTypesImpl.XMLSOAP_NAMESPACE.getArisType());
    }
    catch (SOAException e) {
      e = ASOAExceptionUtil.createLoadALLObjectsException(e, getInterfaceLocale(), XMLSoapTypesImpl.XMLSOAP_NAMESPACE.getObjectName(getInterfaceLocale()));
      throw e;
    }
    // If the access layer returns null or an empty list, the method returns the shared immutable
    // empty list. Callers must not add to the result in that case.
    if (l != null && !l.isEmpty()) {
      List<XMLSoapNamespace> list = new ArrayList<XMLSoapNamespace>();
      for (SOAArisAccessForObject soaArisAccessForObject : l) {
        try {
          // This call resolves to the private overload taking an access reference. Each entry is
          // converted through its UML model element, and the cast assumes every object of the
          // namespace ARIS type loads as an XMLSoapNamespace.
          list.add((XMLSoapNamespace) loadXMLSoapElement(soaArisAccessForObject));
        }
        catch (SOAException e) {
        }
      }
      return list;
    }
    // Collections.EMPTY_LIST is raw and immutable, so adding to it throws
    // UnsupportedOperationException.
    return Collections.EMPTY_LIST;
  }

  /**
   * Diese Methode speichert das übergebene UML-Modellelement.<br/>
   * <i>(this method saves the given UML model element)</i>
   * <p>
   * @param umlModelElement Modellelement<br/>
   * <i>(model element)</i>.
   */
  public void saveUMLElement(IUmlModelElement umlModelElement) throws SOAException {
    arisAccess.saveUMLElement(umlModelElement);
  }

  public <T extends SOAObject> List<T> findSOAObjectTypeNameAndType(String name, ISOAObjectTypes soaObjectType) throws SOAException {
    List<SOAArisAccessForObject> lst;
    try {
      // Only the search is wrapped in a search-element exception. Failures while converting the
      // found objects propagate unchanged.
      lst = arisAccess.findSOAObjectTypeNameAndType(name, soaObjectType.getArisType());
    }
    catch (SOAException e) {
      throw ASOAExceptionUtil.createSearchElementException(getInterfaceLocale(), e, soaObjectType.getArisType() + "");
    }
    // T is unchecked. The caller's T must match the type passed in soaObjectType, or a
    // ClassCastException appears later where elements are read.
    return Utils.getSOAObjects(lst, this, true);
  }

  protected SOAArisAccessForEnvironment getArisAccess() {
    return arisAccess;
  }

}
