/*
 * Parses a plan definition into an APlanAST tree, starting at query(). A plan is a header "define
 * plan NAME ( typed parameters ) as" followed by one or more parenthesised select nodes, which can
 * nest. Each rule leaves its result in returnAST for its caller. Along the way it checks table and
 * column names against m_VSchema, records parameters in m_ParamInfo and binds names in the scoped
 * m_SymTab, whose enterBlock and exitBlock calls are split between a rule and its caller.
 * plan_node turns each parsed node into copies for extra reached-by columns, concrete owner types
 * and child types of an abstract table, linked as siblings. Semantic actions run only while
 * inputState.guessing is zero.
 */
package com.quadetro.dl.logic.base.qpleng.parser;

import antlr.ASTFactory;
import antlr.ASTPair;
import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.ParserSharedInputState;
import antlr.RecognitionException;
import antlr.SemanticException;
import antlr.Token;
import antlr.TokenBuffer;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.collections.AST;
import antlr.collections.impl.ASTArray;
import antlr.collections.impl.BitSet;

import com.quadetro.dl.ALockType;
import com.quadetro.dl.logic.base.qpleng.APlanParamInfo;
import com.quadetro.dl.util.ASchemaHelper;
import com.quadetro.dl.vschema.AFieldNotFoundException;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.ISchema;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;

/**
 * Use the three-argument constructor, since only it sets the schema, parameter info and symbol
 * table that the semantic actions dereference. Then call query() and take the tree from returnAST,
 * which ANTLR's getAST() returns.
 */
public class APlanParser extends antlr.LLkParser       implements QPLTokenTypes
 {

  /**
   * Describes a formal parameter type: the numeric code passed to APlanParamInfo.addParameter, and
   * whether node_param accepts the type with [] as a set of values.
   */
  private static class ADataTypeInfo
   {
      private int m_nDatatype;  
      private boolean m_bSupportsArray;  

      public ADataTypeInfo( int nDatatype, boolean bSupportsArray )
       {
         m_nDatatype      = nDatatype;
         m_bSupportsArray = bSupportsArray;
       }

      /**
       * Types registered through this constructor reject the [] form, so for example "string[] :s"
       * fails in node_param.
       */
      public ADataTypeInfo( int nDatatype )
       {
         this( nDatatype, false );    
       }

      public int getDatatype()
       { return m_nDatatype; }

      public boolean supportsArray()
       { return m_bSupportsArray; }

   } 
  /**
   * Maps a lowercase type name to its info. node_param lowercases the declared name with Locale.US
   * before the lookup, so "INT" finds the "int" entry, and a name without an entry is a semantic
   * error. Only ioid, int, short, aguid and iguid allow [], and aguid and iguid share one code.
   */
  private static HashMap g_mapDatatypeInfos = null;
  static
   {
     g_mapDatatypeInfos = new HashMap();
     // hintergrundinfo:
     // mengenwertige parameter werden als eindimensionales array gepuffert 
     // deshalb Typ + 100 zuweisen 
     g_mapDatatypeInfos.put("ioid",            new ADataTypeInfo(1, true));
     g_mapDatatypeInfos.put("int",             new ADataTypeInfo(3, true));
     g_mapDatatypeInfos.put("short",           new ADataTypeInfo(4, true));
     g_mapDatatypeInfos.put("boolean",         new ADataTypeInfo(5));
     g_mapDatatypeInfos.put("string",          new ADataTypeInfo(11));
     g_mapDatatypeInfos.put("aguid",           new ADataTypeInfo(2, true));
     g_mapDatatypeInfos.put("iguid",           new ADataTypeInfo(2, true));
     g_mapDatatypeInfos.put("double",          new ADataTypeInfo(6));
     g_mapDatatypeInfos.put("adate",           new ADataTypeInfo(7));
     g_mapDatatypeInfos.put("atime",           new ADataTypeInfo(8));
     g_mapDatatypeInfos.put("atimestamp",      new ADataTypeInfo(9));
     g_mapDatatypeInfos.put("aperiod",         new ADataTypeInfo(10));
     // lock relevant:
     g_mapDatatypeInfos.put("locktype",        new ADataTypeInfo(20));
     g_mapDatatypeInfos.put("lockboundary",    new ADataTypeInfo(21));
   }


   /**
    * Every table, column, owner and subtype lookup in the semantic actions goes through this
    * schema.
    */
   private ISchema m_VSchema;
   // symboltabelle fuer aliase, spalten und params mit scoping
   private com.quadetro.dl.logic.base.qpleng.parser.ASymbolTable m_SymTab;
   // parameterdatenbank
   private APlanParamInfo m_ParamInfo; 

   /**
    * Main constructor. The chain through this(lexer) sets lookahead depth 2 and the token names;
    * after that the schema and parameter store are attached, a fresh symbol table is created and
    * the AST factory is replaced.
    */
   public APlanParser(TokenStream lexer, 
                      ISchema vs,
                      APlanParamInfo paraminfo )
    {
      this( lexer );
      m_VSchema  = vs;
      m_ParamInfo = paraminfo;
      m_SymTab = new com.quadetro.dl.logic.base.qpleng.parser.ASymbolTable();  

      // ast-factory wird zum vermitteln des typs benutzt
      Hashtable acm = new Hashtable();
      // Maps token types 0 to 99 to APlanAST, so every node the factory creates can be cast to
      // APlanAST and can carry attributes and def nodes.
      for( int i=0; i<100; i++ )
       {
         acm.put(new Integer(i),com.quadetro.dl.logic.base.qpleng.parser.APlanAST.class);
       }
      // Replaces the factory built by this(lexer), which got a null class map from
      // buildTokenTypeASTClassMap.
      astFactory = new ASTFactory( acm );
    }

   /**
    * Binds each field name of the table in the current scope to the table identifier node, so a
    * bare column in column_ref resolves to that node and takes it as its def node. Callers run
    * checkTableName first because the metadata result is used without a null test.
    */
   private void enterColumnsInSymTab( String sName, AST node )
    {
      IObjectMetadata oc;

      oc = ASchemaHelper.getObjectMetadata(m_VSchema,sName);
      IFieldMetadata[] fcs = oc.getFieldMetadata();
      for( int i=0; i<fcs.length; i++ )
       {
         IFieldMetadata fc = fcs[i];
         m_SymTab.enterID(fc.getName(),node);
       }
    }

   // namensaufloesung ueber die symboltabelle
   private AST resolveName( String sAlias )
    {
      // Searches the open scopes. A null result means the name is unbound, and every caller turns
      // that into a SemanticException with its own message.
      return m_SymTab.lookupID(sAlias);
    }

   /**
    * Tells whether the table has the column. A missing field counts as false whether it shows up
    * as null or as AFieldNotFoundException, so column_ref can raise its own message.
    */
   private boolean checkColumnName( String sTablename, String sColname )
    {
      IObjectMetadata oc;
      boolean bResult;

      bResult = false;
      oc = ASchemaHelper.getObjectMetadata(m_VSchema,sTablename);
      try
       {
         IFieldMetadata fc = oc.getFieldMetadata(sColname);
         bResult = (fc!=null);
       }
      catch( AFieldNotFoundException e )
       {
         bResult = false;
       }
      return bResult;
    }

   /**
    * Rejects a table name the schema does not know. plan_node and subselect_stmt call it before
    * they use the metadata of the same name.
    */
   private void checkTableName( String sTablename ) throws SemanticException
    {
      IObjectMetadata oc;

      oc = ASchemaHelper.getObjectMetadata(m_VSchema,sTablename);
      if (oc==null)
       {
         throw new SemanticException("Unknown table name '" + sTablename + "'");
       }
    }

   // nachname 'TBL' abschneiden
   private String trimTableName( String s ) throws SemanticException
    {
      // Example: "ModelTbl" has length 8 and its last three characters "Tbl" match ignoring case,
      // so "Model" is returned. "Model" comes back unchanged, and a name shorter than three
      // characters is never cut.
      int n;

      n = s.length();
      if (n >= 3)
       {
         if (s.substring(n-3).equalsIgnoreCase("tbl"))
          {
            s = s.substring(0,n-3);
          }
       }

      return s;
    }

   // liefert das erste kind des ersten kindknotens vom typ nType
   private com.quadetro.dl.logic.base.qpleng.parser.APlanAST lookupMainComponentsInPlanNode( com.quadetro.dl.logic.base.qpleng.parser.APlanAST node, int nType )
    {
      // Scans only the direct children of node. For a NODE built by plan_node, TABLE_SPEC yields
      // the table identifier under TABLE_SPEC and REACHEDBY_REF yields the first reached-by
      // column. The result is null when no child has the type or that child has no children.
      com.quadetro.dl.logic.base.qpleng.parser.APlanAST nChild;

      nChild = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)node.getFirstChild();
      while (nChild!=null)
       {
         if (nChild.getType() == nType)
          {
            break;
          }
         nChild = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)nChild.getNextSibling();
       }

      // Descends exactly one level from the matching child, so the TABLE_SPEC or REACHEDBY_REF
      // wrapper itself is never returned.
      if (nChild!=null)
       {
         nChild = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)nChild.getFirstChild();
       }

      return nChild;
    }

   /**
    * Returns a deep copy of a NODE tree in which the abstract table is replaced by the given
    * subtype. The table nodes of the original and the copy are found at the same position. This
    * lets references in the copy move from the original table node to the copied one, and lets the
    * copy's ATTR_TABLE_AST and ATTR_REACHED_BY_COL_AST point at nodes inside the copy.
    */
   private com.quadetro.dl.logic.base.qpleng.parser.APlanAST substituteAbstractObjectTypeByLeaveObjectType( com.quadetro.dl.logic.base.qpleng.parser.APlanAST nPlan, IObjectMetadata oc )
    {
      com.quadetro.dl.logic.base.qpleng.parser.APlanAST np;
      com.quadetro.dl.logic.base.qpleng.parser.APlanAST nptables, ncptables, npcols;

      // in der kopie wird erstmal die korrespondierende 
      // stelle zur originalstelle gesucht

      np = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)getASTFactory().dupTree(nPlan);

      // table name substituieren
      nptables  = lookupMainComponentsInPlanNode(nPlan,TABLE_SPEC);
      ncptables = lookupMainComponentsInPlanNode(np,TABLE_SPEC);
      // plan_node adds a TABLE_SPEC child to every node it builds, so the copied table node is
      // present here.
      ncptables.setText(oc.getName());
      // haengt nachher noch am planknoten
      np.setAttribute(com.quadetro.dl.logic.base.qpleng.parser.APlanAST.ATTR_TABLE_AST,ncptables);

      // namen ersetzen 
      np.replaceDefNodeRefs(nptables,ncptables);

      // reached by: redefininieren   
      npcols = lookupMainComponentsInPlanNode(np,REACHEDBY_REF);
      // The reached-by attribute is set only when the copy has a REACHEDBY_REF child, that is,
      // when the node was written with "reached by".
      if (npcols!=null)
       {
         np.setAttribute(com.quadetro.dl.logic.base.qpleng.parser.APlanAST.ATTR_REACHED_BY_COL_AST,npcols);
       }

      return np;
    }

   /**
    * Returns a deep copy of a NODE tree bound to one concrete owner type. The copied table node
    * keeps its name and carries the owner metadata in ATTR_OWNER_TABLE, while references and
    * attributes move to the copy as in substituteAbstractObjectTypeByLeaveObjectType.
    * nSubselectList holds the heads of the child node chains; their reached-by columns that point
    * at the original table node are redirected to the copied table node.
    */
   private com.quadetro.dl.logic.base.qpleng.parser.APlanAST substituteConcreteOwner( com.quadetro.dl.logic.base.qpleng.parser.APlanAST nPlan, 
                                                                IObjectMetadata oc, 
                                                                LinkedList nSubselectList )
    {
      com.quadetro.dl.logic.base.qpleng.parser.APlanAST np, nptables, ncptables, npcols, npsubslct;

      // in der kopie wird erstmal die korrespondierende 
      // stelle zur originalstelle gesucht

      np = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)getASTFactory().dupTree(nPlan);

      // table name substituieren
      nptables  = lookupMainComponentsInPlanNode(nPlan,TABLE_SPEC);
      ncptables = lookupMainComponentsInPlanNode(np,TABLE_SPEC);
      // Unlike the abstract-type copy, the table is not renamed; the owner is recorded only in
      // this attribute.
      ncptables.setAttribute(com.quadetro.dl.logic.base.qpleng.parser.APlanAST.ATTR_OWNER_TABLE,oc);
      // haengt nachher noch am planknoten
      np.setAttribute(com.quadetro.dl.logic.base.qpleng.parser.APlanAST.ATTR_TABLE_AST,ncptables);

      // namen ersetzen 
      np.replaceDefNodeRefs(nptables,ncptables);

      // reached by: redefininieren   
      npcols = lookupMainComponentsInPlanNode(np,REACHEDBY_REF);
      if (npcols!=null)
       {
         np.setAttribute(com.quadetro.dl.logic.base.qpleng.parser.APlanAST.ATTR_REACHED_BY_COL_AST,npcols);
       }

      // reached-by-spalten der unterknoten (samt geschwister) auf die neue tabelle umhaengen
      for( Iterator it=nSubselectList.iterator(); it.hasNext(); )
       {
         com.quadetro.dl.logic.base.qpleng.parser.APlanAST nObjInCtr = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)it.next();
         // Each child plan_node returns a sibling chain of its own copies, so the loop follows
         // getNextSibling from each list entry to the end of that chain.
         while (true)
          {
            npsubslct = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)nObjInCtr.getAttribute(com.quadetro.dl.logic.base.qpleng.parser.APlanAST.ATTR_REACHED_BY_COL_AST);
            // Only columns whose def node is exactly the original table node are moved; columns
            // bound to any other table stay as they are.
            if (npsubslct != null && nptables == npsubslct.getDefNode())
             {
                npsubslct.setDefNode(ncptables);
             }

            // weiter bis ende der liste 
            nObjInCtr = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)nObjInCtr.getNextSibling();
            if (nObjInCtr==null)
             {
               break;
             }
          }
       }

      return np;
    }

   /**
    * Returns a deep copy of nPlan in which the REACHEDBY_REF child holds nNewReachedBy instead of
    * the first reached-by column, and ATTR_REACHED_BY_COL_AST points at the new column. plan_node
    * calls it once for each extra column listed after "reached by".
    */
   private com.quadetro.dl.logic.base.qpleng.parser.APlanAST substituteReachedByColumnRef( com.quadetro.dl.logic.base.qpleng.parser.APlanAST nPlan, 
                                                                 com.quadetro.dl.logic.base.qpleng.parser.APlanAST nNewReachedBy ) 
                                                          throws SemanticException
    {
      com.quadetro.dl.logic.base.qpleng.parser.APlanAST np, ncRB;

      np = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)getASTFactory().dupTree(nPlan);
      // refenzierungsknoten suchen
      ncRB = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)np.getFirstChild();
      while (ncRB!=null)
       {
         if (ncRB.getType()==REACHEDBY_REF)
          {
            break;
          }
         ncRB = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)ncRB.getNextSibling();
       }

      // Only direct children are searched. plan_node calls this only for nodes with a reached-by
      // clause, since reachedby_recursion is filled only in that branch.
      if (ncRB==null)
       {
         throw new SemanticException("no 'reached by' clause found");
       }
      // setFirstChild replaces the whole child list of REACHEDBY_REF, so the old column is no
      // longer under it in the copy.
      ncRB.setFirstChild(nNewReachedBy);
      np.setAttribute(com.quadetro.dl.logic.base.qpleng.parser.APlanAST.ATTR_REACHED_BY_COL_AST,nNewReachedBy); 

      return np;
    }

   /**
    * Accepts an extra reached-by column only when it belongs to the same table as the first one,
    * both columns are foreign keys, and both reference the same object type. For example, two
    * foreign keys of one table that point to the same parent type pass, while a key to another
    * type fails. Tables and referenced types are compared by the identity of their metadata
    * objects.
    */
   private void checkCompatibleReachedByColumnRef( com.quadetro.dl.logic.base.qpleng.parser.APlanAST  ncOld,
                                                   com.quadetro.dl.logic.base.qpleng.parser.APlanAST  ncNew )
                                            throws SemanticException
    {
      IObjectMetadata ocOld;
      IObjectMetadata ocNew;

      com.quadetro.dl.logic.base.qpleng.parser.APlanAST ncDefOld = ncOld.getDefNode();
      com.quadetro.dl.logic.base.qpleng.parser.APlanAST ncDefNew = ncNew.getDefNode();

      // The text of each def node is used as the table name for the schema lookup.
      ocOld = ASchemaHelper.getObjectMetadata(m_VSchema,ncDefOld.getText());
      ocNew = ASchemaHelper.getObjectMetadata(m_VSchema,ncDefNew.getText());
      // Both columns must come from the same table metadata object; columns from two different
      // tables fail before any field is read.
      if (ocOld != ocNew)
       {
         throw new SemanticException("incompatible 'reached by' concatenation");
       }
      try
       {
         IFieldMetadata fcOld, fcNew;
         IObjectMetadata  ocOldDest, ocNewDest;

         fcOld = ocOld.getFieldMetadata(ncOld.getText());
         fcNew = ocNew.getFieldMetadata(ncNew.getText());

         // getReferencedObjectType is null for a column that is not a foreign key, which is
         // reported by name.
         ocOldDest = fcOld.getReferencedObjectType();
         if (ocOldDest==null)
          {
            throw new SemanticException(ncOld.getText() + " is no foreign key column");
          }
         ocNewDest = fcNew.getReferencedObjectType();
         if (ocNewDest==null)
          {
            throw new SemanticException(ncNew.getText() + " is no foreign key column");
          }
         if (ocOldDest!=ocNewDest)
          {
            throw new SemanticException("incompatible 'reached by' concatenation: " + 
                                        "'" + ncOld.getText() + "' and '" + ncNew.getText() + 
                                        "' refer to different object types" );
          }
       }
      catch( AFieldNotFoundException e )
       {
         // A column missing from the table is reported as a SemanticException carrying the
         // schema's message.
         throw new SemanticException(e.getMessage());
       }
    }


/**
 * Generic ANTLR constructors. Each sets the token names used in error messages and builds a
 * factory from the class map, which buildTokenTypeASTClassMap leaves null. They do not set
 * m_VSchema, m_ParamInfo or m_SymTab.
 */
protected APlanParser(TokenBuffer tokenBuf, int k) {
  super(tokenBuf,k);
  tokenNames = _tokenNames;
  buildTokenTypeASTClassMap();
  astFactory = new ASTFactory(getTokenTypeToASTClassMap());
}

public APlanParser(TokenBuffer tokenBuf) {
  this(tokenBuf,2);
}

protected APlanParser(TokenStream lexer, int k) {
  super(lexer,k);
  tokenNames = _tokenNames;
  buildTokenTypeASTClassMap();
  astFactory = new ASTFactory(getTokenTypeToASTClassMap());
}

public APlanParser(TokenStream lexer) {
  // Two tokens of lookahead, which column_ref, with_not_predicate and valuein_predicate rely on
  // through LA(2).
  this(lexer,2);
}

public APlanParser(ParserSharedInputState state) {
  super(state,2);
  tokenNames = _tokenNames;
  buildTokenTypeASTClassMap();
  astFactory = new ASTFactory(getTokenTypeToASTClassMap());
}

	/**
	 * Entry rule: a header, one or more top-level nodes, and an optional semicolon before end of
	 * input. The result is the HEADER_SPEC tree followed by the top-level node chains as its
	 * siblings. This is because addASTChild on an empty ASTPair makes the first tree the root and
	 * links later trees after it.
	 */
	public final void query() throws RecognitionException, TokenStreamException {
		
		APlanAST query_AST = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		query_AST = null;
		node_header();
		astFactory.addASTChild(currentAST, returnAST);
		{   // ( ... )+
		// _cnt51 counts the nodes read so far. A first token that is not a left parenthese, with
		// no node read yet, fails, so a plan needs at least one node.
		int _cnt51=0;
		for (;;) {
			// 33: left parenthese
			if ((LA(1)==33)) {
				// Top-level nodes have no enclosing table, so their owners come only from their
				// own <...> list or from the owner type itself.
				plan_node(null);
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					// Closes the scope the top-level node opened for its table.
					m_SymTab.exitBlock();
				}
			}
			else {
				if ( _cnt51>=1 ) { break; } else {throw new NoViableAltException(LT(1), getFilename());}
			}
			
			_cnt51++;
		}
		}
		{
		// A semicolon is consumed; end of input is accepted without being consumed; any other
		// token is an error.
		switch ( LA(1)) {
		case SEMI:
		{
			match(SEMI);
			break;
		}
		case EOF:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		// Closes the parameter scope opened by node_header, after every node has been resolved
		// against it.
		if ( inputState.guessing==0 ) {
			m_SymTab.exitBlock();
		}
		query_AST = (APlanAST)currentAST.root;
		returnAST = query_AST;
	}
	
	/**
	 * Parses "define plan NAME ( [params] ) as", stores NAME in m_ParamInfo and returns
	 * HEADER_SPEC with the name node followed by the PARAM_SPEC nodes. The scope opened at the
	 * left parenthese holds the parameters and stays open until query closes it, so every node can
	 * refer to them.
	 */
	public final void node_header() throws RecognitionException, TokenStreamException {
		
		APlanAST node_header_AST = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Token hd = null;
		APlanAST nm=null;
		node_header_AST = null;
		
		// The inline notes name each numbered token type as it is listed in _tokenNames.
		match(31); // "define"
		match(32); // "plan"
		// The identifier node is created from LT(1) before match checks its type, because match
		// consumes the token.
		hd=LT(1);
		nm = (APlanAST)astFactory.create(hd);
		astFactory.addASTChild(currentAST, nm);
		match(29); // identifier
		match(33); // left parenthese
		if ( inputState.guessing==0 ) {
			m_SymTab.enterBlock();
		}
		{
		// An identifier starts the parameter list. A right parenthese right away means the plan
		// has no parameters, and the parentheses are required either way.
		switch ( LA(1)) {
		case 29:
		{
			node_paramlist();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 34:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		match(34); // right parenthese
		match(35); // "as"
		if ( inputState.guessing==0 ) {
			
			// currentAST.root is the name node with the PARAM_SPEC nodes linked after it as
			// siblings, so all of them become children of HEADER_SPEC.
			APlanAST nChild = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)currentAST.root;
			m_ParamInfo.setPlanName(nm.getText());
			node_header_AST = (APlanAST)astFactory.make( (new ASTArray(2)).add((APlanAST)astFactory.create(HEADER_SPEC,"HEADER_SPEC")).add(nChild));
			currentAST.root = node_header_AST;
			currentAST.child = node_header_AST!=null &&node_header_AST.getFirstChild()!=null ?
				node_header_AST.getFirstChild() : node_header_AST;
			currentAST.advanceChildToEnd();
		}
		node_header_AST = (APlanAST)currentAST.root;
		returnAST = node_header_AST;
	}
	
	/**
	 * Parses one "( select [lock ...] * from Table [<Owner, ...>] [alias] [recursively] [reached
	 * by col, ...] [where ...] child nodes )" and returns a chain of NODE trees linked as
	 * siblings. t_sOwner is the trimmed table name of the enclosing node, or null at the top
	 * level. The scope this rule opens for its table is still open on return; the caller closes it
	 * with exitBlock, as query and the child loop below do.
	 */
	public final void plan_node(
		String t_sOwner
	) throws RecognitionException, TokenStreamException {
		
		APlanAST plan_node_AST = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Token tb = null;
		APlanAST tbl = null;
		APlanAST al=null;
		APlanAST sp=null;
		APlanAST rb=null;
		AST ro=null;
		AST wh=null;
		APlanAST tablespec=null;
		Object lm = null;
		Object ux = null;
		boolean b = false;
		String sTablename = null;
		
		AST lockparm=null;
		
		// node_list holds the head of each child chain, owner_list the owner table names,
		// concrete_owners their concrete metadata, reachedby_recursion the reached-by columns
		// after the first, and plan_list this node with its reached-by copies.
		LinkedList node_list = new LinkedList();
		LinkedList owner_list = new LinkedList();
		LinkedList concrete_owners = new LinkedList();
		LinkedList reachedby_recursion = new LinkedList();
		LinkedList plan_list = new LinkedList();
		
		match(33); // left parenthese
		match(41); // "select"
		{
		// A bare "lock" means UX. "type" then selects either a declared parameter, whose value
		// from m_ParamInfo becomes the lock mode, or PD, UX or DX.
		if ((LA(1)==42)) { // "lock"
			match(42);
			if ( inputState.guessing==0 ) {
				// Set before "type" is read, so a plain "lock" keeps UX and "lock type ..."
				// overwrites it.
				lm = ALockType.UX;
			}
			{
			if ((LA(1)==43)) { // "type"
				match(43);
				{
				switch ( LA(1)) {
				case 40: // parameter
				{
					tb=LT(1);
					lockparm = astFactory.create(tb);
					match(40);
					if ( inputState.guessing==0 ) {
						String sParamName=lockparm.getText();
										  // The name must be bound in the symbol table, which
										  // node_param does for each header parameter.
										  if (m_SymTab.lookupID(sParamName)==null)
										   {
										     throw new SemanticException("Undefined parameter name '" + sParamName + "'");
										   }
										  // The parameter's value object is used as the lock mode
										  // exactly as m_ParamInfo returns it.
										  lm = m_ParamInfo.lookupParam(sParamName);
									  
					}
					break;
				}
				case 44: // "pd"
				{
					match(44);
					if ( inputState.guessing==0 ) {
						lm = ALockType.PD;
					}
					break;
				}
				case 45: // "ux"
				{
					match(45);
					if ( inputState.guessing==0 ) {
						lm = ALockType.UX;
					}
					break;
				}
				case 46: // "dx"
				{
					match(46);
					if ( inputState.guessing==0 ) {
						lm = ALockType.DX;
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
			}
			else if ((_tokenSet_0.member(LA(1)))) {
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			{
			// The boundary part can only be reached after "lock". It is an optional "boundary"
			// keyword followed by a parameter, "unbound" (ATTR_LOCK_UNBOUND true) or "bound"
			// (false).
			if ((_tokenSet_1.member(LA(1)))) {
				{
				switch ( LA(1)) {
				case 47: // "boundary"
				{
					match(47);
					break;
				}
				case 40:
				case 48:
				case 49:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				{
				switch ( LA(1)) {
				case 40: // parameter
				{
					tb=LT(1);
					lockparm = astFactory.create(tb);
					match(40);
					if ( inputState.guessing==0 ) {
						String sParamName=lockparm.getText();
										  if (m_SymTab.lookupID(sParamName)==null)
										   {
										     throw new SemanticException("Undefined parameter name '" + sParamName + "'");
										   }
										  ux = m_ParamInfo.lookupParam(sParamName);
									  
					}
					break;
				}
				case 48: // "unbound"
				{
					match(48);
					if ( inputState.guessing==0 ) {
						ux = true;
					}
					break;
				}
				case 49: // "bound"
				{
					match(49);
					if ( inputState.guessing==0 ) {
						ux = false;
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
			}
			else if ((LA(1)==STAR)) {
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		else if ((LA(1)==STAR)) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		// The projection is always "*"; without lock options the parse reaches it directly after
		// "select".
		match(STAR);
		match(51); // "from"
		// The table token is kept as tbl. Its text is trimmed later, and it becomes the def node
		// for the alias and columns bound in this node.
		tb=LT(1);
		tbl = (APlanAST)astFactory.create(tb);
		match(29);
		{
		// optionale owner-tabellen: <A, B>
		if ((LA(1)==LESSTHAN)) {
			match(LESSTHAN);
			tb=LT(1);
			sp = (APlanAST)astFactory.create(tb);
			match(29);
			if ( inputState.guessing==0 ) {
				// Owner names drop a trailing Tbl like table names do, so "<ModelTbl>" and
				// "<Model>" name the same owner.
				owner_list.add(trimTableName(sp.getText()));
			}
			{    // ( ... )*
			for (;;) {
				if ((LA(1)==COMMA)) {
					match(COMMA);
					tb=LT(1);
					sp = (APlanAST)astFactory.create(tb);
					match(29);
					if ( inputState.guessing==0 ) {
						owner_list.add(trimTableName(sp.getText()));
					}
				}
				else {
					break;
				}
				
			}
			}
			// The owner list must close with > before the optional alias.
			match(MORETHAN);
		}
		else if ((_tokenSet_2.member(LA(1)))) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		{
		// optionaler alias
		if ((LA(1)==29) ) {
			// When an alias is given, it is bound instead of the table name, and the table name
			// itself is not bound for this node.
			tb=LT(1);
			al = (APlanAST)astFactory.create(tb);
			match(29);
		}
		else if ((_tokenSet_3.member(LA(1)))) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		// Semantic part, run only outside guessing. The trimmed name is written back into tbl so
		// that the symbol table, the def nodes and later lookups by node text all see it.
		if ( inputState.guessing==0 ) {
			
			sTablename = trimTableName(tbl.getText());
			tbl.setText(sTablename);
			
			// Must come before getObjectMetadata, whose result is used without a null test.
			checkTableName(sTablename);
			
			IObjectMetadata oc = ASchemaHelper.getObjectMetadata(m_VSchema,sTablename);
			// A table with an abstract owner foreign key needs concrete owners, and the node is
			// later copied once for each concrete owner type.
			boolean bOwnerPref = (oc.getAbstractOwnerForeignKeyField()!=null);
			if (bOwnerPref)
			 {
			   // owner muss zwingend im plan angegeben werden !
                           if (t_sOwner==null && owner_list.size()==0 && oc.getOTID()>=100)
			    {
			      // Raised only for a top-level node with no <...> list whose OTID is 100 or more.
			      // Nested nodes can take their owner from the enclosing table below.
			      throw new SemanticException("You have to specialize the attribute table '" + sTablename + "', example: write '" + sTablename + "<ModelTbl>' if you want to query atrributes of models");
			    }
			 }

			if (bOwnerPref)
		         {
                           IObjectMetadata ocOwner = oc.getAbstractOwnerForeignKeyField().getReferencedObjectType();
                           // vom elternknoten uebernehmen, wenn dessen tabelle ein moeglicher owner ist
                           if (t_sOwner!=null && owner_list.size()==0)
                            {
                              // The enclosing table becomes the owner only when no <...> list was
                              // given and the enclosing table equals a concrete subtype of the
                              // owner type or is an ancestor of one.
                              boolean bIsSub = false;

			      IObjectMetadata ocTable = ASchemaHelper.getObjectMetadata(m_VSchema,t_sOwner);
			      IObjectMetadata ocOwnersub[] = ocOwner.getConcreteSubObjectMetadata();
			      for( int k=0; k<ocOwnersub.length; k++ )
			       {
				 IObjectMetadata ocCand = ocOwnersub[k];
			         if (ocTable.equals(ocCand) || ocCand.isDerivedFrom(ocTable))
				  {
				    bIsSub = true;
				    break;
				  }
			       }

			      if (bIsSub)
			       {
				 owner_list.add(t_sOwner);
                              }
                            }
                           // Without an explicit or inherited owner, the owner type from the
                           // foreign key itself is used, and the loop below may expand it.
                           if (owner_list.size()==0)
			    {
 			      // sonst das gesamte owner objekt
       			      owner_list.add(ocOwner.getName());
			    }

			  // abstrakte owner auf ihre konkreten untertypen aufloesen
			  for( int m=0; m<owner_list.size(); m++ )
			   {
			     // Example: owner_list ["Model"] with Model abstract and two concrete subtypes
			     // gives two entries in concrete_owners, while a concrete owner adds just itself.
			     // Duplicate owners are not filtered.
			     String sOwnerName = (String)owner_list.get(m);
			     checkTableName(sOwnerName);
			     IObjectMetadata ocOwnerCand = ASchemaHelper.getObjectMetadata(m_VSchema,sOwnerName);
 			     if (ocOwnerCand.isAbstract())
			      {
			        IObjectMetadata adSubs[] = ocOwnerCand.getConcreteSubObjectMetadata();
			        for( int k=0; k<adSubs.length; k++ )
			         {
			           concrete_owners.add(adSubs[k]);
			         }
			      }
			     else
			      {
				concrete_owners.add(ocOwnerCand);
			      }
			   }
		         }

                  // This name, the alias or else the table name, is what column_ref resolves in
                  // the form "name.column".
                  String sAlias = (al!=null ? al.getText() : sTablename);

		  // Opens this node's scope, which also covers the reached-by columns, the where clause
		  // and the child nodes parsed below. The caller closes it.
		  m_SymTab.enterBlock();
		  tablespec = (APlanAST)astFactory.make( (new ASTArray(2)).add((APlanAST)astFactory.create(TABLE_SPEC,"TABLE_SPEC")).add(tbl));
		  m_SymTab.enterID(sAlias,tbl);
		  // Column names are bound in the same scope as the alias, so bare column names in this
		  // node resolve to tbl.
		  enterColumnsInSymTab(sTablename,tbl);
			
		}
		{
		// recursively only sets ATTR_RECURSIVE on the node; it does not change how the rest is
		// parsed.
		if ((LA(1)==54)) { // "recursively"
			match(54);
			if ( inputState.guessing==0 ) {
				b = true;
			}
		}
		else if ((_tokenSet_4.member(LA(1)))) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		{
		if ((LA(1)==55)) { // "reached" "by"
			match(55);
			match(56);
			// The first column is resolved in the current scope and wrapped in REACHEDBY_REF.
			// Further columns are checked against it and kept only for the copies built later.
			column_ref();
			rb = (APlanAST)returnAST;
			if ( inputState.guessing==0 ) {
				ro = astFactory.make( (new ASTArray(2)).add((APlanAST)astFactory.create(REACHEDBY_REF,"REACHEDBY_REF")).add(rb));
			}
			{    // ( ... )*
			for (;;) {
				if ((LA(1)==COMMA)) {
					match(COMMA);
					column_ref();
					APlanAST nNewReachedBy = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)returnAST;
					if ( inputState.guessing==0 ) {
						checkCompatibleReachedByColumnRef(rb,nNewReachedBy);
						reachedby_recursion.add(nNewReachedBy);
					}
				}
				else {
					break;
				}
				
			}
			}
		}
		else if (LA(1)==33 || LA(1)==34 || LA(1)==65) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		{
		// The where clause must come after reached by and before the child nodes; a left or right
		// parenthese ends the optional parts.
		if ((LA(1)==65)) { // "where"
			where_clause();
			sp = (APlanAST)returnAST;
			if ( inputState.guessing==0 ) {
				wh = sp;
			}
		}
		else if (LA(1)==33 || LA(1)==34) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		{
		// Each child gets this node's table as its possible owner. After the head of its chain is
		// stored, the child's scope is closed, so sibling children cannot see each other's names.
		_loop103:
		do {
			if ((LA(1)==33)) {
				plan_node(sTablename);
				// returnAST is the head of the child's chain, not necessarily a single node.
				sp = (APlanAST)returnAST;
				if ( inputState.guessing==0 ) {
					node_list.add(sp);
					m_SymTab.exitBlock();
				}
			}
			else {
				break _loop103;
			}
			
		} while (true);
		}
		match(34);
		if ( inputState.guessing==0 ) {
		
		        // Rejects a first reached-by column named id, in any case. Extra columns are
		        // screened by checkCompatibleReachedByColumnRef instead.
		        if (ro!=null)
		         {
		           String sRefJoinName = ro.getFirstChild().getText();
		           if (sRefJoinName.equalsIgnoreCase("id"))
		            {
		              throw new SemanticException(sRefJoinName + " is not foreign key field and cannot be use within a reached_by clause");
		            }
			  }
			
			// NODE
			// lock
			// tablespec
			// reachedby
			// where
			// unterknoten
			com.quadetro.dl.logic.base.qpleng.parser.APlanAST nChild = (APlanAST)astFactory.create(NODE,"NODE");
			// The LOCK child only marks that locking was requested; the mode and boundary values
			// are kept in attributes set below.
			if (lm!=null)
			 {
			   nChild.addChild((APlanAST)astFactory.create(LOCK,"LOCK"));
			 }
		        // tablespec is built in the semantic part above, so every node has this child and
		        // the substitute helpers can find it.
		        nChild.addChild(tablespec);
			if (ro!=null)
			 {
			   nChild.addChild(ro);
			 }
			if (wh!=null)
			 {
			   nChild.addChild(wh);
			 }
			Iterator it;
			com.quadetro.dl.logic.base.qpleng.parser.APlanAST npChild;
			for( it=node_list.iterator(); it.hasNext(); )
			 {
			   npChild = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)it.next();
			   nChild.addChild(npChild);
			 }
			// ATTR_TABLE_AST points at tbl, the node that columns take as their def node, not at
			// the TABLE_SPEC wrapper.
			nChild.setAttribute(com.quadetro.dl.logic.base.qpleng.parser.APlanAST.ATTR_TABLE_AST,tbl);
			if (ro!=null)
			 {
		           nChild.setAttribute(com.quadetro.dl.logic.base.qpleng.parser.APlanAST.ATTR_REACHED_BY_COL_AST,ro.getFirstChild());
			 }
			// Set on every node; it is false unless recursively was given.
			nChild.setAttribute(com.quadetro.dl.logic.base.qpleng.parser.APlanAST.ATTR_RECURSIVE,b);
			if (lm!=null)
			 {
			   nChild.setAttribute(com.quadetro.dl.logic.base.qpleng.parser.APlanAST.ATTR_LOCK_MODE,lm);
			 }
			if (ux!=null)
			 {
			   // ux holds a Boolean for bound or unbound, or a parameter value, and is set only
			   // when a boundary part appeared.
			   nChild.setAttribute(com.quadetro.dl.logic.base.qpleng.parser.APlanAST.ATTR_LOCK_UNBOUND,ux);
			 }

			// Example: "reached by a, b, c" yields three entries: the node with a, and copies with
			// b and c, each with its own reached-by attribute.
			plan_list.add(nChild);
			// pro weiterer reached-by-spalte eine kopie des knotens
			if (reachedby_recursion.size() > 0)
			 {
			   Iterator itb;
			   com.quadetro.dl.logic.base.qpleng.parser.APlanAST ncReachedBy;
			   for( itb=reachedby_recursion.iterator(); itb.hasNext(); )
			    {
			      ncReachedBy = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)itb.next();
			      // Each copy starts from nChild, so its children, table and where clause are
			      // duplicates of the same node.
			      plan_list.add(substituteReachedByColumnRef(nChild,ncReachedBy));
			    }
			 }
			
			com.quadetro.dl.logic.base.qpleng.parser.APlanAST[] nodearray = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST[])plan_list.toArray(new com.quadetro.dl.logic.base.qpleng.parser.APlanAST[plan_list.size()]);

			// The metadata from the first semantic part is out of scope here, so it is looked up
			// again.
			IObjectMetadata oc = ASchemaHelper.getObjectMetadata(m_VSchema,sTablename);

			// pro knoten und konkretem owner eine kopie
			if (concrete_owners.size() > 0)
		         {
			   // Example: three nodes and two concrete owners give six copies, with the owner
			   // varying fastest. The uncopied nodes are replaced, not kept beside the copies.
			   LinkedList node_list_per_owner = new LinkedList();

			   for( int k=0; k<nodearray.length; k++ )
                            {
                              com.quadetro.dl.logic.base.qpleng.parser.APlanAST nDef = nodearray[k];

	                      Iterator ito;
	                      for( ito=concrete_owners.iterator(); ito.hasNext(); )
			       {
				 IObjectMetadata ocOwnerCand = (IObjectMetadata)ito.next();
				 // node_list is passed so that the reached-by columns of the child chains follow
				 // the owner copy of this table.
				 node_list_per_owner.add(substituteConcreteOwner(nDef,ocOwnerCand,node_list));
			       }
			    }

                           // The per-owner copies replace nodearray, so the abstract-table stage
                           // works on them.
                           nodearray = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST[])node_list_per_owner.toArray(new com.quadetro.dl.logic.base.qpleng.parser.APlanAST[node_list_per_owner.size()]);
		         }
			
			LinkedList node_spec_list = new LinkedList();
			// abstrakte tabellen durch ihre untertypen ersetzen
			for( int k=0; k<nodearray.length; k++ )
                         {
                           com.quadetro.dl.logic.base.qpleng.parser.APlanAST nDef = nodearray[k];
			
                            // Uses the direct child types of the abstract table, unlike the owner
                            // expansion, which uses concrete subtypes; a concrete table keeps its
                            // node as it is. Example: two nodes and an abstract table with three
                            // child types give six nodes.
                            if (oc.isAbstract())
                             {
			       IObjectMetadata subOcs[] = oc.getChildObjectMetadata();
                               for( int i=0; i<subOcs.length; i++ )
                                {
		                  IObjectMetadata ocsubobj = subOcs[i];
			          node_spec_list.add(substituteAbstractObjectTypeByLeaveObjectType(nDef,ocsubobj));
                                }
			     }
			    else
			     {
			       node_spec_list.add(nDef);
                             }
			 }

			nodearray = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST[])node_spec_list.toArray(new com.quadetro.dl.logic.base.qpleng.parser.APlanAST[node_spec_list.size()]);
			// knoten als geschwister verketten
			for( int n=1;n < nodearray.length; n++ )
			 {
			   // Links the final nodes into one chain. The caller receives its head and reaches
			   // the rest through getNextSibling.
			   nodearray[n-1].setNextSibling(nodearray[n]);
			 }
			plan_node_AST = nodearray[0];
			currentAST.root = plan_node_AST;
			currentAST.child = plan_node_AST!=null &&plan_node_AST.getFirstChild()!=null ?
				plan_node_AST.getFirstChild() : plan_node_AST;
			currentAST.advanceChildToEnd();
		}
		returnAST = plan_node_AST;
	}
	
	/**
	 * Parses "alias.column" or a bare column and returns only the column node, with its def node
	 * set to the node the name resolved to; the alias and dot tokens are dropped from the tree.
	 */
	public final void column_ref() throws RecognitionException, TokenStreamException {
		
		APlanAST column_ref_AST = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Token tb = null;
		APlanAST al=null;
		APlanAST dt=null;
		APlanAST sp=null;
		
		// Two tokens of lookahead tell the forms apart: an identifier followed by a dot is the
		// qualified form.
		if ((LA(1)==29) && (LA(2)==DOT)) {
			tb=LT(1);
			al = (APlanAST)astFactory.create(tb);
			match(29);
			dt=null;
			dt = (APlanAST)astFactory.create(LT(1));
			match(DOT);
			tb=LT(1);
			sp = (APlanAST)astFactory.create(tb);
			match(29);
			if ( inputState.guessing==0 ) {
				
				// The alias resolves to whatever node the name is bound to. For a table alias,
				// that is the table node whose text is the trimmed table name used to check the
				// column.
				com.quadetro.dl.logic.base.qpleng.parser.APlanAST cr = (APlanAST)resolveName(al.getText());
				if (cr==null)
				 {
				   throw new SemanticException("Cannot resolve alias or table name '" + al.getText() + "'");
				 }
				if (!checkColumnName(cr.getText(),sp.getText()))
				 {
				   throw new SemanticException("Cannot resolve column name '" + al.getText() + "." + sp.getText() + "'"); 
				 }
			        // The def node links the column to its table;
			        // checkCompatibleReachedByColumnRef and the substitute helpers follow this
			        // link.
			        sp.setDefNode(cr);
				column_ref_AST = sp;
				currentAST.root = column_ref_AST;
				currentAST.child = column_ref_AST!=null &&column_ref_AST.getFirstChild()!=null ?
					column_ref_AST.getFirstChild() : column_ref_AST;
				currentAST.advanceChildToEnd();
			}
		}
		else if ((LA(1)==29) && (_tokenSet_5.member(LA(2)))) {
			tb=LT(1);
			sp = (APlanAST)astFactory.create(tb);
			astFactory.addASTChild(currentAST, sp);
			match(29);
			if ( inputState.guessing==0 ) {
				
				// A bare name resolves through the bindings made by enterColumnsInSymTab, so a
				// column of any table in an open scope is found. It can also match an alias or
				// parameter name, which then becomes the def node.
				com.quadetro.dl.logic.base.qpleng.parser.APlanAST nDefFound = (APlanAST)resolveName(sp.getText());
				if (nDefFound==null)
				 {
				   throw new SemanticException("cannot resolve column name '" + sp.getText() + "'");
				 }
				sp.setDefNode(nDefFound);
			}
			column_ref_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)currentAST.root;
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		returnAST = column_ref_AST;
	}
	
	/**
	 * Returns the first PARAM_SPEC with the remaining ones linked after it as siblings.
	 */
	public final void node_paramlist() throws RecognitionException, TokenStreamException {
		
		com.quadetro.dl.logic.base.qpleng.parser.APlanAST node_paramlist_AST = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		
		node_param();
		astFactory.addASTChild(currentAST, returnAST);
		{   // ( ... )*
		for (;;) {
			if ((LA(1)==COMMA)) {
				match(COMMA);
				node_param();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break;
			}
			
		}
		}
		node_paramlist_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)currentAST.root;
		returnAST = node_paramlist_AST;
	}
	
	/**
	 * Parses "type [ [n] ] :name". It registers the parameter and its type code in m_ParamInfo,
	 * binds the name in the header scope, and returns PARAM_SPEC with the type node and the
	 * parameter node as children.
	 */
	public final void node_param() throws RecognitionException, TokenStreamException {
		
		com.quadetro.dl.logic.base.qpleng.parser.APlanAST node_param_AST = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Token pt=null;
		AST sp=null;
		
		String sTypeName = null;
		ADataTypeInfo pdti = null;
		AST nc;
		AST ac = null;
		boolean bSetOfValues = false;
		
		
		pt=LT(1);
		nc = astFactory.create(pt);
		astFactory.addASTChild(currentAST, nc);
		match(29);
		if ( inputState.guessing==0 ) {
			sTypeName = nc.getText().toLowerCase(Locale.US);
			// An unknown type fails here, before any brackets are read.
			pdti = (ADataTypeInfo)g_mapDatatypeInfos.get(sTypeName);
			// check 
			if (pdti==null)
			 {
			   throw new SemanticException("Not supported datatype '" + nc.getText() + "' found in the formal parameter list");
			 }
		}
		{
		// Brackets mark a set of values; the integer between them is optional.
		if ((LA(1)==37)) { // left square bracket
			ac=null;
			ac = astFactory.create(LT(1));
			match(37);
			{
			switch ( LA(1)) {
			case 38: // integer literal
			{
				ac=null;
				ac = astFactory.create(LT(1));
				match(38);
				break;
			}
			case 39:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			ac=null;
			ac = astFactory.create(LT(1));
			match(39); // right square bracket
			if ( inputState.guessing==0 ) {
				// pdti is set whenever this runs outside guessing, because an unknown type has
				// already thrown above.
				if (!pdti.supportsArray())
				 {
				   throw new SemanticException("Not supported datatype '" + nc.getText() + "[]' found in the formal parameter list");
				 }
			
				bSetOfValues = true;
			}
		}
		else if ((LA(1)==40)) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		pt=LT(1);
		sp = astFactory.create(pt);
		astFactory.addASTChild(currentAST, sp);
		match(40); // parameter
		if ( inputState.guessing==0 ) {
			
			AST gepar =currentAST.root;
			
			// The type node keeps the lowercase name, so later stages see "int" whether "INT" or
			// "Int" was written.
			nc.setText(sTypeName);
			
			int nDatatype = pdti.getDatatype();
			
			// mengenwertige parameter werden als eindimensionales array gepuffert 
			// deshalb Typ + 100 zuweisen 
			if (bSetOfValues)
			 {
			   nDatatype += 100;  
			 }
			
			// Example: "int[] :ids" registers code 3 + 100 = 103, and "short :n" registers 4.
			m_ParamInfo.addParameter(sp.getText(),nDatatype);
			
			node_param_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)astFactory.make( (new ASTArray(2)).add((APlanAST)astFactory.create(PARAM_SPEC,"PARAM_SPEC")).add(gepar));
			// This binding to PARAM_SPEC is what lets lock, boundary, primary_expression and
			// with_not_predicate accept the parameter.
			m_SymTab.enterID(sp.getText(),node_param_AST);
		
			
			currentAST.root = node_param_AST;
			currentAST.child = node_param_AST!=null &&node_param_AST.getFirstChild()!=null ?
				node_param_AST.getFirstChild() : node_param_AST;
			currentAST.advanceChildToEnd();
		}
		node_param_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)currentAST.root;
		returnAST = node_param_AST;
	}
	
	/**
	 * Parses "where" and a condition, and returns WHERE_SPEC with the condition tree as its only
	 * child.
	 */
	public final void where_clause() throws RecognitionException, TokenStreamException {
		
		APlanAST where_clause_AST = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		
		match(65); // "where"
		condition();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			
			APlanAST nChild = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)currentAST.root;
			where_clause_AST = (APlanAST)astFactory.make( (new ASTArray(2)).add((APlanAST)astFactory.create(WHERE_SPEC,"WHERE_SPEC")).add(nChild));
			currentAST.root = where_clause_AST;
			currentAST.child = where_clause_AST!=null &&where_clause_AST.getFirstChild()!=null ?
				where_clause_AST.getFirstChild() : where_clause_AST;
			currentAST.advanceChildToEnd();
		}
		where_clause_AST = (APlanAST)currentAST.root;
		returnAST = where_clause_AST;
	}
	
	/**
	 * Parses the inner query of "x in (select col from Table [<Owner>] [alias] [where ...])". It
	 * returns SUBSELECT with TABLE_SPEC, PROJ_SPEC and, when present, WHERE_SPEC as children. It
	 * opens and closes its own scope for its table, closing it after the where clause, so the
	 * inner where sees both the inner table and the enclosing names.
	 */
	public final void subselect_stmt() throws RecognitionException, TokenStreamException {
		
		com.quadetro.dl.logic.base.qpleng.parser.APlanAST subselect_stmt_AST = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Token prj=null;
		Token tb=null;
		Token al=null;
		Token lb=null;
		APlanAST prjspec=null;
		APlanAST sp=null;
		APlanAST tbl=null;
		APlanAST alias_name=null;
		String sType = null;
		
		
		String sColumn = null;
		com.quadetro.dl.logic.base.qpleng.parser.APlanAST nc;
		
		// Reached from valuein_predicate only when the token after the left parenthese is select.
		match(41); // "select"
		prj=LT(1);
		sp = (APlanAST)astFactory.create(prj);
		match(29);
		if ( inputState.guessing==0 ) {
			sColumn = sp.getText();
			// PROJ_SPEC wraps the projected column; the column's def node is set only after the
			// table has been bound below.
			prjspec = (APlanAST)astFactory.make( (new ASTArray(2)).add((APlanAST)astFactory.create(PROJ_SPEC,"PROJ_SPEC")).add(sp));
		}
		match(51); // "from"
		tb=LT(1);
		tbl = (APlanAST)astFactory.create(tb);
		match(29);
		{
		// optionaler owner: <A>
		if ((LA(1)==LESSTHAN)) {
			match(LESSTHAN);
			lb=LT(1);
			nc = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)astFactory.create(lb);
			match(29);
			match(MORETHAN);
			if ( inputState.guessing==0 ) {
				// Only one owner is allowed here, unlike plan_node's list, and it is trimmed like
				// a table name.
				sType = trimTableName(nc.getText());
			}
		}
		else if (LA(1)==29 || LA(1)==34 || LA(1)==65) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		{
		// optionaler alias
		if ((LA(1)==29)) {
			al=LT(1);
			alias_name = (APlanAST)astFactory.create(al);
			match(29);
		}
		else if (LA(1)==34 || LA(1)==65) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		if ( inputState.guessing==0 ) {
			
			String sTablename = trimTableName(tbl.getText());
			tbl.setText(sTablename);
			
			checkTableName(sTablename);
			
			IObjectMetadata oc = ASchemaHelper.getObjectMetadata(m_VSchema,sTablename);
			
			boolean bT1PrefHeader = (oc.getAbstractOwnerForeignKeyField() != null);
			// A table with an abstract owner foreign key must name its owner here, because nothing
			// is inherited from an enclosing node.
			if (bT1PrefHeader && sType==null)
			 {
				throw new SemanticException("Cannot specialize table '" + sTablename + "'");
			 }
			
			// As in plan_node, the alias takes the place of the table name as the bound name.
			String sO2AliasName = (alias_name!=null ? alias_name.getText() : sTablename);
			
			m_SymTab.enterBlock();
			m_SymTab.enterID(sO2AliasName,tbl);
			enterColumnsInSymTab(sTablename,tbl);
			
			// The projected column is resolved after the inner table's columns are bound, so it
			// names a column of the inner table or a name from an outer scope.
			com.quadetro.dl.logic.base.qpleng.parser.APlanAST nDefFound = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)resolveName(sColumn);
			if (nDefFound==null)
			 {
			   throw new SemanticException("Cannot resolve column name '" + sColumn + "'");
			 }
			// TABLE_SPEC wraps tbl here too, so a SUBSELECT has the same table shape as a plan
			// node.
			nc = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)astFactory.make( (new ASTArray(2)).add((APlanAST)astFactory.create(TABLE_SPEC,"TABLE_SPEC")).add(tbl));
			
			// After the projection gets its def node, the owner metadata goes on tbl as
			// ATTR_OWNER_TABLE. It is null when no owner was written, and also when "<Tbl>" trims
			// to an empty name.
			sp.setDefNode(nDefFound);	// projektion
			// owner: typ
			tbl.setAttribute(com.quadetro.dl.logic.base.qpleng.parser.APlanAST.ATTR_OWNER_TABLE, (sType!=null && sType.length() > 0 ? ASchemaHelper.getObjectMetadata(m_VSchema, sType) : null));
			
			subselect_stmt_AST = (APlanAST)astFactory.make( (new ASTArray(3)).add((APlanAST)astFactory.create(SUBSELECT,"SUBSELECT")).add(nc).add(prjspec));
			
			currentAST.root = subselect_stmt_AST;
			currentAST.child = subselect_stmt_AST!=null &&subselect_stmt_AST.getFirstChild()!=null ?
				subselect_stmt_AST.getFirstChild() : subselect_stmt_AST;
			currentAST.advanceChildToEnd();
		}
		{
		if ((LA(1)==65)) { // "where"
			where_clause();
			sp = (APlanAST)returnAST;
			if ( inputState.guessing==0 ) {
				// The where tree is linked after PROJ_SPEC, which makes it the third child of
				// SUBSELECT.
				prjspec.setNextSibling(sp);
			}
		}
		else if ((LA(1)==34)) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		if ( inputState.guessing==0 ) {
			m_SymTab.exitBlock();
		}
		subselect_stmt_AST = (APlanAST)currentAST.root;
		returnAST = subselect_stmt_AST;
	}
	
	/**
	 * Expression levels, loosest first, are add_expression, mul_expression, unary_expression and
	 * then primary_expression; each level builds its own operators over the next.
	 */
	public final void expression() throws RecognitionException, TokenStreamException {
		
		APlanAST expression_AST = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		
		add_expression();
		astFactory.addASTChild(currentAST, returnAST);
		expression_AST = (APlanAST)currentAST.root;
		returnAST = expression_AST;
	}
	
	/**
	 * Binary + and - are left associative: makeASTRoot puts each operator above everything read so
	 * far, so "a - b - c" becomes (- (- a b) c).
	 */
	public final void add_expression() throws RecognitionException, TokenStreamException {
		
		APlanAST add_expression_AST = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		APlanAST plus = null;
		APlanAST minus=null;
		
		mul_expression();
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop26:
		do {
			if ((LA(1)==PLUS) ) {
				plus = (APlanAST)astFactory.create(LT(1));
				astFactory.makeASTRoot(currentAST, plus);
				match(PLUS);
				mul_expression();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else if ((LA(1)==MINUS) ) {
				minus = (APlanAST)astFactory.create(LT(1));
				astFactory.makeASTRoot(currentAST, minus);
				match(MINUS);
				mul_expression();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop26;
			}
			
		} while (true);
		}
		add_expression_AST = (APlanAST)currentAST.root;
		returnAST = add_expression_AST;
	}
	
	/**
	 * * and / follow the same scheme and bind tighter, so "a + b * c" becomes (+ a (* b c)). The
	 * operand after the switch is read for both operators.
	 */
	public final void mul_expression() throws RecognitionException, TokenStreamException {
		
		APlanAST mul_expression_AST = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		APlanAST star = null;
        APlanAST div=null;
		
		unary_expression();
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop29:
		do {
			switch ( LA(1)) {
			case STAR:
			{
				star = (APlanAST)astFactory.create(LT(1));
				astFactory.makeASTRoot(currentAST, star);
				match(STAR);
				break;
			}
			case DIV:
			{
				div = (APlanAST)astFactory.create(LT(1));
				astFactory.makeASTRoot(currentAST, div);
				match(DIV);
				break;
			}
			default:
			{
				break _loop29;
			}
			}
			unary_expression();
			astFactory.addASTChild(currentAST, returnAST);
		} while (true);
		}
		mul_expression_AST = (APlanAST)currentAST.root;
		returnAST = mul_expression_AST;
	}
	
	/**
	 * Leading signs are retyped to UNARY_MINUS or UNARY_PLUS so that they differ from the binary
	 * operators with the same token, and recursion allows repeated signs such as "- -x".
	 */
	public final void unary_expression() throws RecognitionException, TokenStreamException {
		
		APlanAST unary_expression_AST = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		APlanAST minus = null;
		APlanAST plus=null;
		
		switch ( LA(1)) {
		case MINUS:
		{
			minus = (APlanAST)astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, minus);
			match(MINUS);
			if ( inputState.guessing==0 ) {
				minus.setType(UNARY_MINUS);
			}
			unary_expression();
			astFactory.addASTChild(currentAST, returnAST);
			unary_expression_AST = (APlanAST)currentAST.root;
			break;
		}
		case PLUS:
		{
			plus = (APlanAST)astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, plus);
			match(PLUS);
			if ( inputState.guessing==0 ) {
				plus.setType(UNARY_PLUS);
			}
			unary_expression();
			astFactory.addASTChild(currentAST, returnAST);
			unary_expression_AST = (APlanAST)currentAST.root;
			break;
		}
		// Every other token that can start an operand is handed to primary_expression.
		case 29:
		case 33:
		case 38:
		case 40:
		case 60:
		case 61:
		case CHAR_LITERAL:
		case STRING_LITERAL:
		case NUM_FLOAT:
		{
			unary_nonplusminus_expression();
			astFactory.addASTChild(currentAST, returnAST);
			unary_expression_AST = (APlanAST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = unary_expression_AST;
	}
	
	public final void unary_nonplusminus_expression() throws RecognitionException, TokenStreamException {
		
		APlanAST unary_nonplusminus_expression_AST = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		
		primary_expression();
		astFactory.addASTChild(currentAST, returnAST);
		unary_nonplusminus_expression_AST = (APlanAST)currentAST.root;
		returnAST = unary_nonplusminus_expression_AST;
	}
	
	/**
	 * Operands are column references, declared parameters, true, false, integer and float
	 * literals, quoted literals, and a parenthesised condition.
	 */
	public final void primary_expression() throws RecognitionException, TokenStreamException {
		
		APlanAST primary_expression_AST = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Token stl = null;
		com.quadetro.dl.logic.base.qpleng.parser.APlanAST ccch=null;
		Token csl = null;
		com.quadetro.dl.logic.base.qpleng.parser.APlanAST cnf=null;
		APlanAST cpr=null;
		Token par=null;
		Token tru = null;
		Token fal = null;
		Token nf = null;
		com.quadetro.dl.logic.base.qpleng.parser.APlanAST cdb=null;
		
		switch ( LA(1)) {
		case 29: // identifier
		{
			column_ref();
			astFactory.addASTChild(currentAST, returnAST);
			primary_expression_AST = (APlanAST)currentAST.root;
			break;
		}
		case 40: // parameter
		{
			par=LT(1);
			cpr = (APlanAST)astFactory.create(par);
			astFactory.addASTChild(currentAST, cpr);
			match(40);
			// A parameter must be bound in the symbol table, that is, declared in the plan header.
			if ( inputState.guessing==0 ) {
				String sName = cpr.getText();
						  if (m_SymTab.lookupID(sName)==null)
						    {
						      throw new SemanticException("Undefined parameter name '" + sName + "'");
						    }
			}
			primary_expression_AST = (APlanAST)currentAST.root;
			break;
		}
		case 60: // "true"
		{
			tru = LT(1);
			ccch = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)astFactory.create(tru);
			astFactory.addASTChild(currentAST, ccch);
			match(60);
			primary_expression_AST = (APlanAST)currentAST.root;
			break;
		}
		case 61: // "false"
		{
			fal = LT(1);
			ccch = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)astFactory.create(fal);
			astFactory.addASTChild(currentAST, ccch);
			match(61);
			primary_expression_AST = (APlanAST)currentAST.root;
			break;
		}
		case 38: // integer literal
		{
			csl = LT(1);
			cnf = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)astFactory.create(csl);
			astFactory.addASTChild(currentAST, cnf);
			match(38);
			primary_expression_AST = (APlanAST)currentAST.root;
			break;
		}
		case NUM_FLOAT:
		{
			nf = LT(1);
			cdb = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)astFactory.create(nf);
			astFactory.addASTChild(currentAST, cdb);
			match(NUM_FLOAT);
			primary_expression_AST = (APlanAST)currentAST.root;
			break;
		}
		case CHAR_LITERAL:
		{
			stl = LT(1);
			cnf = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)astFactory.create(stl);
			astFactory.addASTChild(currentAST, cnf);
			match(CHAR_LITERAL);
			if ( inputState.guessing==0 ) {
				// Only the empty literal is rejected; the check compares the raw token text,
				// quotes included.
				String s = cnf.getText();
			                    if (s.equals("''"))
					 {
					   throw new SemanticException("'' is not a valid expression in a QPL WHERE clause");
					}
			}
			primary_expression_AST = (APlanAST)currentAST.root;
			break;
		}
		case STRING_LITERAL:
		{
			stl = LT(1);
			cnf = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)astFactory.create(stl);
			astFactory.addASTChild(currentAST, cnf);
			match(STRING_LITERAL);
			if ( inputState.guessing==0 ) {
				String s = cnf.getText();
			                    if (s.equals("\"\""))
					 {
					   throw new SemanticException("\"\" is not a valid expression in a QPL WHERE clause");
					}
			}
			primary_expression_AST = (APlanAST)currentAST.root;
			break;
		}
		case 33: // left parenthese
		{
			// Parentheses hold a full condition, not just an expression, so "(a = 1 or b = 2) and
			// c = 3" works. No node is made for the parentheses.
			match(33);
			condition();
			astFactory.addASTChild(currentAST, returnAST);
			match(34);
			primary_expression_AST = (APlanAST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = primary_expression_AST;
	}
	
	/**
	 * Boolean levels are or over and over single predicates, each left associative, so "a = 1 or b
	 * = 2 and c = 3" becomes (or (= a 1) (and (= b 2) (= c 3))).
	 */
	public final void condition() throws RecognitionException, TokenStreamException {
		
		com.quadetro.dl.logic.base.qpleng.parser.APlanAST condition_AST = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		APlanAST bool = null;
		
		boolean_term();
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop75:
		do {
			if ((LA(1)==66)) { // "or"
				bool = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)astFactory.create(LT(1));
				astFactory.makeASTRoot(currentAST, bool);
				match(66);
				boolean_term();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop75;
			}
			
		} while (true);
		}
		condition_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)currentAST.root;
		returnAST = condition_AST;
	}
	
	public final void boolean_term() throws RecognitionException, TokenStreamException {
		
		com.quadetro.dl.logic.base.qpleng.parser.APlanAST boolean_term_AST = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		APlanAST and = null;
		
		boolean_factor();
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop78:
		do {
			if ((LA(1)==67)) { // "and"
				and = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)astFactory.create(LT(1));
				astFactory.makeASTRoot(currentAST, and);
				match(67);
				boolean_factor();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop78;
			}
			
		} while (true);
		}
		boolean_term_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)currentAST.root;
		returnAST = boolean_term_AST;
	}
	
	/**
	 * Adds no node of its own and passes the predicate through.
	 */
	public final void boolean_factor() throws RecognitionException, TokenStreamException {
		
		com.quadetro.dl.logic.base.qpleng.parser.APlanAST boolean_factor_AST = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		
		predicate();
		astFactory.addASTChild(currentAST, returnAST);
		boolean_factor_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)currentAST.root;
		returnAST = boolean_factor_AST;
	}
	
	/**
	 * Reads one expression and then decides by the next token between a bare expression, a
	 * comparison, [not] teq, tnfeq or in, is [not] null, or like. Each form puts its operator node
	 * above the operands, with the first expression as the left operand.
	 */
	public final void predicate() throws RecognitionException, TokenStreamException {
		
		com.quadetro.dl.logic.base.qpleng.parser.APlanAST predicate_AST = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		
		com.quadetro.dl.logic.base.qpleng.parser.APlanAST nc, ne, ni, nf, op;
		
		boolean bNegation = false;
		boolean bEscape = false;
		
		
		// nf is the left operand for every form below.
		expression();
		nf = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)returnAST;
		{
		// A bare expression is valid when a parenthese, or, or and follows. A left parenthese
		// appears when a child node starts right after a where clause.
		switch ( LA(1)) {
		case 33:
		case 34:
		case 66:
		case 67:
		{
			if ( inputState.guessing==0 ) {
				predicate_AST = nf;
				currentAST.root = predicate_AST;
				currentAST.child = predicate_AST!=null &&predicate_AST.getFirstChild()!=null ?
					predicate_AST.getFirstChild() : predicate_AST;
				currentAST.advanceChildToEnd();
			}
			break;
		}
		case LESSTHAN:
		case MORETHAN:
		case EQUAL:
		case NOT_EQUAL:
		case LEQ:
		case REQ:
		{
			// The comparison token becomes the root, with the left and right expressions as its
			// two children.
			comparison_op();
			op = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)returnAST;
			expression();
			ne = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)returnAST;
			if ( inputState.guessing==0 ) {
				predicate_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)astFactory.make( (new ASTArray(3)).add(op).add(nf).add(ne));
				currentAST.root = predicate_AST;
				currentAST.child = predicate_AST!=null &&predicate_AST.getFirstChild()!=null ?
					predicate_AST.getFirstChild() : predicate_AST;
				currentAST.advanceChildToEnd();
			}
			break;
		}
		case 68: // "not"
		case 69: // "teq"
		case 72: // "tnfeq"
		case 80: // "in"
		{
			{
			// not is allowed only before teq, tnfeq and in, and it is applied after the operator
			// tree is built.
			switch ( LA(1)) {
			case 68:
			{
				match(68);
				if ( inputState.guessing==0 ) {
					bNegation = true;
				}
				break;
			}
			case 69:
			case 72:
			case 80:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			switch ( LA(1)) {
			case 69:
			{
				match(69);
				expression();
				nc = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)returnAST;
				{
				// optional "using" "wildcards"
				if ((LA(1)==70)) {
					match(70);
					match(71);
					if ( inputState.guessing==0 ) {
						bEscape = true;
					}
				}
				else if ((_tokenSet_6.member(LA(1)))) {
				}
				else {
					throw new NoViableAltException(LT(1), getFilename());
				}
				
				}
				if ( inputState.guessing==0 ) {
					
					// With "using wildcards" the operator gets a USING_WILDCARDS marker as its
					// first child, so it has three children instead of two: (teq wildcards left
					// right). tnfeq below follows the same pattern.
					if (bEscape)
					 {
					   predicate_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)astFactory.make( (new ASTArray(4)).add((APlanAST)astFactory.create(TEQ,"teq")).add((APlanAST)astFactory.create(USING_WILDCARDS,"wildcards")).add(nf).add(nc));
					 }
					else
					 {
					   predicate_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)astFactory.make( (new ASTArray(3)).add((APlanAST)astFactory.create(TEQ,"teq")).add(nf).add(nc));
					 }
					currentAST.root = predicate_AST;
					currentAST.child = predicate_AST!=null &&predicate_AST.getFirstChild()!=null ?
						predicate_AST.getFirstChild() : predicate_AST;
					currentAST.advanceChildToEnd();
				}
				break;
			}
			case 72:
			{
				match(72);
				expression();
				nc = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)returnAST;
				{
				// optional "using" "wildcards"
				if ((LA(1)==70)) {
					match(70);
					match(71);
					if ( inputState.guessing==0 ) {
						bEscape = true;
					}
				}
				else if ((_tokenSet_6.member(LA(1)))) {
				}
				else {
					throw new NoViableAltException(LT(1), getFilename());
				}
				
				}
				if ( inputState.guessing==0 ) {
					
					if (bEscape)
					 {
					   predicate_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)astFactory.make( (new ASTArray(4)).add((APlanAST)astFactory.create(TNFEQ,"tnfeq")).add((APlanAST)astFactory.create(USING_WILDCARDS,"wildcards")).add(nf).add(nc));
					 }
					else
					 {
					   predicate_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)astFactory.make( (new ASTArray(3)).add((APlanAST)astFactory.create(TNFEQ,"tnfeq")).add(nf).add(nc));
					 }
					currentAST.root = predicate_AST;
					currentAST.child = predicate_AST!=null &&predicate_AST.getFirstChild()!=null ?
						predicate_AST.getFirstChild() : predicate_AST;
					currentAST.advanceChildToEnd();
				}
				break;
			}
			case 80:
			{
				// The left operand is passed as a copy, which becomes a child of the IN node built
				// by with_not_predicate.
				with_not_predicate(getASTFactory().dupTree(nf));
				ne = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)returnAST;
				if ( inputState.guessing==0 ) {
					predicate_AST = ne;
					currentAST.root = predicate_AST;
					currentAST.child = predicate_AST!=null &&predicate_AST.getFirstChild()!=null ?
						predicate_AST.getFirstChild() : predicate_AST;
					currentAST.advanceChildToEnd();
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			// This block runs for teq, tnfeq and in alike; bNegation is set only when not was
			// read.
			if ( inputState.guessing==0 ) {
				
				predicate_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)currentAST.root;
				if (bNegation)
				 {
				   // A negated subselect test is retyped in place to NOT_IN_SUBSELECT, found by
				   // comparing the built node with a fresh IN_SUBSELECT node through equals. Any
				   // other negated form is wrapped in a NEGATION node; for example, "x not in (1,
				   // 2)" gives (NEGATION (IN_VALUES ...)).
				   if (predicate_AST.equals((APlanAST)astFactory.create(IN_SUBSELECT, "IN_SUBSELECT")))
				    {
				      predicate_AST.setType(NOT_IN_SUBSELECT);
				      predicate_AST.setText("NOT_IN_SUBSELECT");
				    }
				   else
				    {
				      predicate_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)astFactory.make( (new ASTArray(2)).add((APlanAST)astFactory.create(NEGATION,"NEGATION")).add(predicate_AST));
				    }
				 }
				currentAST.root = predicate_AST;
				currentAST.child = predicate_AST!=null &&predicate_AST.getFirstChild()!=null ?
					predicate_AST.getFirstChild() : predicate_AST;
				currentAST.advanceChildToEnd();
			}
			break;
		}
		// is null and is not null get their own node types, IS_NULL and IS_NOT_NULL, instead of a
		// NEGATION wrapper.
		case 73: // "is"
		{
			match(73);
			{
			switch ( LA(1)) {
			case 68: // "not"
			{
				match(68);
				if ( inputState.guessing==0 ) {
					bNegation = true;
				}
				break;
			}
			case 74:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			match(74); // "null"
			if ( inputState.guessing==0 ) {
				
				if (bNegation)
				 {
				   predicate_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)astFactory.make( (new ASTArray(2)).add((APlanAST)astFactory.create(IS_NOT_NULL,"IS_NOT_NULL")).add(nf));
				 }
				else
				 {
				   predicate_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)astFactory.make( (new ASTArray(2)).add((APlanAST)astFactory.create(IS_NULL,"IS_NULL")).add(nf));
				 }
				currentAST.root = predicate_AST;
				currentAST.child = predicate_AST!=null &&predicate_AST.getFirstChild()!=null ?
					predicate_AST.getFirstChild() : predicate_AST;
				currentAST.advanceChildToEnd();
			}
			break;
		}
		// like takes one expression on the right and builds a LIKE node with the two operands as
		// children.
		case 75: // "like"
		{
			match(75);
			expression();
			ni = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)returnAST;
			if ( inputState.guessing==0 ) {
				predicate_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)astFactory.make( (new ASTArray(3)).add((APlanAST)astFactory.create(LIKE,"LIKE")).add(nf).add(ni));
				currentAST.root = predicate_AST;
				currentAST.child = predicate_AST!=null &&predicate_AST.getFirstChild()!=null ?
					predicate_AST.getFirstChild() : predicate_AST;
				currentAST.advanceChildToEnd();
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		returnAST = predicate_AST;
	}
	
	/**
	 * Parses the part after in. A parenthesised list or subselect goes to valuein_predicate; a
	 * parameter gives IN_PARAM_ARRAY with inexp and the parameter node. The second lookahead token
	 * chooses the form.
	 */
	public final void with_not_predicate(
		AST inexp
	) throws RecognitionException, TokenStreamException {
		
		com.quadetro.dl.logic.base.qpleng.parser.APlanAST with_not_predicate_AST = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		Token pa = null;
		com.quadetro.dl.logic.base.qpleng.parser.APlanAST ni = null;
		
		// 80: "in", 33: left parenthese, 40: parameter
		if ((LA(1)==80) && (LA(2)==33)) {
			match(80);
			valuein_predicate(inexp);
			astFactory.addASTChild(currentAST, returnAST);
			with_not_predicate_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)currentAST.root;
		}
		else if ((LA(1)==80) && (LA(2)==40)) {
			match(80);
			pa=LT(1);
			ni = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)astFactory.create(pa);
			match(40);
			// The parameter must be declared in the header, which is checked through the symbol
			// table.
			if ( inputState.guessing==0 ) {
				// check auf params
						  if (m_SymTab.lookupID(ni.getText())==null)
						    {
						       throw new SemanticException("Undefined parameter name '" + ni.getText() + "'");
						    }
					  	
				with_not_predicate_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)astFactory.make( (new ASTArray(3)).add((APlanAST)astFactory.create(IN_PARAM_ARRAY,"IN_PARAM_ARRAY")).add(inexp).add(ni));
				currentAST.root = with_not_predicate_AST;
				currentAST.child = with_not_predicate_AST!=null &&with_not_predicate_AST.getFirstChild()!=null ?
					with_not_predicate_AST.getFirstChild() : with_not_predicate_AST;
				currentAST.advanceChildToEnd();
			}
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		returnAST = with_not_predicate_AST;
	}
	
	/**
	 * Wraps the single comparison token in a node, which predicate then makes the root over both
	 * operands.
	 */
	public final void comparison_op() throws RecognitionException, TokenStreamException {
		
		com.quadetro.dl.logic.base.qpleng.parser.APlanAST comparison_op_AST = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		
		switch ( LA(1)) {
		case EQUAL:
		{
			comparison_op_AST = null;
			comparison_op_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, comparison_op_AST);
			match(EQUAL);
			comparison_op_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)currentAST.root;
			break;
		}
		case LEQ:
		{
			comparison_op_AST = null;
			comparison_op_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, comparison_op_AST);
			match(LEQ);
			comparison_op_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)currentAST.root;
			break;
		}
		case REQ:
		{
			comparison_op_AST = null;
			comparison_op_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, comparison_op_AST);
			match(REQ);
			comparison_op_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)currentAST.root;
			break;
		}
		case MORETHAN:
		{
			comparison_op_AST = null;
			comparison_op_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, comparison_op_AST);
			match(MORETHAN);
			comparison_op_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)currentAST.root;
			break;
		}
		case LESSTHAN:
		{
			comparison_op_AST = null;
			comparison_op_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, comparison_op_AST);
			match(LESSTHAN);
			comparison_op_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)currentAST.root;
			break;
		}
		case NOT_EQUAL:
		{
			comparison_op_AST = null;
			comparison_op_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, comparison_op_AST);
			match(NOT_EQUAL);
			comparison_op_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = comparison_op_AST;
	}
	
	/**
	 * Chooses between "( expr, ... )", built as IN_VALUES (op, EXPR_LIST (exprs)), and "( select
	 * ... )", built as IN_SUBSELECT (op, SUBSELECT). op is the left operand passed in by
	 * predicate.
	 */
	public final void valuein_predicate(
		AST op
	) throws RecognitionException, TokenStreamException {
		
		com.quadetro.dl.logic.base.qpleng.parser.APlanAST valuein_predicate_AST = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		
		com.quadetro.dl.logic.base.qpleng.parser.APlanAST nc;
		
		boolean bSubselectPL = false;
		
		
		// syntaktisches praedikat: werteliste oder subselect
		{
		// If the second token could start a list, the list is first tried without effect: mark
		// saves the position, guessing is raised so that semantic actions are skipped, and rewind
		// restores the input whatever the outcome.
		if ((LA(1)==33) && (_tokenSet_7.member(LA(2)))) {
			{
			int _pos = mark();
			bSubselectPL = true;
			inputState.guessing++;
			try {
				{
				match(33);
				expression_list();
				}
			}
			catch (RecognitionException pe) {
				// A failed trial, such as one that meets select where an expression must start,
				// leaves bSubselectPL false, and the subselect branch is taken. Only
				// RecognitionException is caught, so token stream errors still propagate.
				bSubselectPL = false;
			}
			rewind(_pos);
			inputState.guessing--;
			}
		}
		else if ((LA(1)==33)) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		// The list is parsed a second time for real, this time with semantic actions and tree
		// building.
		if (bSubselectPL) {
			match(33);
			expression_list();
			nc = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)returnAST;
			match(34);
			if ( inputState.guessing==0 ) {
				
				// EXPR_LIST holds the expressions as its children, in the order they were written.
				valuein_predicate_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)astFactory.make( (new ASTArray(3)).add((APlanAST)astFactory.create(IN_VALUES,"IN_VALUES")).add(op).add((com.quadetro.dl.logic.base.qpleng.parser.APlanAST)astFactory.make( (new ASTArray(2)).add((APlanAST)astFactory.create(EXPR_LIST,"EXPR_LIST")).add(nc))));
				
				currentAST.root = valuein_predicate_AST;
				currentAST.child = valuein_predicate_AST!=null &&valuein_predicate_AST.getFirstChild()!=null ?
					valuein_predicate_AST.getFirstChild() : valuein_predicate_AST;
				currentAST.advanceChildToEnd();
			}
		}
		else if ((LA(1)==33) && (LA(2)==41)) {
			match(33);
			subselect_stmt();
			nc = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)returnAST;
			match(34);
			if ( inputState.guessing==0 ) {
				
				valuein_predicate_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)astFactory.make( (new ASTArray(3)).add((APlanAST)astFactory.create(IN_SUBSELECT,"IN_SUBSELECT")).add(op).add(nc));
				
				currentAST.root = valuein_predicate_AST;
				currentAST.child = valuein_predicate_AST!=null &&valuein_predicate_AST.getFirstChild()!=null ?
					valuein_predicate_AST.getFirstChild() : valuein_predicate_AST;
				currentAST.advanceChildToEnd();
			}
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		returnAST = valuein_predicate_AST;
	}
	
	/**
	 * Returns the first expression with the others linked after it as siblings.
	 */
	public final void expression_list() throws RecognitionException, TokenStreamException {
		
		com.quadetro.dl.logic.base.qpleng.parser.APlanAST expression_list_AST = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		
		expression();
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop70:
		do {
			if ((LA(1)==COMMA)) {
				match(COMMA);
				expression();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop70;
			}
			
		} while (true);
		}
		expression_list_AST = (com.quadetro.dl.logic.base.qpleng.parser.APlanAST)currentAST.root;
		returnAST = expression_list_AST;
	}
	
	
	/**
	 * Printable token names indexed by token type, used in error messages. Index 29 is "an
	 * identifier", the type checked by match(29) above.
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
	 * Leaves the class map null, so the constructors that call this build a factory without
	 * per-type node classes.
	 */
	protected void buildTokenTypeASTClassMap() {
		tokenTypeToASTClassMap=null;
	};
	
	/**
	 * Lookahead sets for the optional parts of the rules above, each tested with member(LA(1)) or
	 * member(LA(2)). Each long word covers 64 token types.
	 */
	private static final long[] mk_tokenSet_0() {
		long[] data = { 2112161836957696L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	private static final long[] mk_tokenSet_1() {
		long[] data = { 986261930115072L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());
	private static final long[] mk_tokenSet_2() {
		long[] data = { 54043221835120640L, 2L, 0L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_2 = new BitSet(mk_tokenSet_2());
	private static final long[] mk_tokenSet_3() {
		long[] data = { 54043221298249728L, 2L, 0L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_3 = new BitSet(mk_tokenSet_3());
	private static final long[] mk_tokenSet_4() {
		long[] data = { 36028822788767744L, 2L, 0L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_4 = new BitSet(mk_tokenSet_4());
	private static final long[] mk_tokenSet_5() {
		long[] data = { 1023443109809225728L, 129918L, 0L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_5 = new BitSet(mk_tokenSet_5());
	private static final long[] mk_tokenSet_6() {
		long[] data = { 25769803776L, 12L, 0L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_6 = new BitSet(mk_tokenSet_6());
	/**
	 * valuein_predicate uses _tokenSet_7 to decide whether the second token may start an
	 * expression list, and so whether the trial parse is attempted.
	 */
	private static final long[] mk_tokenSet_7() {
		long[] data = { -720574556862939136L, 1L, 0L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_7 = new BitSet(mk_tokenSet_7());
	
}
