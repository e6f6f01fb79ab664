/*
 * Contract for a single BI object with create, read, save and update-from-another-object
 * operations but no delete. It exposes child models, language-keyed attributes and its key.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic;

import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;

import java.util.Collection;
import java.util.Map;

public interface IBIObject {
   public void create() throws ABIException;

   public void update(IBIObject aObject)throws ABIException;

   public void save()throws ABIException;

   public void read()throws ABIException;

   public Collection<IBIModel> getChildren()throws ABIException;

   Map<AAttrLanguageKey, Object> getAttributes();

   ABIKey getKey();
}
