package com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm;

import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.dl.IRecord;

import java.util.Collection;

/**
 * Erweitert das Standard State Interface um Daten für die Definition Kopie
 * 
 */
public interface IDefCopyState extends IState {

  /**
   * Speichert die eingebrachten Records von SourceGroup-Zugriffsrechten im Target-
   * Arbeitsset
   * 
   * @param targetGroupAccessRights
   *          die eingebrachten Records von SourceGroup-Zugriffsrechten im
   *          Target- Arbeitsset
   */
  public void setTargetGroupAccessRights(Collection<IRecord> targetGroupAccessRights);

  /**
   * Die eingebrachten Records von SourceGroup-Zugriffsrechten im Target-
   * Arbeitsset
   * 
   * @return die eingebrachten Records von SourceGroup-Zugriffsrechten im
   *         Target-Arbeitsset
   */
  public Collection<IRecord> getTargetGroupAccessRights();

}
