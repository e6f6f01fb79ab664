/*
 * Serializable contract for method extension data: Integer-keyed maps of user-defined symbols,
 * models and attribute types, with a GUID lookup for each, plus configuration names, attribute
 * icon structures, attribute icons and an attribute group.
 */
package com.quadetro.aris.common.config.filter;

import com.quadetro.aris.common.arismethod.IUserDefSymbol;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.utils.container.AMultiIntKey;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

public interface IMethodExtensionData extends Serializable {
  public Map<Integer, IUserDefSymbol> getUserDefinedSymbols();
  public IUserDefSymbol getUserDefinedSymbol(IGUID guid);
  public Map<Integer, IUserDefModel> getUserDefinedModels();
  public IUserDefModel getUserDefinedModel(IGUID guid);
  public Map<Integer, IUserDefAttrType> getUserDefinedAttributes();
  public IUserDefAttrType getUserDefinedAttribute(IGUID guid);
  public Map<AMultiIntKey, Collection<Object[]>> getConfigurationNames();
  public Map<Integer, AIconAttrStruct> getAttributeIconStruct();
  public Map<Integer, IUserDefSymbol> getUserDefinedAttributeIcons();
  public Collection<IUserAttr> getAttrGroup();

  /**
   * In AMethodExtensionData this adopts the argument's collections by reference and rebuilds the
   * receiver's GUID lookups from them.
   */
  public void reinit(IMethodExtensionData toRefresh);
  

}
