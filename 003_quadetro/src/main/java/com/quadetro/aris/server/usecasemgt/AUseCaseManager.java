package com.quadetro.aris.server.usecasemgt;

/** 
 * AUseCaseManager is a singleton registry for registering and accessing
 * use cases.
 */
public final class AUseCaseManager
{
  /**
   * Created eagerly when the class loads, so theInstance never returns null and needs no locking.
   */
  private static final AUseCaseManager m_Instance = new AUseCaseManager();

  private final AUseCaseRegistry m_Registry = new AUseCaseRegistry();
  /**
   * The one executor, reachable only through this instance, because its constructor is
   * package-private.
   */
  private final AUseCaseExecutor m_Executor = new AUseCaseExecutor(); 
  
  private AUseCaseManager()
  {
    // empty constructor for singleton pattern
  }
  
  public static AUseCaseManager theInstance()
  {
    return m_Instance;
  }
  
  public AUseCaseRegistry getRegistry()
  {
    return m_Registry;
  }
  
  public AUseCaseExecutor getExecutor()
  {
    return m_Executor;
  }

  public void shutdown()
  {
    m_Registry.shutdown();
  }
}
