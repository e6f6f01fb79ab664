/*
 * Declares the settings of one export for publishing, together with the profile settings it refers
 * to through IBPProfileProperties. Most settings come as an available list paired with a selected
 * value, so a caller reads the choices and then stores one or more of them. Two setters take no
 * argument and can fail with a web server connection error.
 */
package com.quadetro.aris.client.components.businesspublisher.common;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.client.serverproxy.businesspublisher.error.ABPWebServerConnectionFailedException;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.ABPLanguagePackageData;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.layout.ABPLayoutInfo;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.tabledata.ABPExportTableObject;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;
import com.quadetro.aris.common.method.IMethod;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public interface IBPExportProperties
{

  public abstract String getName();

  public abstract void setName(String name);

  public abstract String getDescription();

  public abstract void setDescription(String description);

  public abstract Date getExportDT();

  public abstract void setExportDT(Date exportDate);

  public abstract String getExportServerName();

  public abstract void setExportServerName(String serverName);

  /**
   * No setter is declared for this list; the address the user picks is held separately through the
   * selected address accessors below.
   */
  public abstract String[] getAvailableWebAppServers();

  public abstract String getSelectedWebAppServerAddress();

  public abstract void setSelectedWebAppServerAddress(String address);

  public abstract IUserGroup[] getAvailableUserGroupsFromServer();

  /**
   * Takes an array of node ids and answers with a single boolean for the whole array, not one
   * result per node.
   */
  public abstract boolean hasAccessRights(INodeId nodeIds[]);

  /**
   * Like hasAccessRights, this answers with one boolean for the whole array of users.
   */
  public abstract boolean hasMethodFilter(IUserBase users[]);

  public abstract IChangelist getSelectedChangeList();

  public abstract void setSelectedChangeList(IChangelist changeList);

  public abstract List<ABPExportTableObject> getDatabaseExports();

  public abstract void setDatabaseExports(List<ABPExportTableObject> exports);

  public abstract String getSelectedAssociatedExport();

  public abstract void setSelectedAssociatedExport(String associatedExport);

  public abstract IBPProfileProperties getProfileProperties();

  public abstract IInformation getSelectedTemplate();

  public abstract void setSelectedTemplate(IInformation template);

  public abstract IInformation[] getAvailableTemplates();

  /**
   * Differs from getAvailableTemplates, which returns the held list; setAvailableTemplates
   * replaces that held list.
   */
  public abstract IInformation[] getAvailableTemplatesFromServer();

  public abstract void setAvailableTemplates(IInformation templates[]);

  public abstract void setProfileProperties(IBPProfileProperties profileProperties);

  public abstract Locale[] getAvailableInterfaceLanguages();

  /**
   * Takes no argument, so the implementation fills the language list itself; a failed web server
   * connection is reported through the declared exception.
   */
  public abstract void setAvailableInterfaceLanguages() throws ABPWebServerConnectionFailedException;

  public abstract void setAvailableDatabaseLanguages(Locale locales[]);

  public abstract Locale[] getAvailableDatabaseLanguages();

  public abstract Locale[] getAvailableMethodLanguages();

  public abstract ABPLanguagePackageData[] getSelectedLanguagePackages();

  public abstract void setSelectedLanguagePackages(ABPLanguagePackageData languagePackages[]);

  public abstract void setSelectedDefaultLanguage(Locale locale);

  public abstract Locale getSelectedDefaultLanguage();

  public abstract IInformation[] getAvailableEvalFilters();

  public abstract IInformation getSelectedEvalFilter();

  public abstract void setSelectedEvalFilter(IInformation evalFilter);

  /**
   * Raw ArrayList: this interface does not fix the element type, so callers must cast the elements
   * they read.
   */
  public abstract ArrayList getAllowedObjectTypes();

  public abstract void setAllowedObjectTypes(ArrayList objectTypes);

  public abstract ABPLayoutInfo[] getAvailableLayouts();

  /**
   * Fills the layout list the same way setAvailableInterfaceLanguages fills languages. The
   * selected layout is kept as a String, not as an ABPLayoutInfo.
   */
  public abstract void setAvailableLayouts() throws ABPWebServerConnectionFailedException;

  public abstract String getSelectedLayout();

  public abstract void setSelectedLayout(String layout);

  public abstract void setAvailableMethodFilters(IInformation methodFilters[]);

  public abstract IInformation[] getAvailableMethodFilters();

  /**
   * Raw list, while the available filters come as an IInformation array, so a caller must keep the
   * two in step itself.
   */
  public abstract ArrayList getSelectedMethodFilters();

  public abstract void setSelectedMethodFilters(ArrayList methodFilters);

  public abstract IMethod getFullMethod();

}
