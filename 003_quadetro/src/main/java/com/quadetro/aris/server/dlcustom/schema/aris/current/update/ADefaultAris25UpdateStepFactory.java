package com.quadetro.aris.server.dlcustom.schema.aris.current.update;

import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.dl.mapping.common.dbupdate.ASQLStep;
import com.quadetro.dl.mapping.common.dbupdate.ASQLStepBuffer;

import java.util.Locale;
import java.util.Map;

/**
 * This is the default UpdateStepFactory for Aris25.<br/>
 * Override the methods, if your DBMS needs special SQL stuff.
 *
 */
public abstract class ADefaultAris25UpdateStepFactory implements IAris25UpdateStepFactory
{
  /**
   * Default implementation for setting up a mapping from AttributeTypeNum to TypeGuid.<br/>
   */
  @Override
  public ASQLStep getCreateFormerlyAttribute2TypeGuidMapping()
  {
    // create TABLE which includes the AttributeTypeNumber <-> TypeGUID mapping
    ASQLStepBuffer mapGenerator = new ASQLStepBuffer(//
        "CREATE TABLE ATN2GUIDS (AttrTypeNum NUMERIC(10) NOT NULL PRIMARY KEY, TypeGuid CHAR(36) NOT NULL)");

    // put all known mappings
    Map<Integer,String> inserts = AUserAttr2GuidMapping.getAttrTypeNum2TypeGuidMap();
    // One INSERT is added per mapping entry, after the CREATE TABLE in the same step, so the table
    // exists before the rows go in.
    for (Map.Entry<Integer,String> insert : inserts.entrySet())
    {
      StringBuilder b = new StringBuilder(60);
      // The key is written as a number and the value quoted in lower case. For example, 12 with
      // "AB-CD" gives VALUES (12,'ab-cd'). Locale.US keeps the lower-casing independent of the
      // default locale.
      b.append("INSERT INTO ATN2GUIDS (AttrTypeNum,TypeGuid) VALUES (").append(insert.getKey()).append(",'")
       .append(insert.getValue().toLowerCase(Locale.US)).append("')");
      mapGenerator.addSQL(b.toString());
    }

    return mapGenerator.toSQLStep();
  }

  /**
   * Default implementation for converting the formerly free attributes occurrences to templated
   * attribute occurrences.<br/>
   * Consider whether the database or a specific performance could need special SQL statement.<br/>
   * Override this method in your database related step factory, if you need something more special.<br/>
   * For Oracle use the old SQL statement to profit from optimization like that:<br/>
   * UPDATE (SELECT a.Typenum_New, b.TypeGuid AS Typeguid_New FROM AttributeDefinition a INNER JOIN ATN2GUIDS b<br/>
   * ON a.Typenum_Old = b.AttrTypeNum) SET Typenum_new = Typeguid_New; <br/>
   * For other DBMS you could stay with the old SQL statement which is used here.
   */
  @Override
  public ASQLStep getConvertFormerlyFreeAttrOccs()
  {
    // This needs ATN2GUIDS to be filled already. AttrTypeNum is its primary key, so the subquery
    // gives at most one row. A row with an unmapped AttrTypeNum gets TypeGuid NULL.
    ASQLStepBuffer stepBuffer = new ASQLStepBuffer("UPDATE AttrOcc SET TypeGuid = (SELECT TypeGuid FROM ATN2GUIDS WHERE AttrTypeNum = AttrOcc.AttrTypeNum)");
    return stepBuffer.toSQLStep();
  }

  /**
   * Default implementation for converting the formerly free attributes to templated attributes.<br/>
   * Consider whether the database or a specific performance could need special SQL statement.<br/>
   * Override this method in your database related step factory, if you need something more special.<br/>
   * For Oracle use the old SQL statement to profit from optimization like that:<br/>
   * UPDATE (SELECT a.Typenum_New, b.TypeGuid AS Typeguid_New FROM AttributeDefinition a INNER JOIN ATN2GUIDS b<br/>
   * ON a.Typenum_Old = b.AttrTypeNum) SET Typenum_new = Typeguid_New; <br/>
   * For other DBMS you could stay with the old SQL statement which is used here.
   */
  @Override
  public ASQLStep getConvertFormerlyFreeAttributes()
  {
    // convert from numbers to guids for all non-def tables
    ASQLStepBuffer stepBuffer = new ASQLStepBuffer("UPDATE FSSheet_Attr SET TypeGuid = (SELECT TypeGuid FROM ATN2GUIDS WHERE AttrTypeNum = FSSheet_Attr.AttrTypeNum)");
    // Each table follows the same rule: one UPDATE per table, with NULL where no mapping exists.
    stepBuffer.addSQL("UPDATE UserBase_Attr SET TypeGuid = (SELECT TypeGuid FROM ATN2GUIDS WHERE AttrTypeNum = UserBase_Attr.AttrTypeNum)");
    stepBuffer.addSQL("UPDATE Group_Attr SET TypeGuid = (SELECT TypeGuid FROM ATN2GUIDS WHERE AttrTypeNum = Group_Attr.AttrTypeNum)");
    stepBuffer.addSQL("UPDATE Model_Attr SET TypeGuid = (SELECT TypeGuid FROM ATN2GUIDS WHERE AttrTypeNum = Model_Attr.AttrTypeNum)");
    stepBuffer.addSQL("UPDATE Definition_Attr SET TypeGuid = (SELECT TypeGuid FROM ATN2GUIDS WHERE AttrTypeNum = Definition_Attr.AttrTypeNum)");
    stepBuffer.addSQL("UPDATE ArisRoot_Attr SET TypeGuid = (SELECT TypeGuid FROM ATN2GUIDS WHERE AttrTypeNum = ArisRoot_Attr.AttrTypeNum)");
    stepBuffer.addSQL("UPDATE Lane_Attr SET TypeGuid = (SELECT TypeGuid FROM ATN2GUIDS WHERE AttrTypeNum = Lane_Attr.AttrTypeNum)");
    stepBuffer.addSQL("UPDATE ModelShortcut_Attr SET TypeGuid = (SELECT TypeGuid FROM ATN2GUIDS WHERE AttrTypeNum = ModelShortcut_Attr.AttrTypeNum)");
    stepBuffer.addSQL("UPDATE ObjDefShortcut_Attr SET TypeGuid = (SELECT TypeGuid FROM ATN2GUIDS WHERE AttrTypeNum = ObjDefShortcut_Attr.AttrTypeNum)");
    return stepBuffer.toSQLStep();
  }

}
