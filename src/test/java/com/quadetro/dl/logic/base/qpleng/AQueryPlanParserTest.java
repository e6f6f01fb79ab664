package com.quadetro.dl.logic.base.qpleng;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.dl.DLException;
import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.dl.vschema.ISchema;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The query plan language: lexer and parser against a small schema read through the schema
 * manager.
 */
class AQueryPlanParserTest {

	private static ISchema schema;

	@BeforeAll
	static void readSchema() throws Exception {
		ASchemaManager.theInstance().addSchemaInfo(AQueryPlanParserTest.class.getResource("/com/quadetro/dl/shop-omd.xml"));
		schema = ASchemaManager.theInstance().getSchema("shop");
	}

	private static AQueryPlanParser parse(String plan) throws DLException {
		return new AQueryPlanParser(schema, plan, new APlanParamInfo());
	}

	@Test
	void parsesPlanWithParametersNestedNodeAndKeywordsInAnyCase() throws DLException {
		AQueryPlanParser parser = parse(
				"DEFINE PLAN byName(String :name, IOID[10] :ids) as\n"
				+ "  (select * from CustomerTbl c where (c.Name tnfeq :name or c.ID in :ids) and c.Age >= 18 // adults\n"
				+ "     (select * from Purchase reached by CustomerID where Price <> 2.5e1 and Title like 'a''b%'))");
		assertNotNull(parser.getRootAST());
		assertEquals("byName", parser.getFormalParamInfo().getPlanName());
		assertEquals(2, parser.getFormalParamInfo().getFormalParams().length);
		assertEquals(":name", parser.getFormalParamInfo().getFormalParams()[0].getName());
		String tree = parser.getRootAST().toStringList();
		assertTrue(tree.contains("'a''b%'"), tree);
	}

	@Test
	void rejectsSyntaxErrorAndUnknownNames() {
		DLException syntax = assertThrows(DLException.class,
				() -> parse("define plan p() as (select * from Customer where Age = )"));
		assertEquals(3, syntax.getErrorCode());
		assertThrows(DLException.class, () -> parse("define plan p() as (select * from Nobody)"));
		assertThrows(DLException.class, () -> parse("define plan p() as (select * from Customer where Shoe = 1)"));
		assertThrows(DLException.class, () -> parse("define plan p() as (select * from Customer where Age = :undeclared)"));
		assertThrows(DLException.class, () -> parse("define plan p() as (select * from Customer where Name = \"x"));
		assertThrows(DLException.class,
				() -> parse("define plan p() as (select * from Customer c) (select * from Purchase where c.Age = 1)"));
	}
}
