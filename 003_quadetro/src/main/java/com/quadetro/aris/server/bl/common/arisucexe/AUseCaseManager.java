package com.quadetro.aris.server.bl.common.arisucexe;

import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.ITransaction;

import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Singleton holding use case objects
 * 
 *
 */
public final class AUseCaseManager
{
  /**
   * Singleton interface to this class
   * 
   * @return reference to created or existing singleton object
   */
  public static synchronized AUseCaseManager theInstance()
  {
    // Lazily created under the class lock, so the constructor's registration runs once per class
    // loader.
    if (null == g_theInstance)
    {
      g_theInstance = new AUseCaseManager();
    }

    return g_theInstance;
  }

  /**
   * returns a specific registered instance of all supported use cases
   */
  public IUseCase getUseCase(int iPlanId, IDLDatabaseAccess dbAccess, ITransaction ta, AUCParam[] ucParams, IArchiveSequenceInfo asInfo)
  {
    // Each request gets its own shallow clone of the prototype, so init() state is not shared
    // between callers of the singleton.
    try
    {
      // ACHTUNG: Nur konstruierte Klassen erzeugen und registrieren
      // um ein optimales verhalten bei clone() zu erreichen.
      // Hauptsächlich ist dies von Belang, wenn einzelne Use-Cases (zum test vor allem)
      // nachinstanziiert werden. Ist dies nicht der Fall und eine in einem Package derived Klasse
      // hätte man zusätzlich noch ein Problem bei der Registrierung.
      AUseCase ucClone = (AUseCase)(m_oUseCases.get(iPlanId)).clone();
      ucClone.init(iPlanId, dbAccess, ta, ucParams, asInfo);
      return ucClone;
    }
    catch(Exception ex)
    {
      // An unregistered plan id, which casts to a null prototype and fails on clone(), or a failed
      // clone is only logged, and the caller receives null.
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", ex); //$NON-NLS-1$ //$NON-NLS-2$
      return null;
    }
  }
  
  
  // i m p l e m e n t a t i o n

  /**
   * hidden - singleton - constructor holding all supported use cases
   */
  private AUseCaseManager()
  {
    // Registers the plan definitions from CommonArisMetaData.xml beside this class with the shared
    // use case registry. A failure is only logged, and the prototypes below are still put into the
    // map.
    try
    {
      // add common usecases
      com.quadetro.aris.server.usecasemgt.AUseCaseManager.theInstance().getRegistry().register(this.getClass().getResourceAsStream("CommonArisMetaData.xml"));
    }
    catch (Exception ex) // ok: all exceptions
    {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", ex); //$NON-NLS-1$ //$NON-NLS-2$
    }

    // Maps each plan id to a prototype. Several ids share one class, and the id passed to
    // getUseCase selects the behaviour, as in AUseCaseReadModel.
    m_oUseCases.put(ICommonArisUseCaseIDs.UCID_GETMODEL_EDITMODE, new AUseCaseReadModel());
    m_oUseCases.put(ICommonArisUseCaseIDs.UCID_GETMODEL_VIEWMODE, new AUseCaseReadModel());
    m_oUseCases.put(ICommonArisUseCaseIDs.UCID_GROUP_PATH,        new AUseCaseSimplePlan());
    m_oUseCases.put(ICommonArisUseCaseIDs.UCID_IMPLICIT_RELATION, new AUseCaseImplicitRelations());
    m_oUseCases.put(ICommonArisUseCaseIDs.UCID_GROUP_TREE,        new AUseCaseGroupTree());
    m_oUseCases.put(ICommonArisUseCaseIDs.UCID_GETMODEL_VARIANTANDBIZCASES_EDITMODE, new AUseCaseReadModel());
    m_oUseCases.put(ICommonArisUseCaseIDs.UCID_GETMODEL_VARIANTANDBIZCASES_VIEWMODE, new AUseCaseReadModel());
    m_oUseCases.put(ICommonArisUseCaseIDs.UCID_DELETEDEPENDENCIES_OBJDEF, new AUseCaseSimplePlan());
    m_oUseCases.put(ICommonArisUseCaseIDs.UCID_DELETEDEPENDENCIES_COMOBJDEF, new AUseCaseSimplePlan());
    m_oUseCases.put(ICommonArisUseCaseIDs.UCID_DELETEDEPENDENCIES_TEXTDEF, new AUseCaseSimplePlan());
    m_oUseCases.put(ICommonArisUseCaseIDs.UCID_DELETEDEPENDENCIES_CXNDEF, new AUseCaseSimplePlan());
    m_oUseCases.put(ICommonArisUseCaseIDs.UCID_DELETEDEPENDENCIES_LANGUAGE, new AUseCaseSimplePlan());
    m_oUseCases.put(ICommonArisUseCaseIDs.UCID_DELETEDEPENDENCIES_FONTSTYLESHEET, new AUseCaseSimplePlan());
    m_oUseCases.put(ICommonArisUseCaseIDs.UCID_DELETEDEPENDENCIES_USER, new AUseCaseSimplePlan());
    m_oUseCases.put(ICommonArisUseCaseIDs.UCID_DELETEDEPENDENCIES_USERGROUP, new AUseCaseSimplePlan());
    m_oUseCases.put(ICommonArisUseCaseIDs.UCID_DELETEDEPENDENCIES_OBJDEFSHORTCUT, new AUseCaseSimplePlan());
    m_oUseCases.put(ICommonArisUseCaseIDs.UCID_DELETEDEPENDENCIES_MODELSHORTCUT, new AUseCaseSimplePlan());
    m_oUseCases.put(ICommonArisUseCaseIDs.UCID_DELETEDEPENDENCIES_TEXTOCC, new AUseCaseSimplePlan());
    m_oUseCases.put(ICommonArisUseCaseIDs.UCID_DELETEDEPENDENCIES_COMOBJOCC, new AUseCaseSimplePlan());
    m_oUseCases.put(ICommonArisUseCaseIDs.UCID_DELETEDEPENDENCIES_CXNOCC, new AUseCaseSimplePlan());
    m_oUseCases.put(ICommonArisUseCaseIDs.UCID_DELETEDEPENDENCIES_OBJOCC, new AUseCaseSimplePlan());
    m_oUseCases.put(ICommonArisUseCaseIDs.UCID_DELETEDEPENDENCIES_LANE, new AUseCaseSimplePlan());
    m_oUseCases.put(ICommonArisUseCaseIDs.UCID_DELETEDEPENDENCIES_MODEL, new AUseCaseModelDeleteDependencies());
    m_oUseCases.put(ICommonArisUseCaseIDs.UCID_DELETEDEPENDENCIES_GROUP, new AUseCaseGroupDeleteDependencies());
    m_oUseCases.put(ICommonArisUseCaseIDs.UCID_DELETEDEPENDENCIES_RELATIONDEF, new AUseCaseSimplePlan());
    m_oUseCases.put(ICommonArisUseCaseIDs.UCID_DELETEDEPENDENCIES_RELATIONOCC, new AUseCaseSimplePlan());
    m_oUseCases.put(ICommonArisUseCaseIDs.UCID_GROUPS, new AUseCaseSimplePlan());
    m_oUseCases.put(ICommonArisUseCaseIDs.UCID_ROOTGROUP_TREE, new AUseCaseSimplePlan());
    m_oUseCases.put(ICommonArisUseCaseIDs.UCID_MODEL_BUSINESSMODEL, new AUseCaseSimplePlan());
    m_oUseCases.put(ICommonArisUseCaseIDs.UCID_IK_ROOTGROUP, new AUseCaseSimplePlan());
  }

  // d a t a  m e m b e r
  
  private final HashMap<Integer,AUseCase>  m_oUseCases = new HashMap<Integer,AUseCase>();
  /**
   * Read and written only inside the synchronized theInstance().
   */
  private static AUseCaseManager           g_theInstance = null;
}
