/*
 * Declares the operations a solar component offers over CORBA, on top of the operations inherited
 * from IArisComponentOperations. The parameters and results are the IDL-generated types of this
 * package, such as OptionEx and ProjectDataEx. Several operations return an
 * IProgressResultsFileTransfer instead of a plain value. Parameters typed as Holder classes
 * (LogicalComponentListOfListHolder, NodeInformationHolder, StringListHolder) follow the
 * IDL-to-Java mapping for out parameters: the implementation stores its answer in the holder's
 * value field. Every operation can throw WebSolarException, and some can also throw
 * ErrorCodeException.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;
import com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;

public interface ISolarOperations
  extends IArisComponentOperations
{
  public abstract void isAvailable()
    throws WebSolarException;

  /**
   * Takes an input ConflictLine array together with an int count and returns a separate
   * ConflictLine array, so callers must read the returned array and not the one they passed in.
   */
  public abstract ConflictLine[] getConflicts(SAPR3Connection connection, String name, boolean flag, ConflictLine[] conflicts, int count)
    throws WebSolarException, ErrorCodeException;

  /**
   * Gives its answer two ways: a boolean result, and a list of lists written into the result
   * holder's value. Callers wanting both must pass a non-null holder and then read it after the
   * call.
   */
  public abstract boolean proofContext(SAPR3Connection connection, LogicalComponent[] components, String first, String second, LogicalComponentListOfListHolder result)
    throws WebSolarException, ErrorCodeException;

  public abstract void setContext(DatabaseInfo database, VSOID[] ids, LogicalComponent[] components)
    throws WebSolarException;

  /**
   * Returns ProjectData records. getProjectsEx takes the same connection and database but returns
   * the ProjectDataEx form, which carries a name, an id and an int type.
   */
  public abstract ProjectData[] getProjects(SAPR3Connection connection, DatabaseInfo database)
    throws WebSolarException, ErrorCodeException;

  public abstract IProgressResultsFileTransfer createScenarioPool(SAPR3Connection connection, DatabaseInfo database, VSOID id, String name, ContextResolver[] resolvers, Option option)
    throws WebSolarException;

  public abstract IProgressResultsFileTransfer sync(SAPR3Connection connection, DatabaseInfo database, VSOID[] ids, Option option, String name, ContextResolver[] resolvers)
    throws WebSolarException, ErrorCodeException;

  /**
   * Takes the same parameters as sync plus one more, an OptionEx that bundles a transfer, a method
   * and a special option.
   */
  public abstract IProgressResultsFileTransfer syncEx(SAPR3Connection connection, DatabaseInfo database, VSOID[] ids, Option option, String name, ContextResolver[] resolvers, OptionEx optionEx)
    throws WebSolarException, ErrorCodeException;

  public abstract void isScenario(DatabaseInfo database, VSOID id)
    throws WebSolarException;

  public abstract IProgressResultsFileTransfer syncScenario(SAPR3Connection connection, DatabaseInfo database, VSOID[] ids, String name, ContextResolver[] resolvers, Option option)
    throws WebSolarException;

  public abstract int doHandshake(SAPR3Connection connection)
    throws WebSolarException;

  /**
   * Returns nothing directly; the result is written into the NodeInformationHolder passed in.
   */
  public abstract void getProjectNodeInfo(SAPR3Connection connection, DatabaseInfo database, VSOID id, NodeInformationHolder nodeInfo)
    throws WebSolarException;

  /**
   * The list of systems is written into the StringListHolder passed in, not returned.
   */
  public abstract void getLinkedSystems(DatabaseInfo database, VSOID id, StringListHolder systems)
    throws WebSolarException, ErrorCodeException;

  public abstract void createFunction(DatabaseInfo database, VSOID id, FunctionCreate function, Option option)
    throws WebSolarException, ErrorCodeException;

  public abstract DocumentationType[] getDocumentationTypes(SAPR3Connection connection)
    throws WebSolarException, ErrorCodeException;

  /**
   * Unlike the other progress-returning calls, it takes two DatabaseInfo values and an int mode,
   * and no SAPR3Connection.
   */
  public abstract IProgressResultsFileTransfer transformTemplate(DatabaseInfo source, VSOID id, DatabaseInfo target, int mode)
    throws WebSolarException;

  /**
   * The method-configuration operations below identify a configuration only by a String. Three of
   * them (delete, setEditable, setCurrent) also return a String.
   */
  public abstract void addMethodConfiguration(String configuration)
    throws WebSolarException;

  public abstract String[] getMethodConfigurations()
    throws WebSolarException;

  public abstract String deleteMethodConfiguration(String configuration)
    throws WebSolarException;

  public abstract String setEditableConfiguration(String configuration)
    throws WebSolarException;

  public abstract String setCurrent(String configuration)
    throws WebSolarException;

  public abstract String getProjectConfiguration(String project)
    throws WebSolarException;

  public abstract String getRootConfiguration(VSOID id, DatabaseInfo database, Option option)
    throws WebSolarException;

  /**
   * The three log operations share the id, database and option parameters and differ only in how
   * many configuration strings they take: one, or two.
   */
  public abstract void logConfigurationInfo(VSOID id, DatabaseInfo database, Option option, String configuration)
    throws WebSolarException;

  public abstract void logDifferentConfigurationInfo(VSOID id, DatabaseInfo database, Option option, String first, String second)
    throws WebSolarException;

  public abstract void logConfigurationChangedInfo(VSOID id, DatabaseInfo database, Option option, String first, String second)
    throws WebSolarException;

  public abstract void removeCorruptedMethodConfiguration(String configuration)
    throws WebSolarException;

  public abstract ProjectDataEx[] getProjectsEx(SAPR3Connection connection, DatabaseInfo database)
    throws WebSolarException, ErrorCodeException;

  public abstract SolarTCEProjectNodeInfo getSolarTCEProjectNodeInfo(SAPR3Connection connection, String name)
    throws WebSolarException, ErrorCodeException;
}
