/*
 * Rearranges ARIS groups so that they mirror UML package nesting. The create method checks the
 * session and loads the optional package. The run method then works on either that package or all
 * top-level elements of the database. For each scope, child groups are first found or created by
 * package name and recorded in packageGroups, the changes are saved, and then object definitions
 * and models are reassigned through setGroup, which fills movedElements. The context's session is
 * closed when run ends, or by create if loading the package fails.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.logic;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlId;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.model.core.NamespaceHierarchyInfo;
import com.quadetro.aris.common.umlaris.UmlArisFactoryPool;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;
import com.quadetro.aris.common.umlaris.baseobjects.IHasArisModelInfo;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.IHasGroup;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AAOMLockException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.umladvmodelling.properties.UmlAdvModellingResourceBundle;
import com.quadetro.aris.server.bl.logic.web.AWebDbSession;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.server.umlaris.arisom.ArisItemFactory;
import com.quadetro.aris.server.umlaris.arisom.ArisModel;
import com.quadetro.aris.server.umlaris.arisom.ArisObjDef;
import com.quadetro.aris.server.umlaris.arisom.ArisOmEnvironment;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SynchronizeExecuter
{
  
  /**
   * Steps must run in this order: initialize the engine, require an AWebDbSession, require the
   * system user when no package is given, create the ARIS context and UML runtime, then load the
   * package. Once the context exists, a load failure closes its session before rethrowing, and an
   * AAOMException becomes a localized SynchronizeException.
   */
  public static SynchronizeExecuter create(long sessionId, VSOID packageVSOID, Locale locale)
    throws SynchronizeException
  {
    UmlAdvModellingEngine.initializeComponent();
    
    ADbSession dbSession = ADbSession.getDbSession(sessionId);
    if (!(dbSession instanceof AWebDbSession))
      throw new SynchronizeException(getBundle(locale).getString("INVALID_DBSESSION.ERR"));
    
    AWebDbSession webDbSession = (AWebDbSession) dbSession;
    
    // check if user is system
    IUserObjectManager manager = webDbSession.getUserObjectManager();
    boolean isUserSystem = manager.isUserSystem();
    
    // No package means a whole-database run, which only the system user may start.
    if (isPackageNull(packageVSOID) && !isUserSystem)
      throw new SynchronizeException(getBundle(locale).getString("NO_SYSTEM_USER.ERR"));
    
    IArisContext arisContext = webDbSession.createArisContext(null);
    if (arisContext == null)
      throw new SynchronizeException(getBundle(locale).getString("INVALID_DBSESSION.ERR"));
    
    // The UML runtime is built on this context, so elements loaded through it use the session that
    // run later saves and closes.
    ArisOmEnvironment environment = new ArisOmEnvironment(arisContext, manager.getCurrentMethodInstance(), manager
      .getGUILocale());
    UmlRuntimeEnvironmentImpl re = UmlRuntimeEnvironmentImpl.createRuntimeEnvironment(new UmlArisFactoryPool(environment));
    
    IUmlPackage umlPackage = null;
    
    if (!isPackageNull(packageVSOID))
    {
      try
      {
        umlPackage = loadPackage(loadObjdef(packageVSOID, arisContext, locale), environment, re);
      }
      catch (AAOMException e)
      {
        arisContext.getSession().close();
        throw new SynchronizeException(getErrorMessage(e, locale), e);
      }
      catch (SynchronizeException e)
      {
        arisContext.getSession().close();
        throw e;
      }
    }
    
    return new SynchronizeExecuter(umlPackage, environment, re, isUserSystem);
  }
  
  /**
   * A null VSOID, or one whose table ID is 0, counts as no package given.
   */
  private static boolean isPackageNull(VSOID packageVSOID)
  {
    return packageVSOID == null || packageVSOID.m_TableID == 0;
  }
  
  private final IArisContext arisContext;
  /**
   * Maps each group OID to the OIDs reassigned to it, in move order. An OID that is set to the
   * same group twice is listed twice.
   */
  private final Map<IOID, List<IOID>> movedElements;
  private final UmlRuntimeEnvironment umlRuntimeEnvironment;
  private final IUmlPackage packageToSynchronize;
  /**
   * Filled by buildGroupStructure for each package that has an object definition. movePackage
   * skips any package that is missing from it.
   */
  private final Map<IUmlPackage, IGroup> packageGroups;
  
  private final Locale guiLocale;
  
  /**
   * Repeats the system-user rule, so an executer built directly rather than through create also
   * refuses a whole-database run for other users.
   */
  public SynchronizeExecuter(IUmlPackage packageToSynchronize, ArisOmEnvironment env, UmlRuntimeEnvironment umlRE,
    boolean isSystem)
    throws SynchronizeException
  {
    UmlAdvModellingEngine.initializeComponent();
    this.umlRuntimeEnvironment = umlRE;
    this.packageToSynchronize = packageToSynchronize;
    this.arisContext = env.getContext();
    this.guiLocale = umlRuntimeEnvironment.getUserInterfaceLocale();
    this.movedElements = new HashMap<IOID, List<IOID>>();
    this.packageGroups = new HashMap<IUmlPackage, IGroup>();
    
    if (this.packageToSynchronize == null && !isSystem)
      throw new SynchronizeException(getBundle(this.guiLocale).getString("NO_SYSTEM_USER.ERR"));
  }
  
  /**
   * Synchronizes the package, or the whole database when there is no package, then saves and
   * returns the group-to-members map. The finally block closes the session on success and on
   * error, so after the first call the session is already closed.
   */
  public Map run()
    throws SynchronizeException
  {
    try
    {
      if (packageToSynchronize == null)
        synchronizeDatabase();
      else
        synchronizePackage(packageToSynchronize);
      
      // Saves what changed after the intermediate save in synchronizeElements, that is, the group
      // reassignments.
      saveModifiedObjects();
      
      return movedElements;
    }
    catch (AAOMException e)
    {
      throw new SynchronizeException(getErrorMessage(e, this.guiLocale), e);
    }
    finally
    {
      arisContext.getSession().close();
    }
  }
  
  private void saveModifiedObjects()
    throws AAOMException
  {
    arisContext.getSession().saveModifiedObjects();
    
  }
  
  /**
   * Chooses the message by exception type. A lock error names the owner and owner host, an access
   * error gets a fixed text, and any other error reports its numeric code, e.g. code 42 formatted
   * into UNKNOWN_ERROR.ERR.
   */
  private static String getErrorMessage(AAOMException e, Locale locale)
  {
    if (e instanceof AAOMLockException)
    {
      AAOMLockException le = (AAOMLockException) e;
      return getBundle(locale).formatString("ELEMENT_LOCKED.ERR", new String[] { le.getOwner(), le.getOwnerHost() });
    }
    
    if (e instanceof AAOMAccessException)
    {
      return getBundle(locale).getString("NO_ACCESS.ERR");
    }
    
    return getBundle(locale).formatString("UNKNOWN_ERROR.ERR", new String[] { Long.toString(e.getErrorCode()) });
  }
  
  /**
   * Wraps the object definition as an ARIS item and element base, then lets the UML element
   * factory build the element. Any result that is not an IUmlPackage is reported as
   * PACKAGE_NOT_FOUND.
   */
  private static IUmlPackage loadPackage(IObjDef objDef, ArisOmEnvironment env, UmlRuntimeEnvironment re)
    throws SynchronizeException
  {
    IArisItem aif = ArisItemFactory.create(objDef, env);
    ArisElementBase aeb = ArisElementBase.create(aif, env);
    IUmlElement e = re.getElementFactory().loadElement(aeb);
    if (e instanceof IUmlPackage)
    {
      return (IUmlPackage) e;
    }
    else
    {
      throw new SynchronizeException(getBundle(re.getUserInterfaceLocale()).getString("PACKAGE_NOT_FOUND.ERR"));
    }
  }
  
  private static IObjDef loadObjdef(VSOID vsoid, IArisContext arisContext, Locale locale)
    throws AAOMException, SynchronizeException
  {
    IOID packageOID = AConvertor.toAOID(vsoid, AServerRuntime.theInstance().getOIDFactory());
    
    IUseCaseResult result = arisContext
      .execUseCase(IUsecaseIDs.UCID_LOAD_OBJDEF, new AUCParam[] { new AUCParamOID(packageOID) }, null);
    
    // The use case may return several objects. Only an object definition whose ID equals the
    // requested OID counts; otherwise the package is reported as not found.
    IArisObject[] objs = result.getResultObjects();
    for (int i = 0; i < objs.length; ++i)
    {
      IArisObject object = objs[i];
      if (packageOID.equals(object.getID()) && object instanceof IObjDef)
        return (IObjDef) object;
    }
    
    throw new SynchronizeException(getBundle(locale).getString("PACKAGE_NOT_FOUND.ERR"));
  }
  
  /**
   * Returns null when the element is not backed by a UmlObjDef, and callers then skip that
   * element.
   */
  private static IObjDef getObjDef(IUmlModelElement elem)
  {
    UmlElementBase elemBase = elem.getElementBase();
    
    if (!(elemBase instanceof UmlObjDef))
      return null;
    
    // Precondition: the object definition held by a UmlObjDef is an ArisObjDef; otherwise this
    // cast throws ClassCastException.
    ArisObjDef objDef = (ArisObjDef) ((UmlObjDef) elemBase).getObjDef();
    return objDef.getObjDef();
  }
  
  /**
   * Files every nestable element and every diagram that has no namespace under the root group. If
   * there is no root group, the run fails before anything is moved.
   */
  private void synchronizeDatabase()
    throws AAOMException, SynchronizeException
  {
    UmlMetaclass[] children = NamespaceHierarchyInfo.getAllNestablesArray();
    List<IUmlModelElement> nestedNestables = umlRuntimeEnvironment.getElementFactory().loadModelElementsNotInNamespaces(
      Arrays.asList(children));
    
    List<UmlDiagramDescriptor> diagrams = umlRuntimeEnvironment.getElementFactory().loadDiagramsNotInNamespace();
    
    IGroup rootGroup = getRootGroup();
    if (rootGroup == null)
      throw new SynchronizeException(getBundle(this.guiLocale).getString("NO_ROOTGROUP.ERR"));
    
    synchronizeElements(rootGroup, nestedNestables, diagrams);
  }
  
  /**
   * A package whose owner has an object definition is placed in the owner's group as a new or
   * reused child group. Otherwise, e.g. for a top-level package, only its contents are arranged
   * inside the package's own group.
   */
  private void synchronizePackage(IUmlPackage pkg)
    throws AAOMException
  {
    IUmlNamespace owner = pkg.getNamespace();
    
    if (owner != null)
    {
      if (synchronizeNestedPackage(pkg, owner))
        return;
    }
    
    synchronizeRootPackage(pkg);
    
  }
  
  private boolean synchronizeNestedPackage(IUmlPackage pkg, IUmlNamespace owner)
    throws AAOMException
  {
    IObjDef ownerObjDef = getObjDef(owner);
    if (ownerObjDef == null)
      return false;
    
    IGroup ownerGroup = ownerObjDef.getGroup();
    List<IUmlModelElement> ownedElements = new ArrayList<IUmlModelElement>();
    // Only this package is passed, so none of the owner's other elements are touched.
    ownedElements.add(pkg);
    
    List<UmlDiagramDescriptor> ownedModels = new ArrayList<UmlDiagramDescriptor>();
    
    synchronizeElements(ownerGroup, ownedElements, ownedModels);
    
    return true;
  }
  
  private void synchronizeRootPackage(IUmlPackage pkg)
    throws AAOMException
  {
    IObjDef pkgObjDef = getObjDef(pkg);
    if (pkgObjDef == null)
      return;
    
    IGroup pkgGroup = pkgObjDef.getGroup();
    
    List<IUmlModelElement> ownedElements = pkg.getOwnedElements();
    List<UmlDiagramDescriptor> ownedModels = pkg.getOwnedDiagrams();
    
    synchronizeElements(pkgGroup, ownedElements, ownedModels);
  }
  
  /**
   * Order matters: all package groups are found or created and saved first, so they exist before
   * any object definition or model is assigned to them.
   */
  private void synchronizeElements(IGroup pkgGrp, List<IUmlModelElement> ownedElements,
    List<UmlDiagramDescriptor> ownedModels)
    throws AAOMException
  {
    buildGroupStructure(pkgGrp, ownedElements);
    saveModifiedObjects();
    moveModelElements(pkgGrp, ownedElements);
    moveDiagrams(pkgGrp, ownedModels);
  }
  
  private void moveModelElements(IGroup pkgGrp, List<IUmlModelElement> ownedElements)
    throws AAOMException
  {
    Iterator<IUmlModelElement> iter = ownedElements.iterator();
    while (iter.hasNext())
    {
      IUmlModelElement elem = iter.next();
      // Packages go into their own group from packageGroups; every other element goes into the
      // group of the current scope.
      if (elem instanceof IUmlPackage)
      {
        movePackage((IUmlPackage) elem);
      }
      else
      {
        moveModelElement(pkgGrp, elem);
      }
    }
  }
  
  private void movePackage(IUmlPackage pkg)
    throws AAOMException
  {
    // A package appears here only if buildGroupStructure registered it. An unregistered package is
    // skipped together with all of its contents.
    IGroup pkgGrp = packageGroups.get(pkg);
    
    if (pkgGrp == null)
      return;
    
    // move the package itself
    IObjDef pkgObjDef = getObjDef(pkg);
    if (pkgObjDef != null)
      setGroup(pkgObjDef, pkgGrp);
    
    // move the ownedElements
    List<IUmlModelElement> ownedElements = pkg.getOwnedElements();
    List<UmlDiagramDescriptor> ownedModels = pkg.getOwnedDiagrams();
    
    moveModelElements(pkgGrp, ownedElements);
    moveDiagrams(pkgGrp, ownedModels);
  }
  
  /**
   * The element and every contained element with an object definition all go into one group, not
   * into separate groups.
   */
  private void moveModelElement(IGroup group, IUmlModelElement elem)
    throws AAOMException
  {
    IObjDef modelElemObjDef = getObjDef(elem);
    if (modelElemObjDef != null)
      setGroup(modelElemObjDef, group);
    
    List<IUmlModelElement> containedElems = elem.getAllContainedElements();
    Iterator<IUmlModelElement> iter = containedElems.iterator();
    while (iter.hasNext())
    {
      IUmlModelElement containedElem = iter.next();
      IObjDef objDef = getObjDef(containedElem);
      if (objDef != null)
        setGroup(objDef, group);
    }
    
    // Diagrams owned by a namespace that is not a package follow it into the same group.
    if (elem instanceof IUmlNamespace)
    {
      IUmlNamespace namespace = (IUmlNamespace) elem;
      List<UmlDiagramDescriptor> ownedModels = namespace.getOwnedDiagrams();
      moveDiagrams(group, ownedModels);
    }
  }
  
  /**
   * Models that getModel cannot resolve to an IModel stay where they are.
   */
  private void moveDiagrams(IGroup targetGroup, List<UmlDiagramDescriptor> ownedModels)
    throws AAOMException
  {
    Iterator<UmlDiagramDescriptor> modelsIter = ownedModels.iterator();
    while (modelsIter.hasNext())
    {
      UmlDiagramDescriptor umlDiagramDescriptor = modelsIter.next();
      
      IModel aModel = getModel(umlDiagramDescriptor);
      
      if (aModel != null)
        setGroup(aModel, targetGroup);
    }
  }
  
  /**
   * Mirrors package nesting depth-first: only IUmlPackage entries are handled, and setPackageGroup
   * recurses into each package's owned elements.
   */
  private void buildGroupStructure(IGroup pkgGrp, List<IUmlModelElement> ownedElements)
    throws AAOMException
  {
    Iterator<IUmlModelElement> iter = ownedElements.iterator();
    while (iter.hasNext())
    {
      IUmlModelElement modelElement = iter.next();
      
      if (!(modelElement instanceof IUmlPackage))
        continue;
      
      IUmlPackage pkg = (IUmlPackage) modelElement;
      setPackageGroup(pkg, pkgGrp);
    }
  }
  
  private void setPackageGroup(IUmlPackage pkg, IGroup pkgGrp)
    throws AAOMException
  {
    IObjDef objDef = getObjDef(pkg);
    if (objDef == null)
      return;
    
    IGroup targetGrp = pkgGrp;
    String pkgName = getName(objDef);
    // Reuses a child group with the package's name, or creates one. E.g. package B inside package
    // A under group G yields G/A/B, and a second run finds G/A and G/A/B again instead of creating
    // duplicates.
    IGroup grp = findChildGroup(targetGrp, pkgName);
    if (grp == null)
    {
      grp = targetGrp.createChildGroup();
      setName(grp, pkgName);
    }
    // The package is registered even when its group already existed, so movePackage still moves
    // the package into it.
    packageGroups.put(pkg, grp);
    
    buildGroupStructure(grp, pkg.getOwnedElements());
  }
  
  private IGroup findChildGroup(IGroup parent, String pkgName)
  {
    // Exact, case-sensitive match in the maintenance language. The first matching child wins, and
    // an unnamed group compares as the empty string.
    IGroup[] childGroups = parent.getChildGroups();
    for (int i = 0; i < childGroups.length; ++i)
    {
      IGroup group = childGroups[i];
      if (getName(group).equals(pkgName))
        return group;
    }
    
    return null;
  }
  
  /**
   * Returns an empty string when the name attribute is missing or is not a text attribute.
   */
  private String getName(IHasAttr hasAttr)
  {
    // attribute type 1 is the name
    IAttrDef nameAttr = hasAttr.getAttr(1, arisContext.getDbMaintainanceLanguage());
    if (nameAttr instanceof IAttrTextDef)
    {
      return ((IAttrTextDef) nameAttr).getText();
    }
    
    return "";
  }
  
  private void setName(IHasAttr hasAttr, String name)
    throws AAOMException
  {
    IAttrDef nameAttr = hasAttr.getAttr(1, arisContext.getDbMaintainanceLanguage());
    if (nameAttr instanceof IAttrTextDef)
    {
      ((IAttrTextDef) nameAttr).setText(name);
    }
    else
    {
      // A name attribute that is not a text attribute is deleted and replaced by a new text
      // attribute.
      if (nameAttr != null)
        nameAttr.delete();
      
      hasAttr.createAttr(1, arisContext.getDbMaintainanceLanguage(), name);
    }
  }
  
  /**
   * Follows the descriptor, then the diagram ID, the ARIS model info and the ARIS object. If any
   * step has an unexpected type, the result is null.
   */
  private IModel getModel(UmlDiagramDescriptor umlDiagramDescriptor)
  {
    UmlId id = umlDiagramDescriptor.getDiagramId();
    
    if (!(id instanceof IHasArisModelInfo))
      return null;
    
    IArisModelInfo modelInfo = ((IHasArisModelInfo) id).getArisModelInfo();
    if (!(modelInfo instanceof ArisModel))
      return null;
    
    IArisObject obj = ((ArisModel) modelInfo).getArisObject();
    
    if (!(obj instanceof IModel))
      return null;
    
    return (IModel) obj;
  }
  
  /**
   * Every reassignment goes through here, so each move is recorded under the target group's OID in
   * movedElements.
   */
  private void setGroup(IHasGroup hasGroup, IGroup group)
    throws AAOMException
  {
    hasGroup.setGroup(group);
    
    IOID memberID = hasGroup.getID();
    IOID groupID = group.getID();
    
    List<IOID> members = movedElements.get(groupID);
    if (members == null)
    {
      members = new ArrayList<IOID>();
      movedElements.put(groupID, members);
    }
    
    members.add(memberID);
  }
  
  /**
   * Returns the first group in the result that has no parent, or null when the result is null or
   * contains no such group.
   */
  private IGroup getRootGroup()
    throws AAOMException
  {
    IArisContext ctx = arisContext;
    
    IUseCaseResult result = ctx.execUseCase(IUsecaseIDs.UCID_ROOT_GROUP, new AUCParam[] {}, null);
    if (result != null)
    {
      IArisObject[] objs = result.getResultObjects();
      for (int i = 0; i < objs.length; ++i)
      {
        if (objs[i] instanceof IGroup)
        {
          IGroup grp = (IGroup) objs[i];
          if (grp.getParentGroup() == null)
            return grp;
        }
      }
    }
    
    return null;
  }
  
  private static IResourceBundle getBundle(Locale locale)
  {
    return UmlAdvModellingResourceBundle.getBundle(locale);
  }
}
