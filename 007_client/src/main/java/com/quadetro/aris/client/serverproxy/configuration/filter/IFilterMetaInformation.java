/*
 * Contract for a filter being edited: it combines IFilterData, IFilterInformation and
 * ICxnInfoHelper with queries for allowed object, connection, symbol, model and attribute types.
 * It also offers methods to reset or update the order numbers of attributes and symbols in their
 * maps and collections. It holds the filter's AFilterMode and database name. getFilterSwcv
 * supplies the value that AFilterAccessHandler passes to createNewGUID when it creates a filter,
 * and the map from getFilterInformationMap supplies the ID and information sent to the server.
 */
package com.quadetro.aris.client.serverproxy.configuration.filter;

import com.quadetro.aris.client.serverproxy.configuration.common.ICxnInfoHelper;
import com.quadetro.aris.client.serverproxy.configuration.common.IFilterInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.container.ACloneableCollection;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AItemAttributesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AModelSymbolMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.ACxnOccContent;

import java.util.Collection;
import java.util.Set;

public interface IFilterMetaInformation
    extends IFilterData, IFilterInformation, ICxnInfoHelper
{

  /**
   * Constant -1, kept with the attribute group queries below.
   */
  public static final int SELECT_ALL_ATTRIBUTE_GROUPS = -1;

  /**
   * Raw-typed overload; the int-array overload returns Set<Integer>.
   */
  public abstract Set getAllowedObjDefs();

  public abstract Set<Integer> getAllowedObjDefs(int ai[]);

  public abstract Set<Integer> getAllowedCxnDefs();

  public abstract Set<Integer> getAllowedSymbols(int i);

  public abstract Set<ACxnOccContent> getAllowedCxnTypes(int i);

  public abstract int[] getAllowedAssignedModels(int ai[], int i);

  public abstract Collection getAllowedModelAttributes(int ai[], int i);

  public abstract Collection getAllowedObjTypeAttributes(int ai[], int i);

  public abstract Collection getAllowedCxnTypeAttributes(int ai[], int i);

  public abstract Collection getAttributeGroups(int i, int ai[]);

  public abstract int[] getNotConfigurableTypeNums(int i, int ai[]);

  public abstract void resetAttributeOrderNumMap(int i, AItemAttributesMap aitemattributesmap);

  public abstract void resetAttributeOrderNumCollection(int i, int j, ACloneableCollection acloneablecollection);

  public abstract void updateAttributeOrderNumMap(int i, AItemAttributesMap aitemattributesmap);

  public abstract void resetSymbolOrderNumMap(AModelSymbolMap amodelsymbolmap);

  public abstract void resetSymbolOrderNumCollection(int i, ACloneableCollection acloneablecollection);

  public abstract void updateSymbolOrderNumMap(AModelSymbolMap amodelsymbolmap);

  /**
   * Returns one of the four AFilterMode constants or null, as set through setMode.
   */
  public abstract AFilterMode getMode();

  public abstract void setMode(AFilterMode afiltermode);

  public abstract String[] getDatabaseNames();

  public abstract String getDatabaseName();

  public abstract void setDatabaseName(String s);

  /**
   * Returned as a short; the handler passes it straight to createNewGUID together with the NULL
   * GUID.
   */
  public abstract short getFilterSwcv();
}
