/*
 * Walks a query-plan tree with ANTLR's TreeParser machinery and renders its where part as an SQL
 * condition string, recording query parameters in the shared AConditionBuilderData as it goes.
 * buildConditionClause descends the plan node to its WHERE_SPEC. buildConditionClauseRec and its
 * helpers then translate each expression node, resolving column nodes through the schema map and a
 * column-reference builder supplied by a subclass. IN and NOT IN sub-selects get a fresh alias
 * from a per-instance counter and a discriminator filter for single-table mappings, and the
 * simple_ family of methods renders their inner where clauses against the sub table.
 * getArrayParameters makes the same descent but only collects array parameter names. Each rule
 * reports where it stopped through the inherited _retTree field, which the caller must read right
 * after the call to reach the next sibling.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import antlr.MismatchedTokenException;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.SemanticException;
import antlr.TreeParser;
import antlr.collections.AST;
import antlr.collections.impl.BitSet;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.base.qpleng.IParamDef;
import com.quadetro.dl.logic.base.qpleng.parser.APlanAST;
import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.metadata.mapping.AColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AOneTableTableMap;
import com.quadetro.dl.logic.metadata.mapping.ATableMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.shared.IInternalDatabase;
import com.quadetro.dl.util.ASchemaHelper;
import com.quadetro.dl.vschema.AFieldNotFoundException;
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Builds a condition to be used in the where clause by traversing
 * the query plan engine AST.
 * 
 */
public class AConditionBuilder extends TreeParser
    implements AConditionBuilderTokenTypes
{
    /**
     * Database handle
     */
    protected IInternalDatabase m_db;
    /**
     * mapping
     */
    protected IJDBCBasedMapping m_mapping;
    /**
     * schema map
     */
    private ISchemaMap m_SchemaMap;
    /**
     * internal counter which is incremented for each generated alias
     * of a sub table.
     */
    private int m_nSubTableAliasCounter;
    
    /**
     * Read by getSchemaQualifiedTableName and buildSubQuery. It is false after construction and
     * only setArchivingMode changes it, so it must be set before a condition is built to affect
     * the table names written into that condition.
     */
    private boolean m_bArchivingMode;
    
    protected AConditionBuilder(IInternalDatabase db, IJDBCBasedMapping mapping, ISchemaMap schemaMap) {
        // Runs the no-argument constructor first so tokenNames is filled before any match can fail
        // and build an error message from it.
        this ();
        
        m_db = db;
        m_mapping = mapping;
        m_SchemaMap = schemaMap;
        // Makes APlanAST the node class the parser creates. The input tree must hold APlanAST
        // nodes too, because identifier nodes are cast to APlanAST to reach their def node and
        // attributes.
        setASTNodeClass (APlanAST.class.getName ());
        m_nSubTableAliasCounter = 0;
        
        m_bArchivingMode = false;
    }
    
    public void setArchivingMode(boolean archiving) {
        m_bArchivingMode = archiving;
    }
    
    public boolean isArchivingMode() {
        return m_bArchivingMode;
    }
    
    /**
     * Returns the name of the physical table including its schema,
     * taking the archiving mode into account.
     * @see #m_bArchivingMode
     */
    protected String getSchemaQualifiedTableName(APTable table) {
        // Delegates to APlanNodeBuilder and passes the archiving flag as it stands at call time.
        return APlanNodeBuilder.getSchemaQualifiedTableName(m_db, table, this.isArchivingMode());
    }
    
    /**
     * Every identifier node in this class is rendered by handing its AColumnMap a visitor from
     * this factory. In this class itself, any condition that references a column therefore ends in
     * UnsupportedOperationException. A subclass supplies the builder that writes the column
     * reference for the given alias into buffer.
     */
    protected AWhereClauseColumnRefBuilder createAWhereClauseColumnRefBuilder(String tableAlias, StringBuffer buffer) {
        throw new UnsupportedOperationException("method should be abstract");
    }
    
    /**
     * Appends an escape clause for a LIKE predicate.
     * This is an extension point subclasses may override.
     * @param buffer the SQL.
     */
    protected void appendEscapeClause(StringBuffer buffer) {
        // The doubled backslash is Java escaping, so the SQL text appended is ESCAPE with a single
        // backslash between single quotes.
        buffer.append (" ESCAPE '\\'");
    }
    
    /**
     * Builds the sub-query used for IN / NOT IN conditions.
     * Subclasses may override it to add further criteria to sub-queries.
     * @param table the physical sub table
     * @param subTableAlias the alias of the sub table
     * @param mainExpression the expression of the main query, used
     *        on the left side of the IN expression
     * @param subColumnRef the reference of the sub column
     * @param subSelection a selection which should be added to the sub-query's
     *        where clause.
     * @param data the data object shared by the condition builder
     * @param negated whether it's a negation
     */
    protected String buildSubQuery(
        APTable table,
        String subTableAlias,
        String mainExpression,
        String subColumnRef,
        String subSelection,
        AConditionBuilderData data,
        boolean negated)
    {
        // Delegates with the archiving flag. subSelection is an empty string when the sub-select
        // has neither a WHERE_SPEC nor a discriminator restriction.
        return APlanNodeBuilder.buildSubQueryUsingIN(
            m_db,
            table,
            subTableAlias,
            mainExpression,
            subColumnRef,
            subSelection,
            data,
            negated,
            m_bArchivingMode);
    }
    
    /**
     * Post-increment yields s0, s1, s2 and so on in call order. The counter is set to zero only in
     * the constructor, so aliases stay distinct across every condition built by one instance,
     * nested sub-selects included.
     */
    private String getNextSubTableAlias() {
        return "s" + (m_nSubTableAliasCounter++); 
    }
    
    /**
     * Returns the reference unchanged; subclasses can override it to rewrite a TNFEQ column
     * reference.
     */
    protected String rewriteTNFEQColumnRef(String columnRef) {
        return columnRef;
    }
    
    /**
     * Collects the discriminator value of each concrete subtype of objectMetadata, using the table
     * map resolved for requestingObjectMetadata. Repeats are dropped and first-seen order is kept,
     * so subtypes mapped to 3, 4 and 3 give [3, 4]. Each subtype's table map must be an
     * AOneTableTableMap, or the cast throws ClassCastException. An object with no concrete
     * subtypes yields an empty list.
     */
    private List<Integer> getDiscriminatorValues(IObjectMetadata objectMetadata, IObjectMetadata requestingObjectMetadata) {
        List<Integer> discriminatorValues = new ArrayList<Integer>();
        IObjectMetadata[] subObjects = objectMetadata.getConcreteSubObjectMetadata();
        for (IObjectMetadata subObjectMetadata : subObjects) {
            AOneTableTableMap subTableMap = (AOneTableTableMap)
                    ASchemaHelper.getTableMap(m_SchemaMap, subObjectMetadata.getName(), requestingObjectMetadata);
            // contains compares Integer values with equals, so equal discriminators coming from
            // different table maps are merged into one entry.
            if (!discriminatorValues.contains(subTableMap.getDiscrimnatorValue())) {
                discriminatorValues.add(subTableMap.getDiscrimnatorValue());
            }
        }
        return discriminatorValues;
    }
    
    /**
     * Only installs the token names and leaves the database, mapping and schema map null. Any rule
     * that touches the schema map needs the three-argument constructor.
     */
    public AConditionBuilder() {
        tokenNames = _tokenNames;
    }

	/**
	 * Entry point. It expects a NODE root whose children are, in order: an optional LOCK, a
	 * TABLE_SPEC, an optional REACHEDBY_REF, an optional WHERE_SPEC and any number of nested NODE
	 * entries. Only the WHERE_SPEC is translated, and the result is null when the plan has none.
	 * Afterwards _retTree points at the sibling after the plan node.
	 */
	public final String  buildConditionClause(AST _t,
		String tableAlias, AConditionBuilderData data
	) throws RecognitionException {
		String condition = null;
		
		AST plan = _t;
		match(_t,14);
		_t = _t.getFirstChild();
		// A missing child is replaced by ASTNULL. Its NULL_TREE_LOOKAHEAD type (3) lets the
		// switches below treat "no more children" as an ordinary case.
		if (_t == null) _t = ASTNULL;
		// optional lock specification
		switch ( _t.getType() ) {
		// Token numbers are positions in _tokenNames: 13 is LOCK, 21 TABLE_SPEC, 19 REACHEDBY_REF,
		// 27 WHERE_SPEC and 14 NODE.
		case 13:
		{
			match(_t,13);
			_t = _t.getNextSibling();
			break;
		}
		case 21:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(_t);
		}
		}
		AST tableSpec = _t;
		match(_t,21);
		// The table spec subtree is not walked. It only has to have a first child, and a childless
		// one throws MismatchedTokenException.
		if (_t.getFirstChild() == null) throw new MismatchedTokenException();
		_t = tableSpec.getNextSibling();
		if (_t == null) _t = ASTNULL;
		// optional reached-by reference
		switch ( _t.getType() ) {
		// 3, 14 and 27 are the tokens that may follow the table spec. Seeing one of them means the
		// reached-by reference is absent, so nothing is consumed.
		case 3:
		case 14:
		case 27:
		{
			break;
		}
		case 19:
		{
			AST reachedBy = _t;
			match(_t,19);
			// Like the table spec, the reached-by reference is only checked for a child and then
			// skipped.
			if (_t.getFirstChild() == null) throw new MismatchedTokenException();
			_t = reachedBy.getNextSibling();
			break;
		}
		default:
		{
			throw new NoViableAltException(_t);
		}
		}
		if (_t == null) _t = ASTNULL;
		switch ( _t.getType() ) {
		case 3:
		case 14:
		{
			break;
		}
		case 27:
		{
			AST where = _t;
			match(_t,27);
			// The where node's single child is the whole expression, and tableAlias qualifies
			// every column reference inside it.
			condition=buildConditionClauseRec(_t.getFirstChild(),tableAlias, data);
			_t = where.getNextSibling();
			break;
		}
		default:
		{
			throw new NoViableAltException(_t);
		}
		}
		// following plan nodes are only checked for having a child
		while (true) {
			if (_t == null) _t = ASTNULL;
			// The loop ends at the first sibling that is not a NODE, including the end-of-children
			// marker.
			if (_t.getType() != 14) {
				break;
			}
			AST node = _t;
			match(_t,14);
			if (_t.getFirstChild() == null) throw new MismatchedTokenException();
			_t = node.getNextSibling();
		}
		// Taken from the plan node rather than from _t, so children after the last nested NODE are
		// not examined.
		_retTree = plan.getNextSibling();
		return condition;
	}
	
	/**
	 * Translates one expression node into SQL text and sets _retTree to its next sibling, which is
	 * how callers reach a second operand. Parameters met on the way are appended to
	 * data.m_listNodeParam in visit order, left operand before right. Text-search and array
	 * parameters also leave entries in data.m_mapGenericSQLInfo. Node types without a case throw
	 * NoViableAltException.
	 */
	public final String  buildConditionClauseRec(AST _t,
		String tableAlias, AConditionBuilderData data
	) throws RecognitionException {
		String cond;
		
		if (_t == null) _t = ASTNULL;
		switch ( _t.getType() ) {
		// IN_VALUES: the first child is the left operand and the EXPR_LIST after it holds the
		// values. For example, a column rendered as t.a with integer children 1 and 2 yields t.a
		// in (1,2).
		case 7:
		{
			AST node = _t;
			match(_t,7);
			String left=buildConditionClauseRec(_t.getFirstChild(),tableAlias, data);
			// Read straight away, because the recursive calls inside the loop overwrite _retTree.
			AST exprList = _retTree;
			
			StringBuffer buffer = new StringBuffer();
			buffer.append(left);
			buffer.append(" in (");
			
			match(exprList,6);
			AST expr = exprList.getFirstChild();
			boolean bFirst = true;
			while (true) {
				if (expr == null) expr = ASTNULL;
				// The loop stops at the first element whose token type is outside _tokenSet_0; the
				// end-of-list marker also stops it. An empty EXPR_LIST gives left in ().
				if (!_tokenSet_0.member(expr.getType())) {
					break;
				}
				String val=buildConditionClauseRec(expr,tableAlias, data);
				expr = _retTree;
				
				// bFirst places commas only between values, never before the first.
				if(!bFirst)
				buffer.append(",");
				else
				bFirst = false; 
				buffer.append(val);
			}
			buffer.append(")");
			cond = buffer.toString();
			
			_t = node.getNextSibling();
			break;
		}
		// IN_SUBSELECT: the left operand is rendered first, then the SUBSELECT sibling is built as
		// a non-negated sub-query around it.
		case 8:
		{
			AST node = _t;
			match(_t,8);
			String left=buildConditionClauseRec(_t.getFirstChild(),tableAlias, data);
			cond=buildConditionClauseRecSubSelect(_retTree,tableAlias, data, false, left);
			_t = node.getNextSibling();
			break;
		}
		// IN_PARAM_ARRAY: the left operand must be followed by a parameter node (40). That
		// parameter's declared datatype id must be one of 101 to 104, and it is used unchanged as
		// the node parameter type.
		case 9:
		{
			AST node = _t;
			match(_t,9);
			String left=buildConditionClauseRec(_t.getFirstChild(),tableAlias, data);
			AST paramNode = _retTree;
			match(paramNode,40);
			
			String identifier = paramNode.getText ();
			IParamDef p = data.m_PlanParamInfo.lookupParam (identifier);
			int dataType = p.getDatatype ();
			int paramType;
			
			switch (dataType) {
				case 101:
					paramType = 101;
					break;
				case 102:
					paramType = 102;
					break;
				case 103:
					paramType = 103;
					break;
				case 104:
					paramType = 104;
					break;
				default:
					throw new SemanticException ("Unexpected param datatype id '" +
						dataType + "' at param '" + identifier +"'");
			}
			// The parameter is recorded here even though no ? is written for it.
			data.m_listNodeParam.add (new ANodeParam (paramType, p));
			// The identifier is returned in place of a predicate. The rendered left-hand
			// expression is kept only in m_mapGenericSQLInfo under that identifier, and
			// getArrayParameters lists exactly these identifiers.
			data.m_mapGenericSQLInfo.put (identifier, left);
			cond = identifier;
			
			_t = node.getNextSibling();
			break;
		}
		// IS_NOT_NULL and IS_NULL append their test after the rendered operand, giving for example
		// t.a is not null.
		case 10:
		{
			AST node = _t;
			match(_t,10);
			cond=buildConditionClauseRec(_t.getFirstChild(),tableAlias, data);
			
			StringBuffer buffer = new StringBuffer ();
			buffer.append (cond);
			buffer.append (" is not null");
			cond = buffer.toString ();
			
			_t = node.getNextSibling();
			break;
		}
		case 11:
		{
			AST node = _t;
			match(_t,11);
			cond=buildConditionClauseRec(_t.getFirstChild(),tableAlias, data);
			
			StringBuffer buffer = new StringBuffer ();
			buffer.append (cond);
			buffer.append (" is null");
			cond = buffer.toString ();
			
			_t = node.getNextSibling();
			break;
		}
		// LIKE, TEQ and TNFEQ are handed whole to buildTextSearchClause, which sets _retTree
		// itself.
		case 12:
		case 22:
		case 23:
		{
			cond=buildTextSearchClause(_t,tableAlias, data);
			_t = _retTree;
			break;
		}
		case 15:
		{
			AST node = _t;
			match(_t,15);
			cond=buildConditionClauseRec(_t.getFirstChild(),tableAlias, data);
			// Unlike the simple_ variant, negation here goes through concCondition rather than
			// plain string concatenation.
			cond = APlanNodeBuilder.concCondition("not",cond);
			_t = node.getNextSibling();
			break;
		}
		case 16:
		{
			AST node = _t;
			match(_t,16);
			String left=buildConditionClauseRec(_t.getFirstChild(),tableAlias, data);
			cond=buildConditionClauseRecSubSelect(_retTree,tableAlias, data, true, left);
			_t = node.getNextSibling();
			break;
		}
		// UNARY_MINUS prefixes " -" without parentheses, so the operand's own text decides how it
		// groups.
		case 24:
		{
			AST node = _t;
			match(_t,24);
			cond=buildConditionClauseRec(_t.getFirstChild(),tableAlias, data);
			
			StringBuffer buffer = new StringBuffer ();
			buffer.append (" -");
			buffer.append (cond);
			cond = buffer.toString ();
			
			_t = node.getNextSibling();
			break;
		}
		case 29:
		{
			// Identifier node. Its def node names the object and carries the owning-table
			// attribute that selects the table map.
			APlanAST column = (APlanAST)_t;
			match(_t,29);
			_t = _t.getNextSibling();
			
			StringBuffer buffer = new StringBuffer (20);
			APlanAST def = column.getDefNode ();
			IObjectMetadata objTable = (IObjectMetadata)
				def.getAttribute(APlanAST.ATTR_OWNER_TABLE);
			
			try {
				IObjectMetadata defObjTable = m_SchemaMap.getSchema ().
					getObjectMetadata (def.getText ());
				// When no owner is attached and the object is reached through an abstract owner
				// foreign key, the first concrete owner is used to choose the table map.
				if (objTable == null && defObjTable.getAbstractOwnerForeignKeyField() != null) {
					objTable = defObjTable.getConcreteOwnerMetadata ()[0];
				}
			} catch (AObjectMetadataNotFoundException ex) {
				SemanticException se = new SemanticException (ex.getMessage ());
				throw se;
			}
			
			AColumnMap columnMap = 
				ASchemaHelper.getTableMap( m_SchemaMap, def.getText(), objTable).
				getColumnMaps().get(column.getText().toLowerCase(Locale.US));
			try {
				// The column map visits the builder, which writes the qualified reference into
				// buffer. A DLException is turned into SemanticException so it propagates as a
				// RecognitionException.
				columnMap.accept (createAWhereClauseColumnRefBuilder (tableAlias,buffer));
			} catch (DLException ex) {
				SemanticException se = new SemanticException (ex.getMessage ());
				throw se;
			}
			cond = buffer.toString ();
			
			break;
		}
		// 38 is an integer literal; its text is copied verbatim.
		case 38:
		{
			AST literal = _t;
			match(_t,38);
			_t = _t.getNextSibling();
			cond = literal.getText ();
			break;
		}
		// Scalar parameter: written as a JDBC ? marker, with its type and definition appended to
		// m_listNodeParam at this point in the visit order.
		case 40:
		{
			AST paramNode = _t;
			match(_t,40);
			_t = _t.getNextSibling();
			
			cond = "?";
			
			String identifier = paramNode.getText ();
			IParamDef p = data.m_PlanParamInfo.lookupParam (identifier);
			int dataType = p.getDatatype ();
			int paramType;
			
			// Datatype ids 1 to 10 pass through unchanged as the node parameter type and 11
			// becomes 14. Anything else, including the array ids 101 to 104, raises
			// SemanticException.
			switch (dataType) {
				case 1:
					paramType = 1;
					break;
				case 2:
					paramType = 2;
					break;
				case 3:
					paramType = 3;
					break;
				case 4:
					paramType = 4;
					break;
				case 5:
					paramType = 5;
					break;
				case 6:
					paramType = 6;
					break;
				case 7:
					paramType = 7;
					break;
				case 8:
					paramType = 8;
					break;
				case 9:
					paramType = 9;
					break;
				case 10:
					paramType = 10;
					break;
				case 11:
					paramType = 14;
					break;
				default:
					throw new SemanticException ("Unexpected param datatype id '" +
						dataType + "' at param '" + identifier +"'");
			}
			data.m_listNodeParam.add (new ANodeParam (paramType, p));
			
			break;
		}
		// STAR (50), PLUS (57), MINUS (58), DIV (59), or (66) and and (67) are binary. The first
		// child is the left operand, and the _retTree returned after it is the right one.
		case 50:
		{
			AST node = _t;
			match(_t,50);
			String left=buildConditionClauseRec(_t.getFirstChild(),tableAlias, data);
			String right=buildConditionClauseRec(_retTree,tableAlias, data);
			cond = APlanNodeBuilder.concCondition("*",left,right);
			_t = node.getNextSibling();
			break;
		}
		// The six comparison tokens are passed to buildPredicateClause before being matched, so
		// that rule consumes them.
		case 52:
		case 53:
		case 76:
		case 77:
		case 78:
		case 79:
		{
			cond=buildPredicateClause(_t,tableAlias, data);
			_t = _retTree;
			break;
		}
		case 57:
		{
			AST node = _t;
			match(_t,57);
			String left=buildConditionClauseRec(_t.getFirstChild(),tableAlias, data);
			String right=buildConditionClauseRec(_retTree,tableAlias, data);
			cond = APlanNodeBuilder.concCondition("+",left,right);
			_t = node.getNextSibling();
			break;
		}
		case 58:
		{
			AST node = _t;
			match(_t,58);
			String left=buildConditionClauseRec(_t.getFirstChild(),tableAlias, data);
			String right=buildConditionClauseRec(_retTree,tableAlias, data);
			cond = APlanNodeBuilder.concCondition("-",left,right);
			_t = node.getNextSibling();
			break;
		}
		case 59:
		{
			AST node = _t;
			match(_t,59);
			String left=buildConditionClauseRec(_t.getFirstChild(),tableAlias, data);
			String right=buildConditionClauseRec(_retTree,tableAlias, data);
			cond = APlanNodeBuilder.concCondition("/",left,right);
			_t = node.getNextSibling();
			break;
		}
		// true and false are written as the numbers 1 and 0.
		case 60:
		{
			match(_t,60);
			_t = _t.getNextSibling();
			cond = "1";
			break;
		}
		case 61:
		{
			match(_t,61);
			_t = _t.getNextSibling();
			cond = "0";
			break;
		}
		// CHAR_LITERAL text is copied verbatim.
		case 62:
		{
			AST literal = _t;
			match(_t,62);
			_t = _t.getNextSibling();
			cond = literal.getText ();
			break;
		}
		// STRING_LITERAL: the first and last characters are overwritten with single quotes, so
		// "abc" in double quotes becomes 'abc'. Characters in between are left as they are.
		case 63:
		{
			AST literal = _t;
			match(_t,63);
			_t = _t.getNextSibling();
			
			StringBuffer literalBuffer = new StringBuffer (literal.getText ());
			int literalBufferLength = literal.getText ().length ();
			literalBuffer.setCharAt (0,'\'');
			literalBuffer.setCharAt (literalBufferLength-1,'\'');
			
			cond = literalBuffer.toString ();
			break;
		}
		case 66:
		{
			AST node = _t;
			match(_t,66);
			String left=buildConditionClauseRec(_t.getFirstChild(),tableAlias, data);
			String right=buildConditionClauseRec(_retTree,tableAlias, data);
			cond = APlanNodeBuilder.concCondition("or",left,right);
			_t = node.getNextSibling();
			break;
		}
		case 67:
		{
			AST node = _t;
			match(_t,67);
			String left=buildConditionClauseRec(_t.getFirstChild(),tableAlias, data);
			String right=buildConditionClauseRec(_retTree,tableAlias, data);
			cond = APlanNodeBuilder.concCondition("and",left,right);
			_t = node.getNextSibling();
			break;
		}
		default:
		{
			throw new NoViableAltException(_t);
		}
		}
		// The one place where this rule reports its end position to the caller.
		_retTree = _t;
		return cond;
	}
	
	/**
	 * Handles the six comparisons LESSTHAN, MORETHAN, EQUAL, NOT_EQUAL, LEQ and REQ (52, 53, 76 to
	 * 79), mapping them to <, >, =, !=, <= and >=. Both operands go through
	 * buildConditionClauseRec, so either may be any expression that rule supports.
	 */
	public final String  buildPredicateClause(AST _t,
		String tableAlias, AConditionBuilderData data
	) throws RecognitionException {
		String predicate;
		
		if (_t == null) _t = ASTNULL;
		switch ( _t.getType() ) {
			case 52:
			{
				AST node = _t;
				match(_t,52);
				String left=buildConditionClauseRec(_t.getFirstChild(),tableAlias, data);
				String right=buildConditionClauseRec(_retTree,tableAlias, data);
				predicate = APlanNodeBuilder.concCondition("<",left,right);
				_t = node.getNextSibling();
				break;
			}
			case 53:
			{
				AST node = _t;
				match(_t,53);
				String left=buildConditionClauseRec(_t.getFirstChild(),tableAlias, data);
				String right=buildConditionClauseRec(_retTree,tableAlias, data);
				predicate = APlanNodeBuilder.concCondition(">",left,right);
				_t = node.getNextSibling();
				break;
			}
			case 76:
			{
				AST node = _t;
				match(_t,76);
				String left=buildConditionClauseRec(_t.getFirstChild(),tableAlias, data);
				String right=buildConditionClauseRec(_retTree,tableAlias, data);
				predicate = APlanNodeBuilder.concCondition("=",left,right);
				_t = node.getNextSibling();
				break;
			}
			case 77:
			{
				AST node = _t;
				match(_t,77);
				String left=buildConditionClauseRec(_t.getFirstChild(),tableAlias, data);
				String right=buildConditionClauseRec(_retTree,tableAlias, data);
				predicate = APlanNodeBuilder.concCondition("!=",left,right);
				_t = node.getNextSibling();
				break;
			}
			case 78:
			{
				AST node = _t;
				match(_t,78);
				String left=buildConditionClauseRec(_t.getFirstChild(),tableAlias, data);
				String right=buildConditionClauseRec(_retTree,tableAlias, data);
				predicate = APlanNodeBuilder.concCondition("<=",left,right);
				_t = node.getNextSibling();
				break;
			}
			case 79:
			{
				AST node = _t;
				match(_t,79);
				String left=buildConditionClauseRec(_t.getFirstChild(),tableAlias, data);
				String right=buildConditionClauseRec(_retTree,tableAlias, data);
				predicate = APlanNodeBuilder.concCondition(">=",left,right);
				_t = node.getNextSibling();
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
		}
		_retTree = _t;
		return predicate;
	}
	
	/**
	 * Renders LIKE, TEQ and TNFEQ nodes. LIKE gives a parenthesised SQL like. TEQ and TNFEQ write
	 * no SQL of their own: they return the parameter identifier and record an ATextSearchParamInfo
	 * for it.
	 */
	public final String  buildTextSearchClause(AST _t,
		String tableAlias, AConditionBuilderData data
	) throws RecognitionException {
		String predicate;
		
		if (_t == null) _t = ASTNULL;
		switch ( _t.getType() ) {
		case 12:
		{
			AST likeAst = _t;
			match(_t,12);
			
			// The left side may be any expression; the right side must be a parameter or a
			// CHAR_LITERAL.
			String col = buildConditionClauseRec(_t.getFirstChild(), tableAlias, data);
			AST rhs = _retTree;
			
			StringBuffer buffer = new StringBuffer ();
			buffer.append ("(");
			buffer.append (col);
			buffer.append (" like ");
			
			if (rhs == null) rhs = ASTNULL;
			switch ( rhs.getType() ) {
			case 40:
			{
				match(rhs,40);
				
				String identifier = rhs.getText ();
				IParamDef p = data.m_PlanParamInfo.lookupParam (identifier);
				
				// A LIKE parameter is recorded with node type 13 whatever its declared datatype,
				// and no escape clause is added here.
				data.m_listNodeParam.add (new ANodeParam (13, p));
				
				buffer.append ('?');
				
				break;
			}
			case 62:
			{
				match(rhs,62);
				
				// The literal is appended verbatim, so column t.n with literal text x gives (t.n
				// like x).
				buffer.append (rhs.getText ());
				
				break;
			}
			default:
			{
				throw new NoViableAltException(rhs);
			}
			}
			buffer.append (')');
			predicate = buffer.toString ();
			
			_t = likeAst.getNextSibling();
			break;
		}
		case 22:
		{
			AST teqAst = _t;
			match(_t,22);
			AST child = _t.getFirstChild();
			
			// 26 is USING_WILDCARDS. When present it is the first child and sets bNegated, which
			// is passed into both the node parameter and the info entry.
			boolean bNegated = false;
			
			if (child == null) child = ASTNULL;
			switch ( child.getType() ) {
			case 26:
			{
				match(child,26);
				child = child.getNextSibling();
				bNegated = true;
				break;
			}
			case 29:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(child);
			}
			}
			// The column must be an identifier node. Its def node's text names the object whose
			// field metadata is looked up, using the column text exactly as written.
			APlanAST column = (APlanAST)child;
			match(child,29);
			AST valueNode = child.getNextSibling();
			
			APlanAST def = column.getDefNode ();
			String table_name = def.getText ();
			String uprCaseCol = column.getText ();
			IObjectMetadata objMetaData = ASchemaHelper.getObjectMetadata (m_SchemaMap.getSchema ()
				, table_name);
			IObjectMetadata objTable = (IObjectMetadata)
				def.getAttribute(APlanAST.ATTR_OWNER_TABLE);
			IFieldMetadata objFieldMetaData;
			
			try {
				objFieldMetaData = objMetaData.getFieldMetadata (uprCaseCol);
			} catch (AFieldNotFoundException ex) {
				// An unknown field becomes a SemanticException naming the column.
				throw new SemanticException ("unknown column name: " + uprCaseCol);
			}
			
			if (valueNode == null) valueNode = ASTNULL;
			switch ( valueNode.getType() ) {
			case 40:
			{
				match(valueNode,40);
				
				String identifier = valueNode.getText ();
				IParamDef p = data.m_PlanParamInfo.lookupParam (identifier);
				// Node type 11 marks TEQ here, and 12 marks TNFEQ below. The info entry
				// additionally carries the schema map, object and field metadata, owning table and
				// alias.
				data.m_listNodeParam.add (new ATextNodeParam (11, p, bNegated));
				
				ATextSearchParamInfo teqInfoEntry = new ATextSearchParamInfo (p,
					"TEQ",bNegated, m_SchemaMap, objMetaData,objTable,objFieldMetaData,tableAlias);
				data.m_mapGenericSQLInfo.put (identifier,teqInfoEntry);
				// The identifier replaces the predicate in the output, as it does for
				// IN_PARAM_ARRAY.
				predicate = identifier;
				
				break;
			}
			case 62:
			{
				match(valueNode,62);
				
				predicate = valueNode.getText ();
				
				// literal values are not supported for text search
				if (predicate != null) {
					throw new SemanticException ("usage of TEQ/TNFEQ works only with parameter, not with literal values");
				}
				
				break;
			}
			default:
			{
				throw new NoViableAltException(valueNode);
			}
			}
			_t = teqAst.getNextSibling();
			break;
		}
		// TNFEQ follows the same steps as TEQ, differing only in node parameter type 12 and the
		// label given to ATextSearchParamInfo.
		case 23:
		{
			AST tnfeqAst = _t;
			match(_t,23);
			AST child = _t.getFirstChild();
			
			boolean bNegated = false;
			
			if (child == null) child = ASTNULL;
			switch ( child.getType() ) {
			case 26:
			{
				match(child,26);
				child = child.getNextSibling();
				bNegated = true;
				break;
			}
			case 29:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(child);
			}
			}
			APlanAST column = (APlanAST)child;
			match(child,29);
			AST valueNode = child.getNextSibling();
			
			APlanAST def = column.getDefNode ();
			String table_name = def.getText ();
			String uprCaseCol = column.getText ();
			IObjectMetadata objMetaData = ASchemaHelper.getObjectMetadata (m_SchemaMap.getSchema ()
				, table_name);
			IObjectMetadata objTable = (IObjectMetadata)
				def.getAttribute(APlanAST.ATTR_OWNER_TABLE);
			IFieldMetadata objFieldMetaData;
			
			try {
				objFieldMetaData = objMetaData.getFieldMetadata (uprCaseCol);
			} catch (AFieldNotFoundException ex) {
				throw new SemanticException ("unknown column name: " + uprCaseCol);
			}
			
			if (valueNode == null) valueNode = ASTNULL;
			switch ( valueNode.getType() ) {
			case 40:
			{
				match(valueNode,40);
				
				String identifier = valueNode.getText ();
				IParamDef p = data.m_PlanParamInfo.lookupParam (identifier);
				data.m_listNodeParam.add (new ATextNodeParam (12, p, bNegated));
				
				ATextSearchParamInfo teqInfoEntry = new ATextSearchParamInfo (p,
					"TNFEQ",bNegated,m_SchemaMap, objMetaData, objTable, objFieldMetaData, tableAlias);
				data.m_mapGenericSQLInfo.put (identifier, teqInfoEntry);
				predicate = identifier;
				
				break;
			}
			case 62:
			{
				match(valueNode,62);
				
				predicate = valueNode.getText ();
				
				// literal values are not supported for text search
				if (predicate != null) {
					throw new SemanticException ("usage of TEQ/TNFEQ works only with parameter, not with literal values");
				}
				
				break;
			}
			default:
			{
				throw new NoViableAltException(valueNode);
			}
			}
			_t = tnfeqAst.getNextSibling();
			break;
		}
		default:
		{
			throw new NoViableAltException(_t);
		}
		}
		_retTree = _t;
		return predicate;
	}
	
	/**
	 * Renders an IN or NOT IN sub-select. conditionLeftHandSide is the outer expression, and _t is
	 * the SUBSELECT node holding a TABLE_SPEC, a PROJ_SPEC and an optional WHERE_SPEC. The sub
	 * table gets the next alias, its restrictions are collected in listWhere and joined by AND,
	 * and buildSubQuery assembles the final text. _retTree ends on the sibling after the
	 * SUBSELECT.
	 */
	public final String  buildConditionClauseRecSubSelect(AST _t,
		String tableAlias, AConditionBuilderData data, boolean bNegated, String conditionLeftHandSide
	) throws RecognitionException {
		String condition;
		
		LinkedList<String> listWhere = new LinkedList<String> ();
		
		AST sub = _t;
		match(_t,20);
		AST tableSpec = _t.getFirstChild();
		match(tableSpec,21);
		APlanAST a1 = (APlanAST)tableSpec.getFirstChild();
		match(a1,29);
		
		String tableName = a1.getText ();
		// Taken before any lookup, so a lookup that fails still uses up an alias number.
		String tableNameAlias = getNextSubTableAlias ();
		IObjectMetadata objMetaData = ASchemaHelper.getObjectMetadata (m_SchemaMap.getSchema (), tableName);
		IObjectMetadata objTable = (IObjectMetadata)
			a1.getAttribute(APlanAST.ATTR_OWNER_TABLE);
		
		ATableMap tableMap;
		APTable tableNameDBBound;
		
		// An abstract object has no table of its own, so the first concrete subtype's table map is
		// used. For a single-table mapping, rows are limited to the discriminators of all concrete
		// subtypes.
		if (objMetaData.isAbstract ()) {
			tableMap = ASchemaHelper.getTableMap (m_SchemaMap,
				objMetaData.getConcreteSubObjectMetadata ()[0].getName (), objTable);
			tableNameDBBound = tableMap.getPTable ();
			if (tableMap instanceof AOneTableTableMap) {
				AOneTableTableMap oneTableMap = (AOneTableTableMap) tableMap;
				StringBuffer predicateBuffer = new StringBuffer (40);
				predicateBuffer.append (tableNameAlias);
				predicateBuffer.append ('.');
				predicateBuffer.append (oneTableMap.getPColumnDiscriminator ().getName ());
				List<Integer> discriminatorValues = getDiscriminatorValues (objMetaData, objTable);
				// Example with alias s0 and discriminator column D: a single value 3 gives s0.D=3,
				// and values 3 and 4 give s0.D IN (3,4). An empty list would give s0.D IN ().
				if (discriminatorValues.size () == 1) {
					predicateBuffer.append ("=");
					predicateBuffer.append (discriminatorValues.get (0));
				} else {
					predicateBuffer.append (" IN (");
					boolean bFirst = true;
					for (Integer discriminatorValue : discriminatorValues) {
						if (!bFirst) {
							predicateBuffer.append (',');
						}  else {
							bFirst = false;
						}
						predicateBuffer.append (discriminatorValue);
					}
					predicateBuffer.append (')');
				}
				listWhere.add (predicateBuffer.toString ());
			}
		} else {
			// A concrete object with a single-table mapping is limited to its own discriminator
			// value, for example s0.D=5.
			tableMap = ASchemaHelper.getTableMap( m_SchemaMap, tableName, objTable);
			tableNameDBBound = tableMap.getPTable ();
			if (tableMap instanceof AOneTableTableMap) {
				AOneTableTableMap oneTableMap = (AOneTableTableMap) tableMap;
				StringBuffer predicateBuffer = new StringBuffer (40);
				predicateBuffer.append (tableNameAlias);
				predicateBuffer.append ('.');
				predicateBuffer.append (oneTableMap.getPColumnDiscriminator ().getName ());
				predicateBuffer.append ("=");
				predicateBuffer.append (oneTableMap.getDiscrimnatorValue ());
				listWhere.add (predicateBuffer.toString ());
			}
		}
		
		AST projSpec = tableSpec.getNextSibling();
		match(projSpec,18);
		APlanAST a2 = (APlanAST)projSpec.getFirstChild();
		match(a2,29);
		
		StringBuffer columnRefBuffer = new StringBuffer (40);
		// next step create column reference containing alias and field name
		AColumnMap columnMap = 
			tableMap.getColumnMaps().get(a2.getText().toLowerCase(Locale.US));
		try {
			columnMap.accept (createAWhereClauseColumnRefBuilder (tableNameAlias,columnRefBuffer));
		} catch (DLException ex) {
			SemanticException se = new SemanticException (ex.getMessage ());
			throw se;
		}
		String subColumnRef = columnRefBuffer.toString ();
		
		AST whereNode = projSpec.getNextSibling();
		// An absent WHERE_SPEC shows up as ASTNULL, type 3.
		if (whereNode == null) whereNode = ASTNULL;
		switch ( whereNode.getType() ) {
			case 27:
			{
				match(whereNode,27);
				// The inner where clause uses the simple_ rules. These resolve columns against the
				// sub table name and qualify them with the sub alias.
				String subWe = simple_buildConditionClauseRec(whereNode.getFirstChild(),tableName, tableNameAlias,data);
				listWhere.add (subWe);
				break;
			}
			case 3:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(whereNode);
			}
		}
		// The discriminator predicate, when present, comes first, giving for example s0.D=5 AND
		// s0.x>1. With neither part, the selection is an empty string.
		StringBuffer where = new StringBuffer ();
		{
			boolean bFirst = true;
			for (String expr : listWhere) {
				if (!bFirst) {
					where.append (" AND ");
				} else {
					bFirst = false;
				}
				where.append (expr);
			}
		}
		// subColumnRef and the joined selection describe the inner side. The outer left-hand side
		// and the negation flag are passed through to buildSubQuery.
		condition = buildSubQuery (tableNameDBBound, tableNameAlias, conditionLeftHandSide,
			subColumnRef, where.toString (), data, bNegated);
		_retTree = sub.getNextSibling();
		return condition;
	}
	
	/**
	 * Sub-select counterpart of buildConditionClauseRec: each identifier is resolved against
	 * tableName and qualified with tableAliasMain instead of going through its def node's object.
	 * It has no cases for IN_SUBSELECT, NOT_IN_SUBSELECT, STAR, PLUS, MINUS or DIV, so those raise
	 * NoViableAltException here. An IN whose right side is a SUBSELECT is written inline instead.
	 */
	public final String  simple_buildConditionClauseRec(AST _t,
		String tableName, String tableAliasMain, AConditionBuilderData data
	) throws RecognitionException {
		String cond;
		
		if (_t == null) _t = ASTNULL;
		switch ( _t.getType() ) {
		case 7:
		{
			AST node = _t;
			match(_t,7);
			String left=simple_buildConditionClauseRec(_t.getFirstChild(),tableName, tableAliasMain, data);
			AST rhs = _retTree;
			
			StringBuffer buffer = new StringBuffer();
			buffer.append(left);
			buffer.append(" in (");
			
			if (rhs == null) rhs = ASTNULL;
			switch ( rhs.getType() ) {
			case 6:
			{
				match(rhs,6);
				AST expr = rhs.getFirstChild();
				
				boolean bFirst = true;
				while (true) {
					if (expr == null) expr = ASTNULL;
					// Elements of this list are limited by _tokenSet_1 rather than _tokenSet_0.
					if (!_tokenSet_1.member(expr.getType())) {
						break;
					}
					String val=simple_buildConditionClauseRec(expr,tableName, tableAliasMain, data);
					expr = _retTree;
					
					if(!bFirst)
					buffer.append(",");
					else
					bFirst = false; 
					buffer.append(val);
				}
				break;
			}
			// Produces left in (SELECT column FROM schema.table alias WHERE ...), taking a new
			// alias from the shared counter. The column builder writes directly into the same
			// buffer, right after SELECT.
			case 20:
			{
				// the sub-select is written inline into the IN list
				match(rhs,20);
				AST tableSpec = rhs.getFirstChild();
				buffer.append("SELECT ");
				LinkedList<String> listWhere = new LinkedList<String> ();
				
				match(tableSpec,21);
				APlanAST a1 = (APlanAST)tableSpec.getFirstChild();
				match(a1,29);
				
				String tableNameSub = a1.getText ();
				IObjectMetadata objTable = (IObjectMetadata)
					a1.getAttribute(APlanAST.ATTR_OWNER_TABLE);
				try {
					IObjectMetadata objMetaData = m_SchemaMap.getSchema ().getObjectMetadata (tableNameSub);
					// Same owner fallback as for columns in buildConditionClauseRec.
					if (objTable == null && objMetaData.getAbstractOwnerForeignKeyField() != null) {
						objTable = objMetaData.getConcreteOwnerMetadata ()[0];
					}
				} catch (AObjectMetadataNotFoundException ex) {
					SemanticException se = new SemanticException (ex.getMessage ());
					throw se;
				}
				ATableMap tableMap = ASchemaHelper.getTableMap( m_SchemaMap, tableNameSub, objTable);
				String tableAliasSub = getNextSubTableAlias ();
				// Only the object's own discriminator is added; this branch has no separate
				// handling for abstract objects.
				if (tableMap instanceof AOneTableTableMap) {
					AOneTableTableMap oneTableMap = (AOneTableTableMap)
						ASchemaHelper.getTableMap( m_SchemaMap, tableNameSub, objTable);
					StringBuffer predicateBuffer = new StringBuffer (40);
					predicateBuffer.append (tableAliasSub);
					predicateBuffer.append ('.');
					predicateBuffer.append (oneTableMap.getPColumnDiscriminator ().getName ());
					predicateBuffer.append ("=");
					predicateBuffer.append (oneTableMap.getDiscrimnatorValue ());
					listWhere.add (predicateBuffer.toString ());
				}
				
				AST projSpec = tableSpec.getNextSibling();
				match(projSpec,18);
				APlanAST a2 = (APlanAST)projSpec.getFirstChild();
				match(a2,29);
				
				// next step create column reference containing alias and field name
				AColumnMap columnMap = 
					tableMap.getColumnMaps().get(a2.getText().toLowerCase(Locale.US));
				try {
					columnMap.accept (createAWhereClauseColumnRefBuilder (tableAliasSub,buffer));
				} catch (DLException ex) {
					SemanticException se = new SemanticException (ex.getMessage ());
					throw se;
				}
				buffer.append (" FROM ");
				// getSchemaQualifiedTableName applies the archiving mode to the nested table.
				buffer.append (getSchemaQualifiedTableName (tableMap.getPTable ()));
				buffer.append (' ');
				buffer.append (tableAliasSub);
				
				AST whereNode = projSpec.getNextSibling();
				if (whereNode == null) whereNode = ASTNULL;
				switch ( whereNode.getType() ) {
					case 3:
					{
						break;
					}
					case 27:
					{
						match(whereNode,27);
						// The nested where clause recurses with the nested table and alias, so
						// deeper sub-selects draw further aliases from the counter.
						String subWe = simple_buildConditionClauseRec(whereNode.getFirstChild(),tableNameSub, tableAliasSub,data);
						listWhere.add (subWe);
						break;
					}
					default:
					{
						throw new NoViableAltException(whereNode);
					}
				}
				// The first restriction is preceded by WHERE and later ones by AND. With no
				// restrictions, no WHERE is written at all.
				boolean bFirst = true;
				for (String expr : listWhere) {
					if (!bFirst) {
						buffer.append (" AND ");
					} else {
						buffer.append (" WHERE ");
						bFirst = false;
					}
					buffer.append (expr);
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(rhs);
			}
			}
			buffer.append(")");
			cond = buffer.toString();
			
			_t = node.getNextSibling();
			break;
		}
		// IN_PARAM_ARRAY is handled exactly as in buildConditionClauseRec: the identifier is
		// returned and the left expression is stored under it.
		case 9:
		{
			AST node = _t;
			match(_t,9);
			String left=simple_buildConditionClauseRec(_t.getFirstChild(),tableName, tableAliasMain, data);
			AST paramNode = _retTree;
			match(paramNode,40);
			
			String identifier = paramNode.getText ();
			IParamDef p = data.m_PlanParamInfo.lookupParam (identifier);
			int dataType = p.getDatatype ();
			int paramType;
			
			switch (dataType) {
				case 101:
					paramType = 101;
					break;
				case 102:
					paramType = 102;
					break;
				case 103:
					paramType = 103;
					break;
				case 104:
					paramType = 104;
					break;
				default:
					throw new SemanticException ("Unexpected param datatype id '" +
						dataType + "' at param '" + identifier +"'");
			}
			data.m_listNodeParam.add (new ANodeParam (paramType, p));
			data.m_mapGenericSQLInfo.put (identifier, left);
			cond = identifier;
			
			_t = node.getNextSibling();
			break;
		}
		case 10:
		{
			AST node = _t;
			match(_t,10);
			cond=simple_buildConditionClauseRec(_t.getFirstChild(),tableName, tableAliasMain, data);
			
			StringBuffer buffer = new StringBuffer ();
			buffer.append (cond);
			buffer.append (" is not null");
			cond = buffer.toString ();
			
			_t = node.getNextSibling();
			break;
		}
		case 11:
		{
			AST node = _t;
			match(_t,11);
			cond=simple_buildConditionClauseRec(_t.getFirstChild(),tableName, tableAliasMain, data);
			
			StringBuffer buffer = new StringBuffer ();
			buffer.append (cond);
			buffer.append (" is null");
			cond = buffer.toString ();
			
			_t = node.getNextSibling();
			break;
		}
		case 12:
		case 22:
		case 23:
		{
			cond=simple_buildTextSearchClause(_t,tableName, tableAliasMain, data);
			_t = _retTree;
			break;
		}
		case 15:
		{
			AST node = _t;
			match(_t,15);
			cond=simple_buildConditionClauseRec(_t.getFirstChild(),tableName, tableAliasMain, data);
			
			StringBuffer buffer = new StringBuffer ();
			// Uses plain prefixing rather than concCondition, so the result is " not " followed by
			// the operand text unchanged.
			buffer.append (" not ");
			buffer.append (cond);
			cond = buffer.toString ();
			
			_t = node.getNextSibling();
			break;
		}
		case 24:
		{
			AST node = _t;
			match(_t,24);
			cond=simple_buildConditionClauseRec(_t.getFirstChild(),tableName, tableAliasMain, data);
			
			StringBuffer buffer = new StringBuffer ();
			buffer.append (" -");
			buffer.append (cond);
			cond = buffer.toString ();
			
			_t = node.getNextSibling();
			break;
		}
		case 29:
		{
			// The def node only supplies the owner attribute; the object itself comes from
			// tableName.
			APlanAST n1 = (APlanAST)_t;
			match(_t,29);
			_t = _t.getNextSibling();
			
			StringBuffer buffer = new StringBuffer (20);
			String identifier = n1.getText ();
			APlanAST def = n1.getDefNode ();
			
			IObjectMetadata objMetaData = ASchemaHelper.getObjectMetadata (m_SchemaMap.getSchema (), tableName);
			IObjectMetadata objTable = (IObjectMetadata)
				def.getAttribute(APlanAST.ATTR_OWNER_TABLE);
			
			ATableMap tableMap;
			// An abstract sub table resolves its columns through the first concrete subtype's
			// table map.
			if (objMetaData.isAbstract ()) {
				tableMap = ASchemaHelper.getTableMap( m_SchemaMap,
					objMetaData.getConcreteSubObjectMetadata ()[0].getName (), objTable);
			} else {
				tableMap = ASchemaHelper.getTableMap( m_SchemaMap, tableName, objTable);
			}
			// next step create column reference containing alias and field name
			AColumnMap columnMap = 
				tableMap.getColumnMaps().get(identifier.toLowerCase(Locale.US));
			
			try {
				columnMap.accept (createAWhereClauseColumnRefBuilder (tableAliasMain,buffer));
			} catch (DLException ex) {
				SemanticException se = new SemanticException (ex.getMessage ());
				throw se;
			}
			cond = buffer.toString ();
			break;
		}
		case 38:
		{
			AST literal = _t;
			match(_t,38);
			_t = _t.getNextSibling();
			cond = literal.getText ();
			break;
		}
		case 40:
		{
			AST paramNode = _t;
			match(_t,40);
			_t = _t.getNextSibling();
			
			cond = "?";
			
			String identifier = paramNode.getText ();
			IParamDef p = data.m_PlanParamInfo.lookupParam (identifier);
			int dataType = p.getDatatype ();
			int paramType;
			
			switch (dataType) {
				case 1:
					paramType = 1;
					break;
				case 2:
					paramType = 2;
					break;
				case 3:
					paramType = 3;
					break;
				case 4:
					paramType = 4;
					break;
				case 5:
					paramType = 5;
					break;
				case 6:
					paramType = 6;
					break;
				case 7:
					paramType = 7;
					break;
				case 8:
					paramType = 8;
					break;
				case 9:
					paramType = 9;
					break;
				case 10:
					paramType = 10;
					break;
				case 11:
					paramType = 14;
					break;
				default:
					throw new SemanticException ("Unexpected param datatype id '" +
						dataType + "' at param '" + identifier +"'");
			}
			data.m_listNodeParam.add (new ANodeParam (paramType, p));
			
			break;
		}
		case 52:
		case 53:
		case 76:
		case 77:
		case 78:
		case 79:
		{
			cond=simple_buildPredicateClause(_t,tableName, tableAliasMain, data);
			_t = _retTree;
			break;
		}
		case 60:
		{
			match(_t,60);
			_t = _t.getNextSibling();
			cond = "1";
			break;
		}
		case 61:
		{
			match(_t,61);
			_t = _t.getNextSibling();
			cond = "0";
			break;
		}
		case 62:
		{
			AST literal = _t;
			match(_t,62);
			_t = _t.getNextSibling();
			cond = literal.getText ();
			break;
		}
		case 63:
		{
			AST literal = _t;
			match(_t,63);
			_t = _t.getNextSibling();
			
			StringBuffer literalBuffer = new StringBuffer (literal.getText ());
			int literalBufferLength = literal.getText ().length ();
			literalBuffer.setCharAt (0,'\'');
			literalBuffer.setCharAt (literalBufferLength-1,'\'');
			
			cond = literalBuffer.toString ();
			break;
		}
		case 66:
		{
			AST node = _t;
			match(_t,66);
			String left=simple_buildConditionClauseRec(_t.getFirstChild(),tableName, tableAliasMain, data);
			String right=simple_buildConditionClauseRec(_retTree,tableName, tableAliasMain, data);
			cond = APlanNodeBuilder.concCondition("or",left,right);
			_t = node.getNextSibling();
			break;
		}
		case 67:
		{
			AST node = _t;
			match(_t,67);
			String left=simple_buildConditionClauseRec(_t.getFirstChild(),tableName, tableAliasMain, data);
			String right=simple_buildConditionClauseRec(_retTree,tableName, tableAliasMain, data);
			cond = APlanNodeBuilder.concCondition("and",left,right);
			_t = node.getNextSibling();
			break;
		}
		default:
		{
			throw new NoViableAltException(_t);
		}
		}
		_retTree = _t;
		return cond;
	}
	
	/**
	 * Same comparison mapping as buildPredicateClause, with operands built by the simple_ rules.
	 */
	public final String  simple_buildPredicateClause(AST _t,
		String tableName, String tableAliasMain, AConditionBuilderData data
	) throws RecognitionException {
		String predicate;
		
		if (_t == null) _t = ASTNULL;
		switch ( _t.getType() ) {
			case 52:
			{
				AST node = _t;
				match(_t,52);
				String left=simple_buildConditionClauseRec(_t.getFirstChild(),tableName, tableAliasMain, data);
				String right=simple_buildConditionClauseRec(_retTree,tableName, tableAliasMain, data);
				predicate = APlanNodeBuilder.concCondition("<",left,right);
				_t = node.getNextSibling();
				break;
			}
			case 53:
			{
				AST node = _t;
				match(_t,53);
				String left=simple_buildConditionClauseRec(_t.getFirstChild(),tableName, tableAliasMain, data);
				String right=simple_buildConditionClauseRec(_retTree,tableName, tableAliasMain, data);
				predicate = APlanNodeBuilder.concCondition(">",left,right);
				_t = node.getNextSibling();
				break;
			}
			case 76:
			{
				AST node = _t;
				match(_t,76);
				String left=simple_buildConditionClauseRec(_t.getFirstChild(),tableName, tableAliasMain, data);
				String right=simple_buildConditionClauseRec(_retTree,tableName, tableAliasMain, data);
				predicate = APlanNodeBuilder.concCondition("=",left,right);
				_t = node.getNextSibling();
				break;
			}
			case 77:
			{
				AST node = _t;
				match(_t,77);
				String left=simple_buildConditionClauseRec(_t.getFirstChild(),tableName, tableAliasMain, data);
				String right=simple_buildConditionClauseRec(_retTree,tableName, tableAliasMain, data);
				predicate = APlanNodeBuilder.concCondition("!=",left,right);
				_t = node.getNextSibling();
				break;
			}
			case 78:
			{
				AST node = _t;
				match(_t,78);
				String left=simple_buildConditionClauseRec(_t.getFirstChild(),tableName, tableAliasMain, data);
				String right=simple_buildConditionClauseRec(_retTree,tableName, tableAliasMain, data);
				predicate = APlanNodeBuilder.concCondition("<=",left,right);
				_t = node.getNextSibling();
				break;
			}
			case 79:
			{
				AST node = _t;
				match(_t,79);
				String left=simple_buildConditionClauseRec(_t.getFirstChild(),tableName, tableAliasMain, data);
				String right=simple_buildConditionClauseRec(_retTree,tableName, tableAliasMain, data);
				predicate = APlanNodeBuilder.concCondition(">=",left,right);
				_t = node.getNextSibling();
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
		}
		_retTree = _t;
		return predicate;
	}
	
	/**
	 * Same as buildTextSearchClause, except that field metadata comes from tableName and the info
	 * entries receive tableAliasMain.
	 */
	public final String  simple_buildTextSearchClause(AST _t,
		String tableName, String tableAliasMain, AConditionBuilderData data
	) throws RecognitionException {
		String predicate;
		
		if (_t == null) _t = ASTNULL;
		switch ( _t.getType() ) {
		case 12:
		{
			AST likeAst = _t;
			match(_t,12);
			String col=simple_buildConditionClauseRec(_t.getFirstChild(),tableName, tableAliasMain, data);
			AST rhs = _retTree;
			
			StringBuffer buffer = new StringBuffer ();
			buffer.append ("(");
			buffer.append (col);
			buffer.append (" like ");
			
			if (rhs == null) rhs = ASTNULL;
			switch ( rhs.getType() ) {
			case 40:
			{
				match(rhs,40);
				
				String identifier = rhs.getText ();
				IParamDef p = data.m_PlanParamInfo.lookupParam (identifier);
				
				data.m_listNodeParam.add (new ANodeParam (13, p));
				
				buffer.append ('?');
				
				break;
			}
			case 62:
			{
				match(rhs,62);
				
				buffer.append (rhs.getText ());
				
				break;
			}
			default:
			{
				throw new NoViableAltException(rhs);
			}
			}
			buffer.append (')');
			predicate = buffer.toString ();
			
			_t = likeAst.getNextSibling();
			break;
		}
		case 22:
		{
			AST teqAst = _t;
			match(_t,22);
			AST child = _t.getFirstChild();
			
			boolean bNegated = false;
			
			if (child == null) child = ASTNULL;
			switch ( child.getType() ) {
			case 26:
			{
				match(child,26);
				child = child.getNextSibling();
				bNegated = true;
				break;
			}
			case 29:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(child);
			}
			}
			APlanAST column = (APlanAST)child;
			match(child,29);
			AST valueNode = child.getNextSibling();
			
			String uprCaseCol = column.getText ();
			APlanAST def = column.getDefNode ();
			IObjectMetadata objMetaData = ASchemaHelper.getObjectMetadata (m_SchemaMap.getSchema ()
				, tableName);
			IObjectMetadata objTable = (IObjectMetadata)
				def.getAttribute(APlanAST.ATTR_OWNER_TABLE);
			IFieldMetadata objFieldMetaData;
			
			try {
				objFieldMetaData = objMetaData.getFieldMetadata (uprCaseCol);
			} catch (AFieldNotFoundException ex) {
				throw new SemanticException ("unknown column name: " + uprCaseCol);
			}
			
			if (valueNode == null) valueNode = ASTNULL;
			switch ( valueNode.getType() ) {
			case 40:
			{
				match(valueNode,40);
				
				String identifier = valueNode.getText ();
				IParamDef p = data.m_PlanParamInfo.lookupParam (identifier);
				data.m_listNodeParam.add (new ATextNodeParam (11, p, bNegated));
				
				ATextSearchParamInfo teqInfoEntry = new ATextSearchParamInfo (p,
					"TEQ",bNegated, m_SchemaMap, objMetaData, objTable, objFieldMetaData,tableAliasMain);
				data.m_mapGenericSQLInfo.put (identifier,teqInfoEntry);
				predicate = identifier;
				
				break;
			}
			case 62:
			{
				match(valueNode,62);
				
				predicate = valueNode.getText ();
				
				// literal values are not supported for text search
				if (predicate != null) {
					throw new SemanticException ("usage of TEQ/TNFEQ works only with parameter, not with literal values");
				}
				
				break;
			}
			default:
			{
				throw new NoViableAltException(valueNode);
			}
			}
			_t = teqAst.getNextSibling();
			break;
		}
		case 23:
		{
			AST tnfeqAst = _t;
			match(_t,23);
			AST child = _t.getFirstChild();
			
			boolean bNegated = false;
			
			if (child == null) child = ASTNULL;
			switch ( child.getType() ) {
			case 26:
			{
				match(child,26);
				child = child.getNextSibling();
				bNegated = true;
				break;
			}
			case 29:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(child);
			}
			}
			APlanAST column = (APlanAST)child;
			match(child,29);
			AST valueNode = child.getNextSibling();
			
			String uprCaseCol = column.getText ();
			APlanAST def = column.getDefNode ();
			IObjectMetadata objMetaData = ASchemaHelper.getObjectMetadata (m_SchemaMap.getSchema ()
				, tableName);
			IObjectMetadata objTable = (IObjectMetadata)
				def.getAttribute(APlanAST.ATTR_OWNER_TABLE);
			IFieldMetadata objFieldMetaData;
			
			try {
				objFieldMetaData = objMetaData.getFieldMetadata (uprCaseCol);
			} catch (AFieldNotFoundException ex) {
				throw new SemanticException ("unknown column name: " + uprCaseCol);
			}
			
			if (valueNode == null) valueNode = ASTNULL;
			switch ( valueNode.getType() ) {
			case 40:
			{
				match(valueNode,40);
				
				String identifier = valueNode.getText ();
				IParamDef p = data.m_PlanParamInfo.lookupParam (identifier);
				data.m_listNodeParam.add (new ATextNodeParam (12, p, bNegated));
				
				ATextSearchParamInfo teqInfoEntry = new ATextSearchParamInfo (p,
					"TNFEQ",bNegated,m_SchemaMap, objMetaData, objTable, objFieldMetaData, tableAliasMain);
				data.m_mapGenericSQLInfo.put (identifier, teqInfoEntry);
				predicate = identifier;
				
				break;
			}
			case 62:
			{
				match(valueNode,62);
				
				predicate = valueNode.getText ();
				
				// literal values are not supported for text search
				if (predicate != null) {
					throw new SemanticException ("usage of TEQ/TNFEQ works only with parameter, not with literal values");
				}
				
				break;
			}
			default:
			{
				throw new NoViableAltException(valueNode);
			}
			}
			_t = tnfeqAst.getNextSibling();
			break;
		}
		default:
		{
			throw new NoViableAltException(_t);
		}
		}
		_retTree = _t;
		return predicate;
	}
	
	/**
	 * Makes the same descent and shape checks as buildConditionClause, but returns the identifiers
	 * of IN_PARAM_ARRAY parameters in the order they are met, keeping repeats. A plan without a
	 * WHERE_SPEC gives an empty list.
	 */
	public final List<String>  getArrayParameters(AST _t) throws RecognitionException {
		List<String> pn = new ArrayList<String> (2);
		
		AST plan = _t;
		match(_t,14);
		_t = _t.getFirstChild();
		if (_t == null) _t = ASTNULL;
		// optional lock specification
		switch ( _t.getType() ) {
		case 13:
		{
			match(_t,13);
			_t = _t.getNextSibling();
			break;
		}
		case 21:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(_t);
		}
		}
		AST tableSpec = _t;
		match(_t,21);
		if (_t.getFirstChild() == null) throw new MismatchedTokenException();
		_t = tableSpec.getNextSibling();
		if (_t == null) _t = ASTNULL;
		// optional reached-by reference
		switch ( _t.getType() ) {
		case 3:
		case 14:
		case 27:
		{
			break;
		}
		case 19:
		{
			AST reachedBy = _t;
			match(_t,19);
			if (_t.getFirstChild() == null) throw new MismatchedTokenException();
			_t = reachedBy.getNextSibling();
			break;
		}
		default:
		{
			throw new NoViableAltException(_t);
		}
		}
		if (_t == null) _t = ASTNULL;
		switch ( _t.getType() ) {
		case 3:
		case 14:
		{
			break;
		}
		case 27:
		{
			AST where = _t;
			match(_t,27);
			getArrayParametersRec (_t.getFirstChild(),pn);
			_t = where.getNextSibling();
			break;
		}
		default:
		{
			throw new NoViableAltException(_t);
		}
		}
		// following plan nodes are only checked for having a child
		while (true) {
			if (_t == null) _t = ASTNULL;
			if (_t.getType() != 14) {
				break;
			}
			AST node = _t;
			match(_t,14);
			if (_t.getFirstChild() == null) throw new MismatchedTokenException();
			_t = node.getNextSibling();
		}
		_retTree = plan.getNextSibling();
		return pn;
	}
	
	/**
	 * Descends only through IN_VALUES lists, IN and NOT IN sub-selects, NEGATION, or and and,
	 * collecting the parameter of each IN_PARAM_ARRAY. Any other supported node is skipped after
	 * checking that it has the children it needs, so its subtree is not searched.
	 */
	public final void getArrayParametersRec(AST _t,
		List<String> pn
	) throws RecognitionException {
		
		if (_t == null) _t = ASTNULL;
		switch ( _t.getType() ) {
		case 7:
		{
			AST node = _t;
			match(_t,7);
			AST first = _t.getFirstChild();
			if (first == null) throw new MismatchedTokenException();
			// The value list must directly follow the left operand; the left operand itself is not
			// searched here.
			AST exprList = first.getNextSibling();
			match(exprList,6);
			AST expr = exprList.getFirstChild();
			while (true) {
				if (expr == null) expr = ASTNULL;
				if (!_tokenSet_0.member(expr.getType())) {
					break;
				}
				getArrayParametersRec(expr,pn);
				expr = _retTree;
			}
			_t = node.getNextSibling();
			break;
		}
		case 8:
		{
			AST node = _t;
			match(_t,8);
			getArrayParametersRec(_t.getFirstChild(),pn);
			// The SUBSELECT is the sibling after the left operand, reached through _retTree.
			getArrayParametersRecSubSelect(_retTree,pn);
			_t = node.getNextSibling();
			break;
		}
		case 9:
		{
			AST node = _t;
			match(_t,9);
			getArrayParametersRec(_t.getFirstChild(),pn);
			AST paramNode = _retTree;
			match(paramNode,40);
			
			// The node text is the same key under which buildConditionClauseRec stores the left
			// expression in m_mapGenericSQLInfo.
			pn.add(paramNode.getText());
			
			_t = node.getNextSibling();
			break;
		}
		case 10:
		{
			AST node = _t;
			match(_t,10);
			if (_t.getFirstChild() == null) throw new MismatchedTokenException();
			_t = node.getNextSibling();
			break;
		}
		case 11:
		{
			AST node = _t;
			match(_t,11);
			if (_t.getFirstChild() == null) throw new MismatchedTokenException();
			_t = node.getNextSibling();
			break;
		}
		case 12:
		{
			AST node = _t;
			match(_t,12);
			AST first = _t.getFirstChild();
			if (first == null) throw new MismatchedTokenException();
			if (first.getNextSibling() == null) throw new MismatchedTokenException();
			_t = node.getNextSibling();
			break;
		}
		case 15:
		{
			AST node = _t;
			match(_t,15);
			getArrayParametersRec(_t.getFirstChild(),pn);
			_t = node.getNextSibling();
			break;
		}
		case 16:
		{
			AST node = _t;
			match(_t,16);
			getArrayParametersRec(_t.getFirstChild(),pn);
			getArrayParametersRecSubSelect(_retTree,pn);
			_t = node.getNextSibling();
			break;
		}
		case 22:
		{
			AST node = _t;
			match(_t,22);
			AST first = _t.getFirstChild();
			if (first == null) throw new MismatchedTokenException();
			if (first.getNextSibling() == null) throw new MismatchedTokenException();
			_t = node.getNextSibling();
			break;
		}
		case 23:
		{
			AST node = _t;
			match(_t,23);
			AST first = _t.getFirstChild();
			if (first == null) throw new MismatchedTokenException();
			if (first.getNextSibling() == null) throw new MismatchedTokenException();
			_t = node.getNextSibling();
			break;
		}
		case 24:
		{
			AST node = _t;
			match(_t,24);
			if (_t.getFirstChild() == null) throw new MismatchedTokenException();
			_t = node.getNextSibling();
			break;
		}
		case 29:
		{
			match(_t,29);
			_t = _t.getNextSibling();
			break;
		}
		case 38:
		{
			match(_t,38);
			_t = _t.getNextSibling();
			break;
		}
		case 40:
		{
			match(_t,40);
			_t = _t.getNextSibling();
			break;
		}
		case 50:
		{
			AST node = _t;
			match(_t,50);
			AST first = _t.getFirstChild();
			if (first == null) throw new MismatchedTokenException();
			if (first.getNextSibling() == null) throw new MismatchedTokenException();
			_t = node.getNextSibling();
			break;
		}
		case 52:
		{
			AST node = _t;
			match(_t,52);
			AST first = _t.getFirstChild();
			if (first == null) throw new MismatchedTokenException();
			if (first.getNextSibling() == null) throw new MismatchedTokenException();
			_t = node.getNextSibling();
			break;
		}
		case 53:
		{
			AST node = _t;
			match(_t,53);
			AST first = _t.getFirstChild();
			if (first == null) throw new MismatchedTokenException();
			if (first.getNextSibling() == null) throw new MismatchedTokenException();
			_t = node.getNextSibling();
			break;
		}
		case 57:
		{
			AST node = _t;
			match(_t,57);
			AST first = _t.getFirstChild();
			if (first == null) throw new MismatchedTokenException();
			if (first.getNextSibling() == null) throw new MismatchedTokenException();
			_t = node.getNextSibling();
			break;
		}
		case 58:
		{
			AST node = _t;
			match(_t,58);
			AST first = _t.getFirstChild();
			if (first == null) throw new MismatchedTokenException();
			if (first.getNextSibling() == null) throw new MismatchedTokenException();
			_t = node.getNextSibling();
			break;
		}
		case 59:
		{
			AST node = _t;
			match(_t,59);
			AST first = _t.getFirstChild();
			if (first == null) throw new MismatchedTokenException();
			if (first.getNextSibling() == null) throw new MismatchedTokenException();
			_t = node.getNextSibling();
			break;
		}
		case 60:
		{
			match(_t,60);
			_t = _t.getNextSibling();
			break;
		}
		case 61:
		{
			match(_t,61);
			_t = _t.getNextSibling();
			break;
		}
		case 62:
		{
			match(_t,62);
			_t = _t.getNextSibling();
			break;
		}
		case 63:
		{
			match(_t,63);
			_t = _t.getNextSibling();
			break;
		}
		case 66:
		{
			AST node = _t;
			match(_t,66);
			getArrayParametersRec(_t.getFirstChild(),pn);
			getArrayParametersRec(_retTree,pn);
			_t = node.getNextSibling();
			break;
		}
		case 67:
		{
			AST node = _t;
			match(_t,67);
			getArrayParametersRec(_t.getFirstChild(),pn);
			getArrayParametersRec(_retTree,pn);
			_t = node.getNextSibling();
			break;
		}
		case 76:
		{
			AST node = _t;
			match(_t,76);
			AST first = _t.getFirstChild();
			if (first == null) throw new MismatchedTokenException();
			if (first.getNextSibling() == null) throw new MismatchedTokenException();
			_t = node.getNextSibling();
			break;
		}
		case 77:
		{
			AST node = _t;
			match(_t,77);
			AST first = _t.getFirstChild();
			if (first == null) throw new MismatchedTokenException();
			if (first.getNextSibling() == null) throw new MismatchedTokenException();
			_t = node.getNextSibling();
			break;
		}
		case 78:
		{
			AST node = _t;
			match(_t,78);
			AST first = _t.getFirstChild();
			if (first == null) throw new MismatchedTokenException();
			if (first.getNextSibling() == null) throw new MismatchedTokenException();
			_t = node.getNextSibling();
			break;
		}
		case 79:
		{
			AST node = _t;
			match(_t,79);
			AST first = _t.getFirstChild();
			if (first == null) throw new MismatchedTokenException();
			if (first.getNextSibling() == null) throw new MismatchedTokenException();
			_t = node.getNextSibling();
			break;
		}
		default:
		{
			throw new NoViableAltException(_t);
		}
		}
		_retTree = _t;
	}
	
	/**
	 * Checks the SUBSELECT shape and searches only its WHERE_SPEC. The table and projection specs
	 * just have to have a child.
	 */
	public final void getArrayParametersRecSubSelect(AST _t,
		List<String> pn
	) throws RecognitionException {
		
		AST sub = _t;
		match(_t,20);
		AST tableSpec = _t.getFirstChild();
		match(tableSpec,21);
		if (tableSpec.getFirstChild() == null) throw new MismatchedTokenException();
		AST projSpec = tableSpec.getNextSibling();
		match(projSpec,18);
		if (projSpec.getFirstChild() == null) throw new MismatchedTokenException();
		AST whereNode = projSpec.getNextSibling();
		if (whereNode == null) whereNode = ASTNULL;
		switch ( whereNode.getType() ) {
		case 3:
		{
			break;
		}
		case 27:
		{
			match(whereNode,27);
			getArrayParametersRec(whereNode.getFirstChild(),pn);
			break;
		}
		default:
		{
			throw new NoViableAltException(whereNode);
		}
		}
		_retTree = sub.getNextSibling();
	}
	
	
	/**
	 * Indexed by token type, so each number matched in this class names the entry at that
	 * position, for example 14 NODE, 21 TABLE_SPEC, 29 an identifier and 40 a parameter. ANTLR
	 * uses these texts when it reports a mismatch.
	 */
	public static final String[] _tokenNames = {
		"<0>",
		"EOF",
		"<2>",
		"NULL_TREE_LOOKAHEAD",
		"BODY_SPEC",
		"HEADER_SPEC",
		"EXPR_LIST",
		"IN_VALUES",
		"IN_SUBSELECT",
		"IN_PARAM_ARRAY",
		"IS_NOT_NULL",
		"IS_NULL",
		"LIKE",
		"LOCK",
		"NODE",
		"NEGATION",
		"NOT_IN_SUBSELECT",
		"PARAM_SPEC",
		"PROJ_SPEC",
		"REACHEDBY_REF",
		"SUBSELECT",
		"TABLE_SPEC",
		"TEQ",
		"TNFEQ",
		"UNARY_MINUS",
		"UNARY_PLUS",
		"USING_WILDCARDS",
		"WHERE_SPEC",
		"SEMI",
		"an identifier",
		"DOT",
		"\"define\"",
		"\"plan\"",
		"a left parenthese",
		"a right parenthese",
		"\"as\"",
		"COMMA",
		"a left square bracket",
		"an integer literal",
		"a right square bracket",
		"an parameter (i.e. an identifier by an prefixed by a colon)",
		"\"select\"",
		"\"lock\"",
		"\"type\"",
		"\"pd\"",
		"\"ux\"",
		"\"dx\"",
		"\"boundary\"",
		"\"unbound\"",
		"\"bound\"",
		"STAR",
		"\"from\"",
		"LESSTHAN",
		"MORETHAN",
		"\"recursively\"",
		"\"reached\"",
		"\"by\"",
		"PLUS",
		"MINUS",
		"DIV",
		"\"true\"",
		"\"false\"",
		"CHAR_LITERAL",
		"STRING_LITERAL",
		"NUM_FLOAT",
		"\"where\"",
		"\"or\"",
		"\"and\"",
		"\"not\"",
		"\"teq\"",
		"\"using\"",
		"\"wildcards\"",
		"\"tnfeq\"",
		"\"is\"",
		"\"null\"",
		"\"like\"",
		"EQUAL",
		"NOT_EQUAL",
		"LEQ",
		"REQ",
		"\"in\"",
		"LCURLY",
		"RCURLY",
		"WS",
		"SL_COMMENT",
		"ML_COMMENT",
		"ESC",
		"HEX_DIGIT",
		"VOCAB",
		"EXPONENT",
		"FLOAT_SUFFIX"
	};
	
	/**
	 * Each long holds 64 membership bits, and bit n set means token type n is in the set.
	 * _tokenSet_0 bounds IN value lists in the main rules and in getArrayParametersRec.
	 */
	private static final long[] mk_tokenSet_0() {
		long[] data = { -129477114331029632L, 61452L, 0L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	/**
	 * _tokenSet_1 bounds IN value lists in simple_buildConditionClauseRec.
	 */
	private static final long[] mk_tokenSet_1() {
		long[] data = { -1139409330768929152L, 61452L, 0L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());
	
}
