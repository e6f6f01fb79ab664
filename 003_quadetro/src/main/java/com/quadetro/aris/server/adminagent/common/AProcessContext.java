/*
 * Launches an external process from either a raw command string or a built command line, and pipes
 * its output to System.out through an output consumer started with it. The constructor with a
 * launcher config fills the timeout, name, run directory and executable; without one, start() runs
 * the plain command from setCommand. Subclasses supply memory settings through the getMaxMem and
 * getPermSpace hooks, and stop() destroys the process and its consumer.
 */
package com.quadetro.aris.server.adminagent.common;

import com.quadetro.aris.common.AConstants;
import com.quadetro.aris.server.adminagent.agent.IArisProcess;
import com.quadetro.aris.server.adminagent.agent.IArisService;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.ASystemProperties;
import com.quadetro.aris.server.common.cfg.AServerSettings;
import com.quadetro.utils.process.AProcessOutputConsumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Defines a runtime environment for a process.
 * The class handles the creation and execution of the runtime environment.
 */
public class AProcessContext {

  private static final String KEY_JVM_CLASS_PATH = "java.class.path";

  private static final String LAUNCHER_CLASSNAME = "com.quadetro.aris.server.launcher.AArisLauncher";

  private String m_sProcessName = null;

  private String m_sLauncherCfg = null;

  private String m_sCommand = null;

  private String m_sRunDir = null;

  private String m_Executable; // the "y." server start executable file to use

  /**
   * Start timeout in milliseconds: 180000 is three minutes, kept unless a launcher config is given
   * or setStartTimeout is called.
   */
  private long m_lStartTimeout = 180000L;

  private List<IArisService> m_oServiceList = new ArrayList<IArisService>();
  
  private List<IArisProcess> m_oProcessList = new ArrayList<IArisProcess>();
  
  private Process m_oProcess = null;

  private AProcessOutputConsumer m_oProcessOutputConsumer = null;
  
  private String m_additionalOption;

  public AProcessContext() {
  }

  /**
   * With a null launcher config only that field is set, so start() later takes the raw command
   * branch.
   */
  public AProcessContext(String sLauncherCfg, String sProcessName, String executable) {
    m_sLauncherCfg = sLauncherCfg;
    if( m_sLauncherCfg != null ){
      m_lStartTimeout = AServerSettings.getInstance().getAdminAgentStartupTimeOut();
      m_sProcessName = sProcessName;
      m_sRunDir = AServerPath.getArisHome();
      m_Executable = executable;
    }
  }

  public void setName(String name) {
    m_sProcessName = name;
  }

  public void setService(IArisService service) {
    m_oServiceList.add( service );
  }

  /**
   * A recoverable service adds its process to the child list instead of itself to the service
   * list, so getServices leaves it out and getChilds returns its process.
   */
  public void setServices(IArisService services[]) {
    for( IArisService currentService : services ){
      if(currentService.isRecoverable()){
        m_oProcessList.add(currentService.getProcess());
      }else{
        m_oServiceList.add(currentService);
      }
    }
  }

  public void setCommand(String cmd) {
    m_sCommand = cmd;
  }

  public void setRunDir(String dir) {
    m_sRunDir = dir;
  }

  public void setStartTimeout(long timeout) {
    m_lStartTimeout = timeout;
  }

  public IArisService[] getServices() {
    return m_oServiceList.toArray( new IArisService[m_oServiceList.size()] );
  }

  String getLauncherCfg() {
    return m_sLauncherCfg;
  }

  private String getCommand() {
    return m_sCommand;
  }

  /**
   * A null or empty run directory falls back to the ARIS home.
   */
  String getRunDir() {
    if( m_sRunDir == null || m_sRunDir.length() == 0 )
      return AServerPath.getArisHome();

    return m_sRunDir;
  }

  public long getStartTimeout() {
    return m_lStartTimeout;
  }

  public String getName() {
    return m_sProcessName;
  }

  /**
   * Returns the services of this process.
   * @return
   */
  public IArisProcess[] getChilds(){
    return m_oProcessList.toArray(new IArisProcess[m_oProcessList.size()]);
  }
  
  /**
   * With no launcher config the command string is executed as is; otherwise getCmdArray builds the
   * argument array, run in the directory from getRunDir.
   */
  public void start(String outIdent) throws Exception {
    if( getLauncherCfg() == null )
      m_oProcess = Runtime.getRuntime().exec( getCommand(), null, new File( getRunDir() ) );
    else
      m_oProcess = Runtime.getRuntime().exec( getCmdArray(), null, new File( getRunDir() ) );
    m_oProcessOutputConsumer = new AProcessOutputConsumer( outIdent, m_oProcess, System.out );
    m_oProcessOutputConsumer.start();
  }

  public void start() throws Exception{
    start("");
  }
  
  /**
   * Nulling the consumer after stopping it makes repeated calls, such as from stop() and a finally
   * block, do nothing.
   */
  public void stopOutputConsummer(){
    if( m_oProcessOutputConsumer != null ){
        m_oProcessOutputConsumer.stop();
      
      m_oProcessOutputConsumer = null;
      
    }
  }

  /**
   * Null-safe: the process is destroyed only if one was started, and the consumer is stopped in
   * either case.
   */
  public void stop() {
    if( m_oProcess != null ) {
      m_oProcess.destroy();
      m_oProcess = null;
    }
    stopOutputConsummer();
  }

  /**
   * Resolves the executable name against the run directory; a null name means no executable is
   * configured.
   */
  private File getExecutable() {
    if( m_Executable == null ) {
      return null;
    }
    String runDir = getRunDir();
    return new File( runDir, m_Executable );
  }

  private boolean isExecutableAvailable() {
    File f = getExecutable();
    if( f == null ) {
      return false;
    }
    if( f.exists() ) {
      return true;
    }
    return false;
  }
  
  /**
   * If the executable exists in the run directory, JVM options are passed with a -J prefix.
   * Otherwise java is called directly. The additional option is used in both branches, and the
   * Unix options only in the java branch.
   */
  private String[] getCmdArray() {
    // With a max memory of "512m" this branch adds "-J-Xmx512m", whereas the java branch adds
    // "-Xmx512m".
    if( isExecutableAvailable() ){
      List<String> cmd = new ArrayList<String>();
      cmd.add( getExecutable().getPath() );
      if( getMaxMem() != null ) {
        cmd.add( "-J-Xmx"+getMaxMem() );
      }
      if( getPermSpace() != null ) {
        cmd.add( "-J-XX:MaxPermSize="+getPermSpace() );
      }
      if( m_additionalOption != null ) { 
        cmd.add( "-J"+m_additionalOption );
      }
      for( String opt : AServerSettings.getInstance().getJRERunOptions() ) {
        cmd.add( "-J"+opt );
      }
      return cmd.toArray( new String[cmd.size()] );
    }else{
      // This overwrites the stored run directory, so later getRunDir calls also return the ARIS
      // home.
      m_sRunDir = AServerPath.getArisHome();
      List<String> cmd = new ArrayList<String>();
      File jrePath = AServerSettings.getInstance().getJREPath();
      cmd.add( jrePath.toString() + File.separator + "bin" + File.separator + "java" );
      if( getMaxMem() != null )
        cmd.add( "-Xmx" + getMaxMem() );
      if( getPermSpace() != null )
        cmd.add( "-XX:MaxPermSize=" + getPermSpace() );
      cmd.addAll( AServerSettings.getInstance().getJRERunOptions() );
      if( !AConstants.RUNNING_UNDER_WINDOWS ) {
        cmd.addAll( AServerSettings.getInstance().getJRERunOptionsUnix() );
      }
      if( m_additionalOption != null )
        cmd.add( m_additionalOption );
      // The child gets the same class path as this JVM, followed by the launcher class, the
      // launcher config name and a fixed final argument.
      cmd.add( "-Djava.class.path=" + ASystemProperties.getProperties().getProperty( KEY_JVM_CLASS_PATH ) );
      cmd.add( LAUNCHER_CLASSNAME );
      cmd.add( getLauncherCfg() );
      cmd.add("off");
      return cmd.toArray( new String[cmd.size()] );
    }
  }
  
  /**
   * Hooks that return null here, so no memory options are added unless a subclass overrides them.
   */
  String getPermSpace() {
    return null;
  }
  
  String getMaxMem() {
    return null;
  }
  
  public void setAdditionalOption( String additionalOption ) {
    m_additionalOption = additionalOption;
  }
}
