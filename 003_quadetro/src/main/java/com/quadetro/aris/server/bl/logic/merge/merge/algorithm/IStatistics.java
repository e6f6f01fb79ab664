/*
 * Holds one IStatistic per kind of content, sixteen in all, and can write them to a log file. LDAP
 * settings have no statistic, though ITargetWriter writes them.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

public interface IStatistics extends ILoggable {
   IStatistic getLanguageStatistic();

   IStatistic getGroupStatistic();

   IStatistic getObjDefStatistic();

   IStatistic getCxnDefStatistic();

   IStatistic getRelationDefStatistic();

   /**
    * Named for fonts, while the readers and writers speak of font style sheets.
    */
   IStatistic getFontStatistic();

   IStatistic getModelStatistic();

   IStatistic getComDefStatistic();

   IStatistic getTextDefStatistic();

   IStatistic getUserStatistic();

   IStatistic getUserGroupStatistic();

   IStatistic getPrefixStatistic();

   IStatistic getAssignmentStatistic();

   IStatistic getBusinessCaseStatistic();

   IStatistic getObjDefVariantStatistic();

   IStatistic getModelVariantStatistic();
}
