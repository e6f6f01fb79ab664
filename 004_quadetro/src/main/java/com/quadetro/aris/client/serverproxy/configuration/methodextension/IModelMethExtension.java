package com.quadetro.aris.client.serverproxy.configuration.methodextension;

import java.util.Locale;

/*******************************************************************************
 * interface for the affect to model extension data.
 * 
 * 
 */
public interface IModelMethExtension
{
  /**
   * Retrieves a model name for the given type number and locale.
   * 
   * @param modelTypeNum
   *          the model type number
   * @param loc
   *          the locale
   * @return the model type name for the given locale
   * 
   */
  public String getModelName(int modelTypeNum, Locale loc);

  /***
   * Adds a model name to the method extension data.
   * 
   * @param modelTypeNum
   * @param loc
   * @param sModelName
   * 
   */
  public void addModelName(int modelTypeNum, Locale loc, String sModelName);

  /***
   * Deletes a model name from the method extension data.
   * 
   * @param modelTypeNum
   * @param loc
   * 
   */
  public void deleteModelName(int modelTypeNum, Locale loc);

  /***
   * Deletes all model names from the method extension data.
   * 
   * @param modelTypeNum
   * 
   */
  public void deleteAllModelName(int modelTypeNum);

  /***
   * Indicates whether the given model is configured.
   * 
   * @param modelTypeNum
   * @return <code>true</code> if the given model is configured, <code>false</code> otherwise.
   * 
   */
  public boolean isModelConfigured(int modelTypeNum);
}
