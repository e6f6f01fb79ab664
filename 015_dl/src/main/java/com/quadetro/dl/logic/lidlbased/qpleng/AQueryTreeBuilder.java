/*
 * Walks an ANTLR tree of APlanAST nodes and builds the LIDL query structure from it: top-level
 * query nodes go into the query definition, and each one carries its table metadata, reached-by
 * column, lock settings, filter expression and nested child nodes. generateTree skips the header
 * subtree and hands each following NODE subtree to generateNode. generateNode recurses into child
 * nodes and delegates to tableSpec, reachedbySpec and wherespec, and wherespec uses condition to
 * build filter expression trees recursively. Every rule takes the current tree position as an
 * argument and leaves the next sibling position in _retTree, so each caller reads _retTree
 * straight after each call. Table and field lookups go through the schema, and parameter lookups
 * go through the query definition's declared parameters, so both fields must be set through the
 * two-argument constructor before generateTree runs.
 */
package com.quadetro.dl.logic.lidlbased.qpleng;

import antlr.MismatchedTokenException;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.SemanticException;
import antlr.TreeParser;
import antlr.collections.AST;
import antlr.collections.impl.BitSet;

import com.quadetro.dl.ALockBoundary;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.lidl.ALIDLException;
import com.quadetro.dl.lidl.ALIDLFilterOperator;
import com.quadetro.dl.lidl.ILIDLFilterExpression;
import com.quadetro.dl.lidl.ILIDLParam;
import com.quadetro.dl.logic.base.qpleng.IParamDef;
import com.quadetro.dl.logic.base.qpleng.parser.APlanAST;
import com.quadetro.dl.util.ASchemaHelper;
import com.quadetro.dl.vschema.AFieldNotFoundException;
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.ISchema;

import java.util.ArrayList;

/**
 * Antlr tree parser for translating antlr AST into LIDL structure.
 */

public class AQueryTreeBuilder extends TreeParser       implements AQueryTreeBuilderTokenTypes
 {
	/**
	 * Source of table and field metadata for table specs, subselects and column references; it
	 * stays null when the no-argument constructor is used.
	 */
	private ISchema m_schema;
	/**
	 * Receives the top-level query nodes built by generateTree and supplies the declared
	 * parameters that both getParam overloads search.
	 */
	private ALIDLQueryDef m_queryDef;


	/**
	 * @param schema the schema
	 * @param queryDef the query def
	 */
	protected AQueryTreeBuilder(ISchema schema, ALIDLQueryDef queryDef)
	{
		// this() installs the token names used in error messages, and setASTNodeClass makes nodes
		// created by the parser APlanAST instances, matching the casts made throughout the walk.
		this();
		this.m_schema = schema;
		this.m_queryDef = queryDef;
		this.setASTNodeClass(APlanAST.class.getName());
	}

	/**
	 * @param tableName name of the table
	 * @return the object meta data
	 * @throws SemanticException if the table is unknown
	 */
	private IObjectMetadata getObjectMetadata(String tableName) throws SemanticException
	{
		// ASchemaHelper reports an unknown table as null, and this is turned into a
		// SemanticException so a bad name stops the walk as a recognition error.
		IObjectMetadata objectMetadata = ASchemaHelper.getObjectMetadata(m_schema, tableName);
		if (objectMetadata == null)
		{
			throw new SemanticException("Unknown table name '" + tableName + "'");
		}

		return objectMetadata;
	}

	/**
	 * @param parentNode AST of the node whose table AST is compared
	 * @param reachedByColumn AST of the reached by column
	 * @return true, if the reached by column references a field of an table in the child node
	 */
	private boolean isReachedByColumnReferencingTableInChildNode(APlanAST parentNode, APlanAST reachedByColumn)
	{
		// Compares object references, not names: the result is true only when the column's
		// defining node is the exact table AST node stored on the given node, so two separate
		// nodes for the same table name compare false.
		return (APlanAST)parentNode.getAttribute(APlanAST.ATTR_TABLE_AST) ==
							reachedByColumn.getDefNode();
	}


	/**
	 * Searches the declared parameters linearly and ignores case, so ":ID" and ":id" resolve to
	 * the same parameter, and the first match in declaration order wins; an unmatched name raises
	 * SemanticException.
	 */
	private ILIDLParam getParam(String paramName) throws SemanticException
	{
		ILIDLParam params[] = m_queryDef.getDeclaredParameters();
		for (int i=0; i < params.length; i++)
		{
			if (params[i].getParamName().equalsIgnoreCase(paramName))
				return params[i];
		}
		throw new SemanticException("undefined param: '"+paramName+"'");
	}

	/**
	 * Matches by identity of the IParamDef rather than by name, and casts each declared parameter
	 * to ALIDLParam, so a declared parameter of another class fails with ClassCastException.
	 */
	private ILIDLParam getParam(IParamDef paramDef) throws SemanticException
	{
		ILIDLParam params[] = m_queryDef.getDeclaredParameters();
		for (int i=0; i < params.length; i++)
		{
			if (((ALIDLParam)params[i]).getParamDef()==paramDef)
				return params[i];
		}
		throw new SemanticException("undefined param: '"+paramDef.getName()+"'");
	}
/**
 * Sets only the token names; the schema and query definition remain null, so lookups made during a
 * walk started from this constructor cannot succeed.
 */
public AQueryTreeBuilder() {
	tokenNames = _tokenNames;
}
	/**
	 * Expects a HEADER_SPEC node with at least one child, then turns each consecutive NODE sibling
	 * into a top-level query node with a null parent; for HEADER_SPEC, NODE, NODE it adds two
	 * nodes in that order and stops at the first sibling that is not a NODE.
	 */
	public final void generateTree(AST _t) throws RecognitionException {
		
		APlanAST generateTree_AST_in = (_t == ASTNULL) ? null : (APlanAST)_t;
		APlanAST specList = null;
		
		AST __t5 = _t;
		APlanAST tmp1_AST_in = (APlanAST)_t;
		match(_t,HEADER_SPEC);
		_t = _t.getFirstChild();
		
		// A header with no children is rejected here with MismatchedTokenException.
		if (_t==null) throw new MismatchedTokenException();
		specList=(APlanAST)_t;
		_t = _t.getNextSibling();
		// Restoring the saved subtree root and then stepping to its sibling resumes the walk just
		// after the header subtree, whatever was read inside it.
		_t = __t5;
		_t = _t.getNextSibling();
		
		{
		_loop7:
		do {
			// Replacing null with ASTNULL lets getType be called safely once the siblings run out,
			// and the loop then exits.
			if (_t==null) _t=ASTNULL;
			if (((_t.getType() == NODE))&&(true)) {
				ALIDLQueryNode n= null;
				n=generateNode(_t,n);
				_t = _retTree;
				m_queryDef.addQueryNode(n);
			}
			else {
				break _loop7;
			}
			
		} while (true);
		}
		_retTree = _t;
	}
	
	/**
	 * Reads the NODE's children in a fixed order: an optional LOCK, a required TABLE_SPEC, an
	 * optional REACHEDBY_REF, an optional WHERE_SPEC and then any number of nested NODEs; parent
	 * is null for top-level nodes and is only used for the reached-by lookup.
	 */
	public final ALIDLQueryNode  generateNode(AST _t,
		ALIDLQueryNode parent
	) throws RecognitionException {
		ALIDLQueryNode res=null;
		
		APlanAST generateNode_AST_in = (_t == ASTNULL) ? null : (APlanAST)_t;
		// The NODE itself is kept so that its attributes for table AST, recursion, lock mode and
		// boundary can be read once the children have been consumed.
		APlanAST root = (_t == ASTNULL) ? null : (APlanAST)_t;
		
		res = new ALIDLQueryNode();
		
		
		AST __t11 = _t;
		match(_t,NODE);
		_t = _t.getFirstChild();
		{
		if (_t==null) _t=ASTNULL;
		switch ( _t.getType()) {
		// The LOCK child is only skipped over; the lock settings come from attributes on the NODE
		// further down.
		case LOCK:
		{
			APlanAST tmp4_AST_in = (APlanAST)_t;
			match(_t,LOCK);
			_t = _t.getNextSibling();
			break;
		}
		case TABLE_SPEC:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(_t);
		}
		}
		}
		// The table spec is processed first, setting the node's main object metadata before
		// reachedbySpec asks the node for its main table metadata.
		tableSpec(_t,res);
		_t = _retTree;
		{
		if (_t==null) _t=ASTNULL;
		switch ( _t.getType()) {
		case REACHEDBY_REF:
		{
			reachedbySpec(_t,parent,res,root);
			_t = _retTree;
			break;
		}
		// These alternatives let the node end here or go straight to a where spec or child nodes;
		// any other token raises NoViableAltException.
		case 3:
		case NODE:
		case WHERE_SPEC:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(_t);
		}
		}
		}
		{
		if (_t==null) _t=ASTNULL;
		switch ( _t.getType()) {
		case WHERE_SPEC:
		{
			wherespec(_t,res);
			_t = _retTree;
			break;
		}
		case 3:
		case NODE:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(_t);
		}
		}
		}
		{
		// Nested NODEs are built depth-first with this node as their parent and added in tree
		// order.
		_loop19:
		do {
			if (_t==null) _t=ASTNULL;
			if (((_t.getType() == NODE))&&(true)) {
				ALIDLQueryNode childNode = null;
				childNode=generateNode(_t,res);
				_t = _retTree;
				res.addQueryNode(childNode);
			}
			else {
				break _loop19;
			}
			
		} while (true);
		}
		_t = __t11;
		_t = _t.getNextSibling();
		
		// A lock mode given as ALockType becomes a static lock type, and one given as IParamDef
		// becomes a parameter-bound lock resolved by identity; values of any other type are
		// ignored without an error.
		Object tmpa=root.getAttribute(APlanAST.ATTR_LOCK_MODE);
		if (tmpa!=null)
		{
			if( tmpa instanceof ALockType )
				res.setLockType(new AStaticLockType((ALockType)tmpa));
			else
			if( tmpa instanceof IParamDef )
				res.setLockType(new AParamLockType(getParam((IParamDef)tmpa)) );
		}
		// Only a Boolean true yields the static UNBOUND boundary; a Boolean false leaves the
		// boundary unset, and an IParamDef binds the boundary to that parameter.
		tmpa=root.getAttribute(APlanAST.ATTR_LOCK_UNBOUND);
		if (tmpa!=null)
		{
			if ((tmpa instanceof Boolean) && ((Boolean)tmpa).booleanValue()==true)
				res.setLockBoundary(new AStaticLockBoundary(ALockBoundary.UNBOUND));
			else
			if (tmpa instanceof IParamDef )
				res.setLockBoundary(new AParamLockBoundary(getParam((IParamDef)tmpa)));
		}
		
		_retTree = _t;
		return res;
	}
	
	/**
	 * Reads the single child of TABLE_SPEC as the table name and resolves it through
	 * getObjectMetadata, so an unknown name throws; the owner table attribute is optional and is
	 * copied only when it is present.
	 */
	public final void tableSpec(AST _t,
		ALIDLQueryNode n
	) throws RecognitionException {
		
		APlanAST tableSpec_AST_in = (_t == ASTNULL) ? null : (APlanAST)_t;
		APlanAST ident = null;
		
		AST __t22 = _t;
		APlanAST tmp7_AST_in = (APlanAST)_t;
		match(_t,TABLE_SPEC);
		_t = _t.getFirstChild();
		
		ident=(APlanAST)_t;
		match(_t,29);
		_t = _t.getNextSibling();
		_t = __t22;
		_t = _t.getNextSibling();
		
		n.setMainObjectMetadata(getObjectMetadata(ident.getText()));
		IObjectMetadata ownerObjectMetadata = (IObjectMetadata)ident.getAttribute(APlanAST.ATTR_OWNER_TABLE);
		if (ownerObjectMetadata!=null)
			n.setOwnerObjectMetadata(ownerObjectMetadata);
		
		_retTree = _t;
	}
	
	/**
	 * Decides which table holds the reached-by column: if the column is defined by this node's own
	 * table AST it is looked up in the child's table and flagged as not in the parent, otherwise
	 * it is looked up in the parent's table. For example, a child table reached by a column
	 * defined on its parent's table gives rbInChildNode false, so the lookup uses the parent's
	 * metadata and the in-parent flag is true.
	 */
	public final void reachedbySpec(AST _t,
		ALIDLQueryNode parent,  ALIDLQueryNode child, APlanAST root
	) throws RecognitionException {
		
		APlanAST reachedbySpec_AST_in = (_t == ASTNULL) ? null : (APlanAST)_t;
		APlanAST reachedBy = null;
		
		AST __t16 = _t;
		APlanAST tmp5_AST_in = (APlanAST)_t;
		match(_t,REACHEDBY_REF);
		_t = _t.getFirstChild();
		
		reachedBy=(APlanAST)_t;
		// This check rejects a REACHEDBY_REF with no child before its text is read for the field
		// lookup.
		if (_t==null) throw new MismatchedTokenException();
		_t = _t.getNextSibling();
		_t = __t16;
		_t = _t.getNextSibling();
		
		boolean rbInChildNode =  isReachedByColumnReferencingTableInChildNode(root, reachedBy);
		
		child.setReachedByColumnInParent(!rbInChildNode);
		// The recursive attribute must be a Boolean or null; any other type fails with
		// ClassCastException.
		child.setRecursive((Boolean)root.getAttribute(APlanAST.ATTR_RECURSIVE));
		IObjectMetadata parentObjectMetadata=null;
		try
		{
			// A top-level node has no parent, so its column is always looked up in its own table.
			if (parent!=null && ( parent==null || rbInChildNode==false ))
				parentObjectMetadata = parent.getMainTableMetadata();
			else
				parentObjectMetadata = child.getMainTableMetadata();
		}
		catch (ALIDLException e)
		{
			// Converting ALIDLException keeps its message and lets callers deal only with
			// RecognitionException.
			throw new SemanticException(e.getMessage());
		}
		try
		{
			// look up the reached by column by name
			child.setReachedByColumn(parentObjectMetadata.getFieldMetadata(reachedBy.getText()));
		}
		catch (AFieldNotFoundException e) {
			throw new SemanticException("field not found: '"+reachedBy.getText()+"'");
		}
		
		_retTree = _t;
	}
	
	/**
	 * The WHERE_SPEC holds exactly one condition subtree; a null result leaves the node's filter
	 * untouched.
	 */
	public final void wherespec(AST _t,
		ALIDLQueryNode n
	) throws RecognitionException {
		
		APlanAST wherespec_AST_in = (_t == ASTNULL) ? null : (APlanAST)_t;
		
		AST __t24 = _t;
		APlanAST tmp8_AST_in = (APlanAST)_t;
		match(_t,WHERE_SPEC);
		_t = _t.getFirstChild();
		ILIDLFilterExpression filter= condition(_t);
		_t = _retTree;
		
		if( filter!=null )
			n.setFilter( filter );
		
		_t = __t24;
		_t = _t.getNextSibling();
		
		_retTree = _t;
	}
	
	/**
	 * Consumes one expression subtree and returns its filter expression, recursing for operands;
	 * binary operators read their left and right operand in child order. For example, an EQUAL
	 * node whose children are a column and the string literal 'x' becomes EQUAL(column expression,
	 * string expression "x").
	 */
	public final ILIDLFilterExpression  condition(AST _t) throws RecognitionException {
		ILIDLFilterExpression filterExp=null;
		
		APlanAST condition_AST_in = (_t == ASTNULL) ? null : (APlanAST)_t;
		APlanAST fieldColumn = null;
		APlanAST tableReference = null;
		APlanAST fieldReference = null;
		APlanAST in = null;
		APlanAST paramRef = null;
		APlanAST integer = null;
		APlanAST string1 = null;
		APlanAST string2 = null;
		APlanAST teq = null;
		APlanAST tnfeq = null;
		APlanAST not = null;
		APlanAST not2 = null;
		APlanAST verneinung = null;
		APlanAST and = null;
		APlanAST or = null;
		APlanAST like = null;
		APlanAST unaryMinus = null;
		APlanAST plus = null;
		APlanAST minus = null;
		APlanAST div = null;
		APlanAST star = null;
		APlanAST lthan = null;
		APlanAST eq = null;
		APlanAST neq = null;
		APlanAST leq = null;
		APlanAST geq = null;
		APlanAST gthan = null;
		APlanAST xnull = null;
		APlanAST xnull2 = null;
		APlanAST _true = null;
		APlanAST _false = null;
		ILIDLFilterExpression lOp=null,rOp=null;
		
		{
			if (_t==null) _t=ASTNULL;
			switch (_t.getType()) {
			// NEGATION has a single operand, which is wrapped in a NOT operation.
			case NEGATION:
			{
				AST __t31 = _t;
				not = (APlanAST)_t;
				match(_t,NEGATION);
				_t = _t.getFirstChild();
				lOp=condition(_t);
				_t = _retTree;
				_t = __t31;
				_t = _t.getNextSibling();
				
				ILIDLFilterExpression tmpExp = lOp;
				filterExp = new ALIDLFilterOperationExpression(ALIDLFilterOperator.NOT, new ILIDLFilterExpression[]{tmpExp} );
				
				break;
			}
			// A leading USING_WILDCARDS child switches the result to TNFEQ_USING_WILDCARDS;
			// otherwise the first child must be one of the listed operand types, and anything else
			// raises NoViableAltException.
			case TNFEQ:
			{
				AST __t92 = _t;
				tnfeq = (APlanAST)_t;
				match(_t,TNFEQ);
				_t = _t.getFirstChild();
				
				// optional "using wildcards" marker before the operands
				boolean neg=false;
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case USING_WILDCARDS:
				{
					verneinung = (APlanAST)_t;
					match(_t,USING_WILDCARDS);
					_t = _t.getNextSibling();
					
					neg=true;
					
					break;
				}
				case IN_VALUES:
				case IN_SUBSELECT:
				case IN_PARAM_ARRAY:
				case IS_NOT_NULL:
				case IS_NULL:
				case LIKE:
				case NEGATION:
				case NOT_IN_SUBSELECT:
				case SUBSELECT:
				case TEQ:
				case TNFEQ:
				case UNARY_MINUS:
				case 29:
				case 38:
				case 40:
				case STAR:
				case LESSTHAN:
				case MORETHAN:
				case PLUS:
				case MINUS:
				case DIV:
				case 60:
				case 61:
				case CHAR_LITERAL:
				case STRING_LITERAL:
				case 66:
				case 67:
				case EQUAL:
				case NOT_EQUAL:
				case LEQ:
				case REQ:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				lOp=condition(_t);
				_t = _retTree;
				rOp=condition(_t);
				_t = _retTree;
				_t = __t92;
				_t = _t.getNextSibling();
				
				if (neg)
					filterExp = new ALIDLFilterOperationExpression(ALIDLFilterOperator.TNFEQ_USING_WILDCARDS,new ILIDLFilterExpression[]{lOp,rOp });
				else
					filterExp = new ALIDLFilterOperationExpression(ALIDLFilterOperator.TNFEQ,new ILIDLFilterExpression[]{lOp,rOp });
				
				break;
			}
			// There is no separate not-in operator, so this is built as NOT(IN(left, right)).
			case NOT_IN_SUBSELECT:
			{
				AST __t91 = _t;
				not2 = (APlanAST)_t;
				match(_t,NOT_IN_SUBSELECT);
				_t = _t.getFirstChild();
				
				lOp=condition(_t);
				_t = _retTree;
				rOp=condition(_t);
				_t = _retTree;
				_t = __t91;
				_t = _t.getNextSibling();
				
				ILIDLFilterExpression tmpExp = new ALIDLFilterOperationExpression(ALIDLFilterOperator.IN, new ILIDLFilterExpression[]{lOp,rOp});
				filterExp = new ALIDLFilterOperationExpression(ALIDLFilterOperator.NOT, new ILIDLFilterExpression[]{tmpExp} );
				
				break;
			}
			// IN_SUBSELECT, IN_PARAM_ARRAY and IN_VALUES all produce a plain IN operation and
			// differ only in the right operand that is built.
			case IN_SUBSELECT:
			{
				AST __t90 = _t;
				in = (APlanAST)_t;
				match(_t,IN_SUBSELECT);
				_t = _t.getFirstChild();
				
				lOp=condition(_t);
				_t = _retTree;
				rOp=condition(_t);
				_t = _retTree;
				_t = __t90;
				_t = _t.getNextSibling();
				
				filterExp = new ALIDLFilterOperationExpression(ALIDLFilterOperator.IN,new ILIDLFilterExpression[]{lOp,rOp});
				
				break;
			}
			case IN_PARAM_ARRAY:
			{
				AST __t93 = _t;
				in = (APlanAST)_t;
				match(_t,IN_PARAM_ARRAY);
				_t = _t.getFirstChild();
				
				lOp=condition(_t);
				_t = _retTree;
				rOp=condition(_t);
				_t = _retTree;
				_t = __t93;
				_t = _t.getNextSibling();
				
				filterExp = new ALIDLFilterOperationExpression(ALIDLFilterOperator.IN,new ILIDLFilterExpression[]{lOp,rOp});
				
				break;
			}
			// Built as NOT(IS_NULL(operand)) rather than with a dedicated operator.
			case IS_NOT_NULL:
			{
				AST __t89 = _t;
				xnull = (APlanAST)_t;
				match(_t,IS_NOT_NULL);
				_t = _t.getFirstChild();
				
				lOp=condition(_t);
				_t = _retTree;
				_t = __t89;
				_t = _t.getNextSibling();
				
				ILIDLFilterExpression tmpExp = new ALIDLFilterOperationExpression(ALIDLFilterOperator.IS_NULL, new ILIDLFilterExpression[]{lOp} );
				filterExp = new ALIDLFilterOperationExpression(ALIDLFilterOperator.NOT, new ILIDLFilterExpression[]{tmpExp} );
				
				break;
			}
			case IS_NULL:
			{
				AST __t88 = _t;
				xnull2 = (APlanAST)_t;
				match(_t,IS_NULL);
				_t = _t.getFirstChild();
				
				lOp=condition(_t);
				_t = _retTree;
				_t = __t88;
				_t = _t.getNextSibling();
				filterExp = new ALIDLFilterOperationExpression(ALIDLFilterOperator.IS_NULL, new ILIDLFilterExpression[]{lOp} );
				break;
			}
			case LIKE:
			{
				AST __t87 = _t;
				like = (APlanAST)_t;
				match(_t,LIKE);
				_t = _t.getFirstChild();
				
				lOp=condition(_t);
				_t = _retTree;
				rOp=condition(_t);
				_t = _retTree;
				_t = __t87;
				_t = _t.getNextSibling();
				filterExp = new ALIDLFilterOperationExpression(ALIDLFilterOperator.LIKE,new ILIDLFilterExpression[]{lOp,rOp});
				break;
			}
			// Parses the left operand, then every child of the EXPR_LIST as a value, in order;
			// three literal children give a values expression of three entries, and an empty list
			// gives one with no entries.
			case IN_VALUES:
			{
				ArrayList filtervalues = new ArrayList();
				
				AST __t41 = _t;
				in = (APlanAST)_t;
				match(_t,IN_VALUES);
				_t = _t.getFirstChild();
				lOp=condition(_t);
				_t = _retTree;
				AST __t44 = _t;
				match(_t,EXPR_LIST);
				_t = _t.getFirstChild();
				{
				_loop46:
				do {
					if (_t==null) _t=ASTNULL;
					// Membership in _tokenSet_0 decides whether a list child can start a
					// condition; the first child outside the set ends the list.
					if ((_tokenSet_0.member(_t.getType()))) {
						rOp=condition(_t);
						_t = _retTree;
						
									filtervalues.add(rOp);
								
					}
					else {
						break _loop46;
					}
					
				} while (true);
				}
				// Two nested subtrees are open at this point, so the cursor is restored twice:
				// first past EXPR_LIST, then past IN_VALUES.
				_t = __t44;
				_t = _t.getNextSibling();
				rOp = new ALIDLFilterValuesExpression( (ILIDLFilterExpression[]) filtervalues.toArray(new ILIDLFilterExpression[filtervalues.size()]));
				filterExp = new ALIDLFilterOperationExpression(ALIDLFilterOperator.IN,new ILIDLFilterExpression[]{lOp,rOp});
				_t = __t41;
				_t = _t.getNextSibling();
				
				break;
			}
			case UNARY_MINUS:
			{
				AST __t85 = _t;
				unaryMinus = (APlanAST)_t;
				match(_t,UNARY_MINUS);
				_t = _t.getFirstChild();
				
				ILIDLFilterExpression lop_=condition(_t);
				_t = _retTree;
				_t = __t85;
				_t = _t.getNextSibling();
				
				filterExp = new ALIDLFilterOperationExpression(ALIDLFilterOperator.NOT, new ILIDLFilterExpression[]{lop_} );
				
				break;
			}
			case PLUS:
			{
				AST __t83 = _t;
				plus = (APlanAST)_t;
				match(_t,PLUS);
				_t = _t.getFirstChild();
				
				lOp=condition(_t);
				_t = _retTree;
				rOp=condition(_t);
				_t = _retTree;
				_t = __t83;
				_t = _t.getNextSibling();
				
				filterExp = new ALIDLFilterOperationExpression(ALIDLFilterOperator.PLUS,new ILIDLFilterExpression[]{lOp,rOp});
				
				break;
			}
			case MINUS:
			{
				AST __t82 = _t;
				minus = (APlanAST)_t;
				match(_t,MINUS);
				_t = _t.getFirstChild();
				
				lOp=condition(_t);
				_t = _retTree;
				rOp=condition(_t);
				_t = _retTree;
				_t = __t82;
				_t = _t.getNextSibling();
				
				filterExp = new ALIDLFilterOperationExpression(ALIDLFilterOperator.MINUS,new ILIDLFilterExpression[]{lOp,rOp});
				
				break;
			}
			case DIV:
			{
				AST __t81 = _t;
				div = (APlanAST)_t;
				match(_t,DIV);
				_t = _t.getFirstChild();
				
				lOp=condition(_t);
				_t = _retTree;
				rOp=condition(_t);
				_t = _retTree;
				_t = __t81;
				_t = _t.getNextSibling();
				
				filterExp = new ALIDLFilterOperationExpression(ALIDLFilterOperator.AND,new ILIDLFilterExpression[]{lOp,rOp});
				
				break;
			}
			case STAR:
			{
				AST __t80 = _t;
				star = (APlanAST)_t;
				match(_t,STAR);
				_t = _t.getFirstChild();
				
				lOp=condition(_t);
				_t = _retTree;
				rOp=condition(_t);
				_t = _retTree;
				_t = __t80;
				_t = _t.getNextSibling();
				
				filterExp = new ALIDLFilterOperationExpression(ALIDLFilterOperator.AND,new ILIDLFilterExpression[]{lOp,rOp});
				
				break;
			}
			case EQUAL:
			{
				AST __t79 = _t;
				eq = (APlanAST)_t;
				match(_t,EQUAL);
				_t = _t.getFirstChild();
				
				lOp=condition(_t);
				_t = _retTree;
				rOp=condition(_t);
				_t = _retTree;
				_t = __t79;
				_t = _t.getNextSibling();
				
				filterExp = new ALIDLFilterOperationExpression(ALIDLFilterOperator.EQUAL,new ILIDLFilterExpression[]{lOp,rOp});
				
				break;
			}
			case NOT_EQUAL:
			{
				AST __t78 = _t;
				neq = (APlanAST)_t;
				match(_t,NOT_EQUAL);
				_t = _t.getFirstChild();
				
				lOp=condition(_t);
				_t = _retTree;
				rOp=condition(_t);
				_t = _retTree;
				_t = __t78;
				_t = _t.getNextSibling();
				
				filterExp = new ALIDLFilterOperationExpression(ALIDLFilterOperator.NOT_EQUAL,new ILIDLFilterExpression[]{lOp,rOp});
				
				break;
			}
			case LEQ:
			{
				AST __t77 = _t;
				leq = (APlanAST)_t;
				match(_t,LEQ);
				_t = _t.getFirstChild();
				
				lOp=condition(_t);
				_t = _retTree;
				rOp=condition(_t);
				_t = _retTree;
				_t = __t77;
				_t = _t.getNextSibling();
				
				filterExp = new ALIDLFilterOperationExpression(ALIDLFilterOperator.LESS_OR_EQUAL,new ILIDLFilterExpression[]{lOp,rOp});
				
				break;
			}
			case REQ:
			{
				AST __t76 = _t;
				geq = (APlanAST)_t;
				match(_t,REQ);
				_t = _t.getFirstChild();
				
				lOp=condition(_t);
				_t = _retTree;
				rOp=condition(_t);
				_t = _retTree;
				_t = __t76;
				_t = _t.getNextSibling();
				
				filterExp = new ALIDLFilterOperationExpression(ALIDLFilterOperator.GREATER_OR_EQUAL,new ILIDLFilterExpression[]{lOp,rOp});
				
				break;
			}
			case LESSTHAN:
			{
				AST __t75 = _t;
				lthan = (APlanAST)_t;
				match(_t,LESSTHAN);
				_t = _t.getFirstChild();
				
				lOp=condition(_t);
				_t = _retTree;
				rOp=condition(_t);
				_t = _retTree;
				_t = __t75;
				_t = _t.getNextSibling();
				
				filterExp = new ALIDLFilterOperationExpression(ALIDLFilterOperator.LESS,new ILIDLFilterExpression[]{lOp,rOp});
				
				break;
			}
			case MORETHAN:
			{
				AST __t74 = _t;
				gthan = (APlanAST)_t;
				match(_t,MORETHAN);
				_t = _t.getFirstChild();
				
				lOp=condition(_t);
				_t = _retTree;
				rOp=condition(_t);
				_t = _retTree;
				_t = __t74;
				_t = _t.getNextSibling();
				
				filterExp = new ALIDLFilterOperationExpression(ALIDLFilterOperator.GREATER,new ILIDLFilterExpression[]{lOp,rOp});
				
				break;
			}
			case 67:
			{
				AST __t73 = _t;
				and = (APlanAST)_t;
				match(_t,67);
				_t = _t.getFirstChild();
				
				lOp=condition(_t);
				_t = _retTree;
				rOp=condition(_t);
				_t = _retTree;
				_t = __t73;
				_t = _t.getNextSibling();
				
				filterExp = new ALIDLFilterOperationExpression(ALIDLFilterOperator.AND,new ILIDLFilterExpression[]{lOp,rOp});
				
				break;
			}
			case 66:
			{
				AST __t72 = _t;
				or = (APlanAST)_t;
				match(_t,66);
				_t = _t.getFirstChild();
				
				lOp=condition(_t);
				_t = _retTree;
				rOp=condition(_t);
				_t = _retTree;
				_t = __t72;
				_t = _t.getNextSibling();
				
				filterExp = new ALIDLFilterOperationExpression(ALIDLFilterOperator.OR,new ILIDLFilterExpression[]{lOp,rOp});
				
				break;
			}
			// substring(1, length-1) drops the first and last character, so a literal written as
			// 'abc' yields abc; a text shorter than two characters throws
			// StringIndexOutOfBoundsException.
			case STRING_LITERAL:
			{
				string2 = (APlanAST)_t;
				match(_t,STRING_LITERAL);
				_t = _t.getNextSibling();
				
				filterExp = new ALIDLFilterStringExpression(string2.getText().substring(1,string2.getText().length()-1));
				
				break;
			}
			case CHAR_LITERAL:
			{
				string1 = (APlanAST)_t;
				match(_t,CHAR_LITERAL);
				_t = _t.getNextSibling();
				
				filterExp = new ALIDLFilterStringExpression(string1.getText().substring(1,string1.getText().length()-1));
				
				break;
			}
			case 38:
			{
				integer = (APlanAST)_t;
				match(_t,38);
				_t = _t.getNextSibling();
				
				// Integer.parseInt throws NumberFormatException, not a RecognitionException, for
				// text that falls outside the int range.
				filterExp = new ALIDLFilterIntegerExpression(Integer.parseInt(integer.getText()));
				
				break;
			}
			// These two alternatives produce the integer constants 1 and 0 respectively.
			case 60:
			{
				_true = (APlanAST)_t;
				match(_t,60);
				_t = _t.getNextSibling();
				
				filterExp = new ALIDLFilterIntegerExpression( 1 );
				
				break;
			}
			case 61:
			{
				_false = (APlanAST)_t;
				match(_t,61);
				_t = _t.getNextSibling();
				
				filterExp = new ALIDLFilterIntegerExpression( 0 );
				
				break;
			}
			// The node text is resolved against the declared parameters by name, ignoring case,
			// and an unknown name raises SemanticException.
			case 40:
			{
				paramRef = (APlanAST)_t;
				match(_t,40);
				_t = _t.getNextSibling();
				
				filterExp = new ALIDLFilterParamExpression(getParam(paramRef.getText()));
				
				break;
			}
			// A SUBSELECT has a TABLE_SPEC child and a PROJ_SPEC child, each holding one name,
			// followed by an optional WHERE_SPEC whose condition filters the subselect.
			case SUBSELECT:
			{
				AST __t67 = _t;
				in = (APlanAST)_t;
				match(_t,SUBSELECT);
				_t = _t.getFirstChild();
				AST __t68 = _t;
				match(_t,TABLE_SPEC);
				_t = _t.getFirstChild();
				tableReference = (APlanAST)_t;
				match(_t,29);
				_t = _t.getNextSibling();
				_t = __t68;
				_t = _t.getNextSibling();
				AST __t69 = _t;
				match(_t,PROJ_SPEC);
				_t = _t.getFirstChild();
				fieldReference = (APlanAST)_t;
				match(_t,29);
				_t = _t.getNextSibling();
				_t = __t69;
				_t = _t.getNextSibling();
				
				ILIDLFilterExpression whereExpression = null;
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case WHERE_SPEC:
				{
					AST __t70 = _t;
					match(_t,WHERE_SPEC);
					_t = _t.getFirstChild();
					whereExpression=condition(_t);
					_t = _retTree;
					_t = __t70;
					_t = _t.getNextSibling();
					break;
				}
				case 3:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				_t = __t67;
				_t = _t.getNextSibling();
				
				IObjectMetadata subSelectTable=null;
				try {
					// The table is looked up on the schema directly here, not through
					// ASchemaHelper, so a missing table reaches the caller through the schema
					// exception's message.
					subSelectTable=m_schema.getObjectMetadata(tableReference.getText());
				} catch (AObjectMetadataNotFoundException e) {
					throw new SemanticException(e.getMessage());
				}
				// get owner table
				IObjectMetadata ownerTable = (IObjectMetadata)tableReference.getAttribute(APlanAST.ATTR_OWNER_TABLE);
				IFieldMetadata subSelectCol =null;
				
				try {
					subSelectCol = subSelectTable.getFieldMetadata(fieldReference.getText());
				} catch (AFieldNotFoundException e) {
					throw new SemanticException("field not found: '"+fieldReference.getText()+"'");
				}
				
				// An absent where clause is replaced by an empty expression, so the subexpression
				// always receives a non-null filter.
				if (whereExpression == null)
					whereExpression = new ALIDLFilterEmptyExpression();
				// create sub expression out of subselect column reference 
				filterExp = new ALIDLFilterSubExpression(subSelectCol,subSelectTable , ownerTable, whereExpression);
				break;
			}
			// Handled like TNFEQ: a leading USING_WILDCARDS child selects TEQ_USING_WILDCARDS in
			// place of TEQ.
			case TEQ:
			{
				AST __t71 = _t;
				teq = (APlanAST)_t;
				match(_t,TEQ);
				_t = _t.getFirstChild();
				
				// optional "using wildcards" marker before the operands
				boolean leftIs=false;
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case USING_WILDCARDS:
				{
					APlanAST tmp36_AST_in = (APlanAST)_t;
					match(_t,USING_WILDCARDS);
					_t = _t.getNextSibling();
					leftIs=true;
					break;
				}
				case IN_VALUES:
				case IN_SUBSELECT:
				case IN_PARAM_ARRAY:
				case IS_NOT_NULL:
				case IS_NULL:
				case LIKE:
				case NEGATION:
				case NOT_IN_SUBSELECT:
				case SUBSELECT:
				case TEQ:
				case TNFEQ:
				case UNARY_MINUS:
				case 29:
				case 38:
				case 40:
				case STAR:
				case LESSTHAN:
				case MORETHAN:
				case PLUS:
				case MINUS:
				case DIV:
				case 60:
				case 61:
				case CHAR_LITERAL:
				case STRING_LITERAL:
				case 66:
				case 67:
				case EQUAL:
				case NOT_EQUAL:
				case LEQ:
				case REQ:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				lOp=condition(_t);
				_t = _retTree;
				rOp=condition(_t);
				_t = _retTree;
				_t = __t71;
				_t = _t.getNextSibling();
				
				if (leftIs)
					filterExp = new ALIDLFilterOperationExpression(ALIDLFilterOperator.TEQ_USING_WILDCARDS,new ILIDLFilterExpression[]{lOp,rOp });
				else
					filterExp = new ALIDLFilterOperationExpression(ALIDLFilterOperator.TEQ,new ILIDLFilterExpression[]{lOp,rOp });
				
				break;
			}
			case 29:
			{
				fieldColumn = (APlanAST)_t;
				match(_t,29);
				_t = _t.getNextSibling();
				// The column's defining node is the table AST it belongs to; that node's text
				// names the table, and the column text names the field within it.
				APlanAST tbl = fieldColumn.getDefNode();
				IObjectMetadata tm=null;
				try {
					tm = m_schema.getObjectMetadata(tbl.getText());
				} catch (AObjectMetadataNotFoundException e) {
					throw new SemanticException(e.getMessage());
				}
				try {
					IFieldMetadata fm = tm.getFieldMetadata(fieldColumn.getText());
					filterExp = new ALIDLFilterColumnExpression(fm);
				} catch (AFieldNotFoundException e) {
					throw new SemanticException("field not found: '"+fieldColumn.getText()+"'");
				}
				
				break;
			}
			default:
			{
				// Any node type not handled above ends the walk with NoViableAltException.
				throw new NoViableAltException(_t);
			}
		}
		}
		_retTree = _t;
		return filterExp;
	}
	
	
	/**
	 * Indexed by token type; the constructor installs this array so that TreeParser can print
	 * readable token names in error messages.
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
	 * Supplies the long words backing the BitSet of token types that may appear as values in an IN
	 * list.
	 */
	private static final long[] mk_tokenSet_0() {
		long[] data = { -129477114329981056L, 61452L, 0L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	
}
