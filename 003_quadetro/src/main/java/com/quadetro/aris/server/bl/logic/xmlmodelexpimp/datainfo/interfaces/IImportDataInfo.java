package com.quadetro.aris.server.bl.logic.xmlmodelexpimp.datainfo.interfaces;

import com.quadetro.aris.server.arisom.aris.IModel;

/**
 * Import result that also carries the imported model, once one has been set.
 */
public interface IImportDataInfo extends IDataInfo {

  /**
   * Getter of the field mImportedModel
   * @return the mImportedModel
   */
  public IModel getImportedModel();

  /**
   * Setter of the field mImportedModel
   * @param pImportedModel - The imported model
   */
  public void setImportedModel(IModel pImportedModel);

}
