/*
 * Holds the three model type ids for project, scenario and process that AMethodManager reads
 * through getModelForProject, getModelForScenario and getModelForProcess. Instances come from
 * explicit ints, from the m_optMethod fields of an Option or OptionEx, or by copying another
 * instance. The setters change an instance in place.
 */
package com.quadetro.aris.cscommon.solar;

import com.quadetro.aris.cltech.common.core.solar.Option;
import com.quadetro.aris.cltech.common.core.solar.OptionEx;

public class AMethodOption {
   private int m_nProcessModelType;
   private int m_nScenarioModelType;
   private int m_nProjectModelType;

   /**
    * The arguments run project, scenario, process, the reverse of the assignment order below; the
    * default ASolarOptions passes 12, 13, 13.
    */
   public AMethodOption(int nModTypeProject, int nModTypeScenario, int nModTypeProcess) {
      this.m_nProcessModelType = nModTypeProcess;
      this.m_nScenarioModelType = nModTypeScenario;
      this.m_nProjectModelType = nModTypeProject;
   }

   AMethodOption(Option option) {
      this.m_nProcessModelType = option.m_optMethod.m_lSapModelTypeProcess;
      this.m_nScenarioModelType = option.m_optMethod.m_lSapModelTypeScenario;
      this.m_nProjectModelType = option.m_optMethod.m_lSapModelTypeProject;
   }

   AMethodOption(OptionEx option) {
      this.m_nProcessModelType = option.m_optMethod.m_lSapModelTypeProcess;
      this.m_nScenarioModelType = option.m_optMethod.m_lSapModelTypeScenario;
      this.m_nProjectModelType = option.m_optMethod.m_lSapModelTypeProject;
   }

   /**
    * Copies the three ints, so later setters on either object leave the other unchanged, unlike
    * the ASolarOptions copy constructor, which shares this object.
    */
   public AMethodOption(AMethodOption other) {
      this.m_nProcessModelType = other.m_nProcessModelType;
      this.m_nScenarioModelType = other.m_nScenarioModelType;
      this.m_nProjectModelType = other.m_nProjectModelType;
   }

   public int getProcessModelType() {
      return this.m_nProcessModelType;
   }

   public int getScenarioModelType() {
      return this.m_nScenarioModelType;
   }

   public int getProjectModelType() {
      return this.m_nProjectModelType;
   }

   public void setProcessModelType(int processModelType) {
      this.m_nProcessModelType = processModelType;
   }

   public void setScenarioModelType(int scenarioModelType) {
      this.m_nScenarioModelType = scenarioModelType;
   }

   public void setProjectModelType(int projectModelType) {
      this.m_nProjectModelType = projectModelType;
   }
}
