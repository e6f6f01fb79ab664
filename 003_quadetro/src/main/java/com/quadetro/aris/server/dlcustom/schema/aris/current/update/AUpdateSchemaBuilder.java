/*
 * Assembles the update schema for migrating an ARIS database: getUpdateSchema picks the SQL step
 * factory matching the synonym, registers nine SQL steps from it in a fixed order, then appends
 * the Java update steps and returns the schema. Only the SQL statements depend on the database;
 * the Java steps are the same for every synonym.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.update;

import com.quadetro.aris.server.dlcustom.IUpdateSchemaBuilder;
import com.quadetro.aris.server.dlcustom.schema.aris.current.update.derby.AAris25UpdateStepFactory;
import com.quadetro.dl.IUpdateSchema;
import com.quadetro.dl.mapping.common.dbupdate.AUpdateSchema;

public class AUpdateSchemaBuilder implements IUpdateSchemaBuilder
{
    public IUpdateSchema getUpdateSchema(final String synonym)
    {
        // Resolved first, so an unsupported synonym throws before any schema is built.
        final IAris25UpdateStepFactory stepFactory = getSQLStepFactory(synonym);

        final AUpdateSchema schema = new AUpdateSchema();


        schema.addSQLUpdateStep(stepFactory.getMoveOrphanedGroupsBelowTheMainGroup());
        // Must precede the next step, which deletes the 1389 rows this copy reads; if the two were
        // swapped, every TemplateGUID would become NULL.
        schema.addSQLUpdateStep(stepFactory.getCopyTemplateAttrToModelField());
        schema.addSQLUpdateStep(stepFactory.getDeleteTemplateAttr());
        schema.addSQLUpdateStep(stepFactory.getConvertIsPredOfCxn());
        schema.addSQLUpdateStep(stepFactory.getSubstitueAttribute3378With1121());
        // Registered before both formerly-free conversions, which rely on this mapping.
        schema.addSQLUpdateStep(stepFactory.getCreateFormerlyAttribute2TypeGuidMapping());
        schema.addSQLUpdateStep(stepFactory.getConvertFormerlyFreeAttributes());
        schema.addSQLUpdateStep(stepFactory.getConvertFormerlyFreeAttrOccs());
        schema.addSQLUpdateStep(stepFactory.getConvertLDAPUser());

        schema.addUpdateStep(new AUpdate25ConvertLDAPURL());
        schema.addUpdateStep(new AUpdate25RepairDuplicateAccessRights());
        schema.addUpdateStep(new AUpdate25DefaultLanguage());
        schema.addUpdateStep(new AUpdate25Gfxe());
        schema.addUpdateStep(new AUpdate25ConvertModelScale());
        schema.addUpdateStep(new AUpdate25ConvertMatrixModels());
        schema.addUpdateStep(new AUpdate25ConvertEmbeddings());
        schema.addUpdateStep(new AUpdate25ConvertUmlNameAttributes());
        schema.addUpdateStep(new AUpdate25MakeAttributesLanguageDependent());
        schema.addUpdateStep(new AUpdate25ConvertUMLIsRootElementAttr());
        schema.addUpdateStep(new AUpdate25ConvertUMLStereoTypeAttr());
        schema.addUpdateStep(new AUpdate25ConvertBPELProcessTypeAttr());
        schema.addUpdateStep(new AUpdate25ConvertBPELNavigationAttr());
        schema.addUpdateStep(new AUpdate25ConvertBPELDeleteRemainingBPELTextAttr());
        schema.addUpdateStep(new AUpdate25ConvertArchiMate());
        schema.addUpdateStep(new AUpdate25ConvertBRD());

        return schema;
    }

    private IAris25UpdateStepFactory getSQLStepFactory(final String synonym)
    {
        // Matching is exact and case-sensitive, so "Derby" is rejected; a null synonym throws
        // NullPointerException.
        if (synonym.equals("derby"))
            return new AAris25UpdateStepFactory();

        // Fully qualified because this factory shares its simple name with the imported derby
        // factory.
        if (synonym.equals("nasa"))
            return new com.quadetro.aris.server.dlcustom.schema.aris.current.update.nasa.AAris25UpdateStepFactory();

        throw new IllegalArgumentException("no SQL step provider available for " + synonym);
    }

}
